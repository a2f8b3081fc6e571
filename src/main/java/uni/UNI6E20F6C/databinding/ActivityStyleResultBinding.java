/*
 * Holds typed references to the views of the activity_style_result layout, so callers can reach
 * each child without their own findViewById calls. A caller gets an instance from either inflate
 * method, which inflates the layout and hands its root to bind, or from bind directly with a view
 * tree it already has. bind looks up every required id under the root in a fixed order, and the
 * first absent id ends the lookup with a NullPointerException naming that id. Only when every id
 * resolves does bind call the private constructor, which stores each view in a final field. The
 * root itself is kept privately and exposed through getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pellefen.core.widget.horizontal.HorizontalScrollView;
import com.pellefen.core.widget.horizontal.VerticalTextView;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.ui.designer.NoCircleMaterialHeader;
import uni.UNI6E20F6C.widget.CircleProgress;

/**
 * Implements ViewBinding, whose one method getRoot returns the outermost view of the bound layout;
 * every other member here exists to build or expose the child references.
 */
public final class ActivityStyleResultBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout there; it is private and read only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor. Because bind throws rather
   * than pass a null, any binding that exists has every field set to a view found below rootView.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final FrameLayout backIcon;

  @NonNull
  public final RealtimeBlurView blurFollowBg;

  /**
   * The three CircleProgress fields and their circleBarNValueTV and circleTxtNTV text views form
   * numbered sets 1 to 3. bind resolves them as bar 1, its value text, bar 2, its value text, bar
   * 3, its value text, then the three circleTxt views.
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
  public final ImageView colorBrightnessIV;

  @NonNull
  public final TextView colorBrightnessTV;

  @NonNull
  public final ConstraintLayout colorCSL;

  @NonNull
  public final TextView colorDaTV;

  @NonNull
  public final TextView colorLevelTV;

  @NonNull
  public final ImageView colorSaturationIV;

  @NonNull
  public final TextView colorSaturationTV;

  @NonNull
  public final ImageView colorSysIV;

  @NonNull
  public final TextView colorSysTV;

  /**
   * Declared with the androidx CoordinatorLayout type, so the view under this id must be that
   * class or a subclass, or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView expandTV;

  /**
   * This is one of four RecyclerView fields, with moreInsRV, otherWorksRV and similarWorksRV; this
   * class sets no adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView highestStyleRV;

  /**
   * This is the HorizontalScrollView from com.pellefen.core.widget.horizontal, not the android.widget
   * class of the same simple name. The layout element must be of that package's class.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView1;

  @NonNull
  public final ImageView inviteFamilyIV;

  @NonNull
  public final TextView inviteFamilyTV;

  @NonNull
  public final TextView likeMoreTV;

  /**
   * Typed as plain View, so the element under this id may be any view class and only its absence
   * can make bind fail.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final ConstraintLayout mainCDL;

  @NonNull
  public final ConstraintLayout middleCSL;

  @NonNull
  public final ConstraintLayout moreCSL;

  @NonNull
  public final RecyclerView moreInsRV;

  @NonNull
  public final TextView moreInsTV;

  /**
   * Typed as VerticalTextView from the same package as horizontalScrollView1, not as TextView, so
   * the layout element must be that class or a subclass.
   */
  @NonNull
  public final VerticalTextView moreWorkTV;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView otherTV;

  @NonNull
  public final LinearLayout otherWorksLl;

  @NonNull
  public final RecyclerView otherWorksRV;

  @NonNull
  public final ConstraintLayout percentageCSL;

  @NonNull
  public final ImageView shareIV;

  @NonNull
  public final FrameLayout shareIcon;

  @NonNull
  public final LinearLayout similarDesignersLl;

  @NonNull
  public final TextView similarTV;

  @NonNull
  public final RecyclerView similarWorksRV;

  /**
   * Typed as the app's own NoCircleMaterialHeader, so a header of any other class under this id
   * fails the implicit cast in bind.
   */
  @NonNull
  public final NoCircleMaterialHeader smartHeader;

  /**
   * The SmartRefreshLayout from the scwang refresh library; this class only holds the reference
   * and attaches no listeners.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ConstraintLayout styleDesCSL;

  @NonNull
  public final ConstraintLayout styleExplainCSL;

  @NonNull
  public final ImageView styleExplainCoverIV;

  @NonNull
  public final TextView testAgainTV;

  @NonNull
  public final FrameLayout toolBar;

  @NonNull
  public final TextView toolBarTitleTV;

  @NonNull
  public final ConstraintLayout topPicCSL;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final ImageView userBg;

  /**
   * Like line2, a plain View whose lookup can fail only when the id is absent.
   */
  @NonNull
  public final View view1;

  /**
   * Private, so bind is the only way to build an instance. Parameters follow the field order one
   * for one, and each must already be non-null.
   */
  private ActivityStyleResultBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView backIV, @NonNull FrameLayout backIcon, @NonNull RealtimeBlurView blurFollowBg,
      @NonNull CircleProgress circleBar1, @NonNull TextView circleBar1ValueTV,
      @NonNull CircleProgress circleBar2, @NonNull TextView circleBar2ValueTV,
      @NonNull CircleProgress circleBar3, @NonNull TextView circleBar3ValueTV,
      @NonNull TextView circleTxt1TV, @NonNull TextView circleTxt2TV, @NonNull TextView circleTxt3TV,
      @NonNull ImageView colorBrightnessIV, @NonNull TextView colorBrightnessTV,
      @NonNull ConstraintLayout colorCSL, @NonNull TextView colorDaTV, @NonNull TextView colorLevelTV,
      @NonNull ImageView colorSaturationIV, @NonNull TextView colorSaturationTV,
      @NonNull ImageView colorSysIV, @NonNull TextView colorSysTV,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView expandTV,
      @NonNull RecyclerView highestStyleRV, @NonNull HorizontalScrollView horizontalScrollView1,
      @NonNull ImageView inviteFamilyIV, @NonNull TextView inviteFamilyTV,
      @NonNull TextView likeMoreTV, @NonNull View line2, @NonNull ConstraintLayout mainCDL,
      @NonNull ConstraintLayout middleCSL, @NonNull ConstraintLayout moreCSL,
      @NonNull RecyclerView moreInsRV, @NonNull TextView moreInsTV,
      @NonNull VerticalTextView moreWorkTV, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView otherTV, @NonNull LinearLayout otherWorksLl,
      @NonNull RecyclerView otherWorksRV, @NonNull ConstraintLayout percentageCSL,
      @NonNull ImageView shareIV, @NonNull FrameLayout shareIcon, @NonNull LinearLayout similarDesignersLl,
      @NonNull TextView similarTV, @NonNull RecyclerView similarWorksRV,
      @NonNull NoCircleMaterialHeader smartHeader, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ConstraintLayout styleDesCSL, @NonNull ConstraintLayout styleExplainCSL,
      @NonNull ImageView styleExplainCoverIV, @NonNull TextView testAgainTV,
      @NonNull FrameLayout toolBar, @NonNull TextView toolBarTitleTV,
      @NonNull ConstraintLayout topPicCSL, @NonNull TextView tv3, @NonNull ImageView userBg,
      @NonNull View view1) {
    // Plain assignments with no checks: the @NonNull marks are annotations only and are not
    // enforced at run time, so the null checks in bind are what keep every field set.
    this.rootView = rootView;
    this.appBar = appBar;
    this.backIV = backIV;
    this.backIcon = backIcon;
    this.blurFollowBg = blurFollowBg;
    this.circleBar1 = circleBar1;
    this.circleBar1ValueTV = circleBar1ValueTV;
    this.circleBar2 = circleBar2;
    this.circleBar2ValueTV = circleBar2ValueTV;
    this.circleBar3 = circleBar3;
    this.circleBar3ValueTV = circleBar3ValueTV;
    this.circleTxt1TV = circleTxt1TV;
    this.circleTxt2TV = circleTxt2TV;
    this.circleTxt3TV = circleTxt3TV;
    this.colorBrightnessIV = colorBrightnessIV;
    this.colorBrightnessTV = colorBrightnessTV;
    this.colorCSL = colorCSL;
    this.colorDaTV = colorDaTV;
    this.colorLevelTV = colorLevelTV;
    this.colorSaturationIV = colorSaturationIV;
    this.colorSaturationTV = colorSaturationTV;
    this.colorSysIV = colorSysIV;
    this.colorSysTV = colorSysTV;
    this.coordinatorLayout = coordinatorLayout;
    this.expandTV = expandTV;
    this.highestStyleRV = highestStyleRV;
    this.horizontalScrollView1 = horizontalScrollView1;
    this.inviteFamilyIV = inviteFamilyIV;
    this.inviteFamilyTV = inviteFamilyTV;
    this.likeMoreTV = likeMoreTV;
    this.line2 = line2;
    this.mainCDL = mainCDL;
    this.middleCSL = middleCSL;
    this.moreCSL = moreCSL;
    this.moreInsRV = moreInsRV;
    this.moreInsTV = moreInsTV;
    this.moreWorkTV = moreWorkTV;
    this.nestedScrollView = nestedScrollView;
    this.otherTV = otherTV;
    this.otherWorksLl = otherWorksLl;
    this.otherWorksRV = otherWorksRV;
    this.percentageCSL = percentageCSL;
    this.shareIV = shareIV;
    this.shareIcon = shareIcon;
    this.similarDesignersLl = similarDesignersLl;
    this.similarTV = similarTV;
    this.similarWorksRV = similarWorksRV;
    this.smartHeader = smartHeader;
    this.smartRefreshLayout = smartRefreshLayout;
    this.styleDesCSL = styleDesCSL;
    this.styleExplainCSL = styleExplainCSL;
    this.styleExplainCoverIV = styleExplainCoverIV;
    this.testAgainTV = testAgainTV;
    this.toolBar = toolBar;
    this.toolBarTitleTV = toolBarTitleTV;
    this.topPicCSL = topPicCSL;
    this.tv3 = tv3;
    this.userBg = userBg;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityStyleResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which skips the addView branch and
    // cannot hit the null parent there.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. Any failure in bind
   * propagates to the caller.
   */
  @NonNull
  public static ActivityStyleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. A non-null parent is used only to give the root
    // matching layout params, and the add, when wanted, happens in the next step.
    View root = inflater.inflate(R.layout.activity_style_result, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it directly
    // and a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, bind throws while the root is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Builds a binding from an existing view tree. rootView must be a ConstraintLayout holding,
   * below it, a view for every id checked here, or this throws.
   */
  @NonNull
  public static ActivityStyleResultBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // A break out of this labeled block skips the return at its end and lands on the error code
    // after it. Normal completion never leaves the block, since it ends in a return.
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that failed. For
      // example, if appBar is found but backIV is not, id still holds R.id.backIV when the break
      // at the backIV check runs. Later ids are then never checked.
      id = R.id.appBar;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the id. The return type is inferred from the variable, so a view of another
      // class under the id throws a ClassCastException here instead of breaking.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.backIcon;
      FrameLayout backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.blurFollowBg;
      RealtimeBlurView blurFollowBg = ViewBindings.findChildViewById(rootView, id);
      if (blurFollowBg == null) {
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

      id = R.id.colorBrightnessIV;
      ImageView colorBrightnessIV = ViewBindings.findChildViewById(rootView, id);
      if (colorBrightnessIV == null) {
        break missingId;
      }

      id = R.id.colorBrightnessTV;
      TextView colorBrightnessTV = ViewBindings.findChildViewById(rootView, id);
      if (colorBrightnessTV == null) {
        break missingId;
      }

      id = R.id.colorCSL;
      ConstraintLayout colorCSL = ViewBindings.findChildViewById(rootView, id);
      if (colorCSL == null) {
        break missingId;
      }

      id = R.id.colorDaTV;
      TextView colorDaTV = ViewBindings.findChildViewById(rootView, id);
      if (colorDaTV == null) {
        break missingId;
      }

      id = R.id.colorLevelTV;
      TextView colorLevelTV = ViewBindings.findChildViewById(rootView, id);
      if (colorLevelTV == null) {
        break missingId;
      }

      id = R.id.colorSaturationIV;
      ImageView colorSaturationIV = ViewBindings.findChildViewById(rootView, id);
      if (colorSaturationIV == null) {
        break missingId;
      }

      id = R.id.colorSaturationTV;
      TextView colorSaturationTV = ViewBindings.findChildViewById(rootView, id);
      if (colorSaturationTV == null) {
        break missingId;
      }

      id = R.id.colorSysIV;
      ImageView colorSysIV = ViewBindings.findChildViewById(rootView, id);
      if (colorSysIV == null) {
        break missingId;
      }

      id = R.id.colorSysTV;
      TextView colorSysTV = ViewBindings.findChildViewById(rootView, id);
      if (colorSysTV == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.expandTV;
      TextView expandTV = ViewBindings.findChildViewById(rootView, id);
      if (expandTV == null) {
        break missingId;
      }

      id = R.id.highestStyleRV;
      RecyclerView highestStyleRV = ViewBindings.findChildViewById(rootView, id);
      if (highestStyleRV == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView1;
      // The implicit cast targets the pellefen HorizontalScrollView, so an
      // android.widget.HorizontalScrollView under this id throws a ClassCastException here rather
      // than taking the missingId break.
      HorizontalScrollView horizontalScrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView1 == null) {
        break missingId;
      }

      id = R.id.inviteFamilyIV;
      ImageView inviteFamilyIV = ViewBindings.findChildViewById(rootView, id);
      if (inviteFamilyIV == null) {
        break missingId;
      }

      id = R.id.inviteFamilyTV;
      TextView inviteFamilyTV = ViewBindings.findChildViewById(rootView, id);
      if (inviteFamilyTV == null) {
        break missingId;
      }

      id = R.id.likeMoreTV;
      TextView likeMoreTV = ViewBindings.findChildViewById(rootView, id);
      if (likeMoreTV == null) {
        break missingId;
      }

      id = R.id.line2;
      // No cast can fail for a plain View target, so only a null result breaks out.
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.mainCDL;
      ConstraintLayout mainCDL = ViewBindings.findChildViewById(rootView, id);
      if (mainCDL == null) {
        break missingId;
      }

      id = R.id.middleCSL;
      ConstraintLayout middleCSL = ViewBindings.findChildViewById(rootView, id);
      if (middleCSL == null) {
        break missingId;
      }

      id = R.id.moreCSL;
      ConstraintLayout moreCSL = ViewBindings.findChildViewById(rootView, id);
      if (moreCSL == null) {
        break missingId;
      }

      id = R.id.moreInsRV;
      RecyclerView moreInsRV = ViewBindings.findChildViewById(rootView, id);
      if (moreInsRV == null) {
        break missingId;
      }

      id = R.id.moreInsTV;
      TextView moreInsTV = ViewBindings.findChildViewById(rootView, id);
      if (moreInsTV == null) {
        break missingId;
      }

      id = R.id.moreWorkTV;
      // The implicit cast here is to VerticalTextView, so an ordinary TextView under this id
      // throws a ClassCastException.
      VerticalTextView moreWorkTV = ViewBindings.findChildViewById(rootView, id);
      if (moreWorkTV == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.otherTV;
      TextView otherTV = ViewBindings.findChildViewById(rootView, id);
      if (otherTV == null) {
        break missingId;
      }

      id = R.id.otherWorksLl;
      LinearLayout otherWorksLl = ViewBindings.findChildViewById(rootView, id);
      if (otherWorksLl == null) {
        break missingId;
      }

      id = R.id.otherWorksRV;
      RecyclerView otherWorksRV = ViewBindings.findChildViewById(rootView, id);
      if (otherWorksRV == null) {
        break missingId;
      }

      id = R.id.percentageCSL;
      ConstraintLayout percentageCSL = ViewBindings.findChildViewById(rootView, id);
      if (percentageCSL == null) {
        break missingId;
      }

      id = R.id.shareIV;
      ImageView shareIV = ViewBindings.findChildViewById(rootView, id);
      if (shareIV == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      FrameLayout shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.similarDesignersLl;
      LinearLayout similarDesignersLl = ViewBindings.findChildViewById(rootView, id);
      if (similarDesignersLl == null) {
        break missingId;
      }

      id = R.id.similarTV;
      TextView similarTV = ViewBindings.findChildViewById(rootView, id);
      if (similarTV == null) {
        break missingId;
      }

      id = R.id.similarWorksRV;
      RecyclerView similarWorksRV = ViewBindings.findChildViewById(rootView, id);
      if (similarWorksRV == null) {
        break missingId;
      }

      id = R.id.smartHeader;
      // The implicit cast here is to NoCircleMaterialHeader, an app class, so a header of another
      // class under this id throws.
      NoCircleMaterialHeader smartHeader = ViewBindings.findChildViewById(rootView, id);
      if (smartHeader == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.styleDesCSL;
      ConstraintLayout styleDesCSL = ViewBindings.findChildViewById(rootView, id);
      if (styleDesCSL == null) {
        break missingId;
      }

      id = R.id.styleExplainCSL;
      ConstraintLayout styleExplainCSL = ViewBindings.findChildViewById(rootView, id);
      if (styleExplainCSL == null) {
        break missingId;
      }

      id = R.id.styleExplainCoverIV;
      ImageView styleExplainCoverIV = ViewBindings.findChildViewById(rootView, id);
      if (styleExplainCoverIV == null) {
        break missingId;
      }

      id = R.id.testAgainTV;
      TextView testAgainTV = ViewBindings.findChildViewById(rootView, id);
      if (testAgainTV == null) {
        break missingId;
      }

      id = R.id.toolBar;
      FrameLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolBarTitleTV;
      TextView toolBarTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitleTV == null) {
        break missingId;
      }

      id = R.id.topPicCSL;
      ConstraintLayout topPicCSL = ViewBindings.findChildViewById(rootView, id);
      if (topPicCSL == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.userBg;
      ImageView userBg = ViewBindings.findChildViewById(rootView, id);
      if (userBg == null) {
        break missingId;
      }

      id = R.id.view1;
      // This is the last of the lookups in this block, so passing this check means every local is
      // non-null when the constructor runs.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all children are found, so a root of
      // another type throws a ClassCastException here. Many arguments share a type such as
      // TextView, so their order must match the constructor exactly; swapping two would still
      // compile but bind the wrong views.
      return new ActivityStyleResultBinding((ConstraintLayout) rootView, appBar, backIV, backIcon,
          blurFollowBg, circleBar1, circleBar1ValueTV, circleBar2, circleBar2ValueTV, circleBar3,
          circleBar3ValueTV, circleTxt1TV, circleTxt2TV, circleTxt3TV, colorBrightnessIV,
          colorBrightnessTV, colorCSL, colorDaTV, colorLevelTV, colorSaturationIV,
          colorSaturationTV, colorSysIV, colorSysTV, coordinatorLayout, expandTV, highestStyleRV,
          horizontalScrollView1, inviteFamilyIV, inviteFamilyTV, likeMoreTV, line2, mainCDL,
          middleCSL, moreCSL, moreInsRV, moreInsTV, moreWorkTV, nestedScrollView, otherTV,
          otherWorksLl, otherWorksRV, percentageCSL, shareIV, shareIcon, similarDesignersLl,
          similarTV, similarWorksRV, smartHeader, smartRefreshLayout, styleDesCSL, styleExplainCSL,
          styleExplainCoverIV, testAgainTV, toolBar, toolBarTitleTV, topPicCSL, tv3, userBg, view1);
    }
    // Reached only through a break, with id holding the first missing view. getResourceName turns
    // it into a full resource name of the form package:id/entry, for example ending in id/backIV.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name appended, so the message states
    // which view is absent; the inflate methods pass it on unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
