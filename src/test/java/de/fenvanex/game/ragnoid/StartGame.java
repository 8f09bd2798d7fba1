package de.fenvanex.game.ragnoid;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The start command: starts the game as Android does, lets its game thread run for a few seconds
 * and writes what it drew to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {
	@Test
	public void start() throws Exception {
		GameHost.start();
		GameHost.waitForGameLoaded();
		// Measured from after loading, so the three seconds are of play.
		long end = System.currentTimeMillis() + 3000;
		GameHost.waitFor("three seconds of play", 5000, () -> System.currentTimeMillis() > end);
		File screen = new File("target/screen.png");
		GameHost.writeScreen(screen);
		// length() is 0 both for an empty file and for one never written.
		assertTrue(screen.length() > 0);
		GameHost.stop();
	}
}
