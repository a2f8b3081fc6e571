/*
 * Inflates or wraps construction_process_detail_item_layout and exposes seven required children as
 * public fields beside a ConstraintLayout root. They are the TextViews numTv and processTitle, the
 * NonConsumingRecyclerView processImageRlv, the FrameLayout stanceView, and three views typed only
 * as View. bind resolves them by id in field order and builds the binding only if all are present;
 * otherwise it throws with the first absent id's name. Both inflate overloads end in bind.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.NonConsumingRecyclerView;

public final class ConstructionProcessDetailItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class under this id is accepted. The same holds for
   * processPoint and topLine.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView numTv;

  /**
   * bind casts the found view to this widget class on assignment. Another class under
   * processImageRlv therefore throws ClassCastException.
   */
  @NonNull
  public final NonConsumingRecyclerView processImageRlv;

  @NonNull
  public final View processPoint;

  @NonNull
  public final TextView processTitle;

  @NonNull
  public final FrameLayout stanceView;

  @NonNull
  public final View topLine;

  private ConstructionProcessDetailItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull TextView numTv,
      @NonNull NonConsumingRecyclerView processImageRlv, @NonNull View processPoint,
      @NonNull TextView processTitle, @NonNull FrameLayout stanceView, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.numTv = numTv;
    this.processImageRlv = processImageRlv;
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
  public static ConstructionProcessDetailItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstructionProcessDetailItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams without attaching, so the inflater returns this layout's
    // root for bind to cast.
    View root = inflater.inflate(R.layout.construction_process_detail_item_layout, parent, false);
    // attachToParent true needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstructionProcessDetailItemLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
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

      id = R.id.processImageRlv;
      NonConsumingRecyclerView processImageRlv = ViewBindings.findChildViewById(rootView, id);
      if (processImageRlv == null) {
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

      // All seven lookups passed. rootView must be a ConstraintLayout or the cast throws.
      return new ConstructionProcessDetailItemLayoutBinding((ConstraintLayout) rootView, bottomLine,
          numTv, processImageRlv, processPoint, processTitle, stanceView, topLine);
    }
    // Example: if bottomLine and numTv exist but processImageRlv does not, id is
    // R.id.processImageRlv and the exception names it. The four later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
