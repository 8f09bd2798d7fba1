/*
 * Plays the game screen end to end on a new game, with its real game thread running. Tests act
 * through taps at display coordinates and wait on the world's state or on the drawn bitmap. Setup
 * changes go through paused, so they are made while the activity is paused and play continues from
 * them after resume. Helpers find objects by name or by cell, kill monsters by zeroing their hp,
 * pick up items, and poll the ground for an expected drop. The media player shadow is captured
 * when it is created, so the playing music can be checked.
 */
package de.fenvanex.game.ragnoid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;

/** The jobs of the game screen, played through GameWorld's taps and its own game thread. */
@RunWith(RobolectricTestRunner.class)
public class GameplayTest {
	private ActivityController<GameActivity> game;
	private GameWorld world;
	private Player knight;
	private ShadowMediaPlayer music;

	@Before
	public void play() {
		// Keeps the shadow of each MediaPlayer the game creates, so music always holds the latest
		// one.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> music = shadow);
		RuntimeEnvironment.getApplication().deleteFile("savegame"); // a new game
		game = GameHost.start();
		GameHost.waitForGameLoaded();
		world = GameWorld.world;
		knight = world.mPlayer;
		knight.mPlayerName = "Ada"; // a named player is no longer sent to Otes
		Settings.exp2x = false;
		Settings.drop2x = false;
	}

	@After
	public void leave() {
		GameHost.stop();
	}

	@Test
	public void aTapOnTheGroundWalksTheKnightThere() {
		// 100 px right of the knight's bitmap and 60 px below its bottom edge, on the ground.
		float x = knight.mBitmapPositionOnDisplay.x + 100;
		float y = knight.mBitmapPositionOnDisplay.y + knight.mHeight + 60;
		// Display coordinates minus the field's offset on the display give the field point where
		// the walk should end.
		Point target = new Point(x - world.mGameField.mFieldPositionOnDisplay.x,
				y - world.mGameField.mFieldPositionOnDisplay.y);
		GameHost.tap(x, y);
		GameHost.waitFor("the knight at " + target, 5000,
				() -> Point.getPointDistance(knight.mGroundPositionOnField, target) < 1.5f);
	}

	@Test
	public void aTappedMonsterIsFoughtToDeathGivesExpAndDropsItems() {
		enterPopoField();
		Monster popo = firstAlive("Popo");
		standNear(popo);
		paused(() -> {
			knight.mWeapon = (ItemWeapon) knight.mBag.mItems.get(0); // the Wooden Stick
			knight.mExp = 21; // a step below level 2
			// Recomputes his properties, so the weapon and exp just set take effect before the
			// fight.
			knight.calculateProperties();
			popo.mDrops.clear();
			// A rate of 100 makes the potion drop certain.
			popo.mDrops.put("Heal Potion", 100f);
		});
		int statPoints = knight.mStatPoints;
		float bar = knight.mLVpercent;
		tapOn(popo);
		Item drop = waitForDrop("Heal Potion");
		assertEquals(AliveObject.ACTION_DIE, popo.mAction);
		assertTrue(knight.mHpIs > 0);
		// 21 plus the Popo's exp crosses the 22 needed for level 2.
		assertEquals(21 + popo.mExp, knight.mExp);
		assertEquals(2, knight.mLv);
		assertTrue(knight.mIsLvUp);
		// The level-up grants exactly the stat points for level 2, added to those he had.
		assertEquals(statPoints + Player.getStatPointsForLvUp(2), knight.mStatPoints);
		assertTrue(knight.mLVpercent < bar); // the exp bar starts again on the new level
		assertEquals(GameObject.STATUS_DROPPED, drop.mStatus);
		assertTrue(Point.getPointDistance(drop.mGroundPositionOnField, popo.mGroundPositionOnField) < 100);
	}

	@Test
	public void aTappedItemOnTheGroundIsWalkedToAndBaggedWithAMessage() {
		Item potion = GameConfigItems.createItem("Heal Potion", knight.mGroundPositionOnField, 3);
		paused(() -> {
			// 100 px right and 60 px below the knight, so he has to walk to the potion.
			potion.mGroundPositionOnField.set(knight.mGroundPositionOnField.x + 100,
					knight.mGroundPositionOnField.y + 60);
			world.mGameField.mDroppedItems.add(potion);
		});
		assertFalse(messageShown());
		tapOn(potion);
		// The bag starts with 10 potions at index 1, so reaching 11 shows the pickup joined that
		// stack.
		GameHost.waitFor("the potion in the bag", 5000, () -> knight.mBag.mItems.get(1).mAmount == 11);
		assertFalse(world.mGameField.mDroppedItems.contains(potion));
		// The bubble can appear after the bag changes, so it is waited for rather than asserted at
		// once.
		GameHost.waitFor("the message", 2000, GameplayTest::messageShown);
	}

	@Test
	public void aTappedPortalLoadsItsFieldAndTheLeftFieldKeepsItsHurtMonsters() throws Exception {
		GamePortal toPopoField = portalAt(8.5f, 5);
		paused(() -> knight.setNewInstantPosition(cell(8, 5))); // where Popo Field's portal leads
		assertEquals(R.raw.background_music, music.getSourceResId());
		File save = new File(game.get().getFilesDir(), "savegame");
		// Deleting the save first means the file read below must have been written by the field
		// change.
		save.delete();

		tapOn(toPopoField);
		GameHost.waitFor("Popo Field", 5000, () -> world.mGameField.mFieldName.equals("Popo Field"));
		GameHost.waitForGameLoaded();
		// Cell (1.5, 6) is where Coast Camp's portal puts him.
		assertEquals(cell(1.5f, 6), knight.mGroundPositionOnField);
		// Popo Field plays other music than Coast Camp's background_music.
		assertNotEquals(R.raw.background_music, music.getSourceResId());
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(save))) {
			assertEquals("Coast Camp", ((SaveGame) in.readObject()).getFieldName()); // saved on leaving
		}

		Monster popo = firstAlive("Popo");
		// Hurt to 10 hp, so this Popo is kept when the field is left.
		paused(() -> popo.mHpIs = 10);
		tapOn(portalAt(1, 6));
		GameHost.waitFor("Coast Camp", 5000, () -> world.mGameField.mFieldName.equals("Coast Camp"));
		GameHost.waitForGameLoaded();
		// Coast Camp does not hold Popo Field's monsters.
		assertFalse(world.mGameField.mMonsters.contains(popo));
		tapOn(portalAt(8.5f, 5));
		GameHost.waitFor("Popo Field again", 5000, () -> world.mGameField.mFieldName.equals("Popo Field"));
		GameHost.waitForGameLoaded();
		// The very same Popo object is back, proving the hurt monster was kept.
		assertTrue(world.mGameField.mMonsters.contains(popo));
	}

	@Test
	public void aHealPotionOnAButtonHealsTheHurtKnight() {
		ItemUsable potion = (ItemUsable) knight.mBag.mItems.get(1);
		paused(() -> {
			world.mUsableButtons[0].addUsableItem(potion, 0); // as the bag view puts it there
			// Hurt to 50 hp, so the heal can be seen.
			knight.mHpIs = 50;
		});
		UsableButton button = world.mUsableButtons[0];
		// Taps the button's centre: its position plus half the bitmap's width and height.
		GameHost.tap(button.mPosition.x + button.mBitmap.getWidth() / 2f,
				button.mPosition.y + button.mBitmap.getHeight() / 2f);
		GameHost.waitFor("a potion drunk", 5000, () -> potion.mAmount == 9);
		// Checks a lower bound on the healed hp, which grows with the knight's level and Vit.
		assertTrue(knight.mHpIs >= 50 + 25 + knight.mLv + knight.mVit * 2 - 3);
	}

	@Test
	public void theMenuButtonOpensTheMenu() {
		// 10 px in from the top right corner, where the menu button answers.
		GameHost.tap(world.getWidth() - 10, 10);
		// Peeking leaves the intent queued for getNextStartedActivity to take on the next line.
		GameHost.waitFor("the menu", 5000, () -> shadowOf(game.get()).peekNextStartedActivity() != null);
		Intent menu = shadowOf(game.get()).getNextStartedActivity();
		assertEquals(MenuActivity.class.getName(), menu.getComponent().getClassName());
	}

	@Test
	public void twentyPoposInTimeEarnAVoucherThatHurtPopoRewards() {
		enterPopoField();
		paused(() -> { // Hurt Popo's "Start"
			knight.quests.progress.put(Quests.TASK_KILL_20_POPOS_IN_120_SECONDS, 0f);
			// A time limit of 120 seconds.
			knight.quests.questTimer = 120;
		});
		// Kills every Popo on the field; the wait below expects this to count 10.
		paused(() -> kill("Popo"));
		GameHost.waitFor("10 Popos counted", 5000,
				() -> knight.quests.progress.get(Quests.TASK_KILL_20_POPOS_IN_120_SECONDS) == 10f);
		// More than one second of quest time passes, so the voucher's time is at least 10 tenths.
		GameHost.waitFor("a second of the quest", 5000, () -> knight.quests.questTimer < 119);
		paused(() -> {
			for (Monster m : world.mGameField.mMonsters) {
				if (m.mName.equals("Popo")) {
					m.respawnNow(); // as the respawn time would, for ten more
				}
			}
			// Ten more kills make 20 within the time, which finishes the quest.
			kill("Popo");
		});
		Item voucher = waitForDrop("Quest Voucher");
		assertTrue(knight.quests.progress.isEmpty());
		// Finishing clears the progress and sets the timer to 0.
		assertEquals(0, knight.quests.questTimer, 0);
		int tenths = voucher.getProperty(Item.QUEST_VOUCHER_20_POPOS);
		assertTrue(tenths >= 10 && tenths < 1200); // the quest time in tenths of a second

		pickUp(voucher);
		paused(() -> ((NPC) fieldObject("Hurt Popo")).talk());
		assertNull(knight.mBag.hasItem("Quest Voucher"));
		// Clovers after the reward are 1 + 80, minus the quest seconds rounded, plus 4. For
		// example, 150 tenths is 15 s, giving 1 + 80 - 15 + 4 = 70.
		assertEquals(1 + 80 - Math.round(tenths / 10f) + 4, knight.mBag.hasItem("Blue Four Leaf Clover").mAmount);
	}

	@Test
	public void arenaWavesGiveRewardBoxesAndTheLastAVoucherThatTheShamanRewards() {
		paused(() -> {
			knight.mBag.addItemToBag(GameConfigItems.createItem("Arena Ticket", null, 4));
			Item coins = GameConfigItems.createItem("Gold Coin", null, 4);
			coins.mAmount = NPC.getWarpToArenaPrice();
			knight.mBag.addItemToBag(coins);
			// warpToArena needs the ticket and the exact coin price; its reply starting with "Good
			// luck" shows the warp went ahead.
			assertTrue(NPC.warpToArena().startsWith("Good luck")); // the Shaman's "  Arena  "
		});
		// The arena field loads like any other, so the same wait applies.
		GameHost.waitForGameLoaded();
		Arena arena = world.arena;
		assertEquals("Arena", world.mGameField.mFieldName);
		// Each wave fills the field with 23 monsters.
		assertEquals(23, world.mGameField.mMonsters.size());

		// A null name kills every monster of the wave.
		paused(() -> kill(null));
		Item box = waitForDrop("Reward Box");
		// The box carries one of the first wave's reward keys in extra1, which ties it to that
		// wave.
		assertTrue(arena.waves.get(0).rewards.containsKey(((ItemUsable) box).extra1));
		// The countdown to the next wave shows in the indicator's mDisplayText2.
		GameHost.waitFor("the countdown", 2000, () -> world.mWorldIndicator.mDisplayText2 != null);
		assertEquals(1, arena.currentWave);
		// Allows up to 20 s for the countdown to end and for wave 2's 23 monsters to load.
		GameHost.waitFor("wave 2", 20000, () -> arena.currentWave == 2 && world.mGameField.mIsInitialized
				&& world.mGameField.mMonsters.size() == 23);
		assertEquals("Angry Popo", world.mGameField.mMonsters.get(0).mName);

		paused(() -> {
			arena.currentWave = arena.waves.size(); // the last wave, as reached after the countdowns
			kill(null);
		});
		Item voucher = waitForDrop("Quest Voucher");
		// The arena voucher records the knight's level.
		assertEquals(knight.mLv, voucher.getProperty(Item.QUEST_VOUCHER_ARENA_CLEARED));
		pickUp(voucher);
		paused(() -> new NPC(NPC.SHAMAN_WARRIOR, new Point(), null, 0).talk()); // of Quiet Place
		assertNull(knight.mBag.hasItem("Quest Voucher"));
		// The Shaman takes the voucher and gives three Magic Card Albums.
		assertEquals(3, knight.mBag.hasItem("Magic Card Album").mAmount);
	}

	/** Changes the game while it is paused, as behind another screen, then plays on. */
	private void paused(Runnable change) {
		game.pause();
		change.run();
		game.resume();
	}

	/** Enters Popo Field as the portal from Coast Camp does. */
	private void enterPopoField() {
		// Loads the field while paused, then waits as for any first load: the field is ready, then
		// two updates have run.
		paused(() -> world.loadNewGameField("Popo Field", cell(1.5f, 6)));
		GameHost.waitForGameLoaded();
	}

	/** Stands the knight 150 px below or above a monster, clear of the menu button. */
	private void standNear(Monster monster) {
		paused(() -> {
			Point at = monster.mGroundPositionOnField;
			// A monster above y 768 gets the knight below it, and any other gets him above it. A
			// Popo at y 700 puts him at 850; one at 800 puts him at 650.
			knight.setNewInstantPosition(new Point(at.x, at.y + (at.y < 768 ? 150 : -150)));
		});
	}

	/** What the game does when the knight reaches an item he was sent to. */
	private void pickUp(Item item) {
		paused(() -> {
			world.mDrawGravity.mVisibleGameObjects.remove(item);
			world.mGameField.mDroppedItems.remove(item);
			knight.mBag.addItemToBag(item);
		});
	}

	private Monster firstAlive(String name) {
		for (Monster m : world.mGameField.mMonsters) {
			// Only a monster in STATUS_ALIVE counts; with none, the test fails with an
			// AssertionError.
			if (m.mName.equals(name) && m.mStatus == GameObject.STATUS_ALIVE) {
				return m;
			}
		}
		throw new AssertionError("no " + name);
	}

	private GameObject fieldObject(String name) {
		for (GameObject o : world.mGameField.mFieldObjects) {
			if (o.mName.equals(name)) {
				return o;
			}
		}
		throw new AssertionError("no " + name);
	}

	/** The portal standing on the given cell of the field. */
	private GamePortal portalAt(float cellX, float cellY) {
		Point at = cell(cellX, cellY);
		for (GameObject o : world.mGameField.mFieldObjects) {
			// Point.equals compares floats exactly, so the portal must stand at precisely cell ×
			// mCellSize.
			if (o instanceof GamePortal && o.mGroundPositionOnField.equals(at)) {
				return (GamePortal) o;
			}
		}
		throw new AssertionError("no portal at " + at);
	}

	private Point cell(float x, float y) {
		// Multiplies by the field's cell size: cell (1.5, 6) lies 1.5 and 6 cell sizes from the
		// field's origin.
		return new Point(x * world.mGameField.mCellSize, y * world.mGameField.mCellSize);
	}

	/** The monsters of that name (all for null) get a killing blow from the knight. */
	private void kill(String name) {
		for (Monster m : world.mGameField.mMonsters) {
			if (name == null || m.mName.equals(name)) {
				// Only hp and attacker are set here; the game thread's next update carries out the
				// death, so callers wait afterwards.
				m.mHpIs = 0;
				m.mAttackedByEnemy = knight;
			}
		}
	}

	private Item waitForDrop(String name) {
		Item[] found = new Item[1];
		GameHost.waitFor("a " + name, 10000, () -> {
			// Scans a copy of the list, as the game thread can change mDroppedItems meanwhile.
			// Null entries are skipped, and the last match in the list wins.
			for (Item item : world.mGameField.mDroppedItems.toArray(new Item[0])) {
				if (item != null && item.mName.equals(name)) {
					found[0] = item;
				}
			}
			return found[0] != null;
		});
		return found[0];
	}

	/** A tap in the middle of an object once the game shows it. */
	private static void tapOn(GameObject object) {
		// A tap only hits an object that is drawn, so both its visibility and its place in the
		// draw list are awaited first.
		GameHost.waitFor(object + " on screen", 5000, () -> object.mVisibility == GameObject.VISIBLE
				&& GameWorld.world.mDrawGravity.mVisibleGameObjects.contains(object));
		GameHost.tap(object.mBitmapPositionOnDisplay.x + object.mWidth / 2f,
				object.mBitmapPositionOnDisplay.y + object.mHeight / 2f);
	}

	/** The message bubble: white inside, centred, 19 dp high and 35 dp above the bottom. */
	private static boolean messageShown() {
		Bitmap screen = GameHost.holder().snapshot();
		float dp = GameWorld.scaleDpi;
		// Samples the centre column 35 dp + 18 dp above the bottom, 1 dp inside the 19 dp bubble's
		// top edge. At scaleDpi 2 that is 106 px up. Any colour but opaque white counts as no
		// message.
		return screen.getPixel(screen.getWidth() / 2, (int) (screen.getHeight() - 35 * dp - 18 * dp)) == 0xFFFFFFFF;
	}
}
