package de.fenvanex.game.ragnoid;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Starts the game as Android does, on Robolectric: the surface is reported created and the
 * activity's own game thread runs.
 */
final class GameHost {
	private static ActivityController<GameActivity> running;

	private GameHost() {
	}

	/** Starts a game; a game still running from before is left (paused) first. */
	static ActivityController<GameActivity> start() {
		// Stopping first keeps two game threads from running on the same static GameWorld.world.
		stop();
		// Robolectric's MediaPlayer needs media info for every source it is given; each one gets a
		// length of 1000 ms and no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		running = Robolectric.buildActivity(GameActivity.class).setup();
		holder().reportSurfaceCreated();
		return running;
	}

	/** Leaves the running game, if there is one, so that its game thread ends. */
	static void stop() {
		// An activity that is already finishing is left as it is; running is cleared either way.
		if (running != null && !running.get().isFinishing()) {
			running.pause().stop().destroy();
		}
		running = null;
	}

	static ShadowBitmapSurfaceView.BitmapSurfaceHolder holder() {
		return ((ShadowBitmapSurfaceView) Shadow.extract(GameWorld.world)).getBitmapHolder();
	}

	/** Runs the main looper and waits until the condition holds. */
	static void waitFor(String what, long timeoutMillis, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + timeoutMillis;
		while (true) {
			// Idling the main looper runs the work posted to it, while the game thread runs on by
			// itself.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				// fail throws, which ends the loop.
				fail("timed out waiting for " + what);
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	static void waitForGameLoaded() {
		waitFor("the field to load", 20000, () -> GameWorld.world.mGameField.mIsInitialized
				&& GameWorld.world.mDrawUiElements);
		// The knight's display position follows the loaded field once a whole update has run.
		for (int update = 0; update < 2; update++) {
			// The first update may have begun before loading ended, so only the second is sure to
			// be whole.
			double upTime = GameWorld.world.mUpTime;
			waitFor("an update of the loaded field", 5000, () -> GameWorld.world.mUpTime != upTime);
		}
	}

	/** A tap on the game screen, at display coordinates. */
	static void tap(float x, float y) {
		long now = SystemClock.uptimeMillis();
		// Only a down event is sent; the game acts on it alone.
		MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
		GameWorld.world.onTouchEvent(down);
		down.recycle();
	}

	static void writeScreen(File file) throws IOException {
		Bitmap screen = holder().snapshot();
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
