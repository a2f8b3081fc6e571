/*
 * Binds the activity_search_article layout: the inflate methods create the view tree and pass its
 * root to bind, which finds six views by id in a fixed order and builds the object only when all
 * are present. If any id is absent it throws a NullPointerException naming the first one missing,
 * and the root must be a ConstraintLayout for the final cast. After construction the fields never
 * change, and getRoot returns the root given to bind.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

public final class ActivitySearchArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView picTV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchContentDeleteIcon;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivitySearchArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull TextView picTV, @NonNull RecyclerView recyclerView,
      @NonNull ImageView searchContentDeleteIcon, @NonNull EditText searchEdit,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.picTV = picTV;
    this.recyclerView = recyclerView;
    this.searchContentDeleteIcon = searchContentDeleteIcon;
    this.searchEdit = searchEdit;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root itself comes back; a non-null parent only lends
    // layout params, and the addView below attaches when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_search_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id back_icon maps to the field backIcon; ids and fields differ in naming style, so a
      // text search for one will not find the other.
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.picTV;
      TextView picTV = ViewBindings.findChildViewById(rootView, id);
      if (picTV == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_content_delete_icon;
      ImageView searchContentDeleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchContentDeleteIcon == null) {
        break missingId;
      }

      id = R.id.search_edit;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      // Example: if only smartRefreshLayout is missing, the five earlier lookups succeed, id ends
      // as R.id.smartRefreshLayout and the exception names it.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; it throws ClassCastException
      // otherwise.
      return new ActivitySearchArticleBinding((ConstraintLayout) rootView, backIcon, picTV,
          recyclerView, searchContentDeleteIcon, searchEdit, smartRefreshLayout);
    }
    // Reached only through a break; getResourceName turns the id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
