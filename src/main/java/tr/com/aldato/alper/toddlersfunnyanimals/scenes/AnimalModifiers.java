/*
 * Static helpers that build the show-and-hide animation for a large animal image and switch the
 * icon grid between locked and dimmed, or open and lit. They share static state: the icon array
 * and scene captured by comeToTheMiddleOfScreen or goDownModifier, and the last sequence built,
 * which goDownModifier removes to end a show early. lock, open, turnOffLights and turnOnLights
 * loop over the captured array rather than their argument, so one of the two builders must run
 * first. Both ways back end by reopening the icons and fading the lights up.
 */
package tr.com.aldato.alper.toddlersfunnyanimals.scenes;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.background.modifier.ColorBackgroundModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.ease.EaseCircularIn;
import org.andengine.util.modifier.ease.EaseCircularOut;

public class AnimalModifiers {

    private static AnimalIconSprite[] mAnimalIconSprites;
    private static Scene mScene;
    private static SequenceEntityModifier sequenceEntityModifier;
    /**
     * Color that the icons and the background fade to while a large image is showing.
     */
    private static Color modifierColor = new Color(0.3f, 0.3f, 0.3f);

    public static SequenceEntityModifier comeToTheMiddleOfScreen(final AnimalIconSprite[] animalIconSprites, final Scene scene, final Sprite bigAnimalSprite) {
        mAnimalIconSprites = animalIconSprites;
        mScene = scene;

        // Rises from y 600 to 50 in 0.5 s, easing out.
        final MoveYModifier moveYModifier1 = new MoveYModifier(0.5f, 600, 50, EaseCircularOut.getInstance());
        // Scaling from 1 to 1 changes nothing, so this is a 5 s hold at the top. When it starts,
        // the image becomes touchable, so a tap can end the show early. The whole sequence lasts
        // 0.5 + 5 + 0.5 = 6 s.
        final ScaleModifier scaleModifier = new ScaleModifier(5f, 1f, 1f) {

            @Override
            protected void onModifierStarted(IEntity pItem) {
                mScene.registerTouchArea(bigAnimalSprite);
                super.onModifierStarted(pItem);
            }
        };
        final MoveYModifier moveYModifier2 = new MoveYModifier(0.5f, 50, 600, EaseCircularIn.getInstance());
        // Stored in the static field so goDownModifier can take it off the sprite when the image
        // is tapped.
        sequenceEntityModifier = new SequenceEntityModifier(moveYModifier1, scaleModifier, moveYModifier2) {
            @Override
            protected void onModifierFinished(IEntity pItem) {
                // Made untouchable before the icons reopen, so taps after the show has ended are
                // ignored.
                mScene.unregisterTouchArea(bigAnimalSprite);
                open(mAnimalIconSprites, mScene);
                AnimalModifiers.turnOnLights(mScene);
                super.onModifierFinished(pItem);
            }
        };
        return sequenceEntityModifier;
    }

    public static MoveYModifier goDownModifier(AnimalIconSprite[] animalIconSprites, final Scene scene, Sprite bigAnimalSprite) {
        mAnimalIconSprites = animalIconSprites;
        mScene = scene;
        // Removes the running sequence so its hold and its finish callback don't run alongside the
        // new fall.
        bigAnimalSprite.unregisterEntityModifier(sequenceEntityModifier);


        // Falls from y 50 to 600 in 0.5 s, whatever the current y, and ends with the same reopen
        // and lights-on steps as the full sequence.
        return new MoveYModifier(0.5f, 50, 600, EaseCircularIn.getInstance()) {
            @Override
            protected void onModifierFinished(IEntity pItem) {
                open(mAnimalIconSprites, mScene);
                AnimalModifiers.turnOnLights(mScene);
                super.onModifierFinished(pItem);
            }
        };
    }


    /**
     * Removes the touch area of each captured icon, so no second image can start while one is
     * showing.
     */
    public static void lock(final AnimalIconSprite animalIconSprites[], final Scene scene) {
        for (int i = 0; i < mAnimalIconSprites.length; i++) {
            scene.unregisterTouchArea(mAnimalIconSprites[i]);
        }
    }

    public static void open(AnimalIconSprite animalIconSprites[], final Scene scene) {
        for (int i = 0; i < mAnimalIconSprites.length; i++) {
            scene.registerTouchArea(mAnimalIconSprites[i]);
        }
    }

    /**
     * Each icon fades from white to the dim color in 0.8 s. The background is replaced inside the
     * loop by one that fades from the game scene's color to the dim color in 0.5 s, so the scene
     * keeps the last one set.
     */
    public static void turnOffLights(final Scene scene) {
        for (int i = 0; i < mAnimalIconSprites.length; i++) {
            mAnimalIconSprites[i].registerEntityModifier(new ColorModifier(0.8f, Color.WHITE, modifierColor));
            Background bg = new Background(new Color(0.34901961f, 0.6784314f, 0.76862745f));
            bg.registerBackgroundModifier(new ColorBackgroundModifier(0.5f, new Color(0.34901961f, 0.6784314f, 0.76862745f), modifierColor));
            scene.setBackground(bg);
        }
    }

    /**
     * Reverses turnOffLights: icons return to white in 0.2 s, and the background fades back to the
     * color AnimalsScene starts with in 0.5 s.
     */
    public static void turnOnLights(final Scene scene) {
        for (int i = 0; i < mAnimalIconSprites.length; i++) {
            mAnimalIconSprites[i].registerEntityModifier(new ColorModifier(0.2f, modifierColor, Color.WHITE));
            Background bg = new Background(modifierColor);
            bg.registerBackgroundModifier(new ColorBackgroundModifier(0.5f, modifierColor, new Color(0.34901961f, 0.6784314f, 0.76862745f)));
            scene.setBackground(bg);
        }
    }
}
