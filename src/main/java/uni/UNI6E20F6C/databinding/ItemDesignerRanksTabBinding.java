/*
 * Binds the item_designer_ranks_tab layout, whose ConstraintLayout root holds eight child views.
 * These are two ConstraintLayout containers, four text views and two image views, with names in
 * Select/no-Select pairs. inflate builds the tree and calls bind. bind looks the children up one
 * by one in alphabetical order of their id names and constructs the binding only when all eight
 * resolve. Otherwise it throws, naming the first id that failed. The class only holds references
 * and never changes any view's state.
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

public final class ItemDesignerRanksTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodySelectTV;

  @NonNull
  public final TextView bodyTV;

  @NonNull
  public final ImageView bottomBgIV;

  @NonNull
  public final ImageView bottomBgSelectIV;

  /**
   * Both containers are bound together; this class sets no visibility on either, so which one
   * shows is decided wherever the binding is used.
   */
  @NonNull
  public final ConstraintLayout noSelectedCSL;

  @NonNull
  public final ConstraintLayout selectedCSL;

  @NonNull
  public final TextView titleSelectTV;

  @NonNull
  public final TextView titleTV;

  /**
   * Arguments follow the same order as the lookups in bind. Swapping two same-typed ones, such as
   * the four TextViews, would still compile but bind the wrong views.
   */
  private ItemDesignerRanksTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bodySelectTV, @NonNull TextView bodyTV, @NonNull ImageView bottomBgIV,
      @NonNull ImageView bottomBgSelectIV, @NonNull ConstraintLayout noSelectedCSL,
      @NonNull ConstraintLayout selectedCSL, @NonNull TextView titleSelectTV,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.bodySelectTV = bodySelectTV;
    this.bodyTV = bodyTV;
    this.bottomBgIV = bottomBgIV;
    this.bottomBgSelectIV = bottomBgSelectIV;
    this.noSelectedCSL = noSelectedCSL;
    this.selectedCSL = selectedCSL;
    this.titleSelectTV = titleSelectTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignerRanksTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignerRanksTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflation from attaching; the parent only supplies layout params, and addView
    // below attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_designer_ranks_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDesignerRanksTabBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // With several views missing, only the earliest in this sequence is reported, because the
      // first null leaves the labeled block.
      id = R.id.bodySelectTV;
      TextView bodySelectTV = ViewBindings.findChildViewById(rootView, id);
      if (bodySelectTV == null) {
        break missingId;
      }

      id = R.id.bodyTV;
      TextView bodyTV = ViewBindings.findChildViewById(rootView, id);
      if (bodyTV == null) {
        break missingId;
      }

      id = R.id.bottomBgIV;
      ImageView bottomBgIV = ViewBindings.findChildViewById(rootView, id);
      if (bottomBgIV == null) {
        break missingId;
      }

      id = R.id.bottomBgSelectIV;
      ImageView bottomBgSelectIV = ViewBindings.findChildViewById(rootView, id);
      if (bottomBgSelectIV == null) {
        break missingId;
      }

      id = R.id.noSelectedCSL;
      ConstraintLayout noSelectedCSL = ViewBindings.findChildViewById(rootView, id);
      if (noSelectedCSL == null) {
        break missingId;
      }

      id = R.id.selectedCSL;
      ConstraintLayout selectedCSL = ViewBindings.findChildViewById(rootView, id);
      if (selectedCSL == null) {
        break missingId;
      }

      id = R.id.titleSelectTV;
      TextView titleSelectTV = ViewBindings.findChildViewById(rootView, id);
      if (titleSelectTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The root cast is unchecked; a non-ConstraintLayout root throws ClassCastException here
      // after all eight lookups pass.
      return new ItemDesignerRanksTabBinding((ConstraintLayout) rootView, bodySelectTV, bodyTV,
          bottomBgIV, bottomBgSelectIV, noSelectedCSL, selectedCSL, titleSelectTV, titleTV);
    }
    // Example: if the first four lookups succeed but noSelectedCSL fails, id is left at the
    // noSelectedCSL id. The last three ids are never looked up, and the message ends in that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
