// Stand-in for LoadSir's LoadService (com.kingja.loadsir.core): swaps its target view for the page of the callback class
// it is asked to show (inflated from that callback's layout, once per LoadService) and back to the target on showSuccess().
// A target inside a parent is wrapped in a frame that takes its place; a parentless target group shows the page as an
// extra child over its hidden children.
package com.kingja.loadsir.core;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.callback.SuccessCallback;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class LoadService<T> {
    private final View target;
    private final Context context;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, Callback> callbacks = new LinkedHashMap<>();
    private final Map<Class<? extends Callback>, View> pages = new HashMap<>();
    private final Map<View, Integer> hiddenVisibility = new HashMap<>();
    /** Where the pages go: the frame wrapping the target, or the parentless target itself. */
    private final ViewGroup host;
    private Class<? extends Callback> currentCallback = SuccessCallback.class;

    LoadService(Object target, Callback.OnReloadListener onReloadListener, LoadSir.Builder builder) {
        // Only a View target is accepted here, unlike LoadSir, which also registers an Activity by
        // wrapping the view inside its content frame.
        if (!(target instanceof View)) {
            throw new IllegalArgumentException("LoadSir target must be a View");
        }
        this.target = (View) target;
        this.context = this.target.getContext();
        this.onReloadListener = onReloadListener;
        for (Callback callback : builder.callbacks) {
            callbacks.put(callback.getClass(), callback);
        }
        ViewGroup parent = (ViewGroup) this.target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(this.target);
            ViewGroup.LayoutParams params = this.target.getLayoutParams();
            parent.removeView(this.target);
            FrameLayout frame = new FrameLayout(context);
            frame.addView(this.target, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            parent.addView(frame, index, params);
            host = frame;
        } else if (this.target instanceof ViewGroup) {
            host = (ViewGroup) this.target;
        } else {
            throw new IllegalArgumentException("LoadSir target must have a parent or be a ViewGroup");
        }
        if (builder.defaultCallback != SuccessCallback.class) {
            showCallback(builder.defaultCallback);
        }
    }

    private View page(Class<? extends Callback> callbackClass) {
        View page = pages.get(callbackClass);
        if (page == null) {
            Callback callback = callbacks.get(callbackClass);
            if (callback == null) {
                throw new IllegalArgumentException("The Callback (" + callbackClass + ") is nonexistent.");
            }
            page = LayoutInflater.from(context).inflate(callback.layoutId(), host, false);
            final View pageView = page;
            page.setOnClickListener(v -> {
                if (!callback.reloadEvent(context, pageView) && onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
            pages.put(callbackClass, page);
        }
        return page;
    }

    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        transport.order(context, page(callback));
        return this;
    }

    public void showSuccess() {
        showCallback(SuccessCallback.class);
    }

    public void showCallback(Class<? extends Callback> callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            target.post(() -> showCallback(callback));
            return;
        }
        if (callback == currentCallback) {
            return;
        }
        Callback previous = callbacks.get(currentCallback);
        View previousPage = pages.get(currentCallback);
        if (previousPage != null) {
            host.removeView(previousPage);
        }
        if (previous != null && currentCallback != SuccessCallback.class) {
            previous.onDetach();
        }
        currentCallback = callback;
        if (callback == SuccessCallback.class) {
            setContentShown(true);
            return;
        }
        View page = page(callback);
        setContentShown(false);
        host.addView(page, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        callbacks.get(callback).onAttach(context, page);
    }

    private void setContentShown(boolean shown) {
        if (host != target) {
            target.setVisibility(shown ? View.VISIBLE : View.INVISIBLE);
            return;
        }
        for (int i = 0; i < host.getChildCount(); i++) {
            View child = host.getChildAt(i);
            if (pages.containsValue(child)) {
                continue;
            }
            if (shown) {
                Integer before = hiddenVisibility.remove(child);
                if (before != null) {
                    child.setVisibility(before);
                }
            } else if (!hiddenVisibility.containsKey(child)) {
                hiddenVisibility.put(child, child.getVisibility());
                child.setVisibility(View.INVISIBLE);
            }
        }
    }

    public Class<? extends Callback> getCurrentCallback() {
        return currentCallback;
    }
}
