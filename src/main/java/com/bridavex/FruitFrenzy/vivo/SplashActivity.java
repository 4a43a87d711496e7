/*
 * Shows a vivo splash ad on launch and then hands off to UnityPlayerActivity. onCreate initializes
 * the vivo union and ad SDKs once per process, builds portrait splash parameters, then starts the
 * ad load. The ad listener and the lifecycle callbacks share the canJump flag, so the hand-off
 * happens only while the activity is in the foreground.
 */
package com.bridavex.FruitFrenzy.vivo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.Toast;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class SplashActivity extends Activity {

    private static final String TAG = "SplashActivity";

    private SplashAdParams adParams;
    private boolean isForceMain = false;
    /**
     * True between onResume and onPause, or after a jump request that had to wait because the
     * activity was not resumed.
     */
    public boolean canJump = false;

    private SplashAdListener splashAdListener = new SplashAdListener() {
        @Override
        public void onADPresent() {
            Log.d(TAG, "onADPresent");
        }

        @Override
        public void onNoAD(AdError error) {
            Log.d(TAG, "onNoAD: " + error.toString());
            // Leaving on the no-ad path keeps the user from staying on an empty splash screen.
            goToMainActivity();
        }

        @Override
        public void onADDismissed() {
            Log.d(TAG, "onADDismissed");
            goToMainActivity();
        }

        @Override
        public void onADClicked() {
            Log.d(TAG, "onADClicked");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        GameInit();

        initProtraitParams();

        VivoSplashAd splashAd = new VivoSplashAd(this, splashAdListener, adParams);
        splashAd.loadAd();
    }

    void GameInit(){
        // The static flag in MyApplication makes a later splash in the same process skip all three
        // SDK calls.
        if(!MyApplication.isSdkInit)
        {
            VivoUnionSDK.initSdk(this, "YOUR_VIVO_APP_ID", false);
            VivoUnionHelper.registerMissOrderEventHandler(this, MyApplication.mMissOrderEventHandler);
            VivoAdManager.getInstance().init(MyApplication.myApp,"YOUR_VIVO_MEDIA_ID", new VInitCallback() {
                @Override
                public void suceess() {
                    VOpenLog.d("SDKInit","suceess");
                }

                @Override
                public void failed(@NonNull VivoAdError vivoAdError) {
                    VOpenLog.e("SDKInit","failed: "+vivoAdError.toString());
                }
            });
            // The flag is set as soon as init is requested, without waiting for the success or
            // failure callback.
            MyApplication.isSdkInit = true;
        }
    }

    /**
     * 初始化开屏广告参数(竖屏幕开屏)
     */
    private void initProtraitParams() {
        SplashAdParams.Builder builder = new SplashAdParams.Builder("YOUR_SPLASH_POSITION_ID"); // 传入广告id
        builder.setFetchTimeout(5000); // 设置广告拉取超时时间 5000ms
        builder.setAppTitle("消消乐水果消除");
        builder.setAppDesc("休闲游戏首选");
        builder.setSplashOrientation(1); // 设置开屏的方向竖屏为1
        adParams = builder.build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // For example, if onNoAD fires before the first onResume, goToMainActivity only sets
        // canJump, and the jump happens here.
        if (canJump) {
            goToMainActivity();
        }
        canJump = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A dismiss that arrives while paused is then deferred instead of starting an activity
        // from the background.
        canJump = false;
    }

    // Jumps only while in the foreground; otherwise the jump is deferred to the next onResume.
    private void goToMainActivity() {
        if (canJump) {
            Intent intent = new Intent(this, UnityPlayerActivity.class);
            startActivity(intent);
            finish();
        } else {
            canJump = true;
        }
    }


    protected void showTip(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * Back is swallowed, so the splash can only be left through the ad callbacks.
     */
    @Override
    public void onBackPressed() {
    }
}
