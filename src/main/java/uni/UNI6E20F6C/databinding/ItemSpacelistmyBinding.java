/*
 * Inflates the item_spacelistmy layout and keeps typed references to its views. Both inflate
 * overloads pass the new root to bind. bind finds the single required RecyclerView child and wraps
 * it, together with the root cast to RelativeLayout, in an immutable instance. A missing child
 * ends in a NullPointerException naming its resource id.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ItemSpacelistmyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bodyRV;

  private ItemSpacelistmyBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView bodyRV) {
    this.rootView = rootView;
    this.bodyRV = bodyRV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpacelistmyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpacelistmyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive the root's layout params
    // from parent without adding the root to it. The add happens on the next lines, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_spacelistmy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpacelistmyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RecyclerView bodyRV = ViewBindings.findChildViewById(rootView, R.id.bodyRV);
      if (bodyRV == null) {
        id = R.id.bodyRV;
        break missingId;
      }

      return new ItemSpacelistmyBinding((RelativeLayout) rootView, bodyRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
