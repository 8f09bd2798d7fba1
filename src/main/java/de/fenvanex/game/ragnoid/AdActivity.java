/*
 * Shows an ad screen with two ways out. The text button only closes it. The image button opens
 * LINK_GOOGLE through an ACTION_VIEW intent and then closes it too, so back navigation skips this
 * screen.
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

public class AdActivity extends Activity {
	
	private static final String LINK_GOOGLE = "https://play.google.com/store/apps/details?id=de.fenvanex.game.ragnaroths";
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ad);
		Button exitButton = (Button) findViewById(R.id.ad_exit);
		exitButton.setOnClickListener(new Button.OnClickListener() {
			public void onClick(View v) {
				AdActivity.this.finish();
			}
		});
		ImageButton adButton = (ImageButton) findViewById(R.id.ad_button);
		adButton.setOnClickListener(new ImageButton.OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(Intent.ACTION_VIEW, Uri
						.parse(LINK_GOOGLE));
				startActivity(i);
				AdActivity.this.finish();
			}
		});
		// Lets the hardware volume keys change the music stream while this screen is shown.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}
}
