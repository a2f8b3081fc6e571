/*
 * Gives typed access to the views of the no_sign_house_layout layout: four text views, an image
 * view and a video view under a ConstraintLayout root. Both inflate methods end in bind, which
 * looks up every child once by ID and stores it in a final field. If any child is absent, bind
 * throws instead, so a returned object always has every field set.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class NoSignHouseLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callBtn;

  @NonNull
  public final TextView gotoInspirationBtn;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final VideoView videoView;

  private NoSignHouseLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView callBtn,
      @NonNull TextView gotoInspirationBtn, @NonNull ImageView img1, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.callBtn = callBtn;
    this.gotoInspirationBtn = gotoInspirationBtn;
    this.img1 = img1;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoSignHouseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoSignHouseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attachToRoot false so the inflater can still build matching layout
    // parameters while attaching happens below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.no_sign_house_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoSignHouseLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing ID in the order
    // callBtn, gotoInspirationBtn, img1, txt1, txt2, videoView.
    missingId: {
      id = R.id.callBtn;
      TextView callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.gotoInspirationBtn;
      TextView gotoInspirationBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotoInspirationBtn == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new NoSignHouseLayoutBinding((ConstraintLayout) rootView, callBtn, gotoInspirationBtn,
          img1, txt1, txt2, videoView);
    }
    // Reached only through a break; the message names the missing view by its resource name rather
    // than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
