/*
 * Plays a strip of square frames laid side by side in one bitmap. update moves a source rectangle
 * to the next frame once more than 1/pFPS seconds have built up, and places a frame-sized target
 * rectangle at the given point. draw copies that frame there and reports when the last frame is on
 * screen.
 */
package de.fenvanex.game.ragnoid;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

public class Animation {
	private Rect mCurrentFrameRect = new Rect();
	private int mFrameNumber;
	private int mFrameWidth;
	protected int mCurrentFrame = 1;
	private float mFrameSeconds;
	private double mSecondsSinceLastFrame;
	private RectF mRectOnDisplay = new RectF();
	protected Bitmap mBitmap;

	public Animation(Bitmap pBitmap, int pFPS) {
		this.mBitmap = pBitmap;
		// frames are square and laid out side by side
		mFrameWidth = pBitmap.getHeight();
		// A 320 by 64 strip, for example, yields 5 frames.
		mFrameNumber = pBitmap.getWidth() / pBitmap.getHeight();
		mCurrentFrameRect.bottom = pBitmap.getHeight();
		mCurrentFrameRect.right = mFrameWidth;
		mFrameSeconds = 1.0f / (float) pFPS;
		mCurrentFrame = 1;
	}

	public void update(double pElapsedSeconds, Point pPos) {
		mSecondsSinceLastFrame += pElapsedSeconds;
		if (mSecondsSinceLastFrame > mFrameSeconds) {
			if (mCurrentFrame == mFrameNumber) {
				mCurrentFrame = 1;
			} else {
				mCurrentFrame++;
			}
			mCurrentFrameRect.left = (mCurrentFrame - 1) * mFrameWidth;
			mCurrentFrameRect.right = mCurrentFrameRect.left + mFrameWidth;
			// Time beyond one frame is dropped, so each update advances at most one frame.
			mSecondsSinceLastFrame = 0;
		}
		mRectOnDisplay.set(pPos.x, pPos.y, pPos.x + mFrameWidth, pPos.y
				+ mFrameWidth);
	}

	public boolean draw(Canvas pCanvas) {
		pCanvas.drawBitmap(mBitmap, mCurrentFrameRect, mRectOnDisplay, null);
		return mCurrentFrame == mFrameNumber;
	}
}
