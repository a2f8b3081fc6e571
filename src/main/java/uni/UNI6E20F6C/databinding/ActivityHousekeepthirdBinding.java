/*
 * Gives typed access to the activity_housekeepthird layout: a RecyclerView, a custom
 * DrawerNestedScrollView and a TextView. Either inflate overload inflates the layout and passes
 * its root to bind. bind looks up the three children by id and constructs the binding only when
 * every lookup succeeds; otherwise it throws naming the first missing id. The root is cast to
 * ConstraintLayout and returned by getRoot.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.DrawerNestedScrollView;

public final class ActivityHousekeepthirdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bodyRV;

  /**
   * Uses the id nestedScrollView but has the custom type DrawerNestedScrollView. The lookup's
   * generic result is cast at assignment, so an element of a different type under this id fails
   * with ClassCastException.
   */
  @NonNull
  public final DrawerNestedScrollView nestedScrollView;

  @NonNull
  public final TextView txt1;

  private ActivityHousekeepthirdBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bodyRV, @NonNull DrawerNestedScrollView nestedScrollView,
      @NonNull TextView txt1) {
    this.rootView = rootView;
    this.bodyRV = bodyRV;
    this.nestedScrollView = nestedScrollView;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHousekeepthirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHousekeepthirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root. parent only shapes its layout params, and
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_housekeepthird, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHousekeepthirdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run bodyRV, nestedScrollView, txt1. If bodyRV is missing, the block exits at once
    // with id equal to R.id.bodyRV.
    missingId: {
      id = R.id.bodyRV;
      RecyclerView bodyRV = ViewBindings.findChildViewById(rootView, id);
      if (bodyRV == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      DrawerNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast assumes a ConstraintLayout root.
      return new ActivityHousekeepthirdBinding((ConstraintLayout) rootView, bodyRV, nestedScrollView,
          txt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
