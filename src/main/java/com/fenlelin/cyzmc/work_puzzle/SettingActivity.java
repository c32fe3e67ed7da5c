/*
 * Lets the player choose the answer countdown from a spinner and stores it in the "countdowntime"
 * preferences file, where WordPuzzleActivity reads "time" as a number of seconds. onCreate fills
 * the spinner and restores the saved index from "arg". Only after that does it attach the
 * listener, which writes both the index and the seconds on each selection. StatService calls are
 * made in onResume and onPause.
 */
package com.fenlelin.cyzmc.work_puzzle;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.tencent.stat.StatService;
import com.fenlelin.cyzmc.R;

public class SettingActivity extends Activity {

	private ImageButton titleback;
	private RelativeLayout tuijian_rl;
	private Spinner ansTime;
	private ArrayAdapter<String> adapter;
	/**
	 * Each entry must be digits followed by exactly one unit character, because the listener gets
	 * the seconds by dropping the last character.
	 */
	private static final String[] times = { "30秒", "45秒", "60秒" };
	private Context ctx;
	private SharedPreferences sf;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Window features must be requested before the content view is set, so this call comes
		// first.
		this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setting);

		getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
				R.layout.title_setting);

		titleback = (ImageButton) findViewById(R.id.setting_TitleBackBtn);

		ansTime = (Spinner) findViewById(R.id.ansTime);

		adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, times);

		adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);

		ansTime.setAdapter(adapter);

		sf = getSharedPreferences("countdowntime", MODE_PRIVATE);// 获取倒计时时间

		// The saved spinner index is restored here; when nothing has been saved yet, the default
		// index 1 selects "45秒".
		ansTime.setSelection(sf.getInt("arg", 1), true);

		ansTime.setOnItemSelectedListener(new SpinnerSelectedListener());

	}

	public void settingbackMain(View sour) {
		// Only the title back button closes the screen; any other view passed in gets an error
		// toast.
		if (sour == titleback) {
			this.finish();
		} else {
			Toast.makeText(this, "亲，出错了...", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		StatService.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		StatService.onPause(this);
	}

	// 添加下拉列表监听器
	public class SpinnerSelectedListener implements AdapterView.OnItemSelectedListener {

		public void onItemSelected(AdapterView<?> parent, View view, int pos,
				long id) {

			SharedPreferences.Editor editor = sf.edit();

			editor.putInt("arg", pos);

			// Drops the trailing unit character. For pos 2, "60秒" becomes "60" and is stored as
			// 60; WordPuzzleActivity multiplies it by 1000 to get milliseconds.
			editor.putInt("time", Integer.parseInt(times[pos].substring(0,
					times[pos].length() - 1)));

			// commit writes synchronously, so the new value is on disk before the puzzle screen
			// next reads it.
			editor.commit();

			Log.e("aaaa", times[pos]);
		}

		public void onNothingSelected(AdapterView<?> arg0) {
		}
	}

}
