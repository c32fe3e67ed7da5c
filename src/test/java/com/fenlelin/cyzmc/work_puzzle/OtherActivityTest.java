/*
 * Starts OtherActivity after the main screen has copied the database. It checks that the first log
 * under tag "temp" equals the largest id in the miyu table, read directly from the copied file.
 */
package com.fenlelin.cyzmc.work_puzzle;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class OtherActivityTest {

	@Test
	public void logsTheLargestRiddleId() throws Exception {
		MainActivity main = MainActivityTest.launch();
		Robolectric.buildActivity(OtherActivity.class).setup();
		assertEquals(WordPuzzleActivityTest.query(main, "select max(id) from miyu"),
				ShadowLog.getLogsForTag("temp").get(0).msg);
	}
}
