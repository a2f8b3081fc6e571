/*
 * Wraps the pop_need_login layout with typed fields for five child views under a ConstraintLayout
 * root. inflate builds the tree and passes it to bind. bind looks up every child in a fixed order,
 * throws naming the first absent id, and otherwise builds the instance through the private
 * constructor.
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

public final class PopNeedLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTV;

  @NonNull
  public final ImageView closeIV;

  @NonNull
  public final TextView confrimTV;

  /**
   * contentTV is typed ImageView despite its suffix, so only ImageView methods reach it. The view
   * with this id must be an ImageView, or bind fails on the cast.
   */
  @NonNull
  public final ImageView contentTV;

  @NonNull
  public final TextView titleTV;

  private PopNeedLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTV,
      @NonNull ImageView closeIV, @NonNull TextView confrimTV, @NonNull ImageView contentTV,
      @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.cancelTV = cancelTV;
    this.closeIV = closeIV;
    this.confrimTV = confrimTV;
    this.contentTV = contentTV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNeedLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNeedLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.pop_need_login, parent, false);
    // addView is called on parent directly, so passing attachToParent as true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNeedLoginBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // id is set before each search and every break follows an assignment, so at the throw it holds
    // the id of the first missing view in this order.
    missingId: {
      id = R.id.cancelTV;
      TextView cancelTV = ViewBindings.findChildViewById(rootView, id);
      if (cancelTV == null) {
        break missingId;
      }

      id = R.id.closeIV;
      ImageView closeIV = ViewBindings.findChildViewById(rootView, id);
      if (closeIV == null) {
        break missingId;
      }

      id = R.id.confrimTV;
      TextView confrimTV = ViewBindings.findChildViewById(rootView, id);
      if (confrimTV == null) {
        break missingId;
      }

      id = R.id.contentTV;
      // Assigned as ImageView; a view with this id but of another class throws ClassCastException
      // here rather than the missing-view error.
      ImageView contentTV = ViewBindings.findChildViewById(rootView, id);
      if (contentTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root must be a ConstraintLayout, or this
      // cast throws.
      return new PopNeedLoginBinding((ConstraintLayout) rootView, cancelTV, closeIV, confrimTV,
          contentTV, titleTV);
    }
    // The message carries the full resource name, for example one ending in id/cancelTV when
    // cancelTV is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
