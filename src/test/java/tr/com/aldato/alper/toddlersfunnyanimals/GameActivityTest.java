/*
 * Starts the real GameActivity under Robolectric and drives it with synthetic touches, direct
 * back-key calls and main-looper time. Touch points reach the scene unchanged, so they are
 * coordinates on the 1024 x 600 layout. Idling the looper runs the engine's frames and posted ad
 * callbacks, which move images, fade colours and fire timed scene switches. The managers and
 * GameResources.imageOrder are static, so their state carries over between tests. The helpers
 * expect the animals scene's children in this order: back button 0, icons 1 to 12, big images from
 * 13.
 */
package tr.com.aldato.alper.toddlersfunnyanimals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.security.Permission;
import java.time.Duration;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tr.com.aldato.alper.toddlersfunnyanimals.scenes.AnimalsScene;
import tr.com.aldato.alper.toddlersfunnyanimals.scenes.BackButtonSprite;
import tr.com.aldato.alper.toddlersfunnyanimals.scenes.MainMenuScene;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    private static final String ID = "details?id=tr.com.aldato.alper.toddlersfunnyanimalselite";
    private static final Uri WEB = Uri.parse("http://play.google.com/store/apps/" + ID);

    private GameActivity activity;
    private final ResourcesManager resources = ResourcesManager.getInstance();

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(GameActivity.class);
        // Past the menu's double-press windows, should Robolectric fake the time.
        idle(4000);
    }

    @Test
    public void startShowsMenuWithLoopingMusic() {
        assertTrue(scene() instanceof MainMenuScene);
        assertTrue(scene().getChildScene() instanceof MenuScene);
        assertTrue(resources.menuMusic.isPlaying());
        assertTrue(resources.menuMusic.isLooping());
    }

    @Test
    public void releaseOverAnimalsButtonOpensAnimalsSceneAndLoadsNextAd() {
        // Kept to show that a different ad object is stored once the animals scene opens.
        Object shownAd = resources.mInterstitialAd;
        touch(MotionEvent.ACTION_DOWN, 400, 200);
        assertTrue(scene() instanceof MainMenuScene);
        touch(MotionEvent.ACTION_UP, 400, 200);
        Scene animals = scene();
        assertTrue(animals instanceof AnimalsScene);
        assertEquals(0.3f, resources.menuMusic.getVolume(), 0);
        assertTrue(animals.getChildByIndex(0) instanceof BackButtonSprite);
        for (int i = 0; i < 12; i++) {
            // The icons form a 4 x 3 grid: icon 5 (column 5 % 4 = 1, row 5 / 4 = 1) sits at x 320,
            // y 211.
            assertEquals(80 + 240 * (i % 4), animals.getChildByIndex(1 + i).getX(), 0);
            assertEquals(25 + 186 * (i / 4), animals.getChildByIndex(1 + i).getY(), 0);
        }
        for (int i = 0; i < 36; i++) {
            // Every big image starts at y 600, the bottom edge of the 600-high camera.
            assertEquals(600, big(i).getY(), 0);
        }
        idle(100);
        assertNotSame(shownAd, resources.mInterstitialAd);
    }

    @Test
    public void adFreeButtonOpensStoreOnSecondPressWhenOnline() {
        // 960, 540 hits the ad-free button; the first press only shows a toast.
        tap(960, 540);
        assertEquals("Press again for adsfree version", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        tap(960, 540);
        assertEquals(Uri.parse("market://" + ID), shadowOf(activity).getNextStartedActivity().getData());

        // With no app for market: links, the web page opens.
        shadowOf(activity.getApplication()).checkActivities(true);
        // With checkActivities on, starting an intent that nothing resolves fails, so only the web
        // intent registered here can open.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, WEB), new ResolveInfo());
        tap(960, 540);
        assertEquals(WEB, shadowOf(activity).getNextStartedActivity().getData());

        // No active network counts as offline, so this press starts nothing.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tap(960, 540);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // One toast in all: every press after the first opened the store or did nothing, without a
        // toast.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void backKeyOnMenuExitsOnSecondPressWithinThreeSeconds() throws InterruptedException {
        pressBack();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        // The window is timed by System.currentTimeMillis(), which Robolectric may fake or not.
        idle(3100);
        // Both clocks pass three seconds, so the next press counts as a first press again and
        // shows a second toast.
        Thread.sleep(3100);
        pressBack();
        assertEquals(2, ShadowToast.shownToastCount());
        // Turns System.exit into a SecurityException so the exit path can be seen without stopping
        // the test JVM; every other permission check passes.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            assertThrows(SecurityException.class, this::pressBack);
        } finally {
            System.setSecurityManager(null);
        }
    }

    @Test
    public void iconTapShowsItsNextBigImageWhileTheRestIsDimmed() {
        Scene animals = openAnimals();
        // imageOrder is static and shared between tests, so it is set here: animal 5 will show
        // image 2, at big index 5 * 3 + 2 = 17.
        GameResources.imageOrder[5] = 2;
        Sprite last = big(5 * 3 + 2);
        Sprite first = big(5 * 3);
        // 60, 300 is left of the first grid column at x 80, so it must change nothing.
        tap(60, 300);
        idle(1000);
        assertEquals(600, last.getY(), 0);
        assertIcons(animals, true, 1);

        // 330, 220 hits icon 5 at 320, 211: its sound plays once, and within a second image 2
        // rises to y 50 while the icons dim to 0.3 and stop taking touches.
        tap(330, 220);
        assertEquals(1, resources.animalSounds[5].getPlayCount());
        idle(1000);
        assertEquals(50, last.getY(), 0.01);
        assertIcons(animals, false, 0.3f);
        assertEquals(0.3f, animals.getBackground().getColor().getRed(), 0.01);

        // By 6.6 s after the tap, the image is lowered again and dropped as a touch area.
        idle(5600);
        assertEquals(600, last.getY(), 0.01);
        assertFalse(animals.getTouchAreas().contains(last));
        assertIcons(animals, true, 1);
        assertEquals(0.349f, animals.getBackground().getColor().getRed(), 0.01);
        // imageOrder[5] went from 2 back to 0, so this tap raises big index 15.
        tap(330, 220);
        idle(1000);
        assertEquals(50, first.getY(), 0.01);
    }

    @Test
    public void tapOnRaisedImageSendsItDownAndUnlocksIcons() {
        Scene animals = openAnimals();
        // Read before tapping, because a tap moves the animal on to its next image.
        Sprite shown = big(GameResources.imageOrder[0]);
        // 100, 50 hits icon 0 at 80, 25.
        tap(100, 50);
        idle(1000);
        // The screen centre lies on the raised image; tapping it sends it down.
        tap(512, 300);
        idle(1100);
        assertEquals(600, shown.getY(), 0.01);
        assertIcons(animals, true, 1);
        assertEquals(0.349f, animals.getBackground().getColor().getRed(), 0.01);
    }

    @Test
    public void backButtonReturnsToMenuAfterPulse() {
        Scene menu = scene();
        Scene animals = openAnimals();
        // 30, 30 hits the back button; the scene stays until the button's pulse ends, within 300
        // ms.
        tap(30, 30);
        assertSame(animals, scene());
        idle(300);
        assertSame(menu, scene());
        assertEquals(1f, resources.menuMusic.getVolume(), 0);
        assertTexturesUnloaded(animals);
    }

    @Test
    public void backKeyInAnimalsSceneReturnsToMenu() {
        Scene menu = scene();
        Scene animals = openAnimals();
        pressBack();
        assertSame(menu, scene());
        assertTexturesUnloaded(animals);
    }

    private Scene openAnimals() {
        tap(400, 200);
        idle(100);
        return scene();
    }

    private Scene scene() {
        return activity.getEngine().getScene();
    }

    private Sprite big(int index) {
        // After the back button and the 12 icons, big image i is child 13 + i.
        return (Sprite) scene().getChildByIndex(13 + index);
    }

    private void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    private void touch(int action, float x, float y) {
        activity.getEngine().onTouch(null, MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    private void pressBack() {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void assertIcons(Scene animals, boolean touchable, float light) {
        for (int i = 1; i <= 12; i++) {
            // Child i is icon i - 1; touchable means it is registered as a touch area, and light
            // is its red channel.
            assertEquals(touchable, animals.getTouchAreas().contains(animals.getChildByIndex(i)));
            assertEquals(light, ((Sprite) animals.getChildByIndex(i)).getColor().getRed(), 0.01);
        }
    }

    private static void assertTexturesUnloaded(Scene animals) {
        for (int i = 0; i < animals.getChildCount(); i++) {
            assertFalse(((Sprite) animals.getChildByIndex(i)).getTextureRegion().getTexture().isLoadedToHardware());
        }
    }
}
