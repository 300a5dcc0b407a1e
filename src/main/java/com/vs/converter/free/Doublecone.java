/*
 * Shows a textured double-cone model in a full-screen jPCT OpenGL surface, orbits and zooms the
 * camera from touch gestures, and can save a screenshot. onTouchEvent, on the UI thread, writes
 * shared fields such as touchTurn, touchTurnUp, zoomValue, cameraZoom and takescreenshot.
 * MyRenderer.onDrawFrame reads them each frame: calcCameraPosition turns them into decaying powers
 * and setCameraPosition places the camera on an orbit. onSurfaceChanged builds the scene only
 * while the static master is unset; later instances take over the master's fields through copy in
 * onCreate. A resume makes the next frame rebuild model, texture and lights, and a screenshot
 * request writes a PNG, then starts CanvasActivity.
 */
package com.vs.converter.free;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.threed.jpct.Camera;
import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Light;
import com.threed.jpct.Loader;
import com.threed.jpct.Logger;
import com.threed.jpct.Object3D;
import com.threed.jpct.RGBColor;
import com.threed.jpct.SimpleVector;
import com.threed.jpct.Texture;
import com.threed.jpct.TextureManager;
import com.threed.jpct.World;
import com.threed.jpct.util.MemoryHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.opengles.GL10;

@SuppressLint({ "ShowToast", "SdCardPath" })
public class Doublecone extends Activity {

	// getTicks from this ticker scales the touch-driven turn and tilt in calcCameraPosition.
	private final Ticker ticker = new Ticker(15);

	private MyRenderer renderer = null;
	private FrameBuffer fb = null;
	private World world = null;
	// Clear color used for every frame before the scene is rendered.
	private RGBColor back = new RGBColor(50, 50, 100);

	// Per-move drag deltas divided by -520; calcCameraPosition consumes them and sets them back to
	// 0.
	private float touchTurn = 0;
	private float touchTurnUp = 0;

	// Last position of the first pointer, or -1 when no finger is down; xpos1/ypos1 hold the
	// second pointer for pinch distance.
	private float xpos = -1;
	private float ypos = -1;

	private float xpos1 = -1;
	private float ypos1 = -1;

	private float firstX; // Finger coordinates
	private float firstY;
	private float lastxpos = -1;
	private float lastypos = -1;

	private float lastxpos1 = -1;
	private float lastypos1 = -1;

	private Object3D shape = null;
	private int fps = 0;
	public int rotatex = 0;

	private Light sun = null;
	// Set to 1 by onResume, including the first resume after onCreate; onDrawFrame then rebuilds
	// the scene and sets it back to 0.
	int resumed = 0;

	private Renderer2D renderer2D;
	// Set to 1 by a tap in the bottom-left region; the next frame captures the screen and resets
	// it.
	private int takescreenshot = 0;

	// Status text drawn near the bottom-left; the next touch down puts it back to "SAVE".
	String savetext = "SAVE";

	private GLSurfaceView mGLView;// Used to create an OpenGL surface for all
									// rendering

	// Camera related variables
	private float cameraDistance = 35;
	// cameraAngle is the orbit angle in radians around the vertical axis; cameraHeight is kept
	// within [-1.0, -0.1] and is scaled by cameraDistance along with the unit-circle x and z.
	private float cameraAngle = 1.18f;
	private float cameraHeight = -0.4f;
	private float rotatePower;
	// Factor applied to cameraDistance each frame; 1 leaves the distance unchanged.
	private float zoomPower = 1f;
	private float turnPower;
	// Recreated as the origin in onSurfaceChanged; the camera is aimed at it every frame.
	private SimpleVector cameraLookAt;

	/****** Variables Related To Screenshot ******/
	Bitmap screenshot;

	int width;
	int height;

	// first created instance, whose state later instances copy
	private static Doublecone master = null;

	// to check if moving objects around or moving camera
	private boolean interact;
	// True while a second finger is down, switching moves from rotation to pinch zoom.
	private boolean cameraZoom;
	private Object3D interactBody;
	// Scale from the latest pinch move; calcCameraPosition consumes it and resets it to 1.
	private float zoomValue = 1f;
	private float zoomValueLast;

	private boolean debug = true;

	// variables for touching the object
	private long touchDownTime;

	ShortBuffer sb;
	short[] sBuffer;
	int screenshotSize;

	int[] pixelsBuffer;
	int[] arraybuf;
	Bitmap bitmap;

	// True from ACTION_DOWN until a second finger lands or the gesture ends; only then do
	// single-finger moves rotate the camera.
	private boolean touchUseable = true;

	// tempspeed is stamped on touch down and tempspeed2 on lift; spd holds their difference
	// divided by 100, e.g. a 450 ms touch gives 4.
	public long tempspeed;
	public long tempspeed2;
	public float spd = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Logger.log("onCreate");

		// Copies every declared field, including world, shape and sun, before anything else runs.
		// onSurfaceChanged then skips building the scene because master is already set.
		if (master != null) {
			copy(master);
		}

		super.onCreate(savedInstanceState);

		// assigning orientation as fixed
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		mGLView = new GLSurfaceView(getApplication());

		// settings for specific GLSurface View
		mGLView.setEGLConfigChooser(new GLSurfaceView.EGLConfigChooser() {

			@Override
			public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
				// Requests a config with a 16-bit depth buffer and keeps the first match; if none
				// matches, configs[0] stays null and null is returned.
				int[] attributes = new int[] { EGL10.EGL_DEPTH_SIZE, 16,
						EGL10.EGL_NONE };

				EGLConfig[] configs = new EGLConfig[1];
				int[] result = new int[1];
				egl.eglChooseConfig(display, attributes, configs, 1, result);
				return configs[0];
			}
		});

		renderer = new MyRenderer();
		mGLView.setRenderer(renderer);
		setContentView(mGLView);

		// measure and lay out the surface view at its natural size
		mGLView.setDrawingCacheEnabled(true);
		mGLView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		mGLView.layout(0, 0, mGLView.getMeasuredWidth(),
				mGLView.getMeasuredHeight());
	}

	@Override
	protected void onPause() {
		super.onPause();
		mGLView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mGLView.onResume();
		resumed = 1;
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Leaving the screen ends this instance; coming back creates a new one, which takes its
		// scene from master.
		finish();
	}

	protected boolean isFullscreenOpaque() {
		return true;
	}

	/*
	 * Copying all declared fields from the master activity
	 */
	private void copy(Object src) {
		try {
			Logger.log("Copying data from master Activity!");
			// getDeclaredFields covers only fields declared in this class, private and static ones
			// included, not Activity's; any access failure is rethrown as RuntimeException and
			// aborts onCreate.
			Field[] fs = src.getClass().getDeclaredFields();
			for (Field f : fs) {
				f.setAccessible(true);
				f.set(this, f.get(src));
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent me) {

		// A new gesture: record the start point and times, and check for a screenshot tap.
		if (me.getAction() == MotionEvent.ACTION_DOWN) {
			touchUseable = true;

			tempspeed = System.currentTimeMillis();

			xpos = me.getX();
			ypos = me.getY();

			firstX = xpos;
			firstY = ypos;

			touchDownTime = System.currentTimeMillis();

			int compx = (int) me.getX();
			int compy = (int) me.getY();
			// touching the bottom-left area requests a screenshot
			if (compy > (fb.getHeight() - (fb.getHeight() / 10))) {

				// The tap must be in the lowest tenth and left third; on a 1080x1920 buffer that
				// is y > 1728 and x < 360.
				if (compx < fb.getWidth() / 3) {
					takescreenshot = 1;
				}
			}

			if (!(savetext.equalsIgnoreCase("SAVE")))
				savetext = "SAVE";

		} else {
			// getActionMasked is needed here because getAction for pointer events also carries the
			// pointer index bits.
			if (me.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
				// enters on multi touch, hence pinch to zoom camera
				cameraZoom = true;
				touchUseable = false;
				xpos1 = me.getX(1);
				ypos1 = me.getY(1);
				// Starting pinch distance, and the rotation input is cleared so the camera stops
				// turning as the zoom begins.
				zoomValueLast = pinchDistance();

				touchTurn = 0;
				touchTurnUp = 0;
			}

			if (me.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
				cameraZoom = false; // multitouch disabled, rotation enabled
				xpos1 = -1;
				ypos1 = -1;
			}

			if (me.getAction() == MotionEvent.ACTION_UP) {
				// action up
				cameraZoom = false; // disable multitouch

				touchUseable = false;
				interact = false;
				interactBody = null;

				xpos = -1;
				ypos = -1;
				touchTurn = 0;
				touchTurnUp = 0;

				tempspeed2 = System.currentTimeMillis();
				spd = (tempspeed2 - tempspeed) / 100;

			} else if (me.getAction() == MotionEvent.ACTION_MOVE) {
				// on act move
				float xd = me.getX() - xpos;
				float yd = me.getY() - ypos;

				xpos = me.getX();
				ypos = me.getY();
				if (cameraZoom && !touchUseable) {

					// perform camera zooming
					xpos1 = me.getX(1);
					ypos1 = me.getY(1);
					float zoom = pinchDistance();
					// Spreading from 300 to 340 px gives 1 + (300 - 340) / 400 = 0.9, bringing the
					// camera closer; pinching together gives a value above 1 and moves it out.
					float scale = 1f + (zoomValueLast - zoom) / 400;
					zoomValueLast = zoom;
					zoomValue = scale;
				} else if (!interact) { // if enters here zoom is false
					if (!(cameraZoom) && touchUseable) {
						// A 52 px drag to the right gives -0.1, scaled later by the tick count.
						touchTurn = xd / -520f;
						touchTurnUp = yd / -520f;
					}
				}
			} else {

				// Pointer down and up events also reach this branch after being handled above,
				// since their getAction is neither UP nor MOVE.
				try {
					Thread.sleep(15);
				} catch (Exception e) {
				}
				return super.onTouchEvent(me);
			}
		}
		return true;
	}

	private float pinchDistance() {
		// Euclidean distance between the last recorded positions of the two pointers.
		return (float) Math.sqrt((xpos - xpos1) * (xpos - xpos1)
				+ (ypos - ypos1) * (ypos - ypos1));
	}

	// program listener on back key
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent msg) {

		// Back finishes the activity, and the key event is still passed to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			finish();
		}
		return super.onKeyDown(keyCode, msg);

	}

	public void screenshot3(GL10 gl) {

		// Relies on bitmap, sb, sBuffer and screenshotSize having been set up by onDrawFrame for
		// the current frame.
		bitmap.copyPixelsToBuffer(sb);

		// swap the red and blue channels of each RGB_565 pixel
		for (int i = 0; i < screenshotSize; i++) {
			short v = sBuffer[i];
			// The low 5 bits move to the top, the middle 6 bits stay, and the top 5 bits move to
			// the bottom.
			sBuffer[i] = (short) (((v & 0x1f) << 11)
					| (v & 0x7e0 | ((v & 0xf800) >> 11)));
		}

		// copyPixelsToBuffer advanced the position; without the rewind, copyPixelsFromBuffer would
		// start at the end of the buffer.
		sb.rewind();
		bitmap.copyPixelsFromBuffer(sb);

		File file = new File("/sdcard/vsscreenshot3.png");
		try (OutputStream outStream = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
			outStream.flush();

			// On success the text is updated, CanvasActivity is started and this activity
			// finishes.
			savetext = "SAVED SUCCESSFULLY...:)";

			Intent i = new Intent(Doublecone.this, CanvasActivity.class);
			startActivity(i);
			finish();

		} catch (Exception e) {
			System.out.println("Fail to write screenshot");
			savetext = "SAVE FAILED";
			e.printStackTrace();

		}
	}

	// Runs on the GL thread, reading and writing outer fields that onTouchEvent also writes.
	class MyRenderer implements GLSurfaceView.Renderer {

		private final Resources res = getResources();
		/**
		 * Start of the current one-second window for the fps count.
		 */
		private long time = System.currentTimeMillis();

		public MyRenderer() {
		}

		@Override
		@SuppressLint("SdCardPath")
		public void onSurfaceChanged(GL10 gl, int w, int h) {
			// A size change brings a new GL context size, so the old framebuffer is disposed
			// before replacing it.
			if (fb != null) {
				fb.dispose();
			}

			cameraLookAt = new SimpleVector();
			fb = new FrameBuffer(gl, w, h);
			renderer2D = new Renderer2D(fb);
			// An instance that copied master reuses its world, shape and sun, and only gets a new
			// framebuffer and 2D renderer.
			if (master == null) {

				world = new World();
				world.setAmbientLight(20, 20, 20);

				sun = new Light(world);
				sun.setIntensity(1000, 1000, 1000);

				Texture texture2 = new Texture(getResources().openRawResource(
						R.raw.font));
				texture2.setFiltering(false);
				// TextureManager is a single shared instance, so the font is registered only once
				// across instances.
				if (!TextureManager.getInstance().containsTexture("gui_font")) {
					TextureManager.getInstance().addTexture("gui_font",
							texture2);
				}

				// Uses the user image at a fixed path, falling back to the bundled drawable when
				// decoding fails.
				Bitmap bmp = BitmapFactory.decodeFile("/sdcard/vsshape.jpg");

				if (bmp == null) {
					bmp = BitmapFactory.decodeResource(getResources(),
							R.drawable.mobileicon);
				}

				// Scales to a square power-of-two size chosen by width alone: width 50 gives
				// 32x32, 300 gives 256x256, 1500 gives 1024x1024; height is ignored.
				int imgwdth = bmp.getWidth();

				if (imgwdth < 64) {
					bmp = Bitmap.createScaledBitmap(bmp, 32, 32, true);
				} else if (imgwdth < 128 && imgwdth >= 64) {
					bmp = Bitmap.createScaledBitmap(bmp, 64, 64, true);
				} else if (imgwdth < 256 && imgwdth >= 128) {
					bmp = Bitmap.createScaledBitmap(bmp, 128, 128, true);
				} else if (imgwdth < 512 && imgwdth >= 256) {
					bmp = Bitmap.createScaledBitmap(bmp, 256, 256, true);
				} else if (imgwdth < 1024 && imgwdth >= 512) {
					bmp = Bitmap.createScaledBitmap(bmp, 512, 512, true);
				} else {
					bmp = Bitmap.createScaledBitmap(bmp, 1024, 1024, true);
				}

				Texture texture = new Texture(bmp);

				// Removing first lets the name "shape" refer to the new bitmap's texture.
				if (TextureManager.getInstance().containsTexture("shape")) {
					TextureManager.getInstance().removeTexture("shape");
				}

				TextureManager.getInstance().addTexture("shape", texture);

				Object3D[] model = Loader.loadOBJ(
						res.openRawResource(R.raw.doublecone),
						res.openRawResource(R.raw.doubleconemat), 2.0f);

				// merge all loaded parts into one object
				Object3D o3d = new Object3D(0);
				// Merging starts from an empty Object3D(0), and each merged result is built before
				// the next merge.
				for (int i = 0; i < model.length; i++) {
					o3d = Object3D.mergeObjects(o3d, model[i]);
					o3d.build();
				}

				shape = o3d;
				shape.setTexture("shape");
				shape.strip();
				shape.build();

				world.addObject(shape);

				Camera cam = world.getCamera();
				// This initial placement is replaced on the first frame, where setCameraPosition
				// sets the orbit position.
				cam.moveCamera(Camera.CAMERA_MOVEOUT, 15);
				cam.lookAt(shape.getTransformedCenter());

				SimpleVector sv = new SimpleVector();
				sv.set(shape.getTransformedCenter());
				// The light sits 100 units below and 100 units behind the model's center.
				sv.y -= 100;
				sv.z -= 100;
				sun.setPosition(sv);
				MemoryHelper.compact();

				if (master == null) {
					Logger.log("Saving master Activity!");
					// Later instances copy this one's fields in onCreate, so the scene is built
					// only once per process.
					master = Doublecone.this;
				}

			}

		}

		@Override
		public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		}

		@Override
		public void onDrawFrame(GL10 gl) {

			long ticks = ticker.getTicks();
			// move the camera
			calcCameraPosition(ticks);

			// While interact is true, the camera keeps its position but is still aimed at
			// cameraLookAt.
			if (!interact) {
				setCameraPosition();
			}
			world.getCamera().lookAt(cameraLookAt);

			if (resumed == 1) {

				// Rebuild after a resume so a changed image at the fixed path shows up as the
				// model's texture.
				world.removeAll();
				shape = null;

				Bitmap bmp = BitmapFactory.decodeFile("/sdcard/vsshape.jpg");

				if (bmp == null) {
					bmp = BitmapFactory.decodeResource(getResources(),
							R.drawable.mobileicon);
				}

				int imgwdth = bmp.getWidth();

				if (imgwdth < 64) {
					bmp = Bitmap.createScaledBitmap(bmp, 32, 32, true);
				} else if (imgwdth < 128 && imgwdth >= 64) {
					bmp = Bitmap.createScaledBitmap(bmp, 64, 64, true);
				} else if (imgwdth < 256 && imgwdth >= 128) {
					bmp = Bitmap.createScaledBitmap(bmp, 128, 128, true);
				} else if (imgwdth < 512 && imgwdth >= 256) {
					bmp = Bitmap.createScaledBitmap(bmp, 256, 256, true);
				} else if (imgwdth < 1024 && imgwdth >= 512) {
					bmp = Bitmap.createScaledBitmap(bmp, 512, 512, true);
				} else {
					bmp = Bitmap.createScaledBitmap(bmp, 1024, 1024, true);
				}

				Texture texture = new Texture(bmp);

				if (TextureManager.getInstance().containsTexture("shape")) {
					TextureManager.getInstance().removeTexture("shape");
				}

				TextureManager.getInstance().addTexture("shape", texture);

				Object3D[] model = Loader.loadOBJ(
						res.openRawResource(R.raw.doublecone),
						res.openRawResource(R.raw.doubleconemat), 2.0f);

				// merge all loaded parts into one object
				Object3D o3d = new Object3D(0);
				for (int i = 0; i < model.length; i++) {
					o3d = Object3D.mergeObjects(o3d, model[i]);
					o3d.build();
				}

				shape = o3d;
				shape.setTexture("shape");
				shape.strip();
				shape.build();

				world.addObject(shape);
				// Three lights at offsets from the center: (y -100, z -100), (y +100, z -100) and
				// (y -100, z +100).
				sun = new Light(world);
				sun.setIntensity(1000, 1000, 1000);
				SimpleVector sv = new SimpleVector();
				sv.set(shape.getTransformedCenter());
				sv.y -= 100;
				sv.z -= 100;
				sun.setPosition(sv);
				Light sun2 = new Light(world);
				sun2.setIntensity(1000, 1000, 1000);
				SimpleVector sv2 = new SimpleVector();
				sv2.set(shape.getTransformedCenter());
				sv2.y += 100;
				sv2.z -= 100;
				sun2.setPosition(sv2);

				Light sun3 = new Light(world);
				sun3.setIntensity(1000, 1000, 1000);
				SimpleVector sv3 = new SimpleVector();
				sv3.set(shape.getTransformedCenter());
				sv3.y -= 100;
				sv3.z += 100;
				sun3.setPosition(sv3);
				sun3.setIntensity(1000, 1000, 1000);

				Camera cam = world.getCamera();
				cam.moveCamera(Camera.CAMERA_MOVEOUT, 15);
				cam.lookAt(shape.getTransformedCenter());

				// Reset so the rebuild runs once per resume.
				resumed = 0;
			}

			// The frame is read back before the 2D text is blitted, so the capture holds only the
			// 3D scene.
			fb.clear(back);
			world.renderScene(fb);
			world.draw(fb);

			if (takescreenshot == 1) {

				width = fb.getWidth();
				height = fb.getHeight();
				screenshotSize = width * height;

				// Four bytes per pixel for RGBA; each quad is then read as one int in native byte
				// order.
				ByteBuffer bb = ByteBuffer.allocateDirect(screenshotSize
						* 4);
				bb.order(ByteOrder.nativeOrder());
				gl.glReadPixels(0, 0, width, height, GL10.GL_RGBA,
						GL10.GL_UNSIGNED_BYTE, bb);

				pixelsBuffer = new int[screenshotSize];

				bb.asIntBuffer().get(pixelsBuffer);

				// rows are read bottom-up, so write them flipped
				bitmap = Bitmap.createBitmap(width, height,
						Bitmap.Config.RGB_565);
				// Starting at the last row with a negative stride writes the bottom-up GL rows
				// top-down; for 720x1280 the offset is 921600 - 720.
				bitmap.setPixels(pixelsBuffer, screenshotSize - width, -width,
						0, 0, width, height);

				pixelsBuffer = null;

				// One short per pixel to hold the bitmap's RGB_565 data for the channel swap.
				sBuffer = new short[screenshotSize];
				sb = ShortBuffer.wrap(sBuffer);

				screenshot3(gl);

				takescreenshot = 0;
			}

			// Text is drawn after any capture, on top of the scene.
			renderer2D.blitText("3D LAUNCHER VS", 5, 5);
			renderer2D.blitText(savetext, 5, fb.getHeight() - 50);
			fb.display();

			if (System.currentTimeMillis() - time >= 1000) {// Print every
															// second
				Logger.log(fps + "fps");
				fps = 0;
				time = System.currentTimeMillis();
			}
			fps++;
		}

		/**
		 * Turns the latest touch input into per-frame turn, tilt and zoom powers, letting them
		 * fade out when input stops.
		 */
		private void calcCameraPosition(long ticks) {
			if (touchTurnUp != 0) {
				// Height changes only while already in range, then the result is clamped below.
				touchTurnUp *= ticks;
				if (cameraHeight <= -0.1f && cameraHeight >= -1.0f) {
					cameraHeight += touchTurnUp;
				}
				turnPower = touchTurnUp;
				touchTurnUp = 0;
			} else {
				// Without new input the tilt fades by 5% per frame: 0.02, then 0.019, then
				// 0.01805.
				turnPower *= 0.95f;
				cameraHeight += turnPower;
			}

			if (cameraHeight > -0.1f) {
				cameraHeight = -0.1f;
			} else if (cameraHeight < -1.0f) {
				cameraHeight = -1.0f;
			}

			if (touchTurn != 0) {
				// A new drag replaces the rotation power; otherwise it decays by 5% each frame.
				rotatePower = touchTurn * ticks;
				touchTurn = 0;
			} else {
				rotatePower *= 0.95f;
			}

			if (cameraZoom) { // multitouch enabled
				// zoomValue is reset so a frame without a new pinch move does not apply the same
				// scale again.
				zoomPower = zoomValue; // set zoom val
				zoomValue = 1f;

			} else {
				// eases the zoom factor back towards 1
				zoomPower = 1.0f + (zoomPower - 1.0f) * 0.9f;
			}
		}

		private void setCameraPosition() {
			Camera cam = world.getCamera();

			// orbit the camera around the origin
			cameraAngle += rotatePower;

			// Unit-circle x and z for the angle; the height is not normalised and is scaled with
			// them.
			float x = (float) Math.cos(cameraAngle);
			float z = (float) Math.sin(cameraAngle);
			SimpleVector camPosition = SimpleVector.create(x, cameraHeight, z);

			float newDistance = cameraDistance * zoomPower;
			// The distance changes only if the result stays strictly between 5 and 60: 35 * 0.9 =
			// 31.5 is taken, but at 5.4 a factor of 0.9 gives 4.86 and the distance stays 5.4.
			if (newDistance > 5f && newDistance < 60f) {
				cameraDistance = newDistance;
			}
			camPosition.scalarMul(cameraDistance);

			cam.setPosition(camPosition);
		}
	}
}
