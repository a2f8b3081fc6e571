/*
 * Binds the city_selected_popup_layout tree: two RecyclerViews, three TextViews, a LinearLayout
 * and an included block wrapped in its own EmptyLayoutBinding. inflate creates the tree and calls
 * bind. bind walks the seven IDs in a fixed order, stores each match in a final field and throws
 * on the first absent one, so a returned instance never has a missing reference.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.core.databinding.EmptyLayoutBinding;

import uni.UNI6E20F6C.R;

public final class CitySelectedPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnLl;

  @NonNull
  public final RecyclerView cityRlv;

  /**
   * Holds the binding built from the included view rather than the view itself, so that view's
   * children are reached through this object.
   */
  @NonNull
  public final EmptyLayoutBinding emptyView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView okTV;

  @NonNull
  public final RecyclerView provinceRlv;

  @NonNull
  public final TextView resetTV;

  private CitySelectedPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnLl, @NonNull RecyclerView cityRlv, @NonNull EmptyLayoutBinding emptyView,
      @NonNull TextView nameTv, @NonNull TextView okTV, @NonNull RecyclerView provinceRlv,
      @NonNull TextView resetTV) {
    this.rootView = rootView;
    this.btnLl = btnLl;
    this.cityRlv = cityRlv;
    this.emptyView = emptyView;
    this.nameTv = nameTv;
    this.okTV = okTV;
    this.provinceRlv = provinceRlv;
    this.resetTV = resetTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CitySelectedPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CitySelectedPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.city_selected_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CitySelectedPopupLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnLl;
      LinearLayout btnLl = ViewBindings.findChildViewById(rootView, id);
      if (btnLl == null) {
        break missingId;
      }

      id = R.id.cityRlv;
      RecyclerView cityRlv = ViewBindings.findChildViewById(rootView, id);
      if (cityRlv == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The wrapper is built only after the included view was found, so EmptyLayoutBinding.bind is
      // never handed null; if it throws, this binding is not built either.
      EmptyLayoutBinding binding_emptyView = EmptyLayoutBinding.bind(emptyView);

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.okTV;
      TextView okTV = ViewBindings.findChildViewById(rootView, id);
      if (okTV == null) {
        break missingId;
      }

      id = R.id.provinceRlv;
      RecyclerView provinceRlv = ViewBindings.findChildViewById(rootView, id);
      if (provinceRlv == null) {
        break missingId;
      }

      id = R.id.resetTV;
      TextView resetTV = ViewBindings.findChildViewById(rootView, id);
      if (resetTV == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other class makes this cast throw
      // ClassCastException, and only after all seven lookups have succeeded.
      return new CitySelectedPopupLayoutBinding((ConstraintLayout) rootView, btnLl, cityRlv,
          binding_emptyView, nameTv, okTV, provinceRlv, resetTV);
    }
    // Example: if btnLl, cityRlv, emptyView and nameTv are found but okTV is not, id still holds
    // R.id.okTV when the block is left, so the message names okTV and the checks for provinceRlv
    // and resetTV never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
