/*
 * On touch-down, pulses the icon, raises one of its animal's three large images above the rest and
 * starts that image's show-and-hide sequence from AnimalModifiers. It then blocks every icon, dims
 * the scene and plays the animal's sound. The icon array, the large-image array and the scene are
 * shared by all twelve icons. GameResources.imageOrder holds one counter per icon and advances on
 * each tap, so the next tap on the same icon shows its next image.
 */
package tr.com.aldato.alper.toddlersfunnyanimals.scenes;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.toddlersfunnyanimals.GameResources;

public class AnimalIconSprite extends Sprite {

    private Scene mScene;
    private Sound mSound;
    private int mIndex;
    private Sprite[] mBigAnimalSprites;
    private AnimalIconSprite[] mAnimalsSprites;

    public AnimalIconSprite(float pX, float pY, ITextureRegion pTextureRegion, VertexBufferObjectManager vbo, Scene scene, Sound sound, int index, Sprite bigAnimalSprites[], AnimalIconSprite animalsSprites[]) {
        super(pX, pY, pTextureRegion, vbo);
        this.mScene = scene;
        this.mSound = sound;
        this.mIndex = index;
        this.mBigAnimalSprites = bigAnimalSprites;
        this.mAnimalsSprites = animalsSprites;
    }

    /**
     * Grows to 1.2 times in 0.1 s and shrinks back in 0.1 s, a 0.2 s pulse.
     */
    private void startModifier() {
        final ScaleModifier scaleModifier1 = new ScaleModifier(0.1f, 1f, 1.2f);
        final ScaleModifier scaleModifier2 = new ScaleModifier(0.1f, 1.2f, 1f);
        final SequenceEntityModifier sequenceEntityModifier = new SequenceEntityModifier(scaleModifier1, scaleModifier2);
        registerEntityModifier(sequenceEntityModifier);
    }

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            startModifier();
            // Each large image first gets its own array index as z-index, so after sorting only
            // the chosen one, set to 300, is drawn on top.
            for (int j = 0; j < mBigAnimalSprites.length; j++) {
                mBigAnimalSprites[j].setZIndex(j);
            }
            mBigAnimalSprites[GameResources.imageOrder[mIndex] + mIndex * 3].setZIndex(300);
            mScene.sortChildren();
            // Each animal owns three big images; imageOrder picks which one is shown next
            mBigAnimalSprites[GameResources.imageOrder[mIndex] + mIndex * 3].registerEntityModifier(AnimalModifiers.comeToTheMiddleOfScreen(mAnimalsSprites, mScene, mBigAnimalSprites[GameResources.imageOrder[mIndex] + mIndex * 3]));
            // comeToTheMiddleOfScreen must run before these two calls, because it stores the icon
            // array that lock and turnOffLights loop over.
            AnimalModifiers.lock(mAnimalsSprites, mScene);
            AnimalModifiers.turnOffLights(mScene);

            // Cycles 0, 1, 2, 0. For example, icon 1 with counter 2 shows image 2 + 3 = 5 and
            // resets to 0, so its next tap shows image 3.
            if (GameResources.imageOrder[mIndex] < 2) {
                GameResources.imageOrder[mIndex] += 1;
            } else {
                GameResources.imageOrder[mIndex] = 0;
            }
            mSound.play();
            return true;
        } else {
            // Other touch actions are left unconsumed.
            return false;
        }
    }
}
