/*
 * Fills a GameField with the map content for one named field. loadFieldConfig picks a branch by
 * exact field name. Each branch sets the grid size and fills an int grid of tile indices from the
 * shared GameWorld.random, then writes fixed indices over chosen cells. It then turns that grid
 * into cells through GameWorld.world.resources and derives the cell and field pixel sizes. Only
 * after that sizing does the branch place objects, NPCs, monsters, bosses and portals through
 * statically imported helpers. Portals link fields by name, and most links have a matching portal
 * on the target field that points back.
 */
package de.fenvanex.game.ragnoid;

import java.util.Map;

import static de.fenvanex.game.ragnoid.GameConfigNpcs.createFieldObject;
import static de.fenvanex.game.ragnoid.GameConfigNpcs.createFieldObjectsRandomPosition;
import static de.fenvanex.game.ragnoid.GameConfigNpcs.createNPC;
import static de.fenvanex.game.ragnoid.GameConfigNpcs.createPortal;
import static de.fenvanex.game.ragnoid.GameConfigSpawns.createBossMonsterRandomPosition;
import static de.fenvanex.game.ragnoid.GameConfigSpawns.createMonstersRandomPosition;

/**
 * Holds only static members, so it is used without creating instances, and final prevents
 * subclassing.
 */
public final class GameConfig {
	
	/**
	 * These three are compile-time constants, so javac copies their values into every class that
	 * reads them; after changing one, those classes must be recompiled as well.
	 */
	public static final int MAX_PLAYER_LV = 80;
	public static final float EXP_RATE = 1f;
	public static final float DROP_RATE = 1f;
	
	/*
	 * CALCULATE POSITION FOR NPC, LIFE ENTITY AND PORTALS HERE
	 * */
	public static void loadFieldConfig(String fieldName, GameField gameField) {
		// Each branch compares the whole name with equals, so case and spacing must match exactly,
		// and a name that matches no branch leaves gameField untouched. Coast Camp is 9 by 9 with
		// random base tiles 2 to 5 (nextInt(4) gives 0..3, plus 2), and the loops below write
		// fixed tiles over them. Later writes overwrite earlier ones, so the order of these loops
		// decides which value wins where two patterns meet.
		if(fieldName.equals("Coast Camp")) {
			gameField.cellCount = 9;
			int[][] fieldArray = new int[gameField.cellCount][gameField.cellCount];
			
			for(int x = 0; x < gameField.cellCount; x++){
		        for(int y = 0; y < gameField.cellCount; y++){
		        	// The random range here starts at 2, so indices 0 and 1 appear only where the
		        	// next two loops place them.
		        	fieldArray[x][y] = GameWorld.random.nextInt(4)+2;
		        }
			}
			
			// Every cell with second index 0 becomes 0, and in the next loop every cell with
			// second index 1 becomes 1, across all nine first indices.
			for(int y = 0; y < gameField.cellCount; y++){
				fieldArray[y][0] = 0;
			}
			
			for(int y = 0; y < gameField.cellCount; y++){
				fieldArray[y][1] = 1;
			}
			
			// The next blocks draw a framed rectangle over first indices 1 to 6 and second indices
			// 2 to 8. It has 7 along first index 1, 6 inside, 8 along first index 6, 10 and 9 on
			// the two side edges, and four distinct corner tiles.
			for(int x = 3; x < 8; x++){
		        fieldArray[1][x] = 7;
			}
			
			for(int y = 2; y < 6; y++){
				for(int x = 3; x < 8; x++){
					fieldArray[y][x] = 6;
				}
		    }
			
			for(int x = 3; x < 8; x++){
		        fieldArray[6][x] = 8;
			}
			
			for(int y = 2; y < 6; y++){
				fieldArray[y][2] = 10;
		    }
			
			for(int y = 2; y < 6; y++){
				fieldArray[y][8] = 9;
		    }
			
			// None of the edge loops reach the four corners, so without these lines they would
			// keep their random base value; for example, cell [1][2] stays random until it is set
			// to 14 here.
			fieldArray[1][8] = 11;
			fieldArray[6][8] = 12;
			fieldArray[6][2] = 13;
			fieldArray[1][2] = 14;
			
			// The resources object turns the index grid into cell objects for this field name. The
			// cell size is read only from the height of cell [0][0]'s bitmap, and the field's
			// pixel size is that height times the cell count: a 64 px cell on this 9-cell field
			// gives 576. The same three steps end the grid part of every branch, before any
			// placement call.
			gameField.mCells = GameWorld.world.resources.getGameFieldCells(fieldName, fieldArray);		 
			gameField.mCellSize = gameField.mCells[0][0].mCellBitmap.getHeight();
			gameField.mFieldSizePx = gameField.mCellSize * gameField.cellCount;
			
			//set position man has to calculate by his own
			createFieldObject(gameField, "tree1", 173,125);
			// Hand-placed objects take fixed int coordinate pairs, so each of these calls puts one
			// object at the same spot on every load.
			createFieldObject(gameField, "tree1", 190,73);
			createFieldObject(gameField, "tree1", 215,89);
			
			createFieldObject(gameField, "tree2", 252,99);
			
			createFieldObject(gameField, "tree1", 288,85);
			createFieldObject(gameField, "tree1", 312,55);
			createFieldObject(gameField, "tree1", 342,101);
			
			createFieldObject(gameField, "tree2", 382,61);			
			createFieldObject(gameField, "tree2", 452,91);
			createFieldObject(gameField, "tree2", 492,77);
			createFieldObject(gameField, "tree2", 559,71);
			
			createFieldObject(gameField, "tree1", 611,88);
			createFieldObject(gameField, "tree1", 651,68);
			
			createFieldObject(gameField, "tree2", 688,88);
			createFieldObject(gameField, "tree1", 711,65);
			createFieldObject(gameField, "tree2", 749,77);
			
			//gras
			createFieldObject(gameField, "gras22", 181, 800);
			createFieldObject(gameField, "gras11", 190, 670);
			createFieldObject(gameField, "gras11", 201, 658);
			createFieldObject(gameField, "gras22", 184, 758);
			createFieldObject(gameField, "gras22", 280, 628);
			createFieldObject(gameField, "gras11", 281, 718);
			createFieldObject(gameField, "gras22", 295, 830);
			createFieldObject(gameField, "gras22", 348, 810);
			createFieldObject(gameField, "gras11", 351, 768);
			createFieldObject(gameField, "gras11", 381, 660);
			createFieldObject(gameField, "gras22", 411, 748);
			createFieldObject(gameField, "gras11", 451, 780);
			createFieldObject(gameField, "gras22", 471, 718);
			createFieldObject(gameField, "gras11", 500, 768);
			createFieldObject(gameField, "gras11", 540, 778);
			createFieldObject(gameField, "gras11", 570, 728);
			createFieldObject(gameField, "gras11", 597, 750);
			createFieldObject(gameField, "gras11", 660, 620);
			createFieldObject(gameField, "gras11", 633, 750);
			createFieldObject(gameField, "gras22", 611, 830);
			
			createFieldObject(gameField, "gras22", 248, 710);
			createFieldObject(gameField, "gras11", 711, 668);
			createFieldObject(gameField, "gras11", 251, 760);
			createFieldObject(gameField, "gras22", 431, 648);
			createFieldObject(gameField, "gras11", 551, 680);

			createFieldObject(gameField, "gras22", 766, 648);
			
			//other objects
			createFieldObject(gameField, "bridge", 110, 460);
			
			// This call passes an extra true, a flag also passed for the pdl objects and for
			// stone5 further down; every other object call uses the form without it.
			createFieldObject(gameField, "fire place", 510, 200, true);
			
			// NPCs are placed at a Point built with GameWorld.scaleDpi as its third argument,
			// while field objects take bare ints. Each NPC is given by its name string.
			createNPC(gameField, "Rufus", new Point(570, 180, GameWorld.scaleDpi));
			createNPC(gameField, "Rino", new Point(380, 151, GameWorld.scaleDpi));
			createNPC(gameField, "Rikk", new Point(440, 177, GameWorld.scaleDpi));
			createNPC(gameField, "Otes", new Point(233, 374, GameWorld.scaleDpi));
			createNPC(gameField, "Wiren", new Point(480, 277, GameWorld.scaleDpi));
			createNPC(gameField, "Merchant Baleeng", new Point(680, 330, GameWorld.scaleDpi));
			createNPC(gameField, "Smith Athos", new Point(560, 592, GameWorld.scaleDpi));
			createNPC(gameField, "Altar of Hebe", new Point(298, 648, GameWorld.scaleDpi));
					
			// The storage chest is set up through the same NPC call as the characters above.
			createNPC(gameField, "Storage Chest", new Point(230, 150, GameWorld.scaleDpi));
			
			//set position
			createPortal(gameField, 8.5f, 5f, "Popo Field", "Popo Field", 1.5f, 6f);
		} else if(fieldName.equals("Popo Field")) {
			// Popo Field and the other plain branches below only draw a random base layer, here
			// indices 0 to 3 over 16 by 16, with no fixed tiles on top.
			gameField.cellCount = 16;
			int[][] fieldArray = new int[gameField.cellCount][gameField.cellCount];
			
			for(int x = 0; x < gameField.cellCount; x++){
		        for(int y = 0; y < gameField.cellCount; y++){
		        	fieldArray[x][y] = GameWorld.random.nextInt(4);
		        }
			}
			
			gameField.mCells = GameWorld.world.resources.getGameFieldCells(fieldName, fieldArray);		 
			gameField.mCellSize = gameField.mCells[0][0].mCellBitmap.getHeight();
			gameField.mFieldSizePx = gameField.mCellSize * gameField.cellCount;
			
			//set position random
			createFieldObjectsRandomPosition(gameField, "tree1", 20);
			// Random-position objects are placed only after mCells and the pixel sizes are set, as
			// in every branch.
			createFieldObjectsRandomPosition(gameField, "tree2", 35);

			createFieldObjectsRandomPosition(gameField, "stone2", 7);
			
			// Each monster call passes the field, its mMonsters collection, a name and two ints.
			// The same name may appear in several calls with different int pairs, as Popo does
			// here.
			createMonstersRandomPosition(gameField,gameField.mMonsters,"Eggs",1,0);
			createMonstersRandomPosition(gameField,gameField.mMonsters,"Popo",6,1);
			createMonstersRandomPosition(gameField,gameField.mMonsters,"Popo",4,4);
			createMonstersRandomPosition(gameField,gameField.mMonsters,"Angry Popo",5,5);
			
			createMonstersRandomPosition(gameField,gameField.mMonsters,"Minu",1,0);
			
			//bosses
			createBossMonsterRandomPosition(gameField, "Popo Boss", 3);
			
			createNPC(gameField, "Cardea", new Point(163, 244, GameWorld.scaleDpi));
			createNPC(gameField, "Hurt Popo", new Point(1310, 1200, GameWorld.scaleDpi));

			// Each of this field's four targets has its own portal named Popo Field near the
			// target position given here; for example, Feline Lawn's is at 1, 9, beside 1.5, 9.
			createPortal(gameField, 15f, 9f, "Feline Lawn", "Feline Lawn", 1.5f, 9f);
			createPortal(gameField, 10f, 1.3f, "Quiet Place", "Quiet Place", 5f, 8f);
			createPortal(gameField, 1f, 6f, "Coast Camp", "Coast Camp", 8f, 5f);
			createPortal(gameField, 7f, 15.5f, "Desert", "Desert", 12f, 1.5f);
		} else if(fieldName.equals("Desert")) {
			// Desert uses the shared helper with a random range of 1, so nextInt(1) always returns
			// 0 and all 400 tiles of the 20 by 20 grid get index 0. Each of those draws still
			// advances GameWorld.random.
			configureField(fieldName, gameField, 20, 1);
			
			// Fixed clusters: tree10 near the upper left, tree11 around x 955 to 1101, and then
			// cacti and rocks between x 1266 and 1538 and y 1076 and 1352.
			createFieldObject(gameField, "tree10", 329, 241);
			createFieldObject(gameField, "tree10", 211, 287);
			createFieldObject(gameField, "tree10", 165, 319);
			createFieldObject(gameField, "tree10", 265, 311);
			createFieldObject(gameField, "tree10", 207, 360);
			
			createFieldObject(gameField, "tree11", 955, 474);
			createFieldObject(gameField, "tree11", 969, 539);
			createFieldObject(gameField, "tree11", 1004, 468);
			createFieldObject(gameField, "tree11", 1037, 554);
			createFieldObject(gameField, "tree11", 1053, 458);
			createFieldObject(gameField, "tree11", 1084, 523);
			createFieldObject(gameField, "tree11", 1101, 489);
			
			createFieldObject(gameField, "cac1", 1279, 1247);
			createFieldObject(gameField, "cac1", 1292, 1203);
			createFieldObject(gameField, "cac1", 1317, 1173);
			createFieldObject(gameField, "cac1", 1317, 1232);
			createFieldObject(gameField, "cac1", 1319, 1281);
			createFieldObject(gameField, "cac1", 1344, 1140);
			createFieldObject(gameField, "cac1", 1357, 1222);
			createFieldObject(gameField, "cac1", 1370, 1273);
			createFieldObject(gameField, "cac1", 1370, 1173);
			createFieldObject(gameField, "cac1", 1383, 1141);
			createFieldObject(gameField, "cac1", 1396, 1249);
			createFieldObject(gameField, "cac1", 1413, 1297);
			createFieldObject(gameField, "cac1", 1430, 1255);
			createFieldObject(gameField, "cac1", 1428, 1124);
			createFieldObject(gameField, "cac1", 1440, 1158);
			createFieldObject(gameField, "cac1", 1440, 1223);
			createFieldObject(gameField, "cac1", 1458, 1190);
			createFieldObject(gameField, "cac1", 1471, 1142);
			createFieldObject(gameField, "cac1", 1471, 1263);
			createFieldObject(gameField, "cac1", 1497, 1174);
			createFieldObject(gameField, "cac1", 1496, 1216);
			createFieldObject(gameField, "cac1", 1538, 1184);
			
			createFieldObject(gameField, "rock3", 1400, 1199);
			
			createFieldObject(gameField, "rock1", 1266, 1139);
			createFieldObject(gameField, "rock1", 1287, 1138);
			createFieldObject(gameField, "rock1", 1277, 1128);
			
			createFieldObject(gameField, "rock1", 1389, 1086);
			createFieldObject(gameField, "rock1", 1406, 1080);
			createFieldObject(gameField, "rock1", 1388, 1076);
			
			createFieldObject(gameField, "rock1", 1418, 1328);
			
			createFieldObject(gameField, "rock1", 1524, 1280);
			createFieldObject(gameField, "rock1", 1525, 1263);
			createFieldObject(gameField, "rock1", 1508, 1269);
			
			createFieldObject(gameField, "rock2", 1314, 1092);
			createFieldObject(gameField, "rock2", 1331, 1090);
			createFieldObject(gameField, "rock2", 1302, 1079);
			
			createFieldObject(gameField, "rock2", 1536, 1223);
			
			createFieldObject(gameField, "rock2", 1469, 1307);
			
			createFieldObject(gameField, "rock2", 1383, 1343);
			createFieldObject(gameField, "rock2", 1358, 1352);
			createFieldObject(gameField, "rock2", 1361, 1332);
			
			
			// Plants, palms and rocks are mixed in this cluster, so the call order, not the object
			// kind, sets the order of creation.
			createFieldObject(gameField, "pl1", 1225, 306);
			createFieldObject(gameField, "tree11", 1204, 292);
			createFieldObject(gameField, "pl1", 1174, 282);
			createFieldObject(gameField, "pl1", 1159, 266);
			createFieldObject(gameField, "tree10", 1171, 242);
			createFieldObject(gameField, "pl1", 1202, 240);
			createFieldObject(gameField, "pl1", 1187, 222);
			createFieldObject(gameField, "tree10", 1208, 215);
			createFieldObject(gameField, "pl1", 1240, 210);
			
			createFieldObject(gameField, "tree11", 1266, 224);
			createFieldObject(gameField, "pl1", 1284, 245);
			createFieldObject(gameField, "pl1", 1308, 258);
			createFieldObject(gameField, "rock3", 1250, 332);
			createFieldObject(gameField, "rock3", 1333, 273);
			
			// After the fixed clusters, more of the same object kinds are scattered at random
			// positions.
			createFieldObjectsRandomPosition(gameField, "tree10", 10);
			createFieldObjectsRandomPosition(gameField, "tree11", 10);
			createFieldObjectsRandomPosition(gameField, "pl1", 14);
			
			createFieldObjectsRandomPosition(gameField, "rock1", 5);
			createFieldObjectsRandomPosition(gameField, "rock2", 7);		
			createFieldObjectsRandomPosition(gameField, "rock3", 3);
			createFieldObjectsRandomPosition(gameField, "cac1", 15);
			
			createMonstersRandomPosition(gameField,gameField.mMonsters,"Snake Egg",8,0);
			createMonstersRandomPosition(gameField,gameField.mMonsters,"Snake",14,5);
			createBossMonsterRandomPosition(gameField, "Snake Lord", 3);
			
			createNPC(gameField, "Frewo", new Point(1259, 276, GameWorld.scaleDpi));
			
			// The target 7, 15 lies beside Popo Field's own Desert portal at 7, 15.5.
			createPortal(gameField, 12f, 1.3f, "Popo Field", "Popo Field", 7f, 15f);
		} else if(fieldName.equals("Feline Lawn")) {
			// Feline Lawn uses the same plain layout as Popo Field: 16 by 16 with indices 0 to 3.
			gameField.cellCount = 16;
			int[][] fieldArray = new int[gameField.cellCount][gameField.cellCount];
			
			for(int x = 0; x < gameField.cellCount; x++){
		        for(int y = 0; y < gameField.cellCount; y++){
		        	fieldArray[x][y] = GameWorld.random.nextInt(4);
		        }
			}
			
			gameField.mCells = GameWorld.world.resources.getGameFieldCells(fieldName, fieldArray);		 
			gameField.mCellSize = gameField.mCells[0][0].mCellBitmap.getHeight();
			gameField.mFieldSizePx = gameField.mCellSize * gameField.cellCount;
			
			//set position random
			createFieldObjectsRandomPosition(gameField, "tree2", 20);
			createFieldObjectsRandomPosition(gameField, "tree1", 4);
			createFieldObjectsRandomPosition(gameField, "gras3", 9);
			createFieldObjectsRandomPosition(gameField, "gras4", 9);
			createFieldObjectsRandomPosition(gameField, "stone1", 5);
			
			createMonstersRandomPosition(gameField,gameField.mMonsters,"Eggs",1,0);
			createMonstersRandomPosition(gameField,gameField.mMonsters,"Minu",10,6);
			createMonstersRandomPosition(gameField,gameField.mMonsters,"Herbal Popo",2,3);
			
			//bosses
			createBossMonsterRandomPosition(gameField, "Minuris", 2);
			
			createNPC(gameField, "Erato", new Point(793, 171, GameWorld.scaleDpi));
			
			// Five links, more than any other field here. Each target field holds a Feline Lawn
			// portal near the position given; for example, Grassland's is at 1, 6, beside 1.5, 6.
			createPortal(gameField, 3f, 1.3f, "Green Oasis", "Green Oasis", 7f, 8f);
			createPortal(gameField, 12f, 1.3f, "Green Path", "Green Path", 4f, 8f);
			createPortal(gameField, 15f, 9f, "Grassland", "Grassland", 1.5f, 6f);
			createPortal(gameField, 11f, 15.5f, "The Moor", "The Moor", 4f, 1.5f);
			createPortal(gameField, 1f, 9f, "Popo Field", "Popo Field", 14.5f, 9f);
		} else if(fieldName.equals("Green Oasis")) {
			// Green Oasis starts from random 0 to 3 on 9 by 9. It then marks the anti-diagonal
			// where the two indices sum to 11 with tile 4, and every cell past that diagonal with
			// random 5 to 8.
			gameField.cellCount = 9;
			int[][] fieldArray = new int[gameField.cellCount][gameField.cellCount];
			
			for(int x = 0; x < gameField.cellCount; x++){
		        for(int y = 0; y < gameField.cellCount; y++){
		        	fieldArray[x][y] = GameWorld.random.nextInt(4);
		        }
			}
			
			// These six cells are exactly those with index sum 11, from [3][8] to [8][3].
			fieldArray[3][8] = 4;
			fieldArray[4][7] = 4;
			fieldArray[5][6] = 4;
			fieldArray[6][5] = 4;
			fieldArray[7][4] = 4;
			fieldArray[8][3] = 4;
			
			// These 15 writes cover every cell whose index sum is at least 12, from [4][8] (sum
			// 12) to [8][8] (sum 16). nextInt(4)+5 gives 5 to 8.
			fieldArray[4][8] = GameWorld.random.nextInt(4)+5;
			fieldArray[5][8] = GameWorld.random.nextInt(4)+5;
			fieldArray[5][7] = GameWorld.random.nextInt(4)+5;
			fieldArray[6][8] = GameWorld.random.nextInt(4)+5;
			fieldArray[6][7] = GameWorld.random.nextInt(4)+5;
			fieldArray[6][6] = GameWorld.random.nextInt(4)+5;
			fieldArray[7][8] = GameWorld.random.nextInt(4)+5;
			fieldArray[7][7] = GameWorld.random.nextInt(4)+5;
			fieldArray[7][6] = GameWorld.random.nextInt(4)+5;
			fieldArray[7][5] = GameWorld.random.nextInt(4)+5;
			fieldArray[8][8] = GameWorld.random.nextInt(4)+5;
			fieldArray[8][7] = GameWorld.random.nextInt(4)+5;
			fieldArray[8][6] = GameWorld.random.nextInt(4)+5;
			fieldArray[8][5] = GameWorld.random.nextInt(4)+5;
			fieldArray[8][4] = GameWorld.random.nextInt(4)+5;
			
			gameField.mCells = GameWorld.world.resources.getGameFieldCells(fieldName, fieldArray);		 
			gameField.mCellSize = gameField.mCells[0][0].mCellBitmap.getHeight();
			gameField.mFieldSizePx = gameField.mCellSize * gameField.cellCount;			
			
			createFieldObjectsRandomPosition(gameField, "stone1", 12);
			
			// Besides stones, this field's only content is one monster kind and its portal.
			createMonstersRandomPosition(gameField,gameField.mMonsters,"Green Plant",9,9);
			
			createPortal(gameField, 7f, 8.5f, "Feline Lawn", "Feline Lawn", 3f, 1.5f);
		} else if(fieldName.equals("Quiet Place")) {
			// Quiet Place is 10 by 10 with indices 0 to 3.
			gameField.cellCount = 10;
			int[][] fieldArray = new int[gameField.cellCount][gameField.cellCount];
			
			for(int x = 0; x < gameField.cellCount; x++){
		        for(int y = 0; y < gameField.cellCount; y++){
		        	fieldArray[x][y] = GameWorld.random.nextInt(4);
		        }
			}
			
			gameField.mCells = GameWorld.world.resources.getGameFieldCells(fieldName, fieldArray);		 
			gameField.mCellSize = gameField.mCells[0][0].mCellBitmap.getHeight();
			gameField.mFieldSizePx = gameField.mCellSize * gameField.cellCount;
			
			createFieldObjectsRandomPosition(gameField, "tree2", 14);
			createFieldObjectsRandomPosition(gameField, "stone1", 8);
			
			// The Arena's exit portal names this field as its target, with position 8, 4.5.
			createNPC(gameField, "Shaman Warrior", new Point(730, 400, GameWorld.scaleDpi));
			
			createMonstersRandomPosition(gameField,gameField.mMonsters,"Cocoon",12,0);
			
			//bosses
			createBossMonsterRandomPosition(gameField, "Chained Cocoon", 0);
			
			// Popo Field's Quiet Place portal is at 10, 1.3, beside the 10, 1.5 target here.
			createPortal(gameField, 5f, 8.5f, "Popo Field", "Popo Field", 10f, 1.5f);			
		} else if(fieldName.equals("Arena")) {
			// The Arena grid is 11 by 11 with base tiles 0 or 1. On top of that comes a 7 by 7
			// frame over indices 2 to 8 and a 5 by 5 interior of random 6 or 7.
			gameField.cellCount = 11;
			int[][] fieldArray = new int[gameField.cellCount][gameField.cellCount];
			
			for(int x = 0; x < gameField.cellCount; x++){
		        for(int y = 0; y < gameField.cellCount; y++){
		        	fieldArray[x][y] = GameWorld.random.nextInt(2);
		        }
			}
			
			// One loop covers all four edges and the interior, because each edge spans 3 to 7 in
			// one index while the other index stays at 2 or 8. For example, i = 3 sets [3][8]=4,
			// [3][2]=5, [2][3]=10, [8][3]=11, and [3][3] to [3][7] to 6 or 7.
			for(int i = 3; i <= 7; i++){
		        fieldArray[i][8] = 4;
		        fieldArray[i][2] = 5;
		        
		        fieldArray[2][i] = 10;
		        fieldArray[8][i] = 11;
		        
		        for(int j = 3; j <= 7; j++){
		        	fieldArray[i][j] = GameWorld.random.nextInt(2)+6;
		        }
			}
			
			// The frame corners [2][2], [2][8], [8][2] and [8][8] are outside the loop's range of
			// 3 to 7, so they are set here afterwards.
			fieldArray[8][8] = 2;
			fieldArray[8][2] = 3;
			fieldArray[2][8] = 8;
			fieldArray[2][2] = 9;
			
			gameField.mCells = GameWorld.world.resources.getGameFieldCells(fieldName, fieldArray);		 
			gameField.mCellSize = gameField.mCells[0][0].mCellBitmap.getHeight();
			gameField.mFieldSizePx = gameField.mCellSize * gameField.cellCount;
			
			createFieldObjectsRandomPosition(gameField, "tree2", 3);
			createFieldObjectsRandomPosition(gameField, "tree9", 2);
			
			// One tree12 sits at 475, 475, and four st1 are placed symmetrically at 192 and 750 in
			// each coordinate.
			createFieldObject(gameField, "tree12", 475, 475);
			createFieldObject(gameField, "st1", 192, 192);
			createFieldObject(gameField, "st1", 192, 750);
			createFieldObject(gameField, "st1", 750, 750);
			createFieldObject(gameField, "st1", 750, 192);
			
			/* Spawn the monsters and bosses of the current arena wave */
			final Arena arena = GameWorld.world.arena;			
			if(arena != null) {
				// currentWave is read as 1-based, so wave 1 reads element 0, and currentWave must
				// lie between 1 and the number of waves.
				final Wave wave = arena.waves.get(arena.currentWave-1);
				// Each map entry gives a monster name and an Integer that intValue unboxes, so a
				// null count throws NullPointerException. Spawning follows the map's iteration
				// order, and the trailing ints 3, 2, 1 appear only in this call.
				for (Map.Entry<String, Integer> entry : wave.monsters.entrySet()) {
				    createMonstersRandomPosition(gameField,gameField.mMonsters,entry.getKey(),entry.getValue().intValue(), 3, 2, 1);
				}
				
				for(String boss : wave.bosses) {
					// Wave bosses get an extra true, unlike every other boss call in this class.
					createBossMonsterRandomPosition(gameField, boss, 3, true);
				}
			}
			
			// This is the only portal whose two name strings differ, Exit and Quiet Place; every
			// other portal repeats one name.
			createPortal(gameField, 1f, 1.5f, "Exit", "Quiet Place", 8f, 4.5f);
		} else if(fieldName.equals("The Moor")) {
			// The Moor is 14 by 14 with random indices 0 to 4, one more variant than most fields.
			gameField.cellCount = 14;
			int[][] fieldArray = new int[gameField.cellCount][gameField.cellCount];
			
			for(int x = 0; x < gameField.cellCount; x++){
		        for(int y = 0; y < gameField.cellCount; y++){
		        	fieldArray[x][y] = GameWorld.random.nextInt(5);
		        }
			}
			
			gameField.mCells = GameWorld.world.resources.getGameFieldCells(fieldName, fieldArray);		 
			gameField.mCellSize = gameField.mCells[0][0].mCellBitmap.getHeight();
			gameField.mFieldSizePx = gameField.mCellSize * gameField.cellCount;
			
			createFieldObjectsRandomPosition(gameField, "stone3", 10);
			createFieldObjectsRandomPosition(gameField, "stone4", 10);
			
			createMonstersRandomPosition(gameField,gameField.mMonsters,"Hard Eggs",5,0);
			createMonstersRandomPosition(gameField,gameField.mMonsters,"Vita",8,6);
			
			//bosses
			createBossMonsterRandomPosition(gameField, "Vitress", 3);
			
			createPortal(gameField, 4f, 1.3f, "Feline Lawn", "Feline Lawn", 11f, 15f);
			// Dark Forest's portal back is at 1, 5, beside the 1.5, 5 target here.
			createPortal(gameField, 13f, 7f, "Dark Forest", "Dark Forest", 1.5f, 5f);
		} else if(fieldName.equals("Green Path")) {
			// Green Path is 9 by 9 with indices 0 to 3.
			gameField.cellCount = 9;
			int[][] fieldArray = new int[gameField.cellCount][gameField.cellCount];
			
			for(int x = 0; x < gameField.cellCount; x++){
		        for(int y = 0; y < gameField.cellCount; y++){
		        	fieldArray[x][y] = GameWorld.random.nextInt(4);
		        }
			}
			
			gameField.mCells = GameWorld.world.resources.getGameFieldCells(fieldName, fieldArray);		 
			gameField.mCellSize = gameField.mCells[0][0].mCellBitmap.getHeight();
			gameField.mFieldSizePx = gameField.mCellSize * gameField.cellCount;
			
			createFieldObjectsRandomPosition(gameField, "gras5", 16);
			createFieldObjectsRandomPosition(gameField, "gras6", 16);
			createFieldObjectsRandomPosition(gameField, "gras7", 16);
			createFieldObjectsRandomPosition(gameField, "gras8", 16);
			createFieldObjectsRandomPosition(gameField, "gras9", 16);
			
			
			createMonstersRandomPosition(gameField,gameField.mMonsters,"Eggs",5,0);
			createMonstersRandomPosition(gameField,gameField.mMonsters,"Giant Herbal Popo",4,4);			
			
			//bosses
			createBossMonsterRandomPosition(gameField, "Fat Slick", 3);
			
			createPortal(gameField, 4f, 8.5f, "Feline Lawn", "Feline Lawn", 12f, 1.5f);
		} else if(fieldName.equals("Grassland")) {
			// Grassland is 14 by 14 with indices 0 to 3.
			gameField.cellCount = 14;
			int[][] fieldArray = new int[gameField.cellCount][gameField.cellCount];
			
			for(int x = 0; x < gameField.cellCount; x++){
		        for(int y = 0; y < gameField.cellCount; y++){
		        	fieldArray[x][y] = GameWorld.random.nextInt(4);
		        }
			}
			
			gameField.mCells = GameWorld.world.resources.getGameFieldCells(fieldName, fieldArray);		 
			gameField.mCellSize = gameField.mCells[0][0].mCellBitmap.getHeight();
			gameField.mFieldSizePx = gameField.mCellSize * gameField.cellCount;
			
			createFieldObjectsRandomPosition(gameField, "gras1", 30);
			createFieldObjectsRandomPosition(gameField, "gras2", 25);
			
			createFieldObjectsRandomPosition(gameField, "stone2", 8);
			
			createMonstersRandomPosition(gameField,gameField.mMonsters,"Eggs",1,0);
			createMonstersRandomPosition(gameField,gameField.mMonsters,"Fungy",9,6);
			
			//bosses
			createBossMonsterRandomPosition(gameField, "Big Fungy Boss", 3);
			
			createPortal(gameField, 1f, 6f, "Feline Lawn", "Feline Lawn", 14.5f, 9f);
			createPortal(gameField, 11f, 1.3f, "Rocky Valley", "Rocky Valley", 5f, 15f);
			// Underground links pass a fifth string: hole1 on portals leading to The Fungy Lair or
			// Stone Pit, and holeup1 on the ones leading back up.
			createPortal(gameField, 12f, 12f, "The Fungy Lair", "The Fungy Lair", 7.5f, 7f, "hole1");
		} else if(fieldName.equals("The Fungy Lair")) {
			// The Fungy Lair is 14 by 14 with indices 0 to 3.
			gameField.cellCount = 14;
			int[][] fieldArray = new int[gameField.cellCount][gameField.cellCount];
			
			for(int x = 0; x < gameField.cellCount; x++){
		        for(int y = 0; y < gameField.cellCount; y++){
		        	fieldArray[x][y] = GameWorld.random.nextInt(4);
		        }
			}
			
			gameField.mCells = GameWorld.world.resources.getGameFieldCells(fieldName, fieldArray);		 
			gameField.mCellSize = gameField.mCells[0][0].mCellBitmap.getHeight();
			gameField.mFieldSizePx = gameField.mCellSize * gameField.cellCount;
			
			createFieldObjectsRandomPosition(gameField, "stone1", 8);
			
			// The four pdl kinds are placed with the extra true flag, here three calls of 3 each.
			createFieldObjectsRandomPosition(gameField, "pdl1", 3, true);
			createFieldObjectsRandomPosition(gameField, "pdl2", 3, true);
			createFieldObjectsRandomPosition(gameField, "pdl3", 3, true);
			createFieldObjectsRandomPosition(gameField, "pdl4", 3, true);
			
			createMonstersRandomPosition(gameField,gameField.mMonsters,"Flamy Fungy",7,10);
			
			//bosses
			createBossMonsterRandomPosition(gameField, "Fungevil", 5);
			
			// Grassland's portal down to this field sits at 12, 12, beside the 11.5, 12 target
			// here.
			createPortal(gameField, 7f, 7f, "Grassland", "Grassland", 11.5f, 12f, "holeup1");
			createPortal(gameField, 10f, 13f, "Stone Pit", "Stone Pit", 8.5f, 8f, "hole1");
		} else if(fieldName.equals("Stone Pit")) {
			// Stone Pit is 16 by 16 with indices 0 to 3.
			gameField.cellCount = 16;
			int[][] fieldArray = new int[gameField.cellCount][gameField.cellCount];
			
			for(int x = 0; x < gameField.cellCount; x++){
		        for(int y = 0; y < gameField.cellCount; y++){
		        	fieldArray[x][y] = GameWorld.random.nextInt(4);
		        }
			}
			
			gameField.mCells = GameWorld.world.resources.getGameFieldCells(fieldName, fieldArray);		 
			gameField.mCellSize = gameField.mCells[0][0].mCellBitmap.getHeight();
			gameField.mFieldSizePx = gameField.mCellSize * gameField.cellCount;
			
			createFieldObjectsRandomPosition(gameField, "stone1", 30);
			createFieldObjectsRandomPosition(gameField, "stone2", 30);
			createFieldObjectsRandomPosition(gameField, "stone3", 30);
			createFieldObjectsRandomPosition(gameField, "stone4", 30);
			
			// The pdl kinds get the true flag here too, with ints 1, 1, 2, 2.
			createFieldObjectsRandomPosition(gameField, "pdl1", 1, true);
			createFieldObjectsRandomPosition(gameField, "pdl2", 1, true);
			createFieldObjectsRandomPosition(gameField, "pdl3", 2, true);
			createFieldObjectsRandomPosition(gameField, "pdl4", 2, true);
			
			createMonstersRandomPosition(gameField,gameField.mMonsters,"Rocky Fungy",8,5);
			
			//bosses
			createBossMonsterRandomPosition(gameField, "Death Rock", 5);
			
			createPortal(gameField, 8f, 8f, "The Fungy Lair", "The Fungy Lair", 10.5f, 13f, "holeup1");
		} else if(fieldName.equals("Dark Forest")) {
			// Dark Forest is the largest random field, 20 by 20 with indices 0 to 3.
			gameField.cellCount = 20;
			int[][] fieldArray = new int[gameField.cellCount][gameField.cellCount];
			
			for(int x = 0; x < gameField.cellCount; x++){
		        for(int y = 0; y < gameField.cellCount; y++){
		        	fieldArray[x][y] = GameWorld.random.nextInt(4);
		        }
			}
			
			gameField.mCells = GameWorld.world.resources.getGameFieldCells(fieldName, fieldArray);		 
			gameField.mCellSize = gameField.mCells[0][0].mCellBitmap.getHeight();
			gameField.mFieldSizePx = gameField.mCellSize * gameField.cellCount;
			
			createFieldObjectsRandomPosition(gameField, "tree4", 35);
			createFieldObjectsRandomPosition(gameField, "tree5", 40);
			createFieldObjectsRandomPosition(gameField, "tree6", 30);
			
			createFieldObjectsRandomPosition(gameField, "gs1", 9);
			createFieldObjectsRandomPosition(gameField, "gs2", 6);
			
			createMonstersRandomPosition(gameField,gameField.mMonsters,"Spook",9,6);
			createMonstersRandomPosition(gameField,gameField.mMonsters,"Fell Spook",4,4);
			
			//bosses
			createBossMonsterRandomPosition(gameField, "Boogoss", 2);
			// Dark Forest has two boss calls; every other field branch has at most one.
			createBossMonsterRandomPosition(gameField, "Horoboo", 2);
			
			createPortal(gameField, 1f, 5f, "The Moor", "The Moor", 12.5f, 7f);
		} else if(fieldName.equals("Rocky Valley")) {
			// Rocky Valley draws base tiles from 0 to 7, the widest random range in this class.
			gameField.cellCount = 16;
			int[][] fieldArray = new int[gameField.cellCount][gameField.cellCount];
			
			for(int x = 0; x < gameField.cellCount; x++){
		        for(int y = 0; y < gameField.cellCount; y++){
		        	fieldArray[x][y] = GameWorld.random.nextInt(8);
		        }
			}
			
			// The fixed 2 by 2 patch over first indices 0 and 1 and second indices 9 and 10 uses
			// indices 8 to 11. Those lie above the random range, so these indices appear only in
			// this patch.
			fieldArray[0][9] = 11;
			fieldArray[0][10] = 10;
			fieldArray[1][9] = 9;
			fieldArray[1][10] = 8;
			
			gameField.mCells = GameWorld.world.resources.getGameFieldCells(fieldName, fieldArray);		 
			gameField.mCellSize = gameField.mCells[0][0].mCellBitmap.getHeight();
			gameField.mFieldSizePx = gameField.mCellSize * gameField.cellCount;
			
			createFieldObjectsRandomPosition(gameField, "tree7", 30);
			createFieldObjectsRandomPosition(gameField, "tree8", 22);
			createFieldObjectsRandomPosition(gameField, "st1", 7);
			
			createMonstersRandomPosition(gameField,gameField.mMonsters,"Dead Knight",7,5);
			createMonstersRandomPosition(gameField,gameField.mMonsters,"Evil Popo",3,5);
			
			//bosses
			createBossMonsterRandomPosition(gameField, "Deadarus", 4);
			
			createNPC(gameField, "Adelia", new Point(704, 195, GameWorld.scaleDpi));
			
			createPortal(gameField, 5f, 15.5f, "Grassland", "Grassland", 11f, 1.5f);
			// Lords Castle's only portal, at 5, 9.5, leads back here with target 10, 1.5, beside
			// this portal's position.
			createPortal(gameField, 10f, 1.3f, "Lords Castle", "Lords Castle", 5f, 9f);
			createPortal(gameField, 15f, 8f, "Wildheim", "Wildheim", 1.5f, 10f);
		} else if(fieldName.equals("Lords Castle")) {
			// Lords Castle is 10 by 10 with base 0 or 1, overlaid by full lines and a framed block
			// whose corners are fixed after the loop.
			gameField.cellCount = 10;
			int[][] fieldArray = new int[gameField.cellCount][gameField.cellCount];
			
			for(int x = 0; x < gameField.cellCount; x++){
		        for(int y = 0; y < gameField.cellCount; y++){
		        	fieldArray[x][y] = GameWorld.random.nextInt(2);
		        }
			}
			
			// Across all ten first indices, this loop sets second index 9 to 2, and the next two
			// loops set second index 0 to 3 and second indices 4 and 5 to 11 and 10.
			for(int i = 0; i < 10; i++){
				fieldArray[i][9] = 2;
			}
			
			for(int i = 0; i < 10; i++){
				fieldArray[i][0] = 3;
			} 
			
			for(int i = 0; i < 10; i++){
				fieldArray[i][4] = 11;
				fieldArray[i][5] = 10;
			} 
			
			// Over first indices 4 to 7 and second indices 2 to 7, each pass writes a random 12 or
			// 13. In the same pass it writes 11 and 10 to the side columns 2 and 7 and 20 and 21
			// to rows 4 and 7. This replaces the earlier 11 and 10 lines inside the block.
			for(int x = 2; x < 8; x++){
				for(int y = 4; y < 8; y++){
					int i = GameWorld.random.nextInt(2);
					fieldArray[y][x] = 12+i;
					
					fieldArray[y][2] = 11;
					fieldArray[y][7] = 10;
					
					fieldArray[4][x] = 20;
					fieldArray[7][x] = 21;
				}
			}
			
			// The edge writes in the loop collide at the corners and at the old column 4 and 5
			// lines. For example, [4][2] is left at 11, because the last pass to touch it, x = 7
			// with y = 4, writes the side column after the row; here it becomes 19. The same
			// applies to [4][4], [4][5], [7][4] and [7][5].
			fieldArray[7][7] = 8;
			fieldArray[7][2] = 9;
			fieldArray[4][7] = 18;
			fieldArray[4][2] = 19;
			fieldArray[7][5] = 14;
			fieldArray[7][4] = 15;
			fieldArray[4][5] = 16;
			fieldArray[4][4] = 17;
			
			gameField.mCells = GameWorld.world.resources.getGameFieldCells(fieldName, fieldArray);		 
			gameField.mCellSize = gameField.mCells[0][0].mCellBitmap.getHeight();
			gameField.mFieldSizePx = gameField.mCellSize * gameField.cellCount;
			
			
			// Fixed objects here are the castle, two pairs of trees and two gs stones.
			createFieldObject(gameField, "castle", 424, 222);
			
			createFieldObject(gameField, "tree1", 34, 81);
			createFieldObject(gameField, "tree1", 64, 92);
			
			createFieldObject(gameField, "tree2", 800, 95);
			createFieldObject(gameField, "tree2", 830, 65);
			
			createFieldObject(gameField, "gs1", 260, 730);
			createFieldObject(gameField, "gs2", 600, 730);
			
			
			//bosses
			createBossMonsterRandomPosition(gameField, "Ragnaroth", 0);
			
			createPortal(gameField, 5f, 9.5f, "Rocky Valley", "Rocky Valley", 10f, 1.5f);
		} else if(fieldName.equals("Wildheim")) {
			// Wildheim is 18 by 18 with indices 0 to 2.
			gameField.cellCount = 18;
			int[][] fieldArray = new int[gameField.cellCount][gameField.cellCount];
			
			for(int x = 0; x < gameField.cellCount; x++){
		        for(int y = 0; y < gameField.cellCount; y++){
		        	fieldArray[x][y] = GameWorld.random.nextInt(3);
		        }
			}
			
			gameField.mCells = GameWorld.world.resources.getGameFieldCells(fieldName, fieldArray);		 
			gameField.mCellSize = gameField.mCells[0][0].mCellBitmap.getHeight();
			gameField.mFieldSizePx = gameField.mCellSize * gameField.cellCount;
			
			createFieldObjectsRandomPosition(gameField, "tree13", 30);
			
			// stone5 is the only stone kind placed with the true flag.
			createFieldObjectsRandomPosition(gameField, "stone5", 15, true);
			createFieldObjectsRandomPosition(gameField, "stone6", 10);
			createFieldObjectsRandomPosition(gameField, "stone7", 15);
			
			createMonstersRandomPosition(gameField,gameField.mMonsters,"Warg",10,5);
			
			//bosses
			createBossMonsterRandomPosition(gameField, "Stormy Warg", 0);
			
			// The target 14.5, 8 lies beside Rocky Valley's Wildheim portal at 15, 8.
			createPortal(gameField, 1f, 10f, "Rocky Valley", "Rocky Valley", 14.5f, 8f);
		}
	}
	
	/*
	 * Method to quick setup field and random cells
	 * */
	private static void configureField(String fieldName, GameField gameField, int cellCount, int randomCells) {
		// Runs the same sizing steps as the inline branches, with the random range as a parameter;
		// only Desert calls it in this class. randomCells must be positive whenever cellCount is
		// above 0, because nextInt throws IllegalArgumentException for a bound of 0 or less.
		gameField.cellCount = cellCount;
		int[][] fieldArray = new int[gameField.cellCount][gameField.cellCount];
		
		for(int x = 0; x < gameField.cellCount; x++){
	        for(int y = 0; y < gameField.cellCount; y++){
	        	fieldArray[x][y] = GameWorld.random.nextInt(randomCells);
	        }
		}
		
		gameField.mCells = GameWorld.world.resources.getGameFieldCells(fieldName, fieldArray);		 
		// The pixel sizes come from cell [0][0] alone, so every cell of the field is treated as
		// having that height.
		gameField.mCellSize = gameField.mCells[0][0].mCellBitmap.getHeight();
		gameField.mFieldSizePx = gameField.mCellSize * gameField.cellCount;
	}
	
}
