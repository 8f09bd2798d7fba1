/*
 * Renders short-lived texts over the game field. displayNewAction draws each action text once into
 * one of ten reusable offscreen bitmaps, taken in ring order. update then ages every active slot,
 * computes its on-screen rectangle from elapsed time and effect, and switches it off after two
 * seconds, and draw scales each bitmap into that rectangle. The single message indicator and the
 * two centered display texts follow the same update-then-draw cycle, so a new indicator gets its
 * rectangle only at the next update.
 */
package de.fenvanex.game.ragnoid;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;

public class WorldIndicator {

    // Draws the floating action indicators (e.g. damage), the message indicator,
    // the labels of dropped items and the two centered display texts.

    private static final int SIMULTANOUSLY_ACTION_INDICATORS_COUNT = 10;

    private static final float MSG_DISPLAY_SECONDS = 2f;
    private static final float DMG_DISPLAY_SECONDS = 2f;

    protected static final Paint paintItemText = new Paint();
    protected static final Paint paintDisplayText = new Paint();

    /**
     * Fixed pool used as a ring buffer; mCurrentActionIndicator points at the slot the next action
     * overwrites, whether or not that slot is still active.
     */
    protected Indicator[] mActionIndicators = new Indicator[SIMULTANOUSLY_ACTION_INDICATORS_COUNT];
    protected Indicator mMessageIndicator;

    protected String mDisplayText1;
    /**
     * Seconds left before the text is cleared, counted down in update.
     */
    protected double mDisplayText1Counter;
    private float mDisplayText1Width;
    protected String mDisplayText2;
    protected double mDisplayText2Counter;
    private float mDisplayText2Width;


    private int mCurrentActionIndicator = 0;

    private Rect mActionIndicatorRect = new Rect();
    private Rect mMessageIndicatorRect = new Rect();
    private RectF mInnerMessageIndicatorBorderRect = new RectF();
    private RectF mInnerMessageIndicatorRect = new RectF();

    public static final int EFFECT_NONE = 0;
    public static final int EFFECT_POP = 1;
    public static final int EFFECT_FADE = 2;

    private Paint mFadePaint = new Paint();

    /**
     * Pairs an offscreen bitmap with a Canvas over it, so a text is rendered once and afterwards
     * only scaled and moved on each frame.
     */
    private class Indicator {

        protected RectF mIndicatorPosition = new RectF();
        protected double mActiveTime;
        protected boolean mIsActive;
        protected Bitmap mBitmap;
        protected Canvas mCanvas;
        /**
         * The caller's Point reference itself is stored, so later changes to that Point's fields
         * move the indicator along with it.
         */
        protected Point mPosition;
        protected float mOffset;

        protected int mEffect;

        public Indicator( Rect pIndicatorRect ) {

            // Each bitmap matches the rectangle passed in: 110 by 25 dp for actions and 200 by 19
            // dp for the message, rounded to whole pixels.
            mBitmap = Bitmap.createBitmap( pIndicatorRect.width(), pIndicatorRect.height(), Bitmap.Config.ARGB_4444);
            mCanvas = new Canvas( mBitmap);

        }
    }

    static {

        // Runs at class initialization and reads GameWorld.scaleDpi and GameWorld.fontActionMan,
        // so both must be set before WorldIndicator is first used.
        paintItemText.setShadowLayer(5f,2f,2f,0xFF000000);
        paintItemText.setTypeface(GameWorld.fontActionMan);
        paintItemText.setColor(0xFFFFFFFF);
        paintItemText.setTextSize(9f * GameWorld.scaleDpi);
        paintItemText.setAlpha(200);
        paintItemText.setAntiAlias(true);

        paintDisplayText.setShadowLayer(5f,3f,3f,0xFF000000);
        paintDisplayText.setTypeface(GameWorld.fontActionMan);
        paintDisplayText.setColor(0xFFFFFFFF);
        paintDisplayText.setTextSize(34f * GameWorld.scaleDpi);
        paintDisplayText.setAntiAlias(true);

    }

    public WorldIndicator() {

        // left and top stay 0, so width() and height() equal these values and the rect also serves
        // as the full source area in draw.
        mActionIndicatorRect.right = Math.round(110f * GameWorld.scaleDpi);
        mActionIndicatorRect.bottom = Math.round(25f * GameWorld.scaleDpi);

        for ( int i = 0; i < SIMULTANOUSLY_ACTION_INDICATORS_COUNT; i++ ) {

            mActionIndicators[i] = new Indicator( mActionIndicatorRect);

        }

        mMessageIndicatorRect.right = Math.round(200f * GameWorld.scaleDpi);
        mMessageIndicatorRect.bottom = Math.round(19f * GameWorld.scaleDpi);

        // The message frame spans the full bitmap height and the inner fill is inset 1dp at the
        // top and bottom; the horizontal bounds are set for each message.
        mInnerMessageIndicatorBorderRect.bottom = mMessageIndicatorRect.bottom;

        mInnerMessageIndicatorRect.top = mInnerMessageIndicatorBorderRect.top + ( 1f * GameWorld.scaleDpi );
        mInnerMessageIndicatorRect.bottom = mInnerMessageIndicatorBorderRect.bottom - ( 1f * GameWorld.scaleDpi );

        mMessageIndicator = new Indicator( mMessageIndicatorRect );
    }

    /**
     * The parameter is added directly to counters compared against the two second limits, so it is
     * expected in seconds.
     */
    protected void update( double pElapsedSeconds ) {

        for ( int i = 0; i < SIMULTANOUSLY_ACTION_INDICATORS_COUNT; i++ ) {

            if ( mActionIndicators[i].mIsActive ) {

            /*
            Computes the on-screen rectangle of the indicator: it rises over time, and for the
            pop and fade effects it is also scaled around its position.
            */

                float top;
                float left;
                float right;
                float bottom;

                if ( mActionIndicators[i].mEffect == EFFECT_POP ) {

                    float pTime = (float)mActionIndicators[i].mActiveTime;

                    // Starts 33dp larger on each side and shrinks by 20dp per second to its normal
                    // size at 1.65 s, while rising 58dp per second; at 0.5 s it is 23dp larger and
                    // 29dp higher.
                    float pop = 33f - 20f * pTime;
                    if ( pop < 0f ) pop = 0f;

                    left = mActionIndicators[i].mPosition.x + mActionIndicators[i].mOffset - ( pop * GameWorld.scaleDpi );

                    top =  (mActionIndicators[i].mPosition.y - mActionIndicators[i].mBitmap.getHeight() - (58f * pTime) * GameWorld.scaleDpi) - pop * GameWorld.scaleDpi;

                    right = left + mActionIndicators[i].mBitmap.getWidth() + 2 * pop * GameWorld.scaleDpi;

                    bottom = top + mActionIndicators[i].mBitmap.getHeight() + 2 * pop * GameWorld.scaleDpi;

                } else if  ( mActionIndicators[i].mEffect == EFFECT_FADE ) {

                    float pTime = (float)mActionIndicators[i].mActiveTime;

                    // Grows by 27dp per side each second while rising 20dp per second, so at 1 s
                    // it is 27dp larger on each side.
                    float pop = 27f * pTime;
                    if ( pop < 0f ) pop = 0f;

                    left = mActionIndicators[i].mPosition.x + mActionIndicators[i].mOffset - ( pop * GameWorld.scaleDpi );

                    top =  (mActionIndicators[i].mPosition.y - mActionIndicators[i].mBitmap.getHeight() - (20f * pTime) * GameWorld.scaleDpi) - pop * GameWorld.scaleDpi;

                    right = left + mActionIndicators[i].mBitmap.getWidth() + 2 * pop * GameWorld.scaleDpi;

                    bottom = top + mActionIndicators[i].mBitmap.getHeight() + 2 * pop * GameWorld.scaleDpi;

                }else {

                    left = mActionIndicators[i].mPosition.x + mActionIndicators[i].mOffset;
                    // No scaling: the bitmap starts with its bottom 10dp below mPosition.y and
                    // rises 60dp per second.
                    top =  mActionIndicators[i].mPosition.y - mActionIndicators[i].mBitmap.getHeight() - ( (float) ( mActionIndicators[i].mActiveTime * ( 60 * GameWorld.scaleDpi ) ) ) + 10f*GameWorld.scaleDpi;
                    right = left + mActionIndicators[i].mBitmap.getWidth();
                    bottom = top + mActionIndicators[i].mBitmap.getHeight();

                }

                // The rectangle uses the time from before this frame's increment, so the first
                // update after activation places it at time 0.
                mActionIndicators[i].mIndicatorPosition.set( left, top, right, bottom );

                mActionIndicators[i].mActiveTime += pElapsedSeconds;

                // mActiveTime must exceed 2 seconds, so an indicator is still active in the update
                // where it reaches exactly 2.
                if ( mActionIndicators[i].mActiveTime > DMG_DISPLAY_SECONDS )
                    mActionIndicators[i].mIsActive = false;
            }
        }

        if( mMessageIndicator.mIsActive ) {

            // Centered horizontally, with its bottom 35dp above the bottom of the world view.
            float left = ( GameWorld.world.getWidth() - mMessageIndicator.mBitmap.getWidth() ) / 2f;
            float top =  ( GameWorld.world.getHeight() - mMessageIndicator.mBitmap.getHeight() ) - (35f * GameWorld.scaleDpi);
            float right = left + mMessageIndicator.mBitmap.getWidth();
            float bottom = top + mMessageIndicator.mBitmap.getHeight();

            mMessageIndicator.mIndicatorPosition.set( left, top, right, bottom );

            mMessageIndicator.mActiveTime += pElapsedSeconds;

            if ( mMessageIndicator.mActiveTime > MSG_DISPLAY_SECONDS )
                mMessageIndicator.mIsActive = false;

        }

        if ( mDisplayText1 != null) {

            mDisplayText1Counter -= pElapsedSeconds;

            // A duration of 0 clears the text at the first update after it is set.
            if ( mDisplayText1Counter <= 0) mDisplayText1 = null;

        }

        if ( mDisplayText2 != null) {

            mDisplayText2Counter -= pElapsedSeconds;

            if ( mDisplayText2Counter <= 0) mDisplayText2 = null;

        }

    }

    protected void draw( Canvas canvas ) {

        for ( int i = 0; i < SIMULTANOUSLY_ACTION_INDICATORS_COUNT; i++ ) {

            if ( mActionIndicators[i].mIsActive ) {

                if ( mActionIndicators[i].mEffect == EFFECT_FADE ) {

                    // Alpha falls by 200 per second from 290 and is clamped to 0..255: full until
                    // 0.175 s, 90 at 1 s and 0 from 1.45 s.
                    int fade = (int)( 290.0 - mActionIndicators[i].mActiveTime * 200.0);

                    if ( fade > 255 ) fade = 255;
                    else if ( fade < 0 ) fade = 0;

                    mFadePaint.setAlpha(fade);

                    // Passing the full source rect makes drawBitmap scale the whole text bitmap
                    // into the computed rectangle, which is how pop and fade enlarge it.
                    canvas.drawBitmap( mActionIndicators[i].mBitmap, mActionIndicatorRect,
                            mActionIndicators[i].mIndicatorPosition,mFadePaint);

                } else {

                    canvas.drawBitmap( mActionIndicators[i].mBitmap, mActionIndicatorRect,
                            mActionIndicators[i].mIndicatorPosition, null);
                }
            }
        }

        if ( mMessageIndicator.mIsActive ) {

            canvas.drawBitmap( mMessageIndicator.mBitmap,mMessageIndicatorRect,
                    mMessageIndicator.mIndicatorPosition,null);

        }

        // Each dropped item gets a label centered under its bitmap and 7dp below it; the centering
        // measures only mName, so an amount suffix extends to the right.
        for (Item item : GameWorld.world.mGameField.mDroppedItems) {

            if ( item.mAmount > 1 ) {

                canvas.drawText( item.mName + " (" + item.mAmount + ")",
                        item.mBitmapPositionOnDisplay.x + ((item.mBitmap.getWidth() - paintItemText.measureText(item.mName)) / 2f),
                        item.mBitmapPositionOnDisplay.y + item.mBitmap.getHeight() + (7*GameWorld.scaleDpi),paintItemText);

            } else canvas.drawText( item.mName,
                    item.mBitmapPositionOnDisplay.x + ((item.mBitmap.getWidth() - paintItemText.measureText(item.mName)) / 2f),
                    item.mBitmapPositionOnDisplay.y + item.mBitmap.getHeight() + (7*GameWorld.scaleDpi),paintItemText);
        }

        // Display text 1 is centered on the middle of the world; text 2 sits 45dp lower.
        if ( mDisplayText1 != null) canvas.drawText( mDisplayText1,(GameWorld.world.getWidth() / 2f) - (mDisplayText1Width / 2f), GameWorld.world.getHeight() / 2f, paintDisplayText);

        if ( mDisplayText2 != null) canvas.drawText( mDisplayText2,(GameWorld.world.getWidth() / 2f) - (mDisplayText2Width / 2f), (GameWorld.world.getHeight() / 2f) + (45f * GameWorld.scaleDpi), paintDisplayText);

    }

    /**
     * pDuration becomes the countdown in seconds that update reads; the width is measured once
     * here so draw does not measure on every frame.
     */
    public void setDisplayText1(String pText, int pDuration) {

        mDisplayText1 = pText;
        mDisplayText1Counter = pDuration;

        mDisplayText1Width = paintDisplayText.measureText( pText );
    }

    public void removeDisplayText1() {
        mDisplayText1 = null;
    }

    public void setDisplayText2(String pText, int pDuration) {

        mDisplayText2 = pText;
        mDisplayText2Counter = pDuration;

        mDisplayText2Width = paintDisplayText.measureText( pText );

    }

    public void removeDisplayText2() {
        mDisplayText2 = null;
    }

    /**
     * Anchors the action above the object using its display position and mWidth, with the same
     * Point-reference sharing as the general overload.
     */
    protected void displayNewAction(String pAction, Paint pPaint, AliveObject pAliveGameObject, int pEffectType) {

        displayNewAction( pAction, pPaint, pAliveGameObject.mBitmapPositionOnDisplay, pAliveGameObject.mWidth, pEffectType);

    }

    /**
     * Claims the next ring slot even if it is still showing, and restarts it at time 0 with the
     * new text and effect.
     */
    protected void displayNewAction(String pAction, Paint pPaint, Point pPos, int pWidth, int pEffectType) {

        mActionIndicators[mCurrentActionIndicator].mIsActive = true;
        mActionIndicators[mCurrentActionIndicator].mActiveTime = 0;
        mActionIndicators[mCurrentActionIndicator].mPosition = pPos;

        float textWidth = pPaint.measureText( pAction );

        float left = (mActionIndicatorRect.width() - textWidth) / 2f;
        float bottom = 24f * GameWorld.scaleDpi;

        // This offset centers the bitmap over the target's width: a 60px-wide object with a 110px
        // bitmap gives 30 - 55 = -25.
        mActionIndicators[mCurrentActionIndicator].mOffset = (float)pWidth / 2f - mActionIndicators[mCurrentActionIndicator].mBitmap.getWidth() / 2f;

        mActionIndicators[mCurrentActionIndicator].mEffect = pEffectType;

        // The bitmap is reused, so it is cleared to transparent first; the text is then centered
        // in it with its baseline at 24dp.
        mActionIndicators[mCurrentActionIndicator].mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        mActionIndicators[mCurrentActionIndicator].mCanvas.drawText( pAction,left,bottom,pPaint);

        // Wraps from 9 back to 0, so the eleventh action in a row replaces the first.
        mCurrentActionIndicator++;

        if ( mCurrentActionIndicator == SIMULTANOUSLY_ACTION_INDICATORS_COUNT)
            mCurrentActionIndicator = 0;
    }


    /**
     * Only deactivates slots; the bitmap contents and the next ring position stay as they were.
     */
    protected void removeAllActionIndicators() {

        for ( int i = 0; i < SIMULTANOUSLY_ACTION_INDICATORS_COUNT; i++ ) mActionIndicators[i].mIsActive = false;

    }

    protected void displayNewMessage(Item pItem) {

        String msg;

        // An amount above 1 is appended as " (n)", for example "name (3)".
        if ( pItem.mAmount > 1 ) msg = pItem.mName + " (" + pItem.mAmount + ")";
        else msg = pItem.mName;

        displayNewMessage(msg);
    }

    protected void displayNewMessage(String pMsg) {

        mMessageIndicator.mIsActive = true;
        mMessageIndicator.mActiveTime = 0;

        mMessageIndicator.mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        float textWidth = GameWorld.mPaintBlackSmallText.measureText( pMsg );
        float left = (mMessageIndicatorRect.width() - textWidth) / 2f;
        float bottom = 13f * GameWorld.scaleDpi;

        // The frame pads the text by 10dp on each side. With 100px of text in a 200px bitmap, left
        // is 50, the frame spans 40 to 160 and the inner fill 41 to 159. Text wider than the
        // bitmap gives a negative left and is cut off at the bitmap edges.
        mInnerMessageIndicatorBorderRect.left = left - (10f * GameWorld.scaleDpi);
        mInnerMessageIndicatorBorderRect.right = mInnerMessageIndicatorBorderRect.left + textWidth + (20f * GameWorld.scaleDpi);

        mInnerMessageIndicatorRect.left = mInnerMessageIndicatorBorderRect.left + ( 1f * GameWorld.scaleDpi );
        mInnerMessageIndicatorRect.right = mInnerMessageIndicatorBorderRect.right - ( 1f * GameWorld.scaleDpi );

        // Drawing the fill 1dp inside the frame leaves a 1dp outline in the first paint's color.
        mMessageIndicator.mCanvas.drawRoundRect(mInnerMessageIndicatorBorderRect, 6.0f, 6.0f, GameWorld.mPaintBlackLargeText );

        mMessageIndicator.mCanvas.drawRoundRect(mInnerMessageIndicatorRect, 5f, 5f, GameWorld.mPaintWhiteSmallText);

        mMessageIndicator.mCanvas.drawText( pMsg,left,bottom,GameWorld.mPaintBlackSmallText);

    }
}
