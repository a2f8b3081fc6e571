/*
 * Binds select_space_item, a ConstraintLayout holding a name TextView and a RecyclerView, into a
 * holder with typed fields for both. Both inflate overloads end in bind, which searches for nameTV
 * and then recyclerView and throws naming the first one not found.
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

public final class SelectSpaceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances exist only after bind has resolved both children.
   */
  private SelectSpaceItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameTV,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.nameTV = nameTV;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectSpaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the top view's XML layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that attachToParent alone decides whether addView runs; that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.select_space_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSpaceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup; a missing recyclerView after a found nameTV leaves id at
    // R.id.recyclerView for the message.
    missingId: {
      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new SelectSpaceItemBinding((ConstraintLayout) rootView, nameTV, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
