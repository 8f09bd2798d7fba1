/*
 * Runs the in-app purchase shop. It asks the billing helper owned by GameActivity about the twelve
 * SKUs in mSkuList, then wires one info button and one buy button per SKU. The screen is built in
 * two passes: onCreate calls updateUI before any inventory exists, and the inventory listener
 * stores the result in mInventory and calls updateUI again. Prices, owned labels and buy handlers
 * appear only on that second pass. A completed purchase either sets a permanent flag in Settings
 * or is consumed, and consumed goods go into the player's bag only in the consume callback.
 */
package de.fenvanex.game.ragnoid;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import de.fenvanex.game.ragnoid.util.IabHelper;
import de.fenvanex.game.ragnoid.util.IabResult;
import de.fenvanex.game.ragnoid.util.Inventory;
import de.fenvanex.game.ragnoid.util.Purchase;

import java.util.Arrays;
import java.util.List;

public class MenuIabActivity extends Activity {

    private static final String TAG = MenuIabActivity.class.getName();
    public static final String SKU_100_GOLD = "100_gold_coins";
    public static final String SKU_50_GOLD = "50_gold_coins";
    public static final String SKU_NO_ADS = "no_ads";
    private Inventory mInventory;
    /**
     * Every SKU shown by updateUI needs an entry here, because its price and description are read
     * from the inventory this query returns.
     */
    private List<String> mSkuList = Arrays.asList(SKU_NO_ADS, "2x_exp", "2x_drop", "boss_spawn", SKU_50_GOLD, "100_gold_coins",
            "300_gold_coins", "700_gold_coins", "1000_gold_coins", "2000_gold_coins", "card_album_10", "mystic_box_10");
    public static final String SKU_300_GOLD = "300_gold_coins";
    public static final String SKU_700_GOLD = "700_gold_coins";
    public static final String SKU_1000_GOLD = "1000_gold_coins";
    public static final String SKU_2000_GOLD = "2000_gold_coins";
    public static final String SKU_2X_EXP = "2x_exp";
    public static final String SKU_2X_DROP = "2x_drop";
    public static final String SKU_BOSS_SPAWN = "boss_spawn";
    public static final String SKU_CARD_ALBUM_10 = "card_album_10";
    public static final String SKU_MYSTIC_BOX_10 = "mystic_box_10";

    /**
     * On failure mInventory stays null, so buy buttons keep their layout text and info clicks do
     * nothing.
     */
    private IabHelper.QueryInventoryFinishedListener mGetInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        public void onQueryInventoryFinished(IabResult result, Inventory pInventory) {
            if (result.isFailure()) {
                // handle error
                Log.d(TAG, "Finish error!");
            } else {
                mInventory = pInventory;
                updateUI();
            }
        }
    };
    
    private void givePlayerGoldCoins(int pAmount) {
        // The item is made by name through GameConfigItems and its mAmount is set to pAmount. It
        // is then added to the shared player's bag and announced on the world indicator.
        Item goldCoins = GameConfigItems.createItem("Gold Coin", null, 4);
        goldCoins.mAmount = pAmount;
        GameWorld.world.mPlayer.mBag.addItemToBag(goldCoins);
        GameWorld.world.mWorldIndicator.displayNewMessage(goldCoins);
    }

    private IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        @Override
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            Log.d(TAG, "purchase finished " + result);
            // A failed result returns before any grant.
            if (result.isFailure()) {
                Log.d(TAG, "Error purchasing: " + result);
                return;
            } else if (purchase.getSku().equals(SKU_NO_ADS)) {
                Log.d(TAG, "Premium freischalten!");
                Settings.setNoAds();

            } else if (purchase.getSku().equals(SKU_2X_EXP)) {
                Log.d(TAG, "2x Exp Rate freischalten!");
                Settings.set2xExp();
                GameWorld.world.mWorldIndicator.displayNewAction("+1 Exp Rate", GameWorld.paintBlueBuff, GameWorld.world.mPlayer, 1);
            } else if (purchase.getSku().equals(SKU_2X_DROP)) {
                Log.d(TAG, "2x Drop Rate freischalten!");
                Settings.set2xDrop();
                GameWorld.world.mWorldIndicator.displayNewAction("+1 Drop Rate", GameWorld.paintBlueBuff, GameWorld.world.mPlayer, 1);
            } else if (purchase.getSku().equals(SKU_BOSS_SPAWN)) {
                Log.d(TAG, "Quick Boss Respawn freischalten!");
                Settings.setBossSpawnQuick();
            } else {
                // Every other SKU is consumed. Its goods are granted in mConsumeFinishedListener
                // only after the consume succeeds, so a failed consume gives nothing.
                GameActivity.mHelper.consumeAsync(purchase, mConsumeFinishedListener);
            }
        }
    };

    private IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
        public void onConsumeFinished(Purchase purchase, IabResult result) {
            // Each consumable SKU maps to a fixed grant. For example, 300_gold_coins adds 300 gold
            // coins and card_album_10 adds 10 Magic Card Albums. A consumed SKU not listed below
            // grants nothing.
            if (result.isSuccess()) {
                Log.d(TAG, "consume");
                if (purchase.getSku().equals(SKU_50_GOLD)) {
                    Log.d(TAG, "50 Gold geben!");
                    givePlayerGoldCoins(50);
                } else if (purchase.getSku().equals(SKU_100_GOLD)) {
                    Log.d(TAG, "100 Gold geben!");
                    givePlayerGoldCoins(100);
                } else if (purchase.getSku().equals(SKU_300_GOLD)) {
                    Log.d(TAG, "300 Gold geben!");
                    givePlayerGoldCoins(300);
                } else if (purchase.getSku().equals(SKU_700_GOLD)) {
                    Log.d(TAG, "700 Gold geben!");
                    givePlayerGoldCoins(700);
                } else if (purchase.getSku().equals(SKU_1000_GOLD)) {
                    Log.d(TAG, "1000 Gold geben!");
                    givePlayerGoldCoins(1000);
                } else if (purchase.getSku().equals(SKU_2000_GOLD)) {
                    Log.d(TAG, "2000 Gold geben!");
                    givePlayerGoldCoins(2000);
                } else if (purchase.getSku().equals(SKU_CARD_ALBUM_10)) {
                    Log.d(TAG, "10x Magic Card Album geben!");
                    Item cardAlbums = GameConfigItems.createItem("Magic Card Album", null, 4);
                    cardAlbums.mAmount = 10;
                    GameWorld.world.mPlayer.mBag.addItemToBag(cardAlbums);
                    GameWorld.world.mWorldIndicator.displayNewMessage(cardAlbums);
                } else if (purchase.getSku().equals(SKU_MYSTIC_BOX_10)) {
                    Log.d(TAG, "10x Old Mystic Box geben!");
                    Item mysticBox = GameConfigItems.createItem("Old Mystic Box", null, 4);
                    mysticBox.mAmount = 10;
                    GameWorld.world.mPlayer.mBag.addItemToBag(mysticBox);
                    GameWorld.world.mWorldIndicator.displayNewMessage(mysticBox);
                }
            } else {
                Log.d(TAG, "Consume nicht geklappt!");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // The shop is built only when a network connection is active or starting and the helper's
        // setup is done. Otherwise an info screen with the no-internet text and an exit button is
        // shown.
        if (netInfo != null && netInfo.isConnectedOrConnecting() && GameActivity.mHelper.mSetupDone) {
        
            // flagEndAsync is called before each new asynchronous helper request, here and in the
            // buy handler. The query also requests item details for mSkuList, and its result
            // arrives later in mGetInventoryListener.
            GameActivity.mHelper.flagEndAsync();
            GameActivity.mHelper.queryInventoryAsync(true, mSkuList, mGetInventoryListener);
                        
            setContentView(R.layout.menu_iab);

    
            
            Button exitButton = (Button) findViewById(R.id.iab_exit);
            exitButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    finish();
                }
            });
        
            // This first call runs with mInventory still null, so it only attaches the info-click
            // handlers.
            updateUI();
        } else {
            setContentView(R.layout.menu_simple_info);
            
            TextView textView = (TextView) findViewById(R.id.menu_simple_info_text);
            textView.setText(getString(R.string.menu_no_internet));
            
            
            Button exitButton = (Button) findViewById(R.id.menu_simple_info_exit);
            exitButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    finish();
                }
            });
            
        }
    }

    private void updateUI() {
        configurePurchase(R.id.iab_no_ads, R.id.iab_no_ads_buy, SKU_NO_ADS);
        configurePurchase(R.id.iab_2x_exp, R.id.iab_2x_exp_buy, SKU_2X_EXP);
        configurePurchase(R.id.iab_2x_drop, R.id.iab_2x_drop_buy, SKU_2X_DROP);
        configurePurchase(R.id.iab_boss_spawn, R.id.iab_boss_spawn_buy, SKU_BOSS_SPAWN);
        configurePurchase(R.id.iab_50_gold, R.id.iab_50_gold_buy, SKU_50_GOLD);
        configurePurchase(R.id.iab_100_gold, R.id.iab_100_gold_buy, SKU_100_GOLD);
        configurePurchase(R.id.iab_300_gold, R.id.iab_300_gold_buy, SKU_300_GOLD);
        configurePurchase(R.id.iab_700_gold, R.id.iab_700_gold_buy, SKU_700_GOLD);
        configurePurchase(R.id.iab_1000_gold, R.id.iab_1000_gold_buy, SKU_1000_GOLD);
        configurePurchase(R.id.iab_2000_gold, R.id.iab_2000_gold_buy, SKU_2000_GOLD);
        configurePurchase(R.id.iab_card_album_10, R.id.iab_card_album_10_buy, SKU_CARD_ALBUM_10);
        configurePurchase(R.id.iab_mystic_box_10, R.id.iab_mystic_box_10_buy, SKU_MYSTIC_BOX_10);
    }

    /**
     * Info clicks check mInventory at click time, so a handler attached before loading works once
     * the inventory arrives. The SKU description is shown in SimpleInfoActivity, started from the
     * game activity.
     */
    private void configurePurchase(int pImageButtonId, int pButtonBuyId, final String pSku) {
        ImageButton noAdsButton = (ImageButton) findViewById(pImageButtonId);
        noAdsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View pV) {
                if (mInventory != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("text", mInventory.getSkuDetails(pSku).getDescription());

                    Intent intentBag = new Intent(MenuIabActivity.this, SimpleInfoActivity.class);
                    intentBag.putExtras(bundle);
                    GameWorld.world.mGameActivity.startActivity(intentBag);
                }
            }
        });

        if (mInventory != null) {
            Button buyNoAdsButton = (Button) findViewById(pButtonBuyId);
            // A SKU with a recorded purchase shows the bought label and gets no buy handler.
            // Otherwise the button shows the store price and starts the purchase flow.
            if (mInventory.getPurchase(pSku) == null) {
                buyNoAdsButton.setText(mInventory.getSkuDetails(pSku).getPrice());
                buyNoAdsButton.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View pV) {
                        GameActivity.mHelper.flagEndAsync();
                        // Request code 1000 and the player's name go with the purchase request,
                        // and the result is delivered to mPurchaseFinishedListener.
                        GameActivity.mHelper.launchPurchaseFlow(GameWorld.world.mGameActivity, pSku, 1000, mPurchaseFinishedListener, GameWorld.world.mPlayer.mPlayerName);
                    }
                });
            } else {
                buyNoAdsButton.setText(getString(R.string.menu_bought));
            }
        }
    }

    @Override
    protected void onActivityResult(int pRequestCode, int pResultCode, Intent pData) {
        Log.d(TAG, "onActivityResult(" + pRequestCode + "," + pResultCode + "," + pData);
        // The helper gets first look at every activity result. Results it does not handle go to
        // the default implementation.
        if (!GameActivity.mHelper.handleActivityResult(pRequestCode, pResultCode, pData)) {
            super.onActivityResult(pRequestCode, pResultCode, pData);
        } else {
            Log.d(TAG, "onActivityResult handled by IABUtil.");
        }
    }
}
