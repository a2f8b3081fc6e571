/*
 * Binds the item_talk layout, a ConstraintLayout root holding one required TextView, titleTV.
 * Either inflate overload creates the root, and bind wraps both views in an immutable instance.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ItemTalkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView titleTV;

  private ItemTalkBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTalkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to turn the root's layout attributes into
    // layout params, and the root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_talk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTalkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView titleTV = ViewBindings.findChildViewById(rootView, R.id.titleTV);
      if (titleTV == null) {
        id = R.id.titleTV;
        break missingId;
      }

      return new ItemTalkBinding((ConstraintLayout) rootView, titleTV);
    }
    // This line is reached only when the labeled block is left by break, that is, when titleTV was
    // not found. The message uses the resource name rather than the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
