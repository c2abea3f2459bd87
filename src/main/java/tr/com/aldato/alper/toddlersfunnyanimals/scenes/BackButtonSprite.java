/*
 * A back button that pulses when the finger lifts. Once the pulse ends, it loads the menu scene
 * and unloads the game textures. The engine passed in is kept for that scene switch. The second
 * constructor also takes a position and the activity.
 */
package tr.com.aldato.alper.toddlersfunnyanimals.scenes;

import android.app.Activity;

import org.andengine.engine.Engine;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.toddlersfunnyanimals.ResourcesManager;
import tr.com.aldato.alper.toddlersfunnyanimals.SceneManager;

public class BackButtonSprite extends Sprite {
    private boolean isSecond = false;
    public Engine mEngine;
    public Activity mActivity;

    public BackButtonSprite(VertexBufferObjectManager vbo, Engine engine) {
        super(20, 20, ResourcesManager.getInstance().backButtonRegion, vbo);
        mEngine = engine;
    }

    public BackButtonSprite(VertexBufferObjectManager vbo, Engine engine, float x, float y, Activity activity) {
        super(x, y, ResourcesManager.getInstance().backButtonRegion, vbo);
        isSecond = true;
        mEngine = engine;
        mActivity = activity;
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {

        // Only the lift starts the pulse; presses and moves are not consumed.
        if (pSceneTouchEvent.isActionUp()) {
            modify();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Scales from 1 to 1.1 and back, 0.1 s each. The scene switch waits in the second step's
     * finish callback, so the pulse is seen before the scene changes.
     */
    private void modify() {
        final ScaleModifier scaleModifier1 = new ScaleModifier(0.1f, 1, 1.1f);
        final ScaleModifier scaleModifier2 = new ScaleModifier(0.1f, 1.1f, 1) {
            @Override
            protected void onModifierFinished(IEntity pItem) {
                super.onModifierFinished(pItem);

                // Loads the menu before unloading the textures, the same order as
                // AnimalsScene.onBackKeyPressed.
                SceneManager.getInstance().loadMenuScene(mEngine);
                ResourcesManager.getInstance().unloadGameTextures();
            }
        };
        final SequenceEntityModifier sequenceEntityModifier = new SequenceEntityModifier(scaleModifier1, scaleModifier2);
        registerEntityModifier(sequenceEntityModifier);
    }
}
