package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

/**
 * A view binding class for the layout item_poptalklist.xml.
 * It holds references to views marked with IDs and provides a factory
 * method to inflate the layout.
 */
public final class ItemPoptalklistBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * All four views are non-null on any instance, because bind checks each before constructing.
   */
  public final ImageView addIV;

  public final TextView bodyTV;

  public final ImageView gouIV;

  public final TextView titleTV;

  private ItemPoptalklistBinding(ConstraintLayout rootView, ImageView addIV, TextView bodyTV,
      ImageView gouIV, TextView titleTV) {
    this.rootView = rootView;
    this.addIV = addIV;
    this.bodyTV = bodyTV;
    this.gouIV = gouIV;
    this.titleTV = titleTV;
  }

    /**
     * Returns the root view for this binding (the root layout).
     *
     * @return the root {@link ConstraintLayout}
     */
    @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

    /**
     * Inflates the layout XML into a new {@link ItemPoptalklistBinding} instance
     * using the provided {@link LayoutInflater}.
     *
     * @param inflater the LayoutInflater to use
     * @return a new binding instance
     */
    public static ItemPoptalklistBinding inflate(LayoutInflater inflater) {
    // No parent, so the root remains unattached.
    return inflate(inflater, null, false);
  }

    /**
     * Inflates the layout XML into a new {@link ItemPoptalklistBinding} instance.
     * If a parent is provided and attachToParent is true, the inflated view will be added to the parent.
     *
     * @param inflater the LayoutInflater to use
     * @param parent the parent view group (may be null)
     * @param attachToParent whether to attach the inflated view to the parent
     * @return a new binding instance
     */
    public static ItemPoptalklistBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent never reaches inflate, so the call always returns the layout root for bind.
    // Attachment follows below.
    View root = inflater.inflate(R.layout.item_poptalklist, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

    /**
     * Binds an existing view hierarchy (the provided root view) into a binding instance.
     * Finds references to the views defined with IDs in the layout and assigns them to fields.
     *
     * @param rootView the root view of the inflated layout
     * @return a new binding instance
     * @throws NullPointerException if any required view is missing from the layout
     */
    public static ItemPoptalklistBinding bind(View rootView) {
    // Order of checks is addIV, bodyTV, gouIV, titleTV. Only the first missing one is reported,
    // even if later ones are also absent.
    int id;
    missingId: {
      id = R.id.addIV;
      ImageView addIV = ViewBindings.findChildViewById(rootView, id);
      if (addIV == null) {
        break missingId;
      }

      id = R.id.bodyTV;
      TextView bodyTV = ViewBindings.findChildViewById(rootView, id);
      if (bodyTV == null) {
        break missingId;
      }

      id = R.id.gouIV;
      ImageView gouIV = ViewBindings.findChildViewById(rootView, id);
      if (gouIV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemPoptalklistBinding((ConstraintLayout) rootView, addIV, bodyTV, gouIV,
          titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
