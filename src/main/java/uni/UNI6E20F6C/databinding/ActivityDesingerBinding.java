/*
 * Binds the activity_desinger layout to public final fields, among them an AppBarLayout,
 * CoordinatorLayout, TabLayout, ViewPager2, SmartRefreshLayout with a NoCircleMaterialHeader, a
 * TagFlowLayout and a DesignerDesWidget. inflate produces the tree and delegates to bind. bind
 * checks twenty-two ids in a fixed order beneath the ConstraintLayout root. It either returns a
 * fully populated binding or throws naming the first id it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import uni.UNI6E20F6C.ui.designer.DesignerDesWidget;
import uni.UNI6E20F6C.ui.designer.NoCircleMaterialHeader;

import uni.UNI6E20F6C.R;

public final class ActivityDesingerBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, kept so getRoot can return it as the view to install in
   * an activity or parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final DesignerDesWidget desWidget;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final ConstraintLayout followCSL;

  @NonNull
  public final CoordinatorLayout mainCDL;

  @NonNull
  public final ImageView shareIV;

  @NonNull
  public final ImageView shareIcon;

  /**
   * Typed as the project's NoCircleMaterialHeader, so the layout must declare that class for this
   * id; the generic result of findChildViewById is cast at assignment in bind, and any other class
   * fails there with ClassCastException.
   */
  @NonNull
  public final NoCircleMaterialHeader smartHeader;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout tabParentLayout;

  @NonNull
  public final LinearLayout tagLl;

  @NonNull
  public final TagFlowLayout tagTFL;

  @NonNull
  public final FrameLayout toolBar;

  @NonNull
  public final ConstraintLayout topPicCSL;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final ImageView userBg;

  @NonNull
  public final TextView userNameTV;

  @NonNull
  public final TextView userProTagTV;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * it.
   */
  private ActivityDesingerBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar, @NonNull ImageView backIV, @NonNull ImageView backIcon, @NonNull DesignerDesWidget desWidget, @NonNull TextView followBtn, @NonNull ConstraintLayout followCSL, @NonNull CoordinatorLayout mainCDL, @NonNull ImageView shareIV, @NonNull ImageView shareIcon, @NonNull NoCircleMaterialHeader smartHeader, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TabLayout tabLayout, @NonNull ConstraintLayout tabParentLayout, @NonNull LinearLayout tagLl, @NonNull TagFlowLayout tagTFL, @NonNull FrameLayout toolBar, @NonNull ConstraintLayout topPicCSL, @NonNull ImageView userAvatar, @NonNull ImageView userBg, @NonNull TextView userNameTV, @NonNull TextView userProTagTV, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backIV = backIV;
    this.backIcon = backIcon;
    this.desWidget = desWidget;
    this.followBtn = followBtn;
    this.followCSL = followCSL;
    this.mainCDL = mainCDL;
    this.shareIV = shareIV;
    this.shareIcon = shareIcon;
    this.smartHeader = smartHeader;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
    this.tabParentLayout = tabParentLayout;
    this.tagLl = tagLl;
    this.tagTFL = tagTFL;
    this.toolBar = toolBar;
    this.topPicCSL = topPicCSL;
    this.userAvatar = userAvatar;
    this.userBg = userBg;
    this.userNameTV = userNameTV;
    this.userProTagTV = userProTagTV;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesingerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not derived from any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from it without
    // adding the view; the addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_desinger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesingerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the missing view.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call and falling
    // through to the throw; the order of lookups decides which id is reported when several are
    // absent, e.g. with both tagLl and viewPager2 missing, tagLl is named.
    missingId: {
      id = R.id.appBar;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.desWidget;
      DesignerDesWidget desWidget = ViewBindings.findChildViewById(rootView, id);
      if (desWidget == null) {
        break missingId;
      }

      id = R.id.followBtn;
      TextView followBtn = ViewBindings.findChildViewById(rootView, id);
      if (followBtn == null) {
        break missingId;
      }

      id = R.id.followCSL;
      ConstraintLayout followCSL = ViewBindings.findChildViewById(rootView, id);
      if (followCSL == null) {
        break missingId;
      }

      id = R.id.mainCDL;
      CoordinatorLayout mainCDL = ViewBindings.findChildViewById(rootView, id);
      if (mainCDL == null) {
        break missingId;
      }

      id = R.id.shareIV;
      ImageView shareIV = ViewBindings.findChildViewById(rootView, id);
      if (shareIV == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.smartHeader;
      NoCircleMaterialHeader smartHeader = ViewBindings.findChildViewById(rootView, id);
      if (smartHeader == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabParentLayout;
      ConstraintLayout tabParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabParentLayout == null) {
        break missingId;
      }

      id = R.id.tagLl;
      LinearLayout tagLl = ViewBindings.findChildViewById(rootView, id);
      if (tagLl == null) {
        break missingId;
      }

      id = R.id.tagTFL;
      TagFlowLayout tagTFL = ViewBindings.findChildViewById(rootView, id);
      if (tagTFL == null) {
        break missingId;
      }

      id = R.id.toolBar;
      FrameLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.topPicCSL;
      ConstraintLayout topPicCSL = ViewBindings.findChildViewById(rootView, id);
      if (topPicCSL == null) {
        break missingId;
      }

      // The only lookup in this method whose id, user_avatar, differs from its field name, so
      // renaming the id in the layout must change this line rather than the field.
      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userBg;
      ImageView userBg = ViewBindings.findChildViewById(rootView, id);
      if (userBg == null) {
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

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast, not looked up: a layout whose top-level view is not a ConstraintLayout
      // fails here with ClassCastException even after all lookups have passed.
      return new ActivityDesingerBinding((ConstraintLayout) rootView, appBar, backIV, backIcon, desWidget, followBtn, followCSL, mainCDL, shareIV, shareIcon, smartHeader, smartRefreshLayout, tabLayout, tabParentLayout, tagLl, tagTFL, toolBar, topPicCSL, userAvatar, userBg, userNameTV, userProTagTV, viewPager2);
    }
    // The resource name is resolved only on failure, turning the int id into its package:id/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
