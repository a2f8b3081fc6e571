/*
 * Binds search_idea_layout, whose ConstraintLayout top view holds one required ImageView, into a
 * holder that exposes that image as imgIV. Both inflate overloads end in bind, and bind can also
 * be called directly on a view that is already inflated.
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

public final class SearchIdeaLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIV;

  /**
   * Private, so instances come only from bind after imgIV has been found.
   */
  private SearchIdeaLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIV) {
    this.rootView = rootView;
    this.imgIV = imgIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchIdeaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchIdeaLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params; attachment happens
    // only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_idea_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchIdeaLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A single lookup guards this block, so a missing imgIV leaves id at R.id.imgIV and the
    // exception below names it.
    missingId: {
      id = R.id.imgIV;
      ImageView imgIV = ViewBindings.findChildViewById(rootView, id);
      if (imgIV == null) {
        break missingId;
      }

      // The cast assumes the top view is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new SearchIdeaLayoutBinding((ConstraintLayout) rootView, imgIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
