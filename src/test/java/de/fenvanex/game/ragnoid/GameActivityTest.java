package de.fenvanex.game.ragnoid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	@Test
	public void newGameIsSavedOnLeavingAndLoadedByTheNextStart() {
		GameHost.start();
		GameHost.waitForGameLoaded();
		Player player = GameWorld.world.mPlayer;
		assertEquals("Coast Camp", GameWorld.world.mGameField.mFieldName);
		assertEquals("Wooden Stick", player.mBag.mItems.get(0).mName);
		assertEquals("Heal Potion", player.mBag.mItems.get(1).mName);
		assertEquals(10, player.mBag.mItems.get(1).mAmount);
		assertNull(player.mWeapon);

		player.mPlayerName = "Ada";
		player.mExp = 500;
		player.mStr = 7;
		player.mLuk = 3;
		player.mHpIs = 20;
		GameHost.stop();

		GameHost.start();
		GameHost.waitForGameLoaded();
		Player loaded = GameWorld.world.mPlayer;
		assertNotSame(player, loaded);
		assertEquals("Coast Camp", GameWorld.world.mGameField.mFieldName);
		assertEquals("Ada", loaded.mPlayerName);
		assertEquals(500, loaded.mExp);
		assertEquals(7, loaded.mStr);
		assertEquals(3, loaded.mLuk);
		assertEquals(20, loaded.mHpIs);
		assertEquals(2, loaded.mBag.mItems.size());
		assertEquals(10, loaded.mBag.mItems.get(1).mAmount);
		GameHost.stop();
	}
}
