// Stand-in for AndEngine GLES2.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseModifier;

public class ScaleModifier extends BaseModifier<IEntity> {

	private final float mFromScale;
	private final float mToScale;

	public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
		super(pDuration);
		mFromScale = pFromScale;
		mToScale = pToScale;
	}

	@Override
	protected void onSetValue(IEntity pItem, float pPercentage) {
		pItem.setScale(mix(mFromScale, mToScale, pPercentage));
	}
}
