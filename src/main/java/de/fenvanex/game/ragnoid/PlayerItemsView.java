/*
 * Draws a bag as a grid of cells and, in every mode except the storage, the player's equipped
 * weapon, armor and accessory, the weapon's seven card slots and the six usable buttons.
 * onSizeChanged computes where each part goes, and layItems gives the items their grid places
 * lazily, from both onDraw and the start of a touch. onTouchEvent tells a tap from a drag. A tap
 * stores the item in mClickedItem and opens ItemActivity. A drag is handed to dropItem, which,
 * depending on the drop target, equips, unequips, slots a card, binds a usable item to a button or
 * moves the item between the bag and the storage. All of these change the shared
 * GameWorld.world.mPlayer and its usable buttons directly.
 */
package de.fenvanex.game.ragnoid;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

/**
 * The bag or the storage: its items, the equipment and the usable buttons.
 */
public class PlayerItemsView extends View {
	/**
	 * Mode 1 is the player's bag shown at the storage and mode 2 is the storage itself. Any other
	 * mode shows the bag alone, with no transfer button.
	 */
	private static final int MODE_BAG_AT_STORAGE = 1;
	private static final int MODE_STORAGE = 2;

	// grid cell of the bag in dp
	private static final float CELL_SIZE = 40f;
	// a press that moves farther than this (dp) is a drag, not a tap
	private static final float DRAG_DISTANCE = 10f;

	/**
	 * Set to the tapped item just before ItemActivity is started.
	 */
	protected Item mClickedItem;
	/**
	 * When set, the next layItems throws away every grid place and lays all items anew in bag
	 * order.
	 */
	protected boolean mSortItems;

	private Bag mBag;
	private int mMode;

	private Bitmap mBitmapInv;
	private Bitmap mBitmapWeapon;
	private Bitmap mBitmapArmor;
	private Bitmap mBitmapAccessory;
	private Bitmap mBitmapLabelWeapon;
	private Bitmap mBitmapSlotClear;
	private Bitmap mBitmapNewItem;
	private Bitmap mBitmapGlassButton;
	private Bitmap mBitmapTransfer;

	protected Point mInvPosition = new Point();
	protected Point mWeaponPosition = new Point();
	protected Point mArmorPosition = new Point();
	protected Point mAccessoryPosition = new Point();
	private Point mLabelWeaponPosition = new Point();
	/**
	 * An index here matches the same index in mWeapon.mSlots and in
	 * GameWorld.world.mUsableButtons.
	 */
	protected Point[] mSlotPositions = new Point[7];
	protected Point[] mButtonPositions = new Point[6];
	protected Point mTransferPosition = new Point();
	private RectF mInvRect = new RectF();
	/**
	 * The cell size in pixels. mColumns is the number of whole cells that fit across the grid
	 * bitmap.
	 */
	private float mCellSize;
	private int mColumns;

	/**
	 * The touch state of one gesture, reset on ACTION_UP and ACTION_CANCEL.
	 */
	private Item mTouchedItem;
	private boolean mIsDragging;
	private Point mTouchDown = new Point();
	private Point mDragPosition = new Point();

	public PlayerItemsView(Context pContext, Bag pBag, int pMode) {
		super(pContext);
		mBag = pBag;
		mMode = pMode;

		mBitmapInv = GameResources.createBitmap(getResources(), R.drawable.bg_inv,
				GameResources.BITMAP_CONFIG_ARGB_8888);
		mBitmapWeapon = GameResources.createBitmap(getResources(), R.drawable.bg_weapon2,
				GameResources.BITMAP_CONFIG_ARGB_8888);
		mBitmapArmor = GameResources.createBitmap(getResources(), R.drawable.bg_armor,
				GameResources.BITMAP_CONFIG_ARGB_8888);
		mBitmapAccessory = GameResources.createBitmap(getResources(), R.drawable.bg_accessory,
				GameResources.BITMAP_CONFIG_ARGB_8888);
		mBitmapLabelWeapon = GameResources.createBitmap(getResources(), R.drawable.label_weapon,
				GameResources.BITMAP_CONFIG_ARGB_8888);
		mBitmapSlotClear = GameResources.createBitmap(getResources(), R.drawable.slot_clear,
				GameResources.BITMAP_CONFIG_ARGB_8888);
		mBitmapNewItem = GameWorld.world.resources.loadBitmapFromResources("g1");
		mBitmapGlassButton = GameWorld.world.resources.loadBitmapFromResources("Glass Button");
		if (mMode == MODE_BAG_AT_STORAGE) {
			mBitmapTransfer = GameWorld.world.resources.loadBitmapFromResources("buttonToStorage");
		} else if (mMode == MODE_STORAGE) {
			mBitmapTransfer = GameWorld.world.resources.loadBitmapFromResources("buttonToBag");
		}

		// For example, with scaleDpi 1.5 a cell is 60 px, and a 300 px wide grid bitmap gives 5
		// columns.
		mCellSize = CELL_SIZE * GameWorld.scaleDpi;
		mColumns = (int) (mBitmapInv.getWidth() / mCellSize);
		for (int i = 0; i < mSlotPositions.length; i++) {
			mSlotPositions[i] = new Point();
		}
		for (int i = 0; i < mButtonPositions.length; i++) {
			mButtonPositions[i] = new Point();
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Everything is laid out top-down from a 10 dp top margin, centered horizontally on the
		// grid bitmap's width.
		float space = 8f * GameWorld.scaleDpi;
		float left = (w - mBitmapInv.getWidth()) / 2f;
		float top = 10f * GameWorld.scaleDpi;

		if (mMode == MODE_STORAGE) {
			mInvPosition.set(left, top);
		} else {
			// weapon, armor and accessory box side by side, the weapon's label above its box
			float third = mBitmapInv.getWidth() / 3f;
			float boxY = top + mBitmapLabelWeapon.getHeight() + space / 2f;
			// Each box is centered in its third of the grid width. With a 300 px grid and an 80 px
			// weapon box, the box starts at left + 10.
			mWeaponPosition.set(left + (third - mBitmapWeapon.getWidth()) / 2f, boxY);
			mArmorPosition.set(left + third + (third - mBitmapArmor.getWidth()) / 2f, boxY);
			mAccessoryPosition.set(left + third * 2f + (third - mBitmapAccessory.getWidth()) / 2f, boxY);
			mLabelWeaponPosition.set(mWeaponPosition.x + (mBitmapWeapon.getWidth() - mBitmapLabelWeapon.getWidth()) / 2f, top);

			// the seven card slots of the weapon in a row below the boxes
			float slotY = boxY + mBitmapWeapon.getHeight() + space;
			float seventh = mBitmapInv.getWidth() / 7f;
			for (int i = 0; i < mSlotPositions.length; i++) {
				// With a 280 px grid each slot gets 40 px, and slot i is centered in the range
				// from left + 40 * i.
				mSlotPositions[i].set(left + seventh * i + (seventh - mBitmapSlotClear.getWidth()) / 2f, slotY);
			}
			mInvPosition.set(left, slotY + mBitmapSlotClear.getHeight() + space);

			// the usable buttons at the same corners as on the game screen
			int bw = mBitmapGlassButton.getWidth();
			int bh = mBitmapGlassButton.getHeight();
			// Buttons 0 and 1 are stacked at the left edge and 2 sits to the right of 1. Buttons 3
			// and 4 sit in the bottom-right corner and 5 is above 4.
			mButtonPositions[0].set(0, h - bh * 2);
			mButtonPositions[1].set(0, h - bh);
			mButtonPositions[2].set(bw, h - bh);
			mButtonPositions[3].set(w - bw * 2, h - bh);
			mButtonPositions[4].set(w - bw, h - bh);
			mButtonPositions[5].set(w - bw, h - bh * 2);
		}
		// mInvRect is the drop area that unequips an item.
		mInvRect.set(mInvPosition.x, mInvPosition.y, mInvPosition.x + mBitmapInv.getWidth(),
				mInvPosition.y + mBitmapInv.getHeight());

		// Only modes 1 and 2 load a transfer bitmap, so in any other mode this position stays
		// unused.
		if (mBitmapTransfer != null) {
			mTransferPosition.set((w - mBitmapTransfer.getWidth()) / 2f, h - mBitmapTransfer.getHeight() - space);
		}
		// the places depend on the size, lay them anew
		mSortItems = true;
	}

	/**
	 * Gives every item of the grid its place: all anew in bag order when mSortItems is set,
	 * otherwise only the items without a place (x = -1) get the next free one.
	 */
	private void layItems() {
		// All places are reset before any item is placed anew, so a stale place can't block a
		// cell.
		if (mSortItems) {
			for (Item item : mBag.mItems) {
				item.resetPositionInBag();
			}
			mSortItems = false;
		}
		for (Item item : mBag.mItems) {
			// Equipped items live in the boxes, not the grid, so they never take a cell.
			if (isInGrid(item) && item.mBitmapPositionInBag.x == -1) {
				item.mBitmapPositionInBag.set(getNextFreePlace());
			}
		}
	}

	private boolean isInGrid(Item pItem) {
		return pItem.mStatus != GameObject.STATUS_EQUIPED;
	}

	private Point getNextFreePlace() {
		Point place = new Point();
		// Scans the cells row by row. With 5 columns, cell 7 is column 2, row 1. At most as many
		// cells are taken as there are grid items, so the scan finds a free cell.
		for (int cell = 0;; cell++) {
			place.set(mInvPosition.x + (cell % mColumns) * mCellSize, mInvPosition.y + (cell / mColumns) * mCellSize);
			boolean free = true;
			for (Item item : mBag.mItems) {
				if (isInGrid(item) && item.mBitmapPositionInBag.equals(place)) {
					free = false;
					break;
				}
			}
			if (free) {
				return place;
			}
		}
	}

	@Override
	protected void onDraw(Canvas pCanvas) {
		// Places are assigned here, so items added since the last draw show up without an explicit
		// relayout.
		layItems();
		pCanvas.drawColor(Color.BLACK);

		if (mMode != MODE_STORAGE) {
			Player player = GameWorld.world.mPlayer;
			pCanvas.drawBitmap(mBitmapLabelWeapon, mLabelWeaponPosition.x, mLabelWeaponPosition.y, null);
			drawBox(pCanvas, mBitmapWeapon, mWeaponPosition, player.mWeapon);
			drawBox(pCanvas, mBitmapArmor, mArmorPosition, player.mArmor);
			drawBox(pCanvas, mBitmapAccessory, mAccessoryPosition, player.mAccessory);

			for (int i = 0; i < mSlotPositions.length; i++) {
				Point pos = mSlotPositions[i];
				// A weapon slot shows its card centered on the slot, or the empty slot bitmap if
				// it holds nothing.
				if (player.mWeapon != null && player.mWeapon.mSlots[i] != null) {
					Bitmap card = player.mWeapon.mSlots[i].mBitmap;
					pCanvas.drawBitmap(card, pos.x + (mBitmapSlotClear.getWidth() - card.getWidth()) / 2f,
							pos.y + (mBitmapSlotClear.getHeight() - card.getHeight()) / 2f, null);
				} else {
					pCanvas.drawBitmap(mBitmapSlotClear, pos.x, pos.y, null);
				}
			}

			for (int i = 0; i < mButtonPositions.length; i++) {
				Point pos = mButtonPositions[i];
				pCanvas.drawBitmap(mBitmapGlassButton, pos.x, pos.y, null);
				// The button at index i draws the usable item of mUsableButtons[i] with its
				// amount.
				ItemUsable usable = GameWorld.world.mUsableButtons[i].mUsableItem;
				if (usable != null) {
					pCanvas.drawBitmap(usable.mBitmap, pos.x + 8f * GameWorld.scaleDpi, pos.y + 8f * GameWorld.scaleDpi, null);
					pCanvas.drawText(Integer.toString(usable.mAmount), pos.x + 3f * GameWorld.scaleDpi,
							pos.y + 11f * GameWorld.scaleDpi, GameWorld.mPaintWhiteBlackSmallText);
				}
			}
		}

		pCanvas.drawBitmap(mBitmapInv, mInvPosition.x, mInvPosition.y, null);
		for (Item item : mBag.mItems) {
			// The dragged item is skipped here and drawn last at the finger, so it stays on top.
			if (!isInGrid(item) || (item == mTouchedItem && mIsDragging)) {
				continue;
			}
			Point pos = item.mBitmapPositionInBag;
			// The marker for a new item is drawn first, so it lies behind the item's bitmap.
			if (item.isNew) {
				pCanvas.drawBitmap(mBitmapNewItem, pos.x + (mCellSize - mBitmapNewItem.getWidth()) / 2f,
						pos.y + (mCellSize - mBitmapNewItem.getHeight()) / 2f, null);
			}
			pCanvas.drawBitmap(item.mBitmap, pos.x + (mCellSize - item.mBitmap.getWidth()) / 2f,
					pos.y + (mCellSize - item.mBitmap.getHeight()) / 2f, null);
			if (item.mType == Item.TYPE_STACKABLE) {
				pCanvas.drawText(Integer.toString(item.mAmount), pos.x + 3f * GameWorld.scaleDpi,
						pos.y + 11f * GameWorld.scaleDpi, GameWorld.mPaintWhiteBlackSmallText);
			}
		}

		if (mBitmapTransfer != null) {
			pCanvas.drawBitmap(mBitmapTransfer, mTransferPosition.x, mTransferPosition.y, null);
		}

		// the dragged item follows the finger
		if (mIsDragging) {
			Bitmap b = mTouchedItem.mBitmap;
			pCanvas.drawBitmap(b, mDragPosition.x - b.getWidth() / 2f, mDragPosition.y - b.getHeight() / 2f, null);
		}
	}

	private void drawBox(Canvas pCanvas, Bitmap pBox, Point pPosition, Item pEquipped) {
		pCanvas.drawBitmap(pBox, pPosition.x, pPosition.y, null);
		// An equipped item being dragged is left out of its box and drawn at the finger instead.
		if (pEquipped != null && !(pEquipped == mTouchedItem && mIsDragging)) {
			pCanvas.drawBitmap(pEquipped.mBitmap, pPosition.x + (pBox.getWidth() - pEquipped.mBitmap.getWidth()) / 2f,
					pPosition.y + (pBox.getHeight() - pEquipped.mBitmap.getHeight()) / 2f, null);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// the bag has shown its new items
		for (Item item : mBag.mItems) {
			// Leaving the screen counts as having seen every item, so no item is marked new the
			// next time.
			item.isNew = false;
		}
		super.onDetachedFromWindow();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Places are laid first so the hit test works even before the first draw.
			layItems();
			mTouchedItem = getItemAt(event);
			mIsDragging = false;
			mTouchDown.set(event.getX(), event.getY());
			break;
		case MotionEvent.ACTION_MOVE:
			if (mTouchedItem != null) {
				mDragPosition.set(event.getX(), event.getY());
				// With scaleDpi 2, a drag starts once the finger is more than 20 px from where it
				// went down. After that the gesture stays a drag even if the finger comes back.
				if (Point.getPointDistance(mTouchDown, mDragPosition) > DRAG_DISTANCE * GameWorld.scaleDpi) {
					mIsDragging = true;
				}
				invalidate();
			}
			break;
		case MotionEvent.ACTION_UP:
			if (mTouchedItem != null) {
				if (mIsDragging) {
					dropItem(mTouchedItem, event);
				} else {
					mClickedItem = mTouchedItem;
					getContext().startActivity(new Intent(getContext(), ItemActivity.class));
				}
			}
			mTouchedItem = null;
			mIsDragging = false;
			invalidate();
			break;
		case MotionEvent.ACTION_CANCEL:
			mTouchedItem = null;
			mIsDragging = false;
			invalidate();
			break;
		}
		// Every event is consumed so the view keeps getting the rest of the gesture.
		return true;
	}

	/**
	 * @return the item drawn under the touch: in the grid, in an equipment box or in a card slot
	 */
	private Item getItemAt(MotionEvent pEvent) {
		// Grid items are checked first. The storage has no equipment, so it stops after the grid.
		for (Item item : mBag.mItems) {
			if (isInGrid(item) && GameConfigUtils.clickedRect(pEvent,
					new RectF(item.mBitmapPositionInBag.x, item.mBitmapPositionInBag.y,
							item.mBitmapPositionInBag.x + mCellSize, item.mBitmapPositionInBag.y + mCellSize))) {
				return item;
			}
		}
		if (mMode == MODE_STORAGE) {
			return null;
		}
		Player player = GameWorld.world.mPlayer;
		if (player.mWeapon != null && GameConfigUtils.clickedRect(pEvent, mWeaponPosition, mBitmapWeapon)) {
			return player.mWeapon;
		}
		if (player.mArmor != null && GameConfigUtils.clickedRect(pEvent, mArmorPosition, mBitmapArmor)) {
			return player.mArmor;
		}
		if (player.mAccessory != null && GameConfigUtils.clickedRect(pEvent, mAccessoryPosition, mBitmapAccessory)) {
			return player.mAccessory;
		}
		// Cards in the slots can be picked up, but dropItem ignores them because they aren't in
		// the bag's items.
		if (player.mWeapon != null) {
			for (int i = 0; i < mSlotPositions.length; i++) {
				if (player.mWeapon.mSlots[i] != null
						&& GameConfigUtils.clickedRect(pEvent, mSlotPositions[i], mBitmapSlotClear)) {
					return player.mWeapon.mSlots[i];
				}
			}
		}
		return null;
	}

	private void dropItem(Item pItem, MotionEvent pEvent) {
		Player player = GameWorld.world.mPlayer;
		// In the storage the only target is the transfer button, which moves the item into the
		// player's bag.
		if (mMode == MODE_STORAGE) {
			if (GameConfigUtils.clickedRect(pEvent, mTransferPosition, mBitmapTransfer)) {
				mBag.removeItemFromBag(pItem);
				player.mBag.addItemToBag(pItem);
				pItem.resetPositionInBag();
			}
			return;
		}

		// cards in the weapon's slots stay there (NPC.unslot takes them out)
		if (!mBag.mItems.contains(pItem)) {
			return;
		}

		// An equipped item is unequipped only when dropped on the grid area; any other drop leaves
		// it in place.
		if (pItem.mStatus == GameObject.STATUS_EQUIPED) {
			if (GameConfigUtils.clickedRect(pEvent, mInvRect)) {
				unequip(pItem);
			}
			return;
		}

		// An item is equipped only when dropped on the box of its own type.
		if ((pItem instanceof ItemWeapon && GameConfigUtils.clickedRect(pEvent, mWeaponPosition, mBitmapWeapon))
				|| (pItem instanceof ItemArmor && GameConfigUtils.clickedRect(pEvent, mArmorPosition, mBitmapArmor))
				|| (pItem instanceof ItemAccessory
						&& GameConfigUtils.clickedRect(pEvent, mAccessoryPosition, mBitmapAccessory))) {
			equip(pItem);
			return;
		}

		// A slotable card goes only into an empty slot. It leaves the bag, and the properties are
		// computed again with it.
		if (pItem instanceof ItemSlotable && player.mWeapon != null) {
			for (int i = 0; i < mSlotPositions.length; i++) {
				if (player.mWeapon.mSlots[i] == null
						&& GameConfigUtils.clickedRect(pEvent, mSlotPositions[i], mBitmapSlotClear)) {
					mBag.removeItemFromBag(pItem);
					player.mWeapon.mSlots[i] = pItem;
					player.calculateProperties();
					return;
				}
			}
		}

		if (pItem instanceof ItemUsable) {
			for (int i = 0; i < mButtonPositions.length; i++) {
				if (GameConfigUtils.clickedRect(pEvent, mButtonPositions[i], mBitmapGlassButton)) {
					UsableButton button = GameWorld.world.mUsableButtons[i];
					// The item is first taken off through removeUsableItemFromButton, then the
					// target button is emptied if it holds something, and then the item is added
					// to button i.
					GameWorld.world.removeUsableItemFromButton(pItem);
					if (button.mUsableItem != null) {
						button.removeUsableItem();
					}
					button.addUsableItem((ItemUsable) pItem, i);
					return;
				}
			}
		}

		if (mMode == MODE_BAG_AT_STORAGE && GameConfigUtils.clickedRect(pEvent, mTransferPosition, mBitmapTransfer)) {
			mBag.removeItemFromBag(pItem);
			// added while still on its button, so addItemToBag links no button to the stored item
			player.mStorage.addItemToBag(pItem);
			GameWorld.world.removeUsableItemFromButton(pItem);
			pItem.resetPositionInBag();
		}
	}

	private void equip(Item pItem) {
		Player player = GameWorld.world.mPlayer;
		// refused, the item's description shows the required level in red
		if (pItem.mReqLvForUse > player.mLv) {
			return;
		}
		Item replaced;
		if (pItem instanceof ItemWeapon) {
			replaced = player.mWeapon;
			player.mWeapon = (ItemWeapon) pItem;
		} else if (pItem instanceof ItemArmor) {
			replaced = player.mArmor;
			player.mArmor = (ItemArmor) pItem;
		} else {
			replaced = player.mAccessory;
			player.mAccessory = (ItemAccessory) pItem;
		}
		// The item it replaces goes back to bag status with a reset place, and is shown in the
		// grid again.
		if (replaced != null) {
			replaced.mStatus = GameObject.STATUS_BAGGED;
			replaced.resetPositionInBag();
		}
		pItem.mStatus = GameObject.STATUS_EQUIPED;
		player.calculateProperties();
		GameWorld.world.mSound.playSound(Sound.EQUIP);
	}

	private void unequip(Item pItem) {
		Player player = GameWorld.world.mPlayer;
		if (player.mWeapon == pItem) {
			player.mWeapon = null;
		} else if (player.mArmor == pItem) {
			player.mArmor = null;
		} else if (player.mAccessory == pItem) {
			player.mAccessory = null;
		}
		// The item is put back in the grid, and the player's properties are computed without it.
		pItem.mStatus = GameObject.STATUS_BAGGED;
		pItem.resetPositionInBag();
		player.calculateProperties();
		GameWorld.world.mSound.playSound(Sound.EQUIP);
	}
}
