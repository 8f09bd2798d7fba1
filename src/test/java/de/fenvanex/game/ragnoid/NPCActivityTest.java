/*
 * Plays conversations with the game's NPCs on a running game. A test triggers a talk, either with
 * a tap that makes the player walk to Otes or by calling NPC.talk on a field object.
 * dialogStartedBy then takes the NPCActivity intent the game queued, pauses the game and builds
 * the dialog from that intent. Taps on the text turn pages, the OK, second OK and No buttons pick
 * answers, and assertions read the dialog text, button labels and the player's bag. After a dialog
 * closes, resumeGame must run before the next talkTo, and mGamePaused lets teardown resume a still
 * paused game before stopping it.
 */
package de.fenvanex.game.ragnoid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NPCActivityTest {
	/**
	 * Controller of the running game, paused while a dialog is in front and resumed between
	 * dialogs.
	 */
	private ActivityController<GameActivity> mGame;
	/**
	 * True from dialogStartedBy until resumeGame, so stopGame knows whether the game must be
	 * resumed before GameHost.stop.
	 */
	private boolean mGamePaused;

	@Before
	public void startGame() {
		mGame = GameHost.start();
		GameHost.waitForGameLoaded();
	}

	@After
	public void stopGame() {
		if (mGamePaused) {
			mGame.resume();
		}
		GameHost.stop();
	}

	@Test
	public void newPlayerTalksToOtesEntersNameAndIsShownStatsAndBag() {
		// a new player taps anywhere and walks to Otes, who starts the dialog
		GameHost.tap(10, 10);
		// The 20 second limit, four times what talkTo allows, leaves time for the walk before the
		// dialog starts.
		ActivityController<NPCActivity> dialog = dialogStartedBy(mGame.get(), 20000);
		assertEquals("Otes", text(dialog, R.id.npc_dialog_name));
		assertEquals("I'm glad you arrived!", text(dialog, R.id.npc_dialog_text));

		tapText(dialog);
		assertEquals("What is your name stranger?", text(dialog, R.id.npc_dialog_text));
		EditText enterText = (EditText) dialog.get().findViewById(R.id.npc_enter_text);
		assertEquals(View.VISIBLE, enterText.getVisibility());
		assertEquals(" OK ", button(dialog, R.id.npc_dialog_button_ok).getText().toString());
		assertEquals(View.GONE, button(dialog, R.id.npc_dialog_button_no).getVisibility());
		// On the name page a tap on the text does not turn the page; only OK with a name entered
		// moves on.
		tapText(dialog);
		assertEquals("What is your name stranger?", text(dialog, R.id.npc_dialog_text));

		enterText.setText("Ada");
		button(dialog, R.id.npc_dialog_button_ok).performClick();
		assertEquals("Ada", GameWorld.world.mPlayer.mPlayerName);
		assertEquals("Yeah right ... Ada", text(dialog, R.id.npc_dialog_text));
		assertEquals(View.GONE, enterText.getVisibility());
		tapText(dialog);
		assertEquals("Well Ada, we need your help here.", text(dialog, R.id.npc_dialog_text));

		// Twelve taps turn pages 3 to 14, and by the end of them the stats screen has been
		// started.
		for (int page = 3; page <= 14; page++) {
			tapText(dialog);
		}
		Intent stats = shadowOf(dialog.get()).getNextStartedActivity();
		assertEquals(PlayerStatsActivity.class.getName(), stats.getComponent().getClassName());
		// comeBack takes the dialog through the lifecycle of returning from the started screen,
		// after which it shows the next page.
		comeBack(dialog);
		assertEquals("And don't forget to equip your weapon and potions", text(dialog, R.id.npc_dialog_text));

		tapText(dialog);
		Intent bag = shadowOf(dialog.get()).getNextStartedActivity();
		assertEquals(BagActivity.class.getName(), bag.getComponent().getClassName());
		// Mode 0 opens the plain bag; the Storage Chest test gets 1 for putting and 2 for taking.
		assertEquals(0, bag.getIntExtra("item_view_mode", -1));
		comeBack(dialog);
		assertEquals("Ok, now you should be ready for your first Popo at the Popo Field",
				text(dialog, R.id.npc_dialog_text));

		// The closing page takes one tap to reach and another to finish the dialog.
		tapText(dialog);
		assertFalse(dialog.get().isFinishing());
		tapText(dialog);
		assertTrue(dialog.get().isFinishing());
	}

	@Test
	public void athosSmeltsNuggetsOnlyWhenThePlayerHasThem() {
		// Four taps reach the smelting question; this first talk happens with no Gold Nuggets in
		// the bag.
		ActivityController<NPCActivity> dialog = talkTo("Smith Athos");
		for (int page = 0; page < 4; page++) {
			tapText(dialog);
		}
		assertEquals("What shall I smelt for you?", text(dialog, R.id.npc_dialog_text));
		assertEquals("?x Gold Coins", button(dialog, R.id.npc_dialog_button_ok).getText().toString());
		assertEquals("100x Gold Nuggets", button(dialog, R.id.npc_dialog_button_ok2).getText().toString());
		assertEquals("Nothing!", button(dialog, R.id.npc_dialog_button_no).getText().toString());

		button(dialog, R.id.npc_dialog_button_ok).performClick();
		assertEquals("You don't have enough Gold Nuggets!", text(dialog, R.id.npc_dialog_text));
		assertEquals(View.GONE, button(dialog, R.id.npc_dialog_button_ok).getVisibility());
		assertNull(GameWorld.world.mPlayer.mBag.hasItem("Gold Coin"));
		tapText(dialog);
		assertEquals("See you again!", text(dialog, R.id.npc_dialog_text));
		tapText(dialog);
		assertTrue(dialog.get().isFinishing());
		// The game must be resumed before the next talk, since dialogStartedBy pauses it again.
		resumeGame();

		give("Gold Nuggets", 250);
		dialog = talkTo("Smith Athos");
		for (int page = 0; page < 4; page++) {
			tapText(dialog);
		}
		button(dialog, R.id.npc_dialog_button_ok).performClick();
		assertEquals(NPC.ACTION_RESULT_SUCCESS, text(dialog, R.id.npc_dialog_text));
		// From 250 nuggets the smelt leaves 2 coins and 49 nuggets.
		assertEquals(2, GameWorld.world.mPlayer.mBag.hasItem("Gold Coin").mAmount);
		assertEquals(49, GameWorld.world.mPlayer.mBag.hasItem("Gold Nuggets").mAmount);
	}

	@Test
	public void rikkUpgradesTheEquippedWeaponAndDeniesOnNo() {
		ActivityController<NPCActivity> dialog = talkTo("Rikk");
		toLastPage(dialog);
		assertEquals("Yes, Weapon!", button(dialog, R.id.npc_dialog_button_ok).getText().toString());
		assertEquals("Yes, Armor!", button(dialog, R.id.npc_dialog_button_ok2).getText().toString());
		assertEquals("  No  ", button(dialog, R.id.npc_dialog_button_no).getText().toString());
		// No gives the denied result. Each later talk asks again with one more thing in place: an
		// equipped weapon, then a Crystal Piece, then a Gold Coin.
		button(dialog, R.id.npc_dialog_button_no).performClick();
		assertEquals(NPC.ACTION_RESULT_DENIED, text(dialog, R.id.npc_dialog_text));
		tapText(dialog);
		assertTrue(dialog.get().isFinishing());
		resumeGame();

		dialog = talkTo("Rikk");
		toLastPage(dialog);
		button(dialog, R.id.npc_dialog_button_ok).performClick();
		assertEquals(NPC.ACTION_RESULT_NO_WEAPON, text(dialog, R.id.npc_dialog_text));
		tapText(dialog);
		resumeGame();

		Player player = GameWorld.world.mPlayer;
		// Equipping by assignment skips the bag screen; hasItem returns the starter stick.
		player.mWeapon = (ItemWeapon) player.mBag.hasItem("Wooden Stick");
		give("Crystal Piece", 1);
		dialog = talkTo("Rikk");
		toLastPage(dialog);
		button(dialog, R.id.npc_dialog_button_ok).performClick();
		// Lacking gold, Rikk asks for it and the Crystal Piece stays in the bag.
		assertEquals("Come back when you got 1x Gold Coin!", text(dialog, R.id.npc_dialog_text));
		assertEquals(1, player.mBag.hasItem("Crystal Piece").mAmount);
		tapText(dialog);
		resumeGame();

		give("Gold Coin", 1);
		dialog = talkTo("Rikk");
		toLastPage(dialog);
		button(dialog, R.id.npc_dialog_button_ok).performClick();
		String result = text(dialog, R.id.npc_dialog_text);
		// The test accepts either result; both use up the crystal and the coin, and mHardAtk ends
		// at 5 on success or 0 on reset.
		assertTrue(result, result.equals(NPC.ACTION_RESULT_SUCCESS) || result.equals(NPC.ACTION_RESULT_UPGRADE_RESET));
		assertEquals(result.equals(NPC.ACTION_RESULT_SUCCESS) ? 5 : 0, player.mWeapon.mHardAtk);
		assertNull(player.mBag.hasItem("Crystal Piece"));
		assertNull(player.mBag.hasItem("Gold Coin"));
	}

	@Test
	public void baleengsShopSellsWhatThePlayerCanPay() {
		// 30 nuggets pay for the first entry at 9 but not for entries 1 and 2, whose buy buttons
		// stay disabled.
		give("Gold Nuggets", 30);
		ActivityController<NPCActivity> dialog = talkTo("Merchant Baleeng");
		assertEquals("Do you need some potions? I have all of them for sale!", text(dialog, R.id.npc_dialog_text));
		assertEquals("Shop Baleeng", button(dialog, R.id.npc_dialog_button_ok).getText().toString());
		button(dialog, R.id.npc_dialog_button_ok).performClick();

		ListView list = (ListView) dialog.get().findViewById(android.R.id.list);
		assertEquals(15, list.getAdapter().getCount());
		// Passing null as the old view makes the adapter build a fresh row for each position read.
		View potion = list.getAdapter().getView(0, null, list);
		assertEquals("10x Heal Potion", ((TextView) potion.findViewById(R.id.item_name)).getText().toString());
		assertEquals("9x", ((TextView) potion.findViewById(R.id.item_price)).getText().toString());
		assertTrue(potion.findViewById(R.id.item_buy_button).isEnabled());
		assertFalse(list.getAdapter().getView(1, null, list).findViewById(R.id.item_buy_button).isEnabled());
		assertFalse(list.getAdapter().getView(2, null, list).findViewById(R.id.item_buy_button).isEnabled());

		potion.findViewById(R.id.item_buy_button).performClick();
		// Clicking buy shows a confirmation, and getLatestDialog returns the dialog shown last.
		AlertDialog buy = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Buy Heal Potion?", shadowOf(buy).getMessage().toString());
		buy.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Idling runs anything the positive button posted. Afterwards the potions total 20 with
		// the 10 bought, and 30 − 9 leaves 21 nuggets.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(20, GameWorld.world.mPlayer.mBag.hasItem("Heal Potion").mAmount);
		assertEquals(21, GameWorld.world.mPlayer.mBag.hasItem("Gold Nuggets").mAmount);
	}

	@Test
	public void hurtPopoStartsTheTimedPopoQuest() {
		// Hurt Popo stands on Popo Field, so the test loads that field first.
		enterField("Popo Field");
		ActivityController<NPCActivity> dialog = talkTo("Hurt Popo");
		toLastPage(dialog);
		assertEquals("... and I give you some of my rare Blue Four Leaf Clovers!", text(dialog, R.id.npc_dialog_text));
		button(dialog, R.id.npc_dialog_button_ok).performClick();
		assertTrue(dialog.get().isFinishing());
		Quests quests = GameWorld.world.mPlayer.quests;
		// The timer reads 120 while the game is still paused behind the dialog; after resume the
		// test waits for it to fall below 119.
		assertEquals(120, quests.questTimer, 0);
		assertEquals(Float.valueOf(0f), quests.progress.get(Quests.TASK_KILL_20_POPOS_IN_120_SECONDS));

		resumeGame();
		GameHost.waitFor("the quest timer to run", 5000, () -> quests.questTimer < 119);
	}

	@Test
	public void shamanWarriorSendsAPayingPlayerToTheArena() {
		enterField("Quiet Place");
		ActivityController<NPCActivity> dialog = talkTo(NPC.SHAMAN_WARRIOR);
		toLastPage(dialog);
		button(dialog, R.id.npc_dialog_button_ok).performClick();
		// Without a ticket the answer is a refusal and the field stays the same.
		assertEquals("Arrr... I said you need 1x Arena Ticket!", text(dialog, R.id.npc_dialog_text));
		assertEquals("Quiet Place", GameWorld.world.mGameField.mFieldName);
		tapText(dialog);
		resumeGame();

		give("Arena Ticket", 1);
		give("Gold Coin", 3);
		dialog = talkTo(NPC.SHAMAN_WARRIOR);
		toLastPage(dialog);
		assertEquals("  Arena  ", button(dialog, R.id.npc_dialog_button_ok).getText().toString());
		button(dialog, R.id.npc_dialog_button_ok).performClick();
		assertTrue(text(dialog, R.id.npc_dialog_text).startsWith("Good luck!"));
		// Paying switches to the Arena field at wave 1 and takes the ticket and all 3 coins.
		assertEquals("Arena", GameWorld.world.mGameField.mFieldName);
		assertEquals(1, GameWorld.world.arena.currentWave);
		assertNull(GameWorld.world.mPlayer.mBag.hasItem("Arena Ticket"));
		assertNull(GameWorld.world.mPlayer.mBag.hasItem("Gold Coin"));
		tapText(dialog);
		resumeGame();
		// After resume the test waits for the arena field to finish loading before checking it.
		GameHost.waitForGameLoaded();
		assertNotNull(GameWorld.world.arena);
	}

	@Test
	public void storageChestOpensTheBagToPutAndTheStorageToTake() {
		// The chest's greeting uses the player name, so a name is set first.
		GameWorld.world.mPlayer.mPlayerName = "Ada";
		ActivityController<NPCActivity> dialog = talkTo("Storage Chest");
		assertEquals("Ada's storage for items!", text(dialog, R.id.npc_dialog_text));
		// OK opens the bag in mode 1 and closes the chest dialog; No, in the second talk, opens
		// mode 2.
		button(dialog, R.id.npc_dialog_button_ok).performClick();
		Intent put = shadowOf(dialog.get()).getNextStartedActivity();
		assertEquals(BagActivity.class.getName(), put.getComponent().getClassName());
		assertEquals(1, put.getIntExtra("item_view_mode", -1));
		assertTrue(dialog.get().isFinishing());
		resumeGame();

		dialog = talkTo("Storage Chest");
		button(dialog, R.id.npc_dialog_button_no).performClick();
		assertEquals(2, shadowOf(dialog.get()).getNextStartedActivity().getIntExtra("item_view_mode", -1));
	}

	@Test
	public void wirenTellsOneTipAndATapCloses() {
		ActivityController<NPCActivity> dialog = talkTo("Wiren");
		// Only a non-empty text is checked, whatever tip is shown.
		assertFalse(text(dialog, R.id.npc_dialog_text).isEmpty());
		tapText(dialog);
		assertTrue(dialog.get().isFinishing());
	}

	/** The NPC talks as it does when the player reaches it; the game pauses behind the dialog. */
	private ActivityController<NPCActivity> talkTo(String pName) {
		// The first field object with the given name is cast to NPC and made to talk; with no
		// match, the AssertionError names the field searched.
		for (GameObject fieldObject : GameWorld.world.mGameField.mFieldObjects) {
			if (fieldObject.mName.equals(pName)) {
				((NPC) fieldObject).talk();
				return dialogStartedBy(mGame.get(), 5000);
			}
		}
		throw new AssertionError(pName + " is not on " + GameWorld.world.mGameField.mFieldName);
	}

	private ActivityController<NPCActivity> dialogStartedBy(Activity pGame, long pTimeoutMillis) {
		// Peeking leaves the intent queued so the next line can take it. The game is then paused
		// as it would be behind the dialog, and the dialog is built from that very intent so its
		// extras reach it.
		GameHost.waitFor("the NPC dialog", pTimeoutMillis, () -> shadowOf(pGame).peekNextStartedActivity() != null);
		Intent intent = shadowOf(pGame).getNextStartedActivity();
		assertEquals(NPCActivity.class.getName(), intent.getComponent().getClassName());
		mGame.pause();
		mGamePaused = true;
		return Robolectric.buildActivity(NPCActivity.class, intent).setup();
	}

	private void resumeGame() {
		mGame.resume();
		mGamePaused = false;
	}

	/** Walks through a portal to the field, as GamePortal.moveToField does. */
	private void enterField(String pField) {
		// The field is swapped while the game activity is paused, and the test goes on only once
		// the new field has loaded.
		mGame.pause();
		GameWorld.world.loadNewGameField(pField, new Point(250, 400, GameWorld.scaleDpi));
		mGame.resume();
		GameHost.waitForGameLoaded();
	}

	private void give(String pName, int pAmount) {
		// The amount is set after creation, overriding whatever createItem gave, and the item is
		// then added through the bag.
		Item item = GameConfigItems.createItem(pName, null, 4);
		item.mAmount = pAmount;
		GameWorld.world.mPlayer.mBag.addItemToBag(item);
	}

	/** The screen opened by the dialog is left again. */
	private static void comeBack(ActivityController<NPCActivity> pDialog) {
		// Stop and restart are included so that work the dialog does on coming back runs; the Otes
		// dialog turns its page there.
		pDialog.pause().stop().restart().resume();
	}

	private static void toLastPage(ActivityController<NPCActivity> pDialog) {
		// From the first page, length − 1 taps reach the last one, for example 4 taps for 5 pages.
		// The count is read from the world's active NPC.
		for (int page = 1; page < GameWorld.world.mActiveNPC.mText.length; page++) {
			tapText(pDialog);
		}
	}

	private static void tapText(ActivityController<NPCActivity> pDialog) {
		pDialog.get().findViewById(R.id.npc_dialog_text).performClick();
	}

	private static String text(ActivityController<NPCActivity> pDialog, int pId) {
		return ((TextView) pDialog.get().findViewById(pId)).getText().toString();
	}

	private static Button button(ActivityController<NPCActivity> pDialog, int pId) {
		return (Button) pDialog.get().findViewById(pId);
	}
}
