/*
 * Binds home_question_item_layout, whose whole tree is a single TextView, and exposes it as both
 * root and questionItem. bind has no child lookups, so it fails only on a null view or a view that
 * is not a TextView.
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

public final class HomeQuestionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView questionItem;

  private HomeQuestionItemLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView questionItem) {
    this.rootView = rootView;
    this.questionItem = questionItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeQuestionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeQuestionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The addView below does that when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.home_question_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeQuestionItemLayoutBinding bind(@NonNull View rootView) {
    // Without any ids to look up, this explicit check is the only null guard bind has.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any root that is not a TextView. No id is checked, so
    // any TextView is accepted.
    TextView root = (TextView) rootView;

    return new HomeQuestionItemLayoutBinding((TextView) rootView, root);
  }
}
