/*
 * Binds the filter_item_2_layout: a ConstraintLayout root that holds one required TextView,
 * screening_item. It has the same shape as the filter_item_layout binding and differs only in the
 * layout it inflates.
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

public final class FilterItem2LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView screeningItem;

  private FilterItem2LayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static FilterItem2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItem2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns this item's root, which bind needs. Attaching
    // to the parent, if asked for, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.filter_item_2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItem2LayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.screening_item;
      // Only the root's descendants are searched; a null result skips to the exception.
      TextView screeningItem = ViewBindings.findChildViewById(rootView, id);
      if (screeningItem == null) {
        break missingId;
      }

      return new FilterItem2LayoutBinding((ConstraintLayout) rootView, screeningItem);
    }
    // id can only be R.id.screening_item here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
