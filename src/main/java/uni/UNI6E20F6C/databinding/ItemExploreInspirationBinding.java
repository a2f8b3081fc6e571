/*
 * Wraps the item_explore_inspiration layout: inflate builds its view tree, and bind finds two
 * ImageViews, a TextView and a TagFlowLayout from the com.zhy flowlayout library under the
 * ConstraintLayout root. The holder is built only when all four are present, checked in the order
 * galleryIV, imgIV, selectedTV, tagTFL.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zhy.view.flowlayout.TagFlowLayout;

import uni.UNI6E20F6C.R;

public final class ItemExploreInspirationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView galleryIV;

  @NonNull
  public final ImageView imgIV;

  @NonNull
  public final TextView selectedTV;

  @NonNull
  public final TagFlowLayout tagTFL;

  private ItemExploreInspirationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView galleryIV, @NonNull ImageView imgIV, @NonNull TextView selectedTV, @NonNull TagFlowLayout tagTFL) {
    this.rootView = rootView;
    this.galleryIV = galleryIV;
    this.imgIV = imgIV;
    this.selectedTV = selectedTV;
    this.tagTFL = tagTFL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the inflated view, not the parent, is returned and
    // handed to bind.
    View root = inflater.inflate(R.layout.item_explore_inspiration, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreInspirationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.galleryIV;
      ImageView galleryIV = ViewBindings.findChildViewById(rootView, id);
      if (galleryIV == null) {
        break missingId;
      }

      id = R.id.imgIV;
      ImageView imgIV = ViewBindings.findChildViewById(rootView, id);
      if (imgIV == null) {
        break missingId;
      }

      id = R.id.selectedTV;
      TextView selectedTV = ViewBindings.findChildViewById(rootView, id);
      if (selectedTV == null) {
        break missingId;
      }

      id = R.id.tagTFL;
      // A view with this id that is not a TagFlowLayout makes this assignment throw
      // ClassCastException instead of taking the missing-id path.
      TagFlowLayout tagTFL = ViewBindings.findChildViewById(rootView, id);
      if (tagTFL == null) {
        break missingId;
      }

      return new ItemExploreInspirationBinding((ConstraintLayout) rootView, galleryIV, imgIV, selectedTV, tagTFL);
    }
    // Example: with galleryIV and imgIV present but selectedTV absent, id holds R.id.selectedTV
    // here, so the message names selectedTV and tagTFL is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
