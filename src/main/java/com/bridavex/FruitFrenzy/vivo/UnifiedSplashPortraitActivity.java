/*
 * Runs a splash screen that starts the union and ad SDKs once per process and then loads a
 * portrait splash ad. onCreate sets up a full-screen layout, finds the ad container and requests
 * the ad. The listener puts the returned ad view into that container. It moves on to
 * UnityPlayerActivity when the ad fails, is skipped or times out. The canJump flag makes any
 * resume after the first also move on, and the back key is ignored while an ad view is held.
 */
package com.bridavex.FruitFrenzy.vivo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;
import com.vivo.unionsdk.open.VivoUnionSDK;

public class UnifiedSplashPortraitActivity extends Activity {

    private ViewGroup mContainerView;
    private AdParams adParams;
    private UnifiedVivoSplashAd splashAd;
    private View adView;
    protected static final String TAG = "QWE:SplashActivity";
    /**
     * Stays false only until the first onResume, which then sets it. onPause also sets it, so
     * every later resume jumps to the main activity.
     */
    public boolean canJump = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getLayoutRes also requests no title and full screen, which Android accepts only before
        // content is set. Calling it twice here repeats those requests before setContentView.
        if (getLayoutRes() != 0) {
            setContentView(getLayoutRes());
        }
        // Must follow setContentView, or findViewById cannot find the container and mContainerView
        // stays null.
        initView();

        GameInit();
        loadAd();
    }

    void GameInit() {
        // A static flag keeps initialization to once per process even if this activity is
        // recreated. It is set right after the calls, without waiting for the ad SDK's success or
        // failure callback.
        if (!MyApplication.isSdkInit) {
            VivoUnionSDK.initSdk(MyApplication.myApp, "YOUR_VIVO_APP_ID", false);
            VivoUnionHelper.registerMissOrderEventHandler(MyApplication.myApp, MyApplication.mMissOrderEventHandler);
            VivoAdManager.getInstance().init(MyApplication.myApp, "YOUR_VIVO_MEDIA_ID", new VInitCallback() {
                @Override
                public void suceess() {
                    Log.i(TAG, "suceess: ");
                }

                @Override
                public void failed(@NonNull VivoAdError vivoAdError) {
                    Log.e(TAG, "failed: " + vivoAdError.toString());
                }
            });
            MyApplication.isSdkInit = true;
        }
    }

    /**
     * 获取竖版布局LayoutRes
     */
    protected int getLayoutRes() {
        //设置全屏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return R.layout.activity_splash_new;
    }

    /**
     * 初始化ID
     */
    protected void initView() {
        mContainerView = findViewById(R.id.container_splash_ad_view);
    }

    /**
     * 加载广告
     */
    protected void loadAd() {
        // Releases any earlier ad before a new one replaces it.
        if (splashAd != null) {
            splashAd.destroy();
        }
        //竖版
        initProtraitParams();
        splashAd = new UnifiedVivoSplashAd(UnifiedSplashPortraitActivity.this, unifiedVivoSplashAdListener, adParams);
        splashAd.loadAd();
    }

    /**
     * 展示广告
     */
    protected void showAd() {
        // Does nothing until onAdReady has supplied a view.
        if (adView != null) {
            mContainerView.setVisibility(View.VISIBLE);
            mContainerView.removeAllViews();
            mContainerView.addView(adView);
        }
    }

    /**
     * 后退
     */
    @Override
    public void onBackPressed() {
        // Back is swallowed while an ad view is held. Skip and time-over clear adView, which makes
        // back work again.
        if (adView == null) {
            super.onBackPressed();
        }
    }

    /**
     * 开始
     */
    @Override
    protected void onResume() {
        super.onResume();
        // For example, the first resume sees false, so it does not jump and sets the flag to true.
        // After a pause, the next resume sees true and jumps.
        if (canJump) {
            goToMainActivity();
        }
        canJump = true;
    }

    /**
     * 暂停
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Setting the flag on pause means a resume that follows a pause triggers the jump.
        canJump = true;
    }

    /**
     * 销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    private void goToMainActivity() {
        Intent intent = new Intent(this, UnityPlayerActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so back from the game does not return
        // here.
        finish();
    }

    //开屏广告监听
    private UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {
        //广告展示
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        /**
         * 广告失败
         * @param vivoAdError
         */
        @Override
        public void onAdFailed(@NonNull VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError.getMsg());
            // There is no ad view to remove on failure, so this goes straight on.
            goToMainActivity();
        }

        //游戏内广告图片下载完成
        @Override
        public void onAdReady(@NonNull View view) {
            Log.d(TAG, "onAdReady");
            adView = view;
            showAd();
        }

        //游戏内广告展示点击回调
        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        //广告跳过回调
        @Override
        public void onAdSkip() {
            Log.d(TAG, "onAdSkip");
            // Clears the container and adView, so back handling and showAd no longer see an ad.
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToMainActivity();
        }

        //游戏内广告停留超时回调
        @Override
        public void onAdTimeOver() {
            Log.d(TAG, "onAdTimeOver");
            // Same cleanup and jump as onAdSkip.
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }
            goToMainActivity();
        }

    };

    /**
     * 初始化为竖版参数
     */
    private void initProtraitParams() {
        String positionId = "YOUR_VIVO_SPLASH_POSITION_ID";
        AdParams.Builder builder = new AdParams.Builder(positionId);
        // 5 * 1000 gives a 5000 ms fetch timeout.
        builder.setFetchTimeout(5 * 1000);
        //竖屏开屏
        builder.setSplashOrientation(1);
        adParams = builder.build();
    }

}
