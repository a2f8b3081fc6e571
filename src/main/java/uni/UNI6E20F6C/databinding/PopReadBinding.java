/*
 * Binds the pop_read layout: inflate builds the tree and passes its root to bind. bind uses the
 * root itself as allrl and looks up six more views by id. Binding fails with an exception naming
 * the first missing id, so a returned instance has all fields non-null. Because allrl and rootView
 * are the same ConstraintLayout, getRoot() and allrl refer to one view.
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

public final class PopReadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills both from the root it is given.
   */
  @NonNull
  public final ConstraintLayout allrl;

  @NonNull
  public final TextView bodyTV;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final TextView titleTV;

  private PopReadBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout allrl,
      @NonNull TextView bodyTV, @NonNull TextView cancelBtn, @NonNull View line1,
      @NonNull View line2, @NonNull TextView okBtn, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.allrl = allrl;
    this.bodyTV = bodyTV;
    this.cancelBtn = cancelBtn;
    this.line1 = line1;
    this.line2 = line2;
    this.okBtn = okBtn;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Here parent only supplies layout params. The separate addView call attaches the root when
    // asked, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root view is used directly as allrl instead of being looked up by id. A root that is
      // not a ConstraintLayout fails with ClassCastException here, before any lookup runs.
      ConstraintLayout allrl = (ConstraintLayout) rootView;

      // The order decides the reported id: with bodyTV and cancelBtn present but line1 missing,
      // the message names line1.
      id = R.id.bodyTV;
      TextView bodyTV = ViewBindings.findChildViewById(rootView, id);
      if (bodyTV == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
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

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new PopReadBinding((ConstraintLayout) rootView, allrl, bodyTV, cancelBtn, line1, line2,
          okBtn, titleTV);
    }
    // Only reached through a break, with id naming the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
