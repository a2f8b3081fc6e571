/*
 * Binds design_theme_item_layout, whose only required child is the designPic image under a
 * ConstraintLayout root. inflate builds the layout, and bind finds the image and wraps it with the
 * root in a new instance. A missing designPic gives a NullPointerException carrying its resource
 * name, and a root of another type gives a ClassCastException.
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

public final class DesignThemeItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView designPic;

  private DesignThemeItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView designPic) {
    this.rootView = rootView;
    this.designPic = designPic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignThemeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignThemeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it is done below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.design_theme_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignThemeItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the labelled block still routes the failure to the shared error path,
    // where id can only be R.id.designPic.
    missingId: {
      id = R.id.designPic;
      ImageView designPic = ViewBindings.findChildViewById(rootView, id);
      if (designPic == null) {
        break missingId;
      }

      return new DesignThemeItemLayoutBinding((ConstraintLayout) rootView, designPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
