/*
 * Builds plain and button sprites from asset image names, caching one TextureRegion per name so
 * repeated sprites share it. One instance is kept at a time, tied to an activity; asking with
 * another activity replaces it and drops the old cache.
 */
package com.dorritix.horror;

import java.util.HashMap;

import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;

public class ResourceUtil {
	private static ResourceUtil self;

	private final MultiSceneActivity gameActivity;
	private final HashMap<String, TextureRegion> textureRegionPool = new HashMap<>();

	private ResourceUtil(MultiSceneActivity gameActivity) {
		this.gameActivity = gameActivity;
	}

	public static ResourceUtil getInstance(MultiSceneActivity gameActivity) {
		// Activities are compared by identity, so regions loaded through an earlier activity are
		// never reused for a new one.
		if (self == null || self.gameActivity != gameActivity) {
			self = new ResourceUtil(gameActivity);
		}
		return self;
	}

	public Sprite getSprite(String fileName) {
		return new Sprite(0, 0, getTextureRegion(fileName));
	}

	public ButtonSprite getButtonSprite(String normal, String pressed) {
		return new ButtonSprite(0, 0, getTextureRegion(normal), getTextureRegion(pressed));
	}

	private TextureRegion getTextureRegion(String fileName) {
		// A name's region is built only on first use; if building it throws, nothing is stored for
		// that name.
		return textureRegionPool.computeIfAbsent(fileName, name -> new TextureRegion(gameActivity, name));
	}
}
