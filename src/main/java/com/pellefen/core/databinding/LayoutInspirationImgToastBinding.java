/*
 * Binds the two views of layout_inspiration_img_toast, an ImageView and a TextView under a
 * ConstraintLayout root, into one holder. inflate feeds the inflated root to bind. bind needs both
 * ids present and otherwise throws a NullPointerException naming the absent one, checking toastIV
 * before toastTV.
 */
package com.pellefen.core.databinding;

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

import com.pellefen.core.R;

public final class LayoutInspirationImgToastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView toastIV;

  @NonNull
  public final TextView toastTV;

  /**
   * Reached only from bind once both lookups have succeeded, which keeps toastIV and toastTV
   * non-null.
   */
  private LayoutInspirationImgToastBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView toastIV, @NonNull TextView toastTV) {
    this.rootView = rootView;
    this.toastIV = toastIV;
    this.toastTV = toastTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInspirationImgToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInspirationImgToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only contributes layout params; attachToParent true
    // with a null parent would call addView on null.
    View root = inflater.inflate(R.layout.layout_inspiration_img_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInspirationImgToastBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.toastIV;
      ImageView toastIV = ViewBindings.findChildViewById(rootView, id);
      if (toastIV == null) {
        break missingId;
      }

      id = R.id.toastTV;
      TextView toastTV = ViewBindings.findChildViewById(rootView, id);
      if (toastTV == null) {
        break missingId;
      }

      return new LayoutInspirationImgToastBinding((ConstraintLayout) rootView, toastIV, toastTV);
    }
    // Turns the numeric id into its resource name through the root's Resources, so a missing
    // toastTV is reported by name rather than by integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
