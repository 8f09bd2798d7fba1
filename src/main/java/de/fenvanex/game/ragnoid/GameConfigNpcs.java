/*
 * Builds the game's content: it scales monsters by a random level bonus, gives a named player
 * starting stats, places field objects, NPCs and portals on a GameField, and fills in NPC dialogue
 * and shop stock. Every placement helper loads a bitmap through GameWorld.world.resources and
 * appends the new object to the field's mFieldObjects list. configureNpc reads shared
 * GameWorld.world state (player name, level and bag) to choose dialogue. For two NPCs it also
 * consumes a quest voucher and adds a reward to the bag, so a call can change player state as well
 * as text.
 */
package de.fenvanex.game.ragnoid;

import android.graphics.Bitmap;

import static de.fenvanex.game.ragnoid.GameConfigItems.createItem;

/**
 * Game configuration: monster levels, players, field objects,
 * NPC dialogue, NPC shop stock and portals.
 */
public final class GameConfigNpcs {
    
    /**
     * Raises a monster by a random number of extra levels, from zero to pRandomizeRange, and
     * scales its stats by one tenth per extra level. For example, with range 3 and rlv 2 the
     * multiplicator is 1.2, mLv grows by 2, and an mHpMax of 100 becomes 120.
     */
    static void randomizeMonsterLv(Monster pMonster, int pRandomizeRange){
        // A range of zero returns before any random number is drawn, so the monster is left
        // exactly as it was and the shared random sequence is not advanced.
        if (pRandomizeRange == 0) return;
        // nextInt's bound is exclusive, so rlv falls in 0..pRandomizeRange; a negative range
        // of -1 or less makes the bound zero or less, and nextInt then throws
        // IllegalArgumentException.
        int rlv = GameWorld.random.nextInt(pRandomizeRange + 1);
        float multiplicator = 1;
        // When rlv is 0 the multiplicator stays 1, and every stat below keeps its value apart from
        // rounding. Otherwise 1 rolls up to 1.1 and 5 rolls up to 1.5.
        if (rlv != 0) multiplicator += (float)rlv / 10;
        
        pMonster.mLv += rlv;
        pMonster.mHpMax = Math.round(pMonster.mHpMax * multiplicator);
        pMonster.mAtkBonus = Math.round(pMonster.mAtkBonus * multiplicator);
        // The exp is scaled with an offset of 8 added before and removed after, so low exp values
        // grow by more than the plain factor. For example, exp 42 at 1.2 gives (42 + 8) * 1.2 - 8
        // = 52 instead of 50.4. An exp of -8 stays -8.
        pMonster.mExp = Math.round((pMonster.mExp + 8L) * multiplicator - 8f);
        pMonster.mStr = Math.round(pMonster.mStr * multiplicator);
        pMonster.mVit = Math.round(pMonster.mVit * multiplicator);
        pMonster.mAgi = Math.round(pMonster.mAgi * multiplicator);
        pMonster.mDex = Math.round(pMonster.mDex * multiplicator);
        pMonster.mLuk = Math.round(pMonster.mLuk * multiplicator);
    }
    
    /**
     * Only a player whose mName is exactly "Knight" (case-sensitive) gets these starting values.
     * Any other name leaves every field untouched.
     */
    public static void configurePlayer(Player pPlayer){
        if (pPlayer.mName.equals("Knight")){
            pPlayer.mExp = 0;
            pPlayer.mHpIs = 200;
            pPlayer.mStr = 5;
            pPlayer.mVit = 5;
            pPlayer.mAgi = 1;
            pPlayer.mDex = 5;
            pPlayer.mLuk = 1;
            // The range is set as a raw number here, while field objects get a position scaled by
            // GameWorld.scaleDpi. Whether the range is scaled later is not decided in this method.
            pPlayer.mAtkRange = 80;
        }
    }
    
    /**
     * Shorthand for the overload below with pFlat set to false.
     */
    static void createFieldObject(GameField pGameField, String pObjectName, float x, float y) {
        createFieldObject(pGameField, pObjectName, x, y, false);
    }
    
    /**
     * Loads the bitmap named by pObjectName and adds one GameObject at (x, y). GameWorld.scaleDpi
     * is passed to the Point constructor, so callers give unscaled coordinates. The same name
     * serves as both the resource key and the object's name, so it must match an existing
     * resource.
     */
    static void createFieldObject(GameField pGameField, String pObjectName, float x, float y, boolean pFlat) {
        Bitmap bitmap = GameWorld.world.resources.loadBitmapFromResources(pObjectName);
        pGameField.mFieldObjects.add(new GameObject(
                pObjectName,
                new Point(x, y, GameWorld.scaleDpi),
                bitmap, 0, pFlat
        ));
    }
    
    /**
     * Shorthand for the overload below with pFlat set to false.
     */
    static void createFieldObjectsRandomPosition(
            GameField pGameField,
            String pObjectName, 
            int pCount){
        
        createFieldObjectsRandomPosition(pGameField, pObjectName, pCount, false);
    }
    
    /**
     * Adds pCount objects, each placed by the field's own random position picker. A pCount of zero
     * or less adds nothing.
     */
    static void createFieldObjectsRandomPosition(
            GameField pGameField,
            String pObjectName, 
            int pCount,
            boolean pFlat){
        
        for (int i = 0; i < pCount; i++){
            // A new Point is made on each pass, so every object keeps its own position instead of
            // all objects sharing the last one chosen.
            Point randomPosition = new Point();
            pGameField.setRandomPositionOnFieldFor(randomPosition);
            // The bitmap is requested again on every pass, once per object, through the same
            // resource loader.
            Bitmap bitmap = GameWorld.world.resources.loadBitmapFromResources(pObjectName);
            pGameField.mFieldObjects.add(new GameObject(pObjectName, randomPosition, bitmap, 0, pFlat));
        }
    }
    
    /**
     * Only creates and places the NPC. Its dialogue is set by configureNpc, which reads mName from
     * the NPC, so the name must equal one of the strings matched there.
     */
    static void createNPC(GameField pGameField, String pNPCName, Point pPosition){
        Bitmap bitmap = GameWorld.world.resources.loadBitmapFromResources(pNPCName);
        NPC npc = new NPC(pNPCName, pPosition, bitmap, 0);
        pGameField.mFieldObjects.add(npc);
    }
    
    /**
     * Sets npc.mText from npc.mName using exact, case-sensitive matches. An unknown name leaves
     * mText as it was. Dialogue lines use bracketed tokens such as [PLAYER_NAME], [SHOW_STATS] and
     * [SHOW_BAG], and the reply choices are joined to the last question in the same string,
     * sometimes padded with spaces. Keep that text exactly as it is unless whatever reads it is
     * changed too.
     */
    public static void configureNpc(NPC npc){
        
        String pNPCName = npc.mName;
        if (pNPCName.equals("Rufus")){
            // Level 14 or below gets the story text. Level 15 and above gets the Hammer trade
            // offer.
            if (GameWorld.world.mPlayer.mLv <= 14){
                npc.mText = new String[]{
                    "Hey...",
                    "Are you the stranger who came here to help us?",
                    "Yes, you are!",
                    "I was fighting the monsers at the east, but the deeper you go into the forest the stronger they are!",
                    "When I got to their ... ehm ... leader, he wounded me with some vicious strikes.",
                    "I had no chance.",
                    "I can't go out there with this wounds ... and I think I don't want to.",
                    "Good luck to you ... stranger."
                };
            
            } else {
                //upgrade quest
                npc.mText = new String[]{
                        "Hello [PLAYER_NAME], "
                                + "I see that you're getting stronger and stronger!",
                        "I would like to give you my <b>Hammer</b>, "
                                + "the source of my power ...",
                        "But not for free!",
                        "Bring me one <b>Stone of Luck</b> with <b>+5 Luk</b> ...",
                        "Two <b>Crystal Pieces</b> ...",
                        "And the <b>Sword of the Guard</b> that is dropped by <b>Vita</b>!",
                        "Oh ... I almost forgot the <b>Gold Coins</b>, "
                                + "hm ... <b>three</b> should pull me through for the next time.",
                        "Did you already get everything?Yes!No, not yet!"};
            }
            
        } else if (pNPCName.equals("Otes")){
            //for the tutorial
            
            if (GameWorld.world.mPlayer.mPlayerName.equals("")){
                // An empty player name marks the tutorial. The second line asks for the name, so
                // this branch comes first and covers a new player of any level.
                npc.mText = new String[]{
                    "I'm glad you arrived!",
                    "What is your name stranger?Enter text OK ",
                    "Well [PLAYER_NAME], we need your help here.",
                    "Our guard Rufus was almost killed out there ...",
                    "He fought the monsters in the east forest .. ",
                    "But then he met a fearsome creature that nearly killed him!",
                    "Still he is lucky to be alive, "
                            + "unlike the other fighters.",
                    "It seems like this place has a lord, who "
                            + "will never hand over this land to humans!",
                    "I can't go back to the King ... with such bad news.",
                    "Our King Baromes sent me with some farmers and his best guards "
                            + "to discover this land.",
                    "But the only thing I did so far is sitting in this camp "
                            + "and watching the guards dying!",
                    "I hope you are really as special as King Baromes said.",
                    "When you go out there, be prepared!",
                    "Before you start fighting the monsters, you should decide "
                            + "what your strengthen are ...",
                    "[SHOW_STATS]",
                    "And don't forget to equip your weapon and potions",
                    "[SHOW_BAG]",
                    "Ok, now you should be ready for your first <b>Popo</b> at the <b>Popo Field</b>",
                    "Ahh I almost forgot! You should talk to Wiren, he has many tips for you! Good luck!"};
                
            } else if (GameWorld.world.mPlayer.mLv <= 5){
                //ongoing quest
                npc.mText = new String[]{
                    "You should go and train, start with weak monsters at the <b>Popo Field<b>",
                    "We have high hopes of you!"};
                
            } else if (GameWorld.world.mPlayer.mLv <= 40){
                //upgrade quest
                npc.mText = new String[]{
                    "Wow, you are making much progress ...",
                    "A skipper on the boat which brought us here, gave me "
                            + "his <b>Machete</b>.",
                    "He said I will need it here for sure ...",
                    "But I think you will make better use of it.",
                    "I will trade it for some items ...",
                    "I need 10x <b>Big Heal Potions</b> ...",
                    "One <b>Crystal Piece</b> which is dropped by boss monsters only!",
                    "And one <b>Monster Branch</b> that you'll find in <b>Cocoons</b> at "
                            + "the <b>Quiet Place</b>!",
                    "Did you get the items?Of course!No, not yet!"};
                
            } else if (GameWorld.world.mPlayer.mBag.hasItem("Demon's Hand") != null){
                //Reward Quest (Demon's Hand)
                npc.mText = new String[]{
                "Wow ... you have got the <b>Demon's Hand</b>!!!",
                "It's true ... you are the one I always trusted in!",
                "That's a great news, our King Baromes will be pleased to hear that!",
                "Your work here is done!",
                "With your power ... nothing can hurt us here any more!",
                "Go into th woods and show the monsters "
                        + "who their lord is!!"};
                
            } else {
                //ongoing quest
                npc.mText = new String[]{
                    "You are the best fighter here ... by far.",
                    "Did you already face Ragnaroth?",
                    "If so ... hm then you will know that you need "
                            + "more than a powerful weapon to resist him and "
                            + "all his monsters!",
                    "Go to <b>Rocky Valley</b> ... there you will find "
                            + "a Black Mage <b>Adelia</b>...",
                    "She knows what has to be done!",
                };
            }
            
        } else if (pNPCName.equals("Rikk")){
            // The upgrade chances are read once and built into the text when this runs. The
            // dialogue shows the values from that moment, not values after later stat or equipment
            // changes.
            npc.mText = new String[]{
                "Hi [PLAYER_NAME], did you find some <b>Crystal Pieces</b> or <b>Moon Stones</b>?",
                "Those can be used to <b>upgrade</b> your equipment!",
                "But be aware, the upgrade process can <b>fail</b> after the third attempt!",
                "Whenever it fails your weapons or armors upgrade level will be reseted to <b>zero</b>!",
                "<b>Luk</b> increases the success chance.",
                "Your current success chances for your equipment: <b>Weapon =>" + 
                        NPC.getUpgradeWeaponChance() + 
                        "%</b> and <b> Armor =>" +
                        NPC.getUpgradeArmorChance() + "%</b>",
                "Do it for <b>1x Gold Coin</b>?Yes, Weapon!Yes, Armor!  No  "
            };
        } else if (pNPCName.equals("Wiren")){
            // mIsRandomText is set to true only in this branch. No branch here sets it back to
            // false.
            npc.mIsRandomText = true;
            // Wiren's lines are hints that stand on their own, so any one can be shown without the
            // others.
            npc.mText = new String[]{
                "All monsters and bosses are dropping rare items, weapons and cards. Some of them will give you incredible strength!",
                "If you die you will loose some of your experience!",
                "Your <b>STR</> gives your attacks more power!",
                "With much <b>AGI</b> the monsters will often miss you and your attacks are faster!",
                "<b>VIT</b> makes you harder, your health is raised and you will receive less damage!",
                "Your <b>DEX</b> is important for your hit rate, otherwise you will miss the monsters! Additionally your attacks will do more constant damage!",
                "Your <b>LUK</b> affects the chances to receive items from monsters and increases your critical hit rate!",
                "When you open an <b>Old Mystic Box</b>, you'll be surpised. It can hold all kind of items!",
                "The best way to stand against the monsters is to gain experience in fighting them.",
                "With a little luck some of the monsters will drop special items which will make you stronger and give you new abilities.",
                "Take your time to train yourself before fighting the bosses or even Ragnaroth! Otherwise they will tear you in pieces!",
                "Spend your level up points wisely. You can be an agile or defensive hero! A powerful? Or a lucky one? That's your decision!",
                "When you unleash the soul of a monster by using a <b>Monster Branch</b> and afterwards you can defeat it, you'll receive a box which may contain very rare items!",
                "The power of many items is varied, they may be stronger or weaker!",
                "Rikk can make your weapon much stronger, talk to him!",
                "You will gain <b>Gold Nuggets</b> from every item that you destroy!"
            };
        } else if (pNPCName.equals("Cardea")){
            // The heal cost is read when the text is built, just like Rikk's chances, and is fixed
            // in the string until configureNpc runs again.
            npc.mText = new String[]{
                "Hello stranger...",
                "I can heal your wounds for <b>" + NPC.getHealPlayerCost() + "x Gold Nuggets</b>!Heal me!  No  "
            };
        } else if (pNPCName.equals("Erato")){
            // The second line carries both the request and its two reply choices. The third line
            // follows the choice.
            npc.mText = new String[]{
                "Pssst... did you find some of this useless <b>Stones</b>?",
                "Bring me three of them and I'll create a new one ... a better one!Here it is!No, not yet!",                
                "Come back when you find more!"
            };
        } else if (pNPCName.equals("Smith Athos")){
            // The fifth line holds the question and three replies. The first reply starts with "?x
            // Gold Coins", so the question mark serves as both the end of the question and part of
            // the reply's text.
            npc.mText = new String[]{
                "Hello [PLAYER_NAME]! Maybe you already know, I'm a master in gold smelting.",
                "I can smelt all of your <b>Gold Nuggets</b> to <b>Gold Coins</b>.",
                "Or if you like, one <b>Gold Coin</b> to 100 <b>Gold Nuggets</b>!",
                "My work will cost you 1 <b>Gold Nugget</b>.",
                "What shall I smelt for you??x Gold Coins100x Gold NuggetsNothing!",
                "See you again!"
            };
        } else if (pNPCName.equals("Merchant Baleeng")){
            // A single line that offers the shop. Its stock comes from getNpcShopItems under the
            // same name.
            npc.mText = new String[] {
                "Do you need some potions? I have all of them for sale!Shop Baleeng  No  "
            };
        }  else if (pNPCName.equals("Adelia")){
            // Holding a Demon's Hand in the bag is the only thing that picks the reward text.
            // Level and name are not checked for Adelia.
            if (GameWorld.world.mPlayer.mBag.hasItem("Demon's Hand") != null){
                //Reward Quest (Demon's Hand)
                npc.mText = new String[]{
                "Now you have the power to rule this land! Every creature will obey you!"
            };
            
            } else {
                //ongoing quest
                npc.mText = new String[]{
                "I've been expecting you [PLAYER_NAME]...",
                            "I know that you are looking for a way "
                            + "to bring this dangerous land under control.",
                            "Your task here is not done as long as the humans "
                            + "from the camp are in danger of all those monsters.",
                            "As Otes already mentioned...",
                            "There really is a way to get the upper hand!",
                            "I'm able to create the most valuable and powerful item...",
                            "This item will give it's owner the power to control "
                            + "every monster which he sees ... even Ragnaroth!",
                            "To create the <b>Demon's Hand</b> I need all 13 <b>Dolls</b> "
                            + "from each boss monster...",
                            "...1x <b>Emblem of Ragnaroth</b>...",
                            "...3x <b>Deadly Branch</b>...",
                            "...and 66x <b>Gold Coins!</b>",
                            "Bring me all of this items and you will be able to fulfill your final task!Create it!  No  "
            };
            }
        } else if (pNPCName.equals("Hurt Popo")){
            // The reward branch depends on a Quest Voucher that carries the QUEST_VOUCHER_20_POPOS
            // property. Without it, the NPC offers the timed challenge instead.
            Item voucher = GameWorld.world.mPlayer.mBag.hasItemWithProperty("Quest Voucher", Item.QUEST_VOUCHER_20_POPOS);
            if (voucher != null){
                // For example, a stored value of 653 gives 65.3 seconds.
                float timeAsFloat = voucher.getProperty(Item.QUEST_VOUCHER_20_POPOS) / 10f; //100 == time in 1/10th s
                // This text is set before the voucher is consumed, and it is set whatever
                // removeAmount returns.
                npc.mText = new String[]{
                "Ohohoho!!! You killed 20 Popos in " + timeAsFloat + " seconds!",
                "That's amazing... they will never hurt me again!",
                "One day I become an Angry Popo, grrr!",
                "Anyway here is your reward!"
                };
                // Each call that finds a voucher consumes one and grants a reward. Configuring
                // this NPC again while another voucher is held grants another reward.
                if (voucher.removeAmount(1)){
                    // The amount set by createItem is kept for times of 110 seconds or more,
                    // because no branch below matches them.
                    Item bflc = createItem("Blue Four Leaf Clover", null, 4);
                    // Faster times add to createItem's amount: 65.3 seconds rounds to 65 and adds
                    // 80 - 65 + 4 = 19. Exactly 79.6 rounds to 80 and adds 4.
                    if (timeAsFloat < 80) {
                        bflc.mAmount += 80 - Math.round(timeAsFloat) + 4;
                    } else if (timeAsFloat < 90) {
                        bflc.mAmount = 4;
                    } else if (timeAsFloat < 100) {
                        bflc.mAmount = 3;
                    } else if (timeAsFloat < 110) {
                        bflc.mAmount = 2;
                    }
                    // The clover goes into the bag and a new-item message is shown, both during
                    // configuration, before the NPC's text is displayed.
                    GameWorld.world.mPlayer.mBag.addItemToBag(bflc);
                    GameWorld.world.mWorldIndicator.displayNewMessage(bflc);
                }
            } else {
                npc.mText = new String[]{
                "The Popos hate me because I look different ...",
                "It seems to me you are very strong ... would you give them a lesson?",
                "Defeat 20 blue Popos in less than 120 seconds ...",
                "... and I give you some of my rare <b>Blue Four Leaf Clovers</b>!Start  No  "
                };
            }
        } else if (pNPCName.equals("Altar of Hebe")){
            npc.mText = new String[]{        
                "Sacrifice 20 <b>Leafs of Breath</b> and 20 <b>Gold Coins</b> to reset all your stat points!Reset  No  "                
            };
        } else if (pNPCName.equals("Storage Chest")){
            npc.mText = new String[]{          
                "[PLAYER_NAME]'s storage for items!Insert Items  Take Items  "                
            };
        } else if (pNPCName.equals("Rino")){
            npc.mText = new String[]{          
                "Ahahaha...",
                "I bet you have inserted an item into the wrong weapon ...",
                "I may help you!",
                "I can remove all slotted items from your equipped weapon ...",
                "But not for free, it will cost you <b>10 Gold Coins</b>!",
                "The removed items will be placed in your inventory. Should I do it?Remove!  No  "
            };
        } else if (pNPCName.equals("Frewo")){
            npc.mText = new String[]{
              "Hello adventurer...",
              "You should see what beautiful things I have for sale!Shop Frewo  No  "  
            };
        } else if (pNPCName.equals("Shaman Warrior")){
            // Works like the Hurt Popo reward, but keyed on the QUEST_VOUCHER_ARENA_CLEARED
            // property.
            Item voucher = GameWorld.world.mPlayer.mBag.hasItemWithProperty("Quest Voucher", Item.QUEST_VOUCHER_ARENA_CLEARED);
            if (voucher != null){
                npc.mText = new String[]{
                    "Wow! You really have killed all monsters and bosses in the arena!",
                    "That's unbelievable!",
                    "Here is your reward: <b>3x Magic Card Album</b>"                
                };
                // One voucher is consumed per call. The album is only given when removeAmount
                // reports success.
                if (voucher.removeAmount(1)){
                    Item mca = createItem("Magic Card Album", null, 4);
                    // The amount is set to exactly 3, replacing whatever createItem gave, so it
                    // matches the "3x" promised in the text above.
                    mca.mAmount = 3;
                    GameWorld.world.mPlayer.mBag.addItemToBag(mca);
                    GameWorld.world.mWorldIndicator.displayNewMessage(mca);
                }
            } else {
                // The arena price is read when the text is built. The final string holds both the
                // fee and the padded Arena and No replies.
                npc.mText = new String[]{
                    "Hey, are you a warrior? If so, "
                            + "you should try out the arena!",
                    "Here are the rules ...",
                    "The arena consists of several stages.",
                    "Beating all monsters in a stage will be rewarded "
                            + "with a <b>Reward Box</b>.",
                    "The far you come the better are the rewards "
                            + "in the <b>Reward Boxes</b>!",
                    "If you are able to complete all stages in the arena "
                            + "then a special prize is awaiting you here! ",
                    "The entrance fee is one <b>Arena Ticket</b> "
                            + "and <b>" + NPC.getWarpToArenaPrice() + "x Gold Coins</b>!  Arena    No  "
                };
            }
        }
    }
    
    /**
     * Builds a new array on each call, with entries keyed by the same NPC names used in
     * configureNpc. Any other name returns null, so callers must check the result for null.
     */
    public static ShopItem[] getNpcShopItems(String pNpcName){
        
        if (pNpcName.equals("Merchant Baleeng")){
            // The first argument counts up from zero in array order. Some items appear twice with
            // different fourth and fifth values, such as Heal Potion with 10 and 9, then 50 and
            // 40, both priced in Gold Nuggets.
            return new ShopItem[] {
                new ShopItem(0, "Heal Potion", "Heals a small amount of HP", 10, 9, "Gold Nuggets"),
                new ShopItem(1, "Heal Potion", "Heals a small amount of HP", 50, 40, "Gold Nuggets"),
                new ShopItem(2, "Big Heal Potion", "Heals a big amount of HP", 30, 1, "Gold Coin"),
                new ShopItem(3, "Big Heal Potion", "Heals a big amount of HP", 100, 3, "Gold Coin"),
                new ShopItem(4, "Pet Heal Potion", "Heals your pet", 15, 1, "Gold Coin"),
                new ShopItem(5, "Big Pet Heal Potion", "Heals your pet", 25, 3, "Gold Coin"),
                new ShopItem(6, "Leaf of Breath", "Heals all HP", 1, 1, "Gold Coin"),
                new ShopItem(7, "Leaf of Breath", "Heals all HP", 10, 8, "Gold Coin"),
                new ShopItem(8, "Scroll of Provoke", "Provokes and weakens monsters", 1, 1, "Gold Coin"),
                new ShopItem(9, "Arena Ticket", "Ticket for the Arena", 1, 1, "Gold Coin"),                
                new ShopItem(10, "Kitchen Knife", "A simple knife, still better than sticks", 1, 19, "Gold Nuggets"),
                new ShopItem(11, "Big Knife", "A knife with minor attack power and some STR", 1, 29, "Gold Nuggets"),
                new ShopItem(12, "Farmer's Sword", "A simple sword with some DEX", 1, 55, "Gold Nuggets"),
                new ShopItem(13, "Armor Breaker", "Slightly upgraded allrounder sword (req.Lv.13)", 1, 5, "Gold Coin"),
                new ShopItem(14, "Bone Crusher", "Upgraded hammer with huge critical damage (req.Lv.29)", 1, 13, "Gold Coin")
            };
            
        } else if (pNpcName.equals("Frewo")){
            // Frewo's stock is priced in Gold Coin only, and its index runs from 0 to 9 with no
            // gaps. The trailing comma after the last entry is allowed in a Java array
            // initializer.
            return new ShopItem[] {
                new ShopItem(0, "Master Elixir", "+1x Exp Rate for 20 minutes", 1, 4, "Gold Coin"),
                new ShopItem(1, "Lucky Elixir", "+1x Drop Rate for 20 minutes", 1, 4, "Gold Coin"),
                new ShopItem(2, "Empire's Red Jewel", "Accessory grants you permanent +2x Exp Rate", 1, 249, "Gold Coin"),
                new ShopItem(3, "Gems of Riches", "Accessory grants you permanent +1x Drop Rate", 1, 249, "Gold Coin"),
                new ShopItem(4, "Legendary Stones", "Accessory with +2x Exp Rate, +2 Drop Rate and +10 Atk Speed", 1, 950, "Gold Coin"),
                new ShopItem(5, "Legendary Annihilator", "250 Atk, 10 Atk Speed, 10 Luk, +100% Critical Damage, Req. Lv 40", 1, 550, "Gold Coin"),
                new ShopItem(6, "Legendary Plate", "30% Defense, 30% Critical Defense, +7 Str, Req. Lv 35", 1, 350, "Gold Coin"),
                new ShopItem(7, "Moon Stone", "Used for armor upgrades", 1, 5, "Gold Coin"),
                new ShopItem(8, "Deadly Branch", "Summons a random boss monster", 1, 8, "Gold Coin"),
                new ShopItem(9, "Deadly Branch", "Summons a random boss monster", 10, 70, "Gold Coin"),
            };            
        }
        // Reached by every name other than the two above.
        return null;
    }
    
    /**
     * Places a portal that leads to pDestinationField. Both the portal position and the
     * destination are given in grid cells and converted here.
     */
    static void createPortal( 
            GameField pGameField,
            float pPosX,
            float pPosY,
            String pPortalName,
            String pDestinationField,
            float pDestX,
            float pDestY,
            String pSignHole){
        
        // The pSignHole string sets the portal's bitmap and, for one value, whether the portal is
        // flat.
        Bitmap bitmap = GameWorld.world.resources.loadBitmapFromResources(pSignHole);
        // Each coordinate is multiplied by the field's mCellSize. For example, with a cell size of
        // 64, cell (3, 5) becomes (192, 320). GameWorld.scaleDpi is not passed here, unlike in
        // createFieldObject.
        Point portalPosition = new Point(pGameField.mCellSize * pPosX, pGameField.mCellSize * pPosY);
        // The destination is scaled by this field's cell size, not by the destination field's cell
        // size.
        Point destination = new Point(pGameField.mCellSize * pDestX, pGameField.mCellSize * pDestY);
        
        boolean flat = false;
        // Only the exact string "hole1" makes the portal flat. Calling equals on the literal means
        // a null pSignHole gives false here instead of throwing.
        if ("hole1".equals(pSignHole)) flat = true;
        
        GamePortal p = new GamePortal(
            pPortalName,
            pDestinationField, 
            portalPosition,
            destination,
            bitmap,
            flat);
        // The portal is added to the same mFieldObjects list as other field objects.
        pGameField.mFieldObjects.add(p);      
    }
    
    /**
     * Shorthand that uses the "sign" bitmap, which leaves the portal non-flat.
     */
    static void createPortal(
            GameField pGameField,
            float pPosX,
            float pPosY,
            String pPortalName,
            String pDestinationField,
            float pDestX,
            float pDestY){
        createPortal(pGameField, pPosX, pPosY, pPortalName, pDestinationField, pDestX, pDestY,"sign"); 
    }
}
