/*
 * Wraps a layout whose root is itself an ImageView. bind performs no id lookups and assigns that
 * one view to both the private root and the public processImageIv field, so the two always
 * reference the same object.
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

public final class ConstructionProcessDetailImageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView processImageIv;

  private ConstructionProcessDetailImageItemLayoutBinding(@NonNull ImageView rootView,
      @NonNull ImageView processImageIv) {
    this.rootView = rootView;
    this.processImageIv = processImageIv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstructionProcessDetailImageItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstructionProcessDetailImageItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the ImageView root, not the parent, which is
    // what bind casts.
    View root = inflater.inflate(R.layout.construction_process_detail_image_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstructionProcessDetailImageItemLayoutBinding bind(@NonNull View rootView) {
    // The check is explicit because @NonNull is not enforced at run time. A null root fails here
    // with the message rootView rather than later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an ImageView throws ClassCastException here. There is no missing-child
    // path because no child is looked up.
    ImageView processImageIv = (ImageView) rootView;

    return new ConstructionProcessDetailImageItemLayoutBinding((ImageView) rootView,
        processImageIv);
  }
}
