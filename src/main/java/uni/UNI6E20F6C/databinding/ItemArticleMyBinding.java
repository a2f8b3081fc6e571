/*
 * Binds the item_article_my layout, whose root is a RoundCircleConstraintLayout holding image,
 * text and layout views. bind walks sixteen ids in a fixed order and takes the root itself as
 * itemCSL partway through. It constructs the binding only once all seventeen public view
 * references are in hand, so getRoot() and itemCSL return the same object. The two inflate
 * overloads differ only in whether a parent supplies layout params and receives the root.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newki.round_circle_layout.RoundCircleConstraintLayout;

import uni.UNI6E20F6C.R;

public final class ItemArticleMyBinding implements ViewBinding {
  /**
   * Typed as RoundCircleConstraintLayout rather than ConstraintLayout, so getRoot() returns that
   * type and the layout's root element must be one.
   */
  @NonNull
  private final RoundCircleConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout coverCSL;

  @NonNull
  public final ImageView coverIV;

  @NonNull
  public final ImageView edtIV;

  @NonNull
  public final TextView extraNumTV;

  /**
   * img0, img1 and img2 are separate required lookups; bind reports the first of them that is
   * missing.
   */
  @NonNull
  public final ImageView img0;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ConstraintLayout imgCSL;

  /**
   * Filled from the root itself in bind, not by id lookup.
   */
  @NonNull
  public final RoundCircleConstraintLayout itemCSL;

  @NonNull
  public final ConstraintLayout parentCSL;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView reasonTV;

  @NonNull
  public final ConstraintLayout stateCSL;

  @NonNull
  public final TextView stateTV;

  @NonNull
  public final TextView titleTV;

  @NonNull
  public final ConstraintLayout videoCoverGroup;

  @NonNull
  public final ImageView videoCoverIv;

  private ItemArticleMyBinding(@NonNull RoundCircleConstraintLayout rootView,
      @NonNull ConstraintLayout coverCSL, @NonNull ImageView coverIV, @NonNull ImageView edtIV,
      @NonNull TextView extraNumTV, @NonNull ImageView img0, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ConstraintLayout imgCSL,
      @NonNull RoundCircleConstraintLayout itemCSL, @NonNull ConstraintLayout parentCSL,
      @NonNull ImageView playIcon, @NonNull TextView reasonTV, @NonNull ConstraintLayout stateCSL,
      @NonNull TextView stateTV, @NonNull TextView titleTV,
      @NonNull ConstraintLayout videoCoverGroup, @NonNull ImageView videoCoverIv) {
    this.rootView = rootView;
    this.coverCSL = coverCSL;
    this.coverIV = coverIV;
    this.edtIV = edtIV;
    this.extraNumTV = extraNumTV;
    this.img0 = img0;
    this.img1 = img1;
    this.img2 = img2;
    this.imgCSL = imgCSL;
    this.itemCSL = itemCSL;
    this.parentCSL = parentCSL;
    this.playIcon = playIcon;
    this.reasonTV = reasonTV;
    this.stateCSL = stateCSL;
    this.stateTV = stateTV;
    this.titleTV = titleTV;
    this.videoCoverGroup = videoCoverGroup;
    this.videoCoverIv = videoCoverIv;
  }

  @Override
  @NonNull
  public RoundCircleConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to the parent's type and
    // leaves attaching to the check below. The inflated view, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.item_article_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleMyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in declared order, and each view is found by id among the root's descendants,
    // not only among its direct children.
    missingId: {
      id = R.id.coverCSL;
      ConstraintLayout coverCSL = ViewBindings.findChildViewById(rootView, id);
      if (coverCSL == null) {
        break missingId;
      }

      id = R.id.coverIV;
      ImageView coverIV = ViewBindings.findChildViewById(rootView, id);
      if (coverIV == null) {
        break missingId;
      }

      id = R.id.edtIV;
      ImageView edtIV = ViewBindings.findChildViewById(rootView, id);
      if (edtIV == null) {
        break missingId;
      }

      id = R.id.extraNumTV;
      TextView extraNumTV = ViewBindings.findChildViewById(rootView, id);
      if (extraNumTV == null) {
        break missingId;
      }

      id = R.id.img0;
      ImageView img0 = ViewBindings.findChildViewById(rootView, id);
      if (img0 == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.imgCSL;
      ConstraintLayout imgCSL = ViewBindings.findChildViewById(rootView, id);
      if (imgCSL == null) {
        break missingId;
      }

      // The root is cast here rather than at the end. A root of the wrong type therefore throws
      // ClassCastException only after the first eight lookups succeed, while a missing earlier
      // view still produces the missing-view error.
      RoundCircleConstraintLayout itemCSL = (RoundCircleConstraintLayout) rootView;

      id = R.id.parentCSL;
      ConstraintLayout parentCSL = ViewBindings.findChildViewById(rootView, id);
      if (parentCSL == null) {
        break missingId;
      }

      id = R.id.playIcon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.reasonTV;
      TextView reasonTV = ViewBindings.findChildViewById(rootView, id);
      if (reasonTV == null) {
        break missingId;
      }

      id = R.id.stateCSL;
      ConstraintLayout stateCSL = ViewBindings.findChildViewById(rootView, id);
      if (stateCSL == null) {
        break missingId;
      }

      id = R.id.stateTV;
      TextView stateTV = ViewBindings.findChildViewById(rootView, id);
      if (stateTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.videoCoverGroup;
      ConstraintLayout videoCoverGroup = ViewBindings.findChildViewById(rootView, id);
      if (videoCoverGroup == null) {
        break missingId;
      }

      id = R.id.videoCoverIv;
      ImageView videoCoverIv = ViewBindings.findChildViewById(rootView, id);
      if (videoCoverIv == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as itemCSL, both already cast to the same type.
      return new ItemArticleMyBinding((RoundCircleConstraintLayout) rootView, coverCSL, coverIV,
          edtIV, extraNumTV, img0, img1, img2, imgCSL, itemCSL, parentCSL, playIcon, reasonTV,
          stateCSL, stateTV, titleTV, videoCoverGroup, videoCoverIv);
    }
    // Example: if all views up to stateCSL are found but stateTV is absent, id was last set to
    // R.id.stateTV, so the message names that id; the views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
