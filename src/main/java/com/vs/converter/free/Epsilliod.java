/*
 * Shows a textured 3D model in an OpenGL view that the user can orbit by dragging and zoom by
 * pinching, and saves a screenshot when the bottom-left of the screen is pressed. The renderer
 * builds a jPCT world from a raw OBJ model, textured with /sdcard/vsshape.jpg or a bundled
 * drawable, and rebuilds it on the first frame after every resume. Touch handling on the UI thread
 * only writes fields such as touchTurn, zoomValue and takescreenshot. onDrawFrame on the GL thread
 * reads those fields each frame to move the camera and take the screenshot. The first instance to
 * build a world is kept statically, and later instances take over its state before their view is
 * created.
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
public class Epsilliod extends Activity {

	// Set to the first instance whose renderer built the world. While it is non-null, new
	// instances copy its state in onCreate and onSurfaceChanged skips building a world.
	private static Epsilliod master = null;

	// Touch down and up times in milliseconds, used only to compute spd.
	public long tempspeed, tempspeed2;
	public float spd = 0;

	// Gives the tick count that scales each frame's new turn input in calcCameraPosition.
	private final Ticker ticker = new Ticker(15);

	public int rotatex = 0;

	private GLSurfaceView mGLView;
	private MyRenderer renderer = null;
	private FrameBuffer fb = null;
	private World world = null;
	private RGBColor back = new RGBColor(50, 50, 100);

	// Turn inputs set by a one-finger move and zeroed again by the next calcCameraPosition call.
	private float touchTurn = 0;
	private float touchTurnUp = 0;

	// Last position of the first pointer, or -1 while no finger is down.
	private float xpos = -1;
	private float ypos = -1;

	// Last position of the second pointer during a pinch, or -1 otherwise.
	private float xpos1 = -1;
	private float ypos1 = -1;

	private float lastxpos = -1;
	private float lastypos = -1;

	private float lastxpos1 = -1;
	private float lastypos1 = -1;

	private Object3D shape = null;

	private int fps = 0;

	private Light sun = null;

	// Set to 1 by onResume. The next onDrawFrame rebuilds the model and lights and sets it back to
	// 0.
	int resumed = 0;

 	// Set to 1 by a press in the save area. The GL thread takes the screenshot on its next frame
 	// and clears the flag.
 	private int takescreenshot = 0;

 	// Screenshot vars
 	int screenshotSize;
 	private float firstX, firstY;
	private Renderer2D renderer2D;

	String savetext = "SAVE";

	private long touchDownTime;

	// Orbit radius. setCameraPosition keeps it strictly between 5 and 60.
	private float cameraDistance = 35f;

	// Orbit angle in radians, advanced by rotatePower each frame.
	private float cameraAngle = 1.18f;

	// Vertical part of the unscaled orbit vector, clamped to [-1, -0.1].
	private float cameraHeight = -0.4f;

	// Per-frame camera motion that keeps going after the finger lifts and decays each frame.
	// zoomPower multiplies cameraDistance and eases toward 1.
	private float rotatePower;
	private float turnPower;
	private float zoomPower = 1f;
	private boolean cameraZoom;
	private float zoomValue = 1f;
	private float zoomValueLast;

	private boolean interact;
	private boolean debug = true;
	// True only while a single-finger drag may turn the camera. A second finger or lifting clears
	// it.
	private boolean touchUseable = true;
	private Object3D interactBody;
	// Point the camera looks at every frame. It is reset to a new SimpleVector, the origin,
	// whenever the surface changes.
	private SimpleVector cameraLookAt;

	// screenshot3
	int width, height;
	int[] pixelsBuffer;
	short[] sBuffer;
	ShortBuffer sb;
	Bitmap bitmap;
	Bitmap screenshot;

	int[] arraybuf;

// Takes the master's state first, so the view and renderer assigned below are new while references
// such as the world are shared. The view is locked to portrait and asks EGL for a config with a
// 16-bit depth buffer.
@Override
	protected void onCreate(Bundle savedInstanceState) {
		Logger.log("onCreate");

		if (master != null) {
			copy(master);
		}

		super.onCreate(savedInstanceState);

		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		mGLView = new GLSurfaceView(getApplication());

		mGLView.setEGLConfigChooser(new GLSurfaceView.EGLConfigChooser() {
			@Override
			public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
				// Request a 16 bit depth buffer.
				int[] attributes = new int[] { EGL10.EGL_DEPTH_SIZE, 16,
						EGL10.EGL_NONE };
				// Asks for at most one matching config and returns it.
				EGLConfig[] configs = new EGLConfig[1];
				int[] result = new int[1];
				egl.eglChooseConfig(display, attributes, configs, 1, result);
				return configs[0];
			}
		});

		renderer = new MyRenderer();
		mGLView.setRenderer(renderer);

		setContentView(mGLView);

		// Screenshot function - start
        mGLView.setDrawingCacheEnabled(true);
        mGLView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        mGLView.layout(0, 0, mGLView.getMeasuredWidth(),
                mGLView.getMeasuredHeight());
		// Screenshot function - end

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
	// Ends the activity whenever it stops being visible, so coming back starts a new instance,
	// which then copies the master's state.
	@Override
	protected void onStop()
	{
		super.onStop();
		finish();
	}
	// Copies every declared field of the given activity into this one
	private void copy(Object src) {
		// Runs before super.onCreate, and any reflection failure is rethrown unchecked.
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

// A single-finger drag sets turn inputs, two fingers set a zoom factor, and a press in the bottom
// tenth and left third requests a screenshot. Down, up and move return true without calling the
// superclass. Any other action, including a second finger going down or up, falls through to the
// last branch, which sleeps 15 ms and returns the superclass result.
@Override
	public boolean onTouchEvent(MotionEvent me) {
		boolean handled = true;
		// Screenshot function - start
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

			// Example: on a 480x800 buffer, a press with y above 720 and x below 160 requests a
			// screenshot.
			if (compy > fb.getHeight() - fb.getHeight() / 10
					&& compx < fb.getWidth() / 3) {
				takescreenshot = 1;
			}

			// Clears the result message left by the last screenshot.
			if(!savetext.equalsIgnoreCase("SAVE"))
			{
				savetext="SAVE";

			}


		} else {
			// A second finger starts zoom mode. Single-finger turning stops, and the current
			// finger distance becomes the baseline for the next move.
			if (me.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
				cameraZoom = true;
				touchUseable = false;
				xpos1 = me.getX(1);
				ypos1 = me.getY(1);
				zoomValueLast = pinchDistance();
				touchTurn = 0;
				touchTurnUp = 0;
			}
			if (me.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
				cameraZoom = false;
				xpos1 = -1;
				ypos1 = -1;
			}
			// Lifting the last finger stops input, but the camera keeps drifting on the decaying
			// power values in calcCameraPosition.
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
				// The integer division runs before the value is stored, so a 250 ms press gives 2.
				spd = (tempspeed2 - tempspeed) / 100;

			} else if (me.getAction() == MotionEvent.ACTION_MOVE) {

				// Deltas from the previous event, so each move turns only by how far the finger
				// went since then.
				float xd = me.getX() - xpos;
				float yd = me.getY() - ypos;

				xpos = me.getX();
				ypos = me.getY();

				// Each move gives a factor relative to the previous move. Fingers spreading from
				// 200 to 240 px give 1 + (200 - 240) / 400 = 0.9, which shrinks the orbit and
				// brings the camera closer.
				if (cameraZoom && !touchUseable) {
					xpos1 = me.getX(1);
					ypos1 = me.getY(1);

					float currentZoomValue = pinchDistance();
					float newValue = 1 + (zoomValueLast - currentZoomValue) / 400f;
					zoomValueLast = currentZoomValue;
					zoomValue = newValue;

				} else if (!interact && !cameraZoom && touchUseable) {
					// A 52 px drag to the right gives -0.1 radians per tick, before
					// calcCameraPosition multiplies it by the ticks.
					touchTurn = xd / -520f;
					touchTurnUp = yd / -520f;
				}
			} else {
				// Briefly pause the UI thread before passing the event on.
				try {
					Thread.sleep(15);
				} catch (Exception e) {
					// ignored
				}
				handled = super.onTouchEvent(me);
			}
		}
		return handled;
	}

// Pixel distance between the stored positions of the two pointers, so both must be updated before
// the call.
private float pinchDistance ()
{
	return (float) Math.sqrt(((xpos-xpos1) * (xpos-xpos1)) + ((ypos-ypos1) * (ypos-ypos1)));
}

	protected boolean isFullscreenOpaque() {
		return true;
	}

@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {//if back button is pressed
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}


// Runs on the GL thread. It builds the scene when the surface changes; on each frame it applies
// camera input, rebuilds the scene after a resume, draws, takes a pending screenshot and logs the
// frame rate about once a second.
class MyRenderer implements GLSurfaceView.Renderer
{
   private final Resources res = getResources();

   private long time = System.currentTimeMillis();

   public MyRenderer() {}

/**
 * Creates a new FrameBuffer and text renderer for every size change, disposing the old buffer
 * first. The world, lights, textures and model are built only while no master exists; otherwise
 * the world copied in onCreate is reused.
 */
@Override
@SuppressLint("SdCardPath")
public void onSurfaceChanged(GL10 gl, int w, int h) {
			if (fb != null) {
				fb.dispose();
			}
			cameraLookAt = new SimpleVector();
			fb = new FrameBuffer(gl, w, h);
			renderer2D = new Renderer2D(fb);

			if (master == null) {
				world = new World();
				world.setAmbientLight(20, 20, 20);

				sun = new Light(world);
				sun.setIntensity(1000, 1000, 1000);

				// Registered only once, since the TextureManager singleton outlives each activity.
				Texture texture2 = new Texture(getResources().openRawResource(
						R.raw.font));

				texture2.setFiltering(false);
				if (!TextureManager.getInstance().containsTexture("gui_font")) {

					TextureManager.getInstance()
							.addTexture("gui_font", texture2);
				}

					// The user's image is tried first, and the bundled drawable is used if it
					// can't be decoded.
					Bitmap bmp = BitmapFactory.decodeFile("/sdcard/vsshape.jpg");

					if(bmp == null)
						 bmp= BitmapFactory.decodeResource(getResources(),R.drawable.mobileicon);

					int imgwdth = bmp.getWidth();

					// Sizes are rounded down to a power of two, so a 300 px wide image becomes
					// 256x256. Only the width is checked, and a width of 1024 or more gives
					// 1024x1024.
					if (imgwdth<64)
					{
						bmp = Bitmap.createScaledBitmap(bmp, 32, 32, true);
					}
					else if (imgwdth<128)
					{
						bmp = Bitmap.createScaledBitmap(bmp, 64, 64, true);
					}
					else if (imgwdth<256)
					{
						bmp = Bitmap.createScaledBitmap(bmp, 128, 128, true);
					}
					else if (imgwdth<512)
					{
						bmp = Bitmap.createScaledBitmap(bmp, 256, 256, true);
					}
					else if (imgwdth<1024)
					{
						bmp = Bitmap.createScaledBitmap(bmp, 512, 512, true);
					}
					else
					{
						bmp = Bitmap.createScaledBitmap(bmp, 1024, 1024, true);
					}

						Texture texture = new Texture(bmp);
						// Removing the old entry first lets the newly decoded image take over the
						// name.
						if (TextureManager.getInstance()
								.containsTexture("shape")) {

							TextureManager.getInstance().removeTexture("shape");
						}
						TextureManager.getInstance().addTexture("shape",
								texture);


						// Loads the OBJ model and its material at scale 2, then merges every part,
						// starting from an empty object, into one textured object.
						Object3D[] model = Loader.loadOBJ(res
								.openRawResource(R.raw.epsiloid), res
								.openRawResource(R.raw.epsiloidmat), 2f);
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

				Camera cam = world.getCamera();

				// setCameraPosition replaces this placement on the first frame.
				cam.moveCamera(Camera.CAMERA_MOVEOUT,15);
				cam.lookAt(shape.getTransformedCenter());

				SimpleVector sv = new SimpleVector();
				sv.set(shape.getTransformedCenter());
				sv.y -= 100;
				sv.z -= 100;
				sun.setPosition(sv);

				MemoryHelper.compact();

				if (master == null) {
					Logger.log("Saving master Activity!");
					master = Epsilliod.this;
				}
			}

		}

@Override
public void onSurfaceCreated(GL10 gl, EGLConfig config) {

		}

/**
 * Steps run in a set order. Camera input is applied and the scene rebuilt before rendering, and
 * the screenshot is read back after the 3D scene is drawn but before the text and fb.display, so
 * the saved image leaves out the labels.
 */
@Override
@SuppressLint("SdCardPath")
public void onDrawFrame(GL10 gl) {

			long ticks = ticker.getTicks();
      calcCameraPosition(ticks);
			if(!interact){
				setCameraPosition();
			}

			world.getCamera().lookAt(cameraLookAt);

			// onResume also runs at first start, so this also runs on the first frame. It empties
			// the world, reloads image and model as onSurfaceChanged does, and adds three lights
			// offset 100 from the model center on y and z with different signs.
			if (resumed == 1) {
				world.removeAll();
				shape = null;
					Bitmap bmp = BitmapFactory.decodeFile("/sdcard/vsshape.jpg");

					if(bmp == null)
						 bmp= BitmapFactory.decodeResource(getResources(),R.drawable.mobileicon);

					int imgwdth = bmp.getWidth();

					if (imgwdth<64)
					{
						bmp = Bitmap.createScaledBitmap(bmp, 32, 32, true);
					}
					else if (imgwdth<128)
					{
						bmp = Bitmap.createScaledBitmap(bmp, 64, 64, true);
					}
					else if (imgwdth<256)
					{
						bmp = Bitmap.createScaledBitmap(bmp, 128, 128, true);
					}
					else if (imgwdth<512)
					{
						bmp = Bitmap.createScaledBitmap(bmp, 256, 256, true);
					}
					else if (imgwdth<1024)
					{
						bmp = Bitmap.createScaledBitmap(bmp, 512, 512, true);
					}
					else
					{
						bmp = Bitmap.createScaledBitmap(bmp, 1024, 1024, true);
					}
						Texture texture = new Texture(bmp);
						if (TextureManager.getInstance()
								.containsTexture("shape")) {

							TextureManager.getInstance().removeTexture("shape");
						}
						TextureManager.getInstance().addTexture("shape",
								texture);

						Object3D[] model = Loader.loadOBJ(res
								.openRawResource(R.raw.epsiloid), res
								.openRawResource(R.raw.epsiloidmat), 2f);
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

				sun = new Light(world);
				sun.setIntensity(1000, 1000, 1000);

			SimpleVector sv = new SimpleVector();
			sv.set(shape.getTransformedCenter());
			sv.y -= 100;
			sv.z -= 100;
			sun.setPosition(sv);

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


				// Lasts only this frame: the next frame calls setCameraPosition and looks at
				// cameraLookAt again.
				Camera cam = world.getCamera();

				cam.moveCamera(Camera.CAMERA_MOVEOUT, 15);
				cam.lookAt(shape.getTransformedCenter());

				resumed = 0;

			}

			fb.clear(back);
			world.renderScene(fb);
			world.draw(fb);

			if (takescreenshot == 1) {

				width = fb.getWidth();
				height = fb.getHeight();

				// Declare variables to be used.
				screenshotSize = width * height;
				// Four bytes per pixel for the RGBA read-back of the whole buffer.
				ByteBuffer bb = ByteBuffer.allocateDirect(screenshotSize * 4);
				bb.order(ByteOrder.nativeOrder());
				gl.glReadPixels(0, 0, width, height, GL10.GL_RGBA,
						GL10.GL_UNSIGNED_BYTE, bb);
				pixelsBuffer = new int[screenshotSize];
				// Each int holds one pixel's bytes in native order, and setPixels reads it as
				// ARGB, so on a little-endian device red and blue come out swapped; screenshot3
				// swaps them back.
				bb.asIntBuffer().get(pixelsBuffer);

				bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
				// GL rows start at the bottom, so the offset points at the last row and the
				// negative stride walks upward. With 480x800, bitmap row 0 comes from index 480 *
				// 799 = 383520.
				bitmap.setPixels(pixelsBuffer, screenshotSize - width, -width,
						0, 0, width, height);

				pixelsBuffer = null;

				// sb wraps sBuffer, so edits made through the array in screenshot3 are seen by the
				// buffer.
				sBuffer = new short[screenshotSize];
				sb = ShortBuffer.wrap(sBuffer);

				screenshot3(gl);

				takescreenshot = 0;
			}

			renderer2D.blitText("3D LAUNCHER VS",5 ,5 );
			renderer2D.blitText(savetext, 5, fb.getHeight() - 50);

			fb.display();

			if (System.currentTimeMillis() - time >= 1000) {
				Logger.log(fps + "fps");
				fps = 0;
				time = System.currentTimeMillis();
			}

			fps++;

		}

		/**
		 * New vertical input, scaled by ticks, moves the height at once and becomes the drift.
		 * With no input, the drift shrinks to 95% each frame and still applies, so 0.02 adds
		 * 0.019, then 0.01805. The clamp that follows is needed because the drift is added outside
		 * the range check.
		 */
		private void calcCameraPosition(long ticks) {
      if (touchTurnUp != 0) {
        touchTurnUp = ticks * touchTurnUp;
        if(cameraHeight <= -0.1f && cameraHeight >= -1f)
          cameraHeight += touchTurnUp;
        turnPower = touchTurnUp;
        touchTurnUp = 0;
      } else {
        turnPower *= 0.95f;
        cameraHeight += turnPower;
      }

      if (cameraHeight > -0.1f)
        cameraHeight = -0.1f;
      else if (cameraHeight < -1f)
        cameraHeight = -1f;

      // rotatePower is added to the angle each frame and loses 5% per frame without input.
      if (touchTurn != 0) {
        rotatePower = ticks * touchTurn;
        touchTurn = 0;
      } else {
        rotatePower *= 0.95f;
      }

      // While pinching, each move's factor is used once and then reset to 1, so a frame with no
      // new move does not zoom. After release the factor eases back to 1 by 10% of the gap per
      // frame: 0.9, 0.91, 0.919.
      if (cameraZoom) {
        zoomPower = zoomValue;
        zoomValue = 1f;
      } else {
        zoomPower = (zoomPower - 1) * 0.9f + 1;
      }
    }

		/**
		 * Scales the point (cos angle, height, sin angle) by cameraDistance, so distance 35 and
		 * height -0.4 give y = -14. A zoomed distance is kept only if it stays strictly inside 5
		 * to 60: 35 * 0.9 = 31.5 is kept, 58 * 1.1 = 63.8 is dropped.
		 */
		private void setCameraPosition() {
      Camera cam = world.getCamera();
      cameraAngle += rotatePower;
      float x = (float) Math.cos(cameraAngle);
      float z = (float) Math.sin(cameraAngle);
      SimpleVector camPosition = SimpleVector.create(x, cameraHeight, z);

      float newDistance = cameraDistance * zoomPower;
      if (newDistance > 5 && newDistance < 60)
        cameraDistance = newDistance;

      camPosition.scalarMul(cameraDistance);
      cam.setPosition(camPosition);
    }

	}

// Called from onDrawFrame after it has filled bitmap and wrapped sBuffer in sb. Swaps red and blue
// in the bitmap and saves it as a PNG. On success it opens CanvasActivity and finishes; on failure
// the label shows SAVE FAILED.
@SuppressLint("SdCardPath")
public void screenshot3(GL10 gl) {
  	bitmap.copyPixelsToBuffer(sb);
	  for (int i = 0; i < screenshotSize; i++) {
			short v = sBuffer[i];
			// Green (0x7e0) stays put, the top five bits move down 11 and the low five move up 11.
			sBuffer[i] = (short) ((v & 0x7e0) | ((v & 0xf800) >> 11) | ((v & 0x1f) << 11));
	  }

		// copyPixelsToBuffer advanced the position, so the buffer is rewound for
		// copyPixelsFromBuffer to read from the start.
		sb.rewind();
		bitmap.copyPixelsFromBuffer(sb);

		File file =new File("/sdcard/vsscreenshot3.png");
		// try-with-resources closes the stream whether writing succeeds or fails.
		try (OutputStream outStream = new FileOutputStream(file))
		{
		    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
		    outStream.flush();

			savetext = "SAVED SUCCESSFULLY...:)" ;

				Intent i = new Intent(Epsilliod.this, CanvasActivity.class);
				startActivity(i);
				finish();

		}
		catch(Exception e)
		{
		    System.out.println("Fail to write screenshot");
		    savetext = "SAVE FAILED";
		    e.printStackTrace();

		}
	}

}
