/*
 * Binds the tagText view of article_case_tag_item_layout, which sits inside a RelativeLayout root.
 * inflate builds the tree and hands it to bind. bind needs tagText to be found under the root;
 * otherwise it throws a NullPointerException carrying that view's resource name.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ArticleCaseTagItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tagText;

  private ArticleCaseTagItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tagText) {
    this.rootView = rootView;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleCaseTagItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleCaseTagItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and false makes the call return the layout root. The
    // addView call below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.article_case_tag_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleCaseTagItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tagText;
      // If the layout declares this id on a view that is not a TextView, the assignment throws
      // ClassCastException rather than the missing-view error.
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new ArticleCaseTagItemLayoutBinding((RelativeLayout) rootView, tagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
