/*
 * Binds the footer_nomore_t15_b30 layout, a RelativeLayout root with a single required TextView,
 * contentTV. bind finds that one child and throws a NullPointerException naming it if it is
 * absent. The inflate overloads only create the tree before calling bind.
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

public final class FooterNomoreT15B30Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTV;

  private FooterNomoreT15B30Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentTV) {
    this.rootView = rootView;
    this.contentTV = contentTV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterNomoreT15B30Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterNomoreT15B30Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_nomore_t15_b30, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterNomoreT15B30Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // With only one lookup, the failure path below is reached only when contentTV is absent.
    missingId: {
      id = R.id.contentTV;
      TextView contentTV = ViewBindings.findChildViewById(rootView, id);
      if (contentTV == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if the root view is not a RelativeLayout.
      return new FooterNomoreT15B30Binding((RelativeLayout) rootView, contentTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
