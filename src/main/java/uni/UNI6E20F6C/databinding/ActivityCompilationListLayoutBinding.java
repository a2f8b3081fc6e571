/*
 * Typed access to the thirteen views of the activity_compilation_list_layout layout, together with
 * its ConstraintLayout root. The views are an app bar with a collapsing toolbar, a title bar with
 * back and share images, text fields, a plain view, and a list inside a refresh layout. inflate
 * builds the layout and hands its root to bind. bind checks each id in turn and throws on the
 * first one that is missing, so a binding that comes back holds every view. The fields are final,
 * so the same views stay bound for the life of the object.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

public final class ActivityCompilationListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view of a different class under this id throws ClassCastException in bind, not a missing-id
   * error.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView barTitle;

  /**
   * The view under this id must be a CollapsingToolbarLayout or a subclass, because bind assigns
   * it to this type.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsing;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView shareIv;

  /**
   * The view under this id must be a SmartRefreshLayout or a subclass; bind assigns it to this
   * type.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The view under this id must be a RelativeLayout or a subclass, matching the declared type.
   */
  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView titleTv;

  /**
   * Private and only called from bind, after all thirteen lookups have returned non-null views.
   * The arguments are passed in the order the ids are checked.
   */
  private ActivityCompilationListLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ImageView backIv, @NonNull TextView barTitle, @NonNull CollapsingToolbarLayout collapsing, @NonNull TextView desc, @NonNull ImageView imageView, @NonNull View line, @NonNull TextView numTv, @NonNull RecyclerView recyclerView, @NonNull ImageView shareIv, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RelativeLayout titleBar, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.backIv = backIv;
    this.barTitle = barTitle;
    this.collapsing = collapsing;
    this.desc = desc;
    this.imageView = imageView;
    this.line = line;
    this.numTv = numTv;
    this.recyclerView = recyclerView;
    this.shareIv = shareIv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompilationListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_ attributes are not
    // applied until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompilationListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root that parent's layout params
    // without adding it yet. The addView call below does the adding, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_compilation_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so inflated layouts go through the same id checks as views
    // bound directly.
    return bind(root);
  }

  @NonNull
  public static ActivityCompilationListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the code after the block. id then still holds the id that could
    // not be found.
    missingId: {
      id = R.id.appBarLayout;
      // Only the descendants of rootView are searched, so a view with this id on the root itself
      // does not count.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.barTitle;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.collapsing;
      CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
      if (collapsing == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.line;
      // Because the target type is View, this lookup cannot fail with a ClassCastException.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The list is checked before the refresh layout and the title views, so if several are
      // missing, it is the one reported.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shareIv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleTv;
      // titleTv is the last of the thirteen checks, so passing it means the whole layout matched.
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException before
      // any binding exists.
      return new ActivityCompilationListLayoutBinding((ConstraintLayout) rootView, appBarLayout, backIv, barTitle, collapsing, desc, imageView, line, numTv, recyclerView, shareIv, smartRefreshLayout, titleBar, titleTv);
    }
    // getResourceName turns the failing id into its full name, such as package:id/titleBar, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
