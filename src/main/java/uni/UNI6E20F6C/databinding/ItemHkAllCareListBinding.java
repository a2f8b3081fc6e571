/*
 * Gives typed access to the views of one item_hk_all_care_list row: the root ConstraintLayout,
 * twelve TextViews, an ImageView, a divider View, a RecyclerView and two widgets from the
 * com.pellefen horizontal package. Both inflate overloads create the tree and hand it to bind.
 * bind resolves seventeen children by id in a fixed order and reuses the root as parentCSL. All
 * fields are final and filled once by the private constructor, so a binding stays tied to the
 * single view tree it was built from.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.core.widget.horizontal.HorizontalScrollView;
import com.pellefen.core.widget.horizontal.VerticalTextView;

import uni.UNI6E20F6C.R;

public final class ItemHkAllCareListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btn1TV;

  @NonNull
  public final TextView btn2TV;

  @NonNull
  public final TextView btn3TV;

  @NonNull
  public final TextView createTimeTV;

  @NonNull
  public final TextView goDoorTimeTV;

  /**
   * Typed as the com.pellefen HorizontalScrollView, so callers get that class's API rather than
   * that of android.widget.HorizontalScrollView.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView1;

  @NonNull
  public final ImageView itemIV;

  /**
   * Typed as plain View, so the layout may use any widget class under line1 without a cast
   * failure.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final VerticalTextView moreWorkTV;

  @NonNull
  public final TextView nameDesTV;

  @NonNull
  public final TextView nameTV;

  @NonNull
  public final ConstraintLayout parentCSL;

  @NonNull
  public final TextView pipeiTV;

  @NonNull
  public final TextView priceTV;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView stateTV;

  @NonNull
  public final TextView supplementPriceTV;

  @NonNull
  public final TextView tipsTV;

  /**
   * Kept private so that instances come only from bind, which passes each argument only after it
   * was found or taken from the root.
   */
  private ItemHkAllCareListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn1TV,
      @NonNull TextView btn2TV, @NonNull TextView btn3TV, @NonNull TextView createTimeTV,
      @NonNull TextView goDoorTimeTV, @NonNull HorizontalScrollView horizontalScrollView1,
      @NonNull ImageView itemIV, @NonNull View line1, @NonNull VerticalTextView moreWorkTV,
      @NonNull TextView nameDesTV, @NonNull TextView nameTV, @NonNull ConstraintLayout parentCSL,
      @NonNull TextView pipeiTV, @NonNull TextView priceTV, @NonNull RecyclerView recyclerView,
      @NonNull TextView stateTV, @NonNull TextView supplementPriceTV, @NonNull TextView tipsTV) {
    this.rootView = rootView;
    this.btn1TV = btn1TV;
    this.btn2TV = btn2TV;
    this.btn3TV = btn3TV;
    this.createTimeTV = createTimeTV;
    this.goDoorTimeTV = goDoorTimeTV;
    this.horizontalScrollView1 = horizontalScrollView1;
    this.itemIV = itemIV;
    this.line1 = line1;
    this.moreWorkTV = moreWorkTV;
    this.nameDesTV = nameDesTV;
    this.nameTV = nameTV;
    this.parentCSL = parentCSL;
    this.pipeiTV = pipeiTV;
    this.priceTV = priceTV;
    this.recyclerView = recyclerView;
    this.stateTV = stateTV;
    this.supplementPriceTV = supplementPriceTV;
    this.tipsTV = tipsTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHkAllCareListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHkAllCareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Any attaching happens through addView afterwards, so bind
    // receives the inflated row root while a non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.item_hk_all_care_list, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHkAllCareListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // This is the first of seventeen lookups. A row missing several ids reports only the
      // earliest in this sequence; for example, lacking both btn2TV and tipsTV gives a message
      // naming btn2TV.
      id = R.id.btn1TV;
      TextView btn1TV = ViewBindings.findChildViewById(rootView, id);
      if (btn1TV == null) {
        break missingId;
      }

      id = R.id.btn2TV;
      TextView btn2TV = ViewBindings.findChildViewById(rootView, id);
      if (btn2TV == null) {
        break missingId;
      }

      id = R.id.btn3TV;
      TextView btn3TV = ViewBindings.findChildViewById(rootView, id);
      if (btn3TV == null) {
        break missingId;
      }

      id = R.id.createTimeTV;
      TextView createTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTV == null) {
        break missingId;
      }

      id = R.id.goDoorTimeTV;
      TextView goDoorTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (goDoorTimeTV == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView1;
      // This HorizontalScrollView is the imported com.pellefen class, not the platform widget. A
      // platform HorizontalScrollView under this id would throw ClassCastException on assignment.
      HorizontalScrollView horizontalScrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView1 == null) {
        break missingId;
      }

      id = R.id.itemIV;
      ImageView itemIV = ViewBindings.findChildViewById(rootView, id);
      if (itemIV == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.moreWorkTV;
      // VerticalTextView also comes from the com.pellefen widget package; the layout must use that
      // class under moreWorkTV.
      VerticalTextView moreWorkTV = ViewBindings.findChildViewById(rootView, id);
      if (moreWorkTV == null) {
        break missingId;
      }

      id = R.id.nameDesTV;
      TextView nameDesTV = ViewBindings.findChildViewById(rootView, id);
      if (nameDesTV == null) {
        break missingId;
      }

      id = R.id.nameTV;
      TextView nameTV = ViewBindings.findChildViewById(rootView, id);
      if (nameTV == null) {
        break missingId;
      }

      // parentCSL is the root layout itself
      ConstraintLayout parentCSL = (ConstraintLayout) rootView;

      // The parentCSL cast sits midway through the lookups. A root of the wrong type with btn1TV
      // through nameTV present throws ClassCastException just before this step, while an earlier
      // missing id still yields the NullPointerException.
      id = R.id.pipeiTV;
      TextView pipeiTV = ViewBindings.findChildViewById(rootView, id);
      if (pipeiTV == null) {
        break missingId;
      }

      id = R.id.priceTV;
      TextView priceTV = ViewBindings.findChildViewById(rootView, id);
      if (priceTV == null) {
        break missingId;
      }

      // The field is the androidx RecyclerView, so a view of another class under this id fails the
      // assignment with ClassCastException.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stateTV;
      TextView stateTV = ViewBindings.findChildViewById(rootView, id);
      if (stateTV == null) {
        break missingId;
      }

      id = R.id.supplementPriceTV;
      TextView supplementPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (supplementPriceTV == null) {
        break missingId;
      }

      id = R.id.tipsTV;
      TextView tipsTV = ViewBindings.findChildViewById(rootView, id);
      if (tipsTV == null) {
        break missingId;
      }

      // The root is cast again here. This cast cannot fail, because parentCSL already passed the
      // same cast on the same object.
      return new ItemHkAllCareListBinding((ConstraintLayout) rootView, btn1TV, btn2TV, btn3TV,
          createTimeTV, goDoorTimeTV, horizontalScrollView1, itemIV, line1, moreWorkTV, nameDesTV,
          nameTV, parentCSL, pipeiTV, priceTV, recyclerView, stateTV, supplementPriceTV, tipsTV);
    }
    // The parentCSL step sets no id, so the id read here always belongs to one of the seventeen
    // looked-up children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
