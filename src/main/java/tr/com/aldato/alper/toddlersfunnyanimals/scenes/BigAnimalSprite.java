/*
 * A sprite that keeps an icon array and a scene and consumes only touch-down on its area. It
 * returns false for every other action, so those events are not consumed here.
 */
package tr.com.aldato.alper.toddlersfunnyanimals.scenes;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class BigAnimalSprite extends Sprite {

    private boolean touched;
    private AnimalIconSprite mAnimalIconSprites[];
    private Scene mScene;

    public BigAnimalSprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager vbo, AnimalIconSprite animalsSprites[], Scene scene) {
        super(pX, pY, pTextureRegion, vbo);
        touched = false;
        mAnimalIconSprites = animalsSprites;
        mScene = scene;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

        if (pSceneTouchEvent.isActionDown()) {
            return true;
        } else {
            return false;
        }
    }
}
