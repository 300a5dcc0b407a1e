/*
 * Reaches each of the four shape screens the way the app does, through a tap on the shape list,
 * then gives the screen its surface, frames and touch events and reads its private fields by
 * reflection: shape, world, renderer, savetext and the static master. Renaming any of those fields
 * in the screens breaks these tests. Every test starts with /sdcard emptied of the shape picture
 * and the screenshot, and ScreensTest reuses the paths and helpers here.
 */
package com.vs.converter.free;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ListView;

import com.threed.jpct.Object3D;
import com.threed.jpct.SimpleVector;
import com.threed.jpct.Texture;
import com.threed.jpct.TextureManager;
import com.threed.jpct.World;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The four 3D screens. GLSurfaceView's thread never runs under Robolectric, so the tests play its
 * part: they call the screen's renderer with a GL10 whose glReadPixels fills the buffer.
 */
@RunWith(RobolectricTestRunner.class)
public class ShapeScreensTest {

	static final File SHAPE = new File("/sdcard/vsshape.jpg");
	static final File SCREENSHOT = new File("/sdcard/vsscreenshot3.png");

	/** Each row's model centre: the middle of its file's box, scaled by 2 when loaded. */
	static final float[] CENTRE_Y = { -1f, -0.5f, 0f, -1.5f };

	/**
	 * Every call does nothing and returns null except glReadPixels, whose seventh argument is the
	 * pixel buffer, filled by absolute index so its position stays put; a GL10 method with a
	 * primitive result, such as glGetError, would get a NullPointerException from this proxy.
	 */
	static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] { GL10.class }, (proxy, method, args) -> {
				if (method.getName().equals("glReadPixels")) {
					ByteBuffer pixels = (ByteBuffer) args[6];
					for (int i = 0; i < pixels.capacity(); i++) {
						pixels.put(i, (byte) 0x80);
					}
				}
				return null;
			});

	/** The tests run as root, so they can make the host's /sdcard. */
	@Before
	public void sdcard() {
		emptySdcard();
	}

	static void emptySdcard() {
		// mkdirs comes first so the screens and helpers can create files there; delete does
		// nothing for a missing file.
		new File("/sdcard").mkdirs();
		SHAPE.delete();
		SCREENSHOT.delete();
	}

	@Test
	public void eachScreenShowsItsOwnModelWithThePicture() throws Exception {
		// A 300 x 200 JPEG; the checks below expect a square 256 texture from it, just as 72 wide
		// gives 64 and 1024 gives 1024 in the tests further down.
		writePicture(SHAPE, 300, 200, Bitmap.CompressFormat.JPEG);
		for (int row = 0; row < 4; row++) {
			Activity screen = open(row);
			Object3D shape = (Object3D) field(screen, "shape");
			assertEquals(Collections.singletonList(shape), field(field(screen, "world"), "objects"));
			assertEquals("shape", field(shape, "texture"));
			SimpleVector centre = shape.getTransformedCenter();
			assertArrayEquals(new float[] { 0, CENTRE_Y[row], 0 },
					new float[] { centre.x, centre.y, centre.z }, 1e-4f);
			Texture texture = TextureManager.getInstance().getTexture("shape");
			assertEquals(256, texture.getWidth());
			assertEquals(256, texture.getHeight());
		}
	}

	@Test
	public void aFileThatIsNoPictureGivesTheSampleInstead() throws Exception {
		// Written with Files.write rather than writePicture, so BitmapFactory cannot decode it.
		Files.write(SHAPE.toPath(), "no picture".getBytes());
		for (int row = 0; row < 4; row++) {
			open(row);
			// mobileicon is 72 pixels wide, which the screens scale to 64 x 64.
			assertEquals(64, TextureManager.getInstance().getTexture("shape").getWidth());
		}
	}

	@Test
	public void aDragTurnsTheCameraRoundTheShape() throws Exception {
		for (int row = 0; row < 4; row++) {
			Activity screen = open(row);
			frame(screen);
			SimpleVector before = camera(screen);
			touch(screen, MotionEvent.ACTION_DOWN, 100, 100);
			touch(screen, MotionEvent.ACTION_MOVE, 152, 100);
			// SystemClock.sleep advances Robolectric's clock, so the next frame sees exactly 30
			// ms.
			SystemClock.sleep(30);
			frame(screen);
			touch(screen, MotionEvent.ACTION_UP, 152, 100);
			SimpleVector after = camera(screen);
			// 52 pixels to the right turn by -0.1 a tick; 30 ms are two ticks of 15 ms.
			double turned = Math.atan2(before.x * after.z - before.z * after.x,
					before.x * after.x + before.z * after.z);
			assertEquals(-0.2, turned, 1e-3);
		}
	}

	@Test
	public void aPictureExactly1024WideGivesTheLargestTexture() throws Exception {
		writePicture(SHAPE, 1024, 1024, Bitmap.CompressFormat.JPEG);
		for (int row = 0; row < 4; row++) {
			Intent intent = fromList(row);
			Class<?> type = Class.forName(intent.getComponent().getClassName());
			// master is a static field of each screen class; clearing it before the build means
			// this screen does not start with whatever earlier rows or tests left in it.
			Field master = type.getDeclaredField("master");
			master.setAccessible(true);
			master.set(null, null);
			Activity screen = Robolectric.buildActivity(type.asSubclass(Activity.class), intent)
					.setup().get();
			// The first surface builds the scene, the first frame after the resume builds it again.
			renderer(screen).onSurfaceChanged(GL, 320, 480);
			// Read after the surface only; the height is read after the frame below, so both
			// builds must choose 1024.
			assertEquals(1024, TextureManager.getInstance().getTexture("shape").getWidth());
			frame(screen);
			assertEquals(1024, TextureManager.getInstance().getTexture("shape").getHeight());
		}
	}

	@Test
	public void aPinchZoomsWithinFiveAndSixty() throws Exception {
		// Pointer index 1 goes into the action's upper bits: ACTION_POINTER_DOWN is 5, so the
		// action is 5 | 256 = 261, meaning the second finger went down.
		int pointerDown = MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		int pointerUp = MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		for (int row = 0; row < 4; row++) {
			Activity screen = open(row);
			float start = distanceAfterFrames(screen);
			// Two fingers that rest and lift without moving leave the distance alone.
			touch(screen, MotionEvent.ACTION_DOWN, 100, 100);
			touch(screen, pointerDown, 100, 100, 200, 100);
			frame(screen);
			touch(screen, pointerUp, 100, 100, 200, 100);
			touch(screen, MotionEvent.ACTION_UP, 100, 100);
			assertEquals(start, distanceAfterFrames(screen), 1e-3f);
			touch(screen, MotionEvent.ACTION_DOWN, 100, 100);
			touch(screen, pointerDown, 100, 100, 200, 100);
			// Fingers 100 then 140 pixels apart: 10 % nearer once, and no more while they rest.
			touch(screen, MotionEvent.ACTION_MOVE, 100, 100, 240, 100);
			assertEquals(start * 0.9f, distanceAfterFrames(screen), 1e-3f);
			// Each further 40 pixels apart is 10 % nearer, until the next step would pass 5.
			float x = 240;
			// 30 moves are more than the at most 27 steps of 10 % that span 5 to 60 in either
			// direction, so the limit is surely reached.
			for (int i = 0; i < 30; i++) {
				touch(screen, MotionEvent.ACTION_MOVE, 100, 100, x += 40, 100);
				frame(screen);
			}
			float near = distanceAfterFrames(screen);
			assertTrue(near + " is not just above 5", near > 5 && near <= 5 / 0.9f);
			// Each 40 pixels nearer together is 10 % farther, until the next would pass 60.
			for (int i = 0; i < 30; i++) {
				touch(screen, MotionEvent.ACTION_MOVE, 100, 100, x -= 40, 100);
				frame(screen);
			}
			float far = distanceAfterFrames(screen);
			assertTrue(far + " is not just below 60", far < 60 && far >= 60 / 1.1f);
			touch(screen, pointerUp, 100, 100, x, 100);
			touch(screen, MotionEvent.ACTION_UP, 100, 100);
		}
	}

	@Test
	public void aTapOnSaveWritesTheFrameAndOpensTheCanvas() throws Exception {
		for (int row = 0; row < 4; row++) {
			SCREENSHOT.delete();
			Activity screen = open(row);
			// 10, 475 lies at the bottom left of the 320 x 480 surface, inside the save area.
			touch(screen, MotionEvent.ACTION_DOWN, 10, 475);
			touch(screen, MotionEvent.ACTION_UP, 10, 475);
			frame(screen);
			byte[] png = Files.readAllBytes(SCREENSHOT.toPath());
			// The first four bytes must be the PNG signature, so another format saved under the
			// .png name fails.
			assertArrayEquals(new byte[] { (byte) 0x89, 'P', 'N', 'G' }, Arrays.copyOf(png, 4));
			Bitmap saved = BitmapFactory.decodeFile(SCREENSHOT.getPath());
			assertEquals(320, saved.getWidth());
			assertEquals(480, saved.getHeight());
			assertEquals("SAVED SUCCESSFULLY...:)", field(screen, "savetext"));
			assertEquals(CanvasActivity.class.getName(),
					shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
			assertTrue(screen.isFinishing());
		}
	}

	@Test
	public void aTapElsewhereSavesNothing() throws Exception {
		for (int row = 0; row < 4; row++) {
			Activity screen = open(row);
			// Low but on the right, then left but high: each misses the save area.
			for (float[] at : new float[][] { { 300, 475 }, { 10, 100 } }) {
				touch(screen, MotionEvent.ACTION_DOWN, at);
				touch(screen, MotionEvent.ACTION_UP, at);
				frame(screen);
			}
			assertFalse(SCREENSHOT.exists());
			assertFalse(screen.isFinishing());
		}
	}

	@Test
	public void backFinishesTheScreen() throws Exception {
		for (int row = 0; row < 4; row++) {
			Activity screen = open(row);
			screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			assertTrue(screen.isFinishing());
		}
	}

	/** Opens the row's screen from the shape list, with a 320 x 480 surface and one frame. */
	static Activity open(int row) throws Exception {
		Intent intent = fromList(row);
		Activity screen = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
				.setup().get();
		// The surface must come before any frame; open fixes it at 320 x 480, the size the
		// screenshot tests expect.
		renderer(screen).onSurfaceChanged(GL, 320, 480);
		frame(screen);
		return screen;
	}

	static Intent fromList(int row) {
		ListViewImagesActivity list = Robolectric.buildActivity(ListViewImagesActivity.class)
				.setup().get();
		// performItemClick runs the list's click listener for that row, and the intent it produced
		// is returned without being started.
		shadowOf((ListView) list.findViewById(R.id.shapelist)).performItemClick(row);
		return shadowOf(list).getNextStartedActivity();
	}

	static GLSurfaceView.Renderer renderer(Activity screen) throws Exception {
		return (GLSurfaceView.Renderer) field(screen, "renderer");
	}

	static void frame(Activity screen) throws Exception {
		renderer(screen).onDrawFrame(GL);
	}

	/**
	 * Runs 40 frames before reading so that any change the frames apply is in place, then returns
	 * the camera's horizontal distance from the Y axis, e.g. 5 for x 3 and z 4, whatever its
	 * height.
	 */
	static float distanceAfterFrames(Activity screen) throws Exception {
		for (int i = 0; i < 40; i++) {
			frame(screen);
		}
		SimpleVector at = camera(screen);
		return (float) Math.hypot(at.x, at.z);
	}

	static SimpleVector camera(Activity screen) throws Exception {
		return ((World) field(screen, "world")).getCamera().getPosition();
	}

	static void touch(Activity screen, int action, float... xy) {
		// xy holds x, y pairs, one per pointer, with ids 0, 1 and so on; a trailing odd value is
		// ignored.
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xy.length / 2];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
		for (int i = 0; i < coords.length; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		// Down and event times are 0, precision is 1, and every flag, state, device and source
		// field is 0; the event goes through the activity's normal touch dispatch.
		screen.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, coords.length, properties,
				coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	static void writePicture(File file, int width, int height, Bitmap.CompressFormat format)
			throws Exception {
		Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		picture.eraseColor(0xffc04020);
		FileOutputStream out = new FileOutputStream(file);
		picture.compress(format, 100, out);
		out.close();
	}

	/**
	 * Looks only in the owner's own class, not its superclasses, and throws NoSuchFieldException
	 * for a missing or renamed field.
	 */
	static Object field(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}
}
