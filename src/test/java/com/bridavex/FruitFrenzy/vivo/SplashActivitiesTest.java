/*
 * Robolectric tests for the two splash activities and the application class, driven on the main
 * looper. Each test builds an activity and lets the stub ads' delayed answers run by moving the
 * main looper's clock on. It then checks through the activity's shadow which activity was started
 * next, if any. The SDK-init test sets the static flag shared by the whole process before it
 * starts, since that flag outlives any single activity.
 */
package com.bridavex.FruitFrenzy.vivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivitiesTest {

    /**
     * Runs every main-looper post due within 5000 ms; the stub ads post their no-ad or failed
     * answer after the fetch timeout.
     */
    private static void passFetchTimeout() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
    }

    /**
     * The shadow hands out each started intent once, so a second check on the same activity sees
     * none.
     */
    private static void assertHandedOff(Activity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void sdksInitOncePerProcessAndMissedOrdersAreLogged() {
        // Clears the static flag first so that an earlier test in the same process cannot leave it
        // set.
        MyApplication.isSdkInit = false;
        Robolectric.buildActivity(SplashActivity.class).setup();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertSame(RuntimeEnvironment.getApplication(), MyApplication.myApp);
        assertTrue(MyApplication.isSdkInit);
        // Two splash setups but one SDKInit log entry means the second setup skipped the SDK init.
        assertEquals(1, ShadowLog.getLogsForTag("SDKInit").size());

        MyApplication.mMissOrderEventHandler.onMissOrders(Arrays.asList("A1", "B2"));
        // The handler logs one line per order in list order, so entry 1 belongs to B2.
        assertEquals("missed order: B2", ShadowLog.getLogsForTag("MyApplication").get(1).msg);
    }

    @Test
    public void launcherSplashHandsOffWhenThereIsNoAd() {
        Context app = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the manifest, so this also checks that SplashActivity is
        // the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        passFetchTimeout();
        assertHandedOff(splash);
    }

    @Test
    public void splashNoAdWhilePausedWaitsForTheNextResume() {
        ActivityController<SplashActivity> controller =
                Robolectric.buildActivity(SplashActivity.class).setup().pause();
        passFetchTimeout();
        // The no-ad answer arrived while paused, so nothing may start until the next resume.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.resume();
        assertHandedOff(controller.get());
    }

    @Test
    public void splashSwallowsBack() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Back is swallowed; the splash stays open and the handoff still comes from the ad flow.
        splash.onBackPressed();
        assertFalse(splash.isFinishing());
    }

    @Test
    public void unifiedSplashHandsOffWhenTheAdFails() {
        UnifiedSplashPortraitActivity splash =
                Robolectric.buildActivity(UnifiedSplashPortraitActivity.class).setup().get();
        passFetchTimeout();
        assertHandedOff(splash);
    }

    @Test
    public void unifiedAdViewShowsInTheContainerHoldsBackAndGoesOnSkip() throws Exception {
        UnifiedSplashPortraitActivity splash =
                Robolectric.buildActivity(UnifiedSplashPortraitActivity.class).setup().get();
        // The stub ad never reports a ready ad or a skip, so the private listener is read by
        // reflection to call those callbacks directly.
        Field field = UnifiedSplashPortraitActivity.class.getDeclaredField("unifiedVivoSplashAdListener");
        field.setAccessible(true);
        UnifiedVivoSplashAdListener listener = (UnifiedVivoSplashAdListener) field.get(splash);
        ViewGroup container = splash.findViewById(R.id.container_splash_ad_view);
        View adView = new View(splash);

        // A ready ad view must be added to the splash container, and back must not close the
        // screen while it shows.
        listener.onAdReady(adView);
        assertSame(container, adView.getParent());
        splash.onBackPressed();
        assertFalse(splash.isFinishing());

        // A skip must empty the container before handing off.
        listener.onAdSkip();
        assertEquals(0, container.getChildCount());
        assertHandedOff(splash);
    }

    @Test
    public void unifiedResumeAfterPauseGoesToMain() {
        ActivityController<UnifiedSplashPortraitActivity> controller =
                Robolectric.buildActivity(UnifiedSplashPortraitActivity.class).setup().pause().resume();
        assertHandedOff(controller.get());
    }

    @Test
    public void unifiedDestroyCancelsTheAdAnswer() {
        ActivityController<UnifiedSplashPortraitActivity> controller =
                Robolectric.buildActivity(UnifiedSplashPortraitActivity.class).setup().pause().stop().destroy();
        passFetchTimeout();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
