/*
 * Answer dialog opened from WordPuzzleActivity's show-answer button. It displays the "ans" extra
 * and lets the player bookmark puzzle "wp_id" through Tools.addCollect. Unlike the time-out
 * dialog, "play on" only finishes this dialog, so the puzzle screen underneath comes back. That
 * screen's onResume then loads a new puzzle, resets the score to zero and starts a new timer.
 */
package com.fenlelin.cyzmc.work_puzzle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlelin.cyzmc.R;
import com.fenlelin.cyzmc.tools.Tools;

public class Show_ans extends Activity {

	private Button no_play;
	private Button go_play;
	private ImageButton favorite;
	private TextView show_ans;
	private Intent intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		Window window = getWindow();
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		lp.x = 0;
		// The window is placed by this y offset; it is set before super.onCreate and
		// setContentView.
		lp.y = 100; // 新位置Y坐标
		window.setAttributes(lp);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mydialog);

		no_play = (Button) findViewById(R.id.no_play);
		go_play = (Button) findViewById(R.id.go_paly);
		favorite = (ImageButton) findViewById(R.id.favorite);
		show_ans = (TextView) findViewById(R.id.show_ans);
		intent = getIntent();
		show_ans.setText("答案是：" + intent.getStringExtra("ans"));
	}

	public void savefavorite(View source) {
		if (source == favorite) {
			intent = getIntent();
			// The id defaults to 0 when the extra is absent.
			int temp = intent.getIntExtra("wp_id", 0);
			
			boolean flag = Tools.addCollect(temp, this);
			
			// addCollect's boolean decides the message: true means it was added, and false is
			// shown as "already exists".
			if(flag==true){
				Toast.makeText(this, "收藏成功！", Toast.LENGTH_SHORT).show();
			}else{
				Toast.makeText(this, "已经存在！", Toast.LENGTH_SHORT).show();
			}
			
		} else {
			Toast.makeText(this, "请求出错咯...", Toast.LENGTH_LONG).show();
		}
	}

	public void goplay(View source) {
		if (source == go_play) {
			// No new activity is started here, so the same WordPuzzleActivity instance is reused
			// rather than stacking a second one.
			this.finish();

		} else {
			Toast.makeText(this, "请求出错咯...", Toast.LENGTH_LONG).show();
		}
	}

	public void noplay(View source) {
		if (source == no_play) {
			Intent myintent = new Intent(this, MainActivity.class);
			myintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(myintent);
			// Finishing after the launch also removes this dialog in the case where CLEAR_TOP
			// finds no MainActivity below it.
			this.finish();

		} else {
			Toast.makeText(this, "请求出错咯...", Toast.LENGTH_LONG).show();
		}
	}

}
