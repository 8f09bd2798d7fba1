/*
 * Builds monsters and places them on the game field. It makes normal monsters at random field
 * spots, allies tied to the player, bosses with child monsters scattered around them, and ghost
 * monsters whose stats scale with the player's level. Most paths build a Monster with a respawn
 * mode, a state and a type number, run configureMonster with a level randomize range, and add the
 * result to a list. Positions come from the field's random-position method or from
 * getNearRandomPosition. Boss respawn times live in the world's mBossSpawnTime map, which is
 * filled once for every boss and then refreshed one boss at a time.
 */
package de.fenvanex.game.ragnoid;
import java.util.ArrayList;

import static de.fenvanex.game.ragnoid.GameConfigMonsters.configureMonster;

public final class GameConfigSpawns
{
    /**
     * Places the ally near the player's ground position, configures it with randomize range 4,
     * sets the player as its parent and adds it straight to the field's monster list.
     */
    public static void createMonsterAlly(Player pPlayer, GameField pGameField, String pMonsterName)
    {
        Monster mon = new Monster(pMonsterName,
            getNearRandomPosition(pPlayer.mGroundPositionOnField),
            1,
            2,
            6);

        configureMonster(mon, 4);

        mon.mParent = pPlayer;
        // The 50 extra mWspd is applied after configureMonster has run, on top of whatever speed
        // that call left.
        mon.mWspd += 50;
        pGameField.mMonsters.add(mon);
    }

    // simple single spawner method, used for normal monsters
    static void createMonstersRandomPosition(GameField pGameField,
        ArrayList<Monster> pMonsters, String pMonsterName,
        int pCount, int pLvRandomizeRange)
    {
        // Uses type 2 and respawn mode 2 as the defaults.
        createMonstersRandomPosition(pGameField, pMonsters, pMonsterName, pCount, pLvRandomizeRange, 2, 2);
    }

    // simple single spawner method, used for normal monsters (with spawn mode and monster type)
    static void createMonstersRandomPosition(GameField pGameField,
            ArrayList<Monster> pMonsters, String pMonsterName,
            int pCount, int pLvRandomizeRange, int pType, int pRespawnMode)
    {
        // Each monster gets its own new Point, which the field fills in place. A count of zero or
        // less adds nothing. Monsters go into the caller's list, which may or may not be the
        // field's.
        for (int i = 0; i < pCount; ++i)
        {
            Point randPos = new Point();
            pGameField.setRandomPositionOnFieldFor(randPos);
            Monster mon = new Monster(pMonsterName, randPos, pRespawnMode, 2, pType);

            configureMonster(mon, pLvRandomizeRange);

            pMonsters.add(mon);
        }
    }

    // simple single spawner method, creates boss monster and randomize position, and spawns his childs
    static Monster createBossMonsterRandomPosition(GameField pGameField,
        String pBossMonsterName, int pRandomizeRange)
    {
        // The boss is not spawned, so it uses the pre-placed respawn modes, and its position is
        // random.
        return createBossMonster(pGameField, pBossMonsterName, pRandomizeRange, false, null);
    }

    // simple single spawner method, creates boss monster and randomize position, and spawns his childs
    static Monster createBossMonsterRandomPosition(GameField pGameField,
        String pBossMonsterName, int pRandomizeRange, boolean pSpawned)
    {
        return createBossMonster(pGameField, pBossMonsterName, pRandomizeRange, pSpawned, null);
    }

    // creates boss monster at the given (or a random) position, and spawns his childs
    private static Monster createBossMonster(GameField pGameField,
        String pBossMonsterName, int pRandomizeRange, boolean pSpawned, Point pPosition)
    {
        // These are the defaults for a pre-placed boss: boss respawn mode 3, child respawn mode 4,
        // state 1. A spawned boss switches both modes to 1 and the state to 2, and its children
        // always share the boss's state.
        int chRespawnMode = 4;
        int respawnMode = 3;
        int monState = 1;

        if (pSpawned)
        {
            respawnMode = 1;
            chRespawnMode = 1;
            monState = 2;
        }

        Point monPos = new Point();
        // A null position means a random spot on the field. Otherwise the given coordinates are
        // set into the local point.
        if (pPosition == null)
            pGameField.setRandomPositionOnFieldFor(monPos);
        else
            monPos.set(pPosition);

        Monster mon = new Monster(pBossMonsterName, monPos,
                respawnMode,
                monState,
                3);

        configureMonster(mon, pRandomizeRange);

        // The boss is added before its children, so it comes ahead of them in mMonsters.
        pGameField.mMonsters.add(mon);

        // The child count and child name are read from the boss after configureMonster has run.
        // With a count of zero no children are made. Each child is type 4, is placed near monPos,
        // gets randomize range 4 and has the boss as its parent.
        for (int i = 0; i < mon.mChildMonsterCount; ++i)
        {
            Monster chMon = new Monster(mon.mChildMonsterName,
                    getNearRandomPosition(monPos),
                    chRespawnMode,
                    monState,
                    4);

            configureMonster(chMon, 4);

            chMon.mParent = mon;
            chMon.mWspd += 50;
            pGameField.mMonsters.add(chMon);
        }

        return mon;
    }

    // creates random ghost monster
    public static Monster createRandomGhostMonster()
    {
        String monsterName = null;
        
        // nextInt(22) gives 0 to 21, and every value has a case, so the name is never left null.
        switch (GameWorld.random.nextInt(22))
        {
        case 0:
            monsterName = "Popo";
            break;
        case 1:
            monsterName = "Angry Popo";
            break;
        case 2:
            monsterName = "Herbal Popo";
            break;
        case 3:
            monsterName = "Minu";
            break;
        case 4:
            monsterName = "Vita";
            break;
        case 5:
            monsterName = "Fungy";
            break;
        case 6:
            monsterName = "Spook";
            break;
        case 7:
            monsterName = "Green Plant";
            break;
        case 8:
            monsterName = "Dead Knight";
            break;
        case 9:
            monsterName = "Evil Popo";
            break;
        case 10:
            monsterName = "Flamy Fungy";
            break;
        case 11:
            monsterName = "Rocky Fungy";
            break;
        case 12:
            monsterName = "Minuris";
            break;
        case 13:
            monsterName = "Vitress";
            break;
        case 14:
            monsterName = "Big Fungy Boss";
            break;
        case 15:
            monsterName = "Fungevil";
            break;
        case 16:
            monsterName = "Death Rock";
            break;
        case 17:
            monsterName = "Fat Slick";
            break;
        case 18:
            monsterName = "Boogoss";
            break;
        case 19:
            monsterName = "Snake";
            break;
        case 20:
            monsterName = "Snake Lord";
            break;
        case 21:
            monsterName = "Chained Cocoon";
            break;
        default:
            break;
        }

        // not the best randomizer, but ok for random ghost monsters
        int str = GameWorld.random.nextInt(400) - 200;
        int vit = GameWorld.random.nextInt(400) - 200;
        int agi = GameWorld.random.nextInt(400) - 200;
        int dex = GameWorld.random.nextInt(400) - 200;
        int luk = GameWorld.random.nextInt(400) - 200;

        // The divisor shrinks as the player's level rises. At level 1, multi is 80/8 = 10, so a
        // raw roll of -200 to 199 becomes about -20 to 19. At level 73, multi is 1 and the full
        // range remains. Above that, multi falls below 1 and the stats grow.
        float multi = (80.0f / (GameWorld.world.mPlayer.mLv + 7.0f));

        // Compound division of an int by a float works in float and truncates toward zero. For
        // example, 137 / 10 gives 13, and -55 / 10 gives -5.
        str /= multi;
        vit /= multi;
        agi /= multi;
        dex /= multi;
        luk /= multi;

        // Every stat has a floor of 2, so any negative roll ends at 2. At level 1 each stat ends
        // between 2 and 19.
        if (str < 2) str = 2;
        if (vit < 2) vit = 2;
        if (agi < 2) agi = 2;
        if (dex < 2) dex = 2;
        if (luk < 2) luk = 2;
        
        Monster mon = new Monster(monsterName,
                getNearRandomPosition(GameWorld.world.mPlayer.mGroundPositionOnField), // spawn new ghost monster near by
                1,
                2,
                5);

        int statsSum = str + vit + agi + dex + luk;
        
        // The level is the stat sum divided by 7, rounded. With stats 13, 2, 10, 2, 19 the sum is
        // 46, 46 / 7 is about 6.57, and the level is 7. That gives mHpMax = 7*700 + 7*2*10 = 5040
        // and mAtkBonus = 35.
        mon.mLv = Math.round(statsSum / 7.0f);
        mon.mHpMax = (mon.mLv * 700) + (mon.mLv * vit * 10);
        mon.mAtkBonus = mon.mLv * 5;

        mon.mStr = str;
        mon.mVit = vit;
        mon.mAgi = agi;
        mon.mDex = dex;
        mon.mLuk = luk;
        // Gives a value from 5 to 40.
        mon.mDefByPercentBonus = GameWorld.random.nextInt(36) + 5;

        // The multiplier is 100/multi cast to int, which truncates. At level 1 it is 10, so a stat
        // sum of 46 gives 460 exp. At level 2, multi is 80/9, 100/multi is 11.25, and the
        // multiplier is 11.
        mon.mExp = (mon.mStr + mon.mVit + mon.mAgi + mon.mDex + mon.mLuk) * (int)(100.0f / multi);
        // This replaces mWspd outright rather than adding to it, since no configureMonster call is
        // made for ghosts.
        mon.mWspd = mon.mAgi + 100;
        mon.mAtkRange = 100;

        // little adjust for size, based on vit and agi
        int additionalWidth = (int)(20.0f + (vit / 4.0f));
        // For example, vit 19 gives a width of 20 + 4.75, truncated to 24. The minimum stat of 2
        // gives 20.
        int additionalHeight = (int)(20.0f + (agi / 4.0f));
        mon.setAdditionalSize(additionalWidth, additionalHeight);

        mon.mIsGhost = true;

        String skillName = null;
        // All eight rolls have a case, so the ghost always gets exactly one skill, with a chance
        // value from 5 to 20.
        switch (GameWorld.random.nextInt(8))
        {
        case 0:
            skillName = "Scroll of Double Strikes";
            break;
        case 1:
            skillName = "Scroll of Bash";
            break;
        case 2:
            skillName = "Scroll of Magnus Strikes";
            break;
        case 3:
            skillName = "Scroll of Critical Strikes";
            break;
        case 4:
            skillName = "Scroll of Vital Strikes";
            break;
        case 5:
            skillName = "Scroll of Casu Ictus";
            break;
        case 6:
            skillName = "Scroll of Life Thirst";
            break;
        case 7:
            skillName = "Scroll of Mighty Bash";
            break;
        default:
            break;
        }

        mon.skillChances.put(skillName, GameWorld.random.nextInt(16) + 5);
        
        mon.mDrops.put("Old Mystic Box", 30.0f);
        mon.mDrops.put("Crystal Piece", 30.0f);
        mon.mDrops.put("Gold Coin", 6.0f);
        mon.mDrops.put("Mysterious Creature Card", 0.1f);
        
        return mon;
    }

    // creates a random boss monster with childs at the given position
    public static void createBossMonsterRandom(Point pPosition)
    {
        String monsterName = null;

        // The same 14 boss names as createBossMonsterRandomNoChild, each with a case.
        switch (GameWorld.random.nextInt(14))
        {
        case 0:
            monsterName = "Popo Boss";
            break;
        case 1:
            monsterName = "Minuris";
            break;
        case 2:
            monsterName = "Vitress";
            break;
        case 3:
            monsterName = "Big Fungy Boss";
            break;
        case 4:
            monsterName = "Fungevil";
            break;
        case 5:
            monsterName = "Death Rock";
            break;
        case 6:
            monsterName = "Snake Lord";
            break;
        case 7:
            monsterName = "Fat Slick";
            break;
        case 8:
            monsterName = "Boogoss";
            break;
        case 9:
            monsterName = "Horoboo";
            break;
        case 10:
            monsterName = "Deadarus";
            break;
        case 11:
            monsterName = "Ragnaroth";
            break;
        case 12:
            monsterName = "Chained Cocoon";
            break;
        case 13:
            monsterName = "Stormy Warg";
            break;
        default:
            break;
        }        

        // Passing true uses the spawned settings, so the boss and its children get respawn mode 1
        // and state 2. A null position falls back to a random spot on the field. The returned boss
        // is discarded.
        createBossMonster(GameWorld.world.mGameField,
            monsterName,
            3,
            true,
            pPosition);
    }

    // no child simple single spawner method
    public static Monster createBossMonsterRandomNoChild(Point pPosition)
    {
        // Unlike createBossMonster, this spawns no children and does not add the boss to the
        // field. The caller must place the returned monster itself.
        String monsterName = null;
        switch (GameWorld.random.nextInt(14))
        {
        case 0:
            monsterName = "Popo Boss";
            break;
        case 1:
            monsterName = "Minuris";
            break;
        case 2:
            monsterName = "Vitress";
            break;
        case 3:
            monsterName = "Big Fungy Boss";
            break;
        case 4:
            monsterName = "Fungevil";
            break;
        case 5:
            monsterName = "Death Rock";
            break;
        case 6:
            monsterName = "Snake Lord";
            break;
        case 7:
            monsterName = "Fat Slick";
            break;
        case 8:
            monsterName = "Boogoss";
            break;
        case 9:
            monsterName = "Horoboo";
            break;
        case 10:
            monsterName = "Deadarus";
            break;
        case 11:
            monsterName = "Ragnaroth";
            break;
        case 12:
            monsterName = "Chained Cocoon";
            break;
        case 13:
            monsterName = "Stormy Warg";
            break;
        default:
            break;
        }
       
        Monster mon = new Monster(monsterName,
                pPosition,
                1,
                2,
                3);
        
        configureMonster(mon, 3);

        return mon;
    }

    // calculates a near random position around a center position
    public static Point getNearRandomPosition(Point pCenter)
    {
        // Each axis is offset by (nextInt(200) - 100) * GameWorld.scaleDpi, a raw step from -100
        // to 99. With scaleDpi 2 that is -200 to 198 around the center.
        return new Point(pCenter.x + ((GameWorld.random.nextInt(200) - 100) * GameWorld.scaleDpi), pCenter.y + ((GameWorld.random.nextInt(200) - 100) * GameWorld.scaleDpi));
    }

    // configure respawn timer for each boss
    public static void configureBossSpawnTime()
    {
        // The quick setting halves the range. nextInt throws on a bound of zero or less, so
        // RESPAWN_BOSS_RANDOM_TIME must be at least 4 for time / 2 to stay positive when the range
        // is halved.
        int time = Monster.RESPAWN_BOSS_RANDOM_TIME;

        if (Settings.bossSpawnQuick)
            time /= 2;

        // The first three bosses draw from half the range, so they tend to come due sooner. These
        // values are stored without adding mUpTime, unlike reconfigureBossSpawnTime, so they are
        // measured from zero.
        GameWorld.world.mBossSpawnTime.put("Popo Boss", GameWorld.random.nextInt(time / 2));
        GameWorld.world.mBossSpawnTime.put("Chained Cocoon", GameWorld.random.nextInt(time / 2));
        GameWorld.world.mBossSpawnTime.put("Minuris", GameWorld.random.nextInt(time / 2));
        GameWorld.world.mBossSpawnTime.put("Fat Slick", GameWorld.random.nextInt(time));
        GameWorld.world.mBossSpawnTime.put("Vitress", GameWorld.random.nextInt(time));
        GameWorld.world.mBossSpawnTime.put("Snake Lord", GameWorld.random.nextInt(time));
        GameWorld.world.mBossSpawnTime.put("Big Fungy Boss", GameWorld.random.nextInt(time));
        GameWorld.world.mBossSpawnTime.put("Fungevil", GameWorld.random.nextInt(time));
        GameWorld.world.mBossSpawnTime.put("Death Rock", GameWorld.random.nextInt(time));
        GameWorld.world.mBossSpawnTime.put("Boogoss", GameWorld.random.nextInt(time));
        GameWorld.world.mBossSpawnTime.put("Horoboo", GameWorld.random.nextInt(time));
        GameWorld.world.mBossSpawnTime.put("Deadarus", GameWorld.random.nextInt(time));
        GameWorld.world.mBossSpawnTime.put("Ragnaroth", GameWorld.random.nextInt(time));
        GameWorld.world.mBossSpawnTime.put("Stormy Warg", GameWorld.random.nextInt(time));
    }

    // reconfigure respawn timer for specific boss
    public static void reconfigureBossSpawnTime(String bossName)
    {
        int time = Monster.RESPAWN_BOSS_RANDOM_TIME;

        if (Settings.bossSpawnQuick)
            time /= 2;

        // The new due time is the current uptime, cast to int, plus a random amount from 0 to time
        // - 1. put replaces the boss's entry, or creates one for a name not yet in the map.
        GameWorld.world.mBossSpawnTime.put(bossName, (int)GameWorld.world.mUpTime + GameWorld.random.nextInt(time));
    }
}
