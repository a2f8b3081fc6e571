/*
 * Binds the pop_space layout: inflate builds the tree, and bind finds two RecyclerViews and two
 * TextViews by id under a ConstraintLayout root. A binding is returned only when all four are
 * present; otherwise the first absent id is named in the thrown exception. As a result, the public
 * fields are never null on a returned instance.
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

public final class PopSpaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView lRV;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final RecyclerView rRV;

  @NonNull
  public final TextView resettingBtn;

  private PopSpaceBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView lRV,
      @NonNull TextView okBtn, @NonNull RecyclerView rRV, @NonNull TextView resettingBtn) {
    this.rootView = rootView;
    this.lRV = lRV;
    this.okBtn = okBtn;
    this.rRV = rRV;
    this.resettingBtn = resettingBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.pop_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSpaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // lRV is checked before rRV. If only rRV is missing, lRV and okBtn pass and id is R.id.rRV
      // at the break.
      id = R.id.lRV;
      RecyclerView lRV = ViewBindings.findChildViewById(rootView, id);
      if (lRV == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.rRV;
      RecyclerView rRV = ViewBindings.findChildViewById(rootView, id);
      if (rRV == null) {
        break missingId;
      }

      id = R.id.resettingBtn;
      TextView resettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (resettingBtn == null) {
        break missingId;
      }

      // The root is cast here, so a root of another type throws ClassCastException.
      return new PopSpaceBinding((ConstraintLayout) rootView, lRV, okBtn, rRV, resettingBtn);
    }
    // Resolves the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
