/*
 * Robolectric checks of the app's start: the application class, the loaded native library and the
 * settings; the splash screen's one-second hand-off to AppActivity; and AppActivity's SDK setup
 * and back-key exit prompt, answered through the latest alert dialog.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import welteVan.ZalnoDorApplication;
import welteVan.billingDemo.SettingsManager;

import com.zalnodor.jstjd.m4399.R;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

	@Test
	public void appStartLoadsNativeLibraryAndSettings() throws Exception {
		assertTrue(RuntimeEnvironment.getApplication() instanceof ZalnoDorApplication);
		// The library counts as loaded when the process's memory map names it.
		assertTrue(new String(Files.readAllBytes(Paths.get("/proc/self/maps"))).contains("libmegjb.so"));
		SettingsManager settings = SettingsManager.get();
		assertEquals("002", settings.getSettings().getProperty("paycode.2"));
		assertTrue(settings.isExitConfirmed());
		// "" here means more_games_url is unset or empty.
		assertEquals("", settings.getMoreGamesUrl());
	}

	@Test
	public void splashOpensAppActivityAfterOneSecond() {
		// Only created, so that no drawn frame moves the clock past the one second.
		ActSplashScreen splash = Robolectric.buildActivity(ActSplashScreen.class).create().get();
		assertNotNull(splash.findViewById(R.id.logo));

		// 999 ms must not start the next activity and one more millisecond must, so the hand-off
		// happens at exactly 1000 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void gameStartInitializesSdkAndBackAsksToExit() {
		AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
		// setup() runs onCreate, so the first GameInterface log line must end with this activity's
		// toString, showing the SDK was initialized with this activity.
		assertTrue(ShadowLog.getLogsForTag("GameInterface").get(0).msg.endsWith(game.toString()));

		game.onBackPressed();
		choose(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(game.isFinishing());

		game.onBackPressed();
		choose(DialogInterface.BUTTON_POSITIVE);
		assertTrue(game.isFinishing());
	}

	/**
	 * Clicks a button of the newest alert dialog, which must be showing, then idles the main
	 * looper so that work posted by the click runs before the caller's assertions.
	 */
	private static void choose(int button) {
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(prompt.isShowing());
		prompt.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
