/*
 * Shows a textured 3D cone in an OpenGL view that the user orbits with one finger and zooms with
 * two, and can save the rendered frame as a PNG. Touch handlers on the UI thread only write
 * pending inputs (touchTurn, touchTurnUp, zoomValue, takescreenshot), and MyRenderer reads them
 * each frame on the GL thread, turns them into decaying camera motion, draws, and writes the
 * screenshot when one was asked for. The scene is first built in onSurfaceChanged, and that
 * activity is kept in the static master so later instances copy its fields by reflection. After
 * every onResume the next frame rebuilds the shape from an image on external storage, falling back
 * to a bundled drawable.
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
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.opengles.GL10;

@SuppressLint({ "ShowToast", "SdCardPath" })
public class Cone extends Activity {

	/**
	 * Delivers the elapsed ticks to the renderer.
	 */
	private final Ticker ticker = new Ticker(15);

	/**
	 * The renderer responsible for rendering the scene.
	 */
	private MyRenderer renderer = null;

	/**
	 * The buffer to render the scene into.
	 */
	private FrameBuffer fb = null;

	/**
	 * This is the world we are going to build
	 */
	private World world = null;

	/**
	 * The background color
	 */
	private RGBColor back = new RGBColor(50, 50, 100);

	/**
	 * Some variables used for interaction
	 */
	private float touchTurn = 0;
	// Pending vertical drag per tick, set by ACTION_MOVE and consumed and zeroed by
	// calcCameraPosition.
	private float touchTurnUp = 0;

	// Last position of the first pointer; -1 marks no finger down.
	private float xpos = -1;
	private float ypos = -1;

	// Position of the second pointer during a pinch, used by pinchDistance.
	private float xpos1 = -1;
	private float ypos1 = -1;

	private float firstX;
	private float firstY;

	private float lastxpos = -1;
	private float lastypos = -1;

	private float lastxpos1 = -1;
	private float lastypos1 = -1;

	// True while two fingers are down; switches calcCameraPosition from decaying zoom to the live
	// pinch value.
	private boolean cameraZoom;

	/**
	 * The displayed shape
	 */
	private Object3D shape = null;

	/**
	 * Renderer to draw on top of the scene
	 */
	private Renderer2D renderer2D;

	/**
	 * Used to count the frames per second.
	 */
	private int fps = 0;

	public int rotatex = 0;

	/**
	 * The light sources
	 */
	private Light sun = null;

	int resumed = 0;

	/**
	 * Handle to our surface view
	 */
	private GLSurfaceView mGLView;

	/*
	 * State variables for camera control
	 */
	private boolean interact;
	private Object3D interactBody;

	private SimpleVector cameraLookAt;

	// Orbit radius around the look-at point, kept between 5 and 60 by setCameraPosition.
	private float cameraDistance = 35f;
	// Orbit angle in radians; the camera sits at (cos, height, sin) of it, scaled by
	// cameraDistance.
	private float cameraAngle = 1.18f;
	// Vertical component of the unit camera direction, clamped to [-1, -0.1] each frame.
	private float cameraHeight = -0.4f;
	// Multiplier from the latest pinch move; 1 means no change and it is reset to 1 after each
	// use.
	private float zoomValue = 1f;
	private float zoomValueLast;
	// Zoom factor applied each frame; it decays back toward 1 once the pinch ends, so zooming
	// coasts to a stop.
	private float zoomPower = 1f;
	private float turnPower;
	private float rotatePower;
	private boolean debug = true;

	// First activity whose scene was built; set on the GL thread and read in onCreate of later
	// instances.
	private static Cone master = null;

	protected void onCreate(Bundle savedInstanceState) {
		Logger.log("onCreate");

		// Reflection restores every declared field from the first instance, including world and
		// shape, so onSurfaceChanged can skip building the scene again.
		if (master != null) {
			// Runs before mGLView and renderer are created below, so the copied view and renderer
			// are replaced by new ones while world, shape and the camera state carry over.
			copy(master);
		}

		super.onCreate(savedInstanceState);
		// Portrait is locked so the touch regions and text positions tied to the framebuffer size
		// stay in one layout.
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		// Create our OpenGL view:
		mGLView = new GLSurfaceView(getApplication());

		// Choose a configuration with a 16 bit depth buffer
		mGLView.setEGLConfigChooser( 
				new GLSurfaceView.EGLConfigChooser() {

					@Override
					public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
						// Requests a config with at least a 16 bit depth buffer; only the first
						// match is taken.
						int[] attributes = { EGL10.EGL_DEPTH_SIZE, 16, EGL10.EGL_NONE };
						EGLConfig[] configs = new EGLConfig[1];
						int[] result = new int[1];
						egl.eglChooseConfig(display, attributes, configs, 1, result);
						return configs[0];
					}
				} );
				
		renderer = new MyRenderer();
		
		// Register our renderer:
		mGLView.setRenderer(renderer);
		

		// Set ourContent View to that one of our GLSurfaceView:
		setContentView(mGLView);

		// Drawing cache and a manual measure/layout pass are set up right after setContentView,
		// before the view is laid out by its window.
		mGLView.setDrawingCacheEnabled(true);
		mGLView.measure(View.MeasureSpec.makeMeasureSpec(0,
				View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
				.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		mGLView.layout(0, 0, mGLView.getMeasuredWidth(), mGLView
				.getMeasuredHeight());

	}

	protected void onPause() {
		super.onPause();

		// Call the GLSurfaceView.onPause() method:
		mGLView.onPause();
	}

	protected void onResume() {
		super.onResume();

		// Call the GLSurfaceView.onResume() method:
		mGLView.onResume();
		// Tells the next onDrawFrame to rebuild the shape, so an image replaced while paused is
		// picked up.
		resumed = 1;

	}
	
	protected void onStop()
	{
		super.onStop();
		// Finishing on stop means leaving the screen discards it rather than keeping it in the
		// back stack.
		this.finish();
	}

	protected boolean isFullscreenOpaque() {
		return true;
	}

	// Runs on the GL thread: sizes the framebuffer, builds the scene once, and per frame applies
	// camera input, draws, and handles screenshot and text overlay.
	class MyRenderer implements GLSurfaceView.Renderer {

		private final Resources res = getResources();
		private long time = System.currentTimeMillis();

		/** Called when the surface is created or recreated. */
		public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		}

		/** Called when the surface size changes; builds the scene once. */
		@SuppressLint("SdCardPath")
		public void onSurfaceChanged(GL10 gl, int w, int h) {

			// The old framebuffer is disposed before a new one of the new size replaces it, since
			// each surface change gives fresh dimensions.
			if (fb != null) {
				fb.dispose();
			}

			cameraLookAt = new SimpleVector();
			fb = new FrameBuffer(gl, w, h);
			renderer2D = new Renderer2D(fb);

			// Only the first activity builds the world; later ones already hold world and shape
			// copied from master.
			if (master == null) {
				world = new World();
				world.setAmbientLight(20, 20, 20);

				sun = new Light(world);
				sun.setIntensity(1000, 1000, 1000);

				// Loads the font and the shape image into textures.
				Bitmap bmp;
				Texture texture2 = new Texture(getResources().openRawResource(
						R.raw.font));
				texture2.setFiltering(false);
				// The font texture is registered only once, as the texture manager is shared
				// across activities.
				if (!TextureManager.getInstance().containsTexture("gui_font")) {
					TextureManager.getInstance().addTexture("gui_font",
							texture2);
				}
				bmp = BitmapFactory.decodeFile("/sdcard/vsshape.jpg");
				if (null == bmp) {
					bmp = BitmapFactory.decodeResource(getResources(),
							R.drawable.mobileicon);
				}
				// Scales to a square whose side depends only on width, so non-square images are
				// stretched; a width of 1024 or more becomes 1024x1024.
				int imgwdth = bmp.getWidth();
				// Example: an image 300 pixels wide falls in the 256 to 511 band and becomes
				// 256x256, a power-of-two size.
				if (imgwdth < 64) {
					bmp = Bitmap.createScaledBitmap(bmp, 32, 32, true);
				} else if (imgwdth < 128) {
					bmp = Bitmap.createScaledBitmap(bmp, 64, 64, true);
				} else if (imgwdth < 256) {
					bmp = Bitmap.createScaledBitmap(bmp, 128, 128, true);
				} else if (imgwdth < 512) {
					bmp = Bitmap.createScaledBitmap(bmp, 256, 256, true);
				} else if (imgwdth < 1024) {
					bmp = Bitmap.createScaledBitmap(bmp, 512, 512, true);
				} else {
					bmp = Bitmap.createScaledBitmap(bmp, 1024, 1024, true);
				}

				Texture texture = new Texture(bmp);

				// Any previous "shape" texture is removed first so the name maps to the image
				// loaded now.
				if (TextureManager.getInstance().containsTexture("shape")) {
					TextureManager.getInstance().removeTexture("shape");
				}

				TextureManager.getInstance().addTexture("shape", texture);

				Object3D[] model = Loader.loadOBJ(
						res.openRawResource(R.raw.cone),
						res.openRawResource(R.raw.conemat), 2f);

				// The OBJ may load as several parts; they are merged into one object so a single
				// texture and transform apply to the whole cone.
				Object3D o3d = new Object3D(0);
				for (int i = 0; i < model.length; i++) {
					o3d = Object3D.mergeObjects(o3d, model[i]);
					o3d.build(); // Not to be forgotten!
				}

				shape = o3d;
				shape.setTexture("shape");
				shape.strip();
				shape.build();

				world.addObject(shape);

				Camera cam = world.getCamera();
				// Starting camera placement; from the first frame on, setCameraPosition overrides
				// it with the orbit position.
				cam.moveCamera(Camera.CAMERA_MOVEOUT, 15);
				cam.lookAt(shape.getTransformedCenter());

				SimpleVector sv = new SimpleVector();
				sv.set(shape.getTransformedCenter());
				sv.y -= 100;
				sv.z -= 100;
				sun.setPosition(sv);

				MemoryHelper.compact();

				// Recording this activity as master lets later onCreate calls copy the built scene
				// instead of loading it again.
				if (master == null) {
					Logger.log("Saving master Activity!");
					master = Cone.this;
				}
			}

		}

		public void onDrawFrame(GL10 gl) {
			// Ticks elapsed since the last frame scale the pending drag input so rotation speed
			// does not depend on frame rate.
			long ticks = ticker.getTicks();

			calcCameraPosition(ticks);

			// While interact is true the camera is left where it is, but it still turns toward
			// cameraLookAt below.
			if (!interact) {
				setCameraPosition();
			}

			world.getCamera().lookAt(cameraLookAt);

			// The rebuild here also runs on the first frame after start, since onResume follows
			// onCreate, and it replaces the single light from onSurfaceChanged with three lights.
			if (resumed == 1) {
				world.removeAll();
				shape = null;
				Bitmap bmp;

				bmp = BitmapFactory.decodeFile("/sdcard/vsshape.jpg");
				if (null == bmp) {
					bmp = BitmapFactory.decodeResource(getResources(),
							R.drawable.mobileicon);
				}

				int imgwdth = bmp.getWidth();

				if (imgwdth < 64) {
					bmp = Bitmap.createScaledBitmap(bmp, 32, 32, true);
				} else if (imgwdth < 128) {
					bmp = Bitmap.createScaledBitmap(bmp, 64, 64, true);
				} else if (imgwdth < 256) {
					bmp = Bitmap.createScaledBitmap(bmp, 128, 128, true);
				} else if (imgwdth < 512) {
					bmp = Bitmap.createScaledBitmap(bmp, 256, 256, true);
				} else if (imgwdth < 1024) {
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
						res.openRawResource(R.raw.cone),
						res.openRawResource(R.raw.conemat), 2f);

				Object3D o3d = new Object3D(0);
				for (int i = 0; i < model.length; i++) {
					o3d = Object3D.mergeObjects(o3d, model[i]);
					o3d.build(); // Not to be forgotten!
				}

				shape = o3d;
				shape.setTexture("shape");
				shape.strip();
				shape.build();

				world.addObject(shape);

				sun = new Light(world);
				sun.setIntensity(1000, 1000, 1000);

				SimpleVector sv = new SimpleVector();
				sv.set(shape.getTransformedCenter());
				sv.y -= 100;
				sv.z -= 100;
				sun.setPosition(sv);

				// Second and third lights sit at other y and z offsets from the shape's center so
				// it is lit from several directions.
				Light sun1 = new Light(world);
				sun1.setIntensity(1000, 1000, 1000);

				SimpleVector sv1 = new SimpleVector();
				sv1.set(shape.getTransformedCenter());
				sv1.y += 100;
				sv1.z -= 100;
				sun1.setPosition(sv1);
				
				Light sun2 = new Light(world);
				sun2.setIntensity(1000, 1000, 1000);

				SimpleVector sv2 = new SimpleVector();
				sv2.set(shape.getTransformedCenter());
				sv2.y -= 100;
				sv2.z += 100;
				sun2.setPosition(sv2);
				sun2.setIntensity(1000, 1000, 1000);

				Camera cam = world.getCamera();
				cam.moveCamera(Camera.CAMERA_MOVEOUT, 15);
				cam.lookAt(shape.getTransformedCenter());

				resumed = 0;

			}

			fb.clear(back);
			world.renderScene(fb);
			world.draw(fb);
			
			/*
			 * Screenshot file writing
			 */

			if (takescreenshot == 1) {
				// Screenshot is taken after drawing and before display, so glReadPixels reads the
				// frame just rendered.
				width = fb.getWidth();
				height = fb.getHeight();

				screenshotSize = width * height;
				// Four bytes per pixel for RGBA; for 480x800 that is 384000 pixels and 1536000
				// bytes.
				ByteBuffer bb = ByteBuffer.allocateDirect(screenshotSize * 4);
				bb.order(ByteOrder.nativeOrder());
				gl.glReadPixels(0, 0, width, height, GL10.GL_RGBA,
						GL10.GL_UNSIGNED_BYTE, bb);

				pixelsBuffer = new int[screenshotSize];
				bb.asIntBuffer().get(pixelsBuffer);

				bitmap = Bitmap
						.createBitmap(width, height, Bitmap.Config.RGB_565);
				// Offset at the last row and a negative stride write the rows bottom to top,
				// flipping the GL image, whose origin is bottom-left, into bitmap order.
				bitmap.setPixels(pixelsBuffer, screenshotSize - width, -width,
						0, 0, width, height);

				pixelsBuffer = null;

				sBuffer = new short[screenshotSize];

				sb = ShortBuffer.wrap(sBuffer);

				screenshot3(gl);

				takescreenshot = 0;
			}

			/*
			 * Text overlay rendering
			 */

				renderer2D.blitText("3D LAUNCHER VS", 5, 5);
			// savetext shows the state of the last save at the bottom left, next to the tap region
			// that triggers a save.
			renderer2D.blitText(savetext, 5, fb.getHeight() - 50);

			fb.display();

			// Logs and resets the frame count once per second of wall time.
			if (System.currentTimeMillis() - time >= 1000) {
				Logger.log(fps + "fps");
				fps = 0;
				time = System.currentTimeMillis();
			}
			fps++;

		}

		/**
		 * Turns pending drag and pinch input into motion with inertia: new input sets the power,
		 * and without input the power decays each frame.
		 */
		private void calcCameraPosition(long ticks) {
			if (touchTurnUp != 0) {
				// Example: a drag of -0.0005 per tick over 4 ticks adds -0.002 to the height.
				touchTurnUp = touchTurnUp * ticks;

				if (cameraHeight <= -0.1f && cameraHeight >= -1f) {

					cameraHeight += touchTurnUp;
				}

				turnPower = touchTurnUp;
				touchTurnUp = 0;

			} else {
				// Vertical motion keeps drifting after the finger stops, losing 5 percent per
				// frame.
				turnPower *= 0.95f;
				cameraHeight += turnPower;
			}

			// Clamping after both branches keeps the height in [-1, -0.1] even when the coasting
			// step overshoots.
			if (cameraHeight > -0.1f) {
				cameraHeight = -0.1f;
			} else if (cameraHeight < -1f) {
				cameraHeight = -1f;
			}

			if (touchTurn != 0) {
				rotatePower = touchTurn * ticks;
				touchTurn = 0;
			} else {
				// Rotation coasts after the drag ends, losing 5 percent per frame.
				rotatePower *= 0.95f;
			}

			if (cameraZoom) {
				zoomPower = zoomValue;
				zoomValue = 1f;

			} else {
				// Pulls zoomPower toward 1 by 10 percent of its gap each frame: 0.9 becomes 0.91,
				// then 0.919.
				zoomPower = ((zoomPower - 1) * 0.9f) + 1;

			}
		}

		/**
		 * Example at the start values: angle 1.18, height -0.4 and distance 35 put the camera near
		 * (13.3, -14, 32.4).
		 */
		private void setCameraPosition() {
			Camera cam = world.getCamera();

			cameraAngle += rotatePower;

			float x = (float) Math.cos(cameraAngle);
			float z = (float) Math.sin(cameraAngle);

			SimpleVector camPosition = SimpleVector.create(x, cameraHeight, z);

			float newDistance = cameraDistance * zoomPower;
			// A zoom that would leave the open range 5 to 60 is dropped for that frame, so the
			// distance stays where it was.
			if (newDistance > 5 && newDistance < 60) {
				cameraDistance = newDistance;
			}

			camPosition.scalarMul(cameraDistance);

			cam.setPosition(camPosition);
		}

	}

	// Copies each field declared by the source's class, static ones included, onto this instance;
	// any access failure becomes a RuntimeException.
	private void copy(Object src) {
		try {
			Logger.log("Copying data from master Activity!");
			Field[] fs = src.getClass().getDeclaredFields();
			for (Field f : fs) {
				f.setAccessible(true);
				f.set(this, f.get(src));
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	private boolean touchUseable = true;

	public boolean onTouchEvent(MotionEvent me) {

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
			// Example: on a 480x800 framebuffer, a touch with y above 720 and x below 160 asks the
			// next frame for a screenshot.
			if (compy > fb.getHeight() - fb.getHeight() / 10
					&& compx < fb.getWidth() / 3) {

				takescreenshot = 1;

			}

			// Clears a previous "SAVED" or "SAVE FAILED" message on the next touch.
			if (!savetext.equalsIgnoreCase("SAVE")) {

				savetext = "SAVE";
			}
			return true;

		}

		if (me.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
			cameraZoom = true;
			// A second finger turns off one-finger orbiting until the next ACTION_DOWN.
			touchUseable = false;
			xpos1 = me.getX(1);
			ypos1 = me.getY(1);
			// The starting pinch distance is the baseline that each move compares against.
			zoomValueLast = pinchDistance();

			touchTurn = 0;
			touchTurnUp = 0;
		}

		if (me.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
			cameraZoom = false;
			xpos1 = -1;
			ypos1 = -1;
		}

		if (me.getAction() == MotionEvent.ACTION_UP) {

			cameraZoom = false;
			touchUseable = false;
			interact = false;
			interactBody = null;
			xpos = -1;
			ypos = -1;
			touchTurn = 0;
			touchTurnUp = 0;
			tempspeed2 = System.currentTimeMillis();
			// Touch duration in tenths of a second by integer division: 750 ms gives 7.
			spd = (tempspeed2 - tempspeed) / 100;
			return true;

		}

		if (me.getAction() == MotionEvent.ACTION_MOVE) {
			float xd = me.getX() - xpos;
			float yd = me.getY() - ypos;

			xpos = me.getX();
			ypos = me.getY();

			if (cameraZoom && !touchUseable) {
				xpos1 = me.getX(1);
				ypos1 = me.getY(1);
				float currentZoomValue = pinchDistance();
				// Example: fingers moving 40 pixels further apart give 1 + (-40)/400 = 0.9, which
				// brings the camera closer.
				float newValue = 1f + (zoomValueLast - currentZoomValue) / 400;
				zoomValueLast = currentZoomValue;
				zoomValue = newValue;
				return true;
			}

			if (!interact && !cameraZoom && touchUseable) {
				// Dividing by -520 turns pixels into radians per tick: a 52 pixel drag right gives
				// -0.1.
				touchTurn = xd / -520;
				touchTurnUp = yd / -520;

			}
			return true;
		}

		// Pointer down and up events reach this point, since their blocks do not return.
		try {
			Thread.sleep(15);
		} catch (Exception e) {
		}

		return super.onTouchEvent(me);
	}

	// Distance between the first pointer and the second; both positions must be current before
	// calling it.
	private float pinchDistance() {

		return (float) Math.sqrt((xpos - xpos1) * (xpos - xpos1)
				+ (ypos - ypos1) * (ypos - ypos1));

	}

	int[] arraybuf;
	public long tempspeed;
	public long tempspeed2;
	int width;
	int height;
	private long touchDownTime;
	int[] pixelsBuffer;
	int screenshotSize;
	Bitmap bitmap;
	short[] sBuffer;
	ShortBuffer sb;
	Bitmap screenshot;
	private int takescreenshot = 0;
	String savetext = "SAVE";

	public void screenshot3(GL10 gl) {

		// The RGB_565 bitmap is copied into sBuffer through sb, which wraps it.
		bitmap.copyPixelsToBuffer(sb);

		// Making created bitmap (from OpenGL points) compatible with
		// Android android.graphics.Bitmap
		for (int i = 0; i < screenshotSize; ++i) {
			short v = sBuffer[i];
			sBuffer[i] = (short) (((v & 0x1f) << 11) | (v & 0x7e0) | ((v & 0xf800) >> 11));
		}

		((Buffer) sb).rewind();
		bitmap.copyPixelsFromBuffer(sb);


		File file = new File("/sdcard/vsscreenshot3.png");
		try (OutputStream outStream = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
			outStream.flush();
			// After a successful save, control moves to CanvasActivity and this activity finishes.
			// On failure, the saved text shows SAVE FAILED.
			savetext = "SAVED SUCCESSFULLY...:)";
			Intent i=new Intent(this,CanvasActivity.class);
			startActivity(i);
			this.finish();
		} catch (Exception e) {
			System.out.println("Fail to write screenshot");
			savetext = "SAVE FAILED";
			e.printStackTrace();
		}


	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the activity before the default handling also runs.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}

	public float spd = 0;

}
