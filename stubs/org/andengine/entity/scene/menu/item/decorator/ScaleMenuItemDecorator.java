// Stand-in for AndEngine GLES2.
package org.andengine.entity.scene.menu.item.decorator;

import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;

/** The game decorates sprite items only: this one takes the item's place, scaled while selected. */
public class ScaleMenuItemDecorator extends SpriteMenuItem {

	private final float mSelectedScale;
	private final float mUnselectedScale;

	public ScaleMenuItemDecorator(IMenuItem pMenuItem, float pSelectedScale, float pUnselectedScale) {
		super(pMenuItem.getID(), ((SpriteMenuItem) pMenuItem).getTextureRegion(), null);
		mSelectedScale = pSelectedScale;
		mUnselectedScale = pUnselectedScale;
		setScale(pUnselectedScale);
	}

	@Override
	public void onSelected() {
		setScale(mSelectedScale);
	}

	@Override
	public void onUnselected() {
		setScale(mUnselectedScale);
	}
}
