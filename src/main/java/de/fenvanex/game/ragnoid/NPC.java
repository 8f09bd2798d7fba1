package de.fenvanex.game.ragnoid;

import android.content.Intent;
import android.graphics.Bitmap;

import java.util.Iterator;

public class NPC extends GameObject {

	// NPCs
	public static final String ARI = "Ari";
	public static final String FREWO = "Frewo";
	public static final String RINO = "Rino";
	public static final String SHAMAN_WARRIOR = "Shaman Warrior";
	
	// Messages
	public String[] mText;
	protected boolean mIsRandomText;
	
	// Constants
	protected static final String PLAYER_NAME = "[PLAYER_NAME]";
	protected static final String NAME_EDIT = "[NAME_EDIT]";
	protected static final String ACTION_SHOW_STATS = "[SHOW_STATS]";
	protected static final String ACTION_SHOW_BAG = "[SHOW_BAG]";
	
	// Action texts
	protected static final String ACTION_OPTION_RESET = "Reset";
	protected static final String ACTION_OPTION_HEAL = "Heal me!";
	protected static final String ACTION_OPTION_SMELT_GOLD_COINS = "?x Gold Coins";
	protected static final String ACTION_OPTION_SMELT_GOLD_NUGGETS = "100x Gold Nuggets";
	protected static final String ACTION_OPTION_SHOP_FREWO = "Shop Frewo";
	protected static final String ACTION_OPTION_GO_ARENA = "  Arena  ";
	protected static final String ACTION_OPTION_SHOP_BALEENG = "Shop Baleeng";
	protected static final String ACTION_OPTION_GET_MACHETE = "Of course!";
	protected static final String ACTION_OPTION_GET_RUFUS_HAMMER = "Yes!";
	protected static final String ACTION_OPTION_TRANSFORM_STONES = "Here it is!";
	protected static final String ACTION_OPTION_UPGRADE_WEAPON = "Yes, Weapon!";
	protected static final String ACTION_OPTION_UPGRADE_ARMOR = "Yes, Armor!";
	protected static final String ACTION_OPTION_START_QUEST = "Start";
	protected static final String ACTION_OPTION_DEMONS_HAND = "Create it!";
	protected static final String ACTION_OPTION_UNSLOT = "Remove!";
	protected static final String ACTION_OPTION_ENTER_TEXT = "Enter text";
	protected static final String ACTION_OPTION_STORAGE_PUT = "Insert Items ";
	protected static final String ACTION_OPTION_STORAGE_TAKE = " Take Items  ";
	protected static final String ACTION_OPTION_ADD_NAME = " OK ";
	protected static final String ACTION_OPTION_NOTHING = "Nothing!";
	protected static final String ACTION_OPTION_NO = "  No  ";
	protected static final String ACTION_OPTION_DONT_HAVE = "No, not yet!";
	
	// Action texts
	protected static final String ACTION_RESULT_NEW_STONE = "Very good!! I created a new stone for you. Look in your bag!";
	protected static final String ACTION_RESULT_DENIED = "Ok, come back later!";
	protected static final String ACTION_RESULT_NO_WEAPON = "You have to equip a weapon first!";
	protected static final String ACTION_RESULT_NO_ARMOR = "You have to equip an armor first!";
	protected static final String ACTION_RESULT_SUCCESS = "Yeah!! It worked!";
	protected static final String ACTION_RESULT_UPGRADE_RESET = "Oh no!!! I broke all upgrades... I'm sorry.";	
	protected static final String ACTION_RESULT_NO_STONES = "You don't have enough useless <b>Stones</b>! Bring me three slotable <b>Stones</b> without effects.";
	protected static final String ACTION_RESULT_VERY_GOOD_HERE = "Very good! Here you are!";
	protected static final String ACTION_RESULT_RESETED = "A wise decision!";
	protected static final String ACTION_RESULT_NO_GOLD_COINS = "You don't have enough <b>Gold Coins</b>!";
	protected static final String ACTION_RESULT_NO_GOLD_NUGGETS = "You don't have enough <b>Gold Nuggets</b>!";
	protected static final String ACTION_RESULT_NAME_CHANGED = "Yeah right ... " + NPC.PLAYER_NAME;
	protected static final String ACTION_RESULT_NOT_COMPLETE = "No sorry you don't have what I need!";
	protected static final String ACTION_NO_ITEM_X = "Come back when you got <b>";
	protected static final String ACTION_RESULT_HEALED = "Your health is regenerated now!";
	
	// NPC names
	protected static final String OTES = "Otes";
	protected static final String ALTAR_RESET = "Altar of Hebe";
	protected static final String RIKK = "Rikk";
	protected static final String ATHOS = "Smith Athos";
	protected static final String WIREN = "Wiren";
	protected static final String STORAGE_CHEST = "Storage Chest";
	protected static final String BALEENG = "Merchant Baleeng";
	protected static final String RUFUS = "Rufus";
	protected static final String CARDEA = "Cardea";
	protected static final String HURT_POPO = "Hurt Popo";
	protected static final String ERATO = "Erato";
	protected static final String ADELIA = "Adelia";
	
	public NPC(String pName, Point pGroundPositionOnField, Bitmap pBitmap, int pStatus) {
		super(pName, pGroundPositionOnField, pBitmap, pStatus);
	}
	
	/**
	 * Opens the talk box for the NPC.
	 */
	protected void talk() {
		// The NPC is configured before the dialog activity is launched. startActivity only queues
		// the launch, so mActiveNPC is already set when the dialog is created.
		GameConfigNpcs.configureNpc(this);
		
		Intent intentNpcDialog = new Intent(GameWorld.world.getContext(), NPCActivity.class);
		GameWorld.world.getContext().startActivity(intentNpcDialog);
		GameWorld.world.mActiveNPC = this;
	}
	
	/**
	 * Applies weapon upgrade if player has items needed.
	 * @param pWeapon weapon to be upgraded
	 * @return result message
	 */
	public static String upgradeWeapon(ItemWeapon pWeapon) {
		String[] itemNames = new String[2];
		itemNames[0] = "Crystal Piece";
		itemNames[1] = "Gold Coin";
		int[] itemAmounts = new int[2];
		itemAmounts[0] = 1;
		itemAmounts[1] = 1;
		
		String message = null;
		
		// Without a weapon, nothing is paid.
		if(pWeapon == null) {
			message = ACTION_RESULT_NO_WEAPON;
		}
		else {
			// Check player has the items
			String missingItemName = pay(itemNames, itemAmounts, null, null);
			
			// Check for missing items
			if(missingItemName == null) {
				// Calculate success
				int chance = getUpgradeWeaponChance();
				// The items are already paid at this point, so they are gone on failure as well. A
				// failed roll resets the hard attack bonus to 0 rather than lowering it by one
				// step.
				int r = GameWorld.random.next1to100();
				if (r <= chance) {
					pWeapon.mHardAtk += 5;
					message = ACTION_RESULT_SUCCESS;
				}
				else {
					pWeapon.mHardAtk = 0;
					message = ACTION_RESULT_UPGRADE_RESET;
				}
			}
			else {
				message = ACTION_NO_ITEM_X + missingItemName;
			}
		}
		
		return message;
	}

	/**
	 * Returns chance of success rated down by the weapons current hard attack bonus.
	 * 
	 * @return Weapon upgrade success chance, at most 100
	 */
	public final static int getUpgradeWeaponChance() {
		int chance = 0;
		
		if (GameWorld.world.mPlayer.mWeapon == null)
			chance = 0;
		else {
			chance = 99;
			// Subtract upgrade bonus
			int ul = GameWorld.world.mPlayer.mWeapon.mHardAtk / 5;
			
			// Add luck bonus
			int lc = Math.round((float) (GameWorld.world.mPlayer.mLuk + GameWorld.world.mPlayer.mLukBonus) / 7f);

			// For example, with 3 steps and luck plus luck bonus of 28 (28/7 = 4), the result is
			// 99 - 3 + 4 = 100. Only the upper bound is clamped.
			chance = chance - ul + lc;
			
			// Calculate final chance
			if (chance > 100)
				chance = 100;
		}
		
		return chance;
	}

	/**
	 * Applies armor upgrade if player has all items for it.
	 * @param pArmor armor to be upgraded
	 * @return result message
	 */
	public static String upgradeArmor(ItemArmor pArmor) {
		String[] itemNames = new String[2];
		itemNames[0] = "Moon Stone";
		itemNames[1] = "Gold Coin";
		int[] itemAmounts = new int[2];
		itemAmounts[0] = 1;
		itemAmounts[1] = 1;
		
		String message = null;
		
		// Without armor, nothing is paid.
		if(pArmor == null) {
			message = ACTION_RESULT_NO_ARMOR;
		}
		else {
			// Check player has the items
			String missingItemName = pay(itemNames, itemAmounts, null, null);

			if(missingItemName == null) {
				int chance = getUpgradeArmorChance();
				// The items are already paid, and a failed roll drops the upgrade level to 0.
				int r = GameWorld.random.next1to100();
				if (r <= chance) {
					pArmor.mUpgradeLevel += 1;
					message = ACTION_RESULT_SUCCESS;
				}
				else {
					pArmor.mUpgradeLevel = 0;
					message = ACTION_RESULT_UPGRADE_RESET;
				}
			}
			else {
				message = ACTION_NO_ITEM_X + missingItemName;
			}
		}

		return message;
	}

	/**
	 * Returns chance of success rated down by the armors current upgrade level.
	 * 
	 * @return Armor upgrade success chance, at most 100
	 */
	public final static int getUpgradeArmorChance() {
		int chance = 0;
		
		if (GameWorld.world.mPlayer.mArmor == null)
			chance = 0;
		else {
			// Add success rate
			chance = 99;
			// Subtract upgrade bonus
			int ul = GameWorld.world.mPlayer.mArmor.mUpgradeLevel;
			// Add luck bonus
			int lc = Math.round((float) (GameWorld.world.mPlayer.mLuk + GameWorld.world.mPlayer.mLukBonus) / 6f);

			// For example, with upgrade level 10 and luck 30 (30/6 = 5), the result is 99 - 10 + 5
			// = 94. Luck counts more here than for weapons (divided by 6 instead of 7).
			chance = chance - ul + lc;
			// Calculate final chance
			if (chance > 100)
				chance = 100;
		}
		
		return chance;
	}

	/**
	 * Fully heal the players HP by gold nuggets.
	 * 
	 * @return result message
	 */
	protected static String healPlayer() {
		String[] itemNames = new String[1];
		itemNames[0] = "Gold Nuggets";
		int[] itemAmounts = new int[1];
		itemAmounts[0] = NPC.getHealPlayerCost();
		
		String message = null;

		// Check player has the items
		String missingItemName = pay(itemNames, itemAmounts, null, null);

		if(missingItemName == null) {
			// Message
			GameWorld.world.mWorldIndicator.displayNewAction(Integer.toString(GameWorld.world.mPlayer.mHpMax - GameWorld.world.mPlayer.mHpIs), GameWorld.mPaintGreenHeal, GameWorld.world.mPlayer, WorldIndicator.EFFECT_POP);
			// Heal
			GameWorld.world.mPlayer.mHpIs = GameWorld.world.mPlayer.mHpMax;
			message = ACTION_RESULT_HEALED;
		}
		else {
			message = ACTION_RESULT_NO_GOLD_NUGGETS;
		}
		
		return message;
	}

	/**
	 * Returns the price for a full healing.
	 * 
	 * @return price for a full healing in gold nuggets
	 */
	public static int getHealPlayerCost() {
		// Integer division: 1000 max HP costs 8 nuggets. Below 120 max HP the cost is 0, but pay
		// still requires at least one nugget stack in the bag.
		return (GameWorld.world.mPlayer.mHpMax / 120);
	}

	/**
	 * Transforms three useless stones into a random new non-useless stone.
	 * 
	 * @return result message
	 */
	public static String transformStones() {
		// Look for three stones without effects
        ItemSlotable uselessStone1 = null;
        ItemSlotable uselessStone2 = null;
        ItemSlotable uselessStone3 = null;
        
        Iterator<Item> iterator = GameWorld.world.mPlayer.mBag.mItems.iterator();
        Item item = null;
        while (iterator.hasNext()) {
        	item = iterator.next();
        	// Only the five stat stones qualify, and only when properties 2 to 6 are all zero.
        	// Each matching bag entry counts once, whatever its amount.
        	if(item.mName.equals("Stone of Strength") || 
        			item.mName.equals("Stone of Vitality") ||
            		item.mName.equals("Stone of Agility") ||
            		item.mName.equals("Stone of Dexterity") ||
            		item.mName.equals("Stone of Luck"))
            {
        		ItemSlotable stone = (ItemSlotable)item;
        		if(	stone.getProperty(Item.STR) != 0 ||
        			stone.getProperty(Item.VIT) != 0 ||
        			stone.getProperty(Item.AGI) != 0 ||
        			stone.getProperty(Item.DEX) != 0 ||
        			stone.getProperty(Item.LUK) != 0)
        		{
        			continue;
        		}
        		
        		// Use item
        		if(uselessStone1 == null) uselessStone1 = stone;
        		else if(uselessStone2 == null) uselessStone2 = stone;
        		else if(uselessStone3 == null) uselessStone3 = stone;
        		// No more items to be used
        		else break;
            }
        }

        String message = null;
        
        // Player has not enough items.
    	if(uselessStone3 == null) {
    		message = ACTION_RESULT_NO_STONES;
    	}
    	// Transform stones
    	else {
    		int random = GameWorld.random.nextInt(5);
    		String newStoneName = null;
    		switch (random) {
			case 0:
				newStoneName = "Stone of Strength";
				break;
			case 1:
				newStoneName = "Stone of Vitality";
				break;
			case 2:
				newStoneName = "Stone of Agility";
				break;
			case 3:
				newStoneName = "Stone of Dexterity";
				break;
			case 4:
				newStoneName = "Stone of Luck";
				break;
			}
    		// The bonus of 3 goes on the property that matches the stone's name, the same
    		// properties the scan above requires to be zero.
    		Item usefulStone = GameConfigItems.createItem(newStoneName, null, GameObject.STATUS_BAGGED);
    		
    		// Give a bonus
    		if(newStoneName == "Stone of Strength")
    			usefulStone.setProperty(Item.STR, usefulStone.getProperty(Item.STR) + 3);
    		else if(newStoneName == "Stone of Vitality")
    			usefulStone.setProperty(Item.VIT, usefulStone.getProperty(Item.VIT) + 3);
    		else if(newStoneName == "Stone of Agility")
    			usefulStone.setProperty(Item.AGI, usefulStone.getProperty(Item.AGI) + 3);
    		else if(newStoneName == "Stone of Dexterity")
    			usefulStone.setProperty(Item.DEX, usefulStone.getProperty(Item.DEX) + 3);
    		else if(newStoneName == "Stone of Luck")
    			usefulStone.setProperty(Item.LUK, usefulStone.getProperty(Item.LUK) + 3);
    		
    		// The new stone is added before the old ones are reduced, and each of the three gives
    		// up exactly one.
    		GameWorld.world.mPlayer.mBag.addItemToBag(usefulStone);

    		uselessStone1.removeAmount(1);
    		uselessStone2.removeAmount(1);
    		uselessStone3.removeAmount(1);

    		GameWorld.world.mWorldIndicator.displayNewMessage(usefulStone);
    		
    		message = ACTION_RESULT_NEW_STONE;
    	}
    	
    	return message;
	}

	/**
	 * Checks if required items are available in the players bag for creating Rufus' Hammer.
	 * 
	 * @return result message
	 */
	public static String getRufusHammer() {
		String[] itemNames = new String[4];
		itemNames[0] = "Stone of Luck";
		itemNames[1] = "Crystal Piece";
		itemNames[2] = "Sword of the Guard";
		itemNames[3] = "Gold Coin";
		int[] itemAmounts = new int[4];
		itemAmounts[0] = 1;
		itemAmounts[1] = 2;
		itemAmounts[2] = 1;
		itemAmounts[3] = 3;
		int[] itemProperty = new int[4];
		// The Stone of Luck must have property 6 at exactly 5. The other three entries match only
		// items whose property 0 is 0.
		itemProperty[0] = Item.LUK;
		int[] itemPropertyValue = new int[4];
		itemPropertyValue[0] = 5;
		
		String message = null;
		
		String missingItemName = pay(itemNames, itemAmounts, itemProperty, itemPropertyValue);
		
		// Check for missing items
		if(missingItemName == null) {
			Item rufusHammer = GameConfigItems.createItem("Hammer of Rufus", null, GameObject.STATUS_BAGGED);
	    	GameWorld.world.mPlayer.mBag.addItemToBag(rufusHammer);
			GameWorld.world.mWorldIndicator.displayNewMessage(rufusHammer);
    		message = ACTION_RESULT_VERY_GOOD_HERE;
		}
		else {
			message = ACTION_NO_ITEM_X + missingItemName;
		}
		
		return message;
	}

	/**
	 * Checks if required items are available in the players bag for creating the Machete.
	 * 
	 * @return result message
	 */
	public static String getMachete() {
		String[] itemNames = new String[3];
		itemNames[0] = "Big Heal Potion";
		itemNames[1] = "Crystal Piece";
		itemNames[2] = "Monster Branch";
		int[] itemAmounts = new int[3];
		itemAmounts[0] = 10;
		itemAmounts[1] = 1;
		itemAmounts[2] = 1;
		
		String message = null;
		
		String missingItemName = pay(itemNames, itemAmounts, null, null);
		
		// Check for missing items
		if(missingItemName == null) {
			Item machete = GameConfigItems.createItem("Machete", null, GameObject.STATUS_BAGGED);
	    	GameWorld.world.mPlayer.mBag.addItemToBag(machete);
			GameWorld.world.mWorldIndicator.displayNewMessage(machete);
    		message = ACTION_RESULT_VERY_GOOD_HERE;
		}
		else {
			message = ACTION_NO_ITEM_X + missingItemName;
		}

		return message;
	}
	
	/**
	 * Checks for gold nuggets, smelts them into gold coins if player has enough nuggets.
	 * 
	 * @return result message
	 */
	public static String smeltGoldCoins() {
		// Check if player has gold nuggets
    	int possibleGoldCoins = getPossibleGoldCoinsAmount();
        
        String message = null;
        
        // Player has not enough nuggets for a single gold coin.
    	if(possibleGoldCoins == 0) {
    		message = ACTION_RESULT_NO_GOLD_NUGGETS;
    	}
    	// Smelt some coins
    	else {
    		String[] itemNames = new String[1];
    		itemNames[0] = "Gold Nuggets";
    		int[] itemAmounts = new int[1];
    		// Pays 100 nuggets per coin plus one extra nugget. For 250 nuggets that is 2 coins for
    		// 201 nuggets, leaving 49.
    		itemAmounts[0] = possibleGoldCoins * 100 + 1;
    		
    		String missingItemName = pay(itemNames, itemAmounts, null, null);

    		// Check for missing items
    		if(missingItemName == null) {
    			Item goldCoin = GameConfigItems.createItem("Gold Coin", null, GameObject.STATUS_BAGGED);
    			goldCoin.mAmount = possibleGoldCoins;
    			GameWorld.world.mPlayer.mBag.addItemToBag(goldCoin);
    			GameWorld.world.mWorldIndicator.displayNewMessage(goldCoin);
                message = ACTION_RESULT_SUCCESS;
    		}
    		else {
    			message = ACTION_RESULT_NO_GOLD_NUGGETS;
    		}
    	}

    	return message;
	}

	/**
	 * Returns number of smeltable coins.
	 */
	private static int getPossibleGoldCoinsAmount() {
		int possibleGoldCoins = 0;
    	Item goldNuggets = GameWorld.world.mPlayer.mBag.hasItem("Gold Nuggets");
        if(goldNuggets != null) {
        	// One nugget is held back before dividing. 100 nuggets yield 0 coins, 101 yield 1, and
        	// 250 yield 2. This matches the extra nugget charged in smeltGoldCoins.
        	possibleGoldCoins = (goldNuggets.mAmount - 1) / 100;
        }
		return possibleGoldCoins;
	}

	/**
	 * Checks for gold coins, smelts them into gold nuggets if player has enough coins.
	 * 
	 * @return result message
	 */
	public static String smeltGoldNuggets() {
		String[] itemNames = new String[1];
		itemNames[0] = "Gold Coin";
		int[] itemAmounts = new int[1];
		itemAmounts[0] = 1;
		
		String message = null;

		String missingItemName = pay(itemNames, itemAmounts, null, null);
		
		// Check for missing items
		if(missingItemName == null) {
			// Forge nuggets
			Item goldNuggets = GameConfigItems.createItem("Gold Nuggets", null, GameObject.STATUS_BAGGED);
			// One coin becomes 99 nuggets, while one coin costs at least 101 nuggets in
			// smeltGoldCoins, so converting back and forth always loses nuggets.
			goldNuggets.mAmount = 99;
			GameWorld.world.mPlayer.mBag.addItemToBag(goldNuggets);
			GameWorld.world.mWorldIndicator.displayNewMessage(goldNuggets);
    		message = ACTION_RESULT_SUCCESS;
		}
		else {
			message = ACTION_RESULT_NO_GOLD_COINS;
		}
		
		return message;

	}

	/**
	 * Buys an item from a shopItem and adds it to the players bag.
	 * 
	 * @param pShopItem
	 * @return true on success, false on missing currency
	 */
	public static boolean buyItem(ShopItem pShopItem) {
		String[] itemNames = new String[1];
		itemNames[0] = pShopItem.mCurrency;
		int[] itemAmounts = new int[1];
		itemAmounts[0] = pShopItem.mPrice;

		boolean success = true;

		String missingItemName = pay(itemNames, itemAmounts, null, null);
    	
    	if(missingItemName == null) {
    		Item createdBoughtItem = GameConfigItems.createItem(pShopItem.mName, null, GameObject.STATUS_BAGGED);
    		// The created item keeps its default amount unless the shop item sells more than one.
    		if(pShopItem.mAmount > 1)
    			createdBoughtItem.mAmount = pShopItem.mAmount;
    		GameWorld.world.mPlayer.mBag.addItemToBag(createdBoughtItem);
    		GameWorld.world.mWorldIndicator.displayNewMessage(createdBoughtItem);
    		GameWorld.world.mSound.playSound(Sound.BUY_SELL);
    	}
    	else {
    		success = false;
    	}

		return success;
	}

	/**
	 * Resets all player stats. Game Progress unaffected!
	 * 
	 * @return result message
	 */
	public static String resetStats() {
		String[] itemNames = new String[2];
		itemNames[0] = "Gold Coin";
		itemNames[1] = "Leaf of Breath";
		int[] itemAmounts = new int[2];
		itemAmounts[0] = 20;
		itemAmounts[1] = 20;
		
		String message = null;

		String missingItemName = pay(itemNames, itemAmounts, null, null);

		if(missingItemName == null) {
	    	GameWorld.world.mPlayer.mStr = 1;
	    	GameWorld.world.mPlayer.mVit = 1;
	    	GameWorld.world.mPlayer.mAgi = 1;
	    	GameWorld.world.mPlayer.mDex = 1;
	    	GameWorld.world.mPlayer.mLuk = 1;
	    	// Derived values must be recalculated after the base stats are reset, or they would
	    	// keep the old values.
	    	GameWorld.world.mPlayer.calculateProperties();
	    	GameWorld.world.mWorldIndicator.displayNewMessage("Woahha!!!");
	    	message = ACTION_RESULT_RESETED;
		}
		else {
			message = ACTION_NO_ITEM_X + missingItemName;
		}
		
		return message;
	}

	/**
	 * Removes all items in the players weapons in their slots and places them into
	 * the players bag.
	 * 
	 * @return result message
	 */
	public static String unslot() {
		String message = null;
		// Checked before paying, so no coins are spent when no weapon is equipped.
		if (GameWorld.world.mPlayer.mWeapon == null) {
			message = ACTION_RESULT_NO_WEAPON;
		}
		else {
			String[] itemNames = new String[1];
			itemNames[0] = "Gold Coin";
			int[] itemAmounts = new int[1];
			itemAmounts[0] = 10;

			String missingItemName = pay(itemNames, itemAmounts, null, null);

			if(missingItemName == null) {
				// Slots are emptied only after the 10 coins are paid. Each slotted item moves to
				// the bag and its slot is cleared, so it cannot be in both places.
				for (int i = 0; i < GameWorld.world.mPlayer.mWeapon.mSlots.length; i++) {
					Item item = GameWorld.world.mPlayer.mWeapon.mSlots[i];
					if (item != null) {
						GameWorld.world.mPlayer.mBag.addItemToBag(item);
						item.resetPositionInBag();
						GameWorld.world.mPlayer.mWeapon.mSlots[i] = null;
					}
				}
				// Recalculated because the removed slot items no longer add to the player's
				// properties.
				GameWorld.world.mPlayer.calculateProperties();

				message = ACTION_RESULT_SUCCESS + " Hm, ok ... actually it always works." ;
			}
			else {
				message = ACTION_NO_ITEM_X + missingItemName;
			}
		}

		return message;
	}

	/**
	 * Checks if player has items in his bag to create a Demons Hand. If so the
	 * items are removed and a Demons Hand is created in the players bag.
	 * 
	 * @return result message
	 */
	public static String createDemonsHand() {
		String[] itemNames = new String[16];
		itemNames[0] = "Popo Boss Doll";
		itemNames[1] = "Minuris Doll";
		itemNames[2] = "Vitress Doll";
		itemNames[3] = "Fat Slick Doll";
		itemNames[4] = "Big Fungy Boss Doll";
		itemNames[5] = "Boogoss Doll";
		itemNames[6] = "Horoboo Doll";
		itemNames[7] = "Fungevil Doll";
		itemNames[8] = "Snake Lord Doll";
		itemNames[9] = "Deadarus Doll";
		itemNames[10] = "Death Rock Doll";
		itemNames[11] = "Stormy Warg Doll";
		itemNames[12] = "Ragnaroth Doll";
		itemNames[13] = "Emblem of Ragnaroth";
		itemNames[14] = "Deadly Branch";
		itemNames[15] = "Gold Coin";
		int[] itemAmounts = new int[16];
		itemAmounts[0] = 1;
		itemAmounts[1] = 1;
		itemAmounts[2] = 1;
		itemAmounts[3] = 1;
		itemAmounts[4] = 1;
		itemAmounts[5] = 1;
		itemAmounts[6] = 1;
		itemAmounts[7] = 1;
		itemAmounts[8] = 1;
		itemAmounts[9] = 1;
		itemAmounts[10] = 1;
		itemAmounts[11] = 1;
		itemAmounts[12] = 1;
		itemAmounts[13] = 1;
		itemAmounts[14] = 3;
		itemAmounts[15] = 66;
		
		String message = null;

		String missingItemName = pay(itemNames, itemAmounts, null, null);
		
		if(missingItemName == null) {
			// A single trade yields a stack of 100.
			Item demonsHand = GameConfigItems.createItem("Demon's Hand", null, GameObject.STATUS_BAGGED);
			demonsHand.mAmount = 100;
			GameWorld.world.mPlayer.mBag.addItemToBag(demonsHand);
			GameWorld.world.mWorldIndicator.displayNewMessage(demonsHand);
			message = "Great! Here take it!";
		}
		else {
			message = ACTION_NO_ITEM_X + missingItemName;
		}
		
		return message;
	}
	
	/**
	 * Lets player warp to the arena of the shaman if he has an arena ticket and enough gold coins.
	 * Creates a new arena to be active.
	 * 
	 * @return result message
	 */
	public static String warpToArena() {
		String[] itemNames = new String[2];
		itemNames[0] = "Arena Ticket";
		itemNames[1] = "Gold Coin";
		int[] itemAmounts = new int[2];
		itemAmounts[0] = 1;
		itemAmounts[1] = NPC.getWarpToArenaPrice();
		
		String message = null;
		
		String missingItemName = pay(itemNames, itemAmounts, null, null);
		
		if(missingItemName == null) {
			// A new arena is created on every warp, so each paid entry starts fresh from wave 1.
			GameWorld.world.arena = new Arena("Arena of the Shaman"); 
			GameWorld.world.loadNewGameField("Arena", new Point(250, 400, GameWorld.scaleDpi));
			GameWorld.world.mWorldIndicator.setDisplayText1("Wave 1", 3);
			message = "Good luck! And don't forget: Exiting the arena will desqualify you!";
		}
		else {
			message = "Arrr... I said you need " + missingItemName;
		}
		
		return message;
	}
	
	/**
	 * Returns the cost for warping to the arena in gold coins.
	 * 
	 * @return cost for warping to the arena in gold coins.
	 */
	public static int getWarpToArenaPrice() {
		// Integer division: level 25 costs 25/10 + 3 = 5 coins, and levels 0 to 9 cost 3.
		return (GameWorld.world.mPlayer.mLv / 10) + 3;
	}

	/**
	 * Check if the player has the provided items in the provided amounts.
	 * If any item is missing a description of it is returned and nothing is removed.
	 * Otherwise the items are removed from the players bag and null is returned.
	 * If pItemProperty is null, item properties are ignored.
	 * 
	 * @param pItemName
	 * @param pItemAmount
	 * @param pItemProperty
	 * @param pItemPropertyValue
	 * @return amount and name of the missing item, or null
	 */
	private static String pay(String[] pItemName, int[] pItemAmount, int[] pItemProperty, int[] pItemPropertyValue) {
		
		// check if all items are available
		for (int i = 0; i < pItemName.length; i++) {

			Item item = null;
			if(pItemProperty != null)
			{
				Iterator<Item> iterator = GameWorld.world.mPlayer.mBag.mItems
						.iterator();
				Item bagitem = null;
				while (iterator.hasNext()) {
					bagitem = iterator.next();
					// With a property filter, only the first bag item whose name matches and whose
					// property value matches counts, even if other stacks of the same name exist.
					// Entries left unset in the filter arrays default to property 0 and value 0,
					// so those items must also have property 0 equal to 0.
					if (bagitem.mName.equals(pItemName[i])
							&& bagitem.getProperty(pItemProperty[i]) == pItemPropertyValue[i])
					{
						item = bagitem;
						break;
					}
				}
			}
			else
				item = GameWorld.world.mPlayer.mBag.hasItem(pItemName[i]);

			// An item counts as missing when absent or when its stack is smaller than the amount
			// asked. Since this loop returns before the removal loop runs, a single missing item
			// means nothing at all is taken from the bag.
			if (item == null || item != null && item.mAmount < pItemAmount[i]) {
				// Player doesn't have enough items
				return "" + pItemAmount[i] + "x " + pItemName[i] + "</b>!";
			}
		}
		
		// Removal runs only after every entry passed the check above. It repeats the same lookup
		// so that it hits the same stack that was checked.
		for (int i = 0; i < pItemName.length; i++) {
			if(pItemProperty != null)
			{
				Iterator<Item> iterator = GameWorld.world.mPlayer.mBag.mItems.iterator();
				Item item = null;
				while (iterator.hasNext()) {
					Item bagitem = iterator.next();
					if (bagitem.mName.equals(pItemName[i])
							&& bagitem.getProperty(pItemProperty[i]) == pItemPropertyValue[i])
					{
						item = bagitem;
						break;
					}
				}
				if (item != null)
					item.removeAmount(pItemAmount[i]);
			}
			else
			{
				Item item = GameWorld.world.mPlayer.mBag.hasItem(pItemName[i]);
				item.removeAmount(pItemAmount[i]);
			}
		}
		
		return null;
	}
}
