/*
 * Drives the activity through Robolectric with the stub engine and reads results from three
 * places: the running scene's child positions and alpha, the log lines that the stub sounds write,
 * and the visibility of layout views. Touches are sent to the render view and reach the scene
 * through the stub activity's listener, where a button clicks on an up. Each test builds a fresh
 * activity, so it starts on the help screen with BGM looping.
 */
package com.dorritix.horror;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.view.KeyEvent;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MultiSceneActivityTest {
	/**
	 * HELP is the help screen as screen() prints it, and BELL is one bell sound as sounds() prints
	 * it.
	 */
	private static final String HELP = "20,250 140,400 140,550 ", BELL = " play suzunooto.wav";
	/**
	 * setup() runs create, start and resume, so the scene already exists when a test begins.
	 */
	private final ActivityController<MultiSceneActivity> controller = Robolectric.buildActivity(MultiSceneActivity.class).setup();
	private final MultiSceneActivity activity = controller.get();

	private void touch(int action, float x, float y) {
		// Both times and the meta state are 0; the event reaches the scene through the touch
		// listener that the stub activity sets on this view.
		activity.findViewById(R.id.render).dispatchTouchEvent(obtain(0, 0, action, x, y, 0));
	}

	private void tap(float x, float y) {
		touch(ACTION_DOWN, x, y);
		touch(ACTION_UP, x, y);
	}

	private String sounds() {
		// Joins every AndEngine-tagged log message in order, each preceded by a space, which
		// yields the stub sounds' play and pause lines.
		return ShadowLog.getLogsForTag("AndEngine").stream().map(item -> " " + item.msg).reduce("", String::concat);
	}

	// Sprites by position, "h" marking a hidden one.
	private String screen() {
		Entity scene = activity.getEngine().getScene();
		String sprites = "";
		for (int i = 0; i < scene.getChildCount(); i++) {
			Entity s = scene.getChildByIndex(i);
			sprites += (int) s.getX() + "," + (int) s.getY() + (s.getAlpha() == 0 ? "h " : " ");
		}
		return sprites;
	}

	private boolean shown(int id) {
		return activity.findViewById(id).isShown();
	}

	@Test
	public void launchShowsHelp() {
		assertEquals(HELP, screen());
		assertTrue(shown(R.id.nend) && shown(R.id.nend1));
		assertEquals(" play BGM.wav (loop)", sounds());
	}

	@Test
	public void startBeginsGame() {
		tap(240, 440);
		assertFalse(shown(R.id.nend) || shown(R.id.nend1));
		assertEquals("140,550 0,0 231,500h 60,610h 60,210h 298,632h 298,232h ", screen());
		// Nothing may be added to the log here, since clock00.wav already came from the start tap.
		touch(ACTION_UP, 240, 590);
		assertEquals(" play BGM.wav (loop) play clock00.wav", sounds());
	}

	@Test
	public void touchShowsBothCopiesOfPair() {
		tap(240, 440);
		tap(100, 250);
		// Each tap lands inside one hidden sprite, yet all four end up visible, and four bells are
		// logged.
		tap(338, 672);
		assertEquals("140,550 0,0 231,500h 60,610 60,210 298,632 298,232 ", screen());
		assertTrue(sounds().endsWith("clock00.wav" + BELL.repeat(4)));
	}

	@Test
	public void fifthTouchDownScares() {
		tap(240, 440);
		touch(ACTION_MOVE, 240, 100);
		touch(ACTION_DOWN, 240, 900);
		for (int i = 0; i < 6; i++) {
			tap(240, 100);
		}
		// The log must end with the scream, so taps after the scare add no sound, and the last
		// child is a sprite at 0,0.
		assertTrue(sounds().endsWith("clock00.wav" + BELL.repeat(4) + " pause BGM.wav play gyaaaa_d.wav"));
		assertTrue(screen().endsWith(" 0,0 "));
	}

	@Test
	public void adShowsOfferWall() {
		tap(240, 590);
		assertEquals("GameFeat offer wall", ShadowToast.getTextOfLatestToast());
		// Before the start, a lone up on the start button is enough to begin, because the stub
		// button clicks on an up.
		touch(ACTION_UP, 240, 440);
		tap(100, 250);
		assertTrue(screen().startsWith("140,400 0,0 "));
		assertTrue(sounds().endsWith("(loop) play clock00.wav" + BELL + BELL));
	}

	@Test
	public void backClosesGame() {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void pauseStopsMusicAndRestartShowsHelp() {
		tap(240, 440);
		// Pausing logs the pause of BGM.wav through stopMusic, and restarting calls retry, which
		// brings back the help screen and plays BGM again.
		controller.pause().stop().restart();
		assertEquals(HELP, screen());
		assertTrue(sounds().endsWith("clock00.wav pause BGM.wav play BGM.wav (loop)"));
	}

	/**
	 * Returns the system asset manager, which lacks the app's assets, so every asset open fails.
	 */
	public static class NoAssetsActivity extends MultiSceneActivity {
		@Override
		public AssetManager getAssets() {
			return Resources.getSystem().getAssets();
		}
	}

	@Test
	public void missingSoundIsPrinted() {
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		PrintStream stderr = System.err;
		System.setErr(new PrintStream(err, true));
		// Setup must end in a NullPointerException, while the FileNotFoundException for
		// clock00.wav is only printed to stderr.
		assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(NoAssetsActivity.class).setup());
		System.setErr(stderr);
		assertTrue(err.toString().contains("FileNotFoundException: clock00.wav"));
	}
}
