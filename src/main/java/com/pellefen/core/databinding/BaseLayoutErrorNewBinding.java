/*
 * Binds the base_layout_error_new resource, a LinearLayout root with a reload TextView under it,
 * into typed fields. Both inflate overloads inflate the layout, optionally attach it to a parent,
 * and hand the root to bind. bind casts the root and looks up tv_reload, throwing if that view is
 * absent.
 */
package com.pellefen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.core.R;

public final class BaseLayoutErrorNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvReload;

  private BaseLayoutErrorNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.root = root;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutErrorNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutErrorNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done separately by addView, so
    // bind gets the layout root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.base_layout_error_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutErrorNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so root and rootView are the same LinearLayout. A root of
      // another type throws ClassCastException before tv_reload is even checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_reload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      return new BaseLayoutErrorNewBinding((LinearLayout) rootView, root, tvReload);
    }
    // Only reachable by the break, when id still holds R.id.tv_reload, the single ID this binding
    // checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
