/*
 * Binds the views of the construction_process_item_layout resource. Both inflate methods build the
 * view tree and hand its root to bind, which looks up nine child views by ID and wraps them, with
 * the root, in an immutable holder. Because bind is the one place where lookups happen, callers
 * that already hold an inflated view get the same checks as the inflate paths. A holder is built
 * only when every required child was found; otherwise bind throws before construction.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ConstructionProcessItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final ImageView processImage1;

  @NonNull
  public final ImageView processImage2;

  @NonNull
  public final LinearLayout processImageRoot;

  @NonNull
  public final View processPoint;

  @NonNull
  public final TextView processTitle;

  @NonNull
  public final FrameLayout stanceView;

  @NonNull
  public final View topLine;

  /**
   * Private, so instances come only from bind, which ensures every argument was found in the tree
   * under rootView.
   */
  private ConstructionProcessItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView numTv, @NonNull ImageView processImage1,
      @NonNull ImageView processImage2, @NonNull LinearLayout processImageRoot,
      @NonNull View processPoint, @NonNull TextView processTitle,
      @NonNull FrameLayout stanceView, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.numTv = numTv;
    this.processImage1 = processImage1;
    this.processImage2 = processImage2;
    this.processImageRoot = processImageRoot;
    this.processPoint = processPoint;
    this.processTitle = processTitle;
    this.stanceView = stanceView;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstructionProcessItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstructionProcessItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView separately keeps the returned view as the inflated root;
    // with true, inflate would return the parent and bind would search the wrong view. The parent
    // still supplies layout params, and it must be non-null when attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.construction_process_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstructionProcessItemLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    // Lookups run in field order, so when several views are absent only the earliest is reported:
    // if numTv and topLine are both missing, the exception names numTv.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.numTv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.processImage1;
      ImageView processImage1 = ViewBindings.findChildViewById(rootView, id);
      if (processImage1 == null) {
        break missingId;
      }

      id = R.id.processImage2;
      ImageView processImage2 = ViewBindings.findChildViewById(rootView, id);
      if (processImage2 == null) {
        break missingId;
      }

      id = R.id.processImageRoot;
      LinearLayout processImageRoot = ViewBindings.findChildViewById(rootView, id);
      if (processImageRoot == null) {
        break missingId;
      }

      id = R.id.processPoint;
      View processPoint = ViewBindings.findChildViewById(rootView, id);
      if (processPoint == null) {
        break missingId;
      }

      id = R.id.processTitle;
      TextView processTitle = ViewBindings.findChildViewById(rootView, id);
      if (processTitle == null) {
        break missingId;
      }

      id = R.id.stanceView;
      FrameLayout stanceView = ViewBindings.findChildViewById(rootView, id);
      if (stanceView == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when all children exist.
      return new ConstructionProcessItemLayoutBinding((ConstraintLayout) rootView, bottomLine,
          numTv, processImage1, processImage2, processImageRoot, processPoint, processTitle,
          stanceView, topLine);
    }
    // getResourceName turns the int ID left by the failed lookup into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
