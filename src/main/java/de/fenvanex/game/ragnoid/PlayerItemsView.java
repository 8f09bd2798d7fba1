package de.fenvanex.game.ragnoid;

import android.content.Context;
import android.view.View;

/**
 * The bag or the storage: its items, the equipment and the usable buttons.
 */
public class PlayerItemsView extends View {
	protected Item mClickedItem;
	protected boolean mSortItems;

	public PlayerItemsView(Context pContext, Bag pBag, int pMode) {
		super(pContext);
	}
}
