/*
 * Loads article_widget_layout and gathers its named child views into one object whose public
 * fields give direct access to them. Both inflate overloads end in bind, which searches the root's
 * subtree for 26 ids in a fixed order and stops at the first one it cannot find. Only when every
 * lookup succeeds is the root cast and passed, with the found views, to the private constructor,
 * which stores them in final fields. inflate never lets the inflater attach the view; it adds the
 * root to parent itself when asked and then binds it.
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

import uni.UNI6E20F6C.R;

/**
 * Binds article_widget_layout: the root plus 26 required children. If any child is missing, bind
 * throws. An id that R still holds through another layout compiles here but fails at runtime.
 */
public final class ArticleWidgetLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the same view object bind received, after
   * the cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final ImageView blackAlpha;

  @NonNull
  public final ImageView blackAlpha1;

  @NonNull
  public final TextView floatingText;

  @NonNull
  public final TextView floatingText1;

  @NonNull
  public final ImageView gridIvBottom;

  @NonNull
  public final FrameLayout gridIvGroup;

  @NonNull
  public final ImageView gridIvLeft;

  @NonNull
  public final ImageView gridIvRight;

  @NonNull
  public final FrameLayout imageGroup;

  @NonNull
  public final TextView imageNum;

  @NonNull
  public final LinearLayout moreNumLl;

  @NonNull
  public final ImageView normalIv;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView releaseTime;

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
   * Declared as a plain View, so callers get only the View API here and must cast themselves for
   * anything more specific.
   */
  @NonNull
  public final View verticalLine;

  @NonNull
  public final FrameLayout videoCoverGroup;

  @NonNull
  public final ImageView videoCoverIv;

  /**
   * Many adjacent parameters share a type, such as the ImageViews gridIvBottom, gridIvLeft and
   * gridIvRight, or the TextViews userName, userPro and userTag. A reordered argument list still
   * compiles but binds the wrong views, so keep the order in bind matching this list.
   */
  private ArticleWidgetLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addTv,
      @NonNull ImageView blackAlpha, @NonNull ImageView blackAlpha1, @NonNull TextView floatingText,
      @NonNull TextView floatingText1, @NonNull ImageView gridIvBottom,
      @NonNull FrameLayout gridIvGroup, @NonNull ImageView gridIvLeft,
      @NonNull ImageView gridIvRight, @NonNull FrameLayout imageGroup, @NonNull TextView imageNum,
      @NonNull LinearLayout moreNumLl, @NonNull ImageView normalIv, @NonNull ImageView playIcon,
      @NonNull TextView releaseTime, @NonNull ImageView userAvatar,
      @NonNull LinearLayout userBottomInfo, @NonNull FrameLayout userFl,
      @NonNull LinearLayout userInfoGroup, @NonNull TextView userName, @NonNull TextView userPro,
      @NonNull TextView userTag, @NonNull LinearLayout userTopInfo, @NonNull View verticalLine,
      @NonNull FrameLayout videoCoverGroup, @NonNull ImageView videoCoverIv) {
    // The assignments only store the references given; nothing here checks them, so the non-null
    // promise on each field rests on bind passing only views it found.
    this.rootView = rootView;
    this.addTv = addTv;
    this.blackAlpha = blackAlpha;
    this.blackAlpha1 = blackAlpha1;
    this.floatingText = floatingText;
    this.floatingText1 = floatingText1;
    this.gridIvBottom = gridIvBottom;
    this.gridIvGroup = gridIvGroup;
    this.gridIvLeft = gridIvLeft;
    this.gridIvRight = gridIvRight;
    this.imageGroup = imageGroup;
    this.imageNum = imageNum;
    this.moreNumLl = moreNumLl;
    this.normalIv = normalIv;
    this.playIcon = playIcon;
    this.releaseTime = releaseTime;
    this.userAvatar = userAvatar;
    this.userBottomInfo = userBottomInfo;
    this.userFl = userFl;
    this.userInfoGroup = userInfoGroup;
    this.userName = userName;
    this.userPro = userPro;
    this.userTag = userTag;
    this.userTopInfo = userTopInfo;
    this.verticalLine = verticalLine;
    this.videoCoverGroup = videoCoverGroup;
    this.videoCoverIv = videoCoverIv;
  }

  /**
   * Returns ConstraintLayout rather than the View that the ViewBinding interface declares, so
   * callers can use layout-specific methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself before the view can appear on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater returns the parent
    // rather than the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.article_widget_layout, parent, false);
    // attachToParent only decides whether addView is called; parent is still used for layout
    // params when it is false.
    if (attachToParent) {
      // This runs before bind, so if bind then throws, the root has already been added to parent.
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    // Either returns a fully populated binding or throws; a partly filled instance is never
    // returned.
    return bind(root);
  }

  @NonNull
  public static ArticleWidgetLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value is still readable after a break; every
    // break is preceded by an assignment, which keeps it definitely assigned.
    int id;
    // break missingId leaves this block and skips the return inside it, landing on the code that
    // builds the error message.
    missingId: {
      // The order of these lookups decides which id the exception names when several are missing.
      // Only the first missing one is reported.
      id = R.id.add_tv;
      // Returns null when no view under rootView has the id, and that null is what each check
      // below turns into a break.
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.black_alpha;
      ImageView blackAlpha = ViewBindings.findChildViewById(rootView, id);
      if (blackAlpha == null) {
        // Example: if add_tv is found but black_alpha is not, this break fires with id set to
        // R.id.black_alpha, and the 24 later lookups are skipped.
        break missingId;
      }

      // These ids mix snake_case and camelCase (blackAlpha1, floatingText1, playIcon,
      // userBottomInfo). Each field name mirrors its id, so renaming an id renames a public field.
      id = R.id.blackAlpha1;
      ImageView blackAlpha1 = ViewBindings.findChildViewById(rootView, id);
      if (blackAlpha1 == null) {
        break missingId;
      }

      id = R.id.floating_text;
      TextView floatingText = ViewBindings.findChildViewById(rootView, id);
      if (floatingText == null) {
        break missingId;
      }

      id = R.id.floatingText1;
      TextView floatingText1 = ViewBindings.findChildViewById(rootView, id);
      if (floatingText1 == null) {
        break missingId;
      }

      id = R.id.grid_iv_bottom;
      ImageView gridIvBottom = ViewBindings.findChildViewById(rootView, id);
      if (gridIvBottom == null) {
        break missingId;
      }

      id = R.id.grid_iv_group;
      FrameLayout gridIvGroup = ViewBindings.findChildViewById(rootView, id);
      if (gridIvGroup == null) {
        break missingId;
      }

      id = R.id.grid_iv_left;
      ImageView gridIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (gridIvLeft == null) {
        break missingId;
      }

      id = R.id.grid_iv_right;
      ImageView gridIvRight = ViewBindings.findChildViewById(rootView, id);
      if (gridIvRight == null) {
        break missingId;
      }

      id = R.id.image_group;
      FrameLayout imageGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageGroup == null) {
        break missingId;
      }

      id = R.id.image_num;
      TextView imageNum = ViewBindings.findChildViewById(rootView, id);
      if (imageNum == null) {
        break missingId;
      }

      id = R.id.more_num_ll;
      LinearLayout moreNumLl = ViewBindings.findChildViewById(rootView, id);
      if (moreNumLl == null) {
        break missingId;
      }

      id = R.id.normal_iv;
      ImageView normalIv = ViewBindings.findChildViewById(rootView, id);
      if (normalIv == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.release_time;
      TextView releaseTime = ViewBindings.findChildViewById(rootView, id);
      if (releaseTime == null) {
        break missingId;
      }

      // user_avatar is also the id used in article_user_avatar_layout. The search covers only this
      // root's subtree, so the two layouts do not clash.
      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userBottomInfo;
      LinearLayout userBottomInfo = ViewBindings.findChildViewById(rootView, id);
      if (userBottomInfo == null) {
        break missingId;
      }

      id = R.id.user_fl;
      FrameLayout userFl = ViewBindings.findChildViewById(rootView, id);
      if (userFl == null) {
        break missingId;
      }

      id = R.id.userInfoGroup;
      LinearLayout userInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (userInfoGroup == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_pro;
      TextView userPro = ViewBindings.findChildViewById(rootView, id);
      if (userPro == null) {
        break missingId;
      }

      id = R.id.user_tag;
      TextView userTag = ViewBindings.findChildViewById(rootView, id);
      if (userTag == null) {
        break missingId;
      }

      id = R.id.userTopInfo;
      LinearLayout userTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (userTopInfo == null) {
        break missingId;
      }

      // verticalLine is typed as a plain View, so any view class at vertical_line is accepted. The
      // other lookups throw ClassCastException at assignment if the XML changes a view's class.
      id = R.id.vertical_line;
      View verticalLine = ViewBindings.findChildViewById(rootView, id);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.videoCoverGroup;
      FrameLayout videoCoverGroup = ViewBindings.findChildViewById(rootView, id);
      if (videoCoverGroup == null) {
        break missingId;
      }

      id = R.id.videoCoverIv;
      ImageView videoCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (videoCoverIv == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded. Throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new ArticleWidgetLayoutBinding((ConstraintLayout) rootView, addTv, blackAlpha,
          blackAlpha1, floatingText, floatingText1, gridIvBottom, gridIvGroup, gridIvLeft,
          gridIvRight, imageGroup, imageNum, moreNumLl, normalIv, playIcon, releaseTime, userAvatar,
          userBottomInfo, userFl, userInfoGroup, userName, userPro, userTag, userTopInfo,
          verticalLine, videoCoverGroup, videoCoverIv);
    }
    // id still holds the lookup that failed, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException. getResourceName gives a full name of the form
    // package:id/entry, so a missing add_tv produces a message ending in :id/add_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
