/*
 * Holds typed references to the views of the activity_long_pic_content layout so callers reach
 * them without repeated lookups. Either inflate overload builds the tree from that layout and
 * passes its root to bind. bind finds fourteen required child views by ID and hands them to the
 * private constructor, and it can also take a tree inflated elsewhere. The first view that cannot
 * be found stops binding with a NullPointerException naming its resource, so a returned instance
 * has every field filled.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.BottomMenuWidget2;

public final class ActivityLongPicContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout appBarContentCSL;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final FrameLayout backIcon;

  @NonNull
  public final ImageView bgTopIV;

  @NonNull
  public final BottomMenuWidget2 bottomMenu;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout layoutFL;

  @NonNull
  public final RecyclerView reviewerRV;

  @NonNull
  public final ImageView shareIV;

  @NonNull
  public final FrameLayout shareIcon;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final FrameLayout toolBar;

  @NonNull
  public final TextView toolBarTitleTV;

  private ActivityLongPicContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout appBarContentCSL,
      @NonNull ImageView backIV, @NonNull FrameLayout backIcon, @NonNull ImageView bgTopIV,
      @NonNull BottomMenuWidget2 bottomMenu, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FrameLayout layoutFL, @NonNull RecyclerView reviewerRV, @NonNull ImageView shareIV,
      @NonNull FrameLayout shareIcon, @NonNull TextView titleTV, @NonNull FrameLayout toolBar,
      @NonNull TextView toolBarTitleTV) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarContentCSL = appBarContentCSL;
    this.backIV = backIV;
    this.backIcon = backIcon;
    this.bgTopIV = bgTopIV;
    this.bottomMenu = bottomMenu;
    this.coordinatorLayout = coordinatorLayout;
    this.layoutFL = layoutFL;
    this.reviewerRV = reviewerRV;
    this.shareIV = shareIV;
    this.shareIcon = shareIcon;
    this.titleTV = titleTV;
    this.toolBar = toolBar;
    this.toolBarTitleTV = toolBarTitleTV;
  }

  /**
   * Returns the view that was passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes have no parent to
   * build LayoutParams from.
   */
  @NonNull
  public static ActivityLongPicContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLongPicContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root, not the parent. A
    // non-null parent still supplies LayoutParams, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_long_pic_content, parent, false);
    // Only this branch touches parent, so a caller asking for attachment must supply one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLongPicContentBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so after a failed lookup the error path can name
    // exactly that view.
    int id;
    // Any null lookup breaks out of this block; reaching the return inside means all fourteen
    // views were found.
    missingId: {
      // Lookups run in field order and the first failure wins: with both backIV and titleTV
      // absent, backIV is reported because it is checked earlier.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.appBarContentCSL;
      CollapsingToolbarLayout appBarContentCSL = ViewBindings.findChildViewById(rootView, id);
      if (appBarContentCSL == null) {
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

      id = R.id.bgTopIV;
      ImageView bgTopIV = ViewBindings.findChildViewById(rootView, id);
      if (bgTopIV == null) {
        break missingId;
      }

      id = R.id.bottomMenu;
      BottomMenuWidget2 bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.layoutFL;
      FrameLayout layoutFL = ViewBindings.findChildViewById(rootView, id);
      if (layoutFL == null) {
        break missingId;
      }

      id = R.id.reviewerRV;
      RecyclerView reviewerRV = ViewBindings.findChildViewById(rootView, id);
      if (reviewerRV == null) {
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

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and it only runs
      // after all lookups succeed.
      return new ActivityLongPicContentBinding((ConstraintLayout) rootView, appBar,
          appBarContentCSL, backIV, backIcon, bgTopIV, bottomMenu, coordinatorLayout, layoutFL,
          reviewerRV, shareIV, shareIcon, titleTV, toolBar, toolBarTitleTV);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message shows a
    // readable name. It throws Resources.NotFoundException for an ID these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
