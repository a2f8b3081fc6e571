/*
 * Binds the activity_customer_evaluation_list layout, which exposes a FrameLayout, a RecyclerView
 * and a SmartRefreshLayout. inflate builds the views and calls bind, which verifies all three ids
 * before constructing the binding. A missing id ends in a NullPointerException carrying that id's
 * resource name.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

public final class ActivityCustomerEvaluationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout, so views added to it stack in the same area in the order added.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the refresh container; the list it wraps is reached separately through recyclerView.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityCustomerEvaluationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerEvaluationListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the root, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerEvaluationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then calls addView only on request, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_customer_evaluation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerEvaluationListBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the failure path can name it.
    int id;
    // Order is container, recyclerView, smartRefreshLayout; the first null lookup breaks straight
    // to the throw.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // All three views were found; the cast fixes the layout root type as ConstraintLayout.
      return new ActivityCustomerEvaluationListBinding((ConstraintLayout) rootView, container,
          recyclerView, smartRefreshLayout);
    }
    // The int id is mapped back to a name, so an absent container reports id/container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
