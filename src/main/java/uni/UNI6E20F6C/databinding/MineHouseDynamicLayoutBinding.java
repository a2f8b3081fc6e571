/*
 * Binds mine_house_dynamic_layout, a text-only dynamic entry holding content, go-look button,
 * time, type-label and worker text views. Both inflate methods inflate the layout and call bind.
 * bind checks the five IDs in order and constructs the binding only if all of them are found.
 * Otherwise it stops at the first absent ID and throws a NullPointerException carrying that ID's
 * resource name.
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

public final class MineHouseDynamicLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView goLookBtn;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView typeLabelTv;

  @NonNull
  public final TextView workerTv;

  private MineHouseDynamicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView goLookBtn, @NonNull TextView timeTv,
      @NonNull TextView typeLabelTv, @NonNull TextView workerTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.goLookBtn = goLookBtn;
    this.timeTv = timeTv;
    this.typeLabelTv = typeLabelTv;
    this.workerTv = workerTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineHouseDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineHouseDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is passed with attach set to false, so the root gets layout params fitted to the
    // parent and is added only by the explicit addView below.
    View root = inflater.inflate(R.layout.mine_house_dynamic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callers with an already inflated root can call this directly; it gives the same result and
   * failure as inflating, and it never adds the root to any parent.
   */
  @NonNull
  public static MineHouseDynamicLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run contentTv, goLookBtn, timeTv, typeLabelTv, workerTv; if both timeTv and
      // workerTv were missing, the error would name timeTv because it is reached first.
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.goLookBtn;
      TextView goLookBtn = ViewBindings.findChildViewById(rootView, id);
      if (goLookBtn == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.typeLabelTv;
      TextView typeLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (typeLabelTv == null) {
        break missingId;
      }

      id = R.id.workerTv;
      TextView workerTv = ViewBindings.findChildViewById(rootView, id);
      if (workerTv == null) {
        break missingId;
      }

      // The root must also be a ConstraintLayout for this cast to succeed.
      return new MineHouseDynamicLayoutBinding((ConstraintLayout) rootView, contentTv, goLookBtn,
          timeTv, typeLabelTv, workerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
