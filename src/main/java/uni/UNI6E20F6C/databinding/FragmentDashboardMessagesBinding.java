/*
 * Wraps fragment_dashboard_messages: a ConstraintLayout root containing a FrameLayout, a TextView,
 * a RecyclerView and a SmartRefreshLayout. Both inflate overloads funnel into bind. bind finds
 * each child by ID in the order allFL, dashboardTv, recyclerView, smartRefreshLayout. It returns
 * the holder only if all four exist. Otherwise it throws a NullPointerException carrying the name
 * of the first absent ID. Unlike the collect layouts, the refresh layout here is a child looked up
 * by ID, not the root.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

public final class FragmentDashboardMessagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout allFL;

  @NonNull
  public final TextView dashboardTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentDashboardMessagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout allFL, @NonNull TextView dashboardTv, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.allFL = allFL;
    this.dashboardTv = dashboardTv;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets this root whether or not attachToParent is set. addView then
    // attaches it when requested.
    View root = inflater.inflate(R.layout.fragment_dashboard_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardMessagesBinding bind(@NonNull View rootView) {
    // Tracks the ID being resolved so the failure branch can name it.
    int id;
    missingId: {
      id = R.id.allFL;
      FrameLayout allFL = ViewBindings.findChildViewById(rootView, id);
      if (allFL == null) {
        break missingId;
      }

      id = R.id.dashboardTv;
      TextView dashboardTv = ViewBindings.findChildViewById(rootView, id);
      if (dashboardTv == null) {
        break missingId;
      }

      // Same ID name as in other layouts, but it is resolved only beneath this root, so views
      // elsewhere are not matched.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Last lookup, so its absence is reported only when the other three views were all found.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a ConstraintLayout.
      return new FragmentDashboardMessagesBinding((ConstraintLayout) rootView, allFL, dashboardTv,
          recyclerView, smartRefreshLayout);
    }
    // Only a break leads here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
