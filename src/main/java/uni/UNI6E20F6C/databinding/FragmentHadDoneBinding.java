/*
 * Binds the fragment_had_done layout: a ConstraintLayout root, a FrameLayout, a RecyclerView and a
 * SmartRefreshLayout. inflate creates the view tree and passes it to bind. bind resolves the
 * children by ID in a fixed order and throws on the first one it cannot find. container is not
 * looked up at all; it is the root itself, so it can never cause the missing-view error.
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

public final class FragmentHadDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout allFL;

  /**
   * Refers to the same object that getRoot returns, because bind assigns it from the cast root
   * rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentHadDoneBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout allFL,
      @NonNull ConstraintLayout container, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.allFL = allFL;
    this.container = container;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHadDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHadDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params; attachToParent true adds the view here and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_had_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHadDoneBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order allFL, recycler_view, smartRefreshLayout; each sets id first, so
    // a break stops at the first null and leaves that view's ID in id for the error below.
    missingId: {
      id = R.id.allFL;
      FrameLayout allFL = ViewBindings.findChildViewById(rootView, id);
      if (allFL == null) {
        break missingId;
      }

      // No lookup is made here, so a bad root type shows up as a ClassCastException, not as a
      // missing-ID error.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      return new FragmentHadDoneBinding((ConstraintLayout) rootView, allFL, container, recyclerView,
          smartRefreshLayout);
    }
    // Turns the failing ID into its full resource name, for example package:id/recycler_view, so
    // the exception identifies the view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
