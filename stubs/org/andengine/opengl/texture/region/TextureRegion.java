// Stand-in for AndEngine: an image's size.
package org.andengine.opengl.texture.region;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class TextureRegion {
	private final Bitmap bitmap;

	/**
	 * AndEngine regions are cut from textures, not loaded from paths.
	 */
	public TextureRegion(Context context, String path) {
		try (InputStream in = context.getAssets().open(path)) {
			bitmap = BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public float getWidth() { return bitmap.getWidth(); }
	public float getHeight() { return bitmap.getHeight(); }
}
