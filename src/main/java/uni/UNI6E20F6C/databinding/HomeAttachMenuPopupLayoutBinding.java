/*
 * Binds the home_attach_menu_popup_layout resource: a FrameLayout root holding two LinearLayout
 * rows, each with its own TextView. inflate builds the view tree and passes it to bind. bind looks
 * up all four children by id and fails at the first one that is absent, so a returned binding
 * never holds a null view.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class HomeAttachMenuPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final TextView item1Tv;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final TextView item2Tv;

  private HomeAttachMenuPopupLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout item1, @NonNull TextView item1Tv, @NonNull LinearLayout item2,
      @NonNull TextView item2Tv) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item1Tv = item1Tv;
    this.item2 = item2;
    this.item2Tv = item2Tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAttachMenuPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAttachMenuPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater apply the parent's layout params
    // without adding the view. The addView below then attaches it.
    View root = inflater.inflate(R.layout.home_attach_menu_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAttachMenuPopupLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each lookup break out on its first miss while id still holds the
    // failing id. Lookups run in the order item1, item1Tv, item2, item2Tv, so if both item1Tv and
    // item2 were absent, the message would name item1Tv.
    missingId: {
      id = R.id.item1;
      LinearLayout item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item1Tv;
      TextView item1Tv = ViewBindings.findChildViewById(rootView, id);
      if (item1Tv == null) {
        break missingId;
      }

      id = R.id.item2;
      LinearLayout item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item2Tv;
      TextView item2Tv = ViewBindings.findChildViewById(rootView, id);
      if (item2Tv == null) {
        break missingId;
      }

      return new HomeAttachMenuPopupLayoutBinding((FrameLayout) rootView, item1, item1Tv, item2,
          item2Tv);
    }
    // Reached only through a break. getResourceName turns the failing id into its full resource
    // name for the message, and the NullPointerException stops binding instead of returning a
    // partly filled object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
