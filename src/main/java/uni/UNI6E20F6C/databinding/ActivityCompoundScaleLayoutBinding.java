/*
 * Binds the views of the activity_compound_scale_layout layout to typed fields: inflate builds the
 * view tree and hands it to bind, which looks up the single RecyclerView by id and wraps it
 * together with the ConstraintLayout root, throwing if that id is absent.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ActivityCompoundScaleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemRlv;

  private ActivityCompoundScaleLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView itemRlv) {
    this.rootView = rootView;
    this.itemRlv = itemRlv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompoundScaleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompoundScaleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens by hand below, so attachToParent true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_compound_scale_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompoundScaleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and leaves id holding the lookup that
    // failed.
    missingId: {
      id = R.id.itemRlv;
      RecyclerView itemRlv = ViewBindings.findChildViewById(rootView, id);
      if (itemRlv == null) {
        break missingId;
      }

      return new ActivityCompoundScaleLayoutBinding((ConstraintLayout) rootView, itemRlv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
