/*
 * Stand-in for the in-app billing helper (Google Play billing is not rebuilt here). There is a
 * store, but nothing is paid: an inventory holds no purchases and every purchase flow fails.
 * Only a test's own recordPurchase call makes a SKU owned; queries then report it, a purchase
 * flow for it succeeds and consumeAsync consumes it.
 */
package de.fenvanex.game.ragnoid.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class IabHelper {

	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final int BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED = 8;
	public static final int IABHELPER_USER_CANCELLED = -1005;

	/** SKUs that a test has recorded as bought. */
	private static final Set<String> sOwnedSkus = new HashSet<String>();

	public boolean mSetupDone = false;

	private final Handler mHandler = new Handler(Looper.getMainLooper());

	public interface OnIabSetupFinishedListener {
		void onIabSetupFinished(IabResult result);
	}

	public interface QueryInventoryFinishedListener {
		void onQueryInventoryFinished(IabResult result, Inventory inv);
	}

	public interface OnIabPurchaseFinishedListener {
		void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	public interface OnConsumeFinishedListener {
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	public IabHelper(Context pContext) {
	}

	/** For tests only: records that the SKU was bought. */
	public static void recordPurchase(String pSku) {
		sOwnedSkus.add(pSku);
	}

	public void startSetup(OnIabSetupFinishedListener pListener) {
		mSetupDone = true;
		pListener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
	}

	/**
	 * Empty here; the real one clears its async-in-progress flag.
	 */
	public void flagEndAsync() {
	}

	public void queryInventoryAsync(QueryInventoryFinishedListener pListener) {
		queryInventoryAsync(false, null, pListener);
	}

	/** Answers on the main thread after the caller returns, as the asynchronous query does. */
	public void queryInventoryAsync(final boolean pQuerySkuDetails, final List<String> pMoreSkus,
			final QueryInventoryFinishedListener pListener) {
		final Inventory inventory = new Inventory();
		for (String sku : sOwnedSkus) {
			inventory.addPurchase(new Purchase(sku));
		}
		if (pQuerySkuDetails && pMoreSkus != null) {
			for (String sku : pMoreSkus) {
				inventory.addSkuDetails(new SkuDetails(sku));
			}
		}
		mHandler.post(new Runnable() {
			public void run() {
				pListener.onQueryInventoryFinished(
						new IabResult(BILLING_RESPONSE_RESULT_OK, "Inventory refresh successful."), inventory);
			}
		});
	}

	public void launchPurchaseFlow(Activity pActivity, String pSku, int pRequestCode,
			OnIabPurchaseFinishedListener pListener, String pExtraData) {
		if (sOwnedSkus.contains(pSku)) {
			pListener.onIabPurchaseFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Success"), new Purchase(pSku));
		} else {
			pListener.onIabPurchaseFinished(
					new IabResult(IABHELPER_USER_CANCELLED, "Not paid: " + pSku), null);
		}
	}

	public void consumeAsync(Purchase pPurchase, OnConsumeFinishedListener pListener) {
		// Answers at once on the caller's thread, unlike the real helper, which consumes on a
		// background thread and posts the result to its handler.
		if (sOwnedSkus.remove(pPurchase.getSku())) {
			pListener.onConsumeFinished(pPurchase, new IabResult(BILLING_RESPONSE_RESULT_OK, "Successful consume of sku " + pPurchase.getSku()));
		} else {
			pListener.onConsumeFinished(pPurchase,
					new IabResult(BILLING_RESPONSE_RESULT_ITEM_NOT_OWNED, "Item not owned: " + pPurchase.getSku()));
		}
	}

	/** No purchase flow of the stand-in goes through an activity, so no result is its own. */
	public boolean handleActivityResult(int pRequestCode, int pResultCode, Intent pData) {
		return false;
	}
}
