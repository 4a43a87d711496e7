/*
 * Stand-in for the vivo ad SDK's unified splash ad. There is no ad network here: a load answers on
 * the main thread, once the fetch timeout has passed, that the ad failed for the position;
 * destroy() cancels an answer not yet given.
 */
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoSplashAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable noAd;
    private final AdParams params;

    public UnifiedVivoSplashAd(Activity activity, final UnifiedVivoSplashAdListener listener, final AdParams params) {
        this.params = params;
        noAd = new Runnable() {
            @Override
            public void run() {
                listener.onAdFailed(new VivoAdError("no ad for position " + params.getPositionId()));
            }
        };
    }

    public void loadAd() {
        handler.postDelayed(noAd, params.getFetchTimeout());
    }

    public void destroy() {
        handler.removeCallbacks(noAd);
    }
}
