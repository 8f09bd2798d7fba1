/*
 * Drives the in-app shop screen and the travel ad against a running game under Robolectric. Each
 * test starts a game through GameHost, builds MenuIabActivity or AdActivity from an intent, clicks
 * its views and then checks the static Settings flags, the player's bag and the intents the
 * activities queued. Settings are reset before every test and the game is stopped after it.
 * Purchases a test records through IabHelper are consumed again in a finally block so later tests
 * start unpaid. The main looper is idled after setup and after clicks so posted callbacks have run
 * before anything is asserted.
 */
package de.fenvanex.game.ragnoid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import de.fenvanex.game.ragnoid.util.IabHelper;
import de.fenvanex.game.ragnoid.util.IabResult;
import de.fenvanex.game.ragnoid.util.Purchase;

@RunWith(RobolectricTestRunner.class)
public class MenuIabActivityTest {

	/**
	 * The paid flags are static and outlive a test, so each test starts from the unpaid state here
	 * rather than keeping what an earlier test set.
	 */
	@Before
	public void unpaidStart() {
		Settings.noAds = false;
		Settings.exp2x = false;
		Settings.drop2x = false;
		Settings.bossSpawnQuick = false;
	}

	@After
	public void leaveGame() {
		GameHost.stop();
	}

	private static void consume(String pSku) {
		GameActivity.mHelper.consumeAsync(new Purchase(pSku), (Purchase purchase, IabResult result) -> { });
	}

	/**
	 * Idling after the load runs work posted during start, so checks made right afterwards, such
	 * as the restored flags, see its effects.
	 */
	private GameActivity startGame() {
		GameActivity game = GameHost.start().get();
		GameHost.waitForGameLoaded();
		shadowOf(Looper.getMainLooper()).idle();
		return game;
	}

	/**
	 * The intent is built from the game's activity, which must already be running; idling
	 * afterwards lets callbacks posted during setup run before the buttons are read.
	 */
	private MenuIabActivity openShop() {
		MenuIabActivity shop = Robolectric.buildActivity(MenuIabActivity.class,
				new Intent(GameWorld.world.mGameActivity, MenuIabActivity.class)).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return shop;
	}

	/** Walks the named knight through the first portal of the field. */
	private void travelThroughPortal() {
		GameWorld world = GameWorld.world;
		world.mPlayer.mPlayerName = "Ada";
		GamePortal portal = null;
		for (GameObject object : world.mGameField.mFieldObjects) {
			if (object instanceof GamePortal) {
				portal = (GamePortal) object;
				break;
			}
		}
		// portal is reassigned inside the loop and so isn't effectively final; the lambda below
		// needs this final copy. With no portal on the field the next line throws.
		GamePortal target = portal;
		String field = world.mGameField.mFieldName;
		world.mPlayer.setNewInstantPosition(portal.mGroundPositionOnField);
		// The tap below aims at mBitmapPositionOnDisplay, so the test first waits until the draw
		// pass counts the portal among the visible objects.
		GameHost.waitFor("the portal on screen", 5000, () -> world.mDrawGravity.mVisibleGameObjects.contains(target));
		GameHost.tap(portal.mBitmapPositionOnDisplay.x + portal.mWidth / 2f, portal.mBitmapPositionOnDisplay.y + portal.mHeight / 2f);
		GameHost.waitFor("the next field", 10000, () -> !world.mGameField.mFieldName.equals(field));
	}

	/**
	 * Each call removes one intent from the activity's queue of started activities and returns
	 * null once the queue is empty.
	 */
	private Intent nextStarted(Activity pActivity) {
		return shadowOf(pActivity).getNextStartedActivity();
	}

	@Test
	public void shopListsTheProductsAndTheStandInRefusesToSell() {
		GameActivity game = startGame();
		MenuIabActivity shop = openShop();
		assertEquals("no price known", ((Button) shop.findViewById(R.id.iab_no_ads_buy)).getText().toString());
		assertEquals("no price known", ((Button) shop.findViewById(R.id.iab_mystic_box_10_buy)).getText().toString());

		// The 2x_exp row itself opens an info screen whose text names that product.
		shop.findViewById(R.id.iab_2x_exp).performClick();
		Intent info = nextStarted(game);
		assertEquals(SimpleInfoActivity.class.getName(), info.getComponent().getClassName());
		assertTrue(info.getStringExtra(SimpleInfoActivity.TEXT).contains("2x_exp"));

		// Bag size is taken before buying so that any added item, not just gold, would show.
		int items = GameWorld.world.mPlayer.mBag.mItems.size();
		shop.findViewById(R.id.iab_no_ads_buy).performClick();
		shop.findViewById(R.id.iab_100_gold_buy).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(Settings.noAds);
		assertEquals(items, GameWorld.world.mPlayer.mBag.mItems.size());
		assertNull(GameWorld.world.mPlayer.mBag.hasItem("Gold Coin"));
	}

	@Test
	public void withoutNetworkTheShopSaysSoAndCloses() {
		startGame();
		ConnectivityManager cm = (ConnectivityManager) GameWorld.world.mGameActivity
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The network must be cleared before openShop, since the shop's message is already in
		// place right after setup.
		shadowOf(cm).setActiveNetworkInfo(null);
		MenuIabActivity shop = openShop();
		assertEquals(shop.getString(R.string.menu_no_internet),
				((TextView) shop.findViewById(R.id.menu_simple_info_text)).getText().toString());
		shop.findViewById(R.id.menu_simple_info_exit).performClick();
		assertTrue(shop.isFinishing());
	}

	@Test
	public void recordedPurchasesAreRestoredAtStartAndGoldIsGranted() {
		// Recording before startGame lets the game find these four purchases at start; the shop
		// then labels them bought.
		for (String sku : new String[] { "no_ads", "2x_exp", "2x_drop", "boss_spawn" }) {
			IabHelper.recordPurchase(sku);
		}
		try {
			GameActivity game = startGame();
			assertTrue(Settings.noAds && Settings.exp2x && Settings.drop2x && Settings.bossSpawnQuick);
			assertTrue(game.getPreferences(Context.MODE_PRIVATE).getBoolean("boss_spawn", false));

			MenuIabActivity shop = openShop();
			assertEquals(shop.getString(R.string.menu_bought),
					((Button) shop.findViewById(R.id.iab_no_ads_buy)).getText().toString());
			// The first click grants the 100 coins of this recorded purchase; the second, with
			// nothing newly recorded, leaves the amount at 100.
			IabHelper.recordPurchase("100_gold_coins"); // the test pays for the gold
			shop.findViewById(R.id.iab_100_gold_buy).performClick();
			assertEquals(100, GameWorld.world.mPlayer.mBag.hasItem("Gold Coin").mAmount);
			shop.findViewById(R.id.iab_100_gold_buy).performClick();
			assertEquals(100, GameWorld.world.mPlayer.mBag.hasItem("Gold Coin").mAmount);

			travelThroughPortal();
			shadowOf(Looper.getMainLooper()).idle();
			// Every queued intent is drained, so an ad started anywhere during travel would fail
			// the test.
			for (Intent started = nextStarted(game); started != null; started = nextStarted(game)) {
				assertFalse(AdActivity.class.getName().equals(started.getComponent().getClassName()));
			}
		} finally {
			// Consuming in finally removes the records even when an assertion failed, so later
			// tests don't find them restored.
			for (String sku : new String[] { "no_ads", "2x_exp", "2x_drop", "boss_spawn" }) {
				consume(sku);
			}
		}
	}

	@Test
	public void travellingWithAdsShowsTheAdWhichClosesOrOpensTheStore() {
		GameActivity game = startGame();
		travelThroughPortal();
		Intent ad = nextStarted(game);
		assertEquals(AdActivity.class.getName(), ad.getComponent().getClassName());

		// The ad is built twice from the same intent, once for the exit button and once for the
		// store button, because the first instance is finishing.
		AdActivity adActivity = Robolectric.buildActivity(AdActivity.class, ad).setup().get();
		adActivity.findViewById(R.id.ad_exit).performClick();
		assertTrue(adActivity.isFinishing());

		adActivity = Robolectric.buildActivity(AdActivity.class, ad).setup().get();
		adActivity.findViewById(R.id.ad_button).performClick();
		Intent store = nextStarted(adActivity);
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertTrue(store.getDataString().contains("play.google.com"));
		assertTrue(adActivity.isFinishing());
	}
}
