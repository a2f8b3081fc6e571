/*
 * Holds the views of the activity_setcover layout as final, typed fields. The views include the
 * cover image, the CoverVideoView, a SeekBar, a RecyclerView, several ImageViews and a confirm
 * TextView. The inflate overloads create the view tree and pass its root to bind. bind resolves
 * all eleven children by ID, one after another, and builds the object only when every one is
 * found. If any child is missing, no instance is made and a NullPointerException names the missing
 * resource. getRoot returns the ConstraintLayout root from the same bind call.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import uni.UNI6E20F6C.ui.upload.setVideoCover.CoverVideoView;
import uni.UNI6E20F6C.widget.EnhancedImageView;

import uni.UNI6E20F6C.R;

public final class ActivitySetcoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addImgBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView bodyRV;

  @NonNull
  public final ImageView bottomIV;

  @NonNull
  public final EnhancedImageView coverIV;

  @NonNull
  public final ImageView imgIV;

  @NonNull
  public final TextView okBtn;

  @NonNull
  public final SeekBar seekV;

  @NonNull
  public final ImageView topIV;

  @NonNull
  public final CoverVideoView vd;

  @NonNull
  public final ImageView xIV;

  /**
   * Takes the eleven resolved views in the same order bind resolves them. The constructor is
   * private, so instances come only from bind.
   */
  private ActivitySetcoverBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addImgBtn, @NonNull ImageView backBtn, @NonNull RecyclerView bodyRV, @NonNull ImageView bottomIV, @NonNull EnhancedImageView coverIV, @NonNull ImageView imgIV, @NonNull TextView okBtn, @NonNull SeekBar seekV, @NonNull ImageView topIV, @NonNull CoverVideoView vd, @NonNull ImageView xIV) {
    this.rootView = rootView;
    this.addImgBtn = addImgBtn;
    this.backBtn = backBtn;
    this.bodyRV = bodyRV;
    this.bottomIV = bottomIV;
    this.coverIV = coverIV;
    this.imgIV = imgIV;
    this.okBtn = okBtn;
    this.seekV = seekV;
    this.topIV = topIV;
    this.vd = vd;
    this.xIV = xIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetcoverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller places the returned root itself, for
    // example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetcoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given. The parent only supplies the root's
    // LayoutParams, and bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_setcover, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetcoverBinding bind(@NonNull View rootView) {
    // Always equals the ID of the lookup in progress, so a break leaves it pointing at the missing
    // view.
    int id;
    // A null from any lookup breaks out of this block. Only a full run of all eleven lookups
    // reaches the return, so a partly bound object is never built.
    missingId: {
      id = R.id.addImgBtn;
      ImageView addImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (addImgBtn == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bodyRV;
      RecyclerView bodyRV = ViewBindings.findChildViewById(rootView, id);
      if (bodyRV == null) {
        break missingId;
      }

      id = R.id.bottomIV;
      ImageView bottomIV = ViewBindings.findChildViewById(rootView, id);
      if (bottomIV == null) {
        break missingId;
      }

      id = R.id.coverIV;
      // The call is generic, so the result is cast to the declared field type at this assignment.
      // A view with this ID but not of that type throws a ClassCastException instead of breaking
      // out.
      EnhancedImageView coverIV = ViewBindings.findChildViewById(rootView, id);
      if (coverIV == null) {
        break missingId;
      }

      id = R.id.imgIV;
      ImageView imgIV = ViewBindings.findChildViewById(rootView, id);
      if (imgIV == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.seekV;
      SeekBar seekV = ViewBindings.findChildViewById(rootView, id);
      if (seekV == null) {
        break missingId;
      }

      id = R.id.topIV;
      ImageView topIV = ViewBindings.findChildViewById(rootView, id);
      if (topIV == null) {
        break missingId;
      }

      id = R.id.vd;
      // Same typed lookup for the video view; a null result jumps to the error path just like the
      // standard widget lookups.
      CoverVideoView vd = ViewBindings.findChildViewById(rootView, id);
      if (vd == null) {
        break missingId;
      }

      id = R.id.xIV;
      ImageView xIV = ViewBindings.findChildViewById(rootView, id);
      if (xIV == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout, matching the field and getRoot
      // types.
      return new ActivitySetcoverBinding((ConstraintLayout) rootView, addImgBtn, backBtn, bodyRV, bottomIV, coverIV, imgIV, okBtn, seekV, topIV, vd, xIV);
    }
    // Only the first miss is reported. If both vd and xIV are absent, the loop stops at vd and the
    // message names vd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
