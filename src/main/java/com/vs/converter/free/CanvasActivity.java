/*
 * Decodes the PNG that the 3D screens write at /sdcard/vsscreenshot3.png into the layout's image
 * view, only in onCreate, so a newer file shows only after the activity is created again.
 */
package com.vs.converter.free;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * Shows the last screenshot that a 3D screen saved; with none saved yet the screen is empty.
 */
public class CanvasActivity extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.canvas);

		ImageView image = findViewById(R.id.canvasimage);
		image.setImageBitmap(BitmapFactory.decodeFile("/sdcard/vsscreenshot3.png"));
	}
}
