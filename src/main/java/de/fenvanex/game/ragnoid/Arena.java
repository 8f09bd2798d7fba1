/*
 * Runs an arena made of numbered waves of monsters, bosses and rewards. The constructor fills
 * waves for the given type. update is given elapsed seconds and works through the waves via the
 * shared GameWorld.world: it waits until the field holds no non-ally monster and drops a reward
 * box. On the last wave it then finishes the arena; otherwise it counts down and loads a fresh
 * Arena field for the next wave. currentWave is 1-based, so wave n is waves.get(n - 1), and the
 * two flags keep each wave's reward and the final voucher from being dropped twice.
 */
package de.fenvanex.game.ragnoid;

import java.util.ArrayList;
import java.util.Map;

public class Arena {
	public static final String TAG = Arena.class.getName();

	public static final String SHAMANS_ARENA = "Arena of the Shaman";
	public static final String ARENA_2 = "2";

	/**
	 * Seconds of pause between clearing a wave and loading the next; waitTime counts down from
	 * this value and is reset to it.
	 */
	public static final int WAIT_AFTER_WAVE = 15;

	public ArrayList<Wave> waves = new ArrayList<Wave>();
	public int currentWave;
	private double waitTime = WAIT_AFTER_WAVE;

	private boolean arenaCompleted;
	/**
	 * True from the moment a wave's last enemy is gone until the next wave's field is loaded.
	 */
	private boolean currentWaveAllMonstersDead;

	private String type;

	public Arena(String pType) {
		type = pType;
		currentWave = 1;
		configureArena();
	}

	private void configureArena() {
		// The type is compared by reference, so only the SHAMANS_ARENA constant itself (or an
		// identical string literal, which Java interns) selects this layout; any other type leaves
		// waves empty.
		if (type == SHAMANS_ARENA) {
			// Waves are appended in order, so the list index is the wave number minus one;
			// monsters maps a monster name to a count, and rewards maps an item name to an amount.
			Wave wave1 = new Wave();
			waves.add(wave1);
			wave1.monsters.put("Popo", 23);
			wave1.rewards.put("Heal Potion", 5);
			wave1.rewards.put("Big Heal Potion", 3);
			wave1.rewards.put("Popo Card", 1);
			Wave wave2 = new Wave();
			waves.add(wave2);
			wave2.monsters.put("Angry Popo", 23);
			wave2.rewards.put("Heal Potion", 10);
			wave2.rewards.put("Jungle Knife", 1);
			wave2.rewards.put("Angry Popo Card", 1);
			Wave wave3 = new Wave();
			waves.add(wave3);
			wave3.monsters.put("Eggs", 15);
			wave3.monsters.put("Hard Eggs", 3);
			wave3.rewards.put("Big Heal Potion", 5);
			wave3.rewards.put("Gold Nuggets", 20);
			wave3.rewards.put("Egg Card", 1);
			Wave wave4 = new Wave();
			waves.add(wave4);
			wave4.monsters.put("Cocoon", 20);
			wave4.monsters.put("Vita", 1);
			wave4.rewards.put("Big Heal Potion", 5);
			wave4.rewards.put("Blue Four Leaf Clover", 2);
			wave4.rewards.put("Saber", 1);
			Wave wave5 = new Wave();
			waves.add(wave5);
			wave5.bosses.add("Popo Boss");
			wave5.bosses.add("Popo Boss");
			wave5.rewards.put("Stone of Luck", 1);
			wave5.rewards.put("Popo Boss Doll", 1);
			wave5.rewards.put("Sharp Axe", 1);
			wave5.rewards.put("Magic Card Album", 1);
			wave5.rewards.put("Popo Boss Card", 1);
			Wave wave6 = new Wave();
			waves.add(wave6);
			wave6.monsters.put("Minu", 15);
			wave6.monsters.put("Cocoon", 5);
			wave6.rewards.put("Big Heal Potion", 10);
			wave6.rewards.put("Leaf of Breath", 1);
			wave6.rewards.put("Scroll of Magnus Strikes", 1);
			wave6.rewards.put("Farmer's Sword", 1);
			wave6.rewards.put("Minu Card", 1);
			Wave wave7 = new Wave();
			waves.add(wave7);
			wave7.monsters.put("Snake", 19);
			wave7.monsters.put("Vita", 3);
			wave7.monsters.put("Snake Egg", 5);
			wave7.rewards.put("Leaf of Breath", 1);
			wave7.rewards.put("Speed Potion", 1);
			wave7.rewards.put("Snake Egg Card", 1);
			wave7.rewards.put("Snake Card", 1);
			Wave wave8 = new Wave();
			waves.add(wave8);
			wave8.monsters.put("Herbal Popo", 14);
			wave8.monsters.put("Giant Herbal Popo", 9);
			wave8.rewards.put("Big Heal Potion", 15);
			wave8.rewards.put("Scroll of Life Thirst", 1);
			wave8.rewards.put("Speed Potion", 1);
			wave8.rewards.put("Green Sword of Life", 1);
			wave8.rewards.put("Herbal Popo Card", 1);
			Wave wave9 = new Wave();
			waves.add(wave9);
			wave9.monsters.put("Green Plant", 17);
			wave9.monsters.put("Giant Herbal Popo", 6);
			wave9.rewards.put("Scroll of Bash", 1);
			wave9.rewards.put("Speed Potion", 1);
			wave9.rewards.put("Crystal Piece", 1);
			wave9.rewards.put("Scroll of Casu Ictus", 1);
			Wave wave10 = new Wave();
			waves.add(wave10);
			wave10.monsters.put("Spook", 1);
			wave10.bosses.add("Minuris");
			wave10.bosses.add("Fat Slick");
			wave10.rewards.put("Moon Stone", 1);
			wave10.rewards.put("Cold Avenger", 1);
			wave10.rewards.put("Magic Card Album", 1);
			wave10.rewards.put("Minuris Card", 1);
			Wave wave11 = new Wave();
			waves.add(wave11);
			wave11.monsters.put("Vita", 20);
			wave11.monsters.put("Green Plant", 3);
			wave11.rewards.put("Speed Potion", 1);
			wave11.rewards.put("Stone of Vitality", 1);
			wave11.rewards.put("Scroll of Vital Strikes", 1);
			wave11.rewards.put("Vita Card", 1);
			Wave wave12 = new Wave();
			waves.add(wave12);
			wave12.monsters.put("Fungy", 1);
			wave12.monsters.put("Vita", 1);
			wave12.monsters.put("Spook", 1);
			wave12.monsters.put("Fell Spook", 1);
			wave12.monsters.put("Popo", 1);
			wave12.monsters.put("Dead Knight", 1);
			wave12.rewards.put("Big Heal Potion", 10);
			wave12.rewards.put("Old Mystic Box", 1);
			wave12.rewards.put("Magic Card Album", 1);
			Wave wave13 = new Wave();
			waves.add(wave13);
			wave13.monsters.put("Fungy", 20);
			wave13.monsters.put("Flamy Fungy", 7);
			wave13.rewards.put("Leaf of Breath", 2);
			wave13.rewards.put("Old Mystic Box", 3);
			wave13.rewards.put("Fungy Card", 1);
			Wave wave14 = new Wave();
			waves.add(wave14);
			wave14.monsters.put("Spook", 30);
			wave14.rewards.put("Big Heal Potion", 15);
			wave14.rewards.put("Speed Potion", 3);
			wave14.rewards.put("Old Mystic Box", 3);
			wave14.rewards.put("Spook Card", 1);
			Wave wave15 = new Wave();
			waves.add(wave15);
			wave15.monsters.put("Fell Spook", 10);
			wave15.bosses.add("Boogoss");
			wave15.bosses.add("Horoboo");
			wave15.rewards.put("Moon Stone", 1);
			wave15.rewards.put("Recovery Plate", 1);
			wave15.rewards.put("Magic Card Album", 1);
			wave15.rewards.put("Boogoss Card", 1);
			Wave wave16 = new Wave();
			waves.add(wave16);
			wave16.monsters.put("Flamy Fungy", 10);
			wave16.monsters.put("Rocky Fungy", 5);
			wave16.rewards.put("Big Heal Potion", 20);
			wave16.rewards.put("Ametrin", 1);
			wave16.rewards.put("Master Elixir", 1);
			wave16.rewards.put("Flamy Fungy Card", 1);
			Wave wave17 = new Wave();
			waves.add(wave17);
			wave17.monsters.put("Green Plant", 60);
			wave17.rewards.put("Lucky Elixir", 1);
			Wave wave18 = new Wave();
			waves.add(wave18);
			wave18.monsters.put("Rocky Fungy", 12);
			wave18.monsters.put("Evil Popo", 12);
			wave18.rewards.put("Deadly Branch", 1);
			Wave wave19 = new Wave();
			waves.add(wave19);
			wave19.monsters.put("Warg", 1);
			wave19.rewards.put("Big Heal Potion", 60);
			wave19.rewards.put("Leaf of Breath", 5);
			Wave wave20 = new Wave();
			waves.add(wave20);
			wave20.bosses.add("Snake Lord");
			wave20.bosses.add("Fungevil");
			wave20.bosses.add("Deadarus");
			wave20.rewards.put("Magic Card Album", 1);
			wave20.rewards.put("Jewel of the Beast", 1);
		}
	}

	protected void update(double pElapsedSeconds) {
		if (!currentWaveAllMonstersDead) {
			// check, whether all monsters are dead or not
			boolean currentWaveMonstersStillAlive = false;
			// Any monster that is not TYPE_ALLY counts as a remaining enemy and ends the scan; a
			// field with only allies, or none at all, clears the wave on this tick.
			for (Monster monster : GameWorld.world.mGameField.mMonsters) {
				if (monster.mType == AliveObject.TYPE_ALLY)
					continue;
				currentWaveMonstersStillAlive = true;
				break;
			}
			if (!currentWaveMonstersStillAlive) {
				// Setting the flag stops this scan until the next wave starts, so the reward box
				// below is dropped once per wave.
				currentWaveAllMonstersDead = true;
				GameWorld.world.mWorldIndicator.setDisplayText1("Stage "
						+ currentWave + " cleared!", 5);
				GameWorld.world.mSound.playSound(Sound.QUEST_COMPLETED);

				// create reward box
				ItemUsable rewardBox = (ItemUsable) GameConfigItems.createItem(
						"Reward Box",
						GameWorld.world.mPlayer.mGroundPositionOnField, GameObject.STATUS_DROPPED);

				// randomly pick one of the wave's rewards
				for (Map.Entry<String, Integer> pair : waves.get(
						currentWave - 1).rewards.entrySet()) {
					// put reward into box
					rewardBox.extra1 = pair.getKey();
					// The amount travels as text in extra2, next to the item name in extra1.
					rewardBox.extra2 = pair.getValue().toString();
					// Each entry overwrites the box, then a coin flip may stop the loop; if no
					// flip stops it, the last entry stays. With three rewards, the first, second
					// and third in iteration order win with chances 1/2, 1/4 and 1/4.
					if (GameWorld.random.nextBoolean())
						break;
				}
				// add to the ground
				GameWorld.world.mGameField.mDroppedItems.add(rewardBox);
			}
		}
		// This runs in the same tick that marks the last wave cleared, so the voucher lands beside
		// that wave's reward box; arenaCompleted blocks any repeat.
		if (!arenaCompleted && currentWaveAllMonstersDead
				&& currentWave == waves.size()) {
			arenaCompleted = true;

			// create quest voucher
			Item questVoucher = GameConfigItems.createItem("Quest Voucher",
					GameWorld.world.mPlayer.mGroundPositionOnField, GameObject.STATUS_DROPPED);
			// The voucher records the player's level at the moment of clearing.
			questVoucher.setProperty(Item.QUEST_VOUCHER_ARENA_CLEARED,
					GameWorld.world.mPlayer.mLv);
			GameWorld.world.mGameField.mDroppedItems.add(questVoucher);

			GameWorld.world.mWorldIndicator.setDisplayText1("Arena cleared!", 7);
			GameWorld.world.mSound.playSound(Sound.QUEST_COMPLETED);
		} else if (!arenaCompleted && currentWaveAllMonstersDead) {
			// The on-screen countdown is the rounded remainder; for example, 14.6 seconds left
			// shows as 15.
			waitTime -= pElapsedSeconds;
			GameWorld.world.mWorldIndicator.setDisplayText2(
					String.valueOf(Math.round(waitTime)), 2);
			if (waitTime <= 0) {
				// The timer and flag are reset before the next field loads, so the next tick scans
				// the new wave's monsters instead of counting down again.
				waitTime = WAIT_AFTER_WAVE;
				currentWave++;
				currentWaveAllMonstersDead = false;
				// A new Arena field replaces the current one, with the point 350, 350 built using
				// GameWorld.scaleDpi.
				GameWorld.world.loadNewGameField("Arena", new Point(350f, 350f,
						GameWorld.scaleDpi));
				GameWorld.world.mWorldIndicator.setDisplayText1("Stage "
						+ currentWave, 3);
				GameWorld.world.mWorldIndicator.removeDisplayText2();
			}
		}
	}
}
