/*
 * Binds the activity_hk_wallet layout to typed final fields, including TextViews for balance,
 * change value, gift value and charge next to the header, tab indicator, refresh layout and pager
 * views. Callers reach bind through either inflate overload or call it on a root they already
 * inflated. bind resolves twenty-one children in a fixed order and constructs the instance only if
 * all are present. Every public field is therefore non-null once a binding exists, and getRoot()
 * returns the ConstraintLayout it was bound to.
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

public final class ActivityHkWalletBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(). It is the view that was passed to bind.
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
  public final TextView balanceTV;

  @NonNull
  public final TextView balanceTitleTV;

  @NonNull
  public final TextView changeValueDesTV;

  @NonNull
  public final TextView changeValueTV;

  @NonNull
  public final TextView chargeTV;

  @NonNull
  public final TextView giftValueDesTV;

  @NonNull
  public final TextView giftValueTV;

  /**
   * line1 and line2 are typed as plain View, so bind accepts any view class under these IDs and
   * checks only that they are present.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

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
  public final ViewPager2 viewPager2;

  /**
   * Private: bind is the only caller, and it null-checks each of the twenty-one children before
   * passing them in.
   */
  private ActivityHkWalletBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView backIV, @NonNull FrameLayout backIcon, @NonNull TextView balanceTV,
      @NonNull TextView balanceTitleTV, @NonNull TextView changeValueDesTV,
      @NonNull TextView changeValueTV, @NonNull TextView chargeTV, @NonNull TextView giftValueDesTV,
      @NonNull TextView giftValueTV, @NonNull View line1, @NonNull View line2,
      @NonNull MagicIndicator magicIndicator, @NonNull CoordinatorLayout mainCDL,
      @NonNull ImageView shareIV, @NonNull FrameLayout shareIcon,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LinearLayoutCompat tabParentLayout,
      @NonNull FrameLayout toolBar, @NonNull TextView toolBarTitleTV, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backIV = backIV;
    this.backIcon = backIcon;
    this.balanceTV = balanceTV;
    this.balanceTitleTV = balanceTitleTV;
    this.changeValueDesTV = changeValueDesTV;
    this.changeValueTV = changeValueTV;
    this.chargeTV = chargeTV;
    this.giftValueDesTV = giftValueDesTV;
    this.giftValueTV = giftValueTV;
    this.line1 = line1;
    this.line2 = line2;
    this.magicIndicator = magicIndicator;
    this.mainCDL = mainCDL;
    this.shareIV = shareIV;
    this.shareIcon = shareIcon;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabParentLayout = tabParentLayout;
    this.toolBar = toolBar;
    this.toolBarTitleTV = toolBarTitleTV;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHkWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHkWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so attaching happens only through the explicit addView below.
    // The parent is still passed so the root's layout params come from it. If attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_hk_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHkWalletBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // Order matters: the first missing ID in this sequence is the one reported. Assigning the
      // result to a typed local casts it, so a child of the wrong class throws ClassCastException
      // instead.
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

      id = R.id.balanceTV;
      TextView balanceTV = ViewBindings.findChildViewById(rootView, id);
      if (balanceTV == null) {
        break missingId;
      }

      id = R.id.balanceTitleTV;
      TextView balanceTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitleTV == null) {
        break missingId;
      }

      id = R.id.changeValueDesTV;
      TextView changeValueDesTV = ViewBindings.findChildViewById(rootView, id);
      if (changeValueDesTV == null) {
        break missingId;
      }

      id = R.id.changeValueTV;
      TextView changeValueTV = ViewBindings.findChildViewById(rootView, id);
      if (changeValueTV == null) {
        break missingId;
      }

      id = R.id.chargeTV;
      TextView chargeTV = ViewBindings.findChildViewById(rootView, id);
      if (chargeTV == null) {
        break missingId;
      }

      id = R.id.giftValueDesTV;
      TextView giftValueDesTV = ViewBindings.findChildViewById(rootView, id);
      if (giftValueDesTV == null) {
        break missingId;
      }

      id = R.id.giftValueTV;
      TextView giftValueTV = ViewBindings.findChildViewById(rootView, id);
      if (giftValueTV == null) {
        break missingId;
      }

      // With View as the target type this lookup cannot fail on class; it fails only when no child
      // carries the ID.
      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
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

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root; any other type throws ClassCastException
      // here, after every child was found.
      return new ActivityHkWalletBinding((ConstraintLayout) rootView, appBar, backIV, backIcon,
          balanceTV, balanceTitleTV, changeValueDesTV, changeValueTV, chargeTV, giftValueDesTV,
          giftValueTV, line1, line2, magicIndicator, mainCDL, shareIV, shareIcon, smartRefreshLayout,
          tabParentLayout, toolBar, toolBarTitleTV, viewPager2);
    }
    // For example, if chargeTV is absent, the seven views before it are found, the lookups stop at
    // chargeTV, and the message names chargeTV. Later views such as viewPager2 are never searched,
    // so further missing IDs are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
