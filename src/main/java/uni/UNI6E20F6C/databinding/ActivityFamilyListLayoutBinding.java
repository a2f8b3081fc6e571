/*
 * Gives typed, non-null references to the views of the activity_family_list_layout resource, so
 * callers do not look them up one by one. Both inflate overloads inflate the resource and pass the
 * result to bind; bind can also be called on a tree that is already inflated. bind resolves each
 * required child by ID and throws as soon as one is missing. The instance exposes the
 * ConstraintLayout root plus an add button, an included title bar wrapped in its own binding, a
 * frame, a refresh container and a RecyclerView.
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
import uni.UNI6E20F6C.widget.CustomTextAndDrawableCenterView;

public final class ActivityFamilyListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextAndDrawableCenterView addBtn;

  /**
   * This field holds a nested binding for an included layout, so callers reach its children
   * through it rather than through a plain View.
   */
  @NonNull
  public final BaseTitleBarBinding baseTitleBar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView userRlv;

  private ActivityFamilyListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextAndDrawableCenterView addBtn, @NonNull BaseTitleBarBinding baseTitleBar,
      @NonNull FrameLayout frameLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView userRlv) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.baseTitleBar = baseTitleBar;
    this.frameLayout = frameLayout;
    this.refreshLayout = refreshLayout;
    this.userRlv = userRlv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params from it, while false keeps the view
    // detached. The view is added below only when requested, and a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_family_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so a break leaves id naming the first
    // missing view. For example, if addBtn is found but baseTitleBar is not, the message reports
    // the baseTitleBar entry and no later lookups run.
    missingId: {
      id = R.id.addBtn;
      CustomTextAndDrawableCenterView addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.baseTitleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // The included view is handed to its own binding's bind, which resolves the children of that
      // layout inside it.
      BaseTitleBarBinding binding_baseTitleBar = BaseTitleBarBinding.bind(baseTitleBar);

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.userRlv;
      RecyclerView userRlv = ViewBindings.findChildViewById(rootView, id);
      if (userRlv == null) {
        break missingId;
      }

      // Reaching this line means every lookup succeeded. The root is cast to ConstraintLayout, so
      // a root of another type raises a ClassCastException here instead of the missing-view error.
      return new ActivityFamilyListLayoutBinding((ConstraintLayout) rootView, addBtn,
          binding_baseTitleBar, frameLayout, refreshLayout, userRlv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
