/*
 * Holds references to the six child views of the item_evaluation_home layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree from the layout and pass its root
 * to bind. bind looks up each child by id in a fixed order and builds the holder only when every
 * one is found. Callers then reach the views through the public final fields and the tree through
 * getRoot.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ItemEvaluationHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTV;

  @NonNull
  public final ImageView headIV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sourceTV;

  @NonNull
  public final TextView tagsTV;

  private ItemEvaluationHomeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentTV, @NonNull ImageView headIV, @NonNull TextView nameTV, @NonNull RecyclerView recyclerView, @NonNull TextView sourceTV, @NonNull TextView tagsTV) {
    this.rootView = rootView;
    this.contentTV = contentTV;
    this.headIV = headIV;
    this.nameTV = nameTV;
    this.recyclerView = recyclerView;
    this.sourceTV = sourceTV;
    this.tagsTV = tagsTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so no parent layout params are created for the root and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the inflated root rather than the parent;
    // the parent, if any, only supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.item_evaluation_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationHomeBinding bind(@NonNull View rootView) {
    // Set again before each lookup, so when the labeled block is left early the message below
    // names the first view not found.
    int id;
    missingId: {
      id = R.id.contentTV;
      TextView contentTV = ViewBindings.findChildViewById(rootView, id);
      if (contentTV == null) {
        break missingId;
      }

      id = R.id.headIV;
      ImageView headIV = ViewBindings.findChildViewById(rootView, id);
      if (headIV == null) {
        break missingId;
      }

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

      id = R.id.sourceTV;
      TextView sourceTV = ViewBindings.findChildViewById(rootView, id);
      if (sourceTV == null) {
        break missingId;
      }

      id = R.id.tagsTV;
      TextView tagsTV = ViewBindings.findChildViewById(rootView, id);
      if (tagsTV == null) {
        break missingId;
      }

      return new ItemEvaluationHomeBinding((ConstraintLayout) rootView, contentTV, headIV, nameTV, recyclerView, sourceTV, tagsTV);
    }
    // Example: if headIV is missing, the contentTV lookup passes and id still holds R.id.headIV at
    // the break, so the message ends with that id's full resource name; nameTV and the later ids
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
