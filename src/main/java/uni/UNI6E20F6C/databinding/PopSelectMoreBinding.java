/*
 * Binds the pop_select_more layout, whose root is a FrameLayout rather than a ConstraintLayout, so
 * getRoot and the constructor use that type. inflate builds the tree, and bind finds a
 * RecyclerView and two TextViews by id. If any is missing, bind fails with an exception that names
 * the first one it could not find.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class PopSelectMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView bodyRV;

  @NonNull
  public final TextView okTV;

  @NonNull
  public final TextView resetTV;

  private PopSelectMoreBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView bodyRV,
      @NonNull TextView okTV, @NonNull TextView resetTV) {
    this.rootView = rootView;
    this.bodyRV = bodyRV;
    this.okTV = okTV;
    this.resetTV = resetTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below, never by the inflater, so parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.pop_select_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // bodyRV is checked before okTV and resetTV, so its id is the one reported when several
      // views are missing.
      id = R.id.bodyRV;
      RecyclerView bodyRV = ViewBindings.findChildViewById(rootView, id);
      if (bodyRV == null) {
        break missingId;
      }

      id = R.id.okTV;
      TextView okTV = ViewBindings.findChildViewById(rootView, id);
      if (okTV == null) {
        break missingId;
      }

      id = R.id.resetTV;
      TextView resetTV = ViewBindings.findChildViewById(rootView, id);
      if (resetTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a FrameLayout.
      return new PopSelectMoreBinding((FrameLayout) rootView, bodyRV, okTV, resetTV);
    }
    // Converts the numeric id to a readable name. If the id is unknown, a resource exception is
    // thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
