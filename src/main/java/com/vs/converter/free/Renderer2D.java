/*
 * Maps each character code to a cell of the font sheet and blits it one cell width further right
 * per character, with no wrapping.
 */
package com.vs.converter.free;

import com.threed.jpct.FrameBuffer;
import com.threed.jpct.Texture;
import com.threed.jpct.TextureManager;

/**
 * Draws text over the scene from the "gui_font" texture, a sheet of 16 x 16 cells that holds the
 * characters in the order of their codes.
 */
public class Renderer2D {

	private final FrameBuffer fb;

	public Renderer2D(FrameBuffer fb) {
		this.fb = fb;
	}

	/** Blits each character's cell, the characters side by side to the right of x, y. */
	public void blitText(String text, int x, int y) {
		Texture font = TextureManager.getInstance().getTexture("gui_font");
		int cellWidth = font.getWidth() / 16;
		int cellHeight = font.getHeight() / 16;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// Only codes below 256 stay inside the sheet; e.g. '0' (48) on a 128 x 128 sheet
			// copies the 8 x 8 cell at 0, 24.
			fb.blit(font, (c % 16) * cellWidth, (c / 16) * cellHeight, x + i * cellWidth, y,
					cellWidth, cellHeight, true);
		}
	}
}
