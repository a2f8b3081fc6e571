/*
 * Wraps the more-choice item layout, a ConstraintLayout root with a FlexboxLayout and a TextView,
 * in typed fields. Inflation always happens unattached, and the root is added to the parent only
 * when asked. bind then resolves both children by id in a fixed order. The first child not found
 * stops the lookup, and its resource name goes into the thrown exception.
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

import com.google.android.flexbox.FlexboxLayout;

import uni.UNI6E20F6C.R;

public final class MoreChoiceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout flexBox;

  @NonNull
  public final TextView moreItemParentName;

  private MoreChoiceItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flexBox, @NonNull TextView moreItemParentName) {
    this.rootView = rootView;
    this.flexBox = flexBox;
    this.moreItemParentName = moreItemParentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreChoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreChoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so attachment happens once, below, and only
    // on request.
    View root = inflater.inflate(R.layout.more_choice_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreChoiceItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The FlexboxLayout is checked first, so if both children are missing the error names
      // flexBox.
      id = R.id.flexBox;
      FlexboxLayout flexBox = ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
        break missingId;
      }

      id = R.id.moreItemParentName;
      TextView moreItemParentName = ViewBindings.findChildViewById(rootView, id);
      if (moreItemParentName == null) {
        break missingId;
      }

      return new MoreChoiceItemLayoutBinding((ConstraintLayout) rootView, flexBox,
          moreItemParentName);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message names the
    // exact view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
