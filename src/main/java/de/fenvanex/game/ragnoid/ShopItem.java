/*
 * Plain record for one shop entry: id, name, info text, amount, price and currency name. toString
 * joins the name and info as "name|info".
 */
package de.fenvanex.game.ragnoid;

class ShopItem
{
	public int mId;
	public String mName, mInfo;
	public int mAmount, mPrice;
	public String mCurrency;
	
	public ShopItem(int pId, String pName, String pInfo, int pAmount, int pPrice, String pCurrency)
	{
		mId = pId;
		mName = pName;
		mInfo = pInfo;
		mAmount = pAmount;
		mPrice = pPrice;
		mCurrency = pCurrency;
	}
	
	@Override
	public String toString()
	{
		return mName + "|" + mInfo;
	}
}
