package de.fenvanex.game.ragnoid;

import java.io.Serializable;
import java.util.ArrayList;

public class Bag implements Serializable {
	// Data
	private static final long serialVersionUID = -4500718340031610890L;
	protected ArrayList<Item> mItems = new ArrayList<Item>();

	// Methods
	protected void addItemToBag(Item pNewItem) {
		// Every added item is marked with status 4, including one that is merged into an existing
		// stack below.
		pNewItem.mStatus = GameObject.STATUS_BAGGED; // New Item status!

		// check, whether this item is already in bag
		if (pNewItem.mType == Item.TYPE_STACKABLE) {
			for (Item item : mItems) {
				if (item.mName.equals(pNewItem.mName)) {
					// upgrade the same item
					item.mAmount = item.mAmount + pNewItem.mAmount;
					return; // exit at this point
				}
			}
		}
		// if not exited yet
		mItems.add(pNewItem);

		// check if the added item is registered in buttons
		int lenght = GameWorld.world.mUsableButtons.length;
		// Re-links the new item to the first button that remembers its name but holds no item,
		// restoring a shortcut after the item ran out.
		for (int i = 0; i < lenght; i++) {
			if (GameWorld.world.mUsableButtons[i].mUsableItem == null
					&& GameWorld.world.mUsableButtons[i].mUsableItemNameMemory != null
					&& GameWorld.world.mUsableButtons[i].mUsableItemNameMemory
							.equals(pNewItem.mName)) {
				GameWorld.world.mUsableButtons[i].addUsableItem(
						(ItemUsable) pNewItem, i);
				break;
			}
		}
	}

	protected void removeItemFromBag(Item pItem) {
		mItems.remove(pItem);
	}

	public Item hasItem(String pItemName) {
		for (Item item : mItems) {
			if (item.mName.equals(pItemName))
				return item;
		}
		return null;
	}

	/**
	 * Usable items have their mInSlotableButton attribute
	 * 
	 * @return null, if no free item was found
	 */
	public Item hasItemNotInButton(String pItemName) {
		for (Item item : mItems) {
			if (!item.mName.equals(pItemName))
				continue;
			// An exact class match is required, so subclasses of ItemUsable are skipped.
			if (!item.getClass().equals(ItemUsable.class))
				continue;
			ItemUsable ui = (ItemUsable) item;
			// A value of -1 means the item is not assigned to any button.
			if (ui.mInSlotableButton != -1)
				continue;
			return item;
		}
		return null;
	}

	public Item hasItemWithProperty(String pItemName, int pProperty) {
		for (Item item : mItems) {
			if (item.mName.equals(pItemName)) {
				// A property value of 0 counts as not having the property.
				if (item.getProperty(pProperty) != 0)
					return item;
			}
		}
		return null;
	}
}
