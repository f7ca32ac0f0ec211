/*
 * Walks through the app's start the way a launcher does and prints it instead of asserting: the
 * application class, then the launch activity and its view tree, then, after a second, the
 * activity it started and that activity's views.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: Android is Robolectric here. It asserts nothing; run it with
 * mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
		// The launch activity comes from the manifest through the package manager, not from a
		// class named here.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity splash = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		show(splash);

		// 1000 ms is the splash delay that AppTest pins down.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		Intent next = shadowOf(splash).getNextStartedActivity();
		System.out.println(splash.getClass().getName() + " finishing: " + splash.isFinishing());
		show(Robolectric.buildActivity(
				Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
				.setup().get());
	}

	private static void show(Activity activity) {
		System.out.println("On screen: " + activity.getClass().getName());
		ViewGroup content = activity.findViewById(android.R.id.content);
		for (int i = 0; i < content.getChildCount(); i++) {
			System.out.println("  layout: " + describe(content.getChildAt(i)));
		}
	}

	/**
	 * Builds the view's simple class name, its id entry name when it has one, and its children
	 * recursively in brackets; for example, a FrameLayout holding two plain Views without ids
	 * prints as "FrameLayout [View, View]".
	 */
	private static String describe(View view) {
		StringBuilder text = new StringBuilder(view.getClass().getSimpleName());
		if (view.getId() != View.NO_ID) {
			text.append(" @id/").append(view.getResources().getResourceEntryName(view.getId()));
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			text.append(" [");
			for (int i = 0; i < group.getChildCount(); i++) {
				text.append(i == 0 ? "" : ", ").append(describe(group.getChildAt(i)));
			}
			text.append("]");
		}
		return text.toString();
	}
}
