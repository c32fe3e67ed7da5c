/*
 * Timed word-puzzle game. Each question gets a countdown whose length in seconds comes from the
 * "time" preference that SettingActivity writes. The round's count of correct answers is compared
 * with the "word_best" record kept in the same preferences file. onResume loads a puzzle, sets the
 * count to zero, and creates and starts a MyTimer; onPause and onStop cancel it. A correct answer
 * or a skip restarts the countdown, and expiry hands off to ShowWordPuzzleTimeOut; each of these
 * paths saves a new best first.
 */
package com.fenlelin.cyzmc.work_puzzle;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SlidingDrawer;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.stat.StatService;
import com.fenlelin.cyzmc.R;
import com.fenlelin.cyzmc.custom.MyGridViewAdapter;
import com.fenlelin.cyzmc.entity.WordPuzzle;
import com.fenlelin.cyzmc.tools.Tools;

public class WordPuzzleActivity extends Activity {

	private ImageButton titleback;
	private Button change, submit, show_answer;
	private ImageView face;
	private TextView question, countdown, grade, best, showjudge;
	private EditText answer;
	private GridView gv;
	private SlidingDrawer sd;
	private View layout;
	private LayoutInflater li;

	/**
	 * sf is only assigned in onResume, so it is null until the first resume; the click handlers
	 * and timer run only after that.
	 */
	private SharedPreferences sf;// 共享参数配置文件，存储最好成绩和倒计时时间。
	private SharedPreferences.Editor editor;
	private MyTimer mt;
	private Toast toast;
	private WordPuzzle wp;

	/**
	 * Correct answers since the last resume or skip; a wrong answer does not reset it.
	 */
	private int count;
	private int word_best;

	private String[] items = { "腾讯微博", "新浪微博", "人人网" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.requestWindowFeature(Window.FEATURE_CUSTOM_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.word_puzzle);

		getWindow()
				.setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.title_word_puzzle);// 将自定义标题配置到主界面

		titleback = (ImageButton) findViewById(R.id.word_puzzle_TitleBackBtn);// 图片按钮
		change = (Button) findViewById(R.id.word_puzzle_change);
		submit = (Button) findViewById(R.id.word_puzzle_submit);
		show_answer = (Button) findViewById(R.id.word_puzzle_show_answer);
		best = (TextView) findViewById(R.id.word_puzzle_best);
		grade = (TextView) findViewById(R.id.word_puzzle_grade);
		question = (TextView) findViewById(R.id.word_puzzle_question);
		countdown = (TextView) findViewById(R.id.word_puzzle_countdown);
		answer = (EditText) findViewById(R.id.word_puzzle_answer);

		li = getLayoutInflater();
		// The toast view is inflated once and reused; face and showjudge are updated before each
		// show.
		layout = li.inflate(R.layout.mytoast,
				(ViewGroup) findViewById(R.id.judge));
		face = (ImageView) layout.findViewById(R.id.face);
		showjudge = (TextView) layout.findViewById(R.id.showjudge);
		toast = new Toast(this);
		toast.setGravity(Gravity.CENTER, 0, 0);

		gv = (GridView) findViewById(R.id.mycontent);
		sd = (SlidingDrawer) findViewById(R.id.mydraver);
		MyGridViewAdapter mgva = new MyGridViewAdapter(this, items);
		gv.setAdapter(mgva);
		sd.setOnDrawerOpenListener(new MyOnDrawOpenListener());
		sd.setOnDrawerCloseListener(new MyOnDrawCloseListener());
	}

	@Override
	protected void onResume() {
		// A new puzzle is chosen every time the screen returns to the front, including after the
		// answer or time-out dialogs close, so an earlier question is never carried over.
		wp = Tools.changeWordPuzzleTopic(this);
		question.setText(wp.getWord_question());

		sf = getSharedPreferences("countdowntime", MODE_PRIVATE);// 获取倒计时时间
		Log.e("wrodpuzzle1", String.valueOf(sf.getInt("time", 30000)));

		// Shows the bare number of seconds (30 if nothing is saved); the timer's ticks then add
		// the unit.
		countdown.setText(String.valueOf(sf.getInt("time", 30)));

		int time = sf.getInt("time", 30);

		word_best = sf.getInt("word_best", 0);

		best.setText(String.valueOf(word_best));

		// With time 45 this counts 45000 ms in 1000 ms steps. A new timer is created on every
		// resume; the previous one was cancelled in onPause.
		mt = new MyTimer(time * 1000, 1000);

		mt.start();

		count = 0;
		grade.setText(String.valueOf(count));

		super.onResume();
		StatService.onResume(this);
	}

	@Override
	protected void onPause() {

		// Cancelling here stops onFinish from opening the time-out screen while another activity,
		// such as Show_ans, covers this one.
		mt.cancel();

		super.onPause();
		StatService.onPause(this);
	}

	@Override
	protected void onStop() {
		mt.cancel();
		// 取消定时任务
		super.onStop();
	}

	public void wordpuzzlebackMain(View sour) {

		if (sour == titleback) {
			this.finish();
		} else {

			Toast.makeText(this, "亲，出错了...", Toast.LENGTH_LONG);
		}
	}

	/**
	 * 切换题目，必要时将最好成绩保存到配置文件中
	 * 
	 * @param sour
	 */
	public void changeTopic(View sour) {
		if (sour == change) {
			wp = Tools.changeWordPuzzleTopic(this);

			question.setText(wp.getWord_question());

			// cancel followed by start makes the countdown run again from its full length for the
			// new question.
			mt.cancel();
			mt.start();

			// 如果以前的最好成绩小于当前成绩，就修改最好成绩的值。
			if (count > word_best) {
				editor = sf.edit();

				word_best = count;
				editor.putInt("word_best", count);
				editor.commit();
				best.setText(String.valueOf(word_best));
			}
			count = 0;
			grade.setText(String.valueOf(count));

		} else {
			Toast.makeText(this, "请求出错咯...", Toast.LENGTH_LONG);

		}
	}

	/**
	 * 提交答案
	 * 
	 * @param sour
	 */
	public void submitAns(View sour) {

		if (sour == submit) {

			// Exact, case-sensitive comparison without trimming, so "abc " does not match "abc".
			if (wp.getWord_anwser().equals(answer.getText().toString())) {

				showjudge.setText("您答对了！");

				face.setBackgroundResource(R.drawable.boy_happy);

				toast.setView(layout);
				toast.show();

				wp = Tools.changeWordPuzzleTopic(this);

				question.setText(wp.getWord_question());

				answer.setText("");

				mt.cancel();
				mt.start();

				count++;
				grade.setText(String.valueOf(count));

				if (count > word_best) {
					editor = sf.edit();

					word_best = count;
					editor.putInt("word_best", count);
					editor.commit();
					best.setText(String.valueOf(word_best));
				}
			} else {

				// Empty input gets its own message. In both wrong cases the score stays the same
				// and the countdown keeps running.
				if (answer.getText().toString() != null
						&& !("").equals(answer.getText().toString())) {
					showjudge.setText("答错了！");
				}else{
					showjudge.setText("亲，空了...");
				}

				face.setBackgroundResource(R.drawable.boy_sad);

				toast.setView(layout);

				toast.show();

				answer.setText("");
			}

		} else {

			Toast.makeText(this, "请求出错咯...", Toast.LENGTH_LONG);
		}

	}

	/**
	 * 显示答案，并跳转到界面
	 * 
	 * @param sour
	 */
	public void showAns(View sour) {
		if (sour == show_answer) {

			Intent intent = new Intent(this, Show_ans.class);
			// Show_ans reads these extras. Opening it pauses this activity and cancels the timer;
			// when it closes, onResume starts a new round.
			intent.putExtra("ans", wp.getWord_anwser());
			intent.putExtra("wp_id", wp.getId());
			startActivity(intent);
		} else {
			Toast.makeText(this, "请求出错咯...", Toast.LENGTH_LONG);

		}
	}

	public class MyOnDrawOpenListener implements SlidingDrawer.OnDrawerOpenListener {
		public void onDrawerOpened() {
		}

	}

	public class MyOnDrawCloseListener implements SlidingDrawer.OnDrawerCloseListener {

		public void onDrawerClosed() {
		}

	}

	/**
	 * Counts down one question. onTick updates the label, and onFinish records any new best and
	 * opens the time-out dialog.
	 */
	public class MyTimer extends CountDownTimer {

		public MyTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Integer division rounds down, so the first tick, which arrives slightly under 45000
			// ms, shows "44秒".
			countdown.setText(String.valueOf(millisUntilFinished / 1000) + "秒");
			Log.e("wrodpuzzle", String.valueOf(millisUntilFinished / 1000));
		}

		public void onFinish() {
			countdown.setText("0");
			Intent intent = new Intent(WordPuzzleActivity.this,
					ShowWordPuzzleTimeOut.class);
			intent.putExtra("ans", wp.getWord_anwser());
			intent.putExtra("wp_id", wp.getId());

			// The best score is saved before leaving because the next onResume sets count back to
			// 0.
			if (count > word_best) {
				editor = sf.edit();

				word_best = count;
				editor.putInt("word_best", count);
				editor.commit();
				best.setText(String.valueOf(word_best));
			}

			startActivity(intent);

		}
	}
}
