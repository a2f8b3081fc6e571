/*
 * Connects the fragment_mine layout to typed references for its views. A caller either inflates
 * the layout through one of the two inflate methods, which both end in bind, or passes an already
 * inflated root straight to bind. bind looks up twenty-four views by resource id in a fixed order
 * and stops at the first one it cannot find, throwing an exception that carries that id's resource
 * name. Only when every lookup succeeds does it build the instance. The instance keeps final
 * references and does no later lookups, so views added or replaced after binding are not picked
 * up.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

/**
 * Instances come only from bind, because the constructor is private; each public field is set once
 * there and never reassigned.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The layout's root is kept private and handed out by getRoot. bind casts it to
   * ConstraintLayout, so the root of fragment_mine must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutUsTv;

  @NonNull
  public final AppCompatImageView bgIv;

  @NonNull
  public final LinearLayout bgServer;

  @NonNull
  public final TextView constructionChange;

  @NonNull
  public final TextView familyListTv;

  @NonNull
  public final TextView feedBackTv;

  @NonNull
  public final RelativeLayout inviteFamilyLl;

  @NonNull
  public final TextView inviteFamilyShareBtn;

  @NonNull
  public final TextView inviteFamilyTip;

  @NonNull
  public final TextView inviteFamilyTitle;

  @NonNull
  public final AppCompatImageView letterArrowIv;

  /**
   * A ConstraintLayout Group is not itself drawn: changing its visibility applies to every view it
   * references, so several views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group letterGp;

  @NonNull
  public final AppCompatImageView letterIv;

  @NonNull
  public final TextView letterTv;

  @NonNull
  public final TextView myContractTv;

  @NonNull
  public final TextView payRecordTv;

  /**
   * phoneTV and phoneTXT are bound from two distinct ids whose names differ only in their suffix,
   * so check which one a change is meant for.
   */
  @NonNull
  public final TextView phoneTV;

  @NonNull
  public final TextView phoneTXT;

  @NonNull
  public final TextView productOrderTv;

  @NonNull
  public final LinearLayout serverBottomLl;

  @NonNull
  public final TextView serverTeamTv;

  @NonNull
  public final TextView serverTitleTv;

  @NonNull
  public final LinearLayout serverTopLl;

  @NonNull
  public final TextView titleTv;

  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aboutUsTv,
      @NonNull AppCompatImageView bgIv, @NonNull LinearLayout bgServer,
      @NonNull TextView constructionChange, @NonNull TextView familyListTv,
      @NonNull TextView feedBackTv, @NonNull RelativeLayout inviteFamilyLl,
      @NonNull TextView inviteFamilyShareBtn, @NonNull TextView inviteFamilyTip,
      @NonNull TextView inviteFamilyTitle, @NonNull AppCompatImageView letterArrowIv,
      @NonNull Group letterGp, @NonNull AppCompatImageView letterIv, @NonNull TextView letterTv,
      @NonNull TextView myContractTv, @NonNull TextView payRecordTv, @NonNull TextView phoneTV,
      @NonNull TextView phoneTXT, @NonNull TextView productOrderTv,
      @NonNull LinearLayout serverBottomLl, @NonNull TextView serverTeamTv,
      @NonNull TextView serverTitleTv, @NonNull LinearLayout serverTopLl,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.aboutUsTv = aboutUsTv;
    this.bgIv = bgIv;
    this.bgServer = bgServer;
    this.constructionChange = constructionChange;
    this.familyListTv = familyListTv;
    this.feedBackTv = feedBackTv;
    this.inviteFamilyLl = inviteFamilyLl;
    this.inviteFamilyShareBtn = inviteFamilyShareBtn;
    this.inviteFamilyTip = inviteFamilyTip;
    this.inviteFamilyTitle = inviteFamilyTitle;
    this.letterArrowIv = letterArrowIv;
    this.letterGp = letterGp;
    this.letterIv = letterIv;
    this.letterTv = letterTv;
    this.myContractTv = myContractTv;
    this.payRecordTv = payRecordTv;
    this.phoneTV = phoneTV;
    this.phoneTXT = phoneTXT;
    this.productOrderTv = productOrderTv;
    this.serverBottomLl = serverBottomLl;
    this.serverTeamTv = serverTeamTv;
    this.serverTitleTv = serverTitleTv;
    this.serverTopLl = serverTopLl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that LayoutParams are built for it, but attaching stays off here.
    // With attachToRoot set, LayoutInflater would return the parent, not the layout root that bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // parent must be non-null when attachToParent is true; with a null parent, the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets any failed check jump past the return with id still holding the
    // failing resource. For example, if bg_server is absent, the first two lookups succeed, the
    // third breaks out with id equal to R.id.bg_server, and the remaining lookups never run.
    missingId: {
      id = R.id.about_us_tv;
      TextView aboutUsTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsTv == null) {
        break missingId;
      }

      id = R.id.bg_iv;
      AppCompatImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.bg_server;
      LinearLayout bgServer = ViewBindings.findChildViewById(rootView, id);
      if (bgServer == null) {
        break missingId;
      }

      id = R.id.constructionChange;
      TextView constructionChange = ViewBindings.findChildViewById(rootView, id);
      if (constructionChange == null) {
        break missingId;
      }

      id = R.id.familyListTv;
      TextView familyListTv = ViewBindings.findChildViewById(rootView, id);
      if (familyListTv == null) {
        break missingId;
      }

      id = R.id.feed_back_tv;
      TextView feedBackTv = ViewBindings.findChildViewById(rootView, id);
      if (feedBackTv == null) {
        break missingId;
      }

      id = R.id.inviteFamilyLl;
      RelativeLayout inviteFamilyLl = ViewBindings.findChildViewById(rootView, id);
      if (inviteFamilyLl == null) {
        break missingId;
      }

      id = R.id.inviteFamilyShareBtn;
      TextView inviteFamilyShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (inviteFamilyShareBtn == null) {
        break missingId;
      }

      id = R.id.inviteFamilyTip;
      TextView inviteFamilyTip = ViewBindings.findChildViewById(rootView, id);
      if (inviteFamilyTip == null) {
        break missingId;
      }

      id = R.id.inviteFamilyTitle;
      TextView inviteFamilyTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteFamilyTitle == null) {
        break missingId;
      }

      id = R.id.letter_arrow_iv;
      AppCompatImageView letterArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (letterArrowIv == null) {
        break missingId;
      }

      id = R.id.letterGp;
      Group letterGp = ViewBindings.findChildViewById(rootView, id);
      if (letterGp == null) {
        break missingId;
      }

      id = R.id.letter_iv;
      AppCompatImageView letterIv = ViewBindings.findChildViewById(rootView, id);
      if (letterIv == null) {
        break missingId;
      }

      id = R.id.letter_tv;
      TextView letterTv = ViewBindings.findChildViewById(rootView, id);
      if (letterTv == null) {
        break missingId;
      }

      id = R.id.my_contract_tv;
      TextView myContractTv = ViewBindings.findChildViewById(rootView, id);
      if (myContractTv == null) {
        break missingId;
      }

      id = R.id.pay_record_tv;
      TextView payRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (payRecordTv == null) {
        break missingId;
      }

      id = R.id.phoneTV;
      TextView phoneTV = ViewBindings.findChildViewById(rootView, id);
      if (phoneTV == null) {
        break missingId;
      }

      id = R.id.phoneTXT;
      TextView phoneTXT = ViewBindings.findChildViewById(rootView, id);
      if (phoneTXT == null) {
        break missingId;
      }

      id = R.id.product_order_tv;
      TextView productOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (productOrderTv == null) {
        break missingId;
      }

      id = R.id.serverBottomLl;
      LinearLayout serverBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (serverBottomLl == null) {
        break missingId;
      }

      id = R.id.server_team_tv;
      TextView serverTeamTv = ViewBindings.findChildViewById(rootView, id);
      if (serverTeamTv == null) {
        break missingId;
      }

      id = R.id.server_title_tv;
      TextView serverTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (serverTitleTv == null) {
        break missingId;
      }

      id = R.id.serverTopLl;
      LinearLayout serverTopLl = ViewBindings.findChildViewById(rootView, id);
      if (serverTopLl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root throws
      // ClassCastException here even when every child was found.
      return new FragmentMineBinding((ConstraintLayout) rootView, aboutUsTv, bgIv, bgServer,
          constructionChange, familyListTv, feedBackTv, inviteFamilyLl, inviteFamilyShareBtn,
          inviteFamilyTip, inviteFamilyTitle, letterArrowIv, letterGp, letterIv, letterTv,
          myContractTv, payRecordTv, phoneTV, phoneTXT, productOrderTv, serverBottomLl,
          serverTeamTv, serverTitleTv, serverTopLl, titleTv);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message.
    // This local String is separate from the block label of the same name, because Java keeps
    // labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
