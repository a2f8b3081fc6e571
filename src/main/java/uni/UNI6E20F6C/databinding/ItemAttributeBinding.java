/*
 * Wraps the item_attribute layout, whose root is itself the AppCompatTextView exposed as bodyTV,
 * so no child lookup is needed and bodyTV and getRoot() are the same view.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import uni.UNI6E20F6C.R;

public final class ItemAttributeBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView bodyTV;

  private ItemAttributeBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView bodyTV) {
    this.rootView = rootView;
    this.bodyTV = bodyTV;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttributeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttributeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root layout params come from parent when one is given; attaching, if requested, is done
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_attribute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttributeBinding bind(@NonNull View rootView) {
    // With no lookups that can fail, this check is the only guard before the casts; a non-null
    // root of another type throws ClassCastException below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView bodyTV = (AppCompatTextView) rootView;

    return new ItemAttributeBinding((AppCompatTextView) rootView, bodyTV);
  }
}
