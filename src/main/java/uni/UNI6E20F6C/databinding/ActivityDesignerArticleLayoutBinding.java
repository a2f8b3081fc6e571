/*
 * Binds the activity_designer_article_layout resource, exposing two RecyclerViews, an ImageView, a
 * SmartRefreshLayout and a TextView as final fields. bind looks up the five children by id in a
 * fixed order, throws a NullPointerException naming the first absent one, and casts the given root
 * to ConstraintLayout; both inflate methods create the tree and end in bind.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

public final class ActivityDesignerArticleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * articleRlv and filterRlv share a type and are told apart only by id, so swapping their ids in
   * the layout would bind them the other way round with no error.
   */
  @NonNull
  public final RecyclerView articleRlv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RecyclerView filterRlv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTitle;

  private ActivityDesignerArticleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView articleRlv, @NonNull ImageView backIv,
      @NonNull RecyclerView filterRlv, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.articleRlv = articleRlv;
    this.backIv = backIv;
    this.filterRlv = filterRlv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesignerArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesignerArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_designer_article_layout, parent, false);
    // A true flag needs a non-null parent; with null, the addView call throws NullPointerException
    // after inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesignerArticleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.articleRlv;
      // Returns null when no view below rootView carries the id, which sends control to the throw
      // after the block.
      RecyclerView articleRlv = ViewBindings.findChildViewById(rootView, id);
      if (articleRlv == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.filterRlv;
      RecyclerView filterRlv = ViewBindings.findChildViewById(rootView, id);
      if (filterRlv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here even when all five
      // children were found.
      return new ActivityDesignerArticleLayoutBinding((ConstraintLayout) rootView, articleRlv,
          backIv, filterRlv, smartRefreshLayout, tvTitle);
    }
    // For a missing tvTitle, for example, id still holds R.id.tvTitle at the break, so the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
