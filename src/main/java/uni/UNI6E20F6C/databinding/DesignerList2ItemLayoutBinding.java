/*
 * Binds the designer_list_2_item_layout resource, whose root is a MyHorizontalScrollView. bind
 * uses that root view directly as horizontalScrollView and looks up seven descendants, two of
 * which are ChildRecyclerView lists. getRoot and the horizontalScrollView field therefore return
 * the same object. Inflation, lookup order and the missing-view exception follow the same path as
 * the other bindings in this package.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.ui.designer.ChildRecyclerView;
import uni.UNI6E20F6C.widget.MyHorizontalScrollView;

public final class DesignerList2ItemLayoutBinding implements ViewBinding {
  @NonNull
  private final MyHorizontalScrollView rootView;

  /**
   * Same object as rootView. bind sets it by casting the root, not by an id lookup.
   */
  @NonNull
  public final MyHorizontalScrollView horizontalScrollView;

  @NonNull
  public final LinearLayout lookMoreLl;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final ChildRecyclerView userImgRlv;

  @NonNull
  public final RelativeLayout userInfoRl;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userRecommend;

  @NonNull
  public final ChildRecyclerView userTagRlv;

  /**
   * Called only by bind, which passes the root twice: once as rootView and once as
   * horizontalScrollView.
   */
  private DesignerList2ItemLayoutBinding(@NonNull MyHorizontalScrollView rootView,
      @NonNull MyHorizontalScrollView horizontalScrollView, @NonNull LinearLayout lookMoreLl,
      @NonNull ImageView userAvatar, @NonNull ChildRecyclerView userImgRlv,
      @NonNull RelativeLayout userInfoRl, @NonNull TextView userName,
      @NonNull TextView userRecommend, @NonNull ChildRecyclerView userTagRlv) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.lookMoreLl = lookMoreLl;
    this.userAvatar = userAvatar;
    this.userImgRlv = userImgRlv;
    this.userInfoRl = userInfoRl;
    this.userName = userName;
    this.userRecommend = userRecommend;
    this.userTagRlv = userTagRlv;
  }

  @Override
  @NonNull
  public MyHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignerList2ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignerList2ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets this layout's own root. A true attachToParent then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.designer_list_2_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignerList2ItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // id is not assigned before the root cast. A root of the wrong class therefore throws
    // ClassCastException and never reaches the missing-view message.
    missingId: {
      // The root itself fills this field with no lookup and no null check.
      MyHorizontalScrollView horizontalScrollView = (MyHorizontalScrollView) rootView;

      // The seven child lookups run from lookMoreLl to userTagRlv. For example, with userImgRlv
      // absent, id is R.id.userImgRlv when the block exits.
      id = R.id.lookMoreLl;
      LinearLayout lookMoreLl = ViewBindings.findChildViewById(rootView, id);
      if (lookMoreLl == null) {
        break missingId;
      }

      id = R.id.userAvatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.userImgRlv;
      ChildRecyclerView userImgRlv = ViewBindings.findChildViewById(rootView, id);
      if (userImgRlv == null) {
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
      ChildRecyclerView userTagRlv = ViewBindings.findChildViewById(rootView, id);
      if (userTagRlv == null) {
        break missingId;
      }

      // rootView and horizontalScrollView receive the same instance here.
      return new DesignerList2ItemLayoutBinding((MyHorizontalScrollView) rootView,
          horizontalScrollView, lookMoreLl, userAvatar, userImgRlv, userInfoRl, userName,
          userRecommend, userTagRlv);
    }
    // Resolves the last looked-up id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
