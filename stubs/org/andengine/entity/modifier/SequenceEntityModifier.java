// Stand-in for AndEngine GLES2.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseModifier;

public class SequenceEntityModifier extends BaseModifier<IEntity> {

	private final BaseModifier<IEntity>[] mModifiers;
	private int mCurrent;

	@SafeVarargs
	public SequenceEntityModifier(BaseModifier<IEntity>... pModifiers) {
		// Passes duration 0 up; AndEngine's sequence uses its modifiers' summed duration.
		super(0);
		mModifiers = pModifiers;
	}

	@Override
	protected float onManagedUpdate(float pSecondsElapsed, IEntity pItem) {
		float left = pSecondsElapsed;
		while (left > 0 && mCurrent < mModifiers.length) {
			left -= mModifiers[mCurrent].onUpdate(left, pItem);
			if (mModifiers[mCurrent].isFinished()) {
				mCurrent++;
			}
		}
		mFinished = mCurrent == mModifiers.length;
		return pSecondsElapsed - left;
	}
}
