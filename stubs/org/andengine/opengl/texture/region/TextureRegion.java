// Stand-in for AndEngine GLES2.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureRegion implements ITextureRegion {

	private final BitmapTextureAtlas mTexture;
	private final float mWidth;
	private final float mHeight;

	/**
	 * Drops the X and Y offsets, which AndEngine's region keeps.
	 */
	public TextureRegion(BitmapTextureAtlas pTexture, float pTextureX, float pTextureY, float pWidth, float pHeight) {
		mTexture = pTexture;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	@Override
	public float getWidth() {
		return mWidth;
	}

	@Override
	public float getHeight() {
		return mHeight;
	}

	@Override
	public BitmapTextureAtlas getTexture() {
		return mTexture;
	}
}
