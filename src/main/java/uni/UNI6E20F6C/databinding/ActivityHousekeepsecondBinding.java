/*
 * Gives typed access to the activity_housekeepsecond layout: two RecyclerViews, a NestedScrollView
 * and a TextView. Either inflate overload inflates the layout and hands its root to bind. bind
 * looks up the four children by id and returns a binding only if all are present; otherwise it
 * throws naming the first one missing. The layout's root must be a ConstraintLayout, since bind
 * casts it to that type.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ActivityHousekeepsecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bodyRV;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * A second, separate RecyclerView alongside bodyRV; each needs its own adapter and layout
   * manager from the caller.
   */
  @NonNull
  public final RecyclerView topRV;

  @NonNull
  public final TextView txt1;

  private ActivityHousekeepsecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView bodyRV, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView topRV, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.bodyRV = bodyRV;
    this.nestedScrollView = nestedScrollView;
    this.topRV = topRV;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHousekeepsecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHousekeepsecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; attaching is done below, so bind sees the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_housekeepsecond, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHousekeepsecondBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run bodyRV, nestedScrollView, topRV, txt1 in that order. If nestedScrollView is
    // missing, id stays R.id.nestedScrollView, and topRV and txt1 are never looked up.
    missingId: {
      id = R.id.bodyRV;
      RecyclerView bodyRV = ViewBindings.findChildViewById(rootView, id);
      if (bodyRV == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.topRV;
      RecyclerView topRV = ViewBindings.findChildViewById(rootView, id);
      if (topRV == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views.
      return new ActivityHousekeepsecondBinding((ConstraintLayout) rootView, bodyRV, nestedScrollView,
          topRV, txt1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
