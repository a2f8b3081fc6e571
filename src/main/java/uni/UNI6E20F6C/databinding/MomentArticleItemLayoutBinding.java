/*
 * Wraps the moment article item layout, a ConstraintLayout root holding one ArticleWidget, so
 * callers reach the widget through a typed field. Both inflate overloads inflate without
 * attaching, add the root to the parent only if asked, then call bind. bind finds the widget by id
 * or throws an exception naming its resource.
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

public final class MomentArticleItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArticleWidget momentArticleWidget;

  private MomentArticleItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArticleWidget momentArticleWidget) {
    this.rootView = rootView;
    this.momentArticleWidget = momentArticleWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentArticleItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentArticleItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moment_article_item_layout, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentArticleItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.momentArticleWidget;
      ArticleWidget momentArticleWidget = ViewBindings.findChildViewById(rootView, id);
      if (momentArticleWidget == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, so any other root type fails this cast.
      return new MomentArticleItemLayoutBinding((ConstraintLayout) rootView, momentArticleWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
