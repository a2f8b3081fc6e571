/*
 * Binds home_type_layout, a ConstraintLayout root containing one RecyclerView with id child_rlv.
 * inflate builds the view tree and hands it to bind. bind fetches the RecyclerView and either
 * returns a binding that holds it or throws, naming the missing id. No adapter or layout manager
 * is set here.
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

public final class HomeTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView childRlv;

  private HomeTypeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView childRlv) {
    this.rootView = rootView;
    this.childRlv = childRlv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with the parent used only for layout params. It is added to
    // the parent only when attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.home_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup result is cast to RecyclerView on assignment, so a non-RecyclerView under
      // child_rlv throws ClassCastException instead of breaking out.
      id = R.id.child_rlv;
      RecyclerView childRlv = ViewBindings.findChildViewById(rootView, id);
      if (childRlv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. Otherwise bind throws
      // ClassCastException after the child was already found.
      return new HomeTypeLayoutBinding((ConstraintLayout) rootView, childRlv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
