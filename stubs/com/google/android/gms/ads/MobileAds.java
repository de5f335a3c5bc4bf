/*
 * Stand-in for Google Mobile Ads' MobileAds (not served by any registry; an ad service, not
 * rebuilt): hands out stand-in rewarded video ads.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

public class MobileAds {

    private MobileAds() {
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
