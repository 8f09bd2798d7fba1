/*
 * Stand-in for a billing purchase (see IabHelper): only its SKU.
 */
package de.fenvanex.game.ragnoid.util;

public class Purchase {
	private final String mSku;

	public Purchase(String pSku) {
		mSku = pSku;
	}

	public String getSku() {
		return mSku;
	}
}
