/*
 * Shows an OBJ pyramid model, textured with an image from device storage, in an OpenGL view; the
 * user can orbit and pinch-zoom the camera and save a screenshot. Touch handlers only store deltas
 * and flags in fields, and each frame the renderer thread reads them in calcCameraPosition and
 * setCameraPosition to move the camera on a circle around the origin. The first instance to set up
 * its surface stores itself in the static master, and later instances copy all its fields by
 * reflection so its scene is reused. After each resume the next frame rebuilds the model, texture
 * and lights.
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
import android.view.View.MeasureSpec;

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
public class Pyramid extends Activity {
	// Its tick count scales the drag turn amounts in calcCameraPosition.
	private final Ticker ticker = new Ticker(15);
	private MyRenderer renderer = null;
	private FrameBuffer fb = null;
	private World world = null;
	private RGBColor back = new RGBColor(50, 50, 100);
	// Rotation and height deltas from the latest drag; calcCameraPosition consumes them and resets
	// them to zero on the next frame.
	private float touchTurn = 0;
	private float touchTurnUp = 0;
	// Finger 1 position, -1 while no finger is down; xpos1 and ypos1 hold finger 2 and go back to
	// -1 when it lifts.
	private float xpos = -1;
	private float ypos = -1;
	private float xpos1 = -1;
	private float ypos1 = -1;
	private float firstX;
	private float firstY;
	private float lastxpos = -1;
	private float lastypos = -1;
	private float lastxpos1 = -1;
	private float lastypos1 = -1;
	private Object3D shape = null;
	private int fps = 0;
	private GLSurfaceView mGLView;
	public int rotatex = 0;
	private long touchDownTime;
	private Light sun = null;
	// Set to 1 by onResume so the next frame rebuilds the scene; onDrawFrame sets it back to 0.
	int resumed = 0;
	// Set to 1 by a tap in the screenshot zone; the next frame captures the buffer and clears it.
	private int takescreenshot = 0;
	String savetext = "SAVE";
	// Orbit state: distance from the origin, angle on the horizontal circle in radians, and
	// height. calcCameraPosition keeps the height within -1 to -0.1 before setCameraPosition
	// multiplies it by the distance.
	private float cameraDistance = 35f;
	private float cameraAngle = 1.18f;
	private float cameraHeight = -0.4f;
	// zoomPower multiplies the distance each frame. zoomValue is the latest pinch factor and
	// zoomValueLast the previous pinch distance in pixels.
	private float zoomPower = 1f;
	private float zoomValue = 1f;
	private float zoomValueLast;
	private SimpleVector cameraLookAt;
	private Renderer2D renderer2D;
	private float rotatePower;
	private float turnPower;
	private Object3D interactBody;
	private boolean interact;
	private boolean debug = true;
	private boolean touchUseable = true;
	private boolean cameraZoom;
	// Press duration in tenths of a second, computed when the finger lifts from the two timestamps
	// below.
	public float spd = 0;
	public long tempspeed;
	public long tempspeed2;
	
	int height;
	int width;
	int screenshotSize;
	int[] arraybuf;
	Bitmap bitmap;
	short[] sBuffer;
	ShortBuffer sb;
	int[] pixelsBuffer;
	Bitmap screenshot;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Logger.log("onCreate");

		// Runs before the superclass call so the earlier instance's fields are in place. Fields
		// this method assigns afterwards, such as mGLView and renderer, get new values, while
		// world, shape, sun and the camera state carry over.
		if (master != null) {
			copy(master);
		}

		super.onCreate(savedInstanceState);
		
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

		mGLView = new GLSurfaceView(getApplication());

		mGLView.setEGLConfigChooser(new GLSurfaceView.EGLConfigChooser() {
			public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
				// Requests a 16-bit depth buffer and uses only the first matching config.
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

		mGLView.setDrawingCacheEnabled(true);
		mGLView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		mGLView.layout(0, 0, mGLView.getMeasuredWidth(), mGLView.getMeasuredHeight());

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
		// Finishing on stop means the activity never comes back from the background. A later
		// launch creates a fresh instance, which copies from master.
		finish();
	}

	private void copy(Object src) {
		try {
			Logger.log("Copying data from master Activity!");
			// Copies every field declared in the source's class, private and final ones included
			// through setAccessible. Any reflection failure becomes a RuntimeException that aborts
			// onCreate.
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
		boolean handled = true;

		// A first touch enables dragging and records the start time for spd and the start point.
		// It then returns at once, so none of the branches below run for it.
		if (me.getAction() == MotionEvent.ACTION_DOWN) {

			touchUseable = true;
			
			tempspeed = System.currentTimeMillis();
			
			xpos = me.getX();
			ypos = me.getY();
			firstX = xpos;
			firstY = ypos;
			
			touchDownTime = System.currentTimeMillis();      
			int compx = (int)me.getX();
			int compy = (int) me.getY();
			// A tap in the lower left corner requests a screenshot
			if (compy > fb.getHeight()-(fb.getHeight()/10) && compx < fb.getWidth()/3) {
				// With a 720x1280 buffer the zone is y > 1152 and x < 240.
				takescreenshot = 1;
			}
			
			// A status message left by a previous save is replaced by the plain label on the next
			// tap.
			if (!savetext.equalsIgnoreCase("SAVE")) {
				savetext = "SAVE";
			}
			return true;
		}

		// A second finger switches to zoom mode and disables drag turning. It stores the starting
		// pinch distance so later moves measure change from it.
		if (me.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
			// More than one finger on the screen
			cameraZoom = true;
			touchUseable = false;
			xpos1 = me.getX(1);           // Get the x position of finger nr 2
			ypos1 = me.getY(1);           // Get the y position of finger nr 2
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
			// Finger lifted
			cameraZoom = false;
			touchUseable = false;
			interact = false;
			interactBody = null;
			xpos = -1;
			ypos = -1;
			touchTurn = 0;
			touchTurnUp = 0;
			
			tempspeed2 = System.currentTimeMillis();
			
			// Integer division happens before the float conversion, so a 250 ms press gives 2, not
			// 2.5.
			spd = ( tempspeed2 - tempspeed )/100;

		}

		else if (me.getAction() == MotionEvent.ACTION_MOVE) {
			// Finger moved
			float xd = me.getX() - xpos;
			float yd = me.getY() - ypos;

			xpos = me.getX();
			ypos = me.getY();
			

			// In zoom mode the pinch change sets zoomValue. A distance going from 300 to 340 gives
			// 1 + (300 - 340) / 400 = 0.9, so spreading the fingers cuts the camera distance by
			// 10%.
			if (cameraZoom && !touchUseable) {
				xpos1 = me.getX(1);
				ypos1 = me.getY(1);
				float currentZoomValue = pinchDistance();
				float newValue = 1 + ((zoomValueLast - currentZoomValue) / 400f);
				zoomValueLast = currentZoomValue;
				zoomValue = newValue;
			} 
			else if (!interact && !cameraZoom && touchUseable) {
				// Drag deltas become turn amounts: moving 52 px to the right gives -0.1, which
				// calcCameraPosition later multiplies by the tick count.
				touchTurn = xd / -520f;
				touchTurnUp = yd / -520f;
			}
			
		} else {
			// Pointer down and up events also reach this branch, because getAction() returns their
			// own codes, which never equal ACTION_UP or ACTION_MOVE. The event goes to the
			// superclass after a 15 ms sleep.
			try {
				Thread.sleep(15);
			} catch (Exception e) {
				// No need for this...
			}
			handled = super.onTouchEvent(me);
		}
		return handled;
	}

	// Distance between finger 1 and finger 2 from the stored positions; (100,100) and (400,500)
	// give 500.
	private float pinchDistance() {
		float x2 = xpos - xpos1;
		float y2 = ypos - ypos1;
		return (float) Math.sqrt((x2*x2) + (y2*y2)); // Pinch distance to zoom
	}

	protected boolean isFullscreenOpaque() {
		return true;
	}

	class MyRenderer implements GLSurfaceView.Renderer {

		private final Resources res = getResources();

		private long time = System.currentTimeMillis();
		
		@SuppressLint("SdCardPath")
		public void onSurfaceChanged(GL10 gl, int w, int h) {
			// The old buffer is disposed before one of the new size replaces it, together with a
			// 2D text renderer bound to the new buffer.
			if (fb != null) {
				fb.dispose();
			}
			cameraLookAt = new SimpleVector();
			fb = new FrameBuffer(gl, w, h);
			renderer2D = new Renderer2D(fb);
			

			// The scene is built here only when no earlier instance exists. Otherwise the world
			// copied from master in onCreate is drawn into the new buffer.
			if (master == null) {
				world = new World();
				world.setAmbientLight(20, 20, 20);
				
				sun = new Light(world);
				sun.setIntensity(1000, 1000, 1000);
			    Texture texture = new Texture(getResources().openRawResource(R.raw.font));
				texture.setFiltering(false);
				// The font texture is registered only once, because the TextureManager instance is
				// shared across activities.
				if(!TextureManager.getInstance().containsTexture("gui_font")) {
					TextureManager.getInstance().addTexture("gui_font", texture);
				}
				Bitmap bmp = BitmapFactory.decodeFile("/sdcard/vsshape.jpg");
				if(bmp == null)
					bmp = BitmapFactory.decodeResource(getResources(), R.drawable.mobileicon);
				// Scales to the power-of-two square below the width: 300 gives 256x256, 40 gives
				// 32x32, 1024 or more gives 1024x1024. Height is ignored, so non-square images get
				// stretched.
				int imgwdth = bmp.getWidth();
				if(imgwdth < 64) {
					bmp = Bitmap.createScaledBitmap(bmp, 32, 32, true);
				} else if(imgwdth < 128) {
					bmp = Bitmap.createScaledBitmap(bmp, 64, 64, true);
				} else if(imgwdth < 256) {
					bmp = Bitmap.createScaledBitmap(bmp, 128, 128, true);
				} else if(imgwdth < 512) {
					bmp = Bitmap.createScaledBitmap(bmp, 256, 256, true);
				} else if(imgwdth < 1024) {
					bmp = Bitmap.createScaledBitmap(bmp, 512, 512, true);
				} else {
					bmp = Bitmap.createScaledBitmap(bmp, 1024, 1024, true);
				}
				Texture texture2 = new Texture(bmp);
				// Removing any existing entry first lets the newly decoded bitmap take the shared
				// name on every build.
				if(TextureManager.getInstance().containsTexture("shape")) {
					TextureManager.getInstance().removeTexture("shape");
				}
				TextureManager.getInstance().addTexture("shape", texture2);
				// Loads the pyramid OBJ and its material file at scale 2, then merges all parts
				// into one object so a single texture and build cover the whole model.
				Object3D[] model = Loader.loadOBJ(res.openRawResource(R.raw.pyramid), res.openRawResource(R.raw.pyramidmat), 2.0f);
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
				cam.moveCamera(Camera.CAMERA_MOVEOUT, 15);
				cam.lookAt(shape.getTransformedCenter());

				// The light is offset by -100 on y and on z from the model's center.
				SimpleVector sv = new SimpleVector();
				sv.set(shape.getTransformedCenter());
				sv.y -= 100;
				sv.z -= 100;
				sun.setPosition(sv);
				MemoryHelper.compact();

				if (master == null) {
					Logger.log("Saving master Activity!");
					master = Pyramid.this;
				}
			}
		}

		public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		}

		public void onDrawFrame(GL10 gl) {
			// Camera motion is applied before the rebuild check and the render, so input gathered
			// since the last frame shows in this one.
			long ticks = ticker.getTicks();
			calcCameraPosition(ticks);
			if (!interact) {
				setCameraPosition();
			}

			// Re-aims the camera at cameraLookAt every frame, overriding the aim at the model's
			// center set when the scene is built.
			world.getCamera().lookAt(cameraLookAt);
			// After any resume the whole scene is rebuilt here on the GL thread, reloading the
			// image file so a new picture appears. This also runs on the first frame, since
			// onResume follows onCreate.
			if (resumed == 1) {
				world.removeAll();
				shape = null;

				Bitmap bmp = BitmapFactory.decodeFile("/sdcard/vsshape.jpg");
				if(bmp == null)
					bmp = BitmapFactory.decodeResource(getResources(), R.drawable.mobileicon);
				// Same width-based power-of-two scaling as in onSurfaceChanged.
				int imgwdth = bmp.getWidth();
				if(imgwdth < 64) {
					bmp = Bitmap.createScaledBitmap(bmp, 32, 32, true);
				} else if(imgwdth < 128) {
					bmp = Bitmap.createScaledBitmap(bmp, 64, 64, true);
				} else if(imgwdth < 256) {
					bmp = Bitmap.createScaledBitmap(bmp, 128, 128, true);
				} else if(imgwdth < 512) {
					bmp = Bitmap.createScaledBitmap(bmp, 256, 256, true);
				} else if(imgwdth < 1024) {
					bmp = Bitmap.createScaledBitmap(bmp, 512, 512, true);
				} else {
					bmp = Bitmap.createScaledBitmap(bmp, 1024, 1024, true);
				}
				Texture texture2 = new Texture(bmp);
				if(TextureManager.getInstance().containsTexture("shape")) {
					TextureManager.getInstance().removeTexture("shape");
				}
				TextureManager.getInstance().addTexture("shape", texture2);
				Object3D[] model = Loader.loadOBJ(res.openRawResource(R.raw.pyramid), res.openRawResource(R.raw.pyramidmat), 2.0f);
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
								
				// This build adds three lights, offset on y and z from the model's center by
				// (-100, -100), (+100, -100) and (-100, +100); onSurfaceChanged adds one.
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
				resumed = 0;
			}
			
			fb.clear(back);
			
			world.renderScene(fb);
			world.draw(fb);
			// Reads the whole buffer as RGBA bytes, four per pixel, into an int array. In native
			// byte order this puts red and blue in each other's place on little-endian devices,
			// which screenshot3 undoes.
			if(takescreenshot == 1) {
				width = fb.getWidth();
				height = fb.getHeight();
				screenshotSize = width * height;
				ByteBuffer bb = ByteBuffer.allocateDirect(screenshotSize * 4);
				bb.order(ByteOrder.nativeOrder());
				gl.glReadPixels(0, 0, width, height, GL10.GL_RGBA,
						GL10.GL_UNSIGNED_BYTE, bb);
				pixelsBuffer = new int[screenshotSize];
				bb.asIntBuffer().get(pixelsBuffer);
				bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
				// A negative stride that starts at the last row flips the image, since GL rows run
				// bottom to top. For 720x1280 the first bitmap row comes from offset 720 * 1279.
				bitmap.setPixels(pixelsBuffer, screenshotSize - width, -width, 0, 0,
						width, height);
				pixelsBuffer = null;
				// sBuffer and sb give screenshot3 one 16-bit value per RGB_565 pixel.
				sBuffer = new short[screenshotSize];
				sb = ShortBuffer.wrap(sBuffer);
				screenshot3(gl);
				takescreenshot = 0;					
			}
			
			renderer2D.blitText("3D LAUNCHER VS", 5, 5);
			renderer2D.blitText(savetext, 5, fb.getHeight()-50);
			fb.display();
			
			// Logs and resets the frame count once at least a second has passed, which gives
			// roughly frames per second.
			if (System.currentTimeMillis() - time >= 1000) {
				Logger.log(fps + "fps");
				fps = 0;
				time = System.currentTimeMillis();
			}
			fps++;
			
			
		}
		
		/**
		 * Applies pending drag input scaled by the tick count. Without new input, turn and rotate
		 * power decay by 5% per call so motion eases out, and zoom power moves 10% of the way back
		 * toward 1.
		 */
		private void calcCameraPosition(long ticks) {

			// ------------------------------------------------------------
			// Calculate the applied turn
			// ------------------------------------------------------------
			if (touchTurnUp != 0) {
				touchTurnUp *= ticks;
				// A drag changes the height only while it is inside the range, and the result is
				// clamped below. For example, -0.15 plus 0.1 gives -0.05, which is clamped to
				// -0.1.
				if (cameraHeight <= -0.1f && cameraHeight >= -1f) {
					cameraHeight += touchTurnUp;
				}
				turnPower = touchTurnUp;
				touchTurnUp = 0;
			} else {
				turnPower *= 0.95f;
				cameraHeight += turnPower;
			}
			if(cameraHeight > -0.1f){
				cameraHeight = -0.1f;
			} else if(cameraHeight < -1.0f){
				cameraHeight = -1.0f;
			}
			if (touchTurn != 0) {
				rotatePower = touchTurn * ticks;
				touchTurn = 0;
			} else {
				rotatePower *= 0.95f;
			}

			// ------------------------------------------------------------
			// Calculate the zoom
			// ------------------------------------------------------------

			if (cameraZoom) {
				// While zooming, each frame takes the latest pinch factor and resets zoomValue to
				// 1, so frames without a move apply no zoom.
				zoomPower = zoomValue;
				zoomValue = 1f;
			} else {
				// Example: a zoom power of 0.9 becomes 0.91, then 0.919, approaching 1.
				zoomPower = (zoomPower - 1f) * 0.9f + 1f;
			}
		}

		private void setCameraPosition() {
			Camera cam = world.getCamera();
			// Calculate position on circle around object
			cameraAngle += rotatePower;
			// A unit-circle point in the xz plane plus the height, all scaled by the distance, so
			// the height grows and shrinks with the zoom.
			float x = (float) Math.cos(cameraAngle);
			float z = (float) Math.sin(cameraAngle);
			SimpleVector camPosition = SimpleVector.create(x, cameraHeight, z);
			// Set camera distance
			float newDistance = cameraDistance * zoomPower;

			// A distance that would leave the open range 5 to 60 is dropped, not clamped: 58 * 1.1
			// = 63.8, so the distance stays 58.
			if (newDistance > 5 && newDistance < 60) {
				cameraDistance = newDistance;
			}

			// Scale normalized position vector to real dimensions
			camPosition.scalarMul(cameraDistance);

			cam.setPosition(camPosition);
		}
		
	}
		
	// Set by the first instance that builds a scene; each later instance copies its fields in
	// onCreate.
	private static Pyramid master = null;
	

	public void screenshot3(GL10 gl) {  // Swaps red and blue of the captured frame and saves it as PNG

		// Runs on the GL thread right after capture. bitmap, sb and screenshotSize must all come
		// from that same capture.
		bitmap.copyPixelsToBuffer(sb);

		for (int i = 0; i < screenshotSize; ++i) {
			short v = sBuffer[i];

			// In RGB_565 the low 5 bits are blue and the high 5 are red. Swapping them and keeping
			// the 6 green bits undoes the red/blue exchange, and the 0xf800 mask drops the sign
			// bits added when the short widens.
			sBuffer[i] = (short) (((v & 0x1f) << 11) | (v & 0x7e0) | ((v & 0xf800) >> 11));
		}

		// Rewinds so copyPixelsFromBuffer reads from the start after copyPixelsToBuffer has
		// advanced the position.
		sb.rewind();
		bitmap.copyPixelsFromBuffer(sb);

		File file = new File("/sdcard/vsscreenshot3.png");

		try (OutputStream outStream = new FileOutputStream(file)) {

			bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
			

			outStream.flush();
			
			// On success the label changes, but this activity then opens the drawing screen and
			// finishes. Only a failure leaves a message on this screen, until the next tap resets
			// it.
			savetext = "SAVED SUCCESSFULLY...:)";
			Intent intent = new Intent(this,CanvasActivity.class);
			startActivity(intent);
			
			finish();

		} catch (Exception e) {
			System.out.println("Fail to write screenshot");
			savetext = "SAVE FAILED";
			e.printStackTrace();
		}

	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back finishes this activity directly, and the superclass still receives the key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return super.onKeyDown(keyCode, event);

	}
	
}
