/*
 * Binds the widget_designer_description layout: a ConstraintLayout root with three TextViews. bind
 * looks the TextViews up in field order and builds the holder only when all three exist, so
 * callers can read every field without null checks. A missing view ends in a NullPointerException
 * naming its ID. Both inflate overloads delegate to bind.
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

public final class WidgetDesignerDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView introduceText10;

  @NonNull
  public final TextView introduceText11;

  @NonNull
  public final TextView moreIntroduce1;

  private WidgetDesignerDescriptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView introduceText10, @NonNull TextView introduceText11, @NonNull TextView moreIntroduce1) {
    this.rootView = rootView;
    this.introduceText10 = introduceText10;
    this.introduceText11 = introduceText11;
    this.moreIntroduce1 = moreIntroduce1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDesignerDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDesignerDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens through addView when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_designer_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDesignerDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id still set to the lookup that failed. For example, if
    // introduceText11 is absent, moreIntroduce1 is never searched and the message names
    // introduceText11.
    missingId: {
      id = R.id.introduceText10;
      TextView introduceText10 = ViewBindings.findChildViewById(rootView, id);
      if (introduceText10 == null) {
        break missingId;
      }

      id = R.id.introduceText11;
      TextView introduceText11 = ViewBindings.findChildViewById(rootView, id);
      if (introduceText11 == null) {
        break missingId;
      }

      id = R.id.moreIntroduce1;
      TextView moreIntroduce1 = ViewBindings.findChildViewById(rootView, id);
      if (moreIntroduce1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new WidgetDesignerDescriptionBinding((ConstraintLayout) rootView, introduceText10, introduceText11, moreIntroduce1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
