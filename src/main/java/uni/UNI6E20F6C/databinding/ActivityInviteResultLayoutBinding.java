/*
 * Maps the views of the activity_invite_result_layout resource onto typed final fields, so callers
 * can use them without repeated lookups. A caller either uses one of the inflate methods, which
 * inflate the layout and pass the root to bind, or calls bind directly on a root inflated
 * elsewhere. bind resolves every required child by id and wraps the title bar view in its own
 * binding. Only after all children are found does it build the instance through the private
 * constructor; the first missing view aborts with an exception naming that id.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newki.round_circle_layout.RoundCircleConstraintLayout;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.VerifyTextView;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so a binding always points at the same view tree.
 */
public final class ActivityInviteResultLayoutBinding implements ViewBinding {
  /**
   * The outermost view, exposed through getRoot. bind casts its argument to ConstraintLayout, so a
   * root of another class passes every lookup and then fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a raw view: bind finds the view with this id and passes it
   * to BaseTitleBarBinding.bind.
   */
  @NonNull
  public final BaseTitleBarBinding baseTitleBar;

  @NonNull
  public final TextView getVerifyCodeBtn;

  @NonNull
  public final TextView inviteName;

  @NonNull
  public final TextView inviteRelation;

  @NonNull
  public final TextView inviteTip;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RoundCircleConstraintLayout roundCircleConstraintLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final EditText verifyEdit;

  @NonNull
  public final LinearLayout verifyLl;

  /**
   * verifyTv1 to verifyTv6 are each looked up separately and each is required, so removing any one
   * of them from the layout makes bind throw.
   */
  @NonNull
  public final VerifyTextView verifyTv1;

  @NonNull
  public final VerifyTextView verifyTv2;

  @NonNull
  public final VerifyTextView verifyTv3;

  @NonNull
  public final VerifyTextView verifyTv4;

  @NonNull
  public final VerifyTextView verifyTv5;

  @NonNull
  public final VerifyTextView verifyTv6;

  @NonNull
  public final View view3;

  /**
   * Only stores references. All presence checks happen in bind before this runs, which is why
   * every parameter can be marked NonNull.
   */
  private ActivityInviteResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTitleBarBinding baseTitleBar, @NonNull TextView getVerifyCodeBtn,
      @NonNull TextView inviteName, @NonNull TextView inviteRelation, @NonNull TextView inviteTip,
      @NonNull LinearLayout linearLayout2, @NonNull RoundCircleConstraintLayout roundCircleConstraintLayout,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull EditText verifyEdit,
      @NonNull LinearLayout verifyLl, @NonNull VerifyTextView verifyTv1,
      @NonNull VerifyTextView verifyTv2, @NonNull VerifyTextView verifyTv3,
      @NonNull VerifyTextView verifyTv4, @NonNull VerifyTextView verifyTv5,
      @NonNull VerifyTextView verifyTv6, @NonNull View view3) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.getVerifyCodeBtn = getVerifyCodeBtn;
    this.inviteName = inviteName;
    this.inviteRelation = inviteRelation;
    this.inviteTip = inviteTip;
    this.linearLayout2 = linearLayout2;
    this.roundCircleConstraintLayout = roundCircleConstraintLayout;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.verifyEdit = verifyEdit;
    this.verifyLl = verifyLl;
    this.verifyTv1 = verifyTv1;
    this.verifyTv2 = verifyTv2;
    this.verifyTv3 = verifyTv3;
    this.verifyTv4 = verifyTv4;
    this.verifyTv5 = verifyTv5;
    this.verifyTv6 = verifyTv6;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must place it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityInviteResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit that container, while false
    // stops it from attaching; attaching is done below only on request, so the root is added once.
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_invite_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether the root is inflated here or elsewhere, it goes through the same checks in bind.
    return bind(root);
  }

  @NonNull
  public static ActivityInviteResultLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before the lookup, so at any break the variable already holds the
    // failing id. Checks run in declaration order starting with baseTitleBar, so when several
    // views are missing only the first is reported.
    missingId: {
      id = R.id.baseTitleBar;
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      BaseTitleBarBinding binding_baseTitleBar = BaseTitleBarBinding.bind(baseTitleBar);

      id = R.id.getVerifyCodeBtn;
      TextView getVerifyCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (getVerifyCodeBtn == null) {
        break missingId;
      }

      id = R.id.inviteName;
      TextView inviteName = ViewBindings.findChildViewById(rootView, id);
      if (inviteName == null) {
        break missingId;
      }

      id = R.id.inviteRelation;
      TextView inviteRelation = ViewBindings.findChildViewById(rootView, id);
      if (inviteRelation == null) {
        break missingId;
      }

      id = R.id.inviteTip;
      TextView inviteTip = ViewBindings.findChildViewById(rootView, id);
      if (inviteTip == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.roundCircleConstraintLayout;
      RoundCircleConstraintLayout roundCircleConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundCircleConstraintLayout == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.verifyEdit;
      EditText verifyEdit = ViewBindings.findChildViewById(rootView, id);
      if (verifyEdit == null) {
        break missingId;
      }

      id = R.id.verifyLl;
      LinearLayout verifyLl = ViewBindings.findChildViewById(rootView, id);
      if (verifyLl == null) {
        break missingId;
      }

      id = R.id.verifyTv1;
      VerifyTextView verifyTv1 = ViewBindings.findChildViewById(rootView, id);
      if (verifyTv1 == null) {
        break missingId;
      }

      id = R.id.verifyTv2;
      VerifyTextView verifyTv2 = ViewBindings.findChildViewById(rootView, id);
      if (verifyTv2 == null) {
        break missingId;
      }

      id = R.id.verifyTv3;
      VerifyTextView verifyTv3 = ViewBindings.findChildViewById(rootView, id);
      if (verifyTv3 == null) {
        break missingId;
      }

      id = R.id.verifyTv4;
      VerifyTextView verifyTv4 = ViewBindings.findChildViewById(rootView, id);
      if (verifyTv4 == null) {
        break missingId;
      }

      id = R.id.verifyTv5;
      VerifyTextView verifyTv5 = ViewBindings.findChildViewById(rootView, id);
      if (verifyTv5 == null) {
        break missingId;
      }

      id = R.id.verifyTv6;
      VerifyTextView verifyTv6 = ViewBindings.findChildViewById(rootView, id);
      if (verifyTv6 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter order, because neighbouring parameters share the TextView type and a swap would
      // still compile.
      return new ActivityInviteResultLayoutBinding((ConstraintLayout) rootView, binding_baseTitleBar,
          getVerifyCodeBtn, inviteName, inviteRelation, inviteTip, linearLayout2,
          roundCircleConstraintLayout, textView2, textView3, textView4, textView5, textView6,
          verifyEdit, verifyLl, verifyTv1, verifyTv2, verifyTv3, verifyTv4, verifyTv5, verifyTv6,
          view3);
    }
    // Reached only through a break. Example: if inviteName is the first absent view, id equals
    // R.id.inviteName here, getResourceName returns a name ending in id/inviteName, and the
    // message is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
