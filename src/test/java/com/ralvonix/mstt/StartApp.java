/*
 * Finds the launcher activity through the package manager's launch intent and builds it by
 * reflection, so it follows whatever the manifest declares instead of naming SplashActivity. Six
 * simulated seconds cover the stub ad's 5000 ms time-over, so the handover to the next activity
 * shows up in the printed output.
 */
package com.ralvonix.mstt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as Android would (here Robolectric) and prints its log; no test. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        shadowOf(app.getMainLooper()).idleFor(Duration.ofSeconds(6));
        ShadowLog.getLogs().forEach(l -> System.out.println(l.tag + ": " + l.msg));
        System.out.println("Opened: " + shadowOf(app).getNextStartedActivity());
    }
}
