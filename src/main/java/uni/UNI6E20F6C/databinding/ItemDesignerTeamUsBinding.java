/*
 * Binds the item_designer_team_us layout, a ConstraintLayout root with one image view and one name
 * text view. inflate creates the tree and passes it to bind, which resolves both children by id
 * and either returns the binding or throws naming the missing id.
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

public final class ItemDesignerTeamUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIV;

  @NonNull
  public final TextView nameTV;

  private ItemDesignerTeamUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIV,
      @NonNull TextView nameTV) {
    this.rootView = rootView;
    this.imgIV = imgIV;
    this.nameTV = nameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignerTeamUsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means inflation applies no parent layout params to the root and leaves the
    // view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignerTeamUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attachment happens only through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_designer_team_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignerTeamUsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.imgIV;
      ImageView imgIV = ViewBindings.findChildViewById(rootView, id);
      if (imgIV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      // The root is cast without a check, so a non-ConstraintLayout root throws ClassCastException
      // here.
      return new ItemDesignerTeamUsBinding((ConstraintLayout) rootView, imgIV, nameTV);
    }
    // If imgIV is missing, id is still the imgIV id and nameTV is never looked up, so the message
    // names only imgIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
