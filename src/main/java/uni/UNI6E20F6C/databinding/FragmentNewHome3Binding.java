/*
 * Binds the views of the fragment_new_home_3 layout into one object of typed fields. Either
 * inflate overload builds the view tree, optionally adds it to a parent, and hands the root to
 * bind. bind looks up each required child by its resource id and stops at the first one it can't
 * find; otherwise it passes all of them to the private constructor. The instance holds no state
 * beyond these final references, so getRoot and the fields stay fixed for its lifetime, and each
 * bind call makes a fresh instance with fresh lookups.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yy.mobile.rollingtextview.RollingTextView;
import com.zhpan.bannerview.BannerViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.BetterGesturesRecyclerView;
import uni.UNI6E20F6C.widget.CircleProgress;
import uni.UNI6E20F6C.widget.CustomCoordinatorLayout;
import uni.UNI6E20F6C.widget.DotIndicatorView;
import uni.UNI6E20F6C.widget.QuickCardWidget;
import uni.UNI6E20F6C.widget.RankQuickCardWidget;

/**
 * Only the static factories can create an instance, because the constructor is private; every
 * route ends in bind, so no instance exists with a missing view.
 */
public final class FragmentNewHome3Binding implements ViewBinding {
  /**
   * The inflated layout root, exposed only through getRoot; bind casts the view it is given to
   * ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the constructor, and bind only reaches the
   * constructor after each lookup returned non-null, so callers can use these references without
   * null checks.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final FrameLayout bannerRoot;

  @NonNull
  public final Button btn;

  /**
   * Declared as plain View, so the layout element with this id may be of any view class; the same
   * holds for btnLine1 and btnLine2.
   */
  @NonNull
  public final View btnLine;

  @NonNull
  public final View btnLine1;

  @NonNull
  public final View btnLine2;

  @NonNull
  public final ViewPager2 btnVP;

  @NonNull
  public final LinearLayout cardRankRightRoot;

  @NonNull
  public final LinearLayout cardRankRoot;

  @NonNull
  public final RollingTextView centerText;

  @NonNull
  public final CircleProgress circleBar1;

  @NonNull
  public final TextView circleBar1ValueTV;

  @NonNull
  public final RelativeLayout compilationRoot;

  @NonNull
  public final BetterGesturesRecyclerView compilationRv;

  @NonNull
  public final TextView compilationTv;

  /**
   * Typed as the app's CustomCoordinatorLayout: the element carrying this id must be that class or
   * a subclass, or the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomCoordinatorLayout coord;

  @NonNull
  public final RelativeLayout designerListRoot;

  @NonNull
  public final BetterGesturesRecyclerView designerListRv;

  @NonNull
  public final DotIndicatorView dotIndicator;

  @NonNull
  public final TextView endText;

  @NonNull
  public final TextView houseInfoTv;

  /**
   * leftRankCard, rightRankCardTop and rightRankCardBottom share one widget type but are bound to
   * three separate ids, so swapping those ids in the layout swaps which field points to which view
   * without any error.
   */
  @NonNull
  public final RankQuickCardWidget leftRankCard;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView progressStatusTv;

  /**
   * quickCard1 through quickCard4 are bound by four distinct ids; if two of them shared an id in
   * the layout, both fields would hold whichever matching view the search found first.
   */
  @NonNull
  public final QuickCardWidget quickCard1;

  @NonNull
  public final QuickCardWidget quickCard2;

  @NonNull
  public final QuickCardWidget quickCard3;

  @NonNull
  public final QuickCardWidget quickCard4;

  @NonNull
  public final ConstraintLayout quickCardRoot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RankQuickCardWidget rightRankCardBottom;

  @NonNull
  public final RankQuickCardWidget rightRankCardTop;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final ConstraintLayout stageCL;

  @NonNull
  public final ImageView stageIV;

  @NonNull
  public final TextView stageTv;

  @NonNull
  public final TextView startText;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final RelativeLayout topPicRl;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Takes the root and every child view already resolved by bind, in the same order as the field
   * list; it stores them without checking, relying on bind to have rejected nulls.
   */
  private FragmentNewHome3Binding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView areaTv, @NonNull BannerViewPager banner, @NonNull FrameLayout bannerRoot,
      @NonNull Button btn, @NonNull View btnLine, @NonNull View btnLine1, @NonNull View btnLine2,
      @NonNull ViewPager2 btnVP, @NonNull LinearLayout cardRankRightRoot,
      @NonNull LinearLayout cardRankRoot, @NonNull RollingTextView centerText,
      @NonNull CircleProgress circleBar1, @NonNull TextView circleBar1ValueTV,
      @NonNull RelativeLayout compilationRoot, @NonNull BetterGesturesRecyclerView compilationRv,
      @NonNull TextView compilationTv, @NonNull CustomCoordinatorLayout coord,
      @NonNull RelativeLayout designerListRoot,
      @NonNull BetterGesturesRecyclerView designerListRv, @NonNull DotIndicatorView dotIndicator,
      @NonNull TextView endText, @NonNull TextView houseInfoTv,
      @NonNull RankQuickCardWidget leftRankCard, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView progressStatusTv, @NonNull QuickCardWidget quickCard1,
      @NonNull QuickCardWidget quickCard2, @NonNull QuickCardWidget quickCard3,
      @NonNull QuickCardWidget quickCard4, @NonNull ConstraintLayout quickCardRoot,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RankQuickCardWidget rightRankCardBottom,
      @NonNull RankQuickCardWidget rightRankCardTop, @NonNull TextView searchTv,
      @NonNull ConstraintLayout stageCL, @NonNull ImageView stageIV, @NonNull TextView stageTv,
      @NonNull TextView startText, @NonNull LinearLayout titleLl, @NonNull Toolbar toolBar,
      @NonNull RelativeLayout topPicRl, @NonNull ViewPager2 viewPager2) {
    // Plain assignment of each argument; the constructor adds no defaults or checks, so any
    // reference passed here is exactly what callers later read.
    this.rootView = rootView;
    this.appBar = appBar;
    this.areaTv = areaTv;
    this.banner = banner;
    this.bannerRoot = bannerRoot;
    this.btn = btn;
    this.btnLine = btnLine;
    this.btnLine1 = btnLine1;
    this.btnLine2 = btnLine2;
    this.btnVP = btnVP;
    this.cardRankRightRoot = cardRankRightRoot;
    this.cardRankRoot = cardRankRoot;
    this.centerText = centerText;
    this.circleBar1 = circleBar1;
    this.circleBar1ValueTV = circleBar1ValueTV;
    this.compilationRoot = compilationRoot;
    this.compilationRv = compilationRv;
    this.compilationTv = compilationTv;
    this.coord = coord;
    this.designerListRoot = designerListRoot;
    this.designerListRv = designerListRv;
    this.dotIndicator = dotIndicator;
    this.endText = endText;
    this.houseInfoTv = houseInfoTv;
    this.leftRankCard = leftRankCard;
    this.magicIndicator = magicIndicator;
    this.progressStatusTv = progressStatusTv;
    this.quickCard1 = quickCard1;
    this.quickCard2 = quickCard2;
    this.quickCard3 = quickCard3;
    this.quickCard4 = quickCard4;
    this.quickCardRoot = quickCardRoot;
    this.refreshLayout = refreshLayout;
    this.rightRankCardBottom = rightRankCardBottom;
    this.rightRankCardTop = rightRankCardTop;
    this.searchTv = searchTv;
    this.stageCL = stageCL;
    this.stageIV = stageIV;
    this.stageTv = stageTv;
    this.startText = startText;
    this.titleLl = titleLl;
    this.toolBar = toolBar;
    this.topPicRl = topPicRl;
    this.viewPager2 = viewPager2;
  }

  /**
   * Returns the stored root typed as ConstraintLayout rather than the plain View that the
   * ViewBinding interface declares, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: the root gets no layout params from a container and
   * is not attached anywhere, so the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentNewHome3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, while
    // attachToRoot is always false here; attaching is done separately below so that bind always
    // receives the layout root itself rather than the parent that inflate would return when
    // attaching.
    View root = inflater.inflate(R.layout.fragment_new_home_3, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view still leaves the root added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view, not only one from inflate; it must be a ConstraintLayout
   * containing every id below, or bind throws.
   */
  @NonNull
  public static FragmentNewHome3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block turns each failed lookup into a jump to the code after the block; only a
    // full pass reaches the return inside it, so falling out of the block always means id holds
    // the first missing id.
    missingId: {
      id = R.id.appBar;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view with the right id but the wrong class raises ClassCastException here
      // instead of the missing-view error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Lookups run in field order; reordering them changes which id is reported when several
      // views are missing, but not whether bind succeeds.
      id = R.id.areaTv;
      TextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      // Example: if appBar and areaTv are found but banner is absent, id is R.id.banner at the
      // break, the later lookups never run, and the error names banner even if quickCard1 is also
      // missing.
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

      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.btnLine;
      View btnLine = ViewBindings.findChildViewById(rootView, id);
      if (btnLine == null) {
        break missingId;
      }

      id = R.id.btnLine1;
      View btnLine1 = ViewBindings.findChildViewById(rootView, id);
      if (btnLine1 == null) {
        break missingId;
      }

      id = R.id.btnLine2;
      View btnLine2 = ViewBindings.findChildViewById(rootView, id);
      if (btnLine2 == null) {
        break missingId;
      }

      id = R.id.btnVP;
      ViewPager2 btnVP = ViewBindings.findChildViewById(rootView, id);
      if (btnVP == null) {
        break missingId;
      }

      id = R.id.cardRankRightRoot;
      LinearLayout cardRankRightRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRankRightRoot == null) {
        break missingId;
      }

      id = R.id.cardRankRoot;
      LinearLayout cardRankRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRankRoot == null) {
        break missingId;
      }

      id = R.id.centerText;
      RollingTextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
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

      id = R.id.compilationRoot;
      RelativeLayout compilationRoot = ViewBindings.findChildViewById(rootView, id);
      if (compilationRoot == null) {
        break missingId;
      }

      id = R.id.compilationRv;
      BetterGesturesRecyclerView compilationRv = ViewBindings.findChildViewById(rootView, id);
      if (compilationRv == null) {
        break missingId;
      }

      id = R.id.compilationTv;
      TextView compilationTv = ViewBindings.findChildViewById(rootView, id);
      if (compilationTv == null) {
        break missingId;
      }

      id = R.id.coord;
      CustomCoordinatorLayout coord = ViewBindings.findChildViewById(rootView, id);
      if (coord == null) {
        break missingId;
      }

      id = R.id.designerListRoot;
      RelativeLayout designerListRoot = ViewBindings.findChildViewById(rootView, id);
      if (designerListRoot == null) {
        break missingId;
      }

      id = R.id.designerListRv;
      BetterGesturesRecyclerView designerListRv = ViewBindings.findChildViewById(rootView, id);
      if (designerListRv == null) {
        break missingId;
      }

      id = R.id.dotIndicator;
      DotIndicatorView dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.endText;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.houseInfoTv;
      TextView houseInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (houseInfoTv == null) {
        break missingId;
      }

      id = R.id.leftRankCard;
      RankQuickCardWidget leftRankCard = ViewBindings.findChildViewById(rootView, id);
      if (leftRankCard == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.progressStatusTv;
      TextView progressStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (progressStatusTv == null) {
        break missingId;
      }

      id = R.id.quickCard1;
      QuickCardWidget quickCard1 = ViewBindings.findChildViewById(rootView, id);
      if (quickCard1 == null) {
        break missingId;
      }

      id = R.id.quickCard2;
      QuickCardWidget quickCard2 = ViewBindings.findChildViewById(rootView, id);
      if (quickCard2 == null) {
        break missingId;
      }

      id = R.id.quickCard3;
      QuickCardWidget quickCard3 = ViewBindings.findChildViewById(rootView, id);
      if (quickCard3 == null) {
        break missingId;
      }

      id = R.id.quickCard4;
      QuickCardWidget quickCard4 = ViewBindings.findChildViewById(rootView, id);
      if (quickCard4 == null) {
        break missingId;
      }

      id = R.id.quickCardRoot;
      ConstraintLayout quickCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (quickCardRoot == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rightRankCardBottom;
      RankQuickCardWidget rightRankCardBottom = ViewBindings.findChildViewById(rootView, id);
      if (rightRankCardBottom == null) {
        break missingId;
      }

      id = R.id.rightRankCardTop;
      RankQuickCardWidget rightRankCardTop = ViewBindings.findChildViewById(rootView, id);
      if (rightRankCardTop == null) {
        break missingId;
      }

      id = R.id.searchTv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.stageCL;
      ConstraintLayout stageCL = ViewBindings.findChildViewById(rootView, id);
      if (stageCL == null) {
        break missingId;
      }

      id = R.id.stageIV;
      ImageView stageIV = ViewBindings.findChildViewById(rootView, id);
      if (stageIV == null) {
        break missingId;
      }

      id = R.id.stageTv;
      TextView stageTv = ViewBindings.findChildViewById(rootView, id);
      if (stageTv == null) {
        break missingId;
      }

      id = R.id.startText;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.titleLl;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.topPicRl;
      RelativeLayout topPicRl = ViewBindings.findChildViewById(rootView, id);
      if (topPicRl == null) {
        break missingId;
      }

      // Last lookup; reaching the next statement means all 43 child views were found.
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast only now, after all lookups; if the layout root is not a
      // ConstraintLayout, this throws ClassCastException even though every child was found.
      return new FragmentNewHome3Binding((ConstraintLayout) rootView, appBar, areaTv, banner,
          bannerRoot, btn, btnLine, btnLine1, btnLine2, btnVP, cardRankRightRoot, cardRankRoot,
          centerText, circleBar1, circleBar1ValueTV, compilationRoot, compilationRv, compilationTv,
          coord, designerListRoot, designerListRv, dotIndicator, endText, houseInfoTv, leftRankCard,
          magicIndicator, progressStatusTv, quickCard1, quickCard2, quickCard3, quickCard4,
          quickCardRoot, refreshLayout, rightRankCardBottom, rightRankCardTop, searchTv, stageCL,
          stageIV, stageTv, startText, titleLl, toolBar, topPicRl, viewPager2);
    }
    // getResourceName turns the numeric id back into its full name of the form package:type/entry,
    // so the message names the view, for example an entry such as banner.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resolved name, so a layout that lost or renamed an
    // id fails at bind time rather than later at the first field use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
