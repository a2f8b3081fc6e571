/*
 * Binds the designer_list_item_layout resource. The inflate overloads produce the view tree, and
 * bind finds six children by id: an ImageView, four TextViews and a LinearLayout. bind then builds
 * the binding around the ConstraintLayout root. Any absent child makes bind throw a
 * NullPointerException naming that child's resource, so no binding is returned with a null field.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class DesignerListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView designerAvatar;

  @NonNull
  public final TextView designerIsPro;

  @NonNull
  public final TextView designerName;

  @NonNull
  public final TextView designerTag;

  @NonNull
  public final TextView followUser;

  @NonNull
  public final LinearLayout infoLl;

  /**
   * Only bind calls this, and only after every lookup succeeded.
   */
  private DesignerListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView designerAvatar, @NonNull TextView designerIsPro,
      @NonNull TextView designerName, @NonNull TextView designerTag, @NonNull TextView followUser,
      @NonNull LinearLayout infoLl) {
    this.rootView = rootView;
    this.designerAvatar = designerAvatar;
    this.designerIsPro = designerIsPro;
    this.designerName = designerName;
    this.designerTag = designerTag;
    this.followUser = followUser;
    this.infoLl = infoLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignerListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching gives a root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignerListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false during inflation. Attaching happens afterwards through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.designer_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignerListItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // Lookups go from designer_avatar to infoLl. If designer_tag is the first absent one,
    // designer_avatar, designer_is_pro and designer_name were found and id holds R.id.designer_tag
    // on exit.
    missingId: {
      id = R.id.designer_avatar;
      ImageView designerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (designerAvatar == null) {
        break missingId;
      }

      id = R.id.designer_is_pro;
      TextView designerIsPro = ViewBindings.findChildViewById(rootView, id);
      if (designerIsPro == null) {
        break missingId;
      }

      id = R.id.designer_name;
      TextView designerName = ViewBindings.findChildViewById(rootView, id);
      if (designerName == null) {
        break missingId;
      }

      id = R.id.designer_tag;
      TextView designerTag = ViewBindings.findChildViewById(rootView, id);
      if (designerTag == null) {
        break missingId;
      }

      id = R.id.follow_user;
      TextView followUser = ViewBindings.findChildViewById(rootView, id);
      if (followUser == null) {
        break missingId;
      }

      id = R.id.infoLl;
      LinearLayout infoLl = ViewBindings.findChildViewById(rootView, id);
      if (infoLl == null) {
        break missingId;
      }

      // This cast fails with ClassCastException when the root is not a ConstraintLayout.
      return new DesignerListItemLayoutBinding((ConstraintLayout) rootView, designerAvatar,
          designerIsPro, designerName, designerTag, followUser, infoLl);
    }
    // The full resource name of the failing id is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
