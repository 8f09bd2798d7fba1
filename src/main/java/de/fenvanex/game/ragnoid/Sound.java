/*
 * Plays the game's short effects and its background music. Effects are loaded once into a
 * SoundPool at construction, keyed by the constants here. playSound looks up the pool's id for a
 * constant, so only registered constants can be played that way. Music uses one MediaPlayer at a
 * time: each start stops and releases the previous player first. Field names pick a fixed track or
 * a random loop.
 */
package de.fenvanex.game.ragnoid;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.util.HashMap;

public class Sound
{
	/**
	 * Effect ids and music ids share one int space. The ids from 100 up are used by
	 * playBackgroundMusic and are not registered in the constructor.
	 */
	protected static final int HIT_DEFAULT = 1;
	protected static final int HIT_SWORD = 2;
	protected static final int HIT_CRIT = 3;
	protected static final int HIT_DUMB = 4;
	
	protected static final int HIT_POPO = 9;
	protected static final int HIT_MINU = 10;
	protected static final int HIT_VITA = 11;
	protected static final int HIT_FUNGY = 12;
	protected static final int HIT_SPOOK = 13;
	protected static final int HIT_SNAKE = 14;
	protected static final int HIT_WARG = 15;
	
	protected static final int LEVEL_UP = 59;
	protected static final int DRINK_POTION = 60;
	protected static final int EQUIP = 61;
	
	protected static final int DESTROY_ITEM = 50;
	protected static final int DROP_ITEM = 51;
	protected static final int BUY_SELL = 52;
	
	protected static final int SPEED_UP = 62;
	protected static final int FREEZE = 70;
	protected static final int FREEZE_BREAK = 71;
	
	protected static final int QUEST_COMPLETED = 63;
	protected static final int QUEST_FAILED = 64;
	protected static final int QUEST_PART_COMPLETED = 65;
	
	protected static final int MUSIC_INTRO = 100;
	protected static final int LOOP_WATER = 101;
	protected static final int LOOP_ONE_LOVE = 102;
	protected static final int LOOP_A_WORLD_AWAY = 103;
	protected static final int LOOP_AMBIENT_SOUL = 104;
	protected static final int LOOP_CHRISTMAS_SPIRITS = 105;
	protected static final int LOOP_FAR_AWAY_PLACES = 106;
	protected static final int LOOP_GETTING_TO_SUCCESS = 107;
	protected static final int LOOP_IN_NATURE_AWAY = 108;
	protected static final int LOOP_NEVER_TOO_LATE = 109;
	protected static final int LOOP_SACRED_GROUND = 110;
	protected static final int LOOP_SECRET_GARDEN = 111;
	protected static final int LOOP_HEAVEN_SENT = 112;
	
	private Context mContext;
	private SoundPool mSoundPool;
	private HashMap<Integer, Integer> mSounds;
	private MediaPlayer mMediaPlayer;
	
	public Sound(Context pContext)
	{
		mContext = pContext;
        // Up to 10 streams can play at once, on the music stream, with sample-rate quality 0.
        mSoundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        mSounds = new HashMap<Integer, Integer>();
        
        addSound(pContext, HIT_DEFAULT, R.raw.hit_standard);
        addSound(pContext, HIT_SWORD, R.raw.hit_sword3);
        addSound(pContext, HIT_CRIT, R.raw.critical_hit);
        addSound(pContext, HIT_DUMB, R.raw.hit_dumb);
        addSound(pContext, HIT_POPO, R.raw.hit_popo);
        addSound(pContext, HIT_MINU, R.raw.hit_minu);
        addSound(pContext, HIT_VITA, R.raw.hit_vita);
        addSound(pContext, HIT_FUNGY, R.raw.hit_fungy);
        addSound(pContext, HIT_SPOOK, R.raw.hit_spook);
        addSound(pContext, HIT_SNAKE, R.raw.hit_snake);
        addSound(pContext, HIT_WARG, R.raw.hit_warg);
        
        addSound(pContext, LEVEL_UP, R.raw.effect_level_up);
        addSound(pContext, DRINK_POTION, R.raw.potion);
        addSound(pContext, EQUIP, R.raw.equip);
        
        addSound(pContext, DESTROY_ITEM, R.raw.destroy_item);
        addSound(pContext, DROP_ITEM, R.raw.drop);
        addSound(pContext, BUY_SELL, R.raw.buy_sell);
        
        addSound(pContext, SPEED_UP, R.raw.effect_speed_up);
        
        addSound(pContext, QUEST_COMPLETED, R.raw.quest_completed);
        addSound(pContext, QUEST_FAILED, R.raw.quest_failed);
        addSound(pContext, QUEST_PART_COMPLETED, R.raw.quest_part_completed);
        
        addSound(pContext, FREEZE, R.raw.effect_freeze);
        addSound(pContext, FREEZE_BREAK, R.raw.effect_ice_break);
	}
	
	public void addSound(Context pContext, int pIndex, int pSound)
	{
        // Maps the game id to the id that SoundPool returns. A second addSound for the same index
        // replaces the mapping.
        mSounds.put(pIndex, mSoundPool.load(pContext, pSound, 1));
	}
	
	public void playSound(int pId)
	{
        // Plays at 0.3 volume on both channels, priority 1, no loop, normal rate. An id with no
        // entry makes get return null, and unboxing it throws.
        mSoundPool.play(mSounds.get(pId), 0.3f, 0.3f, 1, 0, 1f); 
	}
	
	public void playSoundWeapon(String pWeaponName)
	{
		// These eight names play HIT_DUMB. Any other name, including an unknown one, plays
		// HIT_SWORD.
		if(pWeaponName.equals("Wooden Stick")
		|| pWeaponName.equals("Fury Club")
		|| pWeaponName.equals("Brutal Axe")
		|| pWeaponName.equals("Golden Mace")
		|| pWeaponName.equals("Hammer of Rufus")
		|| pWeaponName.equals("Bone Crusher")
		|| pWeaponName.equals("Snake Club")
		|| pWeaponName.equals("Heavy Warg Hammer"))
		{
			playSound(Sound.HIT_DUMB);
		}
		else
		{
			playSound(Sound.HIT_SWORD);
		}
	}
	
	public void playBackgroundMusic(String pFieldName)
	{
		// Coast Camp plays the intro once and Green Oasis loops the water track. Every other field
		// gets a random loop.
		if(pFieldName.equals("Coast Camp"))
		{
			playBackgroundMusic(MUSIC_INTRO, false);
		}
		else if(pFieldName.equals("Green Oasis"))
		{
			playBackgroundMusic(LOOP_WATER, true);
		}
		else
		{
			playBackgroundMusicRandom();
		}
	}
	
	public void playBackgroundMusicRandom()
	{
		// nextInt(11) yields 0 to 10, so r runs from 102 (LOOP_ONE_LOVE) to 112
		// (LOOP_HEAVEN_SENT). The intro and water tracks are never chosen here.
		int r = GameWorld.random.nextInt(11) + LOOP_ONE_LOVE;
		playBackgroundMusic(r, true);
	}

	public void playBackgroundMusic(int pTrack, boolean pLoop)
	{
		// Stopping first keeps only one player alive and releases it before mMediaPlayer is
		// overwritten.
		stopBackgroundMusic();
		
		// Ids outside the switch fall back to this resource, the same one the intro uses.
		int track = R.raw.background_music;
		switch(pTrack)
		{
			case MUSIC_INTRO: track = R.raw.background_music; break;
			case LOOP_WATER: track = R.raw.background_water; break;
			case LOOP_ONE_LOVE: track = R.raw.loop_one_love; break;
			case LOOP_A_WORLD_AWAY: track = R.raw.loop_a_world_away; break;
			case LOOP_AMBIENT_SOUL: track = R.raw.loop_ambient_soul; break;
			case LOOP_CHRISTMAS_SPIRITS: track = R.raw.loop_christmas_spirits; break;
			case LOOP_FAR_AWAY_PLACES: track = R.raw.loop_far_away_places; break;
			case LOOP_GETTING_TO_SUCCESS: track = R.raw.loop_getting_to_success; break;
			case LOOP_IN_NATURE_AWAY: track = R.raw.loop_in_nature_away; break;
			case LOOP_NEVER_TOO_LATE: track = R.raw.loop_never_too_late_to_learn; break;
			case LOOP_SACRED_GROUND: track = R.raw.loop_sacred_ground; break;
			case LOOP_SECRET_GARDEN: track = R.raw.loop_secret_garden; break;
			// This is the last case, so it needs no break.
			case LOOP_HEAVEN_SENT: track = R.raw.loop_heaven_sent;
		}
		
		mMediaPlayer = MediaPlayer.create(mContext, track);
		mMediaPlayer.setLooping(pLoop);
		mMediaPlayer.setVolume(0.2f, 0.2f);
		mMediaPlayer.start();
	}
	
	public void stopBackgroundMusic()
	{
		if(mMediaPlayer != null)
		{
			try
			{
				mMediaPlayer.stop();
				mMediaPlayer.release();
			}
			finally
			{
				// Clearing the field in finally leaves it null even if stop or release throws, so
				// the next start creates a fresh player.
				mMediaPlayer = null;
			}
		}
	}
}
