package de.fenvanex.game.ragnoid;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The host's part: Robolectric's SurfaceView has no surface, so this shadow gives it a holder
 * whose canvas draws into a Bitmap of the view's size.
 */
@Implements(SurfaceView.class)
public class ShadowBitmapSurfaceView extends ShadowSurfaceView {
	/**
	 * One frame at 60 a second: 1,000,000,000 / 60 is about 16,666,667 ns.
	 */
	private static final long FRAME_NANOS = 16666667L;

	@RealObject
	private SurfaceView realView;
	private final BitmapSurfaceHolder holder = new BitmapSurfaceHolder();

	@Implementation
	@Override
	protected SurfaceHolder getHolder() {
		return holder;
	}

	public BitmapSurfaceHolder getBitmapHolder() {
		return holder;
	}

	public class BitmapSurfaceHolder implements SurfaceHolder {
		/**
		 * Copy-on-write so a callback may add or remove callbacks while the report methods
		 * iterate.
		 */
		private final List<Callback> callbacks = new CopyOnWriteArrayList<>();
		private final ReentrantLock lock = new ReentrantLock();
		private Bitmap bitmap;
		private long lastPostNanos;
		private volatile boolean destroyed;

		/** Tells the callbacks that the surface exists, as Android does once it is shown. */
		public void reportSurfaceCreated() {
			destroyed = false;
			for (Callback callback : callbacks) {
				callback.surfaceCreated(this);
				callback.surfaceChanged(this, PixelFormat.RGBA_8888, realView.getWidth(), realView.getHeight());
			}
		}

		/** Tells the callbacks that the surface is gone; from then on lockCanvas returns null. */
		public void reportSurfaceDestroyed() {
			destroyed = true;
			for (Callback callback : callbacks) {
				callback.surfaceDestroyed(this);
			}
		}

		/** A copy of what was drawn last. */
		public Bitmap snapshot() {
			lock.lock();
			try {
				return bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, false);
			} finally {
				lock.unlock();
			}
		}

		@Override
		public Canvas lockCanvas(Rect dirty) {
			// Returns without taking the lock, so a null canvas must not be posted.
			if (destroyed) {
				return null;
			}
			// Held until unlockCanvasAndPost, which must run on the same thread, so snapshot never
			// copies a half-drawn frame.
			lock.lock();
			// At least 1, since createBitmap rejects a zero size, as before layout.
			int width = Math.max(1, realView.getWidth());
			int height = Math.max(1, realView.getHeight());
			// Kept while the size stays the same, so each frame draws over the last one.
			if (bitmap == null || bitmap.getWidth() != width || bitmap.getHeight() != height) {
				bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			}
			return new Canvas(bitmap);
		}

		@Override
		public Canvas lockCanvas() {
			return lockCanvas(null);
		}

		/** Posting waits for the display's next frame, 60 a second as on a device. */
		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			lock.unlock();
			long waitNanos = lastPostNanos + FRAME_NANOS - System.nanoTime();
			if (waitNanos > 0) {
				try {
					// Sleep takes whole millis plus the rest in nanos: 11,666,667 ns is 11 ms and
					// 666,667 ns.
					Thread.sleep(waitNanos / 1000000L, (int) (waitNanos % 1000000L));
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
				}
			}
			lastPostNanos = System.nanoTime();
		}

		@Override
		public void addCallback(Callback callback) {
			callbacks.add(callback);
		}

		@Override
		public void removeCallback(Callback callback) {
			callbacks.remove(callback);
		}

		@Override
		public boolean isCreating() {
			return false;
		}

		@Override
		public void setType(int type) {
		}

		@Override
		public void setFixedSize(int width, int height) {
		}

		@Override
		public void setSizeFromLayout() {
		}

		@Override
		public void setFormat(int format) {
		}

		@Override
		public void setKeepScreenOn(boolean screenOn) {
		}

		@Override
		public Rect getSurfaceFrame() {
			return new Rect(0, 0, realView.getWidth(), realView.getHeight());
		}

		@Override
		public Surface getSurface() {
			return null;
		}
	}
}
