/*
 * Stand-in for Google Mobile Ads' RewardItem (not served by any registry): the reward handed to
 * RewardedVideoAdListener.onRewarded.
 */
package com.google.android.gms.ads.reward;

public class RewardItem {

    private final String type;
    private final int amount;

    RewardItem(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }
}
