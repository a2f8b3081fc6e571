/*
 * Holds typed references to the views of the fragment_customer layout that are listed as its
 * fields, so that fragment code can reach them directly instead of calling findViewById. Callers
 * get an instance in one of two ways: from inflate, which builds the view tree from that layout
 * and passes its root to bind, or from bind directly when the tree already exists. bind looks up
 * each required child by ID in a fixed order and constructs the object only after every lookup has
 * succeeded, so a returned instance never has a null field. If any view is absent, no instance is
 * built and a NullPointerException naming the first missing ID is thrown instead.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.ui.designer.NoCircleMaterialHeader;
import uni.UNI6E20F6C.widget.CircleProgress;

/**
 * Implements ViewBinding so that generic code can fetch the root through getRoot. All state is
 * final and fixed at construction, and the private constructor leaves bind as the only way to
 * create an instance.
 */
public final class FragmentCustomerBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It is kept private and exposed only through getRoot, which narrows
   * the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and holds the child view whose resource ID has the same name.
   * bind rejects the layout before construction if any of them is absent, so none is null on a
   * built instance.
   */
  @NonNull
  public final ConstraintLayout addressCSL;

  @NonNull
  public final TextView addressDetailTV;

  @NonNull
  public final TextView addressTitleTV;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView areaLayoutTV;

  /**
   * The three CircleProgress fields use the app's own widget class. bind's lookup returns whatever
   * view carries the ID, so a view of another class there fails with ClassCastException rather
   * than with the missing-view error.
   */
  @NonNull
  public final CircleProgress circleBar1;

  @NonNull
  public final TextView circleBar1ValueTV;

  @NonNull
  public final CircleProgress circleBar2;

  @NonNull
  public final TextView circleBar2ValueTV;

  @NonNull
  public final CircleProgress circleBar3;

  @NonNull
  public final TextView circleBar3ValueTV;

  @NonNull
  public final TextView circleTxt1TV;

  @NonNull
  public final TextView circleTxt2TV;

  @NonNull
  public final TextView circleTxt3TV;

  @NonNull
  public final TextView collectNumTV;

  @NonNull
  public final TextView collectTV;

  @NonNull
  public final ConstraintLayout couponCSL;

  @NonNull
  public final ImageView couponIV;

  @NonNull
  public final TextView expectedTimeTV;

  @NonNull
  public final TextView fansNumTV;

  @NonNull
  public final TextView fansTV;

  @NonNull
  public final TextView followNumTV;

  @NonNull
  public final TextView followTV;

  @NonNull
  public final TextView go1TV;

  @NonNull
  public final ConstraintLayout goToLoginCSL;

  @NonNull
  public final ImageView headsetIV;

  @NonNull
  public final FrameLayout headsetIcon;

  @NonNull
  public final TextView houseAddressTV;

  @NonNull
  public final ConstraintLayout houseCSL;

  @NonNull
  public final TextView houseDetailTV;

  @NonNull
  public final TextView houseTitleTV;

  /**
   * Declared as plain View, so callers get only View methods on it, and any view type in the
   * layout satisfies this field.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final ConstraintLayout loginHouseInfoCSL;

  /**
   * Typed as LinearLayout rather than ConstraintLayout, so code that adds children to it or sets
   * their layout params must use LinearLayout's API.
   */
  @NonNull
  public final LinearLayout loginStyleTestInfoCSL;

  /**
   * Only the reference is stored here. Nothing in this class configures the indicator or links it
   * to viewPager2.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CoordinatorLayout mainCDL;

  @NonNull
  public final ConstraintLayout menuCSL;

  @NonNull
  public final TextView noHouseTV;

  @NonNull
  public final TextView noTestTV;

  @NonNull
  public final ConstraintLayout orderCSL;

  @NonNull
  public final ImageView orderIV;

  @NonNull
  public final TextView seeUserPageTV;

  @NonNull
  public final ImageView settingIV;

  @NonNull
  public final FrameLayout settingIcon;

  /**
   * Typed as the app's NoCircleMaterialHeader, so the matching view in the layout must be that
   * class or a subclass for the lookup's cast to succeed.
   */
  @NonNull
  public final NoCircleMaterialHeader smartHeader;

  /**
   * Only the reference is stored. This class sets no refresh listeners or header on it.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ConstraintLayout styleTestCSL;

  @NonNull
  public final TextView styleTestDetailTV;

  @NonNull
  public final TextView styleTestTitleTV;

  @NonNull
  public final ConstraintLayout tabParentLayout;

  @NonNull
  public final ConstraintLayout taoCanCSL;

  @NonNull
  public final TextView taoCanDetailTV;

  @NonNull
  public final TextView taoCanTitleTV;

  @NonNull
  public final ConstraintLayout test1CSL;

  @NonNull
  public final ImageView test1bgIV;

  @NonNull
  public final ConstraintLayout test2CSL;

  @NonNull
  public final ImageView test2bgIV;

  @NonNull
  public final ConstraintLayout test3CSL;

  @NonNull
  public final ImageView test3bgIV;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final ConstraintLayout topPicCSL;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final ImageView userBg;

  @NonNull
  public final TextView userNameTV;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final ConstraintLayout walletCSL;

  @NonNull
  public final ImageView walletIV;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view. The parameter order must match the argument order in bind's final call: many parameters
   * share a type, so a swap would still compile but would wire the wrong views.
   */
  private FragmentCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addressCSL, @NonNull TextView addressDetailTV,
      @NonNull TextView addressTitleTV, @NonNull AppBarLayout appBar,
      @NonNull TextView areaLayoutTV, @NonNull CircleProgress circleBar1,
      @NonNull TextView circleBar1ValueTV, @NonNull CircleProgress circleBar2,
      @NonNull TextView circleBar2ValueTV, @NonNull CircleProgress circleBar3,
      @NonNull TextView circleBar3ValueTV, @NonNull TextView circleTxt1TV,
      @NonNull TextView circleTxt2TV, @NonNull TextView circleTxt3TV,
      @NonNull TextView collectNumTV, @NonNull TextView collectTV,
      @NonNull ConstraintLayout couponCSL, @NonNull ImageView couponIV,
      @NonNull TextView expectedTimeTV, @NonNull TextView fansNumTV, @NonNull TextView fansTV,
      @NonNull TextView followNumTV, @NonNull TextView followTV, @NonNull TextView go1TV,
      @NonNull ConstraintLayout goToLoginCSL, @NonNull ImageView headsetIV,
      @NonNull FrameLayout headsetIcon, @NonNull TextView houseAddressTV,
      @NonNull ConstraintLayout houseCSL, @NonNull TextView houseDetailTV,
      @NonNull TextView houseTitleTV, @NonNull View line1,
      @NonNull ConstraintLayout loginHouseInfoCSL,
      @NonNull LinearLayout loginStyleTestInfoCSL, @NonNull MagicIndicator magicIndicator,
      @NonNull CoordinatorLayout mainCDL, @NonNull ConstraintLayout menuCSL,
      @NonNull TextView noHouseTV, @NonNull TextView noTestTV, @NonNull ConstraintLayout orderCSL,
      @NonNull ImageView orderIV, @NonNull TextView seeUserPageTV, @NonNull ImageView settingIV,
      @NonNull FrameLayout settingIcon, @NonNull NoCircleMaterialHeader smartHeader,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ConstraintLayout styleTestCSL,
      @NonNull TextView styleTestDetailTV, @NonNull TextView styleTestTitleTV,
      @NonNull ConstraintLayout tabParentLayout, @NonNull ConstraintLayout taoCanCSL,
      @NonNull TextView taoCanDetailTV, @NonNull TextView taoCanTitleTV,
      @NonNull ConstraintLayout test1CSL, @NonNull ImageView test1bgIV,
      @NonNull ConstraintLayout test2CSL, @NonNull ImageView test2bgIV,
      @NonNull ConstraintLayout test3CSL, @NonNull ImageView test3bgIV,
      @NonNull ConstraintLayout toolBar, @NonNull ConstraintLayout topPicCSL,
      @NonNull ImageView userAvatar, @NonNull ImageView userBg, @NonNull TextView userNameTV,
      @NonNull ViewPager2 viewPager2, @NonNull ConstraintLayout walletCSL,
      @NonNull ImageView walletIV) {
    // Plain assignments with no checks. The non-null guarantee rests entirely on bind having
    // tested each view first.
    this.rootView = rootView;
    this.addressCSL = addressCSL;
    this.addressDetailTV = addressDetailTV;
    this.addressTitleTV = addressTitleTV;
    this.appBar = appBar;
    this.areaLayoutTV = areaLayoutTV;
    this.circleBar1 = circleBar1;
    this.circleBar1ValueTV = circleBar1ValueTV;
    this.circleBar2 = circleBar2;
    this.circleBar2ValueTV = circleBar2ValueTV;
    this.circleBar3 = circleBar3;
    this.circleBar3ValueTV = circleBar3ValueTV;
    this.circleTxt1TV = circleTxt1TV;
    this.circleTxt2TV = circleTxt2TV;
    this.circleTxt3TV = circleTxt3TV;
    this.collectNumTV = collectNumTV;
    this.collectTV = collectTV;
    this.couponCSL = couponCSL;
    this.couponIV = couponIV;
    this.expectedTimeTV = expectedTimeTV;
    this.fansNumTV = fansNumTV;
    this.fansTV = fansTV;
    this.followNumTV = followNumTV;
    this.followTV = followTV;
    this.go1TV = go1TV;
    this.goToLoginCSL = goToLoginCSL;
    this.headsetIV = headsetIV;
    this.headsetIcon = headsetIcon;
    this.houseAddressTV = houseAddressTV;
    this.houseCSL = houseCSL;
    this.houseDetailTV = houseDetailTV;
    this.houseTitleTV = houseTitleTV;
    this.line1 = line1;
    this.loginHouseInfoCSL = loginHouseInfoCSL;
    this.loginStyleTestInfoCSL = loginStyleTestInfoCSL;
    this.magicIndicator = magicIndicator;
    this.mainCDL = mainCDL;
    this.menuCSL = menuCSL;
    this.noHouseTV = noHouseTV;
    this.noTestTV = noTestTV;
    this.orderCSL = orderCSL;
    this.orderIV = orderIV;
    this.seeUserPageTV = seeUserPageTV;
    this.settingIV = settingIV;
    this.settingIcon = settingIcon;
    this.smartHeader = smartHeader;
    this.smartRefreshLayout = smartRefreshLayout;
    this.styleTestCSL = styleTestCSL;
    this.styleTestDetailTV = styleTestDetailTV;
    this.styleTestTitleTV = styleTestTitleTV;
    this.tabParentLayout = tabParentLayout;
    this.taoCanCSL = taoCanCSL;
    this.taoCanDetailTV = taoCanDetailTV;
    this.taoCanTitleTV = taoCanTitleTV;
    this.test1CSL = test1CSL;
    this.test1bgIV = test1bgIV;
    this.test2CSL = test2CSL;
    this.test2bgIV = test2bgIV;
    this.test3CSL = test3CSL;
    this.test3bgIV = test3bgIV;
    this.toolBar = toolBar;
    this.topPicCSL = topPicCSL;
    this.userAvatar = userAvatar;
    this.userBg = userBg;
    this.userNameTV = userNameTV;
    this.viewPager2 = viewPager2;
    this.walletCSL = walletCSL;
    this.walletIV = walletIV;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, which Java
   * allows as a covariant return.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind took from its rootView argument. For an instance
    // from inflate, this is the freshly inflated layout root.
    return rootView;
  }

  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination in which a null
    // parent is allowed. Without a parent, the root's own layout attributes are not turned into
    // layout params, and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets LayoutInflater build layout params for the root that suit
    // parent, without attaching it yet. Attaching is left to the next step so that the returned
    // View is always the layout root rather than parent itself.
    View root = inflater.inflate(R.layout.fragment_customer, parent, false);
    if (attachToParent) {
      // addView uses the layout params produced during inflation, so the root joins parent sized
      // as the layout file specifies.
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so a missing view still throws after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any root view, including one inflated elsewhere. rootView must be a ConstraintLayout,
   * because the final step casts it, and it must contain every listed ID among its descendants.
   */
  @NonNull
  public static FragmentCustomerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds the ID of the failed lookup after
    // a break leaves the block.
    int id;
    // Labeled block used as a single exit. Any failed lookup breaks out to the error code below,
    // while success returns from inside, so the code after the block runs only on failure.
    missingId: {
      // Each step sets id before looking up, so a break leaves id pointing at the view that was
      // not found. For example, if addressCSL is present but addressDetailTV is not, the break
      // from the second check leaves id equal to R.id.addressDetailTV.
      id = R.id.addressCSL;
      // findChildViewById is generic in the View subclass, so the declared local type decides the
      // cast. It searches the children of rootView and their subtrees, not rootView itself.
      ConstraintLayout addressCSL = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first missing view, so when several are absent only the earliest in
      // this order is reported.
      if (addressCSL == null) {
        break missingId;
      }

      id = R.id.addressDetailTV;
      TextView addressDetailTV = ViewBindings.findChildViewById(rootView, id);
      if (addressDetailTV == null) {
        break missingId;
      }

      id = R.id.addressTitleTV;
      TextView addressTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleTV == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.areaLayoutTV;
      TextView areaLayoutTV = ViewBindings.findChildViewById(rootView, id);
      if (areaLayoutTV == null) {
        break missingId;
      }

      id = R.id.circleBar1;
      CircleProgress circleBar1 = ViewBindings.findChildViewById(rootView, id);
      if (circleBar1 == null) {
        break missingId;
      }

      id = R.id.circleBar1ValueTV;
      TextView circleBar1ValueTV = ViewBindings.findChildViewById(rootView, id);
      if (circleBar1ValueTV == null) {
        break missingId;
      }

      id = R.id.circleBar2;
      CircleProgress circleBar2 = ViewBindings.findChildViewById(rootView, id);
      if (circleBar2 == null) {
        break missingId;
      }

      id = R.id.circleBar2ValueTV;
      TextView circleBar2ValueTV = ViewBindings.findChildViewById(rootView, id);
      if (circleBar2ValueTV == null) {
        break missingId;
      }

      id = R.id.circleBar3;
      CircleProgress circleBar3 = ViewBindings.findChildViewById(rootView, id);
      if (circleBar3 == null) {
        break missingId;
      }

      id = R.id.circleBar3ValueTV;
      TextView circleBar3ValueTV = ViewBindings.findChildViewById(rootView, id);
      if (circleBar3ValueTV == null) {
        break missingId;
      }

      id = R.id.circleTxt1TV;
      TextView circleTxt1TV = ViewBindings.findChildViewById(rootView, id);
      if (circleTxt1TV == null) {
        break missingId;
      }

      id = R.id.circleTxt2TV;
      TextView circleTxt2TV = ViewBindings.findChildViewById(rootView, id);
      if (circleTxt2TV == null) {
        break missingId;
      }

      id = R.id.circleTxt3TV;
      TextView circleTxt3TV = ViewBindings.findChildViewById(rootView, id);
      if (circleTxt3TV == null) {
        break missingId;
      }

      id = R.id.collectNumTV;
      TextView collectNumTV = ViewBindings.findChildViewById(rootView, id);
      if (collectNumTV == null) {
        break missingId;
      }

      id = R.id.collectTV;
      TextView collectTV = ViewBindings.findChildViewById(rootView, id);
      if (collectTV == null) {
        break missingId;
      }

      id = R.id.couponCSL;
      ConstraintLayout couponCSL = ViewBindings.findChildViewById(rootView, id);
      if (couponCSL == null) {
        break missingId;
      }

      id = R.id.couponIV;
      ImageView couponIV = ViewBindings.findChildViewById(rootView, id);
      if (couponIV == null) {
        break missingId;
      }

      id = R.id.expectedTimeTV;
      TextView expectedTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (expectedTimeTV == null) {
        break missingId;
      }

      id = R.id.fansNumTV;
      TextView fansNumTV = ViewBindings.findChildViewById(rootView, id);
      if (fansNumTV == null) {
        break missingId;
      }

      id = R.id.fansTV;
      TextView fansTV = ViewBindings.findChildViewById(rootView, id);
      if (fansTV == null) {
        break missingId;
      }

      id = R.id.followNumTV;
      TextView followNumTV = ViewBindings.findChildViewById(rootView, id);
      if (followNumTV == null) {
        break missingId;
      }

      id = R.id.followTV;
      TextView followTV = ViewBindings.findChildViewById(rootView, id);
      if (followTV == null) {
        break missingId;
      }

      id = R.id.go1TV;
      TextView go1TV = ViewBindings.findChildViewById(rootView, id);
      if (go1TV == null) {
        break missingId;
      }

      id = R.id.goToLoginCSL;
      ConstraintLayout goToLoginCSL = ViewBindings.findChildViewById(rootView, id);
      if (goToLoginCSL == null) {
        break missingId;
      }

      id = R.id.headsetIV;
      ImageView headsetIV = ViewBindings.findChildViewById(rootView, id);
      if (headsetIV == null) {
        break missingId;
      }

      id = R.id.headsetIcon;
      FrameLayout headsetIcon = ViewBindings.findChildViewById(rootView, id);
      if (headsetIcon == null) {
        break missingId;
      }

      id = R.id.houseAddressTV;
      TextView houseAddressTV = ViewBindings.findChildViewById(rootView, id);
      if (houseAddressTV == null) {
        break missingId;
      }

      id = R.id.houseCSL;
      ConstraintLayout houseCSL = ViewBindings.findChildViewById(rootView, id);
      if (houseCSL == null) {
        break missingId;
      }

      id = R.id.houseDetailTV;
      TextView houseDetailTV = ViewBindings.findChildViewById(rootView, id);
      if (houseDetailTV == null) {
        break missingId;
      }

      id = R.id.houseTitleTV;
      TextView houseTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (houseTitleTV == null) {
        break missingId;
      }

      // Retrieved as plain View to match the field, so no cast to a narrower class can fail at
      // this step.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.loginHouseInfoCSL;
      ConstraintLayout loginHouseInfoCSL = ViewBindings.findChildViewById(rootView, id);
      if (loginHouseInfoCSL == null) {
        break missingId;
      }

      // The local is LinearLayout to match the field and constructor parameter. A ConstraintLayout
      // with this ID in the layout would fail the cast here.
      id = R.id.loginStyleTestInfoCSL;
      LinearLayout loginStyleTestInfoCSL = ViewBindings.findChildViewById(rootView, id);
      if (loginStyleTestInfoCSL == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.mainCDL;
      CoordinatorLayout mainCDL = ViewBindings.findChildViewById(rootView, id);
      if (mainCDL == null) {
        break missingId;
      }

      id = R.id.menuCSL;
      ConstraintLayout menuCSL = ViewBindings.findChildViewById(rootView, id);
      if (menuCSL == null) {
        break missingId;
      }

      id = R.id.noHouseTV;
      TextView noHouseTV = ViewBindings.findChildViewById(rootView, id);
      if (noHouseTV == null) {
        break missingId;
      }

      id = R.id.noTestTV;
      TextView noTestTV = ViewBindings.findChildViewById(rootView, id);
      if (noTestTV == null) {
        break missingId;
      }

      id = R.id.orderCSL;
      ConstraintLayout orderCSL = ViewBindings.findChildViewById(rootView, id);
      if (orderCSL == null) {
        break missingId;
      }

      id = R.id.orderIV;
      ImageView orderIV = ViewBindings.findChildViewById(rootView, id);
      if (orderIV == null) {
        break missingId;
      }

      id = R.id.seeUserPageTV;
      TextView seeUserPageTV = ViewBindings.findChildViewById(rootView, id);
      if (seeUserPageTV == null) {
        break missingId;
      }

      id = R.id.settingIV;
      ImageView settingIV = ViewBindings.findChildViewById(rootView, id);
      if (settingIV == null) {
        break missingId;
      }

      id = R.id.settingIcon;
      FrameLayout settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      // The cast to the app's header class happens at this assignment, so a header of another
      // class with this ID throws ClassCastException before the later lookups run.
      id = R.id.smartHeader;
      NoCircleMaterialHeader smartHeader = ViewBindings.findChildViewById(rootView, id);
      if (smartHeader == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.styleTestCSL;
      ConstraintLayout styleTestCSL = ViewBindings.findChildViewById(rootView, id);
      if (styleTestCSL == null) {
        break missingId;
      }

      id = R.id.styleTestDetailTV;
      TextView styleTestDetailTV = ViewBindings.findChildViewById(rootView, id);
      if (styleTestDetailTV == null) {
        break missingId;
      }

      id = R.id.styleTestTitleTV;
      TextView styleTestTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (styleTestTitleTV == null) {
        break missingId;
      }

      id = R.id.tabParentLayout;
      ConstraintLayout tabParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabParentLayout == null) {
        break missingId;
      }

      id = R.id.taoCanCSL;
      ConstraintLayout taoCanCSL = ViewBindings.findChildViewById(rootView, id);
      if (taoCanCSL == null) {
        break missingId;
      }

      id = R.id.taoCanDetailTV;
      TextView taoCanDetailTV = ViewBindings.findChildViewById(rootView, id);
      if (taoCanDetailTV == null) {
        break missingId;
      }

      id = R.id.taoCanTitleTV;
      TextView taoCanTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (taoCanTitleTV == null) {
        break missingId;
      }

      id = R.id.test1CSL;
      ConstraintLayout test1CSL = ViewBindings.findChildViewById(rootView, id);
      if (test1CSL == null) {
        break missingId;
      }

      id = R.id.test1bgIV;
      ImageView test1bgIV = ViewBindings.findChildViewById(rootView, id);
      if (test1bgIV == null) {
        break missingId;
      }

      id = R.id.test2CSL;
      ConstraintLayout test2CSL = ViewBindings.findChildViewById(rootView, id);
      if (test2CSL == null) {
        break missingId;
      }

      id = R.id.test2bgIV;
      ImageView test2bgIV = ViewBindings.findChildViewById(rootView, id);
      if (test2bgIV == null) {
        break missingId;
      }

      id = R.id.test3CSL;
      ConstraintLayout test3CSL = ViewBindings.findChildViewById(rootView, id);
      if (test3CSL == null) {
        break missingId;
      }

      id = R.id.test3bgIV;
      ImageView test3bgIV = ViewBindings.findChildViewById(rootView, id);
      if (test3bgIV == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.topPicCSL;
      ConstraintLayout topPicCSL = ViewBindings.findChildViewById(rootView, id);
      if (topPicCSL == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userBg;
      ImageView userBg = ViewBindings.findChildViewById(rootView, id);
      if (userBg == null) {
        break missingId;
      }

      id = R.id.userNameTV;
      TextView userNameTV = ViewBindings.findChildViewById(rootView, id);
      if (userNameTV == null) {
        break missingId;
      }

      // ViewPager2 is only found here. No adapter, page callback or indicator link is set by this
      // method.
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.walletCSL;
      ConstraintLayout walletCSL = ViewBindings.findChildViewById(rootView, id);
      if (walletCSL == null) {
        break missingId;
      }

      // Last lookup. Once it passes, every constructor argument is known to be non-null.
      id = R.id.walletIV;
      ImageView walletIV = ViewBindings.findChildViewById(rootView, id);
      if (walletIV == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The cast of rootView to ConstraintLayout
      // throws ClassCastException if the layout root is another class, and the arguments follow
      // the constructor's parameter order exactly.
      return new FragmentCustomerBinding((ConstraintLayout) rootView, addressCSL, addressDetailTV,
          addressTitleTV, appBar, areaLayoutTV, circleBar1, circleBar1ValueTV, circleBar2,
          circleBar2ValueTV, circleBar3, circleBar3ValueTV, circleTxt1TV, circleTxt2TV,
          circleTxt3TV, collectNumTV, collectTV, couponCSL, couponIV, expectedTimeTV, fansNumTV,
          fansTV, followNumTV, followTV, go1TV, goToLoginCSL, headsetIV, headsetIcon, houseAddressTV,
          houseCSL, houseDetailTV, houseTitleTV, line1, loginHouseInfoCSL, loginStyleTestInfoCSL,
          magicIndicator, mainCDL, menuCSL, noHouseTV, noTestTV, orderCSL, orderIV, seeUserPageTV,
          settingIV, settingIcon, smartHeader, smartRefreshLayout, styleTestCSL, styleTestDetailTV,
          styleTestTitleTV, tabParentLayout, taoCanCSL, taoCanDetailTV, taoCanTitleTV, test1CSL,
          test1bgIV, test2CSL, test2bgIV, test3CSL, test3bgIV, toolBar, topPicCSL, userAvatar,
          userBg, userNameTV, viewPager2, walletCSL, walletIV);
    }
    // getResourceName turns the numeric ID into its full package:type/entry resource name for the
    // message. The String named missingId does not clash with the block label, because Java keeps
    // labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException rather than returning null, so callers of bind or inflate
    // never receive a partly bound object. The message ends with the resource name from the step
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
