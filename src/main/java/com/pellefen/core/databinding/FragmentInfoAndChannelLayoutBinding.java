/*
 * Wraps the fragment_info_and_channel_layout view tree in typed references under a
 * SlidingPaneLayout root. inflate builds the tree and hands its root to bind; bind can also be
 * called directly on a view already inflated from this layout. bind finds six children by id,
 * reuses the root itself as slideRoot, and only then builds the holder. If a child is missing,
 * bind throws a NullPointerException naming that id, so a layout edit that drops one of these ids
 * fails at bind time.
 */
package com.pellefen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.core.R;

public final class FragmentInfoAndChannelLayoutBinding implements ViewBinding {
  @NonNull
  private final SlidingPaneLayout rootView;

  @NonNull
  public final Button closeTool;

  @NonNull
  public final FrameLayout firstFl;

  @NonNull
  public final RecyclerView infoRlv;

  @NonNull
  public final Button openTool;

  @NonNull
  public final FrameLayout secondFl;

  @NonNull
  public final SlidingPaneLayout slideRoot;

  @NonNull
  public final LinearLayout toolsRoot;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each public field is
   * non-null for the life of the object.
   */
  private FragmentInfoAndChannelLayoutBinding(@NonNull SlidingPaneLayout rootView,
      @NonNull Button closeTool, @NonNull FrameLayout firstFl, @NonNull RecyclerView infoRlv,
      @NonNull Button openTool, @NonNull FrameLayout secondFl,
      @NonNull SlidingPaneLayout slideRoot, @NonNull LinearLayout toolsRoot) {
    this.rootView = rootView;
    this.closeTool = closeTool;
    this.firstFl = firstFl;
    this.infoRlv = infoRlv;
    this.openTool = openTool;
    this.secondFl = secondFl;
    this.slideRoot = slideRoot;
    this.toolsRoot = toolsRoot;
  }

  @Override
  @NonNull
  public SlidingPaneLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoAndChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the inflated root have no container to be read
    // against; use the three-argument form when the view will sit inside a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoAndChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false, so the parent only supplies layout params; attaching
    // happens below through addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_info_and_channel_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoAndChannelLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out with that id.
    int id;
    missingId: {
      id = R.id.closeTool;
      Button closeTool = ViewBindings.findChildViewById(rootView, id);
      if (closeTool == null) {
        break missingId;
      }

      id = R.id.firstFl;
      FrameLayout firstFl = ViewBindings.findChildViewById(rootView, id);
      if (firstFl == null) {
        break missingId;
      }

      id = R.id.infoRlv;
      RecyclerView infoRlv = ViewBindings.findChildViewById(rootView, id);
      if (infoRlv == null) {
        break missingId;
      }

      id = R.id.openTool;
      Button openTool = ViewBindings.findChildViewById(rootView, id);
      if (openTool == null) {
        break missingId;
      }

      id = R.id.secondFl;
      FrameLayout secondFl = ViewBindings.findChildViewById(rootView, id);
      if (secondFl == null) {
        break missingId;
      }

      // slideRoot is the root view itself, cast rather than looked up, so it is the same object as
      // rootView; a root of any other type throws ClassCastException here.
      SlidingPaneLayout slideRoot = (SlidingPaneLayout) rootView;

      id = R.id.toolsRoot;
      LinearLayout toolsRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolsRoot == null) {
        break missingId;
      }

      return new FragmentInfoAndChannelLayoutBinding((SlidingPaneLayout) rootView, closeTool,
          firstFl, infoRlv, openTool, secondFl, slideRoot, toolsRoot);
    }
    // Reached only by a break, with id still holding the lookup that failed; for example, a layout
    // without infoRlv ends here with that id's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
