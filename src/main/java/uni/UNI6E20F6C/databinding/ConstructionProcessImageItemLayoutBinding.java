/*
 * Wraps a layout whose root is a single ImageView and exposes it through both getRoot and the
 * public imageView field, which reference the same object. bind does no id lookups, so the only
 * failures are a null root or one that is not an ImageView.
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

public final class ConstructionProcessImageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imageView;

  private ConstructionProcessImageItemLayoutBinding(@NonNull ImageView rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstructionProcessImageItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstructionProcessImageItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.construction_process_image_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstructionProcessImageItemLayoutBinding bind(@NonNull View rootView) {
    // Kept as a run-time check because @NonNull is not enforced. The message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the inflated root is any other view type.
    ImageView imageView = (ImageView) rootView;

    return new ConstructionProcessImageItemLayoutBinding((ImageView) rootView, imageView);
  }
}
