/*
 * Gives typed references to the views of the activity_family_qr_code layout: a back image, a
 * second image, a qrCode image and a shareWx text view under a ConstraintLayout root. The inflate
 * overloads inflate the resource and delegate to bind. bind looks up the four children by ID in
 * order and throws on the first one missing.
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

public final class ActivityFamilyQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView shareWx;

  private ActivityFamilyQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull ImageView imageView, @NonNull ImageView qrCode,
      @NonNull TextView shareWx) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.imageView = imageView;
    this.qrCode = qrCode;
    this.shareWx = shareWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root layout params derived from that parent without
    // attaching it. The view is attached separately, only when the flag is true, and that path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_family_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyQrCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break leaves the block it still holds the
    // missing view's ID. With backIv and imageView present but qrCode absent, the thrown text ends
    // in the qrCode resource name.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.qrCode;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.shareWx;
      TextView shareWx = ViewBindings.findChildViewById(rootView, id);
      if (shareWx == null) {
        break missingId;
      }

      return new ActivityFamilyQrCodeBinding((ConstraintLayout) rootView, backIv, imageView, qrCode,
          shareWx);
    }
    // getResourceName returns the full package:type/entry form, so the message names the exact ID
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
