/*
 * Tests the bag view by drawing it into a bitmap and feeding it synthetic touches. openBagFromMenu
 * starts a game, opens the menu with a tap near the top right corner, clicks its bag button and
 * builds BagActivity; openAtStorage builds it with an item view mode instead. showBag then takes
 * the view from GameWorld.world.mCurrentBagView and draws it once, because drawing places the
 * items and boxes whose positions drag and tap aim at. Tests redraw after adding items so that new
 * items get a place. At start the bag holds the stick at index 0 and the heal potions at index 1.
 */
package de.fenvanex.game.ragnoid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class PlayerItemsViewTest {

	/**
	 * Set by showBag to the view that the world holds once the bag activity is set up.
	 */
	private PlayerItemsView mView;
	private Player mPlayer;
	/**
	 * Taken from the starting bag order by the opening helpers.
	 */
	private Item mStick;
	private Item mPotions;

	@After
	public void tearDown() {
		GameHost.stop();
	}

	/** Starts a new game and opens the bag as the menu's bag button does. */
	private ActivityController<BagActivity> openBagFromMenu() {
		ActivityController<GameActivity> game = GameHost.start();
		GameHost.waitForGameLoaded();
		mPlayer = GameWorld.world.mPlayer;
		mStick = mPlayer.mBag.mItems.get(0);
		mPotions = mPlayer.mBag.mItems.get(1);
		GameHost.tap(GameWorld.world.getWidth() - 10, 10);
		// The lambda can't assign a local, so a one-element array keeps the intent it pops;
		// popping twice would lose it.
		Intent[] menuIntent = new Intent[1];
		GameHost.waitFor("the menu", 5000,
				() -> (menuIntent[0] = shadowOf(game.get()).getNextStartedActivity()) != null);
		Activity menu = Robolectric.buildActivity(MenuActivity.class, menuIntent[0]).setup().get();
		menu.findViewById(R.id.menu_bag).performClick();
		return showBag(shadowOf(menu).getNextStartedActivity());
	}

	/** Opens the bag (1) or the storage (2) at the Storage Chest. */
	private void openAtStorage(int pMode) {
		Intent intent = new Intent(GameWorld.world.mGameActivity, BagActivity.class);
		intent.putExtra("item_view_mode", pMode);
		showBag(intent);
	}

	/**
	 * After setup the world holds the view the activity made, and the first draw gives every item
	 * its place.
	 */
	private ActivityController<BagActivity> showBag(Intent pIntent) {
		ActivityController<BagActivity> bag = Robolectric.buildActivity(BagActivity.class, pIntent).setup();
		mView = GameWorld.world.mCurrentBagView;
		redraw();
		return bag;
	}

	/** The view as the screen shows it. */
	private Bitmap redraw() {
		// The bitmap matches the view's current size, and the draw call also refreshes the
		// positions later touches aim at.
		Bitmap screen = Bitmap.createBitmap(mView.getWidth(), mView.getHeight(), Bitmap.Config.ARGB_8888);
		mView.draw(new Canvas(screen));
		return screen;
	}

	private void touch(int pAction, float pX, float pY) {
		long now = SystemClock.uptimeMillis();
		// Down time and event time are the same and meta state is 0; the event is recycled once
		// dispatched.
		MotionEvent event = MotionEvent.obtain(now, now, pAction, pX, pY, 0);
		mView.dispatchTouchEvent(event);
		event.recycle();
	}

	/** Presses on pFrom (a place in the view, dp offset 16 into it), moves and releases on pTo. */
	private void drag(Point pFrom, Point pTo) {
		// For example, with scaleDpi 2, d is 32, and a drag from (100,200) to (300,400) presses at
		// (132,232), moves through (232,332) and releases at (332,432).
		float d = 16 * GameWorld.scaleDpi;
		touch(MotionEvent.ACTION_DOWN, pFrom.x + d, pFrom.y + d);
		touch(MotionEvent.ACTION_MOVE, (pFrom.x + pTo.x) / 2 + d, (pFrom.y + pTo.y) / 2 + d);
		touch(MotionEvent.ACTION_MOVE, pTo.x + d, pTo.y + d);
		touch(MotionEvent.ACTION_UP, pTo.x + d, pTo.y + d);
	}

	private void tap(Point pAt) {
		float d = 16 * GameWorld.scaleDpi;
		touch(MotionEvent.ACTION_DOWN, pAt.x + d, pAt.y + d);
		touch(MotionEvent.ACTION_UP, pAt.x + d, pAt.y + d);
	}

	private Activity openClickedItem() {
		// The view's context is the bag activity, whose next queued intent must be the item
		// screen.
		Intent intent = shadowOf((Activity) mView.getContext()).getNextStartedActivity();
		assertEquals(ItemActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(ItemActivity.class, intent).setup().get();
	}

	private void writePng(String pName) throws IOException {
		Bitmap screen = redraw();
		// The path is relative to the working directory, and any earlier file of that name is
		// overwritten.
		File file = new File("target/" + pName);
		try (FileOutputStream out = new FileOutputStream(file)) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	@Test
	public void draggingTheStickOntoTheWeaponBoxEquipsItAndBackOntoTheGridTakesItOff() throws IOException {
		openBagFromMenu();
		writePng("bag.png"); // to look at: the stick, the potions with their amount, boxes and buttons
		int atk = mPlayer.mAtkMax;

		// Equipping changes the stick's status and the player's attack but keeps it in mItems;
		// dragging it back onto the grid undoes both.
		drag(mStick.mBitmapPositionInBag, mView.mWeaponPosition);
		assertSame(mStick, mPlayer.mWeapon);
		assertEquals(GameObject.STATUS_EQUIPED, mStick.mStatus);
		assertTrue(mPlayer.mAtkMax > atk);
		assertTrue(mPlayer.mBag.mItems.contains(mStick));

		tap(mView.mWeaponPosition);
		Activity info = openClickedItem();
		// For the worn weapon the item screen hides its sell button.
		assertEquals(View.GONE, info.findViewById(R.id.iteminfo_sell).getVisibility());

		drag(mView.mWeaponPosition, mView.mInvPosition);
		assertNull(mPlayer.mWeapon);
		assertEquals(GameObject.STATUS_BAGGED, mStick.mStatus);
		assertEquals(atk, mPlayer.mAtkMax);
	}

	@Test
	public void aWeaponAboveThePlayersLevelIsRefusedAndAnotherReplacesTheWornOne() {
		openBagFromMenu();
		Item knife = GameConfigItems.createItem("Kitchen Knife", null, 4);
		Item secondStick = GameConfigItems.createItem("Wooden Stick", null, 4);
		mPlayer.mBag.addItemToBag(knife);
		mPlayer.mBag.addItemToBag(secondStick);
		redraw();

		// The knife is refused, so it stays bagged and nothing is worn.
		drag(knife.mBitmapPositionInBag, mView.mWeaponPosition);
		assertNull(mPlayer.mWeapon);
		assertEquals(GameObject.STATUS_BAGGED, knife.mStatus);

		drag(mStick.mBitmapPositionInBag, mView.mWeaponPosition);
		// The second stick dragged onto the box replaces the worn one, which returns to the bag
		// and, after a redraw, sits at mInvPosition.
		drag(secondStick.mBitmapPositionInBag, mView.mWeaponPosition);
		assertSame(secondStick, mPlayer.mWeapon);
		assertEquals(GameObject.STATUS_BAGGED, mStick.mStatus);
		redraw();
		assertEquals(mView.mInvPosition, mStick.mBitmapPositionInBag);
	}

	@Test
	public void aCardDraggedOntoAnEmptySlotOfTheEquippedWeaponLeavesTheBag() {
		openBagFromMenu();
		drag(mStick.mBitmapPositionInBag, mView.mWeaponPosition);
		Item card = GameConfigItems.createItem("Popo Card", null, 4);
		mPlayer.mBag.addItemToBag(card);
		redraw();
		int luk = mPlayer.mLukBonus;

		// Slot 2 of the equipped stick takes the card, which leaves the bag; its 3 LUK shows on
		// the weapon and in the player's bonus.
		drag(card.mBitmapPositionInBag, mView.mSlotPositions[2]);
		assertSame(card, ((ItemWeapon) mStick).mSlots[2]);
		assertFalse(mPlayer.mBag.mItems.contains(card));
		assertEquals(3, mStick.getProperty(Item.LUK));
		assertEquals(luk + 3, mPlayer.mLukBonus);
	}

	@Test
	public void potionsDraggedOntoAUsableButtonAreUsedFromTheGameScreen() {
		openBagFromMenu();
		// Button 0 doesn't take the potions, while button 4 does. Moving them on to button 5 later
		// empties button 4 and pushes the Speed Potion out of button 5, setting its
		// mInSlotableButton to -1.
		drag(mPotions.mBitmapPositionInBag, mView.mButtonPositions[0]);
		drag(mPotions.mBitmapPositionInBag, mView.mButtonPositions[4]);
		UsableButton[] buttons = GameWorld.world.mUsableButtons;
		assertNull(buttons[0].mUsableItem);
		assertSame(mPotions, buttons[4].mUsableItem);
		assertEquals(4, ((ItemUsable) mPotions).mInSlotableButton);
		Item speed = GameConfigItems.createItem("Speed Potion", null, 4);
		mPlayer.mBag.addItemToBag(speed);
		redraw();
		drag(speed.mBitmapPositionInBag, mView.mButtonPositions[5]);
		drag(mPotions.mBitmapPositionInBag, mView.mButtonPositions[5]);
		assertEquals(-1, ((ItemUsable) speed).mInSlotableButton);
		assertNull(buttons[4].mUsableItem);

		// With HP at 10, a game-screen tap inside button 5 uses one potion, 10 becoming 9, and
		// raises HP.
		mPlayer.mHpIs = 10;
		Point pos = buttons[5].mPosition;
		GameHost.tap(pos.x + 20, pos.y + 20);
		GameHost.waitFor("the potion to heal", 5000, () -> mPotions.mAmount == 9);
		assertTrue(mPlayer.mHpIs > 10);
	}

	@Test
	public void tappingAnItemShowsItsInfoAndSellingItPaysGoldNuggets() {
		ActivityController<BagActivity> bag = openBagFromMenu();
		// The tap records mPotions as mClickedItem and opens its info screen; selling there
		// removes them and pays 3 Gold Nuggets.
		tap(mPotions.mBitmapPositionInBag);
		assertSame(mPotions, mView.mClickedItem);
		Activity info = openClickedItem();
		assertEquals("Heal Potion", ((TextView) info.findViewById(R.id.iteminfo_name)).getText().toString());

		info.findViewById(R.id.iteminfo_sell).performClick();
		assertFalse(mPlayer.mBag.mItems.contains(mPotions));
		Item nuggets = mPlayer.mBag.hasItem(Item.GOLD_NUGGETS);
		assertEquals(3, nuggets.mAmount);
		redraw();

		// back in the bag, the places are laid anew in bag order
		tap(mStick.mBitmapPositionInBag);
		openClickedItem().findViewById(R.id.iteminfo_sell).performClick();
		bag.pause().resume();
		redraw();
		// With the stick sold too, the nuggets come first in the bag and take mInvPosition.
		assertEquals(mView.mInvPosition, nuggets.mBitmapPositionInBag);
	}

	@Test
	public void potionsGoIntoTheStorageAndComeBack() {
		GameHost.start();
		GameHost.waitForGameLoaded();
		mPlayer = GameWorld.world.mPlayer;
		mStick = mPlayer.mBag.mItems.get(0);
		mPotions = mPlayer.mBag.mItems.get(1);
		// as a loaded game: the stick worn, the potions on a button that remembers them
		mPlayer.mWeapon = (ItemWeapon) mStick;
		mStick.mStatus = GameObject.STATUS_EQUIPED;
		UsableButton button = GameWorld.world.mUsableButtons[1];
		button.addUsableItem((ItemUsable) mPotions, 1);
		// The remembered name lets the button take the potions again when they come back at the
		// end.
		button.mUsableItemNameMemory = mPotions.mName;

		openAtStorage(1);
		// Dragging the worn weapon from its box to the transfer place moves nothing, so the
		// storage stays empty.
		drag(mView.mWeaponPosition, mView.mTransferPosition);
		assertSame(mStick, mPlayer.mWeapon);
		assertTrue(mPlayer.mStorage.mItems.isEmpty());
		drag(mPotions.mBitmapPositionInBag, mView.mTransferPosition);
		assertFalse(mPlayer.mBag.mItems.contains(mPotions));
		assertTrue(mPlayer.mStorage.mItems.contains(mPotions));
		assertNull(button.mUsableItem);

		openAtStorage(2);
		// In mode 2 the potions are dragged from their drawn place to the transfer place and go
		// back into the bag.
		drag(mPotions.mBitmapPositionInBag, mView.mTransferPosition);
		assertTrue(mPlayer.mBag.mItems.contains(mPotions));
		assertTrue(mPlayer.mStorage.mItems.isEmpty());
		assertSame(mPotions, button.mUsableItem);
	}
}
