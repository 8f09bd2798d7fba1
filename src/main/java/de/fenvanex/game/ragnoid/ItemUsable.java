/*
 * Applies the effects of consumable items and skill scrolls, picking each effect by comparing the
 * item's display name with the string constants below. use() routes an item by its use type:
 * immediate items run at once through useNow, while on-attack items are parked on the player and
 * later resolved by useOnAttack, which turns the attacker's precomputed damage and hit values into
 * incomingHit calls, with doMassAttack for area skills. Every effect reads and changes the shared
 * static GameWorld.world state: the player, the monsters and dropped items of the current field,
 * the sound and the on-screen indicator. Each effect that fires ends by recalculating the affected
 * object's properties.
 */
package de.fenvanex.game.ragnoid;

import android.graphics.Bitmap;

import java.io.Serializable;

public class ItemUsable extends Item implements Serializable {

	private static final long serialVersionUID = 6475055809856757474L;
	/**
	 * Values for mUseType: USE_TYPE_IMMEDIATE items take effect inside use(), while
	 * USE_TYPE_ON_ATTACK items wait for the player's next attack.
	 */
	protected static final int USE_TYPE_IMMEDIATE = 0;
	protected static final int USE_TYPE_ON_ATTACK = 1;

	/**
	 * Item names double as effect keys: useNow and useOnAttack compare mName with these strings,
	 * so renaming a constant's value changes which effect an item gets.
	 */
	protected static final String HEAL_POTION = "Heal Potion";
	protected static final String BIG_HEAL_POTION = "Big Heal Potion";
	protected static final String PET_HEAL_POTION = "Pet Heal Potion";
	protected static final String BIG_PET_HEAL_POTION = "Big Pet Heal Potion";
	protected static final String SPEED_POTION = "Speed Potion";
	protected static final String EXP_POTION = "Master Elixir";
	protected static final String DROP_POTION = "Lucky Elixir";
	protected static final String LEAF_OF_BREATH = "Leaf of Breath";
	protected static final String DEADLY_BRANCH = "Deadly Branch";
	protected static final String MONSTER_BRANCH = "Monster Branch";
	protected static final String OLD_MYSTIC_BOX = "Old Mystic Box";
	protected static final String REWARD_BOX = "Reward Box";
	protected static final String LOST_BAG = "Lost Bag";
	protected static final String MAGIC_CARD_ALBUM = "Magic Card Album";
	protected static final String BLUE_FOUR_LEAF_CLOVER = "Blue Four Leaf Clover";
	protected static final String PROVOKE = "Scroll of Provoke";
	protected static final String DEMONS_HAND = "Demon's Hand";
	/**
	 * Unlike the other names here, this one is never the name of an item in the shown code;
	 * DEMONS_HAND stores it as the player's skill for the next attack, and useOnAttack matches it
	 * when it arrives as the free skill name.
	 */
	protected static final String DEMONS_STRIKE = "Demon's Strike!";

	protected static final String VITAL_STRIKE = "Scroll of Vital Strikes";
	protected static final String CRITICAL_STRIKE = "Scroll of Critical Strikes";
	protected static final String LIFE_THIRST = "Scroll of Life Thirst";
	protected static final String BASH = "Scroll of Bash";
	protected static final String DOUBLE_STRIKE = "Scroll of Double Strikes";
	protected static final String TRIPLE_STRIKE = "Scroll of Triple Strikes";
	protected static final String MAGNUS_STRIKE = "Scroll of Magnus Strikes";
	/**
	 * FREEZE and FROST_SHOCK carry no "Scroll of" prefix, so an item or skill must use exactly
	 * these strings to match in useOnAttack.
	 */
	protected static final String FREEZE = "Freeze";
	protected static final String FROST_SHOCK = "Frost Shock";
	protected static final String CASU_ICTUS = "Scroll of Casu Ictus";
	protected static final String MIGHTY_BASH = "Scroll of Mighty Bash";

	/**
	 * Every egg name leads to the same summon branch in useNow; which monster appears comes from
	 * extra1, not from the egg's name.
	 */
	protected static final String EGG_VITA = "Vita Egg";
	protected static final String EGG_MINU = "Minu Egg";
	protected static final String EGG_MINURIS = "Minuris Egg";
	protected static final String EGG_SNAKE = "Snake Egg";
	protected static final String EGG_SNAKE_LORD = "Snake Lord Egg";
	protected static final String EGG_HERBAL_POPO = "Herbal Popo Egg";
	protected static final String EGG_GIANT_HERBAL_POPO = "Giant Herbal Popo Egg";
	protected static final String EGG_FUNGY = "Fungy Egg";
	protected static final String EGG_FLAMY_FUNGY = "Flamy Fungy Egg";
	protected static final String EGG_BIG_FUNGY_BOSS = "Big Fungy Boss Egg";
	protected static final String EGG_SPOOK = "Spook Egg";
	protected static final String EGG_FELL_SPOOK = "Fell Spook Egg";
	protected static final String EGG_DEAD_KNIGHT = "Dead Knight Egg";
	protected static final String EGG_POPO = "Popo Egg";
	protected static final String EGG_ANGRY_POPO = "Angry Popo Egg";
	protected static final String EGG_EVIL_POPO = "Evil Popo Egg";
	protected static final String EGG_POPO_BOSS = "Popo Boss Egg";
	protected static final String EGG_ROCKY_FUNGY = "Rocky Fungy Egg";
	protected static final String EGG_GREEN_PLANT = "Green Plant Egg";
	protected static final String EGG_WARG = "Warg Egg";
	protected static final String EGG_STORMY_WARG = "Stormy Warg Egg";
	protected static final String EGG_DEADARUS = "Deadarus Egg";
	protected static final String EGG_FUNGEVIL = "Fungevil Egg";
	protected static final String EGG_DEATH_ROCK = "Death Rock Egg";
	protected static final String EGG_FAT_SLICK = "Fat Slick Egg";
	protected static final String EGG_VITRESS = "Vitress Egg";
	protected static final String EGG_BOOGOSS = "Boogoss Egg";
	protected static final String EGG_HOROBOO = "Horoboo Egg";
	protected static final String EGG_RAGNAROTH = "Ragnaroth Egg";

	/**
	 * Per-item parameters, null at construction: for a Reward Box extra1 is the item name and
	 * extra2 the amount as text, and for an egg extra1 is the monster name passed to
	 * createMonsterAlly and shown in the summon message.
	 */
	protected String extra1, extra2;
	/**
	 * mInSlotableButton starts at -1; mUseType holds one of the USE_TYPE constants.
	 */
	protected int mInSlotableButton, mUseType;

	public ItemUsable(String pName, Point pGroundPositionOnField, Bitmap pBitmap, int pStatus, int pType, int pUseType) {
		super(pName, pGroundPositionOnField, pBitmap, pStatus, pType);
		mUseType = pUseType;
		mInSlotableButton = -1;
		extra1 = null;
		extra2 = null;
	}

	/**
	 * Any mUseType other than the two constants makes this a no-op. An on-attack item is not
	 * consumed here; it is only referenced from the player, and its amount drops when useOnAttack
	 * resolves it.
	 */
	protected void use() {
		if (mUseType == USE_TYPE_IMMEDIATE) {
			ItemUsable.useNow(this);
		} else if (mUseType == USE_TYPE_ON_ATTACK) {
			GameWorld.world.mPlayer.mUsableItemToUseOnNextAttack = this;
		}
	}

	/**
	 * Nothing happens unless at least one unit is left and the player is alive and not dying. Heal
	 * branches also require HP below maximum; when that test fails the name matches no later
	 * branch either, so nothing is consumed. A matched branch that refuses to act also leaves the
	 * amount unchanged, but calculateProperties still runs.
	 */
	private static final void useNow(ItemUsable pUsableItem) {
		if (pUsableItem.mAmount >= 1 && GameWorld.world.mPlayer.mAction != AliveObject.ACTION_DIE
				&& GameWorld.world.mPlayer.mStatus == STATUS_ALIVE) {

			if (pUsableItem.mName.equals(ItemUsable.HEAL_POTION)
					&& GameWorld.world.mPlayer.mHpIs < GameWorld.world.mPlayer.mHpMax) {
				// Example: HP property 50, level 10, Vit 5 plus bonus 2 gives 50 + 10 + 14 - 3 =
				// 71.
				int tempHeal = pUsableItem.getProperty(HP) + GameWorld.world.mPlayer.mLv
						+ ((GameWorld.world.mPlayer.mVit + GameWorld.world.mPlayer.mVitBonus) * 2) - 3;
				int plus = GameWorld.world.mPlayer.getEquipProperty(HP_RECOVERY);
				if (plus > 0) {
					// An equipment HP_RECOVERY of 20 scales the heal by 120 percent: 71 / 100 *
					// 120 = 85.2, truncated to 85. A zero or negative bonus leaves the heal
					// unscaled.
					tempHeal = (int) ((tempHeal / 100f) * (plus + 100));
				}
				GameWorld.world.mPlayer.mHpIs += tempHeal;
				GameWorld.world.mWorldIndicator.displayNewAction(Integer.toString(tempHeal),
						GameWorld.mPaintGreenHeal, GameWorld.world.mPlayer, 0);
				GameWorld.world.mSound.playSound(Sound.DRINK_POTION);
				pUsableItem.removeAmount(1);

			} else if (pUsableItem.mName.equals(ItemUsable.BIG_HEAL_POTION)
					&& GameWorld.world.mPlayer.mHpIs < GameWorld.world.mPlayer.mHpMax) {
				// Weighted more heavily than the small potion: HP property 200, level 10, Vit
				// total 7 gives 200 + 50 + 21 = 271, then the same HP_RECOVERY scaling.
				int tempHeal = pUsableItem.getProperty(HP) + GameWorld.world.mPlayer.mLv * 5
						+ ((GameWorld.world.mPlayer.mVit + GameWorld.world.mPlayer.mVitBonus) * 3);
				int plus = GameWorld.world.mPlayer.getEquipProperty(HP_RECOVERY);
				if (plus > 0) {
					tempHeal = (int) ((tempHeal / 100f) * (plus + 100));
				}
				GameWorld.world.mPlayer.mHpIs += tempHeal;
				GameWorld.world.mWorldIndicator.displayNewAction(Integer.toString(tempHeal),
						GameWorld.mPaintGreenHeal, GameWorld.world.mPlayer, 0);
				GameWorld.world.mSound.playSound(Sound.DRINK_POTION);
				pUsableItem.removeAmount(1);

			} else if (pUsableItem.mName.equals(ItemUsable.PET_HEAL_POTION)
					|| pUsableItem.mName.equals(ItemUsable.BIG_PET_HEAL_POTION)) {
				// The first pass counts wounded living allies owned by the player so the potion's
				// HP can be split evenly among them in the second pass.
				int count = 0;
				for (Monster m : GameWorld.world.mGameField.mMonsters) {
					if (m.mStatus == STATUS_ALIVE && m.mAction != AliveObject.ACTION_DIE
							&& m.mHpIs < m.mHpMax && m.mParent == GameWorld.world.mPlayer) {
						count++;
					}
				}
				boolean used = false;
				int tempHeal = pUsableItem.getProperty(HP);
				if (count > 0) {
					// Integer division: 300 HP over 3 wounded allies heals 100 each; 100 over 3
					// heals 33 each. With no wounded ally the second loop heals nobody, so used
					// stays false and the potion is kept.
					tempHeal = tempHeal / count;
				}
				for (Monster m : GameWorld.world.mGameField.mMonsters) {
					if (m.mStatus == STATUS_ALIVE && m.mAction != AliveObject.ACTION_DIE
							&& m.mHpIs < m.mHpMax && m.mParent == GameWorld.world.mPlayer) {
						used = true;
						m.heal(tempHeal);
						GameWorld.world.mWorldIndicator.displayNewAction(Integer.toString(tempHeal),
								GameWorld.mPaintGreenHeal, m, 0);
					}
				}
				if (used) {
					pUsableItem.removeAmount(1);
					GameWorld.world.mSound.playSound(Sound.DRINK_POTION);
				}

			} else if (pUsableItem.mName.equals(ItemUsable.LEAF_OF_BREATH)
					&& GameWorld.world.mPlayer.mHpIs < GameWorld.world.mPlayer.mHpMax) {
				// A flat amount added straight to current HP, independent of the potion formulas
				// above.
				int tempHeal = 50000;
				GameWorld.world.mPlayer.mHpIs += tempHeal;
				GameWorld.world.mWorldIndicator.displayNewAction("*YES!*", GameWorld.mPaintGreenHeal,
						GameWorld.world.mPlayer, 1);
				pUsableItem.removeAmount(1);

			} else if (pUsableItem.mName.equals(ItemUsable.MONSTER_BRANCH)) {
				// Both branches refuse to spawn in the fields named "Coast Camp" and "Arena", and
				// in that case keep the item.
				if (!GameWorld.world.mGameField.mFieldName.equals("Coast Camp")
						&& !GameWorld.world.mGameField.mFieldName.equals("Arena")) {
					// Ghost monsters are appended directly to the field's monster list, whereas
					// the Deadly Branch hands placement to createBossMonsterRandom with a position
					// near the player.
					GameWorld.world.mGameField.mMonsters.add(GameConfigSpawns.createRandomGhostMonster());
					pUsableItem.removeAmount(1);
				}

			} else if (pUsableItem.mName.equals(ItemUsable.DEADLY_BRANCH)) {
				if (!GameWorld.world.mGameField.mFieldName.equals("Coast Camp")
						&& !GameWorld.world.mGameField.mFieldName.equals("Arena")) {
					GameConfigSpawns.createBossMonsterRandom(
							GameConfigSpawns.getNearRandomPosition(GameWorld.world.mPlayer.mGroundPositionOnField));
					pUsableItem.removeAmount(1);
				}

			} else if (pUsableItem.mName.equals(ItemUsable.OLD_MYSTIC_BOX)) {
				// The container's own name selects the loot table; the drawn item is created at
				// the player's feet as dropped and added to the field for pickup rather than to
				// the inventory.
				String itemName = GameConfigUtils.getRandomItem(ItemUsable.OLD_MYSTIC_BOX);
				Item droppedItem = GameConfigItems.createItem(itemName, GameWorld.world.mPlayer.mGroundPositionOnField,
						STATUS_DROPPED);
				GameWorld.world.mGameField.mDroppedItems.add(droppedItem);
				pUsableItem.removeAmount(1);
				GameWorld.world.mSound.playSound(Sound.DROP_ITEM);

			} else if (pUsableItem.mName.equals(ItemUsable.MAGIC_CARD_ALBUM)) {
				String itemName = GameConfigUtils.getRandomItem(ItemUsable.MAGIC_CARD_ALBUM);
				Item droppedItem = GameConfigItems.createItem(itemName, GameWorld.world.mPlayer.mGroundPositionOnField,
						STATUS_DROPPED);
				GameWorld.world.mGameField.mDroppedItems.add(droppedItem);
				pUsableItem.removeAmount(1);
				GameWorld.world.mSound.playSound(Sound.DROP_ITEM);

			} else if (pUsableItem.mName.equals(ItemUsable.REWARD_BOX)) {
				// Unlike the random boxes, a Reward Box carries a fixed item in extra1 and an
				// optional amount text in extra2.
				String itemName = pUsableItem.extra1;
				String itemAmount = pUsableItem.extra2;
				Item droppedItem = GameConfigItems.createItem(itemName, GameWorld.world.mPlayer.mGroundPositionOnField,
						STATUS_DROPPED);
				// Integer.valueOf throws NumberFormatException on non-numeric text. Only amounts
				// above 1 override the default from createItem, so "1", "0" or a negative value
				// keep it.
				if (itemAmount != null && Integer.valueOf(itemAmount) > 1) {
					droppedItem.mAmount = Integer.valueOf(itemAmount);
				}
				GameWorld.world.mGameField.mDroppedItems.add(droppedItem);
				pUsableItem.removeAmount(1);
				GameWorld.world.mSound.playSound(Sound.DROP_ITEM);

			} else if (pUsableItem.mName.equals(ItemUsable.LOST_BAG)) {
				String itemName = GameConfigUtils.getRandomItem(ItemUsable.LOST_BAG);
				Item droppedItem = GameConfigItems.createItem(itemName, GameWorld.world.mPlayer.mGroundPositionOnField,
						STATUS_DROPPED);
				GameWorld.world.mGameField.mDroppedItems.add(droppedItem);
				pUsableItem.removeAmount(1);
				GameWorld.world.mSound.playSound(Sound.DROP_ITEM);

			} else if (pUsableItem.mName.equals(ItemUsable.SPEED_POTION)) {
				// Buffs are applied as named status strings on the player; these strings must
				// match whatever addStatus recognizes.
				GameWorld.world.mPlayer.addStatus("+10 Atk Speed");
				pUsableItem.removeAmount(1);
			} else if (pUsableItem.mName.equals(ItemUsable.EXP_POTION)) {
				GameWorld.world.mPlayer.addStatus("+1 Exp Rate");
				GameWorld.world.mSound.playSound(Sound.DRINK_POTION);
				pUsableItem.removeAmount(1);
			} else if (pUsableItem.mName.equals(ItemUsable.DROP_POTION)) {
				GameWorld.world.mPlayer.addStatus("+1 Drop Rate");
				GameWorld.world.mSound.playSound(Sound.DRINK_POTION);
				pUsableItem.removeAmount(1);
			} else if (pUsableItem.mName.equals(ItemUsable.BLUE_FOUR_LEAF_CLOVER)) {
				GameWorld.world.mPlayer.addStatus("+3 Atk Speed");
				pUsableItem.removeAmount(1);
			} else if (pUsableItem.mName.equals(ItemUsable.PROVOKE)) {
				Player tempPlayer = GameWorld.world.mPlayer;
				for (Monster m : GameWorld.world.mGameField.mMonsters) {
					// Only moving monsters with no current target, alive and within 300 scaled
					// pixels of the player, are pulled onto the player.
					if (m.mIsMoving && m.mEnemy == null && m.mStatus == STATUS_ALIVE
							&& m.mAction != AliveObject.ACTION_DIE
							&& Point.getPointDistance(m.mGroundPositionOnField, tempPlayer.mGroundPositionOnField) < 300
									* GameWorld.scaleDpi) {
						m.setEnemy(tempPlayer);
						// Provoked monsters lose a quarter of defense and Vit, truncated: a
						// percent bonus of 30 becomes 22 and Vit 10 becomes 7. Vit of 1 or less is
						// left alone; calculateProperties then rebuilds stats from the reduced
						// values.
						if (m.mDefByPercentBonus > 0) {
							m.mDefByPercentBonus = (int) (m.mDefByPercentBonus * 0.75f);
						}
						if (m.mVit > 1) {
							m.mVit = (int) (m.mVit * 0.75f);
						}
						m.calculateProperties();
					}
				}
				GameWorld.world.mWorldIndicator.displayNewAction("*BUHHH!!*", GameWorld.mPaintGreenHeal,
						GameWorld.world.mPlayer, 1);
				pUsableItem.removeAmount(1);
			} else if (pUsableItem.mName.equals(ItemUsable.DEMONS_HAND)) {
				// Blocked only in the Arena. Curses every living non-summon within 250 scaled
				// pixels, then arms the player's next attack with DEMONS_STRIKE.
				if (!GameWorld.world.mGameField.mFieldName.equals("Arena")) {
					for (Monster m : GameWorld.world.mGameField.mMonsters) {
						if (m.mStatus == STATUS_ALIVE && m.mAction != AliveObject.ACTION_DIE
								&& m.mParent != GameWorld.world.mPlayer
								&& Point.getPointDistance(m.mGroundPositionOnField,
										GameWorld.world.mPlayer.mGroundPositionOnField) < 250 * GameWorld.scaleDpi) {
							// Bosses receive " Cursed " with surrounding spaces, a different
							// status string from the plain "Cursed" that other monsters get.
							if (m.mType == AliveObject.TYPE_BOSS) {
								m.addStatus(" Cursed ");
							} else {
								m.addStatus("Cursed");
							}
						}
					}
					GameWorld.world.mPlayer.mSkillToUseOnNextAttack = ItemUsable.DEMONS_STRIKE;
					pUsableItem.removeAmount(1);
					GameWorld.world.mWorldIndicator.displayNewAction("*OBEY!!!*", GameWorld.mPaintBlackLargeText,
							GameWorld.world.mPlayer, 1);
				}
			} else if (pUsableItem.mName.equals(ItemUsable.EGG_POPO)
					|| pUsableItem.mName.equals(ItemUsable.EGG_ANGRY_POPO)
					|| pUsableItem.mName.equals(ItemUsable.EGG_POPO_BOSS)
					|| pUsableItem.mName.equals(ItemUsable.EGG_MINU) || pUsableItem.mName.equals(ItemUsable.EGG_SNAKE)
					|| pUsableItem.mName.equals(ItemUsable.EGG_HERBAL_POPO)
					|| pUsableItem.mName.equals(ItemUsable.EGG_GIANT_HERBAL_POPO)
					|| pUsableItem.mName.equals(ItemUsable.EGG_VITA) || pUsableItem.mName.equals(ItemUsable.EGG_FUNGY)
					|| pUsableItem.mName.equals(ItemUsable.EGG_FLAMY_FUNGY)
					|| pUsableItem.mName.equals(ItemUsable.EGG_SPOOK)
					|| pUsableItem.mName.equals(ItemUsable.EGG_FELL_SPOOK)
					|| pUsableItem.mName.equals(ItemUsable.EGG_DEAD_KNIGHT)
					|| pUsableItem.mName.equals(ItemUsable.EGG_EVIL_POPO)
					|| pUsableItem.mName.equals(ItemUsable.EGG_ROCKY_FUNGY)
					|| pUsableItem.mName.equals(ItemUsable.EGG_WARG)
					|| pUsableItem.mName.equals(ItemUsable.EGG_GREEN_PLANT)
					|| pUsableItem.mName.equals(ItemUsable.EGG_POPO_BOSS)
					|| pUsableItem.mName.equals(ItemUsable.EGG_MINURIS)
					|| pUsableItem.mName.equals(ItemUsable.EGG_FAT_SLICK)
					|| pUsableItem.mName.equals(ItemUsable.EGG_VITRESS)
					|| pUsableItem.mName.equals(ItemUsable.EGG_BOOGOSS)
					|| pUsableItem.mName.equals(ItemUsable.EGG_HOROBOO)
					|| pUsableItem.mName.equals(ItemUsable.EGG_SNAKE_LORD)
					|| pUsableItem.mName.equals(ItemUsable.EGG_BIG_FUNGY_BOSS)
					|| pUsableItem.mName.equals(ItemUsable.EGG_FUNGEVIL)
					|| pUsableItem.mName.equals(ItemUsable.EGG_DEATH_ROCK)
					|| pUsableItem.mName.equals(ItemUsable.EGG_DEADARUS)
					|| pUsableItem.mName.equals(ItemUsable.EGG_STORMY_WARG)
					|| pUsableItem.mName.equals(ItemUsable.EGG_RAGNAROTH)) {
				// The summon is created from extra1 for the player on the current field, then
				// announced with the same name.
				GameConfigSpawns.createMonsterAlly(GameWorld.world.mPlayer, GameWorld.world.mGameField, pUsableItem.extra1);
				GameWorld.world.mWorldIndicator.displayNewAction("Summon " + pUsableItem.extra1 + "!",
						GameWorld.mPaintWhiteBlackSmallText, GameWorld.world.mPlayer, 1);
				pUsableItem.removeAmount(1);
				GameWorld.world.mSound.playSound(61);
			}
			// Runs whenever the alive guard passes, even if no branch matched or the matched
			// branch refused to act.
			GameWorld.world.mPlayer.calculateProperties();
		}
	}

	/**
	 * The skill comes from the free skill name when no item is given, otherwise from the item's
	 * name, and one unit is consumed here. An item with no units left leaves the skill empty,
	 * which matches no branch. Damage, hit and critical values arrive precomputed from the caller;
	 * each branch derives its own attack and hit from them.
	 */
	protected static void useOnAttack(ItemUsable pUsableItem, String pFreeSkillName, AliveObject pAttacker,
			int pNormalDamage, int pCriticalDamage, int pHit, boolean pIsCriticalHit) {

		String skillToUse = "";
		if (pUsableItem == null) {
			skillToUse = pFreeSkillName;
		} else if (pUsableItem.mAmount >= 1) {
			skillToUse = pUsableItem.mName;
			pUsableItem.removeAmount(1);
		}

		// The item is already consumed before this check, so an attacker that is dying or not
		// alive spends it without any effect.
		if (pAttacker.mAction != AliveObject.ACTION_DIE && pAttacker.mStatus == STATUS_ALIVE) {

			if (skillToUse.equals(ItemUsable.DOUBLE_STRIKE)) {
				if (pAttacker.mEnemy != null) {
					int atk = pNormalDamage;
					int hit = pHit + 10;
					pAttacker.mEnemy.incomingHit(pAttacker, atk, pAttacker.mAtkHrd, hit, pIsCriticalHit, true);
					// double hit here
					pAttacker.mTimeSinceLastAttack = (1f / pAttacker.mAspd * 60f) - 0.35f;
					pAttacker.mBlockScroll = true;
				}
			} else if (skillToUse.equals(ItemUsable.BASH)) {
				if (pAttacker.mEnemy != null) {
					// Triple damage with +20 hit on the current enemy only.
					int atk = pNormalDamage * 3;
					int hit = pHit + 20;
					pAttacker.mEnemy.incomingHit(pAttacker, atk, pAttacker.mAtkHrd, hit, pIsCriticalHit, true);
				}

			} else if (skillToUse.equals(ItemUsable.DEMONS_STRIKE)) {
				if (pAttacker.mEnemy != null) {
					// Damage scales with the target's level rather than the attacker's: a level 20
					// enemy takes 10000, with +500 hit.
					int atk = pAttacker.mEnemy.mLv * 500;
					int hit = pHit + 500;
					pAttacker.mEnemy.incomingHit(pAttacker, atk, pAttacker.mAtkHrd, hit, pIsCriticalHit, true);
				}

			} else if (skillToUse.equals(ItemUsable.MAGNUS_STRIKE)) {
				if (pAttacker.mEnemy != null) {
					// 30 percent more damage at 10 less hit, spread over an area by doMassAttack:
					// 100 damage becomes 130.
					int atk = (int) (pNormalDamage * 1.3f);
					int hit = pHit - 10;
					ItemUsable.doMassAttack(pAttacker, pIsCriticalHit, atk, hit);
				}

			} else if (skillToUse.equals(ItemUsable.VITAL_STRIKE)) {
				if (pAttacker.mEnemy != null) {
					int tempVit = pAttacker.mVit + pAttacker.mVitBonus;
					// Bonus grows with the square of Vit: total Vit 15 gives 15 + (int)(0.05 * 50
					// * 50) = 15 + 125 = 140 added to normal damage.
					int crit = tempVit + (int) (0.05f * ((tempVit + 35) * (tempVit + 35)));
					int atk = pNormalDamage + crit;
					int hit = pHit + 10;
					pAttacker.mEnemy.incomingHit(pAttacker, atk, pAttacker.mAtkHrd, hit, pIsCriticalHit, true);
				}

			} else if (skillToUse.equals(ItemUsable.CRITICAL_STRIKE)) {
				if (pAttacker.mEnemy != null) {
					int atk = pCriticalDamage;
					// Always delivers critical damage and passes true as the critical flag,
					// whatever pIsCriticalHit says.
					pAttacker.mEnemy.incomingHit(pAttacker, atk, pAttacker.mAtkHrd, pHit, true, true);
				}

			} else if (skillToUse.equals(ItemUsable.LIFE_THIRST)) {
				if (pAttacker.mEnemy != null) {
					int hit = pHit + 100;
					int atk;
					if (pIsCriticalHit) {
						atk = pCriticalDamage;
					} else {
						// A non-critical drain hits for half damage but with +100 hit; whatever
						// incomingHit reports as dealt is added to the attacker's HP and shown as
						// a heal.
						atk = pNormalDamage / 2;
					}
					int done = pAttacker.mEnemy.incomingHit(pAttacker, atk, pAttacker.mAtkHrd, hit, pIsCriticalHit,
							true);
					pAttacker.mHpIs += done;
					GameWorld.world.mWorldIndicator.displayNewAction(Integer.toString(done),
							GameWorld.mPaintGreenHeal, pAttacker, 0);
				}

			} else if (skillToUse.equals(ItemUsable.CASU_ICTUS)) {
				if (pAttacker.mEnemy != null) {
					// nextInt(2500) yields 0 to 2499, so the damage ranges from -999 to 1500.
					int atk = GameWorld.random.nextInt(2500) - 999;
					pAttacker.mEnemy.incomingHit(pAttacker, atk, pAttacker.mAtkHrd, pHit, pIsCriticalHit, true);
				}

			} else if (skillToUse.equals(ItemUsable.MIGHTY_BASH)) {
				if (pAttacker.mEnemy != null) {
					// Five times normal damage with +40 hit, applied as an area attack.
					int atk = pNormalDamage * 5;
					int hit = pHit + 40;
					ItemUsable.doMassAttack(pAttacker, pIsCriticalHit, atk, hit);
				}

			} else if (skillToUse.equals(ItemUsable.FREEZE)) {
				pAttacker.mEnemy.addStatus("Frozen");

			} else if (skillToUse.equals(ItemUsable.FROST_SHOCK)) {
				// Freezes every living monster not owned by the player within 250 scaled pixels of
				// the attacker's current enemy, the enemy included when it qualifies.
				for (Monster m : GameWorld.world.mGameField.mMonsters) {
					if (m.mStatus == STATUS_ALIVE && m.mAction != AliveObject.ACTION_DIE
							&& m.mParent != GameWorld.world.mPlayer && Point.getPointDistance(m.mGroundPositionOnField,
									pAttacker.mEnemy.mGroundPositionOnField) < 250 * GameWorld.scaleDpi) {
						m.addStatus("Frozen");
					}
				}
			}
			// Recalculates the attacker's own properties whenever it is alive, whether or not a
			// skill fired.
			pAttacker.calculateProperties();
		}

	}

	/**
	 * Splits area damage by side. A player or ally hits every living monster not owned by the
	 * player within 120 scaled pixels of its enemy, the enemy itself included when it qualifies.
	 * Any other attacker hits its enemy directly and then each living summon of the player within
	 * the same radius. Every victim receives the same attack and hit values.
	 */
	private static void doMassAttack(AliveObject pAttacker, boolean pIsCriticalHit, int atk, int hit) {
		if (pAttacker.mType == AliveObject.TYPE_PLAYER || pAttacker.mType == AliveObject.TYPE_ALLY) {
			// hit every hostile monster near the enemy
			for (Monster m : GameWorld.world.mGameField.mMonsters) {
				if (m.mStatus == STATUS_ALIVE && m.mAction != AliveObject.ACTION_DIE
						&& m.mParent != GameWorld.world.mPlayer && Point.getPointDistance(m.mGroundPositionOnField,
								pAttacker.mEnemy.mGroundPositionOnField) < 120 * GameWorld.scaleDpi) {
					m.incomingHit(pAttacker, atk, pAttacker.mAtkHrd, hit, pIsCriticalHit, true);
				}
			}
		} else {
			// hit the enemy, then the player's summons near it
			pAttacker.mEnemy.incomingHit(pAttacker, atk, pAttacker.mAtkHrd, hit, pIsCriticalHit, true);
			for (Monster m : GameWorld.world.mGameField.mMonsters) {
				if (m.mStatus == STATUS_ALIVE && m.mAction != AliveObject.ACTION_DIE
						&& m.mParent == GameWorld.world.mPlayer && Point.getPointDistance(m.mGroundPositionOnField,
								pAttacker.mEnemy.mGroundPositionOnField) < 120 * GameWorld.scaleDpi) {
					m.incomingHit(pAttacker, atk, pAttacker.mAtkHrd, hit, pIsCriticalHit, true);
				}
			}
		}
	}

}
