/*
 * Binds a LinearLayout-rooted row from history_item_layout, exposing historyItemDeleteBtn, an
 * ImageView, and historyItemTv, a TextView, as final fields. bind looks up
 * history_item_delete_btn, then history_item_tv, and throws a NullPointerException naming
 * whichever is missing first.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class HistoryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView historyItemDeleteBtn;

  @NonNull
  public final TextView historyItemTv;

  private HistoryItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView historyItemDeleteBtn, @NonNull TextView historyItemTv) {
    this.rootView = rootView;
    this.historyItemDeleteBtn = historyItemDeleteBtn;
    this.historyItemTv = historyItemTv;
  }

  /**
   * Returns LinearLayout, the root type this layout uses, rather than the ConstraintLayout the
   * header bindings return.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If a parent is given, its layout params apply to the row root even when the row is not
    // attached.
    View root = inflater.inflate(R.layout.history_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.history_item_delete_btn;
      ImageView historyItemDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyItemDeleteBtn == null) {
        break missingId;
      }

      id = R.id.history_item_tv;
      TextView historyItemTv = ViewBindings.findChildViewById(rootView, id);
      if (historyItemTv == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; binding a view of another type
      // throws ClassCastException after both lookups pass.
      return new HistoryItemLayoutBinding((LinearLayout) rootView, historyItemDeleteBtn,
          historyItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
