/*
 * Holds direct references to the views of the activity_team_member layout, so callers need no
 * findViewById calls of their own. Either inflate overload builds the layout and hands its root to
 * bind, which looks up the three required children by id and throws if any is absent. bind can
 * also be called on a root inflated elsewhere. All fields are final and set once in the private
 * constructor, so a holder never changes after bind returns it.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

public final class ActivityTeamMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerLoadsir;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityTeamMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerLoadsir, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.containerLoadsir = containerLoadsir;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent build layout params from the root's XML
    // attributes, while the returned view stays the layout root rather than parent, which bind's
    // cast needs; attaching is then done by hand, and with attachToParent true a non-null parent
    // is required.
    View root = inflater.inflate(R.layout.activity_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.container_loadsir;
      FrameLayout containerLoadsir = ViewBindings.findChildViewById(rootView, id);
      if (containerLoadsir == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityTeamMemberBinding((ConstraintLayout) rootView, containerLoadsir,
          recyclerView, smartRefreshLayout);
    }
    // Reached only through a break, so id holds the first id in lookup order that had no match; if
    // recycler_view is missing, the message ends with its full resource name in
    // package:id/recycler_view form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
