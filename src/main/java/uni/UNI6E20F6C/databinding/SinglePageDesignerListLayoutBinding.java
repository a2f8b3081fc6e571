/*
 * Binds the views of the single_page_designer_list_layout resource, a ConstraintLayout root, to
 * final fields. The inflate overloads create the layout, add it to a parent when asked, and pass
 * the root to bind. bind resolves three child ids in order and builds the instance, or throws a
 * NullPointerException naming the first id it could not find.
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

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.ui.designer.HomeExploreChildRecyclerView;

public final class SinglePageDesignerListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the project's HomeExploreChildRecyclerView, so the layout must use that class for
   * this id, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final HomeExploreChildRecyclerView designerItemRlv;

  @NonNull
  public final TextView designerItemTitle;

  @NonNull
  public final TextView lookMoreTv;

  private SinglePageDesignerListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeExploreChildRecyclerView designerItemRlv, @NonNull TextView designerItemTitle,
      @NonNull TextView lookMoreTv) {
    this.rootView = rootView;
    this.designerItemRlv = designerItemRlv;
    this.designerItemTitle = designerItemTitle;
    this.lookMoreTv = lookMoreTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SinglePageDesignerListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglePageDesignerListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.single_page_designer_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinglePageDesignerListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported when more than one is missing.
      id = R.id.designerItemRlv;
      HomeExploreChildRecyclerView designerItemRlv = ViewBindings.findChildViewById(rootView, id);
      if (designerItemRlv == null) {
        break missingId;
      }

      id = R.id.designerItemTitle;
      TextView designerItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (designerItemTitle == null) {
        break missingId;
      }

      id = R.id.lookMoreTv;
      TextView lookMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (lookMoreTv == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new SinglePageDesignerListLayoutBinding((ConstraintLayout) rootView, designerItemRlv,
          designerItemTitle, lookMoreTv);
    }
    // id still holds the lookup that broke out of the block, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
