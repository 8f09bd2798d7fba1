/*
 * Static helpers for the game, with no instance state. Three weighted drop tables are built once
 * in static initializers and read only by getRandomItem, which turns one random draw into an item
 * name. The formatting methods build HTML font markup for stat values and timings, and
 * formatGreenOrRedForValue uses minusOrPlusString to prefix the sign. The rest are touch hit tests
 * against a rectangle or a bitmap's box, the screen diagonal in inches, and a mapping from scroll
 * item names to skill names.
 */
package de.fenvanex.game.ragnoid;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import java.util.HashMap;
import java.util.Iterator;

public class GameConfigUtils {

	/**
	 * Skill names returned by getScrollSkillName; each one is reached from a matching scroll item
	 * name in the drop tables, except SCROLL_DEMONS_STRIKE, which is reached from the input
	 * "Demon's Strike!".
	 */
	public static final String SCROLL_DOUBLE_STRIKE = "Double Strike";
	public static final String SCROLL_MAGNUS_STRIKE = "Magnus Strike";
	public static final String SCROLL_BASH = "Bash";
	public static final String SCROLL_VITAL_STRIKE = "Vital Strike";
	public static final String SCROLL_LIFE_THIRST = "Life Thirst";
	public static final String SCROLL_CASU_ICTUS = "Casu Ictus";
	public static final String SCROLL_MIGHTY_BASH = "Mighty Bash";
	public static final String SCROLL_PROVOKE = "Provoke";
	public static final String SCROLL_DEMONS_STRIKE = "Demon's Strike";
	public static final String SCROLL_CRITICAL_STRIKE = "Critical Strike";
	
	/**
	 * Prefix for positive numbers only; a negative int already carries its own minus sign when
	 * turned into a string.
	 */
	public static final String PLUS = "+";
	
	/**
	 * Values are relative weights, not percentages: an item's chance is its weight divided by the
	 * sum of all weights in this map. For example, "Big Heal Potion" (6500) is 1300 times as
	 * likely as "Damian's Blue Wrath" (5). Keys are unique, so putting the same name twice would
	 * replace the weight, not add to it. The box can yield itself and a "Lost Bag".
	 */
	private static final HashMap<String, Integer> itemsForOldMysticBox = new HashMap<String, Integer>();
	static {
		//NEW ITEMS
		itemsForOldMysticBox.put("Big Heal Potion", 6500);
		//ITEMS
		itemsForOldMysticBox.put("Leaf of Breath", 4000);
		itemsForOldMysticBox.put("Old Mystic Box", 1200);
		itemsForOldMysticBox.put("Lost Bag", 2000);
		itemsForOldMysticBox.put("Blue Four Leaf Clover", 2000);
		itemsForOldMysticBox.put("Speed Potion", 2000);
		itemsForOldMysticBox.put("Monster Branch", 450);
		itemsForOldMysticBox.put("Magic Card Album",200);
		itemsForOldMysticBox.put("Deadly Branch", 100);
		itemsForOldMysticBox.put("Master Elixir", 90);
		itemsForOldMysticBox.put("Lucky Elixir", 80);
		//SCROLLS
		itemsForOldMysticBox.put("Scroll of Double Strikes", 400);
		itemsForOldMysticBox.put("Scroll of Bash", 400);
		itemsForOldMysticBox.put("Scroll of Magnus Strikes", 300);
		itemsForOldMysticBox.put("Scroll of Critical Strikes", 300);
		itemsForOldMysticBox.put("Scroll of Vital Strikes", 450);
		itemsForOldMysticBox.put("Scroll of Casu Ictus", 400);
		itemsForOldMysticBox.put("Scroll of Mighty Bash", 450);
		itemsForOldMysticBox.put("Scroll of Life Thirst", 420);
		itemsForOldMysticBox.put("Scroll of Provoke", 400);
		//COLLECTIBELS
		itemsForOldMysticBox.put("Moon Stone", 350);
		itemsForOldMysticBox.put("Crystal Piece", 220);
		itemsForOldMysticBox.put("Gold Coin", 120);
		itemsForOldMysticBox.put("Gold Nuggets", 220);
		itemsForOldMysticBox.put("Stone of Strength", 180);
		itemsForOldMysticBox.put("Stone of Vitality", 180);
		itemsForOldMysticBox.put("Stone of Agility", 180);
		itemsForOldMysticBox.put("Stone of Dexterity", 180);
		itemsForOldMysticBox.put("Stone of Luck", 200);
		itemsForOldMysticBox.put("Accuracy Gem", 200);
		itemsForOldMysticBox.put("Fallacy Gem", 200);
		itemsForOldMysticBox.put("Ametrin", 250);
		itemsForOldMysticBox.put("Erratic Pain", 200);
		itemsForOldMysticBox.put("Spiky Skin", 250);
		itemsForOldMysticBox.put("Claw of Minuris", 150);
		itemsForOldMysticBox.put("Eye of Minuris", 120);
		itemsForOldMysticBox.put("Emblem of Ragnaroth", 10);
		//WEAPONS
		itemsForOldMysticBox.put("Wooden Stick", 250);
		itemsForOldMysticBox.put("Kitchen Knife", 230);
		itemsForOldMysticBox.put("Jungle Knife", 230);
		itemsForOldMysticBox.put("Big Knife", 210);
		itemsForOldMysticBox.put("Snake Club", 170);
		itemsForOldMysticBox.put("Sharp Axe", 150);
		itemsForOldMysticBox.put("Farmer's Sword", 140);
		itemsForOldMysticBox.put("Armor Breaker", 135);
		itemsForOldMysticBox.put("Green Sword of Life", 130);
		itemsForOldMysticBox.put("Agile Sword of Minuris", 130);
		itemsForOldMysticBox.put("Brutal Axe", 120);
		itemsForOldMysticBox.put("Quick Silver Dagger", 90);
		itemsForOldMysticBox.put("Fury Club", 100);
		itemsForOldMysticBox.put("Bone Crusher", 100);
		itemsForOldMysticBox.put("Sword of the Guard", 330);
		itemsForOldMysticBox.put("Sword of the Defender", 120);
		itemsForOldMysticBox.put("Cold Avenger", 80);
		itemsForOldMysticBox.put("Golden Mace", 60);
		itemsForOldMysticBox.put("Ghostly Slaughterer", 50);
		itemsForOldMysticBox.put("Dark Sword", 45);
		itemsForOldMysticBox.put("Bloody Sword", 30);
		itemsForOldMysticBox.put("Heavy Warg Hammer", 20);
		itemsForOldMysticBox.put("Sword of Ragnaroth", 10);
		itemsForOldMysticBox.put("Damian's Blue Wrath", 5);
		//RINGS
		itemsForOldMysticBox.put("Ring of Double Strikes", 300);
		itemsForOldMysticBox.put("Ring of Magnus", 150);
		itemsForOldMysticBox.put("Ring of Bash", 130);
		itemsForOldMysticBox.put("Ring of Life", 120);
		itemsForOldMysticBox.put("Ring of Casu Ictus", 120);
		itemsForOldMysticBox.put("Ring of Maghty Bash", 120);
		itemsForOldMysticBox.put("Jewel of the Beast", 50);
		itemsForOldMysticBox.put("Unleashing Necklace", 40);
		//ARMOR
		itemsForOldMysticBox.put("Slimy Armor", 300);
		itemsForOldMysticBox.put("Rusty Armor", 150);
		itemsForOldMysticBox.put("Steel Armor", 130);
		itemsForOldMysticBox.put("Recovery Plate", 110);
		itemsForOldMysticBox.put("Titan's Plate", 100);
		itemsForOldMysticBox.put("Hard Plate", 80);
		//EGGS
		itemsForOldMysticBox.put("Green Plant Egg", 300);
		itemsForOldMysticBox.put("Popo Egg", 300);
		itemsForOldMysticBox.put("Angry Popo Egg", 300);
		itemsForOldMysticBox.put("Minu Egg", 300);
		itemsForOldMysticBox.put("Herbal Popo Egg", 200);
		itemsForOldMysticBox.put("Snake Egg", 200);
		itemsForOldMysticBox.put("Giant Herbal Popo Egg", 200);
		itemsForOldMysticBox.put("Fungy Egg", 200);
		itemsForOldMysticBox.put("Vita Egg", 200);
		itemsForOldMysticBox.put("Spook Egg", 200);
		itemsForOldMysticBox.put("Fell Spook Egg", 200);
		itemsForOldMysticBox.put("Evil Popo Egg", 100);
		itemsForOldMysticBox.put("Flamy Fungy Egg", 100);
		itemsForOldMysticBox.put("Rocky Fungy Egg", 100);
		itemsForOldMysticBox.put("Dead Knight Egg", 100);
		itemsForOldMysticBox.put("Warg Egg", 50);
		itemsForOldMysticBox.put("Popo Boss Egg", 50);
		itemsForOldMysticBox.put("Minuris Egg", 50);
		itemsForOldMysticBox.put("Vitress Egg", 30);
		itemsForOldMysticBox.put("Fat Slick Egg", 30);
		itemsForOldMysticBox.put("Horoboo Egg", 30);
		itemsForOldMysticBox.put("Boogoss Egg", 30);
		itemsForOldMysticBox.put("Snake Lord Egg", 30);
		itemsForOldMysticBox.put("Big Fungy Boss Egg", 30);
		itemsForOldMysticBox.put("Fungevil Egg", 30);
		itemsForOldMysticBox.put("Deadarus Egg", 10);
		itemsForOldMysticBox.put("Death Rock Egg", 10);
		itemsForOldMysticBox.put("Stormy Warg Egg", 10);
		itemsForOldMysticBox.put("Ragnaroth Egg", 10);
	}
	
	/**
	 * Weights only compare with others in this same map, so the same item can weigh differently
	 * here than in the Old Mystic Box table. This bag can yield itself and an "Old Mystic Box".
	 */
	private static final HashMap<String, Integer> itemsForLostBag = new HashMap<String, Integer>();
	static {
		//ITEMS
		itemsForLostBag.put("Heal Potion", 3500);
		itemsForLostBag.put("Big Heal Potion", 3000);
		itemsForLostBag.put("Speed Potion", 2500);
		itemsForLostBag.put("Old Mystic Box", 2200);
		itemsForLostBag.put("Leaf of Breath", 1000);
		itemsForLostBag.put("Lost Bag", 1000);
		itemsForLostBag.put("Monster Branch", 920);
		itemsForLostBag.put("Master Elixir", 50);
		itemsForLostBag.put("Lucky Elixir", 50);
		//SCROLLS
		itemsForLostBag.put("Scroll of Double Strikes", 400);
		itemsForLostBag.put("Scroll of Bash", 400);
		itemsForLostBag.put("Scroll of Magnus Strikes", 300);
		itemsForLostBag.put("Scroll of Critical Strikes", 300);
		itemsForLostBag.put("Scroll of Vital Strikes", 450);
		itemsForLostBag.put("Scroll of Casu Ictus", 400);
		itemsForLostBag.put("Scroll of Mighty Bash", 450);
		itemsForLostBag.put("Scroll of Life Thirst", 420);
		itemsForLostBag.put("Scroll of Provoke", 400);
		//COLLECTIBELS
		itemsForLostBag.put("Crystal Piece", 900);
		itemsForLostBag.put("Gold Coin", 520);
		itemsForLostBag.put("Gold Nuggets", 720);
		itemsForLostBag.put("Stone of Strength", 380);
		itemsForLostBag.put("Stone of Vitality", 380);
		itemsForLostBag.put("Stone of Agility", 380);
		itemsForLostBag.put("Stone of Dexterity", 380);
		itemsForLostBag.put("Stone of Luck", 380);
		itemsForLostBag.put("Accuracy Gem", 380);
		itemsForLostBag.put("Fallacy Gem", 380);
		itemsForLostBag.put("Ametrin", 380);
		itemsForLostBag.put("Erratic Pain", 200);
		itemsForLostBag.put("Spiky Skin", 250);
		itemsForLostBag.put("Claw of Minuris", 150);
		itemsForLostBag.put("Eye of Minuris", 120);
		//WEAPONS
		itemsForLostBag.put("Wooden Stick", 250);
		itemsForLostBag.put("Kitchen Knife", 230);
		itemsForLostBag.put("Big Knife", 210);
		itemsForLostBag.put("Farmer's Sword", 140);
		itemsForLostBag.put("Snake Club", 140);
		itemsForLostBag.put("Machete", 110);
		itemsForLostBag.put("Quick Silver Dagger", 90);
		//RINGS
		itemsForLostBag.put("Ring of Double Strikes", 200);
		itemsForLostBag.put("Ring of Magnus", 150);
		itemsForLostBag.put("Ring of Bash", 130);
		//ARMOR
		itemsForLostBag.put("Slimy Armor", 300);
		itemsForLostBag.put("Rusty Armor", 150);
		itemsForLostBag.put("Steel Armor", 130);
		//EGGS
		itemsForLostBag.put("Green Plant Egg", 300);
		itemsForLostBag.put("Popo Egg", 300);
		itemsForLostBag.put("Angry Popo Egg", 300);
		itemsForLostBag.put("Minu Egg", 300);
	}
	
	/**
	 * Holds only cards; odds range from "Popo Card" at 700 down to "Ragnaroth Card" at 1.
	 */
	private static final HashMap<String, Integer> itemsForMagicCardAlbum = new HashMap<String, Integer>();
	static {
		itemsForMagicCardAlbum.put("Popo Card", 700);
		itemsForMagicCardAlbum.put("Green Plant Card", 650);
		itemsForMagicCardAlbum.put("Egg Card", 600);
		itemsForMagicCardAlbum.put("Hard Egg Card", 500);
		itemsForMagicCardAlbum.put("Snake Egg Card", 480);
		itemsForMagicCardAlbum.put("Cocoon Card", 470);
		itemsForMagicCardAlbum.put("Angry Popo Card", 450);
		itemsForMagicCardAlbum.put("Minu Card", 400);
		itemsForMagicCardAlbum.put("Snake Card", 390);
		itemsForMagicCardAlbum.put("Herbal Popo Card", 350);
		itemsForMagicCardAlbum.put("Vita Card", 300);
		itemsForMagicCardAlbum.put("Fungy Card", 250);
		itemsForMagicCardAlbum.put("Flamy Fungy Card", 200);
		itemsForMagicCardAlbum.put("Spook Card", 200);
		itemsForMagicCardAlbum.put("Fell Spook Card", 170);
		itemsForMagicCardAlbum.put("Dead Knight Card", 150);
		itemsForMagicCardAlbum.put("Evil Popo Card", 140);
		itemsForMagicCardAlbum.put("Rocky Fungy Card", 130);
		itemsForMagicCardAlbum.put("Warg Card", 120);
		itemsForMagicCardAlbum.put("Popo Boss Card", 100);
		itemsForMagicCardAlbum.put("Minuris Card", 50);
		itemsForMagicCardAlbum.put("Chained Cocoon Card", 30);
		itemsForMagicCardAlbum.put("Vitress Card", 15);
		itemsForMagicCardAlbum.put("Fat Slick Card", 10);
		itemsForMagicCardAlbum.put("Big Fungy Boss Card", 10);
		itemsForMagicCardAlbum.put("Fungevil Card", 7);
		itemsForMagicCardAlbum.put("Snake Lord Card", 5);
		itemsForMagicCardAlbum.put("Boogoss Card", 5);
		itemsForMagicCardAlbum.put("Horoboo Card", 5);
		itemsForMagicCardAlbum.put("Deadarus Card", 3);
		itemsForMagicCardAlbum.put("Death Rock Card", 3);
		itemsForMagicCardAlbum.put("Stormy Warg Card", 2);
		itemsForMagicCardAlbum.put("Ragnaroth Card", 1);
	}
	
	
	
	
	
	
	

	
	/**
	 * Returns empty for a zero value; otherwise the color is dark red for negatives, and for
	 * positives it is chosen by thresholds that pHighValue raises. With pHighValue false, 19 stays
	 * green, 20 to 49 is blue and 50 up is purple. With it true, 500 to 1000 is blue and only 1001
	 * up is purple. The text goes after the number, so pText " STR" with 5 gives "<font
	 * color='#006400'><b>+5 STR</b></font>".
	 */
	public static String formatGreenOrRedForValue(String pText, int pValue, boolean pHighValue) {
		String rtn = "";
		String color = "#006400";	//dunkelgrün
		if(pValue != 0) {
			if(pValue < 0) {
				color = "#980000";	//dunkelrot
			}else if((!pHighValue && pValue >= 50) || (pHighValue && pValue > 1000)) {
				color = "#891594";	//lila
			}else if((!pHighValue && pValue >= 20) || (pHighValue && pValue >= 500)) {
				color = "#1B35C4";	//blau
			}
			// Negatives get their "-" from the int itself; minusOrPlusString adds "+" only for
			// positives.
			rtn = "<font color='" + color + "'><b>" + minusOrPlusString(pValue) + pValue + pText + "</b></font>";
		}
		return rtn;
	}
	
	/**
	 * Uses the low thresholds: blue from 20, purple from 50.
	 */
	public static String formatGreenOrRedForValue(String pText, int pValue) {
		return formatGreenOrRedForValue(pText, pValue, false);
	}
	
	/**
	 * Gray unless the value is strictly above pLv, so a value equal to pLv stays gray; for
	 * example, 12 against a level of 10 is red. Unlike the other formatters, the label comes first
	 * and nothing is bold.
	 */
	public static String formatRedOrGrayForValue(String pText, int pValue, int pLv) {
		String color = "#808080";	//grau
		if(pValue > pLv) {
			color = "#980000";	//dunkelrot
		}
		return "<font color='" + color + "'>" + pText + pValue + "</font>";
	}
	
	/**
	 * pValue is in tenths of a second. The cast applies to pValue before the division, so the
	 * division is done in float: 125 gives "12.5 seconds" rather than "12".
	 */
	public static String formatCompletedInSeconds(String pText, int pValue) {
		return "<font color='#000000'><b>" + pText + (float) pValue / 10 + " seconds" + "</b></font>";
	}
	
	/**
	 * Label first, then the value, in black bold.
	 */
	public static String formatBlackBold(String pText, int pValue) {
		return "<font color='#000000'><b>" + pText + pValue + "</b></font>";
	}
	
	/**
	 * Zero and negatives both get "", so zero shows with no sign.
	 */
	public static String minusOrPlusString(int pNumber) {
		return (pNumber > 0) ? PLUS : "";
	}
	
	//MotionEvent
	public static boolean clickedRect(MotionEvent pClickedPoint, RectF pRectToBeChecked) {
		// Returns false if either argument is null. All four comparisons are inclusive, so a touch
		// exactly on an edge counts as a hit. Touch and rect must be in the same coordinate space.
		boolean rtn = false;
		if(pClickedPoint != null && pRectToBeChecked != null) {
			if(pClickedPoint.getX() >= pRectToBeChecked.left &&
					pClickedPoint.getX() <= pRectToBeChecked.right &&
					pClickedPoint.getY() >= pRectToBeChecked.top &&
					pClickedPoint.getY() <= pRectToBeChecked.bottom) {
				rtn = true;
			}
		}
		return rtn;
	}
	
	/**
	 * The bitmap's top-left corner is at pPositionToCheck, and its box reaches x + width and y +
	 * height inclusive, one pixel past the last bitmap column and row.
	 */
	public static boolean clickedRect(MotionEvent pTouchedPoint, Point pPositionToCheck, Bitmap pBitmapToCheck) {
		boolean rtn = false;
		if(pTouchedPoint != null && pPositionToCheck != null && pBitmapToCheck != null) {
			if(pTouchedPoint.getX() >= pPositionToCheck.x && 
					pTouchedPoint.getX() <= pPositionToCheck.x + pBitmapToCheck.getWidth() &&
					pTouchedPoint.getY() >= pPositionToCheck.y && 
					pTouchedPoint.getY() <= pPositionToCheck.y + pBitmapToCheck.getHeight()) {
				rtn = true;
			}
		}
		return rtn;
	}
	
	/**
	 * Same test as the MotionEvent overload, but for a point already read out of an event.
	 */
	public static boolean clickedRect(Point pTapPoint, Point pPositionToCheck, Bitmap pBitmapToCheck) {
		boolean rtn = false;
		if(pTapPoint != null && pPositionToCheck != null && pBitmapToCheck != null) {
			if(pTapPoint.x >= pPositionToCheck.x && 
					pTapPoint.x <= pPositionToCheck.x + pBitmapToCheck.getWidth() &&
					pTapPoint.y >= pPositionToCheck.y && 
					pTapPoint.y <= pPositionToCheck.y + pBitmapToCheck.getHeight()) {
				rtn = true;
			}
		}
		return rtn;
	}
	
	/**
	 * Diagonal by Pythagoras of the width and height in inches. widthPixels is an int and xdpi a
	 * float, so the division is in float with no truncation. For example, 1080 px at 480 xdpi is
	 * 2.25 in and 1920 px at 480 ydpi is 4 in, so sqrt(5.0625 + 16) gives about 4.59 inches.
	 */
	public static float getScreenInches(DisplayMetrics pDisplayMetrics) {
		DisplayMetrics dm = pDisplayMetrics != null ? pDisplayMetrics : new DisplayMetrics();
		
        double x = Math.pow(dm.widthPixels / dm.xdpi, 2);
        double y = Math.pow(dm.heightPixels / dm.ydpi, 2);
        return (float) Math.sqrt(x + y);
	}
	
	/**
	 * pForItem must be one of the three container names. Otherwise items stays null and the loop
	 * below throws a NullPointerException, and a null pForItem throws at equals. The pick is a
	 * roulette wheel: sum all weights, draw a number in 1..sum, then walk the keys adding weights
	 * until the running total reaches the draw.
	 */
	public static String getRandomItem(String pForItem) {
		HashMap<String, Integer> items = null;
		if(pForItem.equals("Old Mystic Box")) {
			items = itemsForOldMysticBox;
		}else if(pForItem.equals("Lost Bag")) {
			items = itemsForLostBag;
		}else if(pForItem.equals("Magic Card Album")) {
			items = itemsForMagicCardAlbum;
		}
		
		// The total is recomputed on every call; the tables are never changed after static
		// initialization in this class.
		int sum = 0;
		for(String key : items.keySet()) {
			sum += items.get(key);
		}
		
		// nextInt(sum) yields 0..sum-1, and +1 shifts that to 1..sum. With the >= test below, each
		// key owns exactly as many draw values as its weight. For example, with A=3 and B=1
		// visited in that order, draws 1 to 3 pick A and draw 4 picks B.
		int randomFromSum = GameWorld.random.nextInt(sum) + 1;
		int sumToRandom = 0;
		// HashMap iteration order is unspecified, but both loops run over the same map and each
		// key still covers a span equal to its weight, so the odds do not depend on the order.
		for(Iterator<String> i = items.keySet().iterator(); i.hasNext();) {
			String itemName = i.next();
			sumToRandom += items.get(itemName);
			if(sumToRandom >= randomFromSum) {
				return itemName;
			}
		}
		// The loop always returns before this line: the final running total equals sum, which is
		// at least the draw.
		return null; //Kein Item gefunden
	}
	
	/**
	 * Maps each of the nine scroll item names in the drop tables to its skill name. Any other
	 * input, including null-free skill names already in skill form, is returned unchanged. A null
	 * argument throws at equals.
	 */
	public static String getScrollSkillName(String pScrollName) {
		if(pScrollName.equals("Scroll of Double Strikes")) {
			pScrollName = SCROLL_DOUBLE_STRIKE;
		}else if(pScrollName.equals("Scroll of Magnus Strikes")) {
			pScrollName = SCROLL_MAGNUS_STRIKE;
		}else if(pScrollName.equals("Scroll of Bash")) {
			pScrollName = SCROLL_BASH;
		}else if(pScrollName.equals("Scroll of Vital Strikes")) {
			pScrollName = SCROLL_VITAL_STRIKE;
		}else if(pScrollName.equals("Scroll of Life Thirst")) {
			pScrollName = SCROLL_LIFE_THIRST;
		}else if(pScrollName.equals("Scroll of Casu Ictus")) {
			pScrollName = SCROLL_CASU_ICTUS;
		}else if(pScrollName.equals("Scroll of Mighty Bash")) {
			pScrollName = SCROLL_MIGHTY_BASH;
		}else if(pScrollName.equals("Scroll of Critical Strikes")) {
			pScrollName = SCROLL_CRITICAL_STRIKE;
		}else if(pScrollName.equals("Scroll of Provoke")) {
			pScrollName = SCROLL_PROVOKE;
		}else if(pScrollName.equals("Demon's Strike!")) {
			pScrollName = SCROLL_DEMONS_STRIKE;
		}
		return pScrollName;
	}
}
