// Stand-in for jPCT-AE's colour; it is only handed to drawing, which does nothing here.
package com.threed.jpct;

public class RGBColor {

	/**
	 * Ignores its components, unlike jPCT-AE's RGBColor.
	 */
	public RGBColor(int red, int green, int blue) {
	}
}
