/*
 * Draws one quick-use slot: a glass background at mPosition and, when an item is assigned, the
 * item's bitmap inset by 8dp with its amount drawn over the corner. add and remove keep a two-way
 * link, since the item records the index of the slot it sits in.
 */
package de.fenvanex.game.ragnoid;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public class UsableButton {

    protected Point mPosition = new Point();
    protected ItemUsable mUsableItem;
    protected String mUsableItemNameMemory;

    protected static final int BUTTON_SPACES = 0;

    /**
     * Loaded at field initialization, so GameWorld.world.resources must exist before any button is
     * constructed.
     */
    protected Bitmap mBitmap = GameWorld.world.resources.loadBitmapFromResources("Glass Button");

    protected void draw(Canvas pCanvas) {

        pCanvas.drawBitmap(mBitmap, mPosition.x,mPosition.y, null);

        if (mUsableItem != null ) {

            pCanvas.drawBitmap(mUsableItem.mBitmap,
                    mPosition.x + (8 * GameWorld.scaleDpi),
                    mPosition.y + (8 * GameWorld.scaleDpi), null);

            pCanvas.drawText( Integer.toString(mUsableItem.mAmount),
                    mPosition.x+(3 * GameWorld.scaleDpi),
                    mPosition.y+(11 * GameWorld.scaleDpi),GameWorld.mPaintWhiteBlackSmallText);
        }
    }

    public void addUsableItem(ItemUsable pUsableItem, int pButton) {
        mUsableItem = pUsableItem;
        mUsableItem.mInSlotableButton = pButton;
    }

    /**
     * Requires an assigned item; it resets the item's slot index to -1 before dropping the
     * reference.
     */
    public void removeUsableItem() {
        mUsableItem.mInSlotableButton = -1;
        mUsableItem = null;
    }
}
