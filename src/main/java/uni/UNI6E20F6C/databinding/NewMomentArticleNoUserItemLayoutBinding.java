/*
 * Holds typed references to ten child views of the new_moment_article_no_user_item_layout layout
 * and to its ConstraintLayout root. The field names and ids match the first ten shared with
 * NewMomentArticleItemLayoutBinding, apart from views absent here such as nickNameTv and
 * userAvatar. The inflate methods inflate the layout and pass its root to bind. bind checks each
 * id in order and builds an instance only if all ten are found; otherwise it throws, naming the
 * first missing id.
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
import uni.UNI6E20F6C.widget.DynamicHeightImageView;

public final class NewMomentArticleNoUserItemLayoutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final, set once in the constructor, and never null on a built instance,
   * since bind rejects any null lookup.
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
  public final LinearLayout locationGroup;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final ImageView playIcon;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private NewMomentArticleNoUserItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView awardCenterTv, @NonNull ImageView awardImage,
      @NonNull RelativeLayout awardRoot, @NonNull TextView awardTopTv,
      @NonNull ImageView blackAlphaView, @NonNull DynamicHeightImageView caseCover,
      @NonNull FrameLayout coverFl, @NonNull LinearLayout locationGroup,
      @NonNull TextView locationTv, @NonNull ImageView playIcon) {
    this.rootView = rootView;
    this.awardCenterTv = awardCenterTv;
    this.awardImage = awardImage;
    this.awardRoot = awardRoot;
    this.awardTopTv = awardTopTv;
    this.blackAlphaView = blackAlphaView;
    this.caseCover = caseCover;
    this.coverFl = coverFl;
    this.locationGroup = locationGroup;
    this.locationTv = locationTv;
    this.playIcon = playIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMomentArticleNoUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself, so the returned view is always the layout root;
   * attaching happens below and needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static NewMomentArticleNoUserItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_moment_article_no_user_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; otherwise the cast at the end throws ClassCastException
   * once all lookups have succeeded.
   */
  @NonNull
  public static NewMomentArticleNoUserItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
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

      // Example: if locationGroup is absent but the seven views before it exist, the break here
      // leaves id at R.id.locationGroup, and locationTv and playIcon are never looked up.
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

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's parameter order; several share a type, so a swap
      // would still compile but bind the wrong views.
      return new NewMomentArticleNoUserItemLayoutBinding((ConstraintLayout) rootView, awardCenterTv,
          awardImage, awardRoot, awardTopTv, blackAlphaView, caseCover, coverFl, locationGroup,
          locationTv, playIcon);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the error says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
