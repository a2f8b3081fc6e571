/*
 * Binds fragment_customer_collect, whose root is itself a SmartRefreshLayout wrapping a
 * RecyclerView. inflate reads the layout and calls bind. bind searches only for recyclerView; the
 * smartRefreshLayout field is the root cast to its type. As a result rootView and
 * smartRefreshLayout always refer to the same object, and the only failure that throws the
 * missing-ID exception is an absent recyclerView.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI6E20F6C.R;

public final class FragmentCustomerCollectBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentCustomerCollectBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the optional addView below does it, so bind always receives the
    // inflated root itself.
    View root = inflater.inflate(R.layout.fragment_customer_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerCollectBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried so the failure branch can name it.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Not looked up by ID: the refresh layout is the root, so this cast cannot report a missing
      // view and throws ClassCastException if the root has another type.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentCustomerCollectBinding((SmartRefreshLayout) rootView, recyclerView,
          smartRefreshLayout);
    }
    // Only the recyclerView lookup can break here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
