/*
 * Exposes the inflated new_designer_rank_item_layout tree through six typed fields: three avatar
 * images, their FrameLayout, and two text views. inflate only builds and optionally attaches the
 * tree, while bind performs all lookups and builds the binding only when each one succeeds. A
 * layout that lacks any of these ids makes bind throw, so the binding can never hold a partial set
 * of views.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class NewDesignerRankItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar1;

  @NonNull
  public final ImageView avatar2;

  @NonNull
  public final ImageView avatar3;

  @NonNull
  public final FrameLayout avatarFl;

  @NonNull
  public final TextView rankDesc;

  @NonNull
  public final TextView rankTitle;

  private NewDesignerRankItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar1, @NonNull ImageView avatar2, @NonNull ImageView avatar3,
      @NonNull FrameLayout avatarFl, @NonNull TextView rankDesc, @NonNull TextView rankTitle) {
    this.rootView = rootView;
    this.avatar1 = avatar1;
    this.avatar2 = avatar2;
    this.avatar3 = avatar3;
    this.avatarFl = avatarFl;
    this.rankDesc = rankDesc;
    this.rankTitle = rankTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDesignerRankItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDesignerRankItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root correct layout parameters
    // while keeping the attach step under the caller's flag.
    View root = inflater.inflate(R.layout.new_designer_rank_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDesignerRankItemLayoutBinding bind(@NonNull View rootView) {
    // The lookups run in the constructor's parameter order, and an exception names only the first
    // missing view: a layout missing both avatar2 and rankDesc reports avatar2 alone.
    int id;
    missingId: {
      id = R.id.avatar1;
      ImageView avatar1 = ViewBindings.findChildViewById(rootView, id);
      if (avatar1 == null) {
        break missingId;
      }

      id = R.id.avatar2;
      ImageView avatar2 = ViewBindings.findChildViewById(rootView, id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.avatar3;
      ImageView avatar3 = ViewBindings.findChildViewById(rootView, id);
      if (avatar3 == null) {
        break missingId;
      }

      id = R.id.avatarFl;
      // findChildViewById searches the whole subtree below the root, so whether or not the avatar
      // images sit inside this FrameLayout does not affect any lookup.
      FrameLayout avatarFl = ViewBindings.findChildViewById(rootView, id);
      if (avatarFl == null) {
        break missingId;
      }

      id = R.id.rankDesc;
      TextView rankDesc = ViewBindings.findChildViewById(rootView, id);
      if (rankDesc == null) {
        break missingId;
      }

      id = R.id.rankTitle;
      TextView rankTitle = ViewBindings.findChildViewById(rootView, id);
      if (rankTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all six children were found.
      return new NewDesignerRankItemLayoutBinding((ConstraintLayout) rootView, avatar1, avatar2,
          avatar3, avatarFl, rankDesc, rankTitle);
    }
    // id holds the last lookup that was attempted, which is the failed one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
