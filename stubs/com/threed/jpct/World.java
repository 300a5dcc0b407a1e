// Stand-in for jPCT-AE's world: it holds the objects and the camera; rendering does nothing, as
// there is no GPU here.
package com.threed.jpct;

import java.util.ArrayList;
import java.util.List;

public class World {

	private final Camera camera = new Camera();
	private final List<Object3D> objects = new ArrayList<Object3D>();

	/**
	 * Ignored here; jPCT-AE sets the scene's ambient light with it.
	 */
	public void setAmbientLight(int red, int green, int blue) {
	}

	public void addObject(Object3D object) {
		objects.add(object);
	}

	public void removeAll() {
		objects.clear();
	}

	public Camera getCamera() {
		return camera;
	}

	public void renderScene(FrameBuffer buffer) {
	}

	public void draw(FrameBuffer buffer) {
	}
}
