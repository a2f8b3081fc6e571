/*
 * Binds the activity_hk_value_packages layout, a ConstraintLayout root holding thirteen required
 * children, to typed final fields. Both inflate overloads end in bind, which can also be called
 * directly on an already inflated root. bind looks up every child in a fixed order and stops at
 * the first one missing. It builds the instance only after all thirteen are found, so every public
 * field is non-null for the binding's lifetime.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

import uni.UNI6E20F6C.R;

public final class ActivityHkValuePackagesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(). It is the view handed to bind, not one of the
   * looked-up children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final FrameLayout backIcon;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final CoordinatorLayout mainCDL;

  @NonNull
  public final ImageView shareIV;

  @NonNull
  public final FrameLayout shareIcon;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayoutCompat tabParentLayout;

  @NonNull
  public final FrameLayout toolBar;

  @NonNull
  public final TextView toolBarTitleTV;

  @NonNull
  public final ImageView userBg;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private so that bind is the only source of instances, and bind passes each argument only after
   * its null check.
   */
  private ActivityHkValuePackagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView backIV, @NonNull FrameLayout backIcon,
      @NonNull MagicIndicator magicIndicator, @NonNull CoordinatorLayout mainCDL,
      @NonNull ImageView shareIV, @NonNull FrameLayout shareIcon,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull LinearLayoutCompat tabParentLayout, @NonNull FrameLayout toolBar,
      @NonNull TextView toolBarTitleTV, @NonNull ImageView userBg,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backIV = backIV;
    this.backIcon = backIcon;
    this.magicIndicator = magicIndicator;
    this.mainCDL = mainCDL;
    this.shareIV = shareIV;
    this.shareIcon = shareIcon;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabParentLayout = tabParentLayout;
    this.toolBar = toolBar;
    this.toolBarTitleTV = toolBarTitleTV;
    this.userBg = userBg;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHkValuePackagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates detached, with no parent to supply layout params; the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHkValuePackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent is passed only so the inflater can give the root
    // matching layout params, and the explicit addView below attaches it when requested. A true
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_hk_value_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHkValuePackagesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in declaration order, and that order decides which ID is reported when several
      // views are missing. Each assignment to a typed local also casts the found view, so a child
      // of the wrong class throws ClassCastException rather than the missing-view error.
      id = R.id.appBar;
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

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabParentLayout;
      LinearLayoutCompat tabParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabParentLayout == null) {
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

      id = R.id.userBg;
      ImageView userBg = ViewBindings.findChildViewById(rootView, id);
      if (userBg == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view exception.
      return new ActivityHkValuePackagesBinding((ConstraintLayout) rootView, appBar, backIV,
          backIcon, magicIndicator, mainCDL, shareIV, shareIcon, smartRefreshLayout,
          tabParentLayout, toolBar, toolBarTitleTV, userBg, viewPager2);
    }
    // getResourceName turns the numeric ID left in id into its full resource name for the message.
    // For example, if backIcon is absent, appBar and backIV are found, the lookups stop at
    // backIcon, the message names backIcon, and later views such as viewPager2 are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
