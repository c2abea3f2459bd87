// Stand-in for AndEngine GLES2.
package org.andengine.util.color;

public class Color {

	public static final Color WHITE = new Color(1, 1, 1);

	private final float mRed;
	private final float mGreen;
	private final float mBlue;

	public Color(float pRed, float pGreen, float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	/**
	 * The alpha is discarded here, whereas AndEngine's Color keeps it.
	 */
	public Color(float pRed, float pGreen, float pBlue, float pAlpha) {
		this(pRed, pGreen, pBlue);
	}

	public float getRed() {
		return mRed;
	}

	public float getGreen() {
		return mGreen;
	}

	public float getBlue() {
		return mBlue;
	}

	public static Color mix(Color pFrom, Color pTo, float pPercentage) {
		return new Color(pFrom.mRed + (pTo.mRed - pFrom.mRed) * pPercentage, pFrom.mGreen + (pTo.mGreen - pFrom.mGreen) * pPercentage,
				pFrom.mBlue + (pTo.mBlue - pFrom.mBlue) * pPercentage);
	}
}
