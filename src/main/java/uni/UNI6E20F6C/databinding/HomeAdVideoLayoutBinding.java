/*
 * Holds the five child views of home_ad_video_layout, whose root is a FrameLayout: a
 * ConstraintLayout, a LinearLayout, a Material BottomNavigationView, a TextView and a VideoView.
 * The inflate overloads build the tree and bind resolves contentView, linearLayout5, nav_view,
 * subTitle and videoView in that order. bind returns a binding only when all five are found;
 * otherwise it throws a NullPointerException that names the first missing id.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import uni.UNI6E20F6C.R;

public final class HomeAdVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * navView is the Material components BottomNavigationView, found by the underscored id nav_view.
   */
  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final TextView subTitle;

  /**
   * Only a reference is held here; starting, pausing or releasing playback is left to the code
   * that owns this binding.
   */
  @NonNull
  public final VideoView videoView;

  private HomeAdVideoLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout contentView, @NonNull LinearLayout linearLayout5,
      @NonNull BottomNavigationView navView, @NonNull TextView subTitle,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.linearLayout5 = linearLayout5;
    this.navView = navView;
    this.subTitle = subTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_ad_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdVideoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.contentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      // Example: a layout without nav_view passes the first two lookups, then reports an id ending
      // in id/nav_view, and subTitle and videoView are never searched.
      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a tree whose root is another ViewGroup type
      // fails with ClassCastException even when all five children exist.
      return new HomeAdVideoLayoutBinding((FrameLayout) rootView, contentView, linearLayout5,
          navView, subTitle, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
