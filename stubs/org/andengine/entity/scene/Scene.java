// Stand-in for AndEngine GLES2.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

public class Scene extends Entity {

	private Background mBackground = new Background(new Color(0, 0, 0));
	private final List<ITouchArea> mTouchAreas = new ArrayList<>();
	private Scene mChildScene;

	public void setBackground(Background pBackground) {
		mBackground = pBackground;
	}

	public Background getBackground() {
		return mBackground;
	}

	public void registerTouchArea(ITouchArea pTouchArea) {
		mTouchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(ITouchArea pTouchArea) {
		return mTouchAreas.remove(pTouchArea);
	}

	public List<ITouchArea> getTouchAreas() {
		return mTouchAreas;
	}

	public void setChildScene(Scene pChildScene) {
		mChildScene = pChildScene;
	}

	public Scene getChildScene() {
		return mChildScene;
	}

	/** A child scene takes the event; else the areas under it, last registered first. */
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		if (mChildScene != null) {
			return mChildScene.onSceneTouchEvent(pSceneTouchEvent);
		}
		float x = pSceneTouchEvent.getX();
		float y = pSceneTouchEvent.getY();
		List<ITouchArea> touchAreas = new ArrayList<>(mTouchAreas);
		for (int i = touchAreas.size() - 1; i >= 0; i--) {
			ITouchArea area = touchAreas.get(i);
			if (area.contains(x, y)) {
				IEntity entity = (IEntity) area;
				// Local coordinates ignore scale and rotation, unlike AndEngine's scene-to-local
				// conversion.
				if (area.onAreaTouched(pSceneTouchEvent, x - entity.getX(), y - entity.getY())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Leaves the child scene un-updated; AndEngine's Scene updates its child scene too.
	 */
	@Override
	public void onUpdate(float pSecondsElapsed) {
		mBackground.onUpdate(pSecondsElapsed);
		super.onUpdate(pSecondsElapsed);
	}
}
