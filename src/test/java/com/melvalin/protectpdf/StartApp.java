/*
 * Prints the launch screen instead of asserting anything. It launches ProtectPdfActivity as the
 * launcher would, then prints the title, every view that has an id with its text, visibility and
 * enabled state, and each options-menu item. print walks the view tree depth-first, adding two
 * spaces per level. Views without an id print nothing, but their children are still visited.
 */
package com.melvalin.protectpdf;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches the app as Android's launcher does and prints what the screen shows.
 * Run with: mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		ProtectPdfActivity activity = Robolectric.buildActivity(ProtectPdfActivity.class, launcher).setup().get();
		System.out.println("== " + activity.getTitle());
		print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
		for (int i = 0; i < activity.optionsMenu.size(); i++) {
			MenuItem item = activity.optionsMenu.getItem(i);
			System.out.println("menu \"" + item.getTitle() + "\"" + (item.isEnabled() ? "" : " disabled"));
		}
	}

	static void print(View view, String indent) {
		if (view.getId() != View.NO_ID) {
			// Anything not VISIBLE, whether INVISIBLE or GONE, prints as hidden; the visibility of
			// parent views is not taken into account.
			System.out.println(indent + view.getResources().getResourceEntryName(view.getId())
					+ (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "")
					+ (view.getVisibility() == View.VISIBLE ? " shown" : " hidden")
					+ (view.isEnabled() ? "" : " disabled"));
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
