/*
 * Binds the activity_home layout, whose ConstraintLayout root also serves as the container field,
 * to typed fields. Both inflate overloads end in bind. bind requires two children, the
 * messageNumTV text view and the bottom navigation view, and throws naming the first one it cannot
 * find.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import uni.UNI6E20F6C.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView messageNumTV;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView messageNumTV,
      @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.container = container;
    this.messageNumTV = messageNumTV;
    this.navView = navView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. The parent only shapes the root's layout params, and addView
    // below attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // No lookup is needed because container is the root itself, so container and getRoot() are
      // the same object. A root that is not a ConstraintLayout throws ClassCastException before
      // any ID is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.messageNumTV;
      TextView messageNumTV = ViewBindings.findChildViewById(rootView, id);
      if (messageNumTV == null) {
        break missingId;
      }

      // The field is navView but the layout ID is nav_view, so renaming either side means updating
      // this lookup.
      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityHomeBinding((ConstraintLayout) rootView, container, messageNumTV, navView);
    }
    // If both children are missing, the message names messageNumTV, because its lookup runs first
    // and breaks out before nav_view is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
