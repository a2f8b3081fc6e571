/*
 * Binds mine_house_image_grid_item_layout, whose whole tree is a single ImageView. That same view
 * is exposed both as the root and as messageImage. bind only checks for null and casts; it has no
 * child IDs to look up.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI6E20F6C.R;

public final class MineHouseImageGridItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView messageImage;

  private MineHouseImageGridItemLayoutBinding(@NonNull ImageView rootView,
      @NonNull ImageView messageImage) {
    this.rootView = rootView;
    this.messageImage = messageImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MineHouseImageGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHouseImageGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mine_house_image_grid_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineHouseImageGridItemLayoutBinding bind(@NonNull View rootView) {
    // No ID lookup happens here, so this null check is the only guard, and its message names the
    // parameter instead of a resource.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // messageImage is the root itself, so callers using messageImage and getRoot act on one view;
    // a root that is not an ImageView throws ClassCastException.
    ImageView messageImage = (ImageView) rootView;

    return new MineHouseImageGridItemLayoutBinding((ImageView) rootView, messageImage);
  }
}
