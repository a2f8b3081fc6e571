/*
 * Holds typed references to the views of the activity_feedbacklist layout, so callers use fields
 * instead of repeated id lookups. Either inflate overload builds the view tree from that layout
 * and passes its root to bind. bind resolves every required id in a fixed order and either returns
 * a fully populated instance or throws, naming the first id it could not find. The instance holds
 * nothing but these references, all set once in the private constructor, and the root must be a
 * ConstraintLayout. The title bar is not exposed as a raw view but as a nested
 * BaseTitleBarBinding, wrapped around the view found under its id.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.start.BaseRatingBar;

/**
 * 评价列表
 */
public final class ActivityFeedbacklistBinding implements ViewBinding {
    /**
     * Backs getRoot. It is the same view object that was passed to bind, cast to ConstraintLayout,
     * and it contains every view held by the other fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Unlike every other field this is a binding, not a view, so views inside the title bar are
     * reached through it rather than through this class.
     */
    @NonNull
    public final BaseTitleBarBinding baseTitleBar;

    @NonNull
    public final RecyclerView bodyRV;

    @NonNull
    public final BaseRatingBar designSchemeSatisfactionStar;

    @NonNull
    public final TextView designSchemeSatisfactionTip;

    @NonNull
    public final TextView designSchemeSatisfactionTv;

    @NonNull
    public final ConstraintLayout newStartContent;

    @NonNull
    public final BannerViewPager newStartScroll;

    @NonNull
    public final TextView noDataTV;

    @NonNull
    public final BaseRatingBar punctualitySatisfactionStar;

    @NonNull
    public final TextView punctualitySatisfactionTip;

    @NonNull
    public final TextView punctualitySatisfactionTv;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final ConstraintLayout starCl;

    /**
     * Backed by the resource id star_content, not starContent; look for the underscored name when
     * editing the layout.
     */
    @NonNull
    public final ConstraintLayout starContent;

    @NonNull
    public final FrameLayout starRootFl;

    /**
     * Typed only as View, so bind accepts any kind of view under this id.
     */
    @NonNull
    public final View starVV;

    @NonNull
    public final BaseRatingBar teamServiceSatisfactionStar;

    @NonNull
    public final TextView teamServiceSatisfactionTip;

    @NonNull
    public final TextView teamServiceSatisfactionTv;

    @NonNull
    public final TextView textContent;

    @NonNull
    public final ScrollView textContentSV;

    /**
     * Private, so instances exist only through bind, directly or via inflate, and that path has
     * already checked each argument for null.
     */
    private ActivityFeedbacklistBinding(@NonNull ConstraintLayout rootView,
            @NonNull BaseTitleBarBinding baseTitleBar, @NonNull RecyclerView bodyRV,
            @NonNull BaseRatingBar designSchemeSatisfactionStar,
            @NonNull TextView designSchemeSatisfactionTip,
            @NonNull TextView designSchemeSatisfactionTv,
            @NonNull ConstraintLayout newStartContent, @NonNull BannerViewPager newStartScroll,
            @NonNull TextView noDataTV, @NonNull BaseRatingBar punctualitySatisfactionStar,
            @NonNull TextView punctualitySatisfactionTip,
            @NonNull TextView punctualitySatisfactionTv,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ConstraintLayout starCl,
            @NonNull ConstraintLayout starContent, @NonNull FrameLayout starRootFl,
            @NonNull View starVV, @NonNull BaseRatingBar teamServiceSatisfactionStar,
            @NonNull TextView teamServiceSatisfactionTip,
            @NonNull TextView teamServiceSatisfactionTv, @NonNull TextView textContent,
            @NonNull ScrollView textContentSV) {
        this.rootView = rootView;
        this.baseTitleBar = baseTitleBar;
        this.bodyRV = bodyRV;
        this.designSchemeSatisfactionStar = designSchemeSatisfactionStar;
        this.designSchemeSatisfactionTip = designSchemeSatisfactionTip;
        this.designSchemeSatisfactionTv = designSchemeSatisfactionTv;
        this.newStartContent = newStartContent;
        this.newStartScroll = newStartScroll;
        this.noDataTV = noDataTV;
        this.punctualitySatisfactionStar = punctualitySatisfactionStar;
        this.punctualitySatisfactionTip = punctualitySatisfactionTip;
        this.punctualitySatisfactionTv = punctualitySatisfactionTv;
        this.smartRefreshLayout = smartRefreshLayout;
        this.starCl = starCl;
        this.starContent = starContent;
        this.starRootFl = starRootFl;
        this.starVV = starVV;
        this.teamServiceSatisfactionStar = teamServiceSatisfactionStar;
        this.teamServiceSatisfactionTip = teamServiceSatisfactionTip;
        this.teamServiceSatisfactionTv = teamServiceSatisfactionTv;
        this.textContent = textContent;
        this.textContentSV = textContentSV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflater has nothing to build LayoutParams from, and the root's
     * own layout_ attributes take effect only once the view is later added to a parent.
     */
    @NonNull
    public static ActivityFeedbacklistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityFeedbacklistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, because inflating with true would return parent
        // rather than the layout root and bind would then search the wrong tree. Passing parent
        // still lets the inflater create matching LayoutParams for the root.
        View root = inflater.inflate(R.layout.activity_feedbacklist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional addView, so if a lookup fails the root stays attached to
        // parent when the exception propagates.
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout whose tree holds every id below with a matching view
     * type. A missing id throws NullPointerException. A view of the wrong type under an id throws
     * ClassCastException at the typed assignment, and a root of the wrong type throws at the
     * constructor call.
     */
    @NonNull
    public static ActivityFeedbacklistBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a missing view is reported by its resource name.
        int id;
        // Any null lookup breaks out of this labeled block straight to the throw below, with id
        // still holding the failing resource. Only the return at the end of the block avoids the
        // throw, so checking stops at the first missing id.
        missingId: {
            id = R.id.baseTitleBar;
            View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (baseTitleBar == null) {
                break missingId;
            }
            // Wrapped as soon as it is found, before the next lookup runs, so anything thrown by
            // BaseTitleBarBinding.bind surfaces ahead of a missing id later in this list.
            BaseTitleBarBinding binding_baseTitleBar = BaseTitleBarBinding.bind(baseTitleBar);

            id = R.id.bodyRV;
            RecyclerView bodyRV = ViewBindings.findChildViewById(rootView, id);
            if (bodyRV == null) {
                break missingId;
            }

            id = R.id.designSchemeSatisfactionStar;
            BaseRatingBar designSchemeSatisfactionStar = ViewBindings.findChildViewById(rootView, id);
            if (designSchemeSatisfactionStar == null) {
                break missingId;
            }

            id = R.id.designSchemeSatisfactionTip;
            TextView designSchemeSatisfactionTip = ViewBindings.findChildViewById(rootView, id);
            if (designSchemeSatisfactionTip == null) {
                break missingId;
            }

            id = R.id.designSchemeSatisfactionTv;
            TextView designSchemeSatisfactionTv = ViewBindings.findChildViewById(rootView, id);
            if (designSchemeSatisfactionTv == null) {
                break missingId;
            }

            id = R.id.newStartContent;
            ConstraintLayout newStartContent = ViewBindings.findChildViewById(rootView, id);
            if (newStartContent == null) {
                break missingId;
            }

            id = R.id.newStartScroll;
            BannerViewPager newStartScroll = ViewBindings.findChildViewById(rootView, id);
            if (newStartScroll == null) {
                break missingId;
            }

            id = R.id.noDataTV;
            TextView noDataTV = ViewBindings.findChildViewById(rootView, id);
            if (noDataTV == null) {
                break missingId;
            }

            id = R.id.punctualitySatisfactionStar;
            BaseRatingBar punctualitySatisfactionStar = ViewBindings.findChildViewById(rootView, id);
            if (punctualitySatisfactionStar == null) {
                break missingId;
            }

            id = R.id.punctualitySatisfactionTip;
            TextView punctualitySatisfactionTip = ViewBindings.findChildViewById(rootView, id);
            if (punctualitySatisfactionTip == null) {
                break missingId;
            }

            id = R.id.punctualitySatisfactionTv;
            TextView punctualitySatisfactionTv = ViewBindings.findChildViewById(rootView, id);
            if (punctualitySatisfactionTv == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.starCl;
            ConstraintLayout starCl = ViewBindings.findChildViewById(rootView, id);
            if (starCl == null) {
                break missingId;
            }

            // This is the only id in this method spelled with an underscore, and it maps to the
            // camel-case field starContent.
            id = R.id.star_content;
            ConstraintLayout starContent = ViewBindings.findChildViewById(rootView, id);
            if (starContent == null) {
                break missingId;
            }

            id = R.id.starRootFl;
            FrameLayout starRootFl = ViewBindings.findChildViewById(rootView, id);
            if (starRootFl == null) {
                break missingId;
            }

            id = R.id.starVV;
            View starVV = ViewBindings.findChildViewById(rootView, id);
            if (starVV == null) {
                break missingId;
            }

            id = R.id.teamServiceSatisfactionStar;
            BaseRatingBar teamServiceSatisfactionStar = ViewBindings.findChildViewById(rootView, id);
            if (teamServiceSatisfactionStar == null) {
                break missingId;
            }

            id = R.id.teamServiceSatisfactionTip;
            TextView teamServiceSatisfactionTip = ViewBindings.findChildViewById(rootView, id);
            if (teamServiceSatisfactionTip == null) {
                break missingId;
            }

            id = R.id.teamServiceSatisfactionTv;
            TextView teamServiceSatisfactionTv = ViewBindings.findChildViewById(rootView, id);
            if (teamServiceSatisfactionTv == null) {
                break missingId;
            }

            id = R.id.textContent;
            TextView textContent = ViewBindings.findChildViewById(rootView, id);
            if (textContent == null) {
                break missingId;
            }

            id = R.id.textContentSV;
            ScrollView textContentSV = ViewBindings.findChildViewById(rootView, id);
            if (textContentSV == null) {
                break missingId;
            }

            // Reached only when all 21 lookups returned non-null. The cast comes last, so a root
            // that is not a ConstraintLayout is reported only after every id has been found.
            return new ActivityFeedbacklistBinding((ConstraintLayout) rootView, binding_baseTitleBar,
                    bodyRV, designSchemeSatisfactionStar, designSchemeSatisfactionTip,
                    designSchemeSatisfactionTv, newStartContent, newStartScroll, noDataTV,
                    punctualitySatisfactionStar, punctualitySatisfactionTip,
                    punctualitySatisfactionTv, smartRefreshLayout, starCl, starContent, starRootFl,
                    starVV, teamServiceSatisfactionStar, teamServiceSatisfactionTip,
                    teamServiceSatisfactionTv, textContent, textContentSV);
        }
        // getResourceName gives the package:type/entry form. For example, if bodyRV is absent, id
        // was last set to R.id.bodyRV and the message ends with id/bodyRV. Only that first missing
        // id is reported, even when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
