/*
 * Tests the riddle game and provides the helpers the other screen tests share: reading view text,
 * reading the judging toast, querying the copied datadb.db, and stepping the clock through the
 * countdown. Expected answers are looked up in miyu by the question on screen, so no test depends
 * on which riddle is drawn. The tests cover judging and scoring, the share drawer's grid, the
 * answer dialog with its favourite button, and the time-out dialog.
 */
package com.fenlelin.cyzmc.work_puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.GridView;
import android.widget.TextView;

import com.fenlelin.cyzmc.R;
import com.fenlelin.cyzmc.tools.Tools;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WordPuzzleActivityTest {

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The text of the judging toast that the game shows last. */
	static String judge() {
		// The judging toast uses a custom view, so its message is read from the showjudge label
		// inside that view.
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.showjudge))
				.getText().toString();
	}

	/** The first column of the first row that the query finds in the app's database, or null. */
	static String query(Context context, String sql, String... args) {
		// Opens a separate read-only connection to the copied file and closes it before returning,
		// leaving the app's own connections alone.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("datadb.db").getPath(),
				null, SQLiteDatabase.OPEN_READONLY);
		Cursor cursor = db.rawQuery(sql, args);
		// moveToFirst is false when no row matches, which gives null. Only column 0 of the first
		// row is read.
		String found = cursor.moveToFirst() ? cursor.getString(0) : null;
		cursor.close();
		db.close();
		return found;
	}

	/** Lets the countdown run: nothing starts a second before it ends, the time-out just after. */
	static Intent timeOut(Activity game, int seconds) {
		// With seconds = 30, nothing may have started after 29 seconds, and the time-out screen
		// must have started after 2 more, 31 in all. The one-second margin on each side keeps the
		// check off the exact tick.
		ShadowLooper.idleMainLooper(seconds - 1, TimeUnit.SECONDS);
		assertNull(shadowOf(game).getNextStartedActivity());
		ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
		return shadowOf(game).getNextStartedActivity();
	}

	static String answerOf(Context context, String question) {
		return query(context, "select answer from miyu where title=?", question);
	}

	/** Clicks no_play: it goes back to the main screen below, clearing the screens above it. */
	static void noPlay(Activity dialog) {
		dialog.findViewById(R.id.no_play).performClick();
		Intent main = shadowOf(dialog).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
		// Masking with CLEAR_TOP checks that flag alone, whatever other flags the intent carries.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}

	@Test
	public void submitAnsJudgesTheAnswerAndChangeTopicStartsAgain() throws Exception {
		WordPuzzleActivity game = MainActivityTest.open(R.id.word_puzzle, WordPuzzleActivity.class);
		TextView answer = (TextView) game.findViewById(R.id.word_puzzle_answer);

		game.findViewById(R.id.word_puzzle_submit).performClick();
		assertEquals("亲，空了...", judge());
		answer.setText("错");
		game.findViewById(R.id.word_puzzle_submit).performClick();
		assertEquals("答错了！", judge());

		answer.setText(answerOf(game, text(game, R.id.word_puzzle_question)));
		game.findViewById(R.id.word_puzzle_submit).performClick();
		assertEquals("您答对了！", judge());
		// The face in the judging toast is identified by the drawable resource its background was
		// created from.
		assertEquals(R.drawable.boy_happy, shadowOf(ShadowToast.getLatestToast().getView()
				.findViewById(R.id.face).getBackground()).getCreatedFromResId());
		// After a correct answer, the question shown must still be a title in miyu.
		assertNotNull(answerOf(game, text(game, R.id.word_puzzle_question)));
		assertEquals("1", text(game, R.id.word_puzzle_grade));
		assertEquals("1", text(game, R.id.word_puzzle_best));
		assertEquals(1, game.getSharedPreferences("countdowntime", 0).getInt("word_best", 0));

		// Changing the topic resets the score to 0 but keeps the best score of 1.
		game.findViewById(R.id.word_puzzle_change).performClick();
		assertNotNull(answerOf(game, text(game, R.id.word_puzzle_question)));
		assertEquals("0", text(game, R.id.word_puzzle_grade));
		assertEquals("1", text(game, R.id.word_puzzle_best));
	}

	@Test
	public void theShareDrawerHoldsTheThreeShareTargets() throws Exception {
		WordPuzzleActivity game = MainActivityTest.open(R.id.word_puzzle, WordPuzzleActivity.class);
		GridView grid = (GridView) game.findViewById(R.id.mycontent);
		String[] shown = new String[grid.getAdapter().getCount()];
		for (int i = 0; i < shown.length; i++) {
			// A null convertView makes the adapter inflate a new cell. Casting the returned cell
			// itself to TextView relies on the cell's root view being the mytext label.
			shown[i] = ((TextView) grid.getAdapter().getView(i, null, grid)).getText().toString();
		}
		assertEquals(Arrays.asList("腾讯微博", "新浪微博", "人人网"), Arrays.asList(shown));
	}

	@Test
	public void showAnsShowsTheAnswerAndSavesTheRiddleOnce() throws Exception {
		WordPuzzleActivity game = MainActivityTest.open(R.id.word_puzzle, WordPuzzleActivity.class);
		String question = text(game, R.id.word_puzzle_question);
		game.findViewById(R.id.word_puzzle_show_answer).performClick();
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(Show_ans.class.getName(), intent.getComponent().getClassName());
		Show_ans dialog = Robolectric.buildActivity(Show_ans.class, intent).setup().get();
		assertEquals("答案是：" + answerOf(game, question), text(dialog, R.id.show_ans));

		dialog.findViewById(R.id.favorite).performClick();
		assertEquals("收藏成功！", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList(question + "(" + answerOf(game, question) + ")"),
				Arrays.asList(Tools.getCollects(game)));
		// The second click finds the riddle already stored and adds nothing, so getCollects still
		// holds one entry.
		dialog.findViewById(R.id.favorite).performClick();
		assertEquals("已经存在！", ShadowToast.getTextOfLatestToast());

		noPlay(dialog);
		// In the answer dialog go_paly only finishes the dialog, while in the time-out dialog the
		// same button starts a new game.
		dialog.findViewById(R.id.go_paly).performClick();
		assertTrue(dialog.isFinishing());
	}

	@Test
	public void theTimeOutOpensWithTheAnswerAfterThirtySeconds() throws Exception {
		WordPuzzleActivity game = MainActivityTest.open(R.id.word_puzzle, WordPuzzleActivity.class);
		String question = text(game, R.id.word_puzzle_question);
		Intent intent = timeOut(game, 30);
		// The countdown label reads 0 by the time the time-out screen starts.
		assertEquals("0", text(game, R.id.word_puzzle_countdown));
		assertEquals(ShowWordPuzzleTimeOut.class.getName(), intent.getComponent().getClassName());
		ShowWordPuzzleTimeOut dialog = Robolectric.buildActivity(ShowWordPuzzleTimeOut.class, intent)
				.setup().get();
		// Unlike the idiom time-out, this dialog puts the answer in brackets after its message.
		assertEquals("亲，时间到了...(" + answerOf(game, question) + ")", text(dialog, R.id.show_ans));

		dialog.findViewById(R.id.favorite).performClick();
		assertEquals("收藏成功！", ShadowToast.getTextOfLatestToast());
		// The time-out dialog's favourite button also stores the riddle, giving exactly one entry.
		assertEquals(1, Tools.getCollects(game).length);
		dialog.findViewById(R.id.go_paly).performClick();
		assertEquals(WordPuzzleActivity.class.getName(),
				shadowOf(dialog).getNextStartedActivity().getComponent().getClassName());
		noPlay(dialog);
	}
}
