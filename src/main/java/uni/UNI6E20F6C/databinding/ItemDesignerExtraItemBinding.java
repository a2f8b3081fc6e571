/*
 * Binds the item_designer_extra_item layout, whose ConstraintLayout root holds a single text view
 * exposed as nameTV. inflate creates the tree and passes it to bind, which checks that one child
 * and either returns the binding or throws.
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

public final class ItemDesignerExtraItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTV;

  private ItemDesignerExtraItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameTV) {
    this.rootView = rootView;
    this.nameTV = nameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignerExtraItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignerExtraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_designer_extra_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignerExtraItemBinding bind(@NonNull View rootView) {
    // With only one child there is no labeled block: a missing nameTV throws right here, naming
    // the id by its resource name.
    int id = R.id.nameTV;
    TextView nameTV = ViewBindings.findChildViewById(rootView, id);
    if (nameTV == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast without a check, so a root of another type throws ClassCastException
    // instead of the missing-view error.
    return new ItemDesignerExtraItemBinding((ConstraintLayout) rootView, nameTV);
  }
}
