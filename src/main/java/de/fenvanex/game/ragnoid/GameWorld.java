/*
 * Runs the game on a SurfaceView. The constructor styles the shared paints and builds the field,
 * the player (loaded or new) and six usable buttons. createGameThread starts a loop that waits for
 * the surface, then each pass handles input, advances the world (or sleeps while paused) and
 * draws, until setRunning(false); destroyGameThread then joins it. onTouchEvent runs on the UI
 * thread and only stores a tap point, which the game thread consumes in calcUserInput. Layout that
 * needs the view size is done on the first update after mIsInitialized is cleared, which
 * onSizeChanged does on every resize.
 */
package de.fenvanex.game.ragnoid;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.HashMap;

public class GameWorld extends SurfaceView implements SurfaceHolder.Callback {
	/**
	 * Key handed to resources.loadBitmapFromResources in the constructor to get the menu button
	 * bitmap.
	 */
	public static final String UI_MENU = "uim";

	/**
	 * Reassigned by every constructor call, so it points at the newest instance; calcUserInput
	 * reads the player through it.
	 */
	public static GameWorld world;
	public static final GameRandom random = new GameRandom();

	public static Typeface fontActionMan;
	/**
	 * densityDpi / 160, so 1.0 at 160 dpi and 2.0 at 320 dpi; every size in this class is
	 * multiplied by it, e.g. 28f * scaleDpi gives 56 px text at 320 dpi.
	 */
	public static float scaleDpi;

	/**
	 * These paints are static and final but are reconfigured in each constructor run, so all
	 * instances share one styling.
	 */
	protected static final Paint mPaintGreenHeal = new Paint();
	protected static final Paint paintBlueBuff = new Paint();
	protected static final Paint paintRedTimer = new Paint();
	protected static final Paint mPaintRedPerformance = new Paint();
	protected static final Paint mPaintBlackLargeText = new Paint();
	protected static final Paint mPaintBlackSmallText = new Paint();
	protected static final Paint mPaintWhiteBlackSmallText = new Paint();
	protected static final Paint mPaintWhiteSmallText = new Paint();
	protected static final Paint mPaintWhiteSmallerText = new Paint();
	protected static final Paint mPaintGoldSmallText = new Paint();
	protected static final Paint mPaintWhiteLargeText = new Paint();
	protected static final Paint paintBlueExp = new Paint();
	protected static final Paint mPaintGoldScrollDmg = new Paint();
	protected static final Paint mPaintGoldScrollLbl = new Paint();
	protected static final Paint mPaintRedScrollLbl = new Paint();
	protected static final Paint mPaintTrans = new Paint();

	private Bitmap mBitmapUiMenu;

	public GameResources resources;
	public GameField mGameField;
	protected NPC mActiveNPC;
	protected Arena arena;
	protected WorldIndicator mWorldIndicator;

	private Point menuButtonPos;
	private UiInfoBar uiInfoBar;
	public Player mPlayer;

	/**
	 * False until initializeGameWorld has placed the UI using the real view size; onSizeChanged
	 * sets it back to false.
	 */
	private boolean mIsInitialized = false;
	/**
	 * These three flags are written from the UI thread and read by the game thread.
	 */
	private volatile boolean mIsRunning = false;
	private volatile boolean mIsPaused = false;
	private volatile boolean mIsSurfaceCreated = false;
	private Thread mGameThread;
	/**
	 * When false, drawWorld skips the menu button and the usable buttons.
	 */
	protected boolean mDrawUiElements;

	public DrawnGameObjects mDrawGravity = new DrawnGameObjects();

	private SurfaceHolder mSurfaceHolder;
	private Canvas mCanvas;
	/**
	 * Seconds of unpaused update time, summed from elapsed; getIsBossReadyForRespawn compares it
	 * with mBossSpawnTime.
	 */
	protected double mUpTime;
	/**
	 * System.nanoTime() of the previous update; it is reset after each paused sleep so paused time
	 * is never added to mUpTime.
	 */
	private long mLastTime;

	/**
	 * Set by onTouchEvent and cleared by calcUserInput once handled; a newer ACTION_DOWN before
	 * that replaces the older one.
	 */
	private Point mTapPoint;
	private Point mMoveTo = new Point();

	private ArrayList<GameObject> mClickedGameObjectList = new ArrayList<GameObject>();
	/**
	 * Kept across frames as the target the player walks to; the auto-movement branch of
	 * calcUserInput acts on it once the player is close enough.
	 */
	private GameObject mFinalClickedGameObject;

	/**
	 * Index i matches an ItemUsable's mInSlotableButton value, so saved slots are 0 to 5.
	 */
	public UsableButton[] mUsableButtons = new UsableButton[6];
	protected PlayerItemsView mCurrentBagView;

	protected Sound mSound;

	protected GameActivity mGameActivity;

	/**
	 * Seconds since the last save; both the autosave in update and loadNewGameField reset it.
	 */
	private float mTimeForAutoSaveGame;
	/**
	 * Maps a boss name to the mUpTime in seconds after which that boss may respawn.
	 */
	public HashMap<String, Integer> mBossSpawnTime = new HashMap<String, Integer>();

	/**
	 * Order matters: the paints and resources are set before the field and player are created, the
	 * buttons exist before saved slots are restored into them, and the surface callback is added
	 * last.
	 */
	public GameWorld(Context pContext, SaveGame pSaveGame) {
		super(pContext);
		world = this; // to reference other activities

		// The context must be a GameActivity; any other context throws ClassCastException here.
		mGameActivity = (GameActivity) pContext;
		scaleDpi = getContext().getResources().getDisplayMetrics().densityDpi / 160f;

		fontActionMan = Typeface.createFromAsset(mGameActivity.getAssets(), "Action_Man.ttf");

		mPaintGreenHeal.setShadowLayer(5, 0, 0, Color.BLACK);
		mPaintGreenHeal.setTypeface(fontActionMan);
		mPaintGreenHeal.setColor(Color.GREEN);
		mPaintGreenHeal.setTextSize(28f * scaleDpi);
		mPaintGreenHeal.setAntiAlias(true);

		paintBlueBuff.setShadowLayer(5, 2, 2, Color.BLACK);
		paintBlueBuff.setTypeface(fontActionMan);
		paintBlueBuff.setColor(Color.BLUE);
		paintBlueBuff.setTextSize(14f * scaleDpi);
		paintBlueBuff.setFakeBoldText(true);
		paintBlueBuff.setStrokeWidth(0.6f);
		paintBlueBuff.setAntiAlias(true);

		paintRedTimer.setShadowLayer(5, 2, 2, Color.BLACK);
		paintRedTimer.setTypeface(fontActionMan);
		paintRedTimer.setColor(Color.rgb(235, 14, 14));
		paintRedTimer.setTextSize(21f * scaleDpi);
		paintRedTimer.setAntiAlias(true);

		mPaintRedPerformance.setTextSize(12f * scaleDpi);
		mPaintRedPerformance.setFakeBoldText(true);
		mPaintRedPerformance.setColor(Color.RED);

		mPaintBlackLargeText.setColor(Color.BLACK);
		mPaintBlackLargeText.setTextSize(14f * scaleDpi);
		mPaintBlackLargeText.setFakeBoldText(true);
		mPaintBlackLargeText.setTypeface(fontActionMan);
		mPaintBlackLargeText.setAntiAlias(true);

		mPaintBlackSmallText.setColor(Color.BLACK);
		mPaintBlackSmallText.setTypeface(fontActionMan);
		mPaintBlackSmallText.setTextSize(11f * scaleDpi);
		mPaintBlackSmallText.setFakeBoldText(true);
		mPaintBlackSmallText.setAntiAlias(true);
		mPaintBlackSmallText.setShadowLayer(1, 1, 1, Color.BLACK);
		
		mPaintWhiteBlackSmallText.setColor(Color.WHITE);
		mPaintWhiteBlackSmallText.setTypeface(fontActionMan);
		mPaintWhiteBlackSmallText.setTextSize(11f * scaleDpi);
		mPaintWhiteBlackSmallText.setFakeBoldText(true);
		mPaintWhiteBlackSmallText.setAntiAlias(true);
		mPaintWhiteBlackSmallText.setShadowLayer(2.5f, 1.3f, 1.3f, Color.BLACK);

		mPaintWhiteSmallText.setShadowLayer(5, 0, 0, Color.BLACK);
		mPaintWhiteSmallText.setTypeface(fontActionMan);
		mPaintWhiteSmallText.setColor(Color.WHITE);
		mPaintWhiteSmallText.setTextSize(11f * scaleDpi);
		mPaintWhiteSmallText.setAntiAlias(true);

		mPaintWhiteSmallerText.setShadowLayer(5, 0, 0, Color.BLACK);
		mPaintWhiteSmallerText.setTypeface(fontActionMan);
		mPaintWhiteSmallerText.setColor(Color.WHITE);
		mPaintWhiteSmallerText.setTextSize(10f * scaleDpi);
		mPaintWhiteSmallerText.setAntiAlias(true);

		mPaintGoldSmallText.setShadowLayer(5, 0, 0, Color.RED);
		mPaintGoldSmallText.setTypeface(fontActionMan);
		mPaintGoldSmallText.setColor(Color.rgb(255, 194, 62));
		mPaintGoldSmallText.setTextSize(12f * scaleDpi);
		mPaintGoldSmallText.setAntiAlias(true);

		mPaintWhiteLargeText.setColor(Color.WHITE);
		mPaintWhiteLargeText.setTextSize(24f * scaleDpi);
		mPaintWhiteLargeText.setAntiAlias(true);

		paintBlueExp.setShadowLayer(4, 0, 0, Color.BLACK);
		paintBlueExp.setTypeface(fontActionMan);
		paintBlueExp.setColor(Color.rgb(81, 167, 255));
		paintBlueExp.setTextSize(13f * scaleDpi);
		paintBlueExp.setAntiAlias(true);

		mPaintGoldScrollDmg.setShadowLayer(4, 0, 0, Color.RED);
		mPaintGoldScrollDmg.setTypeface(fontActionMan);
		mPaintGoldScrollDmg.setColor(Color.rgb(255, 194, 62));
		mPaintGoldScrollDmg.setTextSize(30f * scaleDpi);
		mPaintGoldScrollDmg.setFakeBoldText(true);
		mPaintGoldScrollDmg.setAntiAlias(true);

		mPaintGoldScrollLbl.setShadowLayer(3, 0, 0, Color.BLACK);
		mPaintGoldScrollLbl.setTypeface(fontActionMan);
		mPaintGoldScrollLbl.setColor(Color.rgb(255, 194, 62));
		mPaintGoldScrollLbl.setTextSize(16f * scaleDpi);
		mPaintGoldScrollLbl.setFakeBoldText(true);
		mPaintGoldScrollLbl.setAntiAlias(true);

		mPaintRedScrollLbl.setShadowLayer(3, 0, 0, Color.BLACK);
		mPaintRedScrollLbl.setTypeface(fontActionMan);
		mPaintRedScrollLbl.setColor(Color.rgb(200, 0, 0));
		mPaintRedScrollLbl.setTextSize(16f * scaleDpi);
		mPaintRedScrollLbl.setFakeBoldText(true);
		mPaintRedScrollLbl.setAntiAlias(true);

		// Alpha 210 of 255 draws the status icons slightly see-through.
		mPaintTrans.setAlpha(210);

		resources = new GameResources(getResources());
		// Runs before the field and player are created.
		GameConfigSpawns.configureBossSpawnTime();

		if (pSaveGame != null) {
			mGameField = createGameField(pSaveGame.getFieldName());
			mPlayer = loadPlayer(pSaveGame);
		} else { // create a new character
			mGameField = createGameField("Coast Camp");
			// The point is scaled by scaleDpi, like all other sizes here.
			mPlayer = createPlayer(new Point(185f, 430f, scaleDpi));
			mPlayer.mAction = AliveObject.ACTION_STAND_RIGHT;
			// add starter items to the bag
			Item weapon = GameConfigItems.createItem("Wooden Stick", null, GameObject.STATUS_BAGGED);
			// A starter potion stack of 10; the stick and potion are the only items a new
			// character starts with.
			Item potion = GameConfigItems.createItem("Heal Potion", null, GameObject.STATUS_BAGGED);
			potion.mAmount = 10;
			mPlayer.mBag.mItems.add(weapon);
			mPlayer.mBag.mItems.add(potion);
		}
		// add all created/loaded items to the usable buttons
		for (int i = 0; i < mUsableButtons.length; i++) {
			// All six buttons are created, empty ones included, so drawWorld and calcUserInput can
			// index every slot.
			mUsableButtons[i] = new UsableButton();
		}
		// Only items whose class is exactly ItemUsable match; subclasses fail equals. A slot of -1
		// means the item sits in no button.
		for (Item bagItem : mPlayer.mBag.mItems) {
			if (bagItem.getClass().equals(ItemUsable.class)) {
				ItemUsable ui = (ItemUsable) bagItem;
				if (ui.mInSlotableButton != -1) {
					mUsableButtons[ui.mInSlotableButton].mUsableItem = ui;
				}
			}
		}

		mWorldIndicator = new WorldIndicator();
		mSound = new Sound(pContext);

		mBitmapUiMenu = resources.loadBitmapFromResources(UI_MENU);

		// The game thread overwrites this on start, before its first update, so this value is
		// never used to compute elapsed.
		mLastTime = System.nanoTime() + 100L;

		setFocusable(true);
		// Registering the callback makes surfaceCreated and surfaceDestroyed drive
		// mIsSurfaceCreated, which the game thread waits on.
		mSurfaceHolder = getHolder(); // init surfaceholder
		mSurfaceHolder.addCallback(this); // add callback to get notification for
											// surfaceview events (like
											// creation/destruction)
	}

	/**
	 * Called from update on the game thread, so getWidth and getHeight already hold the laid-out
	 * size.
	 */
	private void initializeGameWorld() {
		// set UI elements in the lower left corner
		float buttonSpace = 0f * scaleDpi;
		// Buttons 0 and 1 stack at the left edge, 2 sits right of 1, 3 and 4 fill the bottom
		// right, and 5 sits above 4. Because buttonSpace is 0 they touch the edges: with a 720 px
		// high view and 96 px bitmaps, button 0 is at y 528 and button 1 at y 624.
		mUsableButtons[0].mPosition.set(buttonSpace,
				getHeight() - (buttonSpace * 2f) - (mUsableButtons[0].mBitmap.getHeight() * 2));
		mUsableButtons[1].mPosition.set(buttonSpace, getHeight() - buttonSpace - mUsableButtons[1].mBitmap.getHeight());
		mUsableButtons[2].mPosition.set(buttonSpace * 2f + mUsableButtons[2].mBitmap.getWidth(),
				getHeight() - buttonSpace - mUsableButtons[2].mBitmap.getHeight());
		mUsableButtons[3].mPosition.set(getWidth() - (buttonSpace * 2f) - (mUsableButtons[3].mBitmap.getWidth() * 2),
				getHeight() - buttonSpace - mUsableButtons[3].mBitmap.getHeight());
		mUsableButtons[4].mPosition.set(getWidth() - buttonSpace - mUsableButtons[4].mBitmap.getWidth(),
				getHeight() - buttonSpace - mUsableButtons[4].mBitmap.getHeight());
		mUsableButtons[5].mPosition.set(getWidth() - buttonSpace - mUsableButtons[5].mBitmap.getWidth(),
				getHeight() - (buttonSpace * 2f) - (mUsableButtons[5].mBitmap.getHeight() * 2));

		mDrawUiElements = true;
		// Rebuilt on each re-layout so it gets the current view size.
		uiInfoBar = new UiInfoBar(getWidth(), getHeight(), mPlayer);
		// Top-right corner, 1 dp in from the right edge.
		menuButtonPos = new Point(getWidth() - mBitmapUiMenu.getWidth() - 1f * scaleDpi, 0f);
		setInitialized(true);
	}

	/**
	 * Clearing the flag makes the next update lay out the UI again with the new size.
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		setInitialized(false);
	}

	/**
	 * Create the one and only game thread.
	 */
	public void createGameThread() {
		// The thread reads the running, paused and surface flags set from other threads; those
		// fields are volatile, so it sees each change on its next pass.
		mGameThread = new Thread() {
			@Override
			public void run() {
				// Until the surface exists the loop must not start, because drawWorld has nothing
				// to lock.
				waitForGameStart();
				mLastTime = System.nanoTime();

				// Each pass runs input, then update, then drawing. Unpaused passes never sleep, so
				// their pace depends only on how long update and drawWorld take.
				while (mIsRunning) {
					calcUserInput();

					// While paused, input still runs, but onTouchEvent stores no new taps. The
					// screen is redrawn about every 100 ms without the world advancing.
					if (!mIsPaused) {
						update();
					} else {
						try {
							Thread.sleep(100);
						} catch (InterruptedException e) {
						}
						mLastTime = System.nanoTime(); // set new lastTime after
														// pause
					}
					drawWorld();
				}
			}

			/**
			 * Check if surface and everything else is ready for the game
			 * thread.
			 */
			private void waitForGameStart() {
				// Also returns if setRunning(false) is called first; the main loop then ends at
				// once and destroyGameThread can join.
				while (mIsSurfaceCreated == false && mIsRunning == true) {
					try {
						Thread.sleep(50);
					} catch (InterruptedException e) {
					}
				}
			}
		};
		// Set before start so the thread sees true; otherwise waitForGameStart and the loop would
		// return immediately.
		setRunning(true);
		mGameThread.start();
	}

	/**
	 * Clean up and destroy the game thread.
	 */
	public void destroyGameThread() {
		// The loop sees this at the top of its next pass; join below therefore blocks the caller
		// until the current pass finishes.
		setRunning(false);

		boolean retry = true;
		while (retry) {
			try {
				// Interrupts are logged and the join retried, so this returns only once the thread
				// has ended. createGameThread must have run first, or mGameThread is null.
				mGameThread.join(); // wait till thread is really finished
				retry = false;
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		mGameThread = null;
	}

	public void update() {
		if (!mIsInitialized) {
			initializeGameWorld();
		}

		long now = System.nanoTime();
		// Nanoseconds to seconds: a 16,666,667 ns gap gives about 0.0167 s.
		double elapsed = (double) (now - mLastTime) / 1000000000.0d;
		mLastTime = now;

		mUpTime += elapsed;
		mTimeForAutoSaveGame += elapsed;
		// Saves once the counter passes 250 s, then restarts the count from 0.
		if (mTimeForAutoSaveGame > 250f) { // every 250sec
			mGameActivity.saveGame(false);
			mTimeForAutoSaveGame = 0f;
		}

		// Player, field, draw list, indicator, then the arena if one is active, in that order each
		// frame.
		mPlayer.update(elapsed);
		mGameField.update(elapsed);
		mDrawGravity.update();
		mWorldIndicator.update(elapsed);
		if (arena != null) {
			arena.update(elapsed);
		}
	}

	public void drawWorld() {
		mCanvas = null;
		try {
			// lockCanvas returns null when the surface is gone; then nothing is drawn, and the
			// finally block posts only a canvas that was locked.
			mCanvas = mSurfaceHolder.lockCanvas(null);
			// drawWorld relies on menuButtonPos and uiInfoBar, which initializeGameWorld creates
			// on the first update.
			if (mCanvas == null) {
				return;
			}
			mCanvas.drawColor(Color.BLACK);

			// Drawing goes from back to front: field, then visible objects in list order,
			// indicator, then UI on top.
			mGameField.draw(mCanvas);

			for (GameObject gameObject : mDrawGravity.mVisibleGameObjects) {
				gameObject.draw(mCanvas);
			}

			mWorldIndicator.draw(mCanvas);

			if (mDrawUiElements) {
				mCanvas.drawBitmap(mBitmapUiMenu, menuButtonPos.x, 0f, null);
				for (UsableButton usableButton : mUsableButtons) {
					usableButton.draw(mCanvas);
				}
			}
			int activeStatusCounter = 1; // status icons start one row below the top
			float statusBuffX = menuButtonPos.x + 20f * scaleDpi;
			// Icons are centred 20 dp right of the menu button's x and placed 40 dp apart, so the
			// first is at y 40 dp and the second at 80 dp.
			for (Status status : mPlayer.activeStatus) {
				mCanvas.drawBitmap(status.bitmapIcon, statusBuffX - status.bitmapIcon.getWidth() / 2f,
					40f * scaleDpi * activeStatusCounter, mPaintTrans);
				activeStatusCounter++;
			}
			uiInfoBar.draw(mCanvas);

			// draw quest timer
			if (mPlayer.quests.questTimer != 0f) {
				// Drawn only while the timer is non-zero; %.0f rounds to a whole number, so 12.6
				// shows "13".
				mCanvas.drawText(String.format("%.0f", mPlayer.quests.questTimer), 14f * scaleDpi,
					getHeight() / 2, paintRedTimer);
			}
		} finally {
			if (mCanvas != null) {
				mSurfaceHolder.unlockCanvasAndPost(mCanvas); // draw surfaceview
			}
		}
	}

	/**
	 * Same lock, draw and post pattern as drawWorld, with a fixed loading text placed 47 dp left
	 * of the centre.
	 */
	public void drawLoading() {
		mCanvas = null;
		try {
			mCanvas = mSurfaceHolder.lockCanvas(null);
			if (mCanvas == null) {
				return;
			}
			mCanvas.drawColor(Color.BLACK);
			mCanvas.drawText(getContext().getResources().getString(R.string.loading_text),
					(getWidth() / 2) - 47f * scaleDpi, getHeight() / 2, mPaintWhiteLargeText);
		} finally {
			if (mCanvas != null) {
				mSurfaceHolder.unlockCanvasAndPost(mCanvas); // draw surfaceview
			}
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Only waitForGameStart reads this flag; after the loop starts, a lost surface shows up as
		// lockCanvas returning null.
		mIsSurfaceCreated = true;
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		mIsSurfaceCreated = false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only ACTION_DOWN is stored, and only while unpaused and once the field is initialized.
		// Returning true keeps the rest of the gesture coming to this view.
		if (!mIsPaused && mGameField.mIsInitialized && event.getAction() == MotionEvent.ACTION_DOWN) {
			mTapPoint = new Point(event.getX(), event.getY());
		}
		return true;
	}

	/**
	 * Called once per loop pass on the game thread. A pending tap is resolved to a target; with no
	 * tap, the current target is acted on once the player reaches it.
	 */
	private void calcUserInput() {
		// #################### USER INPUT TAP ############################
		if (mTapPoint != null) {
			// ### check if a button was tapped
			if (GameConfigUtils.clickedRect(mTapPoint, menuButtonPos, mBitmapUiMenu)) {
				// The menu button wins over everything else, then a usable button; a button with
				// no item lets the tap fall through to the world.
				Intent intentMenu = new Intent(mGameActivity, MenuActivity.class);
				mGameActivity.startActivity(intentMenu);
				mTapPoint = null;
				return;
			}
			for (int i = 0, length = mUsableButtons.length; i < length; i++) {
				if (GameConfigUtils.clickedRect(mTapPoint, mUsableButtons[i].mPosition, mUsableButtons[i].mBitmap)
						&& mUsableButtons[i].mUsableItem != null) {
					mUsableButtons[i].mUsableItem.use();
					mTapPoint = null;
					return;
				}
			}

			// ### check if elements were tapped

			mClickedGameObjectList.clear();
			// Collects every tappable object whose on-screen bitmap rectangle holds the tap, with
			// edges counted as inside.
			mFinalClickedGameObject = null;
			for (GameObject visibleGameObject : mDrawGravity.mVisibleGameObjects) {
				if (visibleGameObject.mBitmapPositionOnDisplay.x <= mTapPoint.x
						&& visibleGameObject.mBitmapPositionOnDisplay.x + visibleGameObject.mWidth >= mTapPoint.x
						&& visibleGameObject.mBitmapPositionOnDisplay.y <= mTapPoint.y
						&& visibleGameObject.mBitmapPositionOnDisplay.y + visibleGameObject.mHeight >= mTapPoint.y) {
					if (visibleGameObject.getClass().equals(Monster.class)) {
						Monster m = (Monster) visibleGameObject;
						// check if not is dead or is owned by a player
						if (m.mAction != AliveObject.ACTION_DIE && m.mParent != world.mPlayer) {
							mClickedGameObjectList.add(visibleGameObject);
						}
					} else if (visibleGameObject.getClass().equals(GamePortal.class)) {
						mClickedGameObjectList.add(visibleGameObject);
					} else if (visibleGameObject.getClass().equals(Item.class)
							|| visibleGameObject.getClass().getSuperclass().equals(Item.class)) {
						mClickedGameObjectList.add(visibleGameObject);
					} else if (visibleGameObject.getClass().equals(NPC.class)) {
						mClickedGameObjectList.add(visibleGameObject);
					}
				}
			}
		
			// An unnamed player in Coast Camp is always sent to the field object named Otes,
			// whatever was tapped. If no such object exists, the target stays null and the player
			// does not move.
			if (mGameField.mFieldName.equals("Coast Camp") && mPlayer.mPlayerName.equals("")) {
				// a new player without a name can only go to Otes
				for (GameObject go : mGameField.mFieldObjects) {
					if (go.mName.equals("Otes")) {
						mFinalClickedGameObject = go;
						break;
					}
				}
			} else if (mClickedGameObjectList.size() > 1) {
				// all possible Objects which could be clicked:
				// [Portal, Monster, Item, NPC]
				// priority: if multiple choices, take the largest y value
				for (GameObject clickedGameObjectFromClickedList : mClickedGameObjectList) {
					// The object with the largest screen y wins; on a tie, the first in draw order
					// stays.
					if (mFinalClickedGameObject == null) {
						mFinalClickedGameObject = clickedGameObjectFromClickedList;
					} else if (clickedGameObjectFromClickedList.mBitmapPositionOnDisplay.y > mFinalClickedGameObject.mBitmapPositionOnDisplay.y) {
						mFinalClickedGameObject = clickedGameObjectFromClickedList;
					}
				}
			} else if (mClickedGameObjectList.size() == 1) {
				// only one object was clicked
				mFinalClickedGameObject = mClickedGameObjectList.get(0);
			} else {
				// ### nothing was clicked, switch to pure clicking on ground mode
				mPlayer.mEnemy = null; // remove current target to set it new to "null"
				// Tapping empty ground drops the current enemy and walks to the tapped point.
				mMoveTo.set(mTapPoint);
				mPlayer.setNewPlayerPositionByTouchedPoint(mMoveTo);
			}

			if (mFinalClickedGameObject != null) {
				// A monster becomes the enemy and the target is cleared, so the auto branch never
				// handles monsters.
				if (mFinalClickedGameObject.getClass().equals(Monster.class)) {
					mPlayer.mEnemy = (Monster) mFinalClickedGameObject;
					mFinalClickedGameObject = null;
				} else if (mFinalClickedGameObject.getClass().equals(GamePortal.class)) {
					GamePortal portal = (GamePortal) mFinalClickedGameObject;
					// Portals, items and NPCs keep the target and only set the walk destination;
					// only a portal also drops the enemy.
					mPlayer.mNewGroundPositionOnField.set(portal.mGroundPositionOnField);
					mPlayer.mEnemy = null;
				} else if (mFinalClickedGameObject.getClass().equals(Item.class)
						|| mFinalClickedGameObject.getClass().getSuperclass().equals(Item.class)) {
					Item item = (Item) mFinalClickedGameObject;
					mPlayer.mNewGroundPositionOnField.set(item.mGroundPositionOnField);
				} else if (mFinalClickedGameObject.getClass().equals(NPC.class)) {
					NPC npc = (NPC) mFinalClickedGameObject;
					mPlayer.mNewGroundPositionOnField.set(npc.mGroundPositionOnField);
				}
			}

			mTapPoint = null;

		} else {

			// #################### AUTO movement (without user input) ########
			// check if player is close to any clickedGameObject and do action
			if (mFinalClickedGameObject != null) {
				// Arrival radius is 53 dp for portals and 33 dp for items and NPCs; at scaleDpi 2
				// that is 106 px and 66 px.
				if (mFinalClickedGameObject.getClass().equals(GamePortal.class)) {
					GamePortal portal = (GamePortal) mFinalClickedGameObject;
					if (Point.getPointDistance(portal.mGroundPositionOnField, mPlayer.mGroundPositionOnField) < 53f * scaleDpi) {
						mPlayer.stop();
						// A dead player is stopped at the portal but not moved; the target is
						// cleared either way.
						if (mPlayer.mStatus == GameObject.STATUS_ALIVE) {
							portal.moveToField();
						}
						mFinalClickedGameObject = null;
					}
				} else if (mFinalClickedGameObject.getClass().equals(Item.class)
						|| mFinalClickedGameObject.getClass().getSuperclass().equals(Item.class)) {
					Item item = (Item) mFinalClickedGameObject;
					if (Point.getPointDistance(item.mGroundPositionOnField, mPlayer.mGroundPositionOnField) < 33f * scaleDpi) {
						mPlayer.stop();
						// The item leaves the draw list and the field's dropped items before
						// entering the bag, so it cannot be drawn or picked up twice.
						mDrawGravity.mVisibleGameObjects.remove(item);
						mGameField.mDroppedItems.remove(item);
						mPlayer.mBag.addItemToBag(item);
						mWorldIndicator.displayNewMessage(item);

						mFinalClickedGameObject = null;
					}
				} else if (mFinalClickedGameObject.getClass().equals(NPC.class)) {
					NPC npc = (NPC) mFinalClickedGameObject;
					if (Point.getPointDistance(npc.mGroundPositionOnField, mPlayer.mGroundPositionOnField) < 33f * scaleDpi) {
						mPlayer.stop();
						npc.talk();
						mFinalClickedGameObject = null;
					}
				}
			}
		}
	}

	private GameField createGameField(String pFieldName) {
		return new GameField(pFieldName);
	}

	/**
	 * A new game field was reached. Store the current field and prepare the
	 * new game field for loading.
	 * 
	 * @param pNewFieldName
	 * @param pPlayerPosition
	 *            
	 */
	protected void loadNewGameField(String pNewFieldName, Point pPlayerPosition) {
		// Shows an interstitial unless Settings.noAds is set.
		if (!Settings.noAds) {
			mGameActivity.showNewInterstitial();
		}
		
		// The arena is kept only when the new field is the Arena itself.
		if (!pNewFieldName.equals("Arena")) { // player left Arena
			arena = null;
		}

		// save current game field with all monsters
		mGameActivity.saveGame(false);
		// Restarting the counter here puts the next autosave 250 s after this save.
		mTimeForAutoSaveGame = 0f;

		// store current monsters and field objects on gamefield
		mGameField.storeMonsters();
		mGameField.storeFieldObjects();

		// clean old monster animation bitmaps
		resources.cleanMonsterBitmaps();

		// reload player animation, cause monster bitmaps could be cleaned
		mPlayer.mAnimation.mFrameSets = resources.loadBitmapsFromResources(mPlayer);

		mGameField.mFieldName = pNewFieldName;
		mGameField.mIsInitialized = false; // field will be loaded from saved game or loaded
											// new in field routine
		mDrawGravity.mVisibleGameObjects.clear(); // removes all monsters from field
		// After the clear the player is the only drawn object until the new field fills the list
		// again; touches are ignored until the field sets mIsInitialized.
		mDrawGravity.addGameObject(mPlayer); // add player
		// The old field's monsters are gone, so no enemy can stay targeted; the player is placed
		// at pPlayerPosition with no walk.
		mPlayer.mEnemy = null;
		mPlayer.setNewInstantPosition(pPlayerPosition);
		mWorldIndicator.removeAllActionIndicators();

		// start bgm for the new field
		mSound.playBackgroundMusic(pNewFieldName);

		System.gc(); // free memory from removed field and monsters
	}

	private Player createPlayer(Point pPosition) {
		// Every player starts as "Knight" at the given point; loadPlayer then overwrites the saved
		// fields.
		Player player = new Player("Knight", pPosition);
		GameConfigNpcs.configurePlayer(player);
		return player;
	}

	private Player loadPlayer(SaveGame pSaveGame) {
		Player player = createPlayer(pSaveGame.getPlayerGroundPositionOnField());
		player.mPlayerName = pSaveGame.getPlayerName();
		player.mExp = pSaveGame.getPlayerExp();
		player.mHpIs = pSaveGame.getPlayerHP();
		player.mStr = pSaveGame.getPlayerStr();
		player.mVit = pSaveGame.getPlayerVit();
		player.mAgi = pSaveGame.getPlayerAgi();
		player.mDex = pSaveGame.getPlayerDex();
		player.mLuk = pSaveGame.getPlayerLuk();
		player.mWeapon = pSaveGame.getPlayerWeapon();
		// A saved weapon whose status is STATUS_BAGGED is not kept equipped.
		if (player.mWeapon != null && player.mWeapon.mStatus == GameObject.STATUS_BAGGED) {
			player.mWeapon.mBitmapPositionInBag.x = -1; // remove current weapon from
														// bag position
			player.mWeapon = null;
		}
		player.mAccessory = pSaveGame.getPlayerAccessory();
		player.mArmor = pSaveGame.getPlayerArmor();
		// The saved bag and storage replace the fresh ones; the constructor then restores button
		// slots from this bag.
		player.mBag = pSaveGame.getPlayerBag();
		player.mStorage = pSaveGame.getPlayerStorage();
		return player;
	}

	public void togglePause() {
		if (mIsPaused) {
			setPaused(false);
		} else {
			setPaused(true);
		}
	}

	protected void destroyItem(Item pItem) {
		// Removal is tried on both bag and storage, since the item may be in either.
		mPlayer.mBag.removeItemFromBag(pItem);
		mPlayer.mStorage.removeItemFromBag(pItem);

		if (mPlayer.mUsableItemToUseOnNextAttack == pItem) {
			mPlayer.mUsableItemToUseOnNextAttack = null; // remove current
															// usableItemToUse
															// for new selecting
															// routine
		}

		// remember last usableItem button for later auto set in new bag
		if (pItem.getClass().equals(ItemUsable.class)) {
			// Must run before removeUsableItemFromButton: it finds the button by the item
			// reference, which would already be gone and give -1.
			setButtonMemory((ItemUsable) pItem);
		}

		int removedItemPlace = removeUsableItemFromButton(pItem);
		if (removedItemPlace != -1) {
			// Refills the freed button with another bag item of the same name that is in no
			// button. For example, if button 2 held one of two Heal Potion stacks, the other stack
			// moves into button 2.
			ItemUsable sameUsableItem = (ItemUsable) mPlayer.mBag.hasItemNotInButton(pItem.mName);
			if (sameUsableItem != null) {
				mUsableButtons[removedItemPlace].addUsableItem(sameUsableItem, removedItemPlace);
			}
		}

		// Unequips the item if it is the weapon, then clears any weapon slot holding it.
		if (mPlayer.mWeapon != null && mPlayer.mWeapon.equals(pItem)) {
			mPlayer.mWeapon = null;
		}

		if (mPlayer.mWeapon != null) {
			for (int i = 0, length = mPlayer.mWeapon.mSlots.length; i < length; i++) {
				if(mPlayer.mWeapon.mSlots[i] != null) {
					if (mPlayer.mWeapon.mSlots[i].equals(pItem)) {
						mPlayer.mWeapon.mSlots[i] = null;
					}
				}
			}
		}
		mSound.playSound(Sound.DESTROY_ITEM);
	}

	protected void setButtonMemory(ItemUsable pUsableItem) {
		int buttonNumber = getButtonNumberForUsableItem(pUsableItem);
		if (buttonNumber != -1) {
			mUsableButtons[buttonNumber].mUsableItemNameMemory = pUsableItem.mName;
		}
	}

	/**
	 * Matches by reference and returns the first button holding the item, or -1.
	 */
	protected int getButtonNumberForUsableItem(ItemUsable pItem) {
		for (int i = 0, lenght = mUsableButtons.length; i < lenght; i++) {
			if (mUsableButtons[i].mUsableItem == pItem) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * If an usable item was in any button now it will be removed.
	 * 
	 * @param pUsableItemToRemove
	 * @return place where item was found and removed. No usableItem removed -> return -1
	 * 
	 */
	protected int removeUsableItemFromButton(Item pUsableItemToRemove) {
		// Only the first button holding the item is emptied.
		for (int i = 0, lenght = mUsableButtons.length; i < lenght; i++) {
			if (mUsableButtons[i].mUsableItem == pUsableItemToRemove) {
				mUsableButtons[i].removeUsableItem();
				return i;
			}
		}
		return -1;
	}

	public boolean getIsBossReadyForRespawn(String pBossName){
		// pBossName must be a key in mBossSpawnTime, because the stored Integer is unboxed for the
		// comparison.
		return (mUpTime > mBossSpawnTime.get(pBossName));
	}

	public void setInitialized(boolean pInitialized) {
		mIsInitialized = pInitialized;
	}

	/**
	 * Set running boolean.
	 * 
	 * @param pRun
	 */
	public void setRunning(boolean pRun) {
		// Clearing this ends the game loop after its current pass.
		mIsRunning = pRun;
	}

	/**
	 * Pause the game. If pPaused == false game goes into play mode.
	 * 
	 * @param pPaused
	 */
	public void setPaused(boolean pPaused) {
		// Read by the game loop and onTouchEvent; togglePause flips it.
		mIsPaused = pPaused;
	}
}
