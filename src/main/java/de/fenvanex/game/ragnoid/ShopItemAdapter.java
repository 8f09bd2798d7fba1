/*
 * Fills a list of shop rows from a fixed ShopItem array. For each position it loads the item and
 * currency icons by name and shows the amount, info and price. The buy button is enabled only when
 * the player's bag holds enough of the currency item. Confirming the purchase dialog calls
 * NPC.buyItem and refreshes the list, so affordability is checked again.
 */
package de.fenvanex.game.ragnoid;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

class ShopItemAdapter extends ArrayAdapter<ShopItem>
{
	private final Context mContext;
	private final ShopItem[] mShopItems;

	public ShopItemAdapter(Context context, ShopItem[] pShopItems)
	{
		super(context, R.layout.shop_item, pShopItems);
		mContext = context;
		mShopItems = pShopItems;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Each call inflates a new row; convertView is not reused.
		View rowView = inflater.inflate(R.layout.shop_item, parent, false);
		
		ImageView itemIcon = (ImageView) rowView.findViewById(R.id.item_icon);
		itemIcon.setImageBitmap(GameWorld.world.resources.loadBitmapFromResources(mShopItems[position].mName));
		
		TextView itemName = (TextView) rowView.findViewById(R.id.item_name);
		// An amount of 3 shows "3x Name"; an amount of 1 or less shows the name alone.
		if(mShopItems[position].mAmount > 1)
		{
			itemName.setText(Integer.toString(mShopItems[position].mAmount) + "x " + mShopItems[position].mName);
		}
		else
		{
			itemName.setText(mShopItems[position].mName);
		}
		
		TextView itemInfo = (TextView) rowView.findViewById(R.id.item_info);
		itemInfo.setText(mShopItems[position].mInfo);
		
		TextView itemPrice = (TextView) rowView.findViewById(R.id.item_price);
		itemPrice.setText(Integer.toString(mShopItems[position].mPrice) + "x");
		
		ImageView itemCurrencyIcon = (ImageView) rowView.findViewById(R.id.item_currency_icon);
		itemCurrencyIcon.setImageBitmap(GameWorld.world.resources.loadBitmapFromResources(mShopItems[position].mCurrency));
		
		Button buyButton = (Button) rowView.findViewById(R.id.item_buy_button);
		Item gold = GameWorld.world.mPlayer.mBag.hasItem(mShopItems[position].mCurrency);
		// With a price of 50, 49 in the bag disables the button and 50 enables it. A missing
		// currency item also disables it.
		if(gold != null && gold.mAmount >= mShopItems[position].mPrice)
		{
			buyButton.setEnabled(true);
			buyButton.setBackgroundResource(R.layout.shape_button_gold);
		}
		else
		{
			buyButton.setEnabled(false);
			buyButton.setBackgroundResource(R.layout.shape_button_disabled);
		}
		
		buyButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				new AlertDialog.Builder(getContext()).setMessage("Buy " + mShopItems[position].mName + "?")
					.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener()
					{
						@Override
						public void onClick(DialogInterface pDialog, int pWhich)
						{
							NPC.buyItem(mShopItems[position]);
							// Rebuilding the rows re-runs the currency check against the bag after
							// the purchase.
							notifyDataSetChanged();
						}
					})
					.setNegativeButton(R.string.no, null).show();
			}
		});

		return rowView;
	}
}
