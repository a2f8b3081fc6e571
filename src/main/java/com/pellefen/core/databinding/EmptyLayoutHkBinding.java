/*
 * Binds the empty_layout_hk resource, a RelativeLayout root with an ImageView and a TextView under
 * it, into typed fields. The inflate overloads inflate the layout, attach it only when asked, and
 * hand the root to bind. bind requires noDataIV and noDataTV, in that order, and exposes the root
 * itself as parentFL.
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

public final class EmptyLayoutHkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView noDataIV;

  @NonNull
  public final TextView noDataTV;

  /**
   * Same object as the root from getRoot. bind fills it by a cast, so it never goes through the
   * missing-view path.
   */
  @NonNull
  public final RelativeLayout parentFL;

  private EmptyLayoutHkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView noDataIV,
      @NonNull TextView noDataTV, @NonNull RelativeLayout parentFL) {
    this.rootView = rootView;
    this.noDataIV = noDataIV;
    this.noDataTV = noDataTV;
    this.parentFL = parentFL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutHkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutHkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.empty_layout_hk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutHkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These IDs are searched only under this rootView, so views with the same IDs elsewhere in
      // the window do not satisfy the lookup.
      id = R.id.noDataIV;
      ImageView noDataIV = ViewBindings.findChildViewById(rootView, id);
      if (noDataIV == null) {
        break missingId;
      }

      id = R.id.noDataTV;
      TextView noDataTV = ViewBindings.findChildViewById(rootView, id);
      if (noDataTV == null) {
        break missingId;
      }

      // Runs only after both lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout parentFL = (RelativeLayout) rootView;

      return new EmptyLayoutHkBinding((RelativeLayout) rootView, noDataIV, noDataTV, parentFL);
    }
    // id still holds noDataIV or noDataTV, whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
