/*
 * Binds the fragment_new_home_2 layout, whose views include an AppBarLayout, a Toolbar, a
 * coordinator, a refresh layout, a banner, a ViewPager2 and several widgets from this project.
 * Both inflate methods end in bind, which resolves twenty-seven child views by id in field order.
 * It builds the object only when all of them exist; the first absent view aborts with a
 * NullPointerException carrying its resource name. Every field is final and set once, so the
 * binding stays tied to the tree passed to bind and does not follow views swapped in later.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.zhpan.bannerview.BannerViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.BetterGesturesRecyclerView;
import uni.UNI6E20F6C.widget.CustomCoordinatorLayout;
import uni.UNI6E20F6C.widget.DotIndicatorView;
import uni.UNI6E20F6C.widget.QuickCardWidget;

/**
 * The constructor is private, so instances can only be created by bind once every lookup has
 * succeeded.
 */
public final class FragmentNewHome2Binding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind requires it to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout addFl;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final FrameLayout bannerRoot;

  @NonNull
  public final RelativeLayout compilationRoot;

  @NonNull
  public final BetterGesturesRecyclerView compilationRv;

  @NonNull
  public final TextView compilationTv;

  /**
   * The coordinator is found by a child lookup, so it is nested under the ConstraintLayout root
   * and is not the root itself.
   */
  @NonNull
  public final CustomCoordinatorLayout coord;

  @NonNull
  public final RelativeLayout designerListRoot;

  @NonNull
  public final BetterGesturesRecyclerView designerListRv;

  @NonNull
  public final TextView designerListTv;

  @NonNull
  public final DotIndicatorView dotIndicator;

  @NonNull
  public final TextView goVideoBtn;

  @NonNull
  public final TextView gotoHomeKeepMainBtn;

  @NonNull
  public final TextView gotoHomeKeepOrderBtn;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * quickCard1 to quickCard3 share the QuickCardWidget type but each has its own id, so each can
   * be configured on its own.
   */
  @NonNull
  public final QuickCardWidget quickCard1;

  @NonNull
  public final QuickCardWidget quickCard2;

  @NonNull
  public final QuickCardWidget quickCard3;

  @NonNull
  public final RelativeLayout quickCardRoot;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Despite its suffix, searchIv is declared a FrameLayout, and the assignment in bind casts to
   * that type.
   */
  @NonNull
  public final FrameLayout searchIv;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final RelativeLayout topPicRl;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Stores the references bind has already checked; nothing here validates them again.
   */
  private FragmentNewHome2Binding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout addFl,
      @NonNull ImageView addIv, @NonNull AppBarLayout appBar, @NonNull BannerViewPager banner,
      @NonNull FrameLayout bannerRoot, @NonNull RelativeLayout compilationRoot,
      @NonNull BetterGesturesRecyclerView compilationRv, @NonNull TextView compilationTv,
      @NonNull CustomCoordinatorLayout coord, @NonNull RelativeLayout designerListRoot,
      @NonNull BetterGesturesRecyclerView designerListRv, @NonNull TextView designerListTv,
      @NonNull DotIndicatorView dotIndicator, @NonNull TextView goVideoBtn,
      @NonNull TextView gotoHomeKeepMainBtn, @NonNull TextView gotoHomeKeepOrderBtn,
      @NonNull MagicIndicator magicIndicator, @NonNull QuickCardWidget quickCard1,
      @NonNull QuickCardWidget quickCard2, @NonNull QuickCardWidget quickCard3,
      @NonNull RelativeLayout quickCardRoot, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull FrameLayout searchIv, @NonNull TextView searchTv, @NonNull Toolbar toolBar,
      @NonNull RelativeLayout topPicRl, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.addFl = addFl;
    this.addIv = addIv;
    this.appBar = appBar;
    this.banner = banner;
    this.bannerRoot = bannerRoot;
    this.compilationRoot = compilationRoot;
    this.compilationRv = compilationRv;
    this.compilationTv = compilationTv;
    this.coord = coord;
    this.designerListRoot = designerListRoot;
    this.designerListRv = designerListRv;
    this.designerListTv = designerListTv;
    this.dotIndicator = dotIndicator;
    this.goVideoBtn = goVideoBtn;
    this.gotoHomeKeepMainBtn = gotoHomeKeepMainBtn;
    this.gotoHomeKeepOrderBtn = gotoHomeKeepOrderBtn;
    this.magicIndicator = magicIndicator;
    this.quickCard1 = quickCard1;
    this.quickCard2 = quickCard2;
    this.quickCard3 = quickCard3;
    this.quickCardRoot = quickCardRoot;
    this.refreshLayout = refreshLayout;
    this.searchIv = searchIv;
    this.searchTv = searchTv;
    this.toolBar = toolBar;
    this.topPicRl = topPicRl;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root rather than parent;
    // attaching, if asked for, is done separately below.
    View root = inflater.inflate(R.layout.fragment_new_home_2, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHome2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If dotIndicator is absent, the twelve lookups before it succeed, its check breaks out with
    // id equal to R.id.dotIndicator, and the message names that id. The fourteen views after it
    // are never looked up.
    missingId: {
      id = R.id.addFl;
      FrameLayout addFl = ViewBindings.findChildViewById(rootView, id);
      if (addFl == null) {
        break missingId;
      }

      id = R.id.addIv;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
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

      id = R.id.compilationRoot;
      RelativeLayout compilationRoot = ViewBindings.findChildViewById(rootView, id);
      if (compilationRoot == null) {
        break missingId;
      }

      id = R.id.compilationRv;
      // BetterGesturesRecyclerView is a project class; the assignment succeeds only if the view
      // under this id is that class or a subclass of it.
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

      id = R.id.designerListTv;
      TextView designerListTv = ViewBindings.findChildViewById(rootView, id);
      if (designerListTv == null) {
        break missingId;
      }

      id = R.id.dotIndicator;
      DotIndicatorView dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.goVideoBtn;
      TextView goVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (goVideoBtn == null) {
        break missingId;
      }

      id = R.id.gotoHomeKeepMainBtn;
      TextView gotoHomeKeepMainBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotoHomeKeepMainBtn == null) {
        break missingId;
      }

      id = R.id.gotoHomeKeepOrderBtn;
      TextView gotoHomeKeepOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotoHomeKeepOrderBtn == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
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

      id = R.id.quickCardRoot;
      RelativeLayout quickCardRoot = ViewBindings.findChildViewById(rootView, id);
      if (quickCardRoot == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchIv;
      FrameLayout searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.searchTv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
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

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root cast is the last check: a root that is not a ConstraintLayout fails here only
      // after all twenty-seven lookups have passed.
      return new FragmentNewHome2Binding((ConstraintLayout) rootView, addFl, addIv, appBar, banner,
          bannerRoot, compilationRoot, compilationRv, compilationTv, coord, designerListRoot,
          designerListRv, designerListTv, dotIndicator, goVideoBtn, gotoHomeKeepMainBtn,
          gotoHomeKeepOrderBtn, magicIndicator, quickCard1, quickCard2, quickCard3, quickCardRoot,
          refreshLayout, searchIv, searchTv, toolBar, topPicRl, viewPager2);
    }
    // getResourceName produces the full package:type/entry name, so the error shows the id's name
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never sees a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
