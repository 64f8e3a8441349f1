// Stand-in for the ad SDK, which can't be had here: only the members the app calls.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {
    private final SplashAdListener listener;
    private final SplashAdParams adParams;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams adParams) {
        this.listener = listener;
        this.adParams = adParams;
    }

    /** Posts the answer to the main looper: no ad for an empty position id, else shown then dismissed. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adParams.positionId)) {
                listener.onNoAD(new AdError(402, "empty position id"));
            } else {
                listener.onADPresent();
                listener.onADDismissed();
            }
        });
    }
}
