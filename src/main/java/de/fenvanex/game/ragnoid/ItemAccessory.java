/*
 * Accessory items that can be dropped, carried and equipped; the class only adds name constants
 * and passes construction to Item, always as TYPE_INDIVIDUAL.
 */
package de.fenvanex.game.ragnoid;

import android.graphics.Bitmap;

import java.io.Serializable;

public class ItemAccessory extends Item implements Serializable {

	private static final long serialVersionUID = 6328717393508554830L;

	/**
	 * These strings are item names passed as pName.
	 */
	public static final String UNLEASHING_NECKLACE = "Unleashing Necklace";
	public static final String EXP_NECKLACE = "Empire's Red Jewel";
	public static final String DROP_NECKLACE = "Gems of Riches";
	public static final String JEWEL_BEAST = "Jewel of the Beast";
	public static final String LEGENDARY_STONES = "Legendary Stones";
	public static final String RING_BASH = "Ring of Bash";
	public static final String RING_DOUBLE_STRIKES = "Ring of Double Strikes";
	public static final String RING_LIFE = "Ring of Life";
	public static final String RING_MIGHTY = "Ring of Maghty Bash";
	public static final String RING_CASU = "Ring of Casu Ictus";
	public static final String RING_MAGNUS = "Ring of Magnus";

	/**
	 * Status and flat flag go straight through to Item unchanged.
	 */
	public ItemAccessory(String pName, Point pGroundPositionOnField, Bitmap pBitmap, int pStatus, boolean pFlat) {
		super(pName, pGroundPositionOnField, pBitmap, pStatus, TYPE_INDIVIDUAL, pFlat);		
	}

}
