/*
 * Holds typed references to nineteen child views of the new_moment_article_item_layout layout and
 * to its ConstraintLayout root. inflate builds the layout and passes the root to bind, and bind
 * can also be called directly on a root inflated elsewhere. bind resolves each child by id in a
 * fixed order and builds an instance through the private constructor only if every lookup
 * succeeds. Otherwise it throws with the resource name of the first id it could not find, so a
 * binding is either complete or not created.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import uni.UNI6E20F6C.ui.designer.ChildRecyclerView;
import uni.UNI6E20F6C.widget.DynamicHeightImageView;

public final class NewMomentArticleItemLayoutBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final, set once by the constructor, and non-null on any instance, because
   * bind checks every lookup before constructing.
   */
  @NonNull
  public final TextView awardCenterTv;

  @NonNull
  public final ImageView awardImage;

  @NonNull
  public final RelativeLayout awardRoot;

  @NonNull
  public final TextView awardTopTv;

  @NonNull
  public final ImageView blackAlphaView;

  @NonNull
  public final DynamicHeightImageView caseCover;

  @NonNull
  public final FrameLayout coverFl;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout locationGroup;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final ChildRecyclerView userTagRlv;

  @NonNull
  public final ConstraintLayout weekCaseCSL;

  @NonNull
  public final TextView weekNumTV;

  @NonNull
  public final TextView weekYearTV;

  /**
   * Private, so instances come only from bind; its parameter order must match the argument order
   * in bind's return statement.
   */
  private NewMomentArticleItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView awardCenterTv, @NonNull ImageView awardImage,
      @NonNull RelativeLayout awardRoot, @NonNull TextView awardTopTv,
      @NonNull ImageView blackAlphaView, @NonNull DynamicHeightImageView caseCover,
      @NonNull FrameLayout coverFl, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout locationGroup, @NonNull TextView locationTv,
      @NonNull TextView nickNameTv, @NonNull ImageView playIcon, @NonNull TextView tagTv,
      @NonNull TextView titleTv, @NonNull ImageView userAvatar,
      @NonNull ChildRecyclerView userTagRlv, @NonNull ConstraintLayout weekCaseCSL,
      @NonNull TextView weekNumTV, @NonNull TextView weekYearTV) {
    this.rootView = rootView;
    this.awardCenterTv = awardCenterTv;
    this.awardImage = awardImage;
    this.awardRoot = awardRoot;
    this.awardTopTv = awardTopTv;
    this.blackAlphaView = blackAlphaView;
    this.caseCover = caseCover;
    this.coverFl = coverFl;
    this.linearLayout4 = linearLayout4;
    this.locationGroup = locationGroup;
    this.locationTv = locationTv;
    this.nickNameTv = nickNameTv;
    this.playIcon = playIcon;
    this.tagTv = tagTv;
    this.titleTv = titleTv;
    this.userAvatar = userAvatar;
    this.userTagRlv = userTagRlv;
    this.weekCaseCSL = weekCaseCSL;
    this.weekNumTV = weekNumTV;
    this.weekYearTV = weekYearTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root's layout_ attributes have nothing to resolve against and the
   * returned view is not attached anywhere.
   */
  @NonNull
  public static NewMomentArticleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMomentArticleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself; parent only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.new_moment_article_item_layout, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout, or the final cast throws
   * ClassCastException after all nineteen lookups have passed.
   */
  @NonNull
  public static NewMomentArticleItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // The return at the end of this block is reached only when no lookup breaks out, so the code
    // after the block runs only on failure.
    missingId: {
      // Some ids here are snake_case while their fields are camelCase, so renaming a view means
      // changing the layout id and its R.id reference together.
      id = R.id.award_center_tv;
      TextView awardCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (awardCenterTv == null) {
        break missingId;
      }

      id = R.id.award_image;
      ImageView awardImage = ViewBindings.findChildViewById(rootView, id);
      if (awardImage == null) {
        break missingId;
      }

      id = R.id.award_root;
      RelativeLayout awardRoot = ViewBindings.findChildViewById(rootView, id);
      if (awardRoot == null) {
        break missingId;
      }

      id = R.id.award_top_tv;
      TextView awardTopTv = ViewBindings.findChildViewById(rootView, id);
      if (awardTopTv == null) {
        break missingId;
      }

      id = R.id.blackAlphaView;
      ImageView blackAlphaView = ViewBindings.findChildViewById(rootView, id);
      if (blackAlphaView == null) {
        break missingId;
      }

      id = R.id.caseCover;
      DynamicHeightImageView caseCover = ViewBindings.findChildViewById(rootView, id);
      if (caseCover == null) {
        break missingId;
      }

      id = R.id.coverFl;
      FrameLayout coverFl = ViewBindings.findChildViewById(rootView, id);
      if (coverFl == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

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

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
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

      // Example: if the layout lacks userAvatar, the first fourteen lookups succeed, the break
      // here leaves id at R.id.userAvatar, and bind names only that id, even if userTagRlv or
      // later views are also missing.
      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userTagRlv;
      ChildRecyclerView userTagRlv = ViewBindings.findChildViewById(rootView, id);
      if (userTagRlv == null) {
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

      // Argument order mirrors the constructor's parameters; a mismatch between two views of the
      // same type would compile but bind them to the wrong fields.
      return new NewMomentArticleItemLayoutBinding((ConstraintLayout) rootView, awardCenterTv,
          awardImage, awardRoot, awardTopTv, blackAlphaView, caseCover, coverFl, linearLayout4,
          locationGroup, locationTv, nickNameTv, playIcon, tagTv, titleTv, userAvatar, userTagRlv,
          weekCaseCSL, weekNumTV, weekYearTV);
    }
    // getResourceName converts the stored numeric id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps callers from ever holding a binding with
    // missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
