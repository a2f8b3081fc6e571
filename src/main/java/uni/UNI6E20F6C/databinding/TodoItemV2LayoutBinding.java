package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class TodoItemV2LayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout rather than
   * View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * TODO 处理按钮
   */
  @NonNull
  public final TextView handleBtn;

  /**
   * TODO 提示图标
   */
  @NonNull
  public final ImageView tipIcon;

  /**
   * TODO 作品名称
   */
  @NonNull
  public final TextView workNameTv;

  private TodoItemV2LayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView handleBtn,
      @NonNull ImageView tipIcon, @NonNull TextView workNameTv) {
    this.rootView = rootView;
    this.handleBtn = handleBtn;
    this.tipIcon = tipIcon;
    this.workNameTv = workNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoItemV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoItemV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater so the root's layout attributes resolve against it,
    // while the root itself is not yet attached.
    View root = inflater.inflate(R.layout.todo_item_v2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoItemV2LayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.handleBtn;
      // handleBtn is typed TextView, so the view at this ID may be any TextView subclass, such as
      // a Button.
      TextView handleBtn = ViewBindings.findChildViewById(rootView, id);
      if (handleBtn == null) {
        break missingId;
      }

      id = R.id.tipIcon;
      ImageView tipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipIcon == null) {
        break missingId;
      }

      id = R.id.workNameTv;
      TextView workNameTv = ViewBindings.findChildViewById(rootView, id);
      if (workNameTv == null) {
        break missingId;
      }

      // Reached only when all three views were found, so every public field of the binding is
      // non-null.
      return new TodoItemV2LayoutBinding((RelativeLayout) rootView, handleBtn, tipIcon, workNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
