/*
 * Gives typed access to the item_show_cases_pic layout: a RealtimeBlurView from an external blur
 * library, two ImageViews, an inner ConstraintLayout and the root, which is also exposed as
 * itemCSL. bind looks up the four children in field order and throws naming the first absent id.
 * It then casts the root for both rootView and itemCSL.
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

public final class ItemShowCasesPicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Because this field is typed RealtimeBlurView, the layout must place that widget or a subclass
   * under this id; otherwise bind throws ClassCastException.
   */
  @NonNull
  public final RealtimeBlurView blurIVBg;

  @NonNull
  public final ImageView favoriteIV;

  @NonNull
  public final ConstraintLayout favoriteIVBg;

  @NonNull
  public final ImageView imgIV;

  /**
   * Same object as the private root. bind fills it by cast, so no lookup can fail for it.
   */
  @NonNull
  public final ConstraintLayout itemCSL;

  private ItemShowCasesPicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RealtimeBlurView blurIVBg, @NonNull ImageView favoriteIV,
      @NonNull ConstraintLayout favoriteIVBg, @NonNull ImageView imgIV,
      @NonNull ConstraintLayout itemCSL) {
    this.rootView = rootView;
    this.blurIVBg = blurIVBg;
    this.favoriteIV = favoriteIV;
    this.favoriteIVBg = favoriteIVBg;
    this.imgIV = imgIV;
    this.itemCSL = itemCSL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowCasesPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowCasesPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached in every case; the parent only lends layout parameters, and attaching
    // happens through addView when asked.
    View root = inflater.inflate(R.layout.item_show_cases_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowCasesPicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null result breaks out with id naming this view, so a layout lacking both blurIVBg and
      // imgIV reports blurIVBg.
      id = R.id.blurIVBg;
      RealtimeBlurView blurIVBg = ViewBindings.findChildViewById(rootView, id);
      if (blurIVBg == null) {
        break missingId;
      }

      id = R.id.favoriteIV;
      ImageView favoriteIV = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIV == null) {
        break missingId;
      }

      id = R.id.favoriteIVBg;
      ConstraintLayout favoriteIVBg = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIVBg == null) {
        break missingId;
      }

      id = R.id.imgIV;
      ImageView imgIV = ViewBindings.findChildViewById(rootView, id);
      if (imgIV == null) {
        break missingId;
      }

      // Cast after the lookups, so a root of another type surfaces as ClassCastException only when
      // all four children exist.
      ConstraintLayout itemCSL = (ConstraintLayout) rootView;

      return new ItemShowCasesPicBinding((ConstraintLayout) rootView, blurIVBg, favoriteIV,
          favoriteIVBg, imgIV, itemCSL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
