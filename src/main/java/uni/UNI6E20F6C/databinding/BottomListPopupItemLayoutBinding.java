/*
 * Binds bottom_list_popup_item_layout, a FrameLayout whose single required child is the
 * bottom_list_item_tv TextView; inflate builds the tree and bind finds that child by id, throwing
 * if it is absent.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class BottomListPopupItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bottomListItemTv;

  private BottomListPopupItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bottomListItemTv) {
    this.rootView = rootView;
    this.bottomListItemTv = bottomListItemTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomListPopupItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomListPopupItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params only; the view is added below, and only when attachToParent is
    // true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_list_popup_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomListPopupItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers the root's descendants only, so an id placed on the FrameLayout itself
      // would not be found.
      id = R.id.bottom_list_item_tv;
      TextView bottomListItemTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomListItemTv == null) {
        break missingId;
      }

      // This is reached only when the TextView was found; a root that is not a FrameLayout fails
      // the cast.
      return new BottomListPopupItemLayoutBinding((FrameLayout) rootView, bottomListItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
