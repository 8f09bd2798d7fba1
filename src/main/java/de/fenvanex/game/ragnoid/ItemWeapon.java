/*
 * Models an equippable weapon whose stats combine its own values with those of items placed in its
 * seven slots. getProperty adds the slot sum to the base value from the parent class.
 * getDescription splits that total back into base attack and slot bonus for display. draw renders
 * the item's bitmap tilted on the canvas.
 */
package de.fenvanex.game.ragnoid;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.Serializable;

public class ItemWeapon extends Item implements Serializable {

    private static final long serialVersionUID = -5411235158965131575L;
    protected static final String SWORD_OF_RAGNAROTH = "Sword of Ragnaroth";
    protected static final String DARK_BLADE = "Dark Sword";
    protected static final String FARMERS_SWORD = "Farmer's Sword";
    protected static final String BIG_KNIFE = "Big Knife";
    protected static final String SWORD_OF_THE_GUARD = "Sword of the Guard";
    protected static final String COLD_AVENGER = "Cold Avenger";
    protected static final String KITCHEN_KNIFE = "Kitchen Knife";
    protected static final String DEADLY_DAGGER = "Deadly Dagger";
    protected static final String BLOODY_SWORD = "Bloody Sword";
    protected static final String BONE_CRUSHER = "Bone Crusher";
    protected static final String QUICK_SILVER_DAGGER = "Quick Silver Dagger";
    protected static final String WOODEN_STICK = "Wooden Stick";
    protected static final String BLUE_WRATH = "Damian's Blue Wrath";
    protected static final String LIFE_SWORD = "Green Sword of Life";
    protected static final String AGILE_SWORD_OF_MINURIS = "Agile Sword of Minuris";
    protected static final String SWORD_OF_THE_DEFENDER = "Sword of the Defender";
    protected static final String HEAVY_WARG_HAMMER = "Heavy Warg Hammer";
    protected static final String FURY_CLUB = "Fury Club";
    protected static final String BRUTAL_AXE = "Brutal Axe";
    protected static final String SNAKE_CLUB = "Snake Club";
    protected static final String MACHETE = "Machete";
    protected static final String JUNGLE_KNIFE = "Jungle Knife";
    protected static final String SABER = "Saber";
    protected static final String GOLDEN_MACE = "Golden Mace";
    protected static final String SHARP_AXE = "Sharp Axe";
    protected static final String ARMOR_BREAKER = "Armor Breaker";
    protected static final String RUFUS_HAMMER = "Hammer of Rufus";
    protected static final String GHOSTLY_SLAUGHTERER = "Ghostly Slaughterer";
    protected static final String LEGENDARY_ANNIHILATOR = "Legendary Annihilator";
    public static final int HARD_ATK_VALUE = 5;
    protected int mHardAtk;
    /**
     * Empty slots are null and add nothing. getPropertyFromSlots loops over exactly seven indices,
     * so the array size and that loop bound must change together.
     */
    protected Item[] mSlots = new Item[7];

    /**
     * This constructor passes TYPE_INDIVIDUAL to the parent, so callers cannot choose the item
     * type.
     */
    public ItemWeapon(String pName, Point pGroundPositionOnField, Bitmap pBitmap, int pStatus, boolean pFlat) {
        super(pName, pGroundPositionOnField, pBitmap, pStatus, TYPE_INDIVIDUAL, pFlat);
    }

    @Override
    public void draw(Canvas pCanvas) {
        // Saving and restoring the canvas keeps the rotation from affecting later drawing. The
        // bitmap is turned 120 degrees counterclockwise around its own centre and drawn 20 scaled
        // units higher.
        pCanvas.save();
        pCanvas.rotate(-120, mBitmapPositionOnDisplay.x + mWidth / 2, mBitmapPositionOnDisplay.y + mHeight / 2);
        pCanvas.drawBitmap(mBitmap, mBitmapPositionOnDisplay.x, mBitmapPositionOnDisplay.y - 20 * GameWorld.scaleDpi, null);
        pCanvas.restore();
    }

    @Override
    public int getProperty(int pWhat) {
        // Example: a base ATK of 12 from the parent plus slot items giving 2 and 1 returns 15.
        return super.getProperty(pWhat) + getPropertyFromSlots(pWhat);
    }
    
    private int getPropertyFromSlots(int pWhat) {
        int bonus = 0;
        for (int i = 0; i < 7; i++) {
            if (mSlots[i] != null) {
                bonus += mSlots[i].getProperty(pWhat);
            }
        }
        return bonus;
    }
    
    @Override
    public String getDescription() {
        String completeDescription = mDescription;
        // property 8 is the attack value
        int atk = getProperty(ATK) - getPropertyFromSlots(ATK);
        // Subtracting the slot sum recovers the weapon's own attack. With a total of 15 and a slot
        // bonus of 3, atk is 12 and the text reads "12 Attack".
        if (atk != 0) {
            completeDescription += atk + " Attack" + "<br><br>";
        }
        int atkBonus = getPropertyFromSlots(ATK);
        // The slot bonus gets its own line, formatted by GameConfigUtils from its value.
        if (atkBonus != 0) {
            completeDescription += GameConfigUtils.formatGreenOrRedForValue(" Attack", atkBonus) + "<br>";
        }
        completeDescription += getStatDescription();
        // An empty result (no description, attack or stats) gets a fixed notice. Otherwise the
        // last character of the assembled text is cut off.
        if (completeDescription.equals("")) {
            completeDescription = "This item has no effect!\n";
        } else {
            completeDescription = completeDescription.substring(0, completeDescription.length() - 1);
        }
        return completeDescription;
    }
}
