/*
 * Wraps the home_article_layout resource, whose top view is itself an ArticleWidget, so the
 * binding exposes that one view under two names. Both inflate overloads end in bind, and bind can
 * also be called on a view that has already been inflated.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.ArticleWidget;

public final class HomeArticleLayoutBinding implements ViewBinding {
  @NonNull
  private final ArticleWidget rootView;

  @NonNull
  public final ArticleWidget articleRoot;

  private HomeArticleLayoutBinding(@NonNull ArticleWidget rootView,
      @NonNull ArticleWidget articleRoot) {
    this.rootView = rootView;
    this.articleRoot = articleRoot;
  }

  @Override
  @NonNull
  public ArticleWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when a parent is given, so the parent only supplies layout
    // params. The explicit addView below does the attaching, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_article_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeArticleLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an ArticleWidget. After it, rootView
    // and articleRoot refer to the same object.
    ArticleWidget root = (ArticleWidget) rootView;

    return new HomeArticleLayoutBinding((ArticleWidget) rootView, root);
  }
}
