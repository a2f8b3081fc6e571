/*
 * Wraps one inflated item_dashboard_message_new view tree and exposes typed, final references to
 * its child views. It binds the same six IDs as ItemDashboardMessageBinding, so that layout must
 * declare all of them too. Callers use either inflate overload or bind on an existing view, and
 * every route ends in bind's ordered lookup, which either returns a complete instance or throws.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ItemDashboardMessageNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrIV;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView goTv;

  /**
   * Declared as a plain View, so any widget type under this ID satisfies the lookup.
   */
  @NonNull
  public final View messagePointView;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final TextView nameTv;

  /**
   * Reachable only from bind, which guarantees every argument is non-null.
   */
  private ItemDashboardMessageNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrIV, @NonNull TextView dateTv, @NonNull TextView goTv,
      @NonNull View messagePointView, @NonNull TextView messageTv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.arrIV = arrIV;
    this.dateTv = dateTv;
    this.goTv = goTv;
    this.messagePointView = messagePointView;
    this.messageTv = messageTv;
    this.nameTv = nameTv;
  }

  /**
   * Returns the same root that bind cast to ConstraintLayout, so the narrowed return type cannot
   * fail later.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardMessageNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardMessageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false, so inflate never returns the parent instead of the item's own
    // root. Attaching happens only through the explicit addView.
    View root = inflater.inflate(R.layout.item_dashboard_message_new, parent, false);
    // Passing true with a null parent fails at addView, because the parent is dereferenced without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardMessageNewBinding bind(@NonNull View rootView) {
    // Every lookup leaves through one exit that reports the first missing view's ID.
    int id;
    missingId: {
      id = R.id.arrIV;
      // Lookups run in declaration order. When several views are missing, only the first one in
      // this order is reported.
      ImageView arrIV = ViewBindings.findChildViewById(rootView, id);
      if (arrIV == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.goTv;
      TextView goTv = ViewBindings.findChildViewById(rootView, id);
      if (goTv == null) {
        break missingId;
      }

      id = R.id.messagePointView;
      View messagePointView = ViewBindings.findChildViewById(rootView, id);
      if (messagePointView == null) {
        break missingId;
      }

      id = R.id.messageTv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new ItemDashboardMessageNewBinding((ConstraintLayout) rootView, arrIV, dateTv, goTv,
          messagePointView, messageTv, nameTv);
    }
    // The break leaves id set to the ID that failed, so the message names that view, e.g. a name
    // ending in id/goTv when goTv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
