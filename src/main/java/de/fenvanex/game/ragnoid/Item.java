/*
 * Represents a game item that either lies on the field or sits in the player's bag, with its
 * bonuses held in a small table of property keys and values. Each frame, update ages a dropped
 * item and, past the ground time limit, flags it in the shared GameWorld.world field for removal;
 * draw paints it only while dropped. getDescription and getStatDescription read that table and
 * build an HTML tooltip. getItemValue and getItemValueTotal turn the same table, or a fixed price
 * per name, into a gold value, and sell pays that amount into the bag as Gold Nuggets before
 * destroying the item.
 */
package de.fenvanex.game.ragnoid;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.Serializable;

public class Item extends GameObject implements Serializable {

	private static final long serialVersionUID = 4503030449011430894L;

	/**
	 * The int constants from here down to DROP_OLD_MYSTIC_BOX are keys for setProperty and
	 * getProperty (MAX_TIME_ON_GROUND excepted). They are all distinct and none is 0, which
	 * matters because a key of 0 marks a free slot in propertyKey.
	 */
	public static final int ATK_BY_PERCENT = 20;

	public static final int DEF_BY_PERCENT = 10;

	public static final int DEF_BY_VIT = 9;

	public static final int REDUCE_CRIT_DMG = 50;

	public static final int ATK = 8;

	public static final int HP = 7;

	public static final int HP_RECOVERY = 51;

	public static final int HP_BY_PERCENT = 19;

	public static final int LUK = 6;

	public static final int DEX = 5;

	public static final int AGI = 3;

	public static final int VIT = 4;

	public static final int STR = 2;

	public static final int ASPD = 15;

	public static final int WSPD = 16;

	public static final int FLEE = 12;

	public static final int HIT = 11;

	public static final int CRIT_RATE = 13;

	public static final int CRIT_MULTI = 14;

	public static final int AGI_FOR_8LUK = 70;

	public static final int VIT_FOR_10LUK = 71;

	public static final int LUK_FOR_10VIT = 72;

	public static final int ASPD_DOUBLE = 91;

	public static final int ASPD_UP_BY_30 = 90;

	public static final int ATK_UP_BY_30P = 92;

	public static final int AUTO_SKILL_DOUBLE_STRIKE = 30;
	public static final int AUTO_SKILL_MAGNUS_STRIKE = 31;
	public static final int AUTO_SKILL_BASH = 32;
	public static final int AUTO_SKILL_LIFE_THIRST = 33;
	public static final int AUTO_SKILL_CASU_ICTUS = 34;
	public static final int AUTO_SKILL_MIGHTY_BASH = 35;
	public static final int AUTO_SKILL_FREEZE = 36;
	public static final int AUTO_SKILL_FROST_SHOCK = 37;

	public static final int EXP_RATE = 17;

	public static final int DROP_RATE = 18;

	/**
	 * Seconds. update compares mTimeOnGround against this with a strict greater-than, so the item
	 * is flagged on the first update after 60 seconds have passed.
	 */
	private static final int MAX_TIME_ON_GROUND = 60;

	public static final int DROP_BIG_HEAL_POTION = 200;
	public static final int DROP_OLD_MYSTIC_BOX = 201;

	/**
	 * The (-1, 0) starting value is the same one resetPositionInBag writes back.
	 */
	public Point mBitmapPositionInBag = new Point(-1.0F, 0.0F);

	/**
	 * Stack size. removeAmount destroys the item when it reaches 0, and getItemValueTotal
	 * multiplies the unit value by it.
	 */
	public int mAmount = 1;

	/**
	 * Stays -1 only until a constructor sets it, normally to TYPE_INDIVIDUAL or TYPE_STACKABLE.
	 */
	public int mType = -1;

	protected boolean isNew = true;

	public static final String BOOGOSS_DOLL = "Boogoss Doll";

	public static final String FAT_SLICK_DOLL = "Fat Slick Doll";

	public static final String POPO_BOSS_DOLL = "Popo Boss Doll";

	public static final String DEADARUS_DOLL = "Deadarus Doll";

	public static final String FUNGEVIL_DOLL = "Fungevil Doll";

	public static final String MINURIS_DOLL = "Minuris Doll";

	public static final String STORMY_WARG_DOLL = "Stormy Warg Doll";

	public static final String HOROBOO_DOLL = "Horoboo Doll";

	public static final String RAGNAROTH_DOLL = "Ragnaroth Doll";

	public static final String DEATH_ROCK_DOLL = "Death Rock Doll";

	public static final String SNAKE_LORD_DOLL = "Snake Lord Doll";

	public static final String VITRESS_DOLL = "Vitress Doll";

	public static final String BIG_FUNGY_BOSS_DOLL = "Big Fungy Boss Doll";

	public static final String GOLD_NUGGETS = "Gold Nuggets";
	public static final String ARENA_TICKET = "Arena Ticket";

	public static final String GOLD_COIN = "Gold Coin";

	public static final String MOON_STONE = "Moon Stone";

	public static final String CRYSTAL_PIECE = "Crystal Piece";

	public static final int QUEST_VOUCHER_20_POPOS = 100;

	public static final int QUEST_VOUCHER_ARENA_CLEARED = 101;

	/**
	 * Two parallel arrays: slot i holds key propertyKey[i] with value propertyValue[i]. There are
	 * 10 slots, so an item can hold at most ten distinct properties.
	 */
	private int[] propertyKey = new int[10];
	private int[] propertyValue = new int[10];

	/**
	 * Grows only while the item's status is STATUS_DROPPED, in update.
	 */
	private float mTimeOnGround;

	public static final String QUEST_VOUCHER = "Quest Voucher";

	public static final int TYPE_INDIVIDUAL = 0;

	public static final int TYPE_STACKABLE = 1;

	public static final int REQ_LV = 1;

	protected int mAspd;

	protected int mWspd;

	protected int mAgi;

	protected int mVit;

	protected int mDex;

	protected int mLuk;

	protected int mHit;

	protected int mFlee;

	protected int mMisc1;

	protected int mAtk;

	protected int mCritRate;

	protected int mCritMulti;

	protected int mDefByPercent;

	protected int mMisc2;

	protected int mStr;

	protected int mDefByVit;

	protected int mMisc7;

	protected int mMisc8;

	protected int mHP;

	protected int mMisc9;

	protected int mMisc3;

	protected int mMisc4;

	protected int mMisc5;

	protected int mMisc6;

	protected int mMisc10;

	protected int mDropRate;

	protected int mExpRate;

	protected int mMisc11;

	protected int mMisc12;

	protected int mMisc13;

	protected int mMisc14;

	/**
	 * When non-zero, getStatDescription adds a "Requires Lv." line that is compared with the
	 * player's level.
	 */
	protected int mReqLvForUse;

	protected int mMisc15;

	protected int mMisc16;

	protected int mMisc17;

	protected int mMisc18;

	protected int mMisc19;

	protected int mMisc20;

	/**
	 * Free text that getDescription places before the stat lines, followed by a blank line.
	 */
	public String mDescription = "";

	/**
	 * Passes the common fields to GameObject and records the item's type. The property table
	 * starts empty from the field initializers.
	 */
	public Item(String pName, Point pGroundPositionOnField, Bitmap pBitmap,
			int pStatus, int pType) {
		super(pName, pGroundPositionOnField, pBitmap, pStatus);
		mType = pType;
	}

	/**
	 * Same as the first constructor but forwards pFlat to the GameObject constructor.
	 */
	public Item(String pName, Point pGroundPositionOnField, Bitmap pBitmap,
			int pStatus, int pType, boolean pFlat) {
		super(pName, pGroundPositionOnField, pBitmap, pStatus, pFlat);
		mType = pType;
	}

	@Override
	public void update(double pElapsedSeconds) {
		super.update(pElapsedSeconds);

		// status 3: lying on the ground
		if (mStatus == STATUS_DROPPED) {
			// Elapsed seconds arrive as a double and are added into a float accumulator.
			mTimeOnGround += pElapsedSeconds;
			if (mTimeOnGround > MAX_TIME_ON_GROUND
					&& !mName.equals("Lost Bag")) {
				// mItemToRemove is a single reference, so if several items expire in the same pass
				// the last one wins. Any item still past the limit is flagged again on its next
				// update. An item named "Lost Bag" never expires.
				GameWorld.world.mGameField.mItemToRemove = this;
			}
		}

	}

	@Override
	public void draw(Canvas pCanvas) {
		// Items in any other status are not drawn by this method.
		if (mStatus == STATUS_DROPPED) {
			super.draw(pCanvas);
		}
	}

	/**
	 * Scans from slot 0 for either the same key or the first free slot. Keys are never cleared one
	 * at a time, so an existing key always sits before any free slot and is overwritten in place.
	 * Example: keys [2, 4, 0, …]: setProperty(4, 7) overwrites slot 1, while setProperty(5, 3)
	 * fills slot 2. With all ten slots taken by other keys, the call changes nothing.
	 */
	public void setProperty(int pWhat, int pValue) {
		for (int i = 0; i < 10; i++) {
			if (propertyKey[i] == 0 || propertyKey[i] == pWhat) {
				propertyKey[i] = pWhat;
				propertyValue[i] = pValue;
				break;
			}
		}
	}

	/**
	 * setProperty and getProperty index the arrays without a null check. A caller can test this
	 * first and call createProperty before using them.
	 */
	public boolean isPropertyNull() {
		if (propertyKey == null || propertyValue == null) {
			return true;
		}
		return false;
	}

	/**
	 * Replaces both arrays with fresh zeroed ones, which discards every property the item had.
	 */
	public void createProperty() {
		propertyKey = new int[10];
		propertyValue = new int[10];
	}

	/**
	 * A linear search over the ten slots. A missing key returns 0, the same as a stored 0, and
	 * every reader in this class treats 0 as "no bonus".
	 */
	public int getProperty(int pWhat) {
		for (int i = 0; i < 10; i++) {
			if (propertyKey[i] == pWhat) {
				return propertyValue[i];
			}
		}
		return 0;
	}

	/**
	 * @return the item's stat bonuses as HTML lines
	 */
	public String getStatDescription() {
		// Each non-zero property adds exactly one line ending in "<br>", in the fixed order below.
		// ATK is not listed here because getDescription adds it itself. An item with no bonuses
		// and no level requirement yields "".
		String compoundDescription = "";

		// Labels starting with "%" follow the number directly, while the others start with a
		// space. The chosen formatter combines label and value and picks the color by the value.
		int atkPercent = getProperty(ATK_BY_PERCENT);
		if (atkPercent != 0) {
			compoundDescription += GameConfigUtils.formatGreenOrRedForValue(
					"% Attack", atkPercent)
					+ "<br>";
		}
		int strength = getProperty(STR);
		if (strength != 0) {
			compoundDescription += GameConfigUtils.formatGreenOrRedForValue(
					" Str", strength)
					+ "<br>";
		}
		int vit = getProperty(VIT);
		if (vit != 0) {
			compoundDescription += GameConfigUtils.formatGreenOrRedForValue(
					" Vit", vit)
					+ "<br>";
		}
		int agi = getProperty(AGI);
		if (agi != 0) {
			compoundDescription += GameConfigUtils.formatGreenOrRedForValue(
					" Agi", agi)
					+ "<br>";
		}

		int dex = getProperty(DEX);
		if (dex != 0) {
			compoundDescription += GameConfigUtils.formatGreenOrRedForValue(
					" Dex", dex)
					+ "<br>";
		}

		int luk = getProperty(LUK);
		if (luk != 0) {
			compoundDescription += GameConfigUtils.formatGreenOrRedForValue(
					" Luk", luk)
					+ "<br>";
		}

		int hpByPercent = getProperty(HP_BY_PERCENT);
		if (hpByPercent != 0) {
			compoundDescription += GameConfigUtils.formatGreenOrRedForValue(
					"% HP", hpByPercent)
					+ "<br>";
		}

		// HP and HP recovery pass an extra true to the formatter, which the other stat lines do
		// not.
		int hp = getProperty(HP);
		if (hp != 0) {
			compoundDescription += GameConfigUtils.formatGreenOrRedForValue(
					" HP", hp, true)
					+ "<br>";
		}

		int hpr = getProperty(HP_RECOVERY);
		if (hpr != 0) {
			compoundDescription += GameConfigUtils.formatGreenOrRedForValue(
					"% HP recovery", hpr, true)
					+ "<br>";
		}

		int afl = getProperty(AGI_FOR_8LUK);
		if (afl != 0) {
			compoundDescription += GameConfigUtils.formatGreenOrRedForValue(
					" Agi for 8 Luk", afl)
					+ "<br>";
		}

		int vfl = getProperty(VIT_FOR_10LUK);
		if (vfl != 0) {
			compoundDescription += GameConfigUtils.formatGreenOrRedForValue(
					" Vit for 10 Luk", vfl)
					+ "<br>";
		}

		int lfv = getProperty(LUK_FOR_10VIT);
		if (lfv != 0) {
			compoundDescription += GameConfigUtils.formatGreenOrRedForValue(
					" Luk for 10 Vit", lfv)
					+ "<br>";
		}

		int defv = getProperty(DEF_BY_VIT);
		if (defv != 0) {
			compoundDescription += GameConfigUtils.formatGreenOrRedForValue(
					" Defense", defv)
					+ "<br>";
		}

		int def = getProperty(DEF_BY_PERCENT);
		if (def != 0) {
			compoundDescription += GameConfigUtils.formatGreenOrRedForValue(
					"% Defense", def)
					+ "<br>";
		}

		int hit = getProperty(HIT);
		if (hit != 0) {
			compoundDescription += GameConfigUtils.formatGreenOrRedForValue(
					" Hit", hit)
					+ "<br>";
		}
		int flee = getProperty(FLEE);
		if (flee != 0) {
			compoundDescription += GameConfigUtils.formatGreenOrRedForValue(
					" Dodge", flee)
					+ "<br>";
		}
		int crit = getProperty(CRIT_RATE);
		if (crit != 0) {
			compoundDescription += GameConfigUtils.formatGreenOrRedForValue(
					"% Critical Rate", crit)
					+ "<br>";
		}
		int critMulti = getProperty(CRIT_MULTI);
		if (critMulti != 0) {
			compoundDescription += GameConfigUtils.formatGreenOrRedForValue(
					"% Critical Damage", critMulti)
					+ "<br>";
		}
		int aspd = getProperty(ASPD);
		if (aspd != 0) {
			compoundDescription += GameConfigUtils.formatGreenOrRedForValue(
					" Attack Speed", aspd)
					+ "<br>";
		}
		int wspd = getProperty(WSPD);
		if (wspd != 0) {
			compoundDescription += GameConfigUtils.formatGreenOrRedForValue(
					" Walk Speed", wspd)
					+ "<br>";
		}

		int autoDouble = getProperty(AUTO_SKILL_DOUBLE_STRIKE);
		if (autoDouble != 0) {
			compoundDescription += GameConfigUtils.formatGreenOrRedForValue(
					"% chance for Double Strike", autoDouble)
					+ "<br>";
		}

		int autoMagnus = getProperty(AUTO_SKILL_MAGNUS_STRIKE);
		if (autoMagnus != 0) {
			compoundDescription += GameConfigUtils.formatGreenOrRedForValue(
					"% chance for Magnus Strike", autoMagnus)
					+ "<br>";
		}
		int autoBash = getProperty(AUTO_SKILL_BASH);
		if (autoBash != 0) {
			compoundDescription += GameConfigUtils.formatGreenOrRedForValue(
					"% chance for Bash", autoBash)
					+ "<br>";
		}

		int autoLife = getProperty(AUTO_SKILL_LIFE_THIRST);
		if (autoLife != 0) {
			compoundDescription += GameConfigUtils.formatGreenOrRedForValue(
					"% chance for Life Thirst", autoLife)
					+ "<br>";
		}
		int autoCasu = getProperty(AUTO_SKILL_CASU_ICTUS);
		if (autoCasu != 0) {
			compoundDescription += GameConfigUtils.formatGreenOrRedForValue(
					"% chance for Casu Ictus", autoCasu)
					+ "<br>";
		}
		int autoMighty = getProperty(AUTO_SKILL_MIGHTY_BASH);
		if (autoMighty != 0) {
			compoundDescription += GameConfigUtils.formatGreenOrRedForValue(
					"% chance for Mighty Bash", autoMighty)
					+ "<br>";
		}

		int reduceCritDmg = getProperty(REDUCE_CRIT_DMG);
		if (reduceCritDmg != 0) {
			compoundDescription += GameConfigUtils.formatGreenOrRedForValue(
					"% reduction of critcal damage", reduceCritDmg)
					+ "<br>";
		}

		int dbhp = getProperty(DROP_BIG_HEAL_POTION);
		if (dbhp != 0) {
			compoundDescription += GameConfigUtils.formatGreenOrRedForValue(
					"% extra chance to gain Big Heal Potion", dbhp)
					+ "<br>";
		}

		int domb = getProperty(DROP_OLD_MYSTIC_BOX);
		if (domb != 0) {
			compoundDescription += GameConfigUtils.formatGreenOrRedForValue(
					"% extra chance to gain Old Mystic Box", domb)
					+ "<br>";
		}

		int au = getProperty(ASPD_UP_BY_30);
		if (au != 0) {
			compoundDescription += GameConfigUtils.formatGreenOrRedForValue(
					"% chance for Attack Speed boost", au)
					+ "<br>";
		}

		int ad = getProperty(ASPD_DOUBLE);
		if (ad != 0) {
			compoundDescription += GameConfigUtils.formatGreenOrRedForValue(
					"% chance for double Attack Speed", ad)
					+ "<br>";
		}

		int aub = getProperty(ATK_UP_BY_30P);
		if (aub != 0) {
			compoundDescription += GameConfigUtils.formatGreenOrRedForValue(
					"% chance for 30% extra Attack Power", aub)
					+ "<br>";
		}

		int fs = getProperty(AUTO_SKILL_FREEZE);
		if (fs != 0) {
			compoundDescription += GameConfigUtils.formatGreenOrRedForValue(
					"% chance to Freeze", fs)
					+ "<br>";
		}

		int frs = getProperty(AUTO_SKILL_FROST_SHOCK);
		if (frs != 0) {
			compoundDescription += GameConfigUtils.formatGreenOrRedForValue(
					"% chance for Frost Shock", frs)
					+ "<br>";
		}

		int er = getProperty(EXP_RATE);
		if (er != 0) {
			compoundDescription += GameConfigUtils.formatGreenOrRedForValue(
					" Exp Rate", er)
					+ "<br>";
		}

		int dr = getProperty(DROP_RATE);
		if (dr != 0) {
			compoundDescription += GameConfigUtils.formatGreenOrRedForValue(
					" Drop Rate", dr)
					+ "<br>";
		}

		// Quest voucher keys store a result rather than a bonus, so they use their own formatters:
		// a completion time for the Popo quest and the player level for the arena.
		int popos = getProperty(QUEST_VOUCHER_20_POPOS);
		if (popos != 0) {
			compoundDescription += GameConfigUtils
					.formatCompletedInSeconds("20 Popos killed in ", popos)
					+ "<br>";
		}

		int lv = getProperty(QUEST_VOUCHER_ARENA_CLEARED);
		if (lv != 0) {
			compoundDescription += GameConfigUtils.formatBlackBold(
					"Arena cleared being Lv. ", lv) + "<br>";
		}

		// The extra leading "<br>" leaves a blank line above the requirement. This step reads
		// GameWorld.world.mPlayer, so it needs a player to exist whenever mReqLvForUse is
		// non-zero.
		if (mReqLvForUse != 0) {
			compoundDescription += "<br>"
					+ GameConfigUtils.formatRedOrGrayForValue("Requires Lv. ",
							mReqLvForUse, GameWorld.world.mPlayer.mLv)
					+ "<br>";
		}

		return compoundDescription;
	}

	/**
	 * Builds the full tooltip in order: free text, then Attack, then the lines from
	 * getStatDescription.
	 */
	public String getDescription() {
		String completeDescription = "";
		// Example: mDescription "Heals" with no stats gives "Heals<br><br>". The trim below
		// removes four characters, leaving "Heals<br>".
		if (!mDescription.equals("")) {
			completeDescription += mDescription + "<br><br>";
		}

		int atk = getProperty(ATK);
		if (atk != 0) {
			completeDescription += GameConfigUtils.formatGreenOrRedForValue(
					" Attack", atk)
					+ "<br>";
		}
		completeDescription += getStatDescription();
		if (completeDescription.equals("")) {
			completeDescription = "This item has no effect!\n";
		} else {
			// Drops the last "<br>" appended, since every part above ends in one. The no-effect
			// branch above is not trimmed.
			completeDescription = completeDescription.substring(0,
					completeDescription.length() - 4);
		}
		return completeDescription;
	}

	/**
	 * Removes only if enough are held. Example: with mAmount 3, removeAmount(3) brings it to 0,
	 * destroys the item through GameWorld.world and returns true. removeAmount(4) returns false
	 * and leaves the amount unchanged.
	 */
	public boolean removeAmount(int pAmountToRemove) {
		if (pAmountToRemove <= mAmount) {
			mAmount -= pAmountToRemove;
			if (mAmount == 0) {
				GameWorld.world.destroyItem(this);
			}
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Takes the item out of the field's dropped list and out of the draw-order structure. It
	 * neither changes mStatus nor destroys the item.
	 */
	public void vanishFromGround() {
		GameWorld.world.mGameField.mDroppedItems.remove(this);
		GameWorld.world.mDrawGravity.removeGameObject(this);
	}

	public void resetPositionInBag() {
		mBitmapPositionInBag.x = -1;
		mBitmapPositionInBag.y = 0;
	}

	/**
	 * Unit value from getItemValue, plus mHardAtk only when the runtime class is exactly
	 * ItemWeapon (a subclass fails the equals check). It is then multiplied by the stack size,
	 * raised to at least 1 and rounded. Example: 5 Heal Potions give 0.3 × 5 = 1.5, which rounds
	 * to 2. A single potion's 0.3 is raised to 1.
	 */
	public int getItemValueTotal() {
		float value = 0;
		value += getItemValue(this);
		if (getClass().equals(ItemWeapon.class)) {
			value += ((ItemWeapon) this).mHardAtk;
		}
		if (mAmount > 1) {
			value *= mAmount;
		}
		if (value < 1) {
			value = 1;
		}

		return Math.round(value);
	}

	/**
	 * Items named in the branches below get a fixed unit price, and their properties are ignored.
	 * Any other name falls through to a weighted sum of its properties. The result can be
	 * fractional or negative, and getItemValueTotal raises anything below 1 to 1.
	 */
	public static float getItemValue(Item pItem) {
		float value = 0;
		if (pItem.mName.equals("Scroll of Double Strikes")
				|| pItem.mName.equals("Scroll of Bash")
				|| pItem.mName.equals("Scroll of Magnus Strikes")
				|| pItem.mName.equals("Scroll of Vital Strikes")
				|| pItem.mName.equals("Scroll of Critical Strikes")
				|| pItem.mName.equals("Scroll of Provoke")
				|| pItem.mName.equals("Scroll of Life Thirst")
				|| pItem.mName.equals("Scroll of Casu Ictus")
				|| pItem.mName.equals("Scroll of Mighty Bash")) {
			value = 0.1f;
		} else if (pItem.mName.equals("Heal Potion")
				|| pItem.mName.equals("Blue Four Leaf Clover")) {
			value = 0.3f;
		} else if (pItem.mName.equals("Big Heal Potion")) {
			value = 2;
		} else if (pItem.mName.equals("Speed Potion")
				|| pItem.mName.equals("Lost Bag")
				|| pItem.mName.equals("Monster Branch")
				|| pItem.mName.equals("Reward Box")
				|| pItem.mName.equals("Arena Ticket")) {
			value = 10;
		} else if (pItem.mName.equals("Leaf of Breath")) {
			value = 12;
		} else if (pItem.mName.equals("Old Mystic Box")
				|| pItem.mName.equals("Crystal Piece")
				|| pItem.mName.equals("Moon Stone")
				|| pItem.mName.equals("Magic Card Album")) {
			value = 20;
		} else if (pItem.mName.equals("Deadly Branch")
				|| pItem.mName.equals("Master Elixir")
				|| pItem.mName.equals("Lucky Elixir")) {
			value = 50;
		} else if (pItem.mName.equals(Item.POPO_BOSS_DOLL)
				|| pItem.mName.equals(Item.MINURIS_DOLL)
				|| pItem.mName.equals(Item.VITRESS_DOLL)
				|| pItem.mName.equals(Item.FAT_SLICK_DOLL)
				|| pItem.mName.equals(Item.SNAKE_LORD_DOLL)
				|| pItem.mName.equals(Item.BOOGOSS_DOLL)
				|| pItem.mName.equals(Item.HOROBOO_DOLL)
				|| pItem.mName.equals(Item.BIG_FUNGY_BOSS_DOLL)
				|| pItem.mName.equals(Item.FUNGEVIL_DOLL)
				|| pItem.mName.equals(Item.DEATH_ROCK_DOLL)
				|| pItem.mName.equals(Item.DEADARUS_DOLL)
				|| pItem.mName.equals(Item.STORMY_WARG_DOLL)
				|| pItem.mName.equals(Item.RAGNAROTH_DOLL)) {
			value = 60;
		} else {
			// Example: an item with STR 2 and ATK 30 scores 2 × 3 + 30 / 6 = 6 + 5 = 11. Negative
			// bonuses lower the total.
			value += pItem.getProperty(Item.STR) * 3;
			value += pItem.getProperty(Item.VIT) * 3;
			value += pItem.getProperty(Item.AGI) * 3;
			value += pItem.getProperty(Item.DEX) * 3;
			value += pItem.getProperty(Item.LUK) * 3;
			// Dividing by a float literal keeps fractions: HP 60 adds 2.4 rather than 2.
			value += pItem.getProperty(Item.HP) / 25f;
			value += pItem.getProperty(Item.ATK) / 6f;
			value += pItem.getProperty(Item.DEF_BY_VIT);
			value += pItem.getProperty(Item.DEF_BY_PERCENT) * 4;
			value += pItem.getProperty(Item.FLEE) / 2f;
			value += pItem.getProperty(Item.HIT) / 2f;
			value += pItem.getProperty(Item.CRIT_RATE) * 2;
			value += pItem.getProperty(Item.CRIT_MULTI);
			// A negative attack speed adds 0 instead of reducing the value, unlike every other
			// property in this sum.
			value += pItem.getProperty(Item.ASPD) < 0 ? 0 : pItem
					.getProperty(Item.ASPD) * 3;
			value += pItem.getProperty(Item.WSPD) / 2f;
			value += pItem.getProperty(Item.EXP_RATE) * 140;
			value += pItem.getProperty(Item.DROP_RATE) * 160;
			value += pItem.getProperty(Item.ATK_BY_PERCENT) * 2;
			value += pItem.getProperty(Item.HP_BY_PERCENT) * 2;
			value += pItem.getProperty(Item.AUTO_SKILL_DOUBLE_STRIKE) * 5;
			value += pItem.getProperty(Item.AUTO_SKILL_MAGNUS_STRIKE) * 5;
			value += pItem.getProperty(Item.AUTO_SKILL_BASH) * 5;
			value += pItem.getProperty(Item.AUTO_SKILL_LIFE_THIRST) * 5;
			value += pItem.getProperty(Item.AUTO_SKILL_CASU_ICTUS) * 5;
			value += pItem.getProperty(Item.AUTO_SKILL_MIGHTY_BASH) * 5;
			value += pItem.getProperty(Item.AUTO_SKILL_FREEZE) * 6;
			value += pItem.getProperty(Item.AUTO_SKILL_FROST_SHOCK) * 7;
			value += pItem.getProperty(Item.REDUCE_CRIT_DMG);
			value += pItem.getProperty(Item.HP_RECOVERY) * 2;
			value += pItem.getProperty(Item.AGI_FOR_8LUK) * 10;
			value += pItem.getProperty(Item.LUK_FOR_10VIT) * 8;
			value += pItem.getProperty(Item.ASPD_UP_BY_30) * 20;
			value += pItem.getProperty(Item.ATK_UP_BY_30P) * 20;
			value += pItem.getProperty(Item.ASPD_DOUBLE) * 60;
			value += pItem.getProperty(Item.VIT_FOR_10LUK) * 10;

			value += pItem.getProperty(Item.DROP_BIG_HEAL_POTION) * 5;
			value += pItem.getProperty(Item.DROP_OLD_MYSTIC_BOX) * 30;
		}
		return value;
	}

	protected void sell() {
		// The value is read while the item still exists, before destroyItem runs. Because of the
		// floor in getItemValueTotal, a sale always pays at least one Gold Nugget.
		int value = getItemValueTotal();
		// Creates a Gold Nuggets item with no field position and bagged status, sets its amount to
		// the sale value, and adds it to the player's bag.
		Item goldNuggets = GameConfigItems.createItem(GOLD_NUGGETS, null, STATUS_BAGGED);
		goldNuggets.mAmount = value;
		GameWorld.world.mPlayer.mBag.addItemToBag(goldNuggets);
		GameWorld.world.destroyItem(this);
		GameWorld.world.mSound.playSound(Sound.BUY_SELL);
	}

	@Override
	public String toString() {
		// Joins the class's simple name, item name, ground position and amount with colons, for
		// example "Item:Heal Potion:<position>:3".
		return getClass().getSimpleName() + ":" + mName + ":"
				+ mGroundPositionOnField + ":" + mAmount;
	}

}
