/*
 * Gives typed access to the two children of the activity_advice layout, a ViewPager2 and a
 * TabLayout, under a ConstraintLayout root. inflate builds the view tree and defers to bind, which
 * finds pageVp2 first and tabLayout second, so when both are missing the exception names page_vp2.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import uni.UNI6E20F6C.R;

public final class ActivityAdviceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from the resource ID page_vp2; the field name drops the underscore and capitalizes the
     * following letter.
     */
    @NonNull
    public final ViewPager2 pageVp2;

    @NonNull
    public final TabLayout tabLayout;

    private ActivityAdviceBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pageVp2,
            @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.pageVp2 = pageVp2;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAdviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only lends layout parameters; the root is attached to it solely
        // through the addView below.
        View root = inflater.inflate(R.layout.activity_advice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAdviceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.page_vp2;
            ViewPager2 pageVp2 = ViewBindings.findChildViewById(rootView, id);
            if (pageVp2 == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            return new ActivityAdviceBinding((ConstraintLayout) rootView, pageVp2, tabLayout);
        }
        // Here id holds whichever of the two IDs was being looked up at the break, and the
        // exception carries its resource name so the layout can be checked against these fields.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
