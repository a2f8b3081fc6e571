/*
 * Exposes the views of item_construct_doc_child_item_layout as final fields: two line Views and
 * three TextViews. inflate creates the layout's root and passes it to bind. bind checks the five
 * IDs in order and builds the object through the private constructor only when all five are
 * present; otherwise it throws a NullPointerException naming the resource.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ItemConstructDocChildItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView lookBtn;

  @NonNull
  public final TextView stageName;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final View topLine;

  /**
   * Private, so every instance comes from bind, and none of its five views can be null.
   */
  private ItemConstructDocChildItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine, @NonNull TextView lookBtn, @NonNull TextView stageName, @NonNull TextView timeTv, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.lookBtn = lookBtn;
    this.stageName = stageName;
    this.timeTv = timeTv;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConstructDocChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller must add the returned root somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConstructDocChildItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the return value is this layout's root, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.item_construct_doc_child_item_layout, parent, false);
    // Attaching a view to a null parent throws a NullPointerException here, so pass a parent
    // whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConstructDocChildItemLayoutBinding bind(@NonNull View rootView) {
    // Records the ID being searched for, so the error message after the block can name it.
    int id;
    // A break from inside this block goes straight to the error path. The block's last statement
    // returns, so the throw runs only after a miss.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.lookBtn;
      TextView lookBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookBtn == null) {
        break missingId;
      }

      id = R.id.stageName;
      TextView stageName = ViewBindings.findChildViewById(rootView, id);
      if (stageName == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws a ClassCastException at
      // this cast.
      return new ItemConstructDocChildItemLayoutBinding((ConstraintLayout) rootView, bottomLine, lookBtn, stageName, timeTv, topLine);
    }
    // The lookup order sets which name is reported. If both lookBtn and top_line are missing, the
    // message names lookBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
