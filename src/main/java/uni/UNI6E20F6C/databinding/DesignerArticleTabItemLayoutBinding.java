/*
 * Binds designer_article_tab_item_layout, whose root is a TextView and the only bound view. bind
 * casts the root and stores it twice, as rootView and tabText, so both refer to one object.
 * Nothing is looked up by id, so bind fails only on a null root or on a root that is not a
 * TextView.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uni.UNI6E20F6C.R;

public final class DesignerArticleTabItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tabText;

  private DesignerArticleTabItemLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignerArticleTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesignerArticleTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.designer_article_tab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesignerArticleTabItemLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tabText and getRoot() are the same view, so a change made through either one shows in both.
    TextView tabText = (TextView) rootView;

    return new DesignerArticleTabItemLayoutBinding((TextView) rootView, tabText);
  }
}
