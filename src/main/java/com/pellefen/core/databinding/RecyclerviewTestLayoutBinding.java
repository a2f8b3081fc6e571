/*
 * Binds recyclerview_test_layout, whose root is itself a TextView. Because of that, rootView and
 * testTextView hold the same object and bind does no child lookups.
 */
package com.pellefen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellefen.core.R;

public final class RecyclerviewTestLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView testTextView;

  private RecyclerviewTestLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView testTextView) {
    this.rootView = rootView;
    this.testTextView = testTextView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false at inflate so the parent only supplies layout params;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.recyclerview_test_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewTestLayoutBinding bind(@NonNull View rootView) {
    // With no lookups that can fail, a null root is the only case checked, and the message carries
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here instead of a missing-view
    // error.
    TextView testTextView = (TextView) rootView;

    return new RecyclerviewTestLayoutBinding((TextView) rootView, testTextView);
  }
}
