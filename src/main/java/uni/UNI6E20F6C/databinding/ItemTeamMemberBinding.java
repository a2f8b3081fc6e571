/*
 * Binds the item_team_member layout: a plain View, two AppCompatImageViews and three TextViews
 * under a ConstraintLayout root. The inflate overloads create the root and pass it to bind. bind
 * maps snake_case layout ids such as call_iv to camelCase fields such as callIv, looks them up in
 * field order and returns an immutable binding. The first id not found stops bind with a
 * NullPointerException that names it.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class ItemTeamMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared only as View, so callers get no widget-specific methods on it, and bind accepts any
   * view type under bg_server.
   */
  @NonNull
  public final View bgServer;

  @NonNull
  public final AppCompatImageView callIv;

  @NonNull
  public final TextView jobTitleTv;

  @NonNull
  public final AppCompatImageView memberProfileIv;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final TextView nameTv;

  private ItemTeamMemberBinding(@NonNull ConstraintLayout rootView, @NonNull View bgServer,
      @NonNull AppCompatImageView callIv, @NonNull TextView jobTitleTv,
      @NonNull AppCompatImageView memberProfileIv, @NonNull TextView mobileTv,
      @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.bgServer = bgServer;
    this.callIv = callIv;
    this.jobTitleTv = jobTitleTv;
    this.memberProfileIv = memberProfileIv;
    this.mobileTv = mobileTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false with a real parent gives the root layout params from that parent. The
    // root is added separately below, so requesting attachment with a null parent fails there.
    View root = inflater.inflate(R.layout.item_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamMemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View bgServer = ViewBindings.findChildViewById(rootView, R.id.bg_server);
      if (bgServer == null) {
        id = R.id.bg_server;
        break missingId;
      }

      AppCompatImageView callIv = ViewBindings.findChildViewById(rootView, R.id.call_iv);
      if (callIv == null) {
        id = R.id.call_iv;
        break missingId;
      }

      TextView jobTitleTv = ViewBindings.findChildViewById(rootView, R.id.job_title_tv);
      if (jobTitleTv == null) {
        id = R.id.job_title_tv;
        break missingId;
      }

      // Each lookup is checked before the next one starts, so if both member_profile_iv and
      // name_tv are absent, only member_profile_iv is reported.
      AppCompatImageView memberProfileIv = ViewBindings.findChildViewById(rootView,
          R.id.member_profile_iv);
      if (memberProfileIv == null) {
        id = R.id.member_profile_iv;
        break missingId;
      }

      TextView mobileTv = ViewBindings.findChildViewById(rootView, R.id.mobile_tv);
      if (mobileTv == null) {
        id = R.id.mobile_tv;
        break missingId;
      }

      TextView nameTv = ViewBindings.findChildViewById(rootView, R.id.name_tv);
      if (nameTv == null) {
        id = R.id.name_tv;
        break missingId;
      }

      // Reaching the constructor means all six lookups returned non-null, which the @NonNull
      // fields rely on.
      return new ItemTeamMemberBinding((ConstraintLayout) rootView, bgServer, callIv, jobTitleTv,
          memberProfileIv, mobileTv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
