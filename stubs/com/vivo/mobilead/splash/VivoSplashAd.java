// Stand-in for the ad SDK, which can't be had here: only the members the app calls.
package com.vivo.mobilead.splash;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {
    private final SplashAdListener listener;
    private final SplashAdParams adParams;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams adParams) {
        this.listener = listener;
        this.adParams = adParams;
    }

    /** No ad for an empty position id, else shown then dismissed. */
    public void loadAd() {
        adParams.adParams.answer(() -> {
            listener.onADPresent();
            listener.onADDismissed();
        }, error -> listener.onNoAD(new AdError(error.getCode(), error.getMsg())));
    }
}
