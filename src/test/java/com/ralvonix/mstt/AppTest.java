/*
 * Robolectric tests drive the whole splash flow against the ad SDK stubs: start() sets up
 * SplashActivity and runs the main looper one simulated second so the ad queued during setup
 * reaches the container. Each test then acts (skip, waiting out the timer, going offline, clicking
 * the ad, back, destroy) and checks the container, the log and which activity was launched next.
 * offline() must come before start() or before onCreate is run again, because the stubs read
 * connectivity only inside init and loadAd.
 */
package com.ralvonix.mstt;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lnm.kbyymnq.vivo.R;
import com.umeng.commonsdk.UMConfigure;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<SplashActivity> splash;

    /**
     * With no active network, VivoAdManager.offline returns "no network", so both the stub init
     * and loadAd fail.
     */
    private void offline() {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /**
     * One second runs the posted ready() and its onAdShow post, yet stays below the stub's 5000 ms
     * time-over.
     */
    private ViewGroup start() {
        splash = Robolectric.buildActivity(SplashActivity.class).setup();
        idle(1);
        return splash.get().findViewById(R.id.container_splash_ad_view);
    }

    /**
     * Advances the main looper's clock, running every task posted or due within that span; for
     * example, 1 s in start() plus 4 s reaches the 5000 ms timer.
     */
    private void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private boolean logged(String tag, String msg) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(msg));
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each started activity is checked
     * once; with once, six more seconds let any pending timer fire before checking that nothing
     * else was launched.
     */
    private void assertGameOpened(boolean once) {
        assertEquals(UnityPlayerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
        if (once) {
            idle(6);
            assertNull(shadowOf(app).getNextStartedActivity());
        }
    }

    private void assertAdGoneAndGameOpenedOnce(ViewGroup container) {
        assertEquals(View.GONE, container.getVisibility());
        assertEquals(0, container.getChildCount());
        assertGameOpened(true);
    }

    @Test
    public void appStartInitialisesSdksAndLogsFailureWithoutNetwork() {
        // The application's onCreate already ran during Robolectric setup while the network was
        // available.
        assertTrue(logged("SDKInit", "suceess"));
        offline();
        ((MyAppInit) app).onCreate();
        // Running onCreate again after going offline repeats the SDK init, which now fails with
        // VivoAdError's toString text.
        assertTrue(logged("SDKInit", "failed: VivoAdError: no network"));
    }

    @Test
    public void splashShowsAdWithTitleAndDesc() {
        ViewGroup container = start();
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        // The stub ad is a vertical layout: child 0 is the title and description text, and child 1
        // is the skip button.
        TextView text = (TextView) ((ViewGroup) container.getChildAt(0)).getChildAt(0);
        assertEquals(app.getString(R.string.app_name) + "\n娱乐休闲首选游戏", text.getText().toString());
        assertTrue(logged(SplashActivity.TAG, "onAdShow"));
    }

    @Test
    public void splashInitialisesUmeng() {
        start();
        assertTrue(UMConfigure.getInitStatus());
    }

    @Test
    public void skipRemovesAdAndOpensGameOnce() {
        ViewGroup container = start();
        ((ViewGroup) container.getChildAt(0)).getChildAt(1).performClick();
        assertAdGoneAndGameOpenedOnce(container);
    }

    @Test
    public void timeOverRemovesAdAndOpensGameOnce() {
        ViewGroup container = start();
        // 1 s from start() plus these 4 s reach the stub's 5000 ms postDelayed, so onAdTimeOver
        // fires without any user action.
        idle(4);
        assertAdGoneAndGameOpenedOnce(container);
    }

    @Test
    public void adFailureOpensGame() {
        offline();
        start();
        // The stub calls onAdFailed synchronously inside loadAd, and the splash must still open
        // the game.
        assertTrue(logged(SplashActivity.TAG, "onAdFailed: no network"));
        assertGameOpened(true);
    }

    @Test
    public void returnAfterAdClickOpensGame() {
        // Clicking the ad root only reports onAdClick; pause followed by resume stands for leaving
        // for the ad and coming back.
        start().getChildAt(0).performClick();
        splash.pause();
        assertNull(shadowOf(app).getNextStartedActivity());
        splash.resume();
        assertTrue(logged(SplashActivity.TAG, "onAdClick"));
        assertGameOpened(false);
    }

    @Test
    public void backIsIgnored() {
        start();
        splash.get().onBackPressed();
        assertFalse(splash.get().isFinishing());
    }

    @Test
    public void destroyedAdFiresNoCallback() {
        start();
        // Destroying the activity is expected to cancel the ad's pending timer, so idling past 5 s
        // must launch nothing.
        splash.destroy();
        idle(6);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
