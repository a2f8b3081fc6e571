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
 * A view binding class for the layout item_pay_record.xml.
 * It holds references to views marked with IDs and provides a factory
 * method to inflate the layout.
 */
public final class ItemPayRecordBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since the root itself carries this id.
   */
  public final ConstraintLayout bgServer;

  public final TextView dateTv;

  public final View line;

  public final TextView nameTv;

  public final TextView productMoneyTv;

  private ItemPayRecordBinding(ConstraintLayout rootView, ConstraintLayout bgServer,
      TextView dateTv, View line, TextView nameTv, TextView productMoneyTv) {
    this.rootView = rootView;
    this.bgServer = bgServer;
    this.dateTv = dateTv;
    this.line = line;
    this.nameTv = nameTv;
    this.productMoneyTv = productMoneyTv;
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
     * Inflates the layout XML into a new {@link ItemPayRecordBinding} instance
     * using the provided {@link LayoutInflater}.
     *
     * @param inflater the LayoutInflater to use
     * @return a new binding instance
     */
    public static ItemPayRecordBinding inflate(LayoutInflater inflater) {
    // Leaves the view unattached.
    return inflate(inflater, null, false);
  }

    /**
     * Inflates the layout XML into a new {@link ItemPayRecordBinding} instance.
     * If a parent is provided and attachToParent is true, the inflated view will be added to the parent.
     *
     * @param inflater the LayoutInflater to use
     * @param parent the parent view group (may be null)
     * @param attachToParent whether to attach the inflated view to the parent
     * @return a new binding instance
     */
    public static ItemPayRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done separately so bind receives the inflated root rather than the parent. The
    // parent still resolves the root's layout params.
    View root = inflater.inflate(R.layout.item_pay_record, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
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
    public static ItemPayRecordBinding bind(View rootView) {
    int id;
    missingId: {
      // Taken by casting the root, not by a child lookup, so it cannot be the reported missing
      // view. A root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout bgServer = (ConstraintLayout) rootView;

      // Resource ids use underscores, while the matching fields are camel case.
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      // Any view type is accepted for line.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.product_money_tv;
      TextView productMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (productMoneyTv == null) {
        break missingId;
      }

      // Every field is non-null by this point.
      return new ItemPayRecordBinding((ConstraintLayout) rootView, bgServer, dateTv, line, nameTv,
          productMoneyTv);
    }
    // Names the first of date_tv, line, name_tv, product_money_tv that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
