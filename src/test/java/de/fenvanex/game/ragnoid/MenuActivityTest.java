/*
 * Checks the menu reached from the game's menu button, one button at a time. The intent the game
 * starts is caught once and reused to build a fresh MenuActivity for each button. Each button's
 * own next started intent is then checked by class, action or extras.
 */
package de.fenvanex.game.ragnoid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

	@After
	public void leaveGame() {
		GameHost.stop();
	}

	/**
	 * getNextStartedActivity removes the intent from the shadow's queue, so each call sees a newer
	 * one or null.
	 */
	private Intent next(Activity pActivity) {
		return shadowOf(pActivity).getNextStartedActivity();
	}

	private MenuActivity openMenu(Intent pIntent) {
		return Robolectric.buildActivity(MenuActivity.class, pIntent).setup().get();
	}

	@Test
	public void menuButtonOpensTheMenuWhoseButtonsOpenTheirScreens() {
		GameActivity game = GameHost.start().get();
		GameHost.waitForGameLoaded();
		// 5 px in from the top right corner, on the menu button.
		GameHost.tap(GameWorld.world.getWidth() - 5, 5);
		Intent[] menuIntent = new Intent[1];
		// The assignment inside the lambda keeps the intent once it is non-null, because taking it
		// also empties the queue.
		GameHost.waitFor("the menu", 5000, () -> (menuIntent[0] = next(game)) != null);
		assertEquals(MenuActivity.class.getName(), menuIntent[0].getComponent().getClassName());

		MenuActivity menu = openMenu(menuIntent[0]);
		menu.findViewById(R.id.menu_exit).performClick();
		assertTrue(menu.isFinishing());

		// Set to true so the stats button can be seen clearing it.
		GameWorld.world.mPlayer.mIsLvUp = true;
		menu = openMenu(menuIntent[0]);
		menu.findViewById(R.id.menu_stats).performClick();
		assertEquals(PlayerStatsActivity.class.getName(), next(menu).getComponent().getClassName());
		assertFalse(GameWorld.world.mPlayer.mIsLvUp);

		menu = openMenu(menuIntent[0]);
		menu.findViewById(R.id.menu_bag).performClick();
		Intent bag = next(menu);
		assertEquals(BagActivity.class.getName(), bag.getComponent().getClassName());
		// The bag opens with item_view_mode 0; -1 is only the fallback for a missing extra.
		assertEquals(0, bag.getIntExtra("item_view_mode", -1));

		menu = openMenu(menuIntent[0]);
		menu.findViewById(R.id.menu_shop).performClick();
		assertEquals(MenuIabActivity.class.getName(), next(menu).getComponent().getClassName());

		menu = openMenu(menuIntent[0]);
		menu.findViewById(R.id.menu_facebook).performClick();
		assertEquals(Intent.ACTION_VIEW, next(menu).getAction());

		menu = openMenu(menuIntent[0]);
		menu.findViewById(R.id.menu_share).performClick();
		Intent chooser = next(menu);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		// The text offered through the chooser carries a Play Store link.
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("play.google.com"));

		menu = openMenu(menuIntent[0]);
		menu.findViewById(R.id.menu_rate).performClick();
		assertEquals(Intent.ACTION_VIEW, next(menu).getAction());
		// Rating leaves the menu as well, as exit does.
		assertTrue(menu.isFinishing());
	}
}
