/*
 * Binds base_title_bar, a RelativeLayout title bar holding a finish ImageView, name and right
 * TextViews and a webviewX ImageView. inflate builds the tree and passes it to bind, which checks
 * the four children in order and throws on the first one missing. The constructor is private and
 * called only after every check passes, so a binding always has every field set.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class BaseTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout baseTitleBar;

  @NonNull
  public final ImageView titleFinish;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView titleRight;

  @NonNull
  public final ImageView webviewX;

  private BaseTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout baseTitleBar, @NonNull ImageView titleFinish,
      @NonNull TextView titleName, @NonNull TextView titleRight, @NonNull ImageView webviewX) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.titleFinish = titleFinish;
    this.titleName = titleName;
    this.titleRight = titleRight;
    this.webviewX = webviewX;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent for layout params only; when attachToParent is true, a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.base_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // baseTitleBar is the root itself, the same object getRoot() returns; this cast runs before
      // any lookup, so a root that is not a RelativeLayout fails with ClassCastException rather
      // than a missing-id error.
      RelativeLayout baseTitleBar = (RelativeLayout) rootView;

      // Lookups run title_finish, title_name, title_right, webviewX; if several are absent, id
      // holds the first absent one when the block breaks, and only that one is reported.
      id = R.id.title_finish;
      ImageView titleFinish = ViewBindings.findChildViewById(rootView, id);
      if (titleFinish == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.title_right;
      TextView titleRight = ViewBindings.findChildViewById(rootView, id);
      if (titleRight == null) {
        break missingId;
      }

      id = R.id.webviewX;
      ImageView webviewX = ViewBindings.findChildViewById(rootView, id);
      if (webviewX == null) {
        break missingId;
      }

      return new BaseTitleBarBinding((RelativeLayout) rootView, baseTitleBar, titleFinish,
          titleName, titleRight, webviewX);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
