/*
 * Binds the views of the sign_house_layout resource to typed, final fields so that callers can
 * reach them without their own lookups. Both inflate overloads inflate the layout, optionally add
 * it to a parent, and pass the root to bind. bind looks up each required child id in turn and
 * builds the instance through the private constructor, or throws a NullPointerException naming the
 * first id it could not find. An instance holds nothing but these references, each set once. The
 * root must be a FrameLayout, which is the type getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yy.mobile.rollingtextview.RollingTextView;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.ui.myhome.widget.AddressExpandIconText;
import uni.UNI6E20F6C.widget.CircularProgressView;
import uni.UNI6E20F6C.widget.NonConsumingRecyclerView;

/**
 * Every public field is final and non-null once an instance exists, because the only constructor
 * is private and bind calls it only after every lookup has succeeded.
 */
public final class SignHouseLayoutBinding implements ViewBinding {
  /**
   * The view passed to bind, narrowed to FrameLayout; it is reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the project's AddressExpandIconText, so the layout must use that class for this id;
   * otherwise the assignment in bind fails with a ClassCastException rather than the missing-id
   * exception.
   */
  @NonNull
  public final AddressExpandIconText addressTv;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout bannerView;

  @NonNull
  public final RelativeLayout bottomMessageRoot;

  @NonNull
  public final TextView bottomTipMessage;

  /**
   * A NonConsumingRecyclerView, not a plain RecyclerView, so any extra behaviour of that class is
   * available here; contentRlv below is declared with the plain RecyclerView type.
   */
  @NonNull
  public final NonConsumingRecyclerView btnRlv;

  /**
   * A RollingTextView from the rolling-text library, not a TextView, so text is set through that
   * class's own API.
   */
  @NonNull
  public final RollingTextView centerText;

  @NonNull
  public final FrameLayout closeIcon;

  /**
   * Declared as a plain View, so only the View API is available on it without a cast.
   */
  @NonNull
  public final View contentBg;

  @NonNull
  public final RecyclerView contentRlv;

  @NonNull
  public final TextView cutBtn;

  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final RelativeLayout emptyRoot;

  @NonNull
  public final TextView endText;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final TextView houseInfoTv;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView inviteFamilyBtn;

  @NonNull
  public final RelativeLayout inviteFamilyRoot;

  @NonNull
  public final TextView inviteFamilyTv;

  /**
   * The project's CircularProgressView; the TextView fields progressTv, progressUnitTv and
   * progressStatusTv are separate views, not parts of it.
   */
  @NonNull
  public final CircularProgressView progress;

  @NonNull
  public final LinearLayout progressRoot;

  @NonNull
  public final TextView progressStatusTv;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView progressUnitTv;

  @NonNull
  public final TextView projectDynamicTitleTv;

  @NonNull
  public final LinearLayout projectFeatureRoot;

  @NonNull
  public final ImageView projectRedLine;

  /**
   * A SmartRefreshLayout from the scwang refresh library.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout stageRoot;

  @NonNull
  public final TextView stageTv;

  @NonNull
  public final TextView startText;

  @NonNull
  public final LinearLayout titleLl;

  @NonNull
  public final LinearLayout toDoLlRoot;

  @NonNull
  public final ImageView topBg;

  /**
   * Private so that the only way to get an instance is bind, which has already checked every
   * argument for null.
   */
  private SignHouseLayoutBinding(@NonNull FrameLayout rootView, @NonNull AddressExpandIconText addressTv,
      @NonNull ImageView backImage, @NonNull RelativeLayout bannerView,
      @NonNull RelativeLayout bottomMessageRoot, @NonNull TextView bottomTipMessage,
      @NonNull NonConsumingRecyclerView btnRlv, @NonNull RollingTextView centerText,
      @NonNull FrameLayout closeIcon, @NonNull View contentBg, @NonNull RecyclerView contentRlv,
      @NonNull TextView cutBtn, @NonNull ImageView emptyIv, @NonNull RelativeLayout emptyRoot,
      @NonNull TextView endText, @NonNull FrameLayout frameLayout2, @NonNull TextView houseInfoTv,
      @NonNull ImageView imageView4, @NonNull TextView inviteFamilyBtn,
      @NonNull RelativeLayout inviteFamilyRoot, @NonNull TextView inviteFamilyTv,
      @NonNull CircularProgressView progress, @NonNull LinearLayout progressRoot,
      @NonNull TextView progressStatusTv, @NonNull TextView progressTv,
      @NonNull TextView progressUnitTv, @NonNull TextView projectDynamicTitleTv,
      @NonNull LinearLayout projectFeatureRoot, @NonNull ImageView projectRedLine,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LinearLayout stageRoot,
      @NonNull TextView stageTv, @NonNull TextView startText, @NonNull LinearLayout titleLl,
      @NonNull LinearLayout toDoLlRoot, @NonNull ImageView topBg) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.backImage = backImage;
    this.bannerView = bannerView;
    this.bottomMessageRoot = bottomMessageRoot;
    this.bottomTipMessage = bottomTipMessage;
    this.btnRlv = btnRlv;
    this.centerText = centerText;
    this.closeIcon = closeIcon;
    this.contentBg = contentBg;
    this.contentRlv = contentRlv;
    this.cutBtn = cutBtn;
    this.emptyIv = emptyIv;
    this.emptyRoot = emptyRoot;
    this.endText = endText;
    this.frameLayout2 = frameLayout2;
    this.houseInfoTv = houseInfoTv;
    this.imageView4 = imageView4;
    this.inviteFamilyBtn = inviteFamilyBtn;
    this.inviteFamilyRoot = inviteFamilyRoot;
    this.inviteFamilyTv = inviteFamilyTv;
    this.progress = progress;
    this.progressRoot = progressRoot;
    this.progressStatusTv = progressStatusTv;
    this.progressTv = progressTv;
    this.progressUnitTv = progressUnitTv;
    this.projectDynamicTitleTv = projectDynamicTitleTv;
    this.projectFeatureRoot = projectFeatureRoot;
    this.projectRedLine = projectRedLine;
    this.smartRefreshLayout = smartRefreshLayout;
    this.stageRoot = stageRoot;
    this.stageTv = stageTv;
    this.startText = startText;
    this.titleLl = titleLl;
    this.toDoLlRoot = toDoLlRoot;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignHouseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignHouseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the inflater can build LayoutParams for the root, but
    // attachToParent is false so that inflate returns the new root itself; passing true would
    // return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.sign_house_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignHouseLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed, which the code after the block turns into the error message.
    int id;
    // Any failed lookup breaks out of this block to the throw below; a successful run never leaves
    // the block normally, because it returns from inside.
    missingId: {
      id = R.id.addressTv;
      // findChildViewById searches the children of rootView and returns null when the id is
      // absent; the result is cast to the declared type at this assignment.
      AddressExpandIconText addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.bannerView;
      RelativeLayout bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.bottomMessageRoot;
      RelativeLayout bottomMessageRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomMessageRoot == null) {
        break missingId;
      }

      id = R.id.bottomTipMessage;
      TextView bottomTipMessage = ViewBindings.findChildViewById(rootView, id);
      if (bottomTipMessage == null) {
        break missingId;
      }

      id = R.id.btnRlv;
      NonConsumingRecyclerView btnRlv = ViewBindings.findChildViewById(rootView, id);
      if (btnRlv == null) {
        break missingId;
      }

      id = R.id.centerText;
      RollingTextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      FrameLayout closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.contentBg;
      View contentBg = ViewBindings.findChildViewById(rootView, id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.contentRlv;
      RecyclerView contentRlv = ViewBindings.findChildViewById(rootView, id);
      if (contentRlv == null) {
        break missingId;
      }

      id = R.id.cutBtn;
      // Example: if the layout has no cutBtn view, every lookup up to contentRlv succeeds, id
      // becomes R.id.cutBtn, this lookup returns null, and the exception names cutBtn.
      TextView cutBtn = ViewBindings.findChildViewById(rootView, id);
      if (cutBtn == null) {
        break missingId;
      }

      id = R.id.emptyIv;
      ImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.emptyRoot;
      RelativeLayout emptyRoot = ViewBindings.findChildViewById(rootView, id);
      if (emptyRoot == null) {
        break missingId;
      }

      id = R.id.endText;
      TextView endText = ViewBindings.findChildViewById(rootView, id);
      if (endText == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.houseInfoTv;
      TextView houseInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (houseInfoTv == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.inviteFamilyBtn;
      TextView inviteFamilyBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteFamilyBtn == null) {
        break missingId;
      }

      id = R.id.inviteFamilyRoot;
      RelativeLayout inviteFamilyRoot = ViewBindings.findChildViewById(rootView, id);
      if (inviteFamilyRoot == null) {
        break missingId;
      }

      id = R.id.inviteFamilyTv;
      TextView inviteFamilyTv = ViewBindings.findChildViewById(rootView, id);
      if (inviteFamilyTv == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressRoot;
      LinearLayout progressRoot = ViewBindings.findChildViewById(rootView, id);
      if (progressRoot == null) {
        break missingId;
      }

      id = R.id.progressStatusTv;
      TextView progressStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (progressStatusTv == null) {
        break missingId;
      }

      id = R.id.progressTv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.progressUnitTv;
      TextView progressUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (progressUnitTv == null) {
        break missingId;
      }

      id = R.id.projectDynamicTitleTv;
      TextView projectDynamicTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (projectDynamicTitleTv == null) {
        break missingId;
      }

      id = R.id.projectFeatureRoot;
      LinearLayout projectFeatureRoot = ViewBindings.findChildViewById(rootView, id);
      if (projectFeatureRoot == null) {
        break missingId;
      }

      id = R.id.projectRedLine;
      ImageView projectRedLine = ViewBindings.findChildViewById(rootView, id);
      if (projectRedLine == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // The refresh layout is looked up like any other child; a view that sits inside it is still
      // found, because the search goes through the whole subtree.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.stageRoot;
      LinearLayout stageRoot = ViewBindings.findChildViewById(rootView, id);
      if (stageRoot == null) {
        break missingId;
      }

      id = R.id.stageTv;
      TextView stageTv = ViewBindings.findChildViewById(rootView, id);
      if (stageTv == null) {
        break missingId;
      }

      id = R.id.startText;
      TextView startText = ViewBindings.findChildViewById(rootView, id);
      if (startText == null) {
        break missingId;
      }

      id = R.id.titleLl;
      LinearLayout titleLl = ViewBindings.findChildViewById(rootView, id);
      if (titleLl == null) {
        break missingId;
      }

      id = R.id.toDoLlRoot;
      LinearLayout toDoLlRoot = ViewBindings.findChildViewById(rootView, id);
      if (toDoLlRoot == null) {
        break missingId;
      }

      id = R.id.topBg;
      // The last required lookup; once it passes, every local variable is non-null.
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      // The cast of rootView throws a ClassCastException if the inflated root is not a
      // FrameLayout; the arguments must follow the constructor's parameter order, because several
      // share a type and a swap would still compile.
      return new SignHouseLayoutBinding((FrameLayout) rootView, addressTv, backImage, bannerView,
          bottomMessageRoot, bottomTipMessage, btnRlv, centerText, closeIcon, contentBg, contentRlv,
          cutBtn, emptyIv, emptyRoot, endText, frameLayout2, houseInfoTv, imageView4,
          inviteFamilyBtn, inviteFamilyRoot, inviteFamilyTv, progress, progressRoot,
          progressStatusTv, progressTv, progressUnitTv, projectDynamicTitleTv, projectFeatureRoot,
          projectRedLine, smartRefreshLayout, stageRoot, stageTv, startText, titleLl, toDoLlRoot,
          topBg);
    }
    // getResourceName turns the failed id into a name of the form package:id/entry, so the message
    // shows the id's name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so a missing view
    // fails at bind time rather than later, at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
