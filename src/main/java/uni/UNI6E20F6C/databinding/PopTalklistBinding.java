/*
 * Binds the pop_talklist layout: a ConstraintLayout root with two RecyclerViews, four TextViews
 * and a SmartRefreshLayout. The inflate overloads create the view tree and hand it to bind, and
 * bind can also be called on a view that was inflated elsewhere. bind resolves all seven children
 * in a fixed order and, if any is absent, throws instead of returning a partial binding. All
 * references are final and set in the private constructor, which only bind calls.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

public final class PopTalklistBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * lRV and rRV are separate RecyclerViews with their own IDs, so each needs its own adapter and
     * layout manager from the caller.
     */
    @NonNull
    public final RecyclerView lRV;

    /**
     * noTalkBtn, okBtn and resettingBtn are TextViews, not Buttons, so only TextView methods are
     * available on them.
     */
    @NonNull
    public final TextView noTalkBtn;

    @NonNull
    public final TextView okBtn;

    @NonNull
    public final RecyclerView rRV;

    @NonNull
    public final TextView resettingBtn;

    /**
     * The SmartRefreshLayout type comes from the refresh library imported above, so bind needs
     * that class on the classpath to resolve this child.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView talkPopTitleTV;

    private PopTalklistBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView lRV,
            @NonNull TextView noTalkBtn, @NonNull TextView okBtn, @NonNull RecyclerView rRV,
            @NonNull TextView resettingBtn, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull TextView talkPopTitleTV) {
        this.rootView = rootView;
        this.lRV = lRV;
        this.noTalkBtn = noTalkBtn;
        this.okBtn = okBtn;
        this.rRV = rRV;
        this.resettingBtn = resettingBtn;
        this.smartRefreshLayout = smartRefreshLayout;
        this.talkPopTitleTV = talkPopTitleTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopTalklistBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopTalklistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. When attachToParent is true, the view is added with
        // addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.pop_talklist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopTalklistBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so after a break it holds the ID that failed, and the
        // code after the block reports that one ID.
        missingId: {
            id = R.id.lRV;
            RecyclerView lRV = ViewBindings.findChildViewById(rootView, id);
            if (lRV == null) {
                break missingId;
            }

            id = R.id.noTalkBtn;
            TextView noTalkBtn = ViewBindings.findChildViewById(rootView, id);
            if (noTalkBtn == null) {
                break missingId;
            }

            id = R.id.okBtn;
            TextView okBtn = ViewBindings.findChildViewById(rootView, id);
            if (okBtn == null) {
                break missingId;
            }

            id = R.id.rRV;
            RecyclerView rRV = ViewBindings.findChildViewById(rootView, id);
            if (rRV == null) {
                break missingId;
            }

            id = R.id.resettingBtn;
            TextView resettingBtn = ViewBindings.findChildViewById(rootView, id);
            if (resettingBtn == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            // findChildViewById returns a generic type that Java casts to the declared variable
            // type, so a view of another class under this ID throws ClassCastException rather than
            // returning null.
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.talkPopTitleTV;
            TextView talkPopTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (talkPopTitleTV == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view. The cast requires the layout root
            // to be a ConstraintLayout.
            return new PopTalklistBinding((ConstraintLayout) rootView, lRV, noTalkBtn, okBtn, rRV,
                    resettingBtn, smartRefreshLayout, talkPopTitleTV);
        }
        // The message is built from the resource name of the first missing ID, e.g.
        // "package:id/okBtn" when okBtn is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
