/*
 * The main menu: a solid background, a looping menu track and a child menu with two scaled sprite
 * buttons. One button opens the animals scene; the other leads to the store page of the ad-free
 * version, as its toast says. Clicks arrive in onMenuItemClicked by item ID. The animals button
 * also shows an interstitial ad on the UI thread and arranges for a new one to load after it is
 * clicked, dismissed or fails to show. The back key and the store button each use a three-second
 * double-press window kept in its own timestamp field.
 */
package tr.com.aldato.alper.toddlersfunnyanimals.scenes;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import org.andengine.entity.scene.background.Background;
import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.entity.scene.menu.item.SpriteMenuItem;
import org.andengine.entity.scene.menu.item.decorator.ScaleMenuItemDecorator;
import org.andengine.util.color.Color;

import tr.com.aldato.alper.toddlersfunnyanimals.AdManager;
import tr.com.aldato.alper.toddlersfunnyanimals.ResourcesManager;
import tr.com.aldato.alper.toddlersfunnyanimals.SceneManager;

public class MainMenuScene extends BaseScene implements MenuScene.IOnMenuItemClickListener {

    /**
     * Has no initializer, so the MenuScene assigned in createScene, which runs from the base
     * constructor, is not reset when this class's fields are initialized.
     */
    private MenuScene menuChildScene;
    /**
     * These IDs also serve as indexes into resourcesManager.menuButtons.
     */
    private final int ANIMALS = 0;
    private final int ADS = 1;

    @Override
    public void createScene() {
        createBackground();
        createMenuChildScene();
        // Runs on the constructor path, so the music starts as soon as the menu is created.
        resourcesManager.menuMusic.setLooping(true);
        resourcesManager.menuMusic.play();
    }

    @Override
    public void onBackKeyPressed() {
        long currentTime = System.currentTimeMillis();
        // lastPress starts at 0, so the first press always shows the toast. A press 2000 ms later
        // exits; one 4000 ms later only shows the toast again and restarts the window.
        if (currentTime - lastPress > 3000) {
            Toast.makeText(activity.getBaseContext(), "Press back again to exit", Toast.LENGTH_LONG).show();
            lastPress = currentTime;
        } else {
            // Ends the whole process without going through the activity lifecycle.
            System.exit(0);
        }
    }

    private long lastPress;

    @Override
    public SceneManager.SceneType getSceneType() {
        return SceneManager.SceneType.SCENE_MENU;
    }

    @Override
    public void disposeScene() {
    }

    private void createBackground() {
        setBackground(new Background(new Color(0.2f, 0.8f, 1.0f, 1.0f)));
    }

    private void createMenuChildScene() {
        menuChildScene = new MenuScene(camera);
        menuChildScene.setPosition(0, 0);

        // The decorator draws the button at scale 1.2 while it is selected and at 1 otherwise.
        final IMenuItem animalButton = new ScaleMenuItemDecorator(new SpriteMenuItem(ANIMALS, resourcesManager.menuButtons[ANIMALS], vbom), 1.2f, 1);
        final IMenuItem adsButtonMenuItem = new ScaleMenuItemDecorator(new SpriteMenuItem(ADS, resourcesManager.menuButtons[ADS], vbom), 1.2f, 1);

        animalButton.setPosition(340, 100);
        adsButtonMenuItem.setPosition(950, 530);

        menuChildScene.buildAnimations();
        // Disabled so this scene's own background shows through the menu.
        menuChildScene.setBackgroundEnabled(false);

        menuChildScene.addMenuItem(animalButton);
        menuChildScene.addMenuItem(adsButtonMenuItem);

        menuChildScene.setOnMenuItemClickListener(this);

        setChildScene(menuChildScene);
    }

    @Override
    public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX,
                                     float pMenuItemLocalY) {
        switch (pMenuItem.getID()) {
            case ANIMALS:
                // The music is turned down, not stopped, while the animals scene plays.
                resourcesManager.menuMusic.setVolume(0.3f);
                SceneManager.getInstance().loadAnimalsScene(engine);
                // The ad is shown from the Android UI thread, posted after the scene switch has
                // been requested.
                ResourcesManager.getInstance().activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AdManager.showInterstitialAd(ResourcesManager.getInstance().activity);
                        // The callback is attached only when an ad object exists. Each of its
                        // three handlers logs and starts loading the next interstitial, so one can
                        // be ready for a later visit.
                        if (ResourcesManager.getInstance().mInterstitialAd != null) {
                            ResourcesManager.getInstance().mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                                @Override
                                public void onAdClicked() {
                                    super.onAdClicked();
                                    Log.d("Reklam", "Reklam t\u0131kland\u0131");
                                    AdManager.loadInterstitial(ResourcesManager.getInstance().activity);
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    Log.d("Reklam", "Reklam tam ekran i\u00e7eri\u011fini reddetti");
                                    AdManager.loadInterstitial(ResourcesManager.getInstance().activity);
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    super.onAdFailedToShowFullScreenContent(adError);
                                    Log.d("Reklam", "Reklam tam ekran i\u00e7eri\u011fini g\u00f6steremedi");
                                    AdManager.loadInterstitial(ResourcesManager.getInstance().activity);
                                }
                            });
                        }

                    }
                });
                return true;
            case ADS:
                // A second press within three seconds opens the store page
                long currentTime = System.currentTimeMillis();
                // gotomarketLastPress starts at 0, so the first press only shows the toast. The
                // toast is posted to the UI thread because Android shows toasts from a thread with
                // a looper.
                if (currentTime - gotomarketLastPress > 3000) {
                    resourcesManager.activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(resourcesManager.activity, "Press again for adsfree version", Toast.LENGTH_LONG).show();
                        }
                    });
                    gotomarketLastPress = currentTime;
                } else {
                    // For example, presses 1500 ms apart open the store; presses 3500 ms apart
                    // just show the toast again.
                    goToMarket();
                }
                return true;
            default:
                return false;
        }
    }
    private long gotomarketLastPress;

    private void goToMarket() {
        // Without an active network, nothing happens and no message is shown.
        if (isNetworkAvailable(resourcesManager.activity)) {
            final Uri marketUri = Uri.parse("market://details?id=tr.com.aldato.alper.toddlersfunnyanimalselite");
            Intent intent = new Intent(Intent.ACTION_VIEW, marketUri);
            // NO_HISTORY keeps the opened store screen out of the activity history once the user
            // leaves it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
            try {
                resourcesManager.activity.startActivity(intent);
            } catch (final ActivityNotFoundException anfe) {
                resourcesManager.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=tr.com.aldato.alper.toddlersfunnyanimalselite")));
            }
        }
    }

    private boolean isNetworkAvailable(final Context context) {
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // True whenever the system reports an active network.
        return connectivityManager.getActiveNetworkInfo() != null;

    }
}
