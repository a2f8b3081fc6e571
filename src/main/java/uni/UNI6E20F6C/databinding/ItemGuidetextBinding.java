/*
 * Binds the item_guidetext layout, whose root is itself the single TextView, so there is no child
 * lookup and no missing-id path.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI6E20F6C.R;

public final class ItemGuidetextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView bodyTV;

  private ItemGuidetextBinding(@NonNull TextView rootView, @NonNull TextView bodyTV) {
    this.rootView = rootView;
    this.bodyTV = bodyTV;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuidetextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuidetextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guidetext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuidetextBinding bind(@NonNull View rootView) {
    // With no id search to fail, a null root is rejected explicitly, using the parameter name as
    // the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // bodyTV and the root are the same TextView object. A root of any other class throws
    // ClassCastException here.
    TextView bodyTV = (TextView) rootView;
    return new ItemGuidetextBinding((TextView) rootView, bodyTV);
  }
}
