/*
 * Draws the player's bar at the bottom center: one black rectangle whose upper half shows hit
 * points and whose lower half shows experience, with the player name above it and the level number
 * to its left. The constructor fixes every position from the display size and GameWorld.scaleDpi.
 * draw reads the Player fields on each frame and keeps the measured level width until the level
 * changes.
 */
package de.fenvanex.game.ragnoid;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

public class UiInfoBar {

    private Player player;

    private RectF    rectBarBlack;

    private Paint paintBlack, paintGreenRed, paintBlue;

    private Paint paintName, paintLv;

    private float  barWidth, barHeight;
    private float  nameX, nameY, lvX, lvY;
    private float  lvOffset;
    /**
     * Level whose text width is currently held in lvOffset and lvX.
     */
    private int    lvMeasured;
    private float  middle;

    public UiInfoBar(int pDisplayWidth, int pDisplayHeight, Player pPlayer) {

        player = pPlayer;

        barWidth = 180f * GameWorld.scaleDpi;
        barHeight= 8f * GameWorld.scaleDpi;

        paintBlack = new Paint();
        paintBlack.setColor(0xFF000000);

        paintGreenRed = new Paint();
        paintGreenRed.setShadowLayer(4f,0f,0f,0xFF000000);

        paintBlue = new Paint();
        paintBlue.setColor( Color.rgb( 81, 167, 255) );
        paintBlue.setShadowLayer(4f,0f,0f,0xFF000000);

        paintName = new Paint();
        paintName.setShadowLayer(5f,0f,0f,0xFF000000);
        paintName.setTypeface(GameWorld.fontActionMan);
        paintName.setColor(0xFFFFFFFF);
        paintName.setTextSize(11f * GameWorld.scaleDpi);
        paintName.setAntiAlias(true);

        paintLv = new Paint();
        paintLv.setShadowLayer(5f,0f,0f,0xFF000000);
        paintLv.setTypeface(GameWorld.fontActionMan);
        paintLv.setColor(0xFFFFFFFF);
        paintLv.setTextSize( 27f*GameWorld.scaleDpi);
        paintLv.setAntiAlias(true);

        float leftPos = (pDisplayWidth - barWidth) / 2f;
        // With scale 1 and a display height of 800, top = 800 + 8 - 24 = 784 and bottom = 792, so
        // the bar ends 8px above the display edge.
        float topPos = pDisplayHeight + barHeight - 24f * GameWorld.scaleDpi;

        rectBarBlack = new RectF(leftPos,topPos,leftPos+barWidth,topPos+barHeight);

        // Vertical midline dividing the HP half from the experience half; 788 in the example
        // above.
        middle = rectBarBlack.bottom - (rectBarBlack.height() / 2f);

        nameX = rectBarBlack.left;
        nameY = rectBarBlack.top - 3f * GameWorld.scaleDpi;
        lvY = rectBarBlack.bottom;

    }

    public void draw(Canvas canvas) {

        // status 1: player is not drawn
        if ( player.mStatus != GameObject.STATUS_DEAD ) {

            canvas.drawRect(rectBarBlack,paintBlack);

            // The experience fill scales mLVpercent to the bar width plus one pixel: a 180px bar
            // at 50 gives 181 / 100 * 50 = 90.5.
            float exp = (rectBarBlack.width() + 1f) / 100f * player.mLVpercent;
            float expRight = rectBarBlack.left+exp;
            // The fill runs from 1px left of the bar to 1px below it, so it overlaps the black
            // frame slightly.
            canvas.drawRect(rectBarBlack.left - 1f ,middle,expRight,rectBarBlack.bottom + 1f,paintBlue);

            // HP as a percentage of the maximum; for example 30 of 200 gives 15, which is under 20
            // and turns the fill red.
            float percent = 100f / player.mHpMax * player.mHpIs;
            float oneP = (rectBarBlack.width()+1f) / 100f;
            float right = rectBarBlack.left+oneP*percent;

            if ( percent < 20f) paintGreenRed.setColor(0xFFFF0000);
            else paintGreenRed.setColor(0xFF00FF00);

            canvas.drawRect(rectBarBlack.left - 1f ,rectBarBlack.top - 1f, right, middle, paintGreenRed);

            // The level text width is measured again whenever the level changes, so a level
            // number with more digits moves lvX further left.
            if ( lvMeasured != player.mLv ) {

                lvMeasured = player.mLv;
                lvOffset =  paintLv.measureText( String.valueOf( player.mLv ) ) ;
                lvX = rectBarBlack.left - lvOffset - (3f * GameWorld.scaleDpi);

            }

            // Both colors are set on every frame because the Paint objects persist, so the
            // level-up gold would otherwise remain after mIsLvUp clears.
            if ( player.mIsLvUp ) {

                paintName.setColor( Color.rgb(255, 194, 62) );
                paintLv.setColor( Color.rgb(255, 194, 62) );

            } else {

                paintName.setColor(0xFFFFFFFF);
                paintLv.setColor(0xFFFFFFFF);

            }

            // The name is left-aligned with the bar, with its baseline 3dp above it; the level's
            // baseline matches the bar bottom.
            canvas.drawText( player.mPlayerName,nameX,nameY,paintName);
            canvas.drawText( String.valueOf( player.mLv ) ,lvX,lvY,paintLv);

        }
    }

}
