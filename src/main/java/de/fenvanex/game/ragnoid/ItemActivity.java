/*
 * Shows a detail screen for the item last clicked in the world's current bag view, reading it once
 * in onCreate and filling the layout in updateItemInfo. Weapons and armor get an upgrade prefix in
 * the title, and weapons also get a filled-slot count. A label depends on the item's exact class.
 * The sell button is wired only for items in the bag whose name is not on a short list; selling
 * then closes the screen.
 */
package de.fenvanex.game.ragnoid;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/******************************************************************************
 ********* ItemActivity - shows info about item
 ******************************************************************************/
public class ItemActivity extends Activity {

	/**
	 * Taken from shared game state instead of from the launching Intent, so it reflects whatever
	 * the bag view last recorded.
	 */
	private Item mItem;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mItem = GameWorld.world.mCurrentBagView.mClickedItem;

		setContentView(R.layout.item_info);
		updateItemInfo();

		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}

	/**
	 * Updates the Layout properties
	 */
	public void updateItemInfo() {

		// With no clicked item there is nothing to show, so the screen closes at once.
		if (mItem == null) {
			finish();
			return;
		}

		TextView tv = (TextView) findViewById(R.id.iteminfo_name);

		// getClass().equals matches only that exact class, so subclasses fall through to the plain
		// name.
		if (mItem.getClass().equals(ItemWeapon.class)) {
			ItemWeapon weapon = (ItemWeapon) mItem;

			String title = "";
			if (weapon.mHardAtk != 0) {
				// Integer division: mHardAtk 15 gives "+3 ", while values 1 to 4 give "+0 ".
				int upAtk = weapon.mHardAtk / 5;
				title += "+" + upAtk + " ";
				title += mItem.mName;
			} else {
				title = mItem.mName;
			}

			// Counts non-null slots, so two filled slots give a suffix like " [2/7]"; the
			// denominator is fixed text.
			int slotDone = 0;
			for (int i = 0, len = weapon.mSlots.length; i < len; i++) {
				if (weapon.mSlots[i] != null)
					slotDone++;
			}

			if (slotDone > 0) {
				title += " [" + slotDone + "/7" + "]";
			}

			tv.setText(title);
		}

		else if (mItem.getClass().equals(ItemArmor.class)) {
			ItemArmor armor = (ItemArmor) mItem;

			String title = "";
			if (armor.mUpgradeLevel != 0) {
				title += "+" + armor.mUpgradeLevel + " ";
				title += mItem.mName;
			} else {
				title = mItem.mName;
			}
			tv.setText(title);
		} else {
			tv.setText(mItem.mName);
		}

		/* Exit Button */
		Button btn = (Button) findViewById(R.id.iteminfo_exit);
		btn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		/* Description */
		TextView infotext = (TextView) findViewById(R.id.iteminfo_description);
		infotext.setText(Html.fromHtml(mItem.getDescription()),
				TextView.BufferType.SPANNABLE);
		
		/* Bitmap */
		ImageView iteminfo_pic = (ImageView) findViewById(R.id.iteminfo_bitmap);
		iteminfo_pic.setImageBitmap(mItem.mBitmap);
		
		/* TEXT */
		TextView additional = (TextView) findViewById(R.id.iteminfo_additional);
		
		// Items of any other class leave this text as the layout sets it.
		if (mItem.getClass().equals(ItemWeapon.class)
				||mItem.getClass().equals(ItemAccessory.class)
				||mItem.getClass().equals(ItemArmor.class)) {
			additional.setText(getString(R.string.ui_equippable));
		} else if (mItem.getClass().equals(ItemSlotable.class)) {
			additional.setText(getString(R.string.ui_slotable));
		} else if (mItem.getClass().equals(ItemUsable.class)) {
			additional.setText(getString(R.string.ui_usable));
		}
			
		/* SELL */
		Button sell = (Button) findViewById(R.id.iteminfo_sell);

		// Gold, the listed names and items not in the bag return early, so the sell button is
		// never made visible or given a listener.
		if (mItem.mName.equals("Gold Nuggets") || mItem.mName.equals("Gold Coin")
				|| mItem.mName.equals("Demon's Hand")|| !(mItem.mStatus == GameObject.STATUS_BAGGED))
			return;

		sell.setVisibility(Button.VISIBLE);
		sell.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mItem.sell();
				finish();
			}
		});

		String title = ""+getString(R.string.menu_sell);
		// The price shows the total item value, e.g. "Sell (120 GN)" when getItemValueTotal
		// returns 120.
		title += " (" + mItem.getItemValueTotal() + " GN)";

		sell.setText(title);
	}
}
