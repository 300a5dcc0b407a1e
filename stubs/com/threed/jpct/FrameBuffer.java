// Stand-in for jPCT-AE's frame buffer: it knows its size; drawing does nothing, as there is no GPU
// here.
package com.threed.jpct;

import javax.microedition.khronos.opengles.GL10;

public class FrameBuffer {

	private final int width;
	private final int height;

	/**
	 * gl is ignored here, so null works; jPCT-AE renders through it.
	 */
	public FrameBuffer(GL10 gl, int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public void clear(RGBColor color) {
	}

	public void blit(Texture src, int srcX, int srcY, int destX, int destY, int width,
			int height, boolean transparent) {
	}

	public void display() {
	}

	public void dispose() {
	}
}
