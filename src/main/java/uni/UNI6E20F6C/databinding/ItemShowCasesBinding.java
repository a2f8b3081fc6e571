/*
 * Gives typed access to the nineteen child views of the item_show_cases layout, among them a
 * TagFlowLayout from an external flow-layout library, plus the root ConstraintLayout. Both inflate
 * overloads inflate the layout detached, attach it only on request and pass the root to bind. bind
 * looks up every child by id in the fixed order of the fields and throws on the first one absent.
 * Only after all nineteen succeed does it cast the root and call the private constructor, which
 * just stores the references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhy.view.flowlayout.TagFlowLayout;

import uni.UNI6E20F6C.R;

public final class ItemShowCasesBinding implements ViewBinding {
  /**
   * Never searched for: bind obtains it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageView blackAlpha;

  @NonNull
  public final TextView floatingText;

  @NonNull
  public final TextView followUser;

  @NonNull
  public final FrameLayout imageGroup;

  @NonNull
  public final TextView imageNum;

  @NonNull
  public final LinearLayout moreNumLl;

  @NonNull
  public final ImageView normalIv;

  @NonNull
  public final TextView releaseTime;

  /**
   * Typed from the com.zhy.view.flowlayout package, so the view under this id must be a
   * TagFlowLayout or subclass or bind fails with ClassCastException.
   */
  @NonNull
  public final TagFlowLayout tagTFL;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final LinearLayout userBottomInfo;

  @NonNull
  public final FrameLayout userFl;

  @NonNull
  public final LinearLayout userInfoGroup;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPro;

  @NonNull
  public final TextView userTag;

  @NonNull
  public final LinearLayout userTopInfo;

  /**
   * Plain View, so only View methods such as visibility or background apply without a cast.
   */
  @NonNull
  public final View verticalLine;

  /**
   * No checks happen here, because bind has already ensured that every argument is non-null before
   * calling.
   */
  private ItemShowCasesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addTv,
      @NonNull ImageView blackAlpha, @NonNull TextView floatingText, @NonNull TextView followUser,
      @NonNull FrameLayout imageGroup, @NonNull TextView imageNum,
      @NonNull LinearLayout moreNumLl, @NonNull ImageView normalIv, @NonNull TextView releaseTime,
      @NonNull TagFlowLayout tagTFL, @NonNull ImageView userAvatar,
      @NonNull LinearLayout userBottomInfo, @NonNull FrameLayout userFl,
      @NonNull LinearLayout userInfoGroup, @NonNull TextView userName, @NonNull TextView userPro,
      @NonNull TextView userTag, @NonNull LinearLayout userTopInfo, @NonNull View verticalLine) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.blackAlpha = blackAlpha;
    this.floatingText = floatingText;
    this.followUser = followUser;
    this.imageGroup = imageGroup;
    this.imageNum = imageNum;
    this.moreNumLl = moreNumLl;
    this.normalIv = normalIv;
    this.releaseTime = releaseTime;
    this.tagTFL = tagTFL;
    this.userAvatar = userAvatar;
    this.userBottomInfo = userBottomInfo;
    this.userFl = userFl;
    this.userInfoGroup = userInfoGroup;
    this.userName = userName;
    this.userPro = userPro;
    this.userTag = userTag;
    this.userTopInfo = userTopInfo;
    this.verticalLine = verticalLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowCasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached item with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so the parent supplies layout parameters without
    // the inflater attaching. The flag below decides attaching, and a true flag needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_show_cases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowCasesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order. If userTag were missing, the sixteen lookups from addTv
      // through userPro would succeed and the seventeenth would return null. It would break out
      // with id set to userTag, and userTopInfo and verticalLine would not be searched.
      id = R.id.addTv;
      // The generic lookup is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException instead of breaking.
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.blackAlpha;
      ImageView blackAlpha = ViewBindings.findChildViewById(rootView, id);
      if (blackAlpha == null) {
        break missingId;
      }

      id = R.id.floatingText;
      TextView floatingText = ViewBindings.findChildViewById(rootView, id);
      if (floatingText == null) {
        break missingId;
      }

      id = R.id.followUser;
      TextView followUser = ViewBindings.findChildViewById(rootView, id);
      if (followUser == null) {
        break missingId;
      }

      id = R.id.imageGroup;
      FrameLayout imageGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageGroup == null) {
        break missingId;
      }

      id = R.id.imageNum;
      TextView imageNum = ViewBindings.findChildViewById(rootView, id);
      if (imageNum == null) {
        break missingId;
      }

      id = R.id.moreNumLl;
      LinearLayout moreNumLl = ViewBindings.findChildViewById(rootView, id);
      if (moreNumLl == null) {
        break missingId;
      }

      id = R.id.normalIv;
      ImageView normalIv = ViewBindings.findChildViewById(rootView, id);
      if (normalIv == null) {
        break missingId;
      }

      id = R.id.releaseTime;
      TextView releaseTime = ViewBindings.findChildViewById(rootView, id);
      if (releaseTime == null) {
        break missingId;
      }

      id = R.id.tagTFL;
      TagFlowLayout tagTFL = ViewBindings.findChildViewById(rootView, id);
      if (tagTFL == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userBottomInfo;
      LinearLayout userBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (userBottomInfo == null) {
        break missingId;
      }

      id = R.id.userFl;
      FrameLayout userFl = ViewBindings.findChildViewById(rootView, id);
      if (userFl == null) {
        break missingId;
      }

      id = R.id.userInfoGroup;
      LinearLayout userInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (userInfoGroup == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPro;
      TextView userPro = ViewBindings.findChildViewById(rootView, id);
      if (userPro == null) {
        break missingId;
      }

      id = R.id.userTag;
      TextView userTag = ViewBindings.findChildViewById(rootView, id);
      if (userTag == null) {
        break missingId;
      }

      id = R.id.userTopInfo;
      LinearLayout userTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (userTopInfo == null) {
        break missingId;
      }

      id = R.id.verticalLine;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a ConstraintLayout
      // is reported only once all nineteen children exist.
      return new ItemShowCasesBinding((ConstraintLayout) rootView, addTv, blackAlpha, floatingText,
          followUser, imageGroup, imageNum, moreNumLl, normalIv, releaseTime, tagTFL, userAvatar,
          userBottomInfo, userFl, userInfoGroup, userName, userPro, userTag, userTopInfo,
          verticalLine);
    }
    // Reached only through a break; getResourceName turns the stored integer id into a readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
