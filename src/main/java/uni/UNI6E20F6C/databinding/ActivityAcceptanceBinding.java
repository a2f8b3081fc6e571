/*
 * Gives typed access to the views of the activity_acceptance layout: inflate builds the view tree,
 * bind finds each required child by id, and the private constructor stores the root and every
 * child in public final fields. The lookups run in a fixed order and stop at the first id that is
 * absent. A binding object therefore exists only when every child was found; otherwise bind throws
 * a NullPointerException naming that id. getRoot() hands back the root ConstraintLayout. The
 * object keeps no other state, so each field keeps pointing at the view found at bind time.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pellefen.core.widget.NewOverScrollView;

import uni.UNI6E20F6C.R;

/**
 * Implements ViewBinding so code that handles any binding can reach the root through getRoot().
 * Instances come only from bind, because the constructor is private, and inflate also ends in
 * bind.
 */
public final class ActivityAcceptanceBinding implements ViewBinding {
    /**
     * Root of the bound tree. bind casts its argument to ConstraintLayout only after all child
     * lookups succeed, so a root of another type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView addressTV;

    @NonNull
    public final ImageView backBtn;

    /**
     * Declared only as View. Methods specific to whatever class the layout uses under this id need
     * a cast.
     */
    @NonNull
    public final View baseTitleBar;

    @NonNull
    public final ImageView bg1V;

    @NonNull
    public final View bg2V;

    @NonNull
    public final View bg3V;

    @NonNull
    public final ConstraintLayout bg4V;

    @NonNull
    public final ConstraintLayout bg5V;

    @NonNull
    public final View bg6V;

    /**
     * Like imgRV, a RecyclerView shows no items until a layout manager and an adapter are set on
     * it, and this binding sets neither.
     */
    @NonNull
    public final RecyclerView bodyRV;

    @NonNull
    public final TextView bodyTV;

    @NonNull
    public final TextView bottomCheckContentTV;

    @NonNull
    public final ImageView chapterIV;

    @NonNull
    public final TextView desTV;

    @NonNull
    public final TextView endTimeTV;

    @NonNull
    public final TextView fBtn;

    @NonNull
    public final ImageView fIV;

    @NonNull
    public final TextView fNumTV;

    @NonNull
    public final TextView fingTV;

    @NonNull
    public final TextView gotoDetailBtn;

    @NonNull
    public final ImageView img2IV;

    @NonNull
    public final RecyclerView imgRV;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final View line4;

    @NonNull
    public final View line5;

    @NonNull
    public final ImageView materialsArrIV;

    /**
     * Typed as a plain View. Click listeners can still be set on it, since setOnClickListener is
     * defined on View.
     */
    @NonNull
    public final View materialsBtn;

    @NonNull
    public final ImageView materialsIV;

    @NonNull
    public final TextView materialsTV;

    @NonNull
    public final ImageView quotationIV;

    @NonNull
    public final TextView reasonTV;

    /**
     * The element under this id in the layout must be a NewOverScrollView or a subclass of it.
     * Otherwise the assignment in bind throws a ClassCastException rather than reporting a missing
     * view.
     */
    @NonNull
    public final NewOverScrollView scrollViewSV;

    @NonNull
    public final View siteRecordsLine;

    @NonNull
    public final TextView siteRecordsTV;

    @NonNull
    public final TextView siteRecordsTXT;

    @NonNull
    public final View siteRecordsV;

    /**
     * Written with its fully qualified class name here and in bind. The layout element under this
     * id must be of that class.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView speakerTV;

    @NonNull
    public final TextView startTimeTV;

    @NonNull
    public final TextView tBtn;

    @NonNull
    public final ImageView tIV;

    @NonNull
    public final TextView tNumTV;

    @NonNull
    public final TextView timeTV;

    @NonNull
    public final TextView timebTV;

    @NonNull
    public final TextView titleNametv;

    @NonNull
    public final TextView titleTV;

    @NonNull
    public final TextView txt17;

    @NonNull
    public final TextView txt18;

    @NonNull
    public final TextView txt19;

    @NonNull
    public final TextView txt20;

    @NonNull
    public final TextView txt21;

    @NonNull
    public final TextView txt6;

    @NonNull
    public final TextView txt7;

    @NonNull
    public final TextView txt8;

    @NonNull
    public final TextView warningTV;

    /**
     * A ConstraintLayout Group. Setting its visibility applies to every view it references, and it
     * draws nothing of its own.
     */
    @NonNull
    public final Group yanshouGp;

    private ActivityAcceptanceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addressTV,
            @NonNull ImageView backBtn, @NonNull View baseTitleBar, @NonNull ImageView bg1V, @NonNull View bg2V,
            @NonNull View bg3V, @NonNull ConstraintLayout bg4V, @NonNull ConstraintLayout bg5V, @NonNull View bg6V,
            @NonNull RecyclerView bodyRV, @NonNull TextView bodyTV, @NonNull TextView bottomCheckContentTV,
            @NonNull ImageView chapterIV, @NonNull TextView desTV, @NonNull TextView endTimeTV, @NonNull TextView fBtn,
            @NonNull ImageView fIV, @NonNull TextView fNumTV, @NonNull TextView fingTV, @NonNull TextView gotoDetailBtn,
            @NonNull ImageView img2IV, @NonNull RecyclerView imgRV, @NonNull View line1, @NonNull View line2,
            @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull ImageView materialsArrIV,
            @NonNull View materialsBtn, @NonNull ImageView materialsIV, @NonNull TextView materialsTV,
            @NonNull ImageView quotationIV, @NonNull TextView reasonTV, @NonNull NewOverScrollView scrollViewSV,
            @NonNull View siteRecordsLine, @NonNull TextView siteRecordsTV, @NonNull TextView siteRecordsTXT,
            @NonNull View siteRecordsV, @NonNull com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout,
            @NonNull TextView speakerTV, @NonNull TextView startTimeTV, @NonNull TextView tBtn, @NonNull ImageView tIV,
            @NonNull TextView tNumTV, @NonNull TextView timeTV, @NonNull TextView timebTV,
            @NonNull TextView titleNametv, @NonNull TextView titleTV, @NonNull TextView txt17, @NonNull TextView txt18,
            @NonNull TextView txt19, @NonNull TextView txt20, @NonNull TextView txt21, @NonNull TextView txt6,
            @NonNull TextView txt7, @NonNull TextView txt8, @NonNull TextView warningTV, @NonNull Group yanshouGp) {
        // Stored in the same order the parameters are declared. bind passes its arguments in that
        // same order.
        this.rootView = rootView;
        this.addressTV = addressTV;
        this.backBtn = backBtn;
        this.baseTitleBar = baseTitleBar;
        this.bg1V = bg1V;
        this.bg2V = bg2V;
        this.bg3V = bg3V;
        this.bg4V = bg4V;
        this.bg5V = bg5V;
        this.bg6V = bg6V;
        this.bodyRV = bodyRV;
        this.bodyTV = bodyTV;
        this.bottomCheckContentTV = bottomCheckContentTV;
        this.chapterIV = chapterIV;
        this.desTV = desTV;
        this.endTimeTV = endTimeTV;
        this.fBtn = fBtn;
        this.fIV = fIV;
        this.fNumTV = fNumTV;
        this.fingTV = fingTV;
        this.gotoDetailBtn = gotoDetailBtn;
        this.img2IV = img2IV;
        this.imgRV = imgRV;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.materialsArrIV = materialsArrIV;
        this.materialsBtn = materialsBtn;
        this.materialsIV = materialsIV;
        this.materialsTV = materialsTV;
        this.quotationIV = quotationIV;
        this.reasonTV = reasonTV;
        this.scrollViewSV = scrollViewSV;
        this.siteRecordsLine = siteRecordsLine;
        this.siteRecordsTV = siteRecordsTV;
        this.siteRecordsTXT = siteRecordsTXT;
        this.siteRecordsV = siteRecordsV;
        this.smartRefreshLayout = smartRefreshLayout;
        this.speakerTV = speakerTV;
        this.startTimeTV = startTimeTV;
        this.tBtn = tBtn;
        this.tIV = tIV;
        this.tNumTV = tNumTV;
        this.timeTV = timeTV;
        this.timebTV = timebTV;
        this.titleNametv = titleNametv;
        this.titleTV = titleTV;
        this.txt17 = txt17;
        this.txt18 = txt18;
        this.txt19 = txt19;
        this.txt20 = txt20;
        this.txt21 = txt21;
        this.txt6 = txt6;
        this.txt7 = txt7;
        this.txt8 = txt8;
        this.warningTV = warningTV;
        this.yanshouGp = yanshouGp;
    }

    /**
     * Returns the exact view given to bind. After inflate(inflater, parent, true), that view is
     * already a child of parent.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes get no parent to build layout
     * params from until it is added somewhere.
     */
    @NonNull
    public static ActivityAcceptanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Gives parent to the inflater but with attach false, so the root's layout params are built
     * from parent's type, then attaches by hand when asked. Passing true with a null parent throws
     * a NullPointerException at parent.addView.
     */
    @NonNull
    public static ActivityAcceptanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_acceptance, parent, false);
        // Attachment happens before bind. If bind then throws, the root stays added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns a new binding only when every lookup inside the labelled block succeeds. The first
     * null result leaves id set to that lookup's id and jumps past the return to the error path.
     */
    @NonNull
    public static ActivityAcceptanceBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id, which is reported below.
        int id;
        missingId: {
            // findChildViewById searches the children of rootView and their subtrees, not rootView
            // itself, and returns null when none has this id. Its return type is generic, so a
            // view of the wrong class under the id throws a ClassCastException at this assignment
            // instead of yielding null.
            id = R.id.addressTV;
            TextView addressTV = ViewBindings.findChildViewById(rootView, id);
            if (addressTV == null) {
                break missingId;
            }

            // Order only affects the error. If both backBtn and line3 are absent, id still holds
            // R.id.backBtn at the break, so the message names backBtn and line3 goes unreported.
            id = R.id.backBtn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.baseTitleBar;
            View baseTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (baseTitleBar == null) {
                break missingId;
            }

            id = R.id.bg1V;
            ImageView bg1V = ViewBindings.findChildViewById(rootView, id);
            if (bg1V == null) {
                break missingId;
            }

            id = R.id.bg2V;
            View bg2V = ViewBindings.findChildViewById(rootView, id);
            if (bg2V == null) {
                break missingId;
            }

            id = R.id.bg3V;
            View bg3V = ViewBindings.findChildViewById(rootView, id);
            if (bg3V == null) {
                break missingId;
            }

            id = R.id.bg4V;
            // This ConstraintLayout is a child container, separate from the root. Lookups reach
            // any depth below rootView, so views nested inside it are found as well.
            ConstraintLayout bg4V = ViewBindings.findChildViewById(rootView, id);
            if (bg4V == null) {
                break missingId;
            }

            id = R.id.bg5V;
            ConstraintLayout bg5V = ViewBindings.findChildViewById(rootView, id);
            if (bg5V == null) {
                break missingId;
            }

            id = R.id.bg6V;
            View bg6V = ViewBindings.findChildViewById(rootView, id);
            if (bg6V == null) {
                break missingId;
            }

            id = R.id.bodyRV;
            RecyclerView bodyRV = ViewBindings.findChildViewById(rootView, id);
            if (bodyRV == null) {
                break missingId;
            }

            id = R.id.bodyTV;
            TextView bodyTV = ViewBindings.findChildViewById(rootView, id);
            if (bodyTV == null) {
                break missingId;
            }

            id = R.id.bottomCheckContentTV;
            TextView bottomCheckContentTV = ViewBindings.findChildViewById(rootView, id);
            if (bottomCheckContentTV == null) {
                break missingId;
            }

            id = R.id.chapterIV;
            ImageView chapterIV = ViewBindings.findChildViewById(rootView, id);
            if (chapterIV == null) {
                break missingId;
            }

            id = R.id.desTV;
            TextView desTV = ViewBindings.findChildViewById(rootView, id);
            if (desTV == null) {
                break missingId;
            }

            id = R.id.endTimeTV;
            TextView endTimeTV = ViewBindings.findChildViewById(rootView, id);
            if (endTimeTV == null) {
                break missingId;
            }

            id = R.id.fBtn;
            TextView fBtn = ViewBindings.findChildViewById(rootView, id);
            if (fBtn == null) {
                break missingId;
            }

            id = R.id.fIV;
            ImageView fIV = ViewBindings.findChildViewById(rootView, id);
            if (fIV == null) {
                break missingId;
            }

            id = R.id.fNumTV;
            TextView fNumTV = ViewBindings.findChildViewById(rootView, id);
            if (fNumTV == null) {
                break missingId;
            }

            id = R.id.fingTV;
            TextView fingTV = ViewBindings.findChildViewById(rootView, id);
            if (fingTV == null) {
                break missingId;
            }

            id = R.id.gotoDetailBtn;
            TextView gotoDetailBtn = ViewBindings.findChildViewById(rootView, id);
            if (gotoDetailBtn == null) {
                break missingId;
            }

            id = R.id.img2IV;
            ImageView img2IV = ViewBindings.findChildViewById(rootView, id);
            if (img2IV == null) {
                break missingId;
            }

            id = R.id.imgRV;
            // Second RecyclerView in this layout. It is found the same way as bodyRV, and its item
            // views are not bound by this class.
            RecyclerView imgRV = ViewBindings.findChildViewById(rootView, id);
            if (imgRV == null) {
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

            id = R.id.line5;
            View line5 = ViewBindings.findChildViewById(rootView, id);
            if (line5 == null) {
                break missingId;
            }

            id = R.id.materialsArrIV;
            ImageView materialsArrIV = ViewBindings.findChildViewById(rootView, id);
            if (materialsArrIV == null) {
                break missingId;
            }

            id = R.id.materialsBtn;
            View materialsBtn = ViewBindings.findChildViewById(rootView, id);
            if (materialsBtn == null) {
                break missingId;
            }

            id = R.id.materialsIV;
            ImageView materialsIV = ViewBindings.findChildViewById(rootView, id);
            if (materialsIV == null) {
                break missingId;
            }

            id = R.id.materialsTV;
            TextView materialsTV = ViewBindings.findChildViewById(rootView, id);
            if (materialsTV == null) {
                break missingId;
            }

            id = R.id.quotationIV;
            ImageView quotationIV = ViewBindings.findChildViewById(rootView, id);
            if (quotationIV == null) {
                break missingId;
            }

            id = R.id.reasonTV;
            TextView reasonTV = ViewBindings.findChildViewById(rootView, id);
            if (reasonTV == null) {
                break missingId;
            }

            id = R.id.scrollViewSV;
            // Same lookup as the others. A view of another class under this id fails here with a
            // ClassCastException rather than at a break.
            NewOverScrollView scrollViewSV = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewSV == null) {
                break missingId;
            }

            id = R.id.siteRecordsLine;
            View siteRecordsLine = ViewBindings.findChildViewById(rootView, id);
            if (siteRecordsLine == null) {
                break missingId;
            }

            id = R.id.siteRecordsTV;
            TextView siteRecordsTV = ViewBindings.findChildViewById(rootView, id);
            if (siteRecordsTV == null) {
                break missingId;
            }

            id = R.id.siteRecordsTXT;
            TextView siteRecordsTXT = ViewBindings.findChildViewById(rootView, id);
            if (siteRecordsTXT == null) {
                break missingId;
            }

            id = R.id.siteRecordsV;
            View siteRecordsV = ViewBindings.findChildViewById(rootView, id);
            if (siteRecordsV == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            // The declared type decides the cast the generic lookup performs. This line must keep
            // naming the same class as the smartRefreshLayout field.
            com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.speakerTV;
            TextView speakerTV = ViewBindings.findChildViewById(rootView, id);
            if (speakerTV == null) {
                break missingId;
            }

            id = R.id.startTimeTV;
            TextView startTimeTV = ViewBindings.findChildViewById(rootView, id);
            if (startTimeTV == null) {
                break missingId;
            }

            id = R.id.tBtn;
            TextView tBtn = ViewBindings.findChildViewById(rootView, id);
            if (tBtn == null) {
                break missingId;
            }

            id = R.id.tIV;
            ImageView tIV = ViewBindings.findChildViewById(rootView, id);
            if (tIV == null) {
                break missingId;
            }

            id = R.id.tNumTV;
            TextView tNumTV = ViewBindings.findChildViewById(rootView, id);
            if (tNumTV == null) {
                break missingId;
            }

            id = R.id.timeTV;
            TextView timeTV = ViewBindings.findChildViewById(rootView, id);
            if (timeTV == null) {
                break missingId;
            }

            id = R.id.timebTV;
            TextView timebTV = ViewBindings.findChildViewById(rootView, id);
            if (timebTV == null) {
                break missingId;
            }

            id = R.id.titleNametv;
            TextView titleNametv = ViewBindings.findChildViewById(rootView, id);
            if (titleNametv == null) {
                break missingId;
            }

            id = R.id.titleTV;
            TextView titleTV = ViewBindings.findChildViewById(rootView, id);
            if (titleTV == null) {
                break missingId;
            }

            // Every lookup repeats these steps. A new required view needs a lookup in this block,
            // a field, a constructor parameter, and an argument in the matching position of the
            // call below.
            id = R.id.txt17;
            TextView txt17 = ViewBindings.findChildViewById(rootView, id);
            if (txt17 == null) {
                break missingId;
            }

            id = R.id.txt18;
            TextView txt18 = ViewBindings.findChildViewById(rootView, id);
            if (txt18 == null) {
                break missingId;
            }

            id = R.id.txt19;
            TextView txt19 = ViewBindings.findChildViewById(rootView, id);
            if (txt19 == null) {
                break missingId;
            }

            id = R.id.txt20;
            TextView txt20 = ViewBindings.findChildViewById(rootView, id);
            if (txt20 == null) {
                break missingId;
            }

            id = R.id.txt21;
            TextView txt21 = ViewBindings.findChildViewById(rootView, id);
            if (txt21 == null) {
                break missingId;
            }

            id = R.id.txt6;
            TextView txt6 = ViewBindings.findChildViewById(rootView, id);
            if (txt6 == null) {
                break missingId;
            }

            id = R.id.txt7;
            TextView txt7 = ViewBindings.findChildViewById(rootView, id);
            if (txt7 == null) {
                break missingId;
            }

            id = R.id.txt8;
            TextView txt8 = ViewBindings.findChildViewById(rootView, id);
            if (txt8 == null) {
                break missingId;
            }

            id = R.id.warningTV;
            TextView warningTV = ViewBindings.findChildViewById(rootView, id);
            if (warningTV == null) {
                break missingId;
            }

            id = R.id.yanshouGp;
            // Last lookup. Falling through to the return below means every child was found.
            Group yanshouGp = ViewBindings.findChildViewById(rootView, id);
            if (yanshouGp == null) {
                break missingId;
            }

            // Arguments are positional, and many share the TextView type. Swapping two of them
            // still compiles, but it binds each field to the other view.
            return new ActivityAcceptanceBinding((ConstraintLayout) rootView, addressTV, backBtn, baseTitleBar, bg1V,
                    bg2V, bg3V, bg4V, bg5V, bg6V, bodyRV, bodyTV, bottomCheckContentTV, chapterIV, desTV, endTimeTV,
                    fBtn, fIV, fNumTV, fingTV, gotoDetailBtn, img2IV, imgRV, line1, line2, line3, line4, line5,
                    materialsArrIV, materialsBtn, materialsIV, materialsTV, quotationIV, reasonTV, scrollViewSV,
                    siteRecordsLine, siteRecordsTV, siteRecordsTXT, siteRecordsV, smartRefreshLayout, speakerTV,
                    startTimeTV, tBtn, tIV, tNumTV, timeTV, timebTV, titleNametv, titleTV, txt17, txt18, txt19, txt20,
                    txt21, txt6, txt7, txt8, warningTV, yanshouGp);
        }
        // Reached only through a break. getResourceName turns the int id into text of the form
        // package:type/name, such as the package followed by :id/backBtn, and throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown in place of a return, so no caller ever receives a binding with a null child
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
