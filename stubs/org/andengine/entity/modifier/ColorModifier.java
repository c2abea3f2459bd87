// Stand-in for AndEngine GLES2.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.BaseModifier;

public class ColorModifier extends BaseModifier<IEntity> {

	private final Color mFromColor;
	private final Color mToColor;

	public ColorModifier(float pDuration, Color pFromColor, Color pToColor) {
		super(pDuration);
		mFromColor = pFromColor;
		mToColor = pToColor;
	}

	@Override
	protected void onSetValue(IEntity pItem, float pPercentage) {
		pItem.setColor(Color.mix(mFromColor, mToColor, pPercentage));
	}
}
