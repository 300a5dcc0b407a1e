// Stand-in for jPCT-AE's mesh: it keeps its triangles' corners and its texture's name.
package com.threed.jpct;

import java.util.ArrayList;
import java.util.List;

public class Object3D {

	/** Three corners for each triangle. */
	final List<SimpleVector> corners = new ArrayList<SimpleVector>();
	private String texture;

	public Object3D(int maxTriangles) {
	}

	public static Object3D mergeObjects(Object3D first, Object3D second) {
		Object3D merged = new Object3D(0);
		merged.corners.addAll(first.corners);
		merged.corners.addAll(second.corners);
		return merged;
	}

	/**
	 * Does nothing in this stub, unlike jPCT-AE, where build computes normals and the bounding
	 * box.
	 */
	public void build() {
	}

	public void strip() {
	}

	public void setTexture(String name) {
		texture = name;
	}

	/** The centre of the box round the triangles; no transformation is ever set here. */
	public SimpleVector getTransformedCenter() {
		if (corners.isEmpty()) {
			return new SimpleVector();
		}
		SimpleVector min = corners.get(0);
		SimpleVector max = corners.get(0);
		for (SimpleVector c : corners) {
			min = new SimpleVector(Math.min(min.x, c.x), Math.min(min.y, c.y), Math.min(min.z, c.z));
			max = new SimpleVector(Math.max(max.x, c.x), Math.max(max.y, c.y), Math.max(max.z, c.z));
		}
		return new SimpleVector((min.x + max.x) / 2, (min.y + max.y) / 2, (min.z + max.z) / 2);
	}
}
