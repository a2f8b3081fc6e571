/*
 * Binds the views of the single_choice_item_layout resource to final fields. inflate creates the
 * layout and hands the root to bind. bind looks up three child ids and reuses the root for the
 * fourth field, or throws naming the id that is missing.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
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

public final class SingleChoiceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView choiceSelected;

  @NonNull
  public final TextView choiceText;

  @NonNull
  public final View line;

  /**
   * The same object as rootView; both fields refer to the root RelativeLayout.
   */
  @NonNull
  public final RelativeLayout recyclerView;

  private SingleChoiceItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView choiceSelected, @NonNull TextView choiceText, @NonNull View line,
      @NonNull RelativeLayout recyclerView) {
    this.rootView = rootView;
    this.choiceSelected = choiceSelected;
    this.choiceText = choiceText;
    this.line = line;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleChoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleChoiceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so that inflate returns the item root, not the parent;
    // attaching happens separately below, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.single_choice_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleChoiceItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If several ids are missing, only the first one in this order is reported.
      id = R.id.choiceSelected;
      ImageView choiceSelected = ViewBindings.findChildViewById(rootView, id);
      if (choiceSelected == null) {
        break missingId;
      }

      id = R.id.choiceText;
      TextView choiceText = ViewBindings.findChildViewById(rootView, id);
      if (choiceText == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root layout itself carries the recyclerView id
      RelativeLayout recyclerView = (RelativeLayout) rootView;

      // findChildViewById searches only below the root, so the root is taken directly; that is why
      // it needs no lookup or null check, and the cast fails with a ClassCastException if the root
      // is not a RelativeLayout.
      return new SingleChoiceItemLayoutBinding((RelativeLayout) rootView, choiceSelected, choiceText,
          line, recyclerView);
    }
    // Reached only through a break; id then names the failed lookup, for example line when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
