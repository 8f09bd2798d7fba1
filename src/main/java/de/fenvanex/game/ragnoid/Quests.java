/*
 * Tracks quest progress per task id and reacts when a task event is reported through doQuest. An
 * entry in progress marks a quest as active, so a value for a task must be put there before its
 * events count, and questTimer must also be above zero. Completing a quest places a voucher item
 * at the player's ground position and plays a sound. It then clears the timer and the progress of
 * every task.
 */
package de.fenvanex.game.ragnoid;

import java.io.Serializable;
import java.util.HashMap;

public class Quests implements Serializable
{
	private static final long serialVersionUID = -4145648547753633226L;
	
	public static final int TASK_FIND_10_LEAFS_OF_BREATH = 1;
	public static final int TASK_KILL_20_POPOS_IN_120_SECONDS = 101;
	public static final int TASK_KILL_ALL_MONSTERS_IN_ARENA = 102;
	public static final int TASK_KILL_MINURIS = 100;
	
	public double questTimer = 0;
	public HashMap<Integer, Float> progress = new HashMap<>();
	
	public void doQuest(int pTask)
	{
		// Events for a task with no progress entry are ignored.
		if(progress.get(pTask) != null)
		{
			boolean questCompleted = false;
			switch(pTask)
			{
				case TASK_KILL_20_POPOS_IN_120_SECONDS:
				{
					if(questTimer > 0)
					{
						float amount = progress.get(pTask).floatValue();
						amount += 1;
						progress.put(pTask, amount);
						
						// Counting from 0, the 20th call reaches exactly 20 here. Each earlier
						// call only plays the partial-completion sound.
						if(amount == 20)
						{
							questCompleted = true;
							// With questTimer at 45.3, the voucher stores (120 - 45.3) * 10 = 747.
							Item questVoucher = GameConfigItems.createItem(Item.QUEST_VOUCHER, GameWorld.world.mPlayer.mGroundPositionOnField, GameObject.STATUS_DROPPED);
							// remaining time in tenths of a second
							questVoucher.setProperty(Item.QUEST_VOUCHER_20_POPOS, (int)((120 - questTimer) * 10));
							GameWorld.world.mGameField.mDroppedItems.add(questVoucher);
							GameWorld.world.mSound.playSound(Sound.QUEST_COMPLETED);
						}
						else
						{
							GameWorld.world.mSound.playSound(Sound.QUEST_PART_COMPLETED);
						}
					}
					break;
				}
			}
			
			// Tasks without a case in the switch never set this, so their progress and the timer
			// stay as they were.
			if(questCompleted)
			{
				questTimer = 0;
				progress.clear();
			}
		}
	}
}
