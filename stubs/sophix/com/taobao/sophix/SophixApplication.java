// Stand-in for Sophix's SophixApplication (com.taobao.sophix): the Application the manifest names. When the system runs
// its onCreate(), it hands over to the class its nested @SophixEntry names, as the hot-fix SDK does: it creates that
// Application on the same base context, puts it where the framework keeps the process's Application (ActivityThread,
// LoadedApk and, when running under Robolectric, RuntimeEnvironment) so that activities and getApplicationContext()
// see it, and runs its onCreate() once.
package com.taobao.sophix;

import android.app.Application;
import android.content.Context;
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
            try {
                Class<?> runtime = Class.forName("org.robolectric.RuntimeEnvironment");
                runtime.getField("application").set(null, real);
            } catch (ClassNotFoundException notRobolectric) {
                // On a device the framework fields above are all there is.
            }
            realApplication = real;
            real.onCreate();
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "hand-over to " + entry.getName() + " failed", e);
            throw new IllegalStateException(e);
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
