/*
 * Wraps fragment_coupn_list_layout: a ConstraintLayout root holding a RecyclerView and a
 * SmartRefreshLayout, both found by ID. inflate reads the layout, optionally adds it to a parent,
 * and delegates to bind. bind checks couponRlv first and then smartRefreshLayout, and builds the
 * holder only when both are present. A missing view ends in a NullPointerException rather than a
 * binding with null fields.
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

public final class FragmentCoupnListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView couponRlv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentCoupnListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView couponRlv, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.couponRlv = couponRlv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoupnListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoupnListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the same root can go to bind whether or not the caller asked
    // for attachment.
    View root = inflater.inflate(R.layout.fragment_coupn_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoupnListLayoutBinding bind(@NonNull View rootView) {
    // Records the ID under test so the failure path can report it by name.
    int id;
    missingId: {
      id = R.id.couponRlv;
      RecyclerView couponRlv = ViewBindings.findChildViewById(rootView, id);
      if (couponRlv == null) {
        break missingId;
      }

      // Checked second, so if both views are absent the message names couponRlv, not this one.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentCoupnListLayoutBinding((ConstraintLayout) rootView, couponRlv,
          smartRefreshLayout);
    }
    // Only reached by break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
