/*
 * Checks the numbers behind hits and defence, exp and levels, drops, the knight's death, field
 * changes, items and random spawns. loadAndHalt gives each test a fresh new game, and the test
 * then calls the game's methods directly. seedSo fixes the dice: it searches seeds until a fresh
 * GameRandom rolls what the test needs, then gives that seed to GameWorld.random. The static
 * double exp and double drop flags are cleared before each test.
 */
package de.fenvanex.game.ragnoid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * The rules under the game screen's jobs, run on a loaded world whose game thread has ended, so
 * that the test alone moves it and GameWorld.random can be seeded.
 */
@RunWith(RobolectricTestRunner.class)
public class GameRulesTest {
	private GameWorld world;
	private Player knight;

	@Before
	public void loadAndHalt() {
		RuntimeEnvironment.getApplication().deleteFile("savegame"); // a new game
		GameHost.start();
		GameHost.waitForGameLoaded();
		GameHost.stop();
		world = GameWorld.world;
		knight = world.mPlayer;
		knight.mPlayerName = "Ada";
		Settings.exp2x = false;
		Settings.drop2x = false;
	}

	@After
	public void leave() {
		GameHost.stop();
	}

	@Test
	public void aBlowMissesWhenTheRollPassesOneHundredMinusFleeOverHitButNeverBelowSeven() {
		knight.mHpIs = 1000;
		// Hit is flee minus 30, so the line is 100 - 30 = 70: a roll of 70 lands and 71 misses.
		seedSo(r -> r.next1to100() == 70);
		assertTrue(knight.incomingHit(null, 30, 0, knight.mFlee - 30, false, false) > 0);
		seedSo(r -> r.next1to100() == 71);
		assertEquals(0, knight.incomingHit(null, 30, 0, knight.mFlee - 30, false, false));
		// With hit 500 below flee, 100 - 500 is negative and the floor of 7 applies instead: 7
		// lands and 8 misses.
		seedSo(r -> r.next1to100() == 7);
		assertTrue(knight.incomingHit(null, 30, 0, knight.mFlee - 500, false, false) > 0);
		seedSo(r -> r.next1to100() == 8);
		assertEquals(0, knight.incomingHit(null, 30, 0, knight.mFlee - 500, false, false));
		seedSo(r -> r.next1to100() == 100);
		// The fifth argument true makes the blow a critical, which lands even on a roll of 100
		// against that flee.
		assertTrue(knight.incomingHit(null, 30, 0, knight.mFlee - 500, true, false) > 0); // criticals land
	}

	@Test
	public void defenceTakesVitThenPercentKeepsOneBeforeHardAttackAndCriticalsOnlyMeetThePlate() {
		knight.mArmor = (ItemArmor) GameConfigItems.createItem("Legendary Plate", null, 4);
		knight.calculateProperties(); // defence 5 by Vit and 30 % by the plate
		knight.mHpIs = 1000;
		int sure = knight.mFlee; // a hit as high as the flee never misses
		// 105 less Vit's 5 is 100, and the plate's 30 % off leaves 70.
		assertEquals(70, knight.incomingHit(null, 105, 0, sure, false, false));
		// 5 less 5 is 0, which is kept at 1, and then the hard attack of 5 is added: 6.
		assertEquals(1 + 5, knight.incomingHit(null, 5, 5, sure, false, false));
		// A critical skips Vit's 5: 100 × 0.7 = 70, plus the hard 10 × 0.7 = 7, gives 77; the flee
		// of 0 plays no part.
		assertEquals(70 + 7, knight.incomingHit(null, 100, 10, 0, true, false)); // the plate's 30 % off
		// All three blows came off mHpIs: 1000 - 70 - 6 - 77 = 847.
		assertEquals(1000 - 70 - 6 - 77, knight.mHpIs);
	}

	@Test
	public void onlyTheKnightsKillsGiveExpAndANewLevelRaisesAndFillsHp() {
		enter("Popo Field");
		List<Monster> popos = monsters("Popo");
		// A kill with no killer gives nobody exp.
		die(popos.get(0), null);
		assertEquals(0, knight.mExp);
		die(popos.get(1), knight);
		long exp = popos.get(1).mExp;
		assertEquals(exp, knight.mExp);
		assertEquals(100f / 22 * exp, knight.mLVpercent, 0.01f); // level 2 takes 22 exp

		int hpMax = knight.mHpMax;
		knight.mHpIs = 1;
		// Tops the exp up to exactly 22, the threshold for level 2.
		knight.addExp(22 - exp);
		assertEquals(2, knight.mLv);
		assertTrue(knight.mHpMax > hpMax);
		assertEquals(knight.mHpMax, knight.mHpIs); // a new level fills the hp

		Settings.exp2x = true;
		// Double exp adds 2 × 10 = 20 to the 22 already earned.
		knight.addExp(10);
		assertEquals(22 + 20, knight.mExp);
	}

	@Test
	public void aDeadMonsterDropsWhatItsRollWinsAndDoubleDropRaisesTheOdds() {
		enter("Popo Field");
		List<Monster> popos = monsters("Popo");
		int lying = world.mGameField.mDroppedItems.size();
		for (Monster popo : popos.subList(0, 2)) {
			popo.mDrops.clear();
			popo.mDrops.put("Heal Potion", 50f); // 50 % times 1.005 for the knight's Luk 1, times 1.605 on 2x drop
		}
		// A roll between 60 and 75 misses the plain rate of 50 × 1.005 = 50.25. It wins the
		// doubled rate of 50.25 × 1.605 ≈ 80.65, tried on the second Popo below.
		seedSo(r -> between(r.nextFloat() * 100, 60, 75));
		die(popos.get(0), knight);
		// The first Popo's roll lost, so nothing was added to the dropped items.
		assertEquals(lying, world.mGameField.mDroppedItems.size());
		Settings.drop2x = true;
		seedSo(r -> between(r.nextFloat() * 100, 60, 75));
		die(popos.get(1), knight);
		Item potion = world.mGameField.mDroppedItems.get(lying);
		assertEquals("Heal Potion", potion.mName);
		assertEquals(GameObject.STATUS_DROPPED, potion.mStatus);
		assertTrue(Point.getPointDistance(potion.mGroundPositionOnField, popos.get(1).mGroundPositionOnField) < 100);
	}

	@Test
	public void theKillersDropBonusCountsForThatDeathAloneAndLeavesTheMonstersRates() {
		enter("Popo Field");
		ItemWeapon stick = (ItemWeapon) knight.mBag.mItems.get(0);
		stick.mSlots[0] = GameConfigItems.createItem("Flamy Fungy Card", null, 4); // +8 % Big Heal Potion
		knight.mWeapon = stick;
		Monster popo = monsters("Popo").get(0);
		popo.mDrops.clear();
		popo.mEnemy = knight;
		int lying = world.mGameField.mDroppedItems.size();
		// The monster's own table is empty, so a roll under 8 can only win through the card's 8 %.
		seedSo(r -> r.nextFloat() * 100 < 8);
		die(popo, knight);
		assertEquals("Big Heal Potion", world.mGameField.mDroppedItems.get(lying).mName);
		// The card's chance was applied to this death only and was never written into the
		// monster's drop table.
		assertTrue(popo.mDrops.isEmpty());
	}

	@Test
	public void aKilledKnightLosesAHundredthOfHisLevelAndRespawnsInCoastCampWithATenthOfHisHp() {
		enter("Popo Field");
		knight.mExp = 2000; // level 10 runs from 1673 to 2273 exp
		knight.calculateProperties();
		knight.mHpIs = 0;
		// Up to 20 one-second updates, stopping as soon as the respawn has moved him to Coast
		// Camp.
		for (int i = 0; i < 20 && !world.mGameField.mFieldName.equals("Coast Camp"); i++) {
			knight.update(1); // dies, fades out, respawns
		}
		// An update of 0 seconds lets the new field load, as enter does, before anything on it is
		// read.
		world.mGameField.update(0);
		// Level 10 spans 2273 - 1673 = 600 exp, and a hundredth of that is 6.
		assertEquals(2000 - 6, knight.mExp);
		assertEquals("Coast Camp", world.mGameField.mFieldName);
		assertEquals(new Point(512f, 145f, GameWorld.scaleDpi), knight.mGroundPositionOnField);
		assertEquals(knight.mHpMax / 10, knight.mHpIs);

		knight.mExp = 1673 + 2; // the loss never goes below the level
		knight.calculateProperties();
		knight.mHpIs = 0;
		knight.update(0.1);
		// Losing 6 would reach 1669, so the loss stops at the level's start, 1673, and he stays
		// level 10.
		assertEquals(1673, knight.mExp);
		assertEquals(10, knight.mLv);
	}

	@Test
	public void aLeftFieldKeepsItsTreesButNotItsUnhurtMonstersWhileAlliesFollowTheKnight() {
		enter("Popo Field");
		Monster popo = monsters("Popo").get(0);
		GameConfigSpawns.createMonsterAlly(knight, world.mGameField, "Popo");
		Monster ally = world.mGameField.mMonsters.get(world.mGameField.mMonsters.size() - 1);
		// Copied so the later check compares against the tree's position from before leaving.
		Point treeAt = new Point(world.mGameField.mFieldObjects.get(0).mGroundPositionOnField);

		enter("Coast Camp");
		assertTrue(world.mGameField.mMonsters.contains(ally));
		enter("Popo Field");
		// The unhurt Popo is not kept when the field is entered again; the ally moved along with
		// the knight.
		assertFalse(world.mGameField.mMonsters.contains(popo));
		assertTrue(world.mGameField.mMonsters.contains(ally));
		assertEquals(treeAt, world.mGameField.mFieldObjects.get(0).mGroundPositionOnField);
	}

	@Test
	public void theRingOfLifeRaisesMaxHpByItsHpBonus() {
		int hpMax = knight.mHpMax;
		Item ring = GameConfigItems.createItem("Ring of Life", null, 4);
		int bonus = ring.getProperty(Item.HP);
		// The ring's HP bonus varies between items, within 250 to 350.
		assertTrue(bonus >= 250 && bonus <= 350);
		knight.mAccessory = (ItemAccessory) ring;
		knight.calculateProperties();
		assertEquals(hpMax + bonus, knight.mHpMax);
		assertTrue(ring.getDescription().contains(bonus + " HP"));
	}

	@Test
	public void aRandomBossCanBeAnyOfTheFourteenUpToTheStormyWarg() {
		// nextInt(14) giving 13, the last of fourteen indices, picks the Stormy Warg.
		seedSo(r -> r.nextInt(14) == 13);
		GameConfigSpawns.createBossMonsterRandom(new Point(300, 300));
		assertEquals("Stormy Warg", world.mGameField.mMonsters.get(0).mName);
	}

	@Test
	@Config(qualifiers = "xhdpi")
	public void aGhostsExtraSizeIsScaledToTheScreenOnce() {
		// The xhdpi qualifier makes scaleDpi 2.
		assertEquals(2f, GameWorld.scaleDpi, 0);
		Monster ghost = GameConfigSpawns.createRandomGhostMonster();
		// The base size is cut to an int before a single scaling: Vit 10 gives 20 + 2.5 = 22.5,
		// cut to 22, then 44.
		assertEquals((int) (20 + ghost.mVit / 4f) * 2, ghost.mAdditionalWidth);
		assertEquals((int) (20 + ghost.mAgi / 4f) * 2, ghost.mAdditionalHeight);
	}

	/** Goes to a field as a portal does and lets it load. */
	private void enter(String field) {
		// The entry point is given in dp and scaled to px, like the game's own positions.
		world.loadNewGameField(field, new Point(300f, 300f, GameWorld.scaleDpi));
		world.mGameField.update(0);
	}

	private List<Monster> monsters(String name) {
		List<Monster> found = new ArrayList<>();
		for (Monster m : world.mGameField.mMonsters) {
			if (m.mName.equals(name)) {
				found.add(m);
			}
		}
		return found;
	}

	/** The monster's hp runs out, by the given killer's blow, and the game updates it once. */
	private static void die(Monster monster, AliveObject killer) {
		// Zero hp and an attacker take effect only on the next update. No game thread is left
		// here, so update(0.01) runs that one step directly.
		monster.mHpIs = 0;
		monster.mAttackedByEnemy = killer;
		monster.update(0.01);
	}

	private static boolean between(float value, float low, float high) {
		// Both bounds are exclusive.
		return value > low && value < high;
	}

	/** Seeds GameWorld.random so that its next rolls pass the check, as a GameRandom so seeded does. */
	private static void seedSo(Predicate<GameRandom> rolls) {
		GameRandom probe = new GameRandom();
		// Tries seeds from 0 upward with no limit, so a check that no seed passes loops forever.
		// Each setSeed restarts the probe, so the check always sees a seed's first rolls.
		for (long seed = 0;; seed++) {
			probe.setSeed(seed);
			if (rolls.test(probe)) {
				// GameWorld.random then yields the same rolls, provided nothing draws from it
				// before the code under test does.
				GameWorld.random.setSeed(seed);
				return;
			}
		}
	}
}
