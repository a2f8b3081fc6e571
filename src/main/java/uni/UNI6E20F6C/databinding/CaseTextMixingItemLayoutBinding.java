/*
 * Binds the three children of case_text_mixing_item_layout (the floor and space-name labels and
 * the picture list) to final fields next to its ConstraintLayout root. Inflation goes through the
 * two inflate overloads, which attach to a parent only on request, and ends in bind. bind checks
 * the children one after another and throws NullPointerException with the resource name of the
 * first missing one.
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

public final class CaseTextMixingItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView floorTv;

  @NonNull
  public final NonConsumingRecyclerView picRlv;

  @NonNull
  public final TextView spaceName;

  private CaseTextMixingItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView floorTv, @NonNull NonConsumingRecyclerView picRlv,
      @NonNull TextView spaceName) {
    this.rootView = rootView;
    this.floorTv = floorTv;
    this.picRlv = picRlv;
    this.spaceName = spaceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaseTextMixingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build parameters from, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaseTextMixingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.case_text_mixing_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CaseTextMixingItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.floorTv;
      TextView floorTv = ViewBindings.findChildViewById(rootView, id);
      if (floorTv == null) {
        break missingId;
      }

      // Declared as NonConsumingRecyclerView, so the view under picRlv must be that class or the
      // assignment throws ClassCastException.
      id = R.id.picRlv;
      NonConsumingRecyclerView picRlv = ViewBindings.findChildViewById(rootView, id);
      if (picRlv == null) {
        break missingId;
      }

      id = R.id.spaceName;
      TextView spaceName = ViewBindings.findChildViewById(rootView, id);
      if (spaceName == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the cast requires the root to be a
      // ConstraintLayout.
      return new CaseTextMixingItemLayoutBinding((ConstraintLayout) rootView, floorTv, picRlv,
          spaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
