/*
 * Holds typed references to four views inside the R.layout.popup_list tree, whose root is a
 * RelativeLayout. Both inflate overloads delegate to bind, which finds each view by ID in turn and
 * either returns a complete instance or throws NullPointerException naming the first missing ID.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.MaxHeightRecyclerView;

public final class PopupListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noDataTV;

  @NonNull
  public final ImageView popxBtn;

  @NonNull
  public final MaxHeightRecyclerView recyclerviewRV;

  @NonNull
  public final TextView titleTV;

  private PopupListBinding(@NonNull RelativeLayout rootView, @NonNull TextView noDataTV,
      @NonNull ImageView popxBtn, @NonNull MaxHeightRecyclerView recyclerviewRV,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.noDataTV = noDataTV;
    this.popxBtn = popxBtn;
    this.recyclerviewRV = recyclerviewRV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached even when attaching is requested, so bind always receives the
    // RelativeLayout root; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.popup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupListBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of this block with id still holding its ID, and later
    // lookups are skipped; with noDataTV missing, popxBtn is never looked up.
    missingId: {
      id = R.id.noDataTV;
      TextView noDataTV = ViewBindings.findChildViewById(rootView, id);
      if (noDataTV == null) {
        break missingId;
      }

      id = R.id.popxBtn;
      ImageView popxBtn = ViewBindings.findChildViewById(rootView, id);
      if (popxBtn == null) {
        break missingId;
      }

      id = R.id.recyclerviewRV;
      MaxHeightRecyclerView recyclerviewRV = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewRV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The root is cast unchecked to RelativeLayout, so any other root type throws
      // ClassCastException here.
      return new PopupListBinding((RelativeLayout) rootView, noDataTV, popxBtn, recyclerviewRV,
          titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
