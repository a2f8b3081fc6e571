/*
 * Wraps the inflated search_designer_module_layout tree in an object that holds typed references
 * to its recycler list, its title text and its look-all container, so callers avoid repeated view
 * searches. Both inflate overloads end in bind, which resolves each required child once and either
 * builds the holder or throws naming the missing ID. getRoot then returns the LinearLayout to
 * place on screen.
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

public final class SearchDesignerModuleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NonConsumingRecyclerView designerRlv;

  @NonNull
  public final TextView designerTitle;

  @NonNull
  public final LinearLayout lookAllDesignerLl;

  /**
   * Set from the cast rootView itself rather than from a lookup by ID, so root and getRoot()
   * always refer to one view.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Private, so every instance comes from bind, which passes only non-null views.
   */
  private SearchDesignerModuleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NonConsumingRecyclerView designerRlv, @NonNull TextView designerTitle,
      @NonNull LinearLayout lookAllDesignerLl, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.designerRlv = designerRlv;
    this.designerTitle = designerTitle;
    this.lookAllDesignerLl = lookAllDesignerLl;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDesignerModuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no layout params to apply, so the top view's XML width and
    // height attributes are not used.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDesignerModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params from parent
    // without adding the view; addView below attaches it when asked. A true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.search_designer_module_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDesignerModuleLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so that the first null lookup breaks out with id naming
    // that view. For example, if designerTitle is absent the message ends with id/designerTitle,
    // and lookAllDesignerLl is never searched for.
    missingId: {
      id = R.id.designerRlv;
      NonConsumingRecyclerView designerRlv = ViewBindings.findChildViewById(rootView, id);
      if (designerRlv == null) {
        break missingId;
      }

      id = R.id.designerTitle;
      TextView designerTitle = ViewBindings.findChildViewById(rootView, id);
      if (designerTitle == null) {
        break missingId;
      }

      id = R.id.lookAllDesignerLl;
      LinearLayout lookAllDesignerLl = ViewBindings.findChildViewById(rootView, id);
      if (lookAllDesignerLl == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new SearchDesignerModuleLayoutBinding((LinearLayout) rootView, designerRlv,
          designerTitle, lookAllDesignerLl, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
