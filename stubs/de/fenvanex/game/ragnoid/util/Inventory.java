/*
 * Stand-in for the billing inventory (see IabHelper): the details and purchases of a query.
 */
package de.fenvanex.game.ragnoid.util;

import java.util.HashMap;
import java.util.Map;

public class Inventory {
	private final Map<String, SkuDetails> mSkuMap = new HashMap<String, SkuDetails>();
	private final Map<String, Purchase> mPurchaseMap = new HashMap<String, Purchase>();

	public SkuDetails getSkuDetails(String pSku) {
		return mSkuMap.get(pSku);
	}

	public Purchase getPurchase(String pSku) {
		return mPurchaseMap.get(pSku);
	}

	void addSkuDetails(SkuDetails pDetails) {
		mSkuMap.put(pDetails.getSku(), pDetails);
	}

	void addPurchase(Purchase pPurchase) {
		mPurchaseMap.put(pPurchase.getSku(), pPurchase);
	}
}
