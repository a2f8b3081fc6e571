/*
 * Binds home_banner_footer, a ConstraintLayout root with a single required ImageView child.
 * inflate creates the tree and delegates to bind. bind looks up that child and throws a
 * NullPointerException naming its resource id if it is missing.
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

import uni.UNI6E20F6C.R;

public final class HomeBannerFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView historyIconIv;

  private HomeBannerFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView historyIconIv) {
    this.rootView = rootView;
    this.historyIconIv = historyIconIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only contributes layout params. The addView below
    // attaches the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_banner_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerFooterBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so the block can exit only when historyIconIv is missing, and id
    // at the throw always holds that id.
    missingId: {
      id = R.id.historyIconIv;
      ImageView historyIconIv = ViewBindings.findChildViewById(rootView, id);
      if (historyIconIv == null) {
        break missingId;
      }

      return new HomeBannerFooterBinding((ConstraintLayout) rootView, historyIconIv);
    }
    // getResources on the root resolves the id into a package:type/name string, which is added to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
