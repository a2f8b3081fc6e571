/*
 * Binds sczj_item_pop_list, a ConstraintLayout with a name TextView and a selection ImageView:
 * inflate creates the tree and bind looks up both children by id, nameTV first, before building
 * the binding. bind fails with an exception naming the first missing id rather than returning a
 * binding with an empty field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class SczjItemPopListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final ImageView selectIV;

  private SczjItemPopListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameTV,
      @NonNull ImageView selectIV) {
    this.rootView = rootView;
    this.nameTV = nameTV;
    this.selectIV = selectIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SczjItemPopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SczjItemPopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root during inflation; the root is attached by
    // the next step only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.sczj_item_pop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SczjItemPopListBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the missing view.
    int id;
    missingId: {
      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.selectIV;
      ImageView selectIV = ViewBindings.findChildViewById(rootView, id);
      if (selectIV == null) {
        break missingId;
      }

      return new SczjItemPopListBinding((ConstraintLayout) rootView, nameTV, selectIV);
    }
    // id holds whichever lookup broke out of the block, e.g. selectIV when only the ImageView is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
