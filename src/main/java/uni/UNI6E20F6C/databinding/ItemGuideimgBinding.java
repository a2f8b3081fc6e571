/*
 * Holds typed references into one inflated item_guideimg layout: the root ConstraintLayout, two
 * ImageViews, a plain View and a TextView. Both inflate overloads delegate to bind after inflating
 * without letting the inflater attach. bind resolves the four children in a fixed order and builds
 * the holder only when all of them are present; otherwise it throws with the name of the first id
 * not found.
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

public final class ItemGuideimgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView choiceIV;

  @NonNull
  public final ImageView imgIV;

  /**
   * Typed as plain View, so the layout may use any widget class under selectV.
   */
  @NonNull
  public final View selectV;

  @NonNull
  public final TextView titleTV;

  private ItemGuideimgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView choiceIV,
      @NonNull ImageView imgIV, @NonNull View selectV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.choiceIV = choiceIV;
    this.imgIV = imgIV;
    this.selectV = selectV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the optional addView below does, so bind always receives
    // the inflated root itself.
    View root = inflater.inflate(R.layout.item_guideimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideimgBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.choiceIV;
      ImageView choiceIV = ViewBindings.findChildViewById(rootView, id);
      if (choiceIV == null) {
        break missingId;
      }

      id = R.id.imgIV;
      ImageView imgIV = ViewBindings.findChildViewById(rootView, id);
      if (imgIV == null) {
        break missingId;
      }

      id = R.id.selectV;
      // Since the target type is View, this lookup can fail only because the view is absent, never
      // through a ClassCastException on the assignment.
      View selectV = ViewBindings.findChildViewById(rootView, id);
      if (selectV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four lookups have passed. Any
      // other root type throws ClassCastException at this point.
      return new ItemGuideimgBinding((ConstraintLayout) rootView, choiceIV, imgIV, selectV,
          titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
