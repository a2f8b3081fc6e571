/*
 * Holds typed references to the three TextViews of info_and_channel_item_layout, under a
 * ConstraintLayout root. inflate builds the tree and passes the root to bind. bind looks up each
 * child by id and builds the holder only when all three are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.pellefen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.core.R;

public final class InfoAndChannelItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView startText;

  private InfoAndChannelItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentText, @NonNull TextView infoTitle, @NonNull TextView startText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.infoTitle = infoTitle;
    this.startText = startText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoAndChannelItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoAndChannelItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params at inflate time; attaching is done by
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.info_and_channel_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoAndChannelItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out with that id.
    int id;
    // Lookups run in the order contentText, infoTitle, startText, so when several ids are absent
    // the error names the first of them.
    missingId: {
      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = R.id.startText;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new InfoAndChannelItemLayoutBinding((ConstraintLayout) rootView, contentText,
          infoTitle, startText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
