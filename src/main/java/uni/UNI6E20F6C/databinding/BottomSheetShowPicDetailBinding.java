/*
 * Ties the views of the bottom_sheet_show_pic_detail layout to typed, non-null fields for a
 * ConstraintLayout root. inflate builds the tree and hands it to bind. bind looks up 23 children
 * by id in field order, stops at the first missing one and throws with its resource name, and
 * otherwise calls the private constructor. bottomSheetParent is never looked up: it is the root
 * itself, so that field and getRoot() return the same object.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class BottomSheetShowPicDetailBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the same object is also exposed through the public
   * bottomSheetParent field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allInsTV;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout authorCSL;

  /**
   * Set to the root view in bind rather than found by id, so changes made through this field also
   * affect getRoot().
   */
  @NonNull
  public final ConstraintLayout bottomSheetParent;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView followUser;

  @NonNull
  public final TextView followUser1;

  @NonNull
  public final ImageView img0;

  @NonNull
  public final ConstraintLayout itemCSL;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView otherSimilarTV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView seeAllInsTV;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ConstraintLayout timeCSL;

  @NonNull
  public final TextView timeTV;

  @NonNull
  public final ConstraintLayout topCoverView;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userDesTV;

  @NonNull
  public final TextView userNameTV;

  @NonNull
  public final TextView userProTagTV;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind. The argument order matches the field order, and
   * bottomSheetParent receives the same object as rootView.
   */
  private BottomSheetShowPicDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allInsTV, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout authorCSL, @NonNull ConstraintLayout bottomSheetParent,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView followUser,
      @NonNull TextView followUser1, @NonNull ImageView img0, @NonNull ConstraintLayout itemCSL,
      @NonNull View line3, @NonNull LinearLayout linearLayout, @NonNull TextView nameTV,
      @NonNull TextView otherSimilarTV, @NonNull RecyclerView recyclerView,
      @NonNull ImageView seeAllInsTV, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ConstraintLayout timeCSL, @NonNull TextView timeTV,
      @NonNull ConstraintLayout topCoverView, @NonNull ImageView userAvatar,
      @NonNull TextView userDesTV, @NonNull TextView userNameTV, @NonNull TextView userProTagTV,
      @NonNull View view1) {
    this.rootView = rootView;
    this.allInsTV = allInsTV;
    this.appBar = appBar;
    this.authorCSL = authorCSL;
    this.bottomSheetParent = bottomSheetParent;
    this.coordinatorLayout = coordinatorLayout;
    this.followUser = followUser;
    this.followUser1 = followUser1;
    this.img0 = img0;
    this.itemCSL = itemCSL;
    this.line3 = line3;
    this.linearLayout = linearLayout;
    this.nameTV = nameTV;
    this.otherSimilarTV = otherSimilarTV;
    this.recyclerView = recyclerView;
    this.seeAllInsTV = seeAllInsTV;
    this.smartRefreshLayout = smartRefreshLayout;
    this.timeCSL = timeCSL;
    this.timeTV = timeTV;
    this.topCoverView = topCoverView;
    this.userAvatar = userAvatar;
    this.userDesTV = userDesTV;
    this.userNameTV = userNameTV;
    this.userProTagTV = userProTagTV;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetShowPicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container, and the caller
    // must add getRoot() to the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. When attachToParent is true the root is added with addView
   * afterwards, so parent must be non-null in that case or a NullPointerException is thrown before
   * binding starts.
   */
  @NonNull
  public static BottomSheetShowPicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_show_pic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so if a required view is missing the exception comes with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Usable on a root inflated elsewhere. The root has to be a ConstraintLayout because it is cast
   * twice below, and any other root type fails with ClassCastException.
   */
  @NonNull
  public static BottomSheetShowPicDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. Because id is
    // assigned before each lookup, after a break it names the view that was missing; for example,
    // if appBar and view1 are both absent, the message names appBar, since it is checked second.
    missingId: {
      id = R.id.allInsTV;
      TextView allInsTV = ViewBindings.findChildViewById(rootView, id);
      if (allInsTV == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.authorCSL;
      ConstraintLayout authorCSL = ViewBindings.findChildViewById(rootView, id);
      if (authorCSL == null) {
        break missingId;
      }

      // The root is used as bottomSheetParent directly, with no id check, so no lookup for this
      // view can fail and it is never reported missing.
      ConstraintLayout bottomSheetParent = (ConstraintLayout) rootView;

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.followUser;
      TextView followUser = ViewBindings.findChildViewById(rootView, id);
      if (followUser == null) {
        break missingId;
      }

      id = R.id.followUser1;
      TextView followUser1 = ViewBindings.findChildViewById(rootView, id);
      if (followUser1 == null) {
        break missingId;
      }

      id = R.id.img0;
      ImageView img0 = ViewBindings.findChildViewById(rootView, id);
      if (img0 == null) {
        break missingId;
      }

      id = R.id.itemCSL;
      ConstraintLayout itemCSL = ViewBindings.findChildViewById(rootView, id);
      if (itemCSL == null) {
        break missingId;
      }

      // line3 and view1 are typed as plain View, so the layout may use any view class for these
      // ids.
      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.otherSimilarTV;
      TextView otherSimilarTV = ViewBindings.findChildViewById(rootView, id);
      if (otherSimilarTV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seeAllInsTV;
      ImageView seeAllInsTV = ViewBindings.findChildViewById(rootView, id);
      if (seeAllInsTV == null) {
        break missingId;
      }

      // The found view is assigned to a SmartRefreshLayout variable, so if the view under this id
      // has another class the assignment fails with ClassCastException; the same holds for every
      // typed lookup here.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.timeCSL;
      ConstraintLayout timeCSL = ViewBindings.findChildViewById(rootView, id);
      if (timeCSL == null) {
        break missingId;
      }

      id = R.id.timeTV;
      TextView timeTV = ViewBindings.findChildViewById(rootView, id);
      if (timeTV == null) {
        break missingId;
      }

      id = R.id.topCoverView;
      ConstraintLayout topCoverView = ViewBindings.findChildViewById(rootView, id);
      if (topCoverView == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userDesTV;
      TextView userDesTV = ViewBindings.findChildViewById(rootView, id);
      if (userDesTV == null) {
        break missingId;
      }

      id = R.id.userNameTV;
      TextView userNameTV = ViewBindings.findChildViewById(rootView, id);
      if (userNameTV == null) {
        break missingId;
      }

      id = R.id.userProTagTV;
      TextView userProTagTV = ViewBindings.findChildViewById(rootView, id);
      if (userProTagTV == null) {
        break missingId;
      }

      // Last lookup; once view1 is found, all 23 required children exist.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Builds the binding with the root passed twice, once as rootView and once through
      // bottomSheetParent.
      return new BottomSheetShowPicDetailBinding((ConstraintLayout) rootView, allInsTV, appBar,
          authorCSL, bottomSheetParent, coordinatorLayout, followUser, followUser1, img0, itemCSL,
          line3, linearLayout, nameTV, otherSimilarTV, recyclerView, seeAllInsTV, smartRefreshLayout,
          timeCSL, timeTV, topCoverView, userAvatar, userDesTV, userNameTV, userProTagTV, view1);
    }
    // Converts the stored numeric id into its resource name for the message; getResourceName
    // throws Resources.NotFoundException if the id is not known.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a binding is never partly filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
