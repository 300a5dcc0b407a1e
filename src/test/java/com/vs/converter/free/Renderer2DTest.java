/*
 * Puts a 256 x 128 sheet in as gui_font, records each blit through a FrameBuffer subclass rather
 * than drawing, and checks the cells and positions of two characters.
 */
package com.vs.converter.free;

import static org.junit.Assert.assertArrayEquals;

import android.graphics.Bitmap;

import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Texture;
import com.threed.jpct.TextureManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Renderer2DTest {

	@Test
	public void blitsEachCharactersCellSideBySide() {
		TextureManager textures = TextureManager.getInstance();
		// TextureManager is a singleton shared with every other test, so the current font is kept
		// for the restore.
		Texture font = textures.getTexture("gui_font");
		textures.addTexture("gui_font",
				new Texture(Bitmap.createBitmap(256, 128, Bitmap.Config.ARGB_8888)));
		final List<int[]> blits = new ArrayList<int[]>();
		FrameBuffer fb = new FrameBuffer(null, 320, 480) {
			public void blit(Texture src, int srcX, int srcY, int destX, int destY, int width,
					int height, boolean transparent) {
				blits.add(new int[] { srcX, srcY, destX, destY, width, height });
			}
		};
		try {
			new Renderer2D(fb).blitText("A!", 5, 7);
		} finally {
			// Runs even when blitText throws, so the test sheet never outlives this test.
			textures.removeTexture("gui_font");
			if (font != null) {
				textures.addTexture("gui_font", font);
			}
		}
		// Cells are 16 x 8; 'A' (65) is column 1 of row 4, '!' (33) column 1 of row 2.
		assertArrayEquals(new int[] { 16, 32, 5, 7, 16, 8 }, blits.get(0));
		// '!' is the second character, so its destination x is 5 plus one cell width of 16.
		assertArrayEquals(new int[] { 16, 16, 21, 7, 16, 8 }, blits.get(1));
	}
}
