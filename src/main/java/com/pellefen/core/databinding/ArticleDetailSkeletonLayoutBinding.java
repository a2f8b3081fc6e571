/*
 * Binds the article_detail_skeleton_layout resource, whose root is a ShimmerFrameLayout, into
 * typed public fields. Callers either inflate the layout through one of the inflate overloads,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up eight
 * CustomShapeView views and one ImageView by ID in a fixed order and throws on the first one it
 * cannot find. A returned binding therefore holds every field non-null. The root is exposed both
 * through getRoot and as the shimmerLayout field, and these are the same object.
 */
package com.pellefen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.pellefen.core.R;
import com.pellefen.core.widget.CustomShapeView;

public final class ArticleDetailSkeletonLayoutBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final CustomShapeView customShapeView2;

  @NonNull
  public final CustomShapeView customShapeView3;

  @NonNull
  public final CustomShapeView customShapeView4;

  @NonNull
  public final CustomShapeView customShapeView5;

  @NonNull
  public final CustomShapeView customShapeView6;

  @NonNull
  public final CustomShapeView customShapeView7;

  @NonNull
  public final CustomShapeView customShapeView8;

  @NonNull
  public final CustomShapeView customShapeView9;

  @NonNull
  public final ImageView ivBack;

  /**
   * Not looked up by ID: bind fills it by casting the root, so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private ArticleDetailSkeletonLayoutBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull CustomShapeView customShapeView2, @NonNull CustomShapeView customShapeView3,
      @NonNull CustomShapeView customShapeView4, @NonNull CustomShapeView customShapeView5,
      @NonNull CustomShapeView customShapeView6, @NonNull CustomShapeView customShapeView7,
      @NonNull CustomShapeView customShapeView8, @NonNull CustomShapeView customShapeView9,
      @NonNull ImageView ivBack, @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.customShapeView2 = customShapeView2;
    this.customShapeView3 = customShapeView3;
    this.customShapeView4 = customShapeView4;
    this.customShapeView5 = customShapeView5;
    this.customShapeView6 = customShapeView6;
    this.customShapeView7 = customShapeView7;
    this.customShapeView8 = customShapeView8;
    this.customShapeView9 = customShapeView9;
    this.ivBack = ivBack;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflated root is neither attached to a container nor given layout
   * parameters by one.
   */
  @NonNull
  public static ArticleDetailSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleDetailSkeletonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout parameters and the call returns the layout's own root rather than the parent. That
    // root is what bind must receive.
    View root = inflater.inflate(R.layout.article_detail_skeleton_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleDetailSkeletonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so breaking out of this labelled block
    // leaves id naming the first missing view. For example, if customShapeView2 to
    // customShapeView5 resolve but customShapeView6 does not, the message names customShapeView6
    // and the later IDs are never checked.
    missingId: {
      id = R.id.customShapeView2;
      CustomShapeView customShapeView2 = ViewBindings.findChildViewById(rootView, id);
      if (customShapeView2 == null) {
        break missingId;
      }

      id = R.id.customShapeView3;
      CustomShapeView customShapeView3 = ViewBindings.findChildViewById(rootView, id);
      if (customShapeView3 == null) {
        break missingId;
      }

      id = R.id.customShapeView4;
      CustomShapeView customShapeView4 = ViewBindings.findChildViewById(rootView, id);
      if (customShapeView4 == null) {
        break missingId;
      }

      id = R.id.customShapeView5;
      CustomShapeView customShapeView5 = ViewBindings.findChildViewById(rootView, id);
      if (customShapeView5 == null) {
        break missingId;
      }

      id = R.id.customShapeView6;
      CustomShapeView customShapeView6 = ViewBindings.findChildViewById(rootView, id);
      if (customShapeView6 == null) {
        break missingId;
      }

      id = R.id.customShapeView7;
      CustomShapeView customShapeView7 = ViewBindings.findChildViewById(rootView, id);
      if (customShapeView7 == null) {
        break missingId;
      }

      id = R.id.customShapeView8;
      CustomShapeView customShapeView8 = ViewBindings.findChildViewById(rootView, id);
      if (customShapeView8 == null) {
        break missingId;
      }

      id = R.id.customShapeView9;
      CustomShapeView customShapeView9 = ViewBindings.findChildViewById(rootView, id);
      if (customShapeView9 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // A root of any class other than ShimmerFrameLayout fails here with ClassCastException
      // rather than with the missing-view message.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      return new ArticleDetailSkeletonLayoutBinding((ShimmerFrameLayout) rootView, customShapeView2,
          customShapeView3, customShapeView4, customShapeView5, customShapeView6, customShapeView7,
          customShapeView8, customShapeView9, ivBack, shimmerLayout);
    }
    // Reached only through a break above. getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
