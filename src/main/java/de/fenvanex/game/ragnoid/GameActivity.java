/*
 * Hosts the GameWorld view and ties its life to the activity. onCreate loads settings and any
 * save, builds the world and starts in-app billing setup. onResume starts the game thread and the
 * current field's music, and onPause stops both and writes a SaveGame. Purchase results go to the
 * billing helper before the default handling.
 */
package de.fenvanex.game.ragnoid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import de.fenvanex.game.ragnoid.util.IabHelper;
import de.fenvanex.game.ragnoid.util.IabResult;

/**
 * The launcher: shows the GameWorld, runs its game thread while the game is visible and keeps the
 * save game in a private file.
 */
public class GameActivity extends Activity {
	private static final String TAG = GameActivity.class.getSimpleName();
	private static final String SAVE_GAME_FILE = "savegame";

	/**
	 * Static, so each onCreate replaces it with a new helper; it stays null until the first
	 * onCreate runs.
	 */
	public static IabHelper mHelper;

	private GameWorld world;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Settings.loadSettings(this);

		// loadGame yields null both when no save file exists and when the file cannot be read, so
		// GameWorld gets null in either case.
		world = new GameWorld(this, loadGame());
		setContentView(world);

		mHelper = new IabHelper(this);
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				if (result.isSuccess()) {
					Settings.checkIab();
				} else {
					Log.d(TAG, "In-app billing setup failed: " + result);
				}
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		world.createGameThread();
		world.mSound.playBackgroundMusic(world.mGameField.mFieldName);
	}

	@Override
	protected void onPause() {
		world.destroyGameThread();
		world.mSound.stopBackgroundMusic();
		// Saving on every pause writes the progress each time the activity leaves the foreground.
		saveGame(false);
		super.onPause();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A false return means the result was not meant for the billing helper, so it falls
		// through to the default handling.
		if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Writes the player and the current field to the save game file.
	 */
	public void saveGame(boolean pShowMessage) {
		Player player = world.mPlayer;
		SaveGame saveGame = new SaveGame(world.mGameField.mFieldName, player.mPlayerName,
				player.mGroundPositionOnField, player.mExp, player.mHpIs, player.mStr, player.mVit,
				player.mAgi, player.mDex, player.mLuk, player.mWeapon, player.mAccessory, player.mArmor,
				player.mBag, player.mStorage);
		// MODE_PRIVATE replaces the previous save on each call; an IOException is only logged, so
		// onPause carries on even when saving fails.
		try (ObjectOutputStream out = new ObjectOutputStream(openFileOutput(SAVE_GAME_FILE, MODE_PRIVATE))) {
			out.writeObject(saveGame);
		} catch (IOException e) {
			Log.e(TAG, "The game could not be saved", e);
		}
	}

	private SaveGame loadGame() {
		try (ObjectInputStream in = new ObjectInputStream(openFileInput(SAVE_GAME_FILE))) {
			return (SaveGame) in.readObject();
		} catch (FileNotFoundException e) {
			return null; // a new game
		} catch (IOException | ClassNotFoundException e) {
			Log.e(TAG, "The save game could not be read", e);
			return null;
		}
	}

	/**
	 * The house interstitial, shown on a field change while ads are on.
	 */
	public void showNewInterstitial() {
		startActivity(new Intent(this, AdActivity.class));
	}
}
