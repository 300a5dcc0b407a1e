// Stand-in for jPCT-AE's texture manager: textures by name, shared by the whole app.
package com.threed.jpct;

import java.util.HashMap;
import java.util.Map;

public class TextureManager {

	private static final TextureManager INSTANCE = new TextureManager();

	private final Map<String, Texture> textures = new HashMap<String, Texture>();

	public static TextureManager getInstance() {
		return INSTANCE;
	}

	public boolean containsTexture(String name) {
		return textures.containsKey(name);
	}

	/**
	 * Silently replaces a duplicate name; jPCT-AE reports it as an error.
	 */
	public void addTexture(String name, Texture texture) {
		textures.put(name, texture);
	}

	public void removeTexture(String name) {
		textures.remove(name);
	}

	public Texture getTexture(String name) {
		return textures.get(name);
	}
}
