package tr.com.aldato.alper.toddlersfunnyanimals;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads interstitials into ResourcesManager.mInterstitialAd and shows the stored one.
 */
public class AdManager {

    // Google's published test interstitial unit.
    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";

    public static void loadInterstitial(Activity activity) {
        InterstitialAd.load(activity, AD_UNIT_ID, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                ResourcesManager.getInstance().mInterstitialAd = interstitialAd;
            }
        });
    }

    // The ad stays stored: MainMenuScene sets its callback right after showing it.
    public static void showInterstitialAd(Activity activity) {
        InterstitialAd interstitialAd = ResourcesManager.getInstance().mInterstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        }
    }
}
