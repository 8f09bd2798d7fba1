/*
 * Implements shared behaviour for creatures that walk, fight and animate on the field. Each frame,
 * update() counts down timed statuses and then moves, chases, attacks, or stands and regenerates;
 * when HP runs out it hands off to the subclass die() and respawn() hooks. It then advances the
 * inner Animation, which draw() renders together with an HP bar and a frozen overlay. Combat runs
 * from attack() on the attacker into incomingHit() on mEnemy. Stats come from abstract getters
 * through calculateProperties(), which runs again whenever a status is added or expires.
 */
package de.fenvanex.game.ragnoid;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Subclasses supply stat values, the displayed name, sounds and death or respawn handling through
 * the abstract hooks; the fields below are cached copies filled by calculateProperties().
 */
public abstract class AliveObject extends GameObject {

	/**
	 * Values for mType. Player and ally get red damage numbers and gold scroll labels; other types
	 * get gray numbers, red scroll labels and gold numbers for skill damage they receive.
	 */
	protected final static int TYPE_PLAYER = 1;
	protected final static int TYPE_NORMAL = 2;
	protected final static int TYPE_BOSS = 3;
	protected final static int TYPE_BOSS_CHILD = 4;
	protected final static int TYPE_RANDOM = 5;
	protected final static int TYPE_ALLY = 6;

	// Player/Monster properties
	protected boolean mIsInitialized = false;
	protected int mType = TYPE_NORMAL;
	/**
	 * Left offset that centers the displayed name within mWidth, computed once in initialize().
	 */
	protected int mOffsetName;
	protected String mNameDisplayed;
	protected Paint mNamePaint;
	/**
	 * When false, update() skips the walk, chase and attack branches and only stands and
	 * regenerates.
	 */
	public boolean mIsMoving = true;

	// Movement properties
	protected Point mNewGroundPositionOnField;
	/**
	 * Added to the enemy position to form the chase target while the enemy is out of attack range.
	 */
	protected int mRandomStandX;
	protected int mRandomStandY;

	// Attack properties
	protected int mAtkRange;
	protected int mAtkMax;
	protected int mAtkMin;
	protected int mAtkBonus;
	protected int mAtkHrd;
	/**
	 * Attack speed: an attack fires once mTimeSinceLastAttack reaches 60 / mAspd seconds, e.g. 120
	 * gives one attack every 0.5 s.
	 */
	protected int mAspd;
	protected long mExp;
	protected int mCritMulti;
	protected int mCritRate;
	protected int mHit;
	/**
	 * A pending scroll item or skill replaces the next normal hit and is then cleared; the item
	 * wins when both are set.
	 */
	protected ItemUsable mUsableItemToUseOnNextAttack;
	protected String mSkillToUseOnNextAttack;
	/**
	 * While true, a pending scroll or skill is held back and a normal hit is dealt instead; that
	 * normal hit sets it back to false.
	 */
	protected boolean mBlockScroll;
	protected double mTimeSinceLastAttack;
	/**
	 * Seconds since the last regeneration tick or attack; attack() resets it, so regeneration
	 * waits another 5 s after fighting.
	 */
	private float mRegenerateTime;

	// Defense properties
	protected int mDefByVit;
	/**
	 * Percentage cut applied to non-critical damage after mDefByVit is subtracted.
	 */
	protected int mDefByPercent;

	// Stats
	protected int mStr;
	protected int mStrBonus;
	protected int mVit;
	protected int mVitBonus;
	protected int mAgi;
	protected int mAgiBonus;
	protected int mDex;
	protected int mDexBonus;
	protected int mLuk;
	protected int mLukBonus;
	protected int mHpMax = 1;
	protected int mHpIs = 1;
	protected int mFlee;
	protected int mLv;
	/**
	 * Walk speed in pixels per second before dpi scaling; 0 disables every move and chase branch
	 * in update().
	 */
	protected int mWspd;

	// Display properties
	protected int mMoveAnimationFps;
	protected int mAttackAnimationFPS;

	// Skill/Status chances
	public HashMap<String, Integer> skillChances = new HashMap<String, Integer>();
	/**
	 * Percent chance per status name, rolled the same way; a success is added to this object
	 * itself through addStatus().
	 */
	public HashMap<String, Integer> statusChances = new HashMap<String, Integer>();

	// Status
	public ArrayList<Status> activeStatus = new ArrayList<Status>();

	// Animation Properties
	protected Animation mAnimation = new Animation();
	/**
	 * Current action code, also used as the index into Animation.mFrameSets.
	 */
	protected int mAction;
	/**
	 * Action whose frames Animation has loaded; -1 makes the first setAnimation() call load
	 * frames.
	 */
	protected int mActionLast = -1;
	/**
	 * Stand codes 0 to 7 and move codes 8 to 15 use the same direction order, so each move code
	 * equals its stand code plus 8.
	 */
	public final static int ACTION_STAND_UP = 0;
	public final static int ACTION_STAND_UP_RIGHT = 1;
	public final static int ACTION_STAND_RIGHT = 2;
	public final static int ACTION_STAND_RIGHT_DOWN = 3;
	public final static int ACTION_STAND_DOWN = 4;
	public final static int ACTION_STAND_DOWN_LEFT = 5;
	public final static int ACTION_STAND_LEFT = 6;
	public final static int ACTION_STAND_LEFT_UP = 7;
	public final static int ACTION_MOVE_UP = 8;
	public final static int ACTION_MOVE_UP_RIGHT = 9;
	public final static int ACTION_MOVE_RIGHT = 10;
	public final static int ACTION_MOVE_RIGHT_DOWN = 11;
	public final static int ACTION_MOVE_DOWN = 12;
	public final static int ACTION_MOVE_DOWN_LEFT = 13;
	public final static int ACTION_MOVE_LEFT = 14;
	public final static int ACTION_MOVE_LEFT_UP = 15;
	public final static int ACTION_DIE = 16;
	public final static int ACTION_HIT_UP_RIGHT = 17;
	public final static int ACTION_HIT_RIGHT_DOWN = 18;
	public final static int ACTION_HIT_DOWN_LEFT = 19;
	public final static int ACTION_HIT_LEFT_UP = 20;

	// Movement properties
	public final static float MOVEMENT_DIAGONAL = 0.70710677f;
	public final static float MOVEMENT_HORIZONTAL_VERTICAL = 1.0f;

	// Graphic properties
	public static final String LV = "Lv.";
	public static final String SPACE = "  ";
	public static final String MISS = "Miss";
	protected Paint mPaintDamage;
	protected Paint mPaintForBitmap;
	public final static int ALPHA_GHOST = 160;
	public final static int ALPHA_NORMAL = 255;

	/**
	 * Current target; mEnemyLast holds the target from the previous update(), which lets a target
	 * switch be detected.
	 */
	protected AliveObject mEnemy;
	protected AliveObject mEnemyLast;
	/**
	 * attack() treats mParent as an invalid target and drops it.
	 */
	protected AliveObject mParent;
	/**
	 * Last object that landed a hit on this one; regeneration is blocked while it is set, and
	 * attack() clears it once that attacker is dying.
	 */
	protected AliveObject mAttackedByEnemy;

	/**
	 * The walk target starts as a copy of the start position, so the object starts out standing
	 * still.
	 */
	public AliveObject(String pObjectName, Point pGroundPositionOnField,
			int pStatus, int pType) {
		super(pObjectName, pGroundPositionOnField, null, pStatus);
		mNewGroundPositionOnField = new Point();
		mNewGroundPositionOnField.set(pGroundPositionOnField);
		mType = pType;
		mAction = ACTION_STAND_DOWN;
		mPaintDamage = new Paint();
		mPaintDamage.setShadowLayer(5f, 0f, 0f, Color.BLACK);
		mPaintDamage.setTypeface(GameWorld.fontActionMan);
		mPaintDamage.setTextSize(30 * GameWorld.scaleDpi);
		mPaintDamage.setFakeBoldText(true);
		mPaintDamage.setAntiAlias(true);
		if (!(mType == TYPE_PLAYER || mType == TYPE_ALLY))
			mPaintDamage.setColor(Color.rgb(212, 212, 212));
		else
			mPaintDamage.setColor(Color.rgb(200, 0, 0));
		mPaintForBitmap = new Paint();
	}

	/**
	 * Runs lazily from the first update() or draw(). setDisplayedName() must come before the
	 * offset because the measurement uses mNameDisplayed and mNamePaint.
	 */
	protected void initialize() {
		mAnimation.mFrameSets = GameWorld.world.resources
				.loadBitmapsFromResources(this);
		mBitmap = mAnimation.mFrameSets[0];
		// The width of frame set 0 is taken as the width of one frame; setFrame() later divides
		// each strip's width by it to count that strip's frames.
		mWidth = mAnimation.mFrameSets[0].getWidth() + mAdditionalWidth;
		mHeight = mAnimation.mFrameSets[0].getHeight() + mAdditionalHeight;
		mEnemy = null;
		setDisplayedName();
		mOffsetName = (int) ((mWidth - mNamePaint
				.measureText(mNameDisplayed)) / 2);
		calculateProperties();
		mIsInitialized = true;
	}

	protected abstract void setDisplayedName();

	/**
	 * Returns the damage dealt, or 0 on a miss, and shows it as a floating number or Miss.
	 * Critical hits skip both the dodge roll and defence.
	 */
	public int incomingHit(AliveObject pHitBy, int pAtk, int pHardAtk,
			int pHit, boolean pCritical, boolean pFromSkill) {
		int returnDamage = 0;
		if (!pCritical) {
			int dodgeRatio = mFlee - pHit;
			int hitRatio = 100 - dodgeRatio;
			// Hit chance is 100 - (mFlee - pHit) with a floor of 7, e.g. flee 120 against hit 20
			// gives 0, raised to 7 percent; flee 30 against hit 50 gives 120, which always hits.
			if (hitRatio < 7)
				hitRatio = 7;
			int randomNumber = GameWorld.random.next1to100();
			if (randomNumber > hitRatio)
				pAtk = 0;
		}
		// A zero attack, whether it missed or arrived as 0, is handled exactly like a miss.
		if (pAtk != 0) {
			mAttackedByEnemy = pHitBy;
			int damage = pAtk;
			// Example: atk 100, mDefByVit 20, mDefByPercent 25 gives round(80 * 0.75) = 60 before
			// hard attack is added.
			if (!pCritical)
				damage = Math
						.round((pAtk - mDefByVit) * (1 - (mDefByPercent / 100f)));

			// The floor of 1 is applied before hard attack is added, so hard attack always lands
			// in full on a hit.
			if (damage < 1)
				damage = 1;
			damage += pHardAtk;
			mHpIs -= damage;
			if (mHpIs < 0)
				mHpIs = 0;
			returnDamage = damage;
			// Damage color if hit by scroll
			Paint damageColor = mPaintDamage;
			// Skill damage against non-player, non-ally objects is shown in gold.
			if (pFromSkill
					&& (mType != TYPE_PLAYER && mType != TYPE_ALLY))
				damageColor = GameWorld.mPaintGoldScrollDmg;
			// Display Damage
			if (pCritical)
				GameWorld.world.mWorldIndicator.displayNewAction(Integer
						.toString(damage), damageColor, this, 1);
			else
				GameWorld.world.mWorldIndicator.displayNewAction(Integer
						.toString(damage), damageColor, this, 0);
		} else
			GameWorld.world.mWorldIndicator.displayNewAction(MISS, mPaintDamage,
					this, 0);
		return returnDamage;
	}

	/**
	 * Clears the target instead of setting it if this object is not alive, is dying, or would
	 * target itself; passing null also clears it.
	 */
	protected void setEnemy(AliveObject pAttacker) {
		if (mStatus != STATUS_ALIVE || mAction == ACTION_DIE
				|| pAttacker == this)
			mEnemy = null;
		else
			mEnemy = pAttacker;
	}

	/**
	 * Called by update() only while mEnemy is non-null, in range and the same target as in the
	 * previous frame. It drops a dead target or a dead attacker; otherwise, once the speed timer
	 * is due, it picks the hit animation, rolls the attack value and either spends a pending
	 * scroll or skill or deals a normal hit.
	 */
	protected void attack(double pElapsedSeconds) {
		// Don't attack if enemy is already dead
		boolean myEnemyIsDead = (mEnemy.mAction == ACTION_DIE || mEnemy == mParent);
		boolean myAttackerIsDead = (mAttackedByEnemy != null)
				&& (mAttackedByEnemy.mAction == ACTION_DIE);

		if (myEnemyIsDead || myAttackerIsDead) {
			setEnemy(null);
			mAttackedByEnemy = null;
		} else {
			if (mEnemy.mStatus == STATUS_ALIVE) {
				// Example: mAspd 60 needs 1 s between attacks and mAspd 200 needs 0.3 s.
				if ((mTimeSinceLastAttack * 1000) >= ((1000f / mAspd) * 60f)) {
					// The timer restarts before anything else. Each hit animation serves two
					// standing directions, e.g. up and up-right both play ACTION_HIT_UP_RIGHT.
					mTimeSinceLastAttack = 0;
					// Attack direction based on standing direction
					if (mAction == ACTION_STAND_UP
							|| mAction == ACTION_STAND_UP_RIGHT)
						mAnimation.setFullAnimation(ACTION_HIT_UP_RIGHT,
								mAttackAnimationFPS);
					else if (mAction == ACTION_STAND_RIGHT
							|| mAction == ACTION_STAND_RIGHT_DOWN)
						mAnimation.setFullAnimation(ACTION_HIT_RIGHT_DOWN,
								mAttackAnimationFPS);
					else if (mAction == ACTION_STAND_DOWN
							|| mAction == ACTION_STAND_DOWN_LEFT)
						mAnimation.setFullAnimation(ACTION_HIT_DOWN_LEFT,
								mAttackAnimationFPS);
					else if (mAction == ACTION_STAND_LEFT
							|| mAction == ACTION_STAND_LEFT_UP)
						mAnimation.setFullAnimation(ACTION_HIT_LEFT_UP,
								mAttackAnimationFPS);

					// If critical attack, no crit rate dmg reduction and full
					// hard dmg
					int critAtk = Math.round((mAtkMax / 100f)
							* (mCritMulti + 100));
					// critAtk is mAtkMax raised by mCritMulti percent, e.g. 200 with 50 gives 300.
					// It is computed on every attack because the scroll path receives it even on a
					// normal roll.
					boolean isCriticalHit = false;
					int currentAtk;
					// The crit roll succeeds when the 1 to 100 draw is at most mCritRate, so 0
					// never crits and 100 or more always does.
					if (GameWorld.random.next1to100() <= mCritRate) {
						isCriticalHit = true;
						currentAtk = critAtk;
					} else {
						// The spread is at least 1, e.g. min 10 and max 10 give delta 1 and an
						// attack of 10 plus whatever nextInt(1) returns.
						int delta = mAtkMax - mAtkMin;
						if (delta < 1)
							delta = 1;
						currentAtk = mAtkMin + (GameWorld.random
								.nextInt(delta));
					}

					// Use Scroll/Healing item on Attack
					if ((mUsableItemToUseOnNextAttack != null || mSkillToUseOnNextAttack != null)
							&& !mBlockScroll) {
						Paint lblClr = GameWorld.mPaintRedScrollLbl;
						if (mType == TYPE_PLAYER || mType == TYPE_ALLY)
							lblClr = GameWorld.mPaintGoldScrollLbl;
						// A skill alone goes through useOnAttack with no item; an item, when set,
						// takes precedence and passes its own name.
						if (mUsableItemToUseOnNextAttack == null) {
							String sname = GameConfigUtils.getScrollSkillName(mSkillToUseOnNextAttack);
							ItemUsable.useOnAttack(null,
									mSkillToUseOnNextAttack, this, currentAtk,
									critAtk, mHit, isCriticalHit);
							GameWorld.world.mWorldIndicator.displayNewAction(
									sname, lblClr, this, 2);
						} else {
							String sname = GameConfigUtils.getScrollSkillName(mUsableItemToUseOnNextAttack.mName);
							ItemUsable.useOnAttack(mUsableItemToUseOnNextAttack,
									null, this, currentAtk, critAtk, mHit,
									isCriticalHit);
							GameWorld.world.mWorldIndicator.displayNewAction(
									sname, lblClr, this, 2);
						}
						// After a scroll attack both pending fields are cleared, and that attack
						// deals no normal hit and rolls no procs.
						mUsableItemToUseOnNextAttack = null;
						mSkillToUseOnNextAttack = null;
					} else {
						// A normal hit: the enemy resolves hit or miss and defence, and the
						// returned damage decides whether procs are rolled.
						int dmg = mEnemy.incomingHit(this, currentAtk,
								mAtkHrd, mHit, isCriticalHit, false);
						
						// A player's attack only procs skills/status if it hit
						if (dmg != 0 || mType != TYPE_PLAYER) {
							
							// Check for Skill Proc
							for (String skillName : skillChances.keySet()) {
								// One roll per skill until the first success; a later success can
								// overwrite a skill that is already pending.
								int random = GameWorld.random.next1to100();
								if (random <= skillChances.get(skillName)) {
									mSkillToUseOnNextAttack = skillName;
									break;
								}
							}
							
							// Check for Status proc
							for (String status : statusChances.keySet()) {
								int random = GameWorld.random.next1to100();
								if (random <= statusChances.get(status)) {
									addStatus(status);
									break;
								}
							}
						}
						
						// The scroll block only lasts for one normal attack
						mBlockScroll = false;
					}
					// The hit sound plays on both paths, and regeneration timing starts over after
					// every attack.
					playSoundHit(isCriticalHit);
					mRegenerateTime = 0;
				}
			}
		}
	}

	/**
	 * A status that is already active is restarted without recomputing stats; a new one is
	 * appended and calculateProperties() runs. The indicator text and any sound play in both
	 * cases.
	 */
	public void addStatus(String pStatus) {
		boolean active = false;
		if (activeStatus.size() > 0) {
			for (Status status : activeStatus) {
				if (status.statusName.equals(pStatus)) {
					active = true;
					status.resetStatus();
				}
			}
		}
		if (!active) {
			activeStatus.add(new Status(pStatus, mType));
			calculateProperties();
		}
		GameWorld.world.mWorldIndicator.displayNewAction(pStatus,
				GameWorld.paintBlueBuff, this, 1);
		// The four attack speed statuses and Cursed share one sound, Frozen has its own, and any
		// other status plays none.
		if (pStatus.equals("2x Atk Speed")
				|| pStatus.equals("+3 Atk Speed")
				|| pStatus.equals("+10 Atk Speed")
				|| pStatus.equals("+30 Atk Speed")
				|| pStatus.equals("Cursed"))
			GameWorld.world.mSound.playSound(Sound.SPEED_UP);
		else if (pStatus.equals("Frozen"))
			GameWorld.world.mSound.playSound(Sound.FREEZE);
	}
	
	/**
	 * Stops walking and fighting: no enemy, the target is the current position, and it stands.
	 */
	public void stop() {
		mEnemy = null;
		mNewGroundPositionOnField.set(mGroundPositionOnField);
		stand();
	}

	/**
	 * Turns a move action into the stand action for the same direction; stand, hit and die actions
	 * are left unchanged.
	 */
	protected void stand() {
		if (mAction == ACTION_MOVE_DOWN)
			mAction = ACTION_STAND_DOWN;
		else if (mAction == ACTION_MOVE_UP)
			mAction = ACTION_STAND_UP;
		else if (mAction == ACTION_MOVE_RIGHT)
			mAction = ACTION_STAND_RIGHT;
		else if (mAction == ACTION_MOVE_LEFT)
			mAction = ACTION_STAND_LEFT;
		else if (mAction == ACTION_MOVE_RIGHT_DOWN)
			mAction = ACTION_STAND_RIGHT_DOWN;
		else if (mAction == ACTION_MOVE_DOWN_LEFT)
			mAction = ACTION_STAND_DOWN_LEFT;
		else if (mAction == ACTION_MOVE_UP_RIGHT)
			mAction = ACTION_STAND_UP_RIGHT;
		else if (mAction == ACTION_MOVE_LEFT_UP)
			mAction = ACTION_STAND_LEFT_UP;
	}

	/**
	 * Moves pCurrentPosition toward pNewPosition in place by at most mWspd * seconds * dpi pixels
	 * per axis, and sets the matching move action. Example: speed 100, 0.02 s and scale 1 give 2
	 * px straight or about 1.41 px per axis diagonally.
	 */
	protected void move(Point pCurrentPosition, Point pNewPosition,
			double pElapsedSeconds) {
		float movePixelsHorizontalVertical = (float) (MOVEMENT_HORIZONTAL_VERTICAL
				* mWspd * pElapsedSeconds * GameWorld.scaleDpi);
		float movePixelsDiagonal = (float) (MOVEMENT_DIAGONAL * mWspd
				* pElapsedSeconds * GameWorld.scaleDpi);
		// Absolute distances per axis cap the step so the position never overshoots the target.
		float xDistance = pNewPosition.x - pCurrentPosition.x;
		float yDistance = pNewPosition.y - pCurrentPosition.y;

		if (xDistance < 0)
			xDistance *= -1;
		if (yDistance < 0)
			yDistance *= -1;

		// Nur Bewegung auf X / Y Achse
		if ((int) pNewPosition.x > (int) pCurrentPosition.x
				&& (int) pNewPosition.y == (int) pCurrentPosition.y) {
			// Cases compare integer-truncated coordinates. When both truncated axes are already
			// equal, no case matches and nothing moves, which is why update() uses the same
			// truncated test.
			mAction = ACTION_MOVE_RIGHT;
			pCurrentPosition.x += calcMovePixels(movePixelsHorizontalVertical,
					xDistance);
		} else if ((int) pNewPosition.x < (int) pCurrentPosition.x
				&& (int) pNewPosition.y == (int) pCurrentPosition.y) {
			mAction = ACTION_MOVE_LEFT;
			pCurrentPosition.x -= calcMovePixels(movePixelsHorizontalVertical,
					xDistance);
		} else if ((int) pNewPosition.y > (int) pCurrentPosition.y
				&& (int) pNewPosition.x == (int) pCurrentPosition.x) {
			mAction = ACTION_MOVE_DOWN;
			pCurrentPosition.y += calcMovePixels(movePixelsHorizontalVertical,
					yDistance);
		} else if ((int) pNewPosition.y < (int) pCurrentPosition.y
				&& (int) pNewPosition.x == (int) pCurrentPosition.x) {
			mAction = ACTION_MOVE_UP;
			pCurrentPosition.y -= calcMovePixels(movePixelsHorizontalVertical,
					yDistance);
		}
		// Bewegung auf X und Y Achse
		else if ((int) pNewPosition.x > (int) pCurrentPosition.x
				&& (int) pNewPosition.y > (int) pCurrentPosition.y) {
			mAction = ACTION_MOVE_RIGHT_DOWN;
			pCurrentPosition.x += calcMovePixels(movePixelsDiagonal, xDistance);
			pCurrentPosition.y += calcMovePixels(movePixelsDiagonal, yDistance);
		} else if ((int) pNewPosition.x < (int) pCurrentPosition.x
				&& (int) pNewPosition.y < (int) pCurrentPosition.y) {
			mAction = ACTION_MOVE_LEFT_UP;
			pCurrentPosition.x -= calcMovePixels(movePixelsDiagonal, xDistance);
			pCurrentPosition.y -= calcMovePixels(movePixelsDiagonal, yDistance);
		} else if ((int) pNewPosition.x > (int) pCurrentPosition.x
				&& (int) pNewPosition.y < (int) pCurrentPosition.y) {
			mAction = ACTION_MOVE_UP_RIGHT;
			pCurrentPosition.x += calcMovePixels(movePixelsDiagonal, xDistance);
			pCurrentPosition.y -= calcMovePixels(movePixelsDiagonal, yDistance);
		} else if ((int) pNewPosition.x < (int) pCurrentPosition.x
				&& (int) pNewPosition.y > (int) pCurrentPosition.y) {
			mAction = ACTION_MOVE_DOWN_LEFT;
			pCurrentPosition.x -= calcMovePixels(movePixelsDiagonal, xDistance);
			pCurrentPosition.y += calcMovePixels(movePixelsDiagonal, yDistance);
		}
	}

	/**
	 * Returns the smaller of the step and the remaining distance.
	 */
	private float calcMovePixels(float pMovePixels, float pDelta) {
		float rtn = pMovePixels;
		if (pMovePixels > pDelta)
			rtn = pDelta;
		return rtn;
	}

	@Override
	public void update(double pElapsedSeconds) {
		if (mIsInitialized == false)
			initialize();

		// The attack timer keeps running while walking or standing, so the first attack in range
		// can fire at once.
		mTimeSinceLastAttack += pElapsedSeconds;

		// The iterator's remove() allows expired statuses to be dropped during the loop, and stats
		// are recomputed after each removal.
		Iterator<Status> it = activeStatus.iterator();
		while (it.hasNext()) {
			Status status = it.next();
			status.remainingSec -= pElapsedSeconds;
			if (status.remainingSec <= 0) {
				if (status.statusName.equals("Frozen"))
					GameWorld.world.mSound.playSound(Sound.FREEZE_BREAK);
				it.remove();
				calculateProperties();
			}
		}

		if (mHpIs > 0) {
			// Move or attack or stand
			if ((getStatus("Cursed") == null)
					&& getStatus(" Cursed ") == null
					&& getStatus("Frozen") == null) {
				// Order matters: walk to the target only when there is no enemy; chase an enemy
				// that is out of range; attack one that is in range; otherwise stand and
				// regenerate. Cursed, " Cursed " and Frozen statuses force standing.
				if (mEnemy == null
						&& ((int) mGroundPositionOnField.x != (int) mNewGroundPositionOnField.x || (int) mGroundPositionOnField.y != (int) mNewGroundPositionOnField.y)
						&& mIsMoving && mWspd > 0) {
					move(mGroundPositionOnField, mNewGroundPositionOnField,
							pElapsedSeconds);
				} else if (mEnemy != null
						&& Point.getPointDistance(mGroundPositionOnField,
								mEnemy.mGroundPositionOnField) > mAtkRange
								* GameWorld.scaleDpi && mIsMoving && mWspd > 0) {
					// Set new position - maxAtkRange based on Enemy position
					mNewGroundPositionOnField.x = mEnemy.mGroundPositionOnField.x
							+ mRandomStandX;
					mNewGroundPositionOnField.y = mEnemy.mGroundPositionOnField.y
							+ mRandomStandY;
					// The chase target follows the enemy every frame plus the stand offset.
					move(mGroundPositionOnField, mNewGroundPositionOnField,
							pElapsedSeconds);
				} else if (mEnemy != null
						&& Point.getPointDistance(mGroundPositionOnField,
								mEnemy.mGroundPositionOnField) <= mAtkRange
								* GameWorld.scaleDpi && mIsMoving && mWspd > 0) {
					// In range, the walk target is reset. An attack happens only if this enemy was
					// also the target last frame; a new target first gets one step toward its
					// exact position.
					mNewGroundPositionOnField.set(mGroundPositionOnField);
					if (mEnemy == mEnemyLast) {
						stand();
						attack(pElapsedSeconds);
					} else {
						mNewGroundPositionOnField
								.set(mEnemy.mGroundPositionOnField);
						move(mGroundPositionOnField, mNewGroundPositionOnField,
								pElapsedSeconds);
					}
				} else {
					stand();
					regenerateHP(pElapsedSeconds);
				}
			} else
				stand();
			// Recorded after the branch so the next frame can tell whether the target changed.
			mEnemyLast = mEnemy;
		} else {
			// Once HP reaches 0, die() runs while the status is alive and respawn() runs once it
			// is dead.
			if (mStatus == STATUS_ALIVE)
				die(pElapsedSeconds);
			else if (mStatus == STATUS_DEAD)
				respawn(pElapsedSeconds);
		}
		// Animation frames advance only while the object is visible, but the display position is
		// updated every frame.
		calcDisplayPosition();
		if (mVisibility == VISIBLE) {
			mAnimation.setAnimation(mAction, mMoveAnimationFps);
			mAnimation.update(pElapsedSeconds);
		}
	}

	/**
	 * Every 5 s out of combat below max HP, heals one tick and shows it in green.
	 */
	private void regenerateHP(double pElapsedSeconds) {
		mRegenerateTime += pElapsedSeconds;
		// If target is alive, HP is getting regenerated when
		// 5 sec are over, he's not fighting and his HP is
		// lower than max.HP
		if (mRegenerateTime > 5 && mHpIs < mHpMax && mEnemy == null
				&& mAttackedByEnemy == null) {
			// Example: max HP 3000, vit 10, bonus 0, level 20 gives 10 + 22.5 + 4 = 36; property
			// 51 at 50 then makes it 36 / 100 * 150 = 54.
			int healAmout = (int) (((mHpMax / 300f) + ((mVit + mVitBonus + mLv) * 0.75f)) + 4);
			int plus = getEquipProperty(51);
			if (plus > 0)
				healAmout = (int) ((healAmout / 100f) * (plus + 100));
			mHpIs += healAmout;
			if (mHpIs > mHpMax)
				mHpIs = mHpMax;
			GameWorld.world.mWorldIndicator.displayNewAction(Integer
					.toString(healAmout), GameWorld.mPaintGreenHeal, this, 0);
			mRegenerateTime = 0;
		}
	}

	/**
	 * Heals directly, capped at max HP, with no indicator text.
	 */
	public void heal(int pHp) {
		mHpIs += pHp;
		if (mHpIs > mHpMax)
			mHpIs = mHpMax;
	}

	@Override
	public void draw(Canvas pCanvas) {
		if (mIsInitialized == false)
			initialize();
		mAnimation.draw(pCanvas);
		if (mType != TYPE_PLAYER && mStatus != STATUS_DEAD) {

			// Draw HP BAR
			float percent = (100f / mHpMax) * mHpIs;
			// Example: max HP 200 and current 30 give 15 percent, drawn red because it is under
			// 20; with mWidth 60 the bar is 9 px long.
			float hpLenght = (mWidth / 100f) * percent;
			Paint greenOrRedPaint = GameWorld.mPaintGreenHeal;
			if (percent < 20)
				greenOrRedPaint = GameWorld.mPaintRedPerformance;

			// A rectangle 1 px larger on each side is drawn first as the bar's black border.
			float left = mBitmapPositionOnDisplay.x - 1;
			float top = mBitmapPositionOnDisplay.y + mHeight + (10 * GameWorld.scaleDpi) - 1;
			float right = mBitmapPositionOnDisplay.x + mWidth + 1;
			float bottom = mBitmapPositionOnDisplay.y + mHeight + (12 * GameWorld.scaleDpi) + 1;
			pCanvas.drawRect(left, top, right, bottom, GameWorld.mPaintBlackLargeText);
			
			left = mBitmapPositionOnDisplay.x;
			top = mBitmapPositionOnDisplay.y + mHeight + (10 * GameWorld.scaleDpi);
			right = mBitmapPositionOnDisplay.x + hpLenght;
			bottom = mBitmapPositionOnDisplay.y + mHeight + (12 * GameWorld.scaleDpi);
			pCanvas.drawRect(left, top, right, bottom, greenOrRedPaint);
		}
		
		// Display Frozen Effect if status active
		Status s = getStatus("Frozen");
		// The frozen effect is stretched over the same display rectangle as the sprite.
		if (s != null)
			pCanvas.drawBitmap(s.bitmapEffect, s.rectEffect,
					mAnimation.mRectOnDisplay, null);
	}

	/**
	 * Example: speed 100 gives 10 fps; speed 16 gives 4, which is under 5 and becomes 6, while
	 * exactly 5 stays 5.
	 */
	protected void setMoveAnimationFps(int pMoveSpeed) {
		// Lower movespeed is reached when walking next to player, this lowers
		// the foot moving
		// animation, player looks strange + so move animation depends on
		// movespeed
		mMoveAnimationFps = (int) (Math.sqrt(pMoveSpeed));
		if (mMoveAnimationFps < 5)
			mMoveAnimationFps = 6;
	}

	/**
	 * Example: attack speed 100 gives 10 + 9 = 19 fps.
	 */
	protected void setAttackAnimationFps(int pAttackSpeed) {
		// Attack animation depends on Atk speed too.
		mAttackAnimationFPS = (int) (Math.sqrt(pAttackSpeed)) + 9;
	}

	/**
	 * Setting both positions teleports the object without any walking afterwards.
	 */
	protected void setNewInstantPosition(Point pNew) {
		mGroundPositionOnField.set(pNew);
		mNewGroundPositionOnField.set(pNew);
	}

	/**
	 * Runs on initialize() and on each status change. It also drops a pending scroll item, and it
	 * clamps current HP only after the new max has been read.
	 */
	protected void calculateProperties() {
		mUsableItemToUseOnNextAttack = null;
		mLv = getLv();
		mStrBonus = getStrB();
		mVitBonus = getVitB();
		mAgiBonus = getAgiB();
		mDexBonus = getDexB();
		mLukBonus = getLukB();
		mHpMax = getHpMax();
		// Current HP is clamped to the new max but never raised, so a larger max does not heal.
		mHpIs = getHpIs();

		mAtkMax = getAtkMax();
		mAtkMin = getAtkMin();
		mAtkHrd = getAtkHard();
		mAtkBonus = getAtkB();

		mHit = getHit();
		mFlee = getFlee();

		mDefByVit = getDefByVit();
		mDefByPercent = getDefByPercent();

		mCritRate = getCritRate();
		mCritMulti = getCritMulti();

		mAspd = getAspd();
		mWspd = getWspd();
		setAttackAnimationFps(mAspd);
		setMoveAnimationFps(mWspd);
		
		setDisplayedName();
	}

	/**
	 * The base returns 0 for every property, so the regeneration bonus stays off unless a subclass
	 * overrides this.
	 */
	public int getEquipProperty(int pWhat) {
		return 0;
	}

	private int getHpIs() {
		if (mHpIs > mHpMax)
			mHpIs = mHpMax;
		return mHpIs;
	}

	protected abstract void playSoundHit(boolean pIsCritical);
	protected abstract void die(double pElapsedSeconds);
	protected abstract void respawn(double pElapsedSeconds);
	protected abstract int getWspd();
	protected abstract int getAspd();
	protected abstract int getCritMulti();
	protected abstract int getCritRate();
	protected abstract int getDefByVit();
	protected abstract int getDefByPercent();
	protected abstract int getStrB();
	protected abstract int getVitB();
	protected abstract int getAgiB();
	protected abstract int getDexB();
	protected abstract int getLukB();
	protected abstract int getAtkB();
	protected abstract int getFlee();
	protected abstract int getHit();
	protected abstract int getHpMax();
	protected abstract int getAtkMax();
	protected abstract int getAtkMin();
	protected abstract int getAtkHard();
	protected abstract int getLv();

	/**
	 * Returns the first status whose name matches exactly, or null if none does.
	 */
	public Status getStatus(String pStatus) {
		Status status;
		for (Iterator<Status> iterator = activeStatus.iterator(); iterator
				.hasNext();) {
			status = iterator.next();
			if (status.statusName.equals(pStatus))
				return status;
		}
		return null;
	}

	/**
	 * Plays one horizontal frame strip per action. A full animation is a one-shot strip, such as a
	 * hit, that blocks looping changes until it ends.
	 */
	protected class Animation {
		protected Bitmap[] mFrameSets;
		private float mFrameSeconds;
		private int mFrameNumber;
		private double mSecondsSinceLastFrame;
		private Rect mCurrentFrameRect;
		protected int mCurrentFrame;
		private RectF mRectOnDisplay;
		private boolean mIsFullAnimation;
		private boolean mIsBitmapFliped;

		public Animation() {
			mCurrentFrameRect = new Rect();
			// Frames are numbered from 1; the source rectangle starts at (frame - 1) * frame
			// width.
			mCurrentFrame = 1;
			mRectOnDisplay = new RectF();
			mIsFullAnimation = false;
			mIsBitmapFliped = false;

			// Frames laden - Abhaengig des aktuellen Objecttypen
			mFrameSets = GameWorld.world.resources
					.loadBitmapsFromResources(AliveObject.this);
		}

		/**
		 * Locks the strip until it ends, even when the action is unchanged and no new frames are
		 * loaded.
		 */
		public void setFullAnimation(int pAction, int pFPS) {
			mIsFullAnimation = true;
			if (pAction != mActionLast) {
				setFrame(mFrameSets[pAction], pFPS);
				mActionLast = pAction;
			}
		}

		/**
		 * Ignored while a full animation runs or when the action has not changed.
		 */
		public void setAnimation(int pAction, int pFPS) {
			if (pAction != mActionLast && !mIsFullAnimation) {
				setFrame(mFrameSets[pAction], pFPS);
				mActionLast = pAction;
			}
		}

		private void setFrame(Bitmap pBitmap, int pFPS) {
			mBitmap = pBitmap;
			// Example: a strip 256 px wide with 64 px frames has 4 frames. The source rectangle
			// top stays 0.
			mFrameNumber = pBitmap.getWidth() / (mWidth - mAdditionalWidth);
			mCurrentFrameRect.bottom = mHeight - mAdditionalHeight;
			mCurrentFrameRect.left = 0;
			mCurrentFrameRect.right = mWidth - mAdditionalWidth;
			mFrameSeconds = 1 / (float) pFPS;
			mCurrentFrame = 1;
		}

		public void draw(Canvas pCanvas) {
			if (mIsBitmapFliped) {
				pCanvas.save();
				// Mirrors around the sprite's horizontal center so the flipped frame stays in
				// place.
				pCanvas.scale(-1, 1, mBitmapPositionOnDisplay.x + mWidth / 2,
						mBitmapPositionOnDisplay.y);
				pCanvas.drawBitmap(mBitmap, mCurrentFrameRect, mRectOnDisplay,
						mPaintForBitmap);
				pCanvas.restore();
			} else {
				pCanvas.drawBitmap(mBitmap, mCurrentFrameRect, mRectOnDisplay,
						mPaintForBitmap);
			}
		}

		public void update(double pElapsedSeconds) {
			mSecondsSinceLastFrame += pElapsedSeconds;
			// Example: 10 fps switches frames after more than 0.1 s.
			if (mSecondsSinceLastFrame > mFrameSeconds) {
				// At the last frame a full animation ends and holds that frame for this tick,
				// letting setAnimation() load the next action; a looping strip returns to frame 1.
				if (mCurrentFrame == mFrameNumber) {
					if (mIsFullAnimation)
						mIsFullAnimation = false;
					else
						mCurrentFrame = 1;
				} else
					mCurrentFrame++;
				mCurrentFrameRect.left = (mCurrentFrame - 1)
						* (mWidth - mAdditionalWidth);
				mCurrentFrameRect.right = mCurrentFrameRect.left + mWidth
						- mAdditionalWidth;
				mSecondsSinceLastFrame = 0;
			}
			mRectOnDisplay.set(mBitmapPositionOnDisplay.x,
					mBitmapPositionOnDisplay.y, mBitmapPositionOnDisplay.x
							+ mWidth, mBitmapPositionOnDisplay.y
							+ mHeight);

			// Left-facing and straight-down actions are drawn mirrored, and all other actions are
			// drawn as stored.
			if (mAction == ACTION_STAND_LEFT
					|| mAction == ACTION_MOVE_LEFT
					|| mAction == ACTION_HIT_LEFT_UP
					|| mAction == ACTION_HIT_DOWN_LEFT
					|| mAction == ACTION_MOVE_LEFT_UP
					|| mAction == ACTION_STAND_LEFT_UP
					|| mAction == ACTION_MOVE_DOWN_LEFT
					|| mAction == ACTION_STAND_DOWN_LEFT
					|| mAction == ACTION_STAND_DOWN
					|| mAction == ACTION_MOVE_DOWN)
				mIsBitmapFliped = true;
			else
				mIsBitmapFliped = false;
		}
	}
}
