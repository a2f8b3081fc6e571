/*
 * Wraps the pop_login_privacy layout, giving typed fields for an ImageView and three TextViews
 * under a ConstraintLayout root. inflate creates the tree and passes it to bind. bind finds each
 * child in a fixed order and either builds the instance or throws naming the first absent id.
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

public final class PopLoginPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIV;

  /**
   * Bound from R.id.confrimTV as a TextView, so a view with that id but of another class fails the
   * assignment in bind.
   */
  @NonNull
  public final TextView confrimTV;

  @NonNull
  public final TextView contentTV;

  @NonNull
  public final TextView titleTV;

  private PopLoginPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIV,
      @NonNull TextView confrimTV, @NonNull TextView contentTV, @NonNull TextView titleTV) {
    this.rootView = rootView;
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

  /**
   * No parent is given, so the root's layout attributes produce no LayoutParams until it is added
   * to a container.
   */
  @NonNull
  public static PopLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs. Attaching is
    // done by hand next, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_login_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLoginPrivacyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Each lookup sets id before searching, so the exception names the first of the four views
    // that is missing. findChildViewById searches only descendants, never the root itself.
    missingId: {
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
      TextView contentTV = ViewBindings.findChildViewById(rootView, id);
      if (contentTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // Reached only when all four views are present. The root cast comes last, so a missing child
      // is reported before a wrong root type.
      return new PopLoginPrivacyBinding((ConstraintLayout) rootView, closeIV, confrimTV, contentTV,
          titleTV);
    }
    // getResourceName gives the package:type/name form, for example one ending in id/contentTV if
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
