package com.pellefen.core;

import android.app.Activity;
import android.app.Instrumentation;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import java.util.ArrayList;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * A Robolectric plug-in (named in META-INF/services): before each test's application starts, the
 * screens that the test before left open are closed (paused and destroyed; not stopped, which would mark
 * the app as gone to the background in the new test's settings), so that their observers, view models and
 * lists don't hear or answer a later test's events.
 */
public final class LeftOpenScreens implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        ActivityLifecycleMonitor before;
        try {
            before = ActivityLifecycleMonitorRegistry.getInstance();   // still the test before's
        } catch (IllegalStateException firstTest) {
            return;
        }
        Instrumentation closer = new Instrumentation();
        for (Stage stage : new Stage[] {Stage.RESUMED, Stage.PAUSED, Stage.STARTED, Stage.RESTARTED, Stage.STOPPED, Stage.CREATED}) {
            for (Activity screen : new ArrayList<>(before.getActivitiesInStage(stage))) {
                try {
                    if (stage == Stage.RESUMED) closer.callActivityOnPause(screen);
                    closer.callActivityOnDestroy(screen);
                } catch (Exception e) {
                    System.err.println("a screen left open could not be closed: " + e);
                }
            }
        }
    }
}
