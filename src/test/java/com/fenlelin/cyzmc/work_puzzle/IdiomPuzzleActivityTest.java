/*
 * Tests the idiom-chain game and its time-out dialog against the chengyubiao table. The first test
 * reads the starting idiom out of the question text, submits an empty answer and then a wrong one.
 * It then answers with a table idiom that begins with the last character, and checks the grown
 * chain, the score and the saved best. The second test lets the countdown run out and follows the
 * dialog's two buttons.
 */
package com.fenlelin.cyzmc.work_puzzle;

import static com.fenlelin.cyzmc.work_puzzle.WordPuzzleActivityTest.judge;
import static com.fenlelin.cyzmc.work_puzzle.WordPuzzleActivityTest.query;
import static com.fenlelin.cyzmc.work_puzzle.WordPuzzleActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.fenlelin.cyzmc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IdiomPuzzleActivityTest {

	/**
	 * Returns the name when the table holds it and null otherwise, so assertNotNull on the result
	 * checks membership.
	 */
	static String idiom(IdiomPuzzleActivity game, String name) {
		return query(game, "select name from chengyubiao where name=?", name);
	}

	@Test
	public void submitAnsGrowsTheChainAndChageTopicStartsAgain() throws Exception {
		IdiomPuzzleActivity game = MainActivityTest.open(R.id.idiom_puzzle, IdiomPuzzleActivity.class);
		TextView answer = (TextView) game.findViewById(R.id.idiom_puzzle_answer);
		// The question shows each idiom followed by "-->". Removing the arrows from a one-idiom
		// chain leaves just that idiom.
		String first = text(game, R.id.idiom_puzzle_question).replace("-->", "");
		assertNotNull(idiom(game, first));
		String last = first.substring(first.length() - 1);
		assertEquals(last, text(game, R.id.idiom_puzzle_lastone));

		game.findViewById(R.id.idom_puzzle_submit).performClick();
		assertEquals("亲，空了！", judge());
		answer.setText("不是");
		game.findViewById(R.id.idom_puzzle_submit).performClick();
		assertEquals(last + "不是不是成语！", judge());

		String next = query(game, "select name from chengyubiao where name like ?", last + "%");
		// The game puts lastone in front of the typed text, as the wrong-answer toast shows.
		// Typing next without its first character therefore submits next itself.
		answer.setText(next.substring(1));
		game.findViewById(R.id.idom_puzzle_submit).performClick();
		assertEquals("您答对了！", judge());
		assertEquals(first + "-->" + next + "-->", text(game, R.id.idiom_puzzle_question));
		assertEquals(next.substring(next.length() - 1), text(game, R.id.idiom_puzzle_lastone));
		assertEquals("1", text(game, R.id.idiom_puzzle_grade));
		assertEquals(1, game.getSharedPreferences("countdowntime", 0).getInt("idiom_best", 0));

		game.findViewById(R.id.idiom_puzzle_chage).performClick();
		assertNotNull(idiom(game, text(game, R.id.idiom_puzzle_question).replace("-->", "")));
		assertEquals("0", text(game, R.id.idiom_puzzle_grade));

		// Every idiom's last character begins another idiom, so the chain can always go on.
		assertEquals("0", query(game, "select count(*) from chengyubiao a where not exists (select 1"
				+ " from chengyubiao b where substr(b.name, 1, 1) = substr(a.name, -1))"));
	}

	@Test
	public void theTimeOutOpensItsDialogThatPlaysAgainOrGoesBack() throws Exception {
		IdiomPuzzleActivity game = MainActivityTest.open(R.id.idiom_puzzle, IdiomPuzzleActivity.class);
		// No time has been saved in settings here, so the countdown runs for 30 seconds.
		Intent intent = WordPuzzleActivityTest.timeOut(game, 30);
		assertEquals(ShowIdiomPuzzleTimeOut.class.getName(), intent.getComponent().getClassName());
		ShowIdiomPuzzleTimeOut dialog = Robolectric.buildActivity(ShowIdiomPuzzleTimeOut.class, intent)
				.setup().get();
		assertEquals("亲，时间到了...", text(dialog, R.id.show_ans));

		dialog.findViewById(R.id.go_paly).performClick();
		assertEquals(IdiomPuzzleActivity.class.getName(),
				shadowOf(dialog).getNextStartedActivity().getComponent().getClassName());
		WordPuzzleActivityTest.noPlay(dialog);
	}
}
