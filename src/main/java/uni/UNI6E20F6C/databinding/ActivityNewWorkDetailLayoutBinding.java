/*
 * Gives typed access to every view in the activity_new_work_detail_layout resource, so screen code
 * can use fields instead of repeated id lookups. A caller either inflates the layout through one
 * of the two inflate methods, which both end in bind, or passes an already inflated root straight
 * to bind. bind looks up each required descendant by id under the root and builds the nested
 * binding for the error section. Only when every lookup succeeds does it call the private
 * constructor, so a returned instance never holds a null field. If any view is absent, no instance
 * is made and a NullPointerException naming the first missing id is thrown instead.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newki.round_circle_layout.RoundCircleLinearLayout;
import com.pellefen.core.widget.horizontal.HorizontalScrollView;
import com.pellefen.core.widget.horizontal.VerticalTextView;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.ui.works.v2_4.widget.BodyTableItemView;
import uni.UNI6E20F6C.ui.works.v2_4.widget.HeadTableItemView;
import uni.UNI6E20F6C.widget.BottomMenuWidget2;
import uni.UNI6E20F6C.widget.DrawerNestedScrollView;
import uni.UNI6E20F6C.widget.comment.CommentWidget;

public final class ActivityNewWorkDetailLayoutBinding implements ViewBinding {
  /**
   * Private because callers reach it through getRoot; it is the same object bind received, after
   * the cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is a descendant of rootView found by its id in bind; all are final and
   * set only by the constructor, so they keep pointing at the same views for the binding's whole
   * lifetime.
   */
  @NonNull
  public final HeadTableItemView areaTableHead;

  @NonNull
  public final FrameLayout backFl;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView blackAlpha;

  @NonNull
  public final LinearLayout bodyTable;

  @NonNull
  public final BottomMenuWidget2 bottomMenu;

  @NonNull
  public final ConstraintLayout cRoot;

  @NonNull
  public final ImageView catalogueBtn;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final HeadTableItemView colorTableHead;

  @NonNull
  public final CommentWidget commentWidget;

  @NonNull
  public final RecyclerView contentRlv;

  @NonNull
  public final BodyTableItemView designThoughtTable;

  /**
   * Not a view but a binding built over the descendant whose id is error_layout, so the error
   * section's own views are reached through this object rather than through fields of this class.
   */
  @NonNull
  public final Error10001LayoutBinding errorLayout;

  @NonNull
  public final TextView followUser;

  @NonNull
  public final HorizontalScrollView horizontalScrollView2;

  @NonNull
  public final HeadTableItemView houseTypeTableHead;

  @NonNull
  public final RoundCircleLinearLayout infoTable;

  @NonNull
  public final View line2;

  @NonNull
  public final FrameLayout moreFl;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final VerticalTextView moreSimilarWorksTV;

  @NonNull
  public final DrawerNestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout otherContentLl;

  @NonNull
  public final BodyTableItemView ownerDemandTable;

  @NonNull
  public final TextView pictureNum;

  @NonNull
  public final RecyclerView pictureRlv;

  @NonNull
  public final TextView releaseTime;

  @NonNull
  public final FrameLayout shareFl;

  @NonNull
  public final ImageView shareIv;

  @NonNull
  public final TextView similarTV;

  @NonNull
  public final LinearLayout similarWorksLl;

  @NonNull
  public final RecyclerView similarWorksRV;

  @NonNull
  public final HeadTableItemView styleTableHead;

  @NonNull
  public final LinearLayout tableHead;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView toolBarTitleTV;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final View topView;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final LinearLayout userInfoLl;

  @NonNull
  public final TextView userJob;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userTag;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   * The argument order must match the call in bind exactly: several parameters share a type (the
   * HeadTableItemView ones, the TextView ones), so a swapped pair would still compile while wiring
   * the wrong view to a field.
   */
  private ActivityNewWorkDetailLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull HeadTableItemView areaTableHead, @NonNull FrameLayout backFl,
      @NonNull ImageView backIv, @NonNull ImageView blackAlpha, @NonNull LinearLayout bodyTable,
      @NonNull BottomMenuWidget2 bottomMenu, @NonNull ConstraintLayout cRoot,
      @NonNull ImageView catalogueBtn, @NonNull ImageView closeIv,
      @NonNull HeadTableItemView colorTableHead, @NonNull CommentWidget commentWidget,
      @NonNull RecyclerView contentRlv, @NonNull BodyTableItemView designThoughtTable,
      @NonNull Error10001LayoutBinding errorLayout, @NonNull TextView followUser,
      @NonNull HorizontalScrollView horizontalScrollView2,
      @NonNull HeadTableItemView houseTypeTableHead, @NonNull RoundCircleLinearLayout infoTable,
      @NonNull View line2, @NonNull FrameLayout moreFl, @NonNull ImageView moreIv,
      @NonNull VerticalTextView moreSimilarWorksTV, @NonNull DrawerNestedScrollView nestedScrollView,
      @NonNull LinearLayout otherContentLl, @NonNull BodyTableItemView ownerDemandTable,
      @NonNull TextView pictureNum, @NonNull RecyclerView pictureRlv, @NonNull TextView releaseTime,
      @NonNull FrameLayout shareFl, @NonNull ImageView shareIv, @NonNull TextView similarTV,
      @NonNull LinearLayout similarWorksLl, @NonNull RecyclerView similarWorksRV,
      @NonNull HeadTableItemView styleTableHead, @NonNull LinearLayout tableHead,
      @NonNull TextView titleTv, @NonNull TextView toolBarTitleTV, @NonNull RelativeLayout topBar,
      @NonNull View topView, @NonNull ImageView userAvatar, @NonNull LinearLayout userInfoLl,
      @NonNull TextView userJob, @NonNull TextView userName, @NonNull TextView userTag) {
    // Stores references only and touches no view state, so creating the binding has no side effect
    // on the hierarchy.
    this.rootView = rootView;
    this.areaTableHead = areaTableHead;
    this.backFl = backFl;
    this.backIv = backIv;
    this.blackAlpha = blackAlpha;
    this.bodyTable = bodyTable;
    this.bottomMenu = bottomMenu;
    this.cRoot = cRoot;
    this.catalogueBtn = catalogueBtn;
    this.closeIv = closeIv;
    this.colorTableHead = colorTableHead;
    this.commentWidget = commentWidget;
    this.contentRlv = contentRlv;
    this.designThoughtTable = designThoughtTable;
    this.errorLayout = errorLayout;
    this.followUser = followUser;
    this.horizontalScrollView2 = horizontalScrollView2;
    this.houseTypeTableHead = houseTypeTableHead;
    this.infoTable = infoTable;
    this.line2 = line2;
    this.moreFl = moreFl;
    this.moreIv = moreIv;
    this.moreSimilarWorksTV = moreSimilarWorksTV;
    this.nestedScrollView = nestedScrollView;
    this.otherContentLl = otherContentLl;
    this.ownerDemandTable = ownerDemandTable;
    this.pictureNum = pictureNum;
    this.pictureRlv = pictureRlv;
    this.releaseTime = releaseTime;
    this.shareFl = shareFl;
    this.shareIv = shareIv;
    this.similarTV = similarTV;
    this.similarWorksLl = similarWorksLl;
    this.similarWorksRV = similarWorksRV;
    this.styleTableHead = styleTableHead;
    this.tableHead = tableHead;
    this.titleTv = titleTv;
    this.toolBarTitleTV = toolBarTitleTV;
    this.topBar = topBar;
    this.topView = topView;
    this.userAvatar = userAvatar;
    this.userInfoLl = userInfoLl;
    this.userJob = userJob;
    this.userName = userName;
    this.userTag = userTag;
  }

  /**
   * Returns the top-level FrameLayout of the bound hierarchy, the same object handed to bind,
   * typed narrower than the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityNewWorkDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewWorkDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent only
    // supplies layout parameters for the root, and adding happens separately below, so the
    // returned view is always this layout's own root; inflating with attachToRoot true would
    // return the parent instead, and bind would then search the wrong hierarchy.
    View root = inflater.inflate(R.layout.activity_new_work_detail_layout, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the exception is thrown while
    // the root stays added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose hierarchy holds the expected ids, whether it was inflated by the
   * methods above or elsewhere.
   */
  @NonNull
  public static ActivityNewWorkDetailLayoutBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block and its id is reported.
    int id;
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // lookup that failed, which the code after the block names in the exception.
    missingId: {
      // Every lookup follows the same steps: set id, search, and break on null. Adding a view to
      // this binding means adding a field, a constructor parameter and one such step, with the
      // order in the constructor call kept in step.
      id = R.id.areaTableHead;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none has the id. The result is cast to the local's type, so a view of another
      // class at that id throws ClassCastException here instead of reaching the break.
      HeadTableItemView areaTableHead = ViewBindings.findChildViewById(rootView, id);
      if (areaTableHead == null) {
        break missingId;
      }

      id = R.id.backFl;
      FrameLayout backFl = ViewBindings.findChildViewById(rootView, id);
      if (backFl == null) {
        break missingId;
      }

      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.blackAlpha;
      ImageView blackAlpha = ViewBindings.findChildViewById(rootView, id);
      if (blackAlpha == null) {
        break missingId;
      }

      id = R.id.bodyTable;
      LinearLayout bodyTable = ViewBindings.findChildViewById(rootView, id);
      if (bodyTable == null) {
        break missingId;
      }

      id = R.id.bottomMenu;
      BottomMenuWidget2 bottomMenu = ViewBindings.findChildViewById(rootView, id);
      if (bottomMenu == null) {
        break missingId;
      }

      id = R.id.cRoot;
      ConstraintLayout cRoot = ViewBindings.findChildViewById(rootView, id);
      if (cRoot == null) {
        break missingId;
      }

      id = R.id.catalogueBtn;
      ImageView catalogueBtn = ViewBindings.findChildViewById(rootView, id);
      if (catalogueBtn == null) {
        break missingId;
      }

      id = R.id.closeIv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.colorTableHead;
      HeadTableItemView colorTableHead = ViewBindings.findChildViewById(rootView, id);
      if (colorTableHead == null) {
        break missingId;
      }

      id = R.id.commentWidget;
      CommentWidget commentWidget = ViewBindings.findChildViewById(rootView, id);
      if (commentWidget == null) {
        break missingId;
      }

      id = R.id.contentRlv;
      RecyclerView contentRlv = ViewBindings.findChildViewById(rootView, id);
      if (contentRlv == null) {
        break missingId;
      }

      id = R.id.designThoughtTable;
      BodyTableItemView designThoughtTable = ViewBindings.findChildViewById(rootView, id);
      if (designThoughtTable == null) {
        break missingId;
      }

      // Fetched as a plain View because this step only checks that the id exists. Typing the
      // section's contents is left to the nested binding in the next step.
      id = R.id.error_layout;
      View error_layout = ViewBindings.findChildViewById(rootView, id);
      if (error_layout == null) {
        break missingId;
      }
      // Runs only once error_layout has been found. Any exception from the nested bind propagates
      // from this call before the later lookups run.
      Error10001LayoutBinding errorLayout = Error10001LayoutBinding.bind(error_layout);

      id = R.id.followUser;
      TextView followUser = ViewBindings.findChildViewById(rootView, id);
      if (followUser == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView2;
      HorizontalScrollView horizontalScrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView2 == null) {
        break missingId;
      }

      id = R.id.houseTypeTableHead;
      HeadTableItemView houseTypeTableHead = ViewBindings.findChildViewById(rootView, id);
      if (houseTypeTableHead == null) {
        break missingId;
      }

      id = R.id.infoTable;
      RoundCircleLinearLayout infoTable = ViewBindings.findChildViewById(rootView, id);
      if (infoTable == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.moreFl;
      FrameLayout moreFl = ViewBindings.findChildViewById(rootView, id);
      if (moreFl == null) {
        break missingId;
      }

      id = R.id.moreIv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.moreSimilarWorksTV;
      VerticalTextView moreSimilarWorksTV = ViewBindings.findChildViewById(rootView, id);
      if (moreSimilarWorksTV == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      DrawerNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.otherContentLl;
      LinearLayout otherContentLl = ViewBindings.findChildViewById(rootView, id);
      if (otherContentLl == null) {
        break missingId;
      }

      id = R.id.ownerDemandTable;
      BodyTableItemView ownerDemandTable = ViewBindings.findChildViewById(rootView, id);
      if (ownerDemandTable == null) {
        break missingId;
      }

      id = R.id.pictureNum;
      TextView pictureNum = ViewBindings.findChildViewById(rootView, id);
      if (pictureNum == null) {
        break missingId;
      }

      id = R.id.pictureRlv;
      RecyclerView pictureRlv = ViewBindings.findChildViewById(rootView, id);
      if (pictureRlv == null) {
        break missingId;
      }

      id = R.id.releaseTime;
      TextView releaseTime = ViewBindings.findChildViewById(rootView, id);
      if (releaseTime == null) {
        break missingId;
      }

      id = R.id.shareFl;
      FrameLayout shareFl = ViewBindings.findChildViewById(rootView, id);
      if (shareFl == null) {
        break missingId;
      }

      id = R.id.shareIv;
      ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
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

      id = R.id.styleTableHead;
      HeadTableItemView styleTableHead = ViewBindings.findChildViewById(rootView, id);
      if (styleTableHead == null) {
        break missingId;
      }

      id = R.id.tableHead;
      LinearLayout tableHead = ViewBindings.findChildViewById(rootView, id);
      if (tableHead == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.toolBarTitleTV;
      TextView toolBarTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitleTV == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userInfoLl;
      LinearLayout userInfoLl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLl == null) {
        break missingId;
      }

      id = R.id.userJob;
      TextView userJob = ViewBindings.findChildViewById(rootView, id);
      if (userJob == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means every id above resolved.
      id = R.id.userTag;
      TextView userTag = ViewBindings.findChildViewById(rootView, id);
      if (userTag == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only here, after all lookups. A root of another type
      // therefore fails with ClassCastException only when every child id was found; otherwise the
      // missing-view exception comes first.
      return new ActivityNewWorkDetailLayoutBinding((FrameLayout) rootView, areaTableHead, backFl,
          backIv, blackAlpha, bodyTable, bottomMenu, cRoot, catalogueBtn, closeIv, colorTableHead,
          commentWidget, contentRlv, designThoughtTable, errorLayout, followUser,
          horizontalScrollView2, houseTypeTableHead, infoTable, line2, moreFl, moreIv,
          moreSimilarWorksTV, nestedScrollView, otherContentLl, ownerDemandTable, pictureNum,
          pictureRlv, releaseTime, shareFl, shareIv, similarTV, similarWorksLl, similarWorksRV,
          styleTableHead, tableHead, titleTv, toolBarTitleTV, topBar, topView, userAvatar,
          userInfoLl, userJob, userName, userTag);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry form, so for example a missing titleTv is reported as
    // <package>:id/titleTv rather than as a number. If the id is absent from the resources,
    // getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning, means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
