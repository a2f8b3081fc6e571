/*
 * Binds the text indicator item layout. inflate builds the tree from string_indicator_item_layout,
 * and bind locates the indicator line and text by ID under a ConstraintLayout root. The line is
 * held as a plain View, so any view type at that ID is accepted.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

/**
 * 纯文字指示器item，显示文本+指示线
 */
public final class StringIndicatorItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 指示线
   */
  @NonNull
  public final View indicatorLine;

  /**
   * 指示器文本
   */
  @NonNull
  public final TextView indicatorText;

  private StringIndicatorItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View indicatorLine, @NonNull TextView indicatorText) {
    this.rootView = rootView;
    this.indicatorLine = indicatorLine;
    this.indicatorText = indicatorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StringIndicatorItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StringIndicatorItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.string_indicator_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StringIndicatorItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicatorLine;
      // findChildViewById returns null when the root is not a ViewGroup or when no child or
      // descendant has this ID. The root's own ID is never matched.
      View indicatorLine = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLine == null) {
        break missingId;
      }

      id = R.id.indicatorText;
      TextView indicatorText = ViewBindings.findChildViewById(rootView, id);
      if (indicatorText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type makes this cast throw
      // ClassCastException, even though both children were found.
      return new StringIndicatorItemLayoutBinding((ConstraintLayout) rootView, indicatorLine,
          indicatorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
