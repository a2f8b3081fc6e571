/*
 * Binds the pop_share_common layout: inflate builds the tree, then bind finds one ImageView and
 * five TextViews by id. It hands them, with the ConstraintLayout root, to the private constructor.
 * bind either returns a binding with every field non-null or throws naming the first id it could
 * not find, so callers need no null checks on the fields.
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

public final class PopShareCommonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final TextView imgTV;

  @NonNull
  public final TextView pyqTV;

  @NonNull
  public final TextView reportTV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final TextView weixinTV;

  private PopShareCommonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIV,
      @NonNull TextView imgTV, @NonNull TextView pyqTV, @NonNull TextView reportTV,
      @NonNull TextView titleTV, @NonNull TextView weixinTV) {
    this.rootView = rootView;
    this.closeIV = closeIV;
    this.imgTV = imgTV;
    this.pyqTV = pyqTV;
    this.reportTV = reportTV;
    this.titleTV = titleTV;
    this.weixinTV = weixinTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets parent provide layout params while attachment waits for
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_share_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in the order closeIV, imgTV, pyqTV, reportTV, titleTV, weixinTV. With imgTV and
      // reportTV both missing, the message names imgTV.
      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.imgTV;
      TextView imgTV = ViewBindings.findChildViewById(rootView, id);
      if (imgTV == null) {
        break missingId;
      }

      id = R.id.pyqTV;
      TextView pyqTV = ViewBindings.findChildViewById(rootView, id);
      if (pyqTV == null) {
        break missingId;
      }

      id = R.id.reportTV;
      TextView reportTV = ViewBindings.findChildViewById(rootView, id);
      if (reportTV == null) {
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

      // The root becomes rootView through this cast, which throws ClassCastException for a root of
      // another type.
      return new PopShareCommonBinding((ConstraintLayout) rootView, closeIV, imgTV, pyqTV, reportTV,
          titleTV, weixinTV);
    }
    // getResourceName yields the full resource name of the failed id, which is added to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
