/*
 * Binds the pop_share_work layout: inflate turns the layout into a view tree, and bind finds an
 * ImageView and three TextViews by id under its ConstraintLayout root. The binding is built only
 * if every lookup succeeds; otherwise bind throws naming the first missing id.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class PopShareWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final TextView pyqTV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView weixinTV;

  private PopShareWorkBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIV,
      @NonNull TextView pyqTV, @NonNull TextView titleTV, @NonNull TextView weixinTV) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.pyqTV = pyqTV;
    this.titleTV = titleTV;
    this.weixinTV = weixinTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareWorkBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: add getRoot() to a container to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView does it when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_share_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // closeIV is looked up first, so if it and titleTV are both missing, the message names
      // closeIV.
      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.pyqTV;
      TextView pyqTV = ViewBindings.findChildViewById(rootView, id);
      if (pyqTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.weixinTV;
      TextView weixinTV = ViewBindings.findChildViewById(rootView, id);
      if (weixinTV == null) {
        break missingId;
      }

      // Only reached after four non-null lookups. Fails with ClassCastException if the root is not
      // a ConstraintLayout.
      return new PopShareWorkBinding((ConstraintLayout) rootView, closeIV, pyqTV, titleTV, weixinTV);
    }
    // Turns id into its resource name so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
