/*
 * Checks the launcher menu: the manifest's launch intent, the AdView banner, the screen each
 * labelled button starts and the back key's route to the shape list. Buttons are found by their
 * visible text, so relabelling one breaks these tests and ScreensTest.
 */
package com.vs.converter.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuToSelectDataTest {

	/** The app's start, as its host does it; also writes a picture of the window to target/. */
	@Test
	public void startsTheLauncherActivityWithItsBanner() throws Exception {
		// Resolved from the manifest, so this fails if another activity becomes the launch entry
		// or the package name changes.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.vs.converter.free");
		assertEquals(MenuToSelectData.class.getName(), launch.getComponent().getClassName());

		Activity menu = Robolectric.buildActivity(MenuToSelectData.class, launch).setup().get();
		LinearLayout ad = menu.findViewById(R.id.admobAD);
		// Only the first child is checked, so any view placed ahead of the banner fails this.
		assertTrue(ad.getChildAt(0) instanceof AdView);

		View window = menu.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(),
				Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		// The path is relative to the working directory and target/ must already exist, or
		// FileOutputStream throws.
		FileOutputStream out = new FileOutputStream("target/start.png");
		picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}

	@Test
	public void eachButtonStartsItsScreen() {
		String[] words = { "Canvas", "Sample", "Gallery", "Help" };
		Class<?>[] screens = { CanvasActivity.class, Selectfore.class, SelectImage.class,
				Help.class };
		for (int i = 0; i < words.length; i++) {
			// A fresh menu per word, so the next started activity is the one this click caused.
			Activity menu = Robolectric.buildActivity(MenuToSelectData.class).setup().get();
			button(menu.findViewById(android.R.id.content), words[i]).performClick();
			assertEquals(screens[i].getName(),
					shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void backOpensTheShapeListAndFinishes() {
		Activity menu = Robolectric.buildActivity(MenuToSelectData.class).setup().get();
		// Only ACTION_DOWN is sent, so the menu must act on the key's press, not its release.
		menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(ListViewImagesActivity.class.getName(),
				shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		assertTrue(menu.isFinishing());
	}

	/**
	 * Depth-first in child order; the first button whose text equals the word exactly wins, and
	 * null comes back when none does.
	 */
	static Button button(View view, String word) {
		if (view instanceof Button && ((Button) view).getText().toString().equals(word)) {
			return (Button) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				Button found = button(((ViewGroup) view).getChildAt(i), word);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
