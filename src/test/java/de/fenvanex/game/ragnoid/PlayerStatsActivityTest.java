/*
 * Opens the stats screen over a freshly started game and checks that its add buttons spend stat
 * points and update the shown values; the game is stopped after the test.
 */
package de.fenvanex.game.ragnoid;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerStatsActivityTest {

	@After
	public void leaveGame() {
		GameHost.stop();
	}

	private String text(PlayerStatsActivity pStats, int pId) {
		return ((TextView) pStats.findViewById(pId)).getText().toString();
	}

	@Test
	public void addButtonsSpendStatPointsUntilTheyRunOut() {
		GameHost.start();
		GameHost.waitForGameLoaded();
		Player player = GameWorld.world.mPlayer;
		PlayerStatsActivity stats = Robolectric.buildActivity(PlayerStatsActivity.class,
				new Intent(GameWorld.world.mGameActivity, PlayerStatsActivity.class)).setup().get();
		assertEquals("Lv. 1", text(stats, R.id.stat_text_lv));
		assertEquals("HP " + player.mHpIs, text(stats, R.id.stat_text_hpis));
		assertEquals("STR 5", text(stats, R.id.stat_text_str));
		assertEquals("AGI 1", text(stats, R.id.stat_text_agi));
		assertEquals("Points 26", text(stats, R.id.stat_text_points));
		// Attack is saved before STR rises, since one STR point adds exactly 1 to mAtkMax here.
		int attackBefore = player.mAtkMax;

		stats.findViewById(R.id.stat_button_add_str).performClick();
		assertEquals("STR 6", text(stats, R.id.stat_text_str));
		// Raising STR from 5 costs getStatPointCost(5), leaving the 22 points the VIT comment
		// below starts from.
		assertEquals("Points " + (26 - Player.getStatPointCost(5)), text(stats, R.id.stat_text_points));
		assertEquals(attackBefore + 1, player.mAtkMax);
		assertEquals("Attack " + player.mAtkMin + " - " + player.mAtkMax, text(stats, R.id.stat_text_attack));

		// 22 points buy VIT 6..10 (5 x 2) and 11..14 (4 x 3); VIT 15 would cost 3 of the 2 left.
		for (int i = 0; i < 10; i++) {
			// Only nine of the ten clicks succeed; the tenth finds 2 points where VIT 15 costs 3
			// and changes nothing.
			stats.findViewById(R.id.stat_button_add_vit).performClick();
		}
		assertEquals("VIT 14", text(stats, R.id.stat_text_vit));
		assertEquals("Points 2", text(stats, R.id.stat_text_points));
	}
}
