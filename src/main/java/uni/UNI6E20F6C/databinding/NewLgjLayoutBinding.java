/*
 * Holds typed references to the five named child views of the new_lgj_layout layout, plus its
 * ConstraintLayout root. The inflate methods inflate that layout and pass the root to bind. bind
 * finds each child by id in field order and calls the private constructor only when all five
 * exist; otherwise it throws with the name of the first missing id.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class NewLgjLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caseCover;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout locationGroup;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView tagTv;

  /**
   * Private, so every instance comes from bind with all views already checked non-null.
   */
  private NewLgjLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView caseCover,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout locationGroup,
      @NonNull TextView locationTv, @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.caseCover = caseCover;
    this.linearLayout4 = linearLayout4;
    this.locationGroup = locationGroup;
    this.locationTv = locationTv;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewLgjLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams here; the returned view is always the layout root, and it is
   * added to parent only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static NewLgjLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_lgj_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewLgjLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Example: if caseCover and linearLayout4 exist but locationGroup does not, the block breaks
    // with id equal to R.id.locationGroup, the message names that id, and the later lookups are
    // never tried.
    missingId: {
      id = R.id.caseCover;
      ImageView caseCover = ViewBindings.findChildViewById(rootView, id);
      if (caseCover == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.locationGroup;
      LinearLayout locationGroup = ViewBindings.findChildViewById(rootView, id);
      if (locationGroup == null) {
        break missingId;
      }

      id = R.id.locationTv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.tagTv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even though
      // every lookup succeeded.
      return new NewLgjLayoutBinding((ConstraintLayout) rootView, caseCover, linearLayout4,
          locationGroup, locationTv, tagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
