/*
 * Binds the item_testword layout, a RelativeLayout root with one required TextView, labelTV. Both
 * inflate overloads hand the root to bind, which returns the immutable pair or throws for the
 * missing id.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ItemTestwordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView labelTV;

  private ItemTestwordBinding(@NonNull RelativeLayout rootView, @NonNull TextView labelTV) {
    this.rootView = rootView;
    this.labelTV = labelTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestwordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestwordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other item bindings, parent only lends layout params, and attaching is a separate
    // addView call, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_testword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestwordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView labelTV = ViewBindings.findChildViewById(rootView, R.id.labelTV);
      if (labelTV == null) {
        id = R.id.labelTV;
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, matching the declared return
      // type of getRoot.
      return new ItemTestwordBinding((RelativeLayout) rootView, labelTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
