/*
 * Holds typed references to every required child of one inflated layout whose root is a
 * ConstraintLayout, so callers reach each child through a field instead of repeated id lookups.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated root to bind. Both paths end in bind, which finds each child by id and hands them all
 * to the private constructor. Every field is assigned once there and never changes, and getRoot
 * returns the same root that bind received. If any child is absent, no instance is built and bind
 * throws, naming the first missing id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.pellefen.core.widget.horizontal.HorizontalScrollView;
import com.pellefen.core.widget.horizontal.VerticalTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.ui.designer.NoCircleMaterialHeader;
import uni.UNI6E20F6C.widget.BottomMenuWidget2;
import uni.UNI6E20F6C.widget.comment.CommentWidget;
import uni.UNI6E20F6C.widget.expand.ExpandableTextView;

/**
 * Instances can only come from bind because the constructor is private, so anyone holding one can
 * rely on every field below being set to a found view.
 */
public final class ActivityWorkDetailBinding implements ViewBinding {
  /**
   * The root passed to bind, exposed only through getRoot; its type is ConstraintLayout because
   * bind casts the root to that class before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView areaDesTV;

  @NonNull
  public final TextView areaTV;

  @NonNull
  public final TagFlowLayout articleTagRoot;

  @NonNull
  public final ConstraintLayout authorCSL;

  @NonNull
  public final ImageView backIV;

  @NonNull
  public final FrameLayout backIcon;

  @NonNull
  public final BottomMenuWidget2 bottomMenu;

  @NonNull
  public final TextView colorDesTV;

  @NonNull
  public final TextView colorTV;

  @NonNull
  public final CommentWidget commentWidget;

  /**
   * Unlike the other fields this holds a nested binding object, not a view: bind finds the view
   * under the errorLayout id and wraps it with Error10001LayoutBinding.bind.
   */
  @NonNull
  public final Error10001LayoutBinding errorLayout;

  @NonNull
  public final ExpandableTextView expandTV;

  @NonNull
  public final TextView followUser;

  /**
   * HorizontalScrollView here is the class imported from the pellefen widget package, not the
   * android.widget class of the same simple name, so code using these two fields works with that
   * imported type.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView1;

  @NonNull
  public final HorizontalScrollView horizontalScrollView2;

  @NonNull
  public final ConstraintLayout houseLabelTV;

  @NonNull
  public final TextView layoutDesTV;

  @NonNull
  public final TextView layoutTV;

  @NonNull
  public final View line1v;

  @NonNull
  public final View line2;

  @NonNull
  public final View line2v;

  @NonNull
  public final View line3v;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final CoordinatorLayout mainCDL;

  @NonNull
  public final TextView makeTimeTV;

  @NonNull
  public final VerticalTextView moreSimilarWorksTV;

  @NonNull
  public final VerticalTextView moreWorkTV;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView otherTV;

  @NonNull
  public final LinearLayout otherWorksLl;

  @NonNull
  public final RecyclerView otherWorksRV;

  @NonNull
  public final ImageView shareIV;

  @NonNull
  public final FrameLayout shareIcon;

  @NonNull
  public final TextView similarTV;

  @NonNull
  public final LinearLayout similarWorksLl;

  @NonNull
  public final RecyclerView similarWorksRV;

  @NonNull
  public final NoCircleMaterialHeader smartHeader;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView styleDesTV;

  @NonNull
  public final TextView styleTV;

  @NonNull
  public final LinearLayout tagLl;

  @NonNull
  public final ImageView titleCoverIV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final FrameLayout toolBar;

  @NonNull
  public final TextView toolBarTitleTV;

  @NonNull
  public final ConstraintLayout topPicCSL;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final ImageView userBg;

  @NonNull
  public final TextView userDesTV;

  @NonNull
  public final TextView userNameTV;

  @NonNull
  public final TextView userProTagTV;

  @NonNull
  public final ConstraintLayout view0;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final RecyclerView worksFileRV;

  /**
   * Only stores the views that bind has already found, in field order; it does no lookup or check
   * of its own, so each field's non-null guarantee comes from bind breaking out before it ever
   * reaches this call.
   */
  private ActivityWorkDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView areaDesTV, @NonNull TextView areaTV, @NonNull TagFlowLayout articleTagRoot,
      @NonNull ConstraintLayout authorCSL, @NonNull ImageView backIV, @NonNull FrameLayout backIcon,
      @NonNull BottomMenuWidget2 bottomMenu, @NonNull TextView colorDesTV, @NonNull TextView colorTV,
      @NonNull CommentWidget commentWidget, @NonNull Error10001LayoutBinding errorLayout,
      @NonNull ExpandableTextView expandTV, @NonNull TextView followUser,
      @NonNull HorizontalScrollView horizontalScrollView1,
      @NonNull HorizontalScrollView horizontalScrollView2, @NonNull ConstraintLayout houseLabelTV,
      @NonNull TextView layoutDesTV, @NonNull TextView layoutTV, @NonNull View line1v,
      @NonNull View line2, @NonNull View line2v, @NonNull View line3v,
      @NonNull LinearLayout linearLayout, @NonNull CoordinatorLayout mainCDL,
      @NonNull TextView makeTimeTV, @NonNull VerticalTextView moreSimilarWorksTV,
      @NonNull VerticalTextView moreWorkTV, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView otherTV, @NonNull LinearLayout otherWorksLl,
      @NonNull RecyclerView otherWorksRV, @NonNull ImageView shareIV,
      @NonNull FrameLayout shareIcon, @NonNull TextView similarTV,
      @NonNull LinearLayout similarWorksLl, @NonNull RecyclerView similarWorksRV,
      @NonNull NoCircleMaterialHeader smartHeader, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView styleDesTV, @NonNull TextView styleTV, @NonNull LinearLayout tagLl,
      @NonNull ImageView titleCoverIV, @NonNull TextView titleTV, @NonNull FrameLayout toolBar,
      @NonNull TextView toolBarTitleTV, @NonNull ConstraintLayout topPicCSL,
      @NonNull ImageView userAvatar, @NonNull ImageView userBg, @NonNull TextView userDesTV,
      @NonNull TextView userNameTV, @NonNull TextView userProTagTV, @NonNull ConstraintLayout view0,
      @NonNull View view1, @NonNull View view2, @NonNull RecyclerView worksFileRV) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.areaDesTV = areaDesTV;
    this.areaTV = areaTV;
    this.articleTagRoot = articleTagRoot;
    this.authorCSL = authorCSL;
    this.backIV = backIV;
    this.backIcon = backIcon;
    this.bottomMenu = bottomMenu;
    this.colorDesTV = colorDesTV;
    this.colorTV = colorTV;
    this.commentWidget = commentWidget;
    this.errorLayout = errorLayout;
    this.expandTV = expandTV;
    this.followUser = followUser;
    this.horizontalScrollView1 = horizontalScrollView1;
    this.horizontalScrollView2 = horizontalScrollView2;
    this.houseLabelTV = houseLabelTV;
    this.layoutDesTV = layoutDesTV;
    this.layoutTV = layoutTV;
    this.line1v = line1v;
    this.line2 = line2;
    this.line2v = line2v;
    this.line3v = line3v;
    this.linearLayout = linearLayout;
    this.mainCDL = mainCDL;
    this.makeTimeTV = makeTimeTV;
    this.moreSimilarWorksTV = moreSimilarWorksTV;
    this.moreWorkTV = moreWorkTV;
    this.nestedScrollView = nestedScrollView;
    this.otherTV = otherTV;
    this.otherWorksLl = otherWorksLl;
    this.otherWorksRV = otherWorksRV;
    this.shareIV = shareIV;
    this.shareIcon = shareIcon;
    this.similarTV = similarTV;
    this.similarWorksLl = similarWorksLl;
    this.similarWorksRV = similarWorksRV;
    this.smartHeader = smartHeader;
    this.smartRefreshLayout = smartRefreshLayout;
    this.styleDesTV = styleDesTV;
    this.styleTV = styleTV;
    this.tagLl = tagLl;
    this.titleCoverIV = titleCoverIV;
    this.titleTV = titleTV;
    this.toolBar = toolBar;
    this.toolBarTitleTV = toolBarTitleTV;
    this.topPicCSL = topPicCSL;
    this.userAvatar = userAvatar;
    this.userBg = userBg;
    this.userDesTV = userDesTV;
    this.userNameTV = userNameTV;
    this.userProTagTV = userProTagTV;
    this.view0 = view0;
    this.view1 = view1;
    this.view2 = view2;
    this.worksFileRV = worksFileRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind; on the inflate paths that is the inflated view itself,
    // whether or not it was added to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_ attributes from the XML are
    // not turned into layout params; a container that later adds this root supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and passes parent only so LayoutInflater can build the
    // root's layout params from the parent's type. Attaching separately below keeps root as the
    // inflated view, whereas attaching inside inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_work_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; a null parent with true ends in a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment and always on the inflated root, so the lookups see the
    // same tree either way.
    return bind(root);
  }

  /**
   * Accepts any already inflated root. The root must be a ConstraintLayout, because the return
   * statement casts it, and every id looked up below must exist beneath it, or this method throws.
   */
  @NonNull
  public static ActivityWorkDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block is the single failure exit: any break skips the remaining lookups and the
    // return, landing on the error code after the block. Running off the end of the block cannot
    // happen, because the last statement inside returns.
    missingId: {
      // id is updated before each lookup, so at a break it still holds the id just searched for.
      // Lookups run in the order the fields are declared, which decides which id is reported when
      // several are missing.
      id = R.id.appBar;
      // findChildViewById searches the root's descendants and returns whatever view type the local
      // is declared as. A view with this id but of an unrelated class fails at this assignment
      // with a ClassCastException instead of yielding null.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.areaDesTV;
      TextView areaDesTV = ViewBindings.findChildViewById(rootView, id);
      if (areaDesTV == null) {
        break missingId;
      }

      id = R.id.areaTV;
      TextView areaTV = ViewBindings.findChildViewById(rootView, id);
      if (areaTV == null) {
        break missingId;
      }

      id = R.id.articleTagRoot;
      TagFlowLayout articleTagRoot = ViewBindings.findChildViewById(rootView, id);
      if (articleTagRoot == null) {
        break missingId;
      }

      id = R.id.authorCSL;
      ConstraintLayout authorCSL = ViewBindings.findChildViewById(rootView, id);
      if (authorCSL == null) {
        break missingId;
      }

      id = R.id.backIV;
      ImageView backIV = ViewBindings.findChildViewById(rootView, id);
      if (backIV == null) {
        break missingId;
      }

      id = R.id.backIcon;
      FrameLayout backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.bottomMenu;
      BottomMenuWidget2 bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.colorDesTV;
      TextView colorDesTV = ViewBindings.findChildViewById(rootView, id);
      if (colorDesTV == null) {
        break missingId;
      }

      id = R.id.colorTV;
      TextView colorTV = ViewBindings.findChildViewById(rootView, id);
      if (colorTV == null) {
        break missingId;
      }

      id = R.id.commentWidget;
      CommentWidget commentWidget = ViewBindings.findChildViewById(rootView, id);
      if (commentWidget == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      // Kept as a plain View because it is only needed as input to the nested binding built on the
      // next line.
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // Built as soon as its view is found and before the lookups that follow, so any failure
      // inside that nested bind surfaces ahead of the checks on later ids.
      Error10001LayoutBinding binding_errorLayout = Error10001LayoutBinding.bind(errorLayout);

      id = R.id.expandTV;
      ExpandableTextView expandTV = ViewBindings.findChildViewById(rootView, id);
      if (expandTV == null) {
        break missingId;
      }

      id = R.id.followUser;
      TextView followUser = ViewBindings.findChildViewById(rootView, id);
      if (followUser == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView1;
      HorizontalScrollView horizontalScrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView1 == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView2;
      HorizontalScrollView horizontalScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView2 == null) {
        break missingId;
      }

      id = R.id.houseLabelTV;
      ConstraintLayout houseLabelTV = ViewBindings.findChildViewById(rootView, id);
      if (houseLabelTV == null) {
        break missingId;
      }

      id = R.id.layoutDesTV;
      TextView layoutDesTV = ViewBindings.findChildViewById(rootView, id);
      if (layoutDesTV == null) {
        break missingId;
      }

      id = R.id.layoutTV;
      TextView layoutTV = ViewBindings.findChildViewById(rootView, id);
      if (layoutTV == null) {
        break missingId;
      }

      id = R.id.line1v;
      View line1v = ViewBindings.findChildViewById(rootView, id);
      if (line1v == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line2v;
      View line2v = ViewBindings.findChildViewById(rootView, id);
      if (line2v == null) {
        break missingId;
      }

      id = R.id.line3v;
      View line3v = ViewBindings.findChildViewById(rootView, id);
      if (line3v == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Container views such as this one are still found from the root, not from their parent's
      // field, so each lookup does not depend on where the view sits in the hierarchy.
      id = R.id.mainCDL;
      CoordinatorLayout mainCDL = ViewBindings.findChildViewById(rootView, id);
      if (mainCDL == null) {
        break missingId;
      }

      id = R.id.makeTimeTV;
      TextView makeTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (makeTimeTV == null) {
        break missingId;
      }

      id = R.id.moreSimilarWorksTV;
      VerticalTextView moreSimilarWorksTV = ViewBindings.findChildViewById(rootView, id);
      if (moreSimilarWorksTV == null) {
        break missingId;
      }

      id = R.id.moreWorkTV;
      VerticalTextView moreWorkTV = ViewBindings.findChildViewById(rootView, id);
      if (moreWorkTV == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.otherTV;
      TextView otherTV = ViewBindings.findChildViewById(rootView, id);
      if (otherTV == null) {
        break missingId;
      }

      id = R.id.otherWorksLl;
      LinearLayout otherWorksLl = ViewBindings.findChildViewById(rootView, id);
      if (otherWorksLl == null) {
        break missingId;
      }

      id = R.id.otherWorksRV;
      RecyclerView otherWorksRV = ViewBindings.findChildViewById(rootView, id);
      if (otherWorksRV == null) {
        break missingId;
      }

      id = R.id.shareIV;
      ImageView shareIV = ViewBindings.findChildViewById(rootView, id);
      if (shareIV == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      FrameLayout shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.similarTV;
      TextView similarTV = ViewBindings.findChildViewById(rootView, id);
      if (similarTV == null) {
        break missingId;
      }

      id = R.id.similarWorksLl;
      LinearLayout similarWorksLl = ViewBindings.findChildViewById(rootView, id);
      if (similarWorksLl == null) {
        break missingId;
      }

      id = R.id.similarWorksRV;
      RecyclerView similarWorksRV = ViewBindings.findChildViewById(rootView, id);
      if (similarWorksRV == null) {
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

      id = R.id.styleDesTV;
      TextView styleDesTV = ViewBindings.findChildViewById(rootView, id);
      if (styleDesTV == null) {
        break missingId;
      }

      id = R.id.styleTV;
      TextView styleTV = ViewBindings.findChildViewById(rootView, id);
      if (styleTV == null) {
        break missingId;
      }

      id = R.id.tagLl;
      LinearLayout tagLl = ViewBindings.findChildViewById(rootView, id);
      if (tagLl == null) {
        break missingId;
      }

      id = R.id.titleCoverIV;
      ImageView titleCoverIV = ViewBindings.findChildViewById(rootView, id);
      if (titleCoverIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.toolBar;
      FrameLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.toolBarTitleTV;
      TextView toolBarTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitleTV == null) {
        break missingId;
      }

      id = R.id.topPicCSL;
      ConstraintLayout topPicCSL = ViewBindings.findChildViewById(rootView, id);
      if (topPicCSL == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userBg;
      ImageView userBg = ViewBindings.findChildViewById(rootView, id);
      if (userBg == null) {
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

      // view0 is typed ConstraintLayout while view1 and view2 are plain View, matching their field
      // types. Changing a view's class in the layout needs the same type changed here, in the
      // field and in the constructor, or this assignment throws.
      id = R.id.view0;
      ConstraintLayout view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // This is the last lookup; only once it succeeds is every local set, which lets the
      // constructor call below use them all without further checks.
      id = R.id.worksFileRV;
      RecyclerView worksFileRV = ViewBindings.findChildViewById(rootView, id);
      if (worksFileRV == null) {
        break missingId;
      }

      // Casting the root happens only after every child was found, so a root of another class
      // throws ClassCastException here rather than a missing-view error. The argument order must
      // match the constructor's parameter order, and the errorLayout slot receives the nested
      // binding, not the raw view.
      return new ActivityWorkDetailBinding((ConstraintLayout) rootView, appBar, areaDesTV, areaTV,
          articleTagRoot, authorCSL, backIV, backIcon, bottomMenu, colorDesTV, colorTV,
          commentWidget, binding_errorLayout, expandTV, followUser, horizontalScrollView1,
          horizontalScrollView2, houseLabelTV, layoutDesTV, layoutTV, line1v, line2, line2v, line3v,
          linearLayout, mainCDL, makeTimeTV, moreSimilarWorksTV, moreWorkTV, nestedScrollView,
          otherTV, otherWorksLl, otherWorksRV, shareIV, shareIcon, similarTV, similarWorksLl,
          similarWorksRV, smartHeader, smartRefreshLayout, styleDesTV, styleTV, tagLl, titleCoverIV,
          titleTV, toolBar, toolBarTitleTV, topPicCSL, userAvatar, userBg, userDesTV, userNameTV,
          userProTagTV, view0, view1, view2, worksFileRV);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message is readable. Example: if every view up to userAvatar is found but
    // userBg is not, id still holds the userBg id and the message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever receives a binding with an unset
    // field. Neither inflate method catches it, so it reaches their callers too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
