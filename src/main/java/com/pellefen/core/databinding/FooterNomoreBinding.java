/*
 * Binds the footer_nomore resource, a RelativeLayout root with one TextView under it, into a typed
 * holder. The inflate overloads inflate the layout, optionally attach it to a parent, and delegate
 * to bind. bind requires contentTV and throws with its resource name if it is absent.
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

public final class FooterNomoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTV;

  /**
   * Private, so a binding is only obtained through bind, after contentTV has been found.
   */
  private FooterNomoreBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTV) {
    this.rootView = rootView;
    this.contentTV = contentTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterNomoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterNomoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. A non-null parent only supplies layout
    // parameters here, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.footer_nomore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterNomoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required lookup. If it fails, the cast below never runs.
      id = R.id.contentTV;
      TextView contentTV = ViewBindings.findChildViewById(rootView, id);
      if (contentTV == null) {
        break missingId;
      }

      return new FooterNomoreBinding((RelativeLayout) rootView, contentTV);
    }
    // Reached only when contentTV is missing, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
