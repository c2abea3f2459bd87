/*
 * The game screen: a back button and a grid of twelve animal icons, with thirty-six large images,
 * three per animal, waiting at y 600. Every icon gets the same icon and image arrays. Tapping a
 * raised large image sends it back down through AnimalModifiers.goDownModifier. Leaving with the
 * back key returns to the menu and unloads the game textures.
 */
package tr.com.aldato.alper.toddlersfunnyanimals.scenes;

import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.color.Color;

import tr.com.aldato.alper.toddlersfunnyanimals.ResourcesManager;
import tr.com.aldato.alper.toddlersfunnyanimals.SceneManager;

public class AnimalsScene extends BaseScene {

    @Override
    public void createScene() {
        createBackground();
        populateScene();
    }

    /**
     * Loads the menu first, then frees the game textures and asks the VM to collect garbage.
     */
    @Override
    public void onBackKeyPressed() {
        SceneManager.getInstance().loadMenuScene(engine);
        ResourcesManager.getInstance().unloadGameTextures();
        System.gc();
    }

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_GAME;
    }

    @Override
    public void disposeScene() {
        // Sets the camera center to 512, 300 when the scene is disposed.
        camera.setCenter(512, 300);
    }

    private void createBackground() {
        setBackground(new Background(new Color(0.34901961f, 0.6784314f, 0.76862745f, 1)));
    }

    private void populateScene() {
        BackButtonSprite backButtonSprite = new BackButtonSprite(vbom, engine, 20, 20, activity);
        attachChild(backButtonSprite);
        registerTouchArea(backButtonSprite);
        int x = 80, y = 25;
        final AnimalIconSprite animalsSprites[] = new AnimalIconSprite[12];
        final Sprite bigAnimalSprites[] = new Sprite[36];
        for (int i = 0; i < bigAnimalSprites.length; i++) {
            // Each large image has a touch handler, but it only fires while the image is
            // registered as a touch area, which the show sequence does during its hold.
            bigAnimalSprites[i] = new Sprite(262, 600, resourcesManager.bigAnimalsITextureRegions[i], vbom) {

                @Override
                public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,
                                             float pTouchAreaLocalY) {
                    if (pSceneTouchEvent.isActionDown()) {
                        // Unregistering first means repeated taps start only one fall.
                        unregisterTouchArea(this);
                        this.registerEntityModifier(AnimalModifiers.goDownModifier(animalsSprites, AnimalsScene.this, this));
                        return true;
                    } else {
                        return false;
                    }
                }
            };
        }

        // Icons are laid out in rows of four
        for (int i = 0; i < 12; i++) {
            animalsSprites[i] = new AnimalIconSprite(x, y, resourcesManager.animalsITextureRegions[i], vbom, this, resourcesManager.animalSounds[i], i, bigAnimalSprites, animalsSprites);
            // Trace: for icons 0 to 3, x runs 80, 320, 560, 800, then x resets. The three rows sit
            // at y 25, 211 and 397.
            if (i % 4 == 3) {
                x = 80;
                y += 186;
            } else {
                x += 240;
            }
        }

        for (int i = 0; i < 12; i++) {
            attachChild(animalsSprites[i]);
            registerTouchArea(animalsSprites[i]);
        }

        // Large images are attached last and are not registered as touch areas here; the show
        // sequence registers one at a time.
        for (int i = 0; i < 36; i++) {
            attachChild(bigAnimalSprites[i]);
        }
    }
}
