/*
 * Binds the myfloating layout, a RelativeLayout root holding one TextView, floatingBtn. inflate
 * passes the inflated root to bind. bind throws a NullPointerException naming floatingBtn's id if
 * that child is absent, and otherwise returns the holder.
 */
package com.pellefen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.core.R;

public final class MyfloatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView floatingBtn;

  private MyfloatingBinding(@NonNull RelativeLayout rootView, @NonNull TextView floatingBtn) {
    this.rootView = rootView;
    this.floatingBtn = floatingBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyfloatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyfloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding happens separately, and attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.myfloating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyfloatingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.floatingBtn;
      TextView floatingBtn = ViewBindings.findChildViewById(rootView, id);
      if (floatingBtn == null) {
        break missingId;
      }

      // The cast matches the RelativeLayout type that getRoot returns; a layout with a different
      // root type throws ClassCastException here.
      return new MyfloatingBinding((RelativeLayout) rootView, floatingBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
