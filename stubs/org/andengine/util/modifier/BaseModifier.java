// Stand-in for AndEngine GLES2.
package org.andengine.util.modifier;

import java.util.ArrayList;
import java.util.List;

import org.andengine.util.modifier.ease.IEaseFunction;

/** Runs for its duration; a sequence hands the time one step leaves over on to the next. */
public abstract class BaseModifier<T> {

	private final float mDuration;
	private final IEaseFunction mEaseFunction;
	private float mSecondsElapsed;
	private boolean mStarted;
	protected boolean mFinished;

	public BaseModifier(float pDuration) {
		this(pDuration, (pSecondsElapsed, pDurationOfEase) -> pSecondsElapsed / pDurationOfEase);
	}

	public BaseModifier(float pDuration, IEaseFunction pEaseFunction) {
		mDuration = pDuration;
		mEaseFunction = pEaseFunction;
	}

	public boolean isFinished() {
		return mFinished;
	}

	/**
	 * Start and finish reach only the subclass hooks, because this stub has none of AndEngine's
	 * modifier listeners.
	 */
	public float onUpdate(float pSecondsElapsed, T pItem) {
		if (mFinished) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			onModifierStarted(pItem);
		}
		float used = onManagedUpdate(pSecondsElapsed, pItem);
		if (mFinished) {
			onModifierFinished(pItem);
		}
		return used;
	}

	protected float onManagedUpdate(float pSecondsElapsed, T pItem) {
		float used = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
		mSecondsElapsed += used;
		mFinished = used < pSecondsElapsed || mSecondsElapsed >= mDuration;
		onSetValue(pItem, mEaseFunction.getPercentage(mFinished ? mDuration : mSecondsElapsed, mDuration));
		return used;
	}

	protected void onSetValue(T pItem, float pPercentage) {
	}

	protected void onModifierStarted(T pItem) {
	}

	protected void onModifierFinished(T pItem) {
	}

	public static <T> void onUpdate(List<BaseModifier<T>> pModifiers, float pSecondsElapsed, T pItem) {
		for (BaseModifier<T> modifier : new ArrayList<>(pModifiers)) {
			modifier.onUpdate(pSecondsElapsed, pItem);
			if (modifier.isFinished()) {
				pModifiers.remove(modifier);
			}
		}
	}

	protected static float mix(float pFrom, float pTo, float pPercentage) {
		return pFrom + (pTo - pFrom) * pPercentage;
	}
}
