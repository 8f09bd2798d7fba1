/*
 * Turns drawable resources into Android bitmaps for a game and hands them out by name: 21-slot
 * animation arrays for the player and the monsters, per-map arrays of ground tiles that
 * getGameFieldCells wraps into GameFieldCell grids, and single images for objects, items and
 * characters. Every image loaded here is painted by the three-argument createBitmap, which draws
 * the drawable onto a new bitmap of a chosen pixel config. Creature arrays and single images are
 * cached in hash maps on first request and returned as the same instances afterwards, while tile
 * arrays are built anew on each call. cleanMonsterBitmaps recycles the monster cache and nulls its
 * slots; because callers receive the cached arrays themselves, every monster array handed out
 * earlier is left full of nulls.
 */
package de.fenvanex.game.ragnoid;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.lang.reflect.Array;
import java.util.HashMap;

/*
 * Bitmaps, all the images come in here.
 */
public class GameResources {

	/* PROPERTIES */
	public static final Bitmap.Config BITMAP_CONFIG_ARGB_8888 = Bitmap.Config.ARGB_8888;
	/**
	 * ARGB_4444 keeps an alpha channel at 2 bytes per pixel, and both the creature loader and the
	 * single-object loader use it. A 64 by 64 sprite therefore takes 64 * 64 * 2 = 8192 bytes,
	 * half of the 16384 bytes the same sprite needs as ARGB_8888, at the cost of only 16 levels
	 * per colour channel and 16 levels of transparency.
	 */
	public static final Bitmap.Config BITMAP_CONFIG_ARGB_4444 = Bitmap.Config.ARGB_4444;
	/**
	 * RGB_565 also takes 2 bytes per pixel but has no alpha channel, so transparent parts of a
	 * source drawable end up opaque. The tile loader uses it for map ground images, where a 32 by
	 * 32 tile costs 32 * 32 * 2 = 2048 bytes.
	 */
	public static final Bitmap.Config BITMAP_CONFIG_RGB_565 = Bitmap.Config.RGB_565;
	
	/** Hashmap for the player bitmaps. */
	private HashMap<String, Bitmap[]> mPlayerBitmaps;
	/** Hashmap for the monster bitmaps. */
	private HashMap<String, Bitmap[]> mMonsterBitmaps;
	/** All other bitmaps a stored in one hashmap. */
	private HashMap<String, Bitmap> mGameObjectBitmaps;
	
	/** Bitmaps of the field cells of the currently loaded map. */
	private Bitmap[] mFieldBitmaps;
	
	/** Resources, in case we load some resources. */
	private Resources mResources;
	
	/* CONSTRUCTOR */
	/*
	 * Constructor.
	 */
	public GameResources(Resources pResources) {
		// Every instance loader passes this object to createBitmap. It is not checked for null
		// here, so a null would only show up as a NullPointerException inside createBitmap on the
		// first load.
		mResources = pResources;
		
		// The player and monster caches are created here, while the object cache is only created
		// on the first loadBitmapFromResources call and mFieldBitmaps stays null until
		// getGameFieldCells runs.
		mPlayerBitmaps = new HashMap<String, Bitmap[]>();
		// Monsters have their own map, separate from the player's, so cleanMonsterBitmaps can
		// recycle and clear every monster array while the Knight array in mPlayerBitmaps stays
		// usable.
		mMonsterBitmaps = new HashMap<String, Bitmap[]>();
	}
	
	/* METHODS */ 
	/*
	 * Returns an array of 21 bitmaps of a player or a monster, or null for an unknown name.
	 * 
	 * Slots 0-7 are standing, 8-15 moving, 16 dying and 17-20 hitting images,
	 * each group ordered by direction. Directions without an own image reuse another slot.
	 * The arrays are created once and cached by name.
	 */
	public Bitmap[] loadBitmapsFromResources(AliveObject pAliveGameObject) {
		// Stays null when no branch below matches the name, and that null is what the caller
		// receives for an unknown creature; nothing is cached for such a name.
		Bitmap[] aBitmaps = null;
		
		// One config for every creature sprite. A change here only affects arrays built
		// afterwards, because a cached array is returned as it is and never decoded again.
		Bitmap.Config aConfig = BITMAP_CONFIG_ARGB_4444;
		
		// Names are compared with equals, so case and spaces must match exactly, and a null mName
		// throws a NullPointerException here. Every branch follows one pattern: on a cache miss it
		// stores an empty 21-slot array, fills it, and then reads the array back from the cache,
		// so a hit and a miss return the same object.
		if(pAliveGameObject.mName.equals("Knight")) {
			// ++++++++ Player ******************************************
			
			if(mPlayerBitmaps.get("Knight") == null) {
				// The empty array goes into the map before it is filled, and later slots copy
				// earlier ones by reading them back through the map. The order of the assignments
				// therefore matters: a slot that reuses another must come after the slot it reads,
				// or it would copy a null.
				mPlayerBitmaps.put("Knight", new Bitmap[21]);
				
				// Slots 0 to 4 each get their own decoded bitmap, one drawable per listed
				// direction, so the player has five distinct standing images.
				mPlayerBitmaps.get("Knight")[0] =
						createBitmap(mResources, R.drawable.knight_stand_up, aConfig);	
				mPlayerBitmaps.get("Knight")[1] =
						createBitmap(mResources, R.drawable.knight_stand_up_right, aConfig);
				mPlayerBitmaps.get("Knight")[2] =
						createBitmap(mResources, R.drawable.knight_stand_right, aConfig);
				mPlayerBitmaps.get("Knight")[3] =
						createBitmap(mResources, R.drawable.knight_stand_right_down, aConfig);
				mPlayerBitmaps.get("Knight")[4] =
						createBitmap(mResources, R.drawable.knight_stand_down, aConfig);
				// Slots 5, 6 and 7 reuse slots 3, 2 and 1, so for k from 1 to 3 slot k and slot 8
				// - k hold the same bitmap object. For example, slot 6 refers to the very bitmap
				// in slot 2, decoded from knight_stand_right.
				mPlayerBitmaps.get("Knight")[5] =
						mPlayerBitmaps.get("Knight")[3];
				mPlayerBitmaps.get("Knight")[6] =
						mPlayerBitmaps.get("Knight")[2];
				mPlayerBitmaps.get("Knight")[7] =
						mPlayerBitmaps.get("Knight")[1];
				// The moving group starts at slot 8 and repeats the standing layout shifted by 8:
				// moving slot 8 + k belongs to the same direction as standing slot k, so a caller
				// can add 8 to a standing index to get the moving image.
				mPlayerBitmaps.get("Knight")[8] =
						createBitmap(mResources, R.drawable.knight_move_up, aConfig);
				mPlayerBitmaps.get("Knight")[9] =
						createBitmap(mResources, R.drawable.knight_move_up_right, aConfig);
				mPlayerBitmaps.get("Knight")[10] =
						createBitmap(mResources, R.drawable.knight_move_right, aConfig);
				mPlayerBitmaps.get("Knight")[11] =
						createBitmap(mResources, R.drawable.knight_move_right_down, aConfig);
				mPlayerBitmaps.get("Knight")[12] =
						createBitmap(mResources, R.drawable.knight_move_down, aConfig);
				// Same mirroring as the standing group: slots 13, 14 and 15 copy 11, 10 and 9, so
				// slot 8 + k and slot 16 - k share a bitmap for k from 1 to 3; slot 14, for
				// example, is the move-right image of slot 10.
				mPlayerBitmaps.get("Knight")[13] =
						mPlayerBitmaps.get("Knight")[11];
				mPlayerBitmaps.get("Knight")[14] =
						mPlayerBitmaps.get("Knight")[10];
				mPlayerBitmaps.get("Knight")[15] =
						mPlayerBitmaps.get("Knight")[9];
				// Slot 16 is the single dying image and does not depend on direction.
				mPlayerBitmaps.get("Knight")[16] =
						createBitmap(mResources, R.drawable.knight_dead, aConfig);
				// Only two hit images are decoded: slot 17 from the up-right drawable and slot 18
				// from the right-down drawable. Slots 19 and 20 reuse them in reverse order, so 17
				// and 20 share one bitmap and 18 and 19 the other.
				mPlayerBitmaps.get("Knight")[17] =
						createBitmap(mResources, R.drawable.knight_hit_up_right, aConfig);
				mPlayerBitmaps.get("Knight")[18] =
						createBitmap(mResources, R.drawable.knight_hit_right_down, aConfig);
				mPlayerBitmaps.get("Knight")[19] =
						mPlayerBitmaps.get("Knight")[18];
				mPlayerBitmaps.get("Knight")[20] =
						mPlayerBitmaps.get("Knight")[17];
			}
			
			// Reads the cached array, so a second request for Knight decodes nothing and returns
			// the same array instance built by the first request; any change a caller makes to its
			// slots is seen by every later caller.
			aBitmaps = mPlayerBitmaps.get("Knight");
		} else if(pAliveGameObject.mName.equals("Green Plant")) {
			// ++++++++ Green Plant ****************************************
			
			if(mMonsterBitmaps.get("Green Plant") == null) {
				// Green Plant has one standing image: slot 0 is decoded and slots 1 to 7 all refer
				// to it, so every standing direction shows the same bitmap.
				mMonsterBitmaps.put("Green Plant", new Bitmap[21]);
				
				mMonsterBitmaps.get("Green Plant")[0] =
						createBitmap(mResources, R.drawable.monster_green_plant, aConfig);
				mMonsterBitmaps.get("Green Plant")[1] =
						mMonsterBitmaps.get("Green Plant")[0];
				mMonsterBitmaps.get("Green Plant")[2] =
						mMonsterBitmaps.get("Green Plant")[0];
				mMonsterBitmaps.get("Green Plant")[3] =
						mMonsterBitmaps.get("Green Plant")[0];
				mMonsterBitmaps.get("Green Plant")[4] =
						mMonsterBitmaps.get("Green Plant")[0];
				mMonsterBitmaps.get("Green Plant")[5] =
						mMonsterBitmaps.get("Green Plant")[0];
				mMonsterBitmaps.get("Green Plant")[6] = 
						mMonsterBitmaps.get("Green Plant")[0];
				mMonsterBitmaps.get("Green Plant")[7] =
						mMonsterBitmaps.get("Green Plant")[0];
				// The moving image decoded into slot 8 fills the rest of the moving group and,
				// further down, also the hit slots 17 to 20. The plant therefore decodes exactly
				// three drawables, for standing, moving and dying.
				mMonsterBitmaps.get("Green Plant")[8] =
						createBitmap(mResources, R.drawable.monster_green_plant_move, aConfig);
				mMonsterBitmaps.get("Green Plant")[9] =
						mMonsterBitmaps.get("Green Plant")[8];
				mMonsterBitmaps.get("Green Plant")[10] =
						mMonsterBitmaps.get("Green Plant")[8];
				mMonsterBitmaps.get("Green Plant")[11] =
						mMonsterBitmaps.get("Green Plant")[8];
				mMonsterBitmaps.get("Green Plant")[12] =
						mMonsterBitmaps.get("Green Plant")[8];
				mMonsterBitmaps.get("Green Plant")[13] =
						mMonsterBitmaps.get("Green Plant")[8];
				mMonsterBitmaps.get("Green Plant")[14] =
						mMonsterBitmaps.get("Green Plant")[8];
				mMonsterBitmaps.get("Green Plant")[15] =
						mMonsterBitmaps.get("Green Plant")[8];
				// The dying image is the only slot from 8 upwards that is not taken from slot 8.
				mMonsterBitmaps.get("Green Plant")[16] =
						createBitmap(mResources, R.drawable.monster_green_plant_die, aConfig);
				// The plant has no hit drawable, so all four hit slots show the moving bitmap of
				// slot 8.
				mMonsterBitmaps.get("Green Plant")[17] =
						mMonsterBitmaps.get("Green Plant")[8];
				mMonsterBitmaps.get("Green Plant")[18] =
						mMonsterBitmaps.get("Green Plant")[8];
				mMonsterBitmaps.get("Green Plant")[19] =
						mMonsterBitmaps.get("Green Plant")[8];
				mMonsterBitmaps.get("Green Plant")[20] =
						mMonsterBitmaps.get("Green Plant")[8];
			}
			
			// Every later request for Green Plant gets this same cached array.
			aBitmaps = mMonsterBitmaps.get("Green Plant");
		} else if(pAliveGameObject.mName.equals("Cocoon")) {
			// ++++++++ Cocoon ****************************************
			
			if(mMonsterBitmaps.get("Cocoon") == null) {
				// Cocoon uses one image for standing, moving and hitting: every slot except 16
				// refers to slot 0, so the array holds only two distinct bitmaps and a cocoon
				// looks the same whatever its state, until it dies.
				mMonsterBitmaps.put("Cocoon", new Bitmap[21]);
				
				mMonsterBitmaps.get("Cocoon")[0] =
						createBitmap(mResources, R.drawable.monster_cocoon, aConfig);
				mMonsterBitmaps.get("Cocoon")[1] =
						mMonsterBitmaps.get("Cocoon")[0];
				mMonsterBitmaps.get("Cocoon")[2] =
						mMonsterBitmaps.get("Cocoon")[0];
				mMonsterBitmaps.get("Cocoon")[3] =
						mMonsterBitmaps.get("Cocoon")[0];
				mMonsterBitmaps.get("Cocoon")[4] =
						mMonsterBitmaps.get("Cocoon")[0];
				mMonsterBitmaps.get("Cocoon")[5] =
						mMonsterBitmaps.get("Cocoon")[0];
				mMonsterBitmaps.get("Cocoon")[6] = 
						mMonsterBitmaps.get("Cocoon")[0];
				mMonsterBitmaps.get("Cocoon")[7] =
						mMonsterBitmaps.get("Cocoon")[0];
				// Moving slots 8 to 15 also point at the standing bitmap of slot 0, not at a
				// separate moving image.
				mMonsterBitmaps.get("Cocoon")[8] =
						mMonsterBitmaps.get("Cocoon")[0];
				mMonsterBitmaps.get("Cocoon")[9] =
						mMonsterBitmaps.get("Cocoon")[0];
				mMonsterBitmaps.get("Cocoon")[10] =
						mMonsterBitmaps.get("Cocoon")[0];
				mMonsterBitmaps.get("Cocoon")[11] =
						mMonsterBitmaps.get("Cocoon")[0];
				mMonsterBitmaps.get("Cocoon")[12] =
						mMonsterBitmaps.get("Cocoon")[0];
				mMonsterBitmaps.get("Cocoon")[13] =
						mMonsterBitmaps.get("Cocoon")[0];
				mMonsterBitmaps.get("Cocoon")[14] =
						mMonsterBitmaps.get("Cocoon")[0];
				mMonsterBitmaps.get("Cocoon")[15] =
						mMonsterBitmaps.get("Cocoon")[0];
				// Slot 16 is the only slot with its own decoded bitmap, so dying is the one state
				// that changes how a cocoon looks.
				mMonsterBitmaps.get("Cocoon")[16] =
						createBitmap(mResources, R.drawable.monster_cocoon_die, aConfig);
				mMonsterBitmaps.get("Cocoon")[17] =
						mMonsterBitmaps.get("Cocoon")[0];
				mMonsterBitmaps.get("Cocoon")[18] =
						mMonsterBitmaps.get("Cocoon")[0];
				mMonsterBitmaps.get("Cocoon")[19] =
						mMonsterBitmaps.get("Cocoon")[0];
				mMonsterBitmaps.get("Cocoon")[20] =
						mMonsterBitmaps.get("Cocoon")[0];
			}
			
			// The cached array is returned for this and every later request for Cocoon.
			aBitmaps = mMonsterBitmaps.get("Cocoon");
		} else if(pAliveGameObject.mName.equals("Chained Cocoon")) {
			// ++++++++ Chained Cocoon ****************************************
			
			if(mMonsterBitmaps.get("Chained Cocoon") == null) {
				// Chained Cocoon has the same layout as Cocoon, slot 0 everywhere except slot 16,
				// but it has its own cache key and its own drawables, so the two arrays never
				// share bitmaps.
				mMonsterBitmaps.put("Chained Cocoon", new Bitmap[21]);
				
				mMonsterBitmaps.get("Chained Cocoon")[0] =
						createBitmap(mResources, R.drawable.chained_cocoon, aConfig);
				mMonsterBitmaps.get("Chained Cocoon")[1] =
						mMonsterBitmaps.get("Chained Cocoon")[0];
				mMonsterBitmaps.get("Chained Cocoon")[2] =
						mMonsterBitmaps.get("Chained Cocoon")[0];
				mMonsterBitmaps.get("Chained Cocoon")[3] =
						mMonsterBitmaps.get("Chained Cocoon")[0];
				mMonsterBitmaps.get("Chained Cocoon")[4] =
						mMonsterBitmaps.get("Chained Cocoon")[0];
				mMonsterBitmaps.get("Chained Cocoon")[5] =
						mMonsterBitmaps.get("Chained Cocoon")[0];
				mMonsterBitmaps.get("Chained Cocoon")[6] = 
						mMonsterBitmaps.get("Chained Cocoon")[0];
				mMonsterBitmaps.get("Chained Cocoon")[7] =
						mMonsterBitmaps.get("Chained Cocoon")[0];
				mMonsterBitmaps.get("Chained Cocoon")[8] =
						mMonsterBitmaps.get("Chained Cocoon")[0];
				mMonsterBitmaps.get("Chained Cocoon")[9] =
						mMonsterBitmaps.get("Chained Cocoon")[0];
				mMonsterBitmaps.get("Chained Cocoon")[10] =
						mMonsterBitmaps.get("Chained Cocoon")[0];
				mMonsterBitmaps.get("Chained Cocoon")[11] =
						mMonsterBitmaps.get("Chained Cocoon")[0];
				mMonsterBitmaps.get("Chained Cocoon")[12] =
						mMonsterBitmaps.get("Chained Cocoon")[0];
				mMonsterBitmaps.get("Chained Cocoon")[13] =
						mMonsterBitmaps.get("Chained Cocoon")[0];
				mMonsterBitmaps.get("Chained Cocoon")[14] =
						mMonsterBitmaps.get("Chained Cocoon")[0];
				mMonsterBitmaps.get("Chained Cocoon")[15] =
						mMonsterBitmaps.get("Chained Cocoon")[0];
				// Dying image; the other twenty slots all hold the slot 0 bitmap.
				mMonsterBitmaps.get("Chained Cocoon")[16] =
						createBitmap(mResources, R.drawable.chained_cocoon_die, aConfig);
				mMonsterBitmaps.get("Chained Cocoon")[17] =
						mMonsterBitmaps.get("Chained Cocoon")[0];
				mMonsterBitmaps.get("Chained Cocoon")[18] =
						mMonsterBitmaps.get("Chained Cocoon")[0];
				mMonsterBitmaps.get("Chained Cocoon")[19] =
						mMonsterBitmaps.get("Chained Cocoon")[0];
				mMonsterBitmaps.get("Chained Cocoon")[20] =
						mMonsterBitmaps.get("Chained Cocoon")[0];
			}
			
			// Read back from the cache just filled, or found there by an earlier request.
			aBitmaps = mMonsterBitmaps.get("Chained Cocoon");
		} else if(pAliveGameObject.mName.equals("Eggs")) {
			// ++++++++ Eggs ****************************************
	
			if(mMonsterBitmaps.get("Eggs") == null) {
				// Eggs uses the two-bitmap layout of Cocoon: one image in every slot except the
				// dying slot 16.
				mMonsterBitmaps.put("Eggs", new Bitmap[21]);
			
				mMonsterBitmaps.get("Eggs")[0] =
						createBitmap(mResources, R.drawable.monster_eggs1, aConfig);
				mMonsterBitmaps.get("Eggs")[1] =
						mMonsterBitmaps.get("Eggs")[0];
				mMonsterBitmaps.get("Eggs")[2] =
						mMonsterBitmaps.get("Eggs")[0];
				mMonsterBitmaps.get("Eggs")[3] =
						mMonsterBitmaps.get("Eggs")[0];
				mMonsterBitmaps.get("Eggs")[4] =
						mMonsterBitmaps.get("Eggs")[0];
				mMonsterBitmaps.get("Eggs")[5] =
						mMonsterBitmaps.get("Eggs")[0];
				mMonsterBitmaps.get("Eggs")[6] = 
						mMonsterBitmaps.get("Eggs")[0];
				mMonsterBitmaps.get("Eggs")[7] =
						mMonsterBitmaps.get("Eggs")[0];
				// Moving slots reuse slot 0, so nothing changes visually when eggs move.
				mMonsterBitmaps.get("Eggs")[8] =
						mMonsterBitmaps.get("Eggs")[0];
				mMonsterBitmaps.get("Eggs")[9] =
						mMonsterBitmaps.get("Eggs")[0];
				mMonsterBitmaps.get("Eggs")[10] =
						mMonsterBitmaps.get("Eggs")[0];
				mMonsterBitmaps.get("Eggs")[11] =
						mMonsterBitmaps.get("Eggs")[0];
				mMonsterBitmaps.get("Eggs")[12] =
						mMonsterBitmaps.get("Eggs")[0];
				mMonsterBitmaps.get("Eggs")[13] =
						mMonsterBitmaps.get("Eggs")[0];
				mMonsterBitmaps.get("Eggs")[14] =
						mMonsterBitmaps.get("Eggs")[0];
				mMonsterBitmaps.get("Eggs")[15] =
						mMonsterBitmaps.get("Eggs")[0];
				// Slot 16 is the only place the dying drawable of the eggs appears.
				mMonsterBitmaps.get("Eggs")[16] =
						createBitmap(mResources, R.drawable.monster_eggs1_die, aConfig);
				mMonsterBitmaps.get("Eggs")[17] =
						mMonsterBitmaps.get("Eggs")[0];
				mMonsterBitmaps.get("Eggs")[18] =
						mMonsterBitmaps.get("Eggs")[0];
				mMonsterBitmaps.get("Eggs")[19] =
						mMonsterBitmaps.get("Eggs")[0];
				mMonsterBitmaps.get("Eggs")[20] =
						mMonsterBitmaps.get("Eggs")[0];
			}
	
			// Same array instance for every request for Eggs until cleanMonsterBitmaps clears the
			// cache.
			aBitmaps = mMonsterBitmaps.get("Eggs");
		} else if(pAliveGameObject.mName.equals("Hard Eggs")) {
			// ++++++++ Hard Eggs ***********************************
	
			if(mMonsterBitmaps.get("Hard Eggs") == null) {
				// Hard Eggs is cached separately from Eggs and uses different drawables, but its
				// slot layout is identical: slot 0 everywhere except slot 16.
				mMonsterBitmaps.put("Hard Eggs", new Bitmap[21]);
			
				mMonsterBitmaps.get("Hard Eggs")[0] =
						createBitmap(mResources, R.drawable.monster_eggs2, aConfig);
				mMonsterBitmaps.get("Hard Eggs")[1] =
						mMonsterBitmaps.get("Hard Eggs")[0];
				mMonsterBitmaps.get("Hard Eggs")[2] =
						mMonsterBitmaps.get("Hard Eggs")[0];
				mMonsterBitmaps.get("Hard Eggs")[3] =
						mMonsterBitmaps.get("Hard Eggs")[0];
				mMonsterBitmaps.get("Hard Eggs")[4] =
						mMonsterBitmaps.get("Hard Eggs")[0];
				mMonsterBitmaps.get("Hard Eggs")[5] =
						mMonsterBitmaps.get("Hard Eggs")[0];
				mMonsterBitmaps.get("Hard Eggs")[6] = 
						mMonsterBitmaps.get("Hard Eggs")[0];
				mMonsterBitmaps.get("Hard Eggs")[7] =
						mMonsterBitmaps.get("Hard Eggs")[0];
				mMonsterBitmaps.get("Hard Eggs")[8] =
						mMonsterBitmaps.get("Hard Eggs")[0];
				mMonsterBitmaps.get("Hard Eggs")[9] =
						mMonsterBitmaps.get("Hard Eggs")[0];
				mMonsterBitmaps.get("Hard Eggs")[10] =
						mMonsterBitmaps.get("Hard Eggs")[0];
				mMonsterBitmaps.get("Hard Eggs")[11] =
						mMonsterBitmaps.get("Hard Eggs")[0];
				mMonsterBitmaps.get("Hard Eggs")[12] =
						mMonsterBitmaps.get("Hard Eggs")[0];
				mMonsterBitmaps.get("Hard Eggs")[13] =
						mMonsterBitmaps.get("Hard Eggs")[0];
				mMonsterBitmaps.get("Hard Eggs")[14] =
						mMonsterBitmaps.get("Hard Eggs")[0];
				mMonsterBitmaps.get("Hard Eggs")[15] =
						mMonsterBitmaps.get("Hard Eggs")[0];
				// The dying image is decoded once; the remaining twenty slots all point at slot 0.
				mMonsterBitmaps.get("Hard Eggs")[16] =
						createBitmap(mResources, R.drawable.monster_eggs2_die, aConfig);
				mMonsterBitmaps.get("Hard Eggs")[17] =
						mMonsterBitmaps.get("Hard Eggs")[0];
				mMonsterBitmaps.get("Hard Eggs")[18] =
						mMonsterBitmaps.get("Hard Eggs")[0];
				mMonsterBitmaps.get("Hard Eggs")[19] =
						mMonsterBitmaps.get("Hard Eggs")[0];
				mMonsterBitmaps.get("Hard Eggs")[20] =
						mMonsterBitmaps.get("Hard Eggs")[0];
			}
	
			// Returns the cached Hard Eggs array.
			aBitmaps = mMonsterBitmaps.get("Hard Eggs");
		} else if(pAliveGameObject.mName.equals("Snake Egg")) {
			// ++++++++ Snake Egg *************************************
	
			if(mMonsterBitmaps.get("Snake Egg") == null) {
				// Cached in mMonsterBitmaps under "Snake Egg". loadBitmapFromResources also
				// matches the string "Snake Egg" but stores its image in mGameObjectBitmaps, so
				// the creature sprite and the item image live in different maps and never replace
				// each other.
				mMonsterBitmaps.put("Snake Egg", new Bitmap[21]);
			
				mMonsterBitmaps.get("Snake Egg")[0] =
						createBitmap(mResources, R.drawable.snake_egg, aConfig);
				mMonsterBitmaps.get("Snake Egg")[1] =
						mMonsterBitmaps.get("Snake Egg")[0];
				mMonsterBitmaps.get("Snake Egg")[2] =
						mMonsterBitmaps.get("Snake Egg")[0];
				mMonsterBitmaps.get("Snake Egg")[3] =
						mMonsterBitmaps.get("Snake Egg")[0];
				mMonsterBitmaps.get("Snake Egg")[4] =
						mMonsterBitmaps.get("Snake Egg")[0];
				mMonsterBitmaps.get("Snake Egg")[5] =
						mMonsterBitmaps.get("Snake Egg")[0];
				mMonsterBitmaps.get("Snake Egg")[6] = 
						mMonsterBitmaps.get("Snake Egg")[0];
				mMonsterBitmaps.get("Snake Egg")[7] =
						mMonsterBitmaps.get("Snake Egg")[0];
				mMonsterBitmaps.get("Snake Egg")[8] =
						mMonsterBitmaps.get("Snake Egg")[0];
				mMonsterBitmaps.get("Snake Egg")[9] =
						mMonsterBitmaps.get("Snake Egg")[0];
				mMonsterBitmaps.get("Snake Egg")[10] =
						mMonsterBitmaps.get("Snake Egg")[0];
				mMonsterBitmaps.get("Snake Egg")[11] =
						mMonsterBitmaps.get("Snake Egg")[0];
				mMonsterBitmaps.get("Snake Egg")[12] =
						mMonsterBitmaps.get("Snake Egg")[0];
				mMonsterBitmaps.get("Snake Egg")[13] =
						mMonsterBitmaps.get("Snake Egg")[0];
				mMonsterBitmaps.get("Snake Egg")[14] =
						mMonsterBitmaps.get("Snake Egg")[0];
				mMonsterBitmaps.get("Snake Egg")[15] =
						mMonsterBitmaps.get("Snake Egg")[0];
				// Dying image for the creature; all other slots refer to slot 0.
				mMonsterBitmaps.get("Snake Egg")[16] =
						createBitmap(mResources, R.drawable.snake_egg_die, aConfig);
				mMonsterBitmaps.get("Snake Egg")[17] =
						mMonsterBitmaps.get("Snake Egg")[0];
				mMonsterBitmaps.get("Snake Egg")[18] =
						mMonsterBitmaps.get("Snake Egg")[0];
				mMonsterBitmaps.get("Snake Egg")[19] =
						mMonsterBitmaps.get("Snake Egg")[0];
				mMonsterBitmaps.get("Snake Egg")[20] =
						mMonsterBitmaps.get("Snake Egg")[0];
			}
	
			// Returns the cached creature array, independent of the item image with the same name.
			aBitmaps = mMonsterBitmaps.get("Snake Egg");
		} else if(pAliveGameObject.mName.equals("Popo") ||
				pAliveGameObject.mName.equals("Popo Boss")) {
			// ++++++++ Blue Popo and Popo Boss ***********************************
	
			if(mMonsterBitmaps.get("Popo") == null) {
				// Popo and Popo Boss are both stored under the key "Popo", so whichever is asked
				// for first builds the array and the other receives the very same instance.
				// cleanMonsterBitmaps therefore recycles the bitmaps of both at once.
				mMonsterBitmaps.put("Popo", new Bitmap[21]);
		
				// Popo has two standing images instead of five: slot 0, from the up-right
				// drawable, also serves slots 1, 6 and 7, and slot 2, from the right-down
				// drawable, serves slots 3, 4 and 5. A caller asking for standing slot 4 gets the
				// right-down image.
				mMonsterBitmaps.get("Popo")[0] =
						createBitmap(mResources, R.drawable.popo_stand_up_right, aConfig);	
				mMonsterBitmaps.get("Popo")[1] =
						mMonsterBitmaps.get("Popo")[0];	
				mMonsterBitmaps.get("Popo")[2] =
						createBitmap(mResources, R.drawable.popo_stand_right_down, aConfig);
				mMonsterBitmaps.get("Popo")[3] =
						mMonsterBitmaps.get("Popo")[2];	
				mMonsterBitmaps.get("Popo")[4] =
						mMonsterBitmaps.get("Popo")[2];	
				mMonsterBitmaps.get("Popo")[5] =
						mMonsterBitmaps.get("Popo")[2];
				mMonsterBitmaps.get("Popo")[6] =
						mMonsterBitmaps.get("Popo")[0];	
				mMonsterBitmaps.get("Popo")[7] =
						mMonsterBitmaps.get("Popo")[0];
				// The moving group splits the same way: slots 8, 9, 14 and 15 share the up-right
				// moving bitmap and slots 10 to 13 share the right-down one, so moving slot 8 + k
				// matches standing slot k for each k from 0 to 7.
				mMonsterBitmaps.get("Popo")[8] =
						createBitmap(mResources, R.drawable.popo_move_up_right, aConfig);
				mMonsterBitmaps.get("Popo")[9] =
						mMonsterBitmaps.get("Popo")[8];
				mMonsterBitmaps.get("Popo")[10] =
						createBitmap(mResources, R.drawable.popo_move_right_down, aConfig);
				mMonsterBitmaps.get("Popo")[11] =
						mMonsterBitmaps.get("Popo")[10];
				mMonsterBitmaps.get("Popo")[12] =
						mMonsterBitmaps.get("Popo")[10];
				mMonsterBitmaps.get("Popo")[13] =
						mMonsterBitmaps.get("Popo")[10];
				mMonsterBitmaps.get("Popo")[14] =
						mMonsterBitmaps.get("Popo")[8];
				mMonsterBitmaps.get("Popo")[15] =
						mMonsterBitmaps.get("Popo")[8];
				// Slot 16 is the one dying image for Popo and Popo Boss alike.
				mMonsterBitmaps.get("Popo")[16] =
						createBitmap(mResources, R.drawable.popo_die, aConfig);
				// Hitting follows the Knight pattern: slots 17 and 20 share the up-right hit
				// image, slots 18 and 19 the right-down one.
				mMonsterBitmaps.get("Popo")[17] =
						createBitmap(mResources, R.drawable.popo_hit_up_right, aConfig);
				mMonsterBitmaps.get("Popo")[18] =
						createBitmap(mResources, R.drawable.popo_hit_right_down, aConfig);
				mMonsterBitmaps.get("Popo")[19] =
						mMonsterBitmaps.get("Popo")[18];
				mMonsterBitmaps.get("Popo")[20] =
						mMonsterBitmaps.get("Popo")[17];
			}
		
			// Popo Boss also ends here and gets the array cached under "Popo".
			aBitmaps = mMonsterBitmaps.get("Popo");
		} else if(pAliveGameObject.mName.equals("Herbal Popo") ||
				pAliveGameObject.mName.equals("Giant Herbal Popo")) { 
			// ++++++++ Herbal Popo and Giant Herbal Popo ******************************
			
			if(mMonsterBitmaps.get("Herbal Popo") == null) {
				// Herbal Popo and Giant Herbal Popo share the cache key "Herbal Popo" and
				// therefore one array, in the same way as Popo and Popo Boss.
				mMonsterBitmaps.put("Herbal Popo", new Bitmap[21]);
			
				// Same two-image direction split as Popo: slots 0, 1, 6 and 7 use the up-right
				// image and slots 2 to 5 the right-down one.
				mMonsterBitmaps.get("Herbal Popo")[0] =
						createBitmap(mResources, R.drawable.herbal_popo_stand_up_right, aConfig);	
				mMonsterBitmaps.get("Herbal Popo")[1] =
						mMonsterBitmaps.get("Herbal Popo")[0];	
				mMonsterBitmaps.get("Herbal Popo")[2] =
						createBitmap(mResources, R.drawable.herbal_popo_stand_right_down, aConfig);
				mMonsterBitmaps.get("Herbal Popo")[3] =
						mMonsterBitmaps.get("Herbal Popo")[2];	
				mMonsterBitmaps.get("Herbal Popo")[4] =
						mMonsterBitmaps.get("Herbal Popo")[2];	
				mMonsterBitmaps.get("Herbal Popo")[5] =
						mMonsterBitmaps.get("Herbal Popo")[2];
				mMonsterBitmaps.get("Herbal Popo")[6] =
						mMonsterBitmaps.get("Herbal Popo")[0];	
				mMonsterBitmaps.get("Herbal Popo")[7] =
						mMonsterBitmaps.get("Herbal Popo")[0];
				// Moving slots follow the standing split shifted by 8: 8, 9, 14 and 15 up-right,
				// 10 to 13 right-down.
				mMonsterBitmaps.get("Herbal Popo")[8] =
						createBitmap(mResources, R.drawable.herbal_popo_move_up_right, aConfig);
				mMonsterBitmaps.get("Herbal Popo")[9] =
						mMonsterBitmaps.get("Herbal Popo")[8];
				mMonsterBitmaps.get("Herbal Popo")[10] =
						createBitmap(mResources, R.drawable.herbal_popo_move_right_down, aConfig);
				mMonsterBitmaps.get("Herbal Popo")[11] =
						mMonsterBitmaps.get("Herbal Popo")[10];
				mMonsterBitmaps.get("Herbal Popo")[12] =
						mMonsterBitmaps.get("Herbal Popo")[10];
				mMonsterBitmaps.get("Herbal Popo")[13] =
						mMonsterBitmaps.get("Herbal Popo")[10];
				mMonsterBitmaps.get("Herbal Popo")[14] =
						mMonsterBitmaps.get("Herbal Popo")[8];
				mMonsterBitmaps.get("Herbal Popo")[15] =
						mMonsterBitmaps.get("Herbal Popo")[8];
				mMonsterBitmaps.get("Herbal Popo")[16] =
						createBitmap(mResources, R.drawable.herbal_popo_die, aConfig);
				// Two decoded hit images; slots 19 and 20 reuse them in reverse order.
				mMonsterBitmaps.get("Herbal Popo")[17] =
						createBitmap(mResources, R.drawable.herbal_popo_hit_up_right, aConfig);
				mMonsterBitmaps.get("Herbal Popo")[18] =
						createBitmap(mResources, R.drawable.herbal_popo_hit_right_down, aConfig);
				mMonsterBitmaps.get("Herbal Popo")[19] =
						mMonsterBitmaps.get("Herbal Popo")[18];
				mMonsterBitmaps.get("Herbal Popo")[20] =
						mMonsterBitmaps.get("Herbal Popo")[17];
			}
			
			// Giant Herbal Popo receives this same array.
			aBitmaps = mMonsterBitmaps.get("Herbal Popo");
		} else if(pAliveGameObject.mName.equals("Dead Knight") ||
				pAliveGameObject.mName.equals("Deadarus")) {
			// ++++++++ Dead Knight and Deadarus ***********************************
	
			if(mMonsterBitmaps.get("Dead Knight") == null) {
				// Dead Knight and Deadarus share this entry. It decodes the same knight drawables
				// as the player branch, but into new bitmaps kept in mMonsterBitmaps instead of
				// reusing the arrays in mPlayerBitmaps, so cleanMonsterBitmaps can recycle these
				// without touching the player's images.
				mMonsterBitmaps.put("Dead Knight", new Bitmap[21]);
			
				// Five distinct standing bitmaps, exactly as in the player array, so slot indices
				// mean the same thing for the player and for these monsters.
				mMonsterBitmaps.get("Dead Knight")[0] =
						createBitmap(mResources, R.drawable.knight_stand_up, aConfig);
				mMonsterBitmaps.get("Dead Knight")[1] =
						createBitmap(mResources, R.drawable.knight_stand_up_right, aConfig);
				mMonsterBitmaps.get("Dead Knight")[2] =
						createBitmap(mResources, R.drawable.knight_stand_right, aConfig);
				mMonsterBitmaps.get("Dead Knight")[3] =
						createBitmap(mResources, R.drawable.knight_stand_right_down, aConfig);
				mMonsterBitmaps.get("Dead Knight")[4] =
						createBitmap(mResources, R.drawable.knight_stand_down, aConfig);
				// Same mirroring as the player: slots 5, 6 and 7 reuse 3, 2 and 1.
				mMonsterBitmaps.get("Dead Knight")[5] =
						mMonsterBitmaps.get("Dead Knight")[3];
				mMonsterBitmaps.get("Dead Knight")[6] =
						mMonsterBitmaps.get("Dead Knight")[2];
				mMonsterBitmaps.get("Dead Knight")[7] =
						mMonsterBitmaps.get("Dead Knight")[1];
				mMonsterBitmaps.get("Dead Knight")[8] =
						createBitmap(mResources, R.drawable.knight_move_up, aConfig);
				mMonsterBitmaps.get("Dead Knight")[9] =
						createBitmap(mResources, R.drawable.knight_move_up_right, aConfig);
				mMonsterBitmaps.get("Dead Knight")[10] =
						createBitmap(mResources, R.drawable.knight_move_right, aConfig);
				mMonsterBitmaps.get("Dead Knight")[11] =
						createBitmap(mResources, R.drawable.knight_move_right_down, aConfig);
				mMonsterBitmaps.get("Dead Knight")[12] =
						createBitmap(mResources, R.drawable.knight_move_down, aConfig);
				// Slots 13, 14 and 15 reuse 11, 10 and 9, keeping the moving group aligned with
				// the standing group.
				mMonsterBitmaps.get("Dead Knight")[13] =
						mMonsterBitmaps.get("Dead Knight")[11];
				mMonsterBitmaps.get("Dead Knight")[14] =
						mMonsterBitmaps.get("Dead Knight")[10];
				mMonsterBitmaps.get("Dead Knight")[15] =
						mMonsterBitmaps.get("Dead Knight")[9];
				// Dying image, decoded separately from the player's copy of the same drawable.
				mMonsterBitmaps.get("Dead Knight")[16] =
						createBitmap(mResources, R.drawable.knight_dead, aConfig);
				mMonsterBitmaps.get("Dead Knight")[17] =
						createBitmap(mResources, R.drawable.knight_hit_up_right, aConfig);
				mMonsterBitmaps.get("Dead Knight")[18] =
						createBitmap(mResources, R.drawable.knight_hit_right_down, aConfig);
				// Slots 19 and 20 reuse 18 and 17, as in the player array.
				mMonsterBitmaps.get("Dead Knight")[19] =
						mMonsterBitmaps.get("Dead Knight")[18];
				mMonsterBitmaps.get("Dead Knight")[20] =
						mMonsterBitmaps.get("Dead Knight")[17];
			}
		
			// Deadarus also lands here and gets the array stored under "Dead Knight".
			aBitmaps = mMonsterBitmaps.get("Dead Knight");
		} else if(pAliveGameObject.mName.equals("Minu")) {
			// ++++++++ Minu ****************************************
	
			if(mMonsterBitmaps.get("Minu") == null) {
				// Minu takes its images from the cat drawables and uses the two-image direction
				// split: one up-right and one right-down image for standing and for moving.
				mMonsterBitmaps.put("Minu", new Bitmap[21]);
			
				mMonsterBitmaps.get("Minu")[0] =
						createBitmap(mResources, R.drawable.cat_stand_up_right, aConfig);	
				mMonsterBitmaps.get("Minu")[1] =
						mMonsterBitmaps.get("Minu")[0];	
				mMonsterBitmaps.get("Minu")[2] =
						createBitmap(mResources, R.drawable.cat_stand_right_down, aConfig);
				mMonsterBitmaps.get("Minu")[3] =
						mMonsterBitmaps.get("Minu")[2];	
				mMonsterBitmaps.get("Minu")[4] =
						mMonsterBitmaps.get("Minu")[2];	
				mMonsterBitmaps.get("Minu")[5] =
						mMonsterBitmaps.get("Minu")[2];
				mMonsterBitmaps.get("Minu")[6] =
						mMonsterBitmaps.get("Minu")[0];	
				mMonsterBitmaps.get("Minu")[7] =
						mMonsterBitmaps.get("Minu")[0];
				// Slots 8 and 10 carry the two moving images; the other moving slots copy
				// whichever of them matches their standing counterpart.
				mMonsterBitmaps.get("Minu")[8] =
						createBitmap(mResources, R.drawable.cat_move_up_right, aConfig);
				mMonsterBitmaps.get("Minu")[9] =
						mMonsterBitmaps.get("Minu")[8];
				mMonsterBitmaps.get("Minu")[10] =
						createBitmap(mResources, R.drawable.cat_move_right_down, aConfig);
				mMonsterBitmaps.get("Minu")[11] =
						mMonsterBitmaps.get("Minu")[10];
				mMonsterBitmaps.get("Minu")[12] =
						mMonsterBitmaps.get("Minu")[10];
				mMonsterBitmaps.get("Minu")[13] =
						mMonsterBitmaps.get("Minu")[10];
				mMonsterBitmaps.get("Minu")[14] =
						mMonsterBitmaps.get("Minu")[8];
				mMonsterBitmaps.get("Minu")[15] =
						mMonsterBitmaps.get("Minu")[8];
				// Dying image in slot 16, independent of direction.
				mMonsterBitmaps.get("Minu")[16] =
						createBitmap(mResources, R.drawable.cat_die, aConfig);
				// Hit slots 17 and 18 are decoded, then slots 19 and 20 reuse them in reverse
				// order.
				mMonsterBitmaps.get("Minu")[17] =
						createBitmap(mResources, R.drawable.cat_hit_up_right, aConfig);
				mMonsterBitmaps.get("Minu")[18] =
						createBitmap(mResources, R.drawable.cat_hit_right_down, aConfig);
				mMonsterBitmaps.get("Minu")[19] =
						mMonsterBitmaps.get("Minu")[18];
				mMonsterBitmaps.get("Minu")[20] =
						mMonsterBitmaps.get("Minu")[17];
			}
		
			// Returns the cached Minu array.
			aBitmaps = mMonsterBitmaps.get("Minu");
		} else if(pAliveGameObject.mName.equals("Minuris")) {
			// ++++++++ Minuris ****************************************
	
			if(mMonsterBitmaps.get("Minuris") == null) {
				// Minuris has its own cache key and drawables; its slot layout matches Minu's.
				mMonsterBitmaps.put("Minuris", new Bitmap[21]);
			
				mMonsterBitmaps.get("Minuris")[0] =
						createBitmap(mResources, R.drawable.minuris_stand_up_right, aConfig);	
				mMonsterBitmaps.get("Minuris")[1] =
						mMonsterBitmaps.get("Minuris")[0];	
				mMonsterBitmaps.get("Minuris")[2] =
						createBitmap(mResources, R.drawable.minuris_stand_right_down, aConfig);
				mMonsterBitmaps.get("Minuris")[3] =
						mMonsterBitmaps.get("Minuris")[2];
				mMonsterBitmaps.get("Minuris")[4] =
						mMonsterBitmaps.get("Minuris")[2];	
				mMonsterBitmaps.get("Minuris")[5] =
						mMonsterBitmaps.get("Minuris")[2];
				mMonsterBitmaps.get("Minuris")[6] =
						mMonsterBitmaps.get("Minuris")[0];	
				mMonsterBitmaps.get("Minuris")[7] =
						mMonsterBitmaps.get("Minuris")[0];
				// Moving images follow the two-image split, slot 8 up-right and slot 10
				// right-down.
				mMonsterBitmaps.get("Minuris")[8] =
						createBitmap(mResources, R.drawable.minuris_move_up_right, aConfig);
				mMonsterBitmaps.get("Minuris")[9] =
						mMonsterBitmaps.get("Minuris")[8];
				mMonsterBitmaps.get("Minuris")[10] =
						createBitmap(mResources, R.drawable.minuris_move_right_down, aConfig);
				mMonsterBitmaps.get("Minuris")[11] =
						mMonsterBitmaps.get("Minuris")[10];
				mMonsterBitmaps.get("Minuris")[12] =
						mMonsterBitmaps.get("Minuris")[10];
				mMonsterBitmaps.get("Minuris")[13] =
						mMonsterBitmaps.get("Minuris")[10];
				mMonsterBitmaps.get("Minuris")[14] =
						mMonsterBitmaps.get("Minuris")[8];
				mMonsterBitmaps.get("Minuris")[15] =
						mMonsterBitmaps.get("Minuris")[8];
				mMonsterBitmaps.get("Minuris")[16] =
						createBitmap(mResources, R.drawable.minuris_die, aConfig);
				// Separate hit drawables, reused in reverse order by slots 19 and 20.
				mMonsterBitmaps.get("Minuris")[17] =
						createBitmap(mResources, R.drawable.minuris_hit_up_right, aConfig);
				mMonsterBitmaps.get("Minuris")[18] =
						createBitmap(mResources, R.drawable.minuris_hit_right_down, aConfig);
				mMonsterBitmaps.get("Minuris")[19] =
						mMonsterBitmaps.get("Minuris")[18];
				mMonsterBitmaps.get("Minuris")[20] =
						mMonsterBitmaps.get("Minuris")[17];
			}
			
			// Returns the cached Minuris array.
			aBitmaps = mMonsterBitmaps.get("Minuris");
		} else if(pAliveGameObject.mName.equals("Snake")) {
			// ++++++++ Snake ***********************************

			if(mMonsterBitmaps.get("Snake") == null) {
				// Snake uses the two-image direction split for standing and for moving.
				mMonsterBitmaps.put("Snake", new Bitmap[21]);
		
				mMonsterBitmaps.get("Snake")[0] =
						createBitmap(mResources, R.drawable.snake_stand_up_right, aConfig);	
				mMonsterBitmaps.get("Snake")[1] =
						mMonsterBitmaps.get("Snake")[0];	
				mMonsterBitmaps.get("Snake")[2] =
						createBitmap(mResources, R.drawable.snake_stand_right_down, aConfig);
				mMonsterBitmaps.get("Snake")[3] =
						mMonsterBitmaps.get("Snake")[2];	
				mMonsterBitmaps.get("Snake")[4] =
						mMonsterBitmaps.get("Snake")[2];	
				mMonsterBitmaps.get("Snake")[5] =
						mMonsterBitmaps.get("Snake")[2];
				mMonsterBitmaps.get("Snake")[6] =
						mMonsterBitmaps.get("Snake")[0];	
				mMonsterBitmaps.get("Snake")[7] =
						mMonsterBitmaps.get("Snake")[0];
				mMonsterBitmaps.get("Snake")[8] =
						createBitmap(mResources, R.drawable.snake_move_up_right, aConfig);
				mMonsterBitmaps.get("Snake")[9] =
						mMonsterBitmaps.get("Snake")[8];
				mMonsterBitmaps.get("Snake")[10] =
						createBitmap(mResources, R.drawable.snake_move_right_down, aConfig);
				mMonsterBitmaps.get("Snake")[11] =
						mMonsterBitmaps.get("Snake")[10];
				mMonsterBitmaps.get("Snake")[12] =
						mMonsterBitmaps.get("Snake")[10];
				mMonsterBitmaps.get("Snake")[13] =
						mMonsterBitmaps.get("Snake")[10];
				mMonsterBitmaps.get("Snake")[14] =
						mMonsterBitmaps.get("Snake")[8];
				mMonsterBitmaps.get("Snake")[15] =
						mMonsterBitmaps.get("Snake")[8];
				// Dying image for the snake.
				mMonsterBitmaps.get("Snake")[16] =
						createBitmap(mResources, R.drawable.snake_die, aConfig);
				// Snake has no hit drawables: slots 17 and 18 decode the moving drawables again.
				// They look like slots 8 and 10 but are distinct bitmap objects, so the array
				// holds two extra decoded images that cleanMonsterBitmaps recycles on their own.
				mMonsterBitmaps.get("Snake")[17] =
						createBitmap(mResources, R.drawable.snake_move_up_right, aConfig);
				mMonsterBitmaps.get("Snake")[18] =
						createBitmap(mResources, R.drawable.snake_move_right_down, aConfig);
				mMonsterBitmaps.get("Snake")[19] =
						mMonsterBitmaps.get("Snake")[18];
				mMonsterBitmaps.get("Snake")[20] =
						mMonsterBitmaps.get("Snake")[17];
			}
		
			// Returns the cached Snake array.
			aBitmaps = mMonsterBitmaps.get("Snake");
		} else if(pAliveGameObject.mName.equals("Snake Lord")) {
			// ++++++++ Snake Lord ****************************************
	
			if(mMonsterBitmaps.get("Snake Lord") == null) {
				// Snake Lord has the same layout as Snake, with its own drawables and cache key.
				mMonsterBitmaps.put("Snake Lord", new Bitmap[21]);
			
				mMonsterBitmaps.get("Snake Lord")[0] =
						createBitmap(mResources, R.drawable.snake_lord_stand_up_right, aConfig);	
				mMonsterBitmaps.get("Snake Lord")[1] =
						mMonsterBitmaps.get("Snake Lord")[0];	
				mMonsterBitmaps.get("Snake Lord")[2] =
						createBitmap(mResources, R.drawable.snake_lord_stand_right_down, aConfig);
				mMonsterBitmaps.get("Snake Lord")[3] =
						mMonsterBitmaps.get("Snake Lord")[2];	
				mMonsterBitmaps.get("Snake Lord")[4] =
						mMonsterBitmaps.get("Snake Lord")[2];	
				mMonsterBitmaps.get("Snake Lord")[5] =
						mMonsterBitmaps.get("Snake Lord")[2];
				mMonsterBitmaps.get("Snake Lord")[6] =
						mMonsterBitmaps.get("Snake Lord")[0];	
				mMonsterBitmaps.get("Snake Lord")[7] =
						mMonsterBitmaps.get("Snake Lord")[0];
				// Slot 8 and slot 10 hold the two moving images; all other moving slots refer to
				// them.
				mMonsterBitmaps.get("Snake Lord")[8] =
						createBitmap(mResources, R.drawable.snake_lord_move_up_right, aConfig);
				mMonsterBitmaps.get("Snake Lord")[9] =
						mMonsterBitmaps.get("Snake Lord")[8];
				mMonsterBitmaps.get("Snake Lord")[10] =
						createBitmap(mResources, R.drawable.snake_lord_move_right_down, aConfig);
				mMonsterBitmaps.get("Snake Lord")[11] =
						mMonsterBitmaps.get("Snake Lord")[10];
				mMonsterBitmaps.get("Snake Lord")[12] =
						mMonsterBitmaps.get("Snake Lord")[10];
				mMonsterBitmaps.get("Snake Lord")[13] =
						mMonsterBitmaps.get("Snake Lord")[10];
				mMonsterBitmaps.get("Snake Lord")[14] =
						mMonsterBitmaps.get("Snake Lord")[8];
				mMonsterBitmaps.get("Snake Lord")[15] =
						mMonsterBitmaps.get("Snake Lord")[8];
				mMonsterBitmaps.get("Snake Lord")[16] =
						createBitmap(mResources, R.drawable.snake_lord_die, aConfig);
				// As for Snake, the hit slots are fresh decodes of the moving drawables rather
				// than references to slots 8 and 10.
				mMonsterBitmaps.get("Snake Lord")[17] =
						createBitmap(mResources, R.drawable.snake_lord_move_up_right, aConfig);
				mMonsterBitmaps.get("Snake Lord")[18] =
						createBitmap(mResources, R.drawable.snake_lord_move_right_down, aConfig);
				mMonsterBitmaps.get("Snake Lord")[19] =
						mMonsterBitmaps.get("Snake Lord")[18];
				mMonsterBitmaps.get("Snake Lord")[20] =
						mMonsterBitmaps.get("Snake Lord")[17];
			}
		
			// Returns the cached Snake Lord array.
			aBitmaps = mMonsterBitmaps.get("Snake Lord");
		} else if(pAliveGameObject.mName.equals("Fat Slick")) {
			// ++++++++ Fat Slick ****************************************
	
			if(mMonsterBitmaps.get("Fat Slick") == null) {
				// Fat Slick uses the two-image direction split with separate hit drawables, the
				// same shape as the Popo array.
				mMonsterBitmaps.put("Fat Slick", new Bitmap[21]);
			
				mMonsterBitmaps.get("Fat Slick")[0] =
						createBitmap(mResources, R.drawable.slick_stand_up_right, aConfig);
				mMonsterBitmaps.get("Fat Slick")[1] =
						mMonsterBitmaps.get("Fat Slick")[0];
				mMonsterBitmaps.get("Fat Slick")[2] =
						createBitmap(mResources, R.drawable.slick_stand_right_down, aConfig);
				mMonsterBitmaps.get("Fat Slick")[3] =
						mMonsterBitmaps.get("Fat Slick")[2];
				mMonsterBitmaps.get("Fat Slick")[4] =
						mMonsterBitmaps.get("Fat Slick")[2];
				mMonsterBitmaps.get("Fat Slick")[5] =
						mMonsterBitmaps.get("Fat Slick")[2];
				mMonsterBitmaps.get("Fat Slick")[6] =
						mMonsterBitmaps.get("Fat Slick")[0];
				mMonsterBitmaps.get("Fat Slick")[7] =
						mMonsterBitmaps.get("Fat Slick")[0];
				// Moving images: slot 8 up-right, slot 10 right-down, copied into the rest of the
				// moving group.
				mMonsterBitmaps.get("Fat Slick")[8] =
						createBitmap(mResources, R.drawable.slick_move_up_right, aConfig);
				mMonsterBitmaps.get("Fat Slick")[9] =
						mMonsterBitmaps.get("Fat Slick")[8];
				mMonsterBitmaps.get("Fat Slick")[10] =
						createBitmap(mResources, R.drawable.slick_move_right_down, aConfig);
				mMonsterBitmaps.get("Fat Slick")[11] =
						mMonsterBitmaps.get("Fat Slick")[10];
				mMonsterBitmaps.get("Fat Slick")[12] =
						mMonsterBitmaps.get("Fat Slick")[10];
				mMonsterBitmaps.get("Fat Slick")[13] =
						mMonsterBitmaps.get("Fat Slick")[10];
				mMonsterBitmaps.get("Fat Slick")[14] =
						mMonsterBitmaps.get("Fat Slick")[8];
				mMonsterBitmaps.get("Fat Slick")[15] =
						mMonsterBitmaps.get("Fat Slick")[8];
				mMonsterBitmaps.get("Fat Slick")[16] =
						createBitmap(mResources, R.drawable.slick_die, aConfig);
				// Two hit images; slot 19 repeats slot 18 and slot 20 repeats slot 17.
				mMonsterBitmaps.get("Fat Slick")[17] =
						createBitmap(mResources, R.drawable.slick_hit_up_right, aConfig);
				mMonsterBitmaps.get("Fat Slick")[18] =
						createBitmap(mResources, R.drawable.slick_hit_right_down, aConfig);
				mMonsterBitmaps.get("Fat Slick")[19] =
						mMonsterBitmaps.get("Fat Slick")[18];
				mMonsterBitmaps.get("Fat Slick")[20] =
						mMonsterBitmaps.get("Fat Slick")[17];
			}
		
			// Returns the cached Fat Slick array.
			aBitmaps = mMonsterBitmaps.get("Fat Slick");
		} else if(pAliveGameObject.mName.equals("Vita")) {
			// ++++++++ Vita *************************************
	
			if(mMonsterBitmaps.get("Vita") == null) {
				// Vita's moving images come from its walk drawables; the slot layout is the
				// two-image split used by Popo, with separate hit drawables.
				mMonsterBitmaps.put("Vita", new Bitmap[21]);
			
				mMonsterBitmaps.get("Vita")[0] =
						createBitmap(mResources, R.drawable.vita_stand_up_right, aConfig);
				mMonsterBitmaps.get("Vita")[1] =
						mMonsterBitmaps.get("Vita")[0];		
				mMonsterBitmaps.get("Vita")[2] =
						createBitmap(mResources, R.drawable.vita_stand_right_down, aConfig);
				mMonsterBitmaps.get("Vita")[3] =
						mMonsterBitmaps.get("Vita")[2];	
				mMonsterBitmaps.get("Vita")[4] =
						mMonsterBitmaps.get("Vita")[2];	
				mMonsterBitmaps.get("Vita")[5] =
						mMonsterBitmaps.get("Vita")[2];	
				mMonsterBitmaps.get("Vita")[6] =
						mMonsterBitmaps.get("Vita")[0];	
				mMonsterBitmaps.get("Vita")[7] =
						mMonsterBitmaps.get("Vita")[0];
				// Walk image for the up-right group, reused by slots 9, 14 and 15.
				mMonsterBitmaps.get("Vita")[8] =
						createBitmap(mResources, R.drawable.vita_walk_up_right, aConfig);	
				mMonsterBitmaps.get("Vita")[9] =
						mMonsterBitmaps.get("Vita")[8];
				mMonsterBitmaps.get("Vita")[10] =
						createBitmap(mResources, R.drawable.vita_walk_right_down, aConfig);	
				mMonsterBitmaps.get("Vita")[11] =
						mMonsterBitmaps.get("Vita")[10];
				mMonsterBitmaps.get("Vita")[12] =
						mMonsterBitmaps.get("Vita")[10];
				mMonsterBitmaps.get("Vita")[13] =
						mMonsterBitmaps.get("Vita")[10];
				mMonsterBitmaps.get("Vita")[14] =
						mMonsterBitmaps.get("Vita")[8];
				mMonsterBitmaps.get("Vita")[15] =
						mMonsterBitmaps.get("Vita")[8];
				mMonsterBitmaps.get("Vita")[16] =
						createBitmap(mResources, R.drawable.vita_die, aConfig);
				// Hit slots 17 and 18 are decoded; slots 19 and 20 reuse them in reverse order.
				mMonsterBitmaps.get("Vita")[17] =
						createBitmap(mResources, R.drawable.vita_hit_up_right, aConfig);
				mMonsterBitmaps.get("Vita")[18] =
						createBitmap(mResources, R.drawable.vita_hit_right_down, aConfig);
				mMonsterBitmaps.get("Vita")[19] =
						mMonsterBitmaps.get("Vita")[18];
				mMonsterBitmaps.get("Vita")[20] =
						mMonsterBitmaps.get("Vita")[17];
			}
		
			// Returns the cached Vita array.
			aBitmaps = mMonsterBitmaps.get("Vita");
		} else if(pAliveGameObject.mName.equals("Vitress")) {
			// ++++++++ Vitress ****************************************
	
			if(mMonsterBitmaps.get("Vitress") == null) {
				// Vitress has its own cache key and drawables but the same layout as Vita.
				mMonsterBitmaps.put("Vitress", new Bitmap[21]);
			
				mMonsterBitmaps.get("Vitress")[0] =
						createBitmap(mResources, R.drawable.vitress_stand_up_right, aConfig);	
				mMonsterBitmaps.get("Vitress")[1] =
						mMonsterBitmaps.get("Vitress")[0];	
				mMonsterBitmaps.get("Vitress")[2] =
						createBitmap(mResources, R.drawable.vitress_stand_right_down, aConfig);
				mMonsterBitmaps.get("Vitress")[3] =
						mMonsterBitmaps.get("Vitress")[2];	
				mMonsterBitmaps.get("Vitress")[4] =
						mMonsterBitmaps.get("Vitress")[2];	
				mMonsterBitmaps.get("Vitress")[5] =
						mMonsterBitmaps.get("Vitress")[2];
				mMonsterBitmaps.get("Vitress")[6] =
						mMonsterBitmaps.get("Vitress")[0];	
				mMonsterBitmaps.get("Vitress")[7] =
						mMonsterBitmaps.get("Vitress")[0];
				// Walk images fill the moving group through slots 8 and 10.
				mMonsterBitmaps.get("Vitress")[8] =
						createBitmap(mResources, R.drawable.vitress_walk_up_right, aConfig);
				mMonsterBitmaps.get("Vitress")[9] =
						mMonsterBitmaps.get("Vitress")[8];
				mMonsterBitmaps.get("Vitress")[10] =
						createBitmap(mResources, R.drawable.vitress_walk_right_down, aConfig);
				mMonsterBitmaps.get("Vitress")[11] =
						mMonsterBitmaps.get("Vitress")[10];
				mMonsterBitmaps.get("Vitress")[12] =
						mMonsterBitmaps.get("Vitress")[10];
				mMonsterBitmaps.get("Vitress")[13] =
						mMonsterBitmaps.get("Vitress")[10];
				mMonsterBitmaps.get("Vitress")[14] =
						mMonsterBitmaps.get("Vitress")[8];
				mMonsterBitmaps.get("Vitress")[15] =
						mMonsterBitmaps.get("Vitress")[8];
				mMonsterBitmaps.get("Vitress")[16] =
						createBitmap(mResources, R.drawable.vitress_die, aConfig);
				// Two hit images, shared in reverse order by slots 19 and 20.
				mMonsterBitmaps.get("Vitress")[17] =
						createBitmap(mResources, R.drawable.vitress_hit_up_right, aConfig);
				mMonsterBitmaps.get("Vitress")[18] =
						createBitmap(mResources, R.drawable.vitress_hit_right_down, aConfig);
				mMonsterBitmaps.get("Vitress")[19] =
						mMonsterBitmaps.get("Vitress")[18];
				mMonsterBitmaps.get("Vitress")[20] =
						mMonsterBitmaps.get("Vitress")[17];
			}
		
			// Returns the cached Vitress array.
			aBitmaps = mMonsterBitmaps.get("Vitress");
		} else if(pAliveGameObject.mName.equals("Fungy")) {
			// ++++++++ Fungy ****************************************
	
			if(mMonsterBitmaps.get("Fungy") == null) {
				// Fungy uses the two-image split for standing and moving and, like Snake, has no
				// hit drawables.
				mMonsterBitmaps.put("Fungy", new Bitmap[21]);
			
				mMonsterBitmaps.get("Fungy")[0] =
						createBitmap(mResources, R.drawable.fungy_stand_up_right, aConfig);
				mMonsterBitmaps.get("Fungy")[1] =
						mMonsterBitmaps.get("Fungy")[0];
				mMonsterBitmaps.get("Fungy")[2] =
						createBitmap(mResources, R.drawable.fungy_stand_right_down, aConfig);
				mMonsterBitmaps.get("Fungy")[3] =
						mMonsterBitmaps.get("Fungy")[2];
				mMonsterBitmaps.get("Fungy")[4] =
						mMonsterBitmaps.get("Fungy")[2];
				mMonsterBitmaps.get("Fungy")[5] =
						mMonsterBitmaps.get("Fungy")[2];
				mMonsterBitmaps.get("Fungy")[6] =
						mMonsterBitmaps.get("Fungy")[0];
				mMonsterBitmaps.get("Fungy")[7] =
						mMonsterBitmaps.get("Fungy")[0];
				mMonsterBitmaps.get("Fungy")[8] =
						createBitmap(mResources, R.drawable.fungy_move_up_right, aConfig);
				mMonsterBitmaps.get("Fungy")[9] =
						mMonsterBitmaps.get("Fungy")[8];
				mMonsterBitmaps.get("Fungy")[10] =
						createBitmap(mResources, R.drawable.fungy_move_right_down, aConfig);
				mMonsterBitmaps.get("Fungy")[11] =
						mMonsterBitmaps.get("Fungy")[10];
				mMonsterBitmaps.get("Fungy")[12] =
						mMonsterBitmaps.get("Fungy")[10];
				mMonsterBitmaps.get("Fungy")[13] =
						mMonsterBitmaps.get("Fungy")[10];
				mMonsterBitmaps.get("Fungy")[14] =
						mMonsterBitmaps.get("Fungy")[8];
				mMonsterBitmaps.get("Fungy")[15] =
						mMonsterBitmaps.get("Fungy")[8];
				mMonsterBitmaps.get("Fungy")[16] =
						createBitmap(mResources, R.drawable.fungy_die, aConfig);
				// Hit slots 17 and 18 decode the moving drawables a second time, giving bitmaps
				// that look like slots 8 and 10 but are separate objects.
				mMonsterBitmaps.get("Fungy")[17] =
						createBitmap(mResources, R.drawable.fungy_move_up_right, aConfig);
				mMonsterBitmaps.get("Fungy")[18] =
						createBitmap(mResources, R.drawable.fungy_move_right_down, aConfig);
				mMonsterBitmaps.get("Fungy")[19] =
						mMonsterBitmaps.get("Fungy")[18];
				mMonsterBitmaps.get("Fungy")[20] =
						mMonsterBitmaps.get("Fungy")[17];
			}
		
			// Returns the cached Fungy array.
			aBitmaps = mMonsterBitmaps.get("Fungy");
		} else if(pAliveGameObject.mName.equals("Big Fungy Boss")) {
			// ++++++++ Big Fungy Boss ****************************************
	
			if(mMonsterBitmaps.get("Big Fungy Boss") == null) {
				// Big Fungy Boss has its own key and drawables and the Fungy layout, including hit
				// slots decoded from the moving drawables.
				mMonsterBitmaps.put("Big Fungy Boss", new Bitmap[21]);
			
				mMonsterBitmaps.get("Big Fungy Boss")[0] =
						createBitmap(mResources, R.drawable.fungy_boss_stand_up_right, aConfig);
				mMonsterBitmaps.get("Big Fungy Boss")[1] =
						mMonsterBitmaps.get("Big Fungy Boss")[0];
				mMonsterBitmaps.get("Big Fungy Boss")[2] =
						createBitmap(mResources, R.drawable.fungy_boss_stand_right_down, aConfig);
				mMonsterBitmaps.get("Big Fungy Boss")[3] =
						mMonsterBitmaps.get("Big Fungy Boss")[2];
				mMonsterBitmaps.get("Big Fungy Boss")[4] =
						mMonsterBitmaps.get("Big Fungy Boss")[2];
				mMonsterBitmaps.get("Big Fungy Boss")[5] =
						mMonsterBitmaps.get("Big Fungy Boss")[2];
				mMonsterBitmaps.get("Big Fungy Boss")[6] =
						mMonsterBitmaps.get("Big Fungy Boss")[0];
				mMonsterBitmaps.get("Big Fungy Boss")[7] =
						mMonsterBitmaps.get("Big Fungy Boss")[0];
				mMonsterBitmaps.get("Big Fungy Boss")[8] =
						createBitmap(mResources, R.drawable.fungy_boss_move_up_right, aConfig);
				mMonsterBitmaps.get("Big Fungy Boss")[9] =
						mMonsterBitmaps.get("Big Fungy Boss")[8];
				mMonsterBitmaps.get("Big Fungy Boss")[10] =
						createBitmap(mResources, R.drawable.fungy_boss_move_right_down, aConfig);
				mMonsterBitmaps.get("Big Fungy Boss")[11] =
						mMonsterBitmaps.get("Big Fungy Boss")[10];
				mMonsterBitmaps.get("Big Fungy Boss")[12] =
						mMonsterBitmaps.get("Big Fungy Boss")[10];
				mMonsterBitmaps.get("Big Fungy Boss")[13] =
						mMonsterBitmaps.get("Big Fungy Boss")[10];
				mMonsterBitmaps.get("Big Fungy Boss")[14] =
						mMonsterBitmaps.get("Big Fungy Boss")[8];
				mMonsterBitmaps.get("Big Fungy Boss")[15] =
						mMonsterBitmaps.get("Big Fungy Boss")[8];
				mMonsterBitmaps.get("Big Fungy Boss")[16] =
						createBitmap(mResources, R.drawable.fungy_boss_die, aConfig);
				// Moving drawable decoded again for the hit slots; slot 20 will refer to this
				// bitmap.
				mMonsterBitmaps.get("Big Fungy Boss")[17] =
						createBitmap(mResources, R.drawable.fungy_boss_move_up_right, aConfig);
				mMonsterBitmaps.get("Big Fungy Boss")[18] =
						createBitmap(mResources, R.drawable.fungy_boss_move_right_down, aConfig);
				mMonsterBitmaps.get("Big Fungy Boss")[19] =
						mMonsterBitmaps.get("Big Fungy Boss")[18];
				mMonsterBitmaps.get("Big Fungy Boss")[20] =
						mMonsterBitmaps.get("Big Fungy Boss")[17];
			}
		
			// Returns the cached Big Fungy Boss array.
			aBitmaps = mMonsterBitmaps.get("Big Fungy Boss");
		} else if(pAliveGameObject.mName.equals("Flamy Fungy")) {
			// ++++++++ Flamy Fungy ****************************************
	
			if(mMonsterBitmaps.get("Flamy Fungy") == null) {
				// Flamy Fungy follows the Fungy layout with its own drawables and key.
				mMonsterBitmaps.put("Flamy Fungy", new Bitmap[21]);
			
				mMonsterBitmaps.get("Flamy Fungy")[0] =
						createBitmap(mResources, R.drawable.flamy_fungy_stand_up_right, aConfig);
				mMonsterBitmaps.get("Flamy Fungy")[1] =
						mMonsterBitmaps.get("Flamy Fungy")[0];
				mMonsterBitmaps.get("Flamy Fungy")[2] =
						createBitmap(mResources, R.drawable.flamy_fungy_stand_right_down, aConfig);
				mMonsterBitmaps.get("Flamy Fungy")[3] =
						mMonsterBitmaps.get("Flamy Fungy")[2];
				mMonsterBitmaps.get("Flamy Fungy")[4] =
						mMonsterBitmaps.get("Flamy Fungy")[2];
				mMonsterBitmaps.get("Flamy Fungy")[5] =
						mMonsterBitmaps.get("Flamy Fungy")[2];
				mMonsterBitmaps.get("Flamy Fungy")[6] =
						mMonsterBitmaps.get("Flamy Fungy")[0];
				mMonsterBitmaps.get("Flamy Fungy")[7] =
						mMonsterBitmaps.get("Flamy Fungy")[0];
				mMonsterBitmaps.get("Flamy Fungy")[8] =
						createBitmap(mResources, R.drawable.flamy_fungy_move_up_right, aConfig);
				mMonsterBitmaps.get("Flamy Fungy")[9] =
						mMonsterBitmaps.get("Flamy Fungy")[8];
				mMonsterBitmaps.get("Flamy Fungy")[10] =
						createBitmap(mResources, R.drawable.flamy_fungy_move_right_down, aConfig);
				mMonsterBitmaps.get("Flamy Fungy")[11] =
						mMonsterBitmaps.get("Flamy Fungy")[10];
				mMonsterBitmaps.get("Flamy Fungy")[12] =
						mMonsterBitmaps.get("Flamy Fungy")[10];
				mMonsterBitmaps.get("Flamy Fungy")[13] =
						mMonsterBitmaps.get("Flamy Fungy")[10];
				mMonsterBitmaps.get("Flamy Fungy")[14] =
						mMonsterBitmaps.get("Flamy Fungy")[8];
				mMonsterBitmaps.get("Flamy Fungy")[15] =
						mMonsterBitmaps.get("Flamy Fungy")[8];
				mMonsterBitmaps.get("Flamy Fungy")[16] =
						createBitmap(mResources, R.drawable.flamy_fungy_die, aConfig);
				// As with the other Fungy variants, the hit slots show the moving images through
				// new decodes.
				mMonsterBitmaps.get("Flamy Fungy")[17] =
						createBitmap(mResources, R.drawable.flamy_fungy_move_up_right, aConfig);
				mMonsterBitmaps.get("Flamy Fungy")[18] =
						createBitmap(mResources, R.drawable.flamy_fungy_move_right_down, aConfig);
				mMonsterBitmaps.get("Flamy Fungy")[19] =
						mMonsterBitmaps.get("Flamy Fungy")[18];
				mMonsterBitmaps.get("Flamy Fungy")[20] =
						mMonsterBitmaps.get("Flamy Fungy")[17];
			}
		
			// Returns the cached Flamy Fungy array.
			aBitmaps = mMonsterBitmaps.get("Flamy Fungy");
		} else if(pAliveGameObject.mName.equals("Fungevil")) {
			// ++++++++ Fungevil ****************************************
	
			if(mMonsterBitmaps.get("Fungevil") == null) {
				// Fungevil follows the Fungy layout with its own drawables and key.
				mMonsterBitmaps.put("Fungevil", new Bitmap[21]);
			
				mMonsterBitmaps.get("Fungevil")[0] =
						createBitmap(mResources, R.drawable.fungevil_stand_up_right, aConfig);
				mMonsterBitmaps.get("Fungevil")[1] =
						mMonsterBitmaps.get("Fungevil")[0];
				mMonsterBitmaps.get("Fungevil")[2] =
						createBitmap(mResources, R.drawable.fungevil_stand_right_down, aConfig);
				mMonsterBitmaps.get("Fungevil")[3] =
						mMonsterBitmaps.get("Fungevil")[2];
				mMonsterBitmaps.get("Fungevil")[4] =
						mMonsterBitmaps.get("Fungevil")[2];
				mMonsterBitmaps.get("Fungevil")[5] =
						mMonsterBitmaps.get("Fungevil")[2];
				mMonsterBitmaps.get("Fungevil")[6] =
						mMonsterBitmaps.get("Fungevil")[0];
				mMonsterBitmaps.get("Fungevil")[7] =
						mMonsterBitmaps.get("Fungevil")[0];
				mMonsterBitmaps.get("Fungevil")[8] =
						createBitmap(mResources, R.drawable.fungevil_move_up_right, aConfig);
				mMonsterBitmaps.get("Fungevil")[9] =
						mMonsterBitmaps.get("Fungevil")[8];
				mMonsterBitmaps.get("Fungevil")[10] =
						createBitmap(mResources, R.drawable.fungevil_move_right_down, aConfig);
				mMonsterBitmaps.get("Fungevil")[11] =
						mMonsterBitmaps.get("Fungevil")[10];
				mMonsterBitmaps.get("Fungevil")[12] =
						mMonsterBitmaps.get("Fungevil")[10];
				mMonsterBitmaps.get("Fungevil")[13] =
						mMonsterBitmaps.get("Fungevil")[10];
				mMonsterBitmaps.get("Fungevil")[14] =
						mMonsterBitmaps.get("Fungevil")[8];
				mMonsterBitmaps.get("Fungevil")[15] =
						mMonsterBitmaps.get("Fungevil")[8];
				mMonsterBitmaps.get("Fungevil")[16] =
						createBitmap(mResources, R.drawable.fungevil_die, aConfig);
				// Hit slots decode the moving drawables again; slots 19 and 20 reuse these two
				// bitmaps.
				mMonsterBitmaps.get("Fungevil")[17] =
						createBitmap(mResources, R.drawable.fungevil_move_up_right, aConfig);
				mMonsterBitmaps.get("Fungevil")[18] =
						createBitmap(mResources, R.drawable.fungevil_move_right_down, aConfig);
				mMonsterBitmaps.get("Fungevil")[19] =
						mMonsterBitmaps.get("Fungevil")[18];
				mMonsterBitmaps.get("Fungevil")[20] =
						mMonsterBitmaps.get("Fungevil")[17];
			}
		
			// Returns the cached Fungevil array.
			aBitmaps = mMonsterBitmaps.get("Fungevil");
		} else if(pAliveGameObject.mName.equals("Rocky Fungy")) {
			// ++++++++ Rocky Fungy ****************************************
	
			if(mMonsterBitmaps.get("Rocky Fungy") == null) {
				// Rocky Fungy has no distinct standing and moving images: slots 8 and 10 decode
				// the standing drawables a second time, so it looks the same standing or moving.
				// Its moving drawables are used only in the hit slots 17 and 18.
				mMonsterBitmaps.put("Rocky Fungy", new Bitmap[21]);
			
				mMonsterBitmaps.get("Rocky Fungy")[0] =
						createBitmap(mResources, R.drawable.mnstr_stn_fng_stnd_up_rght, aConfig);
				mMonsterBitmaps.get("Rocky Fungy")[1] =
						mMonsterBitmaps.get("Rocky Fungy")[0];
				mMonsterBitmaps.get("Rocky Fungy")[2] =
						createBitmap(mResources, R.drawable.mnstr_stn_fng_stnd_rght_dwn, aConfig);
				mMonsterBitmaps.get("Rocky Fungy")[3] =
						mMonsterBitmaps.get("Rocky Fungy")[2];
				mMonsterBitmaps.get("Rocky Fungy")[4] =
						mMonsterBitmaps.get("Rocky Fungy")[2];
				mMonsterBitmaps.get("Rocky Fungy")[5] =
						mMonsterBitmaps.get("Rocky Fungy")[2];
				mMonsterBitmaps.get("Rocky Fungy")[6] =
						mMonsterBitmaps.get("Rocky Fungy")[0];
				mMonsterBitmaps.get("Rocky Fungy")[7] =
						mMonsterBitmaps.get("Rocky Fungy")[0];
				// Second decode of the standing up-right drawable, a separate bitmap from slot 0
				// with the same content.
				mMonsterBitmaps.get("Rocky Fungy")[8] =
						createBitmap(mResources, R.drawable.mnstr_stn_fng_stnd_up_rght, aConfig);
				mMonsterBitmaps.get("Rocky Fungy")[9] =
						mMonsterBitmaps.get("Rocky Fungy")[8];
				mMonsterBitmaps.get("Rocky Fungy")[10] =
						createBitmap(mResources, R.drawable.mnstr_stn_fng_stnd_rght_dwn, aConfig);
				mMonsterBitmaps.get("Rocky Fungy")[11] =
						mMonsterBitmaps.get("Rocky Fungy")[10];
				mMonsterBitmaps.get("Rocky Fungy")[12] =
						mMonsterBitmaps.get("Rocky Fungy")[10];
				mMonsterBitmaps.get("Rocky Fungy")[13] =
						mMonsterBitmaps.get("Rocky Fungy")[10];
				mMonsterBitmaps.get("Rocky Fungy")[14] =
						mMonsterBitmaps.get("Rocky Fungy")[8];
				mMonsterBitmaps.get("Rocky Fungy")[15] =
						mMonsterBitmaps.get("Rocky Fungy")[8];
				mMonsterBitmaps.get("Rocky Fungy")[16] =
						createBitmap(mResources, R.drawable.mnstr_stn_fng_die, aConfig);
				// The hit slots are the only ones that use the mv drawables of this creature.
				mMonsterBitmaps.get("Rocky Fungy")[17] =
						createBitmap(mResources, R.drawable.mnstr_stn_fng_mv_up_rght, aConfig);
				mMonsterBitmaps.get("Rocky Fungy")[18] =
						createBitmap(mResources, R.drawable.mnstr_stn_fng_mv_rght_dwn, aConfig);
				mMonsterBitmaps.get("Rocky Fungy")[19] =
						mMonsterBitmaps.get("Rocky Fungy")[18];
				mMonsterBitmaps.get("Rocky Fungy")[20] =
						mMonsterBitmaps.get("Rocky Fungy")[17];
			}
		
			// Returns the cached Rocky Fungy array.
			aBitmaps = mMonsterBitmaps.get("Rocky Fungy");
		} else if(pAliveGameObject.mName.equals("Death Rock")) {
			// ++++++++ Death Rock ****************************************
	
			if(mMonsterBitmaps.get("Death Rock") == null) {
				// Death Rock uses the same arrangement as Rocky Fungy: standing drawables decoded
				// again for moving, moving drawables used for hitting.
				mMonsterBitmaps.put("Death Rock", new Bitmap[21]);
			
				mMonsterBitmaps.get("Death Rock")[0] =
						createBitmap(mResources, R.drawable.death_rock_stnd_up_rght, aConfig);
				mMonsterBitmaps.get("Death Rock")[1] =
						mMonsterBitmaps.get("Death Rock")[0];
				mMonsterBitmaps.get("Death Rock")[2] =
						createBitmap(mResources, R.drawable.death_rock_stnd_rght_dwn, aConfig);
				mMonsterBitmaps.get("Death Rock")[3] =
						mMonsterBitmaps.get("Death Rock")[2];
				mMonsterBitmaps.get("Death Rock")[4] =
						mMonsterBitmaps.get("Death Rock")[2];
				mMonsterBitmaps.get("Death Rock")[5] =
						mMonsterBitmaps.get("Death Rock")[2];
				mMonsterBitmaps.get("Death Rock")[6] =
						mMonsterBitmaps.get("Death Rock")[0];
				mMonsterBitmaps.get("Death Rock")[7] =
						mMonsterBitmaps.get("Death Rock")[0];
				// Standing drawable decoded again for the moving group, a distinct bitmap equal in
				// content to slot 0.
				mMonsterBitmaps.get("Death Rock")[8] =
						createBitmap(mResources, R.drawable.death_rock_stnd_up_rght, aConfig);
				mMonsterBitmaps.get("Death Rock")[9] =
						mMonsterBitmaps.get("Death Rock")[8];
				mMonsterBitmaps.get("Death Rock")[10] =
						createBitmap(mResources, R.drawable.death_rock_stnd_rght_dwn, aConfig);
				mMonsterBitmaps.get("Death Rock")[11] =
						mMonsterBitmaps.get("Death Rock")[10];
				mMonsterBitmaps.get("Death Rock")[12] =
						mMonsterBitmaps.get("Death Rock")[10];
				mMonsterBitmaps.get("Death Rock")[13] =
						mMonsterBitmaps.get("Death Rock")[10];
				mMonsterBitmaps.get("Death Rock")[14] =
						mMonsterBitmaps.get("Death Rock")[8];
				mMonsterBitmaps.get("Death Rock")[15] =
						mMonsterBitmaps.get("Death Rock")[8];
				mMonsterBitmaps.get("Death Rock")[16] =
						createBitmap(mResources, R.drawable.death_rock_die, aConfig);
				// Moving drawables appear only in the hit slots, reused in reverse order by slots
				// 19 and 20.
				mMonsterBitmaps.get("Death Rock")[17] =
						createBitmap(mResources, R.drawable.death_rock_mv_up_rght, aConfig);
				mMonsterBitmaps.get("Death Rock")[18] =
						createBitmap(mResources, R.drawable.death_rock_mv_rght_dwn, aConfig);
				mMonsterBitmaps.get("Death Rock")[19] =
						mMonsterBitmaps.get("Death Rock")[18];
				mMonsterBitmaps.get("Death Rock")[20] =
						mMonsterBitmaps.get("Death Rock")[17];
			}
		
			// Returns the cached Death Rock array.
			aBitmaps = mMonsterBitmaps.get("Death Rock");
		} else if(pAliveGameObject.mName.equals("Spook") || pAliveGameObject.mName.equals("Fell Spook")) {
			// ++++++++ Spook ****************************************
	
			if(mMonsterBitmaps.get("Spook") == null) {
				// Spook and Fell Spook share the key "Spook". Unlike the other creatures, a single
				// hit image fills all four hit slots 17 to 20.
				mMonsterBitmaps.put("Spook", new Bitmap[21]);
			
				mMonsterBitmaps.get("Spook")[0] =
						createBitmap(mResources, R.drawable.spook_stand_up_right, aConfig);	
				mMonsterBitmaps.get("Spook")[1] =
						mMonsterBitmaps.get("Spook")[0];	
				mMonsterBitmaps.get("Spook")[2] =
						createBitmap(mResources, R.drawable.spook_stand_right_down, aConfig);
				mMonsterBitmaps.get("Spook")[3] =
						mMonsterBitmaps.get("Spook")[2];	
				mMonsterBitmaps.get("Spook")[4] =
						mMonsterBitmaps.get("Spook")[2];	
				mMonsterBitmaps.get("Spook")[5] =
						mMonsterBitmaps.get("Spook")[2];
				mMonsterBitmaps.get("Spook")[6] =
						mMonsterBitmaps.get("Spook")[0];	
				mMonsterBitmaps.get("Spook")[7] =
						mMonsterBitmaps.get("Spook")[0];
				// Walk images fill the moving group through slots 8 and 10.
				mMonsterBitmaps.get("Spook")[8] =
						createBitmap(mResources, R.drawable.spook_walk_up_right, aConfig);
				mMonsterBitmaps.get("Spook")[9] =
						mMonsterBitmaps.get("Spook")[8];
				mMonsterBitmaps.get("Spook")[10] =
						createBitmap(mResources, R.drawable.spook_walk_right_down, aConfig);
				mMonsterBitmaps.get("Spook")[11] =
						mMonsterBitmaps.get("Spook")[10];
				mMonsterBitmaps.get("Spook")[12] =
						mMonsterBitmaps.get("Spook")[10];
				mMonsterBitmaps.get("Spook")[13] =
						mMonsterBitmaps.get("Spook")[10];
				mMonsterBitmaps.get("Spook")[14] =
						mMonsterBitmaps.get("Spook")[8];
				mMonsterBitmaps.get("Spook")[15] =
						mMonsterBitmaps.get("Spook")[8];
				mMonsterBitmaps.get("Spook")[16] =
						createBitmap(mResources, R.drawable.spook_die, aConfig);
				// One hit bitmap is decoded; slots 18, 19 and 20 all point at it, so the hit looks
				// the same in every direction.
				mMonsterBitmaps.get("Spook")[17] =
						createBitmap(mResources, R.drawable.spook_hit, aConfig);
				mMonsterBitmaps.get("Spook")[18] =
						mMonsterBitmaps.get("Spook")[17];
				mMonsterBitmaps.get("Spook")[19] =
						mMonsterBitmaps.get("Spook")[17];
				mMonsterBitmaps.get("Spook")[20] =
						mMonsterBitmaps.get("Spook")[17];
			}
		
			// Fell Spook also receives this array.
			aBitmaps = mMonsterBitmaps.get("Spook");
		} else if(pAliveGameObject.mName.equals("Boogoss") || 
				pAliveGameObject.mName.equals("Horoboo")) {
			// ++++++++ Boogoss and Horoboo ***************************************
	
			if(mMonsterBitmaps.get("Boogoss") == null) {
				// Boogoss and Horoboo share this array under the key "Boogoss". It uses the spook
				// boss drawables with the same single-hit-image layout as Spook.
				mMonsterBitmaps.put("Boogoss", new Bitmap[21]);
			
				mMonsterBitmaps.get("Boogoss")[0] =
						createBitmap(mResources, R.drawable.spook_boss_stand_up_right, aConfig);	
				mMonsterBitmaps.get("Boogoss")[1] =
						mMonsterBitmaps.get("Boogoss")[0];	
				mMonsterBitmaps.get("Boogoss")[2] =
						createBitmap(mResources, R.drawable.spook_boss_stand_right_down, aConfig);
				mMonsterBitmaps.get("Boogoss")[3] =
						mMonsterBitmaps.get("Boogoss")[2];	
				mMonsterBitmaps.get("Boogoss")[4] =
						mMonsterBitmaps.get("Boogoss")[2];	
				mMonsterBitmaps.get("Boogoss")[5] =
						mMonsterBitmaps.get("Boogoss")[2];
				mMonsterBitmaps.get("Boogoss")[6] =
						mMonsterBitmaps.get("Boogoss")[0];	
				mMonsterBitmaps.get("Boogoss")[7] =
						mMonsterBitmaps.get("Boogoss")[0];
				mMonsterBitmaps.get("Boogoss")[8] =
						createBitmap(mResources, R.drawable.spook_boss_walk_up_right, aConfig);
				mMonsterBitmaps.get("Boogoss")[9] =
						mMonsterBitmaps.get("Boogoss")[8];
				mMonsterBitmaps.get("Boogoss")[10] =
						createBitmap(mResources, R.drawable.spook_boss_walk_right_down, aConfig);
				mMonsterBitmaps.get("Boogoss")[11] =
						mMonsterBitmaps.get("Boogoss")[10];
				mMonsterBitmaps.get("Boogoss")[12] =
						mMonsterBitmaps.get("Boogoss")[10];
				mMonsterBitmaps.get("Boogoss")[13] =
						mMonsterBitmaps.get("Boogoss")[10];
				mMonsterBitmaps.get("Boogoss")[14] =
						mMonsterBitmaps.get("Boogoss")[8];
				mMonsterBitmaps.get("Boogoss")[15] =
						mMonsterBitmaps.get("Boogoss")[8];
				mMonsterBitmaps.get("Boogoss")[16] =
						createBitmap(mResources, R.drawable.spook_boss_die, aConfig);
				// The only hit bitmap; the three following slots copy it.
				mMonsterBitmaps.get("Boogoss")[17] =
						createBitmap(mResources, R.drawable.spook_boss_hit, aConfig);
				mMonsterBitmaps.get("Boogoss")[18] =
						mMonsterBitmaps.get("Boogoss")[17];
				mMonsterBitmaps.get("Boogoss")[19] =
						mMonsterBitmaps.get("Boogoss")[17];
				mMonsterBitmaps.get("Boogoss")[20] =
						mMonsterBitmaps.get("Boogoss")[17];
			}
		
			// Horoboo receives this same array.
			aBitmaps = mMonsterBitmaps.get("Boogoss");
		} else if(pAliveGameObject.mName.equals("Evil Popo")) {
			// ++++++++ Evil Popo ****************************************
	
			if(mMonsterBitmaps.get("Evil Popo") == null) {
				// Evil Popo uses the Popo layout with its own drawables: two-image split for
				// standing and moving, two hit images.
				mMonsterBitmaps.put("Evil Popo", new Bitmap[21]);
			
				mMonsterBitmaps.get("Evil Popo")[0] =
						createBitmap(mResources, R.drawable.evil_popo_stand_up_right, aConfig);
				mMonsterBitmaps.get("Evil Popo")[1] =
						mMonsterBitmaps.get("Evil Popo")[0];
				mMonsterBitmaps.get("Evil Popo")[2] =
						createBitmap(mResources, R.drawable.evil_popo_stand_right_down, aConfig);
				mMonsterBitmaps.get("Evil Popo")[3] =
						mMonsterBitmaps.get("Evil Popo")[2];
				mMonsterBitmaps.get("Evil Popo")[4] =
						mMonsterBitmaps.get("Evil Popo")[2];
				mMonsterBitmaps.get("Evil Popo")[5] =
						mMonsterBitmaps.get("Evil Popo")[2];
				mMonsterBitmaps.get("Evil Popo")[6] =
						mMonsterBitmaps.get("Evil Popo")[0];
				mMonsterBitmaps.get("Evil Popo")[7] =
						mMonsterBitmaps.get("Evil Popo")[0];
				mMonsterBitmaps.get("Evil Popo")[8] =
						createBitmap(mResources, R.drawable.evil_popo_move_up_right, aConfig);
				mMonsterBitmaps.get("Evil Popo")[9] =
						mMonsterBitmaps.get("Evil Popo")[8];
				mMonsterBitmaps.get("Evil Popo")[10] =
						createBitmap(mResources, R.drawable.evil_popo_move_right_down, aConfig);
				mMonsterBitmaps.get("Evil Popo")[11] =
						mMonsterBitmaps.get("Evil Popo")[10];
				mMonsterBitmaps.get("Evil Popo")[12] =
						mMonsterBitmaps.get("Evil Popo")[10];
				mMonsterBitmaps.get("Evil Popo")[13] =
						mMonsterBitmaps.get("Evil Popo")[10];
				mMonsterBitmaps.get("Evil Popo")[14] =
						mMonsterBitmaps.get("Evil Popo")[8];
				mMonsterBitmaps.get("Evil Popo")[15] =
						mMonsterBitmaps.get("Evil Popo")[8];
				mMonsterBitmaps.get("Evil Popo")[16] =
						createBitmap(mResources, R.drawable.evil_popo_die, aConfig);
				// Hit images in slots 17 and 18, reused in reverse order by 19 and 20.
				mMonsterBitmaps.get("Evil Popo")[17] =
						createBitmap(mResources, R.drawable.evil_popo_hit_up_right, aConfig);
				mMonsterBitmaps.get("Evil Popo")[18] =
						createBitmap(mResources, R.drawable.evil_popo_hit_right_down, aConfig);
				mMonsterBitmaps.get("Evil Popo")[19] =
						mMonsterBitmaps.get("Evil Popo")[18];
				mMonsterBitmaps.get("Evil Popo")[20] =
						mMonsterBitmaps.get("Evil Popo")[17];
			}
		
			// Returns the cached Evil Popo array.
			aBitmaps = mMonsterBitmaps.get("Evil Popo");
		} else if(pAliveGameObject.mName.equals("Angry Popo")) { 
			// ++++++++ Angry Popo ****************************************

			
			if(mMonsterBitmaps.get("Angry Popo") == null) {
				// Angry Popo follows the same Popo layout with its own key and drawables.
				mMonsterBitmaps.put("Angry Popo", new Bitmap[21]);
			
				mMonsterBitmaps.get("Angry Popo")[0] =
						createBitmap(mResources, R.drawable.angry_popo_stand_up_right, aConfig);		
				mMonsterBitmaps.get("Angry Popo")[1] =
						mMonsterBitmaps.get("Angry Popo")[0];
				mMonsterBitmaps.get("Angry Popo")[2] =
						createBitmap(mResources, R.drawable.angry_popo_stand_right_down, aConfig);
				mMonsterBitmaps.get("Angry Popo")[3] =
						mMonsterBitmaps.get("Angry Popo")[2];
				mMonsterBitmaps.get("Angry Popo")[4] =
						mMonsterBitmaps.get("Angry Popo")[2];
				mMonsterBitmaps.get("Angry Popo")[5] =
						mMonsterBitmaps.get("Angry Popo")[2];
				mMonsterBitmaps.get("Angry Popo")[6] =
						mMonsterBitmaps.get("Angry Popo")[0];
				mMonsterBitmaps.get("Angry Popo")[7] =
						mMonsterBitmaps.get("Angry Popo")[0];
				mMonsterBitmaps.get("Angry Popo")[8] =
						createBitmap(mResources, R.drawable.angry_popo_move_up_right, aConfig);
				mMonsterBitmaps.get("Angry Popo")[9] =
						mMonsterBitmaps.get("Angry Popo")[8];
				mMonsterBitmaps.get("Angry Popo")[10] =
						createBitmap(mResources, R.drawable.angry_popo_move_right_down, aConfig);
				mMonsterBitmaps.get("Angry Popo")[11] =
						mMonsterBitmaps.get("Angry Popo")[10];
				mMonsterBitmaps.get("Angry Popo")[12] =
						mMonsterBitmaps.get("Angry Popo")[10];
				mMonsterBitmaps.get("Angry Popo")[13] =
						mMonsterBitmaps.get("Angry Popo")[10];
				mMonsterBitmaps.get("Angry Popo")[14] =
						mMonsterBitmaps.get("Angry Popo")[8];
				mMonsterBitmaps.get("Angry Popo")[15] =
						mMonsterBitmaps.get("Angry Popo")[8];
				mMonsterBitmaps.get("Angry Popo")[16] =
						createBitmap(mResources, R.drawable.angry_popo_die, aConfig);
				// Two hit images; slot 20 ends up equal to slot 17 and slot 19 to slot 18.
				mMonsterBitmaps.get("Angry Popo")[17] =
						createBitmap(mResources, R.drawable.angry_popo_hit_up_right, aConfig);
				mMonsterBitmaps.get("Angry Popo")[18] =
						createBitmap(mResources, R.drawable.angry_popo_hit_right_down, aConfig);
				mMonsterBitmaps.get("Angry Popo")[19] =
						mMonsterBitmaps.get("Angry Popo")[18];
				mMonsterBitmaps.get("Angry Popo")[20] =
						mMonsterBitmaps.get("Angry Popo")[17];
			}
		
			// Returns the cached Angry Popo array.
			aBitmaps = mMonsterBitmaps.get("Angry Popo");
		} else if(pAliveGameObject.mName.equals("Warg")) {
			// ++++++++ Warg ****************************************
	
			if(mMonsterBitmaps.get("Warg") == null) {
				// Warg uses the Popo layout; the drawables placed in slots 0, 2, 8, 10, 16, 17 and
				// 18 are the only ones decoded, and every other slot refers to one of them.
				mMonsterBitmaps.put("Warg", new Bitmap[21]);
			
				mMonsterBitmaps.get("Warg")[0] =
						createBitmap(mResources, R.drawable.warg_s_ur, aConfig);
				mMonsterBitmaps.get("Warg")[1] =
						mMonsterBitmaps.get("Warg")[0];
				mMonsterBitmaps.get("Warg")[2] =
						createBitmap(mResources, R.drawable.warg_s_rd, aConfig);
				mMonsterBitmaps.get("Warg")[3] =
						mMonsterBitmaps.get("Warg")[2];
				mMonsterBitmaps.get("Warg")[4] =
						mMonsterBitmaps.get("Warg")[2];
				mMonsterBitmaps.get("Warg")[5] =
						mMonsterBitmaps.get("Warg")[2];
				mMonsterBitmaps.get("Warg")[6] =
						mMonsterBitmaps.get("Warg")[0];
				mMonsterBitmaps.get("Warg")[7] =
						mMonsterBitmaps.get("Warg")[0];
				mMonsterBitmaps.get("Warg")[8] =
						createBitmap(mResources, R.drawable.warg_m_ur, aConfig);
				mMonsterBitmaps.get("Warg")[9] =
						mMonsterBitmaps.get("Warg")[8];
				mMonsterBitmaps.get("Warg")[10] =
						createBitmap(mResources, R.drawable.warg_m_rd, aConfig);
				mMonsterBitmaps.get("Warg")[11] =
						mMonsterBitmaps.get("Warg")[10];
				mMonsterBitmaps.get("Warg")[12] =
						mMonsterBitmaps.get("Warg")[10];
				mMonsterBitmaps.get("Warg")[13] =
						mMonsterBitmaps.get("Warg")[10];
				mMonsterBitmaps.get("Warg")[14] =
						mMonsterBitmaps.get("Warg")[8];
				mMonsterBitmaps.get("Warg")[15] =
						mMonsterBitmaps.get("Warg")[8];
				// Dying image in slot 16.
				mMonsterBitmaps.get("Warg")[16] =
						createBitmap(mResources, R.drawable.warg_d, aConfig);
				mMonsterBitmaps.get("Warg")[17] =
						createBitmap(mResources, R.drawable.warg_h_ur, aConfig);
				mMonsterBitmaps.get("Warg")[18] =
						createBitmap(mResources, R.drawable.warg_h_rd, aConfig);
				mMonsterBitmaps.get("Warg")[19] =
						mMonsterBitmaps.get("Warg")[18];
				mMonsterBitmaps.get("Warg")[20] =
						mMonsterBitmaps.get("Warg")[17];
			}
		
			// Returns the cached Warg array.
			aBitmaps = mMonsterBitmaps.get("Warg");
		} else if(pAliveGameObject.mName.equals("Stormy Warg")) {
			// ++++++++ Stormy Warg ****************************************
	
			if(mMonsterBitmaps.get("Stormy Warg") == null) {
				// Stormy Warg has the Warg layout with its own drawables and cache key.
				mMonsterBitmaps.put("Stormy Warg", new Bitmap[21]);
			
				mMonsterBitmaps.get("Stormy Warg")[0] =
						createBitmap(mResources, R.drawable.stormy_warg_s_ur, aConfig);
				mMonsterBitmaps.get("Stormy Warg")[1] =
						mMonsterBitmaps.get("Stormy Warg")[0];
				mMonsterBitmaps.get("Stormy Warg")[2] =
						createBitmap(mResources, R.drawable.stormy_warg_s_rd, aConfig);
				mMonsterBitmaps.get("Stormy Warg")[3] =
						mMonsterBitmaps.get("Stormy Warg")[2];
				mMonsterBitmaps.get("Stormy Warg")[4] =
						mMonsterBitmaps.get("Stormy Warg")[2];
				mMonsterBitmaps.get("Stormy Warg")[5] =
						mMonsterBitmaps.get("Stormy Warg")[2];
				mMonsterBitmaps.get("Stormy Warg")[6] =
						mMonsterBitmaps.get("Stormy Warg")[0];
				mMonsterBitmaps.get("Stormy Warg")[7] =
						mMonsterBitmaps.get("Stormy Warg")[0];
				mMonsterBitmaps.get("Stormy Warg")[8] =
						createBitmap(mResources, R.drawable.stormy_warg_m_ur, aConfig);
				mMonsterBitmaps.get("Stormy Warg")[9] =
						mMonsterBitmaps.get("Stormy Warg")[8];
				mMonsterBitmaps.get("Stormy Warg")[10] =
						createBitmap(mResources, R.drawable.stormy_warg_m_rd, aConfig);
				mMonsterBitmaps.get("Stormy Warg")[11] =
						mMonsterBitmaps.get("Stormy Warg")[10];
				mMonsterBitmaps.get("Stormy Warg")[12] =
						mMonsterBitmaps.get("Stormy Warg")[10];
				mMonsterBitmaps.get("Stormy Warg")[13] =
						mMonsterBitmaps.get("Stormy Warg")[10];
				mMonsterBitmaps.get("Stormy Warg")[14] =
						mMonsterBitmaps.get("Stormy Warg")[8];
				mMonsterBitmaps.get("Stormy Warg")[15] =
						mMonsterBitmaps.get("Stormy Warg")[8];
				// Dying image; slots 17 and 18 below are the two hit images.
				mMonsterBitmaps.get("Stormy Warg")[16] =
						createBitmap(mResources, R.drawable.stormy_warg_d, aConfig);
				mMonsterBitmaps.get("Stormy Warg")[17] =
						createBitmap(mResources, R.drawable.stormy_warg_h_ur, aConfig);
				mMonsterBitmaps.get("Stormy Warg")[18] =
						createBitmap(mResources, R.drawable.stormy_warg_h_rd, aConfig);
				mMonsterBitmaps.get("Stormy Warg")[19] =
						mMonsterBitmaps.get("Stormy Warg")[18];
				mMonsterBitmaps.get("Stormy Warg")[20] =
						mMonsterBitmaps.get("Stormy Warg")[17];
			}
		
			// Returns the cached Stormy Warg array.
			aBitmaps = mMonsterBitmaps.get("Stormy Warg");
		} else if(pAliveGameObject.mName.equals("Ragnaroth")) {
			// ++++++++ Ragnaroth ***********************************

			if(mMonsterBitmaps.get("Ragnaroth") == null) {
				// Ragnaroth draws from the ragnoid drawables and, like Snake, has no hit drawables
				// of its own.
				mMonsterBitmaps.put("Ragnaroth", new Bitmap[21]);

				mMonsterBitmaps.get("Ragnaroth")[0] =
						createBitmap(mResources, R.drawable.ragnoid_stand_up_right, aConfig);	
				mMonsterBitmaps.get("Ragnaroth")[1] =
						mMonsterBitmaps.get("Ragnaroth")[0];	
				mMonsterBitmaps.get("Ragnaroth")[2] =
						createBitmap(mResources, R.drawable.ragnoid_stand_right_down, aConfig);
				mMonsterBitmaps.get("Ragnaroth")[3] =
						mMonsterBitmaps.get("Ragnaroth")[2];	
				mMonsterBitmaps.get("Ragnaroth")[4] =
						mMonsterBitmaps.get("Ragnaroth")[2];	
				mMonsterBitmaps.get("Ragnaroth")[5] =
						mMonsterBitmaps.get("Ragnaroth")[2];
				mMonsterBitmaps.get("Ragnaroth")[6] =
						mMonsterBitmaps.get("Ragnaroth")[0];	
				mMonsterBitmaps.get("Ragnaroth")[7] =
						mMonsterBitmaps.get("Ragnaroth")[0];
				mMonsterBitmaps.get("Ragnaroth")[8] =
						createBitmap(mResources, R.drawable.ragnoid_walk_up_right, aConfig);
				mMonsterBitmaps.get("Ragnaroth")[9] =
						mMonsterBitmaps.get("Ragnaroth")[8];
				mMonsterBitmaps.get("Ragnaroth")[10] =
						createBitmap(mResources, R.drawable.ragnoid_walk_right_down, aConfig);
				mMonsterBitmaps.get("Ragnaroth")[11] =
						mMonsterBitmaps.get("Ragnaroth")[10];
				mMonsterBitmaps.get("Ragnaroth")[12] =
						mMonsterBitmaps.get("Ragnaroth")[10];
				mMonsterBitmaps.get("Ragnaroth")[13] =
						mMonsterBitmaps.get("Ragnaroth")[10];
				mMonsterBitmaps.get("Ragnaroth")[14] =
						mMonsterBitmaps.get("Ragnaroth")[8];
				mMonsterBitmaps.get("Ragnaroth")[15] =
						mMonsterBitmaps.get("Ragnaroth")[8];
				mMonsterBitmaps.get("Ragnaroth")[16] =
						createBitmap(mResources, R.drawable.ragnoid_die, aConfig);
				// Hit slots decode the walk drawables again, so hitting looks like walking but
				// uses separate bitmap objects.
				mMonsterBitmaps.get("Ragnaroth")[17] =
						createBitmap(mResources, R.drawable.ragnoid_walk_up_right, aConfig);
				mMonsterBitmaps.get("Ragnaroth")[18] =
						createBitmap(mResources, R.drawable.ragnoid_walk_right_down, aConfig);
				mMonsterBitmaps.get("Ragnaroth")[19] =
						mMonsterBitmaps.get("Ragnaroth")[18];
				mMonsterBitmaps.get("Ragnaroth")[20] =
						mMonsterBitmaps.get("Ragnaroth")[17];
			}

			// Returns the cached Ragnaroth array.
			aBitmaps = mMonsterBitmaps.get("Ragnaroth");
		}
		
		// Null when the name matched no branch; otherwise a 21-element array in which each slot
		// holds a bitmap, since every branch assigns slots 0 to 20 with a non-null config. The
		// returned object is the cached array itself.
		return aBitmaps;
	}
	
	
	/*
	 * Returns the field cell bitmaps of a map, or null for an unknown map.
	 * The values of a map's cell array are indices into this array.
	 */
	public Bitmap[] loadBitmapsFromResources(String pFieldName) {
		
		// Tiles use RGB_565, without alpha, at 2 bytes per pixel, unlike the ARGB_4444 creature
		// and object images.
		Bitmap.Config aConfig = BITMAP_CONFIG_RGB_565;
		// Stays null for a name matched by no branch below, and getGameFieldCells then has no
		// array to index.
		Bitmap[] aBitmaps = null;
		
		// Unlike the creature arrays nothing is cached here: every call decodes a new set of
		// bitmaps and the array belongs to the caller. A cell value in the map data is an index
		// into this array, so the same image can have different indices on different maps.
		if(pFieldName.equals("Coast Camp")) {
			// Coast Camp
			aBitmaps = new Bitmap[15];
			
			// Coast Camp has 15 tiles, so its cell values must lie in 0 to 14. The f01 to f04
			// images sit at indices 2 to 5 here, while Popo Field stores f01 at index 0, so a
			// map's numbers only make sense with that map's own branch.
			aBitmaps[0] = createBitmap(mResources, R.drawable.water02, aConfig);
			aBitmaps[1] =
					createBitmap(mResources, R.drawable.water_f01, aConfig);
			aBitmaps[2] =
					createBitmap(mResources, R.drawable.f01, aConfig);
			aBitmaps[3] =
					createBitmap(mResources, R.drawable.f02, aConfig);
			aBitmaps[4] = 
					createBitmap(mResources, R.drawable.f03, aConfig);
			aBitmaps[5] =
					createBitmap(mResources, R.drawable.f04, aConfig);
			aBitmaps[6] = 
					createBitmap(mResources, R.drawable.f21, aConfig);
			aBitmaps[7] =
					createBitmap(mResources, R.drawable.f22, aConfig);
			aBitmaps[8] =
					createBitmap(mResources, R.drawable.f23, aConfig);
			aBitmaps[9] =
					createBitmap(mResources, R.drawable.f24, aConfig);
			aBitmaps[10] =
					createBitmap(mResources, R.drawable.f25, aConfig);
			aBitmaps[11] =
					createBitmap(mResources, R.drawable.f26, aConfig);
			aBitmaps[12] =
					createBitmap(mResources, R.drawable.f27, aConfig);
			aBitmaps[13] =
					createBitmap(mResources, R.drawable.f28, aConfig);
			aBitmaps[14] =
					createBitmap(mResources, R.drawable.f29, aConfig);
		} else if(pFieldName.equals("Popo Field") || pFieldName.equals("Feline Lawn")) {	
			// Popo Field and Feline Lawn
			aBitmaps = new Bitmap[4];
			
			// Popo Field and Feline Lawn share this branch and get the same four tiles in the same
			// order, though each call still decodes its own copies.
			aBitmaps[0] =
					createBitmap(mResources, R.drawable.f01, aConfig);
			aBitmaps[1] =
					createBitmap(mResources, R.drawable.f02, aConfig);
			aBitmaps[2] =
					createBitmap(mResources, R.drawable.f03, aConfig);
			aBitmaps[3] =
					createBitmap(mResources, R.drawable.f04, aConfig);
		} else if(pFieldName.equals("Desert")) {
			// Desert
		
			aBitmaps = new Bitmap[1];
			
			// Desert has a single tile, so every cell value of a Desert map must be 0.
			aBitmaps[0] =
					createBitmap(mResources, R.drawable.d01, aConfig);
		} else if(pFieldName.equals("Green Oasis")) {
			// Green Oasis
			aBitmaps = new Bitmap[9];
			
			// Green Oasis puts water tiles at indices 0 to 4 and the f11 to f14 set at 5 to 8,
			// while Green Path and Grassland store that same set at 0 to 3; a value of 5 here
			// means f11, which would be out of range on those maps.
			aBitmaps[0] =
					createBitmap(mResources, R.drawable.field_water_01, aConfig);
			aBitmaps[1] =
					createBitmap(mResources, R.drawable.field_water_02, aConfig);
			aBitmaps[2] =
					createBitmap(mResources, R.drawable.field_water_03, aConfig);
			aBitmaps[3] =
					createBitmap(mResources, R.drawable.field_water_04, aConfig);
			aBitmaps[4] =
					createBitmap(mResources, R.drawable.field_water_05, aConfig);
			aBitmaps[5] =
					createBitmap(mResources, R.drawable.f11, aConfig);
			aBitmaps[6] =
					createBitmap(mResources, R.drawable.f12, aConfig);
			aBitmaps[7] =
					createBitmap(mResources, R.drawable.f13, aConfig);
			aBitmaps[8] =
					createBitmap(mResources, R.drawable.f14, aConfig);
		} else if(pFieldName.equals("Green Path")) {
			// Green Path
			aBitmaps = new Bitmap[4];
			
			// Green Path holds the same four tiles in the same order as Grassland, so map data for
			// either can index either array.
			aBitmaps[0] =
				createBitmap(mResources, R.drawable.f11, aConfig);
			aBitmaps[1] =
				createBitmap(mResources, R.drawable.f12, aConfig);
			aBitmaps[2] =
				createBitmap(mResources, R.drawable.f13, aConfig);
			aBitmaps[3] =
				createBitmap(mResources, R.drawable.f14, aConfig);
		} else if(pFieldName.equals("Grassland")) {
			// Grassland	
			aBitmaps = new Bitmap[4];
			
			// Grassland's four tiles are identical to Green Path's.
			aBitmaps[0] =
				createBitmap(mResources, R.drawable.f11, aConfig);
			aBitmaps[1] =
				createBitmap(mResources, R.drawable.f12, aConfig);
			aBitmaps[2] =
				createBitmap(mResources, R.drawable.f13, aConfig);
			aBitmaps[3] =
				createBitmap(mResources, R.drawable.f14, aConfig);
		} else if(pFieldName.equals("The Fungy Lair")) {
			// the Fungy Lair
			aBitmaps = new Bitmap[6];
	
			// The Fungy Lair and Stone Pit load the same six dun_lair tiles in the same order, so
			// their valid cell values are 0 to 5.
			aBitmaps[0] =
				createBitmap(mResources, R.drawable.dun_lair_01, aConfig);
			aBitmaps[1] =
				createBitmap(mResources, R.drawable.dun_lair_02, aConfig);
			aBitmaps[2] =
				createBitmap(mResources, R.drawable.dun_lair_03, aConfig);
			aBitmaps[3] =
				createBitmap(mResources, R.drawable.dun_lair_04, aConfig);
			aBitmaps[4] =
				createBitmap(mResources, R.drawable.dun_lair_05, aConfig);
			aBitmaps[5] =
				createBitmap(mResources, R.drawable.dun_lair_06, aConfig);
		} else if(pFieldName.equals("Stone Pit")) {
			// Stone Pit
			aBitmaps = new Bitmap[6];
	
			// Same six tiles and order as The Fungy Lair.
			aBitmaps[0] =
				createBitmap(mResources, R.drawable.dun_lair_01, aConfig);
			aBitmaps[1] =
				createBitmap(mResources, R.drawable.dun_lair_02, aConfig);
			aBitmaps[2] =
				createBitmap(mResources, R.drawable.dun_lair_03, aConfig);
			aBitmaps[3] =
				createBitmap(mResources, R.drawable.dun_lair_04, aConfig);
			aBitmaps[4] =
				createBitmap(mResources, R.drawable.dun_lair_05, aConfig);
			aBitmaps[5] =
				createBitmap(mResources, R.drawable.dun_lair_06, aConfig);
		} else if(pFieldName.equals("Quiet Place")) {
			// Quiet Place
			aBitmaps = new Bitmap[4];
	
			// Quiet Place uses the same four tiles and order as Popo Field, f01 at index 0 up to
			// f04 at index 3.
			aBitmaps[0] =
				createBitmap(mResources, R.drawable.f01, aConfig);
			aBitmaps[1] =
				createBitmap(mResources, R.drawable.f02, aConfig);
			aBitmaps[2] =
				createBitmap(mResources, R.drawable.f03, aConfig);
			aBitmaps[3] =
				createBitmap(mResources, R.drawable.f04, aConfig);
		} else if(pFieldName.equals("Arena")) {
			// Arena
			aBitmaps = new Bitmap[12];
	
			// Arena has 12 tiles: f01 and f02 at 0 and 1, field_st_01 to 06 at 2 to 7, then
			// field_st_11 to 14 at 8 to 11, so index 8 means field_st_11 here.
			aBitmaps[0] =
				createBitmap(mResources, R.drawable.f01, aConfig);
			aBitmaps[1] =
				createBitmap(mResources, R.drawable.f02, aConfig);
			aBitmaps[2] =
				createBitmap(mResources, R.drawable.field_st_01, aConfig);
			aBitmaps[3] =
				createBitmap(mResources, R.drawable.field_st_02, aConfig);
			aBitmaps[4] = 
				createBitmap(mResources, R.drawable.field_st_03, aConfig);
			aBitmaps[5] =
				createBitmap(mResources, R.drawable.field_st_04, aConfig);
			aBitmaps[6] = 
				createBitmap(mResources, R.drawable.field_st_05, aConfig);
			aBitmaps[7] =
				createBitmap(mResources, R.drawable.field_st_06, aConfig);
			aBitmaps[8] =
				createBitmap(mResources, R.drawable.field_st_11, aConfig);
			aBitmaps[9] =
				createBitmap(mResources, R.drawable.field_st_12, aConfig);
			aBitmaps[10] =
				createBitmap(mResources, R.drawable.field_st_13, aConfig);
			aBitmaps[11] =
				createBitmap(mResources, R.drawable.field_st_14, aConfig);
		} else if(pFieldName.equals("The Moor")) {
			// The Moor
			aBitmaps = new Bitmap[5];
	
			// The Moor has five tiles, so its cell values must lie in 0 to 4.
			aBitmaps[0] =
				createBitmap(mResources, R.drawable.m01, aConfig);
			aBitmaps[1] =
				createBitmap(mResources, R.drawable.m02, aConfig);
			aBitmaps[2] =
				createBitmap(mResources, R.drawable.m03, aConfig);
			aBitmaps[3] =
				createBitmap(mResources, R.drawable.m04, aConfig);
			aBitmaps[4] =
				createBitmap(mResources, R.drawable.m05, aConfig);
		} else if(pFieldName.equals("Dark Forest")) {
			// Dark Forest
			aBitmaps = new Bitmap[4];
	
			// Dark Forest has four tiles, valid values 0 to 3.
			aBitmaps[0] =
				createBitmap(mResources, R.drawable.field_ghost_01, aConfig);
			aBitmaps[1] =
				createBitmap(mResources, R.drawable.field_ghost_02, aConfig);
			aBitmaps[2] =
				createBitmap(mResources, R.drawable.field_ghost_03, aConfig);
			aBitmaps[3] =
				createBitmap(mResources, R.drawable.field_ghost_04, aConfig);
		} else if(pFieldName.equals("Rocky Valley")) {
			// Rocky Valley
			aBitmaps = new Bitmap[12];
			
			// Rocky Valley has eight rocky tiles at 0 to 7 followed by field_st_01 to 04 at 8 to
			// 11; index 8 means field_st_01 here but field_st_11 on the Arena.
			aBitmaps[0] =
				createBitmap(mResources, R.drawable.field_rocky_01, aConfig);
			aBitmaps[1] =
				createBitmap(mResources, R.drawable.field_rocky_02, aConfig);
			aBitmaps[2] =
				createBitmap(mResources, R.drawable.field_rocky_03, aConfig);
			aBitmaps[3] =
				createBitmap(mResources, R.drawable.field_rocky_04, aConfig);
			aBitmaps[4] = 
				createBitmap(mResources, R.drawable.field_rocky_05, aConfig);
			aBitmaps[5] =
				createBitmap(mResources, R.drawable.field_rocky_06, aConfig);
			aBitmaps[6] = 
				createBitmap(mResources, R.drawable.field_rocky_07, aConfig);
			aBitmaps[7] =
				createBitmap(mResources, R.drawable.field_rocky_08, aConfig);
			aBitmaps[8] =
				createBitmap(mResources, R.drawable.field_st_01, aConfig);
			aBitmaps[9] =
				createBitmap(mResources, R.drawable.field_st_02, aConfig);
			aBitmaps[10] =
				createBitmap(mResources, R.drawable.field_st_03, aConfig);
			aBitmaps[11] =
				createBitmap(mResources, R.drawable.field_st_04, aConfig);
		} else if(pFieldName.equals("Lords Castle")) {
			// Lords Castle
			aBitmaps = new Bitmap[22];
			
			// Lords Castle has 22 tiles, valid indices 0 to 21. Here f03 is index 0, whereas Popo
			// Field stores f03 at index 2.
			aBitmaps[0] =
				 createBitmap(mResources, R.drawable.f03, aConfig);
			aBitmaps[1] =
				createBitmap(mResources, R.drawable.f04, aConfig);
			aBitmaps[2] =
				createBitmap(mResources, R.drawable.field_kies_01l, aConfig);
			aBitmaps[3] =
				createBitmap(mResources, R.drawable.field_kies_01r, aConfig);
			// The rocky tiles 05 to 08 sit at indices 4 to 7, not at the 4 to 7 positions they
			// have in Rocky Valley by coincidence of order alone: there rocky_05 is index 4 as
			// well, so these four values match between the two maps.
			aBitmaps[4] = 
				createBitmap(mResources, R.drawable.field_rocky_05, aConfig);
			aBitmaps[5] =
				createBitmap(mResources, R.drawable.field_rocky_06, aConfig);
			aBitmaps[6] = 
				createBitmap(mResources, R.drawable.field_rocky_07, aConfig);
			aBitmaps[7] =
				createBitmap(mResources, R.drawable.field_rocky_08, aConfig);
			// field_st_01 to 14 fill indices 8 to 21, so field_st_n sits at index n + 7;
			// field_st_14, for example, is index 21.
			aBitmaps[8] = 
				createBitmap(mResources, R.drawable.field_st_01, aConfig);
			aBitmaps[9] =
				createBitmap(mResources, R.drawable.field_st_02, aConfig);
			aBitmaps[10] = 
				createBitmap(mResources, R.drawable.field_st_03, aConfig);
			aBitmaps[11] =
				createBitmap(mResources, R.drawable.field_st_04, aConfig);
			aBitmaps[12] = 
				createBitmap(mResources, R.drawable.field_st_05, aConfig);
			aBitmaps[13] =
				createBitmap(mResources, R.drawable.field_st_06, aConfig);
			aBitmaps[14] = 
				createBitmap(mResources, R.drawable.field_st_07, aConfig);
			aBitmaps[15] =
				createBitmap(mResources, R.drawable.field_st_08, aConfig);
			aBitmaps[16] = 
				createBitmap(mResources, R.drawable.field_st_09, aConfig);
			aBitmaps[17] =
				createBitmap(mResources, R.drawable.field_st_10, aConfig);
			aBitmaps[18] =
				createBitmap(mResources, R.drawable.field_st_11, aConfig);
			aBitmaps[19] =
				createBitmap(mResources, R.drawable.field_st_12, aConfig);
			aBitmaps[20] =
				createBitmap(mResources, R.drawable.field_st_13, aConfig);
			aBitmaps[21] =
				createBitmap(mResources, R.drawable.field_st_14, aConfig);
		} else if(pFieldName.equals("Wildheim")) {
			// Wildheim
			aBitmaps = new Bitmap[3];

			// Wildheim has three tiles, valid values 0 to 2.
			aBitmaps[0] = 
				createBitmap(mResources, R.drawable.map_wi_01, aConfig);
			aBitmaps[1] =
				createBitmap(mResources, R.drawable.map_wi_02, aConfig);
			aBitmaps[2] =
				createBitmap(mResources, R.drawable.map_wi_03, aConfig);
		}
		
		// Null for an unknown map name; otherwise a new array whose length is the number of tiles
		// that map may index.
		return aBitmaps;
	}
	
	/*
	 * Adds bitmaps to a GameFieldCell array.
	 * Returns a GameFieldCell array.
	 */
	public GameFieldCell[][] getGameFieldCells(String pFieldName, int[][] pArray) {
		// Load the cell (field) bitmaps first.
		mFieldBitmaps = loadBitmapsFromResources(pFieldName);
		
		// Create the result array.
		int[] aArrayDim = { pArray.length, pArray[0].length };
		// Array.newInstance with a two-element dimension array builds a rectangular array, the
		// same as new GameFieldCell[rows][cols]. It reads pArray[0], so pArray needs at least one
		// row or this throws. For a 3 by 5 map it yields 3 rows of 5 null cells, all set by the
		// loops below.
		GameFieldCell aCells[][] = (GameFieldCell[][]) Array.newInstance(GameFieldCell.class, aArrayDim);
		
		// Store the bitmaps into the cells and returns them to display them on the phone.
		for(int i = 0; i < pArray.length; i++) {
			// The inner bound comes from the first row, so every row must be at least that long or
			// the read throws; entries beyond it in longer rows are ignored.
			for(int j = 0; j < pArray[0].length; j++) {
				// Each value indexes mFieldBitmaps, so it must lie between 0 and the tile count
				// minus 1, and pFieldName must be a known map or mFieldBitmaps is null and this
				// throws. Cells with the same value share one bitmap: on a Desert map every cell
				// gets the single d01 bitmap.
				aCells[i][j] = new GameFieldCell(mFieldBitmaps[pArray[i][j]]);
			}
		}
		
		// Return array.
		return aCells;
	}
	
	/*
	 * Only game objects come into here.
	 * Even NPCs, but not players nor monster.
	 */
	public Bitmap loadBitmapFromResources(String pObjectName) {
		
		// The object cache is created on first use here. load reads it without a check and is only
		// called from this method, after this step.
		if(mGameObjectBitmaps == null) {
			mGameObjectBitmaps = new HashMap<String, Bitmap>();
		}

		// Names are compared in order and the first match returns; a name that matches nothing
		// falls through to the null at the end. Most branches pass pObjectName as the cache key,
		// so each distinct name is decoded once and afterwards returned as the same bitmap.
		if(pObjectName.equals("froz_eff")) {
			// Frozen Effect
			return load(pObjectName, R.drawable.effect_frozen);
		} else if(pObjectName.equals("Frozen")) {
			// Frozen Status
			return load(pObjectName, R.drawable.status_frozen);
		} else if(pObjectName.equals("tree1")) {
			// Tree1
			return load(pObjectName, R.drawable.tree01);
		} else if(pObjectName.equals("tree2")) {
			// Tree2
			return load(pObjectName, R.drawable.tree02);
		} else if(pObjectName.equals("tree3")) {
			// Tree3
			return load(pObjectName, R.drawable.tree03);
		} else if(pObjectName.equals("tree4")) {
			// Tree4
			return load(pObjectName, R.drawable.tree04);
		} else if(pObjectName.equals("tree5")) {
			// Tree5
			return load(pObjectName, R.drawable.tree05);
		} else if(pObjectName.equals("tree6")) {
			// Tree6
			return load(pObjectName, R.drawable.tree06);
		} else if(pObjectName.equals("tree7")) {
			// Tree7
			return load(pObjectName, R.drawable.tree07);
		} else if(pObjectName.equals("tree8")) {
			// Tree8
			return load(pObjectName, R.drawable.tree08);
		} else if(pObjectName.equals("tree9")) {
			// Tree9
			return load(pObjectName, R.drawable.tree09);
		} else if(pObjectName.equals("tree10")) {
			// Tree10
			return load(pObjectName, R.drawable.tree10);
		} else if(pObjectName.equals("tree11")) {
			// Tree11
			return load(pObjectName, R.drawable.tree11);
		} else if(pObjectName.equals("tree12")) {
			// Tree12	
			return load(pObjectName, R.drawable.tree12);
		} else if(pObjectName.equals("tree13")) {
			// Tree13
			return load(pObjectName, R.drawable.tree_ice_01);
		} else if(pObjectName.equals("rock1")) {
			// Rock1
			return load(pObjectName, R.drawable.rock01);
		} else if(pObjectName.equals("rock2")) {
			// Rock2
			return load(pObjectName, R.drawable.rock02);
		} else if(pObjectName.equals("rock3")) {
			// Rock3
			return load(pObjectName, R.drawable.rock03);
		} else if(pObjectName.equals("pl1")) {
			// Plant 1
			return load(pObjectName, R.drawable.plant01);
		}  else if(pObjectName.equals("cac1")) {
			// Cactus 1
			return load(pObjectName, R.drawable.cactus01);
		} else if(pObjectName.equals("pdl1")) {
			// Puddle1
			return load(pObjectName, R.drawable.obj_grnd_puddle1);
		} else if(pObjectName.equals("pdl2")) {
			// Puddle2
			return load(pObjectName, R.drawable.obj_grnd_puddle2);
		} else if(pObjectName.equals("pdl3")) {
			// Puddle3
			return load(pObjectName, R.drawable.obj_grnd_puddle3);
		} else if(pObjectName.equals("pdl4")) {
			// Puddle4
			return load(pObjectName, R.drawable.obj_grnd_puddle4);
		} else if(pObjectName.equals("gs1")) {
			// Gravestone1
			return load(pObjectName, R.drawable.obj_gravestone1);
		} else if(pObjectName.equals("gs2")) {
			// Gravestone2
			return load(pObjectName, R.drawable.obj_gravestone2);
		} else if(pObjectName.equals("st1")) {
			// Statue1
			return load(pObjectName, R.drawable.obj_statue1);
		} else if(pObjectName.equals("bridge")) {
			// Bridge
			return load(pObjectName, R.drawable.bridge);
		} else if(pObjectName.equals("fire place")) {
			// Fire Place
			return load(pObjectName, R.drawable.fireplace);
		} else if(pObjectName.equals("castle")) {
			// Castle
			return load(pObjectName, R.drawable.castle);
		} else if(pObjectName.equals("Rufus")) {
			// Rufus
			return load(pObjectName, R.drawable.npc_rufus);
		} else if(pObjectName.equals("Otes")) {
			// Otes
			return load(pObjectName, R.drawable.npc_otes);
		} else if(pObjectName.equals("Rikk")) {
			// Rikk
			return load(pObjectName, R.drawable.npc_rikk);
		} else if(pObjectName.equals("Wiren")) {
			// Wiren
			return load(pObjectName, R.drawable.npc_wiren);
		} else if(pObjectName.equals("Cardea")) {
			// Cardea
			return load(pObjectName, R.drawable.npc_cardea);
		} else if(pObjectName.equals("Erato")) {
			// Erato
			return load(pObjectName, R.drawable.npc_erato);
		} else if(pObjectName.equals("Smith Athos")) {
			// Athos
			return load(pObjectName, R.drawable.npc_athos);
		} else if(pObjectName.equals("Merchant Baleeng")) {
			// Baleeng
			return load(pObjectName, R.drawable.npc_baleeng);
		} else if(pObjectName.equals("Adelia")) {
			// Adelia
			return load(pObjectName, R.drawable.npc_adelia);
		} else if(pObjectName.equals("Hurt Popo")) {
			// Hurt Popo
			return load(pObjectName, R.drawable.npc_hurt_popo);
		} else if(pObjectName.equals("Rino")) {
			// 	Rino
			return load(pObjectName, R.drawable.npc_rino);
		} else if(pObjectName.equals("Frewo")) {
			// Frewo
			return load(pObjectName, R.drawable.npc_frewo);
		} else if(pObjectName.equals("Shaman Warrior")) {
			// Shaman Warrior
			return load(pObjectName, R.drawable.npc_shaman_warrior);
		} else if(pObjectName.equals("Ari")) {
			// Ari
			return load(pObjectName, R.drawable.npc_ari);
		} else if(pObjectName.equals("Altar of Hebe")) {
			// Altar of Hebe
			return load(pObjectName, R.drawable.npc_altar_reset);
		} else if(pObjectName.equals("Storage Chest")) {
			// Branches without their own comment work the same way: the requested name is both
			// what is matched and the key under which the bitmap is cached.
			return load(pObjectName, R.drawable.other_storage_box);
		} else if(pObjectName.equals("g1")) {
			// Glow Object
			return load(pObjectName, R.drawable.ui_new_item_bg);
		} else if(pObjectName.equals("gras1")) {
			// Grass 1
			return load(pObjectName, R.drawable.gras1);
		} else if(pObjectName.equals("gras2")) {
			// Grass 2
			return load(pObjectName, R.drawable.gras2);
		} else if(pObjectName.equals("gras3")) {
			// Grass 3
			return load(pObjectName, R.drawable.gras3);
		} else if(pObjectName.equals("gras4")) {
			// Grass 4
			return load(pObjectName, R.drawable.gras4);
		} else if(pObjectName.equals("gras5")) {
			// Grass 5
			return load(pObjectName, R.drawable.gras5);
		} else if(pObjectName.equals("gras6")) {
			// Grass 6
			return load(pObjectName, R.drawable.gras6);
		} else if(pObjectName.equals("gras7")) {
			// Grass 7
			return load(pObjectName, R.drawable.gras7);
		} else if(pObjectName.equals("gras8")) {
			// Grass 8
			return load(pObjectName, R.drawable.gras8);
		} else if(pObjectName.equals("gras9")) {
			// Grass 9
			return load(pObjectName, R.drawable.gras9);
		} else if(pObjectName.equals("gras11")) {
			// Grass 11
			return load(pObjectName, R.drawable.gras11);
		} else if(pObjectName.equals("gras22")) {
			// Grass 22
			return load(pObjectName, R.drawable.gras22);
		} else if(pObjectName.equals("stone1")) {
			// Stone 1
			return load(pObjectName, R.drawable.stone1);
		} else if(pObjectName.equals("stone2")) {
			// Stone 2
			return load(pObjectName, R.drawable.stone2);
		} else if(pObjectName.equals("stone3")) {
			// Stone 3
			return load(pObjectName, R.drawable.stone3);
		} else if(pObjectName.equals("stone4")) {
			// Stone 4
			return load(pObjectName, R.drawable.stone4);
		} else if(pObjectName.equals("stone5")) {
			// Stone 5
			return load(pObjectName, R.drawable.stone_ice_01);
		} else if(pObjectName.equals("stone6")) {
			// Stone 6
			return load(pObjectName, R.drawable.stone_ice_02);
		} else if(pObjectName.equals("stone7")) {
			// Stone 7
			return load(pObjectName, R.drawable.stone_ice_03);
		} else if(pObjectName.equals("Scroll of Double Strikes")) {
			// Each scroll name has its own drawable and cache entry, so two different scrolls
			// never share a bitmap.
			return load(pObjectName, R.drawable.scroll_double_strike);
		} else if(pObjectName.equals("Scroll of Triple Strikes")) {
			return load(pObjectName, R.drawable.scroll_triple_strike);
		} else if(pObjectName.equals("Scroll of Bash")) {
			return load(pObjectName, R.drawable.scroll_bash);
		} else if(pObjectName.equals("Scroll of Magnus Strikes")) {
			return load(pObjectName, R.drawable.scroll_magnus_strike);
		} else if(pObjectName.equals("Scroll of Vital Strikes")) {
			return load(pObjectName, R.drawable.scroll_vital_strike);
		} else if(pObjectName.equals("Scroll of Critical Strikes")) {
			return load(pObjectName, R.drawable.scroll_critical_strike);
		} else if(pObjectName.equals("Scroll of Life Thirst")) {
			return load(pObjectName, R.drawable.scroll_life_thirst);
		} else if(pObjectName.equals("Scroll of Casu Ictus")) {
			return load(pObjectName, R.drawable.scroll_casu_ictus);
		} else if(pObjectName.equals("Scroll of Mighty Bash")) {
			return load(pObjectName, R.drawable.scroll_mighty_bash);
		} else if(pObjectName.equals("Scroll of Provoke")) {
			return load(pObjectName, R.drawable.scroll_provoke);
		} else if(pObjectName.equals("Wooden Stick")) {
			// Weapons are cached under the weapon name. The drawable name does not always follow
			// the item name, so the item name, not the drawable, is what callers must pass.
			return load(pObjectName, R.drawable.weapon_wooden_stick_hdpi);
		} else if(pObjectName.equals("Kitchen Knife")) {
			return load(pObjectName, R.drawable.weapon_kitchen_knife);
		} else if(pObjectName.equals("Big Knife")) {
			return load(pObjectName, R.drawable.weapon_big_knife);
		} else if(pObjectName.equals("Machete")) {
			return load(pObjectName, R.drawable.weapon_machete);
		} else if(pObjectName.equals("Farmer's Sword")) {
			return load(pObjectName, R.drawable.weapon_farmers_sword);
		} else if(pObjectName.equals("Snake Club")) {
			return load(pObjectName, R.drawable.weapon_snake_club);
		} else if(pObjectName.equals("Armor Breaker")) {
			return load(pObjectName, R.drawable.weapon_armor_breaker);
		} else if(pObjectName.equals("Green Sword of Life")) {
			return load(pObjectName, R.drawable.weapon_life_sword);
		} else if(pObjectName.equals("Agile Sword of Minuris")) {
			return load(pObjectName, R.drawable.weapon_minuris_sword);
		} else if(pObjectName.equals("Dark Sword")) {
			return load(pObjectName, R.drawable.weapon_dark_blade);
		} else if(pObjectName.equals("Fury Club")) {
			return load(pObjectName, R.drawable.weapon_fury_club);
		} else if(pObjectName.equals("Deadly Dagger")) {
			return load(pObjectName, R.drawable.weapon_deadly_dagger);
		} else if(pObjectName.equals("Bone Crusher")) {
			return load(pObjectName, R.drawable.weapon_bone_crusher);
		} else if(pObjectName.equals("Brutal Axe")) {
			return load(pObjectName, R.drawable.weapon_brutal_axe);
		} else if(pObjectName.equals("Quick Silver Dagger")) {
			return load(pObjectName, R.drawable.weapon_legendary_dagger); 
		} else if(pObjectName.equals("Sword of the Guard")) {
			// Sword of the Guard uses weapon_stone_dagger; the cache key is still the sword's own
			// name.
			return load(pObjectName, R.drawable.weapon_stone_dagger);
		} else if(pObjectName.equals("Sword of the Defender")) {
			return load(pObjectName, R.drawable.weapon_sword_of_the_defender);
		} else if(pObjectName.equals("Hammer of Rufus")) {
			return load(pObjectName, R.drawable.weapon_rufus_hammer);
		} else if(pObjectName.equals("Golden Mace")) {
			return load(pObjectName, R.drawable.weapon_golden_mace);
		} else if(pObjectName.equals("Ghostly Slaughterer")) {
			// Ghostly Slaughterer is drawn from weapon_iced_blade and cached under its own name.
			return load(pObjectName, R.drawable.weapon_iced_blade);
		} else if(pObjectName.equals("Bloody Sword")) {
			return load(pObjectName, R.drawable.weapon_bloody_sword);
		} else if(pObjectName.equals("Sword of Ragnaroth")) {
			return load(pObjectName, R.drawable.weapon_sword_of_ragnaroth);
		} else if(pObjectName.equals("Damian's Blue Wrath")) {
			return load(pObjectName, R.drawable.weapon_blue_wrath);
		} else if(pObjectName.equals("Cold Avenger")) {
			return load(pObjectName, R.drawable.weapon_cold_avenger);
		} else if(pObjectName.equals("Saber")) {
			return load(pObjectName, R.drawable.weapon_saber);
		} else if(pObjectName.equals("Jungle Knife")) {
			return load(pObjectName, R.drawable.weapon_jungle_knife);
		} else if(pObjectName.equals("Sharp Axe")) {
			return load(pObjectName, R.drawable.weapon_sharp_axe);
		} else if(pObjectName.equals("Heavy Warg Hammer")) {
			return load(pObjectName, R.drawable.weapon_heavy_warg_hammer);
		} else if(pObjectName.equals("Legendary Annihilator")) {
			return load(pObjectName, R.drawable.weapon_legendary_annihilator);
		} else if(pObjectName.equals("hitWindDown")) {
			// The two hit images are keyed by their camel-case names, which match no item, so they
			// have their own cache entries.
			return load(pObjectName, R.drawable.hit_wind_dl);
		} else if(pObjectName.equals("hitWindUp")) {
			return load(pObjectName, R.drawable.hit_wind_up);
		} else if(pObjectName.equals("Glass Button")) {
			// Interface images such as buttons are loaded and cached through the same path as game
			// objects.
			return load(pObjectName, R.drawable.button_glass);
		} else if(pObjectName.equals("uim")) {
			return load(pObjectName, R.drawable.ui_menu_button);
		} else if(pObjectName.equals("sign")) {
			return load(pObjectName, R.drawable.sign);
		} else if(pObjectName.equals("hole1")) {
			// Hole 1
			return load(pObjectName, R.drawable.hole1);
		} else if(pObjectName.equals("holeup1")) {
			// Hole Up 1
			return load(pObjectName, R.drawable.hole_up1);
		} else if(pObjectName.equals("buttonToStorage")) {
			// Button to Storage
			return load(pObjectName, R.drawable.button_to_storage);
		} else if(pObjectName.equals("buttonToBag")) {
			// Button to Bag
			return load(pObjectName, R.drawable.button_to_bag);
		} else if(pObjectName.equals("Heal Potion")) {
			// Heal Potion
			return load(pObjectName, R.drawable.usable_item_heal_potion);
		} else if(pObjectName.equals("Big Heal Potion")) {
			// Big Heal Potion
			return load(pObjectName, R.drawable.usable_big_heal_potion);
		} else if(pObjectName.equals("Pet Heal Potion")) {
			// Pet Heal Potion
			return load(pObjectName, R.drawable.usable_pet_heal_potion);
		} else if(pObjectName.equals("Big Pet Heal Potion")) {
			// Big Pet Heal Potion
			return load(pObjectName, R.drawable.usable_big_pet_heal_potion);
		} else if(pObjectName.equals("Speed Potion")) {
			// Speed Potion
			return load(pObjectName, R.drawable.usable_item_speed_potion);
		} else if(pObjectName.equals("Master Elixir")) {
			// Master Elixir
			return load(pObjectName, R.drawable.usable_item_exp_elixir);
		} else if(pObjectName.equals("Lucky Elixir")) {
			// Lucky Elixir
			return load(pObjectName, R.drawable.usable_item_drop_elixir);
		} else if(pObjectName.equals("Blue Four Leaf Clover")) {
			// Blue Four Leaf Clover
			return load(pObjectName, R.drawable.usable_item_blue_four_leaf_clover);
		} else if(pObjectName.equals("Leaf of Breath")) {
			// Leaf of Breath
			return load(pObjectName, R.drawable.usable_leaf_of_breath);
		} else if(pObjectName.equals("Monster Branch")) {
			// Monster Branch
			return load(pObjectName, R.drawable.usable_monster_branch);
		} else if(pObjectName.equals("Deadly Branch")) {
			// Deadly Branch
			return load(pObjectName, R.drawable.usable_deadly_branch);
		} else if(pObjectName.equals("Old Mystic Box")) {
			// Old Mystic Box
			return load(pObjectName, R.drawable.usable_old_mystic_box);
		} else if(pObjectName.equals("Magic Card Album")) {
			// Magic Card Album
			return load(pObjectName, R.drawable.usable_magic_card_album);
		} else if(pObjectName.equals("Reward Box")) {
			// Reward Box
			return load(pObjectName, R.drawable.usable_reward_box);
		} else if(pObjectName.equals("Lost Bag")) {
			// Lost Bag
			return load(pObjectName, R.drawable.bag);
		} else if(pObjectName.equals("Demon's Hand")) {
			//Demon's Hand
			return load(pObjectName, R.drawable.usable_demons_hand);
		} else if(pObjectName.equals("Stone of Strength")) {
			// Stone of Strength
			return load(pObjectName, R.drawable.item_slotable_str_stone);
		} else if(pObjectName.equals("Stone of Vitality")) {
			// Stone of Vitality
			return load(pObjectName, R.drawable.item_slotable_vit_stone);
		} else if(pObjectName.equals("Stone of Agility")) {
			// Stone of Agility
			return load(pObjectName, R.drawable.item_slotable_agi_stone);
		} else if(pObjectName.equals("Stone of Dexterity")) {
			// Stone of Dexterity
			return load(pObjectName, R.drawable.item_slotable_dex_stone);
		} else if(pObjectName.equals("Stone of Luck")) {
			// Stone of Luck
			return load(pObjectName, R.drawable.item_slotable_luk_stone);
		} else if(pObjectName.equals("Accuracy Gem")) {
			// Accuracy Stone
			return load(pObjectName, R.drawable.item_slotable_accuracy_stone);
		} else if(pObjectName.equals("Fallacy Gem")) {
			// Fallacy Stone
			return load(pObjectName, R.drawable.item_slotable_fallacy_stone);
		} else if(pObjectName.equals("Ametrin")) {
			// Ametrin
			return load(pObjectName, R.drawable.item_slotable_ametrin);
		} else if(pObjectName.equals("Erratic Pain")) {
			// Erratic Pain
			return load(pObjectName, R.drawable.item_slotable_erratic_pain);
		} else if(pObjectName.equals("Eye of Minuris")) {
			// Eye of Minuris
			return load(pObjectName, R.drawable.item_slotable_eye_of_minuris);
		} else if(pObjectName.equals("Claw of Minuris")) {
			// Claw of Minuris
			return load(pObjectName, R.drawable.item_slotable_claw_of_minuris);
		} else if(pObjectName.equals("Spiky Skin")) {
			// Spiky Skin
			return load(pObjectName, R.drawable.item_slotable_spiky_skin);
		} else if(pObjectName.equals("Emblem of Ragnaroth")) {
			// Emblem of Ragnaroth
			return load(pObjectName, R.drawable.item_slotable_ragnoid_emblem);
		} else if(pObjectName.equals("Ring of Double Strikes")) {
			// Ring of Double Strikes
			return load(pObjectName, R.drawable.item_acc_doublestrike);
		} else if(pObjectName.equals("Ring of Magnus")) {
			// Ring of Magnus
			return load(pObjectName, R.drawable.item_acc_magnus);
		} else if(pObjectName.equals("Ring of Bash")) {
			// Ring of Bash
			return load(pObjectName, R.drawable.item_acc_bash);
		} else if(pObjectName.equals("Ring of Life")) {
			// Ring of Life
			return load(pObjectName, R.drawable.item_acc_life);
		} else if(pObjectName.equals("Ring of Casu Ictus")) {
			// Ring of Casu Ictus
			return load(pObjectName, R.drawable.item_acc_casu);
		} else if(pObjectName.equals("Ring of Maghty Bash")) {
			// Ring of Mighty Bash
			return load(pObjectName, R.drawable.item_acc_mighty);
		} else if(pObjectName.equals("Unleashing Necklace")) {
			// Unleashing Necklace
			return load(pObjectName, R.drawable.item_acc_unlea_necklace);
		}  else if(pObjectName.equals("Jewel of the Beast")) {
			// Jewel of the Beast
			return load(pObjectName, R.drawable.item_acc_jewel_beast);
		} else if(pObjectName.equals("Empire's Red Jewel")) {
			// Empire's Red Jewel
			return load(pObjectName, R.drawable.item_acc_exp_necklace);
		}  else if(pObjectName.equals("Gems of Riches")) {
			// Gems of Riches
			return load(pObjectName, R.drawable.item_acc_drop_necklace);
		} else if(pObjectName.equals("Legendary Stones")) {
			// Legendary Stones
			return load(pObjectName, R.drawable.item_acc_legendary_stones);
		} else if(pObjectName.equals("Slimy Armor")) {
			// Slimy Armor
			return load(pObjectName, R.drawable.item_ar_slimy_armor);
		} else if(pObjectName.equals("Rusty Armor")) {
			// Rusty Armor
			return load(pObjectName, R.drawable.item_ar_rusty_armor);
		} else if(pObjectName.equals("Steel Armor")) {
			// Steel Armor
			return load(pObjectName, R.drawable.item_ar_steel_armor);
		} else if(pObjectName.equals("Recovery Plate")) {
			// Recovery Plate
			return load(pObjectName, R.drawable.item_ar_recovery_armor);
		} else if(pObjectName.equals("Titan's Plate")) {
			// Titan's Plate
			return load(pObjectName, R.drawable.item_ar_critical_armor);
		} else if(pObjectName.equals("Hard Plate")) {
			// Hard Plate
			return load(pObjectName, R.drawable.item_ar_hard_plate);
		} else if(pObjectName.equals("Legendary Plate")) {
			// Legendary Plate
			return load(pObjectName, R.drawable.item_ar_legendary_plate);
		} else if(pObjectName.equals("Green Plant Card") || 
				pObjectName.equals("Cocoon Card") ||
				pObjectName.equals("Egg Card") ||
				pObjectName.equals("Hard Egg Card") ||
				pObjectName.equals("Snake Egg Card") ||
				pObjectName.equals("Popo Card") ||
				pObjectName.equals("Angry Popo Card") ||
				pObjectName.equals("Herbal Popo Card") ||
				pObjectName.equals("Giant Herbal Popo Card") ||
				pObjectName.equals("Minu Card") ||
				pObjectName.equals("Snake Card") ||
				pObjectName.equals("Vita Card") ||
				pObjectName.equals("Fungy Card") ||
				pObjectName.equals("Flamy Fungy Card") ||
				pObjectName.equals("Rocky Fungy Card") ||
				pObjectName.equals("Spook Card") ||
				pObjectName.equals("Fell Spook Card") ||
				pObjectName.equals("Dead Knight Card") ||
				pObjectName.equals("Evil Popo Card") ||
				pObjectName.equals("Warg Card")) {
			// Every name in this group shares the cache key "Card Gold", so the first card
			// requested decodes the bitmap and all twenty names then receive that same instance.
			// The key matches none of the names tested in this method, so no other branch can
			// store a different image under it.
			return load("Card Gold", R.drawable.item_slotable_card_gold);
		} else if(pObjectName.equals("Chained Cocoon Card") || 
				pObjectName.equals("Popo Boss Card") ||
				pObjectName.equals("Fat Slick Card") ||
				pObjectName.equals("Minuris Card") ||
				pObjectName.equals("Snake Lord Card") ||
				pObjectName.equals("Vitress Card") ||
				pObjectName.equals("Big Fungy Boss Card") ||
				pObjectName.equals("Fungevil Card") ||
				pObjectName.equals("Death Rock Card") ||
				pObjectName.equals("Boogoss Card") ||
				pObjectName.equals("Horoboo Card") ||
				pObjectName.equals("Deadarus Card") ||
				pObjectName.equals("Stormy Warg Card") ||
				pObjectName.equals("Ragnaroth Card") ||
				pObjectName.equals("Mysterious Creature Card")) {
			// These 15 names share the key "Card" and so one bitmap, separate from the gold card
			// image of the group above; the first of them requested decodes it.
			return load("Card", R.drawable.item_slotable_card);
		} else if(pObjectName.equals("Gold Coin")) {
			// Gold
			return load(pObjectName, R.drawable.item_gold_coin);
		} else if(pObjectName.equals("Gold Nuggets")) {
			// Gold Dust
			return load(pObjectName, R.drawable.item_gold_dust);
		} else if(pObjectName.equals("Crystal Piece")) {
			// Crystal Piece
			return load(pObjectName, R.drawable.item_crystal_piece);
		} else if(pObjectName.equals("Moon Stone")) {
			// Moon Stone
			return load(pObjectName, R.drawable.item_moon_stone);
		} else if(pObjectName.equals("Arena Ticket")) {
			// Arena Ticket
			return load(pObjectName, R.drawable.item_arena_ticket);
		} else if(pObjectName.equals("Quest Voucher")) {
			// Quest Voucher
			return load(pObjectName, R.drawable.item_quest_voucher);
		} else if(pObjectName.equals("Popo Boss Doll")) {
			// Popo Boss Doll
			return load(pObjectName, R.drawable.popo_boss_doll);
		} else if(pObjectName.equals("Minuris Doll")) {
			// Minuris Doll
			return load(pObjectName, R.drawable.minuris_doll);
		} else if(pObjectName.equals("Vitress Doll")) {
			// Vitress Doll
			return load(pObjectName, R.drawable.vitress_doll);
		} else if(pObjectName.equals("Fat Slick Doll")) {
			// Fat Slick Doll
			return load(pObjectName, R.drawable.fat_slick_doll);
		} else if(pObjectName.equals("Big Fungy Boss Doll")) {
			// Big Fungy Boss Doll
			return load(pObjectName, R.drawable.big_fungy_boss_doll);
		} else if(pObjectName.equals("Fungevil Doll")) {
			// Fungevil Doll
			return load(pObjectName, R.drawable.fungevil_doll);
		} else if(pObjectName.equals("Death Rock Doll")) {
			// Death Rock Doll
			return load(pObjectName, R.drawable.death_rock_doll);
		} else if(pObjectName.equals("Boogoss Doll")) {
			// Boogoss Doll
			return load(pObjectName, R.drawable.boogoss_doll);
		} else if(pObjectName.equals("Horoboo Doll")) {
			// Horoboo Doll
			return load(pObjectName, R.drawable.horoboo_doll);
		} else if(pObjectName.equals("Snake Lord Doll")) {
			// Snake Lord Doll
			return load(pObjectName, R.drawable.snake_lord_doll);
		}else if(pObjectName.equals("Deadarus Doll")) {
			// Deadarus Doll
			return load(pObjectName, R.drawable.deadarus_doll);
		} else if(pObjectName.equals("Stormy Warg Doll")) {
			// Stormy Warg Doll
			return load(pObjectName, R.drawable.stormy_warg_doll);
		} else if(pObjectName.equals("Ragnaroth Doll")) {
			// Ragnaroth Doll
			return load(pObjectName, R.drawable.ragnaroth_doll);
		} else if(pObjectName.equals("Popo Egg")) {
			// Blue Popo
			return load(pObjectName, R.drawable.usable_egg_popo);
		} else if(pObjectName.equals("Angry Popo Egg")) {
			// Angry Popo
			return load(pObjectName, R.drawable.usable_egg_angry_popo);
		} else if(pObjectName.equals("Minu Egg")) {
			// Minu
			return load(pObjectName, R.drawable.usable_egg_minu);
		} else if(pObjectName.equals("Popo Boss Egg")) {
			// Popo Boss
			return load(pObjectName, R.drawable.usable_egg_popo_boss);
		} else if(pObjectName.equals("Minuris Egg")) {
			// Minuris
			return load(pObjectName, R.drawable.usable_egg_minuris);
		} else if(pObjectName.equals("Snake Egg")) {
			// Snake
			return load(pObjectName, R.drawable.usable_egg_snake);
		} else if(pObjectName.equals("Herbal Popo Egg")) {
			// Herbal Popo
			return load(pObjectName, R.drawable.usable_egg_herbal_popo);
		} else if(pObjectName.equals("Giant Herbal Popo Egg")) {
			// Giant Herbal Popo
			return load(pObjectName, R.drawable.usable_egg_giant_herbal_popo);
		} else if(pObjectName.equals("Vita Egg")) {
			// Vita
			return load(pObjectName, R.drawable.usable_egg_vita);
		} else if(pObjectName.equals("Fungy Egg")) {
			// Fungy
			return load(pObjectName, R.drawable.usable_egg_fungy);
		} else if(pObjectName.equals("Flamy Fungy Egg")) {
			// Flamy Fungy
			return load(pObjectName, R.drawable.usable_egg_flamy_fungy);
		} else if(pObjectName.equals("Spook Egg")) {
			// Spook
			return load(pObjectName, R.drawable.usable_egg_spook);
		} else if(pObjectName.equals("Fell Spook Egg")) {
			// Fell Spook
			return load(pObjectName, R.drawable.usable_egg_fell_spook);
		} else if(pObjectName.equals("Dead Knight Egg")) {
			// Dead Knight
			return load(pObjectName, R.drawable.usable_egg_dead_knight);
		} else if(pObjectName.equals("Evil Popo Egg")) {
			// Evil Popo
			return load(pObjectName, R.drawable.usable_egg_evil_popo);
		} else if(pObjectName.equals("Rocky Fungy Egg")) {
			// Rocky Fungy
			return load(pObjectName, R.drawable.usable_egg_rocky_fungy);
		} else if(pObjectName.equals("Warg Egg")) {
			// Warg
			return load(pObjectName, R.drawable.usable_egg_warg);
		} else if(pObjectName.equals("Green Plant Egg")) {
			// Green Plant
			return load(pObjectName, R.drawable.usable_egg_plant);
		} else if(pObjectName.equals("Fat Slick Egg")) {
			// Fat Slick
			return load(pObjectName, R.drawable.usable_egg_fat_slick);
		} else if(pObjectName.equals("Vitress Egg")) {
			// Vitress
			return load(pObjectName, R.drawable.usable_egg_vitress);
		} else if(pObjectName.equals("Snake Lord Egg")) {
			// Snake Lord
			return load(pObjectName, R.drawable.usable_egg_snake_lord);
		} else if(pObjectName.equals("Big Fungy Boss Egg")) {
			// Big Fungy Boss
			return load(pObjectName, R.drawable.usable_egg_big_fungy_boss);
		} else if(pObjectName.equals("Fungevil Egg")) {
			// Fungevil
			return load(pObjectName, R.drawable.usable_egg_fungevil);
		} else if(pObjectName.equals("Death Rock Egg")) {
			// Death Rock
			return load(pObjectName, R.drawable.usable_egg_deathrock);
		} else if(pObjectName.equals("Boogoss Egg")) {
			// Boogoss
			return load(pObjectName, R.drawable.usable_egg_boogoss);
		}   else if(pObjectName.equals("Horoboo Egg")) {
			// Horoboo
			return load(pObjectName, R.drawable.usable_egg_horoboo);
		} else if(pObjectName.equals("Deadarus Egg")) {
			// Deadarus
			return load(pObjectName, R.drawable.usable_egg_deadarus);
		} else if(pObjectName.equals("Stormy Warg Egg")) {
			// Stormy Warg
			return load(pObjectName, R.drawable.usable_egg_stormy_warg);
		} else if(pObjectName.equals("Ragnaroth Egg")) {
			// Ragnaroth
			return load(pObjectName, R.drawable.usable_egg_ragnaroth);
		}

		// Unknown names return null and add nothing to the cache.
		return null;
	}
	
	/**
	 * Returns the cached bitmap for pObjectName, decoding pResource only on the first request for
	 * that key. The key decides sharing, not the resource: two keys for one resource give two
	 * bitmaps, and one key used with two resources keeps whichever was decoded first.
	 */
	private Bitmap load(String pObjectName, int pResource) {
		// Same alpha-keeping config as the creature sprites, so object images keep their
		// transparent areas.
		Bitmap.Config aConfig = BITMAP_CONFIG_ARGB_4444;
		
		// Create the bitmap only once and reuse the cached one afterwards.
		if(mGameObjectBitmaps.containsKey(pObjectName) == false) {
			// The put happens only on a miss; later calls for the same key skip createBitmap
			// entirely, so the resource argument is ignored once the key exists.
			mGameObjectBitmaps.put(pObjectName, createBitmap(mResources, pResource, aConfig));
		}
		
		// Returns the stored instance, the same object for every call with this key.
		return mGameObjectBitmaps.get(pObjectName);
	}
	
	/*
	 * Creates a bitmap of the given size from a drawable resource, or null without a config.
	 */
	public static Bitmap createBitmap(Resources pResources, int pResId, float pWidth,
										float pHeight, Bitmap.Config pConfig) {
		// A null config is the only case that skips drawing and returns null; the loaders in this
		// class pass a non-null constant to the three-argument version.
		if (pConfig != null) {
			// Sizes are rounded to the nearest whole pixel, so 47.5f gives 48 and 47.4f gives 47.
			// A result of zero or less makes Bitmap.createBitmap throw IllegalArgumentException.
			int aWidth = Math.round(pWidth);
			int aHeight = Math.round(pHeight);
			
	        // getDrawable throws Resources.NotFoundException for an id that does not exist.
	        Drawable aDrawable = pResources.getDrawable(pResId);

	        // A new bitmap starts with all pixels zero, which is fully transparent in an alpha
	        // config, so any area the drawable does not paint stays clear.
	        Bitmap aBitmap = Bitmap.createBitmap(aWidth, aHeight, pConfig);
	        // The canvas writes straight into aBitmap, so drawing below fills the bitmap that is
	        // returned.
	        Canvas aCanvas = new Canvas(aBitmap);
	        
	        // Bounds set to the full target size make the drawable scale to fill it; a 64 by 64
	        // image with pWidth 32 and pHeight 48 is squeezed into 32 by 48 pixels.
	        aDrawable.setBounds(0, 0, aWidth, aHeight);
	        aDrawable.draw(aCanvas);

	        // The bitmap is mutable and owned by the caller; no cache holds it unless the caller
	        // stores it.
	        return aBitmap;
		}
		
		return null;
	}
	
	/*
	 * Creates a bitmap of a drawable resource at its intrinsic size, or null without a config.
	 */
	public static Bitmap createBitmap(Resources pResources, int pResId, Bitmap.Config pConfig) {
		// Same rule as the sized version: only a null config skips the work and returns null.
		if (pConfig != null) {	        
	        // Same lookup as above; an unknown id throws before any bitmap is created.
	        Drawable aDrawable = pResources.getDrawable(pResId);
	        
	        // Get normal size of the image.
	        int aWidth = aDrawable.getIntrinsicWidth();
			// For resource images the intrinsic size is already scaled to the screen density of
			// the Resources, so the same drawable can yield different bitmap sizes on different
			// screens. A drawable without an intrinsic size reports -1, which Bitmap.createBitmap
			// rejects.
			int aHeight = aDrawable.getIntrinsicHeight();

	        // Allocation is width * height * bytes per pixel: 2 bytes under ARGB_4444 or RGB_565,
	        // so a 100 by 80 drawable takes 16000 bytes.
	        Bitmap aBitmap = Bitmap.createBitmap(aWidth, aHeight, pConfig);
	        Canvas aCanvas = new Canvas(aBitmap);
	        
	        // Bounds equal to the intrinsic size draw the image one to one, without scaling.
	        aDrawable.setBounds(0, 0, aWidth, aHeight);
	        aDrawable.draw(aCanvas);

	        // Each call returns a new bitmap; the caching lives in the callers, not here.
	        return aBitmap;
		}
		
		return null;
	}	
	
	/**
	 * Recycles the pixel memory of every cached monster array and empties the monster cache, so
	 * the next loadBitmapsFromResources call for a monster decodes afresh. Player, object and tile
	 * bitmaps are left alone, and the slots of any monster array handed out earlier are set to
	 * null, so such arrays must be fetched again before drawing.
	 */
	public void cleanMonsterBitmaps() {
		// Read once per array; for arrays built by the loader it is 21.
		int aLen;
		
		// Only the arrays' contents change inside the loop; the map itself is changed only by
		// clear after the loop, since removing keys while iterating keySet would throw
		// ConcurrentModificationException.
		for(String name : mMonsterBitmaps.keySet()) {
			// Guards against a null value; the loader itself always stores a non-null array.
			if(mMonsterBitmaps.get(name) != null) {
				aLen = mMonsterBitmaps.get(name).length;
				
				// Walks all slots, including those that alias another slot, so a bitmap shared by
				// several slots, such as Cocoon's slot 0 referenced by 20 slots, has recycle
				// called once for each slot that holds it.
				for(int i = 0; i < aLen; i++) {
					// Slots are read through the map on each access, so they must still be
					// non-null when reached; aliasing slots still hold their reference at this
					// point because nulling below clears only the current slot.
					mMonsterBitmaps.get(name)[i].recycle();
					// The array is the same object callers received, so this null also appears in
					// their copies of the reference; after the loop every slot of every monster
					// array is null.
					mMonsterBitmaps.get(name)[i] = null;
				}
			}
		}
		
		// Removing the keys makes each monster name a cache miss again, so the next request builds
		// a new array instead of returning the emptied one.
		mMonsterBitmaps.clear();
	}
}
