/*
 * Binds article_list_item_layout, a ConstraintLayout that holds one ArticleWidget, a view class
 * from the widget package. inflate builds the tree and calls bind. bind requires a view with id
 * articleWidget under the root and returns an instance holding that view together with the root.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.ArticleWidget;

public final class ArticleListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArticleWidget articleWidget;

  private ArticleListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArticleWidget articleWidget) {
    this.rootView = rootView;
    this.articleWidget = articleWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, and false makes the call return the layout root. The
    // addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.article_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleListItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.articleWidget;
      // The found view is cast to ArticleWidget on assignment. If the layout puts another view
      // class under this id, binding fails with ClassCastException rather than the missing-view
      // error.
      ArticleWidget articleWidget = ViewBindings.findChildViewById(rootView, id);
      if (articleWidget == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new ArticleListItemLayoutBinding((ConstraintLayout) rootView, articleWidget);
    }
    // Reached only when no articleWidget view was found; getResourceName supplies the id's full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
