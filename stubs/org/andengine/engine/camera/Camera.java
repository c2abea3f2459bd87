// Stand-in for AndEngine GLES2.
package org.andengine.engine.camera;

public class Camera {

	/**
	 * Ignores its bounds, unlike AndEngine's Camera.
	 */
	public Camera(float pX, float pY, float pWidth, float pHeight) {
	}

	public void setCenter(float pCenterX, float pCenterY) {
	}
}
