/*
 * Binds search_case_module_layout, a LinearLayout root with a NonConsumingRecyclerView, a title
 * TextView and an inner LinearLayout: inflate builds the tree and bind looks up caseRlv, caseTitle
 * and lookAllCaseLl in that order before calling the private constructor. getRoot and the root
 * field return the same LinearLayout, and a missing child makes bind throw with the resource name
 * of that child.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.NonConsumingRecyclerView;

public final class SearchCaseModuleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NonConsumingRecyclerView caseRlv;

  @NonNull
  public final TextView caseTitle;

  @NonNull
  public final LinearLayout lookAllCaseLl;

  @NonNull
  public final LinearLayout root;

  private SearchCaseModuleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NonConsumingRecyclerView caseRlv, @NonNull TextView caseTitle,
      @NonNull LinearLayout lookAllCaseLl, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.caseRlv = caseRlv;
    this.caseTitle = caseTitle;
    this.lookAllCaseLl = lookAllCaseLl;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCaseModuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchCaseModuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout parameters and attached on the next step
    // only when requested; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.search_case_module_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCaseModuleLayoutBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so the error names the missing view.
    int id;
    missingId: {
      id = R.id.caseRlv;
      NonConsumingRecyclerView caseRlv = ViewBindings.findChildViewById(rootView, id);
      if (caseRlv == null) {
        break missingId;
      }

      id = R.id.caseTitle;
      TextView caseTitle = ViewBindings.findChildViewById(rootView, id);
      if (caseTitle == null) {
        break missingId;
      }

      id = R.id.lookAllCaseLl;
      LinearLayout lookAllCaseLl = ViewBindings.findChildViewById(rootView, id);
      if (lookAllCaseLl == null) {
        break missingId;
      }

      // Cast rather than looked up because findChildViewById skips rootView itself; a root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new SearchCaseModuleLayoutBinding((LinearLayout) rootView, caseRlv, caseTitle,
          lookAllCaseLl, root);
    }
    // For example, when caseRlv and caseTitle are found but lookAllCaseLl is not, id is
    // R.id.lookAllCaseLl and the message ends with its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
