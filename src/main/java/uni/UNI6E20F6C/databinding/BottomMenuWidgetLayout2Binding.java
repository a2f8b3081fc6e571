/*
 * Binds the bottom_menu_widget_layout2 tree, a ConstraintLayout that holds comment, like and star
 * groups, each made of a LinearLayout, an ImageView and a TextView. It also holds a FrameLayout, a
 * hint TextView, a plain divider View and a subscribe TextView. inflate builds the tree from the
 * layout resource and passes the root to bind. bind resolves the thirteen children by id in a
 * fixed order and stops at the first one that is absent. The object is built only after every
 * lookup succeeds, so callers reach the children through final public fields without null checks
 * and reach the root through getRoot.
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

public final class BottomMenuWidgetLayout2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout commentFl;

  @NonNull
  public final TextView commentHintTv;

  @NonNull
  public final ImageView commentIconIv;

  @NonNull
  public final LinearLayout commentIconLl;

  @NonNull
  public final TextView commentIconNum;

  /**
   * Declared as plain View, so the lookup accepts whatever view class the layout puts under this
   * id.
   */
  @NonNull
  public final View commentLine;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final LinearLayout likeLl;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final ImageView starIv;

  @NonNull
  public final LinearLayout starLl;

  @NonNull
  public final TextView starNum;

  /**
   * bind assigns this lookup to a TextView local, so the layout element under this id must be a
   * TextView or a subclass, or a ClassCastException follows.
   */
  @NonNull
  public final TextView subscribeBtn;

  private BottomMenuWidgetLayout2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout commentFl, @NonNull TextView commentHintTv,
      @NonNull ImageView commentIconIv, @NonNull LinearLayout commentIconLl,
      @NonNull TextView commentIconNum, @NonNull View commentLine, @NonNull ImageView likeIv,
      @NonNull LinearLayout likeLl, @NonNull TextView likeNum, @NonNull ImageView starIv,
      @NonNull LinearLayout starLl, @NonNull TextView starNum, @NonNull TextView subscribeBtn) {
    this.rootView = rootView;
    this.commentFl = commentFl;
    this.commentHintTv = commentHintTv;
    this.commentIconIv = commentIconIv;
    this.commentIconLl = commentIconLl;
    this.commentIconNum = commentIconNum;
    this.commentLine = commentLine;
    this.likeIv = likeIv;
    this.likeLl = likeLl;
    this.likeNum = likeNum;
    this.starIv = starIv;
    this.starLl = starLl;
    this.starNum = starNum;
    this.subscribeBtn = subscribeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomMenuWidgetLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which is the combination in which a
    // null parent is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMenuWidgetLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because attaching there would make inflate return the
    // parent instead of the layout's own root. The manual addView below keeps bind working on the
    // real root.
    View root = inflater.inflate(R.layout.bottom_menu_widget_layout2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMenuWidgetLayout2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, and id keeps the last id tried, so the order decides
      // which absent child is reported. For example, if both likeIv and starNum are missing, the
      // break happens at likeIv and the message names that resource.
      id = R.id.commentFl;
      FrameLayout commentFl = ViewBindings.findChildViewById(rootView, id);
      if (commentFl == null) {
        break missingId;
      }

      id = R.id.commentHintTv;
      TextView commentHintTv = ViewBindings.findChildViewById(rootView, id);
      if (commentHintTv == null) {
        break missingId;
      }

      id = R.id.commentIconIv;
      ImageView commentIconIv = ViewBindings.findChildViewById(rootView, id);
      if (commentIconIv == null) {
        break missingId;
      }

      id = R.id.commentIconLl;
      LinearLayout commentIconLl = ViewBindings.findChildViewById(rootView, id);
      if (commentIconLl == null) {
        break missingId;
      }

      id = R.id.commentIconNum;
      TextView commentIconNum = ViewBindings.findChildViewById(rootView, id);
      if (commentIconNum == null) {
        break missingId;
      }

      id = R.id.commentLine;
      View commentLine = ViewBindings.findChildViewById(rootView, id);
      if (commentLine == null) {
        break missingId;
      }

      id = R.id.likeIv;
      ImageView likeIv = ViewBindings.findChildViewById(rootView, id);
      if (likeIv == null) {
        break missingId;
      }

      id = R.id.likeLl;
      LinearLayout likeLl = ViewBindings.findChildViewById(rootView, id);
      if (likeLl == null) {
        break missingId;
      }

      id = R.id.likeNum;
      TextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.starIv;
      ImageView starIv = ViewBindings.findChildViewById(rootView, id);
      if (starIv == null) {
        break missingId;
      }

      id = R.id.starLl;
      LinearLayout starLl = ViewBindings.findChildViewById(rootView, id);
      if (starLl == null) {
        break missingId;
      }

      id = R.id.starNum;
      TextView starNum = ViewBindings.findChildViewById(rootView, id);
      if (starNum == null) {
        break missingId;
      }

      id = R.id.subscribeBtn;
      TextView subscribeBtn = ViewBindings.findChildViewById(rootView, id);
      if (subscribeBtn == null) {
        break missingId;
      }

      // Built only after all thirteen lookups pass. The root cast happens here, so a root that is
      // not a ConstraintLayout fails with ClassCastException rather than the missing-view error.
      return new BottomMenuWidgetLayout2Binding((ConstraintLayout) rootView, commentFl,
          commentHintTv, commentIconIv, commentIconLl, commentIconNum, commentLine, likeIv, likeLl,
          likeNum, starIv, starLl, starNum, subscribeBtn);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
