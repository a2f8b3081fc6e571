/*
 * Gives typed access to the views of the article_list_layout resource: a root LinearLayout plus an
 * image, three text views, an inner LinearLayout, a FrameLayout and a RecyclerView. Both inflate
 * overloads end in bind, as does a caller passing an already inflated view; bind looks up each
 * required child by id and only then builds the immutable binding through the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ArticleListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final LinearLayout articleListContent;

  @NonNull
  public final TextView articleNum;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final FrameLayout articleUserListFl;

  @NonNull
  public final RecyclerView articleUserListRlv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so every instance comes from bind after all seven child lookups have succeeded; the
   * fields are final and never reassigned.
   */
  private ArticleListLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView articleImage,
      @NonNull LinearLayout articleListContent, @NonNull TextView articleNum,
      @NonNull TextView articleTitle, @NonNull FrameLayout articleUserListFl,
      @NonNull RecyclerView articleUserListRlv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.articleImage = articleImage;
    this.articleListContent = articleListContent;
    this.articleNum = articleNum;
    this.articleTitle = articleTitle;
    this.articleUserListFl = articleUserListFl;
    this.articleUserListRlv = articleUserListRlv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the inflated root detached, with no layout params supplied by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to the explicit addView below, so a true attachToParent with a null parent fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.article_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a lookup returns null and breaks out of
    // this labeled block, id still names the first missing view and the code after the block
    // reports it.
    missingId: {
      id = R.id.article_image;
      ImageView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.article_list_content;
      LinearLayout articleListContent = ViewBindings.findChildViewById(rootView, id);
      if (articleListContent == null) {
        break missingId;
      }

      id = R.id.article_num;
      TextView articleNum = ViewBindings.findChildViewById(rootView, id);
      if (articleNum == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.article_user_list_fl;
      FrameLayout articleUserListFl = ViewBindings.findChildViewById(rootView, id);
      if (articleUserListFl == null) {
        break missingId;
      }

      id = R.id.article_user_list_rlv;
      RecyclerView articleUserListRlv = ViewBindings.findChildViewById(rootView, id);
      if (articleUserListRlv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ArticleListLayoutBinding((LinearLayout) rootView, articleImage,
          articleListContent, articleNum, articleTitle, articleUserListFl, articleUserListRlv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
