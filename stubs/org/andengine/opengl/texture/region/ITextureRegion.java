// Stand-in for AndEngine GLES2.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

/**
 * Returns BitmapTextureAtlas here; AndEngine's interface returns ITexture.
 */
public interface ITextureRegion {

	float getWidth();

	float getHeight();

	BitmapTextureAtlas getTexture();
}
