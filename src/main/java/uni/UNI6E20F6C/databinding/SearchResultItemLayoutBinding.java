/*
 * Binds search_result_item_layout, a NestedScrollView holding three parallel sections, one each
 * for articles, designers and ideas. Each section has a root LinearLayout, a FrameLayout title
 * bar, a title TextView, a more ImageView and a RecyclerView. bind looks up all fifteen children
 * in a fixed order and returns the holder only when every one is found; otherwise it throws naming
 * the first that is missing. The holder exposes the views as final fields, so code using it reads
 * them directly instead of searching the tree again.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class SearchResultItemLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView articleMoreBtn;

  /**
   * Container for the article section, found by ID below the scroll view, so it is a different
   * view from getRoot().
   */
  @NonNull
  public final LinearLayout articleRoot;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final FrameLayout articleTitleBar;

  @NonNull
  public final ImageView designerMoreBtn;

  /**
   * Container for the designer section; it follows the same four-view pattern as the article and
   * idea sections.
   */
  @NonNull
  public final LinearLayout designerRoot;

  @NonNull
  public final TextView designerTitle;

  @NonNull
  public final FrameLayout designerTitleBar;

  @NonNull
  public final ImageView ideaMoreBtn;

  /**
   * Container for the idea section, the last of the three section groups that bind resolves.
   */
  @NonNull
  public final LinearLayout ideaRoot;

  @NonNull
  public final TextView ideaTitle;

  @NonNull
  public final FrameLayout ideaTitleBar;

  /**
   * These three lists are resolved after all twelve section views, so a missing list is reported
   * only when every section view is present.
   */
  @NonNull
  public final RecyclerView searchArticleRlv;

  @NonNull
  public final RecyclerView searchDesignerRlv;

  @NonNull
  public final RecyclerView searchIdeaRlv;

  /**
   * Private, so only bind builds an instance, and only after all fifteen lookups have returned
   * non-null.
   */
  private SearchResultItemLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView articleMoreBtn, @NonNull LinearLayout articleRoot,
      @NonNull TextView articleTitle, @NonNull FrameLayout articleTitleBar,
      @NonNull ImageView designerMoreBtn, @NonNull LinearLayout designerRoot,
      @NonNull TextView designerTitle, @NonNull FrameLayout designerTitleBar,
      @NonNull ImageView ideaMoreBtn, @NonNull LinearLayout ideaRoot,
      @NonNull TextView ideaTitle, @NonNull FrameLayout ideaTitleBar,
      @NonNull RecyclerView searchArticleRlv, @NonNull RecyclerView searchDesignerRlv,
      @NonNull RecyclerView searchIdeaRlv) {
    this.rootView = rootView;
    this.articleMoreBtn = articleMoreBtn;
    this.articleRoot = articleRoot;
    this.articleTitle = articleTitle;
    this.articleTitleBar = articleTitleBar;
    this.designerMoreBtn = designerMoreBtn;
    this.designerRoot = designerRoot;
    this.designerTitle = designerTitle;
    this.designerTitleBar = designerTitleBar;
    this.ideaMoreBtn = ideaMoreBtn;
    this.ideaRoot = ideaRoot;
    this.ideaTitle = ideaTitle;
    this.ideaTitleBar = ideaTitleBar;
    this.searchArticleRlv = searchArticleRlv;
    this.searchDesignerRlv = searchDesignerRlv;
    this.searchIdeaRlv = searchIdeaRlv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater does not use the scroll view's XML layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the scroll view joins parent through addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.search_result_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups go through the article views, then the designer views, then the idea views, then
    // the three lists. For example, a layout lacking only search_idea_rlv passes fourteen checks
    // and then throws with a message ending in id/search_idea_rlv.
    missingId: {
      id = R.id.article_more_btn;
      ImageView articleMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (articleMoreBtn == null) {
        break missingId;
      }

      id = R.id.article_root;
      LinearLayout articleRoot = ViewBindings.findChildViewById(rootView, id);
      if (articleRoot == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.article_title_bar;
      FrameLayout articleTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (articleTitleBar == null) {
        break missingId;
      }

      id = R.id.designer_more_btn;
      ImageView designerMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (designerMoreBtn == null) {
        break missingId;
      }

      id = R.id.designer_root;
      LinearLayout designerRoot = ViewBindings.findChildViewById(rootView, id);
      if (designerRoot == null) {
        break missingId;
      }

      id = R.id.designer_title;
      TextView designerTitle = ViewBindings.findChildViewById(rootView, id);
      if (designerTitle == null) {
        break missingId;
      }

      id = R.id.designer_title_bar;
      FrameLayout designerTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (designerTitleBar == null) {
        break missingId;
      }

      id = R.id.idea_more_btn;
      ImageView ideaMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (ideaMoreBtn == null) {
        break missingId;
      }

      id = R.id.idea_root;
      LinearLayout ideaRoot = ViewBindings.findChildViewById(rootView, id);
      if (ideaRoot == null) {
        break missingId;
      }

      id = R.id.idea_title;
      TextView ideaTitle = ViewBindings.findChildViewById(rootView, id);
      if (ideaTitle == null) {
        break missingId;
      }

      id = R.id.idea_title_bar;
      FrameLayout ideaTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ideaTitleBar == null) {
        break missingId;
      }

      id = R.id.search_article_rlv;
      RecyclerView searchArticleRlv = ViewBindings.findChildViewById(rootView, id);
      if (searchArticleRlv == null) {
        break missingId;
      }

      id = R.id.search_designer_rlv;
      RecyclerView searchDesignerRlv = ViewBindings.findChildViewById(rootView, id);
      if (searchDesignerRlv == null) {
        break missingId;
      }

      id = R.id.search_idea_rlv;
      RecyclerView searchIdeaRlv = ViewBindings.findChildViewById(rootView, id);
      if (searchIdeaRlv == null) {
        break missingId;
      }

      // Throws ClassCastException if the top view is not a NestedScrollView.
      return new SearchResultItemLayoutBinding((NestedScrollView) rootView, articleMoreBtn,
          articleRoot, articleTitle, articleTitleBar, designerMoreBtn, designerRoot, designerTitle,
          designerTitleBar, ideaMoreBtn, ideaRoot, ideaTitle, ideaTitleBar, searchArticleRlv,
          searchDesignerRlv, searchIdeaRlv);
    }
    // id still holds the ID of the lookup that broke out of the block, so the message names the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
