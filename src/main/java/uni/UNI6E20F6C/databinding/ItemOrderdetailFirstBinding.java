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
 * A view binding class for the layout item_orderdetail_first.xml.
 * It holds references to views marked with IDs and provides a factory
 * method to inflate the layout.
 */
public final class ItemOrderdetailFirstBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView. Both come from the single view passed to bind.
   */
  public final ConstraintLayout allrl;

  public final TextView titleTV;

  public final ImageView xuxiaoIV;

  private ItemOrderdetailFirstBinding(ConstraintLayout rootView, ConstraintLayout allrl,
      TextView titleTV, ImageView xuxiaoIV) {
    this.rootView = rootView;
    this.allrl = allrl;
    this.titleTV = titleTV;
    this.xuxiaoIV = xuxiaoIV;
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
     * Inflates the layout XML into a new {@link ItemOrderdetailFirstBinding} instance
     * using the provided {@link LayoutInflater}.
     *
     * @param inflater the LayoutInflater to use
     * @return a new binding instance
     */
    public static ItemOrderdetailFirstBinding inflate(LayoutInflater inflater) {
    // The returned root is not attached to any parent.
    return inflate(inflater, null, false);
  }

    /**
     * Inflates the layout XML into a new {@link ItemOrderdetailFirstBinding} instance.
     * If a parent is provided and attachToParent is true, the inflated view will be added to the parent.
     *
     * @param inflater the LayoutInflater to use
     * @param parent the parent view group (may be null)
     * @param attachToParent whether to attach the inflated view to the parent
     * @return a new binding instance
     */
    public static ItemOrderdetailFirstBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params. Attachment is done below so bind still gets the
    // layout root.
    View root = inflater.inflate(R.layout.item_orderdetail_first, parent, false);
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
    public static ItemOrderdetailFirstBinding bind(View rootView) {
    int id;
    missingId: {
      // The root carries this id itself, so it is taken by casting the root rather than searched
      // for among children. It therefore can never be reported missing, but a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout allrl = (ConstraintLayout) rootView;

      // Only titleTV and xuxiaoIV are looked up, in that order. The first one absent is reported.
      id = R.id.titleTV;
      TextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.xuxiaoIV;
      ImageView xuxiaoIV = ViewBindings.findChildViewById(rootView, id);
      if (xuxiaoIV == null) {
        break missingId;
      }

      return new ItemOrderdetailFirstBinding((ConstraintLayout) rootView, allrl, titleTV, xuxiaoIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
