/*
 * Wraps before_after_image_item_layout, whose root is the ImageView itself, so bind needs no id
 * lookup and exposes that one view as both getRoot() and beforeAfterImage.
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

public final class BeforeAfterImageItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView beforeAfterImage;

  private BeforeAfterImageItemLayoutBinding(@NonNull ImageView rootView,
      @NonNull ImageView beforeAfterImage) {
    this.rootView = rootView;
    this.beforeAfterImage = beforeAfterImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BeforeAfterImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeforeAfterImageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached and added afterwards only if attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.before_after_image_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeforeAfterImageItemLayoutBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException naming rootView before the cast; a
    // non-ImageView root then fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView beforeAfterImage = (ImageView) rootView;

    return new BeforeAfterImageItemLayoutBinding((ImageView) rootView, beforeAfterImage);
  }
}
