/*
 * Binds the three child views of the header_designing layout, two TextViews and a plain View, to
 * final fields under a ConstraintLayout root. The inflate overloads build the tree and pass it to
 * bind, which looks up bodyTV, line1 and titleTV in that order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

/**
 * 设计中 header
 */
public final class HeaderDesigningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bodyTV;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id without a cast failure.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView titleTV;

  private HeaderDesigningBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bodyTV,
      @NonNull View line1, @NonNull TextView titleTV) {
    this.rootView = rootView;
    this.bodyTV = bodyTV;
    this.line1 = line1;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDesigningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDesigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_designing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDesigningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bodyTV;
      TextView bodyTV = ViewBindings.findChildViewById(rootView, id);
      if (bodyTV == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      // Example: if titleTV is absent, bodyTV and line1 are found, id is left at R.id.titleTV and
      // the constructor is never called.
      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      return new HeaderDesigningBinding((ConstraintLayout) rootView, bodyTV, line1, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
