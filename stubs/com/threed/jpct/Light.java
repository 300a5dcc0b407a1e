// Stand-in for jPCT-AE's light; lighting is drawing, which does nothing here.
package com.threed.jpct;

public class Light {

	public Light(World world) {
	}

	public void setIntensity(float red, float green, float blue) {
	}

	public void setPosition(SimpleVector position) {
	}
}
