/*
 * Binds a ConstraintLayout-rooted list item to moneyTv, selectIcon, timeTv and titleTv, three
 * TextViews and an ImageView. inflate builds the tree and passes it to bind, which looks the four
 * children up by id in that order and builds the binding only when all are found; otherwise it
 * throws, naming the first missing id.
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

public final class InvoiceListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView moneyTv;

  @NonNull
  public final ImageView selectIcon;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private InvoiceListItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView moneyTv,
      @NonNull ImageView selectIcon, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.moneyTv = moneyTv;
    this.selectIcon = selectIcon;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout parameters without
    // attaching it; attachToParent then decides whether addView runs, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.invoice_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceListItemLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // If moneyTv and selectIcon are present but timeTv is null, id holds R.id.timeTv at the break
    // and titleTv is not searched.
    missingId: {
      id = R.id.moneyTv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.selectIcon;
      ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectIcon == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Casting throws ClassCastException unless the root is a ConstraintLayout.
      return new InvoiceListItemLayoutBinding((ConstraintLayout) rootView, moneyTv, selectIcon,
          timeTv, titleTv);
    }
    // Reached only by a break, so id always belongs to a view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
