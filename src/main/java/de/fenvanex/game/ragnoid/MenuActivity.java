/*
 * Shows the game's main menu and sends each button to another screen or an outside action. Every
 * button handler ends by calling finish, so this menu is not left on the back stack behind the
 * screen it opens. Screen intents use the game activity held in GameWorld.world as their context,
 * not this activity. The constants build store package names and store page addresses.
 */
package de.fenvanex.game.ragnoid;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

public class MenuActivity extends Activity {
    
    /**
     * Package ids of the free and premium builds, joined into the store addresses below.
     */
    private static final String PACKAGE_NAME_FREE = "org.example.game.ragnoid";
    private static final String PACKAGE_NAME_PREMIUM = "org.example.game.ragnoidp";
    
    private static final String LINK_PREMIUM = "https://play.google.com/store/apps/details?id=" + PACKAGE_NAME_PREMIUM;
    /**
     * LINK_THIS is the free build's store page, used by both the share text and the rate button.
     */
    private static final String LINK_THIS = "https://play.google.com/store/apps/details?id=" + PACKAGE_NAME_FREE;
    
    private static final String LINK_GOOGLE_FREE = "https://play.google.com/store/apps/details?id=" + PACKAGE_NAME_FREE;
    private static final String LINK_GOOGLE_PREMIUM = "https://play.google.com/store/apps/details?id=" + PACKAGE_NAME_PREMIUM;
    private static final String LINK_SAMSUNG_FREE = "http://apps.samsung.com/earth/topApps/topAppsDetail.as?productId=000000000000";
    private static final String LINK_SAMSUNG_PREMIUM = "http://apps.samsung.com/earth/topApps/topAppsDetail.as?productId=000000000000";
    private static final String LINK_AMAZON_FREE = "http://www.amazon.com/gp/mas/dl/android?p=" + PACKAGE_NAME_FREE;
    private static final String LINK_AMAZON_PREMIUM = "http://www.amazon.com/gp/mas/dl/android?p=" + PACKAGE_NAME_PREMIUM;
    
    
    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);   
        setContentView(R.layout.menu);
        
        Button exitButton = (Button) findViewById(R.id.menu_exit);
        exitButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        
        ImageButton statsButton = (ImageButton) findViewById(R.id.menu_stats);
        statsButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Resets mIsLvUp on the shared player object before the stats screen starts, so
                // anything reading it afterwards sees false.
                GameWorld.world.mPlayer.mIsLvUp = false;
                Intent intentStats = new Intent(GameWorld.world.mGameActivity, PlayerStatsActivity.class);
                startActivity(intentStats);
                finish();
            }
        });
        
        ImageButton bagButton = (ImageButton) findViewById(R.id.menu_bag);
        bagButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The bag screen receives view mode 0 under the key item_view_mode. This key
                // string must match the one BagActivity reads.
                bundle.putInt("item_view_mode", 0);
                Intent intentBag = new Intent(GameWorld.world.mGameActivity, BagActivity.class);
                intentBag.putExtras(bundle);
                startActivity(intentBag);
                finish();
            }
        });
        
        ImageButton earnButton = (ImageButton) findViewById(R.id.menu_shop);
        earnButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The shop button opens the in-app purchase screen, which checks connectivity
                // itself before showing anything to buy.
                Intent intent = new Intent(GameWorld.world.mGameActivity, MenuIabActivity.class);
                startActivity(intent);
                finish();
            }
        });
        
        ImageButton fbButton = (ImageButton) findViewById(R.id.menu_facebook);
        fbButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the game's community page in whatever app handles a view intent for that
                // address.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ExampleRpgPage")));
                finish();
            }
        });
        
        ImageButton shareButton = (ImageButton) findViewById(R.id.menu_share);
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                
                String textToShare = "Ragnaroth RPG, get this great RPG for your Android device! " + LINK_THIS; 
                
                // A plain-text send intent wrapped in a chooser lets the user pick any sharing
                // app. The message ends with the LINK_THIS store address.
                Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, textToShare);
                startActivity(Intent.createChooser(sharingIntent,"Share"));
                finish();
            }
        });
        
        ImageButton rateButton = (ImageButton) findViewById(R.id.menu_rate);
        rateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Rating opens the free build's store page through a view intent.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(LINK_THIS)));
                finish();
            }
        });
        
        // While this menu is in front, the hardware volume keys adjust the music stream.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }
}
