/*
 * Binds the activity_ver layout. inflate builds the tree and passes its root to bind, which
 * requires backBtn and icv among the root's descendants and uses the root itself, cast to
 * LinearLayout, for both rootView and content. backBtn is checked first, so it is the id reported
 * when both are missing.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.verificationCodeView.VerificationCodeView;

public final class ActivityVerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final VerificationCodeView icv;

  /**
   * bind passes the same object for rootView and content, so both fields and getRoot refer to one
   * view.
   */
  private ActivityVerBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout content, @NonNull VerificationCodeView icv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.content = content;
    this.icv = icv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, comes back; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // The root view itself is the "content" layout
      LinearLayout content = (LinearLayout) rootView;

      // The content cast above runs before this lookup, so a root that is not a LinearLayout
      // throws ClassCastException even when icv is missing.
      id = R.id.icv;
      VerificationCodeView icv = ViewBindings.findChildViewById(rootView, id);
      if (icv == null) {
        break missingId;
      }

      return new ActivityVerBinding((LinearLayout) rootView, backBtn, content, icv);
    }
    // Reached only through a break, with id holding whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
