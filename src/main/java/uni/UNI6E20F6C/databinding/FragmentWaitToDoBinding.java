/*
 * Binds the fragment_wait_to_do layout, a ConstraintLayout root holding two radio buttons, a radio
 * group and a RecyclerView, to typed fields. inflate inflates the layout, optionally adds it to a
 * parent, and passes the root to bind. bind looks up the four children by id in a fixed order. It
 * constructs the binding only once all four are found, and otherwise throws with the resource name
 * of the first missing one.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class FragmentWaitToDoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton readRb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RadioButton unreadRb;

  private FragmentWaitToDoBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton readRb,
      @NonNull RecyclerView recyclerView, @NonNull RadioGroup rg, @NonNull RadioButton unreadRb) {
    this.rootView = rootView;
    this.readRb = readRb;
    this.recyclerView = recyclerView;
    this.rg = rg;
    this.unreadRb = unreadRb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitToDoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitToDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so the parent only lends layout params.
    // attachToParent then adds the view separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wait_to_do, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaitToDoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookups run read_rb, recycler_view, rg, unread_rb, and id always holds the id being tried.
      // So if read_rb exists but recycler_view does not, the exception names recycler_view.
      id = R.id.read_rb;
      RadioButton readRb = ViewBindings.findChildViewById(rootView, id);
      if (readRb == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.unread_rb;
      RadioButton unreadRb = ViewBindings.findChildViewById(rootView, id);
      if (unreadRb == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed, so a different
      // root type throws ClassCastException here.
      return new FragmentWaitToDoBinding((ConstraintLayout) rootView, readRb, recyclerView, rg,
          unreadRb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
