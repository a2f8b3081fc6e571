/*
 * Binds the layout activity_beforequestion2_layout, whose root is a ConstraintLayout, to typed
 * fields: several TextViews, two ImageViews, a RecyclerView and a LottieAnimationView. inflate
 * builds the tree and calls bind. bind looks up each child by ID in a fixed order and either
 * returns a fully filled object or throws naming the first ID it could not find.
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

import com.airbnb.lottie.LottieAnimationView;

import uni.UNI6E20F6C.R;

public final class ActivityBeforequestion2LayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The capitalised name comes from the view ID TimeTV and is used as it stands in both the field
   * and the constructor parameter.
   */
  @NonNull
  public final TextView TimeTV;

  @NonNull
  public final LottieAnimationView arrV;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RecyclerView bodyRV;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView numTV;

  @NonNull
  public final TextView startBtn;

  @NonNull
  public final TextView txt1;

  private ActivityBeforequestion2LayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView TimeTV, @NonNull LottieAnimationView arrV, @NonNull ImageView backBtn,
      @NonNull RecyclerView bodyRV, @NonNull ImageView image, @NonNull TextView numTV,
      @NonNull TextView startBtn, @NonNull TextView txt1) {
    this.rootView = rootView;
    this.TimeTV = TimeTV;
    this.arrV = arrV;
    this.backBtn = backBtn;
    this.bodyRV = bodyRV;
    this.image = image;
    this.numTV = numTV;
    this.startBtn = startBtn;
    this.txt1 = txt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeforequestion2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root keeps no container-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeforequestion2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; addView below does that, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_beforequestion2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeforequestion2LayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before each lookup lets the code after this block report the exact missing
    // view. If arrV is missing, TimeTV is found, the break leaves id as R.id.arrV, and the
    // remaining six lookups are skipped.
    missingId: {
      id = R.id.TimeTV;
      TextView TimeTV = ViewBindings.findChildViewById(rootView, id);
      if (TimeTV == null) {
        break missingId;
      }

      id = R.id.arrV;
      LottieAnimationView arrV = ViewBindings.findChildViewById(rootView, id);
      if (arrV == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bodyRV;
      RecyclerView bodyRV = ViewBindings.findChildViewById(rootView, id);
      if (bodyRV == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.numTV;
      TextView numTV = ViewBindings.findChildViewById(rootView, id);
      if (numTV == null) {
        break missingId;
      }

      id = R.id.startBtn;
      TextView startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast to ConstraintLayout throws
      // ClassCastException if bind was given some other kind of view.
      return new ActivityBeforequestion2LayoutBinding((ConstraintLayout) rootView, TimeTV, arrV,
          backBtn, bodyRV, image, numTV, startBtn, txt1);
    }
    // Turns the stored id into its resource name so the NullPointerException message shows which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
