/*
 * Picks the third answer-time option in settings and checks that both its index, 2, and its
 * seconds, 60, are saved in countdowntime. It then checks that a new word game times out after 60
 * seconds.
 */
package com.fenlelin.cyzmc.work_puzzle;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;
import android.widget.Spinner;

import com.fenlelin.cyzmc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

	@Test
	public void theChosenTimeIsSavedAndIsTheCountdownOfTheGame() throws Exception {
		SettingActivity setting = MainActivityTest.open(R.id.setting, SettingActivity.class);
		Spinner ansTime = (Spinner) setting.findViewById(R.id.ansTime);
		assertEquals("60秒", ansTime.getItemAtPosition(2));
		ansTime.setSelection(2);
		// The spinner reports its selection through a posted message, so the looper must run
		// before the preferences are read.
		ShadowLooper.idleMainLooper();
		SharedPreferences sf = setting.getSharedPreferences("countdowntime", 0);
		assertEquals(2, sf.getInt("arg", -1));
		assertEquals(60, sf.getInt("time", -1));

		WordPuzzleActivity game = MainActivityTest.open(R.id.word_puzzle, WordPuzzleActivity.class);
		assertEquals(ShowWordPuzzleTimeOut.class.getName(),
				WordPuzzleActivityTest.timeOut(game, 60).getComponent().getClassName());
	}
}
