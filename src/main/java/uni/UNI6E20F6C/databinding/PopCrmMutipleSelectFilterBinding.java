/*
 * Binds the pop_crm_mutiple_select_filter layout, a FrameLayout wrapping a single RecyclerView, to
 * a typed field. Both inflate methods end in bind. bind resolves the one child and casts the root.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class PopCrmMutipleSelectFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot. The cast in bind requires the root to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private PopCrmMutipleSelectFilterBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCrmMutipleSelectFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCrmMutipleSelectFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater. A true attachToParent needs a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.pop_crm_mutiple_select_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCrmMutipleSelectFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so any failure here names recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only with a non-null list, which the caller can give an adapter and layout
      // manager.
      return new PopCrmMutipleSelectFilterBinding((FrameLayout) rootView, recyclerView);
    }
    // Converts the missing id to its resource name and throws NullPointerException instead of
    // returning a binding with a null list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
