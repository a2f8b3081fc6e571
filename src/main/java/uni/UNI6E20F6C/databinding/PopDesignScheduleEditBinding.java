/*
 * Binds the pop_design_schedule_edit layout's child views to typed, final fields so callers can
 * use them without their own lookups. The inflate methods build the view tree and pass its root to
 * bind, and bind can also be called on a root the caller already has. bind checks five child views
 * in a fixed order and either returns a fully filled holder or throws for the first view it cannot
 * find.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhy.view.flowlayout.TagFlowLayout;

import uni.UNI6E20F6C.R;

public final class PopDesignScheduleEditBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText bodyET;

    @NonNull
    public final TextView popOkBtn;

    @NonNull
    public final FrameLayout popxBtn;

    @NonNull
    public final TagFlowLayout styleListFL;

    @NonNull
    public final TextView titleTv;

    /**
     * Private, so instances come only from bind, after every view passed here has been found
     * non-null.
     */
    private PopDesignScheduleEditBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText bodyET, @NonNull TextView popOkBtn, @NonNull FrameLayout popxBtn,
            @NonNull TagFlowLayout styleListFL, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.bodyET = bodyET;
        this.popOkBtn = popOkBtn;
        this.popxBtn = popxBtn;
        this.styleListFL = styleListFL;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopDesignScheduleEditBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params from the XML are not applied and nothing
        // is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopDesignScheduleEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is done by hand below, so
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.pop_design_schedule_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopDesignScheduleEditBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it holds the first id not found; with
        // bodyET present and popOkBtn missing, the message names popOkBtn.
        missingId: {
            id = R.id.bodyET;
            EditText bodyET = ViewBindings.findChildViewById(rootView, id);
            if (bodyET == null) {
                break missingId;
            }

            id = R.id.popOkBtn;
            TextView popOkBtn = ViewBindings.findChildViewById(rootView, id);
            if (popOkBtn == null) {
                break missingId;
            }

            id = R.id.popxBtn;
            FrameLayout popxBtn = ViewBindings.findChildViewById(rootView, id);
            if (popxBtn == null) {
                break missingId;
            }

            id = R.id.styleListFL;
            TagFlowLayout styleListFL = ViewBindings.findChildViewById(rootView, id);
            if (styleListFL == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new PopDesignScheduleEditBinding((ConstraintLayout) rootView, bodyET, popOkBtn,
                    popxBtn, styleListFL, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
