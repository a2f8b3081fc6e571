/*
 * Caches the nine child views of the item_hk_regular_package_list layout, eight TextViews and one
 * ImageView, under a ConstraintLayout root. inflate creates the tree and hands its root to bind.
 * bind checks the children from btn1TV through stateTV and builds the holder only if all are
 * present.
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

public final class ItemHkRegularPackageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btn1TV;

  @NonNull
  public final TextView btn2TV;

  @NonNull
  public final TextView createTimeTV;

  @NonNull
  public final TextView goDoorTimeTV;

  @NonNull
  public final ImageView itemIV;

  @NonNull
  public final TextView nameDesTV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final TextView priceTV;

  @NonNull
  public final TextView stateTV;

  /**
   * Parameters follow bind's lookup order; bind is the only caller, so each field is set to a view
   * already checked for null.
   */
  private ItemHkRegularPackageListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn1TV, @NonNull TextView btn2TV, @NonNull TextView createTimeTV, @NonNull TextView goDoorTimeTV, @NonNull ImageView itemIV, @NonNull TextView nameDesTV, @NonNull TextView nameTV, @NonNull TextView priceTV, @NonNull TextView stateTV) {
    this.rootView = rootView;
    this.btn1TV = btn1TV;
    this.btn2TV = btn2TV;
    this.createTimeTV = createTimeTV;
    this.goDoorTimeTV = goDoorTimeTV;
    this.itemIV = itemIV;
    this.nameDesTV = nameDesTV;
    this.nameTV = nameTV;
    this.priceTV = priceTV;
    this.stateTV = stateTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHkRegularPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHkRegularPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_hk_regular_package_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHkRegularPackageListBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that at a break it names the failing view.
    int id;
    missingId: {
      id = R.id.btn1TV;
      TextView btn1TV = ViewBindings.findChildViewById(rootView, id);
      if (btn1TV == null) {
        break missingId;
      }

      id = R.id.btn2TV;
      TextView btn2TV = ViewBindings.findChildViewById(rootView, id);
      if (btn2TV == null) {
        break missingId;
      }

      id = R.id.createTimeTV;
      TextView createTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTV == null) {
        break missingId;
      }

      id = R.id.goDoorTimeTV;
      TextView goDoorTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (goDoorTimeTV == null) {
        break missingId;
      }

      id = R.id.itemIV;
      // The only ImageView lookup; a view with this id of another type throws ClassCastException
      // on assignment instead of reaching the missing-id path.
      ImageView itemIV = ViewBindings.findChildViewById(rootView, id);
      if (itemIV == null) {
        break missingId;
      }

      id = R.id.nameDesTV;
      TextView nameDesTV = ViewBindings.findChildViewById(rootView, id);
      if (nameDesTV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.priceTV;
      TextView priceTV = ViewBindings.findChildViewById(rootView, id);
      if (priceTV == null) {
        break missingId;
      }

      id = R.id.stateTV;
      TextView stateTV = ViewBindings.findChildViewById(rootView, id);
      if (stateTV == null) {
        break missingId;
      }

      // Reached after all nine lookups succeed; the cast fails with ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemHkRegularPackageListBinding((ConstraintLayout) rootView, btn1TV, btn2TV, createTimeTV, goDoorTimeTV, itemIV, nameDesTV, nameTV, priceTV, stateTV);
    }
    // Example: if btn1TV, btn2TV and createTimeTV exist but goDoorTimeTV does not, the fourth
    // lookup breaks out and the message ends with goDoorTimeTV's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
