/*
 * Binds the two children of new_evaluate_rlv_item_layout, an icon and a text view, to fields under
 * a ConstraintLayout root. The inflate overloads build the tree, and bind resolves the icon and
 * then the text, throwing with the id of the first one it cannot find.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class NewEvaluateRlvItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView evaluateIcon;

  @NonNull
  public final TextView evaluateText;

  private NewEvaluateRlvItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView evaluateIcon, @NonNull TextView evaluateText) {
    this.rootView = rootView;
    this.evaluateIcon = evaluateIcon;
    this.evaluateText = evaluateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewEvaluateRlvItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewEvaluateRlvItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; the view is added below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.new_evaluate_rlv_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewEvaluateRlvItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both lookups must succeed before a binding exists; a layout that has the text but no icon
      // fails here without checking the text.
      id = R.id.evaluateIcon;
      ImageView evaluateIcon = ViewBindings.findChildViewById(rootView, id);
      if (evaluateIcon == null) {
        break missingId;
      }

      id = R.id.evaluateText;
      TextView evaluateText = ViewBindings.findChildViewById(rootView, id);
      if (evaluateText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new NewEvaluateRlvItemLayoutBinding((ConstraintLayout) rootView, evaluateIcon,
          evaluateText);
    }
    // Turns the numeric id into its package:type/entry name, so the message names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
