package de.fenvanex.game.ragnoid;

import android.graphics.Bitmap;
import java.util.ArrayList;
import java.util.Map;

/**
 * Static-only holder of the per-field layout: tile grids, scenery, NPCs, monsters and portals for
 * each named field.
 */
public final class GameConfig {
	
	public static final int MAX_PLAYER_LV = 80;
	public static final float EXP_RATE = 1f;
	public static final float DROP_RATE = 1f;
	
	/*
	 * CALCULATE POSITION FOR NPC, LIFE ENTITY AND PORTALS HERE
	 * */
	public static void laodFieldConfig(String fieldName, GameField gameField) {
		// fieldName must be non-null because equals is called on it. A name that matches no branch
		// leaves gameField untouched. Every branch sets cellCount, mCells, mCellSize and
		// mFieldSizePx before it places any object, NPC, monster or portal.
		if(fieldName.equals("Coast Camp")) {
			gameField.cellCount = 9;
			int[][] fieldArray = new int[gameField.cellCount][gameField.cellCount];
			
			for(int x = 0; x < gameField.cellCount; x++){
		        for(int y = 0; y < gameField.cellCount; y++){
		        	// Both loops run to cellCount, so the grid is square. nextInt(4)+2 gives base
		        	// tiles 2..5 here, while most other fields use 0..3.
		        	fieldArray[x][y] = GameWorld.random.nextInt(4)+2;
		        }
			}
			
			for(int y = 0; y < gameField.cellCount; y++){
				// Every cell at second index 0 becomes tile 0 and every cell at second index 1
				// becomes tile 1. No later write in this branch goes below second index 2, so
				// these two strips stay as set.
				fieldArray[y][0] = 0;
			}
			
			for(int y = 0; y < gameField.cellCount; y++){
				fieldArray[y][1] = 1;
			}
			
			// The next loops frame a block spanning first index 1..6 and second index 2..8. Edges
			// at first index 1 and 6 get 7 and 8, edges at second index 2 and 8 get 10 and 9, and
			// the inside gets 6. The loops cover only 3..7 and 2..5, so the four corners are left
			// to the single writes below.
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
			
			// These four corner writes replace only random base tiles, since no loop above reaches
			// these cells.
			fieldArray[1][8] = 11;
			fieldArray[6][8] = 12;
			fieldArray[6][2] = 13;
			fieldArray[1][2] = 14;
			
			// The tile grid must be final before this lookup. Every override in this branch sits
			// above it, and the same holds in every branch.
			gameField.mCells = GameWorld.world.resources.getGameFieldCells(fieldName, fieldArray);		 
			// Only the height of the first cell's bitmap is read, so all cells are taken to share
			// that size, with width equal to height. With a height of 96, for example, 9 cells
			// give a field of 864 px.
			gameField.mCellSize = gameField.mCells[0][0].mCellBitmap.getHeight();
			gameField.mFieldSizePx = gameField.mCellSize * gameField.cellCount;
			
			//set position man has to calculate by his own
			createFieldObject(gameField, "tree1", 173,125);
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
			
			createFieldObject(gameField, "fire place", 510, 200, true);
			
			// NPC positions go through a Point built with GameWorld.scaleDpi, unlike the plain
			// ints given to createFieldObject.
			createNPC(gameField, "Rufus", new Point(570, 180, GameWorld.scaleDpi));
			createNPC(gameField, "Rino", new Point(380, 151, GameWorld.scaleDpi));
			createNPC(gameField, "Rikk", new Point(440, 177, GameWorld.scaleDpi));
			createNPC(gameField, "Otes", new Point(233, 374, GameWorld.scaleDpi));
			createNPC(gameField, "Wiren", new Point(480, 277, GameWorld.scaleDpi));
			createNPC(gameField, "Merchant Baleeng", new Point(680, 330, GameWorld.scaleDpi));
			createNPC(gameField, "Smith Athos", new Point(560, 592, GameWorld.scaleDpi));
			createNPC(gameField, "Altar of Hebe", new Point(298, 648, GameWorld.scaleDpi));
					
			createNPC(gameField, "Storage Chest", new Point(230, 150, GameWorld.scaleDpi));
			
			//set position
			createPortal(gameField, 8.5f, 5f, "Popo Field", "Popo Field", 1.5f, 6f);
		} else if(fieldName.equals("Popo Field")) {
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
			createFieldObjectsRandomPosition(gameField, "tree2", 35);

			createFieldObjectsRandomPosition(gameField, "stone2", 7);
			
			createMonstersRandomPosition(gameField,gameField.mMonsters,"Eggs",1,0);
			createMonstersRandomPosition(gameField,gameField.mMonsters,"Popo",6,1);
			createMonstersRandomPosition(gameField,gameField.mMonsters,"Popo",4,4);
			createMonstersRandomPosition(gameField,gameField.mMonsters,"Angry Popo",5,5);
			
			createMonstersRandomPosition(gameField,gameField.mMonsters,"Minu",1,0);
			
			//bosses
			createBossMonsterRandomPosition(gameField, "Popo Boss", 3);
			
			createNPC(gameField, "Cardea", new Point(163, 244, GameWorld.scaleDpi));
			createNPC(gameField, "Hurt Popo", new Point(1310, 1200, GameWorld.scaleDpi));

			// Portal coordinates stay below cellCount. In this 16-cell field, 15.5 is the largest
			// value used.
			createPortal(gameField, 15f, 9f, "Feline Lawn", "Feline Lawn", 1.5f, 9f);
			createPortal(gameField, 10f, 1.3f, "Quiet Place", "Quiet Place", 5f, 8f);
			createPortal(gameField, 1f, 6f, "Coast Camp", "Coast Camp", 8f, 5f);
			createPortal(gameField, 7f, 15.5f, "Desert", "Desert", 12f, 1.5f);
		} else if(fieldName.equals("Desert")) {
			// A randomCells of 1 makes nextInt(1) return 0 every time, so every Desert tile is
			// tile 0.
			configureField(fieldName, gameField, 20, 1);
			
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
			
			// Random scenery is added after the hand-placed groups above.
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
			
			createPortal(gameField, 12f, 1.3f, "Popo Field", "Popo Field", 7f, 15f);
		} else if(fieldName.equals("Feline Lawn")) {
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
			
			createPortal(gameField, 3f, 1.3f, "Green Oasis", "Green Oasis", 7f, 8f);
			createPortal(gameField, 12f, 1.3f, "Green Path", "Green Path", 4f, 8f);
			createPortal(gameField, 15f, 9f, "Grassland", "Grassland", 1.5f, 6f);
			createPortal(gameField, 11f, 15.5f, "The Moor", "The Moor", 4f, 1.5f);
			createPortal(gameField, 1f, 9f, "Popo Field", "Popo Field", 14.5f, 9f);
		} else if(fieldName.equals("Green Oasis")) {
			gameField.cellCount = 9;
			int[][] fieldArray = new int[gameField.cellCount][gameField.cellCount];
			
			for(int x = 0; x < gameField.cellCount; x++){
		        for(int y = 0; y < gameField.cellCount; y++){
		        	fieldArray[x][y] = GameWorld.random.nextInt(4);
		        }
			}
			
			// Cells whose two indices add up to 11, from [3][8] to [8][3], get tile 4. All 15
			// cells past that diagonal, up to [8][8], get 5..8 from nextInt(4)+5. The rest keep
			// 0..3.
			fieldArray[3][8] = 4;
			fieldArray[4][7] = 4;
			fieldArray[5][6] = 4;
			fieldArray[6][5] = 4;
			fieldArray[7][4] = 4;
			fieldArray[8][3] = 4;
			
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
			
			createMonstersRandomPosition(gameField,gameField.mMonsters,"Green Plant",9,9);
			
			createPortal(gameField, 7f, 8.5f, "Feline Lawn", "Feline Lawn", 3f, 1.5f);
		} else if(fieldName.equals("Quiet Place")) {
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
			
			createNPC(gameField, "Shaman Warrior", new Point(730, 400, GameWorld.scaleDpi));
			
			createMonstersRandomPosition(gameField,gameField.mMonsters,"Cocoon",12,0);
			
			//bosses
			createBossMonsterRandomPosition(gameField, "Chained Cocoon", 0);
			
			createPortal(gameField, 5f, 8.5f, "Popo Field", "Popo Field", 10f, 1.5f);			
		} else if(fieldName.equals("Arena")) {
			gameField.cellCount = 11;
			int[][] fieldArray = new int[gameField.cellCount][gameField.cellCount];
			
			for(int x = 0; x < gameField.cellCount; x++){
		        for(int y = 0; y < gameField.cellCount; y++){
		        	// Arena base tiles are 0..1 outside the ring.
		        	fieldArray[x][y] = GameWorld.random.nextInt(2);
		        }
			}
			
			// For i in 3..7, the ring edges at index 2 and 8 get 4, 5, 10 and 11, and the 5x5
			// inside from 3 to 7 gets 6 or 7. The loop never reaches index 2 or 8 on both axes at
			// once, so the four corner cells are set only by the writes that follow.
			for(int i = 3; i <= 7; i++){
		        fieldArray[i][8] = 4;
		        fieldArray[i][2] = 5;
		        
		        fieldArray[2][i] = 10;
		        fieldArray[8][i] = 11;
		        
		        for(int j = 3; j <= 7; j++){
		        	fieldArray[i][j] = GameWorld.random.nextInt(2)+6;
		        }
			}
			
			fieldArray[8][8] = 2;
			fieldArray[8][2] = 3;
			fieldArray[2][8] = 8;
			fieldArray[2][2] = 9;
			
			gameField.mCells = GameWorld.world.resources.getGameFieldCells(fieldName, fieldArray);		 
			gameField.mCellSize = gameField.mCells[0][0].mCellBitmap.getHeight();
			gameField.mFieldSizePx = gameField.mCellSize * gameField.cellCount;
			
			createFieldObjectsRandomPosition(gameField, "tree2", 3);
			createFieldObjectsRandomPosition(gameField, "tree9", 2);
			
			createFieldObject(gameField, "tree12", 475, 475);
			createFieldObject(gameField, "st1", 192, 192);
			createFieldObject(gameField, "st1", 192, 750);
			createFieldObject(gameField, "st1", 750, 750);
			createFieldObject(gameField, "st1", 750, 192);
			
			/* Spawn the monsters and bosses of the current arena wave */
			final Arena arena = GameWorld.world.arena;			
			if(arena != null) {
				// currentWave is one-based. A value of 1 reads waves.get(0), and a value of 0
				// throws IndexOutOfBoundsException.
				final Wave wave = arena.waves.get(arena.currentWave-1);
				for (Map.Entry<String, Integer> entry : wave.monsters.entrySet()) {
				    // The map value is the monster count and must be non-null, because intValue()
				    // is called on it. This call uses the longer argument list, unlike the fields
				    // above.
				    createMonstersRandomPosition(gameField,gameField.mMonsters,entry.getKey(),entry.getValue().intValue(), 3, 2, 1);
				}
				
				for(String boss : wave.bosses) {
					// Each wave boss is created with the extra true flag, which no other field
					// passes for bosses.
					createBossMonsterRandomPosition(gameField, boss, 3, true);
				}
			}
			
			// This is the only portal whose two names differ. The second name is one of the fields
			// handled above.
			createPortal(gameField, 1f, 1.5f, "Exit", "Quiet Place", 8f, 4.5f);
		} else if(fieldName.equals("The Moor")) {
			gameField.cellCount = 14;
			int[][] fieldArray = new int[gameField.cellCount][gameField.cellCount];
			
			for(int x = 0; x < gameField.cellCount; x++){
		        for(int y = 0; y < gameField.cellCount; y++){
		        	// The Moor base tiles are 0..4.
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
			createPortal(gameField, 13f, 7f, "Dark Forest", "Dark Forest", 1.5f, 5f);
		} else if(fieldName.equals("Green Path")) {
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
			// Portals that take a name such as hole1 or holeup1 pass an extra string that other
			// portals leave out. Holes and the ways back up are paired across Grassland, The Fungy
			// Lair and Stone Pit.
			createPortal(gameField, 12f, 12f, "The Fungy Lair", "The Fungy Lair", 7.5f, 7f, "hole1");
		} else if(fieldName.equals("The Fungy Lair")) {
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
			
			createFieldObjectsRandomPosition(gameField, "pdl1", 3, true);
			createFieldObjectsRandomPosition(gameField, "pdl2", 3, true);
			createFieldObjectsRandomPosition(gameField, "pdl3", 3, true);
			createFieldObjectsRandomPosition(gameField, "pdl4", 3, true);
			
			createMonstersRandomPosition(gameField,gameField.mMonsters,"Flamy Fungy",7,10);
			
			//bosses
			createBossMonsterRandomPosition(gameField, "Fungevil", 5);
			
			createPortal(gameField, 7f, 7f, "Grassland", "Grassland", 11.5f, 12f, "holeup1");
			createPortal(gameField, 10f, 13f, "Stone Pit", "Stone Pit", 8.5f, 8f, "hole1");
		} else if(fieldName.equals("Stone Pit")) {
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
			
			createFieldObjectsRandomPosition(gameField, "pdl1", 1, true);
			createFieldObjectsRandomPosition(gameField, "pdl2", 1, true);
			createFieldObjectsRandomPosition(gameField, "pdl3", 2, true);
			createFieldObjectsRandomPosition(gameField, "pdl4", 2, true);
			
			createMonstersRandomPosition(gameField,gameField.mMonsters,"Rocky Fungy",8,5);
			
			//bosses
			createBossMonsterRandomPosition(gameField, "Death Rock", 5);
			
			createPortal(gameField, 8f, 8f, "The Fungy Lair", "The Fungy Lair", 10.5f, 13f, "holeup1");
		} else if(fieldName.equals("Dark Forest")) {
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
			createBossMonsterRandomPosition(gameField, "Horoboo", 2);
			
			createPortal(gameField, 1f, 5f, "The Moor", "The Moor", 12.5f, 7f);
		} else if(fieldName.equals("Rocky Valley")) {
			gameField.cellCount = 16;
			int[][] fieldArray = new int[gameField.cellCount][gameField.cellCount];
			
			for(int x = 0; x < gameField.cellCount; x++){
		        for(int y = 0; y < gameField.cellCount; y++){
		        	// Base tiles are 0..7. Tiles 8..11 then form a 2x2 patch at first index 0..1
		        	// and second index 9..10.
		        	fieldArray[x][y] = GameWorld.random.nextInt(8);
		        }
			}
			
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
			createPortal(gameField, 10f, 1.3f, "Lords Castle", "Lords Castle", 5f, 9f);
			createPortal(gameField, 15f, 8f, "Wildheim", "Wildheim", 1.5f, 10f);
		} else if(fieldName.equals("Lords Castle")) {
			gameField.cellCount = 10;
			int[][] fieldArray = new int[gameField.cellCount][gameField.cellCount];
			
			for(int x = 0; x < gameField.cellCount; x++){
		        for(int y = 0; y < gameField.cellCount; y++){
		        	fieldArray[x][y] = GameWorld.random.nextInt(2);
		        }
			}
			
			// These loops use the literal 10, which equals cellCount only in this branch. Changing
			// the grid size needs them changed too.
			for(int i = 0; i < 10; i++){
				fieldArray[i][9] = 2;
			}
			
			for(int i = 0; i < 10; i++){
				fieldArray[i][0] = 3;
			} 
			
			// Across every first index, second index 4 becomes 11 and second index 5 becomes 10.
			// The block loop below replaces these for first index 4..7.
			for(int i = 0; i < 10; i++){
				fieldArray[i][4] = 11;
				fieldArray[i][5] = 10;
			} 
			
			// Order inside the loop matters. For each cell the random 12 or 13 is written first.
			// Second index 2 and 7 are then forced to 11 and 10. First index 4 and 7 are written
			// last as 20 and 21, so they win at the block corners.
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
			
			// These writes must come after the loop, because the loop has already written all
			// eight cells. They set the corners and the two middle cells on the top and bottom
			// edges.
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
			gameField.cellCount = 18;
			int[][] fieldArray = new int[gameField.cellCount][gameField.cellCount];
			
			for(int x = 0; x < gameField.cellCount; x++){
		        for(int y = 0; y < gameField.cellCount; y++){
		        	// Wildheim base tiles are 0..2.
		        	fieldArray[x][y] = GameWorld.random.nextInt(3);
		        }
			}
			
			gameField.mCells = GameWorld.world.resources.getGameFieldCells(fieldName, fieldArray);		 
			gameField.mCellSize = gameField.mCells[0][0].mCellBitmap.getHeight();
			gameField.mFieldSizePx = gameField.mCellSize * gameField.cellCount;
			
			createFieldObjectsRandomPosition(gameField, "tree13", 30);
			
			createFieldObjectsRandomPosition(gameField, "stone5", 15, true);
			createFieldObjectsRandomPosition(gameField, "stone6", 10);
			createFieldObjectsRandomPosition(gameField, "stone7", 15);
			
			createMonstersRandomPosition(gameField,gameField.mMonsters,"Warg",10,5);
			
			//bosses
			createBossMonsterRandomPosition(gameField, "Stormy Warg", 0);
			
			createPortal(gameField, 1f, 10f, "Rocky Valley", "Rocky Valley", 14.5f, 8f);
		}
	}
	
	/*
	 * Method to quick setup field and random cells
	 * */
	private static void configureField(String fieldName, GameField gameField, int cellCount, int randomCells) {
		gameField.cellCount = cellCount;
		int[][] fieldArray = new int[gameField.cellCount][gameField.cellCount];
		
		for(int x = 0; x < gameField.cellCount; x++){
	        for(int y = 0; y < gameField.cellCount; y++){
	        	// randomCells is an exclusive bound and must be at least 1, because nextInt throws
	        	// IllegalArgumentException otherwise. A value of 4 gives tiles 0..3.
	        	fieldArray[x][y] = GameWorld.random.nextInt(randomCells);
	        }
		}
		
		gameField.mCells = GameWorld.world.resources.getGameFieldCells(fieldName, fieldArray);		 
		// As in the inline branches, the cell size comes from the bitmap height of cell [0][0].
		gameField.mCellSize = gameField.mCells[0][0].mCellBitmap.getHeight();
		gameField.mFieldSizePx = gameField.mCellSize * gameField.cellCount;
	}

    /**
     * All configuration is static and keyed by monster name. configureMonster is private, so it is
     * reachable only from inside this class.
     */

    // Sets stats, skill chances, drops and hit sound by monster name, then randomizes its level.
    private static void configureMonster(Monster pMonster, int pLvRandomizeRange) {
        // Names are compared with case-sensitive equals, so each branch matches one exact
        // spelling. Branch order does not matter, so "Cocoon" is never caught by "Chained Cocoon".
        // A null mName throws NullPointerException here. A name with no branch changes no stats,
        // skills, drops or sound.
        if (pMonster.mName.equals("Green Plant")) {
            // Branches only assign and never reset. Any field a branch leaves out, such as
            // mDefByPercentBonus, mAspdBonus, mIsMoving, mIsGhost, mCritRateBonus, mSoundHit or
            // the additional size, keeps the value the monster already had.
            pMonster.mLv = 1;
            pMonster.mHpMax = 15;
            pMonster.mAtkBonus = 20;
            pMonster.mExp = 3;
            // mDefByPercentBonus values in this file run from 15 up to 95 for Death Rock, and none
            // reaches 100.
            pMonster.mDefByPercentBonus = 90;
            pMonster.mStr = 1;
            // mVit is 500 here, the highest value in the file. It pairs with mDefByPercentBonus 90
            // on a monster with only 15 mHpMax.
            pMonster.mVit = 500;
            pMonster.mAgi = 1;
            pMonster.mDex = 20;
            pMonster.mLuk = 10;
            pMonster.mAspdBonus = 70;
            pMonster.mWspd = 8;
            pMonster.mAtkRange = 110;
            // Drop entries are keyed by item name. Each branch lists every name only once, and the
            // float after it is that item's value for this monster.
            pMonster.mDrops.put("Scroll of Casu Ictus", 2.0f);
            pMonster.mDrops.put("Scroll of Life Thirst", 2.0f);
            pMonster.mDrops.put("Leaf of Breath", 1.0f);
            pMonster.mDrops.put("Gold Coin", 0.1f);
            pMonster.mDrops.put("Green Plant Egg", 0.5f);
            pMonster.mDrops.put("Green Plant Card", 0.3f);
        } else if (pMonster.mName.equals("Cocoon")) {
            // Cocoon, Chained Cocoon and the egg monsters all share mIsMoving false and 1 for most
            // combat stats. What sets them apart is mHpMax, mVit and their drops.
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
            // This method only ever sets mIsMoving to false. Monsters whose branch omits it keep
            // their previous value.
            pMonster.mIsMoving = false;
            pMonster.mDrops.put("Gold Nuggets", 5.0f);
            pMonster.mDrops.put("Monster Branch", 3.0f);
            pMonster.mDrops.put("Scroll of Casu Ictus", 3.0f);
            pMonster.mDrops.put("Rusty Armor", 1.1f);
            pMonster.mDrops.put("Cocoon Card", 0.3f);
            pMonster.mDrops.put("Gold Coin", 0.1f);
        } else if (pMonster.mName.equals("Chained Cocoon")) {
            pMonster.mLv = 1;
            // Its seven "Cocoon" children at 1000 mHpMax each add 7000 to the 100000 set here.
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
            // This must equal another branch's name exactly, here "Cocoon". If that branch is
            // renamed and this string is not, the child name points at a monster this method no
            // longer configures. No child branch names a child of its own, so parent-child pairs
            // here are only one level deep.
            pMonster.mChildMonsterName = "Cocoon";
            // Read together with mChildMonsterName: this gives seven children of the monster named
            // above.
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
            pMonster.mDrops.put("Big Heal Potion", 35.0f);
            pMonster.mDrops.put("Gold Nuggets", 25.0f);
            pMonster.mDrops.put("Gold Coin", 0.3f);
            pMonster.mDrops.put("Egg Card", 0.3f);
        } else if (pMonster.mName.equals("Hard Eggs")) {
            pMonster.mLv = 1;
            pMonster.mHpMax = 800;
            pMonster.mAtkBonus = 1;
            pMonster.mExp = 20;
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
            // "Snake Egg" is both a drop key here and a monster name with its own branch above.
            // Renaming either one does not rename the other.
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
            // Skill keys reuse the same scroll strings that appear as drop keys, such as "Scroll
            // of Double Strikes". The value here is an int, unlike the float drop values, so the
            // two maps are not interchangeable.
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
            // Takes two values. Later branches pass zero or negative arguments too: Flamy Fungy
            // (-4, -4), Dead Knight (12, -4) and Death Rock (10, 0).
            pMonster.setAdditionalSize(30, 30);
            // This must match the "Angry Popo" branch name exactly. Five of them come with this
            // monster.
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
            // This must match the "Minu" branch name exactly. Three come with this monster.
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
            // This must match the "Snake" branch name exactly. Three come with this monster.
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
            // A negative mAspdBonus also appears for Fat Slick and for both rock fungi. Only Green
            // Plant, Snake, Snake Lord and Big Fungy Boss use positive values.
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
            // This must match the "Giant Herbal Popo" branch name exactly. Three come with this
            // monster.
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
            // This must match the "Vita" branch name exactly. Ten come with this monster, the
            // largest child count in the file.
            pMonster.mChildMonsterName = "Vita";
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
            pMonster.mAspdBonus = 5;
            pMonster.mWspd = 145;
            pMonster.mAtkRange = 70;
            // This must match the "Fungy" branch name exactly. Five come with this monster.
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
            // Both arguments are negative here. This is the only branch where both are below zero.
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
            // This is the only branch that assigns mCritRateBonus, so every other monster keeps
            // its prior value for it.
            pMonster.mCritRateBonus = 100;
            pMonster.mWspd = 180;
            pMonster.mAtkRange = 80;
            // This must match the "Flamy Fungy" branch name exactly. Two come with this monster,
            // the smallest child count in the file.
            pMonster.mChildMonsterName = "Flamy Fungy";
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
            // This must match the "Spook" branch name exactly. Five come with this monster.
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
            // mIsGhost is only ever set to true here, for Fell Spook, Horoboo, Dead Knight and
            // Deadarus. Every other branch leaves it as it was.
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
            // This must match the "Fell Spook" branch name exactly. Both are ghosts, and eight
            // come with this monster.
            pMonster.mChildMonsterName = "Fell Spook";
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
            // This branch and Deadarus assign no mSoundHit, so both keep whatever hit sound the
            // monster already had.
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
            pMonster.setAdditionalSize(46, 30);
            pMonster.mIsGhost = true;
            // This must match the "Dead Knight" branch name exactly. Both are ghosts, and five
            // come with this monster.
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
            // mWspd 6 is among the lowest values in the file, together with Green Plant's 8 and
            // the immobile 1s.
            pMonster.mWspd = 6;
            pMonster.mAspdBonus = -10;
            pMonster.mAtkRange = 90;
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
            // "Freeze" is the one skill key in this method that is not also a drop key anywhere in
            // the chain.
            pMonster.skillChances.put("Freeze", 5);
            pMonster.mDrops.put("Crystal Piece", 1.0f);
            pMonster.mDrops.put("Heavy Warg Hammer", 0.7f);
            pMonster.mDrops.put("Warg Egg", 0.5f);
            pMonster.mDrops.put("Magic Card Album", 0.2f);
            pMonster.mDrops.put("Warg Card", 0.2f);
            pMonster.mSoundHit = 15;
        } else if (pMonster.mName.equals("Stormy Warg")) {
            pMonster.mLv = 70;
            // At 1000000, this is the largest mHpMax in the file, ten times Chained Cocoon's.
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
            // This must match the "Warg" branch name exactly. Five come with this monster, and
            // both share the "Freeze" skill at 5.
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
            // Ragnaroth sets no child monster, unlike most entries with a six-digit mHpMax. It
            // keeps whatever mChildMonsterName and count it already had.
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

        // This call stays after the if/else chain, so it always receives the base mLv that the
        // matching branch just set. It also runs when no branch matched, and then it works on
        // whatever mLv the monster already had. pLvRandomizeRange is passed through unchanged.
        randomizeMonsterLv(pMonster, pLvRandomizeRange);
    }

    /**
     * Game configuration: monster levels, players, field objects,
     * NPC dialogue, NPC shop stock and portals.
     */
    
    private static void randomizeMonsterLv(Monster pMonster, int pRandomizeRange){
        // A range of 0 returns before drawing, so the monster is left exactly as it was, with no
        // rounding of its stats.
        if (pRandomizeRange == 0) return;
        // nextInt's bound is inclusive here, so rlv falls in 0..pRandomizeRange; a negative range
        // of -1 or less makes the bound zero or less, and nextInt then throws
        // IllegalArgumentException.
        int rlv = GameWorld.random.nextInt(pRandomizeRange + 1);
        float multiplicator = 1;
        // Each extra level adds 10% to the stats below, e.g. rlv 2 gives a multiplicator of 1.2,
        // so 100 max HP becomes 120.
        if (rlv != 0) multiplicator += (float)rlv / 10;
        
        pMonster.mLv += rlv;
        pMonster.mHpMax = Math.round(pMonster.mHpMax * multiplicator);
        pMonster.mAtkBonus = Math.round(pMonster.mAtkBonus * multiplicator);
        // Exp is scaled with an offset of 8 so low values still grow, e.g. mExp 42 at 1.2 gives
        // (42 + 8) * 1.2 - 8 = 52.
        pMonster.mExp = Math.round((pMonster.mExp + 8L) * multiplicator - 8f);
        pMonster.mStr = Math.round((float)pMonster.mStr * multiplicator);
        pMonster.mVit = Math.round((float)pMonster.mVit * multiplicator);
        pMonster.mAgi = Math.round((float)pMonster.mAgi * multiplicator);
        pMonster.mDex = Math.round((float)pMonster.mDex * multiplicator);
        pMonster.mLuk = Math.round((float)pMonster.mLuk * multiplicator);
    }
    
    /**
     * Only the name "Knight" is configured. Any other name leaves the player untouched, and a null
     * mName throws NullPointerException.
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
            pPlayer.mAtkRange = 80;
        }
    }
    
    private static void createFieldObject(GameField pGameField, String pObjectName, float x, float y) {
        createFieldObject(pGameField, pObjectName, x, y, false);
    }
    
    /**
     * The position is built with GameWorld.scaleDpi, while portals scale by the field's cell size.
     * The two take coordinates in different units.
     */
    private static void createFieldObject(GameField pGameField, String pObjectName, float x, float y, boolean pFlat) {
        Bitmap bitmap = GameWorld.world.resources.loadBitmapFromResources(pObjectName);
        pGameField.mFieldObjects.add(new GameObject(
                pObjectName,
                new Point(x, y, GameWorld.scaleDpi),
                bitmap, 0, pFlat
        ));
    }
    
    private static void createFieldObjectsRandomPosition(
            GameField pGameField,
            String pObjectName, 
            int pCount){
        
        createFieldObjectsRandomPosition(pGameField, pObjectName, pCount, false);
    }
    
    /**
     * A pCount of zero or less adds nothing. Each object gets its own random position and its own
     * loadBitmapFromResources call.
     */
    private static void createFieldObjectsRandomPosition(
            GameField pGameField,
            String pObjectName, 
            int pCount,
            boolean pFlat){
        
        for (int i = 0; i < pCount; i++){
            // setRandomPositionOnFieldFor fills in this fresh Point, so each object needs a new
            // instance rather than a shared one.
            Point randomPosition = new Point();
            pGameField.setRandomPositionOnFieldFor(randomPosition);
            Bitmap bitmap = GameWorld.world.resources.loadBitmapFromResources(pObjectName);
            pGameField.mFieldObjects.add(new GameObject(pObjectName, randomPosition, bitmap, 0, pFlat));
        }
    }
    
    private static void createNPC(GameField pGameField, String pNPCName, Point pPosition){
        Bitmap bitmap = GameWorld.world.resources.loadBitmapFromResources(pNPCName);
        NPC npc = new NPC(pNPCName, pPosition, bitmap, 0);
        pGameField.mFieldObjects.add(npc);
    }
    
    public static void configureNpc(NPC npc){
        
        String pNPCName = npc.mName;
        if (pNPCName.equals("Rufus")){
            // Level 14 or lower gets the story text. Any higher level gets the Hammer trade.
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
                // The order of these branches matters. An empty player name always gets the
                // tutorial, even at a high level. The Demon's Hand check is reached only above
                // level 40.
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
            // The chances are read once, when this method runs. The text keeps those values until
            // the NPC is configured again.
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
            // This flag is set only for Wiren. Every other NPC keeps whatever value it already
            // had.
            npc.mIsRandomText = true;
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
            // The heal cost is also fixed into the text at configuration time.
            npc.mText = new String[]{
                "Hello stranger...",
                "I can heal your wounds for <b>" + NPC.getHealPlayerCost() + "x Gold Nuggets</b>!Heal me!  No  "
            };
        } else if (pNPCName.equals("Erato")){
            npc.mText = new String[]{
                "Pssst... did you find some of this useless <b>Stones</b>?",
                "Bring me three of them and I'll create a new one ... a better one!Here it is!No, not yet!",                
                "Come back when you find more!"
            };
        } else if (pNPCName.equals("Smith Athos")){
            npc.mText = new String[]{
                "Hello [PLAYER_NAME]! Maybe you already know, I'm a master in gold smelting.",
                "I can smelt all of your <b>Gold Nuggets</b> to <b>Gold Coins</b>.",
                "Or if you like, one <b>Gold Coin</b> to 100 <b>Gold Nuggets</b>!",
                "My work will cost you 1 <b>Gold Nugget</b>.",
                "What shall I smelt for you??x Gold Coins100x Gold NuggetsNothing!",
                "See you again!"
            };
        } else if (pNPCName.equals("Merchant Baleeng")){
            npc.mText = new String[] {
                "Do you need some potions? I have all of them for sale!Shop Baleeng  No  "
            };
        }  else if (pNPCName.equals("Adelia")){
            // Adelia checks only for the Demon's Hand, so she ignores the player's level.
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
            Item voucher = GameWorld.world.mPlayer.mBag.hasItemWithProperty("Quest Voucher", 100);
            if (voucher != null){
                float timeAsFloat = (float)voucher.getProperty(100) / 10f; //100 == time in 1/10th s
                // The text is built from the voucher time before the voucher is consumed, so it
                // still reports this run's time.
                npc.mText = new String[]{
                "Ohohoho!!! You killed 20 Popos in " + timeAsFloat + " seconds!",
                "That's amazing... they will never hurt me again!",
                "One day I become an Angry Popo, grrr!",
                "Anyway here is your reward!"
                };
                // The reward is granted only if one voucher was actually removed, so the same
                // voucher cannot pay out twice. The dialogue above is still shown either way.
                if (voucher.removeAmount(1)){
                    Item bflc = createItem("Blue Four Leaf Clover", null, 4);
                    // The clover bonus rests on whole seconds, e.g. 65.3 s rounds to 65 and adds
                    // 80 - 65 + 4 = 19 to the amount createItem set. From 80 s on, the amount is
                    // overwritten with fixed values, and at 110 s or more it is left as createItem
                    // set it.
                    if (timeAsFloat < 80) {
                        bflc.mAmount += 80 - Math.round(timeAsFloat) + 4;
                    } else if (timeAsFloat < 90) {
                        bflc.mAmount = 4;
                    } else if (timeAsFloat < 100) {
                        bflc.mAmount = 3;
                    } else if (timeAsFloat < 110) {
                        bflc.mAmount = 2;
                    }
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
            // Property 101 marks the arena voucher, while the Hurt Popo quest uses property 100 on
            // the same item name.
            Item voucher = GameWorld.world.mPlayer.mBag.hasItemWithProperty("Quest Voucher", 101);
            if (voucher != null){
                npc.mText = new String[]{
                    "Wow! You really have killed all monsters and bosses in the arena!",
                    "That's unbelievable!",
                    "Here is your reward: <b>3x Magic Card Album</b>"                
                };
                // As with the Hurt Popo, the albums are handed out only when the voucher removal
                // succeeds. The amount is forced to 3 whatever createItem returned.
                if (voucher.removeAmount(1)){
                    Item mca = createItem("Magic Card Album", null, 4);
                    mca.mAmount = 3;
                    GameWorld.world.mPlayer.mBag.addItemToBag(mca);
                    GameWorld.world.mWorldIndicator.displayNewMessage(mca);
                }
            } else {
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
     * Returns null for any NPC without a shop, so callers must check before using the array. The
     * first ShopItem argument matches the entry's index in the array.
     */
    public static ShopItem[] getNpcShopItems(String pNpcName){
        
        if (pNpcName.equals("Merchant Baleeng")){
            // Several items appear twice as separate entries with different numbers. Each entry
            // keeps its own index.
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
        return null;
    }
    
    private static void createPortal( 
            GameField pGameField,
            float pPosX,
            float pPosY,
            String pPortalName,
            String pDestinationField,
            float pDestX,
            float pDestY,
            String pSignHole){
        
        Bitmap bitmap = GameWorld.world.resources.loadBitmapFromResources(pSignHole);
        // Positions are given in cells, e.g. pPosX 3 with mCellSize 64 places the portal at 192.
        // The destination is scaled the same way.
        Point portalPosition = new Point(pGameField.mCellSize * pPosX, pGameField.mCellSize * pPosY);
        Point destination = new Point(pGameField.mCellSize * pDestX, pGameField.mCellSize * pDestY);
        
        boolean flat = false;
        // Only the "hole1" graphic is flat. Calling equals on the literal keeps a null pSignHole
        // from throwing here.
        if ("hole1".equals(pSignHole)) flat = true;
        
        GamePortal p = new GamePortal(
            pPortalName,
            pDestinationField, 
            portalPosition,
            destination,
            bitmap,
            flat);
        pGameField.mFieldObjects.add(p);      
    }
    
    private static void createPortal(
            GameField pGameField,
            float pPosX,
            float pPosY,
            String pPortalName,
            String pDestinationField,
            float pDestX,
            float pDestY){
        // Portals created without a graphic use "sign", which is never flat.
        createPortal(pGameField, pPosX, pPosY, pPortalName, pDestinationField, pDestX, pDestY,"sign"); 
    }

    /**
     * Holds the static factory that turns an item name into a fully set up item. It keeps no state of
     * its own, and every random roll comes from the shared GameWorld.random.
     */

	/*
	 * Builds the item with the given name, sets its description and properties and,
	 * for items dropped on the ground, places it near the monster inside the field.
	 * Returns null for an unknown item name.
	 */
	public static Item createItem(String pItemName, Point pGroundPositionOfMonster, int pStatus) {
		// The bitmap is loaded before the name is matched, so an unknown name still triggers a
		// resource lookup before null is returned. Its width and height are also needed for the
		// clamping bounds below.
		Bitmap bitmap = GameWorld.world.resources.loadBitmapFromResources(pItemName);
		// For any status other than 3 the position stays exactly as this constructor makes it.
		// pGroundPositionOfMonster is then never read, so it may be null in that case.
		Point groundPositionOnField = new Point();

		// status 3: scatter the item around the monster, but keep it inside the field
		if (pStatus == 3) {
			// nextInt(140) yields 0..139, so the offset runs from -70 to +69 before scaling, one
			// step further to the negative side. With scaleDpi 2 the item lands between 140 before
			// and 138 after the monster on each axis. These two draws come before any per-item
			// roll, so adding or removing draws here shifts every later result from the shared
			// generator.
			groundPositionOnField.x = pGroundPositionOfMonster.x + (GameWorld.random.nextInt(140) - 70) * GameWorld.scaleDpi;
			groundPositionOnField.y = pGroundPositionOfMonster.y + (GameWorld.random.nextInt(140) - 70) * GameWorld.scaleDpi;

			// The bounds keep half the bitmap width away from the left and right edges, but the
			// full bitmap height away from the top and bottom. Example: a 1000 px field and a
			// 60x80 bitmap give x in 30..970 and y in 80..920.
			int maxFieldSize = GameWorld.world.mGameField.mFieldSizePx;
			int left = bitmap.getWidth() / 2;
			int right = maxFieldSize - bitmap.getWidth() / 2;
			int top = bitmap.getHeight();
			int bottom = maxFieldSize - bitmap.getHeight();
			
			// The lower bound is tested first on each axis. If the bitmap is larger than the
			// field, left lies above right, and a position below left ends up at left.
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
		Item i;
		
		// Simple items
		
		if(pItemName.equals("Gold Coin")) {
			i = new Item(pItemName, groundPositionOnField, bitmap, pStatus, 1);
			i.mDescription = "A coin of pure gold!";
		}
		else if(pItemName.equals("Gold Nuggets")) {
			i = new Item(pItemName, groundPositionOnField, bitmap, pStatus, 1);
			i.mDescription = "Some impure gold nuggets!";
		}
		else if(pItemName.equals("Crystal Piece")) {
			i = new Item(pItemName, groundPositionOnField, bitmap, pStatus, 1);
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
			// Quest Voucher passes 0 as the last constructor argument, like the dolls below, while
			// the other simple items pass 1.
			i = new Item(pItemName, groundPositionOnField, bitmap, pStatus, 0);
			i.mDescription = "Awarded to heroes who completed a special task.";
		}
		
		//Doll items
		
		else if(pItemName.equals("Popo Boss Doll")) {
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
			ItemUsable u = new ItemUsable(pItemName, groundPositionOnField, bitmap, pStatus, 1, 0);
			u.mDescription = "Heals some HP and some additonal HP based on your vitality!";
			// Only the potions and elixirs set a property in this group. The consumables from Leaf
			// of Breath to Blue Four Leaf Clover set neither a property nor an amount, so here
			// only their name and description set them apart.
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
			// Reward Box is the only consumable built with 0 as the second-to-last argument. All
			// the others pass 1.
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
			u.mDescription = "This potion makes you really fast for 10 minutes!";
			i = u;
		}
		else if(pItemName.equals("Blue Four Leaf Clover")) {
			ItemUsable u = new ItemUsable(pItemName, groundPositionOnField, bitmap, pStatus, 1, 0);
			u.mDescription = "This clover makes you a little faster for 3 minutes!";
			i = u;
		}
		else if(pItemName.equals("Scroll of Double Strikes")) {
			// The damage scrolls pass 1 as the last constructor argument. nextInt(21) yields
			// 0..20, so this scroll gets an mAmount of 10..30.
			ItemUsable ui = new ItemUsable(pItemName, groundPositionOnField, bitmap, pStatus, 1, 1);
			ui.mDescription = "Hit the enemy twice!";
			ui.mAmount = 10 + GameWorld.random.nextInt(21);
			i = ui;
		}
		else if(pItemName.equals("Scroll of Bash")) {
			ItemUsable ui = new ItemUsable(pItemName, groundPositionOnField, bitmap, pStatus, 1, 1);
			ui.mDescription = "Your hits will cause huge damage!";
			// 15 + 0..20 gives an mAmount of 15..35, the same range as Magnus and Vital Strikes.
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
			// 30 + 0..20 gives 30..50, the highest starting amount of the scrolls.
			ui.mAmount = 30 + GameWorld.random.nextInt(21);
			i = ui;
		}
		else if(pItemName.equals("Scroll of Life Thirst")) {
			ItemUsable ui = new ItemUsable(pItemName, groundPositionOnField, bitmap, pStatus, 1, 1);
			ui.mDescription = "Your opponents life is yours now!";
			// nextInt(31) yields 0..30, so the amount is 20..50, the widest spread of the scrolls.
			ui.mAmount = 20 + GameWorld.random.nextInt(31);
			i = ui;
		}
		else if(pItemName.equals("Scroll of Casu Ictus")) {
			ItemUsable ui = new ItemUsable(pItemName, groundPositionOnField, bitmap, pStatus, 1, 1);
			ui.mDescription = "Pray, when you use it!";
			// 5 + 0..20 gives 5..25.
			ui.mAmount = 5 + GameWorld.random.nextInt(21);
			i = ui;
		}
		else if(pItemName.equals("Scroll of Mighty Bash")) {
			ItemUsable ui = new ItemUsable(pItemName, groundPositionOnField, bitmap, pStatus, 1, 1);
			ui.mDescription = "A wide and very powerful strike!";
			// nextInt(11) yields only 0..10, so the amount is 10..20.
			ui.mAmount = 10 + GameWorld.random.nextInt(11);
			i = ui;
		}
		else if(pItemName.equals("Scroll of Provoke")) {
			// Provoke passes 0 as the last argument, unlike the other scrolls, and its mAmount is
			// fixed at 25 with no roll.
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
			// replace removes every occurrence of " Egg", not only a trailing one. Each listed
			// name contains it once, so "Popo Boss Egg" becomes "Popo Boss". A new egg name
			// containing " Egg" twice would lose both.
			String monsterName = pItemName.replace(" Egg", "");
			// the egg keeps the name of the monster it summons
			ItemUsable ui = new ItemUsable(pItemName, groundPositionOnField, bitmap, pStatus, 1, 0);
			ui.mDescription = "Summon an ally " + monsterName + "!";
			// The item name keeps the full egg name. Only extra1 and the description use the
			// stripped monster name.
			ui.extra1 = monsterName;
			i = ui;
		}
		
		// Weapon items
		
		else if(pItemName.equals("Wooden Stick")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			// nextInt(7) yields 0..6, so this weapon rolls 12..18 for property 8. Every weapon
			// below sets property 8 first, each with its own base and spread.
			w.setProperty(8, 12 + GameWorld.random.nextInt(7));
			i = w;
		}
		else if(pItemName.equals("Kitchen Knife")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			w.setProperty(8, 20 + GameWorld.random.nextInt(11));
			w.setProperty(11, 1 + GameWorld.random.randomStat(10));
			// Wooden Stick sets no mReqLvForUse, and neither do Empire's Red Jewel, Gems of Riches
			// or Legendary Stones. All other weapons, rings, necklaces and armors set one.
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
			w.setProperty(8, 35 + GameWorld.random.nextInt(21));
			// nextInt(101) yields 0..100, so property 7 is 100..200.
			w.setProperty(7, 100 + GameWorld.random.nextInt(101));
			w.mReqLvForUse = 6;
			i = w;
		}
		else if(pItemName.equals("Saber")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			w.setProperty(8, 65 + GameWorld.random.nextInt(21));
			w.setProperty(13, 2 + GameWorld.random.randomStat(5));
			w.mReqLvForUse = 9;
			i = w;
		}
		else if(pItemName.equals("Machete")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			w.setProperty(8, 90 + GameWorld.random.nextInt(21));
			// Property 11 is fixed at 20 here, while property 8 is still rolled at 90..110.
			w.setProperty(11, 20);
			w.mReqLvForUse = 10;
			
			// The socketed stone is built directly rather than through createItem. Its property is
			// therefore the fixed 9 instead of a random roll, and it gets status 5 whatever
			// pStatus is. Its image is loaded by the stone's own name.
			String slot1item = "Stone of Dexterity";
			Bitmap vitStoneBitmap = GameWorld.world.resources.loadBitmapFromResources(slot1item);
			ItemSlotable dexStone = new ItemSlotable(slot1item, groundPositionOnField, vitStoneBitmap, 5);
			dexStone.setProperty(5, 9);
			// Writing mSlots[0], and mSlots[1] for Hammer of Rufus, needs the weapon's slot array
			// to have that many entries. Otherwise an ArrayIndexOutOfBoundsException is thrown.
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
			// nextInt(11) yields 0..10, so property 8 is 73..83. Properties 2 through 6 are each
			// fixed at 1, and mHardAtk is set directly rather than through setProperty.
			w.setProperty(8, 73 + GameWorld.random.nextInt(11));
			w.setProperty(2, 1);
			w.setProperty(3, 1);
			w.setProperty(4, 1);
			w.setProperty(5, 1);
			w.setProperty(6, 1);
			w.mHardAtk = 5;
			w.mReqLvForUse = 13;
			i = w;
		}
		else if(pItemName.equals("Sharp Axe")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			w.setProperty(8, 100 + GameWorld.random.nextInt(21));
			w.setProperty(20, 5 + GameWorld.random.randomStat(20));
			w.mReqLvForUse = 14;
			i = w;
		}
		else if(pItemName.equals("Quick Silver Dagger")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			w.setProperty(8, 55 + GameWorld.random.nextInt(21));
			w.setProperty(15, 10 + GameWorld.random.randomStat(20));
			w.setProperty(16, 5 + GameWorld.random.randomStat(20));
			w.mReqLvForUse = 15;
			i = w;
		}
		else if(pItemName.equals("Snake Club")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			w.setProperty(8, 90 + GameWorld.random.nextInt(21));
			w.setProperty(33, 3 + GameWorld.random.randomStat(5));
			w.mReqLvForUse = 15;
			i = w;
		}
		else if(pItemName.equals("Green Sword of Life")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			w.setProperty(8, 80 + GameWorld.random.nextInt(21));
			// nextInt(201) yields 0..200, so property 7 is 400..600.
			w.setProperty(7, 400 + GameWorld.random.nextInt(201));
			w.mReqLvForUse = 17;
			i = w;
		}
		else if(pItemName.equals("Agile Sword of Minuris")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			w.setProperty(8, 110 + GameWorld.random.nextInt(26));
			w.setProperty(3, 12 + GameWorld.random.randomStat(20));
			w.mReqLvForUse = 19;
			i = w;
		}
		else if(pItemName.equals("Sword of the Guard")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			w.setProperty(8, 100 + GameWorld.random.nextInt(31));
			w.setProperty(10, 3 + GameWorld.random.randomStat(20));
			w.setProperty(4, 5 + GameWorld.random.randomStat(20));
			w.mReqLvForUse = 23;
			i = w;
		}
		else if(pItemName.equals("Hammer of Rufus")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			// Hammer of Rufus makes no random roll at all. Property 8 is 185, and both socketed
			// stones carry fixed values, 11 and 7, so every Hammer is identical.
			w.setProperty(8, 185);
			w.setProperty(15, -10);
			w.mReqLvForUse = 25;
			
			String slot1item = "Stone of Vitality";
			Bitmap vitStoneBitmap = GameWorld.world.resources.loadBitmapFromResources(slot1item);
			ItemSlotable vitStone = new ItemSlotable(slot1item, groundPositionOnField, vitStoneBitmap, 5);
			vitStone.setProperty(4, 11);
			String slot2item = "Stone of Strength";
			Bitmap strStoneBitmap = GameWorld.world.resources.loadBitmapFromResources(slot2item);
			ItemSlotable strStone = new ItemSlotable(slot2item, groundPositionOnField, strStoneBitmap, 5);
			strStone.setProperty(2, 7);
			w.mSlots[0] = vitStone;
			w.mSlots[1] = strStone;
			i = w;
		}
		else if(pItemName.equals("Sword of the Defender")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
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
			w.setProperty(15, -14);
			w.mReqLvForUse = 28;
			i = w;
		}
		else if(pItemName.equals("Bone Crusher")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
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
			w.setProperty(8, 20 + GameWorld.random.nextInt(11));
			w.setProperty(13, 35 + GameWorld.random.randomStat(5));
			w.setProperty(14, 50 + GameWorld.random.randomStat(20));
			w.setProperty(15, 15);
			w.mReqLvForUse = 31;
			i = w;
		}
		else if(pItemName.equals("Cold Avenger")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			w.setProperty(8, 140 + GameWorld.random.nextInt(21));
			w.setProperty(36, 3 + GameWorld.random.randomStat(7));
			w.setProperty(15, 10);
			w.mReqLvForUse = 33;
			i = w;
		}
		else if(pItemName.equals("Brutal Axe")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			w.setProperty(8, 220 + GameWorld.random.nextInt(46));
			w.setProperty(2, 8 + GameWorld.random.randomStat(20));
			w.setProperty(15, -15);
			w.mReqLvForUse = 35;
			i = w;
		}
		else if(pItemName.equals("Golden Mace")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			w.setProperty(8, 175 + GameWorld.random.nextInt(21));
			w.setProperty(15, 8 + GameWorld.random.randomStat(5));
			w.mReqLvForUse = 37;
			i = w;
		}
		else if(pItemName.equals("Ghostly Slaughterer")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			w.setProperty(8, 185 + GameWorld.random.nextInt(36));
			w.setProperty(12, 45 + GameWorld.random.randomStat(20));
			w.setProperty(11, 30 + GameWorld.random.randomStat(20));
			w.setProperty(16, 20 + GameWorld.random.randomStat(20));
			w.mReqLvForUse = 39;
			i = w;
		}
		else if(pItemName.equals("Legendary Annihilator")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			// Like Hammer of Rufus, every value is fixed, so two drops of this weapon never
			// differ.
			w.setProperty(8, 250);
			w.setProperty(15, 10);
			w.setProperty(14, 100);
			w.setProperty(6, 10);
			w.mReqLvForUse = 40;
			i = w;
		}
		else if(pItemName.equals("Dark Sword")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			w.setProperty(8, 165 + GameWorld.random.nextInt(21));
			w.setProperty(2, 25 + GameWorld.random.randomStat(20));
			w.setProperty(5, 25 + GameWorld.random.randomStat(20));
			w.setProperty(13, 10 + GameWorld.random.randomStat(20));
			w.mReqLvForUse = 42;
			i = w;
		}
		else if(pItemName.equals("Bloody Sword")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			w.setProperty(8, 210 + GameWorld.random.nextInt(51));
			w.setProperty(2, 15 + GameWorld.random.randomStat(20));
			w.setProperty(3, 12 + GameWorld.random.randomStat(20));
			w.setProperty(10, 7 + GameWorld.random.randomStat(20));
			w.mReqLvForUse = 44;
			i = w;
		}
		else if(pItemName.equals("Sword of Ragnaroth")) {
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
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
			// nextInt(101) yields 0..100, so property 8 is 450..550, the highest base among the
			// weapons.
			w.setProperty(8, 450 + GameWorld.random.nextInt(101));
			w.setProperty(2, 10 + GameWorld.random.randomStat(20));
			w.setProperty(4, 5 + GameWorld.random.randomStat(20));
			w.setProperty(15, -40);
			w.mReqLvForUse = 53;
			i = w;
		}
		else if(pItemName.equals("Damian's Blue Wrath")){
			ItemWeapon w = new ItemWeapon(pItemName, groundPositionOnField, bitmap, pStatus, true);
			w.setProperty(8, 400 + GameWorld.random.nextInt(101));
			w.setProperty(37, 3 + GameWorld.random.randomStat(7));
			w.mReqLvForUse = 60;
			i = w;
		}
						
		//Stone items
	
		else if(pItemName.equals("Stone of Strength")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
			// The basic stones use randomStat alone with no base added. The gems below add 5 or 7
			// on top.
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
			// Erratic Pain has a fixed value and makes no roll.
			slotable.setProperty(32, 3);
			i = slotable;
		}
		else if(pItemName.equals("Eye of Minuris")) {
			ItemSlotable slotable = new ItemSlotable(pItemName, groundPositionOnField, bitmap, pStatus);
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
			// Each ring uses its own property id from 30 to 35, with the required level rising
			// from 9 to 44.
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
			ItemAccessory ia = new ItemAccessory(pItemName, groundPositionOnField, bitmap, pStatus, true);
			ia.setProperty(35, 3 + GameWorld.random.randomStat(20));
			ia.mReqLvForUse = 44;
			i = ia;
		}
		
		//Accessory items
		
		else if(pItemName.equals("Unleashing Necklace")) {
			ItemAccessory ia = new ItemAccessory(pItemName, groundPositionOnField, bitmap, pStatus, true);
			ia.mDescription = "A rare and very powerful accessory.";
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
			// Legendary Stones sets both 17 and 18 to 2. Empire's Red Jewel and Gems of Riches
			// each set only one of these.
			ia.setProperty(18, 2);
			ia.setProperty(17, 2);
			ia.setProperty(15, 10);
			i = ia;
		}
		
		//Armor items
		
		else if(pItemName.equals("Slimy Armor")) {
			ItemArmor ia = new ItemArmor(pItemName, groundPositionOnField, bitmap, pStatus, true);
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
			// Legendary Plate is fully fixed and makes no roll.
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
			ia.setProperty(10, 30 + GameWorld.random.randomStat(10));
			ia.setProperty(9, 30);
			ia.setProperty(4, 5 + GameWorld.random.randomStat(20));
			ia.mReqLvForUse = 46;
			i = ia;
		}
		
		//Card items
		
		else if(pItemName.equals("Green Plant Card")) {
			// Cards are ItemSlotable like the stones and carry fixed values. Only Stormy Warg Card
			// and Mysterious Creature Card roll.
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
			slotable.setProperty(8, 21);
			// Negative values are passed to setProperty as they are. The spook-type cards pair a
			// bonus with a negative property 7, from -120 down to -450.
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
			// nextInt(5) yields 0..4 and every value has a case. Exactly one of properties 2, 4,
			// 3, 5 or 6 is set to 100, each with a chance of 1 in 5.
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
			// nextInt(13) yields 0..12 and each value has its own case, so every card gets exactly
			// one property, each with a chance of 1 in 13. Two draws are used: one picks the
			// branch, the next rolls its value.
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
				// nextInt(701) yields 0..700, so property 7 is 300..1000.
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
				// nextInt(16) yields 0..15, so property 15 is 10..25, narrower than the 20-wide
				// ranges around it.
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
			// An unknown name gives null, so callers must check the result before use. The bitmap
			// has already been loaded by this point.
			i = null;
		}

		return i;
	}

    public static void createMonsterAlly(Player pPlayer, GameField pGameField, String pMonsterName)
    {
        Monster mon = new Monster(pMonsterName,
            getNearRandomPosition(pPlayer.mGroundPositionOnField),
            1,
            2,
            6);

        configureMonster(mon, 4);

        mon.mParent = pPlayer;
        // The ally gets the same +50 speed on top of its configured value as a boss child.
        mon.mWspd += 50;
        pGameField.mMonsters.add(mon);
    }

    // simple single spawner method, used for normal monsters
    private static void createMonstersRandomPosition(GameField pGameField,
        ArrayList<Monster> pMonsters, String pMonsterName,
        int pCount, int pLvRandomizeRange)
    {
        // The defaults are type 2 and respawn mode 2.
        createMonstersRandomPosition(pGameField, pMonsters, pMonsterName, pCount, pLvRandomizeRange, 2, 2);
    }

    // simple single spawner method, used for normal monsters (with spawn mode and monster type)
    private static void createMonstersRandomPosition(GameField pGameField,
            ArrayList<Monster> pMonsters, String pMonsterName,
            int pCount, int pLvRandomizeRange, int pType, int pRespawnMode)
    {
        // A count of zero or less adds nothing. Monsters go into pMonsters, not directly into the
        // field.
        for (int i = 0; i < pCount; ++i)
        {
            String monsterName = pMonsterName;
            Point randPos = new Point();
            pGameField.setRandomPositionOnFieldFor(randPos);
            Monster mon = new Monster(monsterName, randPos, pRespawnMode, 2, pType);

            configureMonster(mon, pLvRandomizeRange);

            pMonsters.add(mon);
        }
    }

    // simple single spawner method, creates boss monster and randomize position, and spawns his childs
    private static Monster createBossMonsterRandomPosition(GameField pGameField,
        String pBossMonsterName, int pRandomizeRange)
    {
        return createBossMonster(pGameField, pBossMonsterName, pRandomizeRange, false, null);
    }

    // simple single spawner method, creates boss monster and randomize position, and spawns his childs
    private static Monster createBossMonsterRandomPosition(GameField pGameField,
        String pBossMonsterName, int pRandomizeRange, boolean pSpawned)
    {
        return createBossMonster(pGameField, pBossMonsterName, pRandomizeRange, pSpawned, null);
    }

    // creates boss monster at the given (or a random) position, and spawns his childs
    private static Monster createBossMonster(GameField pGameField,
        String pBossMonsterName, int pRandomizeRange, boolean pSpawned, Point pPosition)
    {
        int chRespawnMode = 4;
        int respawnMode = 3;
        int monState = 1;

        // A spawned boss and its children use respawn mode 1 and state 2. Otherwise the boss uses
        // mode 3, the children mode 4, and both state 1.
        if (pSpawned)
        {
            respawnMode = 1;
            chRespawnMode = 1;
            monState = 2;
        }

        Point monPos = new Point();
        // A null position means a random spot on the field. Either way the boss gets a fresh
        // Point.
        if (pPosition == null)
            pGameField.setRandomPositionOnFieldFor(monPos);
        else
            monPos.set(pPosition);

        Monster mon = new Monster(pBossMonsterName, monPos,
                respawnMode,
                monState,
                3);

        configureMonster(mon, pRandomizeRange);

        pGameField.mMonsters.add(mon);

        // Children share the boss's state and stand near the boss's position, not near the
        // caller's. The boss is added to the list before its children.
        for (int i = 0; i < mon.mChildMonsterCount; ++i)
        {
            Monster chMon = new Monster(mon.mChildMonsterName,
                    getNearRandomPosition(monPos),
                    chRespawnMode,
                    monState,
                    4);

            configureMonster(chMon, 4);

            chMon.mParent = mon;
            // The +50 comes after configureMonster, so it builds on the configured speed.
            chMon.mWspd += 50;
            pGameField.mMonsters.add(chMon);
        }

        return mon;
    }

    // creates random ghost monster
    public static Monster createRandomGhostMonster()
    {
        int monster = GameWorld.random.nextInt(22);
        String monsterName = null;
        
        switch (monster)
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

        // The divisor shrinks as the player levels up. At level 1 multi is 80 / 8 = 10, at level
        // 33 it is 2, and at level 73 it is 1, so stronger players meet stronger ghosts.
        float multi = (80.0f / (GameWorld.world.mPlayer.mLv + 7.0f));

        // A compound division on an int computes in float and truncates toward zero. At level 1 a
        // roll of 199 becomes 19 and a roll of -200 becomes -20.
        str /= multi;
        vit /= multi;
        agi /= multi;
        dex /= multi;
        luk /= multi;

        // Negative or tiny stats are raised to 2, so every stat is at least 2 and statsSum is at
        // least 10.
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
        
        // Level follows from the stat total. With all stats at 2, the sum 10 / 7 = 1.43 rounds to
        // level 1.
        mon.mLv = Math.round((float)statsSum / 7.0f);
        // Vit counts twice for HP, in the level and in the per-level term. Level 1 with vit 2
        // gives 700 + 20 = 720.
        mon.mHpMax = (mon.mLv * 700) + (mon.mLv * vit * 10);
        mon.mAtkBonus = mon.mLv * 5;

        mon.mStr = str;
        mon.mVit = vit;
        mon.mAgi = agi;
        mon.mDex = dex;
        mon.mLuk = luk;
        mon.mDefByPercentBonus = GameWorld.random.nextInt(36) + 5;

        // The experience factor is truncated to an int. At level 1 it is 100 / 10 = 10, so the
        // minimum sum of 10 yields 10 * 10 = 100 exp.
        mon.mExp = (mon.mStr + mon.mVit + mon.mAgi + mon.mDex + mon.mLuk) * (int)(100.0f / multi);
        mon.mWspd = mon.mAgi + 100;
        mon.mAtkRange = 100;

        // little adjust for size, based on vit and agi
        int additionalWidth = (int)(20.0f + ((float)vit / 4.0f));
        int additionalHeight = (int)(20.0f + ((float)agi / 4.0f));
        mon.setAdditionalSize(additionalWidth, additionalHeight);

        mon.mIsGhost = true;

        String skillName = null;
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

        // Every ghost gets exactly one scroll skill, with a chance value from 5 to 20.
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
        int monster = GameWorld.random.nextInt(14);
        String monsterName = null;

        switch (monster)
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

        createBossMonster(GameWorld.world.mGameField,
            monsterName,
            3,
            true,
            pPosition);
    }

    // no child simple single spawner method
    public static Monster createBossMonsterRandomNoChild(Point pPosition)
    {
        int monster = GameWorld.random.nextInt(14);
        String monsterName = null;
        switch (monster)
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
       
        // This monster is returned without being added to any field list, so the caller must add
        // it.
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
        // Each axis gets an offset from -100 to 99, times scaleDpi. The area is a square around
        // the center, slightly biased toward negative offsets.
        Point pos = new Point(pCenter.x + ((GameWorld.random.nextInt(200) - 100) * GameWorld.scaleDpi), pCenter.y + ((GameWorld.random.nextInt(200) - 100) * GameWorld.scaleDpi));
        return pos;
    }

    // configure respawn timer for each boss
    public static void configureBossSpawnTime()
    {
        // Timers range up to 4000, or 2000 when bossSpawnQuick is set. The first three bosses draw
        // from only half that range.
        int time = 4000;

        if (Settings.bossSpawnQuick)
            time /= 2;

        // These initial values are not offset by mUpTime, unlike those in
        // reconfigureBossSpawnTime.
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
        int time = 4000;

        if (Settings.bossSpawnQuick)
            time /= 2;

        // The new timer is absolute: the current uptime plus a random delay from 0 to time - 1.
        GameWorld.world.mBossSpawnTime.put(bossName, (int)GameWorld.world.mUpTime + GameWorld.random.nextInt(time));
    }
}
