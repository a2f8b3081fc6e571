/*
 * Resolves the choice_layout tree into a binding that exposes its RecyclerView and its
 * HouseTypeWheelView under a NestedScrollView root. inflate builds the tree and hands it to bind,
 * while bind alone serves a tree inflated elsewhere. bind throws rather than return a binding with
 * a missing view.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.ui.question.HouseTypeWheelView;

public final class ChoiceLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HouseTypeWheelView wheelView;

  private ChoiceLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerView, @NonNull HouseTypeWheelView wheelView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choice_layout, parent, false);
    // parent is dereferenced directly here, so it must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.wheelView;
      // The lookup returns whatever view carries the wheelView ID and assigns it as
      // HouseTypeWheelView; if the layout puts another view class under that ID, this assignment
      // throws ClassCastException instead of the missing-view exception below.
      HouseTypeWheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      return new ChoiceLayoutBinding((NestedScrollView) rootView, recyclerView, wheelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
