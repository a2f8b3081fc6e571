/*
 * Keeps typed references to the views of the activity_show_pic_detail layout, including two nested
 * bindings for included sub-layouts, so screen code reaches every required view through one
 * object. Either inflate overload builds the tree from R.layout.activity_show_pic_detail and
 * passes its root to bind, which checks each ID one by one. For the two included layouts, bind
 * immediately wraps the found view in BottomSheetShowPicDetailBinding or Error10001LayoutBinding.
 * The private constructor runs only when every lookup has succeeded; otherwise bind throws, naming
 * the first missing ID. getRoot hands back the root that bind received.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;

import uni.UNI6E20F6C.R;

/**
 * Holds twenty-one public final fields: nineteen view references and two nested bindings, all set
 * once by the constructor.
 */
public final class ActivityShowPicDetailBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout and returned unchanged by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backBlackIV;

    @NonNull
    public final ImageView backIV;

    /**
     * Declared as ImageView, so whatever view carries R.id.bannerViewpager must be an ImageView or
     * subclass, or bind fails with a ClassCastException.
     */
    @NonNull
    public final ImageView bannerViewpager;

    /**
     * Typed as RealtimeBlurView from the com.github.mmin18 widget library, so that library must be
     * on the classpath for this class to load, and the layout must use that view under
     * R.id.blurIVBg.
     */
    @NonNull
    public final RealtimeBlurView blurIVBg;

    @NonNull
    public final CoordinatorLayout bottomCDL;

    /**
     * The ConstraintLayout with ID bottomSheet. It is distinct from bottomSheetLayout below, which
     * is a different view holding an included layout.
     */
    @NonNull
    public final ConstraintLayout bottomSheet;

    /**
     * Not a view but a binding built over the view found under R.id.bottomSheetLayout; the inner
     * views are reached through its own fields.
     */
    @NonNull
    public final BottomSheetShowPicDetailBinding bottomSheetLayout;

    /**
     * collectBIV and collectBNumTV form a second set beside collectIV and collectNumTV. All four
     * are separate required views, as are the backIV/backBlackIV and shareIconIV/shareIconBlackIV
     * pairs.
     */
    @NonNull
    public final ImageView collectBIV;

    @NonNull
    public final TextView collectBNumTV;

    @NonNull
    public final ImageView collectIV;

    @NonNull
    public final TextView collectNumTV;

    /**
     * Binding over the view under R.id.errorLayout, built in the same way as bottomSheetLayout.
     */
    @NonNull
    public final Error10001LayoutBinding errorLayout;

    @NonNull
    public final ImageView likeIV;

    @NonNull
    public final TextView likeNumTV;

    @NonNull
    public final View line1;

    @NonNull
    public final ImageView shareIconBlackIV;

    @NonNull
    public final ImageView shareIconIV;

    @NonNull
    public final TextView timeTV;

    @NonNull
    public final TextView titleTV;

    /**
     * topBarCSL1 and topBarCSL2 are two separate ConstraintLayouts; both must be present for bind
     * to succeed.
     */
    @NonNull
    public final ConstraintLayout topBarCSL1;

    @NonNull
    public final ConstraintLayout topBarCSL2;

    /**
     * Private, so only bind creates instances, and only once all twenty-one references have been
     * found or built.
     */
    private ActivityShowPicDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBlackIV,
            @NonNull ImageView backIV, @NonNull ImageView bannerViewpager, @NonNull RealtimeBlurView blurIVBg,
            @NonNull CoordinatorLayout bottomCDL, @NonNull ConstraintLayout bottomSheet,
            @NonNull BottomSheetShowPicDetailBinding bottomSheetLayout, @NonNull ImageView collectBIV,
            @NonNull TextView collectBNumTV, @NonNull ImageView collectIV, @NonNull TextView collectNumTV,
            @NonNull Error10001LayoutBinding errorLayout, @NonNull ImageView likeIV, @NonNull TextView likeNumTV,
            @NonNull View line1, @NonNull ImageView shareIconBlackIV, @NonNull ImageView shareIconIV,
            @NonNull TextView timeTV, @NonNull TextView titleTV, @NonNull ConstraintLayout topBarCSL1,
            @NonNull ConstraintLayout topBarCSL2) {
        this.rootView = rootView;
        this.backBlackIV = backBlackIV;
        this.backIV = backIV;
        this.bannerViewpager = bannerViewpager;
        this.blurIVBg = blurIVBg;
        this.bottomCDL = bottomCDL;
        this.bottomSheet = bottomSheet;
        this.bottomSheetLayout = bottomSheetLayout;
        this.collectBIV = collectBIV;
        this.collectBNumTV = collectBNumTV;
        this.collectIV = collectIV;
        this.collectNumTV = collectNumTV;
        this.errorLayout = errorLayout;
        this.likeIV = likeIV;
        this.likeNumTV = likeNumTV;
        this.line1 = line1;
        this.shareIconBlackIV = shareIconBlackIV;
        this.shareIconIV = shareIconIV;
        this.timeTV = timeTV;
        this.titleTV = titleTV;
        this.topBarCSL1 = topBarCSL1;
        this.topBarCSL2 = topBarCSL2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShowPicDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_ attributes yield no LayoutParams until
        // it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowPicDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false. A non-null parent still shapes the root's LayoutParams,
        // and the manual addView below keeps the return value the inflated root rather than the
        // parent.
        View view = inflater.inflate(R.layout.activity_show_pic_detail, parent, false);
        // parent must be non-null whenever attachToParent is true. The view is attached before
        // bind runs, so if bind throws, it remains in parent.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityShowPicDetailBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so it names the first lookup that failed when control
        // falls out of the nesting. For example, with backBlackIV, backIV and bannerViewpager
        // present but blurIVBg missing, id ends as R.id.blurIVBg and the message names it.
        int id = R.id.backBlackIV;
        // findChildViewById looks through the root's children and their descendants, not the root
        // itself; a root that is not a ViewGroup makes every lookup return null.
        ImageView backBlackIV = ViewBindings.findChildViewById(rootView, id);
        if (backBlackIV != null) {
            id = R.id.backIV;
            ImageView backIV = ViewBindings.findChildViewById(rootView, id);
            if (backIV != null) {
                id = R.id.bannerViewpager;
                ImageView bannerViewpager = ViewBindings.findChildViewById(rootView, id);
                if (bannerViewpager != null) {
                    id = R.id.blurIVBg;
                    RealtimeBlurView blurIVBg = ViewBindings.findChildViewById(rootView, id);
                    if (blurIVBg != null) {
                        id = R.id.bottomCDL;
                        CoordinatorLayout bottomCDL = ViewBindings.findChildViewById(rootView, id);
                        if (bottomCDL != null) {
                            id = R.id.bottomSheet;
                            ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
                            if (bottomSheet != null) {
                                id = R.id.bottomSheetLayout;
                                // The included layout is first looked up as a plain View, since
                                // only its presence matters here; typed access to its contents
                                // comes from the nested binding built next.
                                View bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
                                if (bottomSheetLayout != null) {
                                    // The nested bind runs as soon as the included view is found,
                                    // before collectBIV and later IDs are checked. It does not
                                    // change the local id, so if a later outer lookup fails, the
                                    // message still names that outer ID.
                                    BottomSheetShowPicDetailBinding bottomSheetLayoutBinding = BottomSheetShowPicDetailBinding.bind(bottomSheetLayout);
                                    id = R.id.collectBIV;
                                    ImageView collectBIV = ViewBindings.findChildViewById(rootView, id);
                                    if (collectBIV != null) {
                                        id = R.id.collectBNumTV;
                                        TextView collectBNumTV = ViewBindings.findChildViewById(rootView, id);
                                        if (collectBNumTV != null) {
                                            id = R.id.collectIV;
                                            ImageView collectIV = ViewBindings.findChildViewById(rootView, id);
                                            if (collectIV != null) {
                                                id = R.id.collectNumTV;
                                                TextView collectNumTV = ViewBindings.findChildViewById(rootView, id);
                                                if (collectNumTV != null) {
                                                    id = R.id.errorLayout;
                                                    View errorLayout = ViewBindings.findChildViewById(rootView, id);
                                                    if (errorLayout != null) {
                                                        // The error layout follows the same pattern: it is
                                                        // wrapped in Error10001LayoutBinding right away,
                                                        // before likeIV and the remaining IDs are looked up.
                                                        Error10001LayoutBinding errorLayoutBinding = Error10001LayoutBinding.bind(errorLayout);
                                                        id = R.id.likeIV;
                                                        ImageView likeIV = ViewBindings.findChildViewById(rootView, id);
                                                        if (likeIV != null) {
                                                            id = R.id.likeNumTV;
                                                            TextView likeNumTV = ViewBindings.findChildViewById(rootView, id);
                                                            if (likeNumTV != null) {
                                                                id = R.id.line1;
                                                                View line1 = ViewBindings.findChildViewById(rootView, id);
                                                                if (line1 != null) {
                                                                    id = R.id.shareIconBlackIV;
                                                                    ImageView shareIconBlackIV = ViewBindings.findChildViewById(rootView, id);
                                                                    if (shareIconBlackIV != null) {
                                                                        id = R.id.shareIconIV;
                                                                        ImageView shareIconIV = ViewBindings.findChildViewById(rootView, id);
                                                                        if (shareIconIV != null) {
                                                                            id = R.id.timeTV;
                                                                            TextView timeTV = ViewBindings.findChildViewById(rootView, id);
                                                                            if (timeTV != null) {
                                                                                id = R.id.titleTV;
                                                                                TextView titleTV = ViewBindings.findChildViewById(rootView, id);
                                                                                if (titleTV != null) {
                                                                                    id = R.id.topBarCSL1;
                                                                                    ConstraintLayout topBarCSL1 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (topBarCSL1 != null) {
                                                                                        id = R.id.topBarCSL2;
                                                                                        ConstraintLayout topBarCSL2 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (topBarCSL2 != null) {
                                                                                            // Reached only after all lookups succeed. The nested
                                                                                            // bindings are passed instead of their raw views,
                                                                                            // and the cast throws ClassCastException if the root
                                                                                            // is not a ConstraintLayout.
                                                                                            return new ActivityShowPicDetailBinding((ConstraintLayout) rootView,
                                                                                                    backBlackIV,
                                                                                                    backIV,
                                                                                                    bannerViewpager,
                                                                                                    blurIVBg,
                                                                                                    bottomCDL,
                                                                                                    bottomSheet,
                                                                                                    bottomSheetLayoutBinding,
                                                                                                    collectBIV,
                                                                                                    collectBNumTV,
                                                                                                    collectIV,
                                                                                                    collectNumTV,
                                                                                                    errorLayoutBinding,
                                                                                                    likeIV,
                                                                                                    likeNumTV,
                                                                                                    line1,
                                                                                                    shareIconBlackIV,
                                                                                                    shareIconIV,
                                                                                                    timeTV,
                                                                                                    titleTV,
                                                                                                    topBarCSL1,
                                                                                                    topBarCSL2);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName converts the numeric ID into
        // its package:type/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: "
                .concat(missingId));
    }
}
