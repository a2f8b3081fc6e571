/*
 * Binds sczj_pop_list, a RelativeLayout holding a FrameLayout, a RecyclerView and a title
 * TextView: inflate builds the tree from the resource and bind looks up the three children by id
 * in the order popxBtn, recyclerviewRV, titleTV. bind calls the private constructor only when all
 * three are found; the first miss ends the labelled block and throws with that view's resource
 * name.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class SczjPopListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout popxBtn;

  @NonNull
  public final RecyclerView recyclerviewRV;

  @NonNull
  public final TextView titleTV;

  private SczjPopListBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout popxBtn,
      @NonNull RecyclerView recyclerviewRV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.popxBtn = popxBtn;
    this.recyclerviewRV = recyclerviewRV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SczjPopListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SczjPopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sczj_pop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SczjPopListBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the missing view.
    int id;
    missingId: {
      id = R.id.popxBtn;
      // findChildViewById searches the descendants of rootView, not rootView itself, so these ids
      // must belong to views inside the root.
      FrameLayout popxBtn = ViewBindings.findChildViewById(rootView, id);
      if (popxBtn == null) {
        break missingId;
      }

      id = R.id.recyclerviewRV;
      RecyclerView recyclerviewRV = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewRV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new SczjPopListBinding((RelativeLayout) rootView, popxBtn, recyclerviewRV, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
