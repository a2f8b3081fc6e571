/*
 * Wraps the activity_uploadworks layout so its child views can be reached through typed, final
 * fields instead of repeated id lookups. Either inflate method builds the view tree and hands it
 * to bind, or a caller passes an existing tree to bind directly. bind looks up every required id
 * in a fixed order and, only if all are found, passes them to the private constructor, which
 * stores them once. If any id is absent, bind throws a NullPointerException naming the first
 * missing id, so no partly filled instance is ever returned.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

/**
 * Instances are immutable holders: every field is final and set only by the private constructor,
 * so a binding stays tied to the view tree it was built from, and a new tree needs a new bind
 * call.
 */
public final class ActivityUploadworksBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very view passed to bind, cast to
   * ConstraintLayout, so it is not a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, like sortBtn and the line fields, so callers get only View methods
   * here and must cast themselves if the layout holds a more specific widget.
   */
  @NonNull
  public final View addBtn;

  @NonNull
  public final ImageView addressBtn;

  @NonNull
  public final TextView addressTV;

  /**
   * Looked up by id among the root's descendants like the other fields, so it is a separate object
   * from rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout allrl;

  @NonNull
  public final EditText areaET;

  @NonNull
  public final TextView areaTXT;

  @NonNull
  public final TextView attributeTXT;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView backXBtn;

  @NonNull
  public final TextView colorBtn;

  @NonNull
  public final ImageView colorIV;

  /**
   * This binding only finds the RecyclerView; it sets no adapter or layout manager, so the list
   * shows no items until a caller attaches both. The same holds for houseLayoutRV, spaceRV and
   * styleRV.
   */
  @NonNull
  public final RecyclerView colorRV;

  @NonNull
  public final TextView colorTV;

  @NonNull
  public final ImageView coverBtn;

  @NonNull
  public final ImageView coverIV;

  @NonNull
  public final TextView coverTV;

  @NonNull
  public final EditText designIdeasET;

  @NonNull
  public final TextView designIdeasTV;

  @NonNull
  public final TextView designIdeasTXT;

  /**
   * Two scroll containers, firstNS and secondNS, are bound side by side; which one is visible at a
   * time is not decided here.
   */
  @NonNull
  public final NestedScrollView firstNS;

  @NonNull
  public final TextView houseLayoutBtn;

  @NonNull
  public final ImageView houseLayoutIV;

  @NonNull
  public final RecyclerView houseLayoutRV;

  @NonNull
  public final TextView houseLayoutTV;

  @NonNull
  public final View line1;

  @NonNull
  public final View line11;

  @NonNull
  public final View line2;

  @NonNull
  public final ImageView linkBtn;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final EditText ownerDemandET;

  @NonNull
  public final TextView ownerDemandNumTV;

  @NonNull
  public final TextView ownerDemandTXT;

  @NonNull
  public final TextView previewBtn;

  /**
   * The EditText fields give raw user text; nothing in this class parses or checks it, so a
   * numeric field such as this one can still hold an empty or non-numeric string.
   */
  @NonNull
  public final EditText priceET;

  @NonNull
  public final TextView priceTXT;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final NestedScrollView secondNS;

  @NonNull
  public final View sortBtn;

  @NonNull
  public final RecyclerView spaceRV;

  @NonNull
  public final TextView styleBtn;

  @NonNull
  public final ImageView styleIV;

  @NonNull
  public final RecyclerView styleRV;

  @NonNull
  public final TextView styleTV;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final EditText titleET;

  /**
   * The txt fields are bound like any other TextView; their text and role come from the layout and
   * the code that uses them.
   */
  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt11;

  @NonNull
  public final TextView txt12;

  @NonNull
  public final TextView txt13;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  private ActivityUploadworksBinding(@NonNull ConstraintLayout rootView, @NonNull View addBtn,
      @NonNull ImageView addressBtn, @NonNull TextView addressTV, @NonNull ConstraintLayout allrl,
      @NonNull EditText areaET, @NonNull TextView areaTXT, @NonNull TextView attributeTXT,
      @NonNull ImageView backBtn, @NonNull ImageView backXBtn, @NonNull TextView colorBtn,
      @NonNull ImageView colorIV, @NonNull RecyclerView colorRV, @NonNull TextView colorTV,
      @NonNull ImageView coverBtn, @NonNull ImageView coverIV, @NonNull TextView coverTV,
      @NonNull EditText designIdeasET, @NonNull TextView designIdeasTV,
      @NonNull TextView designIdeasTXT, @NonNull NestedScrollView firstNS,
      @NonNull TextView houseLayoutBtn, @NonNull ImageView houseLayoutIV,
      @NonNull RecyclerView houseLayoutRV, @NonNull TextView houseLayoutTV, @NonNull View line1,
      @NonNull View line11, @NonNull View line2, @NonNull ImageView linkBtn,
      @NonNull TextView nextBtn, @NonNull EditText ownerDemandET,
      @NonNull TextView ownerDemandNumTV, @NonNull TextView ownerDemandTXT,
      @NonNull TextView previewBtn, @NonNull EditText priceET, @NonNull TextView priceTXT,
      @NonNull TextView saveBtn, @NonNull NestedScrollView secondNS, @NonNull View sortBtn,
      @NonNull RecyclerView spaceRV, @NonNull TextView styleBtn, @NonNull ImageView styleIV,
      @NonNull RecyclerView styleRV, @NonNull TextView styleTV, @NonNull TextView submitBtn,
      @NonNull EditText titleET, @NonNull TextView txt1, @NonNull TextView txt11,
      @NonNull TextView txt12, @NonNull TextView txt13, @NonNull TextView txt2,
      @NonNull TextView txt3) {
    // Parameters, fields and the arguments in bind all follow one order. Many of them share a
    // type, such as TextView, so swapping two positions when adding a view still compiles but
    // silently attaches the wrong widget to a field.
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.addressBtn = addressBtn;
    this.addressTV = addressTV;
    this.allrl = allrl;
    this.areaET = areaET;
    this.areaTXT = areaTXT;
    this.attributeTXT = attributeTXT;
    this.backBtn = backBtn;
    this.backXBtn = backXBtn;
    this.colorBtn = colorBtn;
    this.colorIV = colorIV;
    this.colorRV = colorRV;
    this.colorTV = colorTV;
    this.coverBtn = coverBtn;
    this.coverIV = coverIV;
    this.coverTV = coverTV;
    this.designIdeasET = designIdeasET;
    this.designIdeasTV = designIdeasTV;
    this.designIdeasTXT = designIdeasTXT;
    this.firstNS = firstNS;
    this.houseLayoutBtn = houseLayoutBtn;
    this.houseLayoutIV = houseLayoutIV;
    this.houseLayoutRV = houseLayoutRV;
    this.houseLayoutTV = houseLayoutTV;
    this.line1 = line1;
    this.line11 = line11;
    this.line2 = line2;
    this.linkBtn = linkBtn;
    this.nextBtn = nextBtn;
    this.ownerDemandET = ownerDemandET;
    this.ownerDemandNumTV = ownerDemandNumTV;
    this.ownerDemandTXT = ownerDemandTXT;
    this.previewBtn = previewBtn;
    this.priceET = priceET;
    this.priceTXT = priceTXT;
    this.saveBtn = saveBtn;
    this.secondNS = secondNS;
    this.sortBtn = sortBtn;
    this.spaceRV = spaceRV;
    this.styleBtn = styleBtn;
    this.styleIV = styleIV;
    this.styleRV = styleRV;
    this.styleTV = styleTV;
    this.submitBtn = submitBtn;
    this.titleET = titleET;
    this.txt1 = txt1;
    this.txt11 = txt11;
    this.txt12 = txt12;
    this.txt13 = txt13;
    this.txt2 = txt2;
    this.txt3 = txt3;
  }

  /**
   * Satisfies ViewBinding, so code that works with any binding can reach the top view without
   * knowing this class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received, so views added to it later also show through
    // this reference.
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; with no parent, LayoutInflater cannot
   * turn the root's layout_ attributes into layout params at this point.
   */
  @NonNull
  public static ActivityUploadworksBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with false means the branch that calls parent.addView is never taken on this
    // path.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the root get layout params that match that parent, whether or not it is
   * attached.
   */
  @NonNull
  public static ActivityUploadworksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so inflate returns the
    // layout's own root rather than the parent; that root is what bind needs to cast to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_uploadworks, parent, false);
    // With attachToParent true and a null parent, this reaches parent.addView on null and throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attaching, so the root is already in its parent when the lookups run; the
    // lookups search only the root's own subtree, so attaching does not change what they find.
    return bind(root);
  }

  /**
   * Usable on a tree inflated elsewhere, as long as its root is a ConstraintLayout that contains
   * every id listed below.
   */
  @NonNull
  public static ActivityUploadworksBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed, which the error
    // message below reports.
    int id;
    // Labeled block: any failed lookup jumps past the return to the throw at the end, so an
    // instance is built only when all lookups succeed.
    missingId: {
      id = R.id.addBtn;
      // findChildViewById returns null when no descendant has the id; the result is cast to the
      // declared variable type, so a view of the wrong class with a matching id throws
      // ClassCastException instead of breaking out.
      View addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.addressBtn;
      ImageView addressBtn = ViewBindings.findChildViewById(rootView, id);
      if (addressBtn == null) {
        break missingId;
      }

      id = R.id.addressTV;
      TextView addressTV = ViewBindings.findChildViewById(rootView, id);
      if (addressTV == null) {
        break missingId;
      }

      id = R.id.allrl;
      ConstraintLayout allrl = ViewBindings.findChildViewById(rootView, id);
      if (allrl == null) {
        break missingId;
      }

      id = R.id.areaET;
      EditText areaET = ViewBindings.findChildViewById(rootView, id);
      if (areaET == null) {
        break missingId;
      }

      id = R.id.areaTXT;
      TextView areaTXT = ViewBindings.findChildViewById(rootView, id);
      if (areaTXT == null) {
        break missingId;
      }

      id = R.id.attributeTXT;
      TextView attributeTXT = ViewBindings.findChildViewById(rootView, id);
      if (attributeTXT == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.backXBtn;
      ImageView backXBtn = ViewBindings.findChildViewById(rootView, id);
      if (backXBtn == null) {
        break missingId;
      }

      id = R.id.colorBtn;
      TextView colorBtn = ViewBindings.findChildViewById(rootView, id);
      if (colorBtn == null) {
        break missingId;
      }

      id = R.id.colorIV;
      ImageView colorIV = ViewBindings.findChildViewById(rootView, id);
      if (colorIV == null) {
        break missingId;
      }

      id = R.id.colorRV;
      RecyclerView colorRV = ViewBindings.findChildViewById(rootView, id);
      if (colorRV == null) {
        break missingId;
      }

      id = R.id.colorTV;
      TextView colorTV = ViewBindings.findChildViewById(rootView, id);
      if (colorTV == null) {
        break missingId;
      }

      id = R.id.coverBtn;
      ImageView coverBtn = ViewBindings.findChildViewById(rootView, id);
      if (coverBtn == null) {
        break missingId;
      }

      id = R.id.coverIV;
      ImageView coverIV = ViewBindings.findChildViewById(rootView, id);
      if (coverIV == null) {
        break missingId;
      }

      id = R.id.coverTV;
      TextView coverTV = ViewBindings.findChildViewById(rootView, id);
      if (coverTV == null) {
        break missingId;
      }

      id = R.id.designIdeasET;
      EditText designIdeasET = ViewBindings.findChildViewById(rootView, id);
      if (designIdeasET == null) {
        break missingId;
      }

      id = R.id.designIdeasTV;
      TextView designIdeasTV = ViewBindings.findChildViewById(rootView, id);
      if (designIdeasTV == null) {
        break missingId;
      }

      id = R.id.designIdeasTXT;
      TextView designIdeasTXT = ViewBindings.findChildViewById(rootView, id);
      if (designIdeasTXT == null) {
        break missingId;
      }

      id = R.id.firstNS;
      NestedScrollView firstNS = ViewBindings.findChildViewById(rootView, id);
      if (firstNS == null) {
        break missingId;
      }

      id = R.id.houseLayoutBtn;
      TextView houseLayoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (houseLayoutBtn == null) {
        break missingId;
      }

      id = R.id.houseLayoutIV;
      ImageView houseLayoutIV = ViewBindings.findChildViewById(rootView, id);
      if (houseLayoutIV == null) {
        break missingId;
      }

      id = R.id.houseLayoutRV;
      RecyclerView houseLayoutRV = ViewBindings.findChildViewById(rootView, id);
      if (houseLayoutRV == null) {
        break missingId;
      }

      id = R.id.houseLayoutTV;
      TextView houseLayoutTV = ViewBindings.findChildViewById(rootView, id);
      if (houseLayoutTV == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line11;
      View line11 = ViewBindings.findChildViewById(rootView, id);
      if (line11 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.linkBtn;
      ImageView linkBtn = ViewBindings.findChildViewById(rootView, id);
      if (linkBtn == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.ownerDemandET;
      EditText ownerDemandET = ViewBindings.findChildViewById(rootView, id);
      if (ownerDemandET == null) {
        break missingId;
      }

      id = R.id.ownerDemandNumTV;
      TextView ownerDemandNumTV = ViewBindings.findChildViewById(rootView, id);
      if (ownerDemandNumTV == null) {
        break missingId;
      }

      id = R.id.ownerDemandTXT;
      TextView ownerDemandTXT = ViewBindings.findChildViewById(rootView, id);
      if (ownerDemandTXT == null) {
        break missingId;
      }

      id = R.id.previewBtn;
      TextView previewBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewBtn == null) {
        break missingId;
      }

      id = R.id.priceET;
      EditText priceET = ViewBindings.findChildViewById(rootView, id);
      if (priceET == null) {
        break missingId;
      }

      id = R.id.priceTXT;
      TextView priceTXT = ViewBindings.findChildViewById(rootView, id);
      if (priceTXT == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.secondNS;
      NestedScrollView secondNS = ViewBindings.findChildViewById(rootView, id);
      if (secondNS == null) {
        break missingId;
      }

      id = R.id.sortBtn;
      View sortBtn = ViewBindings.findChildViewById(rootView, id);
      if (sortBtn == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first miss; if both spaceRV and txt3 were
      // absent, only spaceRV would be named in the exception.
      id = R.id.spaceRV;
      RecyclerView spaceRV = ViewBindings.findChildViewById(rootView, id);
      if (spaceRV == null) {
        break missingId;
      }

      id = R.id.styleBtn;
      TextView styleBtn = ViewBindings.findChildViewById(rootView, id);
      if (styleBtn == null) {
        break missingId;
      }

      id = R.id.styleIV;
      ImageView styleIV = ViewBindings.findChildViewById(rootView, id);
      if (styleIV == null) {
        break missingId;
      }

      id = R.id.styleRV;
      RecyclerView styleRV = ViewBindings.findChildViewById(rootView, id);
      if (styleRV == null) {
        break missingId;
      }

      id = R.id.styleTV;
      TextView styleTV = ViewBindings.findChildViewById(rootView, id);
      if (styleTV == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.titleET;
      EditText titleET = ViewBindings.findChildViewById(rootView, id);
      if (titleET == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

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

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // Last check; passing it means every required id was found and all the local variables are
      // non-null.
      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a tree whose root is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-id message.
      return new ActivityUploadworksBinding((ConstraintLayout) rootView, addBtn, addressBtn,
          addressTV, allrl, areaET, areaTXT, attributeTXT, backBtn, backXBtn, colorBtn, colorIV,
          colorRV, colorTV, coverBtn, coverIV, coverTV, designIdeasET, designIdeasTV, designIdeasTXT,
          firstNS, houseLayoutBtn, houseLayoutIV, houseLayoutRV, houseLayoutTV, line1, line11, line2,
          linkBtn, nextBtn, ownerDemandET, ownerDemandNumTV, ownerDemandTXT, previewBtn, priceET,
          priceTXT, saveBtn, secondNS, sortBtn, spaceRV, styleBtn, styleIV, styleRV, styleTV,
          submitBtn, titleET, txt1, txt11, txt12, txt13, txt2, txt3);
    }
    // Reached only through a break. getResourceName turns the numeric id into text of the form
    // package:id/entry, for example ending in id/addBtn when addBtn is the first miss, so the
    // message names the view. It can itself throw Resources.NotFoundException if the id has no
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly keeps callers from ever holding a binding with null fields, even though the
    // NullPointerException here comes from a missing view, not from a null reference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
