/*
 * Binds the item_beforetest layout, a ConstraintLayout root with bodyTV, line1, numIV and titleTV.
 * inflate builds the tree and passes it to bind, which checks those four ids in that order. bind
 * builds a holder with final fields once all four are found. The first missing id becomes its
 * resource name in a thrown NullPointerException, so no partial binding is returned.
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

public final class ItemBeforetestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTV;

  /**
   * Declared as a plain View, so any view class with the line1 id satisfies the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final ImageView numIV;

  @NonNull
  public final TextView titleTV;

  private ItemBeforetestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bodyTV,
      @NonNull View line1, @NonNull ImageView numIV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.bodyTV = bodyTV;
    this.line1 = line1;
    this.numIV = numIV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeforetestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeforetestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_beforetest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeforetestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bodyTV;
      TextView bodyTV = ViewBindings.findChildViewById(rootView, id);
      if (bodyTV == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.numIV;
      ImageView numIV = ViewBindings.findChildViewById(rootView, id);
      if (numIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The root cast comes after all four lookups, so a missing child is reported before a wrong
      // root type would be.
      return new ItemBeforetestBinding((ConstraintLayout) rootView, bodyTV, line1, numIV, titleTV);
    }
    // Example: if bodyTV and line1 exist but numIV does not, id holds R.id.numIV here and the
    // message ends with id/numIV; titleTV is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
