/*
 * Binds search_butler_module_layout, a LinearLayout holding a NonConsumingRecyclerView, a title
 * TextView and a second LinearLayout: inflate builds the tree from the resource, then bind finds
 * the three children by id and passes them, with the root, to the private constructor. The root is
 * stored twice, as rootView for getRoot and as the public root field, both the same object. bind
 * throws at the first missing child, naming its id, instead of returning a partial binding.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.NonConsumingRecyclerView;

public final class SearchButlerModuleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NonConsumingRecyclerView butlerRlv;

  @NonNull
  public final TextView butlerTitle;

  @NonNull
  public final LinearLayout lookAllButlerLl;

  @NonNull
  public final LinearLayout root;

  private SearchButlerModuleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NonConsumingRecyclerView butlerRlv, @NonNull TextView butlerTitle,
      @NonNull LinearLayout lookAllButlerLl, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.butlerRlv = butlerRlv;
    this.butlerTitle = butlerTitle;
    this.lookAllButlerLl = lookAllButlerLl;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchButlerModuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form has no parent, so nothing is attached and the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchButlerModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_butler_module_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchButlerModuleLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the missing view.
    int id;
    missingId: {
      id = R.id.butlerRlv;
      // findChildViewById returns the found view as the declared type, so a view with this id of
      // another class fails with ClassCastException at this assignment.
      NonConsumingRecyclerView butlerRlv = ViewBindings.findChildViewById(rootView, id);
      if (butlerRlv == null) {
        break missingId;
      }

      id = R.id.butlerTitle;
      TextView butlerTitle = ViewBindings.findChildViewById(rootView, id);
      if (butlerTitle == null) {
        break missingId;
      }

      id = R.id.lookAllButlerLl;
      LinearLayout lookAllButlerLl = ViewBindings.findChildViewById(rootView, id);
      if (lookAllButlerLl == null) {
        break missingId;
      }

      // The root itself is never found by findChildViewById, which searches only below it, so the
      // root field is a cast of rootView.
      LinearLayout root = (LinearLayout) rootView;

      return new SearchButlerModuleLayoutBinding((LinearLayout) rootView, butlerRlv, butlerTitle,
          lookAllButlerLl, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
