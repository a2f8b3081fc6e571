/*
 * Binds the custom_empty_layout resource, a FrameLayout root with a TextView under it, into typed
 * fields. The inflate overloads inflate the layout, attach it only on request, and delegate to
 * bind. bind requires noDataTV and throws with its resource name when it is missing.
 */
package com.pellefen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.core.R;

public final class CustomEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout emptyRoot;

  @NonNull
  public final TextView noDataTV;

  private CustomEmptyLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout emptyRoot,
      @NonNull TextView noDataTV) {
    this.rootView = rootView;
    this.emptyRoot = emptyRoot;
    this.noDataTV = noDataTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent.
    // When attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // emptyRoot is the root itself, cast rather than searched for, so it is the same object
      // getRoot returns. A non-FrameLayout root throws here before the noDataTV lookup.
      FrameLayout emptyRoot = (FrameLayout) rootView;

      id = R.id.noDataTV;
      TextView noDataTV = ViewBindings.findChildViewById(rootView, id);
      if (noDataTV == null) {
        break missingId;
      }

      return new CustomEmptyLayoutBinding((FrameLayout) rootView, emptyRoot, noDataTV);
    }
    // Reached only when noDataTV is absent, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
