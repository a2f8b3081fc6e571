/*
 * Wraps the child_tab_item_layout view tree and keeps direct references to its indicator view and
 * its text view, so callers do not repeat ID lookups. An instance comes either from inflate, which
 * builds the tree from the layout resource and then delegates to bind, or from calling bind on a
 * view that is already inflated. bind resolves both children once and throws if either is absent.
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

public final class ChildTabItemLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as ConstraintLayout because bind casts the view it is given to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View tabIndicator;

  @NonNull
  public final TextView tabNameTv;

  private ChildTabItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View tabIndicator, @NonNull TextView tabNameTv) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
    this.tabNameTv = tabNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed but attachment is always false, so the inflater only derives the root's
    // layout params from it; attaching happens in the explicit addView step below, and only when
    // requested.
    View root = inflater.inflate(R.layout.child_tab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildTabItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tabIndicator;
      View tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tabNameTv;
      TextView tabNameTv = ViewBindings.findChildViewById(rootView, id);
      if (tabNameTv == null) {
        break missingId;
      }

      return new ChildTabItemLayoutBinding((ConstraintLayout) rootView, tabIndicator, tabNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
