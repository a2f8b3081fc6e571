/*
 * Binds the activity_desiger_list_2 layout to fifteen typed child-view fields plus its root. Both
 * inflate overloads build the view tree from that layout and hand its root to bind. bind resolves
 * every child by ID in a fixed order and builds the binding only when all are found; it throws on
 * the first one missing. Callers then reach the root through getRoot and the children through the
 * final public fields, which keep this instance tied to one view tree. The filter rows come in
 * pairs, a LinearLayout with a TextView of matching name, and both views in each pair are
 * required.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.QuickCardWidget;

public final class ActivityDesigerList2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which satisfies ViewBinding; the cast in bind
   * fixes its type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final LinearLayout conductFilterLl;

  @NonNull
  public final TextView conductFilterTv;

  @NonNull
  public final RecyclerView designerRlv;

  @NonNull
  public final ConstraintLayout filterCsl;

  /**
   * Both quick cards share the project type QuickCardWidget, so each is told apart only by its own
   * ID, quickCardLeft or quickCardRight.
   */
  @NonNull
  public final QuickCardWidget quickCardLeft;

  @NonNull
  public final QuickCardWidget quickCardRight;

  @NonNull
  public final LinearLayout quickEntryLl;

  @NonNull
  public final RecyclerView recommendTagRlv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout sortFilterLl;

  @NonNull
  public final TextView sortFilterTv;

  @NonNull
  public final LinearLayout styleFilterLl;

  @NonNull
  public final TextView styleFilterTv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after each of
   * the fifteen lookups returned a view; no field is ever null.
   */
  private ActivityDesigerList2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull LinearLayout conductFilterLl,
      @NonNull TextView conductFilterTv, @NonNull RecyclerView designerRlv,
      @NonNull ConstraintLayout filterCsl, @NonNull QuickCardWidget quickCardLeft,
      @NonNull QuickCardWidget quickCardRight, @NonNull LinearLayout quickEntryLl,
      @NonNull RecyclerView recommendTagRlv, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull LinearLayout sortFilterLl, @NonNull TextView sortFilterTv,
      @NonNull LinearLayout styleFilterLl, @NonNull TextView styleFilterTv,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.conductFilterLl = conductFilterLl;
    this.conductFilterTv = conductFilterTv;
    this.designerRlv = designerRlv;
    this.filterCsl = filterCsl;
    this.quickCardLeft = quickCardLeft;
    this.quickCardRight = quickCardRight;
    this.quickEntryLl = quickEntryLl;
    this.recommendTagRlv = recommendTagRlv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.sortFilterLl = sortFilterLl;
    this.sortFilterTv = sortFilterTv;
    this.styleFilterLl = styleFilterLl;
    this.styleFilterTv = styleFilterTv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesigerList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the caller must add getRoot to a hierarchy or set it
    // as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesigerList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters without adding the
    // view yet; addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_desiger_list_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesigerList2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the ID tried last, so if, for example, conduct_filter_ll is absent, the search stops there
    // and that name, not a later one, reaches the message.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.conduct_filter_ll;
      LinearLayout conductFilterLl = ViewBindings.findChildViewById(rootView, id);
      if (conductFilterLl == null) {
        break missingId;
      }

      id = R.id.conduct_filter_tv;
      TextView conductFilterTv = ViewBindings.findChildViewById(rootView, id);
      if (conductFilterTv == null) {
        break missingId;
      }

      id = R.id.designerRlv;
      RecyclerView designerRlv = ViewBindings.findChildViewById(rootView, id);
      if (designerRlv == null) {
        break missingId;
      }

      id = R.id.filterCsl;
      ConstraintLayout filterCsl = ViewBindings.findChildViewById(rootView, id);
      if (filterCsl == null) {
        break missingId;
      }

      // The two QuickCardWidget lookups use the same generic call as the framework views; the
      // variable's declared type decides the type returned.
      id = R.id.quickCardLeft;
      QuickCardWidget quickCardLeft = ViewBindings.findChildViewById(rootView, id);
      if (quickCardLeft == null) {
        break missingId;
      }

      id = R.id.quickCardRight;
      QuickCardWidget quickCardRight = ViewBindings.findChildViewById(rootView, id);
      if (quickCardRight == null) {
        break missingId;
      }

      id = R.id.quickEntryLl;
      LinearLayout quickEntryLl = ViewBindings.findChildViewById(rootView, id);
      if (quickEntryLl == null) {
        break missingId;
      }

      id = R.id.recommendTagRlv;
      RecyclerView recommendTagRlv = ViewBindings.findChildViewById(rootView, id);
      if (recommendTagRlv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sort_filter_ll;
      LinearLayout sortFilterLl = ViewBindings.findChildViewById(rootView, id);
      if (sortFilterLl == null) {
        break missingId;
      }

      id = R.id.sort_filter_tv;
      TextView sortFilterTv = ViewBindings.findChildViewById(rootView, id);
      if (sortFilterTv == null) {
        break missingId;
      }

      id = R.id.style_filter_ll;
      LinearLayout styleFilterLl = ViewBindings.findChildViewById(rootView, id);
      if (styleFilterLl == null) {
        break missingId;
      }

      id = R.id.style_filter_tv;
      TextView styleFilterTv = ViewBindings.findChildViewById(rootView, id);
      if (styleFilterTv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout, even though each child was found.
      return new ActivityDesigerList2Binding((ConstraintLayout) rootView, backIv, conductFilterLl,
          conductFilterTv, designerRlv, filterCsl, quickCardLeft, quickCardRight, quickEntryLl,
          recommendTagRlv, smartRefreshLayout, sortFilterLl, sortFilterTv, styleFilterLl,
          styleFilterTv, tvTitle);
    }
    // getResourceName turns the numeric ID left in id into its package:type/name form for the
    // message; the NullPointerException marks a layout that lacks a view this binding requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
