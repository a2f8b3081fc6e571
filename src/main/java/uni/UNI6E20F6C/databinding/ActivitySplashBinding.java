/*
 * Wraps the activity_splash layout, whose only bound view is its own ConstraintLayout root, so
 * bind does no child lookups and never reports a missing view.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import uni.UNI6E20F6C.R;

/**
 * Binding wrapper for the splash activity layout.
 */
public final class ActivitySplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout layoutSplash;

    private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout layoutSplash) {
        this.rootView = rootView;
        this.layoutSplash = layoutSplash;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // A null root fails here with a NullPointerException whose message is rootView.
        Objects.requireNonNull(rootView, "rootView");
        // The root itself is layoutSplash, so rootView and layoutSplash hold the same object; a
        // root of any other type throws ClassCastException.
        ConstraintLayout layoutSplash = (ConstraintLayout) rootView;
        return new ActivitySplashBinding(layoutSplash,
                layoutSplash);
    }
}
