// Stand-in for jPCT-AE's vector (the engine is not served here): plain 3D vector arithmetic.
package com.threed.jpct;

public class SimpleVector {

	public float x;
	public float y;
	public float z;

	public SimpleVector() {
	}

	public SimpleVector(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static SimpleVector create(float x, float y, float z) {
		return new SimpleVector(x, y, z);
	}

	public void set(SimpleVector s) {
		x = s.x;
		y = s.y;
		z = s.z;
	}

	public void scalarMul(float factor) {
		x *= factor;
		y *= factor;
		z *= factor;
	}
}
