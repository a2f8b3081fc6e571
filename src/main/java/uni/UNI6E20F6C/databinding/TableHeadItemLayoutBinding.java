/*
 * Binds the table header column layout. inflate builds the tree from table_head_item_layout, and
 * bind exposes the root LinearLayout twice, as rootView and as tableColumn, along with the title
 * and tip text views found by ID. Only the two text views are looked up, and a missing one stops
 * binding with a NullPointerException that names it.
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
 * 表格头控件
 */
public final class TableHeadItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 列的容器
   */
  @NonNull
  public final LinearLayout tableColumn;

  /**
   * 列标题
   */
  @NonNull
  public final TextView tableText;

  /**
   * 列附加信息
   */
  @NonNull
  public final TextView tableTip;

  private TableHeadItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tableColumn, @NonNull TextView tableText, @NonNull TextView tableTip) {
    this.rootView = rootView;
    this.tableColumn = tableColumn;
    this.tableText = tableText;
    this.tableTip = tableTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableHeadItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableHeadItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so getRoot never
    // returns the parent.
    View root = inflater.inflate(R.layout.table_head_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableHeadItemLayoutBinding bind(@NonNull View rootView) {
    // The root layout itself serves as the column container
    LinearLayout tableColumn = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.tableText;
      // findChildViewById searches only below the root, so the root could never be found this way;
      // the column container is taken from the root directly instead.
      TextView tableText = ViewBindings.findChildViewById(rootView, id);
      if (tableText == null) {
        break missingId;
      }

      id = R.id.tableTip;
      TextView tableTip = ViewBindings.findChildViewById(rootView, id);
      if (tableTip == null) {
        break missingId;
      }

      return new TableHeadItemLayoutBinding((LinearLayout) rootView, tableColumn, tableText,
          tableTip);
    }
    // Reached only after a null lookup. At that point id holds tableText or tableTip, whichever
    // failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
