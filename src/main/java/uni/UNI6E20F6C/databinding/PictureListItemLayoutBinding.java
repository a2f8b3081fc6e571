/*
 * Gives typed access to the picture_list_item_layout layout: a RealtimeBlurView blurIVBg and two
 * image views, favoriteIv and pictureView, under a ConstraintLayout root. inflate creates the view
 * tree and calls bind. bind types each found child to its declared class and returns a binding
 * only when all three are present.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;

import uni.UNI6E20F6C.R;

public final class PictureListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the RealtimeBlurView library class so callers can use its methods without a cast.
   */
  @NonNull
  public final RealtimeBlurView blurIVBg;

  @NonNull
  public final ImageView favoriteIv;

  @NonNull
  public final ImageView pictureView;

  private PictureListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RealtimeBlurView blurIVBg, @NonNull ImageView favoriteIv,
      @NonNull ImageView pictureView) {
    this.rootView = rootView;
    this.blurIVBg = blurIVBg;
    this.favoriteIv = favoriteIv;
    this.pictureView = pictureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind; attaching to parent is
    // done next if requested.
    View root = inflater.inflate(R.layout.picture_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run blurIVBg, favoriteIv, pictureView; ViewBindings.findChildViewById returns the
    // view typed to the local variable, and a null breaks out with id set.
    missingId: {
      id = R.id.blurIVBg;
      RealtimeBlurView blurIVBg = ViewBindings.findChildViewById(rootView, id);
      if (blurIVBg == null) {
        break missingId;
      }

      id = R.id.favoriteIv;
      ImageView favoriteIv = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIv == null) {
        break missingId;
      }

      id = R.id.pictureView;
      ImageView pictureView = ViewBindings.findChildViewById(rootView, id);
      if (pictureView == null) {
        break missingId;
      }

      return new PictureListItemLayoutBinding((ConstraintLayout) rootView, blurIVBg, favoriteIv,
          pictureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
