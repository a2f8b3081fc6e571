/*
 * Binds the views of the activity_inspiration_detail_new layout to typed final fields, so callers
 * reach each widget without doing their own id lookups. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up every required child by id in a fixed order and wraps
 * the two included sublayouts in their own binding objects. Only after all of that does it call
 * the private constructor. A missing child stops binding with a NullPointerException that names
 * its id, so a returned object never holds a null field.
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

/**
 * Instances cannot change: every field is final and is set once in the private constructor, which
 * only bind calls.
 */
public final class ActivityInspirationDetailNewBinding implements ViewBinding {
  /**
   * This is the top of the inflated hierarchy and the value getRoot returns. bind fills it by
   * casting the view it receives to ConstraintLayout.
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
   * This is not a view but the binding of the included sheet layout, built by bind from the view
   * with id bottomSheetLayout. Reach that layout's children through this object's own fields.
   */
  @NonNull
  public final BottomSheetInspirationDetailNewBinding bottomSheetLayout;

  @NonNull
  public final ImageView canvasBgIV;

  @NonNull
  public final ImageView collectBIV;

  @NonNull
  public final TextView collectBNumTV;

  @NonNull
  public final ConstraintLayout collectCSL;

  @NonNull
  public final DotIndicatorView dotIndicator;

  /**
   * Binding of the included error sublayout, built by bind from the view with id errorLayout in
   * the same way as bottomSheetLayout.
   */
  @NonNull
  public final Error10001LayoutBinding errorLayout;

  @NonNull
  public final ConstraintLayout infoCSL;

  /**
   * Declared as a plain View, so bind checks only that a view with this id exists, not which
   * widget class it is.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final ImageView shareIconIV;

  @NonNull
  public final ConstraintLayout showBottomSheetIV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final ConstraintLayout topBarCSL1;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final ImageView workImg1IV;

  @NonNull
  public final ImageView workImg2IV;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded. The arguments
   * follow the order in which bind finds them.
   */
  private ActivityInspirationDetailNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBlackIV, @NonNull ImageView backIV,
      @NonNull TextView bannerIndicatorNum, @NonNull BannerViewPager bannerViewpager,
      @NonNull CoordinatorLayout bottomCDL, @NonNull ConstraintLayout bottomSheet,
      @NonNull BottomSheetInspirationDetailNewBinding bottomSheetLayout,
      @NonNull ImageView canvasBgIV, @NonNull ImageView collectBIV, @NonNull TextView collectBNumTV,
      @NonNull ConstraintLayout collectCSL, @NonNull DotIndicatorView dotIndicator,
      @NonNull Error10001LayoutBinding errorLayout, @NonNull ConstraintLayout infoCSL,
      @NonNull View line1, @NonNull ImageView shareIconIV,
      @NonNull ConstraintLayout showBottomSheetIV, @NonNull TextView titleTV,
      @NonNull ConstraintLayout topBarCSL1, @NonNull ImageView userAvatar,
      @NonNull ImageView workImg1IV, @NonNull ImageView workImg2IV) {
    this.rootView = rootView;
    this.backBlackIV = backBlackIV;
    this.backIV = backIV;
    this.bannerIndicatorNum = bannerIndicatorNum;
    this.bannerViewpager = bannerViewpager;
    this.bottomCDL = bottomCDL;
    this.bottomSheet = bottomSheet;
    this.bottomSheetLayout = bottomSheetLayout;
    this.canvasBgIV = canvasBgIV;
    this.collectBIV = collectBIV;
    this.collectBNumTV = collectBNumTV;
    this.collectCSL = collectCSL;
    this.dotIndicator = dotIndicator;
    this.errorLayout = errorLayout;
    this.infoCSL = infoCSL;
    this.line1 = line1;
    this.shareIconIV = shareIconIV;
    this.showBottomSheetIV = showBottomSheetIV;
    this.titleTV = titleTV;
    this.topBarCSL1 = topBarCSL1;
    this.userAvatar = userAvatar;
    this.workImg1IV = workImg1IV;
    this.workImg2IV = workImg2IV;
  }

  /**
   * Returns the same ConstraintLayout on every call. This is the view to show on screen or add to
   * a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInspirationDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attachToParent false, so the
    // root comes back detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInspirationDetailNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here. When a parent is given, it only supplies layout
    // params for the root. Attaching happens just below, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_inspiration_detail_new, parent, false);
    // Passing attachToParent as true with a null parent throws a NullPointerException here,
    // because addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInspirationDetailNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup sets id before searching, so when a break leaves this labeled block, id still
    // names the view that was not found. The code after the block runs only on that path, because
    // success returns from inside it.
    missingId: {
      id = R.id.backBlackIV;
      // ViewBindings.findChildViewById searches only rootView's children and their descendants and
      // returns null when nothing matches. A root that is not a ViewGroup therefore fails on this
      // first lookup.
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
      View bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }
      // The included sheet is bound as soon as its container is found, before the later lookups
      // run. Any exception from that nested bind propagates from here before the rest of this
      // layout is checked.
      BottomSheetInspirationDetailNewBinding bindingBottomSheetLayout = BottomSheetInspirationDetailNewBinding.bind(bottomSheetLayout);

      id = R.id.canvasBgIV;
      ImageView canvasBgIV = ViewBindings.findChildViewById(rootView, id);
      if (canvasBgIV == null) {
        break missingId;
      }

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

      id = R.id.collectCSL;
      ConstraintLayout collectCSL = ViewBindings.findChildViewById(rootView, id);
      if (collectCSL == null) {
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
      // Same pattern for the error sublayout: the view is found as a plain View, then wrapped in
      // its own binding.
      Error10001LayoutBinding bindingErrorLayout = Error10001LayoutBinding.bind(errorLayout);

      id = R.id.infoCSL;
      ConstraintLayout infoCSL = ViewBindings.findChildViewById(rootView, id);
      if (infoCSL == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.shareIconIV;
      ImageView shareIconIV = ViewBindings.findChildViewById(rootView, id);
      if (shareIconIV == null) {
        break missingId;
      }

      id = R.id.showBottomSheetIV;
      ConstraintLayout showBottomSheetIV = ViewBindings.findChildViewById(rootView, id);
      if (showBottomSheetIV == null) {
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

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.workImg1IV;
      ImageView workImg1IV = ViewBindings.findChildViewById(rootView, id);
      if (workImg1IV == null) {
        break missingId;
      }

      id = R.id.workImg2IV;
      ImageView workImg2IV = ViewBindings.findChildViewById(rootView, id);
      if (workImg2IV == null) {
        break missingId;
      }

      // Reached only when all 22 lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout, so bind needs the layout's own root, not a container that holds
      // it.
      return new ActivityInspirationDetailNewBinding((ConstraintLayout) rootView, backBlackIV,
          backIV, bannerIndicatorNum, bannerViewpager, bottomCDL, bottomSheet,
          bindingBottomSheetLayout, canvasBgIV, collectBIV, collectBNumTV, collectCSL, dotIndicator,
          bindingErrorLayout, infoCSL, line1, shareIconIV, showBottomSheetIV, titleTV, topBarCSL1,
          userAvatar, workImg1IV, workImg2IV);
    }
    // Example: if canvasBgIV is absent but every view before it is found, the break leaves id as
    // R.id.canvasBgIV. getResourceName turns that into the full package:type/entry name, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
