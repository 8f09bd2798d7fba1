/*
 * Builds a timed status effect from one of the name constants. The constructor stores the name and
 * the holder type, then configureStatus compares the name against each constant in turn to pick
 * the icon and starting duration. resetStatus runs the same lookup again, so a status is refreshed
 * to its full duration in place. The Frozen case also loads an overlay bitmap with a source Rect
 * covering it, and uses a different base duration for the player than for other holders.
 */
package de.fenvanex.game.ragnoid;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class Status {

    /* A buff or debuff held by an alive game object, with its icon and remaining duration.
    The parent type of the holder can change how long a status lasts.
    */

    private int parentType;

    public static final String ASPD_UP_BY_3 = "+3 Atk Speed";
    public static final String ASPD_UP_BY_10 = "+10 Atk Speed";
    public static final String ASPD_UP_BY_30 = "+30 Atk Speed";
    public static final String ASPD_DOUBLE = "2x Atk Speed";

    public static final String ATK_UP_BY_30P = "+30% Atk Power";

    public static final String EXP_PLUS1 = "+1 Exp Rate";
    public static final String DROP_PLUS1 = "+1 Drop Rate";

    public static final String CURSED = "Cursed";
    /**
     * The surrounding spaces make this a different key from CURSED for equals, so the two share an
     * icon but get separate durations.
     */
    public static final String CURSED_LOW = " Cursed ";
    public static final String FROZEN = "Frozen";

    public Bitmap bitmapIcon;
    public String statusName;
    /**
     * Set by configureStatus; for example 3*60f gives 180 and 20*60f gives 1200.
     */
    public float remainingSec;

    public Bitmap bitmapEffect;
    public Rect rectEffect;

    public static final String FROZEN_EFFECT = "froz_eff";


    public Status( String pStatus, int aliveGameObjectParentType ) {

        statusName = pStatus;

        parentType = aliveGameObjectParentType;

        configureStatus(pStatus);

    }

    /**
     * An unmatched name sets nothing, leaving the icon null and remainingSec at its prior value (0
     * right after construction). The Frozen case reads parentType, so that field must be set
     * before this runs, as the constructor does.
     */
    private void configureStatus(String pStatus) {

        if ( pStatus.equals(ASPD_UP_BY_3) ) {

            bitmapIcon = GameWorld.world.resources.loadBitmapFromResources("Blue Four Leaf Clover");

            remainingSec = 3*60f;

        } else if ( pStatus.equals(ASPD_UP_BY_10) ) {

            bitmapIcon = GameWorld.world.resources.loadBitmapFromResources("Speed Potion");

            remainingSec = 10*60f;

        } else if ( pStatus.equals(ASPD_UP_BY_30) ) {

            bitmapIcon = GameWorld.world.resources.loadBitmapFromResources("Unleashing Necklace");

            remainingSec = 10f;

        } else if ( pStatus.equals(ASPD_DOUBLE) ) {

            bitmapIcon = GameWorld.world.resources.loadBitmapFromResources("Snake Lord Card");

            remainingSec = 10f;

        } else if ( pStatus.equals(ATK_UP_BY_30P) ) {

            bitmapIcon = GameWorld.world.resources.loadBitmapFromResources("Jewel of the Beast");

            remainingSec = 10f;

        } else if ( pStatus.equals(EXP_PLUS1) ) {

            bitmapIcon = GameWorld.world.resources.loadBitmapFromResources("Master Elixir");

            remainingSec = 20*60f;

        } else if ( pStatus.equals(DROP_PLUS1) ) {

            bitmapIcon = GameWorld.world.resources.loadBitmapFromResources("Lucky Elixir");

            remainingSec = 20*60f;

        } else if ( pStatus.equals(CURSED) ) {

            bitmapIcon = GameWorld.world.resources.loadBitmapFromResources("Demon's Hand");

            remainingSec = 60*60f;

        } else if ( pStatus.equals(CURSED_LOW) ) {

            bitmapIcon = GameWorld.world.resources.loadBitmapFromResources("Demon's Hand");

            remainingSec = 10f;

        } else if ( pStatus.equals(FROZEN) ) {

            bitmapIcon = GameWorld.world.resources.loadBitmapFromResources("Frozen");
            bitmapEffect = GameWorld.world.resources.loadBitmapFromResources(FROZEN_EFFECT);

            rectEffect = new Rect(0, 0, bitmapEffect.getWidth(), bitmapEffect.getHeight());

            // Players get 3 seconds plus GameWorld.random.nextFloat(), every other holder type 9
            // seconds plus that value.
            if ( parentType == AliveObject.TYPE_PLAYER )

                remainingSec = 3f + GameWorld.random.nextFloat();

            else

                remainingSec = 9f + GameWorld.random.nextFloat();

        }
    }

    /**
     * Re-runs configureStatus with the stored name, restoring the full duration; for Frozen it
     * also reloads both bitmaps and draws a new random duration.
     */
    public void resetStatus() {

        // status reset or activation

        configureStatus( statusName );

    }
}
