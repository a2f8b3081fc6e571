/*
 * Binds the fragment_popupvp_layout tree: a ConstraintLayout root with one required TagFlowLayout.
 * inflate creates the tree and bind checks that the TagFlowLayout is present before building the
 * binding, throwing with the resource name if it is not.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhy.view.flowlayout.TagFlowLayout;

import uni.UNI6E20F6C.R;

public final class FragmentPopupvpLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TagFlowLayout bodyFL;

  private FragmentPopupvpLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TagFlowLayout bodyFL) {
    this.rootView = rootView;
    this.bodyFL = bodyFL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPopupvpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopupvpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call even when attachToParent is true; adding the root by hand
    // afterwards keeps root pointing at the layout's own root for bind.
    View root = inflater.inflate(R.layout.fragment_popupvp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopupvpLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bodyFL;
      // The only required child; if it is absent, the block is left and the exception names
      // bodyFL.
      TagFlowLayout bodyFL = ViewBindings.findChildViewById(rootView, id);
      if (bodyFL == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentPopupvpLayoutBinding((ConstraintLayout) rootView, bodyFL);
    }
    // getResourceName turns the numeric id into its full name, giving a readable message instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
