/*
 * Binds the views of the single_page_designer_list_item_layout resource, whose root is a
 * ShadowLayout, to final fields. The inflate overloads create the layout and optionally add it to
 * a parent, then pass the root to bind. bind checks the four required child ids in order and
 * builds the instance, or throws a NullPointerException naming the first missing id.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.ui.designer.ChildRecyclerView;

public final class SinglePageDesignerListItemLayoutBinding implements ViewBinding {
  /**
   * The root, typed as the ShadowLayout from the com.lihang library; bind casts to it, so another
   * root class fails with a ClassCastException.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView designerAvatar;

  @NonNull
  public final ImageView designerBg;

  @NonNull
  public final TextView designerNickName;

  /**
   * Typed as the project's ChildRecyclerView; a plain RecyclerView under this id would fail on the
   * assignment in bind.
   */
  @NonNull
  public final ChildRecyclerView designerTagRlv;

  private SinglePageDesignerListItemLayoutBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView designerAvatar, @NonNull ImageView designerBg,
      @NonNull TextView designerNickName, @NonNull ChildRecyclerView designerTagRlv) {
    this.rootView = rootView;
    this.designerAvatar = designerAvatar;
    this.designerBg = designerBg;
    this.designerNickName = designerNickName;
    this.designerTagRlv = designerTagRlv;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SinglePageDesignerListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglePageDesignerListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, while attachToParent stays false so that the returned view
    // is the item root that bind expects.
    View root = inflater.inflate(R.layout.single_page_designer_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinglePageDesignerListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id first, so a break leaves id pointing at the view that was not
      // found.
      id = R.id.designerAvatar;
      ImageView designerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (designerAvatar == null) {
        break missingId;
      }

      id = R.id.designerBg;
      ImageView designerBg = ViewBindings.findChildViewById(rootView, id);
      if (designerBg == null) {
        break missingId;
      }

      id = R.id.designerNickName;
      TextView designerNickName = ViewBindings.findChildViewById(rootView, id);
      if (designerNickName == null) {
        break missingId;
      }

      id = R.id.designerTagRlv;
      // Example: if designerTagRlv is missing, the three earlier lookups pass, and the exception
      // names designerTagRlv.
      ChildRecyclerView designerTagRlv = ViewBindings.findChildViewById(rootView, id);
      if (designerTagRlv == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views.
      return new SinglePageDesignerListItemLayoutBinding((ShadowLayout) rootView, designerAvatar,
          designerBg, designerNickName, designerTagRlv);
    }
    // getResourceName gives the package:id/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
