package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

/**
 * A view binding class for the layout item_optimization_text.xml.
 * It holds references to views marked with IDs and provides a factory
 * method to inflate the layout.
 */
public final class ItemOptimizationTextBinding implements ViewBinding {
  /**
   * The same object getRoot returns. Each binding wraps exactly one inflated root.
   */
  private final ConstraintLayout rootView;

  public final LinearLayout infoLL;

  /**
   * Typed as plain View, so any widget carrying this id in the layout satisfies the lookup.
   */
  public final View line1;

  public final TextView textTV;

  /**
   * Reached only through bind, so every public field is non-null once an instance exists.
   */
  private ItemOptimizationTextBinding(ConstraintLayout rootView, LinearLayout infoLL, View line1,
      TextView textTV) {
    this.rootView = rootView;
    this.infoLL = infoLL;
    this.line1 = line1;
    this.textTV = textTV;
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
     * Inflates the layout XML into a new {@link ItemOptimizationTextBinding} instance
     * using the provided {@link LayoutInflater}.
     *
     * @param inflater the LayoutInflater to use
     * @return a new binding instance
     */
    public static ItemOptimizationTextBinding inflate(LayoutInflater inflater) {
    // Leaves the root detached, with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

    /**
     * Inflates the layout XML into a new {@link ItemOptimizationTextBinding} instance.
     * If a parent is provided and attachToParent is true, the inflated view will be added to the parent.
     *
     * @param inflater the LayoutInflater to use
     * @param parent the parent view group (may be null)
     * @param attachToParent whether to attach the inflated view to the parent
     * @return a new binding instance
     */
    public static ItemOptimizationTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is always false here. Adding the view manually below keeps the inflated root,
    // not the parent, as the view that bind receives.
    View root = inflater.inflate(R.layout.item_optimization_text, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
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
    public static ItemOptimizationTextBinding bind(View rootView) {
    // Lookups run in the order infoLL, line1, textTV. Only the first missing one is reported.
    int id;
    missingId: {
      id = R.id.infoLL;
      LinearLayout infoLL = ViewBindings.findChildViewById(rootView, id);
      if (infoLL == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.textTV;
      TextView textTV = ViewBindings.findChildViewById(rootView, id);
      if (textTV == null) {
        break missingId;
      }

      // A root of any other type makes this cast throw ClassCastException.
      return new ItemOptimizationTextBinding((ConstraintLayout) rootView, infoLL, line1, textTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
