/*
 * Checks what outlives a restart of the game activity. Each test starts a game through GameHost,
 * waits for the field to load, and stops it. Values changed before the stop are read back from
 * GameWorld.world after the next start. One test writes an old-shaped save by hand. Another
 * removes only the surface and watches updates go on.
 */
package de.fenvanex.game.ragnoid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ObjectOutputStream;
import java.lang.reflect.Field;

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

		// These values differ from a new game's, so finding them after the restart shows they came
		// from the save rather than from defaults.
		player.mPlayerName = "Ada";
		player.mExp = 500;
		player.mStr = 7;
		player.mLuk = 3;
		player.mHpIs = 20;
		GameHost.stop();

		GameHost.start();
		GameHost.waitForGameLoaded();
		Player loaded = GameWorld.world.mPlayer;
		// A different Player object, so the values below were read back and not simply kept in
		// memory.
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

	@Test
	public void anOldSavesAccessoryAndArmorKeepTheirBonusesInThePropertyMap() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// Deleting the save first makes the opening start a new game; the file written below is
		// then the one the next start reads.
		app.deleteFile("savegame");
		GameHost.start();
		GameHost.waitForGameLoaded();
		GameHost.stop();
		// An old save held the bonuses in the items' own fields and had no property map.
		Item ring = GameConfigItems.createItem("Ring of Life", null, 4);
		Item armor = GameConfigItems.createItem("Steel Armor", null, 4);
		// Setting the private propertyKey to null by reflection gives the items an old save's
		// shape, where mStr and mVit alone hold the bonuses.
		Field propertyKey = Item.class.getDeclaredField("propertyKey");
		propertyKey.setAccessible(true);
		propertyKey.set(ring, null);
		propertyKey.set(armor, null);
		ring.mStr = 4;
		armor.mVit = 6;
		SaveGame old = new SaveGame("Coast Camp", "Ada", new Point(185f, 430f, GameWorld.scaleDpi), 0, 30,
				5, 5, 1, 5, 1, null, (ItemAccessory) ring, (ItemArmor) armor, new Bag(), new Bag());
		try (ObjectOutputStream out = new ObjectOutputStream(app.openFileOutput("savegame", Context.MODE_PRIVATE))) {
			out.writeObject(old);
		}

		GameHost.start();
		GameHost.waitForGameLoaded();
		Player loaded = GameWorld.world.mPlayer;
		assertEquals(4, loaded.mAccessory.getProperty(Item.STR));
		assertEquals(6, loaded.mArmor.getProperty(Item.VIT));
		// The ring's Str 4 ends up in mStrBonus on top of the saved base Str of 5, so the total is
		// 5 + 4 = 9.
		assertEquals(5 + 4, loaded.mStr + loaded.mStrBonus);
		GameHost.stop();
	}

	@Test
	public void theGameGoesOnWhileItsSurfaceIsGone() {
		GameHost.start();
		GameHost.waitForGameLoaded();
		// Only the surface is gone and the activity stays resumed, so mUpTime must still rise by
		// more than half a second within five seconds.
		GameHost.holder().reportSurfaceDestroyed();
		double upTime = GameWorld.world.mUpTime;
		GameHost.waitFor("the game to go on", 5000, () -> GameWorld.world.mUpTime > upTime + 0.5);
		GameHost.stop();
	}
}
