// Stand-in for ToastUtils (com.hjq.toast): shows a text as a toast, in the set layout (its TextView, or the one with id
// android:id/message, gets the text) at the set gravity.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

public class ToastUtils {
    private static int layoutId;
    private static Integer gravity;
    private static int xOffset;
    private static int yOffset;

    private ToastUtils() {
    }

    public static void setView(int id) {
        layoutId = id;
    }

    public static void setGravity(int g) {
        setGravity(g, 0, 0);
    }

    public static void setGravity(int g, int x, int y) {
        gravity = g;
        xOffset = x;
        yOffset = y;
    }

    public static void show(CharSequence text) {
        Context context = application();
        if (context == null) {
            return;
        }
        Runnable show = () -> {
            Toast toast;
            if (layoutId != 0) {
                toast = new Toast(context);
                View view = LayoutInflater.from(context).inflate(layoutId, null);
                TextView message = view.findViewById(android.R.id.message);
                if (message == null) {
                    message = findText(view);
                }
                if (message != null) {
                    message.setText(text);
                }
                toast.setView(view);
                toast.setDuration(Toast.LENGTH_SHORT);
            } else {
                toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
            }
            if (gravity != null) {
                toast.setGravity(gravity, xOffset, yOffset);
            }
            toast.show();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * This stub looks up the process's Application by reflection, so show() works without the
     * library's init(Application) call. When the lookup fails, show() silently shows nothing.
     */
    private static Context application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
