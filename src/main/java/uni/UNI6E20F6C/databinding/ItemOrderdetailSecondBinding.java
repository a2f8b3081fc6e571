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
 * A view binding class for the layout item_orderdetail_second.xml.
 * It holds references to views marked with IDs and provides a factory
 * method to inflate the layout.
 */
public final class ItemOrderdetailSecondBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * All four views are non-null once constructed, because bind checks each one first.
   */
  public final TextView bodyTV;

  public final TextView brandTV;

  public final View line1;

  public final TextView numTV;

  private ItemOrderdetailSecondBinding(ConstraintLayout rootView, TextView bodyTV,
      TextView brandTV, View line1, TextView numTV) {
    this.rootView = rootView;
    this.bodyTV = bodyTV;
    this.brandTV = brandTV;
    this.line1 = line1;
    this.numTV = numTV;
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
     * Inflates the layout XML into a new {@link ItemOrderdetailSecondBinding} instance
     * using the provided {@link LayoutInflater}.
     *
     * @param inflater the LayoutInflater to use
     * @return a new binding instance
     */
    public static ItemOrderdetailSecondBinding inflate(LayoutInflater inflater) {
    // No parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

    /**
     * Inflates the layout XML into a new {@link ItemOrderdetailSecondBinding} instance.
     * If a parent is provided and attachToParent is true, the inflated view will be added to the parent.
     *
     * @param inflater the LayoutInflater to use
     * @param parent the parent view group (may be null)
     * @param attachToParent whether to attach the inflated view to the parent
     * @return a new binding instance
     */
    public static ItemOrderdetailSecondBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is never passed to inflate, so the call always returns the layout root that
    // bind expects. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_orderdetail_second, parent, false);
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
    public static ItemOrderdetailSecondBinding bind(View rootView) {
    // Checked in the order bodyTV, brandTV, line1, numTV. If several are absent, only the earliest
    // in that order appears in the exception.
    int id;
    missingId: {
      id = R.id.bodyTV;
      TextView bodyTV = ViewBindings.findChildViewById(rootView, id);
      if (bodyTV == null) {
        break missingId;
      }

      id = R.id.brandTV;
      TextView brandTV = ViewBindings.findChildViewById(rootView, id);
      if (brandTV == null) {
        break missingId;
      }

      id = R.id.line1;
      // Any view type is accepted for line1.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.numTV;
      TextView numTV = ViewBindings.findChildViewById(rootView, id);
      if (numTV == null) {
        break missingId;
      }

      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemOrderdetailSecondBinding((ConstraintLayout) rootView, bodyTV, brandTV, line1,
          numTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
