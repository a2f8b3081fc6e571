/*
 * Binds the article list layout, activity_article_list_layout, whose root is a ConstraintLayout,
 * to typed references for its app bar, refresh layout, search field, title, back icon and two
 * RecyclerViews. The inflate overloads build the tree and hand it to bind. bind finds each view by
 * ID and either builds the object with all fields set or throws naming the first missing ID.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

/**
 * Instances exist only through bind, so each public field is non-null and belongs to the tree
 * returned by getRoot.
 */
public final class ActivityArticleListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RecyclerView articleRlv;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final CoordinatorLayout cood;

  @NonNull
  public final TextView screeningMoreTv;

  @NonNull
  public final RecyclerView screeningRlv;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView titleTv;

  private ActivityArticleListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RecyclerView articleRlv,
      @NonNull ImageView backIcon, @NonNull CoordinatorLayout cood,
      @NonNull TextView screeningMoreTv, @NonNull RecyclerView screeningRlv,
      @NonNull EditText searchEdit, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.articleRlv = articleRlv;
    this.backIcon = backIcon;
    this.cood = cood;
    this.screeningMoreTv = screeningMoreTv;
    this.screeningRlv = screeningRlv;
    this.searchEdit = searchEdit;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArticleListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout parameters are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so a null parent combined with attachToParent
    // true fails at addView before bind runs.
    View root = inflater.inflate(R.layout.activity_article_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that a break leaves it naming the missing view. For example,
    // if search_edit is absent, the first six lookups succeed, id holds R.id.search_edit, and the
    // title_tv lookup never runs.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.article_rlv;
      RecyclerView articleRlv = ViewBindings.findChildViewById(rootView, id);
      if (articleRlv == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.cood;
      CoordinatorLayout cood = ViewBindings.findChildViewById(rootView, id);
      if (cood == null) {
        break missingId;
      }

      id = R.id.screening_more_tv;
      TextView screeningMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (screeningMoreTv == null) {
        break missingId;
      }

      id = R.id.screening_rlv;
      RecyclerView screeningRlv = ViewBindings.findChildViewById(rootView, id);
      if (screeningRlv == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so passing a view of another type to bind throws
      // ClassCastException even when every ID is found.
      return new ActivityArticleListLayoutBinding((ConstraintLayout) rootView, appBarLayout,
          articleRlv, backIcon, cood, screeningMoreTv, screeningRlv, searchEdit,
          smartRefreshLayout, titleTv);
    }
    // The numeric id is resolved to its resource name so the NullPointerException message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
