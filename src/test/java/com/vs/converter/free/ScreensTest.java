/*
 * Follows each menu button to its screen: fromMenu clicks the button on a fresh menu and returns
 * the intent it produced, start checks that intent's target and builds the activity with it, and
 * each test then feeds the screen results or input and reads back the files under /sdcard, which
 * the @Before step empties. The paths and picture helpers come from ShapeScreensTest, so both
 * classes agree on the files the app reads and writes.
 */
package com.vs.converter.free;

import static com.vs.converter.free.ShapeScreensTest.SCREENSHOT;
import static com.vs.converter.free.ShapeScreensTest.SHAPE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The screens that the menu opens, each started from the menu the app opens with. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Before
	public void sdcard() {
		ShapeScreensTest.emptySdcard();
	}

	@Test
	public void galleryPutsThePickedPictureOnTheShapes() throws Exception {
		File picked = new File("target/picked.png");
		ShapeScreensTest.writePicture(picked, 300, 200, Bitmap.CompressFormat.PNG);
		SelectImage gallery = start(SelectImage.class, fromMenu("Gallery"));
		// SelectImage's onCreate only records the picker request here; no picker runs, so the test
		// returns the result itself.
		Intent pick = shadowOf(gallery).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		assertEquals("image/*", pick.getType());

		// receiveResult calls onActivityResult with the request code the pick was started with,
		// here pointing at the PNG above.
		shadowOf(gallery).receiveResult(pick, Activity.RESULT_OK,
				new Intent().setData(Uri.fromFile(picked)));
		Bitmap shape = BitmapFactory.decodeFile(SHAPE.getPath());
		// Only the size is compared, since SelectImage re-encodes the picture as JPEG, which
		// changes pixel values.
		assertEquals(300, shape.getWidth());
		assertEquals(200, shape.getHeight());
		assertEquals(ListViewImagesActivity.class.getName(), nextScreen(gallery));
		assertTrue(gallery.isFinishing());
	}

	@Test
	public void aCancelledPickOrOneThatIsNoPictureWritesNothing() throws Exception {
		File text = new File("target/picked.txt");
		Files.write(text.toPath(), "no picture".getBytes());
		// Paired by index with codes: a cancel that carries no data, and an OK whose file decodes
		// to null.
		Intent[] results = { null, new Intent().setData(Uri.fromFile(text)) };
		int[] codes = { Activity.RESULT_CANCELED, Activity.RESULT_OK };
		for (int i = 0; i < results.length; i++) {
			SelectImage gallery = start(SelectImage.class, fromMenu("Gallery"));
			Intent pick = shadowOf(gallery).getNextStartedActivityForResult().intent;
			shadowOf(gallery).receiveResult(pick, codes[i], results[i]);
			// Checked after each round, so either case writing the file fails the test.
			assertFalse(SHAPE.exists());
			assertTrue(gallery.isFinishing());
		}
	}

	@Test
	public void samplePutsTheAppsPictureOnTheShapes() throws Exception {
		Selectfore sample = start(Selectfore.class, fromMenu("Sample"));
		Bitmap shape = BitmapFactory.decodeFile(SHAPE.getPath());
		Bitmap icon = BitmapFactory.decodeResource(sample.getResources(), R.drawable.mobileicon);
		assertEquals(icon.getWidth(), shape.getWidth());
		assertEquals(icon.getHeight(), shape.getHeight());
		assertEquals(ListViewImagesActivity.class.getName(), nextScreen(sample));
	}

	@Test
	public void eachRowOfTheShapeListOpensItsScreen() throws Exception {
		Activity menu = Robolectric.buildActivity(MenuToSelectData.class).setup().get();
		// The menu's back key opens the list; fromList below then builds a list of its own for
		// each row.
		menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(ListViewImagesActivity.class.getName(), nextScreen(menu));
		Class<?>[] screens = { Cone.class, Doublecone.class, Epsilliod.class, Pyramid.class };
		for (int row = 0; row < screens.length; row++) {
			assertEquals(screens[row].getName(),
					ShapeScreensTest.fromList(row).getComponent().getClassName());
		}
	}

	@Test
	public void canvasShowsTheSavedScreenshot() throws Exception {
		// Written before the canvas starts, since CanvasActivity reads the file only while it is
		// being created.
		ShapeScreensTest.writePicture(SCREENSHOT, 40, 30, Bitmap.CompressFormat.PNG);
		CanvasActivity canvas = start(CanvasActivity.class, fromMenu("Canvas"));
		ImageView image = canvas.findViewById(R.id.canvasimage);
		Bitmap shown = ((BitmapDrawable) image.getDrawable()).getBitmap();
		// sameAs compares pixels, which PNG keeps exactly.
		assertTrue(shown.sameAs(BitmapFactory.decodeFile(SCREENSHOT.getPath())));
	}

	@Test
	public void helpShowsItsText() throws Exception {
		Help help = start(Help.class, fromMenu("Help"));
		ViewGroup content = help.findViewById(android.R.id.content);
		// Expects the root of the help layout to be the TextView showing R.string.helptext.
		TextView text = (TextView) content.getChildAt(0);
		assertEquals(help.getString(R.string.helptext), text.getText().toString());
	}

	static Intent fromMenu(String word) {
		Activity menu = Robolectric.buildActivity(MenuToSelectData.class).setup().get();
		MenuToSelectDataTest.button(menu.findViewById(android.R.id.content), word).performClick();
		return shadowOf(menu).getNextStartedActivity();
	}

	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		// A menu wired to the wrong screen fails here with both class names, not later with a cast
		// error.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static String nextScreen(Activity activity) {
		// getNextStartedActivity removes the intent it returns, so a second call sees the next
		// start, or null when there is none.
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}
}
