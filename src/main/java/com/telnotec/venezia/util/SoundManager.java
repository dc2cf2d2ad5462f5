/*
 * Plays feedback at three strengths according to the device ringer mode. In normal mode it plays a
 * sound clip, in vibrate mode it vibrates, and in any other mode it does nothing. Clips load once
 * into a SoundPool in the constructor, and release() frees that pool.
 */
package com.telnotec.venezia.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.telnotec.base.manager.AudioVibratorManager;
import com.telnotec.venezia.R;

public class SoundManager {
	private SoundPool soundPool;

	private int tapSoundId;
	private int wrongSoundId;
	private int gameOverSoundId;
	
	private AudioVibratorManager vibratorManager;

	private void playSound(int id) {
		// Plays at full left and right volume, priority 0, no loop and normal playback rate.
		soundPool.play(id, 1, 1, 0, 0, 1);
	}
	
	private void vibrate(long milliseconds){
		vibratorManager.vibrate(milliseconds);
	}

	public SoundManager(Context c) {
		initSounds(c);
	}

	public void release() {
		soundPool.release();
	}

	private void initSounds(Context c) {
		
		vibratorManager = new AudioVibratorManager(c);
		
		// At most three streams play at once.
		soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
		tapSoundId = soundPool.load(c, R.raw.tap, 1);
		wrongSoundId = soundPool.load(c, R.raw.wrong, 1);
		gameOverSoundId = soundPool.load(c, R.raw.gameover, 1);
	}

	/**
	 * Vibration lengths grow with strength: 200 ms here, 500 ms and 2000 ms in the next two
	 * methods.
	 */
	public void playSmallEffect() {
		if (vibratorManager.isRingerNormal())
			playSound(tapSoundId);
		else if (vibratorManager.isRingerVibrate()) 
			vibrate(200);
	}

	public void playMediumEffect() {
		if (vibratorManager.isRingerNormal())
			playSound(wrongSoundId);
		else if (vibratorManager.isRingerVibrate()) 
			vibrate(500);
		
	}

	public void playLargeEffect() {
		if (vibratorManager.isRingerNormal())
			playSound(gameOverSoundId);
		else if (vibratorManager.isRingerVibrate()) 
			vibrate(2000);
		
	}
}
