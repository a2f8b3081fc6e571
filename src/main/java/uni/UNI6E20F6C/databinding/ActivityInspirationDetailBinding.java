/*
 * Inflates the inspiration-detail layout and resolves twenty-three references from it by resource
 * id. Twenty-one of them are views; the other two, bottomSheetLayout and errorLayout, are nested
 * binding objects created by passing a found sub-root to that nested class's own bind. Callers get
 * an instance from inflate, which passes the new root to bind, or by calling bind on an existing
 * root. bind checks each view in a fixed order and either builds the object with every reference
 * present or throws, naming the first id it could not find. The root must be a ConstraintLayout
 * because bind casts it.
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

import com.zhpan.bannerview.BannerViewPager;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.DotIndicatorView;

public final class ActivityInspirationDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBlackIV;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final TextView bannerIndicatorNum;

  @NonNull
  public final BannerViewPager bannerViewpager;

  @NonNull
  public final CoordinatorLayout bottomCDL;

  @NonNull
  public final ConstraintLayout bottomSheet;

  /**
   * Holds the object produced by BottomSheetInspirationDetailBinding.bind on the bottomSheetLayout
   * sub-root, not that view itself; its inner views are reached through this object.
   */
  @NonNull
  public final BottomSheetInspirationDetailBinding bottomSheetLayout;

  @NonNull
  public final ImageView collectBIV;

  @NonNull
  public final TextView collectBNumTV;

  @NonNull
  public final ImageView collectIV;

  @NonNull
  public final TextView collectNumTV;

  @NonNull
  public final DotIndicatorView dotIndicator;

  /**
   * Like bottomSheetLayout, this is the binding object built from the errorLayout sub-root by
   * Error10001LayoutBinding.bind, not the sub-root view.
   */
  @NonNull
  public final Error10001LayoutBinding errorLayout;

  @NonNull
  public final ImageView likeBIV;

  @NonNull
  public final TextView likeBNumTV;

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
  public final TextView titleTV;

  @NonNull
  public final ConstraintLayout topBarCSL1;

  @NonNull
  public final ConstraintLayout topBarCSL2;

  /**
   * Private, so instances come only from bind after all lookups and both nested binds have
   * succeeded; references are stored without checks.
   */
  private ActivityInspirationDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBlackIV, @NonNull ImageView backIV,
      @NonNull TextView bannerIndicatorNum, @NonNull BannerViewPager bannerViewpager,
      @NonNull CoordinatorLayout bottomCDL, @NonNull ConstraintLayout bottomSheet,
      @NonNull BottomSheetInspirationDetailBinding bottomSheetLayout,
      @NonNull ImageView collectBIV, @NonNull TextView collectBNumTV, @NonNull ImageView collectIV,
      @NonNull TextView collectNumTV, @NonNull DotIndicatorView dotIndicator,
      @NonNull Error10001LayoutBinding errorLayout, @NonNull ImageView likeBIV,
      @NonNull TextView likeBNumTV, @NonNull ImageView likeIV, @NonNull TextView likeNumTV,
      @NonNull View line1, @NonNull ImageView shareIconBlackIV, @NonNull ImageView shareIconIV,
      @NonNull TextView titleTV, @NonNull ConstraintLayout topBarCSL1,
      @NonNull ConstraintLayout topBarCSL2) {
    this.rootView = rootView;
    this.backBlackIV = backBlackIV;
    this.backIV = backIV;
    this.bannerIndicatorNum = bannerIndicatorNum;
    this.bannerViewpager = bannerViewpager;
    this.bottomCDL = bottomCDL;
    this.bottomSheet = bottomSheet;
    this.bottomSheetLayout = bottomSheetLayout;
    this.collectBIV = collectBIV;
    this.collectBNumTV = collectBNumTV;
    this.collectIV = collectIV;
    this.collectNumTV = collectNumTV;
    this.dotIndicator = dotIndicator;
    this.errorLayout = errorLayout;
    this.likeBIV = likeBIV;
    this.likeBNumTV = likeBNumTV;
    this.likeIV = likeIV;
    this.likeNumTV = likeNumTV;
    this.line1 = line1;
    this.shareIconBlackIV = shareIconBlackIV;
    this.shareIconIV = shareIconIV;
    this.titleTV = titleTV;
    this.topBarCSL1 = topBarCSL1;
    this.topBarCSL2 = topBarCSL2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact root that bind was given.
    return rootView;
  }

  @NonNull
  public static ActivityInspirationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the root detached and its layout parameters unresolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspirationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the layout root, not the parent, is returned and bound.
    // Attaching is then done by addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_inspiration_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the root is attached, so a lookup failure throws with the root already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInspirationDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A failed lookup breaks out with id holding the missing view's id; the success path returns
    // inside the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.backBlackIV;
      ImageView backBlackIV = ViewBindings.findChildViewById(rootView, id);
      if (backBlackIV == null) {
        break missingId;
      }

      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.bannerIndicatorNum;
      TextView bannerIndicatorNum = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicatorNum == null) {
        break missingId;
      }

      id = R.id.bannerViewpager;
      BannerViewPager bannerViewpager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewpager == null) {
        break missingId;
      }

      id = R.id.bottomCDL;
      CoordinatorLayout bottomCDL = ViewBindings.findChildViewById(rootView, id);
      if (bottomCDL == null) {
        break missingId;
      }

      id = R.id.bottomSheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.bottomSheetLayout;
      // The sub-root is fetched as a plain View because it is only handed on to the nested bind.
      View bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so whatever it throws propagates
      // straight out of this method and skips the message built below, and later views such as
      // collectBIV are never checked in that case.
      BottomSheetInspirationDetailBinding bindingBottomSheetLayout = BottomSheetInspirationDetailBinding.bind(bottomSheetLayout);

      id = R.id.collectBIV;
      ImageView collectBIV = ViewBindings.findChildViewById(rootView, id);
      if (collectBIV == null) {
        break missingId;
      }

      id = R.id.collectBNumTV;
      TextView collectBNumTV = ViewBindings.findChildViewById(rootView, id);
      if (collectBNumTV == null) {
        break missingId;
      }

      id = R.id.collectIV;
      ImageView collectIV = ViewBindings.findChildViewById(rootView, id);
      if (collectIV == null) {
        break missingId;
      }

      id = R.id.collectNumTV;
      TextView collectNumTV = ViewBindings.findChildViewById(rootView, id);
      if (collectNumTV == null) {
        break missingId;
      }

      id = R.id.dotIndicator;
      DotIndicatorView dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Same pattern as the bottom sheet: the error sub-root must exist before its nested binding
      // is built, and a throw here stops the lookups for likeBIV onward.
      Error10001LayoutBinding bindingErrorLayout = Error10001LayoutBinding.bind(errorLayout);

      id = R.id.likeBIV;
      ImageView likeBIV = ViewBindings.findChildViewById(rootView, id);
      if (likeBIV == null) {
        break missingId;
      }

      id = R.id.likeBNumTV;
      TextView likeBNumTV = ViewBindings.findChildViewById(rootView, id);
      if (likeBNumTV == null) {
        break missingId;
      }

      id = R.id.likeIV;
      ImageView likeIV = ViewBindings.findChildViewById(rootView, id);
      if (likeIV == null) {
        break missingId;
      }

      id = R.id.likeNumTV;
      TextView likeNumTV = ViewBindings.findChildViewById(rootView, id);
      if (likeNumTV == null) {
        break missingId;
      }

      id = R.id.line1;
      // Fetched as a plain View, so any view type with this id is accepted.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.shareIconBlackIV;
      ImageView shareIconBlackIV = ViewBindings.findChildViewById(rootView, id);
      if (shareIconBlackIV == null) {
        break missingId;
      }

      id = R.id.shareIconIV;
      ImageView shareIconIV = ViewBindings.findChildViewById(rootView, id);
      if (shareIconIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.topBarCSL1;
      ConstraintLayout topBarCSL1 = ViewBindings.findChildViewById(rootView, id);
      if (topBarCSL1 == null) {
        break missingId;
      }

      id = R.id.topBarCSL2;
      ConstraintLayout topBarCSL2 = ViewBindings.findChildViewById(rootView, id);
      if (topBarCSL2 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // even with every child present.
      return new ActivityInspirationDetailBinding((ConstraintLayout) rootView, backBlackIV, backIV,
          bannerIndicatorNum, bannerViewpager, bottomCDL, bottomSheet, bindingBottomSheetLayout,
          collectBIV, collectBNumTV, collectIV, collectNumTV, dotIndicator, bindingErrorLayout,
          likeBIV, likeBNumTV, likeIV, likeNumTV, line1, shareIconBlackIV, shareIconIV, titleTV,
          topBarCSL1, topBarCSL2);
    }
    // Resolves the last id that was tried to its "package:id/entry" name; if bottomSheet is
    // absent, for instance, the message ends in "id/bottomSheet".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
