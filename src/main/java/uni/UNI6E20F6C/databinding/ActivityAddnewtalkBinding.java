/*
 * Wraps the views of the activity_addnewtalk layout in one object whose public final fields hold
 * direct references, so callers need no repeated lookups. A caller either inflates the layout
 * through one of the inflate overloads, which both end in bind, or hands an already inflated root
 * straight to bind. bind casts the root to ConstraintLayout, then looks up nine child views by
 * resource ID in a fixed order and stops at the first one that is absent, turning it into a
 * NullPointerException that names the ID. Once built, the object holds no state beyond these
 * references.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.ui.upload.UploadView;

public final class ActivityAddnewtalkBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the very same object that is also stored in allrl, because bind
     * passes one root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout allrl;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final TextView okBtn;

    @NonNull
    public final View popBgV;

    @NonNull
    public final View talkBtn;

    @NonNull
    public final TextView talkTV;

    @NonNull
    public final EditText titleET;

    @NonNull
    public final TextView titleTV;

    @NonNull
    public final UploadView upView;

    private ActivityAddnewtalkBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout allrl,
            @NonNull View line2, @NonNull View line3, @NonNull TextView okBtn, @NonNull View popBgV,
            @NonNull View talkBtn, @NonNull TextView talkTV, @NonNull EditText titleET,
            @NonNull TextView titleTV, @NonNull UploadView upView) {
        this.rootView = rootView;
        this.allrl = allrl;
        this.line2 = line2;
        this.line3 = line3;
        this.okBtn = okBtn;
        this.popBgV = popBgV;
        this.talkBtn = talkBtn;
        this.talkTV = talkTV;
        this.titleET = titleET;
        this.titleTV = titleTV;
        this.upView = upView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddnewtalkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddnewtalkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false even when the caller asks to attach, so parent only
        // supplies layout parameters here; the explicit addView below does the attaching, and it
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_addnewtalk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddnewtalkBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The root itself serves as allrl; a root that is not a ConstraintLayout fails here
            // with ClassCastException before any child lookup runs.
            ConstraintLayout allrl = (ConstraintLayout) rootView;

            // Each step stores the ID in id before its lookup, so after a break id still names the
            // view that was not found; for example, if line2 is found but line3 is not, id is
            // R.id.line3 at the break and none of the later views are looked up.
            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line3;
            View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.okBtn;
            TextView okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.popBgV;
            View popBgV = ViewBindings.findChildViewById(rootView, id);
            if (popBgV == null) {
                break missingId;
            }

            id = R.id.talkBtn;
            View talkBtn = ViewBindings.findChildViewById(rootView, id);
            if (talkBtn == null) {
                break missingId;
            }

            id = R.id.talkTV;
            TextView talkTV = ViewBindings.findChildViewById(rootView, id);
            if (talkTV == null) {
                break missingId;
            }

            id = R.id.titleET;
            EditText titleET = ViewBindings.findChildViewById(rootView, id);
            if (titleET == null) {
                break missingId;
            }

            id = R.id.titleTV;
            TextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            id = R.id.upView;
            UploadView upView = ViewBindings.findChildViewById(rootView, id);
            if (upView == null) {
                break missingId;
            }

            return new ActivityAddnewtalkBinding((ConstraintLayout) rootView, allrl, line2, line3,
                    okBtn, popBgV, talkBtn, talkTV, titleET, titleTV, upView);
        }
        // Reached only through a break; turns the recorded ID into its full package:type/entry
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
