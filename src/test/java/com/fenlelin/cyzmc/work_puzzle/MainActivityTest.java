/*
 * Tests the main screen and holds the launch and open helpers the other screen tests build on.
 * launch starts MainActivity from the launcher intent the package manager resolves, so setup and
 * the database copy run as on a device. open clicks a menu button and builds the activity that
 * click asked for. The tests cover the database copy and its failure toasts, the screen each
 * button starts, and leaving with two back presses.
 */
package com.fenlelin.cyzmc.work_puzzle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.KeyEvent;

import com.fenlelin.cyzmc.R;
import com.fenlelin.cyzmc.tools.Tools;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/** Starts the app as the launcher does: the intent the manifest declares for it. */
	static MainActivity launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Checks that the manifest names MainActivity as the launcher entry, so a wrong manifest
		// fails here before any screen test relies on it.
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
	}

	/** Starts the app, presses a menu button and starts the screen it asks for. */
	static <T extends Activity> T open(int button, Class<T> screen) throws Exception {
		MainActivity main = launch();
		main.findViewById(button).performClick();
		// Robolectric only records the intent the click started. Building from that intent gives
		// the screen whatever extras the button put in it.
		return Robolectric.buildActivity(screen, shadowOf(main).getNextStartedActivity()).setup().get();
	}

	@Test
	public void startCopiesTheBundledDatabaseWhereDBManagerOpensIt() throws Exception {
		MainActivity main = launch();
		assertTrue(main.getDatabasePath("datadb.db").isFile());
		assertNotNull(new DBManager(main).find().getWord_question());
		assertFalse(new DBManager(main).findIdiom().isEmpty());
		assertFalse(ShadowToast.showedToast("数据库加载失败..."));

		// A second start keeps the copy, and with it the favourites saved in it.
		assertTrue(Tools.addCollect(3, main));
		// The second launch uses the same app files. A fresh copy would drop the favourite saved
		// above and leave the count at 0 instead of 1.
		launch();
		assertEquals(1, Tools.getCollects(main).length);
	}

	@Test
	public void startShowsTheToastsWhenTheDatabaseCannotBeCopied() throws Exception {
		// A folder where the database file belongs can neither be opened nor written.
		File path = RuntimeEnvironment.getApplication().getDatabasePath("datadb.db");
		// mkdirs succeeding shows nothing was at that path before the launch.
		assertTrue(path.mkdirs());
		MainActivity main = launch();
		assertTrue(ShadowToast.showedToast("数据库加载失败..."));
		assertTrue(ShadowToast.showedToast(main.getPackageResourcePath()));
	}

	@Test
	public void eachMenuButtonOpensItsScreen() throws Exception {
		MainActivity main = launch();
		// The arrays pair by index: buttons[i] must start screens[i].
		int[] buttons = { R.id.word_puzzle, R.id.idiom_puzzle, R.id.collect, R.id.setting };
		Class<?>[] screens = { WordPuzzleActivity.class, IdiomPuzzleActivity.class,
				CollectActivity.class, SettingActivity.class };
		for (int i = 0; i < buttons.length; i++) {
			// performClick returns true only when a click listener ran, so a button with no
			// handler fails here.
			assertTrue(main.findViewById(buttons[i]).performClick());
			assertEquals(screens[i].getName(),
					shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void backOnceWarnsAndTwiceWithinTwoSecondsFinishes() throws Exception {
		MainActivity main = launch();
		// Only the first press toasts and keeps the screen. The second, sent at once, falls inside
		// the window and finishes the activity.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("再按一次就退出了游戏了哦!", ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(main.isFinishing());
	}
}
