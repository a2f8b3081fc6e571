/*
 * Binds the text-disorder list widget layout. inflate builds the tree from
 * text_disorder_list_widget_layout, and bind finds its single NonConsumingRecyclerView by ID under
 * a FrameLayout root. With only one lookup, the exception path can only ever name the rlv ID.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.NonConsumingRecyclerView;

/**
 * Instances come only from the static inflate and bind methods, since the constructor is private.
 */
public final class TextDisorderListWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * 文字乱序控件
   */
  @NonNull
  public final NonConsumingRecyclerView rlv;

  private TextDisorderListWidgetLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull NonConsumingRecyclerView rlv) {
    this.rootView = rootView;
    this.rlv = rlv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextDisorderListWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextDisorderListWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_disorder_list_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextDisorderListWidgetLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rlv;
      // The view's type is fixed by this assignment. A view of another class at this ID fails here
      // with ClassCastException rather than yielding null.
      NonConsumingRecyclerView rlv = ViewBindings.findChildViewById(rootView, id);
      if (rlv == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the layout's root is any
      // other type.
      return new TextDisorderListWidgetLayoutBinding((FrameLayout) rootView, rlv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
