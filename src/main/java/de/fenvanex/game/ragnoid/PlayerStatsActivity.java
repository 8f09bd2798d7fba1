package de.fenvanex.game.ragnoid;

import android.app.Activity;

/**
 * Shows the player's level, properties and stats, and spends stat points.
 */
public class PlayerStatsActivity extends Activity {
}
