/*
 * Defines the game's monster: an AliveObject that picks its enemies, wanders, dies, drops items
 * and respawns. Each frame update() chooses targets and wandering, and die() and respawn() advance
 * death and return across many calls. Death runs in three phases: it marks the kill and rolls
 * drops, then fades the sprite out, then flags the monster as dead. respawn() then counts dead
 * time until respawnNow() restores health, position and alpha and brings back a boss's dead
 * children. Name colour, stats and drop chances are read from the world's player through
 * GameWorld.world, so that world must exist before a monster is initialized.
 */
package de.fenvanex.game.ragnoid;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.HashMap;
import java.util.Iterator;

public class Monster extends AliveObject {
	
	/**
	 * Set when a monster with RESPAWN_MODE_NONE finishes dying.
	 */
	protected boolean mDeleteThis;
	public static final int RESPAWN_MODE_NONE = 1;
	public static final int RESPAWN_MODE_DEFAULT = 2;
	public static final int RESPAWN_MODE_CUSTOM = 3;
	public static final int RESPAWN_MODE_CHILD = 4;
	public static final int RESPAWN_BOSS_RANDOM_TIME = 4000;
	public static final int RESPAWN_DEFAULT_TIME = 25;
	
	protected int mRespawnMode;
	/**
	 * Time spent dead, summed in respawn() and reset to 0 in respawnNow().
	 */
	private float mDeadTime;
	
	private static final int MOVE_RANDOM_DEFAULT_TIME = 15;
	private static final int MOVE_RANDOM_CHILD_TIME = 3;
	private float mSecondsSinceLastRandomMove;
	/**
	 * Drawn again after each wander: 0..2 for a monster with a parent, 0..14 for one without.
	 */
	private int mWaitBeforeRandomMoveSeconds;
	
	protected String mChildMonsterName;
	protected int mChildMonsterCount;
	
	
	// Attributes with bonus
	protected int mDefByVitBonus;
	protected int mDefByPercentBonus;
	protected int mHitBonus;
	protected int mFleeBonus;
	protected int mWspdBonus; // Walk speed
	protected int mAspdBonus;
	protected int mCritRateBonus;
	protected int mCritMultiBonus;
	
	/**
	 * Item name to drop chance in percent (out of 100) before dropItems applies the player's
	 * multiplier.
	 */
	protected HashMap<String, Float> mDrops;
	
	protected boolean mIsGhost;
	
	protected int mSoundHit;
	
	public Monster(String name, Point pPosition, int pRespawnMode, int pStatus, int pType) {
		super(name, pPosition, pStatus, pType);
		
		mDrops = new HashMap<String, Float>();
		mSoundHit = Sound.HIT_DEFAULT;
		// nextInt(8) gives 0..7, which meets the mAction <= 7 check in update(), so a new monster
		// may wander.
		mAction = GameWorld.random.nextInt(8);
		mRespawnMode = pRespawnMode;
		mNameDisplayed = mName;
		mNamePaint = GameWorld.mPaintWhiteSmallerText;
		
		int distance = (int) (47 * GameWorld.scaleDpi);
		
		// With scaleDpi 1, nextInt(47) - 23 gives an offset from -23 to 23.
		mRandomStandX = (int) (GameWorld.random.nextInt(distance) - 23*GameWorld.scaleDpi);
		mRandomStandY = (int) (GameWorld.random.nextInt(distance) - 23*GameWorld.scaleDpi);
	}
	
	protected void initialize() {
		super.initialize();
		
		// A living monster left at 1 HP is healed to full; any other monster with HP of 1 or less
		// gets 0.
		if (mStatus == STATUS_ALIVE && mHpIs == 1)
			mHpIs = mHpMax;
		else if (mHpIs <= 1)
			mHpIs = 0;
		
		// Colour comes from the level gap to the player, checked from the largest gap down.
		// Example: monster level 12 against player level 5 gives 7, which is red; a gap of 4 is
		// yellow and -5 is gray. Allies are always blue.
		int dif = mLv - GameWorld.world.mPlayer.mLv;
		if (mType == TYPE_ALLY) {
			mNamePaint = paintNameBlue;
		} else if (dif <= -5) {
			mNamePaint = paintNameGray;
		} else if (dif >= 7) {
			mNamePaint = paintNameRed;
		} else if (dif >= 5) {
			mNamePaint = paintNameOrange;
		} else if (dif >= 3) {
			mNamePaint = paintNameYellow;
		} else {
			mNamePaint = GameWorld.mPaintWhiteSmallerText;
		}
		
		if (mIsGhost) {
			mPaintForBitmap.setAlpha(ALPHA_GHOST);
		}
	}
	
	protected void setDisplayedName() {
		// TYPE_RANDOM monsters show only their level and hide their name.
		if (mType == TYPE_RANDOM) {
			mNameDisplayed = "Lv."+Integer.toString(mLv)+"  ???????";
		} else {
			mNameDisplayed = mName;
		}
	}

	public void draw(Canvas canvas) {
		super.draw(canvas);
		
		if (mStatus != STATUS_DEAD) {
			float x = mBitmapPositionOnDisplay.x + mOffsetName;
			// The name sits 7 scaled pixels below the bottom of the bitmap and is not drawn once
			// the monster is dead.
			float y = mBitmapPositionOnDisplay.y + mHeight + 7*GameWorld.scaleDpi;
			canvas.drawText(mNameDisplayed, x, y, mNamePaint);
		}
	}

	@Override
	public int incomingHit(AliveObject attacker, int hitAtk, int hitAtkHard, int hitHit, boolean hitCritical, boolean fromSkill) {
		// Only on the first hit from a new fight, while no enemy is set, is the attack timer
		// preset to 0.7.
		if (mEnemy == null)
			mTimeSinceLastAttack = 0.7f;
		
		setEnemy(attacker);
		// Alerts a monster parent as well, but not a parent of player type.
		if (mParent != null && mParent.mType != TYPE_PLAYER)
			mParent.setEnemy(attacker);
		
		return super.incomingHit(attacker, hitAtk, hitAtkHard, hitHit, hitCritical, fromSkill);
	}
	
	@Override
	public void update(double pElapsedSeconds) {
		super.update(pElapsedSeconds);

		if (mStatus == STATUS_ALIVE) {
			// && binds tighter than ||, so the monster wanders when it is at full HP, or when it
			// has a parent and is more than 120 scaled pixels away from it.
			if (mEnemy == null && mAction <= 7 && (mHpIs == mHpMax || mParent != null && Point.getPointDistance(mGroundPositionOnField, mParent.mGroundPositionOnField) > 120*GameWorld.scaleDpi))
				randomMove(pElapsedSeconds);
		}
		// Children take on their parent's target, so a whole group joins one fight.
		if (mEnemy == null && mParent != null && mParent.mEnemy != null)
			setEnemy(mParent.mEnemy);
		
		// Monsters more than 9 levels above the player attack unprovoked, but only if visible,
		// more than 20 scaled pixels away and after the field has been loaded for over 3 time
		// units.
		if (mType != TYPE_ALLY && mEnemy == null && mVisibility == VISIBLE && mStatus == STATUS_ALIVE && mLv - GameWorld.world.mPlayer.mLv > 9 && Point.getPointDistance(mGroundPositionOnField, GameWorld.world.mPlayer.mGroundPositionOnField) > 20.0f*GameWorld.scaleDpi && GameWorld.world.mGameField.mSecondsFieldLoaded > 3.0f) {
			setEnemy(GameWorld.world.mPlayer);
		}
		
		if (mType != TYPE_ALLY && mEnemy == null && mName.equals("Ragnaroth")) {
			setEnemy(GameWorld.world.mPlayer);
		}
		
		// A non-ally more than 300 scaled pixels from its enemy stops.
		if (mType != TYPE_ALLY && mEnemy != null && Point.getPointDistance(mGroundPositionOnField, mEnemy.mGroundPositionOnField) > 300*GameWorld.scaleDpi) {
			stop();
		}
	}
	
	private void randomMove(double pElapsedSeconds) {
		// The timer adds pElapsedSeconds directly and compares it with a wait counted in whole units, so
		// both must share the unit update() receives.
		mSecondsSinceLastRandomMove += pElapsedSeconds;
		if (mSecondsSinceLastRandomMove > mWaitBeforeRandomMoveSeconds) {
			
			if (mParent != null) {
				float distance = 80.0f*GameWorld.scaleDpi;
				// Picks a point up to 80 scaled pixels either side of the parent on each axis.
				float x = mParent.mGroundPositionOnField.x + GameWorld.random.nextInt((int)(distance*2))-distance;
				float y = mParent.mGroundPositionOnField.y + GameWorld.random.nextInt((int)(distance*2))-distance;
				mNewGroundPositionOnField.x = x;
				mNewGroundPositionOnField.y = y;
				
				mWaitBeforeRandomMoveSeconds = GameWorld.random.nextInt(MOVE_RANDOM_CHILD_TIME);
			} else {
				GameWorld.world.mGameField.setRandomPositionOnFieldFor(mNewGroundPositionOnField);
				mWaitBeforeRandomMoveSeconds = GameWorld.random.nextInt(MOVE_RANDOM_DEFAULT_TIME);
			}
			
			// The check is a strict >, so a wait of 0 moves again on the next update with any
			// positive elapsed time.
			mSecondsSinceLastRandomMove = 0;
		}
	}
	
	@Override
	public void die(double pElapsedSeconds) {
		// The first call sets ACTION_DIE, so this block runs once per death and later calls fall
		// through to the fade.
		if (mAction != ACTION_DIE) {
			mAction = ACTION_DIE;
			mFlat = true;
			
			// Experience always goes to the player, including for kills made by an ally.
			if (mAttackedByEnemy != null && (mAttackedByEnemy.mType == TYPE_PLAYER || mAttackedByEnemy.mType == TYPE_ALLY)) {
				GameWorld.world.mPlayer.addExp(mExp);
				if (mName.equals("Popo")) GameWorld.world.mPlayer.quests.doQuest(101);
			}
			
			// Drops
			dropItems();
			
			if (mName.equals("Chained Cocoon")) {
				GameWorld.world.mGameField.mMonsterToAdd = GameConfigSpawns.createBossMonsterRandomNoChild(mGroundPositionOnField);
			}
			
			mEnemy = null;
			mEnemyLast = null;
			mAttackedByEnemy = null;
			activeStatus.clear();
		} else if (mAction == ACTION_DIE && mPaintForBitmap.getAlpha() > 0) {
			// Fades about 100 alpha units per unit of pElapsedSeconds, clamped at 0; once alpha reaches
			// 0 the next branch marks the monster dead on a later call.
			int alpha = mPaintForBitmap.getAlpha() - (int)(100*pElapsedSeconds);
			if (alpha < 0) alpha = 0;
			mPaintForBitmap.setAlpha(alpha);
		} else if (mAction == ACTION_DIE && mPaintForBitmap.getAlpha() == 0 && mStatus == STATUS_ALIVE) {
			// We died
			mStatus = STATUS_DEAD;
			// Only RESPAWN_MODE_NONE monsters are flagged for deletion; other modes stay in the
			// list and wait in respawn().
			if (mRespawnMode == RESPAWN_MODE_NONE) {
				mDeleteThis = true;
			}
			
			if (mType == TYPE_BOSS) {
				GameConfigSpawns.reconfigureBossSpawnTime(mName);
			}
		}
	}
	
	@Override
	public void respawn(double pElapsedSeconds) {
		mDeadTime += pElapsedSeconds;
		
		// Default respawn waits 25 units of accumulated pElapsedSeconds; custom mode waits until no type
		// 3 monster is on the field and the world says this boss is ready.
		if (mRespawnMode == RESPAWN_MODE_DEFAULT && mDeadTime >= RESPAWN_DEFAULT_TIME) {
			respawnNow();
		} else if (mRespawnMode == RESPAWN_MODE_CUSTOM && !GameWorld.world.mGameField.hasMonsterType(TYPE_BOSS) && GameWorld.world.getIsBossReadyForRespawn(mName)) {
			respawnNow();
		}
	}

	public void respawnNow() {
		mStatus = STATUS_ALIVE;
		mDeadTime = 0.0f;
		mFlat = false;
		// Picks a fresh 0..7 action so the monster can wander again.
		mAction = GameWorld.random.nextInt(8);

		setNewInstantPosition(mGroundPositionOnField);
		mHpIs = mHpMax;
		
		// A boss child comes back near its parent; any other monster gets a random field position
		// written into mGroundPositionOnField.
		if (mType == TYPE_BOSS_CHILD && mParent != null) {
			setNewInstantPosition(GameConfigSpawns.getNearRandomPosition(mParent.mGroundPositionOnField));
		} else {
			GameWorld.world.mGameField.setRandomPositionOnFieldFor(mGroundPositionOnField);
		}
		
		// Alpha must be restored because die() faded it to 0.
		if (mIsGhost) {
			mPaintForBitmap.setAlpha(ALPHA_GHOST);
		} else {
			mPaintForBitmap.setAlpha(ALPHA_NORMAL);
		}
		
		// Boss? Then respawn his children directly
		if (mType == TYPE_BOSS) {
			for (Monster m : GameWorld.world.mGameField.mMonsters) {
				// Only dead children whose parent is this boss come back; living ones keep their
				// state.
				if (m.mStatus == STATUS_DEAD && m.mType == TYPE_BOSS_CHILD && m.mParent == this) {
					m.respawnNow();
				}
			}
		}
	}

	private void dropItems() {
		boolean droped = false;
		// Extra drops come from the killer's equipment and add to the monster's own rate for the
		// same item, for this death only: mDrops itself keeps the monster's own rates.
		HashMap<String, Float> drops = new HashMap<String, Float>(mDrops);
		if (mEnemy != null) {
			putExtraDrop(drops, "Big Heal Potion", 200);
			putExtraDrop(drops, "Old Mystic Box", 201);
		}
		
		// Multiplier on every item chance. Example: drop2x adds 0.6 and total luck of 40 adds 0.2,
		// so the multiplier is 1.8 and a 5% item drops when a roll in 0..100 is at most 9.
		float finalDropRate = 1.0f;
		if (Settings.drop2x) finalDropRate += 1.2 / 2.0;
		finalDropRate += (GameWorld.world.mPlayer.mLuk + GameWorld.world.mPlayer.mLukBonus) / 200.0f;
		float extraEquip = GameWorld.world.mPlayer.getEquipProperty(18);
		if (extraEquip != 0)
			finalDropRate += extraEquip;
		if (GameWorld.world.mPlayer.getStatus("+1 Drop Rate") != null)
			finalDropRate += 1.0f;
		
		// Each item is rolled on its own, so one death can drop several items, yet the drop sound
		// plays only once.
		for (Iterator<String> it = drops.keySet().iterator(); it.hasNext();) {
			String s = it.next();
			
			float itemDropRate = drops.get(s) * finalDropRate;
			float rand = GameWorld.random.nextFloat() * 100.0f;

			if (rand <= itemDropRate) {
				GameWorld.world.mGameField.mDroppedItems.add(GameConfigItems.createItem(s, mGroundPositionOnField, STATUS_DROPPED));
				droped = true;
			}
		}
		
		if (droped) GameWorld.world.mSound.playSound(Sound.DROP_ITEM);
	}

	private void putExtraDrop(HashMap<String, Float> drops, String itemName, int dropProperty) {
		// +1 Drop
		float extraRate = mEnemy.getEquipProperty(dropProperty);
		// Only a positive equipment value is added, summed with any rate the monster already has
		// for that item.
		if (extraRate > 0) {
			Float has = drops.get(itemName);
			if (has != null) extraRate += has;
			drops.put(itemName, extraRate);
		}
	}
	
	/**
	 * All five name paints share shadow, font and a 10-scaled-pixel size and differ only in
	 * colour. They are built when the class loads, so GameWorld.fontActionMan and scaleDpi must be
	 * ready before Monster is first used.
	 */
	static final public Paint paintNameGray = new Paint();
	static {
		paintNameGray.setShadowLayer(5, 0, 0, Color.BLACK);
		paintNameGray.setTypeface(GameWorld.fontActionMan);
		paintNameGray.setColor(Color.LTGRAY);
		paintNameGray.setTextSize(10.0f*GameWorld.scaleDpi);
		paintNameGray.setAntiAlias(true);
	}
	final public static Paint paintNameYellow = new Paint();
	static {
		paintNameYellow.setShadowLayer(5, 0, 0, Color.BLACK);
		paintNameYellow.setTypeface(GameWorld.fontActionMan);
		paintNameYellow.setColor(Color.rgb(255, 254, 134));
		paintNameYellow.setTextSize(10.0f*GameWorld.scaleDpi);
		paintNameYellow.setAntiAlias(true);
	}
	final public static Paint paintNameOrange = new Paint();
	static {
		paintNameOrange.setShadowLayer(5, 0, 0, Color.BLACK);
		paintNameOrange.setTypeface(GameWorld.fontActionMan);
		paintNameOrange.setColor(Color.rgb(255, 137, 41));
		paintNameOrange.setTextSize(10.0f*GameWorld.scaleDpi);
		paintNameOrange.setAntiAlias(true);
	}
	final public static Paint paintNameRed = new Paint();
	static {
		paintNameRed.setShadowLayer(5, 0, 0, Color.BLACK);
		paintNameRed.setTypeface(GameWorld.fontActionMan);
		paintNameRed.setColor(Color.RED);
		paintNameRed.setTextSize(10.0f*GameWorld.scaleDpi);
		paintNameRed.setAntiAlias(true);
	}
	final public static Paint paintNameBlue = new Paint();
	static {
		paintNameBlue.setShadowLayer(5, 0, 0, Color.BLACK);
		paintNameBlue.setTypeface(GameWorld.fontActionMan);
		paintNameBlue.setColor(Color.rgb(81, 167, 255));
		paintNameBlue.setTextSize(10.0f*GameWorld.scaleDpi);
		paintNameBlue.setAntiAlias(true);
	}

	
	protected void playSoundHit(boolean critDmg) {
		// Critical hits always use the shared crit sound; other hits use mSoundHit, which is
		// HIT_DEFAULT unless changed after construction.
		if (critDmg)
			GameWorld.world.mSound.playSound(Sound.HIT_CRIT);
		else
			GameWorld.world.mSound.playSound(mSoundHit);
	}
	
	// Stats with bonuses
	protected int getLv() { return mLv; }
	/**
	 * These bonus getters return 0 here, so the formulas below use base stats only.
	 */
	protected int getStrB() { return 0; }
	protected int getVitB() { return 0; }
	protected int getAgiB() { return 0; }
	protected int getDexB() { return 0; }
	protected int getLukB() { return 0; }
	
	// Stats
	protected int getHpMax() { return mHpMax; }
	protected int getAtkMax() {
		// Example: level 50 gives 2*50/100+1 = 2, so strength 30 gives 60 before getAtkB().
		float lvbonus = (2F * getLv()/100F + 1);
		int atk = (int) ((mStr + getStrB()) * (lvbonus));

		return atk + getAtkB();
	}
	protected int getAtkMin() {
		int str = mStr + getStrB();
		int dex = mDex + getDexB();

		int atkmax = getAtkMax();
		// Strength above dexterity widens the spread. Example: max 60, strength 30, dexterity 20
		// gives 60 - (20 + 10) = 30. When dexterity is at or above strength, the minimum is max -
		// 10.
		int dif = str - dex;
		if (dif < 0) dif = 0;

		return atkmax - (dif*2 + 10);
	}
	protected int getAtkHard() { return 0; }
	protected int getAtkB() { return mAtkBonus; }
	protected int getHit() {
		return (getLv() + (mDex + getDexB())) * 2;
	}
	protected int getFlee() {
		// Frozen or either cursed status drops flee to 1.
		if (getStatus("Frozen") != null || getStatus("Cursed") != null || getStatus(" Cursed ") != null)
			return 1;
		return getLv() + ((mAgi + getAgiB()) * 2);
	}
	protected int getDefByVit() { return (getLv() / 2) + mVit + getVitB() + mDefByVitBonus; }
	/**
	 * Integer division: level 25 gives 50 / 10 = 5 before the bonus.
	 */
	protected int getDefByPercent() { return (getLv() * 2 / 10) + mDefByPercentBonus; }
	protected int getCritRate() {
		// Example: level 20 and luck 15 give 2 + 5 = 7 before the bonus.
		return Math.round((getLv() / 10F) + ((mLuk + getLukB()) / 3F) + mCritRateBonus);
	}
	protected int getCritMulti() { return mCritMulti; }
	protected int getAspd() {
		// Example: level 30 and agility 25 give 30 + 10 + 10 = 70 before the bonus.
		return (30 + (getLv() / 3) + (int) ((mAgi + getAgiB()) / 2.5f)) + mAspdBonus;
	}
	protected int getWspd() { return mWspd; }
	
	// Real names
	static protected final String DEAD_KNIGHT="Dead Knight",POPO="Popo",ANGRY_POPO="Angry Popo",EVIL_POPO="Evil Popo",ROCKY_FUNGY="Rocky Fungy",SPOOK="Spook",HOROBOO="Horoboo",DEADARUS="Deadarus",WARG="Warg",STORMY_WARG="Stormy Warg",EGGS="Eggs",HARD_EGGS="Hard Eggs",SNAKE="Snake",FELL_SPOOK="Fell Spook",BOOGOSS="Boogoss",GREEN_PLANT="Green Plant",VITA="Vita",POPO_BOSS="Popo Boss",MINU="Minu",MINURIS="Minuris",COCOON="Cocoon",FUNGY="Fungy",FLAMY_FUNGY="Flamy Fungy",BIG_FUNGY_BOSS="Big Fungy Boss",VITRESS="Vitress",DEATH_ROCK="Death Rock",FUNGEVIL="Fungevil",FAT_SLICK="Fat Slick",CHAINED_COCOON="Chained Cocoon",HERBAL_POPO="Herbal Popo",GIANT_HERBAL_POPO="Giant Herbal Popo",RAGNAROTH="Ragnaroth",SNAKE_LORD="Snake Lord",SNAKE_EGG="Snake Egg";
}
