/*
 * Binds the activity_messagelist layout. Its root doubles as the allrl field, and a RecyclerView
 * and a SmartRefreshLayout are found beneath it. The inflate overloads create the tree and call
 * bind. bind builds the instance once both child lookups succeed, or throws a NullPointerException
 * naming the first missing ID.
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

public final class ActivityMessagelistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * allrl refers to the same object as rootView, since bind takes it from the root rather than
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout allrl;

  @NonNull
  public final RecyclerView bodyRV;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityMessagelistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allrl, @NonNull RecyclerView bodyRV,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.allrl = allrl;
    this.bodyRV = bodyRV;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_messagelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagelistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when both children exist. No ID lookup is needed because allrl is
      // the root itself.
      ConstraintLayout allrl = (ConstraintLayout) rootView;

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

      return new ActivityMessagelistBinding((ConstraintLayout) rootView, allrl, bodyRV,
          smartRefreshLayout);
    }
    // If bodyRV is absent, id still equals R.id.bodyRV here and smartRefreshLayout is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
