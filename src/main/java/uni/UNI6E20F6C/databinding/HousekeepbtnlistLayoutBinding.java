/*
 * Binds a FrameLayout-rooted layout to its one RecyclerView child, bodyRV; inflate builds the tree
 * and passes it to bind, which finds the child by id and throws if it is absent.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class HousekeepbtnlistLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView bodyRV;

  private HousekeepbtnlistLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView bodyRV) {
    this.rootView = rootView;
    this.bodyRV = bodyRV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HousekeepbtnlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HousekeepbtnlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards gives the root the parent's layout
    // parameters while letting attachToParent decide attachment; a null parent with attachToParent
    // true throws.
    View root = inflater.inflate(R.layout.housekeepbtnlist_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HousekeepbtnlistLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // With one required child, the only way to fall out of this block is bodyRV missing, so id
      // always names it in the error.
      id = R.id.bodyRV;
      RecyclerView bodyRV = ViewBindings.findChildViewById(rootView, id);
      if (bodyRV == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a FrameLayout.
      return new HousekeepbtnlistLayoutBinding((FrameLayout) rootView, bodyRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
