/*
 * Shows the values of GameWorld.world.mPlayer and lets the player spend stat points. Each of the
 * five add buttons calls the matching Player add method and then updateStats. updateStats writes
 * every text view again, so any change made inside an add method, such as fewer points or new
 * derived values, appears at once. The exit button only finishes the activity.
 */
package de.fenvanex.game.ragnoid;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Shows the player's level, properties and stats; an add button spends stat points on a stat.
 */
public class PlayerStatsActivity extends Activity {

	private Player mPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.stats);
		mPlayer = GameWorld.world.mPlayer;

		Button exitButton = (Button) findViewById(R.id.stat_exit);
		exitButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				finish();
			}
		});

		// The add buttons are found by id only, since only their click listeners are needed.
		findViewById(R.id.stat_button_add_str).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mPlayer.addStr();
				updateStats();
			}
		});
		findViewById(R.id.stat_button_add_vit).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mPlayer.addVit();
				updateStats();
			}
		});
		findViewById(R.id.stat_button_add_agi).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mPlayer.addAgi();
				updateStats();
			}
		});
		findViewById(R.id.stat_button_add_dex).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mPlayer.addDex();
				updateStats();
			}
		});
		findViewById(R.id.stat_button_add_luk).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				mPlayer.addLuk();
				updateStats();
			}
		});

		// The texts are filled once here, before the first click.
		updateStats();
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}

	/**
	 * Shows every value anew; a bonus is the part that the equipment gives.
	 */
	public void updateStats() {
		setText(R.id.stat_text_lv, "Lv. " + mPlayer.mLv);
		// Uses one decimal with the default locale, so 42.53 becomes "42.5 %" in an English
		// locale.
		setText(R.id.stat_text_lv_percent, String.format("%.1f %%", mPlayer.mLVpercent));
		setText(R.id.stat_text_hpis, "HP " + mPlayer.mHpIs);
		setText(R.id.stat_text_hpmax, "/ " + mPlayer.mHpMax);

		setText(R.id.stat_text_str, "STR " + mPlayer.mStr);
		setText(R.id.stat_text_str_bonus, bonus(mPlayer.mStrBonus));
		setText(R.id.stat_text_vit, "VIT " + mPlayer.mVit);
		setText(R.id.stat_text_vit_bonus, bonus(mPlayer.mVitBonus));
		setText(R.id.stat_text_agi, "AGI " + mPlayer.mAgi);
		setText(R.id.stat_text_agi_bonus, bonus(mPlayer.mAgiBonus));
		setText(R.id.stat_text_dex, "DEX " + mPlayer.mDex);
		setText(R.id.stat_text_dex_bonus, bonus(mPlayer.mDexBonus));
		setText(R.id.stat_text_luk, "LUK " + mPlayer.mLuk);
		setText(R.id.stat_text_luk_bonus, bonus(mPlayer.mLukBonus));

		setText(R.id.stat_text_attack, "Attack " + mPlayer.mAtkMin + " - " + mPlayer.mAtkMax);
		// The hard attack is shown in the bonus column next to the min-max range.
		setText(R.id.stat_text_attack_hard, bonus(mPlayer.mAtkHrd));
		setText(R.id.stat_text_defense, "Defense " + mPlayer.mDefByVit);
		// The defense shown is the VIT part, with the percentage part next to it.
		setText(R.id.stat_text_defense_bonus, bonus(mPlayer.mDefByPercent) + " %");
		setText(R.id.stat_text_dodge, "Dodge " + mPlayer.mFlee);
		// The flee and hit bonuses come from getEquipProperty, not from a Player field.
		setText(R.id.stat_text_dodge_bonus, bonus(mPlayer.getEquipProperty(Item.FLEE)));
		setText(R.id.stat_text_hit, "Hit " + mPlayer.mHit);
		setText(R.id.stat_text_hit_bonus, bonus(mPlayer.getEquipProperty(Item.HIT)));
		setText(R.id.stat_text_crit, "Critical " + mPlayer.mCritRate);
		setText(R.id.stat_text_crit_bonus, bonus(mPlayer.mCritMulti));
		setText(R.id.stat_text_aspd, "Attack speed " + mPlayer.mAspd);
		setText(R.id.stat_text_points, "Points " + mPlayer.mStatPoints);
	}

	/**
	 * The value follows the sign text that GameConfigUtils.minusOrPlusString gives for it.
	 */
	private String bonus(int pValue) {
		return GameConfigUtils.minusOrPlusString(pValue) + pValue;
	}

	/**
	 * The view is looked up again on each call, so this works for every id in the stats layout.
	 */
	private void setText(int pViewId, String pText) {
		((TextView) findViewById(pViewId)).setText(pText);
	}
}
