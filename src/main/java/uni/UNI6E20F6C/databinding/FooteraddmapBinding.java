/*
 * Binds the footeraddmap layout: a RelativeLayout root whose one required child, the TextView
 * addMapTV, is found by id. bind throws a NullPointerException naming addMapTV when that view is
 * absent. Otherwise it returns a binding holding both views in final fields.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class FooteraddmapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addMapTV;

  private FooteraddmapBinding(@NonNull RelativeLayout rootView, @NonNull TextView addMapTV) {
    this.rootView = rootView;
    this.addMapTV = addMapTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooteraddmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooteraddmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attachment happens through addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.footeraddmap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooteraddmapBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Breaking out of this block is the only way to reach the error below, and id then holds
    // R.id.addMapTV.
    missingId: {
      id = R.id.addMapTV;
      TextView addMapTV = ViewBindings.findChildViewById(rootView, id);
      if (addMapTV == null) {
        break missingId;
      }

      // Casting assumes the layout root is a RelativeLayout; any other type throws a
      // ClassCastException.
      return new FooteraddmapBinding((RelativeLayout) rootView, addMapTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
