/*
 * Tests the favourites screen by the app's own path: riddle ids are saved as favourites, the
 * collect button is clicked, and the activity is built from the intent that click started.
 * Expected row texts come from the miyu table as title(answer), so they follow the bundled data
 * rather than fixed strings. The long-press context menu is driven through the dialog it opens,
 * and its delete item is checked against both the list and the stored favourites.
 */
package com.fenlelin.cyzmc.work_puzzle;

import static com.fenlelin.cyzmc.work_puzzle.WordPuzzleActivityTest.query;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;
import android.widget.TextView;

import com.fenlelin.cyzmc.R;
import com.fenlelin.cyzmc.tools.Tools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CollectActivityTest {

	/**
	 * Favourites are stored before the collect screen is built, so its list already holds them
	 * when setup returns. With no ids, the screen opens with none added.
	 */
	static CollectActivity openWith(int... riddles) throws Exception {
		MainActivity main = MainActivityTest.launch();
		for (int riddle : riddles) {
			Tools.addCollect(riddle, main);
		}
		main.findViewById(R.id.collect).performClick();
		return Robolectric.buildActivity(CollectActivity.class, shadowOf(main).getNextStartedActivity())
				.setup().get();
	}

	static List<String> rows(ListView list) {
		List<String> rows = new ArrayList<String>();
		// Counts the laid-out child views, not the adapter's items, so this reads the rows
		// actually shown.
		for (int i = 0; i < list.getChildCount(); i++) {
			rows.add(((TextView) list.getChildAt(i).findViewById(R.id.content)).getText().toString());
		}
		return rows;
	}

	/** Long-presses a row, as the list does, and picks an item of the context menu it opens. */
	static void menu(ListView list, int row, int item) {
		list.showContextMenuForChild(list.getChildAt(row));
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
		// Runs the work the menu click posted, so the toast and the list change are in place
		// before the caller checks them.
		ShadowLooper.idleMainLooper();
	}

	static String favourite(CollectActivity collect, int riddle) {
		String id = String.valueOf(riddle);
		return query(collect, "select title from miyu where id=?", id) + "("
				+ query(collect, "select answer from miyu where id=?", id) + ")";
	}

	@Test
	public void listsTheFavouritesAndTheContextMenuDeletesOne() throws Exception {
		CollectActivity collect = openWith(2, 5);
		ListView list = (ListView) collect.findViewById(R.id.showcollect);
		assertEquals(Arrays.asList(favourite(collect, 2), favourite(collect, 5)), rows(list));

		// Menu item 1 only toasts and leaves both rows. Item 0 then deletes row 0, so only riddle
		// 5 remains on screen and in storage.
		menu(list, 1, 1);
		assertEquals("亲，啥都没做！", ShadowToast.getTextOfLatestToast());
		assertEquals(2, list.getCount());

		menu(list, 0, 0);
		assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList(favourite(collect, 5)), rows(list));
		assertEquals(Arrays.asList(favourite(collect, 5)), Arrays.asList(Tools.getCollects(collect)));
	}

	@Test
	public void withNoFavouritesTheListIsEmpty() throws Exception {
		CollectActivity collect = openWith();
		assertEquals(0, ((ListView) collect.findViewById(R.id.showcollect)).getCount());
		assertEquals(0, Tools.getCollects(collect).length);
	}
}
