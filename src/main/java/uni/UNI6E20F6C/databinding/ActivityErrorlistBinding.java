/*
 * Gives typed access to the views of the activity_errorlist layout: a ConstraintLayout root
 * holding a RecyclerView and a SmartRefreshLayout. Both inflate overloads build the view tree and
 * pass its root to bind. bind resolves each child by id and throws if one is absent, so any
 * instance that exists has both fields filled.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

public final class ActivityErrorlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bodyRV;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityErrorlistBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView bodyRV, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.bodyRV = bodyRV;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so that a given parent only supplies layout parameters, and
   * inflate returns the layout root rather than the parent. The root is then added by hand, so
   * passing true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityErrorlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_errorlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorlistBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so leaving this block by break leaves id naming the first view
    // not found. If both views were missing, the message would name bodyRV because it is checked
    // first.
    missingId: {
      id = R.id.bodyRV;
      RecyclerView bodyRV = ViewBindings.findChildViewById(rootView, id);
      if (bodyRV == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityErrorlistBinding((ConstraintLayout) rootView, bodyRV, smartRefreshLayout);
    }
    // getResourceName turns the int id into a package:id/name string, such as one ending in
    // id/smartRefreshLayout, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
