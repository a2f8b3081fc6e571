/*
 * Binds the item_designer_dynamic_first layout: a ConstraintLayout root with name and time text
 * views and a ChildRecyclerView. inflate builds the tree and passes it to bind. bind resolves each
 * child by id in a fixed order and constructs the binding, or throws naming the first id it could
 * not find.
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
import uni.UNI6E20F6C.ui.designer.ChildRecyclerView;

public final class ItemDesignerDynamicFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind fills it with the root view itself, so itemCSL and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout itemCSL;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final ChildRecyclerView recyclerView;

  @NonNull
  public final TextView timeTV;

  private ItemDesignerDynamicFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemCSL, @NonNull TextView nameTV,
      @NonNull ChildRecyclerView recyclerView, @NonNull TextView timeTV) {
    this.rootView = rootView;
    this.itemCSL = itemCSL;
    this.nameTV = nameTV;
    this.recyclerView = recyclerView;
    this.timeTV = timeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignerDynamicFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignerDynamicFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView, lets the parent supply layout params
    // while attachToParent alone decides attachment. Passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_designer_dynamic_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignerDynamicFirstBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // itemCSL needs no lookup, so only the three ids below can ever be reported as missing.
      ConstraintLayout itemCSL = (ConstraintLayout) rootView;

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      ChildRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      return new ItemDesignerDynamicFirstBinding((ConstraintLayout) rootView, itemCSL, nameTV,
          recyclerView, timeTV);
    }
    // Example: if nameTV and recyclerView resolve but timeTV does not, id is the timeTV id and its
    // full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
