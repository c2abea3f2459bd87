/*
 * Builds a fixed-landscape 1024 x 600 engine with music and sound. As the base activity calls its
 * hooks in turn, it hands the engine, camera and activity to ResourcesManager, loads the menu
 * assets and the first interstitial, and starts on the menu scene. Back-key presses go to
 * whichever scene SceneManager holds as current.
 */
package tr.com.aldato.alper.toddlersfunnyanimals;

import android.view.KeyEvent;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * The start: a 1024 x 600 landscape game that opens on the main menu.
 */
public class GameActivity extends SimpleBaseGameActivity {

    private static final int CAMERA_WIDTH = 1024;
    private static final int CAMERA_HEIGHT = 600;

    private Camera camera;

    @Override
    public EngineOptions onCreateEngineOptions() {
        // Kept in a field because onCreateResources, which is called later, hands it to
        // ResourcesManager.
        camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
        EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new RatioResolutionPolicy(CAMERA_WIDTH, CAMERA_HEIGHT), camera);
        engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
        return engineOptions;
    }

    @Override
    protected void onCreateResources() {
        // Must come before loadMenuResources, which reads the activity and engine stored here.
        ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
        ResourcesManager.getInstance().loadMenuResources();
        AdManager.loadInterstitial(this);
    }

    @Override
    protected Scene onCreateScene() {
        // createMenuScene also marks the menu as current, which onKeyDown relies on.
        return SceneManager.getInstance().createMenuScene();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The current scene decides what back does; the activity never finishes by itself.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
