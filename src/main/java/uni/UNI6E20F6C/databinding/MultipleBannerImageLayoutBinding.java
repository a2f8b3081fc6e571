/*
 * Holds the view tree inflated from multiple_banner_image_layout together with a direct reference
 * to its one ImageView. Both inflate overloads build the tree and hand it to bind, which looks the
 * image up once and either returns a binding or throws.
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

import uni.UNI6E20F6C.R;

public final class MultipleBannerImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView multipleImage;

  private MultipleBannerImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView multipleImage) {
    this.rootView = rootView;
    this.multipleImage = multipleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleBannerImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleBannerImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root read the parent's layout parameters without being
    // added yet; adding happens below only on request, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.multiple_banner_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleBannerImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.multipleImage;
      ImageView multipleImage = ViewBindings.findChildViewById(rootView, id);
      if (multipleImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new MultipleBannerImageLayoutBinding((ConstraintLayout) rootView, multipleImage);
    }
    // Reached only through the break, with id still holding the image's id, so the message names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
