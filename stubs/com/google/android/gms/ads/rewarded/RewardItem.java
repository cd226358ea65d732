/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms:play-services-ads), which no
 * registry here serves: ads always fill, loads finish on the main looper.
 */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
