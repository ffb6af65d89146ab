// Stand-in for the AdMob SDK's InterstitialAd (the SDK can't be had here); see README.
// A load completes later on the main looper; show() uses the ad up and then reports its close.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        handler.post(new Runnable() {
            public void run() {
                loaded = true;
                if (adListener != null) adListener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Posts the close at once with no ad displayed. In the AdMob SDK, onAdClosed comes only after
     * the user dismisses the ad.
     */
    public void show() {
        loaded = false;
        handler.post(new Runnable() {
            public void run() {
                if (adListener != null) adListener.onAdClosed();
            }
        });
    }
}
