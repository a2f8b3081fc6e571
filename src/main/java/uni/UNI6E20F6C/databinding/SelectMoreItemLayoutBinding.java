/*
 * Binds select_more_item_layout, a ConstraintLayout with one required TextView, into a holder that
 * exposes it as screeningItem. Both inflate overloads delegate to bind, which either returns the
 * holder or throws with the resource name of the absent ID.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class SelectMoreItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView screeningItem;

  /**
   * Private, so instances come only from bind once screeningItem has been found.
   */
  private SelectMoreItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView screeningItem) {
    this.rootView = rootView;
    this.screeningItem = screeningItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectMoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the top view's XML layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectMoreItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but leaves adding the view to the attachToParent
    // check below.
    View root = inflater.inflate(R.layout.select_more_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectMoreItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // screening_item is the only lookup, so a failed bind here always reports that one ID.
    missingId: {
      id = R.id.screening_item;
      TextView screeningItem = ViewBindings.findChildViewById(rootView, id);
      if (screeningItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a ConstraintLayout.
      return new SelectMoreItemLayoutBinding((ConstraintLayout) rootView, screeningItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
