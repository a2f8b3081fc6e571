/*
 * Gives typed access to the authsdk_widget_custom_layout resource: a RelativeLayout root with a
 * text view named gotoLoginBtn, a TextureView, a plain View and an ImageView. The inflate
 * overloads and bind all produce the binding the same way. Each looks up the four children by id
 * in a fixed order and fails with a NullPointerException that names the first id not found.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class AuthsdkWidgetCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView gotoLoginBtn;

  @NonNull
  public final TextureView textureViewTV;

  /**
   * Typed only as View, so any view class carrying the topV id satisfies the lookup in bind.
   */
  @NonNull
  public final View topV;

  @NonNull
  public final ImageView xBtn;

  private AuthsdkWidgetCustomLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView gotoLoginBtn, @NonNull TextureView textureViewTV, @NonNull View topV,
      @NonNull ImageView xBtn) {
    this.rootView = rootView;
    this.gotoLoginBtn = gotoLoginBtn;
    this.textureViewTV = textureViewTV;
    this.topV = topV;
    this.xBtn = xBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthsdkWidgetCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthsdkWidgetCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params during inflation; the root
    // joins the parent solely through the addView call below.
    View root = inflater.inflate(R.layout.authsdk_widget_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthsdkWidgetCustomLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gotoLoginBtn;
      TextView gotoLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (gotoLoginBtn == null) {
        break missingId;
      }

      id = R.id.textureViewTV;
      TextureView textureViewTV = ViewBindings.findChildViewById(rootView, id);
      if (textureViewTV == null) {
        break missingId;
      }

      id = R.id.topV;
      // A null result here means no view with the topV id exists under the root, not that it has
      // the wrong type.
      View topV = ViewBindings.findChildViewById(rootView, id);
      if (topV == null) {
        break missingId;
      }

      id = R.id.xBtn;
      ImageView xBtn = ViewBindings.findChildViewById(rootView, id);
      if (xBtn == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; the RelativeLayout cast throws
      // ClassCastException for any other root type.
      return new AuthsdkWidgetCustomLayoutBinding((RelativeLayout) rootView, gotoLoginBtn,
          textureViewTV, topV, xBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
