/*
 * Binds the item_hk_interview_photo layout, a ConstraintLayout root with one required ImageView,
 * photoIV, which bind finds after inflate builds the tree.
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

public final class ItemHkInterviewPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView photoIV;

  private ItemHkInterviewPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView photoIV) {
    this.rootView = rootView;
    this.photoIV = photoIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHkInterviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with no parent, so nothing is attached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHkInterviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hk_interview_photo, parent, false);
    if (attachToParent) {
      // Runs only on request and needs a non-null parent; the inflate call above never attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHkInterviewPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.photoIV;
      // Searches only the views under rootView; if photoIV is absent, the block is left and the
      // exception names R.id.photoIV.
      ImageView photoIV = ViewBindings.findChildViewById(rootView, id);
      if (photoIV == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemHkInterviewPhotoBinding((ConstraintLayout) rootView, photoIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
