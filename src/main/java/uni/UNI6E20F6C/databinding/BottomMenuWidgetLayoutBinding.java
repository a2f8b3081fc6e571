/*
 * Binds the bottom_menu_widget_layout tree, whose LinearLayout root holds comment, like and star
 * groups, each a FrameLayout, an ImageView and a TextView. inflate builds the tree and hands the
 * root to bind. bind fetches the nine children by id and returns a binding only when every one is
 * present. Otherwise it throws NullPointerException naming the absent id. The layout uses
 * snake_case ids such as comment_fl, and bind maps each one to the matching camelCase field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class BottomMenuWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout commentFl;

  @NonNull
  public final ImageView commentIv;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final FrameLayout likeFl;

  @NonNull
  public final ImageView likeIv;

  @NonNull
  public final TextView likeTv;

  @NonNull
  public final FrameLayout starFl;

  @NonNull
  public final ImageView starIv;

  @NonNull
  public final TextView starTv;

  private BottomMenuWidgetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout commentFl, @NonNull ImageView commentIv, @NonNull TextView commentTv,
      @NonNull FrameLayout likeFl, @NonNull ImageView likeIv, @NonNull TextView likeTv,
      @NonNull FrameLayout starFl, @NonNull ImageView starIv, @NonNull TextView starTv) {
    this.rootView = rootView;
    this.commentFl = commentFl;
    this.commentIv = commentIv;
    this.commentTv = commentTv;
    this.likeFl = likeFl;
    this.likeIv = likeIv;
    this.likeTv = likeTv;
    this.starFl = starFl;
    this.starIv = starIv;
    this.starTv = starTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout, not ConstraintLayout as in the other bottom menu bindings. A change
    // to the root type in the layout has to be matched here, in the field and in the cast in bind.
    return rootView;
  }

  @NonNull
  public static BottomMenuWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root ends up unattached and
    // has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomMenuWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflater call so that the value returned is always the layout's
    // own root, which is what bind must receive.
    View root = inflater.inflate(R.layout.bottom_menu_widget_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null here; otherwise addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomMenuWidgetLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Each step first stores the id it is about to look up, so a break leaves id naming the
      // absent child. For example, a missing like_iv reports like_iv even though comment_fl,
      // comment_iv, comment_tv and like_fl were found.
      id = R.id.comment_fl;
      FrameLayout commentFl = ViewBindings.findChildViewById(rootView, id);
      if (commentFl == null) {
        break missingId;
      }

      id = R.id.comment_iv;
      ImageView commentIv = ViewBindings.findChildViewById(rootView, id);
      if (commentIv == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.like_fl;
      FrameLayout likeFl = ViewBindings.findChildViewById(rootView, id);
      if (likeFl == null) {
        break missingId;
      }

      id = R.id.like_iv;
      ImageView likeIv = ViewBindings.findChildViewById(rootView, id);
      if (likeIv == null) {
        break missingId;
      }

      id = R.id.like_tv;
      TextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.star_fl;
      FrameLayout starFl = ViewBindings.findChildViewById(rootView, id);
      if (starFl == null) {
        break missingId;
      }

      id = R.id.star_iv;
      ImageView starIv = ViewBindings.findChildViewById(rootView, id);
      if (starIv == null) {
        break missingId;
      }

      id = R.id.star_tv;
      TextView starTv = ViewBindings.findChildViewById(rootView, id);
      if (starTv == null) {
        break missingId;
      }

      // Runs only after all nine children are found. The cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new BottomMenuWidgetLayoutBinding((LinearLayout) rootView, commentFl, commentIv,
          commentTv, likeFl, likeIv, likeTv, starFl, starIv, starTv);
    }
    // getResourceName gives the full resource name of the failed id for the message, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
