/*
 * Binds a FrameLayout-rooted input layout to bottomLine (a plain View), the EditText inputEt and
 * the TextView sendBtn. inflate creates the tree and bind looks each child up by id, constructing
 * the binding only if all three are present.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

public final class InputPopupLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final TextView sendBtn;

  private InputPopupLayoutBinding(@NonNull FrameLayout rootView, @NonNull View bottomLine,
      @NonNull EditText inputEt, @NonNull TextView sendBtn) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.inputEt = inputEt;
    this.sendBtn = sendBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets attachToParent choose whether addView runs; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.input_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputPopupLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // id is updated before each lookup, so the break carries the id of the first missing view;
    // with bottomLine present but inputEt missing, the message names inputEt and sendBtn is never
    // looked up.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.inputEt;
      EditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.sendBtn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new InputPopupLayoutBinding((FrameLayout) rootView, bottomLine, inputEt, sendBtn);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
