/*
 * Binds the empty_layout resource, a FrameLayout root with a NestedScrollView, an ImageView and
 * two TextViews under it, into typed fields. The inflate overloads inflate the layout, attach it
 * only on request, and delegate to bind. bind resolves desTV, extraBtn, nestedScrollView and
 * noDataIV in that order and throws on the first missing one. It then exposes the root itself as
 * parentFL.
 */
package com.pellefen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.core.R;

public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView desTV;

  @NonNull
  public final TextView extraBtn;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView noDataIV;

  /**
   * Same object as the root returned by getRoot; it is never looked up by ID.
   */
  @NonNull
  public final FrameLayout parentFL;

  private EmptyLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView desTV,
      @NonNull TextView extraBtn, @NonNull NestedScrollView nestedScrollView,
      @NonNull ImageView noDataIV, @NonNull FrameLayout parentFL) {
    this.rootView = rootView;
    this.desTV = desTV;
    this.extraBtn = extraBtn;
    this.nestedScrollView = nestedScrollView;
    this.noDataIV = noDataIV;
    this.parentFL = parentFL;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the layout root rather than the parent. A null
    // parent fails at addView when attachToParent is true.
    View root = inflater.inflate(R.layout.empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so with both desTV and noDataIV absent the message names
      // desTV.
      id = R.id.desTV;
      TextView desTV = ViewBindings.findChildViewById(rootView, id);
      if (desTV == null) {
        break missingId;
      }

      id = R.id.extraBtn;
      TextView extraBtn = ViewBindings.findChildViewById(rootView, id);
      if (extraBtn == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // Searched under rootView like the other views, so it only has to be somewhere below the
      // root; this binding does not check what it contains.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.noDataIV;
      ImageView noDataIV = ViewBindings.findChildViewById(rootView, id);
      if (noDataIV == null) {
        break missingId;
      }

      // Filled by casting the root, not by a lookup, so it can never trigger the missing-view
      // path. A root that is not a FrameLayout throws ClassCastException here instead.
      FrameLayout parentFL = (FrameLayout) rootView;

      return new EmptyLayoutBinding((FrameLayout) rootView, desTV, extraBtn, nestedScrollView,
          noDataIV, parentFL);
    }
    // Only reachable by a break, and id names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
