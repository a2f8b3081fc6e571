/*
 * Binds the activity_uploadarticle layout, a ConstraintLayout whose twenty-three required children
 * include two EditText inputs, a RecyclerView, a NestedScrollView, an UploadView, TextView and
 * ImageView controls, and plain View elements. Either inflate overload creates the layout and
 * passes its root to bind, and bind can also take a root inflated elsewhere. bind resolves each
 * child by id in declaration order and builds an immutable holder. If any id is not found, it
 * throws a NullPointerException naming the first missing one, so a holder never contains a null
 * field.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.ui.upload.UploadView;

public final class ActivityUploadarticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the lookup accepts whatever widget type carries this id, and
   * callers get only View methods without a cast of their own.
   */
  @NonNull
  public final View addressBtn;

  @NonNull
  public final TextView addressfTV;

  @NonNull
  public final TextView addresstTV;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final EditText bodyET;

  @NonNull
  public final TextView editBtn;

  /**
   * line1 through line4 and popBgV are likewise typed View and accept any widget type under their
   * ids.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final ImageView locationArrow;

  @NonNull
  public final NestedScrollView nsSV;

  @NonNull
  public final TextView playBtn;

  @NonNull
  public final View popBgV;

  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final TextView selectedTopicBtn;

  @NonNull
  public final TextView subjectBtn;

  @NonNull
  public final TextView subjectTV;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final EditText titleET;

  /**
   * Typed AppCompatTextView rather than TextView, so the view with this id must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView titleTV;

  @NonNull
  public final RecyclerView topicRlv;

  /**
   * Uses the app's UploadView type, so the layout must declare that class or a subclass under this
   * id.
   */
  @NonNull
  public final UploadView upView;

  /**
   * Private, and bind is its only caller; the argument order must match bind's final call, because
   * many neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityUploadarticleBinding(@NonNull ConstraintLayout rootView, @NonNull View addressBtn,
      @NonNull TextView addressfTV, @NonNull TextView addresstTV, @NonNull ImageView backBtn,
      @NonNull EditText bodyET, @NonNull TextView editBtn, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull ImageView locationArrow,
      @NonNull NestedScrollView nsSV, @NonNull TextView playBtn, @NonNull View popBgV,
      @NonNull TextView saveBtn, @NonNull TextView selectedTopicBtn, @NonNull TextView subjectBtn,
      @NonNull TextView subjectTV, @NonNull TextView submitBtn, @NonNull EditText titleET,
      @NonNull AppCompatTextView titleTV, @NonNull RecyclerView topicRlv,
      @NonNull UploadView upView) {
    this.rootView = rootView;
    this.addressBtn = addressBtn;
    this.addressfTV = addressfTV;
    this.addresstTV = addresstTV;
    this.backBtn = backBtn;
    this.bodyET = bodyET;
    this.editBtn = editBtn;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.locationArrow = locationArrow;
    this.nsSV = nsSV;
    this.playBtn = playBtn;
    this.popBgV = popBgV;
    this.saveBtn = saveBtn;
    this.selectedTopicBtn = selectedTopicBtn;
    this.subjectBtn = subjectBtn;
    this.subjectTV = subjectTV;
    this.submitBtn = submitBtn;
    this.titleET = titleET;
    this.titleTV = titleTV;
    this.topicRlv = topicRlv;
    this.upView = upView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadarticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadarticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root that bind casts, while
    // parent still supplies layout params; with attachToParent true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.activity_uploadarticle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadarticleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // First lookup; reordering these blocks changes which id is reported when several are
      // missing, but not whether bind succeeds.
      id = R.id.addressBtn;
      View addressBtn = ViewBindings.findChildViewById(rootView, id);
      if (addressBtn == null) {
        break missingId;
      }

      id = R.id.addressfTV;
      TextView addressfTV = ViewBindings.findChildViewById(rootView, id);
      if (addressfTV == null) {
        break missingId;
      }

      id = R.id.addresstTV;
      TextView addresstTV = ViewBindings.findChildViewById(rootView, id);
      if (addresstTV == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bodyET;
      // The EditText cast happens at this assignment because findChildViewById is generic, so a
      // non-EditText view with id bodyET throws ClassCastException instead of reaching the
      // missing-id path.
      EditText bodyET = ViewBindings.findChildViewById(rootView, id);
      if (bodyET == null) {
        break missingId;
      }

      id = R.id.editBtn;
      TextView editBtn = ViewBindings.findChildViewById(rootView, id);
      if (editBtn == null) {
        break missingId;
      }

      // Four separate ids, each required; removing any of these views from the layout makes bind
      // throw even though they are typed only as View.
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

      id = R.id.line4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.locationArrow;
      ImageView locationArrow = ViewBindings.findChildViewById(rootView, id);
      if (locationArrow == null) {
        break missingId;
      }

      id = R.id.nsSV;
      NestedScrollView nsSV = ViewBindings.findChildViewById(rootView, id);
      if (nsSV == null) {
        break missingId;
      }

      id = R.id.playBtn;
      TextView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.popBgV;
      View popBgV = ViewBindings.findChildViewById(rootView, id);
      if (popBgV == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.selectedTopicBtn;
      TextView selectedTopicBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectedTopicBtn == null) {
        break missingId;
      }

      id = R.id.subjectBtn;
      TextView subjectBtn = ViewBindings.findChildViewById(rootView, id);
      if (subjectBtn == null) {
        break missingId;
      }

      id = R.id.subjectTV;
      TextView subjectTV = ViewBindings.findChildViewById(rootView, id);
      if (subjectTV == null) {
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

      id = R.id.titleTV;
      AppCompatTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.topicRlv;
      RecyclerView topicRlv = ViewBindings.findChildViewById(rootView, id);
      if (topicRlv == null) {
        break missingId;
      }

      id = R.id.upView;
      // Last lookup; only when it succeeds are all twenty-three children known to be non-null.
      UploadView upView = ViewBindings.findChildViewById(rootView, id);
      if (upView == null) {
        break missingId;
      }

      // The root cast requires rootView to be a ConstraintLayout, otherwise ClassCastException is
      // thrown rather than the missing-id exception.
      return new ActivityUploadarticleBinding((ConstraintLayout) rootView, addressBtn, addressfTV,
          addresstTV, backBtn, bodyET, editBtn, line1, line2, line3, line4, locationArrow, nsSV,
          playBtn, popBgV, saveBtn, selectedTopicBtn, subjectBtn, subjectTV, submitBtn, titleET,
          titleTV, topicRlv, upView);
    }
    // For example, if every lookup up to saveBtn succeeds and selectedTopicBtn is absent, id
    // equals R.id.selectedTopicBtn, and getResourceName turns it into the
    // package:id/selectedTopicBtn form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
