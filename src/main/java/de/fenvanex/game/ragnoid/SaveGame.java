/*
 * Holds the player's state for serialization and rebuilds items when they are read back. The
 * scalar getters return stored values. The item getters first migrate any item whose property map
 * is missing, moving its old per-stat fields into properties through convertItem. They then reload
 * each item's bitmap by name from the game's resources. Every item getter call repeats the bitmap
 * load and needs GameWorld.world to be set up before it runs.
 */
package de.fenvanex.game.ragnoid;

import java.io.Serializable;

public class SaveGame implements Serializable
{
	private static final long serialVersionUID = 4900943970320388202L;
	
	private Point mPlayerGroundPositionOnField;
	private String mFieldName;
	private String mPlayerName;
	private long mPlayerExp;
	private int mPlayerHP;
	// attributes
	private int mPlayerStr;
	private int mPlayerVit;
	private int mPlayerAgi;
	private int mPlayerDex;
	private int mPlayerLuk;
	// equipment
	private ItemWeapon mPlayerWeapon;
	private ItemAccessory mPlayerAccessory;
	private ItemArmor mPlayerArmor;
	// bags & storage
	private Bag mPlayerBag;
	private Bag mPlayerStorage;
	
	
	/**
	 * Stores the given references as they are, with no validation.
	 */
	public SaveGame(String pFieldName, String pPlayerName, Point pPlayerGroundPositionOnField, long pPlayerExp, int pPlayerHP, int pPlayerStr, int pPlayerVit, int pPlayerAgi, int pPlayerDex, int pPlayerLuk, ItemWeapon pPlayerWeapon, ItemAccessory pPlayerAccessory, ItemArmor pPlayerArmor, Bag pPlayerBag, Bag pPlayerStorage)
	{
		mFieldName = pFieldName;
		mPlayerName = pPlayerName;
		mPlayerGroundPositionOnField = pPlayerGroundPositionOnField;
		mPlayerExp = pPlayerExp;
		mPlayerHP = pPlayerHP;
		mPlayerStr = pPlayerStr;
		mPlayerVit = pPlayerVit;
		mPlayerAgi = pPlayerAgi;
		mPlayerDex = pPlayerDex;
		mPlayerLuk = pPlayerLuk;
		mPlayerWeapon = pPlayerWeapon;
		mPlayerAccessory = pPlayerAccessory;
		mPlayerArmor = pPlayerArmor;
		mPlayerBag = pPlayerBag;
		mPlayerStorage = pPlayerStorage;
	}
	
	public Point getPlayerGroundPositionOnField()
	{
		return mPlayerGroundPositionOnField;
	}
	
	public String getFieldName()
	{
		return mFieldName;
	}
	
	public String getPlayerName()
	{
		return mPlayerName;
	}
	
	public long getPlayerExp()
	{
		return mPlayerExp;
	}
	
	public int getPlayerHP()
	{
		return mPlayerHP;
	}
	
	public int getPlayerStr()
	{
		return mPlayerStr;
	}
	
	public int getPlayerVit()
	{
		return mPlayerVit;
	}
	
	public int getPlayerAgi()
	{
		return mPlayerAgi;
	}
	
	public int getPlayerDex()
	{
		return mPlayerDex;
	}
	
	public int getPlayerLuk()
	{
		return mPlayerLuk;
	}
	
	/**
	 * Migrates and reloads the weapon and every non-null item in its slots, skipping null slots.
	 * Returns null when no weapon was saved.
	 */
	public ItemWeapon getPlayerWeapon()
	{
		if(mPlayerWeapon != null)
		{
			if(mPlayerWeapon.isPropertyNull())
			{
				convertItem(mPlayerWeapon);
			}
			// The bitmap is looked up by item name, so each call replaces it, even for items that
			// were already converted.
			mPlayerWeapon.mBitmap = GameWorld.world.resources.loadBitmapFromResources(mPlayerWeapon.mName);
			
			for(Item slotableItem : mPlayerWeapon.mSlots)
			{
				if(slotableItem != null)
				{
					if(slotableItem.isPropertyNull())
					{
						convertItem(slotableItem);
					}
					slotableItem.mBitmap = GameWorld.world.resources.loadBitmapFromResources(slotableItem.mName);
				}
			}
		}
		return mPlayerWeapon;
	}
	
	/**
	 * Only the accessory itself is handled; its slots are not visited.
	 */
	public ItemAccessory getPlayerAccessory()
	{
		if(mPlayerAccessory != null)
		{
			if(mPlayerAccessory.isPropertyNull())
			{
				convertItem(mPlayerAccessory);
			}
			mPlayerAccessory.mBitmap = GameWorld.world.resources.loadBitmapFromResources(mPlayerAccessory.mName);
		}
		return mPlayerAccessory;
	}
	
	// moves the old bonus fields of an item into its property map
	private void convertItem(Item pItem)
	{
		pItem.createProperty();
		// Only non-zero fields become properties, and each one moved is reset to 0. For example,
		// mStr 5 and mAgi 0 give a STR property of 5, no AGI key, and mStr 0.
		if(pItem.mStr != 0)
		{
			pItem.setProperty(Item.STR, pItem.mStr);
			pItem.mStr = 0;
		}
		if(pItem.mAgi != 0)
		{
			pItem.setProperty(Item.AGI, pItem.mAgi);
			pItem.mAgi = 0;
		}
		if(pItem.mVit != 0)
		{
			pItem.setProperty(Item.VIT, pItem.mVit);
			pItem.mVit = 0;
		}
		if(pItem.mDex != 0)
		{
			pItem.setProperty(Item.DEX, pItem.mDex);
			pItem.mDex = 0;
		}
		if(pItem.mLuk != 0)
		{
			pItem.setProperty(Item.LUK, pItem.mLuk);
			pItem.mLuk = 0;
		}
		if(pItem.mHP != 0)
		{
			pItem.setProperty(Item.HP, pItem.mHP);
			pItem.mHP = 0;
		}
		if(pItem.mAtk != 0)
		{
			pItem.setProperty(Item.ATK, pItem.mAtk);
			pItem.mAtk = 0;
		}
		if(pItem.mDefByVit != 0)
		{
			pItem.setProperty(Item.DEF_BY_VIT, pItem.mDefByVit);
			pItem.mDefByVit = 0;
		}
		if(pItem.mDefByPercent != 0)
		{
			pItem.setProperty(Item.DEF_BY_PERCENT, pItem.mDefByPercent);
			pItem.mDefByPercent = 0;
		}
		if(pItem.mHit != 0)
		{
			pItem.setProperty(Item.HIT, pItem.mHit);
			pItem.mHit = 0;
		}
		if(pItem.mFlee != 0)
		{
			pItem.setProperty(Item.FLEE, pItem.mFlee);
			pItem.mFlee = 0;
		}
		if(pItem.mCritRate != 0)
		{
			pItem.setProperty(Item.CRIT_RATE, pItem.mCritRate);
			pItem.mCritRate = 0;
		}
		if(pItem.mCritMulti != 0)
		{
			pItem.setProperty(Item.CRIT_MULTI, pItem.mCritMulti);
			pItem.mCritMulti = 0;
		}
		if(pItem.mAspd != 0)
		{
			pItem.setProperty(Item.ASPD, pItem.mAspd);
			pItem.mAspd = 0;
		}
		if(pItem.mWspd != 0)
		{
			pItem.setProperty(Item.WSPD, pItem.mWspd);
			pItem.mWspd = 0;
		}
	}

	/**
	 * Handled like the accessory: the item alone, with no slot pass.
	 */
	public ItemArmor getPlayerArmor()
	{
		if(mPlayerArmor != null)
		{
			if(mPlayerArmor.isPropertyNull())
			{
				convertItem(mPlayerArmor);
			}
			mPlayerArmor.mBitmap = GameWorld.world.resources.loadBitmapFromResources(mPlayerArmor.mName);
		}
		return mPlayerArmor;
	}

	/**
	 * Walks every bag entry and skips nulls. Each item is migrated when needed and its bitmap
	 * reloaded.
	 */
	public Bag getPlayerBag()
	{
		if(mPlayerBag != null)
		{
			for(Item item : mPlayerBag.mItems)
			{
				if(item != null)
				{
					if(item.isPropertyNull())
					{
						convertItem(item);
					}
					item.mBitmap = GameWorld.world.resources.loadBitmapFromResources(item.mName);
					
					// getClass().equals matches only the exact ItemWeapon class, so subclasses are
					// not searched for slotted items.
					if(item.getClass().equals(ItemWeapon.class))
					{
						ItemWeapon weapon = (ItemWeapon)item;
						for(Item slotableItem : weapon.mSlots)
						{
							if(slotableItem != null)
							{
								if(slotableItem.isPropertyNull())
								{
									convertItem(slotableItem);
								}
								slotableItem.mBitmap = GameWorld.world.resources.loadBitmapFromResources(slotableItem.mName);
							}
						}
					}
				}
			}
		}
		return mPlayerBag;
	}
	
	/**
	 * Runs the same pass as getPlayerBag over the storage bag. A null storage is returned as null.
	 */
	public Bag getPlayerStorage()
	{
		if(mPlayerStorage != null)
		{
			for(Item item : mPlayerStorage.mItems)
			{
				if(item != null)
				{
					if(item.isPropertyNull())
					{
						convertItem(item);
					}
					item.mBitmap = GameWorld.world.resources.loadBitmapFromResources(item.mName);
					
					if(item.getClass().equals(ItemWeapon.class))
					{
						ItemWeapon weapon = (ItemWeapon)item;
						for(Item slotableItem : weapon.mSlots)
						{
							if(slotableItem != null)
							{
								if(slotableItem.isPropertyNull())
								{
									convertItem(slotableItem);
								}
								slotableItem.mBitmap = GameWorld.world.resources.loadBitmapFromResources(slotableItem.mName);
							}
						}
					}
				}
			}
		}
		return mPlayerStorage;
	}
}
