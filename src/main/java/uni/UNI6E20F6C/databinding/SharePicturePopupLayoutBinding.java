/*
 * Binds the share_picture_popup_layout resource. The inflate methods pass the inflated root to
 * bind, which finds seven child views by id beneath it and stores them with the root in final
 * fields. The fields cover an avatar frame and image, a nested ConstraintLayout, a
 * CBAlignTextView, a picture image and two text views, all reached through one holder. If any of
 * these ids is absent from the layout, bind throws an exception naming it, so a constructed
 * instance never has a null field.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.codeboy.android.aligntextview.CBAlignTextView;

import uni.UNI6E20F6C.R;

public final class SharePicturePopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout avatarFl;

  @NonNull
  public final ImageView avatarIv;

  /**
   * A descendant found by its own id, separate from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CBAlignTextView descTv;

  @NonNull
  public final ImageView ivSharePicture;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView shareTitle;

  /**
   * Reached only from bind, after all seven lookups have succeeded.
   */
  private SharePicturePopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarFl, @NonNull ImageView avatarIv,
      @NonNull ConstraintLayout constraintLayout, @NonNull CBAlignTextView descTv,
      @NonNull ImageView ivSharePicture, @NonNull TextView nameTv, @NonNull TextView shareTitle) {
    this.rootView = rootView;
    this.avatarFl = avatarFl;
    this.avatarIv = avatarIv;
    this.constraintLayout = constraintLayout;
    this.descTv = descTv;
    this.ivSharePicture = ivSharePicture;
    this.nameTv = nameTv;
    this.shareTitle = shareTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharePicturePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePicturePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size layout params; attaching is done by addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.share_picture_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches in field order and gives up at the first miss. For example, if descTv is absent,
   * avatarFl, avatarIv and constraintLayout are found, id is left at R.id.descTv, and
   * ivSharePicture, nameTv and shareTitle are never looked up.
   */
  @NonNull
  public static SharePicturePopupLayoutBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.avatarFl;
      FrameLayout avatarFl = ViewBindings.findChildViewById(rootView, id);
      if (avatarFl == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.descTv;
      CBAlignTextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.ivSharePicture;
      ImageView ivSharePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivSharePicture == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.shareTitle;
      TextView shareTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all the
      // children were found.
      return new SharePicturePopupLayoutBinding((ConstraintLayout) rootView, avatarFl, avatarIv,
          constraintLayout, descTv, ivSharePicture, nameTv, shareTitle);
    }
    // Converts the numeric id into its package:type/entry resource name, so the message identifies
    // the missing child by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
