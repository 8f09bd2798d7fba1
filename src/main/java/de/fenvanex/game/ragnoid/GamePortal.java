/*
 * A sign-post portal: it draws its bitmap through the base class, prints centred text on it, and
 * on moveToField asks the world to load the destination field at the stored destination point.
 * Updating only recomputes the display position in the base class.
 */
package de.fenvanex.game.ragnoid;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class GamePortal extends GameObject {

	private Point mDestinationPositionOnField = new Point();
	private String mSignText;
	private int mSignTextOffsetX;
	private int mSignTextOffsetY;
	private String mDestinationFieldName;

	/**
	 * Static and shared by every portal, so each constructor reconfigures the same paint and all
	 * signs use one style.
	 */
	protected static final Paint mSignTextPaint = new Paint();

	// portal with sign
	public GamePortal(String pSignText, String pDestinationFieldName, Point pPortalPositionOnField, Point pDestinationPosition, Bitmap pBitmap, boolean pFlat) {
		super(GameField.PORTAL_SIGN, pPortalPositionOnField, pBitmap, GameObject.STATUS_NONE, pFlat);	
		mSignText = pSignText;
		mDestinationFieldName = pDestinationFieldName;
		mDestinationPositionOnField.set(pDestinationPosition);

		mSignTextPaint.setColor(Color.BLACK);
		mSignTextPaint.setTypeface(GameWorld.fontActionMan);
		mSignTextPaint.setTextSize(10 * GameWorld.scaleDpi);	
		mSignTextPaint.setShadowLayer(2f, 1, 0, Color.WHITE);
		mSignTextPaint.setFakeBoldText(true);
		mSignTextPaint.setAntiAlias(true);

		// calculate text position on the sign
		mSignTextOffsetX = (int) ((mWidth - mSignTextPaint.measureText(mSignText)) / 2) - 1;
		// The text baseline sits 23 scaled pixels below the bitmap's top; at scaleDpi 1.5 that is
		// 34.5, rounded to 35.
		mSignTextOffsetY = Math.round(23.0f * GameWorld.scaleDpi);
	}

	// update position on display
	@Override
	public void update(double pElapsedSeconds) { super.update(pElapsedSeconds); }

	// draw object on display
	@Override
	public void draw(Canvas pCanvas) {
		super.draw(pCanvas);
		// Drawn after the bitmap so the text lies on top; both follow mBitmapPositionOnDisplay
		// from the last update.
		pCanvas.drawText(mSignText, mBitmapPositionOnDisplay.x + mSignTextOffsetX, mBitmapPositionOnDisplay.y + mSignTextOffsetY, mSignTextPaint);
	}

	public void moveToField() {
		GameWorld.world.loadNewGameField(mDestinationFieldName, mDestinationPositionOnField);
	}

}
