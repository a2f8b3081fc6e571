/*
 * Binds the fragment_progress_notice tree: a ConstraintLayout root with a RadioGroup, two
 * RadioButtons and a RecyclerView. bind finds each of the four by id in a fixed order and builds
 * the binding only when all are present, so callers can use the fields without null checks. Field
 * names are camelCase forms of the layout's snake_case ids, so a view found as readRb is declared
 * in XML as read_rb.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class FragmentProgressNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from the id read_rb; search the layout for that spelling, not readRb.
   */
  @NonNull
  public final RadioButton readRb;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final RadioButton unreadRb;

  private FragmentProgressNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton readRb, @NonNull RecyclerView recyclerView, @NonNull RadioGroup rg,
      @NonNull RadioButton unreadRb) {
    this.rootView = rootView;
    this.readRb = readRb;
    this.recyclerView = recyclerView;
    this.rg = rg;
    this.unreadRb = unreadRb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProgressNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProgressNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends LayoutParams to the root without attaching it; attaching happens only on
    // request below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_progress_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProgressNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run read_rb, recycler_view, rg, unread_rb; the first one absent is the one
      // reported, even if later ones are missing too.
      id = R.id.read_rb;
      RadioButton readRb = ViewBindings.findChildViewById(rootView, id);
      if (readRb == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rg;
      // Only a RadioGroup or a subclass is accepted here; another view class with this id throws
      // ClassCastException on assignment.
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.unread_rb;
      RadioButton unreadRb = ViewBindings.findChildViewById(rootView, id);
      if (unreadRb == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; arguments follow the constructor's order, where
      // readRb and unreadRb share a type and must not be swapped.
      return new FragmentProgressNoticeBinding((ConstraintLayout) rootView, readRb, recyclerView,
          rg, unreadRb);
    }
    // For a tree missing unread_rb, the message ends in a name of the form package:id/unread_rb,
    // using the XML spelling rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
