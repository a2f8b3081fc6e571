/*
 * Binds the recommend tag item layout, whose root is itself a TextView, so no child lookup is
 * needed. Inflate creates the view and bind casts it, using the same object as both the root and
 * the tag text field.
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

/**
 * View binding for {@code layout/recommend_tag_item_layout.xml}.
 */
public final class RecommendTagItemLayoutBinding implements ViewBinding {
  /**
   * Same object as tagText, since both come from the one rootView passed to bind.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tagText;

  private RecommendTagItemLayoutBinding(@NonNull TextView rootView, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendTagItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendTagItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the TextView root is returned; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.recommend_tag_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendTagItemLayoutBinding bind(@NonNull View rootView) {
    // With no child ids to resolve, the only checks are this explicit null test and the TextView
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is the tag text itself.
    TextView tagText = (TextView) rootView;

    // Throws ClassCastException if the root is not a TextView.
    return new RecommendTagItemLayoutBinding((TextView) rootView, tagText);
  }
}
