/*
 * Builds game items by exact name: one long if-else chain maps each name to an Item or one of its
 * subclasses (ItemUsable, ItemWeapon, ItemSlotable, ItemAccessory, ItemArmor), fills in fixed or
 * randomly rolled properties through setProperty, and returns null when no branch matches. The
 * same name is the key for the bitmap lookup in GameWorld.world.resources, which runs before any
 * branch. Dropped items get a position scattered around the monster and clamped to the field size.
 * All rolls draw on the shared GameWorld.random, so items with ranges differ on each call.
 */
package de.fenvanex.game.ragnoid;

import android.graphics.Bitmap;

/**
 * Holds only the static factory below and keeps no state of its own; it reads GameWorld.world and
 * GameWorld.random, which must be set before the first call.
 */
public final class GameConfigItems {

	/*
	 * Builds the item with the given name, sets its description and properties and,
	 * for items dropped on the ground, places it near the monster inside the field.
	 * Returns null for an unknown item name.
	 */
	public static Item createItem(String pItemName, Point pGroundPositionOfMonster, int pStatus) {
		// The bitmap is requested before the name is matched, so it is loaded even for names that
		// end in null; a name must match a branch below and a bitmap resource, spelled exactly the
		// same.
		Bitmap bitmap = GameWorld.world.resources.loadBitmapFromResources(pItemName);
		// For any status other than STATUS_DROPPED this Point is handed to the item as
		// constructed, and pGroundPositionOfMonster is never read, so such calls need no
		// meaningful monster position.
		Point groundPositionOnField = new Point();

		// status 3: scatter the item around the monster, but keep it inside the field
		if (pStatus == GameObject.STATUS_DROPPED) {
			// nextInt(140) - 70 spans -70..69 before scaling by GameWorld.scaleDpi; with scaleDpi
			// 2 and a monster at x 500, x lands in 360..638 before clamping.
			groundPositionOnField.x = pGroundPositionOfMonster.x + (GameWorld.random.nextInt(140) - 70) * GameWorld.scaleDpi;
			// y is rolled on its own, so the drop can land anywhere in a square around the
			// monster.
			groundPositionOnField.y = pGroundPositionOfMonster.y + (GameWorld.random.nextInt(140) - 70) * GameWorld.scaleDpi;

			// x keeps half a bitmap width from each side edge, while y keeps a full bitmap height
			// from both the top and the bottom edge. Example: field 1000 px and bitmap 40x40 give
			// x in 20..980 and y in 40..960.
			int maxFieldSize = GameWorld.world.mGameField.mFieldSizePx;
			int left = bitmap.getWidth() / 2;
			int right = maxFieldSize - bitmap.getWidth() / 2;
			int top = bitmap.getHeight();
			int bottom = maxFieldSize - bitmap.getHeight();
			
			// Each axis is clamped on its own; a rolled x of -12 in the example above becomes 20.
			// If the bitmap were wider than the field, left would exceed right, and a value below
			// left would still be set to left.
			if (groundPositionOnField.x < left) {
				groundPositionOnField.x = left;
			} 
			else if (groundPositionOnField.x > right) {
				groundPositionOnField.x = right;
			}
			if (groundPositionOnField.y < top) {
				groundPositionOnField.y = top;
			} 
			else if (groundPositionOnField.y > bottom) {
				groundPositionOnField.y = bottom;
			}
		}
		// Every branch, including the final else, assigns i, so the method returns either a built
		// item or null.
		Item i;
		
		// Simple items
		
		if(pItemName.equals("Gold Coin")) {
			// Simple items differ only in their description and the last constructor argument,
			// which is 1 for the first five and 0 for Quest Voucher and every doll below; no
			// properties are set.
			i = new Item(pItemName, groundPositionOnField, bitmap, pStatus, 1);
			i.mDescription = "A coin of pure gold!";
		}
		else if(pItemName.equals("Gold Nuggets")) {
			i = new Item(pItemName, groundPositionOnField, bitmap, pStatus, 1);
			i.mDescription = "Some impure gold nuggets!";
		}
		else if(pItemName.equals("Crystal Piece")) {
			i = new Item(pItemName, groundPositionOnField, bitmap, pStatus, 1);
			// The upgrade bonus named in this text is not applied here; the branch sets only the
			// description.
			i.mDescription = "This piece of a crytal makes steel harder. Each upgrade level adds 5 armor piercing attack points to your weapon!";
		}
		else if(pItemName.equals("Moon Stone")) {
			i = new Item(pItemName, groundPositionOnField, bitmap, pStatus, 1);
			i.mDescription = "This valuable stone from the moon is used to upgrade armors. Each upgrade level adds 1 Defense and 1% HP to your armor!";
		}
		else if(pItemName.equals("Arena Ticket")) {
			i = new Item(pItemName, groundPositionOnField, bitmap, pStatus, 1);
			i.mDescription = "This ticket grants you the entree to the Arena.";
		}
		else if(pItemName.equals("Quest Voucher")) {
			// The only simple item, apart from the dolls, built with 0 as the last constructor
			// argument.
			i = new Item(pItemName, groundPositionOnField, bitmap, pStatus, 0);
			i.mDescription = "Awarded to heroes who completed a special task.";
		}
		
		//Doll items
		
		else if(pItemName.equals("Popo Boss Doll")) {
			// All fourteen doll branches share one shape: a plain Item with 0 as the last argument
			// and a description naming the boss. Each name must be the boss name followed by "
			// Doll".
			i = new Item(pItemName, groundPositionOnField, bitmap, pStatus, 0);
			i.mDescription = "This rare doll can only be acquired by defeating the Popo Boss!";
		}
		else if(pItemName.equals("Minuris Doll")) {
			i = new Item(pItemName, groundPositionOnField, bitmap, pStatus, 0);
			i.mDescription = "This rare doll can only be acquired by defeating the Minuris!";
		}
		else if(pItemName.equals("Vitress Doll")) {
			i = new Item(pItemName, groundPositionOnField, bitmap, pStatus, 0);
			i.mDescription = "This rare doll can only be acquired by defeating the Vitress!";
		}
		else if(pItemName.equals("Fat Slick Doll")) {
			i = new Item(pItemName, groundPositionOnField, bitmap, pStatus, 0);
			i.mDescription = "This rare doll can only be acquired by defeating the Fat Slick!";
		}
		else if(pItemName.equals("Big Fungy Boss Doll")) {
			i = new Item(pItemName, groundPositionOnField, bitmap, pStatus, 0);
			i.mDescription = "This rare doll can only be acquired by defeating the Big Fungy Boss!";
		}
		else if(pItemName.equals("Fungevil Doll")) {
			i = new Item(pItemName, groundPositionOnField, bitmap, pStatus, 0);
			i.mDescription = "This rare doll can only be acquired by defeating the Fungevil!";
		}
		else if(pItemName.equals("Death Rock Doll")) {
			i = new Item(pItemName, groundPositionOnField, bitmap, pStatus, 0);
			i.mDescription = "This rare doll can only be acquired by defeating the Death Rock!";
		}
		else if(pItemName.equals("Boogoss Doll")) {
			i = new Item(pItemName, groundPositionOnField, bitmap, pStatus, 0);
			i.mDescription = "This rare doll can only be acquired by defeating the Boogoss!";
		}
		else if(pItemName.equals("Horoboo Doll")) {
			i = new Item(pItemName, groundPositionOnField, bitmap, pStatus, 0);
			i.mDescription = "This rare doll can only be acquired by defeating the Horoboo!";
		}
		else if(pItemName.equals("Snake Lord Doll")) {
			i = new Item(pItemName, groundPositionOnField, bitmap, pStatus, 0);
			i.mDescription = "This rare doll can only be acquired by defeating the Snake Lord!";
		}
		else if(pItemName.equals("Deadarus Doll")) {
			i = new Item(pItemName, groundPositionOnField, bitmap, pStatus, 0);
			i.mDescription = "This rare doll can only be acquired by defeating the Deadarus!";
		}
		else if(pItemName.equals("Stormy Warg Doll")) {
			i = new Item(pItemName, groundPositionOnField, bitmap, pStatus, 0);
			i.mDescription = "This rare doll can only be acquired by defeating the Stormy Warg!";
		}
		else if(pItemName.equals("Ragnaroth Doll")) {
			i = new Item(pItemName, groundPositionOnField, bitmap, pStatus, 0);
			i.mDescription = "This rare doll can only be acquired by defeating the great lord Ragnaroth!";
		}
		
		// Consumable items
		else if(pItemName.equals("Heal Potion")) {
			// Usables take 1 and 0 as their last two arguments, except Reward Box and the strike
			// scrolls. The heal potions set property 7 to fixed amounts of 25, 90, 120 and 300.
			// The vitality bonus named in the text is not computed here.
			ItemUsable u = new ItemUsable(pItemName, groundPositionOnField, bitmap, pStatus, 1, 0);
			u.mDescription = "Heals some HP and some additonal HP based on your vitality!";
			u.setProperty(7, 25);
			i = u;
		}
		else if(pItemName.equals("Big Heal Potion")) {
			ItemUsable u = new ItemUsable(pItemName, groundPositionOnField, bitmap, pStatus, 1, 0);
			u.mDescription = "Heals a lot of HP and some additonal HP based on your vitality!";
			u.setProperty(7, 90);
			i = u;
		}
		else if(pItemName.equals("Pet Heal Potion")) {
			ItemUsable u = new ItemUsable(pItemName, groundPositionOnField, bitmap, pStatus, 1, 0);
			u.mDescription = "Heals your pet!";
			u.setProperty(7, 120);
			i = u;
		}
		else if(pItemName.equals("Big Pet Heal Potion")) {
			ItemUsable u = new ItemUsable(pItemName, groundPositionOnField, bitmap, pStatus, 1, 0);
			u.mDescription = "Heals your pet!";
			u.setProperty(7, 300);
			i = u;
		}
		else if(pItemName.equals("Master Elixir")) {
			ItemUsable u = new ItemUsable(pItemName, groundPositionOnField, bitmap, pStatus, 1, 0);
			u.mDescription = "Get more EXP from all monsters when using this elixir.";
			// Property 17 is set to 1 here and property 18 to 1 by Lucky Elixir. Empire's Red
			// Jewel and Gems of Riches set the same ids, and Legendary Stones sets both to 2.
			u.setProperty(17, 1);
			i = u;
		}
		else if(pItemName.equals("Lucky Elixir")) {
			ItemUsable u = new ItemUsable(pItemName, groundPositionOnField, bitmap, pStatus, 1, 0);
			u.mDescription = "Get more items and cards from all monsters when using this elixir.";
			u.setProperty(18, 1);
			i = u;
		}
		else if(pItemName.equals("Leaf of Breath")) {
			ItemUsable u = new ItemUsable(pItemName, groundPositionOnField, bitmap, pStatus, 1, 0);
			// Leaf of Breath through Blue Four Leaf Clover set no property, so these items carry
			// only their name and description.
			u.mDescription = "Eat it, and you'll feel like reborn!";
			i = u;
		}
		else if(pItemName.equals("Monster Branch")) {
			ItemUsable u = new ItemUsable(pItemName, groundPositionOnField, bitmap, pStatus, 1, 0);
			u.mDescription = "This branch unleashes the soul of a dead creature. Danger!!";
			i = u;
		}
		else if(pItemName.equals("Deadly Branch")) {
			ItemUsable u = new ItemUsable(pItemName, groundPositionOnField, bitmap, pStatus, 1, 0);
			u.mDescription = "This mighty branch summons a deadly boss monster!";
			i = u;
		}
		else if(pItemName.equals("Old Mystic Box")) {
			ItemUsable u = new ItemUsable(pItemName, groundPositionOnField, bitmap, pStatus, 1, 0);
			u.mDescription = "Open it and you'll see what's inside.";
			i = u;
		}
		else if(pItemName.equals("Reward Box")) {
			// Reward Box is the only usable built with 0 as the second-to-last argument.
			ItemUsable u = new ItemUsable(pItemName, groundPositionOnField, bitmap, pStatus, 0, 0);
			u.mDescription = "Open it to receive your reward.";
			i = u;
		}
		else if(pItemName.equals("Magic Card Album")) {
			ItemUsable u = new ItemUsable(pItemName, groundPositionOnField, bitmap, pStatus, 1, 0);
			u.mDescription = "An old book that may contain rare cards.";
			i = u;
		}
		else if(pItemName.equals("Lost Bag")) {
			ItemUsable u = new ItemUsable(pItemName, groundPositionOnField, bitmap, pStatus, 1, 0);
			u.mDescription = "A lost bag ... and the owner is not in sight! Maybe there is something in it?";
			i = u;
		}
		else if(pItemName.equals("Demon's Hand")) {
			ItemUsable u = new ItemUsable(pItemName, groundPositionOnField, bitmap, pStatus, 1, 0);
			u.mDescription = "A choppy hand of a demon. Converts the soul of any monster to obey you!";
			i = u;
		}
		else if(pItemName.equals("Speed Potion")) {
			ItemUsable u = new ItemUsable(pItemName, groundPositionOnField, bitmap, pStatus, 1, 0);
			// The duration in this text is not stored on the item; no property or amount is set.
			u.mDescription = "This potion makes you really fast for 10 minutes!";
			i = u;
		}
		else if(pItemName.equals("Blue Four Leaf Clover")) {
			ItemUsable u = new ItemUsable(pItemName, groundPositionOnField, bitmap, pStatus, 1, 0);
			u.mDescription = "This clover makes you a little faster for 3 minutes!";
			i = u;
		}
		else if(pItemName.equals("Scroll of Double Strikes")) {
			// Strike scrolls take 1 as the last argument, and Provoke takes 0. mAmount is a base
			// plus nextInt(21), which adds 0..20, so Double Strikes rolls 10..30.
			ItemUsable ui = new ItemUsable(pItemName, groundPositionOnField, bitmap, pStatus, 1, 1);
			ui.mDescription = "Hit the enemy twice!";
			ui.mAmount = 10 + GameWorld.random.nextInt(21);
			i = ui;
		}
		else if(pItemName.equals("Scroll of Bash")) {
			ItemUsable ui = new ItemUsable(pItemName, groundPositionOnField, bitmap, pStatus, 1, 1);
			ui.mDescription = "Your hits will cause huge damage!";
			// The same pattern gives Bash, Magnus Strikes and Vital Strikes 15..35 each.
			ui.mAmount = 15 + GameWorld.random.nextInt(21);
			i = ui;
		}
		else if(pItemName.equals("Scroll of Magnus Strikes")) {
			ItemUsable ui = new ItemUsable(pItemName, groundPositionOnField, bitmap, pStatus, 1, 1);
			ui.mDescription = "Nearby monsters should duck!";
			ui.mAmount = 15 + GameWorld.random.nextInt(21);
			i = ui;
		}
		else if(pItemName.equals("Scroll of Vital Strikes")) {
			ItemUsable ui = new ItemUsable(pItemName, groundPositionOnField, bitmap, pStatus, 1, 1);
			ui.mDescription = "The damage this scroll does, is affected by your vitality!";
			ui.mAmount = 15 + GameWorld.random.nextInt(21);
			i = ui;
		}
		else if(pItemName.equals("Scroll of Critical Strikes")) {
			ItemUsable ui = new ItemUsable(pItemName, groundPositionOnField, bitmap, pStatus, 1, 1);
			ui.mDescription = "A critical strike never misses the target!";
			// Critical Strikes rolls 30..50, and Life Thirst below rolls 20 + nextInt(31), so
			// 20..50.
			ui.mAmount = 30 + GameWorld.random.nextInt(21);
			i = ui;
		}
		else if(pItemName.equals("Scroll of Life Thirst")) {
			ItemUsable ui = new ItemUsable(pItemName, groundPositionOnField, bitmap, pStatus, 1, 1);
			ui.mDescription = "Your opponents life is yours now!";
			ui.mAmount = 20 + GameWorld.random.nextInt(31);
			i = ui;
		}
		else if(pItemName.equals("Scroll of Casu Ictus")) {
			ItemUsable ui = new ItemUsable(pItemName, groundPositionOnField, bitmap, pStatus, 1, 1);
			ui.mDescription = "Pray, when you use it!";
			// Casu Ictus rolls 5..25 and Mighty Bash 10 + nextInt(11), so 10..20. Provoke always
			// gets exactly 25.
			ui.mAmount = 5 + GameWorld.random.nextInt(21);
			i = ui;
		}
		else if(pItemName.equals("Scroll of Mighty Bash")) {
			ItemUsable ui = new ItemUsable(pItemName, groundPositionOnField, bitmap, pStatus, 1, 1);
			ui.mDescription = "A wide and very powerful strike!";
			ui.mAmount = 10 + GameWorld.random.nextInt(11);
			i = ui;
		}
		else if(pItemName.equals("Scroll of Provoke")) {
			ItemUsable ui = new ItemUsable(pItemName, groundPositionOnField, bitmap, pStatus, 1, 0);
			ui.mDescription = "Provokes nearby monsters and decreases their defense!";
			ui.mAmount = 25;
			i = ui;
		}

		// Egg items

		else if(pItemName.equals("Popo Egg") || pItemName.equals("Angry Popo Egg")
			|| pItemName.equals("Popo Boss Egg") || pItemName.equals("Minu Egg")
			|| pItemName.equals("Snake Egg") || pItemName.equals("Herbal Popo Egg")
			|| pItemName.equals("Giant Herbal Popo Egg") || pItemName.equals("Vita Egg")
			|| pItemName.equals("Fungy Egg") || pItemName.equals("Flamy Fungy Egg")
			|| pItemName.equals("Spook Egg") || pItemName.equals("Fell Spook Egg")
			|| pItemName.equals("Dead Knight Egg") || pItemName.equals("Evil Popo Egg")
			|| pItemName.equals("Rocky Fungy Egg") || pItemName.equals("Warg Egg")
			|| pItemName.equals("Green Plant Egg") || pItemName.equals("Popo Boss Egg")
			|| pItemName.equals("Minuris Egg") || pItemName.equals("Fat Slick Egg")
			|| pItemName.equals("Vitress Egg") || pItemName.equals("Boogoss Egg")
			|| pItemName.equals("Horoboo Egg") || pItemName.equals("Snake Lord Egg")
			|| pItemName.equals("Big Fungy Boss Egg") || pItemName.equals("Fungevil Egg")
			|| pItemName.equals("Death Rock Egg") || pItemName.equals("Deadarus Egg")
			|| pItemName.equals("Stormy Warg Egg") || pItemName.equals("Ragnaroth Egg"))
		{
			// Strips " Egg" from the item name, so "Giant Herbal Popo Egg" becomes "Giant Herbal
			// Popo". String.replace removes every occurrence, so a name holding " Egg" twice would
			// lose both.
			String monsterName = pItemName.replace(" Egg", "");
			// the egg keeps the name of the monster it summons
			ItemUsable ui = new ItemUsable(pItemName, groundPositionOnField, bitmap, pStatus, 1, 0);
			ui.mDescription = "Summon an ally " + monsterName + "!";
			// The description and extra1 are built from the same string, so they always name the
			// same monster.
			ui.extra1 = monsterName;
			i = ui;
		}
		
		// Weapon items
		
		else if(pItemName.equals("Wooden Stick")) {
			// Every weapon is built with true as its last argument, and each sets property 8.
			// Wooden Stick rolls 12..18 and is the only weapon here with no mReqLvForUse set.
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			w.setProperty(8, 12 + GameWorld.random.nextInt(7));
			i = w;
		}
		else if(pItemName.equals("Kitchen Knife")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			// Kitchen Knife rolls property 8 in 20..30; Big Knife below rolls 30..45.
			w.setProperty(8, 20 + GameWorld.random.nextInt(11));
			w.setProperty(11, 1 + GameWorld.random.randomStat(10));
			w.mReqLvForUse = 3;
			i = w;
		}
		else if(pItemName.equals("Big Knife")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			w.setProperty(8, 30 + GameWorld.random.nextInt(16));
			w.setProperty(2, 1 + GameWorld.random.randomStat(4));
			w.mReqLvForUse = 5;
			i = w;
		}
		else if(pItemName.equals("Jungle Knife")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			// Jungle Knife rolls property 8 in 35..55 and property 7 in 100 + nextInt(101), so
			// 100..200.
			w.setProperty(8, 35 + GameWorld.random.nextInt(21));
			w.setProperty(7, 100 + GameWorld.random.nextInt(101));
			w.mReqLvForUse = 6;
			i = w;
		}
		else if(pItemName.equals("Saber")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			// Saber rolls property 8 in 65..85.
			w.setProperty(8, 65 + GameWorld.random.nextInt(21));
			w.setProperty(13, 2 + GameWorld.random.randomStat(5));
			w.mReqLvForUse = 9;
			i = w;
		}
		else if(pItemName.equals("Machete")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			w.setProperty(8, 90 + GameWorld.random.nextInt(21));
			// Machete fixes property 11 at 20 instead of rolling it, after a property 8 roll of
			// 90..110.
			w.setProperty(11, 20);
			w.mReqLvForUse = 10;
			
			String slot1item = "Stone of Dexterity";
			Bitmap dexStoneBitmap = GameWorld.world.resources.loadBitmapFromResources(slot1item);
			// The slotted stone gets its own bitmap by name and is built as STATUS_EQUIPED,
			// whatever status the weapon has. It is handed the weapon's own groundPositionOnField.
			ItemSlotable dexStone = new ItemSlotable(slot1item, groundPositionOnField, dexStoneBitmap, GameObject.STATUS_EQUIPED);
			// A fixed 9 on property 5 replaces the randomStat(20) roll that a standalone Stone of
			// Dexterity gets below.
			dexStone.setProperty(5, 9);
			w.mSlots[0] = dexStone;
			i = w;
		}
		else if(pItemName.equals("Farmer's Sword")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			w.setProperty(8, 60 + GameWorld.random.nextInt(16));
			w.setProperty(5, 2 + GameWorld.random.randomStat(6));
			w.mReqLvForUse = 11;
			i = w;
		}
		else if(pItemName.equals("Armor Breaker")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			w.setProperty(8, 73 + GameWorld.random.nextInt(11));
			// Armor Breaker puts a fixed 1 on each of properties 2 to 6, the same five ids that
			// Sword of Ragnaroth and Emblem of Ragnaroth roll.
			w.setProperty(2, 1);
			w.setProperty(3, 1);
			w.setProperty(4, 1);
			w.setProperty(5, 1);
			w.setProperty(6, 1);
			// mHardAtk is a field set directly, not a property id; only Armor Breaker (5) and Bone
			// Crusher (15) set it.
			w.mHardAtk = 5;
			w.mReqLvForUse = 13;
			i = w;
		}
		else if(pItemName.equals("Sharp Axe")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			// Sharp Axe rolls property 8 in 100..120.
			w.setProperty(8, 100 + GameWorld.random.nextInt(21));
			w.setProperty(20, 5 + GameWorld.random.randomStat(20));
			w.mReqLvForUse = 14;
			i = w;
		}
		else if(pItemName.equals("Quick Silver Dagger")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			// Quick Silver Dagger rolls property 8 in 55..75 and is the first weapon here to add
			// both properties 15 and 16.
			w.setProperty(8, 55 + GameWorld.random.nextInt(21));
			w.setProperty(15, 10 + GameWorld.random.randomStat(20));
			w.setProperty(16, 5 + GameWorld.random.randomStat(20));
			w.mReqLvForUse = 15;
			i = w;
		}
		else if(pItemName.equals("Snake Club")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			// Snake Club rolls property 8 in 90..110, the same range as Machete, and adds property
			// 33.
			w.setProperty(8, 90 + GameWorld.random.nextInt(21));
			w.setProperty(33, 3 + GameWorld.random.randomStat(5));
			w.mReqLvForUse = 15;
			i = w;
		}
		else if(pItemName.equals("Green Sword of Life")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			w.setProperty(8, 80 + GameWorld.random.nextInt(21));
			// Green Sword of Life rolls property 7 in 400..600, the highest property 7 range among
			// the weapons.
			w.setProperty(7, 400 + GameWorld.random.nextInt(201));
			w.mReqLvForUse = 17;
			i = w;
		}
		else if(pItemName.equals("Agile Sword of Minuris")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			// Agile Sword of Minuris rolls property 8 in 110 + nextInt(26), so 110..135.
			w.setProperty(8, 110 + GameWorld.random.nextInt(26));
			w.setProperty(3, 12 + GameWorld.random.randomStat(20));
			w.mReqLvForUse = 19;
			i = w;
		}
		else if(pItemName.equals("Sword of the Guard")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			// Sword of the Guard rolls property 8 in 100..130.
			w.setProperty(8, 100 + GameWorld.random.nextInt(31));
			w.setProperty(10, 3 + GameWorld.random.randomStat(20));
			w.setProperty(4, 5 + GameWorld.random.randomStat(20));
			w.mReqLvForUse = 23;
			i = w;
		}
		else if(pItemName.equals("Hammer of Rufus")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			// Hammer of Rufus is built with no random call at all. Its property 8 is a fixed 185,
			// and property 15 is set negative.
			w.setProperty(8, 185);
			w.setProperty(15, -10);
			w.mReqLvForUse = 25;
			
			String slot1item = "Stone of Vitality";
			Bitmap vitStoneBitmap = GameWorld.world.resources.loadBitmapFromResources(slot1item);
			ItemSlotable vitStone = new ItemSlotable(slot1item, groundPositionOnField, vitStoneBitmap, GameObject.STATUS_EQUIPED);
			vitStone.setProperty(4, 11);
			String slot2item = "Stone of Strength";
			Bitmap strStoneBitmap = GameWorld.world.resources.loadBitmapFromResources(slot2item);
			ItemSlotable strStone = new ItemSlotable(slot2item, groundPositionOnField, strStoneBitmap, GameObject.STATUS_EQUIPED);
			strStone.setProperty(2, 7);
			// This needs mSlots to have at least two entries. Both stones carry fixed values (11
			// on property 4, 7 on property 2) rather than the rolls their standalone branches use.
			w.mSlots[0] = vitStone;
			w.mSlots[1] = strStone;
			i = w;
		}
		else if(pItemName.equals("Sword of the Defender")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			// Sword of the Defender rolls property 8 in 150..185.
			w.setProperty(8, 150 + GameWorld.random.nextInt(36));
			w.setProperty(10, 10 + GameWorld.random.randomStat(20));
			w.setProperty(4, 8 + GameWorld.random.randomStat(20));
			w.mReqLvForUse = 26;
			i = w;
		}
		else if(pItemName.equals("Fury Club")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			w.setProperty(8, 170 + GameWorld.random.nextInt(31));
			w.setProperty(13, 7 + GameWorld.random.randomStat(20));
			w.setProperty(14, 12 + GameWorld.random.randomStat(20));
			// Property 15 is negative here and on Hammer of Rufus, Bone Crusher, Brutal Axe and
			// Heavy Warg Hammer. It is positive on Deadly Dagger, Cold Avenger, Golden Mace and
			// Legendary Annihilator.
			w.setProperty(15, -14);
			w.mReqLvForUse = 28;
			i = w;
		}
		else if(pItemName.equals("Bone Crusher")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			// Bone Crusher rolls property 8 in 180..200.
			w.setProperty(8, 180 + GameWorld.random.nextInt(21));
			w.mHardAtk = 15;
			w.setProperty(14, 15 + GameWorld.random.randomStat(20));
			w.setProperty(6, 3 + GameWorld.random.randomStat(2));
			w.setProperty(15, -5);
			w.mReqLvForUse = 29;
			i = w;
		}
		else if(pItemName.equals("Deadly Dagger")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			// Deadly Dagger has one of the lowest property 8 rolls (20..30) but the highest base
			// values here for properties 13 and 14.
			w.setProperty(8, 20 + GameWorld.random.nextInt(11));
			w.setProperty(13, 35 + GameWorld.random.randomStat(5));
			w.setProperty(14, 50 + GameWorld.random.randomStat(20));
			w.setProperty(15, 15);
			w.mReqLvForUse = 31;
			i = w;
		}
		else if(pItemName.equals("Cold Avenger")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			// Cold Avenger rolls property 8 in 140..160 and adds property 36, which Warg Card sets
			// too.
			w.setProperty(8, 140 + GameWorld.random.nextInt(21));
			w.setProperty(36, 3 + GameWorld.random.randomStat(7));
			w.setProperty(15, 10);
			w.mReqLvForUse = 33;
			i = w;
		}
		else if(pItemName.equals("Brutal Axe")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			// Brutal Axe rolls property 8 in 220 + nextInt(46), so 220..265.
			w.setProperty(8, 220 + GameWorld.random.nextInt(46));
			w.setProperty(2, 8 + GameWorld.random.randomStat(20));
			w.setProperty(15, -15);
			w.mReqLvForUse = 35;
			i = w;
		}
		else if(pItemName.equals("Golden Mace")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			// Golden Mace rolls property 8 in 175..195.
			w.setProperty(8, 175 + GameWorld.random.nextInt(21));
			w.setProperty(15, 8 + GameWorld.random.randomStat(5));
			w.mReqLvForUse = 37;
			i = w;
		}
		else if(pItemName.equals("Ghostly Slaughterer")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			// Ghostly Slaughterer rolls property 8 in 185..220.
			w.setProperty(8, 185 + GameWorld.random.nextInt(36));
			w.setProperty(12, 45 + GameWorld.random.randomStat(20));
			w.setProperty(11, 30 + GameWorld.random.randomStat(20));
			w.setProperty(16, 20 + GameWorld.random.randomStat(20));
			w.mReqLvForUse = 39;
			i = w;
		}
		else if(pItemName.equals("Legendary Annihilator")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			// Legendary Annihilator uses fixed values only.
			w.setProperty(8, 250);
			w.setProperty(15, 10);
			w.setProperty(14, 100);
			w.setProperty(6, 10);
			w.mReqLvForUse = 40;
			i = w;
		}
		else if(pItemName.equals("Dark Sword")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			// Dark Sword rolls property 8 in 165..185.
			w.setProperty(8, 165 + GameWorld.random.nextInt(21));
			w.setProperty(2, 25 + GameWorld.random.randomStat(20));
			w.setProperty(5, 25 + GameWorld.random.randomStat(20));
			w.setProperty(13, 10 + GameWorld.random.randomStat(20));
			w.mReqLvForUse = 42;
			i = w;
		}
		else if(pItemName.equals("Bloody Sword")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			// Bloody Sword rolls property 8 in 210 + nextInt(51), so 210..260.
			w.setProperty(8, 210 + GameWorld.random.nextInt(51));
			w.setProperty(2, 15 + GameWorld.random.randomStat(20));
			w.setProperty(3, 12 + GameWorld.random.randomStat(20));
			w.setProperty(10, 7 + GameWorld.random.randomStat(20));
			w.mReqLvForUse = 44;
			i = w;
		}
		else if(pItemName.equals("Sword of Ragnaroth")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			// Sword of Ragnaroth rolls property 8 in 300..350 and rolls all five ids 2 to 6, each
			// on a base of 10. Property 14 stays a fixed 50.
			w.setProperty(8, 300 + GameWorld.random.nextInt(51));
			w.setProperty(2, 10 + GameWorld.random.randomStat(20));
			w.setProperty(4, 10 + GameWorld.random.randomStat(20));
			w.setProperty(3, 10 + GameWorld.random.randomStat(20));
			w.setProperty(5, 10 + GameWorld.random.randomStat(20));
			w.setProperty(6, 10 + GameWorld.random.randomStat(20));
			w.setProperty(10, 20 + GameWorld.random.randomStat(20));
			w.setProperty(13, 20 + GameWorld.random.randomStat(20));
			w.setProperty(14, 50);
			w.mReqLvForUse = 47;
			i = w;
		}
		else if(pItemName.equals("Heavy Warg Hammer")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			// Heavy Warg Hammer rolls property 8 in 450..550, the highest range here, and has the
			// most negative property 15 (-40).
			w.setProperty(8, 450 + GameWorld.random.nextInt(101));
			w.setProperty(2, 10 + GameWorld.random.randomStat(20));
			w.setProperty(4, 5 + GameWorld.random.randomStat(20));
			w.setProperty(15, -40);
			w.mReqLvForUse = 53;
			i = w;
		}
		else if(pItemName.equals("Damian's Blue Wrath")){
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			// Damian's Blue Wrath rolls property 8 in 400..500, adds property 37 and has the
			// highest level requirement here (60).
			w.setProperty(8, 400 + GameWorld.random.nextInt(101));
			w.setProperty(37, 3 + GameWorld.random.randomStat(7));
			w.mReqLvForUse = 60;
			i = w;
		}
						
		//Stone items
	
		else if(pItemName.equals("Stone of Strength")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			// Each stat stone sets one id from 2 to 6 with randomStat(20) and no base added. The
			// gems, Ametrin and the Minuris stones add a base to the roll.
			slotable.setProperty(2, GameWorld.random.randomStat(20));
			i = slotable;
		}
		else if(pItemName.equals("Stone of Vitality")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(4, GameWorld.random.randomStat(20));
			i = slotable;
		}
		else if(pItemName.equals("Stone of Agility")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(3, GameWorld.random.randomStat(20));
			i = slotable;
		}
		else if(pItemName.equals("Stone of Dexterity")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(5, GameWorld.random.randomStat(20));
			i = slotable;
		}
		else if(pItemName.equals("Stone of Luck")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(6, GameWorld.random.randomStat(20));
			i = slotable;
		}
		else if(pItemName.equals("Accuracy Gem")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(11, 5 + GameWorld.random.randomStat(20));
			i = slotable;
		}
		else if(pItemName.equals("Fallacy Gem")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(12, 5 + GameWorld.random.randomStat(20));
			i = slotable;
		}
		else if(pItemName.equals("Ametrin")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(8, 7 + GameWorld.random.randomStat(20));
			i = slotable;
		}
		else if(pItemName.equals("Erratic Pain")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			// Erratic Pain sets a fixed 3 on property 32, the same id that Ring of Bash rolls.
			slotable.setProperty(32, 3);
			i = slotable;
		}
		else if(pItemName.equals("Eye of Minuris")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			// Eye of Minuris rolls two properties, and Claw of Minuris rolls three, each on its
			// own base.
			slotable.setProperty(3, 3 + GameWorld.random.randomStat(20));
			slotable.setProperty(15, 2 + GameWorld.random.randomStat(10));
			i = slotable;
		}
		else if(pItemName.equals("Claw of Minuris")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(2, 3 + GameWorld.random.randomStat(20));
			slotable.setProperty(8, 5 + GameWorld.random.randomStat(20));
			slotable.setProperty(13, 1 + GameWorld.random.randomStat(20));
			i = slotable;
		}
		else if(pItemName.equals("Spiky Skin")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(13, 3 + GameWorld.random.randomStat(20));
			slotable.setProperty(14, 3 + GameWorld.random.randomStat(20));
			i = slotable;
		}
		else if(pItemName.equals("Emblem of Ragnaroth")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			// Emblem of Ragnaroth rolls all five ids 2 to 6, each as 5 + randomStat(20).
			slotable.setProperty(2, 5 + GameWorld.random.randomStat(20));
			slotable.setProperty(4, 5 + GameWorld.random.randomStat(20));
			slotable.setProperty(3, 5 + GameWorld.random.randomStat(20));
			slotable.setProperty(5, 5 + GameWorld.random.randomStat(20));
			slotable.setProperty(6, 5 + GameWorld.random.randomStat(20));
			i = slotable;
		}
		
		//Ring items
		
		else if(pItemName.equals("Ring of Double Strikes")) {
			ItemAccessory ia = new ItemAccessory(pItemName, groundPositionOnField, bitmap, pStatus, true);
			// Rings are accessories built with true as their last argument. Each sets one of ids
			// 30 to 35, and the level requirement rises from 9 to 44.
			ia.setProperty(30, 1 + GameWorld.random.randomStat(20));
			ia.mReqLvForUse = 9;
			i = ia;
		}
		else if(pItemName.equals("Ring of Magnus")) {
			ItemAccessory ia = new ItemAccessory(pItemName, groundPositionOnField, bitmap, pStatus, true);
			ia.setProperty(31, 3 + GameWorld.random.randomStat(20));
			ia.mReqLvForUse = 17;
			i = ia;
		}
		else if(pItemName.equals("Ring of Bash")) {
			ItemAccessory ia = new ItemAccessory(pItemName, groundPositionOnField, bitmap, pStatus, true);
			ia.setProperty(32, 3 + GameWorld.random.randomStat(20));
			ia.mReqLvForUse = 25;
			i = ia;
		}
		else if(pItemName.equals("Ring of Life")) {
			ItemAccessory ia = new ItemAccessory(pItemName, groundPositionOnField, bitmap, pStatus, true);
			ia.setProperty(33, 5 + GameWorld.random.randomStat(20));
			// nextInt(101) yields 0..100, so property 7 (HP) is 250..350, set on top of property 33.
			ia.setProperty(7, 250 + GameWorld.random.nextInt(101));
			ia.mReqLvForUse = 28;
			i = ia;
		}	
		else if(pItemName.equals("Ring of Casu Ictus")) {
			ItemAccessory ia = new ItemAccessory(pItemName, groundPositionOnField, bitmap, pStatus, true);
			ia.setProperty(34, 4 + GameWorld.random.randomStat(20));
			ia.mReqLvForUse = 35;
			i = ia;
		}
		else if(pItemName.equals("Ring of Maghty Bash")) {
			// This branch is matched only by this exact spelling; both callers and the bitmap
			// resource must use it as written.
			ItemAccessory ia = new ItemAccessory(pItemName, groundPositionOnField, bitmap, pStatus, true);
			ia.setProperty(35, 3 + GameWorld.random.randomStat(20));
			ia.mReqLvForUse = 44;
			i = ia;
		}
		
		//Accessory items
		
		else if(pItemName.equals("Unleashing Necklace")) {
			ItemAccessory ia = new ItemAccessory(pItemName, groundPositionOnField, bitmap, pStatus, true);
			ia.mDescription = "A rare and very powerful accessory.";
			// Properties 90 and 92 are set only by these two accessories; Snake Lord Card sets
			// property 91.
			ia.setProperty(90, 1 + GameWorld.random.randomStat(4));
			ia.mReqLvForUse = 40;
			i = ia;
		}
		else if(pItemName.equals("Jewel of the Beast")) {
			ItemAccessory ia = new ItemAccessory(pItemName, groundPositionOnField, bitmap, pStatus, true);
			ia.mDescription = "Only for the strongest.";
			ia.setProperty(92, 1 + GameWorld.random.randomStat(4));
			ia.mReqLvForUse = 41;
			i = ia;
		}
		else if(pItemName.equals("Empire's Red Jewel")) {
			ItemAccessory ia = new ItemAccessory(pItemName, groundPositionOnField, bitmap, pStatus, true);
			ia.mDescription = "A mighty accessory with the power to increase all gained experience from killing monsters.";
			// Empire's Red Jewel, Gems of Riches and Legendary Stones set no mReqLvForUse here,
			// unlike the other accessories.
			ia.setProperty(17, 2);
			i = ia;
		}
		else if(pItemName.equals("Gems of Riches")) {
			ItemAccessory ia = new ItemAccessory(pItemName, groundPositionOnField, bitmap, pStatus, true);
			ia.mDescription = "This necklace is the real source of wealth.";
			ia.setProperty(18, 1);
			i = ia;
		}
		
		else if(pItemName.equals("Legendary Stones"))
		{
			ItemAccessory ia = new ItemAccessory(pItemName, groundPositionOnField, bitmap, pStatus, true);
			ia.mDescription = "These legendary stones award you with real success";
			// Legendary Stones sets both 18 and 17 to 2, double what either elixir sets.
			ia.setProperty(18, 2);
			ia.setProperty(17, 2);
			ia.setProperty(15, 10);
			i = ia;
		}
		
		//Armor items
		
		else if(pItemName.equals("Slimy Armor")) {
			ItemArmor ia = new ItemArmor(pItemName, groundPositionOnField, bitmap, pStatus, true);
			// Armors mostly use ids 9 and 10. Recovery Plate, Legendary Plate and Titan's Plate
			// use 50 or 51 instead, and Legendary Plate uses fixed values only.
			ia.setProperty(9, 5 + GameWorld.random.randomStat(20));
			ia.mReqLvForUse = 8;
			i = ia;
		}
		else if(pItemName.equals("Rusty Armor")) {
			ItemArmor ia = new ItemArmor(pItemName, groundPositionOnField, bitmap, pStatus, true);
			ia.setProperty(10, 5 + GameWorld.random.randomStat(20));
			ia.mReqLvForUse = 13;
			i = ia;
		}
		else if(pItemName.equals("Steel Armor")) {
			ItemArmor ia = new ItemArmor(pItemName, groundPositionOnField, bitmap, pStatus, true);
			ia.setProperty(9, 15 + GameWorld.random.randomStat(20));
			ia.setProperty(10, 9 + GameWorld.random.randomStat(20));
			ia.mReqLvForUse = 27;
			i = ia;
		}
		else if(pItemName.equals("Recovery Plate")) {
			ItemArmor ia = new ItemArmor(pItemName, groundPositionOnField, bitmap, pStatus, true);
			ia.setProperty(51, 50 + GameWorld.random.randomStat(20));
			ia.setProperty(10, 5 + GameWorld.random.randomStat(20));
			ia.mReqLvForUse = 32;
			i = ia;
		}
		else if(pItemName.equals("Legendary Plate")) {
			ItemArmor ia = new ItemArmor(pItemName, groundPositionOnField, bitmap, pStatus, true);
			ia.setProperty(10, 30);
			ia.setProperty(50, 30);
			ia.setProperty(2, 7);
			ia.mReqLvForUse = 35;
			i = ia;
		}
		else if(pItemName.equals("Titan's Plate")) {
			ItemArmor ia = new ItemArmor(pItemName, groundPositionOnField, bitmap, pStatus, true);
			ia.setProperty(50, 45 + GameWorld.random.randomStat(20));
			ia.mReqLvForUse = 37;
			i = ia;
		}
		else if(pItemName.equals("Hard Plate")) {
			ItemArmor ia = new ItemArmor(pItemName, groundPositionOnField, bitmap, pStatus, true);
			// Hard Plate rolls property 10 with randomStat(10) rather than 20, keeps property 9 at
			// a fixed 30, and has the highest level requirement among armors (46).
			ia.setProperty(10, 30 + GameWorld.random.randomStat(10));
			ia.setProperty(9, 30);
			ia.setProperty(4, 5 + GameWorld.random.randomStat(20));
			ia.mReqLvForUse = 46;
			i = ia;
		}
		
		//Card items
		
		else if(pItemName.equals("Green Plant Card")) {
			// Cards are ItemSlotables like the stones, and all but Stormy Warg and Mysterious
			// Creature use fixed values only.
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(51, 5);
			slotable.setProperty(19, 5);
			i = slotable;
		}
		else if(pItemName.equals("Egg Card")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(19, 3);
			slotable.setProperty(10, 1);
			i = slotable;
		}
		else if(pItemName.equals("Hard Egg Card")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(51, 10);
			i = slotable;
		}
		else if(pItemName.equals("Snake Egg Card")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			// Properties 70 to 72 and 200 to 201 are set only by single cards in this chain.
			slotable.setProperty(71, 1);
			slotable.setProperty(72, 1);
			i = slotable;
		}
		else if(pItemName.equals("Cocoon Card")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(7, 150);
			slotable.setProperty(10, 4);
			i = slotable;
		}
		else if(pItemName.equals("Chained Cocoon Card")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(4, 30);
			i = slotable;
		}
		else if(pItemName.equals("Popo Card")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(6, 3);
			slotable.setProperty(11, 1);
			i = slotable;
		}
		else if(pItemName.equals("Angry Popo Card")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(6, 7);
			slotable.setProperty(11, 5);
			i = slotable;
		}
		else if(pItemName.equals("Herbal Popo Card")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(7, 450);
			i = slotable;
		}
		else if(pItemName.equals("Giant Herbal Popo Card")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(8, 12);
			slotable.setProperty(2, 2);
			slotable.setProperty(7, 60);
			i = slotable;
		}
		else if(pItemName.equals("Fat Slick Card")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(19, 30);
			i = slotable;
		}
		else if(pItemName.equals("Popo Boss Card")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(6, 11);
			slotable.setProperty(5, 7);
			slotable.setProperty(13, 3);
			i = slotable;
		}
		else if(pItemName.equals("Minu Card")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(3, 5);
			slotable.setProperty(16, 5);
			i = slotable;
		}
		else if(pItemName.equals("Minuris Card")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(3, 11);
			slotable.setProperty(12, 21);
			slotable.setProperty(16, 15);
			i = slotable;
		}
		else if(pItemName.equals("Snake Card")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(70, 1);
			i = slotable;
		}
		else if(pItemName.equals("Snake Lord Card")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(91, 2);
			i = slotable;
		}
		else if(pItemName.equals("Vita Card")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(4, 6);
			slotable.setProperty(7, 275);
			i = slotable;
		}
		else if(pItemName.equals("Vitress Card")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(4, 14);
			slotable.setProperty(10, 7);
			i = slotable;
		}
		else if(pItemName.equals("Fungy Card")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(13, 8);
			slotable.setProperty(6, 1);
			i = slotable;
		}
		else if(pItemName.equals("Big Fungy Boss Card")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(13, 9);
			slotable.setProperty(14, 20);
			slotable.setProperty(6, 5);
			i = slotable;
		}
		else if(pItemName.equals("Flamy Fungy Card")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(200, 8);
			i = slotable;
		}
		else if(pItemName.equals("Fungevil Card")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(11, 100);
			i = slotable;
		}
		else if(pItemName.equals("Rocky Fungy Card")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(51, 25);
			i = slotable;
		}
		else if(pItemName.equals("Death Rock Card")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(201, 2);
			i = slotable;
		}
		else if(pItemName.equals("Spook Card")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			// The spook and ghost cards pair their gains with a negative property 7: -120, -210,
			// -350 and -450, which grows with the size of the gains.
			slotable.setProperty(8, 21);
			slotable.setProperty(7, -120);
			i = slotable;
		}
		else if(pItemName.equals("Fell Spook Card")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(3, 8);
			slotable.setProperty(7, -210);
			slotable.setProperty(12, 12);
			i = slotable;
		}
		else if(pItemName.equals("Boogoss Card")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(8, 40);
			slotable.setProperty(11, 25);
			slotable.setProperty(7, -350);
			i = slotable;
		}
		else if(pItemName.equals("Horoboo Card")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(3, 17);
			slotable.setProperty(7, -450);
			slotable.setProperty(12, 35);
			i = slotable;
		}
		else if(pItemName.equals("Dead Knight Card")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(2, 11);
			slotable.setProperty(4, 8);
			slotable.setProperty(10, 5);
			slotable.setProperty(7, 300);
			i = slotable;
		}
		else if(pItemName.equals("Evil Popo Card")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(20, 15);
			i = slotable;
		}
		else if(pItemName.equals("Deadarus Card")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(15, 17);
			i = slotable;
		}
		else if(pItemName.equals("Warg Card")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(36, 2);
			i = slotable;
		}
		else if(pItemName.equals("Stormy Warg Card")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			// nextInt(5) yields 0..4, so each of the five ids 2 to 6 gets the 100 with the same
			// one-in-five chance, and only one of them is set.
			switch(GameWorld.random.nextInt(5)) {
			case 0:
				slotable.setProperty(2, 100);
				break;
			case 1:
				slotable.setProperty(4, 100);
				break;
			case 2:
				slotable.setProperty(3, 100);
				break;
			case 3:
				slotable.setProperty(5, 100);
				break;
			case 4:
				slotable.setProperty(6, 100);
				break;
			}
			i = slotable;
		}
		else if(pItemName.equals("Ragnaroth Card")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			slotable.setProperty(16, 100);
			slotable.setProperty(2, 35);
			slotable.setProperty(15, 12);
			i = slotable;
		}
		else if(pItemName.equals("Mysterious Creature Card")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			// nextInt(13) yields 0..12, and each value has its own case. A second roll is made
			// only for the chosen property; a roll of 5, for example, sets property 7 to 300 +
			// nextInt(701), so 300..1000.
			switch(GameWorld.random.nextInt(13)) {
			case 0:
				slotable.setProperty(2, 5 + GameWorld.random.nextInt(21));
				break;
			case 1:
				slotable.setProperty(4, 5 + GameWorld.random.nextInt(21));
				break;
			case 2:
				slotable.setProperty(3, 5 + GameWorld.random.nextInt(21));
				break;
			case 3:
				slotable.setProperty(5, 5 + GameWorld.random.nextInt(21));
				break;
			case 4:
				slotable.setProperty(6, 5 + GameWorld.random.nextInt(21));
				break;
			case 5:
				slotable.setProperty(7, 300 + GameWorld.random.nextInt(701));
				break;
			case 6:
				slotable.setProperty(10, 10 + GameWorld.random.nextInt(11));
				break;
			case 7:
				slotable.setProperty(11, 20 + GameWorld.random.nextInt(21));
				break;
			case 8:
				slotable.setProperty(12, 20 + GameWorld.random.nextInt(21));
				break;
			case 9:
				slotable.setProperty(13, 10 + GameWorld.random.nextInt(11));
				break;
			case 10:
				slotable.setProperty(14, 20 + GameWorld.random.nextInt(21));
				break;
			case 11:
				slotable.setProperty(15, 10 + GameWorld.random.nextInt(16));
				break;
			case 12:
				slotable.setProperty(16, 20 + GameWorld.random.nextInt(21));
				break;
			default:
				slotable.setProperty(2, 10);
				break;
			}
			i = slotable;
		}
		else {
			// Reaching this point means no branch matched; the bitmap already loaded and, for a
			// dropped item, the computed position are both discarded.
			i = null;
		}

		// This is the single exit; callers receive null for any name not matched exactly, so they
		// must check before use.
		return i;
	}
}
