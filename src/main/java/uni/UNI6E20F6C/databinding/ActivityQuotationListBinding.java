/*
 * Gives typed access to the activity_quotation_list layout: a ConstraintLayout root containing a
 * bottom ConstraintLayout, a RecyclerView, a SmartRefreshLayout, a TabLayout and a TextView for a
 * total amount. inflate produces the view tree and passes its root to bind. bind verifies the five
 * child ids in a fixed order before constructing the binding. If any id is absent, bind throws
 * with that view's resource name and no binding is returned.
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
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

public final class ActivityQuotationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found among the root's descendants, distinct from rootView even
   * though both have the same type.
   */
  @NonNull
  public final ConstraintLayout bottomCL;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView totalChangeAmountTV;

  private ActivityQuotationListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bottomCL, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TabLayout tabLayout, @NonNull TextView totalChangeAmountTV) {
    this.rootView = rootView;
    this.bottomCL = bottomCL;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
    this.totalChangeAmountTV = totalChangeAmountTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuotationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is told not to attach so it returns the layout root; the parent, when non-null, still
   * shapes the root's layout parameters. The manual addView needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityQuotationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_quotation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuotationListBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id, so a break reports exactly the view that was missing.
    // Checks stop at the first failure: if tabLayout and totalChangeAmountTV were both absent,
    // only tabLayout is named.
    missingId: {
      id = R.id.bottomCL;
      ConstraintLayout bottomCL = ViewBindings.findChildViewById(rootView, id);
      if (bottomCL == null) {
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

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.totalChangeAmountTV;
      TextView totalChangeAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (totalChangeAmountTV == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivityQuotationListBinding((ConstraintLayout) rootView, bottomCL, recyclerView, smartRefreshLayout, tabLayout, totalChangeAmountTV);
    }
    // The numeric id is converted to its package:id/name resource name, for example one ending in
    // id/tabLayout, to make the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
