/*
 * Keeps four purchase flags in static fields mirrored to the activity's private preferences.
 * loadSettings must run first: it fills the flags and stores the activity that writeData later
 * uses to reach the preferences. checkIab queries the billing inventory and, for each owned
 * product, calls the matching setter, which writes true and sets the flag. Nothing in this class
 * sets a flag back to false.
 */
package de.fenvanex.game.ragnoid;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import de.fenvanex.game.ragnoid.util.IabHelper;
import de.fenvanex.game.ragnoid.util.IabResult;
import de.fenvanex.game.ragnoid.util.Inventory;

public class Settings
{
	private static final String TAG = Settings.class.getSimpleName();
	private static GameActivity mActivity;
	
	public static boolean noAds = false;
	public static boolean exp2x = false;
	public static boolean drop2x = false;
	public static boolean bossSpawnQuick = false;
	
	public static void loadSettings(GameActivity pActivity)
	{
		mActivity = pActivity;
		// Missing keys read as false, so a fresh install starts with every flag off.
		SharedPreferences sharedPref = pActivity.getPreferences(Context.MODE_PRIVATE);
		noAds = sharedPref.getBoolean("no_ads", false);
		exp2x = sharedPref.getBoolean("2x_exp", false);
		drop2x = sharedPref.getBoolean("2x_drop", false);
		bossSpawnQuick = sharedPref.getBoolean("boss_spawn", false);
		
		Log.d(TAG, "get noAds=" + noAds);
		Log.d(TAG, "get exp2x=" + exp2x);
		Log.d(TAG, "get drop2x=" + drop2x);
		Log.d(TAG, "get bossSpawnQuick=" + bossSpawnQuick);
	}
	
	private static void writeData(String pKey, boolean pValue)
	{
		Log.d(TAG, "set=" + pKey + "|" + pValue);
		SharedPreferences sharedPref = mActivity.getPreferences(Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putBoolean(pKey, pValue);
		// commit writes synchronously on the calling thread, so the value is stored before the
		// setter updates its static flag.
		editor.commit();
	}
	
	public static void checkIab()
	{
		GameActivity.mHelper.flagEndAsync();
		GameActivity.mHelper.queryInventoryAsync(new IabHelper.QueryInventoryFinishedListener()
		{
			@Override
			public void onQueryInventoryFinished(IabResult result, Inventory inventory)
			{
				// A failed query changes no flag, so the values loaded from preferences stay.
				if(!result.isFailure())
				{
					if(inventory.getPurchase("no_ads") != null)
					{
						Settings.setNoAds();
					}
					
					if(inventory.getPurchase("2x_exp") != null)
					{
						Settings.set2xExp();
					}
					
					if(inventory.getPurchase("2x_drop") != null)
					{
						Settings.set2xDrop();
					}
					
					if(inventory.getPurchase("boss_spawn") != null)
					{
						Settings.setBossSpawnQuick();
					}
				}
			}
		});
	}
	
	public static void setNoAds()
	{
		writeData("no_ads", true);
		noAds = true;
	}
	
	public static void set2xExp()
	{
		writeData("2x_exp", true);
		exp2x = true;
	}
	
	public static void set2xDrop()
	{
		writeData("2x_drop", true);
		drop2x = true;
	}
	
	public static void setBossSpawnQuick()
	{
		writeData("boss_spawn", true);
		bossSpawnQuick = true;
	}
}
