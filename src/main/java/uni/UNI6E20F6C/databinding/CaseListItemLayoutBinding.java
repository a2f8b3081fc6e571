/*
 * Gives typed access to the case_list_item_layout view tree. Its root is itself an
 * ArticleCaseWidget2, so rootView and caseWidget end up as the same object. Both inflate overloads
 * inflate without attaching, add the view to the parent only when asked, and pass it to bind,
 * which casts it and builds the binding.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.ArticleCaseWidget2;

public final class CaseListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final uni.UNI6E20F6C.widget.ArticleCaseWidget2 rootView;

  /**
   * This is the root itself, not a child of rootView, because bind does no child lookup for this
   * layout.
   */
  @NonNull
  public final uni.UNI6E20F6C.widget.ArticleCaseWidget2 caseWidget;

  private CaseListItemLayoutBinding(@NonNull uni.UNI6E20F6C.widget.ArticleCaseWidget2 rootView,
      @NonNull uni.UNI6E20F6C.widget.ArticleCaseWidget2 caseWidget) {
    this.rootView = rootView;
    this.caseWidget = caseWidget;
  }

  @Override
  @NonNull
  public uni.UNI6E20F6C.widget.ArticleCaseWidget2 getRoot() {
    return rootView;
  }

  @NonNull
  public static CaseListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaseListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated view rather than the parent, which is what
    // bind needs; attaching happens separately just below.
    View root = inflater.inflate(R.layout.case_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaseListItemLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view handed in is not an ArticleCaseWidget2.
    uni.UNI6E20F6C.widget.ArticleCaseWidget2 caseWidget = (uni.UNI6E20F6C.widget.ArticleCaseWidget2) rootView;

    return new CaseListItemLayoutBinding((uni.UNI6E20F6C.widget.ArticleCaseWidget2) rootView,
        caseWidget);
  }
}
