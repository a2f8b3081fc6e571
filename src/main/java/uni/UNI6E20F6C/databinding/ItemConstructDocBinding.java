/*
 * Makes the item_construct_doc layout available as one object with final fields. The fields are
 * two plain background Views, a nested RecyclerView and six TextViews. bind looks each child up by
 * ID under the given root and passes them to the private constructor, or throws if one is absent.
 * The inflate overloads create the root first and then delegate to bind. Because the fields never
 * change after construction, one instance can be kept and reused for as long as its view tree
 * exists.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ItemConstructDocBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers can use just the generic View API on it without a cast.
   */
  @NonNull
  public final View bgServer;

  @NonNull
  public final RecyclerView childConferenceRlv;

  @NonNull
  public final TextView contractTypeTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView goDetailTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final View newBgServer;

  @NonNull
  public final TextView stageTitleTv;

  @NonNull
  public final TextView statusTv;

  /**
   * Private, so bind is the only caller, and bind calls it only after all nine lookups have
   * succeeded.
   */
  private ItemConstructDocBinding(@NonNull ConstraintLayout rootView, @NonNull View bgServer, @NonNull RecyclerView childConferenceRlv, @NonNull TextView contractTypeTv, @NonNull TextView dateTv, @NonNull TextView goDetailTv, @NonNull TextView nameTv, @NonNull View newBgServer, @NonNull TextView stageTitleTv, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.bgServer = bgServer;
    this.childConferenceRlv = childConferenceRlv;
    this.contractTypeTv = contractTypeTv;
    this.dateTv = dateTv;
    this.goDetailTv = goDetailTv;
    this.nameTv = nameTv;
    this.newBgServer = newBgServer;
    this.stageTitleTv = stageTitleTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConstructDocBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the root gets no parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConstructDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the parent supply the root's LayoutParams. LayoutInflater
    // then returns the item root rather than the parent, which is the view bind must search.
    View root = inflater.inflate(R.layout.item_construct_doc, parent, false);
    // If attachToParent is true, parent must be non-null; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConstructDocBinding bind(@NonNull View rootView) {
    // Set before every lookup so that the code after the block knows which ID failed.
    int id;
    // Each null result breaks out to the throw, so lookups after the first miss never run.
    missingId: {
      id = R.id.bg_server;
      View bgServer = ViewBindings.findChildViewById(rootView, id);
      if (bgServer == null) {
        break missingId;
      }

      id = R.id.childConferenceRlv;
      // The lookup is generic, so the result is cast to RecyclerView at this assignment. A view
      // with this ID but of a different class throws a ClassCastException instead of breaking.
      RecyclerView childConferenceRlv = ViewBindings.findChildViewById(rootView, id);
      if (childConferenceRlv == null) {
        break missingId;
      }

      id = R.id.contract_type_tv;
      TextView contractTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (contractTypeTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.go_detail_tv;
      TextView goDetailTv = ViewBindings.findChildViewById(rootView, id);
      if (goDetailTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.newBgServer;
      // Looked up separately from bg_server, so the two plain Views are distinct IDs, and each is
      // required.
      View newBgServer = ViewBindings.findChildViewById(rootView, id);
      if (newBgServer == null) {
        break missingId;
      }

      id = R.id.stageTitleTv;
      TextView stageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (stageTitleTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemConstructDocBinding((ConstraintLayout) rootView, bgServer, childConferenceRlv, contractTypeTv, dateTv, goDetailTv, nameTv, newBgServer, stageTitleTv, statusTv);
    }
    // Builds the message from the resource name of the failing ID. For example, if status_tv is
    // the only missing view, all eight earlier lookups succeed and the message names status_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
