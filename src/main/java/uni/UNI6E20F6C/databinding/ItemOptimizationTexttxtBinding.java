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
 * A view binding class for the layout item_optimization_texttxt.xml.
 * It holds references to views marked with IDs and provides a factory
 * method to inflate the layout.
 */
public final class ItemOptimizationTexttxtBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * A plain View, so its concrete widget type in the layout may change without touching this
   * class.
   */
  public final View pointV;

  public final TextView titleTV;

  /**
   * Instances come only from bind, so pointV and titleTV are never null.
   */
  private ItemOptimizationTexttxtBinding(ConstraintLayout rootView, View pointV, TextView titleTV) {
    this.rootView = rootView;
    this.pointV = pointV;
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
     * Inflates the layout XML into a new {@link ItemOptimizationTexttxtBinding} instance
     * using the provided {@link LayoutInflater}.
     *
     * @param inflater the LayoutInflater to use
     * @return a new binding instance
     */
    public static ItemOptimizationTexttxtBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

    /**
     * Inflates the layout XML into a new {@link ItemOptimizationTexttxtBinding} instance.
     * If a parent is provided and attachToParent is true, the inflated view will be added to the parent.
     *
     * @param inflater the LayoutInflater to use
     * @param parent the parent view group (may be null)
     * @param attachToParent whether to attach the inflated view to the parent
     * @return a new binding instance
     */
    public static ItemOptimizationTexttxtBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches directly. That keeps the return value of inflate as the layout
    // root, which bind needs.
    View root = inflater.inflate(R.layout.item_optimization_texttxt, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException when asked to attach with a null parent.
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
    public static ItemOptimizationTexttxtBinding bind(View rootView) {
    // Assigned before each lookup so the exception below names the view that was absent.
    int id;
    missingId: {
      id = R.id.pointV;
      View pointV = ViewBindings.findChildViewById(rootView, id);
      if (pointV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // ClassCastException here if the layout root is not a ConstraintLayout.
      return new ItemOptimizationTexttxtBinding((ConstraintLayout) rootView, pointV, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message includes the full resource name of the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
