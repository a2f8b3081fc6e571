/*
 * Inflates or wraps compilation_list_item_layout and exposes sixteen required descendants as
 * public fields beside a ConstraintLayout root. They include three ImageViews named image1 to
 * image3, the nested layouts imageRoot, imageRightRoot, relativeLayout and weekCaseCSL, and
 * several TextViews. inflate builds the tree and passes its root to bind. bind resolves each id in
 * field order and stops at the first absent one, throwing with its name; otherwise it hands all
 * sixteen views to the private constructor. Fields are final, so a binding keeps pointing at the
 * tree it was created from.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class CompilationListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final LinearLayout imageRightRoot;

  @NonNull
  public final LinearLayout imageRoot;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView publicationContentTV;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageView starView;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userNameTv;

  /**
   * A ConstraintLayout nested inside the ConstraintLayout root. Lookups search below the root, so
   * this view and the views inside it are all found by id from rootView.
   */
  @NonNull
  public final ConstraintLayout weekCaseCSL;

  @NonNull
  public final TextView weekNumTV;

  @NonNull
  public final TextView weekYearTV;

  /**
   * Seventeen references arrive in the order bind passes them. Several parameters share a type, so
   * swapping two ImageView arguments would compile yet bind the wrong views.
   */
  private CompilationListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull LinearLayout imageRightRoot, @NonNull LinearLayout imageRoot,
      @NonNull ImageView playIcon, @NonNull TextView publicationContentTV,
      @NonNull RelativeLayout relativeLayout, @NonNull ImageView starView, @NonNull TextView tagTv,
      @NonNull TextView titleTv, @NonNull ImageView userAvatar, @NonNull TextView userNameTv,
      @NonNull ConstraintLayout weekCaseCSL, @NonNull TextView weekNumTV,
      @NonNull TextView weekYearTV) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageRightRoot = imageRightRoot;
    this.imageRoot = imageRoot;
    this.playIcon = playIcon;
    this.publicationContentTV = publicationContentTV;
    this.relativeLayout = relativeLayout;
    this.starView = starView;
    this.tagTv = tagTv;
    this.titleTv = titleTv;
    this.userAvatar = userAvatar;
    this.userNameTv = userNameTv;
    this.weekCaseCSL = weekCaseCSL;
    this.weekNumTV = weekNumTV;
    this.weekYearTV = weekYearTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompilationListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the layout root are not applied and the result
    // is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompilationListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not the parent. That root
    // is the view bind expects to be a ConstraintLayout.
    View root = inflater.inflate(R.layout.compilation_list_item_layout, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompilationListItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.image1;
      // findChildViewById returns null when rootView is not a ViewGroup or no descendant carries
      // the id. It never matches rootView itself.
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.imageRightRoot;
      LinearLayout imageRightRoot = ViewBindings.findChildViewById(rootView, id);
      if (imageRightRoot == null) {
        break missingId;
      }

      id = R.id.imageRoot;
      LinearLayout imageRoot = ViewBindings.findChildViewById(rootView, id);
      if (imageRoot == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.publicationContentTV;
      TextView publicationContentTV = ViewBindings.findChildViewById(rootView, id);
      if (publicationContentTV == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.starView;
      ImageView starView = ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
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

      id = R.id.userNameTv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.weekCaseCSL;
      ConstraintLayout weekCaseCSL = ViewBindings.findChildViewById(rootView, id);
      if (weekCaseCSL == null) {
        break missingId;
      }

      id = R.id.weekNumTV;
      TextView weekNumTV = ViewBindings.findChildViewById(rootView, id);
      if (weekNumTV == null) {
        break missingId;
      }

      id = R.id.weekYearTV;
      TextView weekYearTV = ViewBindings.findChildViewById(rootView, id);
      if (weekYearTV == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups have succeeded. A root that is not a
      // ConstraintLayout throws ClassCastException in the cast.
      return new CompilationListItemLayoutBinding((ConstraintLayout) rootView, image1, image2,
          image3, imageRightRoot, imageRoot, playIcon, publicationContentTV, relativeLayout,
          starView, tagTv, titleTv, userAvatar, userNameTv, weekCaseCSL, weekNumTV, weekYearTV);
    }
    // Example: if only weekYearTV is absent, fifteen lookups succeed and the last breaks out with
    // id set to R.id.weekYearTV. The message then ends with id/weekYearTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
