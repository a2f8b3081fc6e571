// Stand-in for Sophix's SophixApplication (com.taobao.sophix): the Application the manifest names. When the system runs
// its onCreate(), it hands over to the class its nested @SophixEntry names, as the hot-fix SDK does: it creates that
// Application on the same base context, puts it where the framework keeps the process's Application (ActivityThread,
// LoadedApk and, when running under Robolectric, RuntimeEnvironment and each activity it attaches) so that activities
// and getApplicationContext() see it, and runs its onCreate() once.
package com.taobao.sophix;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class SophixApplication extends Application {
    private static final String TAG = "SophixApplication";
    private Application realApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        if (realApplication != null) {
            return;
        }
        Class<? extends Application> entry = findEntry();
        if (entry == null) {
            return;
        }
        try {
            Application real = entry.getDeclaredConstructor().newInstance();
            Context base = getBaseContext();
            Method attach = Application.class.getDeclaredMethod("attach", Context.class);
            attach.setAccessible(true);
            attach.invoke(real, base);
            setField(base, "mOuterContext", real);
            Object loadedApk = getField(base, "mPackageInfo");
            if (loadedApk != null) {
                setField(loadedApk, "mApplication", real);
            }
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Object activityThread = activityThreadClass.getMethod("currentActivityThread").invoke(null);
            if (activityThread != null) {
                setField(activityThread, "mInitialApplication", real);
                @SuppressWarnings("unchecked")
                List<Application> all = (List<Application>) getField(activityThread, "mAllApplications");
                if (all != null) {
                    all.remove(this);
                    all.add(real);
                }
            }
            setRobolectricApplication(real);
            realApplication = real;
            real.onCreate();
            // Robolectric keeps this Application once onCreate() returns and attaches activities to it:
            // each activity is handed to the real one before its onCreate(), so that its callbacks see it
            registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
                @Override public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
                    try {
                        setField(activity, "mApplication", real);
                        setRobolectricApplication(real);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
                @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }
                @Override public void onActivityStarted(Activity activity) { }
                @Override public void onActivityResumed(Activity activity) { }
                @Override public void onActivityPaused(Activity activity) { }
                @Override public void onActivityStopped(Activity activity) { }
                @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
                @Override public void onActivityDestroyed(Activity activity) { }
            });
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "hand-over to " + entry.getName() + " failed", e);
            throw new IllegalStateException(e);
        }
    }

    private static void setRobolectricApplication(Application real) throws ReflectiveOperationException {
        try {
            Class.forName("org.robolectric.RuntimeEnvironment").getField("application").set(null, real);
        } catch (ClassNotFoundException notRobolectric) {
            // On a device the framework fields are all there is.
        }
    }

    private Class<? extends Application> findEntry() {
        for (Class<?> nested : getClass().getDeclaredClasses()) {
            SophixEntry entry = nested.getAnnotation(SophixEntry.class);
            if (entry != null) {
                return entry.value();
            }
        }
        return null;
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    private static Object getField(Object target, String name) throws ReflectiveOperationException {
        return field(target.getClass(), name).get(target);
    }

    private static void setField(Object target, String name, Object value) throws ReflectiveOperationException {
        field(target.getClass(), name).set(target, value);
    }
}
