// Stand-in for AndEngine GLES2.
package org.andengine.util.modifier.ease;

public class EaseCircularOut implements IEaseFunction {

	private static final EaseCircularOut INSTANCE = new EaseCircularOut();

	public static EaseCircularOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(float pSecondsElapsed, float pDuration) {
		float p = pSecondsElapsed / pDuration - 1;
		return (float) Math.sqrt(1 - p * p);
	}
}
