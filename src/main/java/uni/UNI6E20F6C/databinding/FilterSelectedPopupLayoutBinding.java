/*
 * Holds typed references to the views of the filter_selected_popup_layout layout, whose root is a
 * ConstraintLayout. Either inflate overload creates the view tree and passes it to bind. bind
 * looks up six required children by id in a fixed order, wraps the emptyView child in an
 * EmptyLayoutBinding, and hands them all to the private constructor. If any child is absent, bind
 * stops at the first missing id and throws a NullPointerException naming it. Otherwise the
 * returned object keeps the same view instances in final fields for its whole lifetime.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.core.databinding.EmptyLayoutBinding;

import uni.UNI6E20F6C.R;

public final class FilterSelectedPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnLl;

  /**
   * This is not a View but a nested binding built from the emptyView child, so that layout's own
   * views are reached through this object.
   */
  @NonNull
  public final EmptyLayoutBinding emptyView;

  @NonNull
  public final RecyclerView filterRlv;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView okTV;

  @NonNull
  public final TextView resetTV;

  private FilterSelectedPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnLl, @NonNull EmptyLayoutBinding emptyView,
      @NonNull RecyclerView filterRlv, @NonNull TextView nameTV, @NonNull TextView okTV,
      @NonNull TextView resetTV) {
    this.rootView = rootView;
    this.btnLl = btnLl;
    this.emptyView = emptyView;
    this.filterRlv = filterRlv;
    this.nameTV = nameTV;
    this.okTV = okTV;
    this.resetTV = resetTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSelectedPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSelectedPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned root is always the inflated view itself and
    // not the parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.filter_selected_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSelectedPopupLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still holding the absent view's id. The
    // code after the block therefore runs only on failure.
    missingId: {
      id = R.id.btnLl;
      LinearLayout btnLl = ViewBindings.findChildViewById(rootView, id);
      if (btnLl == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The nested binding is built only after its container is known to exist, so
      // EmptyLayoutBinding.bind never receives null from this path.
      EmptyLayoutBinding binding_emptyView = EmptyLayoutBinding.bind(emptyView);

      id = R.id.filterRlv;
      RecyclerView filterRlv = ViewBindings.findChildViewById(rootView, id);
      if (filterRlv == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.okTV;
      TextView okTV = ViewBindings.findChildViewById(rootView, id);
      if (okTV == null) {
        break missingId;
      }

      id = R.id.resetTV;
      TextView resetTV = ViewBindings.findChildViewById(rootView, id);
      if (resetTV == null) {
        break missingId;
      }

      // The cast is unchecked, so a root that is not a ConstraintLayout causes a
      // ClassCastException here.
      return new FilterSelectedPopupLayoutBinding((ConstraintLayout) rootView, btnLl,
          binding_emptyView, filterRlv, nameTV, okTV, resetTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
