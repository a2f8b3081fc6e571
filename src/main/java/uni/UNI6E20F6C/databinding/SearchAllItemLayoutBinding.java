/*
 * Wraps search_all_item_layout, whose ConstraintLayout root has no child bound by id, so the
 * binding holds only the root.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import uni.UNI6E20F6C.R;

public final class SearchAllItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SearchAllItemLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchAllItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchAllItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent's layout parameters during inflation but is attached only on the next
    // step, when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.search_all_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAllItemLayoutBinding bind(@NonNull View rootView) {
    // With no child to look up, this explicit check is what rejects a null root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SearchAllItemLayoutBinding((ConstraintLayout) rootView);
  }
}
