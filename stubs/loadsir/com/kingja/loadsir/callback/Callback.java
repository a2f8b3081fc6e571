// Stand-in for LoadSir's Callback (com.kingja.loadsir.callback): one state page (loading, empty, error ...) given by the
// layout onCreateView() returns. A tap on the page goes to the reload listener unless onReloadEvent() handles it.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public abstract class Callback {
    protected abstract int onCreateView();

    /** Returns true when the tap is handled here and the reload listener is not to be called. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    /** The page was put on screen. */
    public void onAttach(Context context, View view) {
    }

    /** The page was taken off screen. */
    public void onDetach() {
    }

    public int layoutId() {
        return onCreateView();
    }

    public boolean reloadEvent(Context context, View view) {
        return onReloadEvent(context, view);
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
