/*
 * Binds the detail page header layout. inflate builds the tree from top_detail_fragment_layout,
 * and bind finds a BannerViewPager and a PreviewVideoView by ID under a ConstraintLayout root.
 * Both views are required; if either is absent, bind throws a NullPointerException naming the
 * first one missing.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhpan.bannerview.BannerViewPager;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.video.PreviewVideoView;

/**
 * 作品/预览详情，页头，显示banner+video
 */
public final class TopDetailFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the ID banner. Like video, it is always a view below the root and never the root
   * itself.
   */
  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final PreviewVideoView video;

  private TopDetailFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager banner, @NonNull PreviewVideoView video) {
    this.rootView = rootView;
    this.banner = banner;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopDetailFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the returned root is the header view itself;
    // attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.top_detail_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopDetailFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      // The ID banner also appears in the preview header binding, but findChildViewById resolves
      // it only within this root's subtree, so the same ID elsewhere does not interfere.
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.video;
      PreviewVideoView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Constructed only after both lookups succeeded, so neither field is ever null.
      return new TopDetailFragmentLayoutBinding((ConstraintLayout) rootView, banner, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
