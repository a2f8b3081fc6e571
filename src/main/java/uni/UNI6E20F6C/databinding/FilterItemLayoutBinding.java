/*
 * Binds the filter_item_layout: a ConstraintLayout root with one required TextView,
 * screening_item, exposed as screeningItem. Every instance is built through bind, which is reached
 * from either inflate overload.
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

public final class FilterItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView screeningItem;

  private FilterItemLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static FilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and a false flag, the row is returned on its own, and the caller must
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params. Returning the inflated root rather than the
    // parent is what lets bind cast it to a ConstraintLayout.
    View root = inflater.inflate(R.layout.filter_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.screening_item;
      TextView screeningItem = ViewBindings.findChildViewById(rootView, id);
      if (screeningItem == null) {
        break missingId;
      }

      // The lookup has passed by this point, but a root of any other type still fails this cast.
      return new FilterItemLayoutBinding((ConstraintLayout) rootView, screeningItem);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
