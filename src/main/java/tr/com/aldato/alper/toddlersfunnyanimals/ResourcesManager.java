/*
 * One shared instance holds the engine, activity, camera and vertex buffer manager given by
 * prepareManager, the interstitial that AdManager stores, and the textures, music and sounds the
 * scenes read. prepareManager must run before either load method, since both use the activity and
 * engine. Menu assets load once. Game assets are refilled by loadGameResources and freed by
 * unloadGameTextures, which needs those arrays already filled.
 */
package tr.com.aldato.alper.toddlersfunnyanimals;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import java.io.IOException;

/**
 * Holds what the scenes share: engine, camera, activity, the loaded ad, textures and sounds.
 */
public class ResourcesManager {

    /**
     * Created eagerly, so getInstance never returns null, but its fields stay null until
     * prepareManager runs.
     */
    private static final ResourcesManager INSTANCE = new ResourcesManager();

    public Engine engine;
    public GameActivity activity;
    public Camera camera;
    public VertexBufferObjectManager vbom;
    public InterstitialAd mInterstitialAd;

    // Index 0 is the Animals button, 1 the ad-free button.
    public ITextureRegion[] menuButtons = new ITextureRegion[2];
    public Music menuMusic;

    public ITextureRegion backButtonRegion;
    public ITextureRegion[] animalsITextureRegions = new ITextureRegion[12];
    // Image k of animal i sits at i * 3 + k.
    public ITextureRegion[] bigAnimalsITextureRegions = new ITextureRegion[36];
    public Sound[] animalSounds = new Sound[12];

    public static void prepareManager(Engine engine, GameActivity activity, Camera camera, VertexBufferObjectManager vbom) {
        getInstance().engine = engine;
        getInstance().activity = activity;
        getInstance().camera = camera;
        getInstance().vbom = vbom;
    }

    public static ResourcesManager getInstance() {
        return INSTANCE;
    }

    public void loadMenuResources() {
        // The factory's base path is static and shared, so it is set again before each batch of
        // loads.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        menuButtons[0] = loadTexture("menu_animals.png", 512);
        menuButtons[1] = loadTexture("menu_noads.png", 64);
        MusicFactory.setAssetBasePath("mfx/");
        try {
            menuMusic = MusicFactory.createMusicFromAsset(engine.getMusicManager(), activity, "menu.wav");
        } catch (IOException e) {
            // A missing music asset stops start-up instead of leaving menuMusic null.
            throw new IllegalStateException(e);
        }
    }

    // Loads the game textures anew on every visit, since leaving the animals scene unloads them.
    public void loadGameResources() {
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        backButtonRegion = loadTexture("back.png", 64);
        SoundFactory.setAssetBasePath("sfx/");
        try {
            for (int i = 0; i < 12; i++) {
                // For example, animal 5 loads animal_5.png into a 256 atlas, and big_5_0 to
                // big_5_2 into slots 15 to 17.
                animalsITextureRegions[i] = loadTexture("animal_" + i + ".png", 256);
                for (int k = 0; k < 3; k++) {
                    bigAnimalsITextureRegions[i * 3 + k] = loadTexture("big_" + i + "_" + k + ".png", 512);
                }
                animalSounds[i] = SoundFactory.createSoundFromAsset(engine.getSoundManager(), activity, "animal_" + i + ".wav");
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void unloadGameTextures() {
        // Frees texture memory only; the region fields still point at the unloaded textures until
        // loadGameResources replaces them.
        backButtonRegion.getTexture().unload();
        for (int i = 0; i < 12; i++) {
            animalsITextureRegions[i].getTexture().unload();
        }
        for (int i = 0; i < 36; i++) {
            bigAnimalsITextureRegions[i].getTexture().unload();
        }
    }

    private ITextureRegion loadTexture(String name, int atlasSize) {
        // Each image gets its own square atlas and is placed at 0,0, so it must fit within
        // atlasSize pixels on each side.
        BitmapTextureAtlas atlas = new BitmapTextureAtlas(activity.getTextureManager(), atlasSize, atlasSize);
        ITextureRegion region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, activity, name, 0, 0);
        atlas.load();
        return region;
    }
}
