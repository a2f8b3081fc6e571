/*
 * Binds the nine child views of the item_acceptancelist_second layout, whose root must be a
 * ConstraintLayout. Either inflate overload creates the tree and hands it to bind. bind looks up
 * each view by id in a fixed order and only then casts the root and builds the binding. Every
 * field is final and non-null once construction succeeds. A missing view stops the lookups and
 * throws before any binding exists.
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

public final class ItemAcceptancelistSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTV;

  @NonNull
  public final TextView descTV;

  @NonNull
  public final ImageView gouIV;

  @NonNull
  public final RecyclerView imgRV;

  /**
   * line1 and line2 are typed as ImageView, so the layout's views with those ids must be
   * ImageViews, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final ImageView memberIV;

  @NonNull
  public final TextView memberTV;

  @NonNull
  public final TextView timeTV;

  private ItemAcceptancelistSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodyTV, @NonNull TextView descTV, @NonNull ImageView gouIV,
      @NonNull RecyclerView imgRV, @NonNull ImageView line1, @NonNull ImageView line2,
      @NonNull ImageView memberIV, @NonNull TextView memberTV, @NonNull TextView timeTV) {
    this.rootView = rootView;
    this.bodyTV = bodyTV;
    this.descTV = descTV;
    this.gouIV = gouIV;
    this.imgRV = imgRV;
    this.line1 = line1;
    this.line2 = line2;
    this.memberIV = memberIV;
    this.memberTV = memberTV;
    this.timeTV = timeTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container.
   */
  @NonNull
  public static ItemAcceptancelistSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcceptancelistSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_acceptancelist_second, parent, false);
    // Attaching here rather than in the inflater keeps the return value of inflate as the inflated
    // root, which is what bind needs; a true flag with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcceptancelistSecondBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in declared order from bodyTV to timeTV, and only the first absent view is
    // reported even if several are missing.
    missingId: {
      id = R.id.bodyTV;
      TextView bodyTV = ViewBindings.findChildViewById(rootView, id);
      if (bodyTV == null) {
        break missingId;
      }

      id = R.id.descTV;
      TextView descTV = ViewBindings.findChildViewById(rootView, id);
      if (descTV == null) {
        break missingId;
      }

      id = R.id.gouIV;
      ImageView gouIV = ViewBindings.findChildViewById(rootView, id);
      if (gouIV == null) {
        break missingId;
      }

      id = R.id.imgRV;
      RecyclerView imgRV = ViewBindings.findChildViewById(rootView, id);
      if (imgRV == null) {
        break missingId;
      }

      id = R.id.line1;
      ImageView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      ImageView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.memberIV;
      ImageView memberIV = ViewBindings.findChildViewById(rootView, id);
      if (memberIV == null) {
        break missingId;
      }

      id = R.id.memberTV;
      TextView memberTV = ViewBindings.findChildViewById(rootView, id);
      if (memberTV == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new ItemAcceptancelistSecondBinding((ConstraintLayout) rootView, bodyTV, descTV, gouIV,
          imgRV, line1, line2, memberIV, memberTV, timeTV);
    }
    // Example: if bodyTV through line2 are found but memberIV is not, id is R.id.memberIV at the
    // break. getResourceName yields its package:id/memberIV name, and that text follows the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
