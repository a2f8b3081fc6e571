/*
 * Binds the activity_new_home layout, whose root is a FrameLayout, to five typed fields: adView as
 * the app's HomeADVideoWidget, blurNavBg as a RealtimeBlurView, contentView, navView as a
 * BottomNavigationView, and noReadNum. The inflate overloads inflate the layout and delegate to
 * bind, which looks up the views by ID in that order. It builds the instance only when all five
 * exist and throws for the first one that is absent.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.HomeADVideoWidget;

public final class ActivityNewHomeBinding implements ViewBinding {
    /**
     * Typed FrameLayout, unlike the ConstraintLayout roots of the other bindings in this package;
     * getRoot returns this type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final HomeADVideoWidget adView;

    @NonNull
    public final RealtimeBlurView blurNavBg;

    @NonNull
    public final ConstraintLayout contentView;

    @NonNull
    public final BottomNavigationView navView;

    @NonNull
    public final TextView noReadNum;

    private ActivityNewHomeBinding(@NonNull FrameLayout rootView, @NonNull HomeADVideoWidget adView,
            @NonNull RealtimeBlurView blurNavBg, @NonNull ConstraintLayout contentView,
            @NonNull BottomNavigationView navView, @NonNull TextView noReadNum) {
        this.rootView = rootView;
        this.adView = adView;
        this.blurNavBg = blurNavBg;
        this.contentView = contentView;
        this.navView = navView;
        this.noReadNum = noReadNum;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout root, not the parent, is returned and handed to
        // bind.
        View root = inflater.inflate(R.layout.activity_new_home, parent, false);
        // A true attachToParent needs a non-null parent for addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewHomeBinding bind(@NonNull View rootView) {
        // Holds the current lookup's ID so that a break leaves it naming the missing view.
        int id;
        // Example: if adView and blurNavBg are found but contentView is not, the break leaves id
        // at R.id.contentView, and navView and noReadNum are not searched.
        missingId: {
            id = R.id.adView;
            // adView's type is the app's own widget class, so a view with this ID of any other
            // class fails with ClassCastException on assignment.
            HomeADVideoWidget adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.blur_nav_bg;
            RealtimeBlurView blurNavBg = ViewBindings.findChildViewById(rootView, id);
            if (blurNavBg == null) {
                break missingId;
            }

            id = R.id.contentView;
            ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.nav_view;
            BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
            if (navView == null) {
                break missingId;
            }

            id = R.id.noReadNum;
            TextView noReadNum = ViewBindings.findChildViewById(rootView, id);
            if (noReadNum == null) {
                break missingId;
            }

            // The layout root must be a FrameLayout for this cast to succeed.
            return new ActivityNewHomeBinding((FrameLayout) rootView, adView, blurNavBg,
                    contentView, navView, noReadNum);
        }
        // Resolves the missing ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
