/*
 * Binds the family_list_item_layout, a ConstraintLayout row. The row holds a LinearLayout, a plain
 * View, five TextViews, an ImageView and a nested RecyclerView. Both inflate overloads build the
 * row and pass it to bind. bind resolves the nine children in a fixed order and either returns
 * them together or throws naming the first absent one. The fields are final, so a binding always
 * refers to the views of the single row it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class FamilyListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * This field is typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView lookVerifyCodeBtn;

  @NonNull
  public final TextView moreBtn;

  /**
   * Only the RecyclerView itself is bound here; its adapter and layout manager are not set.
   */
  @NonNull
  public final RecyclerView permissionRlv;

  @NonNull
  public final ImageView phoneBtn;

  @NonNull
  public final TextView setPermissionBtn;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView userName;

  private FamilyListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull View line, @NonNull TextView lookVerifyCodeBtn,
      @NonNull TextView moreBtn, @NonNull RecyclerView permissionRlv,
      @NonNull ImageView phoneBtn, @NonNull TextView setPermissionBtn, @NonNull TextView statusTv,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.line = line;
    this.lookVerifyCodeBtn = lookVerifyCodeBtn;
    this.moreBtn = moreBtn;
    this.permissionRlv = permissionRlv;
    this.phoneBtn = phoneBtn;
    this.setPermissionBtn = setPermissionBtn;
    this.statusTv = statusTv;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without receiving the row; the row is attached only when the
    // flag asks for it.
    View root = inflater.inflate(R.layout.family_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so on any break id names the view that failed. For
    // example, with only statusTv absent, seven lookups succeed and the message names
    // R.id.statusTv.
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lookVerifyCodeBtn;
      // The result type comes from generic inference, so a view of the wrong class throws
      // ClassCastException at this assignment rather than returning null.
      TextView lookVerifyCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (lookVerifyCodeBtn == null) {
        break missingId;
      }

      id = R.id.moreBtn;
      TextView moreBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreBtn == null) {
        break missingId;
      }

      id = R.id.permissionRlv;
      RecyclerView permissionRlv = ViewBindings.findChildViewById(rootView, id);
      if (permissionRlv == null) {
        break missingId;
      }

      id = R.id.phoneBtn;
      ImageView phoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (phoneBtn == null) {
        break missingId;
      }

      id = R.id.setPermissionBtn;
      TextView setPermissionBtn = ViewBindings.findChildViewById(rootView, id);
      if (setPermissionBtn == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // All nine lookups have passed; the cast still needs the row's root to be a
      // ConstraintLayout.
      return new FamilyListItemLayoutBinding((ConstraintLayout) rootView, bottomLayout, line,
          lookVerifyCodeBtn, moreBtn, permissionRlv, phoneBtn, setPermissionBtn, statusTv,
          userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
