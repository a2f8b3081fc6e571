/*
 * Binds the table body item layout. inflate builds the tree from table_body_item_layout, and bind
 * finds the content and title text views by ID beneath a LinearLayout root. The content view is
 * looked up before the title, so when both are absent the error names the content ID.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

/**
 * 表格体控件
 */
public final class TableBodyItemLayoutBinding implements ViewBinding {
  /**
   * Held as LinearLayout because bind casts the root to that type; getRoot returns this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * 表格数据
   */
  @NonNull
  public final TextView tableBodyContent;

  /**
   * 表格列数据
   */
  @NonNull
  public final TextView tableBodyTitle;

  private TableBodyItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tableBodyContent, @NonNull TextView tableBodyTitle) {
    this.rootView = rootView;
    this.tableBodyContent = tableBodyContent;
    this.tableBodyTitle = tableBodyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableBodyItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableBodyItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach and the root is added afterwards. As a result, the
    // binding's root is the item itself and never the parent, in both branches.
    View root = inflater.inflate(R.layout.table_body_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableBodyItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tableBodyContent;
      TextView tableBodyContent = ViewBindings.findChildViewById(rootView, id);
      // A null here skips the title lookup and jumps straight to the exception below, carrying the
      // content ID.
      if (tableBodyContent == null) {
        break missingId;
      }

      id = R.id.tableBodyTitle;
      TextView tableBodyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tableBodyTitle == null) {
        break missingId;
      }

      return new TableBodyItemLayoutBinding((LinearLayout) rootView, tableBodyContent,
          tableBodyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name, for example ending in
    // id/tableBodyTitle when only the title is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
