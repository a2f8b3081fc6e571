/*
 * Binds a layout under a LinearLayout root and exposes nine child views: an edit text, a plain
 * View, two image views, a ConstraintLayout and four text views. inflate loads the layout and
 * calls bind, which looks up every child in a fixed sequence and fails fast on the first one
 * missing. The resulting object keeps only final references and holds no other state.
 */
package uni.UNI6E20F6C.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI6E20F6C.R;

/**
 * 身份信息Web视图对象绑定类
 */
public final class LoadsirIdentityWebBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as plain View, so any view type under bg_edt satisfies the lookup without a cast
     * failure.
     */
    @NonNull
    public final View bgEdt;

    @NonNull
    public final AppCompatTextView companyTv;

    /**
     * A ConstraintLayout nested under the LinearLayout root, found by ID rather than being the
     * root itself.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView deleteTxtIv;

    @NonNull
    public final AppCompatTextView designerTv;

    @NonNull
    public final AppCompatTextView goTv;

    @NonNull
    public final AppCompatImageView iconIv;

    @NonNull
    public final AppCompatEditText idCardEdt;

    @NonNull
    public final TextView name1Tv;

    /**
     * Private: instances come only from bind, which guarantees every argument was found non-null.
     */
    private LoadsirIdentityWebBinding(@NonNull LinearLayout rootView, @NonNull View bgEdt,
            @NonNull AppCompatTextView companyTv, @NonNull ConstraintLayout container,
            @NonNull AppCompatImageView deleteTxtIv, @NonNull AppCompatTextView designerTv,
            @NonNull AppCompatTextView goTv, @NonNull AppCompatImageView iconIv,
            @NonNull AppCompatEditText idCardEdt, @NonNull TextView name1Tv) {
        this.rootView = rootView;
        this.bgEdt = bgEdt;
        this.companyTv = companyTv;
        this.container = container;
        this.deleteTxtIv = deleteTxtIv;
        this.designerTv = designerTv;
        this.goTv = goTv;
        this.iconIv = iconIv;
        this.idCardEdt = idCardEdt;
        this.name1Tv = name1Tv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadsirIdentityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadsirIdentityWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build LayoutParams suited to that parent
        // without attaching, so attachToParent may be true only when parent is non-null.
        View root = inflater.inflate(R.layout.loadsir_identity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadsirIdentityWebBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Nine lookups run in declaration order, bg_edt through name1_tv; each sets id first, so a
        // null result breaks out with that ID. For example, if company_tv is present but container
        // is missing, the sequence stops at the third check and the later six are never searched.
        missingId: {
            id = R.id.bg_edt;
            View bgEdt = ViewBindings.findChildViewById(rootView, id);
            if (bgEdt == null) {
                break missingId;
            }

            id = R.id.company_tv;
            AppCompatTextView companyTv = ViewBindings.findChildViewById(rootView, id);
            if (companyTv == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.delete_txt_iv;
            AppCompatImageView deleteTxtIv = ViewBindings.findChildViewById(rootView, id);
            if (deleteTxtIv == null) {
                break missingId;
            }

            id = R.id.designer_tv;
            AppCompatTextView designerTv = ViewBindings.findChildViewById(rootView, id);
            if (designerTv == null) {
                break missingId;
            }

            id = R.id.go_tv;
            AppCompatTextView goTv = ViewBindings.findChildViewById(rootView, id);
            if (goTv == null) {
                break missingId;
            }

            id = R.id.icon_iv;
            AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
            if (iconIv == null) {
                break missingId;
            }

            // findChildViewById returns an unchecked generic type, so a different class under
            // id_card_edt would surface here as ClassCastException rather than as the missing-view
            // error.
            id = R.id.id_card_edt;
            AppCompatEditText idCardEdt = ViewBindings.findChildViewById(rootView, id);
            if (idCardEdt == null) {
                break missingId;
            }

            id = R.id.name1_tv;
            TextView name1Tv = ViewBindings.findChildViewById(rootView, id);
            if (name1Tv == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a LinearLayout, matching getRoot's
            // return type.
            return new LoadsirIdentityWebBinding((LinearLayout) rootView, bgEdt, companyTv,
                    container, deleteTxtIv, designerTv, goTv, iconIv, idCardEdt, name1Tv);
        }
        // The message carries the full resource name of the first absent view, not the raw integer
        // ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
