/*
 * Ties the new_home_article_case_item_layout tree to eight typed fields: two images, two
 * LinearLayouts and four text views. Callers inflate, and inflate delegates to bind, or they call
 * bind on a tree they already have. bind resolves the ids one after another, and the first missing
 * id aborts the whole binding with an exception naming that id. No field can be null on a returned
 * instance, and none changes after construction.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class NewHomeArticleCaseItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView caseCover;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout locationGroup;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView userAvatar;

  /**
   * Parameter order matches the lookup order in bind, so the two must be kept in step when a view
   * is added or removed.
   */
  private NewHomeArticleCaseItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView caseCover, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout locationGroup, @NonNull TextView locationTv,
      @NonNull TextView nickNameTv, @NonNull TextView tagTv, @NonNull TextView titleTv,
      @NonNull ImageView userAvatar) {
    this.rootView = rootView;
    this.caseCover = caseCover;
    this.linearLayout4 = linearLayout4;
    this.locationGroup = locationGroup;
    this.locationTv = locationTv;
    this.nickNameTv = nickNameTv;
    this.tagTv = tagTv;
    this.titleTv = titleTv;
    this.userAvatar = userAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHomeArticleCaseItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeArticleCaseItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new root out of parent until the check below, so bind always
    // receives this layout's root.
    View root = inflater.inflate(R.layout.new_home_article_case_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHomeArticleCaseItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup; the labeled block exits with it pointing at whichever
    // view was not found.
    missingId: {
      id = R.id.caseCover;
      ImageView caseCover = ViewBindings.findChildViewById(rootView, id);
      if (caseCover == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // locationGroup and locationTv are looked up independently, so the text view is found even
      // if it is nested inside the group.
      id = R.id.locationGroup;
      LinearLayout locationGroup = ViewBindings.findChildViewById(rootView, id);
      if (locationGroup == null) {
        break missingId;
      }

      id = R.id.locationTv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.nickNameTv;
      TextView nickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.tagTv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null views; a root that is not a
      // ConstraintLayout still fails at this cast.
      return new NewHomeArticleCaseItemLayoutBinding((ConstraintLayout) rootView, caseCover,
          linearLayout4, locationGroup, locationTv, nickNameTv, tagTv, titleTv, userAvatar);
    }
    // Example: if caseCover through tagTv are found but titleTv is missing, userAvatar is never
    // looked up, and the message names titleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
