/*
 * Asks the system picker for any image as soon as it is created, then decodes the returned content
 * and passes the bitmap to Selectfore.saveShape, opening the shape list only when that write
 * succeeds.
 */
package com.vs.converter.free;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;

/**
 * Gallery: asks for a picture, puts it on the shapes and opens the list of shapes.
 */
public class SelectImage extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		startActivityForResult(intent, 1);
	}

	/** A cancelled pick, or one that is no picture, writes nothing. Either way this screen ends. */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK && data != null) {
			Bitmap bmp = null;
			try {
				InputStream in = getContentResolver().openInputStream(data.getData());
				// decodeStream gives null for content that is not an image, which skips the write
				// below.
				bmp = BitmapFactory.decodeStream(in);
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (bmp != null && Selectfore.saveShape(bmp)) {
				startActivity(new Intent(this, ListViewImagesActivity.class));
			}
		}
		// Runs on every path, including a cancel and a failed write.
		finish();
	}
}
