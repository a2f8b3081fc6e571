/*
 * Binds the fragment_question_layout tree: a ConstraintLayout root holding five TextViews and
 * three LinearLayouts, each held as a public final field. Both inflate overloads funnel into bind,
 * which finds the eight views by id in a fixed order and throws on the first one missing, naming
 * it. Only a fully found set reaches the private constructor, so every field of a returned binding
 * refers to a view inside the same tree as getRoot. The root and the LinearLayout named widgetRoot
 * are separate views: getRoot returns the ConstraintLayout, not widgetRoot.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class FragmentQuestionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currentNum;

  @NonNull
  public final TextView maxNum;

  @NonNull
  public final TextView moreTip;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final LinearLayout numLl;

  @NonNull
  public final TextView questionName;

  @NonNull
  public final LinearLayout questionNameLl;

  /**
   * A LinearLayout child found by the id widgetRoot; it is not the binding's root, which is the
   * ConstraintLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout widgetRoot;

  /**
   * The argument order must match bind's call; five parameters are TextViews and three are
   * LinearLayouts, so a swap within either group would compile and silently misassign views.
   */
  private FragmentQuestionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currentNum, @NonNull TextView maxNum, @NonNull TextView moreTip,
      @NonNull TextView nextTv, @NonNull LinearLayout numLl, @NonNull TextView questionName,
      @NonNull LinearLayout questionNameLl, @NonNull LinearLayout widgetRoot) {
    this.rootView = rootView;
    this.currentNum = currentNum;
    this.maxNum = maxNum;
    this.moreTip = moreTip;
    this.nextTv = nextTv;
    this.numLl = numLl;
    this.questionName = questionName;
    this.questionNameLl = questionNameLl;
    this.widgetRoot = widgetRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no LayoutParams
    // from its XML yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own root, so bind
    // receives the ConstraintLayout rather than the parent.
    View root = inflater.inflate(R.layout.fragment_question_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups go currentNum, maxNum, moreTip, nextTv, numLl, questionName, questionNameLl,
      // widgetRoot; if both maxNum and widgetRoot are missing, only maxNum is reported.
      id = R.id.currentNum;
      TextView currentNum = ViewBindings.findChildViewById(rootView, id);
      if (currentNum == null) {
        break missingId;
      }

      id = R.id.maxNum;
      TextView maxNum = ViewBindings.findChildViewById(rootView, id);
      if (maxNum == null) {
        break missingId;
      }

      id = R.id.moreTip;
      TextView moreTip = ViewBindings.findChildViewById(rootView, id);
      if (moreTip == null) {
        break missingId;
      }

      id = R.id.nextTv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.numLl;
      // Requires a LinearLayout with this id; a view of another class causes ClassCastException on
      // assignment rather than a jump to the error path.
      LinearLayout numLl = ViewBindings.findChildViewById(rootView, id);
      if (numLl == null) {
        break missingId;
      }

      id = R.id.questionName;
      TextView questionName = ViewBindings.findChildViewById(rootView, id);
      if (questionName == null) {
        break missingId;
      }

      id = R.id.questionNameLl;
      LinearLayout questionNameLl = ViewBindings.findChildViewById(rootView, id);
      if (questionNameLl == null) {
        break missingId;
      }

      id = R.id.widgetRoot;
      LinearLayout widgetRoot = ViewBindings.findChildViewById(rootView, id);
      if (widgetRoot == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast fails with ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new FragmentQuestionLayoutBinding((ConstraintLayout) rootView, currentNum, maxNum,
          moreTip, nextTv, numLl, questionName, questionNameLl, widgetRoot);
    }
    // Because id is set before each lookup, it holds the id that was not found when control leaves
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
