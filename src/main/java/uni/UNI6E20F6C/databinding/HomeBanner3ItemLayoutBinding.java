/*
 * Binds home_banner_3_item_layout, a FrameLayout whose children are a banner image, a title text,
 * a LinearLayout container and a play-video icon. Either inflate overload ends in bind. bind
 * resolves the four children by id in field order and throws, naming the first id it cannot find.
 * On success every field is non-null and stays fixed for the life of the binding.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class HomeBanner3ItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView enTitle;

  @NonNull
  public final LinearLayout imageTitleRoot;

  @NonNull
  public final ImageView playVideoIcon;

  private HomeBanner3ItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bannerImage, @NonNull TextView enTitle,
      @NonNull LinearLayout imageTitleRoot, @NonNull ImageView playVideoIcon) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.enTitle = enTitle;
    this.imageTitleRoot = imageTitleRoot;
    this.playVideoIcon = playVideoIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBanner3ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBanner3ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here. Attaching happens through addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_banner_3_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBanner3ItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The result of findChildViewById is cast to the declared local type on assignment. A view
    // found under the right id but of a different class therefore throws ClassCastException
    // instead of reaching the null check.
    missingId: {
      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.enTitle;
      TextView enTitle = ViewBindings.findChildViewById(rootView, id);
      if (enTitle == null) {
        break missingId;
      }

      id = R.id.imageTitleRoot;
      LinearLayout imageTitleRoot = ViewBindings.findChildViewById(rootView, id);
      if (imageTitleRoot == null) {
        break missingId;
      }

      id = R.id.playVideoIcon;
      ImageView playVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (playVideoIcon == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so bind throws ClassCastException if it is handed a root
      // of another type, even when all four children were found.
      return new HomeBanner3ItemLayoutBinding((FrameLayout) rootView, bannerImage, enTitle,
          imageTitleRoot, playVideoIcon);
    }
    // Only a break reaches this point. id then holds the lookup that failed, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
