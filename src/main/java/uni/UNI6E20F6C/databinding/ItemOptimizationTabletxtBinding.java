package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

/**
 * A view binding class for the layout item_optimization_tabletxt.xml.
 * It holds references to views marked with IDs and provides a factory
 * method to inflate the layout.
 */
public final class ItemOptimizationTabletxtBinding implements ViewBinding {
  /**
   * getRoot returns this exact object, the top view of the inflated layout.
   */
  private final ConstraintLayout rootView;

  public final TextView txt11;

  public final TextView txt12;

  public final TextView txt13;

  /**
   * Private so that every instance comes from bind, which has already checked that none of the
   * three text views is null.
   */
  private ItemOptimizationTabletxtBinding(ConstraintLayout rootView, TextView txt11,
      TextView txt12, TextView txt13) {
    this.rootView = rootView;
    this.txt11 = txt11;
    this.txt12 = txt12;
    this.txt13 = txt13;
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
     * Inflates the layout XML into a new {@link ItemOptimizationTabletxtBinding} instance
     * using the provided {@link LayoutInflater}.
     *
     * @param inflater the LayoutInflater to use
     * @return a new binding instance
     */
    public static ItemOptimizationTabletxtBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against a container, and the
    // caller must add the view to a hierarchy.
    return inflate(inflater, null, false);
  }

    /**
     * Inflates the layout XML into a new {@link ItemOptimizationTabletxtBinding} instance.
     * If a parent is provided and attachToParent is true, the inflated view will be added to the parent.
     *
     * @param inflater the LayoutInflater to use
     * @param parent the parent view group (may be null)
     * @param attachToParent whether to attach the inflated view to the parent
     * @return a new binding instance
     */
    public static ItemOptimizationTabletxtBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root's layout attributes are resolved against it. Attaching
    // happens separately below, so bind always gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_optimization_tabletxt, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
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
    public static ItemOptimizationTabletxtBinding bind(View rootView) {
    // Holds the id of the latest lookup, so after a break it names the first view not found.
    int id;
    missingId: {
      id = R.id.txt11;
      TextView txt11 = ViewBindings.findChildViewById(rootView, id);
      if (txt11 == null) {
        break missingId;
      }

      id = R.id.txt12;
      TextView txt12 = ViewBindings.findChildViewById(rootView, id);
      if (txt12 == null) {
        break missingId;
      }

      id = R.id.txt13;
      TextView txt13 = ViewBindings.findChildViewById(rootView, id);
      if (txt13 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemOptimizationTabletxtBinding((ConstraintLayout) rootView, txt11, txt12, txt13);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
