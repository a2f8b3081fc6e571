/*
 * Gives typed access to the activity_explore_inspiration layout under a ConstraintLayout root.
 * That layout contains an AppBarLayout, a search EditText, two RecyclerViews, a
 * SmartRefreshLayout, two ImageViews and a TextView. inflate creates the tree and passes its root
 * to bind. bind checks the eight child ids in field order, throwing a NullPointerException that
 * names the first absent one. A binding is built only after all eight are found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

public final class ActivityExploreInspirationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView collectionIV;

  @NonNull
  public final RecyclerView contentRV;

  @NonNull
  public final TextView moreTV;

  @NonNull
  public final EditText searchEDT;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView styleRV;

  @NonNull
  public final ImageView toTopIV;

  private ActivityExploreInspirationBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ImageView collectionIV, @NonNull RecyclerView contentRV, @NonNull TextView moreTV, @NonNull EditText searchEDT, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView styleRV, @NonNull ImageView toTopIV) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collectionIV = collectionIV;
    this.contentRV = contentRV;
    this.moreTV = moreTV;
    this.searchEDT = searchEDT;
    this.smartRefreshLayout = smartRefreshLayout;
    this.styleRV = styleRV;
    this.toTopIV = toTopIV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExploreInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate is called with attachToParent false so that it returns the layout root that bind
   * expects, and a supplied parent is used only for layout parameters. When attachToParent is true
   * the root is added here, so parent must then be non-null.
   */
  @NonNull
  public static ActivityExploreInspirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_explore_inspiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExploreInspirationBinding bind(@NonNull View rootView) {
    int id;
    // Setting id right before each findChildViewById means a break carries out the id of the view
    // that failed. findChildViewById looks only at descendants of rootView, so none of these ids
    // may sit on the root itself.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collectionIV;
      ImageView collectionIV = ViewBindings.findChildViewById(rootView, id);
      if (collectionIV == null) {
        break missingId;
      }

      id = R.id.contentRV;
      RecyclerView contentRV = ViewBindings.findChildViewById(rootView, id);
      if (contentRV == null) {
        break missingId;
      }

      id = R.id.moreTV;
      TextView moreTV = ViewBindings.findChildViewById(rootView, id);
      if (moreTV == null) {
        break missingId;
      }

      id = R.id.searchEDT;
      EditText searchEDT = ViewBindings.findChildViewById(rootView, id);
      if (searchEDT == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.styleRV;
      RecyclerView styleRV = ViewBindings.findChildViewById(rootView, id);
      if (styleRV == null) {
        break missingId;
      }

      id = R.id.toTopIV;
      ImageView toTopIV = ViewBindings.findChildViewById(rootView, id);
      if (toTopIV == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout whose root has another type fails
      // with ClassCastException rather than the missing-view error.
      return new ActivityExploreInspirationBinding((ConstraintLayout) rootView, appBarLayout, collectionIV, contentRV, moreTV, searchEDT, smartRefreshLayout, styleRV, toTopIV);
    }
    // getResourceName maps the saved id to a readable package:id/name string for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
