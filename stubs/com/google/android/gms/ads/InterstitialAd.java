// Stand-in for the ad service's full-screen ad that never fills an ad: nothing ever loads,
// isLoaded() stays false and show() shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        // No ad server to send the unit id to.
    }

    public void loadAd(AdRequest request) {
        // No ad server: the request never fills.
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
        // Nothing is loaded, so there is nothing to show.
    }
}
