package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

/**
 * A view binding class for the layout item_pop_home_address.xml.
 * It holds references to views marked with IDs and provides a factory
 * method to inflate the layout.
 */
public final class ItemPopHomeAddressBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because the root itself carries this id.
   */
  public final ConstraintLayout itemView;

  public final View line;

  /**
   * The found view is cast to this type on assignment in bind. A view of another type with this id
   * throws ClassCastException instead of being reported missing.
   */
  public final AppCompatImageView selectIv;

  public final TextView stageTv;

  public final TextView titleTv;

  private ItemPopHomeAddressBinding(ConstraintLayout rootView, ConstraintLayout itemView,
      View line, AppCompatImageView selectIv, TextView stageTv, TextView titleTv) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.line = line;
    this.selectIv = selectIv;
    this.stageTv = stageTv;
    this.titleTv = titleTv;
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
     * Inflates the layout XML into a new {@link ItemPopHomeAddressBinding} instance
     * using the provided {@link LayoutInflater}.
     *
     * @param inflater the LayoutInflater to use
     * @return a new binding instance
     */
    public static ItemPopHomeAddressBinding inflate(LayoutInflater inflater) {
    // The root is returned detached.
    return inflate(inflater, null, false);
  }

    /**
     * Inflates the layout XML into a new {@link ItemPopHomeAddressBinding} instance.
     * If a parent is provided and attachToParent is true, the inflated view will be added to the parent.
     *
     * @param inflater the LayoutInflater to use
     * @param parent the parent view group (may be null)
     * @param attachToParent whether to attach the inflated view to the parent
     * @return a new binding instance
     */
    public static ItemPopHomeAddressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only resolves layout params. Attachment happens below so bind gets the layout
    // root.
    View root = inflater.inflate(R.layout.item_pop_home_address, parent, false);
    if (attachToParent) {
      // NullPointerException if attachToParent is true but parent is null.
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
    public static ItemPopHomeAddressBinding bind(View rootView) {
    int id;
    missingId: {
      // Obtained by cast, not lookup, so it is never reported missing. A root of another type
      // throws ClassCastException here.
      ConstraintLayout itemView = (ConstraintLayout) rootView;

      // Order of checks is line, select_iv, stage_tv, title_tv. The first absent one is named in
      // the exception.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.select_iv;
      AppCompatImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.stage_tv;
      TextView stageTv = ViewBindings.findChildViewById(rootView, id);
      if (stageTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // All five views are non-null here.
      return new ItemPopHomeAddressBinding((ConstraintLayout) rootView, itemView, line, selectIv,
          stageTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
