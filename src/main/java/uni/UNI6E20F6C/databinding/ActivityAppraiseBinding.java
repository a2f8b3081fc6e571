/*
 * Collects references to the twenty-nine identified children of the activity_appraise layout under
 * a ConstraintLayout root. Among them are an EditTextWithScrollView, a BaseRatingBar, a
 * NewOverScrollView, a RecyclerView, a nested ConstraintLayout popV, many TextViews and several
 * plain Views. The inflate overloads build the tree and hand it to bind, and bind can also be
 * called on an existing root. bind looks each child up by ID in the fixed order of the fields, and
 * the first one that is missing ends the search with a NullPointerException naming it. Otherwise
 * bind casts the root and calls the private constructor with all thirty references.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.core.widget.NewOverScrollView;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.EditTextWithScrollView;
import uni.UNI6E20F6C.widget.start.BaseRatingBar;

public final class ActivityAppraiseBinding implements ViewBinding {
    /**
     * Distinct from allrl in this layout, since bind finds allrl among the root's children instead
     * of taking it from the root itself.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Its type is EditTextWithScrollView, not a plain EditText; the layout's view with ID adviceET
     * must be of that class for bind to succeed.
     */
    @NonNull
    public final EditTextWithScrollView adviceET;

    @NonNull
    public final TextView adviceNumTV;

    @NonNull
    public final ConstraintLayout allrl;

    @NonNull
    public final TextView bTV;

    @NonNull
    public final ImageView backBtn;

    /**
     * Kept as a plain View, with no nested binding object wrapping it in this class.
     */
    @NonNull
    public final View baseTitleBar;

    @NonNull
    public final View bgV;

    @NonNull
    public final TextView cTV;

    /**
     * Typed as TextView, so only TextView methods are reachable through this field, whatever
     * subclass the layout actually uses.
     */
    @NonNull
    public final TextView checkCB;

    @NonNull
    public final TextView fBtn;

    @NonNull
    public final TextView hTV;

    @NonNull
    public final View line;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final View line4;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final TextView noAdaviceTV;

    /**
     * popBgV, popBtn, popTV and popV are separate fields; bind checks them in that order, so if
     * all four are missing the exception names popBgV.
     */
    @NonNull
    public final View popBgV;

    @NonNull
    public final TextView popBtn;

    @NonNull
    public final TextView popTV;

    @NonNull
    public final ConstraintLayout popV;

    @NonNull
    public final NewOverScrollView scrollViewSV;

    /**
     * Typed as the app's BaseRatingBar; the view in the layout must be that class or a subclass.
     */
    @NonNull
    public final BaseRatingBar starV;

    @NonNull
    public final TextView tBtn;

    @NonNull
    public final TextView titleNametv;

    @NonNull
    public final RecyclerView topRV;

    @NonNull
    public final TextView txt1;

    @NonNull
    public final TextView txt2;

    /**
     * Private, so instances come only from bind. Its parameters follow the lookup order with the
     * root first, and the call in bind must keep that order whenever a view is added or removed.
     */
    private ActivityAppraiseBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditTextWithScrollView adviceET, @NonNull TextView adviceNumTV,
            @NonNull ConstraintLayout allrl, @NonNull TextView bTV, @NonNull ImageView backBtn,
            @NonNull View baseTitleBar, @NonNull View bgV, @NonNull TextView cTV,
            @NonNull TextView checkCB, @NonNull TextView fBtn, @NonNull TextView hTV,
            @NonNull View line, @NonNull View line1, @NonNull View line2, @NonNull View line3,
            @NonNull View line4, @NonNull LinearLayout ll, @NonNull TextView noAdaviceTV,
            @NonNull View popBgV, @NonNull TextView popBtn, @NonNull TextView popTV,
            @NonNull ConstraintLayout popV, @NonNull NewOverScrollView scrollViewSV,
            @NonNull BaseRatingBar starV, @NonNull TextView tBtn, @NonNull TextView titleNametv,
            @NonNull RecyclerView topRV, @NonNull TextView txt1, @NonNull TextView txt2) {
        this.rootView = rootView;
        this.adviceET = adviceET;
        this.adviceNumTV = adviceNumTV;
        this.allrl = allrl;
        this.bTV = bTV;
        this.backBtn = backBtn;
        this.baseTitleBar = baseTitleBar;
        this.bgV = bgV;
        this.cTV = cTV;
        this.checkCB = checkCB;
        this.fBtn = fBtn;
        this.hTV = hTV;
        this.line = line;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.ll = ll;
        this.noAdaviceTV = noAdaviceTV;
        this.popBgV = popBgV;
        this.popBtn = popBtn;
        this.popTV = popTV;
        this.popV = popV;
        this.scrollViewSV = scrollViewSV;
        this.starV = starV;
        this.tBtn = tBtn;
        this.titleNametv = titleNametv;
        this.topRV = topRV;
        this.txt1 = txt1;
        this.txt2 = txt2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the object passed to bind as rootView, which is not the same view as allrl.
        return rootView;
    }

    @NonNull
    public static ActivityAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppraiseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate itself never attaches; parent only contributes layout parameters, and the
        // addView below throws if parent is null while attachToParent is true.
        View root = inflater.inflate(R.layout.activity_appraise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppraiseBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // Each id assignment comes before its lookup so that, on a break, id identifies the
            // absent view; of the 29 checks, only the first missing one in this order is ever
            // reported.
            id = R.id.adviceET;
            EditTextWithScrollView adviceET = ViewBindings.findChildViewById(rootView, id);
            if (adviceET == null) {
                break missingId;
            }

            id = R.id.adviceNumTV;
            TextView adviceNumTV = ViewBindings.findChildViewById(rootView, id);
            if (adviceNumTV == null) {
                break missingId;
            }

            // Looked up among the root's children rather than taken from the root, so it is a
            // ConstraintLayout nested inside the root.
            id = R.id.allrl;
            ConstraintLayout allrl = ViewBindings.findChildViewById(rootView, id);
            if (allrl == null) {
                break missingId;
            }

            id = R.id.bTV;
            TextView bTV = ViewBindings.findChildViewById(rootView, id);
            if (bTV == null) {
                break missingId;
            }

            id = R.id.backBtn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            // Fetched only as a View; nothing in this method inspects its children.
            id = R.id.baseTitleBar;
            View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (baseTitleBar == null) {
                break missingId;
            }

            id = R.id.bgV;
            View bgV = ViewBindings.findChildViewById(rootView, id);
            if (bgV == null) {
                break missingId;
            }

            id = R.id.cTV;
            TextView cTV = ViewBindings.findChildViewById(rootView, id);
            if (cTV == null) {
                break missingId;
            }

            id = R.id.checkCB;
            TextView checkCB = ViewBindings.findChildViewById(rootView, id);
            if (checkCB == null) {
                break missingId;
            }

            id = R.id.fBtn;
            TextView fBtn = ViewBindings.findChildViewById(rootView, id);
            if (fBtn == null) {
                break missingId;
            }

            id = R.id.hTV;
            TextView hTV = ViewBindings.findChildViewById(rootView, id);
            if (hTV == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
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

            id = R.id.line4;
            View line4 = ViewBindings.findChildViewById(rootView, id);
            if (line4 == null) {
                break missingId;
            }

            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.noAdaviceTV;
            TextView noAdaviceTV = ViewBindings.findChildViewById(rootView, id);
            if (noAdaviceTV == null) {
                break missingId;
            }

            id = R.id.popBgV;
            View popBgV = ViewBindings.findChildViewById(rootView, id);
            if (popBgV == null) {
                break missingId;
            }

            id = R.id.popBtn;
            TextView popBtn = ViewBindings.findChildViewById(rootView, id);
            if (popBtn == null) {
                break missingId;
            }

            id = R.id.popTV;
            TextView popTV = ViewBindings.findChildViewById(rootView, id);
            if (popTV == null) {
                break missingId;
            }

            id = R.id.popV;
            ConstraintLayout popV = ViewBindings.findChildViewById(rootView, id);
            if (popV == null) {
                break missingId;
            }

            id = R.id.scrollViewSV;
            NewOverScrollView scrollViewSV = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewSV == null) {
                break missingId;
            }

            // A view of the wrong class under starV raises ClassCastException at this assignment
            // and never reaches the null check.
            id = R.id.starV;
            BaseRatingBar starV = ViewBindings.findChildViewById(rootView, id);
            if (starV == null) {
                break missingId;
            }

            id = R.id.tBtn;
            TextView tBtn = ViewBindings.findChildViewById(rootView, id);
            if (tBtn == null) {
                break missingId;
            }

            id = R.id.titleNametv;
            TextView titleNametv = ViewBindings.findChildViewById(rootView, id);
            if (titleNametv == null) {
                break missingId;
            }

            id = R.id.topRV;
            RecyclerView topRV = ViewBindings.findChildViewById(rootView, id);
            if (topRV == null) {
                break missingId;
            }

            id = R.id.txt1;
            TextView txt1 = ViewBindings.findChildViewById(rootView, id);
            if (txt1 == null) {
                break missingId;
            }

            id = R.id.txt2;
            TextView txt2 = ViewBindings.findChildViewById(rootView, id);
            if (txt2 == null) {
                break missingId;
            }

            // The root cast runs only after all 29 lookups succeed; a root that is not a
            // ConstraintLayout then fails with ClassCastException.
            return new ActivityAppraiseBinding((ConstraintLayout) rootView, adviceET, adviceNumTV,
                    allrl, bTV, backBtn, baseTitleBar, bgV, cTV, checkCB, fBtn, hTV, line, line1,
                    line2, line3, line4, ll, noAdaviceTV, popBgV, popBtn, popTV, popV, scrollViewSV,
                    starV, tBtn, titleNametv, topRV, txt1, txt2);
        }
        // For instance, if every view up to topRV exists but txt1 does not, id equals R.id.txt1
        // here and the message ends with that ID's full resource name; txt2 is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
