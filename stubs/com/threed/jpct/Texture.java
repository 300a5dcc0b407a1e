// Stand-in for jPCT-AE's texture: it keeps the size of its decoded image; nothing is uploaded to
// a GPU here.
package com.threed.jpct;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public class Texture {

	private final int width;
	private final int height;

	public Texture(InputStream image) {
		this(BitmapFactory.decodeStream(image));
	}

	public Texture(Bitmap image) {
		width = image.getWidth();
		height = image.getHeight();
	}

	/**
	 * Ignored here; jPCT-AE switches bilinear filtering with it.
	 */
	public void setFiltering(boolean filtering) {
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
