/*
 * Gives typed access to the views of the work-detail layout, several of them app or library widget
 * types such as the table item views, a DrawerNestedScrollView and a RoundCircleLinearLayout.
 * Either inflate overload builds the tree and calls bind. Bind looks up all twenty-eight required
 * children in alphabetical id order and throws naming the first one that is absent. Only when
 * every lookup succeeds does the private constructor store the references, so each field of an
 * existing instance is non-null. getRoot returns the ConstraintLayout root for the caller to
 * attach.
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

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.ui.works.v2_4.widget.BodyTableItemView;
import uni.UNI6E20F6C.ui.works.v2_4.widget.HeadTableItemView;
import uni.UNI6E20F6C.widget.DrawerNestedScrollView;

public final class ActivityPreNewWorkDetailLayoutBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of four HeadTableItemView fields, along with colorTableHead, houseTypeTableHead and
   * styleTableHead; each is found by its own id, so a missing one aborts bind regardless of the
   * others.
   */
  @NonNull
  public final HeadTableItemView areaTableHead;

  @NonNull
  public final FrameLayout backFl;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView blackAlpha;

  /**
   * bodyTable and tableHead are LinearLayouts and infoTable is a RoundCircleLinearLayout; they are
   * looked up independently of the table item views, so the binding does not depend on which view
   * contains which.
   */
  @NonNull
  public final LinearLayout bodyTable;

  @NonNull
  public final ImageView catalogueBtn;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final HeadTableItemView colorTableHead;

  /**
   * One of two RecyclerViews, along with pictureRlv; the binding attaches no adapter or layout
   * manager to either, so the caller must set both before items show.
   */
  @NonNull
  public final RecyclerView contentRlv;

  /**
   * One of two BodyTableItemView fields, along with ownerDemandTable; like the head items these
   * are app widget classes, so their lookups also require the view at the id to have this type.
   */
  @NonNull
  public final BodyTableItemView designThoughtTable;

  @NonNull
  public final HeadTableItemView houseTypeTableHead;

  @NonNull
  public final RoundCircleLinearLayout infoTable;

  /**
   * Declared as the app's DrawerNestedScrollView rather than a plain scroll view, so callers can
   * use that class's own members without casting.
   */
  @NonNull
  public final DrawerNestedScrollView nestedScrollView;

  @NonNull
  public final BodyTableItemView ownerDemandTable;

  @NonNull
  public final TextView pictureNum;

  @NonNull
  public final RecyclerView pictureRlv;

  @NonNull
  public final TextView releaseTime;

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

  /**
   * A plain View, the least specific type here, so any view class at topView's id passes the
   * lookup.
   */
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
   * Private, so instances come only from bind, which has already found each of the twenty-eight
   * views; the constructor just stores them.
   */
  private ActivityPreNewWorkDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeadTableItemView areaTableHead, @NonNull FrameLayout backFl,
      @NonNull ImageView backIv, @NonNull ImageView blackAlpha, @NonNull LinearLayout bodyTable,
      @NonNull ImageView catalogueBtn, @NonNull ImageView closeIv,
      @NonNull HeadTableItemView colorTableHead, @NonNull RecyclerView contentRlv,
      @NonNull BodyTableItemView designThoughtTable, @NonNull HeadTableItemView houseTypeTableHead,
      @NonNull RoundCircleLinearLayout infoTable,
      @NonNull DrawerNestedScrollView nestedScrollView,
      @NonNull BodyTableItemView ownerDemandTable, @NonNull TextView pictureNum,
      @NonNull RecyclerView pictureRlv, @NonNull TextView releaseTime,
      @NonNull HeadTableItemView styleTableHead, @NonNull LinearLayout tableHead,
      @NonNull TextView titleTv, @NonNull TextView toolBarTitleTV, @NonNull RelativeLayout topBar,
      @NonNull View topView, @NonNull ImageView userAvatar, @NonNull LinearLayout userInfoLl,
      @NonNull TextView userJob, @NonNull TextView userName, @NonNull TextView userTag) {
    this.rootView = rootView;
    this.areaTableHead = areaTableHead;
    this.backFl = backFl;
    this.backIv = backIv;
    this.blackAlpha = blackAlpha;
    this.bodyTable = bodyTable;
    this.catalogueBtn = catalogueBtn;
    this.closeIv = closeIv;
    this.colorTableHead = colorTableHead;
    this.contentRlv = contentRlv;
    this.designThoughtTable = designThoughtTable;
    this.houseTypeTableHead = houseTypeTableHead;
    this.infoTable = infoTable;
    this.nestedScrollView = nestedScrollView;
    this.ownerDemandTable = ownerDemandTable;
    this.pictureNum = pictureNum;
    this.pictureRlv = pictureRlv;
    this.releaseTime = releaseTime;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreNewWorkDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no container layout params, and the caller must
    // add getRoot to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreNewWorkDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root that bind expects; the parent, when
    // given, only supplies layout params until the addView below attaches the root.
    View root = inflater.inflate(R.layout.activity_pre_new_work_detail_layout, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreNewWorkDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out here with id naming that view; because lookups run in
    // alphabetical id order, a layout missing both userJob and titleTv reports titleTv.
    missingId: {
      id = R.id.areaTableHead;
      // The generic lookup casts to the variable's type, so a view of another class under this id
      // throws ClassCastException here instead of returning null.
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

      id = R.id.nestedScrollView;
      DrawerNestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      id = R.id.userTag;
      TextView userTag = ViewBindings.findChildViewById(rootView, id);
      if (userTag == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups pass; the argument order must match the
      // constructor's parameter list, because several arguments share a type and a swap would
      // still compile.
      return new ActivityPreNewWorkDetailLayoutBinding((ConstraintLayout) rootView, areaTableHead,
          backFl, backIv, blackAlpha, bodyTable, catalogueBtn, closeIv, colorTableHead, contentRlv,
          designThoughtTable, houseTypeTableHead, infoTable, nestedScrollView, ownerDemandTable,
          pictureNum, pictureRlv, releaseTime, styleTableHead, tableHead, titleTv, toolBarTitleTV,
          topBar, topView, userAvatar, userInfoLl, userJob, userName, userTag);
    }
    // Converting the id to its resource name, of the form package:id/entry, lets the message say
    // which of the twenty-eight views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
