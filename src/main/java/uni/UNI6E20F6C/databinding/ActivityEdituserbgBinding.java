/*
 * Gives typed access to six descendants of the activity_edituserbg layout plus its root
 * ConstraintLayout, by the same path as the larger binding. Inflate builds the tree, and bind
 * resolves each id in turn, then either constructs the instance or throws naming the first missing
 * id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ActivityEdituserbgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIV;

  @NonNull
  public final RecyclerView imgRV;

  @NonNull
  public final View noV;

  @NonNull
  public final TextView okBtn;

  /**
   * A nested binding rather than a view, created in bind from the title bar view.
   */
  @NonNull
  public final BaseTitleBarBinding titleBar;

  @NonNull
  public final TextView txt1;

  private ActivityEdituserbgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIV,
      @NonNull RecyclerView imgRV, @NonNull View noV, @NonNull TextView okBtn,
      @NonNull BaseTitleBarBinding titleBar, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.bgIV = bgIV;
    this.imgRV = imgRV;
    this.noV = noV;
    this.okBtn = okBtn;
    this.titleBar = titleBar;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEdituserbgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params; when attachToParent is true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static ActivityEdituserbgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edituserbg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEdituserbgBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bgIV;
      ImageView bgIV = ViewBindings.findChildViewById(rootView, id);
      if (bgIV == null) {
        break missingId;
      }

      id = R.id.imgRV;
      RecyclerView imgRV = ViewBindings.findChildViewById(rootView, id);
      if (imgRV == null) {
        break missingId;
      }

      id = R.id.noV;
      View noV = ViewBindings.findChildViewById(rootView, id);
      if (noV == null) {
        break missingId;
      }

      id = R.id.okBtn;
      TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // This call runs before txt1 is looked up, so anything it throws surfaces ahead of a missing
      // txt1.
      BaseTitleBarBinding binding_titleBar = BaseTitleBarBinding.bind(titleBar);

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // after all six lookups succeeded.
      return new ActivityEdituserbgBinding((ConstraintLayout) rootView, bgIV, imgRV, noV, okBtn,
          binding_titleBar, txt1);
    }
    // If noV is the first id absent, id equals R.id.noV and the message ends with a name of the
    // form package:id/noV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
