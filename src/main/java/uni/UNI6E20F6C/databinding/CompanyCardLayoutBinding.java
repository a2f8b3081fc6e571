/*
 * Inflates or wraps the company_card_layout view tree and exposes its nine required children as
 * public fields beside a RelativeLayout root. The children are three ImageViews, four TextViews, a
 * RoundCircleConstraintLayout and an inner RelativeLayout. The two inflate overloads delegate to
 * bind, which resolves each child by id in field-declaration order and constructs the binding only
 * when all nine resolve. A missing child ends binding with a NullPointerException carrying that
 * child's resource name, so no instance is left partly filled.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newki.round_circle_layout.RoundCircleConstraintLayout;

import uni.UNI6E20F6C.R;

public final class CompanyCardLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView callPhoneBtn;

  @NonNull
  public final TextView companyAddress;

  @NonNull
  public final ImageView companyBg;

  /**
   * bind casts the lookup result to this type when assigning it. A view of another class under
   * companyCard therefore fails there with ClassCastException instead of yielding null.
   */
  @NonNull
  public final RoundCircleConstraintLayout companyCard;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companyNameTitle;

  @NonNull
  public final TextView companyServiceTime;

  @NonNull
  public final RelativeLayout contentRl;

  @NonNull
  public final ImageView navigationBtn;

  /**
   * Private, so bind is the only way to obtain an instance and every field is non-null. The
   * argument order here must match the call in bind.
   */
  private CompanyCardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView callPhoneBtn, @NonNull TextView companyAddress,
      @NonNull ImageView companyBg, @NonNull RoundCircleConstraintLayout companyCard,
      @NonNull TextView companyName, @NonNull TextView companyNameTitle,
      @NonNull TextView companyServiceTime, @NonNull RelativeLayout contentRl,
      @NonNull ImageView navigationBtn) {
    this.rootView = rootView;
    this.callPhoneBtn = callPhoneBtn;
    this.companyAddress = companyAddress;
    this.companyBg = companyBg;
    this.companyCard = companyCard;
    this.companyName = companyName;
    this.companyNameTitle = companyNameTitle;
    this.companyServiceTime = companyServiceTime;
    this.contentRl = contentRl;
    this.navigationBtn = navigationBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and its layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. That root is the view bind needs to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.company_card_layout, parent, false);
    // attachToParent true needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCardLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.callPhoneBtn;
      ImageView callPhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (callPhoneBtn == null) {
        break missingId;
      }

      id = R.id.companyAddress;
      TextView companyAddress = ViewBindings.findChildViewById(rootView, id);
      if (companyAddress == null) {
        break missingId;
      }

      id = R.id.companyBg;
      ImageView companyBg = ViewBindings.findChildViewById(rootView, id);
      if (companyBg == null) {
        break missingId;
      }

      id = R.id.companyCard;
      RoundCircleConstraintLayout companyCard = ViewBindings.findChildViewById(rootView, id);
      if (companyCard == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.companyNameTitle;
      TextView companyNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTitle == null) {
        break missingId;
      }

      id = R.id.companyServiceTime;
      TextView companyServiceTime = ViewBindings.findChildViewById(rootView, id);
      if (companyServiceTime == null) {
        break missingId;
      }

      id = R.id.contentRl;
      RelativeLayout contentRl = ViewBindings.findChildViewById(rootView, id);
      if (contentRl == null) {
        break missingId;
      }

      id = R.id.navigationBtn;
      ImageView navigationBtn = ViewBindings.findChildViewById(rootView, id);
      if (navigationBtn == null) {
        break missingId;
      }

      // Every local here has passed its null check, matching the constructor's @NonNull
      // parameters. The cast to RelativeLayout throws ClassCastException for any other root type.
      return new CompanyCardLayoutBinding((RelativeLayout) rootView, callPhoneBtn, companyAddress,
          companyBg, companyCard, companyName, companyNameTitle, companyServiceTime, contentRl,
          navigationBtn);
    }
    // id holds whichever lookup broke out. For example, if only navigationBtn is absent, the first
    // eight lookups succeed and the message names navigationBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
