/*
 * Gives typed access to the activity_housekeepnurse layout. The inflate overloads build the view
 * tree and hand its root to bind. bind finds the RecyclerView and TextView children by id and
 * returns a binding only if both exist; otherwise it throws naming the first absent id. The root
 * must be a RelativeLayout, since bind casts it.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ActivityHousekeepnurseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView bodyRV;

  @NonNull
  public final TextView titleTV;

  private ActivityHousekeepnurseBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView bodyRV, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.bodyRV = bodyRV;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHousekeepnurseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHousekeepnurseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root here. parent only supplies layout params, and passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_housekeepnurse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHousekeepnurseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If bodyRV is found but titleTV is not, id is left at R.id.titleTV and the exception names
    // it.
    missingId: {
      id = R.id.bodyRV;
      RecyclerView bodyRV = ViewBindings.findChildViewById(rootView, id);
      if (bodyRV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new ActivityHousekeepnurseBinding((RelativeLayout) rootView, bodyRV, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
