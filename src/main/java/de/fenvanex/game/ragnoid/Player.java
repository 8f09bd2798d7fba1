/*
 * Models the player character on top of AliveObject: combat stats are built from base stats plus
 * the summed properties of the equipped weapon, armor and accessory, and the class also tracks
 * experience against a shared level table, handles stat-point spending, and draws the weapon
 * bitmap around the sprite for each action and animation frame. calculateProperties is the hub:
 * after experience or stat changes it rebuilds skill and status chances, level progress and free
 * stat points. The static expForLvTable stays null until getLv first runs, and getLvPercent,
 * loseExp and calculateProperties index into it. Death fades the sprite to invisible before
 * marking it dead, and respawn moves the player to a fixed field.
 */
package de.fenvanex.game.ragnoid;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class Player extends AliveObject {

	/**
	 * Cap for each base stat in the add methods; the check is an equality test, so a stat stops
	 * rising once it equals 120.
	 */
	protected static final int MAX_STAT = 120;
	/**
	 * Starting value for getWspd, before the weapon's property 16 and the status bonuses are
	 * added.
	 */
	private static final int WALK_SPEED = 210;
	protected final static String KNIGHT = "Knight";
	public String mPlayerName = "";
	/**
	 * Cumulative experience needed to reach each level, filled for indices 2 to 80 on the first
	 * getLv call and shared by every Player; indices 0 and 1 stay 0.
	 */
	private static long[] expForLvTable = null;
	protected ItemWeapon				mWeapon;
	protected ItemArmor					mArmor;
	protected ItemAccessory				mAccessory;
	protected Bag						mBag = new Bag();
	protected Bag						mStorage = new Bag();
	public Quests						quests = new Quests();
	/**
	 * Set by getLv whenever the computed level differs from a non-zero mLv; nothing in this class
	 * clears it.
	 */
	protected boolean					mIsLvUp;
	/**
	 * Progress through the current level from 0 to 100, refreshed by each calculateProperties
	 * call.
	 */
	protected float						mLVpercent;
	/**
	 * Unspent points: the total available for the current level minus what the current base stats
	 * cost.
	 */
	protected int						mStatPoints;
	private Bitmap						mBitmapHitWindDown;
	private Bitmap						mBitmapHitWindUp;
	protected final static String		HIT_WIND_DOWN = "hitWindDown";
	protected final static String		HIT_WIND_UP = "hitWindUp";
	private final static String 		EXP = " exp";
	  
	/**
	 * Loads both wind bitmaps through GameWorld.world.resources, so the world and its resources
	 * must exist before a Player is built; draw overlays these bitmaps on some attack frames.
	 */
	public Player(String pObjectName, Point pPositionOnField) {
		super(pObjectName, pPositionOnField, STATUS_ALIVE, TYPE_PLAYER);
		mVisibility = VISIBLE;
		mAction = ACTION_STAND_DOWN;
		mNamePaint = GameWorld.mPaintWhiteSmallText;
		mBitmapHitWindDown = GameWorld.world.resources.loadBitmapFromResources(HIT_WIND_DOWN);
		mBitmapHitWindUp = GameWorld.world.resources.loadBitmapFromResources(HIT_WIND_UP);
	}
	
	@Override
	protected void initialize() {
		super.initialize();
		mVisibility = VISIBLE;
		GameWorld.world.mDrawGravity.addGameObject(this);
	}

	@Override
	public int incomingHit(AliveObject pHitBy, int pAtk, int pHardAtk, int pHit, boolean pCritical, boolean pFromSkill) {
		
		if (pCritical && mArmor != null) {
			// armor property 50: reduces critical damage by percent
			int percent = mArmor.getProperty(50);
			if (percent != 0) {
				// The reduction uses float math and then truncates: with percent 20, an attack of
				// 150 becomes 150/100*80 = 120. A percent of 100 makes it 0, and a higher percent
				// makes it negative.
				pAtk = (int) (pAtk/100f * (100 - percent));
				pHardAtk = (int) (pHardAtk/100f * (100 - percent));
			}
		}
		return super.incomingHit(pHitBy, pAtk, pHardAtk , pHit, pCritical, pFromSkill);
	}

	@Override
	protected void setDisplayedName() {
		// For example, level 12 with mPlayerName "Ann" gives "Lv.12  Ann", with two spaces between
		// the parts.
		mNameDisplayed = "Lv." + Integer.toString(mLv)+ "  " + mPlayerName;
	}

	@Override
	protected void calcDisplayPosition() {
		// Refreshes the field's own display offset first, so the player's screen position below
		// uses the current offset.
		GameWorld.world.mGameField.calcDisplayPosition();

		// Centres the bitmap on the ground point and puts that point at 90% of the height. For
		// example, ground (300,200), size 40x60 and field offset (-100,-50) give x = 300-20-100 =
		// 180 and y = 200-54-50 = 96.
		float x = mGroundPositionOnField.x - mWidth/2;
		x += GameWorld.world.mGameField.mFieldPositionOnDisplay.x;
		mBitmapPositionOnDisplay.x = x;
	
		float y = mGroundPositionOnField.y - mHeight*0.9f;
		y += GameWorld.world.mGameField.mFieldPositionOnDisplay.y;
		mBitmapPositionOnDisplay.y = y;

		return;
	}

	@Override
	public void update(double pElapsedSeconds) {
		super.update(pElapsedSeconds);
		//for Quest
		if (quests.questTimer != 0) {
			quests.questTimer-= pElapsedSeconds;
			if (quests.questTimer < 0) {
				quests.questTimer = 0;
				//sound that quest is available
				GameWorld.world.mSound.playSound(64);
			}
		}
		return;
	}
	
	@Override
	public void draw(Canvas pCanvas) {
		// Drawing is done in layers: some weapon poses are drawn before super.draw so the body
		// covers them, and others after it so the weapon sits on top. Without a weapon only the
		// body is drawn.
		if (mWeapon != null) {
			
			// rotX and rotY are the sprite centre, and midX and midY centre the weapon bitmap on
			// it; each pose adds dpi-scaled offsets and rotates or scales around that centre.
			float rotX = mBitmapPositionOnDisplay.x+(float)mWidth/2;
			float rotY = mBitmapPositionOnDisplay.y+(float)mHeight/2;
			float midX = rotX - (float)mWeapon.mWidth/2;
			float midY = rotY - (float)mWeapon.mHeight/2;
			
			//weapon Position on movement, drawn behind player
			switch (mActionLast) {
				case 4 :
				case 12 :
					pCanvas.save();
					pCanvas.rotate(165, rotX, rotY);
					pCanvas.drawBitmap(mWeapon.mBitmap, midX, midY, null);	
					pCanvas.restore(); 
					break;
				case 3 :
				case 11 :
					pCanvas.save();
					pCanvas.rotate(165, rotX, rotY);
					pCanvas.drawBitmap(mWeapon.mBitmap, 2*GameWorld.scaleDpi + midX, midY, null);	
					pCanvas.restore();
					break;
				case 5 :
				case 13 : 
					pCanvas.save();
					pCanvas.rotate(165, rotX, rotY);
					pCanvas.drawBitmap(mWeapon.mBitmap, -6*GameWorld.scaleDpi + midX, midY, null);		
					pCanvas.restore();
					break;					
				case 6 :
				case 14 :
					pCanvas.save();
					// Squeezes the weapon to 45% width about the centre; the 2/10 case uses -0.45,
					// which also mirrors it.
					pCanvas.scale((float)0.45, 1, rotX, rotY);
					pCanvas.rotate(180, rotX, rotY);
					pCanvas.drawBitmap(mWeapon.mBitmap, -27*GameWorld.scaleDpi + midX, midY, null);		
					pCanvas.restore();
					break;					
				case 2 :
				case 10 : 
					pCanvas.save();
					pCanvas.scale((float)-0.45, 1, rotX, rotY);
					pCanvas.rotate(180, rotX, rotY);
					pCanvas.drawBitmap(mWeapon.mBitmap, -27*GameWorld.scaleDpi + midX, midY, null);		
					pCanvas.restore();
					break;					
			default: ;
		}

		//weapon Position on attack, drawn behind player
		if (mActionLast == 19 && mAnimation.mCurrentFrame == 1) {
			pCanvas.save();
			pCanvas.rotate(55, rotX, rotY);
			pCanvas.drawBitmap(mWeapon.mBitmap, -15*GameWorld.scaleDpi + midX, -82*GameWorld.scaleDpi + midY, null);		
			pCanvas.restore();
		} else if (mActionLast == 19 && mAnimation.mCurrentFrame == 2) {
			pCanvas.save();
			pCanvas.rotate(40, rotX, rotY);
			pCanvas.drawBitmap(mWeapon.mBitmap, -5*GameWorld.scaleDpi + midX, -77*GameWorld.scaleDpi + midY, null);		
			pCanvas.restore();
		} else if (mActionLast == 19 && mAnimation.mCurrentFrame == 3) {
			pCanvas.save();
			pCanvas.rotate(30, rotX, rotY);
			pCanvas.drawBitmap(mWeapon.mBitmap, -5*GameWorld.scaleDpi + midX, -71*GameWorld.scaleDpi + midY, null);		
			pCanvas.restore();
			pCanvas.drawBitmap(mBitmapHitWindDown, mBitmapPositionOnDisplay.x - 40*GameWorld.scaleDpi, mBitmapPositionOnDisplay.y - 15*GameWorld.scaleDpi, null);
		} else if (mActionLast == 19 && mAnimation.mCurrentFrame == 4) {
			pCanvas.save();
			pCanvas.rotate(-100, rotX, rotY);
			pCanvas.drawBitmap(mWeapon.mBitmap, -1*GameWorld.scaleDpi + midX, -65*GameWorld.scaleDpi + midY, null);		
			pCanvas.restore();
			pCanvas.drawBitmap(mBitmapHitWindDown, mBitmapPositionOnDisplay.x - 40*GameWorld.scaleDpi, mBitmapPositionOnDisplay.y - 15*GameWorld.scaleDpi, null);
		} else if (mActionLast == 19 && mAnimation.mCurrentFrame == 5) {
			pCanvas.save();
			pCanvas.rotate(-110, rotX, rotY);
			pCanvas.drawBitmap(mWeapon.mBitmap, 2*GameWorld.scaleDpi + midX, -68*GameWorld.scaleDpi + midY, null);		
			pCanvas.restore();
		} else if (mActionLast == 18 && mAnimation.mCurrentFrame == 1) {
			pCanvas.save();
			pCanvas.scale(-1, 1, rotX, rotY); // mirror image horizontally
			pCanvas.rotate(55, rotX, rotY);
			pCanvas.drawBitmap(mWeapon.mBitmap, -15*GameWorld.scaleDpi + midX, -82*GameWorld.scaleDpi + midY, null);		
			pCanvas.restore();
		} else if (mActionLast == 18 && mAnimation.mCurrentFrame == 2) {
			pCanvas.save();
			pCanvas.scale(-1, 1, rotX, rotY); // mirror image horizontally
			pCanvas.rotate(40, rotX, rotY);
			pCanvas.drawBitmap(mWeapon.mBitmap, -5*GameWorld.scaleDpi + midX, -77*GameWorld.scaleDpi + midY, null);		
			pCanvas.restore();
		} else if (mActionLast == 18 && mAnimation.mCurrentFrame == 3) {
			pCanvas.save();
			pCanvas.scale(-1, 1, rotX, rotY); // mirror image horizontally
			// The wind is drawn after the mirror but before the rotate, so it is flipped along
			// with the weapon but not turned. Moving it below the rotate would spin it as well.
			pCanvas.drawBitmap(mBitmapHitWindDown, mBitmapPositionOnDisplay.x - 40*GameWorld.scaleDpi, mBitmapPositionOnDisplay.y - 15*GameWorld.scaleDpi, null);
			pCanvas.rotate(30, rotX, rotY);
			pCanvas.drawBitmap(mWeapon.mBitmap, -5*GameWorld.scaleDpi + midX, -71*GameWorld.scaleDpi + midY, null);		
			pCanvas.restore();
		} else if (mActionLast == 18 && mAnimation.mCurrentFrame == 4) {
			pCanvas.save();
			pCanvas.scale(-1, 1, rotX, rotY); // mirror image horizontally
			pCanvas.drawBitmap(mBitmapHitWindDown, mBitmapPositionOnDisplay.x - 40*GameWorld.scaleDpi, mBitmapPositionOnDisplay.y - 15*GameWorld.scaleDpi, null);
			pCanvas.rotate(-100, rotX, rotY);
			pCanvas.drawBitmap(mWeapon.mBitmap, -1*GameWorld.scaleDpi + midX, -65*GameWorld.scaleDpi + midY, null);		
			pCanvas.restore();
		} else if (mActionLast == 18 && mAnimation.mCurrentFrame == 5) {
			pCanvas.save();
			pCanvas.scale(-1, 1, rotX, rotY); // mirror image horizontally
			pCanvas.rotate(-110, rotX, rotY);
			pCanvas.drawBitmap(mWeapon.mBitmap, 2*GameWorld.scaleDpi + midX, -68*GameWorld.scaleDpi + midY, null);		
			pCanvas.restore();
		} else if (mActionLast == 20 && mAnimation.mCurrentFrame == 4) {
			pCanvas.save();
			pCanvas.rotate(-80, rotX, rotY);
			pCanvas.drawBitmap(mWeapon.mBitmap, -11*GameWorld.scaleDpi + midX, -54*GameWorld.scaleDpi + midY, null);		
			pCanvas.restore();
			pCanvas.drawBitmap(mBitmapHitWindUp, mBitmapPositionOnDisplay.x - 15*GameWorld.scaleDpi, mBitmapPositionOnDisplay.y - 15*GameWorld.scaleDpi, null);
		}else if (mActionLast == 20 && mAnimation.mCurrentFrame == 5) {
			pCanvas.save();
			pCanvas.rotate(-90, rotX, rotY);
			pCanvas.drawBitmap(mWeapon.mBitmap, -8*GameWorld.scaleDpi + midX, -57*GameWorld.scaleDpi + midY, null);		
			pCanvas.restore();
		}else if (mActionLast == 17 && mAnimation.mCurrentFrame == 4) {
			pCanvas.save();
			pCanvas.scale(-1, 1, rotX, rotY); // mirror image horizontally
			pCanvas.drawBitmap(mBitmapHitWindUp, mBitmapPositionOnDisplay.x - 15*GameWorld.scaleDpi, mBitmapPositionOnDisplay.y - 15*GameWorld.scaleDpi, null);
			pCanvas.rotate(-80, rotX, rotY);
			pCanvas.drawBitmap(mWeapon.mBitmap, -11*GameWorld.scaleDpi + midX, -54*GameWorld.scaleDpi + midY, null);		
			pCanvas.restore();			
		}else if (mActionLast == 17 && mAnimation.mCurrentFrame == 5) {
			pCanvas.save();
			pCanvas.scale(-1, 1, rotX, rotY); // mirror image horizontally
			pCanvas.rotate(-90, rotX, rotY);
			pCanvas.drawBitmap(mWeapon.mBitmap, -8*GameWorld.scaleDpi + midX, -57*GameWorld.scaleDpi + midY, null);		
			pCanvas.restore();
		}
		
		// Draws the body between the behind layer above and the front layer below.
		super.draw(pCanvas);
		
		//weapon Position draw on top of player
		switch (mActionLast) {
		case 0 :
		case 8 :
			pCanvas.save();
			pCanvas.rotate(195, rotX, rotY);
			pCanvas.drawBitmap(mWeapon.mBitmap, midX, -5*GameWorld.scaleDpi + midY, null);		
			pCanvas.restore();
			break;
		case 1 :
		case 9 :
			pCanvas.save();
			pCanvas.rotate(198, rotX, rotY);
			// The rotate comes before the 0.87 squeeze, so the width is reduced in the rotated
			// frame.
			pCanvas.scale((float)0.87, 1, rotX, rotY);
			pCanvas.drawBitmap(mWeapon.mBitmap, 7*GameWorld.scaleDpi + midX, -5*GameWorld.scaleDpi + midY, null);		
			pCanvas.restore();
			break;
		case 7 :
		case 15 :
			pCanvas.save();
			pCanvas.rotate(192, rotX, rotY);
			pCanvas.scale((float)0.85, 1, rotX, rotY);
			pCanvas.drawBitmap(mWeapon.mBitmap, -5*GameWorld.scaleDpi + midX, -5*GameWorld.scaleDpi + midY, null);		
			pCanvas.restore();
			break;
		default:
			if (mActionLast == 20 && mAnimation.mCurrentFrame == 1) {
				pCanvas.save();
				pCanvas.rotate(140, rotX, rotY);
				pCanvas.drawBitmap(mWeapon.mBitmap, -30*GameWorld.scaleDpi + midX, -28*GameWorld.scaleDpi + midY, null);		
				pCanvas.restore();
			} else if (mActionLast == 20 && mAnimation.mCurrentFrame == 2) {
				pCanvas.save();
				pCanvas.rotate(130, rotX, rotY);
				pCanvas.drawBitmap(mWeapon.mBitmap, -28*GameWorld.scaleDpi + midX, -33*GameWorld.scaleDpi + midY, null);		
				pCanvas.restore();
			} else if (mActionLast == 20 && mAnimation.mCurrentFrame == 3) {
				pCanvas.save();
				pCanvas.rotate(115, rotX, rotY);
				pCanvas.drawBitmap(mWeapon.mBitmap, -29*GameWorld.scaleDpi + midX, -33*GameWorld.scaleDpi + midY, null);		
				pCanvas.restore();
				// The wind overlay is drawn after restore, so no rotation applies to it.
				pCanvas.drawBitmap(mBitmapHitWindUp, mBitmapPositionOnDisplay.x - 15*GameWorld.scaleDpi, mBitmapPositionOnDisplay.y - 15*GameWorld.scaleDpi, null);
			} else if (mActionLast == 17 && mAnimation.mCurrentFrame == 1) {
				pCanvas.save();
				pCanvas.scale(-1, 1, rotX, rotY); // mirror image horizontally
				pCanvas.rotate(140, rotX, rotY);
				pCanvas.drawBitmap(mWeapon.mBitmap, -30*GameWorld.scaleDpi + midX, -28*GameWorld.scaleDpi + midY, null);		
				pCanvas.restore();					
			} else if (mActionLast == 17 && mAnimation.mCurrentFrame == 2) {
				pCanvas.save();
				pCanvas.scale(-1, 1, rotX, rotY); // mirror image horizontally
				pCanvas.rotate(130, rotX, rotY);
				pCanvas.drawBitmap(mWeapon.mBitmap, -28*GameWorld.scaleDpi + midX, -33*GameWorld.scaleDpi + midY, null);		
				pCanvas.restore();					
			} else if (mActionLast == 17 && mAnimation.mCurrentFrame == 3) {
				pCanvas.save();
				pCanvas.scale(-1, 1, rotX, rotY); // mirror image horizontally
				pCanvas.drawBitmap(mBitmapHitWindUp, mBitmapPositionOnDisplay.x - 15*GameWorld.scaleDpi, mBitmapPositionOnDisplay.y - 15*GameWorld.scaleDpi, null);
				pCanvas.rotate(115, rotX, rotY);
				pCanvas.drawBitmap(mWeapon.mBitmap, -29*GameWorld.scaleDpi + midX, -33*GameWorld.scaleDpi + midY, null);		
				pCanvas.restore();			
			}
			break;
		} 
		}else {
			super.draw(pCanvas);
		}
	}
	
	@Override
	protected void die(double pElapsedSeconds) {
		// die is called repeatedly. The first call switches to ACTION_DIE, clears targets and
		// statuses, and applies the experience penalty once. Later calls fade the alpha, and once
		// alpha is 0 the status becomes dead. Death therefore always takes at least three calls.
		if (mAction != ACTION_DIE) {
			mAction = ACTION_DIE;
			mEnemy = null;
			mEnemyLast = null;
			mAttackedByEnemy = null;
			mFlat = true;
			activeStatus.clear();
			loseExp();
		} else if (mAction == ACTION_DIE && mPaintForBitmap.getAlpha() > 0) {
			// The alpha is scaled by 10 before subtracting, so fractional elapsed values still
			// reduce it. The net drop is about 30*pElapsedSeconds per call, clamped at 0. For
			// example, alpha 255 with 0.5 elapsed gives (2550-150)/10 = 240.
			int a = mPaintForBitmap.getAlpha()*10 - (int)(300 * pElapsedSeconds);
			a =  (int)((float)a/10);
			if (a < 0) {a = 0;}
			mPaintForBitmap.setAlpha(a);
		} else if (mAction == ACTION_DIE && mPaintForBitmap.getAlpha() == 0 && mStatus == STATUS_ALIVE) {
			// The STATUS_ALIVE check keeps repeated calls after the fade from reassigning the
			// status.
			mStatus = STATUS_DEAD;
		}
	}
	
	@Override
	protected void respawn(double pElapsedSeconds) {
		// Clears combat state, reloads "Coast Camp" at a fixed point, restores the alpha that die
		// faded to 0, and sets HP to a tenth of maximum, truncated: an mHpMax of 437 gives 43.
		mStatus = STATUS_ALIVE ;
		mAction = ACTION_STAND_DOWN;
		mFlat = false;
		mEnemy = null;
		mEnemyLast = null;
		mUsableItemToUseOnNextAttack = null;
		
		GameWorld.world.loadNewGameField("Coast Camp", new Point(512f,145f, GameWorld.scaleDpi));
		
		mHpIs = (int) ((float) mHpMax / 10);
		mPaintForBitmap.setAlpha(ALPHA_NORMAL);
	}
	
	public void setNewPlayerPositionByTouchedPoint(Point pFootPoint) {
		// Turns a display touch point into field coordinates by subtracting the field offset. For
		// example, touch (50,400) with offset (-20,100) gives (70,300). The result is then clamped
		// into [1, mFieldSizePx] on both axes.
		mNewGroundPositionOnField.x = pFootPoint.x - GameWorld.world.mGameField.mFieldPositionOnDisplay.x;
		mNewGroundPositionOnField.y = pFootPoint.y - GameWorld.world.mGameField.mFieldPositionOnDisplay.y;

		if (mNewGroundPositionOnField.x < 1) {
			mNewGroundPositionOnField.x = 1;
		} else if (mNewGroundPositionOnField.x > GameWorld.world.mGameField.mFieldSizePx) {
			mNewGroundPositionOnField.x = GameWorld.world.mGameField.mFieldSizePx;
		}

		if (mNewGroundPositionOnField.y < 1) {
			mNewGroundPositionOnField.y = 1;
		} else if (mNewGroundPositionOnField.y > GameWorld.world.mGameField.mFieldSizePx) {
			mNewGroundPositionOnField.y = GameWorld.world.mGameField.mFieldSizePx;
		}
		//field-specific lower bounds
		if (GameWorld.world.mGameField.mFieldName.equals("Coast Camp") && (mNewGroundPositionOnField.x < 2 * GameWorld.world.mGameField.mCellSize)) {
			mNewGroundPositionOnField.x = 2 * GameWorld.world.mGameField.mCellSize;
		}
		if (GameWorld.world.mGameField.mFieldName.equals("Lords Castle") && (mNewGroundPositionOnField.y < 248 * GameWorld.scaleDpi)) {
			mNewGroundPositionOnField.y = 248 * GameWorld.scaleDpi;
		}
		
	}

	@Override
	protected void calculateProperties(){
		// The superclass recalculation runs first, then the chance maps, level progress and free
		// points are rebuilt from the current equipment, experience and stats.
		super.calculateProperties();
		setSkills();
		setStatusChances();
		mLVpercent = getLvPercent();
		mStatPoints = getAllAvailableStatPoints(mLv)-getAllUsedStatPoints();
		if (mStatPoints < 0) {
			// raise level until enough stat points are available
			int newLv = 1;
			// The loop increments newLv before adding that level's points. For a deficit of -8:
			// newLv 2 adds 5 to give -3, then newLv 3 adds 6 to give 3, so it stops at level 3.
			// The level and experience are written to GameWorld.world.mPlayer.
			for (int newAv = mStatPoints; newAv < 0; newAv += getStatPointsForLvUp(newLv)) {
				newLv++;
			}
			GameWorld.world.mPlayer.mExp = expForLvTable[newLv];
			GameWorld.world.mPlayer.mLv = newLv;
			mStatPoints = getAllAvailableStatPoints(mLv)-getAllUsedStatPoints();
			return;
		}
	}

	private void setSkills() {
		// Clearing the map first drops skills from items that are no longer equipped; a property
		// sum of 0 adds no entry.
		skillChances.clear();
		setSkill(30, "Scroll of Double Strikes");
		setSkill(31, "Scroll of Magnus Strikes");
		setSkill(32, "Scroll of Bash");
		setSkill(33, "Scroll of Life Thirst");
		setSkill(34, "Scroll of Casu Ictus");
		setSkill(35, "Scroll of Mighty Bash");
		setSkill(36, "Freeze");
		setSkill(37, "Frost Shock");
	}
	
	private void setSkill(int pAutoSkill, String pSkillName) {
		int value = getEquipProperty(pAutoSkill);
		if (value != 0) {
			skillChances.put(pSkillName, value);
		}
	}

	private void setStatusChances() {
		// Rebuilt the same way from properties 90 to 92. The names match the strings that
		// getAtkMax and getAspd look for in activeStatus.
		statusChances.clear();
		setStatusChance(90, "+30 Atk Speed");
		setStatusChance(91, "2x Atk Speed");
		setStatusChance(92, "+30% Atk Power");
	}
	
	private void setStatusChance(int pItemProperty, String pStatusName) {
		int value = getEquipProperty(pItemProperty);
		if (value != 0) {
			statusChances.put(pStatusName, value);
		}
	}

	private float getLvPercent() {
		// Level 80 returns 100 without reading the table. Otherwise the result is the share of the
		// span to the next level: level 2 spans 22 to 62, so mExp 42 gives 100/40*20 = 50.
		float percent = (float)100;
		if (mLv != 80) {
			long currentLvExp = mExp - expForLvTable[mLv];
			percent = (float) 100/(expForLvTable[mLv+1] - expForLvTable[mLv]) * currentLvExp;
		}
		return percent;
	}

	protected int getAllUsedStatPoints() {
		// Raising a stat to value i costs getStatPointCost(i-1), and the starting value 1 is free.
		// For example, mStr 12 costs 9*2 + 3 + 3 = 24.
		int spend = 0;
		
		for (int i = 2; i <= mStr; i++) {
			spend += getStatPointCost(i-1);
		}
		
		for (int i = 2; i <= mVit; i++) {
			spend += getStatPointCost(i-1);
		}
		
		for (int i = 2; i <= mAgi; i++) {
			spend += getStatPointCost(i-1);
		}
		
		for (int i = 2; i <= mDex; i++) {
			spend += getStatPointCost(i-1);
		}
		
		for (int i = 2; i <= mLuk; i++) {
			spend += getStatPointCost(i-1);
		}
		
		return spend;
	}

	protected void addExp (long pAmount) {
		// Each bonus adds another multiple of pAmount. For 100 exp with exp2x on, property 17 at 1
		// and the "+1 Exp Rate" status: 100+100+100+100 = 400. At level 80 nothing is added, but
		// the gain is still recalculated and shown. The status is read from
		// GameWorld.world.mPlayer.
		int exp = (int) (pAmount * 1f);
		if (Settings.exp2x) {
			exp = (int) (exp + pAmount);
		}
		int itemRate = getEquipProperty(17);
		if (itemRate != 0) {
			exp = (int) (exp + (itemRate*pAmount));
		}
		if (GameWorld.world.mPlayer.getStatus("+1 Exp Rate") != null) {
			exp = (int) (exp + pAmount);
		}
		if (mLv < 80) {
			mExp+=exp;
		}
		calculateProperties();
		GameWorld.world.mWorldIndicator.displayNewAction(Integer.toString(exp)+EXP, GameWorld.paintBlueExp, this, 1);	
	}
	
	private void loseExp() {
		// Below level 50, the player loses 1% of the current level's span, truncated and capped at
		// the progress within the level, so the level never drops. A span of 40 loses 0, and a
		// span of 2500 loses 25.
		if (mLv < 50) {
			long currentLvExp = mExp - expForLvTable[mLv];
			long expNeededForNextLv = expForLvTable[mLv+1] - expForLvTable[mLv];
			long lostExp = (long) ((float) expNeededForNextLv/(float) 100);
			if (lostExp > currentLvExp) {
				lostExp = currentLvExp;
			}
			mExp-= lostExp;
			calculateProperties();
		}
	}
	
	protected static final int getAllAvailableStatPoints(int pLv) {
		// Level 1 has 50 points, and each later level adds its level-up points: level 3 gives
		// 50+5+6 = 61.
		int avaliable = 50;
		for (int i = 2; i <= pLv; i++) {
			avaliable += getStatPointsForLvUp(i);
		}
		return avaliable;
	}
	
	protected static final int getStatPointsForLvUp(int pLv) {
		// For example, level 10 gives (int)(4+8.4) = 12.
		int stats = (int) (4 + 0.84f * pLv);
		return stats;
	}
	
	protected static final int getStatPointCost(int pStat) {
		// The cost rises by one every ten points: values 0 to 9 cost 2, 10 to 19 cost 3, and 110
		// to 119 cost 13.
		int cost = pStat/10;
		return cost + 2;
	}
	
	protected void addStr() {
		// Checks the cost of moving up from the current value, the same term that
		// getAllUsedStatPoints counts for the new value. calculateProperties then lowers
		// mStatPoints to match.
		if ((mStr != MAX_STAT)&&(getStatPointCost(mStr) <= mStatPoints)) {
			mStr++;
			calculateProperties();
		}
	}

	protected void addVit() {
		if ((mVit != MAX_STAT)&&(getStatPointCost(mVit) <= mStatPoints)) {
			mVit++;
			calculateProperties();
		}
	}

	protected void addAgi() {
		if ((mAgi != MAX_STAT)&&(getStatPointCost(mAgi) <= mStatPoints)) {
			mAgi++;
			calculateProperties();
		}
	}

	protected void addDex() {
		if ((mDex != MAX_STAT)&&(getStatPointCost(mDex) <= mStatPoints)) {
			mDex++;
			calculateProperties();
		}
	}

	protected void addLuk() {
		if ((mLuk != MAX_STAT)&&(getStatPointCost(mLuk) <= mStatPoints)) {
			mLuk++;
			calculateProperties();
		}
	}

	@Override
	protected void playSoundHit(boolean pCrit) {
		if (pCrit) {
			GameWorld.world.mSound.playSound(Sound.HIT_CRIT);
		} else {
			if (mWeapon != null) {
				GameWorld.world.mSound.playSoundWeapon(mWeapon.mName);	
			} else {
				GameWorld.world.mSound.playSound(Sound.HIT_DEFAULT);
			}
		}
	}

	/*
	 * Methodes to calculate Player stats
	 */
	@Override
	protected int getLv() {
		int maxLv = 80;
		int lv = -1;

		
		if (expForLvTable == null) {	
			// Each entry is the base value minus 8.5, squared, times 10, and the base grows by a
			// factor of 1.1 per level. This gives 22 for level 2, 62 for level 3 and 129 for level
			// 4.
			expForLvTable = new long[maxLv+1];
			float exp = (float) 10;
			for (int i = 2; i <= maxLv; i++) {
				float expInner = exp - 8.5f;
				expForLvTable[i] = (long) (expInner * expInner * 10);
				exp*=1.1f;
			}
		}
		
		// The first threshold above mExp gives the level just below it: mExp 50 passes 22 but not
		// 62, so the level is 2. If every threshold is passed, the result is 80.
		for (int i = 2; i <= maxLv; i++) {
			if (mExp < expForLvTable[i]) {
				lv = i-1;
				break;
			} else {
				lv = maxLv;
			}
		}

		// This fires on any call whose result differs from the stored non-zero mLv. mLv itself is
		// not updated here, and many stat getters call getLv.
		if ((mLv != 0) && (lv != mLv)) {
			mIsLvUp = true;
			mHpIs = 100000;
			GameWorld.world.mSound.playSound(Sound.LEVEL_UP);
		}
		return lv;
	}
	
	@Override
	protected int getStrB() {
		return getEquipProperty(2); 
	}
	
	@Override
	protected int getVitB() {
		int b = getEquipProperty(4); 
		// Property 71 grants bonus vit per 10 points of luk: luk 35 with property 71 at 2 adds 3*2
		// = 6. Agi and luk work the same way with properties 70 and 72.
		b += (mLuk/10) * getEquipProperty(71);
		return b;
	}

	@Override
	protected int getAgiB() {
		int b = getEquipProperty(3);
		b += (mLuk/8) * getEquipProperty(70);
		return b;
	}

	@Override
	protected int getDexB() {
		return getEquipProperty(5); 
	}

	@Override
	protected int getLukB() {
		int b = getEquipProperty(6); 
		b += (mVit/10) * getEquipProperty(72);
		return b;
	}
	
	@Override
	protected int getHpMax() {
		int lv  = getLv();
		// At level 1 with vit 1, base HP is round(0.9*121 - 9) = 100. Property 19 and the armor
		// upgrade level each add that many percent of the base, and property 7 adds a flat amount.
		int baseHp = Math.round(0.9f * ((lv+10) * (lv+10)) - 9);
		baseHp += Math.round(0.55f * (mVit + getVitB() - 1) * (mVit + getVitB() - 1));
		int bonusHp = 0;
		bonusHp += (int)((baseHp/100f) * (getEquipProperty(19)+100))-baseHp;
		if (mArmor != null && mArmor.mUpgradeLevel > 0) {
			bonusHp += (int)((baseHp/100f) * (mArmor.mUpgradeLevel+100))-baseHp;
		}
		bonusHp += getEquipProperty(7);
		return baseHp+bonusHp;
	}
	
	@Override
	protected int getAtkMax() {
		// The multiplier is 1 plus 2% per level: level 10 with 20 total str gives 24. The weapon's
		// property 20 then adds a percentage, getAtkB adds a flat amount, and each "+30% Atk
		// Power" status multiplies by 1.3.
		float lvbonus = ((float)(getLv()*2)/100)+1;
		int atk = (int) ((mStr + getStrB()) * lvbonus);
		//Weapon is used
		if (mWeapon != null) {
			atk = (int) (((float)atk/(float)100) * (getEquipProperty(20)+100));
		}

		atk += getAtkB();
		
		//skills and status
		for (Status s: activeStatus) {
			if (s.statusName.equals("+30% Atk Power")) {
				atk = (int) (atk * 1.3f);
			}
		}
		return atk;
	}
	
	@Override
	protected int getAtkMin() {
		
		// The spread is 10 plus twice the amount by which str exceeds dex. Str 30, dex 20 and a
		// max of 50 give a spread of 30 and a minimum of 20.
		int dif = (mStr + getStrB() - (mDex + getDexB()) ) * 2;
		if (dif < 0) {dif = 0;}
		dif += 10;
		int atk = getAtkMax() - dif;
		return atk;	
	}
	
	@Override
	protected int getAtkHard() {
		//Weapon is used
		if (mWeapon != null) {
			return mWeapon.mHardAtk;	
		}
		return 0;
	}

	@Override
	protected int getAtkB() {
		int atk = 0;
		if (mWeapon != null) {
			atk+= mWeapon.getProperty(8);	
		}
		return atk;
	}

	@Override
	protected int getHit() {
		int hit = (getLv() + mDex + getDexB())* 2;
		if (mWeapon != null) {
			hit+= mWeapon.getProperty(11);
		}
		return hit;
	}

	@Override
	protected int getFlee() {
		int flee = 0;
		// Any of the three named statuses, including " Cursed " with its spaces, forces flee to 1.
		if ((getStatus("Frozen") == null) && (getStatus("Cursed") == null) && (getStatus(" Cursed ") == null)) {
			flee = getLv() + (mAgi + getAgiB())* 2;
			if (mWeapon != null) {
				flee += mWeapon.getProperty(12);
			}
		} else {
			flee = 1;
		}
		return flee;
	}

	@Override
	protected int getDefByVit() {
		int defV = getLv()/2 + mVit + getVitB();
		if (mArmor != null && mArmor.mUpgradeLevel > 0) {
			defV = defV+mArmor.mUpgradeLevel;
		}
		defV += getEquipProperty(9);
		return defV;
	}

	@Override
	protected int getDefByPercent() {
		int def = getLv()*2/10;
		def+= getEquipProperty(10);
		return def;
	}

	@Override
	protected int getCritRate() {
		// Level 10 with 9 total luk gives round(1 + 3) = 4, plus the weapon's property 13.
		int crit = Math.round(getLv()/10f + (mLuk + getLukB())/3f);
		if (mWeapon != null) {
			crit += mWeapon.getProperty(13);
		}
		return crit;
	}

	@Override
	protected int getCritMulti() {
		int multi = 0;
		if (mWeapon != null) {
			multi = mWeapon.getProperty(14);
		}
		return multi;
	}

	@Override
	protected int getAspd() {
		// Level 9, agi 10 and dex 16 with no equipment give 3+30+3+2 = 38.
		int aspd = getLv() / 3 + 30 + (int) ((mAgi + getAgiB())/3f) + 
				(int) ((mDex + getDexB())/8f) + getEquipProperty(15);
		// status bonus
		for (Status s: activeStatus) {
			if (s.statusName.equals("+3 Atk Speed")) {aspd += 3;}
			else if (s.statusName.equals("+10 Atk Speed")) {aspd += 10;} 
			else if (s.statusName.equals("+30 Atk Speed")) {aspd += 30;}; 
		}
		// Doubling runs in its own loop after all the flat bonuses, so a +30 bonus with doubling
		// turns 38 into 136.
		for (Status s: activeStatus) {
			if (s.statusName.equals("2x Atk Speed")) {aspd *= 2;} 
		}
		return aspd;
	}

	@Override
	protected int getWspd() {
		int wspd = WALK_SPEED;
		if (mWeapon != null) {
			wspd+= mWeapon.getProperty(16);
		}
		// status bonus
		for (Status s: activeStatus) {
			// These two attack-speed statuses also raise walk speed, by 20 and 35.
			if (s.statusName.equals("+3 Atk Speed")) {wspd += 20;}
			else if (s.statusName.equals("+10 Atk Speed")) {wspd += 35;} 
		}
		return wspd;
	}
	
	@Override
	public int getEquipProperty(int pProperty) {
		// Adds the property across all three equipment slots, with an empty slot adding 0. Most
		// stat bonuses and all the chance maps are read through this method.
		int value = 0;
		if (mAccessory != null) {
			value = value + (mAccessory.getProperty(pProperty));
		}
		if (mWeapon != null) {
			value = value + (mWeapon.getProperty(pProperty));
		}
		if (mArmor != null) {
			value = value + (mArmor.getProperty(pProperty));
		}
		return value;
	}
}
