package de.fenvanex.game.ragnoid;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The dialog with the NPC the player talks to (GameWorld.world.mActiveNPC).
 */
public class NPCActivity extends Activity {

	// The labels an option page ends with
	private static final String[] OPTIONS = {
		NPC.ACTION_OPTION_RESET, NPC.ACTION_OPTION_HEAL, NPC.ACTION_OPTION_SMELT_GOLD_COINS,
		NPC.ACTION_OPTION_SMELT_GOLD_NUGGETS, NPC.ACTION_OPTION_SHOP_FREWO, NPC.ACTION_OPTION_GO_ARENA,
		NPC.ACTION_OPTION_SHOP_BALEENG, NPC.ACTION_OPTION_GET_MACHETE, NPC.ACTION_OPTION_GET_RUFUS_HAMMER,
		NPC.ACTION_OPTION_TRANSFORM_STONES, NPC.ACTION_OPTION_UPGRADE_WEAPON, NPC.ACTION_OPTION_UPGRADE_ARMOR,
		NPC.ACTION_OPTION_START_QUEST, NPC.ACTION_OPTION_DEMONS_HAND, NPC.ACTION_OPTION_UNSLOT,
		NPC.ACTION_OPTION_ENTER_TEXT, NPC.ACTION_OPTION_STORAGE_PUT, NPC.ACTION_OPTION_STORAGE_TAKE,
		NPC.ACTION_OPTION_ADD_NAME, NPC.ACTION_OPTION_NOTHING, NPC.ACTION_OPTION_NO,
		NPC.ACTION_OPTION_DONT_HAVE
	};

	private NPC mNpc;
	private int mPage;
	// true while the page waits for one of its options
	private boolean mIsOptionPage;
	// true while the stats or the bag opened by the tutorial is in front
	private boolean mIsShowingScreen;

	private TextView mText;
	private EditText mEnterText;
	private Button[] mButtons = new Button[3];
	private String[] mButtonOptions = new String[3];

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// configureNpc has already filled the texts in NPC.talk
		mNpc = GameWorld.world.mActiveNPC;

		setContentView(R.layout.npc_dialog);

		TextView name = (TextView) findViewById(R.id.npc_dialog_name);
		name.setText(mNpc.mName);

		mText = (TextView) findViewById(R.id.npc_dialog_text);
		mText.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (!mIsOptionPage) {
					nextPage();
				}
			}
		});

		mEnterText = (EditText) findViewById(R.id.npc_enter_text);

		mButtons[0] = (Button) findViewById(R.id.npc_dialog_button_ok);
		mButtons[1] = (Button) findViewById(R.id.npc_dialog_button_ok2);
		mButtons[2] = (Button) findViewById(R.id.npc_dialog_button_no);
		for (int i = 0; i < mButtons.length; i++) {
			final int buttonNumber = i;
			mButtons[i].setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// The label is read at click time, so a button runs whatever the last showPage
					// put on it.
					doAction(mButtonOptions[buttonNumber]);
				}
			});
		}

		// Wiren tells one of his tips
		if (mNpc.mIsRandomText) {
			// A random page is shown alone, whatever index it got; nextPage closes the dialog on
			// the next tap instead of going on.
			mPage = GameWorld.random.nextInt(mNpc.mText.length);
		}
		showPage();

		// The volume keys change the music while this dialog is in front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// back from the stats or the bag: the talk goes on
		if (mIsShowingScreen) {
			mIsShowingScreen = false;
			nextPage();
		}
	}

	/**
	 * Shows the next page, or closes the dialog after the last one.
	 */
	private void nextPage() {
		mPage++;
		if (mNpc.mIsRandomText || mPage >= mNpc.mText.length) {
			finish();
		} else {
			showPage();
		}
	}

	/**
	 * Shows the current page: its text, and the buttons and text field of an option page.
	 */
	private void showPage() {
		String page = mNpc.mText[mPage];

		// A stats or bag page shows no text of its own. The talk goes on only when onResume finds
		// mIsShowingScreen set.
		if (page.equals(NPC.ACTION_SHOW_STATS)) {
			GameWorld.world.mPlayer.mIsLvUp = false;
			Intent intentStats = new Intent(GameWorld.world.mGameActivity, PlayerStatsActivity.class);
			startActivity(intentStats);
			mIsShowingScreen = true;
			return;
		}
		if (page.equals(NPC.ACTION_SHOW_BAG)) {
			startBag(0);
			mIsShowingScreen = true;
			return;
		}

		ArrayList<String> options = new ArrayList<String>();
		String question = splitOptions(page, options);
		showText(question);

		mEnterText.setVisibility(View.GONE);
		for (Button button : mButtons) {
			button.setVisibility(View.GONE);
		}
		// The text field is a marker, not a button. Once it is removed, a page holding only this
		// marker counts as no option page.
		if (options.remove(NPC.ACTION_OPTION_ENTER_TEXT)) {
			mEnterText.setVisibility(View.VISIBLE);
		}
		// the first option on ok, the last one on no, one between them on ok2
		for (int i = 0; i < options.size(); i++) {
			// One label goes to ok only. Labels A and B go to ok and no. A, B and C go to ok, ok2
			// and no.
			int buttonNumber = 1;
			if (i == 0) {
				buttonNumber = 0;
			} else if (i == options.size() - 1) {
				buttonNumber = 2;
			}
			mButtonOptions[buttonNumber] = options.get(i);
			mButtons[buttonNumber].setText(options.get(i));
			mButtons[buttonNumber].setVisibility(View.VISIBLE);
		}
		// Buttons unused on this page stay hidden, so older entries in mButtonOptions cannot be
		// clicked.
		mIsOptionPage = !options.isEmpty();
	}

	/**
	 * Opens the bag screen in the given item_view_mode, as MenuActivity does.
	 */
	private void startBag(int pViewMode) {
		Bundle bundle = new Bundle();
		bundle.putInt("item_view_mode", pViewMode);
		Intent intentBag = new Intent(GameWorld.world.mGameActivity, BagActivity.class);
		intentBag.putExtras(bundle);
		startActivity(intentBag);
	}

	private void showText(String pText) {
		// The name is put in before Html.fromHtml parses the text.
		String text = pText.replace(NPC.PLAYER_NAME, GameWorld.world.mPlayer.mPlayerName);
		mText.setText(Html.fromHtml(text), TextView.BufferType.SPANNABLE);
	}

	/**
	 * Splits the option labels off the end of a page. The labels follow the question directly and
	 * are exactly the NPC.ACTION_OPTION_* texts.
	 *
	 * @return the question, or the whole page if it has no options
	 */
	private static String splitOptions(String pPage, ArrayList<String> pOptions) {
		// Scanning from the front finds the shortest question whose rest is made only of labels.
		// For example, "Sure?" + HEAL + NO gives "Sure?" and [HEAL, NO]. A page made only of
		// labels gives an empty question.
		for (int i = 0; i < pPage.length(); i++) {
			if (matchOptions(pPage.substring(i), pOptions)) {
				return pPage.substring(0, i);
			}
		}
		// The empty rest at the very end is never tried, so a page without labels comes back whole
		// with no options.
		return pPage;
	}

	private static boolean matchOptions(String pRest, ArrayList<String> pOptions) {
		if (pRest.length() == 0) {
			return true;
		}
		// When one label starts another, the earlier one in OPTIONS is tried first. The other is
		// tried only if the rest then fails.
		for (String option : OPTIONS) {
			if (pRest.startsWith(option)) {
				pOptions.add(option);
				if (matchOptions(pRest.substring(option.length()), pOptions)) {
					return true;
				}
				// Drop the label again, so pOptions ends up holding either one full match or
				// nothing.
				pOptions.remove(pOptions.size() - 1);
			}
		}
		return false;
	}

	/**
	 * Runs the service behind an option and shows its result in place of the page.
	 */
	private void doAction(String pOption) {
		Player player = GameWorld.world.mPlayer;
		// Every label of OPTIONS except ENTER_TEXT, which never reaches a button, has a branch
		// below. Each branch that doesn't return sets result.
		String result = null;

		if (pOption.equals(NPC.ACTION_OPTION_UPGRADE_WEAPON)) {
			result = NPC.upgradeWeapon(player.mWeapon);
		} else if (pOption.equals(NPC.ACTION_OPTION_UPGRADE_ARMOR)) {
			result = NPC.upgradeArmor(player.mArmor);
		} else if (pOption.equals(NPC.ACTION_OPTION_HEAL)) {
			result = NPC.healPlayer();
		} else if (pOption.equals(NPC.ACTION_OPTION_TRANSFORM_STONES)) {
			result = NPC.transformStones();
		} else if (pOption.equals(NPC.ACTION_OPTION_GET_RUFUS_HAMMER)) {
			result = NPC.getRufusHammer();
		} else if (pOption.equals(NPC.ACTION_OPTION_GET_MACHETE)) {
			result = NPC.getMachete();
		} else if (pOption.equals(NPC.ACTION_OPTION_SMELT_GOLD_COINS)) {
			result = NPC.smeltGoldCoins();
		} else if (pOption.equals(NPC.ACTION_OPTION_SMELT_GOLD_NUGGETS)) {
			result = NPC.smeltGoldNuggets();
		} else if (pOption.equals(NPC.ACTION_OPTION_RESET)) {
			result = NPC.resetStats();
		} else if (pOption.equals(NPC.ACTION_OPTION_UNSLOT)) {
			result = NPC.unslot();
		} else if (pOption.equals(NPC.ACTION_OPTION_DEMONS_HAND)) {
			result = NPC.createDemonsHand();
		} else if (pOption.equals(NPC.ACTION_OPTION_GO_ARENA)) {
			result = NPC.warpToArena();
		} else if (pOption.equals(NPC.ACTION_OPTION_ADD_NAME)) {
			// Whatever the field holds is taken, including an empty text.
			player.mPlayerName = mEnterText.getText().toString();
			result = NPC.ACTION_RESULT_NAME_CHANGED;
		} else if (pOption.equals(NPC.ACTION_OPTION_NO) || pOption.equals(NPC.ACTION_OPTION_DONT_HAVE)
				|| pOption.equals(NPC.ACTION_OPTION_NOTHING)) {
			result = NPC.ACTION_RESULT_DENIED;
		} else if (pOption.equals(NPC.ACTION_OPTION_SHOP_BALEENG) || pOption.equals(NPC.ACTION_OPTION_SHOP_FREWO)) {
			// the goods are kept under the NPC's name
			setContentView(R.layout.shop_list);
			ListView shopList = (ListView) findViewById(android.R.id.list);
			shopList.setAdapter(new ShopItemAdapter(this, GameConfigNpcs.getNpcShopItems(mNpc.mName)));
			// Return before the hiding below, because the dialog's views were replaced by the shop
			// layout.
			return;
		} else if (pOption.equals(NPC.ACTION_OPTION_STORAGE_PUT) || pOption.equals(NPC.ACTION_OPTION_STORAGE_TAKE)) {
			// 1 puts items from the bag into the storage, 2 takes them out
			startBag(pOption.equals(NPC.ACTION_OPTION_STORAGE_PUT) ? 1 : 2);
			// The talk ends here. mIsShowingScreen stays false, so no page follows when the bag
			// closes.
			finish();
			return;
		} else if (pOption.equals(NPC.ACTION_OPTION_START_QUEST)) {
			// Restarts the task's progress at 0 and the timer at 120, the limit its name carries.
			player.quests.progress.put(Quests.TASK_KILL_20_POPOS_IN_120_SECONDS, 0f);
			player.quests.questTimer = 120;
			finish();
			return;
		}

		mEnterText.setVisibility(View.GONE);
		for (Button button : mButtons) {
			button.setVisibility(View.GONE);
		}
		showText(result);
		// The result counts as a plain page, so the next tap on the text moves on.
		mIsOptionPage = false;
	}
}
