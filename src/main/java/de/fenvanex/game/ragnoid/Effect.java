/*
 * Moves a point from a start toward a target while a flow animation plays at it, then plays an
 * impact animation there. isEffectFinished is set once draw shows the impact's last frame. update
 * must run before draw each frame, because update places the animation's target rectangle.
 */
package de.fenvanex.game.ragnoid;

import android.graphics.Canvas;
import android.util.Log;

public class Effect {
	public static final String FIRE_BALL = "frbll";
	public static final String FIRE_BALL_IMPACT = "frbllimp";
	public static final String ARROW = "arroweff";
	public static final String ARROW_IMPACT = "arroweffimp";
	public static final String POISON_BOTTLE = "poisbottle";
	public static final String POISON_BOTTLE_IMPACT = "poisbottleimp";

	public static final int SPEED_LOW = 100;
	public static final int SPEED_MIDDLE = 250;
	public static final int SPEED_FAST = 500;

	private Point mFrom, mTo, mCurrent;
	private Animation animFlow, animImpact;
	private int mSpeed;
	public boolean isFlowFinished, isImpactFinished, isEffectFinished;

	public Effect(String pGUIEffectFlow, String pGUIEffectImpact, Point pFrom,
			Point pTo, int pSpeed) {
		mFrom = pFrom;
		mTo = pTo;
		mSpeed = pSpeed;
		mCurrent = new Point(mFrom);
		// Both animations run at 5 frames per second from bitmaps looked up by the given names.
		animFlow = new Animation(GameWorld.world.resources.loadBitmapFromResources(pGUIEffectFlow), 5);
		animImpact = new Animation(GameWorld.world.resources.loadBitmapFromResources(pGUIEffectImpact), 5);
	}

	public void update(double pElapsedSeconds) {
		// The arrival test runs before the move, so the update in which the point reaches mTo
		// still advances the flow, and the impact starts on the next update.
		if (mCurrent.equals(mTo)) {
			Log.d("effect", "flow finished");
			isFlowFinished = true;
		}
		Log.d("effect", "mFromToNow1=" + mCurrent);
		// Moves toward the target by mSpeed units per second of elapsed time.
		mCurrent = Point.getPointOnLine(mCurrent, mTo, (float) (mSpeed * pElapsedSeconds));
		Log.d("effect", "mFromToNow2=" + mCurrent);
		if (!(isFlowFinished))
			animFlow.update(pElapsedSeconds, mCurrent);
		else {
			animImpact.update(pElapsedSeconds, mCurrent);
		}
	}

	public void draw(Canvas pCanvas) {
		Log.d("effect", "draw");
		pCanvas.drawRect(mCurrent.x, mCurrent.y, mCurrent.x + 3, mCurrent.y + 3,
				GameWorld.mPaintRedPerformance);
		if (!(isFlowFinished))
			animFlow.draw(pCanvas);
		else if (animImpact.draw(pCanvas))
			isEffectFinished = true;
	}
}
