/*
 * Time-up screen for the idiom puzzle. It shows a fixed time-out message without an answer, then
 * lets the player start IdiomPuzzleActivity again or go back to MainActivity. Each handler first
 * checks that the passed view is its own button and otherwise shows an error toast.
 */
package com.fenlelin.cyzmc.work_puzzle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlelin.cyzmc.R;

public class ShowIdiomPuzzleTimeOut extends Activity {

	private Button no_play;
	private Button go_play;

	private TextView show_ans;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		Window window = getWindow();
		// Fresh layout params with x 0 and y 100 move this window's position. They are applied
		// before super.onCreate and setContentView.
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		lp.x = 0;
		lp.y = 100; 
		window.setAttributes(lp);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.myidiompuzzletimeout);

		no_play = (Button) findViewById(R.id.no_play);
		go_play = (Button) findViewById(R.id.go_paly);

		show_ans = (TextView) findViewById(R.id.show_ans);

		show_ans.setText("亲，时间到了...");
	}

	public void goplay(View source) {
		if (source == go_play) {
			// Launches a new IdiomPuzzleActivity without finishing this screen, so this screen
			// stays in the back stack.
			Intent myintent = new Intent(this, IdiomPuzzleActivity.class);
			startActivity(myintent);
		} else {
			Toast.makeText(this, "请求出错咯...", Toast.LENGTH_LONG).show();
		}
	}

	public void noplay(View source) {
		if (source == no_play) {
			Intent myintent = new Intent(this, MainActivity.class);
			// When MainActivity is already in the task, CLEAR_TOP finishes everything stacked
			// above it instead of adding another instance.
			myintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(myintent);
		} else {
			Toast.makeText(this, "请求出错咯...", Toast.LENGTH_LONG).show();
		}
	}

}
