package de.fenvanex.game.ragnoid;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.Serializable;

/**
 * Base for anything placed on a field. Its ground point marks the spot the bitmap stands on.
 */
public class GameObject implements Serializable {

	/**
	 * Changing this breaks deserialization of previously serialized objects.
	 */
	private static final long serialVersionUID = 7664976994078976012L;

	// visibility
	protected static final int INVISIBLE = 0;
	protected static final int VISIBLE = 1;

	// status
	protected static final int STATUS_NONE = 0;
	protected static final int STATUS_DEAD = 1;
	protected static final int STATUS_ALIVE = 2;
	protected static final int STATUS_DROPPED = 3;
	protected static final int STATUS_BAGGED = 4;
	protected static final int STATUS_EQUIPED = 5;

	protected String mName;
	protected int mVisibility = INVISIBLE;
	protected int mStatus = STATUS_NONE;
	protected Point mGroundPositionOnField = new Point(); // absolute position on field
	protected Point mBitmapPositionOnDisplay = new Point();
	protected int mWidth;
	protected int mHeight;
	protected int mAdditionalWidth;
	protected int mAdditionalHeight;
	/**
	 * This field is not serialized and is null after deserialization.
	 */
	protected transient Bitmap mBitmap;
	protected boolean mFlat;

	// some static objects have not changing bitmaps/graphics (stones, trees, etc.) only one bitmap should be created for all objects of that graphic
	public GameObject(String pName, Bitmap pBitmap, int pStatus) {
		mName = pName; 

		// Without a bitmap, width and height stay 0.
		if (pBitmap != null) {
			mBitmap = pBitmap;
			mWidth = pBitmap.getWidth();
			mHeight = pBitmap.getHeight();
		} 

		mStatus = pStatus;
	}

	// some static objects have not changing bitmaps/graphics (stones, trees, etc.) only one bitmap should be created for all objects of that graphic
	public GameObject(String pName, Point pGroundPositionOnField, Bitmap pBitmap, int pStatus) {
		mName = pName; 
		mGroundPositionOnField.set(pGroundPositionOnField);

		if (pBitmap != null) {
			mBitmap = pBitmap;
			mWidth = pBitmap.getWidth();
			mHeight = pBitmap.getHeight();
		}

		mStatus = pStatus;
	}
	
	// some static objects have not changing bitmaps/graphics (stones, trees, etc.) only one bitmap should be created for all objects of that graphic
	public GameObject(String pName, Point pGroundPositionOnField, Bitmap pBitmap, int pStatus, boolean pFlat) {
		mName = pName; 
		mGroundPositionOnField.set(pGroundPositionOnField);
		if (pBitmap != null) {
			mBitmap = pBitmap;
			mWidth = pBitmap.getWidth();
			mHeight = pBitmap.getHeight();
		}
		mStatus = pStatus;
		mFlat = pFlat;
	}

	public void update(double pElapsedSeconds) { 
		calcDisplayPosition();
	}

	public void draw(Canvas pCanvas) {
		pCanvas.drawBitmap(mBitmap, mBitmapPositionOnDisplay.x, mBitmapPositionOnDisplay.y, null);
	}

	protected void calcDisplayPosition() {
		// The bitmap is centred horizontally and raised 90% of its height above the ground point.
		// Example: width 40, height 60, ground (100,200), zero offset gives (80,146).
		mBitmapPositionOnDisplay.x = mGroundPositionOnField.x + GameWorld.world.mGameField.mFieldPositionOnDisplay.x - (mWidth * 0.5f);
		mBitmapPositionOnDisplay.y = mGroundPositionOnField.y + GameWorld.world.mGameField.mFieldPositionOnDisplay.y - (mHeight * 0.9f);

		// checks if the current game object is visible on the actual view display
		if (mBitmapPositionOnDisplay.x <= GameWorld.world.getWidth() && mBitmapPositionOnDisplay.x >= mWidth * -1 
				&& mBitmapPositionOnDisplay.y <= GameWorld.world.getHeight() && mBitmapPositionOnDisplay.y >= mHeight * -1) 
		{
			//ensures this game object is only added one time to the gravity list while it is still in the field view
			if (mVisibility == INVISIBLE && (mStatus == STATUS_NONE || mStatus == STATUS_ALIVE || mStatus == STATUS_DROPPED)) {
				// mVisibility guards against adding the same object twice. Only objects with
				// status none, alive or dropped are added.
				GameWorld.world.mDrawGravity.addGameObject(this);
				mVisibility = VISIBLE;
			}
		} else {
			//ensures that this game object only gets removed one time from the gravity list
			if (mVisibility == VISIBLE && (mStatus == STATUS_NONE || mStatus == STATUS_DEAD || mStatus == STATUS_BAGGED || mStatus == STATUS_EQUIPED)) {
				// Removal happens only for status none, dead, bagged or equipped. An alive or
				// dropped object leaving the view stays in the list.
				GameWorld.world.mDrawGravity.removeGameObject(this); 
				mVisibility = INVISIBLE;
			}
		}		
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + ":" + mName + ":" + mGroundPositionOnField;
	}

	protected int getGravityOrder() {
		// Flat objects get a fixed low key; others sort by their bottom edge on screen.
		if (mFlat) return -10;
		else return (int) mBitmapPositionOnDisplay.y + mHeight;
	}
	
	protected void setAdditionalSize(int width, int height) {
		// additional size is scaled by the display dpi
		mAdditionalWidth = (int) (width * GameWorld.scaleDpi);
		mAdditionalHeight = (int) (height * GameWorld.scaleDpi);
		mWidth = mWidth + mAdditionalWidth;
		mHeight = mHeight + mAdditionalHeight;
	}
}
