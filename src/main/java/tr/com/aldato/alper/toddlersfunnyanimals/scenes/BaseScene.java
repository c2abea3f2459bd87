/*
 * Base for the game's scenes. The constructor copies the engine, activity, buffer manager and
 * camera from the ResourcesManager singleton, then builds the scene through createScene.
 * Subclasses supply the back-key, scene-type and dispose behavior.
 */
package tr.com.aldato.alper.toddlersfunnyanimals.scenes;

import android.app.Activity;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import tr.com.aldato.alper.toddlersfunnyanimals.ResourcesManager;
import tr.com.aldato.alper.toddlersfunnyanimals.SceneManager;

public abstract class BaseScene extends Scene {

    protected Engine engine;
    protected VertexBufferObjectManager vbom;
    protected ResourcesManager resourcesManager;
    protected Camera camera;
    protected Activity activity;

    public BaseScene() {
        resourcesManager = ResourcesManager.getInstance();
        engine = resourcesManager.engine;
        activity = resourcesManager.activity;
        vbom = resourcesManager.vbom;
        camera = resourcesManager.camera;
        // createScene runs inside this constructor, before any subclass field initializers. It can
        // rely only on these fields and on subclass fields that have no initializer.
        createScene();
    }

    public abstract void createScene();

    public abstract void onBackKeyPressed();

    public abstract SceneManager.SceneType getSceneType();

    public abstract void disposeScene();
}
