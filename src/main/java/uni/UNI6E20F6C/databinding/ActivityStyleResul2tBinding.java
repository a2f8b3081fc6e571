/*
 * Binds the activity_style_resul2t layout's views to typed final fields: three CircleProgress
 * widgets with their value and caption texts, four RecyclerViews, a NestedScrollView, two widgets
 * from com.pellefen.core.widget.horizontal, and assorted images, texts, rows and divider views.
 * inflate builds the view tree and hands its root to bind, which resolves thirty-eight children by
 * id in the same order the fields are declared, stopping at the first absent one. Only when every
 * lookup succeeds does bind cast the root to ConstraintLayout and call the private constructor, so
 * a holder built by bind carries no null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.core.widget.horizontal.HorizontalScrollView;
import com.pellefen.core.widget.horizontal.VerticalTextView;

import uni.UNI6E20F6C.R;
import uni.UNI6E20F6C.widget.CircleProgress;

public final class ActivityStyleResul2tBinding implements ViewBinding {
    /**
     * rootView stays private and is exposed through getRoot, typed as ConstraintLayout to match
     * the cast in bind.
     */
    @NonNull private final ConstraintLayout rootView;
    @NonNull public final ImageView backBtn;
    @NonNull public final CircleProgress circleBar1;
    @NonNull public final TextView circleBar1ValueTV;
    @NonNull public final CircleProgress circleBar2;
    @NonNull public final TextView circleBar2ValueTV;
    @NonNull public final CircleProgress circleBar3;
    @NonNull public final TextView circleBar3ValueTV;
    @NonNull public final TextView circleTxt1TV;
    @NonNull public final TextView circleTxt2TV;
    @NonNull public final TextView circleTxt3TV;
    @NonNull public final ImageView emotionalIV;
    @NonNull public final TextView emotionalTXT;
    /**
     * emotionalV, line1 and pbLineV are typed as plain View, so any widget class under those ids
     * satisfies the lookup.
     */
    @NonNull public final View emotionalV;
    @NonNull public final RecyclerView highestStyleRV;
    /**
     * This is com.pellefen.core.widget.horizontal.HorizontalScrollView, not
     * android.widget.HorizontalScrollView. The layout must declare the same class for the typed
     * lookup to succeed.
     */
    @NonNull public final HorizontalScrollView horizontalScrollView1;
    @NonNull public final ImageView img1;
    @NonNull public final ImageView img2;
    @NonNull public final ImageView img3;
    @NonNull public final ImageView imgbg1;
    @NonNull public final ImageView imgbg2;
    @NonNull public final ImageView imgbg3;
    /**
     * jxhTV is typed as ImageView, so the element under this id must be an ImageView or a
     * subclass; a TextView there would make the assignment in bind throw ClassCastException.
     */
    @NonNull public final ImageView jxhTV;
    @NonNull public final View line1;
    /**
     * moreCSL is a ConstraintLayout nested below the root; its own children are looked up from
     * rootView like every other view, not from moreCSL.
     */
    @NonNull public final ConstraintLayout moreCSL;
    @NonNull public final RecyclerView moreInsRV;
    @NonNull public final TextView moreInsTV;
    @NonNull public final VerticalTextView moreWorkTV;
    /**
     * nsV is the AndroidX NestedScrollView, so the layout must declare that class or a subclass
     * under this id.
     */
    @NonNull public final NestedScrollView nsV;
    @NonNull public final TextView otherTV;
    @NonNull public final LinearLayout otherWorksLl;
    @NonNull public final RecyclerView otherWorksRV;
    @NonNull public final View pbLineV;
    @NonNull public final ImageView shareBtn;
    @NonNull public final LinearLayout similarDesignersLl;
    @NonNull public final TextView similarTV;
    @NonNull public final RecyclerView similarWorksRV;
    @NonNull public final TextView testAgainTV;
    @NonNull public final TextView titleTV; private ActivityStyleResul2tBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
        @NonNull CircleProgress circleBar1, @NonNull TextView circleBar1ValueTV,
        @NonNull CircleProgress circleBar2, @NonNull TextView circleBar2ValueTV,
        @NonNull CircleProgress circleBar3, @NonNull TextView circleBar3ValueTV,
        @NonNull TextView circleTxt1TV, @NonNull TextView circleTxt2TV,
        @NonNull TextView circleTxt3TV, @NonNull ImageView emotionalIV,
        @NonNull TextView emotionalTXT, @NonNull View emotionalV,
        @NonNull RecyclerView highestStyleRV, @NonNull HorizontalScrollView horizontalScrollView1,
        @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
        @NonNull ImageView imgbg1, @NonNull ImageView imgbg2, @NonNull ImageView imgbg3,
        @NonNull ImageView jxhTV, @NonNull View line1, @NonNull ConstraintLayout moreCSL,
        @NonNull RecyclerView moreInsRV, @NonNull TextView moreInsTV,
        @NonNull VerticalTextView moreWorkTV, @NonNull NestedScrollView nsV,
        @NonNull TextView otherTV, @NonNull LinearLayout otherWorksLl,
        @NonNull RecyclerView otherWorksRV, @NonNull View pbLineV, @NonNull ImageView shareBtn,
        @NonNull LinearLayout similarDesignersLl, @NonNull TextView similarTV,
        @NonNull RecyclerView similarWorksRV, @NonNull TextView testAgainTV,
        @NonNull TextView titleTV) {
        // Each argument goes to the field of the same name; the fields are final, so a binding
        // never points at a different view after construction.
        this.rootView = rootView;this.backBtn = backBtn;this.circleBar1 = circleBar1;this.circleBar1ValueTV = circleBar1ValueTV;this.circleBar2 = circleBar2;this.circleBar2ValueTV = circleBar2ValueTV;this.circleBar3 = circleBar3;this.circleBar3ValueTV = circleBar3ValueTV;this.circleTxt1TV = circleTxt1TV;this.circleTxt2TV = circleTxt2TV;this.circleTxt3TV = circleTxt3TV;this.emotionalIV = emotionalIV;this.emotionalTXT = emotionalTXT;this.emotionalV = emotionalV;this.highestStyleRV = highestStyleRV;this.horizontalScrollView1 = horizontalScrollView1;this.img1 = img1;this.img2 = img2;this.img3 = img3;this.imgbg1 = imgbg1;this.imgbg2 = imgbg2;this.imgbg3 = imgbg3;this.jxhTV = jxhTV;this.line1 = line1;this.moreCSL = moreCSL;this.moreInsRV = moreInsRV;this.moreInsTV = moreInsTV;this.moreWorkTV = moreWorkTV;this.nsV = nsV;this.otherTV = otherTV;this.otherWorksLl = otherWorksLl;this.otherWorksRV = otherWorksRV;this.pbLineV = pbLineV;this.shareBtn = shareBtn;this.similarDesignersLl = similarDesignersLl;this.similarTV = similarTV;this.similarWorksRV = similarWorksRV;this.testAgainTV = testAgainTV;this.titleTV = titleTV;
    }
    /**
     * getRoot returns the same view bind received. The one-argument inflate passes a null parent
     * and false, so the root's layout params are not resolved against any container.
     */
    @Override
    @NonNull public ConstraintLayout getRoot() {return rootView;}@NonNull public static ActivityStyleResul2tBinding inflate(@NonNull LayoutInflater inflater) {return inflate(inflater, null, false);}@NonNull public static ActivityStyleResul2tBinding inflate(@NonNull LayoutInflater inflater,
                                                                                                                                                                        @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so it returns the layout's own root rather than the parent;
    // when attachToParent is true the root is added here through addView, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_style_resul2t, parent, false);if (attachToParent) {parent.addView(root);}return bind(root);}@NonNull
    public static ActivityStyleResul2tBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // id is reassigned before each lookup, so after a break it holds the id whose lookup
        // returned null; the block ends in a return, so control reaches the error path only
        // through a break.
        missingId: {
            // Lookups run in field-declaration order, so if both backBtn and titleTV are absent,
            // the error names backBtn.
            id = R.id.backBtn;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when rootView is not a ViewGroup, which fails this first check.
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            // The result type is inferred from the declared variable, so the view under circleBar1
            // must be the app's CircleProgress or a subclass; the same holds for circleBar2 and
            // circleBar3 below.
            id = R.id.circleBar1;
            CircleProgress circleBar1 = ViewBindings.findChildViewById(rootView, id);
            if (circleBar1 == null) {
                break missingId;
            }

            // The three value TextViews are bound apart from their CircleProgress widgets; nothing
            // in this class links a bar to its text, so callers must update both.
            id = R.id.circleBar1ValueTV;
            TextView circleBar1ValueTV = ViewBindings.findChildViewById(rootView, id);
            if (circleBar1ValueTV == null) {
                break missingId;
            }

            id = R.id.circleBar2;
            CircleProgress circleBar2 = ViewBindings.findChildViewById(rootView, id);
            if (circleBar2 == null) {
                break missingId;
            }

            id = R.id.circleBar2ValueTV;
            TextView circleBar2ValueTV = ViewBindings.findChildViewById(rootView, id);
            if (circleBar2ValueTV == null) {
                break missingId;
            }

            id = R.id.circleBar3;
            CircleProgress circleBar3 = ViewBindings.findChildViewById(rootView, id);
            if (circleBar3 == null) {
                break missingId;
            }

            id = R.id.circleBar3ValueTV;
            TextView circleBar3ValueTV = ViewBindings.findChildViewById(rootView, id);
            if (circleBar3ValueTV == null) {
                break missingId;
            }

            id = R.id.circleTxt1TV;
            TextView circleTxt1TV = ViewBindings.findChildViewById(rootView, id);
            if (circleTxt1TV == null) {
                break missingId;
            }

            id = R.id.circleTxt2TV;
            TextView circleTxt2TV = ViewBindings.findChildViewById(rootView, id);
            if (circleTxt2TV == null) {
                break missingId;
            }

            id = R.id.circleTxt3TV;
            TextView circleTxt3TV = ViewBindings.findChildViewById(rootView, id);
            if (circleTxt3TV == null) {
                break missingId;
            }

            id = R.id.emotionalIV;
            ImageView emotionalIV = ViewBindings.findChildViewById(rootView, id);
            if (emotionalIV == null) {
                break missingId;
            }

            id = R.id.emotionalTXT;
            TextView emotionalTXT = ViewBindings.findChildViewById(rootView, id);
            if (emotionalTXT == null) {
                break missingId;
            }

            id = R.id.emotionalV;
            View emotionalV = ViewBindings.findChildViewById(rootView, id);
            if (emotionalV == null) {
                break missingId;
            }

            // highestStyleRV is the first of four RecyclerViews; the binding only locates them and
            // sets no adapter or layout manager on any of them.
            id = R.id.highestStyleRV;
            RecyclerView highestStyleRV = ViewBindings.findChildViewById(rootView, id);
            if (highestStyleRV == null) {
                break missingId;
            }

            id = R.id.horizontalScrollView1;
            // The lookup expects the com.pellefen.core.widget.horizontal class imported above. A plain
            // android.widget.HorizontalScrollView under this id fails the assignment with
            // ClassCastException.
            HorizontalScrollView horizontalScrollView1 = ViewBindings.findChildViewById(rootView, id);
            if (horizontalScrollView1 == null) {
                break missingId;
            }

            id = R.id.img1;
            ImageView img1 = ViewBindings.findChildViewById(rootView, id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView img2 = ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.img3;
            ImageView img3 = ViewBindings.findChildViewById(rootView, id);
            if (img3 == null) {
                break missingId;
            }

            id = R.id.imgbg1;
            ImageView imgbg1 = ViewBindings.findChildViewById(rootView, id);
            if (imgbg1 == null) {
                break missingId;
            }

            id = R.id.imgbg2;
            ImageView imgbg2 = ViewBindings.findChildViewById(rootView, id);
            if (imgbg2 == null) {
                break missingId;
            }

            id = R.id.imgbg3;
            ImageView imgbg3 = ViewBindings.findChildViewById(rootView, id);
            if (imgbg3 == null) {
                break missingId;
            }

            id = R.id.jxhTV;
            ImageView jxhTV = ViewBindings.findChildViewById(rootView, id);
            if (jxhTV == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            // A nested ConstraintLayout found here is still a child of rootView, so its presence
            // is checked like any leaf view.
            id = R.id.moreCSL;
            ConstraintLayout moreCSL = ViewBindings.findChildViewById(rootView, id);
            if (moreCSL == null) {
                break missingId;
            }

            id = R.id.moreInsRV;
            RecyclerView moreInsRV = ViewBindings.findChildViewById(rootView, id);
            if (moreInsRV == null) {
                break missingId;
            }

            id = R.id.moreInsTV;
            TextView moreInsTV = ViewBindings.findChildViewById(rootView, id);
            if (moreInsTV == null) {
                break missingId;
            }

            id = R.id.moreWorkTV;
            // VerticalTextView comes from com.pellefen.core.widget.horizontal, so the layout must use
            // that class for this id.
            VerticalTextView moreWorkTV = ViewBindings.findChildViewById(rootView, id);
            if (moreWorkTV == null) {
                break missingId;
            }

            // nsV is looked up by id like the others; views inside the scroll container are still
            // found from rootView, since the search descends the whole tree.
            id = R.id.nsV;
            NestedScrollView nsV = ViewBindings.findChildViewById(rootView, id);
            if (nsV == null) {
                break missingId;
            }

            id = R.id.otherTV;
            TextView otherTV = ViewBindings.findChildViewById(rootView, id);
            if (otherTV == null) {
                break missingId;
            }

            id = R.id.otherWorksLl;
            LinearLayout otherWorksLl = ViewBindings.findChildViewById(rootView, id);
            if (otherWorksLl == null) {
                break missingId;
            }

            id = R.id.otherWorksRV;
            RecyclerView otherWorksRV = ViewBindings.findChildViewById(rootView, id);
            if (otherWorksRV == null) {
                break missingId;
            }

            // pbLineV, like emotionalV and line1, is declared as View, so this check only tests
            // that the id exists.
            id = R.id.pbLineV;
            View pbLineV = ViewBindings.findChildViewById(rootView, id);
            if (pbLineV == null) {
                break missingId;
            }

            id = R.id.shareBtn;
            ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
            if (shareBtn == null) {
                break missingId;
            }

            id = R.id.similarDesignersLl;
            LinearLayout similarDesignersLl = ViewBindings.findChildViewById(rootView, id);
            if (similarDesignersLl == null) {
                break missingId;
            }

            id = R.id.similarTV;
            TextView similarTV = ViewBindings.findChildViewById(rootView, id);
            if (similarTV == null) {
                break missingId;
            }

            id = R.id.similarWorksRV;
            RecyclerView similarWorksRV = ViewBindings.findChildViewById(rootView, id);
            if (similarWorksRV == null) {
                break missingId;
            }

            // testAgainTV and titleTV are the last two checks; if either is missing, every earlier
            // view was already found.
            id = R.id.testAgainTV;
            TextView testAgainTV = ViewBindings.findChildViewById(rootView, id);
            if (testAgainTV == null) {
                break missingId;
            }

            id = R.id.titleTV;
            TextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            // The root cast comes only after all children are found, so a layout whose root is not
            // a ConstraintLayout but also lacks a child reports the missing id, not a
            // ClassCastException.
            return new ActivityStyleResul2tBinding((ConstraintLayout) rootView, backBtn,
                    circleBar1, circleBar1ValueTV, circleBar2, circleBar2ValueTV, circleBar3,
                    circleBar3ValueTV, circleTxt1TV, circleTxt2TV, circleTxt3TV, emotionalIV,
                    emotionalTXT, emotionalV, highestStyleRV, horizontalScrollView1, img1, img2,
                    img3, imgbg1, imgbg2, imgbg3, jxhTV, line1, moreCSL, moreInsRV, moreInsTV,
                    moreWorkTV, nsV, otherTV, otherWorksLl, otherWorksRV, pbLineV, shareBtn,
                    similarDesignersLl, similarTV, similarWorksRV, testAgainTV, titleTV);
        }
        // getResourceName gives the package:type/entry form, so a missing shareBtn produces a
        // message ending in :id/shareBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
