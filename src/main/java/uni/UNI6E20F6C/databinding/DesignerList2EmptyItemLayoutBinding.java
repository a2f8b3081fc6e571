/*
 * Binds the designer_list_2_empty_item_layout resource. The inflate overloads create the view tree
 * and hand its root to bind, which resolves five children by id and passes them, with the
 * ConstraintLayout root, to the private constructor. A binding exists only when every child is
 * present; otherwise bind throws, naming the first id it could not find.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class DesignerList2EmptyItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final RelativeLayout userInfoRl;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userRecommend;

  @NonNull
  public final RecyclerView userTagRlv;

  /**
   * Reached only from bind, after all five lookups have returned non-null views.
   */
  private DesignerList2EmptyItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView userAvatar, @NonNull RelativeLayout userInfoRl,
      @NonNull TextView userName, @NonNull TextView userRecommend,
      @NonNull RecyclerView userTagRlv) {
    this.rootView = rootView;
    this.userAvatar = userAvatar;
    this.userInfoRl = userInfoRl;
    this.userName = userName;
    this.userRecommend = userRecommend;
    this.userTagRlv = userTagRlv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignerList2EmptyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignerList2EmptyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the optional addView after it means attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.designer_list_2_empty_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignerList2EmptyItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // Children are checked from userAvatar to userTagRlv. If only userTagRlv is absent, the four
    // earlier lookups succeed and id ends as R.id.userTagRlv.
    missingId: {
      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userInfoRl;
      RelativeLayout userInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRl == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userRecommend;
      TextView userRecommend = ViewBindings.findChildViewById(rootView, id);
      if (userRecommend == null) {
        break missingId;
      }

      id = R.id.userTagRlv;
      RecyclerView userTagRlv = ViewBindings.findChildViewById(rootView, id);
      if (userTagRlv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException rather than
      // the missing-view exception.
      return new DesignerList2EmptyItemLayoutBinding((ConstraintLayout) rootView, userAvatar,
          userInfoRl, userName, userRecommend, userTagRlv);
    }
    // The resource name of the last assigned id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
