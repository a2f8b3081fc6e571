/*
 * Binds the designer_rank_item_layout resource. bind resolves four children (rankingBg,
 * userAvatar, userName and userTag) and stores them with the ConstraintLayout root. Inflation
 * always goes through bind, so a binding never holds a null view.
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

import uni.UNI6E20F6C.R;

public final class DesignerRankItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rankingBg;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userTag;

  /**
   * Private; bind calls it after every lookup succeeds.
   */
  private DesignerRankItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rankingBg, @NonNull ImageView userAvatar, @NonNull TextView userName,
      @NonNull TextView userTag) {
    this.rootView = rootView;
    this.rankingBg = rankingBg;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userTag = userTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignerRankItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignerRankItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached. addView follows only when attachToParent is true, and then parent must
    // be non-null.
    View root = inflater.inflate(R.layout.designer_rank_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignerRankItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // Checks run from rankingBg to userTag. If userAvatar is missing, id equals R.id.userAvatar on
    // exit, and userName and userTag are never searched.
    missingId: {
      id = R.id.rankingBg;
      TextView rankingBg = ViewBindings.findChildViewById(rootView, id);
      if (rankingBg == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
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

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new DesignerRankItemLayoutBinding((ConstraintLayout) rootView, rankingBg, userAvatar,
          userName, userTag);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
