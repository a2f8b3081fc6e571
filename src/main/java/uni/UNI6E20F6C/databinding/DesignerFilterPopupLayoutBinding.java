/*
 * Binds designer_filter_popup_layout. bind finds the emptyView container and the filterRlv
 * RecyclerView under a FrameLayout root, and wraps the first in its own EmptyLayoutBinding so
 * callers reach that layout's parts through the nested binding. Lookups run emptyView first, then
 * filterRlv, and the first one missing is named in a NullPointerException.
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

import com.pellefen.core.databinding.EmptyLayoutBinding;

import uni.UNI6E20F6C.R;

public final class DesignerFilterPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding object built in bind, not the raw view found under emptyView.
   */
  @NonNull
  public final EmptyLayoutBinding emptyView;

  @NonNull
  public final RecyclerView filterRlv;

  private DesignerFilterPopupLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyLayoutBinding emptyView, @NonNull RecyclerView filterRlv) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.filterRlv = filterRlv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignerFilterPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignerFilterPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.designer_filter_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignerFilterPopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyView;
      // Looked up as a plain View because its contents are bound by EmptyLayoutBinding. That bind
      // call runs before filterRlv is searched, so anything it raises comes first.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      EmptyLayoutBinding binding_emptyView = EmptyLayoutBinding.bind(emptyView);

      id = R.id.filterRlv;
      RecyclerView filterRlv = ViewBindings.findChildViewById(rootView, id);
      if (filterRlv == null) {
        break missingId;
      }

      return new DesignerFilterPopupLayoutBinding((FrameLayout) rootView, binding_emptyView,
          filterRlv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
