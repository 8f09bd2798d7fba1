package de.fenvanex.game.ragnoid;

import java.util.Random;

public class GameRandom extends Random {

	// get a random number from 1 to 100
	public int next1to100()
	{
		// Uniform over 1 to 100 inclusive.
		return this.nextInt(100)+1;
	}

	// get a random number from 1 to 10
	public int random10()
	{
		int rand = next1to100();
		int rtn;
		// Odds: 10:1%, 9:2%, 8:3%, 7:4%, 6:5%, 5:6%, 4:7%, 3:10%, 2:20%, 1:42%.
		if (rand <= 1) rtn = 10;
		else if (rand <= 3) rtn = 9;
		else if (rand <= 6) rtn = 8;
		else if (rand <= 10) rtn = 7;
		else if (rand <= 15) rtn = 6;
		else if (rand <= 21) rtn = 5;
		else if (rand <= 28) rtn = 4;
		else if (rand <= 38) rtn = 3;
		else if (rand <= 58) rtn = 2;
		else rtn = 1;
		return rtn;
	}

	// get a random number from 1 to 5
	public int random5()
	{
		int rand = next1to100();
		int rtn;
		// Odds: 5:3%, 4:10%, 3:20%, 2:34%, 1:33%.
		if (rand <= 3) rtn = 5;
		else if (rand <= 13) rtn = 4;
		else if (rand <= 33) rtn = 3;
		else if (rand <= 67) rtn = 2;
		else rtn = 1;
		return rtn;
	}

	// get a random number for stat raising (max and odds determine the outcome)
	public int randomStat(int pMax)
	{
		int odds = 60;
		int statHight = 0;
		// Each step continues with 60% odds, so a result of k below pMax has chance 0.6^k·0.4. A
		// pMax of 0 or less returns 0.
		while (statHight < pMax) {
			int rand = 	next1to100();
			if (rand <= odds) statHight++;
			else break;
		}

		return statHight;
	}



}
