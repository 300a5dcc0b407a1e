// Stand-in for jPCT-AE's model loader: it reads a Wavefront file's vertices and faces.
package com.threed.jpct;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class Loader {

	/**
	 * One Object3D for each object or group of the file that has faces, its vertices multiplied by
	 * scale. Faces with more than three corners are cut into triangles. The materials are not read.
	 */
	public static Object3D[] loadOBJ(InputStream obj, InputStream mtl, float scale) {
		List<SimpleVector> points = new ArrayList<SimpleVector>();
		List<Object3D> objects = new ArrayList<Object3D>();
		Object3D current = null;
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(obj, "UTF-8"));
			for (String line = in.readLine(); line != null; line = in.readLine()) {
				String[] parts = line.trim().split("\\s+");
				if (parts[0].equals("v")) {
					points.add(new SimpleVector(Float.parseFloat(parts[1]) * scale,
							Float.parseFloat(parts[2]) * scale, Float.parseFloat(parts[3]) * scale));
				} else if (parts[0].equals("o") || parts[0].equals("g")) {
					current = null;
				} else if (parts[0].equals("f")) {
					if (current == null) {
						current = new Object3D(0);
						objects.add(current);
					}
					for (int i = 2; i + 1 < parts.length; i++) {
						current.corners.add(point(points, parts[1]));
						current.corners.add(point(points, parts[i]));
						current.corners.add(point(points, parts[i + 1]));
					}
				}
			}
			in.close();
			// A null mtl throws a NullPointerException here; jPCT-AE accepts null when the model
			// has no materials.
			mtl.close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return objects.toArray(new Object3D[0]);
	}

	/** A face corner is "v", "v/vt" or "v/vt/vn"; negative indices count back from the end. */
	private static SimpleVector point(List<SimpleVector> points, String corner) {
		// Only the vertex index is kept; the vt and vn parts are dropped, whereas jPCT-AE reads
		// texture coordinates from them.
		int index = Integer.parseInt(corner.split("/")[0]);
		return points.get(index > 0 ? index - 1 : points.size() + index);
	}
}
