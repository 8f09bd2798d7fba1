package de.fenvanex.game.ragnoid;

import android.app.Activity;

/**
 * The dialog with the NPC the player talks to (GameWorld.world.mActiveNPC).
 */
public class NPCActivity extends Activity {
}
