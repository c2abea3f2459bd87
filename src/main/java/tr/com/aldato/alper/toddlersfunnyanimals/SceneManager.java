/*
 * Keeps one menu scene, built at start, and builds a new animals scene on every entry, after
 * loading its assets. Leaving disposes that scene, restores full music volume and shows the kept
 * menu. currentScene tracks what the engine shows and is where the back key goes.
 */
package tr.com.aldato.alper.toddlersfunnyanimals;

import org.andengine.engine.Engine;

import tr.com.aldato.alper.toddlersfunnyanimals.scenes.AnimalsScene;
import tr.com.aldato.alper.toddlersfunnyanimals.scenes.BaseScene;
import tr.com.aldato.alper.toddlersfunnyanimals.scenes.MainMenuScene;

/**
 * Switches between the menu, kept for returns, and a new animals scene each visit.
 */
public class SceneManager {

    private static final SceneManager INSTANCE = new SceneManager();

    private BaseScene menuScene;
    private BaseScene animalsScene;
    private BaseScene currentScene;

    public enum SceneType {
        SCENE_MENU,
        SCENE_GAME
    }

    public static SceneManager getInstance() {
        return INSTANCE;
    }

    public BaseScene createMenuScene() {
        menuScene = new MainMenuScene();
        currentScene = menuScene;
        return menuScene;
    }

    public void loadAnimalsScene(final Engine engine) {
        ResourcesManager.getInstance().loadGameResources();
        animalsScene = new AnimalsScene();
        setScene(engine, animalsScene);
    }

    public void loadMenuScene(final Engine engine) {
        // Precondition: an animals scene is showing; otherwise animalsScene is null here.
        animalsScene.disposeScene();
        animalsScene = null;
        // The music was lowered only under the animals scene.
        ResourcesManager.getInstance().menuMusic.setVolume(1f);
        setScene(engine, menuScene);
    }

    public BaseScene getCurrentScene() {
        return currentScene;
    }

    private void setScene(Engine engine, BaseScene scene) {
        // The engine and currentScene change together so that back-key routing matches the scene
        // on screen.
        engine.setScene(scene);
        currentScene = scene;
    }
}
