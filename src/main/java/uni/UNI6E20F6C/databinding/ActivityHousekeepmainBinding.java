/*
 * Gives typed access to the views of the activity_housekeepmain layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree from the layout and
 * passes its root to bind. bind looks up twenty-four child views by id and builds an instance only
 * when every lookup succeeds; otherwise it throws with the name of the first id not found. All
 * references are final and set once in the private constructor, so a binding always points into
 * the single tree it was bound to.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhpan.bannerview.BannerViewPager;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.ui.housekeep.main.HouseKeepBtnListView;
import uni.UNI6E20F6C.ui.housekeep.main.HouseKeepNurseView;
import uni.UNI6E20F6C.ui.housekeep.main.HouseKeepServiceView;
import uni.UNI6E20F6C.widget.DotIndicatorView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class ActivityHousekeepmainBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the passed view to ConstraintLayout,
   * so the layout's top element must be one, or bind fails with ClassCastException after all
   * lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final FrameLayout bannerRoot;

  /**
   * Declared as plain View, so the lookup only requires an element with this id to exist; callers
   * need a cast to use any subclass methods.
   */
  @NonNull
  public final View baseTitleBar;

  @NonNull
  public final HouseKeepBtnListView btnListV;

  @NonNull
  public final DotIndicatorView dotIndicator;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final HouseKeepNurseView nurseListV;

  @NonNull
  public final ImageView preferential1V;

  @NonNull
  public final ImageView preferential2V;

  @NonNull
  public final ImageView preferential3V;

  @NonNull
  public final ImageView preferentialIV;

  @NonNull
  public final TextView preferentialPriceTV;

  @NonNull
  public final TextView preferentialTXT;

  @NonNull
  public final TextView preferentialTitleTV;

  @NonNull
  public final ConstraintLayout preferentialV;

  @NonNull
  public final HouseKeepServiceView serviceListV;

  @NonNull
  public final TextView titleNametv;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txt6;

  /**
   * Stores each view exactly as given and checks nothing itself; it relies on bind having already
   * rejected any missing view.
   */
  private ActivityHousekeepmainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull BannerViewPager banner,
      @NonNull FrameLayout bannerRoot, @NonNull View baseTitleBar,
      @NonNull HouseKeepBtnListView btnListV, @NonNull DotIndicatorView dotIndicator,
      @NonNull NestedScrollView nestedScrollView, @NonNull HouseKeepNurseView nurseListV,
      @NonNull ImageView preferential1V, @NonNull ImageView preferential2V,
      @NonNull ImageView preferential3V, @NonNull ImageView preferentialIV,
      @NonNull TextView preferentialPriceTV, @NonNull TextView preferentialTXT,
      @NonNull TextView preferentialTitleTV, @NonNull ConstraintLayout preferentialV,
      @NonNull HouseKeepServiceView serviceListV, @NonNull TextView titleNametv,
      @NonNull TextView txt1, @NonNull TextView txt2, @NonNull TextView txt3, @NonNull TextView txt4,
      @NonNull TextView txt5, @NonNull TextView txt6) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.banner = banner;
    this.bannerRoot = bannerRoot;
    this.baseTitleBar = baseTitleBar;
    this.btnListV = btnListV;
    this.dotIndicator = dotIndicator;
    this.nestedScrollView = nestedScrollView;
    this.nurseListV = nurseListV;
    this.preferential1V = preferential1V;
    this.preferential2V = preferential2V;
    this.preferential3V = preferential3V;
    this.preferentialIV = preferentialIV;
    this.preferentialPriceTV = preferentialPriceTV;
    this.preferentialTXT = preferentialTXT;
    this.preferentialTitleTV = preferentialTitleTV;
    this.preferentialV = preferentialV;
    this.serviceListV = serviceListV;
    this.titleNametv = titleNametv;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txt6 = txt6;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must place it.
   */
  @NonNull
  public static ActivityHousekeepmainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHousekeepmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. attachToRoot is
    // always false here, and attaching happens in the next step instead.
    View root = inflater.inflate(R.layout.activity_housekeepmain, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown while the root
    // already sits inside parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree of this layout, not only ones from inflate. Lookups search
   * the views below rootView, in the same order as the constructor arguments.
   */
  @NonNull
  public static ActivityHousekeepmainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the id being checked, so a break leaves it naming the missing view. For
    // example, if backBtn and banner are found but bannerRoot is not, id stays R.id.bannerRoot and
    // the message names that resource.
    missingId: {
      id = R.id.backBtn;
      // Each lookup returns null instead of throwing when the id is absent; the break turns that
      // into the single exception after the block.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.bannerRoot;
      FrameLayout bannerRoot = ViewBindings.findChildViewById(rootView, id);
      if (bannerRoot == null) {
        break missingId;
      }

      id = R.id.baseTitleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }

      id = R.id.btnListV;
      HouseKeepBtnListView btnListV = ViewBindings.findChildViewById(rootView, id);
      if (btnListV == null) {
        break missingId;
      }

      id = R.id.dotIndicator;
      DotIndicatorView dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.nurseListV;
      HouseKeepNurseView nurseListV = ViewBindings.findChildViewById(rootView, id);
      if (nurseListV == null) {
        break missingId;
      }

      id = R.id.preferential1V;
      ImageView preferential1V = ViewBindings.findChildViewById(rootView, id);
      if (preferential1V == null) {
        break missingId;
      }

      id = R.id.preferential2V;
      ImageView preferential2V = ViewBindings.findChildViewById(rootView, id);
      if (preferential2V == null) {
        break missingId;
      }

      id = R.id.preferential3V;
      ImageView preferential3V = ViewBindings.findChildViewById(rootView, id);
      if (preferential3V == null) {
        break missingId;
      }

      id = R.id.preferentialIV;
      ImageView preferentialIV = ViewBindings.findChildViewById(rootView, id);
      if (preferentialIV == null) {
        break missingId;
      }

      id = R.id.preferentialPriceTV;
      TextView preferentialPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (preferentialPriceTV == null) {
        break missingId;
      }

      id = R.id.preferentialTXT;
      TextView preferentialTXT = ViewBindings.findChildViewById(rootView, id);
      if (preferentialTXT == null) {
        break missingId;
      }

      id = R.id.preferentialTitleTV;
      TextView preferentialTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (preferentialTitleTV == null) {
        break missingId;
      }

      id = R.id.preferentialV;
      ConstraintLayout preferentialV = ViewBindings.findChildViewById(rootView, id);
      if (preferentialV == null) {
        break missingId;
      }

      id = R.id.serviceListV;
      HouseKeepServiceView serviceListV = ViewBindings.findChildViewById(rootView, id);
      if (serviceListV == null) {
        break missingId;
      }

      id = R.id.titleNametv;
      TextView titleNametv = ViewBindings.findChildViewById(rootView, id);
      if (titleNametv == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txt6;
      TextView txt6 = ViewBindings.findChildViewById(rootView, id);
      if (txt6 == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null views.
      return new ActivityHousekeepmainBinding((ConstraintLayout) rootView, backBtn, banner,
          bannerRoot, baseTitleBar, btnListV, dotIndicator, nestedScrollView, nurseListV,
          preferential1V, preferential2V, preferential3V, preferentialIV, preferentialPriceTV,
          preferentialTXT, preferentialTitleTV, preferentialV, serviceListV, titleNametv, txt1, txt2,
          txt3, txt4, txt5, txt6);
    }
    // getResourceName gives the package:type/name form, so the message identifies the exact layout
    // id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even when several views are absent, because the block
    // is left at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
