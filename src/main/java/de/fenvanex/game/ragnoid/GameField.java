package de.fenvanex.game.ragnoid;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Holds one field's cell grid, objects, monsters and dropped items, and loads them lazily on the
 * first update after creation or reset.
 */
public class GameField {

	protected int cellCount;
	protected String mFieldName; 
	protected int mCellSize;
	protected int mFieldSizePx;
	protected float mSecondsFieldLoaded;
	protected boolean mIsInitialized = false;

	protected GameFieldCell[][] mCells;
	private ArrayList<GameFieldCell> mVisibleCells = new ArrayList<GameFieldCell>();
	protected Point mFieldPositionOnDisplay;

	// field objects
	protected ArrayList<GameObject> mFieldObjects = new ArrayList<GameObject>();
	/**
	 * Keyed by field name; holds the object positions captured the first time that field was
	 * stored.
	 */
	protected HashMap<String, Point[]> mStoredFieldObjectPoints = new HashMap<String, Point[]>();

	// field monsters
	protected ArrayList<Monster> mMonsters = new ArrayList<Monster>();
	/**
	 * Keyed by field name, or by ALL for monsters that follow the player to any field.
	 */
	protected HashMap<String, ArrayList<Monster>> mStoredMonsters = new HashMap<String, ArrayList<Monster>>();
	/**
	 * A single pending slot, so only one monster can be queued per update.
	 */
	protected Monster mMonsterToAdd;

	// field items
	protected ArrayList<Item> mDroppedItems = new ArrayList<Item>();
	protected Item mItemToRemove;

	// field and object names
	private static final String ALL = "all";
	public static final String ARENA = "Arena";
	public static final String BRIDGE = "bridge";
	public static final String CACTUS1 = "cac1";
	public static final String CASTLE = "castle";
	public static final String COAST_CAMP = "Coast Camp";
	public static final String DARK_FOREST = "Dark Forest";
	public static final String DESERT = "Desert";
	public static final String FELINE_LAWN = "Feline Lawn";
	public static final String FIRE_PLACE = "fire place";
	public static final String GRAS1 = "gras1";
	public static final String GRAS2 = "gras2";
	public static final String GRAS22 = "gras22";
	public static final String GRAS3 = "gras3";
	public static final String GRAS4 = "gras4";
	public static final String GRAS5 = "gras5";
	public static final String GRAS6 = "gras6";
	public static final String GRAS7 = "gras7";
	public static final String GRAS8 = "gras8";
	public static final String GRAS9 = "gras9";
	public static final String GRAS11 = "gras11";
	public static final String GRASSLAND = "Grassland";
	public static final String GRAVESTONE1 = "gs1";
	public static final String GRAVESTONE2 = "gs2";
	public static final String GREEN_OASIS = "Green Oasis";
	public static final String GREEN_PATH = "Green Path";
	public static final String LORDS_CASTLE = "Lords Castle";
	public static final String OBJ_PUDDLE1 = "pdl1"; 
	public static final String OBJ_PUDDLE2 = "pdl2"; 
	public static final String OBJ_PUDDLE3 = "pdl3";
	public static final String OBJ_PUDDLE4 = "pdl4"; 
	public static final String PLANT01 = "pl1";
	public static final String POPO_FIELD = "Popo Field";
	public static final String PORTAL_HOLE1 = "hole1";
	public static final String PORTAL_HOLE_UP1 = "holeup1";
	public static final String PORTAL_SIGN = "sign";
	public static final String QUIET_PLACE = "Quiet Place";
	public static final String ROCK01 = "rock1";
	public static final String ROCK02 = "rock2";
	public static final String ROCK03 = "rock3";
	public static final String ROCKY_VALLEY = "Rocky Valley";
	public static final String STATUE1 = "st1";
	public static final String STONE1 = "stone1";
	public static final String STONE2 = "stone2";
	public static final String STONE3 = "stone3";
	public static final String STONE4 = "stone4";
	public static final String STONE_ICE_01 = "stone5";
	public static final String STONE_ICE_02 = "stone6";
	public static final String STONE_ICE_03 = "stone7";
	public static final String STONE_PIT = "Stone Pit";
	public static final String THE_FUNGY_LAIR = "The Fungy Lair";
	public static final String THE_MOOR = "The Moor";
	public static final String TREE1 = "tree1";
	public static final String TREE2 = "tree2";
	public static final String TREE3 = "tree3";
	public static final String TREE4 = "tree4";
	public static final String TREE5 = "tree5";
	public static final String TREE6 = "tree6";
	public static final String TREE7 = "tree7";
	public static final String TREE8 = "tree8";
	public static final String TREE9 = "tree9";
	public static final String TREE10 = "tree10";
	public static final String TREE11 = "tree11";
	public static final String TREE12 = "tree12";
	public static final String TREE_ICE_01 = "tree13";
	public static final String WILDHEIM = "Wildheim";	

	// Constructor
	public GameField(String pFieldName) {
		mFieldName = pFieldName;
		mFieldPositionOnDisplay = new Point();
	}

	// load and initialize the game field and all its content 
	private void initializeGameField() {
		// draw loading
		GameWorld.world.drawLoading();

		// reinitialize game field
		mCells = null;
		// Lists are emptied before the config loads so re-entering a field does not duplicate its
		// content.
		mVisibleCells.clear();
		mFieldObjects.clear();
		mDroppedItems.clear();
		mMonsters.clear();

		// create field
		GameConfig.loadFieldConfig(mFieldName, this);

		// restore monsters
		restoreMonsters();

		// restore field objects
		restoreFieldObjects();

		// calculate display position
		calcDisplayPosition();

		// set some random loot 
		int chance = GameWorld.random.nextInt(8);
		// One chance in eight of a loot bag, never on the three excluded fields.
		if(chance == 0 && !mFieldName.equals(COAST_CAMP) && !mFieldName.equals(QUIET_PLACE) && !mFieldName.equals(GREEN_OASIS)) {
			// create a loot Bag
			Point lootPos = new Point();
			setRandomPositionOnFieldFor(lootPos);
			GameWorld.world.mGameField.mDroppedItems.add(GameConfigItems.createItem("Lost Bag", lootPos, GameObject.STATUS_DROPPED));
		}

		// initialiations done
		mSecondsFieldLoaded = 0;
		// Set last, so a fresh load happens only after all steps above ran.
		mIsInitialized = true;
	}

	public void update(double pElapsedSeconds) {		
		// initialize this field
		if (!mIsInitialized) { initializeGameField(); }

		// measure loading time
		mSecondsFieldLoaded += pElapsedSeconds;

		// calculate which field cells are visible
		calcFieldCells();

		// update field objects
		for (GameObject go : mFieldObjects) {
			go.update(pElapsedSeconds);
		}

		// add new Monster to field
		if (mMonsterToAdd != null) { mMonsters.add(mMonsterToAdd); mMonsterToAdd = null; }

		// update field monsters
		for (Iterator<Monster> itr = mMonsters.iterator(); itr.hasNext();) {
			Monster monster = itr.next();
			// Removing through the iterator avoids ConcurrentModificationException.
			if (monster.mDeleteThis) { itr.remove(); } else {
				monster.update(pElapsedSeconds);
			}
		}

		// update dropped items
		for (Item item : mDroppedItems) {
			item.update(pElapsedSeconds);
		}

		// remove item
		if (mItemToRemove != null) { mItemToRemove.vanishFromGround(); mItemToRemove = null; }

	}

	public void draw(Canvas pCanvas) {
		// draw cells
		for (GameFieldCell cell : mVisibleCells) {
			pCanvas.drawBitmap(cell.mCellBitmap, cell.mCellPositionOnDisplay.x, cell.mCellPositionOnDisplay.y, null);
		}
	}

	/**
	 * Field offset on screen, zero or negative while scrolled. Example with display 800 and field
	 * 2000: player x 300 gives 0, x 1900 gives -1200, x 1000 gives -600. A field narrower than the
	 * display is centred.
	 */
	protected void calcDisplayPosition() {
		int displayWidth = GameWorld.world.getWidth();
		int displayHeight = GameWorld.world.getHeight();
		int playerHeight = GameWorld.world.mPlayer.mHeight;

		// x axis
		float px = GameWorld.world.mPlayer.mGroundPositionOnField.x;
		float  xl = px - displayWidth / 2.0f;
		float  xr = px + displayWidth / 2.0f;
		if (mFieldSizePx < displayWidth) { 
			mFieldPositionOnDisplay.x = (displayWidth - mFieldSizePx) / 2.0f; 
		} else {
			if (xl < 0) 				{ mFieldPositionOnDisplay.x = 0; }
			else if (xr > mFieldSizePx) { mFieldPositionOnDisplay.x = (mFieldSizePx - displayWidth) * -1; }
			else 						{ mFieldPositionOnDisplay.x = xl * -1; }
		}

		// y axis
		float py = GameWorld.world.mPlayer.mGroundPositionOnField.y;
		// Shifted up by 40% of the player height, so the player's body rather than the feet sits
		// at the centre.
		float yt = py - displayHeight / 2.0f - playerHeight * 0.4f; // if y smaller than 0 then top of player is visible
		float yb = displayHeight / 2.0f + py - playerHeight * 0.4f; // if y bigger than fieldSize the bottom of player is visible
		if (mFieldSizePx < displayHeight) {
			mFieldPositionOnDisplay.y = (displayHeight - mFieldSizePx) / 2.0f;
		} else {
			if (yt < 0) 					{ mFieldPositionOnDisplay.y = 0; }
			else if(yb > mFieldSizePx) 	 	{ mFieldPositionOnDisplay.y = (mFieldSizePx - displayHeight) * -1; }
			else 							{ mFieldPositionOnDisplay.y = yt * -1; }
		}		
	}

	protected void calcFieldCells() {
		mVisibleCells.clear();	// clear old list of visible cells
		int displayWidth = GameWorld.world.getWidth();
		int displayHeight = GameWorld.world.getHeight();
		// The cast binds before the negation. This is the field pixel at the display's left edge,
		// negative when the field is centred.
		int xStart = (int) mFieldPositionOnDisplay.x * -1;
		int xEnd = xStart + displayWidth;
		int yStart = (int) mFieldPositionOnDisplay.y * -1;
		int yEnd = yStart + displayHeight;

		// calc x and y cell address
		int colFirst = xStart / mCellSize;
		int colLast = xEnd / mCellSize;
		int rowFirst = yStart / mCellSize;
		int rowLast = yEnd / mCellSize;

		// correct first and last
		if (colFirst < 0) 			{ colFirst = 0; }
		// Assumes a square grid of cellCount by cellCount, indexed [row][col].
		if (colLast > cellCount-1)  { colLast = cellCount-1; }
		if (rowFirst < 0) 			{ rowFirst = 0; }
		if (rowLast > cellCount-1)  { rowLast = cellCount-1; }

		// for all visible Cells calculate its x and y pixel position on display
		// add all visible cells
		for (int r = rowFirst; r <= rowLast; r++) {
			for (int c = colFirst; c <= colLast; c++) {
				float cellX = mFieldPositionOnDisplay.x + mCellSize * c;
				float cellY = mFieldPositionOnDisplay.y + mCellSize * r;
				mCells[r][c].mCellPositionOnDisplay.x = cellX;
				mCells[r][c].mCellPositionOnDisplay.y = cellY;

				// A cell is kept only if some part of it can overlap the display.
				if (cellX <= displayWidth && cellX >= mCellSize * -1
						&& cellY <= displayHeight && cellY >= mCellSize * -1) {
					mVisibleCells.add(mCells[r][c]);
				}
			}
		}
	}

	// generate a random start position for a given Point depending on this fields size and tile size	
	public void setRandomPositionOnFieldFor(Point p) {
		// Gives coordinates in [cellSize/2, fieldSize - cellSize/2). Example: field 2000 and cell
		// 64 give 32 to 1967. nextInt throws if the field is not larger than one cell.
		int range = mFieldSizePx - mCellSize;
		int rest = mCellSize / 2;
		p.x = GameWorld.random.nextInt(range) + rest;
		p.y = GameWorld.random.nextInt(range) + rest;
	}

	protected void storeMonsters() {
		for (Monster monster : mMonsters) {
			// Only living monsters are kept: damaged ones, bosses, random types, or those whose
			// parent is alive. The monsters remain in mMonsters; the next initialize clears that
			// list.
			if (monster.mStatus == GameObject.STATUS_ALIVE
					&& (monster.mHpIs < monster.mHpMax // monsters that are not in original condition
					|| monster.mType == AliveObject.TYPE_BOSS | monster.mType == AliveObject.TYPE_RANDOM // special monster types
					|| (monster.mParent != null && monster.mParent.mStatus == GameObject.STATUS_ALIVE))) { // monsters with a living parent

				// reset monster to be stored
				monster.stop();
				monster.mRespawnMode = Monster.RESPAWN_MODE_NONE;
				monster.mVisibility = GameObject.INVISIBLE;
				// Graphics are dropped and the monster is marked uninitialized, so it rebuilds
				// them after being restored.
				monster.mAnimation.mFrameSets = null;
				monster.mBitmap = null;
				monster.mIsInitialized = false;

				// store monster in monster store for this field
				String fieldName = mFieldName;
				// Monsters whose parent is the player are stored under ALL, so they reappear on
				// whichever field loads next.
				if (monster.mParent == GameWorld.world.mPlayer) { fieldName = ALL; }
				if (mStoredMonsters.get(fieldName) == null) {
					ArrayList<Monster> newArrayListMonster = new ArrayList<Monster>();
					newArrayListMonster.add(monster);
					mStoredMonsters.put(fieldName, newArrayListMonster);
				} else {
					mStoredMonsters.get(fieldName).add(monster);
				}
			}
		}
	}

	private void restoreMonsters() {
		boolean checkMonsters = false;
		// restore Monsters of field
		if (mStoredMonsters.get(mFieldName) != null && mFieldName != ARENA) {
			// Each store list is emptied after copying, so every monster is restored only once.
			checkMonsters = true;
			// Add all stored Monsters to the mMonster array list
			mMonsters.addAll(mStoredMonsters.get(mFieldName));
			// clear all stored monsters from the list (the dead must not sleep...)
			mStoredMonsters.get(mFieldName).clear();
		}

		// restore special Monsters (all fields)
		if (mStoredMonsters.get(ALL) != null) {
			checkMonsters = true;
			// Add all stored Monsters to the mMonster array list
			mMonsters.addAll(mStoredMonsters.get(ALL));
			// clear all stored monsters from the list (the dead must not sleep...)
			mStoredMonsters.get(ALL).clear();
		}

		// This covers every monster now in the list, not only restored ones.
		if (checkMonsters) {
			for (Monster monster : mMonsters) {
				if (monster.mType == AliveObject.TYPE_BOSS | monster.mType == AliveObject.TYPE_RANDOM) {
					setRandomPositionOnFieldFor(monster.mGroundPositionOnField);
					monster.setNewInstantPosition(monster.mGroundPositionOnField);
				} else if (monster.mType == AliveObject.TYPE_BOSS_CHILD | monster.mType == AliveObject.TYPE_ALLY) {
					// Boss children and allies require a non-null parent here.
					monster.setNewInstantPosition(GameConfigSpawns.getNearRandomPosition(monster.mParent.mGroundPositionOnField));
				}
			}
		}
	}

	/**
	 * Positions are captured only the first time, so later visits reuse the first layout.
	 */
	protected void storeFieldObjects() {
		// store field objects
		if (mStoredFieldObjectPoints.get(mFieldName) == null) {
			// create new point array to store field objects positions
			Point[] objectPoints = new Point[mFieldObjects.size()];
			int i = 0;
			for (GameObject fo : mFieldObjects) {
				// The points are copied so later moves of the object do not alter the stored
				// position.
				objectPoints[i] = new Point(fo.mGroundPositionOnField);
				i++;
			}
			mStoredFieldObjectPoints.put(mFieldName, objectPoints);
		}
	}

	/**
	 * Matches stored points by index. The config must produce the same number and order of
	 * objects, or the wrong objects move or the array index overflows.
	 */
	protected void restoreFieldObjects() {
		// reset field objects positions if they have been already calculated when field was initialized before
		if (mStoredFieldObjectPoints.get(mFieldName) != null) {
			int i = 0;
			for (GameObject fo : mFieldObjects) {
				fo.mGroundPositionOnField.set(mStoredFieldObjectPoints.get(mFieldName)[i]);
				i++;
			}
		}
	}
	
	/**
	 * Only living monsters count.
	 */
	protected boolean hasMonsterType(int pType) {
		boolean rtn = false;
		// check if there is a this type of monster under field monsters
		for (Monster monster : mMonsters) {
			if (monster.mType == pType && monster.mStatus == GameObject.STATUS_ALIVE) {
				rtn = true;
				break;
			}
		}
		return rtn;
	}
}
