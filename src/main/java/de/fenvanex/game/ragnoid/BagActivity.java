/*
 * Hosts a PlayerItemsView. The item_view_mode extra picks the player's bag for modes 0 and 1 and
 * the storage for mode 2, and passes the mode on to the view. The view is saved in
 * GameWorld.world.mCurrentBagView for other code, and onResume flags it for re-sorting and
 * requests a redraw each time the screen returns.
 */
package de.fenvanex.game.ragnoid;

import android.app.Activity;
import android.os.Bundle;

public class BagActivity extends Activity {
	private PlayerItemsView bagView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle extras = getIntent().getExtras();
		int viewMode = extras.getInt("item_view_mode");

		if (viewMode == 0) {
			bagView = new PlayerItemsView(this, GameWorld.world.mPlayer.mBag,
					0);
		} else if (viewMode == 1) {
			bagView = new PlayerItemsView(this, GameWorld.world.mPlayer.mBag,
					1);
		} else if (viewMode == 2) {
			bagView = new PlayerItemsView(this,
					GameWorld.world.mPlayer.mStorage, 2);
		}

		setContentView(bagView);
		// save current bag view
		GameWorld.world.mCurrentBagView = bagView;
	}

	@Override
	protected void onResume() {
		// refresh the bag, its items may have changed meanwhile
		bagView.invalidate();
		bagView.mSortItems = true;

		super.onResume();
	}
}
