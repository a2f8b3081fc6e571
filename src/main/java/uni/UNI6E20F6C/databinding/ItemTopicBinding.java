/*
 * Binds the item_topic layout, whose ConstraintLayout root holds a required ArticleWidget. bind
 * looks up only that widget and fills itemCSL with the root itself, so a binding has two fields
 * naming one object plus the widget. A missing articleWidget ends in a NullPointerException naming
 * its id.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.ArticleWidget;

public final class ItemTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ArticleWidget articleWidget;

  /**
   * Same object as rootView, so it is valid whenever the binding exists and needs no lookup.
   */
  @NonNull
  public final ConstraintLayout itemCSL;

  private ItemTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ArticleWidget articleWidget, @NonNull ConstraintLayout itemCSL) {
    this.rootView = rootView;
    this.articleWidget = articleWidget;
    this.itemCSL = itemCSL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the view under articleWidget is not an ArticleWidget, the inferred cast raises
      // ClassCastException on this line instead of the missing-view exception.
      ArticleWidget articleWidget = ViewBindings.findChildViewById(rootView, R.id.articleWidget);
      if (articleWidget == null) {
        id = R.id.articleWidget;
        break missingId;
      }

      // The root layout itself serves as itemCSL
      ConstraintLayout itemCSL = (ConstraintLayout) rootView;

      return new ItemTopicBinding((ConstraintLayout) rootView, articleWidget, itemCSL);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
