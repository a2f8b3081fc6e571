/*
 * Binds home_banner_widget_layout, a ConstraintLayout root with twelve required children: three
 * images, five text views, a NonConsumingRecyclerView with its FrameLayout container, a
 * LinearLayout and a plain View. inflate produces the tree and passes it to bind. bind looks up
 * each child by id in field order and either returns a fully populated binding or throws, naming
 * the first absent id. The binding holds references only and sets no text, images or adapters.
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
import uni.UNI6E20F6C.widget.NonConsumingRecyclerView;

public final class HomeBannerWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBg;

  @NonNull
  public final NonConsumingRecyclerView otherRlv;

  @NonNull
  public final FrameLayout otherRoot;

  @NonNull
  public final LinearLayout timeInfoRoot;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userTag;

  /**
   * Typed as a plain View, so any view class under the vLine id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final TextView weekCaseTitle;

  @NonNull
  public final TextView weekNum;

  @NonNull
  public final ImageView weekTextIv;

  @NonNull
  public final TextView weekTv;

  @NonNull
  public final TextView yearTv;

  private HomeBannerWidgetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBg, @NonNull NonConsumingRecyclerView otherRlv,
      @NonNull FrameLayout otherRoot, @NonNull LinearLayout timeInfoRoot,
      @NonNull ImageView userAvatar, @NonNull TextView userTag, @NonNull View vLine,
      @NonNull TextView weekCaseTitle, @NonNull TextView weekNum, @NonNull ImageView weekTextIv,
      @NonNull TextView weekTv, @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.backBg = backBg;
    this.otherRlv = otherRlv;
    this.otherRoot = otherRoot;
    this.timeInfoRoot = timeInfoRoot;
    this.userAvatar = userAvatar;
    this.userTag = userTag;
    this.vLine = vLine;
    this.weekCaseTitle = weekCaseTitle;
    this.weekNum = weekNum;
    this.weekTextIv = weekTextIv;
    this.weekTv = weekTv;
    this.yearTv = yearTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The explicit addView attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_banner_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerWidgetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // All twelve lookups share one id variable. Each assignment comes just before its lookup, so
    // on a break id names exactly the missing child. For example, a layout lacking only weekNum
    // passes the first eight checks, and the message names weekNum.
    missingId: {
      id = R.id.backBg;
      ImageView backBg = ViewBindings.findChildViewById(rootView, id);
      if (backBg == null) {
        break missingId;
      }

      id = R.id.otherRlv;
      // The assignment casts to NonConsumingRecyclerView, so a different view class under this id
      // throws ClassCastException before the null check runs.
      NonConsumingRecyclerView otherRlv = ViewBindings.findChildViewById(rootView, id);
      if (otherRlv == null) {
        break missingId;
      }

      id = R.id.otherRoot;
      FrameLayout otherRoot = ViewBindings.findChildViewById(rootView, id);
      if (otherRoot == null) {
        break missingId;
      }

      id = R.id.timeInfoRoot;
      LinearLayout timeInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (timeInfoRoot == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userTag;
      TextView userTag = ViewBindings.findChildViewById(rootView, id);
      if (userTag == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.weekCaseTitle;
      TextView weekCaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (weekCaseTitle == null) {
        break missingId;
      }

      id = R.id.weekNum;
      TextView weekNum = ViewBindings.findChildViewById(rootView, id);
      if (weekNum == null) {
        break missingId;
      }

      id = R.id.weekTextIv;
      ImageView weekTextIv = ViewBindings.findChildViewById(rootView, id);
      if (weekTextIv == null) {
        break missingId;
      }

      id = R.id.weekTv;
      TextView weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      id = R.id.yearTv;
      TextView yearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTv == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several parameters share a
      // type (five TextViews, three ImageViews), so swapping two would still compile but put views
      // in the wrong fields.
      return new HomeBannerWidgetLayoutBinding((ConstraintLayout) rootView, backBg, otherRlv,
          otherRoot, timeInfoRoot, userAvatar, userTag, vLine, weekCaseTitle, weekNum, weekTextIv,
          weekTv, yearTv);
    }
    // Reached only after a break. The id of the failed lookup is turned into its resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
