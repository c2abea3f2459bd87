// Stand-in for AndEngine GLES2.
package org.andengine.entity;

import org.andengine.util.color.Color;

public interface IEntity {

	float getX();

	float getY();

	void setPosition(float pX, float pY);

	void setY(float pY);

	void setScale(float pScale);

	void setColor(Color pColor);
}
