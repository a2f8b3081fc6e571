/*
 * Binds the activity_topic layout: a ConstraintLayout root holding fifteen required child views,
 * among them an AppBarLayout, a CoordinatorLayout, a SmartRefreshLayout with a RecyclerView, and
 * several text, image and frame views. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated root to bind. bind resolves every child by id in a
 * fixed order. It then either returns a holder whose fields are all non-null and final, or throws
 * a NullPointerException naming the first id that had no match.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

public final class ActivityTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView artivleNumTV;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final FrameLayout backIcon;

  @NonNull
  public final TextView followUserTV;

  @NonNull
  public final CoordinatorLayout mainCDL;

  @NonNull
  public final TextView nameTV;

  /**
   * Looked up under R.id.recyclerView, while the team member layout uses recycler_view, so ids
   * follow no single naming scheme across layouts.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView shareIV;

  @NonNull
  public final FrameLayout shareIcon;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final FrameLayout toolBar;

  @NonNull
  public final TextView toolBarTitleTV;

  /**
   * Typed ConstraintLayout like the root but looked up among the root's descendants, so it is a
   * separate view from rootView.
   */
  @NonNull
  public final ConstraintLayout topPicCSL;

  @NonNull
  public final ImageView userBg;

  /**
   * Private so that instances come only from bind, which has checked each argument; the argument
   * order must match the call at the end of bind, and neighbouring parameters of the same type
   * would still compile if swapped.
   */
  private ActivityTopicBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView artivleNumTV, @NonNull ImageView backIV, @NonNull FrameLayout backIcon,
      @NonNull TextView followUserTV, @NonNull CoordinatorLayout mainCDL, @NonNull TextView nameTV,
      @NonNull RecyclerView recyclerView, @NonNull ImageView shareIV, @NonNull FrameLayout shareIcon,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull FrameLayout toolBar,
      @NonNull TextView toolBarTitleTV, @NonNull ConstraintLayout topPicCSL,
      @NonNull ImageView userBg) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.artivleNumTV = artivleNumTV;
    this.backIV = backIV;
    this.backIcon = backIcon;
    this.followUserTV = followUserTV;
    this.mainCDL = mainCDL;
    this.nameTV = nameTV;
    this.recyclerView = recyclerView;
    this.shareIV = shareIV;
    this.shareIcon = shareIcon;
    this.smartRefreshLayout = smartRefreshLayout;
    this.toolBar = toolBar;
    this.toolBarTitleTV = toolBarTitleTV;
    this.topPicCSL = topPicCSL;
    this.userBg = userBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent supply layout params for the root's XML
    // attributes while the returned view stays the layout root that bind casts; attaching is done
    // just below.
    View root = inflater.inflate(R.layout.activity_topic, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order, and the block exits at the first null, so only one missing id
      // is ever reported even if several are absent.
      id = R.id.appBar;
      // findChildViewById is generic, so the cast to AppBarLayout happens at this assignment; a
      // view with this id but another type throws ClassCastException here rather than breaking
      // out.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.artivleNumTV;
      TextView artivleNumTV = ViewBindings.findChildViewById(rootView, id);
      if (artivleNumTV == null) {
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

      id = R.id.followUserTV;
      TextView followUserTV = ViewBindings.findChildViewById(rootView, id);
      if (followUserTV == null) {
        break missingId;
      }

      id = R.id.mainCDL;
      CoordinatorLayout mainCDL = ViewBindings.findChildViewById(rootView, id);
      if (mainCDL == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.userBg;
      ImageView userBg = ViewBindings.findChildViewById(rootView, id);
      if (userBg == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeeded; the root cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ActivityTopicBinding((ConstraintLayout) rootView, appBar, artivleNumTV, backIV,
          backIcon, followUserTV, mainCDL, nameTV, recyclerView, shareIV, shareIcon,
          smartRefreshLayout, toolBar, toolBarTitleTV, topPicCSL, userBg);
    }
    // id still holds the value set before the failing lookup; for example, if appBar through
    // mainCDL are found but nameTV is not, the message names R.id.nameTV by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
