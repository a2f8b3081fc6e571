/*
 * Binds the debug_fragment_switch_url resource, a RelativeLayout root with a RecyclerView and a
 * TextView under it, into typed fields. The inflate overloads inflate the layout, optionally
 * attach it, and pass the root to bind. bind looks up ry_urls and then updataBtn, throwing with
 * the name of the first one missing.
 */
package com.pellefen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.core.R;

public final class DebugFragmentSwitchUrlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Only the view is exposed here. Its adapter and layout manager are not set by this binding.
   */
  @NonNull
  public final RecyclerView ryUrls;

  @NonNull
  public final TextView updataBtn;

  private DebugFragmentSwitchUrlBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView ryUrls, @NonNull TextView updataBtn) {
    this.rootView = rootView;
    this.ryUrls = ryUrls;
    this.updataBtn = updataBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugFragmentSwitchUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugFragmentSwitchUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root. Attaching happens below only when
    // requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.debug_fragment_switch_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugFragmentSwitchUrlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are absent, the message names ry_urls, because it is checked first.
      id = R.id.ry_urls;
      RecyclerView ryUrls = ViewBindings.findChildViewById(rootView, id);
      if (ryUrls == null) {
        break missingId;
      }

      id = R.id.updataBtn;
      TextView updataBtn = ViewBindings.findChildViewById(rootView, id);
      if (updataBtn == null) {
        break missingId;
      }

      // The RelativeLayout cast happens after both lookups, so a wrong root type raises
      // ClassCastException only when both children exist.
      return new DebugFragmentSwitchUrlBinding((RelativeLayout) rootView, ryUrls, updataBtn);
    }
    // Reached only through a break, with id holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
