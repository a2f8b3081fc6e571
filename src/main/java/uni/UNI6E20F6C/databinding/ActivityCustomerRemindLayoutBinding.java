/*
 * Binds the activity_customer_remind_layout layout: a title text, a RelativeLayout container, an
 * EditText, a SymbolTextView and a text view bound from the id submitBtn. inflate creates the tree
 * and bind looks up all five ids in turn. bind returns a binding whose final fields reference
 * those views, or throws for the first id it cannot find.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.SymbolTextView;

public final class ActivityCustomerRemindLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout contentRoot;

  /**
   * An EditText; the text the user enters is read from this reference by callers.
   */
  @NonNull
  public final EditText remindEt;

  /**
   * A project widget type from uni.UNI6E20F6C.widget; the lookup's declared type must match the
   * view in the layout, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SymbolTextView remindTitle;

  /**
   * Held as a TextView; any button behaviour depends on listeners attached outside this class.
   */
  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView titleTv;

  private ActivityCustomerRemindLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout contentRoot, @NonNull EditText remindEt,
      @NonNull SymbolTextView remindTitle, @NonNull TextView submitBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.remindEt = remindEt;
    this.remindTitle = remindTitle;
    this.submitBtn = submitBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerRemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and the addView call attaches instead; passing true with a null
    // parent fails on that call.
    View root = inflater.inflate(R.layout.activity_customer_remind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerRemindLayoutBinding bind(@NonNull View rootView) {
    // Tracks which id is being resolved so that the error names the view that was absent.
    int id;
    missingId: {
      // Lookups go contentRoot, remindEt, remindTitle, submitBtn, titleTv; a null at any step
      // skips the remaining ones.
      id = R.id.contentRoot;
      RelativeLayout contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }

      id = R.id.remindEt;
      EditText remindEt = ViewBindings.findChildViewById(rootView, id);
      if (remindEt == null) {
        break missingId;
      }

      id = R.id.remindTitle;
      SymbolTextView remindTitle = ViewBindings.findChildViewById(rootView, id);
      if (remindTitle == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires the layout root to be a ConstraintLayout.
      return new ActivityCustomerRemindLayoutBinding((ConstraintLayout) rootView, contentRoot,
          remindEt, remindTitle, submitBtn, titleTv);
    }
    // If only submitBtn is absent, the first three lookups pass, id holds R.id.submitBtn, and the
    // message ends in id/submitBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
