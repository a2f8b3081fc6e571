package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

/**
 * A view binding class for the layout item_poppvlist.xml.
 * It holds references to views marked with IDs and provides a factory
 * method to inflate the layout.
 */
public final class ItemPoppvlistBinding implements ViewBinding {
  /**
   * Unlike most item layouts here, the root is a RelativeLayout, and getRoot returns that type.
   */
  private final RelativeLayout rootView;

  /**
   * A view with this id that is not an AppCompatTextView fails with ClassCastException in bind
   * rather than a missing-view error.
   */
  public final AppCompatTextView bobyTV;

  private ItemPoppvlistBinding(RelativeLayout rootView, AppCompatTextView bobyTV) {
    this.rootView = rootView;
    this.bobyTV = bobyTV;
  }

    /**
     * Returns the root view for this binding (the root layout).
     *
     * @return the root {@link RelativeLayout}
     */
    @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

    /**
     * Inflates the layout XML into a new {@link ItemPoppvlistBinding} instance
     * using the provided {@link LayoutInflater}.
     *
     * @param inflater the LayoutInflater to use
     * @return a new binding instance
     */
    public static ItemPoppvlistBinding inflate(LayoutInflater inflater) {
    // The root stays detached.
    return inflate(inflater, null, false);
  }

    /**
     * Inflates the layout XML into a new {@link ItemPoppvlistBinding} instance.
     * If a parent is provided and attachToParent is true, the inflated view will be added to the parent.
     *
     * @param inflater the LayoutInflater to use
     * @param parent the parent view group (may be null)
     * @param attachToParent whether to attach the inflated view to the parent
     * @return a new binding instance
     */
    public static ItemPoppvlistBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only resolves layout params. Attachment is separate so bind receives the layout
    // root.
    View root = inflater.inflate(R.layout.item_poppvlist, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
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
    public static ItemPoppvlistBinding bind(View rootView) {
    // Only bobyTV is checked, so it is the only id the exception can name.
    int id;
    missingId: {
      id = R.id.bobyTV;
      AppCompatTextView bobyTV = ViewBindings.findChildViewById(rootView, id);
      if (bobyTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemPoppvlistBinding((RelativeLayout) rootView, bobyTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
