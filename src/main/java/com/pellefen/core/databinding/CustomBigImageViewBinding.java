/*
 * Binds the custom_big_image_view resource, whose root is a RelativeLayout, exposing a close
 * ImageView and two TextViews. Both inflate overloads funnel into bind, which resolves closeIv,
 * customNumberIndicator and imageTitle in that order. bind stops at the first missing view with a
 * NullPointerException naming it. Callers that already have the inflated root can call bind
 * directly.
 */
package com.pellefen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.core.R;

public final class CustomBigImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView customNumberIndicator;

  @NonNull
  public final TextView imageTitle;

  private CustomBigImageViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView customNumberIndicator, @NonNull TextView imageTitle) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.customNumberIndicator = customNumberIndicator;
    this.imageTitle = imageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBigImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBigImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. A non-null parent only
    // contributes layout parameters, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.custom_big_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBigImageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which ID is reported: if closeIv and imageTitle are both absent,
      // the message names closeIv.
      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.customNumberIndicator;
      TextView customNumberIndicator = ViewBindings.findChildViewById(rootView, id);
      if (customNumberIndicator == null) {
        break missingId;
      }

      id = R.id.imageTitle;
      TextView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three views are found. A wrong root type
      // therefore surfaces as ClassCastException only when the children exist.
      return new CustomBigImageViewBinding((RelativeLayout) rootView, closeIv,
          customNumberIndicator, imageTitle);
    }
    // id holds whichever of the three IDs was being searched when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
