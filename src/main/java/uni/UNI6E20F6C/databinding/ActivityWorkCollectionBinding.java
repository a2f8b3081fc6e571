/*
 * Wraps the activity_work_collection layout so callers get typed references to its fourteen named
 * child views plus the root ConstraintLayout. Either inflate overload inflates the layout and
 * hands the root to bind, which looks up every child by id in a fixed order. The lookup stops at
 * the first missing view and throws, so a returned binding always has every field set. Fields are
 * final and only set by the private constructor, so a binding stays tied to one inflated view
 * tree.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

/**
 * Implements ViewBinding, so getRoot returns the view an activity or fragment would pass to
 * setContentView or return as its content.
 */
public final class ActivityWorkCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RelativeLayout baseTitleBar;

  @NonNull
  public final ImageView collectionIV;

  @NonNull
  public final RecyclerView contentRV;

  @NonNull
  public final CoordinatorLayout cood;

  @NonNull
  public final TextView moreTV;

  @NonNull
  public final EditText searchEDT;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView styleRV;

  @NonNull
  public final ImageView titleFinish;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final ImageView toTopIV;

  @NonNull
  public final ImageView webviewX;

  /**
   * Private so that bind is the only path, which guarantees every argument was checked for null
   * before construction.
   */
  private ActivityWorkCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RelativeLayout baseTitleBar,
      @NonNull ImageView collectionIV, @NonNull RecyclerView contentRV,
      @NonNull CoordinatorLayout cood, @NonNull TextView moreTV, @NonNull EditText searchEDT,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView styleRV,
      @NonNull ImageView titleFinish, @NonNull TextView titleName, @NonNull TextView titleRight,
      @NonNull ImageView toTopIV, @NonNull ImageView webviewX) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.baseTitleBar = baseTitleBar;
    this.collectionIV = collectionIV;
    this.contentRV = contentRV;
    this.cood = cood;
    this.moreTV = moreTV;
    this.searchEDT = searchEDT;
    this.smartRefreshLayout = smartRefreshLayout;
    this.styleRV = styleRV;
    this.titleFinish = titleFinish;
    this.titleName = titleName;
    this.titleRight = titleRight;
    this.toTopIV = toTopIV;
    this.webviewX = webviewX;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view given to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static ActivityWorkCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root's layout params from the XML
    // are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so the inflater returns the layout's own root
    // rather than the parent. The root is then added by hand, which keeps root pointing at the
    // layout. If attachToParent is true while parent is null, the addView call throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_work_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkCollectionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Labeled block: any break skips the constructor call and falls through to the throw below.
    // Reaching the return means all fourteen lookups succeeded.
    missingId: {
      id = R.id.appBarLayout;
      // Each lookup searches the views under rootView for the id. Order matters only for the
      // error: with both appBarLayout and searchEDT absent, the failure reports appBarLayout
      // because it is checked first.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.base_title_bar;
      RelativeLayout baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }

      id = R.id.collectionIV;
      ImageView collectionIV = ViewBindings.findChildViewById(rootView, id);
      if (collectionIV == null) {
        break missingId;
      }

      id = R.id.contentRV;
      RecyclerView contentRV = ViewBindings.findChildViewById(rootView, id);
      if (contentRV == null) {
        break missingId;
      }

      id = R.id.cood;
      CoordinatorLayout cood = ViewBindings.findChildViewById(rootView, id);
      if (cood == null) {
        break missingId;
      }

      id = R.id.moreTV;
      TextView moreTV = ViewBindings.findChildViewById(rootView, id);
      if (moreTV == null) {
        break missingId;
      }

      id = R.id.searchEDT;
      EditText searchEDT = ViewBindings.findChildViewById(rootView, id);
      if (searchEDT == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.styleRV;
      RecyclerView styleRV = ViewBindings.findChildViewById(rootView, id);
      if (styleRV == null) {
        break missingId;
      }

      id = R.id.title_finish;
      ImageView titleFinish = ViewBindings.findChildViewById(rootView, id);
      if (titleFinish == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.toTopIV;
      ImageView toTopIV = ViewBindings.findChildViewById(rootView, id);
      if (toTopIV == null) {
        break missingId;
      }

      id = R.id.webviewX;
      ImageView webviewX = ViewBindings.findChildViewById(rootView, id);
      if (webviewX == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // every child id was found.
      return new ActivityWorkCollectionBinding((ConstraintLayout) rootView, appBarLayout,
          baseTitleBar, collectionIV, contentRV, cood, moreTV, searchEDT, smartRefreshLayout,
          styleRV, titleFinish, titleName, titleRight, toTopIV, webviewX);
    }
    // Converts the numeric id into its full resource name, giving a readable error message. For
    // example, if searchEDT is missing, id still holds R.id.searchEDT here, and the message ends
    // with that id's package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
