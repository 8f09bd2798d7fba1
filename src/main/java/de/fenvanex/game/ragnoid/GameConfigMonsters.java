/*
 * Sets up a Monster's combat stats, skill chances, drop table and hit sound from its name, then
 * randomizes its level. configureMonster tests the monster's mName against a fixed else-if chain
 * of 34 distinct names. The matching branch writes fields directly on the passed object and adds
 * entries to its skillChances and mDrops maps. Control then always falls through to
 * GameConfigNpcs.randomizeMonsterLv with the caller's range. The class holds no state of its own;
 * everything lives on the Monster passed in. Twelve boss entries name another entry of this same
 * chain as their child, so the names here refer to one another.
 */
package de.fenvanex.game.ragnoid;

import static de.fenvanex.game.ragnoid.GameConfigNpcs.randomizeMonsterLv;

/**
 * All configuration is static and keyed by monster name. configureMonster is package-private, so
 * it is reachable only from inside this package.
 */
public final class GameConfigMonsters {

    // Sets stats, skill chances, drops and hit sound by monster name, then randomizes its level.
    static void configureMonster(Monster pMonster, int pLvRandomizeRange) {
        // Matching uses String.equals, so it is exact and case-sensitive: "green plant" or "Green
        // Plant " matches no branch. Because equals is called on mName, a null name throws
        // NullPointerException before any field is written and before the level is randomized.
        // Only the first matching branch runs, and all 34 tested names are distinct. Reordering
        // the branches therefore never changes which one runs.
        if (pMonster.mName.equals("Green Plant")) {
            // Every branch assigns mLv before the randomizeMonsterLv call at the end of the
            // method. When that call runs, it finds the per-name base level already in place: 1
            // here, up to 70 for Stormy Warg.
            pMonster.mLv = 1;
            pMonster.mHpMax = 15;
            pMonster.mAtkBonus = 20;
            pMonster.mExp = 3;
            // mDefByPercentBonus is written in only 14 of the 34 branches. The others leave the
            // field at whatever value the object already held. Values here run from 15 (Vita) to
            // 95 (Death Rock); Green Plant's 90 is the second highest.
            pMonster.mDefByPercentBonus = 90;
            pMonster.mStr = 1;
            pMonster.mVit = 500;
            pMonster.mAgi = 1;
            pMonster.mDex = 20;
            pMonster.mLuk = 10;
            // mAspdBonus is written in only eight branches, with values from -18 (Fat Slick) to 70
            // (this entry). Negative numbers are therefore normal input for any code that reads
            // the field.
            pMonster.mAspdBonus = 70;
            pMonster.mWspd = 8;
            pMonster.mAtkRange = 110;
            // Drop rates are float literals keyed by item name, ranging across the method from
            // 0.1f (Gold Coin here and for Cocoon) to 100.0f (several Stormy Warg and Ragnaroth
            // entries). Entries are only ever added, never removed. With standard Map semantics, a
            // second put for the same key replaces the earlier value. Calling this method twice
            // with the same name yields the same table. If mName changes between calls, the old
            // name's entries stay beside the new ones.
            pMonster.mDrops.put("Scroll of Casu Ictus", 2.0f);
            pMonster.mDrops.put("Scroll of Life Thirst", 2.0f);
            pMonster.mDrops.put("Leaf of Breath", 1.0f);
            pMonster.mDrops.put("Gold Coin", 0.1f);
            pMonster.mDrops.put("Green Plant Egg", 0.5f);
            pMonster.mDrops.put("Green Plant Card", 0.3f);
        } else if (pMonster.mName.equals("Cocoon")) {
            // Cocoon assigns no mDefByPercentBonus, mAspdBonus or mSoundHit, so those keep their
            // prior values. Its mHpMax of 1000 is what any monster configured under the name
            // Cocoon gets, including one named as Chained Cocoon's child.
            pMonster.mLv = 1;
            pMonster.mHpMax = 1000;
            pMonster.mAtkBonus = 1;
            pMonster.mExp = 10;
            pMonster.mStr = 1;
            pMonster.mVit = 1;
            pMonster.mAgi = 1;
            pMonster.mDex = 1;
            pMonster.mLuk = 1;
            pMonster.mWspd = 1;
            pMonster.mAtkRange = 1;
            // mIsMoving is only ever assigned false in this method, by Cocoon, Chained Cocoon,
            // Eggs, Hard Eggs and Snake Egg. No branch sets it to true. Every other name relies on
            // the value the Monster object already has.
            pMonster.mIsMoving = false;
            pMonster.mDrops.put("Gold Nuggets", 5.0f);
            pMonster.mDrops.put("Monster Branch", 3.0f);
            pMonster.mDrops.put("Scroll of Casu Ictus", 3.0f);
            pMonster.mDrops.put("Rusty Armor", 1.1f);
            pMonster.mDrops.put("Cocoon Card", 0.3f);
            pMonster.mDrops.put("Gold Coin", 0.1f);
        } else if (pMonster.mName.equals("Chained Cocoon")) {
            pMonster.mLv = 1;
            pMonster.mHpMax = 100000;
            pMonster.mAtkBonus = 1;
            pMonster.mExp = 3000;
            pMonster.mStr = 1;
            pMonster.mVit = 40;
            pMonster.mAgi = 1;
            pMonster.mDex = 1;
            pMonster.mLuk = 1;
            pMonster.mWspd = 1;
            pMonster.mAtkRange = 1;
            pMonster.mIsMoving = false;
            // The child name must equal one of the names tested in this chain for a monster
            // created under that name to hit a branch when configured here. Renaming an entry
            // means updating every mChildMonsterName that refers to it. The count pairs with the
            // name: one Chained Cocoon lists 7 Cocoons, each given 1000 HP by the branch above.
            pMonster.mChildMonsterName = "Cocoon";
            pMonster.mChildMonsterCount = 7;
            pMonster.mDrops.put("Monster Branch", 40.0f);
            pMonster.mDrops.put("Moon Stone", 35.0f);
            pMonster.mDrops.put("Scroll of Casu Ictus", 33.0f);
            pMonster.mDrops.put("Rusty Armor", 22.0f);
            pMonster.mDrops.put("Gold Coin", 3.0f);
            pMonster.mDrops.put("Chained Cocoon Card", 0.4f);
        } else if (pMonster.mName.equals("Eggs")) {
            pMonster.mLv = 1;
            pMonster.mHpMax = 500;
            pMonster.mAtkBonus = 1;
            pMonster.mExp = 15;
            pMonster.mStr = 1;
            pMonster.mVit = 10;
            pMonster.mAgi = 1;
            pMonster.mDex = 1;
            pMonster.mLuk = 1;
            pMonster.mWspd = 1;
            pMonster.mAtkRange = 1;
            pMonster.mIsMoving = false;
            // Eggs have the same fixed stat layout as Cocoon (level 1, attack bonus 1, range 1,
            // not moving). They differ in HP, exp, vitality and drops.
            pMonster.mDrops.put("Big Heal Potion", 35.0f);
            pMonster.mDrops.put("Gold Nuggets", 25.0f);
            pMonster.mDrops.put("Gold Coin", 0.3f);
            pMonster.mDrops.put("Egg Card", 0.3f);
        } else if (pMonster.mName.equals("Hard Eggs")) {
            pMonster.mLv = 1;
            pMonster.mHpMax = 800;
            pMonster.mAtkBonus = 1;
            pMonster.mExp = 20;
            // Hard Eggs are the only egg-type entry with a percent defense bonus besides Snake
            // Egg's 20. Hard Eggs also raise mVit from the 10 of plain Eggs to 45.
            pMonster.mDefByPercentBonus = 30;
            pMonster.mStr = 1;
            pMonster.mVit = 45;
            pMonster.mAgi = 1;
            pMonster.mDex = 1;
            pMonster.mLuk = 1;
            pMonster.mWspd = 1;
            pMonster.mAtkRange = 1;
            pMonster.mIsMoving = false;
            pMonster.mDrops.put("Gold Nuggets", 15.0f);
            pMonster.mDrops.put("Stone of Vitality", 5.0f);
            pMonster.mDrops.put("Arena Ticket", 1.0f);
            pMonster.mDrops.put("Gold Coin", 0.3f);
            pMonster.mDrops.put("Hard Egg Card", 0.3f);
        } else if (pMonster.mName.equals("Snake Egg")) {
            pMonster.mLv = 1;
            pMonster.mHpMax = 1200;
            pMonster.mAtkBonus = 1;
            pMonster.mExp = 25;
            pMonster.mDefByPercentBonus = 20;
            pMonster.mStr = 1;
            pMonster.mVit = 10;
            pMonster.mAgi = 1;
            pMonster.mDex = 1;
            pMonster.mLuk = 1;
            pMonster.mWspd = 1;
            pMonster.mAtkRange = 1;
            pMonster.mIsMoving = false;
            pMonster.mDrops.put("Gold Nuggets", 33.0f);
            pMonster.mDrops.put("Scroll of Provoke", 1.5f);
            // "Snake Egg" is both this monster's name and a drop key, here and in the Snake
            // branch. Drop keys and monster names are separate string literals, so editing one
            // leaves the other untouched.
            pMonster.mDrops.put("Snake Egg", 1.0f);
            pMonster.mDrops.put("Stone of Strength", 0.3f);
            pMonster.mDrops.put("Snake Egg Card", 0.3f);
        } else if (pMonster.mName.equals("Popo")) {
            pMonster.mLv = 1;
            pMonster.mHpMax = 30;
            pMonster.mAtkBonus = 12;
            pMonster.mExp = 2;
            pMonster.mStr = 5;
            pMonster.mVit = 1;
            pMonster.mAgi = 5;
            pMonster.mDex = 3;
            pMonster.mLuk = 3;
            // Popo is the first entry that moves by default and sets a hit sound. Its attack range
            // of 45 is the smallest of any non-stationary entry.
            pMonster.mWspd = 80;
            pMonster.mAtkRange = 45;
            pMonster.mDrops.put("Heal Potion", 15.0f);
            pMonster.mDrops.put("Wooden Stick", 3.0f);
            pMonster.mDrops.put("Scroll of Double Strikes", 3.0f);
            pMonster.mDrops.put("Kitchen Knife", 2.0f);
            pMonster.mDrops.put("Accuracy Gem", 2.0f);
            pMonster.mDrops.put("Stone of Luck", 1.5f);
            pMonster.mDrops.put("Arena Ticket", 0.6f);
            pMonster.mDrops.put("Slimy Armor", 0.5f);
            pMonster.mDrops.put("Popo Egg", 0.5f);
            pMonster.mDrops.put("Popo Card", 0.3f);
            // mSoundHit follows monster families: Popo-type entries use 9, Minu 10, Vita 11, Fungy
            // entries and Death Rock 12, Spook 13, Snake 14, Warg 15. The cocoons, eggs, Green
            // Plant, Dead Knight, Deadarus and Ragnaroth do not assign it and keep the prior
            // value.
            pMonster.mSoundHit = 9;
        } else if (pMonster.mName.equals("Angry Popo")) {
            pMonster.mLv = 5;
            pMonster.mHpMax = 120;
            pMonster.mAtkBonus = 16;
            pMonster.mExp = 5;
            pMonster.mStr = 10;
            pMonster.mVit = 1;
            pMonster.mAgi = 21;
            pMonster.mDex = 6;
            pMonster.mLuk = 7;
            pMonster.mWspd = 95;
            pMonster.mAtkRange = 50;
            // skillChances takes int values, unlike the float drop rates. Across the method they
            // range from 3 to 23. Keys are skill scroll names that also appear as drop keys. The
            // one exception is "Freeze" in the two Warg entries, which has no matching scroll
            // drop.
            pMonster.skillChances.put("Scroll of Double Strikes", 9);
            pMonster.mDrops.put("Heal Potion", 25.0f);
            pMonster.mDrops.put("Scroll of Double Strikes", 3.5f);
            pMonster.mDrops.put("Stone of Luck", 3.0f);
            pMonster.mDrops.put("Fallacy Gem", 2.0f);
            pMonster.mDrops.put("Big Knife", 2.0f);
            pMonster.mDrops.put("Angry Popo Egg", 0.5f);
            pMonster.mDrops.put("Angry Popo Card", 0.2f);
            pMonster.mSoundHit = 9;
        } else if (pMonster.mName.equals("Popo Boss")) {
            pMonster.mLv = 8;
            pMonster.mHpMax = 4000;
            pMonster.mAtkBonus = 30;
            pMonster.mExp = 500;
            pMonster.mStr = 21;
            pMonster.mVit = 5;
            pMonster.mAgi = 23;
            pMonster.mDex = 19;
            pMonster.mLuk = 18;
            pMonster.mWspd = 65;
            pMonster.mAtkRange = 70;
            // setAdditionalSize takes two ints. Most entries pass equal pairs. Fat Slick (10, 6),
            // Dead Knight (12, -4), Deadarus (46, 30) and Death Rock (10, 0) pass unequal ones.
            // Flamy Fungy and Dead Knight pass negatives, so zero and negative arguments both
            // occur. Entries without the call leave the size as it was.
            pMonster.setAdditionalSize(30, 30);
            // Popo Boss lists 5 Angry Popos as children. Angry Popo's own branch gives each of
            // them 120 HP and the Double Strikes skill at 9, against the boss's 4000 HP.
            pMonster.mChildMonsterName = "Angry Popo";
            pMonster.mChildMonsterCount = 5;
            pMonster.skillChances.put("Scroll of Bash", 4);
            pMonster.skillChances.put("Scroll of Magnus Strikes", 8);
            pMonster.mDrops.put("Big Heal Potion", 90.0f);
            pMonster.mDrops.put("Stone of Luck", 80.0f);
            pMonster.mDrops.put("Scroll of Magnus Strikes", 70.0f);
            pMonster.mDrops.put("Crystal Piece", 65.0f);
            pMonster.mDrops.put("Quick Silver Dagger", 27.0f);
            pMonster.mDrops.put("Popo Boss Doll", 25.0f);
            pMonster.mDrops.put("Ring of Double Strikes", 20.0f);
            pMonster.mDrops.put("Slimy Armor", 15.0f);
            pMonster.mDrops.put("Gold Coin", 2.0f);
            pMonster.mDrops.put("Popo Boss Egg", 0.6f);
            pMonster.mDrops.put("Popo Boss Card", 0.4f);
            pMonster.mSoundHit = 9;
        } else if (pMonster.mName.equals("Minu")) {
            // Minu is the child entry for Minuris. It is the first non-boss entry with two skill
            // chances, Bash at 8 and Magnus Strikes at 3.
            pMonster.mLv = 10;
            pMonster.mHpMax = 340;
            pMonster.mAtkBonus = 28;
            pMonster.mExp = 13;
            pMonster.mStr = 19;
            pMonster.mVit = 9;
            pMonster.mAgi = 25;
            pMonster.mDex = 9;
            pMonster.mLuk = 5;
            pMonster.mWspd = 130;
            pMonster.mAtkRange = 70;
            pMonster.skillChances.put("Scroll of Bash", 8);
            pMonster.skillChances.put("Scroll of Magnus Strikes", 3);
            pMonster.mDrops.put("Scroll of Bash", 3.5f);
            pMonster.mDrops.put("Scroll of Magnus Strikes", 3.0f);
            pMonster.mDrops.put("Stone of Agility", 2.0f);
            pMonster.mDrops.put("Farmer's Sword", 1.5f);
            pMonster.mDrops.put("Minu Egg", 0.5f);
            pMonster.mDrops.put("Minu Card", 0.2f);
            pMonster.mSoundHit = 10;
        } else if (pMonster.mName.equals("Minuris")) {
            // Boss entries scale far above their children. Minuris has 14000 HP and 2100 exp
            // against Minu's 340 and 13, roughly 41 and 162 times as much. Its child count is 3.
            pMonster.mLv = 13;
            pMonster.mHpMax = 14000;
            pMonster.mAtkBonus = 39;
            pMonster.mExp = 2100;
            pMonster.mStr = 29;
            pMonster.mVit = 10;
            pMonster.mAgi = 44;
            pMonster.mDex = 21;
            pMonster.mLuk = 19;
            pMonster.mWspd = 135;
            pMonster.mAtkRange = 90;
            pMonster.setAdditionalSize(6, 6);
            pMonster.mChildMonsterName = "Minu";
            pMonster.mChildMonsterCount = 3;
            pMonster.skillChances.put("Scroll of Bash", 22);
            pMonster.skillChances.put("Scroll of Magnus Strikes", 4);
            pMonster.mDrops.put("Scroll of Bash", 65.0f);
            pMonster.mDrops.put("Scroll of Magnus Strikes", 60.0f);
            pMonster.mDrops.put("Crystal Piece", 50.0f);
            pMonster.mDrops.put("Stone of Agility", 25.0f);
            pMonster.mDrops.put("Minuris Doll", 20.0f);
            pMonster.mDrops.put("Agile Sword of Minuris", 17.0f);
            pMonster.mDrops.put("Eye of Minuris", 16.0f);
            pMonster.mDrops.put("Claw of Minuris", 13.0f);
            pMonster.mDrops.put("Ring of Magnus", 11.0f);
            pMonster.mDrops.put("Minuris Egg", 0.6f);
            pMonster.mDrops.put("Minuris Card", 0.4f);
            pMonster.mSoundHit = 10;
        } else if (pMonster.mName.equals("Snake")) {
            // Because matching is exact, "Snake" does not catch "Snake Lord" or "Snake Egg"; each
            // has its own branch. A startsWith or contains test here would send those names to the
            // wrong stats.
            pMonster.mLv = 13;
            pMonster.mHpMax = 590;
            pMonster.mAtkBonus = 27;
            pMonster.mExp = 22;
            pMonster.mStr = 12;
            pMonster.mVit = 10;
            pMonster.mAgi = 33;
            pMonster.mDex = 8;
            pMonster.mLuk = 5;
            pMonster.mWspd = 70;
            pMonster.mAtkRange = 50;
            pMonster.mAspdBonus = 22;
            pMonster.skillChances.put("Scroll of Double Strikes", 9);
            pMonster.mDrops.put("Arena Ticket", 1.5f);
            pMonster.mDrops.put("Snake Club", 0.7f);
            pMonster.mDrops.put("Snake Egg", 0.5f);
            pMonster.mDrops.put("Snake Card", 0.2f);
            pMonster.mSoundHit = 14;
        } else if (pMonster.mName.equals("Snake Lord")) {
            // Snake Lord's base level of 40 sits well above its child Snake's 13, and its exp is
            // 109800 against Snake's 22. Each of its 3 children is configured by the Snake branch
            // above.
            pMonster.mLv = 40;
            pMonster.mHpMax = 111000;
            pMonster.mAtkBonus = 117;
            pMonster.mExp = 109800;
            pMonster.mStr = 31;
            pMonster.mVit = 42;
            pMonster.mAgi = 120;
            pMonster.mDex = 40;
            pMonster.mLuk = 33;
            pMonster.mWspd = 100;
            pMonster.mAtkRange = 85;
            pMonster.mAspdBonus = 5;
            pMonster.setAdditionalSize(10, 10);
            pMonster.mChildMonsterName = "Snake";
            pMonster.mChildMonsterCount = 3;
            pMonster.skillChances.put("Scroll of Double Strikes", 22);
            pMonster.mDrops.put("Crystal Piece", 55.0f);
            pMonster.mDrops.put("Snake Lord Doll", 20.0f);
            pMonster.mDrops.put("Deadly Branch", 17.0f);
            pMonster.mDrops.put("Unleashing Necklace", 13.0f);
            pMonster.mDrops.put("Snake Lord Egg", 0.6f);
            pMonster.mDrops.put("Snake Lord Card", 0.4f);
            pMonster.mSoundHit = 14;
        } else if (pMonster.mName.equals("Herbal Popo")) {
            pMonster.mLv = 17;
            pMonster.mHpMax = 761;
            pMonster.mAtkBonus = 32;
            pMonster.mExp = 34;
            pMonster.mStr = 21;
            pMonster.mVit = 22;
            pMonster.mAgi = 1;
            pMonster.mDex = 20;
            pMonster.mLuk = 11;
            pMonster.mWspd = 100;
            pMonster.mAtkRange = 52;
            pMonster.skillChances.put("Scroll of Life Thirst", 15);
            pMonster.mDrops.put("Big Heal Potion", 25.0f);
            pMonster.mDrops.put("Heal Potion", 12.0f);
            pMonster.mDrops.put("Leaf of Breath", 4.0f);
            pMonster.mDrops.put("Stone of Luck", 4.0f);
            pMonster.mDrops.put("Green Sword of Life", 1.5f);
            pMonster.mDrops.put("Scroll of Life Thirst", 1.5f);
            pMonster.mDrops.put("Herbal Popo Egg", 0.5f);
            pMonster.mDrops.put("Herbal Popo Card", 0.2f);
            pMonster.mSoundHit = 9;
        } else if (pMonster.mName.equals("Giant Herbal Popo")) {
            pMonster.mLv = 22;
            pMonster.mHpMax = 1290;
            pMonster.mAtkBonus = 99;
            pMonster.mExp = 69;
            pMonster.mStr = 58;
            pMonster.mVit = 10;
            pMonster.mAgi = 1;
            pMonster.mDex = 9;
            pMonster.mLuk = 7;
            pMonster.mWspd = 80;
            pMonster.mAtkRange = 63;
            // Giant Herbal Popo has a negative attack speed bonus of -13. It is also the child
            // entry of Fat Slick further down.
            pMonster.mAspdBonus = -13;
            pMonster.setAdditionalSize(14, 14);
            pMonster.skillChances.put("Scroll of Magnus Strikes", 16);
            pMonster.mDrops.put("Big Heal Potion", 33.0f);
            pMonster.mDrops.put("Leaf of Breath", 5.0f);
            pMonster.mDrops.put("Ametrin", 2.2f);
            pMonster.mDrops.put("Giant Herbal Popo Egg", 0.5f);
            pMonster.mDrops.put("Giant Herbal Popo Card", 0.2f);
            pMonster.mSoundHit = 9;
        } else if (pMonster.mName.equals("Fat Slick")) {
            pMonster.mLv = 27;
            pMonster.mHpMax = 59200;
            pMonster.mAtkBonus = 225;
            pMonster.mExp = 20000;
            pMonster.mStr = 79;
            pMonster.mVit = 25;
            pMonster.mAgi = 1;
            pMonster.mDex = 33;
            pMonster.mLuk = 14;
            pMonster.mWspd = 65;
            pMonster.mAtkRange = 85;
            pMonster.mAspdBonus = -18;
            pMonster.setAdditionalSize(10, 6);
            // Fat Slick's child, Giant Herbal Popo, is a plain non-boss entry above this one. A
            // child name may point to any branch regardless of where it sits in the chain. Each of
            // the 3 children gets 1290 HP from its own branch.
            pMonster.mChildMonsterName = "Giant Herbal Popo";
            pMonster.mChildMonsterCount = 3;
            pMonster.skillChances.put("Scroll of Life Thirst", 22);
            pMonster.mDrops.put("Big Heal Potion", 50.0f);
            pMonster.mDrops.put("Leaf of Breath", 50.0f);
            pMonster.mDrops.put("Crystal Piece", 25.0f);
            pMonster.mDrops.put("Erratic Pain", 21.0f);
            pMonster.mDrops.put("Fat Slick Doll", 20.0f);
            pMonster.mDrops.put("Ring of Life", 17.0f);
            pMonster.mDrops.put("Fat Slick Egg", 0.6f);
            pMonster.mDrops.put("Fat Slick Card", 0.4f);
            pMonster.mSoundHit = 9;
        } else if (pMonster.mName.equals("Vita")) {
            pMonster.mLv = 20;
            pMonster.mHpMax = 1350;
            pMonster.mAtkBonus = 40;
            pMonster.mExp = 49;
            pMonster.mDefByPercentBonus = 15;
            pMonster.mStr = 21;
            pMonster.mVit = 51;
            pMonster.mAgi = 1;
            pMonster.mDex = 20;
            pMonster.mLuk = 6;
            pMonster.mWspd = 150;
            pMonster.mAtkRange = 62;
            pMonster.skillChances.put("Scroll of Vital Strikes", 5);
            pMonster.mDrops.put("Big Heal Potion", 15.0f);
            pMonster.mDrops.put("Scroll of Vital Strikes", 4.5f);
            pMonster.mDrops.put("Stone of Vitality", 2.0f);
            pMonster.mDrops.put("Arena Ticket", 1.0f);
            pMonster.mDrops.put("Sword of the Guard", 0.9f);
            pMonster.mDrops.put("Vita Egg", 0.5f);
            pMonster.mDrops.put("Vita Card", 0.2f);
            pMonster.mSoundHit = 11;
        } else if (pMonster.mName.equals("Vitress")) {
            pMonster.mLv = 24;
            pMonster.mHpMax = 50000;
            pMonster.mAtkBonus = 67;
            pMonster.mExp = 14600;
            pMonster.mDefByPercentBonus = 40;
            pMonster.mStr = 34;
            pMonster.mVit = 75;
            pMonster.mAgi = 1;
            pMonster.mDex = 25;
            pMonster.mLuk = 23;
            pMonster.mWspd = 130;
            pMonster.mAtkRange = 85;
            pMonster.mChildMonsterName = "Vita";
            // Vitress lists 10 Vita children, the largest child count in the method; the smallest
            // is Fungevil's 2. Each Vita gets 1350 HP and a 15 percent defense bonus from its own
            // branch.
            pMonster.mChildMonsterCount = 10;
            pMonster.skillChances.put("Scroll of Vital Strikes", 14);
            pMonster.mDrops.put("Scroll of Vital Strikes", 90.0f);
            pMonster.mDrops.put("Stone of Vitality", 80.0f);
            pMonster.mDrops.put("Crystal Piece", 75.0f);
            pMonster.mDrops.put("Moon Stone", 33.0f);
            pMonster.mDrops.put("Sword of the Defender", 30.0f);
            pMonster.mDrops.put("Vitress Doll", 20.0f);
            pMonster.mDrops.put("Steel Armor", 23.0f);
            pMonster.mDrops.put("Gold Coin", 6.0f);
            pMonster.mDrops.put("Vitress Egg", 0.6f);
            pMonster.mDrops.put("Vitress Card", 0.4f);
            pMonster.mSoundHit = 11;
        } else if (pMonster.mName.equals("Fungy")) {
            pMonster.mLv = 26;
            pMonster.mHpMax = 2200;
            pMonster.mAtkBonus = 48;
            pMonster.mExp = 90;
            pMonster.mStr = 24;
            pMonster.mVit = 3;
            pMonster.mAgi = 46;
            pMonster.mDex = 17;
            pMonster.mLuk = 1;
            pMonster.mWspd = 125;
            pMonster.mAtkRange = 65;
            pMonster.skillChances.put("Scroll of Critical Strikes", 23);
            pMonster.mDrops.put("Big Heal Potion", 5.0f);
            pMonster.mDrops.put("Scroll of Critical Strikes", 2.5f);
            pMonster.mDrops.put("Stone of Dexterity", 2.0f);
            pMonster.mDrops.put("Fury Club", 1.0f);
            pMonster.mDrops.put("Fungy Egg", 0.5f);
            pMonster.mDrops.put("Old Mystic Box", 0.3f);
            pMonster.mDrops.put("Fungy Card", 0.2f);
            pMonster.mSoundHit = 12;
        } else if (pMonster.mName.equals("Big Fungy Boss")) {
            pMonster.mLv = 29;
            pMonster.mHpMax = 29250;
            pMonster.mAtkBonus = 77;
            pMonster.mExp = 36900;
            pMonster.mStr = 30;
            pMonster.mVit = 1;
            pMonster.mAgi = 72;
            pMonster.mDex = 40;
            pMonster.mLuk = 15;
            // Here mAspdBonus is written before mWspd, unlike most branches. The writes touch
            // independent fields and all happen before the level randomization, so their order
            // within a branch has no effect.
            pMonster.mAspdBonus = 5;
            pMonster.mWspd = 145;
            pMonster.mAtkRange = 70;
            pMonster.mChildMonsterName = "Fungy";
            pMonster.mChildMonsterCount = 5;
            pMonster.skillChances.put("Scroll of Critical Strikes", 23);
            pMonster.skillChances.put("Scroll of Magnus Strikes", 5);
            pMonster.skillChances.put("Scroll of Casu Ictus", 3);
            pMonster.mDrops.put("Scroll of Critical Strikes", 93.0f);
            pMonster.mDrops.put("Big Heal Potion", 75.0f);
            pMonster.mDrops.put("Stone of Dexterity", 65.0f);
            pMonster.mDrops.put("Crystal Piece", 28.0f);
            pMonster.mDrops.put("Big Fungy Boss Doll", 20.0f);
            pMonster.mDrops.put("Spiky Skin", 21.0f);
            pMonster.mDrops.put("Deadly Dagger", 12.0f);
            pMonster.mDrops.put("Old Mystic Box", 11.0f);
            pMonster.mDrops.put("Big Fungy Boss Egg", 0.6f);
            pMonster.mDrops.put("Big Fungy Boss Card", 0.4f);
            pMonster.mSoundHit = 12;
        } else if (pMonster.mName.equals("Flamy Fungy")) {
            pMonster.mLv = 30;
            pMonster.mHpMax = 3200;
            pMonster.mAtkBonus = 88;
            pMonster.mExp = 136;
            pMonster.mStr = 24;
            pMonster.mVit = 3;
            pMonster.mAgi = 46;
            pMonster.mDex = 17;
            pMonster.mLuk = 1;
            pMonster.mWspd = 125;
            pMonster.mAtkRange = 65;
            pMonster.setAdditionalSize(-4, -4);
            pMonster.skillChances.put("Scroll of Critical Strikes", 23);
            pMonster.skillChances.put("Scroll of Bash", 5);
            pMonster.mDrops.put("Scroll of Critical Strikes", 3.5f);
            pMonster.mDrops.put("Arena Ticket", 1.0f);
            pMonster.mDrops.put("Ring of Bash", 0.7f);
            pMonster.mDrops.put("Flamy Fungy Egg", 0.5f);
            pMonster.mDrops.put("Flamy Fungy Card", 0.2f);
            pMonster.mSoundHit = 12;
        } else if (pMonster.mName.equals("Fungevil")) {
            pMonster.mLv = 35;
            pMonster.mHpMax = 47150;
            pMonster.mAtkBonus = 120;
            pMonster.mExp = 67200;
            pMonster.mStr = 42;
            pMonster.mVit = 13;
            pMonster.mAgi = 83;
            pMonster.mDex = 3;
            pMonster.mLuk = 3;
            // mCritRateBonus is written only in this branch. Every other name keeps whatever value
            // the object already holds.
            pMonster.mCritRateBonus = 100;
            pMonster.mWspd = 180;
            pMonster.mAtkRange = 80;
            pMonster.mChildMonsterName = "Flamy Fungy";
            // Fungevil's 2 Flamy Fungy children each receive the negative size adjustment (-4, -4)
            // from their own branch.
            pMonster.mChildMonsterCount = 2;
            pMonster.skillChances.put("Scroll of Magnus Strikes", 10);
            pMonster.mDrops.put("Scroll of Critical Strikes", 93.0f);
            pMonster.mDrops.put("Big Heal Potion", 85.0f);
            pMonster.mDrops.put("Crystal Piece", 35.0f);
            pMonster.mDrops.put("Titan's Plate", 27.0f);
            pMonster.mDrops.put("Fungevil Doll", 20.0f);
            pMonster.mDrops.put("Fungevil Egg", 0.6f);
            pMonster.mDrops.put("Fungevil Card", 0.4f);
            pMonster.mSoundHit = 12;
        } else if (pMonster.mName.equals("Spook")) {
            pMonster.mLv = 32;
            pMonster.mHpMax = 4500;
            pMonster.mAtkBonus = 67;
            pMonster.mExp = 166;
            pMonster.mStr = 49;
            pMonster.mVit = 1;
            pMonster.mAgi = 45;
            pMonster.mDex = 25;
            pMonster.mLuk = 25;
            pMonster.mWspd = 110;
            pMonster.mAtkRange = 60;
            pMonster.skillChances.put("Scroll of Casu Ictus", 4);
            pMonster.mDrops.put("Gold Nuggets", 12.0f);
            pMonster.mDrops.put("Scroll of Casu Ictus", 3.0f);
            pMonster.mDrops.put("Old Mystic Box", 0.5f);
            pMonster.mDrops.put("Brutal Axe", 0.5f);
            pMonster.mDrops.put("Spook Egg", 0.5f);
            pMonster.mDrops.put("Spook Card", 0.2f);
            pMonster.mSoundHit = 13;
        } else if (pMonster.mName.equals("Boogoss")) {
            pMonster.mLv = 34;
            pMonster.mHpMax = 53000;
            pMonster.mAtkBonus = 125;
            pMonster.mExp = 60900;
            pMonster.mDefByPercentBonus = 20;
            pMonster.mStr = 65;
            pMonster.mVit = 15;
            pMonster.mAgi = 76;
            pMonster.mDex = 31;
            pMonster.mLuk = 20;
            pMonster.mWspd = 95;
            pMonster.mAtkRange = 90;
            pMonster.mChildMonsterName = "Spook";
            pMonster.mChildMonsterCount = 5;
            pMonster.skillChances.put("Scroll of Casu Ictus", 7);
            pMonster.skillChances.put("Scroll of Magnus Strikes", 14);
            pMonster.mDrops.put("Crystal Piece", 90.0f);
            pMonster.mDrops.put("Old Mystic Box", 40.0f);
            pMonster.mDrops.put("Boogoss Doll", 20.0f);
            pMonster.mDrops.put("Golden Mace", 15.0f);
            pMonster.mDrops.put("Gold Coin", 8.0f);
            pMonster.mDrops.put("Boogoss Egg", 0.6f);
            pMonster.mDrops.put("Boogoss Card", 0.4f);
            pMonster.mSoundHit = 13;
        } else if (pMonster.mName.equals("Fell Spook")) {
            pMonster.mLv = 37;
            pMonster.mHpMax = 6050;
            pMonster.mAtkBonus = 58;
            pMonster.mExp = 273;
            pMonster.mStr = 45;
            pMonster.mVit = 14;
            pMonster.mAgi = 71;
            pMonster.mDex = 25;
            pMonster.mLuk = 29;
            pMonster.mWspd = 120;
            pMonster.mAtkRange = 60;
            // mIsGhost is only ever assigned true, by Fell Spook, Horoboo, Dead Knight and
            // Deadarus. No branch resets it to false, so other names depend on the object's prior
            // value.
            pMonster.mIsGhost = true;
            pMonster.skillChances.put("Scroll of Casu Ictus", 6);
            pMonster.mDrops.put("Old Mystic Box", 1.0f);
            pMonster.mDrops.put("Ring of Casu Ictus", 1.0f);
            pMonster.mDrops.put("Fell Spook Egg", 0.5f);
            pMonster.mDrops.put("Gold Coin", 0.4f);
            pMonster.mDrops.put("Fell Spook Card", 0.2f);
            pMonster.mSoundHit = 13;
        } else if (pMonster.mName.equals("Horoboo")) {
            pMonster.mLv = 39;
            pMonster.mHpMax = 67000;
            pMonster.mAtkBonus = 141;
            pMonster.mExp = 99600;
            pMonster.mDefByPercentBonus = 20;
            pMonster.mStr = 53;
            pMonster.mVit = 45;
            pMonster.mAgi = 105;
            pMonster.mDex = 22;
            pMonster.mLuk = 38;
            pMonster.mWspd = 90;
            pMonster.mAtkRange = 90;
            pMonster.setAdditionalSize(6, 6);
            pMonster.mIsGhost = true;
            pMonster.mChildMonsterName = "Fell Spook";
            // Horoboo lists 8 Fell Spook children, and each of them is also marked as a ghost by
            // its own branch. The parent and children share that flag and the hit sound 13.
            pMonster.mChildMonsterCount = 8;
            pMonster.skillChances.put("Scroll of Casu Ictus", 8);
            pMonster.skillChances.put("Scroll of Magnus Strikes", 19);
            pMonster.skillChances.put("Scroll of Double Strikes", 10);
            pMonster.mDrops.put("Crystal Piece", 75.0f);
            pMonster.mDrops.put("Horoboo Doll", 20.0f);
            pMonster.mDrops.put("Ghostly Slaughterer", 13.0f);
            pMonster.mDrops.put("Gold Coin", 10.0f);
            pMonster.mDrops.put("Speed Potion", 5.0f);
            pMonster.mDrops.put("Horoboo Egg", 0.6f);
            pMonster.mDrops.put("Horoboo Card", 0.4f);
            pMonster.mSoundHit = 13;
        } else if (pMonster.mName.equals("Dead Knight")) {
            pMonster.mLv = 40;
            pMonster.mHpMax = 8300;
            pMonster.mAtkBonus = 121;
            pMonster.mExp = 466;
            pMonster.mDefByPercentBonus = 25;
            pMonster.mStr = 50;
            pMonster.mVit = 49;
            pMonster.mAgi = 55;
            pMonster.mDex = 43;
            pMonster.mLuk = 20;
            pMonster.mWspd = 120;
            pMonster.mAtkRange = 75;
            pMonster.setAdditionalSize(12, -4);
            pMonster.mIsGhost = true;
            pMonster.skillChances.put("Scroll of Double Strikes", 21);
            pMonster.skillChances.put("Scroll of Mighty Bash", 5);
            pMonster.mDrops.put("Scroll of Mighty Bash", 3.5f);
            pMonster.mDrops.put("Stone of Strength", 2.0f);
            pMonster.mDrops.put("Dark Sword", 0.9f);
            pMonster.mDrops.put("Dead Knight Egg", 0.5f);
            pMonster.mDrops.put("Dead Knight Card", 0.2f);
        } else if (pMonster.mName.equals("Deadarus")) {
            pMonster.mLv = 44;
            pMonster.mHpMax = 97000;
            pMonster.mAtkBonus = 150;
            pMonster.mExp = 162000;
            pMonster.mDefByPercentBonus = 35;
            pMonster.mStr = 71;
            pMonster.mVit = 110;
            pMonster.mAgi = 32;
            pMonster.mDex = 52;
            pMonster.mLuk = 35;
            pMonster.mWspd = 105;
            pMonster.mAtkRange = 100;
            // Deadarus passes the largest size adjustment in the method, (46, 30). It also spawns
            // 5 Dead Knights, which themselves pass (12, -4).
            pMonster.setAdditionalSize(46, 30);
            pMonster.mIsGhost = true;
            pMonster.mChildMonsterName = "Dead Knight";
            pMonster.mChildMonsterCount = 5;
            pMonster.skillChances.put("Scroll of Mighty Bash", 20);
            pMonster.mDrops.put("Crystal Piece", 95.0f);
            pMonster.mDrops.put("Scroll of Mighty Bash", 94.0f);
            pMonster.mDrops.put("Stone of Strength", 88.0f);
            pMonster.mDrops.put("Speed Potion", 50.0f);
            pMonster.mDrops.put("Gold Coin", 25.0f);
            pMonster.mDrops.put("Ring of Maghty Bash", 24.0f);
            pMonster.mDrops.put("Bloody Sword", 21.0f);
            pMonster.mDrops.put("Deadarus Doll", 20.0f);
            pMonster.mDrops.put("Deadarus Egg", 0.6f);
            pMonster.mDrops.put("Deadarus Card", 0.4f);
        } else if (pMonster.mName.equals("Evil Popo")) {
            pMonster.mLv = 45;
            pMonster.mHpMax = 13600;
            pMonster.mAtkBonus = 366;
            pMonster.mExp = 694;
            pMonster.mStr = 99;
            pMonster.mVit = 1;
            pMonster.mAgi = 1;
            pMonster.mDex = 10;
            pMonster.mLuk = 15;
            pMonster.mWspd = 120;
            pMonster.mAtkRange = 48;
            pMonster.skillChances.put("Scroll of Double Strikes", 11);
            pMonster.skillChances.put("Scroll of Critical Strikes", 11);
            pMonster.mDrops.put("Big Heal Potion", 70.0f);
            pMonster.mDrops.put("Monster Branch", 6.0f);
            pMonster.mDrops.put("Speed Potion", 1.0f);
            pMonster.mDrops.put("Evil Popo Egg", 0.5f);
            pMonster.mDrops.put("Evil Popo Card", 0.2f);
            pMonster.mSoundHit = 9;
        } else if (pMonster.mName.equals("Rocky Fungy")) {
            pMonster.mLv = 50;
            pMonster.mHpMax = 14500;
            pMonster.mAtkBonus = 257;
            pMonster.mExp = 962;
            pMonster.mStr = 70;
            pMonster.mVit = 170;
            pMonster.mAgi = 20;
            pMonster.mDex = 99;
            pMonster.mLuk = 35;
            pMonster.mWspd = 6;
            pMonster.mAspdBonus = -10;
            pMonster.mAtkRange = 90;
            // Rocky Fungy and the entries after it assign mDefByPercentBonus after mAtkRange
            // rather than near the top. As with other field writes, that order has no effect on
            // the result.
            pMonster.mDefByPercentBonus = 80;
            pMonster.skillChances.put("Scroll of Bash", 13);
            pMonster.mDrops.put("Big Heal Potion", 6.0f);
            pMonster.mDrops.put("Ring of Bash", 1.7f);
            pMonster.mDrops.put("Rocky Fungy Egg", 0.5f);
            pMonster.mDrops.put("Rocky Fungy Card", 0.2f);
            pMonster.mSoundHit = 12;
        } else if (pMonster.mName.equals("Death Rock")) {
            pMonster.mLv = 55;
            pMonster.mHpMax = 201500;
            pMonster.mAtkBonus = 468;
            pMonster.mExp = 466200;
            pMonster.mStr = 75;
            pMonster.mVit = 200;
            pMonster.mAgi = 1;
            pMonster.mDex = 130;
            pMonster.mLuk = 1;
            pMonster.mWspd = 25;
            pMonster.mAspdBonus = -10;
            pMonster.mAtkRange = 100;
            // Death Rock's 95 is the highest percent defense bonus in the method. It is paired
            // with the highest vitality, 200, and a negative attack speed bonus of -10.
            pMonster.mDefByPercentBonus = 95;
            pMonster.setAdditionalSize(10, 0);
            pMonster.skillChances.put("Scroll of Vital Strikes", 10);
            pMonster.mDrops.put("Crystal Piece", 70.0f);
            pMonster.mDrops.put("Scroll of Life Thirst", 50.0f);
            pMonster.mDrops.put("Hard Plate", 40.0f);
            pMonster.mDrops.put("Death Rock Doll", 20.0f);
            pMonster.mDrops.put("Death Rock Egg", 0.6f);
            pMonster.mDrops.put("Death Rock Card", 0.4f);
            pMonster.mSoundHit = 12;
        } else if (pMonster.mName.equals("Warg")) {
            pMonster.mLv = 60;
            pMonster.mHpMax = 24000;
            pMonster.mAtkBonus = 440;
            pMonster.mExp = 2508;
            pMonster.mStr = 120;
            pMonster.mVit = 60;
            pMonster.mAgi = 91;
            pMonster.mDex = 77;
            pMonster.mLuk = 15;
            pMonster.mWspd = 130;
            pMonster.mAtkRange = 100;
            pMonster.mDefByPercentBonus = 28;
            // "Freeze" is the only skill key that is not a scroll name and is never a drop key.
            // Any code that resolves skillChances keys must accept it alongside the scroll names.
            pMonster.skillChances.put("Freeze", 5);
            pMonster.mDrops.put("Crystal Piece", 1.0f);
            pMonster.mDrops.put("Heavy Warg Hammer", 0.7f);
            pMonster.mDrops.put("Warg Egg", 0.5f);
            pMonster.mDrops.put("Magic Card Album", 0.2f);
            pMonster.mDrops.put("Warg Card", 0.2f);
            pMonster.mSoundHit = 15;
        } else if (pMonster.mName.equals("Stormy Warg")) {
            pMonster.mLv = 70;
            // Stormy Warg has the largest mHpMax (1000000) and base level (70) in the method, well
            // within int range. It lists 5 Warg children, each with 24000 HP.
            pMonster.mHpMax = 1000000;
            pMonster.mAtkBonus = 1200;
            pMonster.mExp = 951900;
            pMonster.mStr = 140;
            pMonster.mVit = 80;
            pMonster.mAgi = 120;
            pMonster.mDex = 75;
            pMonster.mLuk = 45;
            pMonster.mWspd = 160;
            pMonster.mAtkRange = 130;
            pMonster.mDefByPercentBonus = 28;
            pMonster.mChildMonsterName = "Warg";
            pMonster.mChildMonsterCount = 5;
            pMonster.skillChances.put("Freeze", 5);
            pMonster.mDrops.put("Moon Stone", 100.0f);
            pMonster.mDrops.put("Crystal Piece", 100.0f);
            pMonster.mDrops.put("Damian's Blue Wrath", 33.0f);
            pMonster.mDrops.put("Magic Card Album", 30.0f);
            pMonster.mDrops.put("Stormy Warg Doll", 20.0f);
            pMonster.mDrops.put("Stormy Warg Egg", 0.6f);
            pMonster.mDrops.put("Stormy Warg Card", 0.3f);
            pMonster.mSoundHit = 15;
        } else if (pMonster.mName.equals("Ragnaroth")) {
            // Ragnaroth has no child entry but five skill chances, the most of any branch, and 14
            // drop entries. Its base level of 50 is below Stormy Warg's 70 even though its mExp is
            // set to 500000.
            pMonster.mLv = 50;
            pMonster.mHpMax = 251000;
            pMonster.mAtkBonus = 295;
            pMonster.mExp = 500000;
            pMonster.mDefByPercentBonus = 55;
            pMonster.mStr = 113;
            pMonster.mVit = 71;
            pMonster.mAgi = 105;
            pMonster.mDex = 121;
            pMonster.mLuk = 55;
            pMonster.mWspd = 195;
            pMonster.mAtkRange = 80;
            pMonster.setAdditionalSize(8, 8);
            pMonster.skillChances.put("Scroll of Casu Ictus", 5);
            pMonster.skillChances.put("Scroll of Bash", 10);
            pMonster.skillChances.put("Scroll of Life Thirst", 10);
            pMonster.skillChances.put("Scroll of Critical Strikes", 10);
            pMonster.skillChances.put("Scroll of Mighty Bash", 10);
            // Several Ragnaroth drops are set at 100.0f, the top value used anywhere in the
            // method. Dolls use 20.0f here and in every other Doll entry except Popo Boss Doll at
            // 25.0f.
            pMonster.mDrops.put("Gold Coin", 100.0f);
            pMonster.mDrops.put("Big Heal Potion", 100.0f);
            pMonster.mDrops.put("Leaf of Breath", 100.0f);
            pMonster.mDrops.put("Crystal Piece", 100.0f);
            pMonster.mDrops.put("Stone of Strength", 50.0f);
            pMonster.mDrops.put("Stone of Vitality", 50.0f);
            pMonster.mDrops.put("Stone of Agility", 50.0f);
            pMonster.mDrops.put("Stone of Dexterity", 50.0f);
            pMonster.mDrops.put("Stone of Luck", 50.0f);
            pMonster.mDrops.put("Emblem of Ragnaroth", 41.0f);
            pMonster.mDrops.put("Ragnaroth Doll", 20.0f);
            pMonster.mDrops.put("Sword of Ragnaroth", 20.0f);
            pMonster.mDrops.put("Ragnaroth Egg", 0.6f);
            pMonster.mDrops.put("Ragnaroth Card", 0.3f);
        }

        // This call sits outside the else-if chain, so it runs on every call: for any matched name
        // after the branch has set mLv, and also for names no branch matches, whose fields and
        // maps stay untouched. pLvRandomizeRange is forwarded unchanged. The method comes from
        // GameConfigNpcs through the static import.
        randomizeMonsterLv(pMonster, pLvRandomizeRange);
    }

}
