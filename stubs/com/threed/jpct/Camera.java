// Stand-in for jPCT-AE's camera: it keeps its position and the direction it looks in.
package com.threed.jpct;

public class Camera {

	public static final int CAMERA_MOVEOUT = 2;

	private final SimpleVector position = new SimpleVector();
	private final SimpleVector direction = new SimpleVector(0, 0, 1);

	/** CAMERA_MOVEOUT moves the camera back along the direction it looks in. */
	public void moveCamera(int mode, float distance) {
		// Other modes do nothing here; jPCT-AE also moves the camera in, left, right, up and down.
		if (mode == CAMERA_MOVEOUT) {
			position.x -= direction.x * distance;
			position.y -= direction.y * distance;
			position.z -= direction.z * distance;
		}
	}

	public void lookAt(SimpleVector target) {
		SimpleVector d = new SimpleVector(target.x - position.x, target.y - position.y,
				target.z - position.z);
		float length = (float) Math.sqrt(d.x * d.x + d.y * d.y + d.z * d.z);
		if (length > 0) {
			d.scalarMul(1 / length);
			direction.set(d);
		}
	}

	public void setPosition(SimpleVector position) {
		this.position.set(position);
	}

	public SimpleVector getPosition() {
		return new SimpleVector(position.x, position.y, position.z);
	}
}
