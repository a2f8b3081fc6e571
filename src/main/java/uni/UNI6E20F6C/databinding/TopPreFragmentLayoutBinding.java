/*
 * Binds the preview page header layout. inflate builds the tree from top_pre_fragment_layout, and
 * bind finds a BannerViewPager, a single ImageView and an EmptyControlVideo by ID under a
 * ConstraintLayout root. All three are required and looked up in that order, so a missing banner
 * is reported before the others are checked.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhpan.bannerview.BannerViewPager;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.ui.works.v3_1.widget.EmptyControlVideo;

/**
 * 预览页 头 显示banner+video
 */
public final class TopPreFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager banner;

  /**
   * Found under the ID singleImage; bind requires it to exist alongside banner and video.
   */
  @NonNull
  public final ImageView singleImage;

  @NonNull
  public final EmptyControlVideo video;

  private TopPreFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager banner, @NonNull ImageView singleImage,
      @NonNull EmptyControlVideo video) {
    this.rootView = rootView;
    this.banner = banner;
    this.singleImage = singleImage;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopPreFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopPreFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the root take layout params from the parent
    // without being added twice when attachToParent is true.
    View root = inflater.inflate(R.layout.top_pre_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopPreFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.singleImage;
      ImageView singleImage = ViewBindings.findChildViewById(rootView, id);
      if (singleImage == null) {
        break missingId;
      }

      id = R.id.video;
      // Uses the same video ID as the detail header binding but expects EmptyControlVideo here. A
      // different view class at this ID throws ClassCastException on assignment.
      EmptyControlVideo video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new TopPreFragmentLayoutBinding((ConstraintLayout) rootView, banner, singleImage,
          video);
    }
    // Here id holds banner, singleImage or video, whichever lookup first returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
