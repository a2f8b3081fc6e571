/*
 * Wraps one inflated item_designer_award_list view tree and exposes typed references to six
 * children plus bgContent, which is the root itself. bind resolves the children by ID in
 * declaration order, taking bgContent from rootView between the ballIV and itemIV lookups. An
 * instance is built only when every lookup succeeds. Both inflate overloads feed into bind, and
 * all references are final.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ItemDesignerAwardListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be an AppCompatImageView under its ID, not just any ImageView, for the typed assignment
   * in bind to succeed.
   */
  @NonNull
  public final AppCompatImageView ballIV;

  /**
   * The same object as rootView, so bgContent and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout bgContent;

  @NonNull
  public final ImageView itemIV;

  /**
   * line1 and line2 are plain Views, so any widget type under those IDs satisfies the lookup.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * A ConstraintLayout found among the root's children, distinct from bgContent.
   */
  @NonNull
  public final ConstraintLayout progressCSL;

  @NonNull
  public final TextView titleTV;

  /**
   * bind passes the root twice, as rootView and as bgContent.
   */
  private ItemDesignerAwardListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ballIV, @NonNull ConstraintLayout bgContent,
      @NonNull ImageView itemIV, @NonNull View line1, @NonNull View line2,
      @NonNull ConstraintLayout progressCSL, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.ballIV = ballIV;
    this.bgContent = bgContent;
    this.itemIV = itemIV;
    this.line1 = line1;
    this.line2 = line2;
    this.progressCSL = progressCSL;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignerAwardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignerAwardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent, if given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_designer_award_list, parent, false);
    // True attachToParent requires a non-null parent for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignerAwardListBinding bind(@NonNull View rootView) {
    // Every lookup leaves through one exit that reports the first missing view's ID.
    int id;
    missingId: {
      id = R.id.ballIV;
      AppCompatImageView ballIV = ViewBindings.findChildViewById(rootView, id);
      if (ballIV == null) {
        break missingId;
      }

      // Not a lookup: it neither changes id nor can take the missing-view exit, and only the cast
      // can fail.
      ConstraintLayout bgContent = (ConstraintLayout) rootView;

      id = R.id.itemIV;
      ImageView itemIV = ViewBindings.findChildViewById(rootView, id);
      if (itemIV == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.progressCSL;
      ConstraintLayout progressCSL = ViewBindings.findChildViewById(rootView, id);
      if (progressCSL == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Runs after every lookup succeeds; if the root is not a ConstraintLayout, the earlier cast
      // for bgContent has already thrown ClassCastException.
      return new ItemDesignerAwardListBinding((ConstraintLayout) rootView, ballIV, bgContent,
          itemIV, line1, line2, progressCSL, titleTV);
    }
    // id holds the last ID assigned before the break. For example, a missing line2 gives a name
    // ending in id/line2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
