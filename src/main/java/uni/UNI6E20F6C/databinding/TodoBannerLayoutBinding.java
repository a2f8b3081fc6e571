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

public final class TodoBannerLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this view, and every lookup in bind searches beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView todoBtn;

  @NonNull
  public final ImageView todoIcon;

  @NonNull
  public final TextView todoTv;

  private TodoBannerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView todoBtn,
      @NonNull ImageView todoIcon, @NonNull TextView todoTv) {
    this.rootView = rootView;
    this.todoBtn = todoBtn;
    this.todoIcon = todoIcon;
    this.todoTv = todoTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_* attributes get no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams. addView does the attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.todo_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoBannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.todoBtn;
      TextView todoBtn = ViewBindings.findChildViewById(rootView, id);
      if (todoBtn == null) {
        break missingId;
      }

      id = R.id.todoIcon;
      ImageView todoIcon = ViewBindings.findChildViewById(rootView, id);
      if (todoIcon == null) {
        break missingId;
      }

      id = R.id.todoTv;
      TextView todoTv = ViewBindings.findChildViewById(rootView, id);
      if (todoTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new TodoBannerLayoutBinding((RelativeLayout) rootView, todoBtn, todoIcon, todoTv);
    }
    // id still holds the failed lookup, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
