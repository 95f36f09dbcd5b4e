package com.google.android.gms.ads;

/**
 * Stand-in for the ad network's listener (stubs/, not the real SDK). No ad is served, so no
 * callback is ever made.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
