/*
 * Gives typed references to the views of the activity_feed_back layout under a ConstraintLayout
 * root: two text views, a background View, an AppCompatEditText, a length text view, a
 * RecyclerView and a Material TabLayout. The inflate overloads produce a view tree and pass it to
 * bind, which resolves the seven children by ID in declaration order. The constructor only stores
 * what bind found. If any lookup returns null, bind throws instead of returning a partly filled
 * binding.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import uni.UNI6E20F6C.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aTv;

  @NonNull
  public final TextView bTv;

  /**
   * This field has the plain View type, so callers get only base View methods through it.
   */
  @NonNull
  public final View bgContent;

  @NonNull
  public final AppCompatEditText inputEdt;

  @NonNull
  public final TextView inputLengthTv;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Material TabLayout; this class only holds the reference and does not configure any tabs.
   */
  @NonNull
  public final TabLayout tabLayout;

  private ActivityFeedBackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aTv,
      @NonNull TextView bTv, @NonNull View bgContent, @NonNull AppCompatEditText inputEdt,
      @NonNull TextView inputLengthTv, @NonNull RecyclerView recyclerView,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.aTv = aTv;
    this.bTv = bTv;
    this.bgContent = bgContent;
    this.inputEdt = inputEdt;
    this.inputLengthTv = inputLengthTv;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the layout params based on that
    // parent. The addView below then attaches the view only on request and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    int id;
    // The last value assigned to id is the one the error reports, so the order of these lookups
    // decides which ID is named. For example, if both recycler_view and tabLayout are missing,
    // only recycler_view is reported because its lookup runs first.
    missingId: {
      id = R.id.a_tv;
      TextView aTv = ViewBindings.findChildViewById(rootView, id);
      if (aTv == null) {
        break missingId;
      }

      id = R.id.b_tv;
      TextView bTv = ViewBindings.findChildViewById(rootView, id);
      if (bTv == null) {
        break missingId;
      }

      id = R.id.bg_content;
      View bgContent = ViewBindings.findChildViewById(rootView, id);
      if (bgContent == null) {
        break missingId;
      }

      id = R.id.input_edt;
      AppCompatEditText inputEdt = ViewBindings.findChildViewById(rootView, id);
      if (inputEdt == null) {
        break missingId;
      }

      id = R.id.input_length_tv;
      TextView inputLengthTv = ViewBindings.findChildViewById(rootView, id);
      if (inputLengthTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // All seven references are non-null here, and the cast requires a ConstraintLayout root.
      return new ActivityFeedBackBinding((ConstraintLayout) rootView, aTv, bTv, bgContent, inputEdt,
          inputLengthTv, recyclerView, tabLayout);
    }
    // Turns the integer ID into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
