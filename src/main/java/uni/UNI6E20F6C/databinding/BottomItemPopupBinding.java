/*
 * Binds bottom_item_popup, a RelativeLayout holding a title TextView, a RecyclerView of items and
 * a cancel TextView. inflate creates the tree and calls bind, which finds cancelBtn, itemRlv and
 * titleTV in that order and throws naming the first one absent.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class BottomItemPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final RecyclerView itemRlv;

  @NonNull
  public final TextView titleTV;

  private BottomItemPopupBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelBtn,
      @NonNull RecyclerView itemRlv, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.itemRlv = itemRlv;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomItemPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomItemPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent for layout params only; attaching follows when requested
    // and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_item_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomItemPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If cancelBtn is present but itemRlv is missing, the break leaves id at R.id.itemRlv and
      // the message names itemRlv; titleTV is not checked.
      id = R.id.cancelBtn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.itemRlv;
      RecyclerView itemRlv = ViewBindings.findChildViewById(rootView, id);
      if (itemRlv == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException if the root is another type.
      return new BottomItemPopupBinding((RelativeLayout) rootView, cancelBtn, itemRlv, titleTV);
    }
    // This runs only after a break; the full resource name of the missing id forms the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
