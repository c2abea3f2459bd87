// Stand-in for AndEngine GLES2.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.andengine.util.color.Color;
import org.andengine.util.modifier.BaseModifier;

public class Entity implements IEntity {

	private float mX;
	private float mY;
	private float mScale = 1;
	private Color mColor = Color.WHITE;
	private int mZIndex;
	private final List<Entity> mChildren = new ArrayList<>();
	private final List<BaseModifier<IEntity>> mEntityModifiers = new ArrayList<>();

	@Override
	public float getX() {
		return mX;
	}

	@Override
	public float getY() {
		return mY;
	}

	@Override
	public void setPosition(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	@Override
	public void setY(float pY) {
		mY = pY;
	}

	@Override
	public void setScale(float pScale) {
		mScale = pScale;
	}

	public Color getColor() {
		return mColor;
	}

	@Override
	public void setColor(Color pColor) {
		// Keeps the passed Color itself; AndEngine copies its values.
		mColor = pColor;
	}

	public int getZIndex() {
		return mZIndex;
	}

	public void setZIndex(int pZIndex) {
		mZIndex = pZIndex;
	}

	/**
	 * Sets no parent and allows reattaching; AndEngine's attachChild records the parent and throws
	 * if one is already set.
	 */
	public void attachChild(Entity pEntity) {
		mChildren.add(pEntity);
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getChildByIndex(int pIndex) {
		return mChildren.get(pIndex);
	}

	public void sortChildren() {
		mChildren.sort(Comparator.comparingInt(Entity::getZIndex));
	}

	public void registerEntityModifier(BaseModifier<IEntity> pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public boolean unregisterEntityModifier(BaseModifier<IEntity> pEntityModifier) {
		return mEntityModifiers.remove(pEntityModifier);
	}

	public void onUpdate(float pSecondsElapsed) {
		BaseModifier.onUpdate(mEntityModifiers, pSecondsElapsed, this);
		for (Entity child : new ArrayList<>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}
