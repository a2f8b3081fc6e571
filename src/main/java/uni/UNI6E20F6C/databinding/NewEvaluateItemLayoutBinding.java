/*
 * Wraps new_evaluate_item_layout, exposing its NonConsumingRecyclerView, its title text view, and
 * the root under a second name, rootCsl. inflate builds the tree, and bind checks the two children
 * in order. Only those two lookups can make bind throw, because rootCsl is taken from the root
 * without a search.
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
import uni.UNI6E20F6C.widget.NonConsumingRecyclerView;

public final class NewEvaluateItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NonConsumingRecyclerView evaluateRlv;

  @NonNull
  public final TextView evaluateTitle;

  @NonNull
  public final ConstraintLayout rootCsl;

  private NewEvaluateItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NonConsumingRecyclerView evaluateRlv, @NonNull TextView evaluateTitle,
      @NonNull ConstraintLayout rootCsl) {
    this.rootView = rootView;
    this.evaluateRlv = evaluateRlv;
    this.evaluateTitle = evaluateTitle;
    this.rootCsl = rootCsl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewEvaluateItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewEvaluateItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that bind always receives the inflated root, which it then reuses
    // as rootCsl.
    View root = inflater.inflate(R.layout.new_evaluate_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewEvaluateItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.evaluateRlv;
      // The list is checked first, so a layout missing both children reports evaluateRlv.
      NonConsumingRecyclerView evaluateRlv = ViewBindings.findChildViewById(rootView, id);
      if (evaluateRlv == null) {
        break missingId;
      }

      id = R.id.evaluateTitle;
      TextView evaluateTitle = ViewBindings.findChildViewById(rootView, id);
      if (evaluateTitle == null) {
        break missingId;
      }

      // The root view itself carries the rootCsl id
      ConstraintLayout rootCsl = (ConstraintLayout) rootView;

      // findChildViewById searches only below the view it is given and could never return the
      // root, so rootCsl is taken directly. As a result, rootView and rootCsl refer to the same
      // object, and getRoot() and the rootCsl field are interchangeable.
      return new NewEvaluateItemLayoutBinding((ConstraintLayout) rootView, evaluateRlv,
          evaluateTitle, rootCsl);
    }
    // Only the evaluateRlv or evaluateTitle ids can appear in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
