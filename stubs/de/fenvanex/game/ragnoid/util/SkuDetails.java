/*
 * Stand-in for a product's billing details (see IabHelper). It has no catalogue: the description
 * names the SKU and the price says that none is known.
 */
package de.fenvanex.game.ragnoid.util;

public class SkuDetails {
	private final String mSku;

	public SkuDetails(String pSku) {
		mSku = pSku;
	}

	String getSku() {
		return mSku;
	}

	public String getPrice() {
		return "no price known";
	}

	public String getDescription() {
		return "Product " + mSku + " (billing stand-in, no store catalogue)";
	}
}
