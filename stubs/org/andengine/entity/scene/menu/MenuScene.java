// Stand-in for AndEngine GLES2.
package org.andengine.entity.scene.menu;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

/** Touch-down over an item selects it; release over it unselects it and calls the listener. */
public class MenuScene extends Scene {

	private final List<IMenuItem> mMenuItems = new ArrayList<>();
	private IOnMenuItemClickListener mOnMenuItemClickListener;

	public MenuScene(Camera pCamera) {
	}

	public void addMenuItem(IMenuItem pMenuItem) {
		mMenuItems.add(pMenuItem);
	}

	/**
	 * Does nothing here, so added items keep whatever position they already have; in AndEngine
	 * this lays out and animates the menu's items.
	 */
	public void buildAnimations() {
	}

	/**
	 * Ignored here, whereas AndEngine's Scene uses this flag to turn background drawing on or off.
	 */
	public void setBackgroundEnabled(boolean pEnabled) {
	}

	public void setOnMenuItemClickListener(IOnMenuItemClickListener pOnMenuItemClickListener) {
		mOnMenuItemClickListener = pOnMenuItemClickListener;
	}

	@Override
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		float x = pSceneTouchEvent.getX();
		float y = pSceneTouchEvent.getY();
		for (IMenuItem item : mMenuItems) {
			if (item.contains(x, y)) {
				if (pSceneTouchEvent.isActionDown()) {
					item.onSelected();
				} else if (pSceneTouchEvent.isActionUp()) {
					item.onUnselected();
					return mOnMenuItemClickListener.onMenuItemClicked(this, item, x - item.getX(), y - item.getY());
				}
				return true;
			}
		}
		return false;
	}

	public interface IOnMenuItemClickListener {

		boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY);
	}
}
