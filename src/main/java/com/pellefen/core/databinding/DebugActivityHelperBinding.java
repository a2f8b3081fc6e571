/*
 * Binds the debug_activity_helper resource, whose root is a FrameLayout, into public fields: a
 * content FrameLayout, a RadioGroup, five RadioButtons, an ImageView and a TextView. The inflate
 * overloads inflate the layout, attach it only when asked, and delegate to bind. bind resolves the
 * nine views one by one in declaration order and throws a NullPointerException naming the first
 * absent ID. Every field of a returned binding is therefore non-null.
 */
package com.pellefen.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.core.R;

public final class DebugActivityHelperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameContentDebug;

  @NonNull
  public final RadioButton rbCrash;

  /**
   * Looked up on its own from rootView, like each button. This binding does not check how the
   * buttons and the group are nested; that comes only from the layout.
   */
  @NonNull
  public final RadioGroup rbGroup;

  @NonNull
  public final RadioButton rbInfoAndChannel;

  @NonNull
  public final RadioButton rbNet;

  @NonNull
  public final RadioButton rbSetting;

  @NonNull
  public final RadioButton rbUrl;

  @NonNull
  public final ImageView titleFinish;

  @NonNull
  public final TextView titleName;

  private DebugActivityHelperBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameContentDebug, @NonNull RadioButton rbCrash,
      @NonNull RadioGroup rbGroup, @NonNull RadioButton rbInfoAndChannel,
      @NonNull RadioButton rbNet, @NonNull RadioButton rbSetting, @NonNull RadioButton rbUrl,
      @NonNull ImageView titleFinish, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.frameContentDebug = frameContentDebug;
    this.rbCrash = rbCrash;
    this.rbGroup = rbGroup;
    this.rbInfoAndChannel = rbInfoAndChannel;
    this.rbNet = rbNet;
    this.rbSetting = rbSetting;
    this.rbUrl = rbUrl;
    this.titleFinish = titleFinish;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DebugActivityHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DebugActivityHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root. A given parent only supplies layout
    // parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.debug_activity_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DebugActivityHelperBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every search, so the break leaves it on the failing view. For example, if
      // frame_content_debug, rb_crash and rb_group exist but rb_info_and_channel does not, the
      // message names rb_info_and_channel and the last five IDs are never searched.
      id = R.id.frame_content_debug;
      FrameLayout frameContentDebug = ViewBindings.findChildViewById(rootView, id);
      if (frameContentDebug == null) {
        break missingId;
      }

      id = R.id.rb_crash;
      RadioButton rbCrash = ViewBindings.findChildViewById(rootView, id);
      if (rbCrash == null) {
        break missingId;
      }

      id = R.id.rb_group;
      RadioGroup rbGroup = ViewBindings.findChildViewById(rootView, id);
      if (rbGroup == null) {
        break missingId;
      }

      id = R.id.rb_info_and_channel;
      RadioButton rbInfoAndChannel = ViewBindings.findChildViewById(rootView, id);
      if (rbInfoAndChannel == null) {
        break missingId;
      }

      id = R.id.rb_net;
      RadioButton rbNet = ViewBindings.findChildViewById(rootView, id);
      if (rbNet == null) {
        break missingId;
      }

      id = R.id.rb_setting;
      RadioButton rbSetting = ViewBindings.findChildViewById(rootView, id);
      if (rbSetting == null) {
        break missingId;
      }

      id = R.id.rb_url;
      RadioButton rbUrl = ViewBindings.findChildViewById(rootView, id);
      if (rbUrl == null) {
        break missingId;
      }

      id = R.id.title_finish;
      ImageView titleFinish = ViewBindings.findChildViewById(rootView, id);
      if (titleFinish == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. frameContentDebug is a FrameLayout
      // found by ID under the root and is a different view from the root cast here.
      return new DebugActivityHelperBinding((FrameLayout) rootView, frameContentDebug, rbCrash,
          rbGroup, rbInfoAndChannel, rbNet, rbSetting, rbUrl, titleFinish, titleName);
    }
    // Converts the numeric ID left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
