/*
 * Models armor as an individual item whose upgrade level ItemActivity shows as a "+N " title
 * prefix, and lists armor names as string constants.
 */
package de.fenvanex.game.ragnoid;

import android.graphics.Bitmap;

import java.io.Serializable;

public class ItemArmor extends Item implements Serializable {

	private static final long serialVersionUID = 6328717393508554830L;

	/**
	 * Zero means no prefix; any other value, including negative, is shown as "+value ".
	 */
	protected int mUpgradeLevel;

	public static final String STEEL_ARMOR = "Steel Armor";
	public static final String HARD_PLATE = "Hard Plate";
	public static final String SLIMY_ARMOR = "Slimy Armor";
	public static final String LEGENDARY_PLATE = "Legendary Plate";
	public static final String RUSTY_ARMOR = "Rusty Armor";
	public static final String RECOVERY_PLATE = "Recovery Plate";
	public static final String TITANS_PLATE = "Titan's Plate";

	/**
	 * Unlike ItemSlotable, this passes the flat flag on to the six-argument Item constructor.
	 */
	public ItemArmor(String pName, Point pGroundpos, Bitmap pIcon,
			int pStatus, boolean pFlat) {
		// The fifth superclass argument is always 0 for armor; the flat flag is passed through.
		super(pName, pGroundpos, pIcon, pStatus, TYPE_INDIVIDUAL, pFlat);
	}
}
