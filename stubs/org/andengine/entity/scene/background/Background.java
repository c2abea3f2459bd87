// Stand-in for AndEngine GLES2.
package org.andengine.entity.scene.background;

import java.util.ArrayList;
import java.util.List;

import org.andengine.util.color.Color;
import org.andengine.util.modifier.BaseModifier;

public class Background {

	private Color mColor;
	private final List<BaseModifier<Background>> mBackgroundModifiers = new ArrayList<>();

	public Background(Color pColor) {
		mColor = pColor;
	}

	public Color getColor() {
		return mColor;
	}

	/**
	 * Keeps the passed Color itself; AndEngine copies its values.
	 */
	public void setColor(Color pColor) {
		mColor = pColor;
	}

	public void registerBackgroundModifier(BaseModifier<Background> pBackgroundModifier) {
		mBackgroundModifiers.add(pBackgroundModifier);
	}

	public void onUpdate(float pSecondsElapsed) {
		BaseModifier.onUpdate(mBackgroundModifiers, pSecondsElapsed, this);
	}
}
