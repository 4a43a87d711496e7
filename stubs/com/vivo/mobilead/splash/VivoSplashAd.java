/*
 * Stand-in for the vivo ad SDK's splash ad. There is no ad network here: a load answers on the
 * main thread, once the fetch timeout has passed, that there is no ad for the position.
 */
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {

    private final SplashAdListener listener;
    private final SplashAdParams params;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onNoAD(new AdError("no ad for position " + params.getPositionId()));
            }
        }, params.getFetchTimeout());
    }
}
