/*
 * Binds new_home_question_item_layout, whose root is a FrameLayout, to fields for a close icon, an
 * inner ConstraintLayout, a RecyclerView and a CBAlignTextView title. inflate builds the tree, and
 * bind resolves the four children in order, throwing at the first absent one.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.codeboy.android.aligntextview.CBAlignTextView;

import uni.UNI6E20F6C.R;

public final class NewHomeQuestionItemLayoutBinding implements ViewBinding {
  /**
   * The root here is a FrameLayout, so both getRoot() and the cast in bind use that type rather
   * than ConstraintLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ConstraintLayout contentCsl;

  @NonNull
  public final RecyclerView questionRlv;

  @NonNull
  public final CBAlignTextView questionTitle;

  private NewHomeQuestionItemLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ConstraintLayout contentCsl,
      @NonNull RecyclerView questionRlv, @NonNull CBAlignTextView questionTitle) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.contentCsl = contentCsl;
    this.questionRlv = questionRlv;
    this.questionTitle = questionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHomeQuestionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHomeQuestionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the view is attached afterwards if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.new_home_question_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHomeQuestionItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.contentCsl;
      ConstraintLayout contentCsl = ViewBindings.findChildViewById(rootView, id);
      if (contentCsl == null) {
        break missingId;
      }

      id = R.id.questionRlv;
      RecyclerView questionRlv = ViewBindings.findChildViewById(rootView, id);
      if (questionRlv == null) {
        break missingId;
      }

      id = R.id.questionTitle;
      // The title uses the library's CBAlignTextView type, so an ordinary TextView with this id
      // would throw ClassCastException here rather than being reported as missing.
      CBAlignTextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new NewHomeQuestionItemLayoutBinding((FrameLayout) rootView, closeIcon, contentCsl,
          questionRlv, questionTitle);
    }
    // id is left at the failed lookup's value, so the message names closeIcon, contentCsl,
    // questionRlv or questionTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
