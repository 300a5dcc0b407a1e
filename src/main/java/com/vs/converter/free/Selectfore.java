/*
 * Writes the bundled mobileicon picture through saveShape, then starts the shape list and finishes
 * without showing anything; SelectImage calls the same saveShape with a picked picture.
 */
package com.vs.converter.free;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Sample: puts the app's own picture on the shapes, then opens the list of shapes.
 */
public class Selectfore extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The result is ignored, so the list opens even when the write fails.
		saveShape(BitmapFactory.decodeResource(getResources(), R.drawable.mobileicon));
		startActivity(new Intent(this, ListViewImagesActivity.class));
		finish();
	}

	/** Writes the picture that the 3D screens put on their shape; false when it cannot. */
	static boolean saveShape(Bitmap bmp) {
		try (OutputStream outStream = new FileOutputStream("/sdcard/vsshape.jpg")) {
			// Overwrites any earlier file as a quality-90 JPEG, which keeps no alpha channel.
			bmp.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
	}
}
