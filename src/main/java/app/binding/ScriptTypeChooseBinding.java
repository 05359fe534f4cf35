/*
 * View binding for the script type chooser dialog layout, holding its root ConstraintLayout, four
 * guidelines, a close icon, a RecyclerView and a title. inflate loads the layout and hands the
 * root to bind. bind looks up each required child by id and builds the holder only when all seven
 * are found. A missing view stops the lookup at once and is reported by its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.yl.accessibilityapp.R;

public final class ScriptTypeChooseBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline glBottom;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline glLeft;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline glRight;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline glTop;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvScriptTypes;

    @NonNull
    public final TextView tvTitle;

    public ScriptTypeChooseBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull androidx.constraintlayout.widget.Guideline glBottom,
                                   @NonNull androidx.constraintlayout.widget.Guideline glLeft,
                                   @NonNull androidx.constraintlayout.widget.Guideline glRight,
                                   @NonNull androidx.constraintlayout.widget.Guideline glTop,
                                   @NonNull ImageView ivClose,
                                   @NonNull RecyclerView rvScriptTypes,
                                   @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.glBottom = glBottom;
        this.glLeft = glLeft;
        this.glRight = glRight;
        this.glTop = glTop;
        this.ivClose = ivClose;
        this.rvScriptTypes = rvScriptTypes;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScriptTypeChooseBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout parameters
        // from it while still returning the layout's own root. The view is added by hand only when
        // asked, so bind always receives that root.
        View root = inflater.inflate(R.layout.float_dialog_accessibility_script_type_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ScriptTypeChooseBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id in id before searching. A break out of this labeled block
        // therefore leaves id naming the view that was not found. Lookups run in field order and
        // stop at the first miss.
        missingId:
        {
            id = R.id.gl_bottom;
            androidx.constraintlayout.widget.Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
            if (glBottom == null) {
                break missingId;
            }

            id = R.id.gl_left;
            androidx.constraintlayout.widget.Guideline glLeft = ViewBindings.findChildViewById(rootView, id);
            if (glLeft == null) {
                break missingId;
            }

            id = R.id.gl_right;
            androidx.constraintlayout.widget.Guideline glRight = ViewBindings.findChildViewById(rootView, id);
            if (glRight == null) {
                break missingId;
            }

            id = R.id.gl_top;
            androidx.constraintlayout.widget.Guideline glTop = ViewBindings.findChildViewById(rootView, id);
            if (glTop == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rv_script_types;
            RecyclerView rvScriptTypes = ViewBindings.findChildViewById(rootView, id);
            if (rvScriptTypes == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
            // ClassCastException here.
            return new ScriptTypeChooseBinding((ConstraintLayout) rootView, glBottom, glLeft,
                    glRight, glTop, ivClose, rvScriptTypes, tvTitle
            );
        }
        // getResourceName turns the int id into its package:type/name form. For example, a missing
        // close icon gives a message ending in id/iv_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
