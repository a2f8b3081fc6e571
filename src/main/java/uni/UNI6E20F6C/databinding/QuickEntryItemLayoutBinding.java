/*
 * Binds the quick entry item layout: a ConstraintLayout root holding a background image and a name
 * text. Inflate creates the view tree and passes its root to bind. Bind finds the two children by
 * id and fails with a NullPointerException naming the first one it cannot find. The binding
 * exposes the root twice, through getRoot and through the public root field.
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

/**
 * View binding for {@code layout/quick_entry_item_layout.xml}.
 */
public final class QuickEntryItemLayoutBinding implements ViewBinding {
  /**
   * Same object as the public root field; both are assigned the rootView given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView quickEntryItemBg;

  @NonNull
  public final TextView quickEntryItemName;

  /**
   * Because this and rootView are one view, a change made through either, such as a click listener
   * or padding, shows on the other.
   */
  @NonNull
  public final ConstraintLayout root;

  private QuickEntryItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView quickEntryItemBg, @NonNull TextView quickEntryItemName,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.quickEntryItemBg = quickEntryItemBg;
    this.quickEntryItemName = quickEntryItemName;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickEntryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickEntryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root unattached, so a parent such as a list can add it; attachToParent true
    // adds it directly and needs a non-null parent.
    View root = inflater.inflate(R.layout.quick_entry_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickEntryItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only the two child ids are looked up; the root needs no lookup, so a failure here can name
    // only quick_entry_item_bg or quick_entry_item_name.
    missingId: {
      id = R.id.quick_entry_item_bg;
      ImageView quickEntryItemBg = ViewBindings.findChildViewById(rootView, id);
      if (quickEntryItemBg == null) {
        break missingId;
      }

      id = R.id.quick_entry_item_name;
      TextView quickEntryItemName = ViewBindings.findChildViewById(rootView, id);
      if (quickEntryItemName == null) {
        break missingId;
      }

      // The root layout itself is also exposed as the "root" view.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The root view is cast twice to ConstraintLayout; a root of another type fails at the first
      // cast.
      return new QuickEntryItemLayoutBinding((ConstraintLayout) rootView, quickEntryItemBg,
          quickEntryItemName, root);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
