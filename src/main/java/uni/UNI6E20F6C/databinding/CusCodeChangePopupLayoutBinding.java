/*
 * Binds the cus_code_change_popup_layout resource, a ConstraintLayout root holding one
 * RecyclerView, cusCodeRlv. Both inflate overloads end in bind, which looks the list up by ID and
 * throws if it is absent. A returned holder therefore always has a non-null cusCodeRlv.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class CusCodeChangePopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cusCodeRlv;

  private CusCodeChangePopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cusCodeRlv) {
    this.rootView = rootView;
    this.cusCodeRlv = cusCodeRlv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CusCodeChangePopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CusCodeChangePopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView so that bind gets
    // the inflated root, not the parent. A true attachToParent with a null parent fails in
    // addView.
    View root = inflater.inflate(R.layout.cus_code_change_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CusCodeChangePopupLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.cusCodeRlv;
      RecyclerView cusCodeRlv = ViewBindings.findChildViewById(rootView, id);
      if (cusCodeRlv == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the cast fails if the root is not a
      // ConstraintLayout.
      return new CusCodeChangePopupLayoutBinding((ConstraintLayout) rootView, cusCodeRlv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
