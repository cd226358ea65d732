/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no
 * registry here serves: ads always fill, loads finish on the main looper.
 */
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

/**
 * A load takes a moment; a shown ad grants its reward and closes. {@link #setFailToLoad} lets a
 * test make loads fail.
 */
public class RewardedAd {
    private static final int ERROR_CODE_NO_FILL = 3;
    private static final long LOAD_MS = 500;
    private static volatile boolean failToLoad;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
    }

    public static void setFailToLoad(boolean fail) {
        failToLoad = fail;
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        handler.postDelayed(() -> {
            if (failToLoad) {
                callback.onRewardedAdFailedToLoad(ERROR_CODE_NO_FILL);
            } else {
                loaded = true;
                callback.onRewardedAdLoaded();
            }
        }, LOAD_MS);
    }

    public void show(Activity activity, RewardedAdCallback callback) {
        handler.post(() -> {
            if (!loaded) {
                callback.onRewardedAdFailedToShow(ERROR_CODE_NO_FILL);
                return;
            }
            loaded = false;
            callback.onUserEarnedReward(new RewardItem() {});
            callback.onRewardedAdClosed();
        });
    }
}
