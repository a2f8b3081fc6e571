/*
 * Binds the item_evaluation_children layout to two final fields, the imgIV image and the numberTV
 * text view. inflate creates the layout's root, and bind resolves both children by ID before
 * building the instance, or throws if one is absent.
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

import uni.UNI6E20F6C.R;

public final class ItemEvaluationChildrenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIV;

  @NonNull
  public final TextView numberTV;

  /**
   * Only bind calls this, after both views have been found.
   */
  private ItemEvaluationChildrenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIV, @NonNull TextView numberTV) {
    this.rootView = rootView;
    this.imgIV = imgIV;
    this.numberTV = numberTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluationChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives this layout's root, not the parent.
    View root = inflater.inflate(R.layout.item_evaluation_children, parent, false);
    // Needs a non-null parent whenever the flag is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationChildrenBinding bind(@NonNull View rootView) {
    // Holds the ID being searched for, so the error message can name the missing view.
    int id;
    // A missing imgIV breaks out before numberTV is searched, so the message names imgIV even if
    // both are absent.
    missingId: {
      id = R.id.imgIV;
      ImageView imgIV = ViewBindings.findChildViewById(rootView, id);
      if (imgIV == null) {
        break missingId;
      }

      id = R.id.numberTV;
      TextView numberTV = ViewBindings.findChildViewById(rootView, id);
      if (numberTV == null) {
        break missingId;
      }

      // The root is cast without a check and must be a ConstraintLayout.
      return new ItemEvaluationChildrenBinding((ConstraintLayout) rootView, imgIV, numberTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
