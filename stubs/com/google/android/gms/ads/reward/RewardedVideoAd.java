/*
 * Stand-in for Google Mobile Ads' RewardedVideoAd (not served by any registry; an ad service, not
 * rebuilt): a load succeeds at once and tells the listener; showing plays no video but calls the
 * listener's opened, started, rewarded ("coins", 500) and closed, in that order, so the reward code
 * runs. The callbacks run on the calling thread.
 */
package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {

    private RewardedVideoAdListener listener;
    private boolean loaded;

    public RewardedVideoAd() {
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        loaded = true;
        if (listener != null) {
            listener.onRewardedVideoAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
            listener.onRewarded(new RewardItem("coins", 500));
            listener.onRewardedVideoAdClosed();
        }
    }

    public void pause() {
    }

    public void resume() {
    }
}
