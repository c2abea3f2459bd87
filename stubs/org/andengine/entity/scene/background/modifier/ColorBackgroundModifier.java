// Stand-in for AndEngine GLES2.
package org.andengine.entity.scene.background.modifier;

import org.andengine.entity.scene.background.Background;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.BaseModifier;

public class ColorBackgroundModifier extends BaseModifier<Background> {

	private final Color mFromColor;
	private final Color mToColor;

	public ColorBackgroundModifier(float pDuration, Color pFromColor, Color pToColor) {
		super(pDuration);
		mFromColor = pFromColor;
		mToColor = pToColor;
	}

	@Override
	protected void onSetValue(Background pItem, float pPercentage) {
		pItem.setColor(Color.mix(mFromColor, mToColor, pPercentage));
	}
}
