/*
 * Binds the quick entry layout, a ConstraintLayout with a RecyclerView list and a title text, to
 * typed fields. Inflate creates the tree from the layout resource and hands the root to bind. Bind
 * finds the list first and the title second, and only with both present builds the binding.
 * Otherwise it throws a NullPointerException naming the missing id. The binding exposes the
 * RecyclerView as is, so adapter and layout manager setup are left to callers.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

/**
 * View binding for {@code layout/quick_entry_layout.xml}.
 */
public final class QuickEntryLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list view inside this layout; no adapter or layout manager is set by the binding.
   */
  @NonNull
  public final RecyclerView quickEntryRlv;

  @NonNull
  public final TextView quickEntryTitle;

  private QuickEntryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView quickEntryRlv, @NonNull TextView quickEntryTitle) {
    this.rootView = rootView;
    this.quickEntryRlv = quickEntryRlv;
    this.quickEntryTitle = quickEntryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickEntryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickEntryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; a true attachToParent
    // then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.quick_entry_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickEntryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, quick_entry_rlv is reported because it is looked up first and the
    // block exits on the first null.
    missingId: {
      id = R.id.quick_entry_rlv;
      RecyclerView quickEntryRlv = ViewBindings.findChildViewById(rootView, id);
      if (quickEntryRlv == null) {
        break missingId;
      }

      id = R.id.quick_entry_title;
      TextView quickEntryTitle = ViewBindings.findChildViewById(rootView, id);
      if (quickEntryTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new QuickEntryLayoutBinding((ConstraintLayout) rootView, quickEntryRlv,
          quickEntryTitle);
    }
    // id still holds the failed lookup's id here and is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
