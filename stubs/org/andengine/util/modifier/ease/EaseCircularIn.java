// Stand-in for AndEngine GLES2.
package org.andengine.util.modifier.ease;

public class EaseCircularIn implements IEaseFunction {

	private static final EaseCircularIn INSTANCE = new EaseCircularIn();

	public static EaseCircularIn getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(float pSecondsElapsed, float pDuration) {
		float p = pSecondsElapsed / pDuration;
		return 1 - (float) Math.sqrt(1 - p * p);
	}
}
