/*
 * Exposes the ad image, ad text, close icon and OK button of center_ad_popup_layout as final
 * fields alongside its ConstraintLayout root. Both inflate overloads inflate without attaching,
 * add the view to the parent when attachToParent is true, and hand it to bind. bind looks the four
 * children up in order and throws NullPointerException for the first one missing, so it never
 * returns a binding with a null field.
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

public final class CenterAdPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final TextView adText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView okBtn;

  private CenterAdPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView adImage, @NonNull TextView adText, @NonNull ImageView closeIcon,
      @NonNull TextView okBtn) {
    this.rootView = rootView;
    this.adImage = adImage;
    this.adText = adText;
    this.closeIcon = closeIcon;
    this.okBtn = okBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterAdPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterAdPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.center_ad_popup_layout, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterAdPopupLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.adImage;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.adText;
      TextView adText = ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      // Checked only after adImage and adText were found. If adText and closeIcon are both absent,
      // the message names adText.
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      return new CenterAdPopupLayoutBinding((ConstraintLayout) rootView, adImage, adText,
          closeIcon, okBtn);
    }
    // id holds the last id assigned before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
