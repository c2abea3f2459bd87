// Stand-in for AndEngine GLES2.
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity implements ITouchArea {

	private final ITextureRegion mTextureRegion;

	public Sprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		setPosition(pX, pY);
		mTextureRegion = pTextureRegion;
	}

	public ITextureRegion getTextureRegion() {
		return mTextureRegion;
	}

	/**
	 * Checks only the unscaled, unrotated texture-region box at the entity's position, so scaling
	 * or rotating a sprite never changes what it contains; AndEngine tests the shape's transformed
	 * corners.
	 */
	@Override
	public boolean contains(float pX, float pY) {
		return pX >= getX() && pX < getX() + mTextureRegion.getWidth() && pY >= getY() && pY < getY() + mTextureRegion.getHeight();
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}
}
