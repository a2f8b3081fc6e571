/*
 * Binds the views of the activity_invite_family_layout layout to typed final fields, one per
 * required child, plus a nested binding for the included title bar. Either inflate overload
 * inflates the layout and passes its root to bind. bind then resolves all 20 children in a fixed
 * order and calls the private constructor only when none is missing. The first missing id ends
 * binding with a NullPointerException that carries that id's resource name, so a returned object
 * always has every field set.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newki.round_circle_layout.RoundCircleConstraintLayout;

import uni.UNI6E20F6C.R;

/**
 * Holds view references only and keeps no other state. Every field is final and is assigned once
 * by the private constructor.
 */
public final class ActivityInviteFamilyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a view but the binding of the included title bar, created in bind from the view with id
   * base_title_bar. Note that the id is spelled differently from this field's name.
   */
  @NonNull
  public final BaseTitleBarBinding baseTitleBar;

  @NonNull
  public final FrameLayout frameLayout3;

  /**
   * line1 to line3 are declared as plain View, so bind only requires that views with these ids
   * exist, whatever their class.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final EditText nickNameEdit;

  /**
   * Only the RecyclerView reference is bound here. bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView permissionRlv;

  @NonNull
  public final TextView permissionTipContent;

  @NonNull
  public final LinearLayout permissionTipLl;

  @NonNull
  public final TextView permissionTipTitle;

  @NonNull
  public final TextView permissionTitle;

  @NonNull
  public final EditText phoneNumberEdit;

  @NonNull
  public final TextView phoneNumberTip;

  @NonNull
  public final TextView phoneNumberTv;

  @NonNull
  public final RecyclerView relationRlv;

  @NonNull
  public final TextView relationTv;

  @NonNull
  public final RoundCircleConstraintLayout selectPermissionCl;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final RoundCircleConstraintLayout userInfoCl;

  @NonNull
  public final TextView userNickNameTv;

  /**
   * Private, so the only way to obtain an instance is through bind, after every lookup has
   * succeeded.
   */
  private ActivityInviteFamilyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTitleBarBinding baseTitleBar, @NonNull FrameLayout frameLayout3,
      @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull EditText nickNameEdit,
      @NonNull RecyclerView permissionRlv, @NonNull TextView permissionTipContent,
      @NonNull LinearLayout permissionTipLl, @NonNull TextView permissionTipTitle,
      @NonNull TextView permissionTitle, @NonNull EditText phoneNumberEdit,
      @NonNull TextView phoneNumberTip, @NonNull TextView phoneNumberTv,
      @NonNull RecyclerView relationRlv, @NonNull TextView relationTv,
      @NonNull RoundCircleConstraintLayout selectPermissionCl, @NonNull TextView submitBtn,
      @NonNull RoundCircleConstraintLayout userInfoCl, @NonNull TextView userNickNameTv) {
    this.rootView = rootView;
    this.baseTitleBar = baseTitleBar;
    this.frameLayout3 = frameLayout3;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.nickNameEdit = nickNameEdit;
    this.permissionRlv = permissionRlv;
    this.permissionTipContent = permissionTipContent;
    this.permissionTipLl = permissionTipLl;
    this.permissionTipTitle = permissionTipTitle;
    this.permissionTitle = permissionTitle;
    this.phoneNumberEdit = phoneNumberEdit;
    this.phoneNumberTip = phoneNumberTip;
    this.phoneNumberTv = phoneNumberTv;
    this.relationRlv = relationRlv;
    this.relationTv = relationTv;
    this.selectPermissionCl = selectPermissionCl;
    this.submitBtn = submitBtn;
    this.userInfoCl = userInfoCl;
    this.userNickNameTv = userNickNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the same ConstraintLayout that bind received. This is what a caller places on screen
    // or adds to a container.
    return rootView;
  }

  @NonNull
  public static ActivityInviteFamilyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent with no attaching, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFamilyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's own root, not the parent.
    // The optional parent only provides layout params, and any attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_invite_family_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null, this addView call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFamilyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every step assigns id before its lookup, so a break out of this labeled block carries the id
    // of the missing view to the code below. Successful binding returns from inside the block and
    // never reaches that code.
    missingId: {
      id = R.id.base_title_bar;
      // The title bar is found as a plain View, because what the caller gets is its binding, built
      // on the next line.
      View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleBar == null) {
        break missingId;
      }
      // The nested binding is created immediately, so any exception it throws surfaces here,
      // before frameLayout3 and the later views are checked.
      BaseTitleBarBinding bindingBaseTitleBar = BaseTitleBarBinding.bind(baseTitleBar);

      id = R.id.frameLayout3;
      FrameLayout frameLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout3 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.nickNameEdit;
      EditText nickNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nickNameEdit == null) {
        break missingId;
      }

      id = R.id.permissionRlv;
      RecyclerView permissionRlv = ViewBindings.findChildViewById(rootView, id);
      if (permissionRlv == null) {
        break missingId;
      }

      id = R.id.permissionTipContent;
      TextView permissionTipContent = ViewBindings.findChildViewById(rootView, id);
      if (permissionTipContent == null) {
        break missingId;
      }

      id = R.id.permissionTipLl;
      LinearLayout permissionTipLl = ViewBindings.findChildViewById(rootView, id);
      if (permissionTipLl == null) {
        break missingId;
      }

      id = R.id.permissionTipTitle;
      TextView permissionTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionTipTitle == null) {
        break missingId;
      }

      id = R.id.permissionTitle;
      TextView permissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (permissionTitle == null) {
        break missingId;
      }

      id = R.id.phoneNumberEdit;
      EditText phoneNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEdit == null) {
        break missingId;
      }

      id = R.id.phoneNumberTip;
      TextView phoneNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTip == null) {
        break missingId;
      }

      id = R.id.phoneNumberTv;
      TextView phoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTv == null) {
        break missingId;
      }

      id = R.id.relationRlv;
      RecyclerView relationRlv = ViewBindings.findChildViewById(rootView, id);
      if (relationRlv == null) {
        break missingId;
      }

      id = R.id.relationTv;
      TextView relationTv = ViewBindings.findChildViewById(rootView, id);
      if (relationTv == null) {
        break missingId;
      }

      id = R.id.selectPermissionCl;
      // The generic result is cast to the declared type at assignment. A view with this id but a
      // different class therefore throws ClassCastException instead of taking the missingId break.
      RoundCircleConstraintLayout selectPermissionCl = ViewBindings.findChildViewById(rootView, id);
      if (selectPermissionCl == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.userInfoCl;
      RoundCircleConstraintLayout userInfoCl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoCl == null) {
        break missingId;
      }

      id = R.id.userNickNameTv;
      TextView userNickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNickNameTv == null) {
        break missingId;
      }

      // Reached only after all 20 lookups succeed. The ConstraintLayout cast requires bind to
      // receive the layout's own root, or it throws ClassCastException.
      return new ActivityInviteFamilyLayoutBinding((ConstraintLayout) rootView, bindingBaseTitleBar,
          frameLayout3, line1, line2, line3, nickNameEdit, permissionRlv, permissionTipContent,
          permissionTipLl, permissionTipTitle, permissionTitle, phoneNumberEdit, phoneNumberTip,
          phoneNumberTv, relationRlv, relationTv, selectPermissionCl, submitBtn, userInfoCl,
          userNickNameTv);
    }
    // Example: if only userNickNameTv is missing, id still holds R.id.userNickNameTv when the
    // block is left. The message then ends with that id's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
