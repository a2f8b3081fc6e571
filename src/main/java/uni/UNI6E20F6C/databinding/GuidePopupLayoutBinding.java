/*
 * Binds the guide_popup_layout view, a ConstraintLayout root with back, close and guide images and
 * a link text view, to typed fields. Both inflate overloads inflate the layout and give the root
 * to bind. bind searches for the four children by id and either builds the instance or throws
 * naming the first missing id.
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

public final class GuidePopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView guideImage;

  @NonNull
  public final TextView linkBtn;

  private GuidePopupLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull ImageView closeIcon, @NonNull ImageView guideImage, @NonNull TextView linkBtn) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.guideImage = guideImage;
    this.linkBtn = linkBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView separately lets bind run on the
    // layout's own root. If the inflater attached, it would return the parent instead.
    View root = inflater.inflate(R.layout.guide_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidePopupLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.guideImage;
      ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
      if (guideImage == null) {
        break missingId;
      }

      id = R.id.linkBtn;
      // The generic return of findChildViewById is checked at this assignment. A linkBtn view that
      // is not a TextView therefore fails here with ClassCastException rather than being reported
      // as missing.
      TextView linkBtn = ViewBindings.findChildViewById(rootView, id);
      if (linkBtn == null) {
        break missingId;
      }

      return new GuidePopupLayoutBinding((ConstraintLayout) rootView, backIcon, closeIcon,
          guideImage, linkBtn);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message reads
    // like uni.UNI6E20F6C:id/closeIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
