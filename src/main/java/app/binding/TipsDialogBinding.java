/*
 * Binds the tips dialog layout, exposing its title, content and the cancel and confirm labels.
 * inflate creates the view tree from dialog_tips and passes its root to bind, which looks the four
 * labels up in order and returns a binding only when all are found. On the first missing label it
 * throws with that view's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yl.accessibilityapp.R;

import androidx.viewbinding.ViewBindings;

/**
 * Tips dialog binding.
 */
public final class TipsDialogBinding {

    /**
     * Root layout of dialog
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * Cancel button
     */
    @NonNull
    public final TextView tvCancel;

    /**
     * Confirm button
     */
    @NonNull
    public final TextView tvConfirm;

    /**
     * Content message text
     */
    @NonNull
    public final TextView tvContent;

    /**
     * Title text
     */
    @NonNull
    public final TextView tvTitle;

    public TipsDialogBinding(
            @NonNull ConstraintLayout root,
            @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm,
            @NonNull TextView tvContent,
            @NonNull TextView tvTitle
    ) {
        this.root = root;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent; the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TipsDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated with attachment off so that bind gets the dialog's ConstraintLayout root, not
        // the parent; parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TipsDialogBinding bind(@NonNull View root) {
        // Set before each lookup, so on failure it names the label that was missing, e.g.
        // R.id.tv_content when only the cancel and confirm labels exist.
        int id;

        id = R.id.tv_cancel;
        TextView tvCancel = ViewBindings.findChildViewById(root, id);
        if (tvCancel != null) {
            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(root, id);
            if (tvConfirm != null) {
                id = R.id.tv_content;
                TextView tvContent = ViewBindings.findChildViewById(root, id);
                if (tvContent != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = ViewBindings.findChildViewById(root, id);
                    if (tvTitle != null) {
                        // The cast fails if the root is not a ConstraintLayout.
                        return new TipsDialogBinding((ConstraintLayout) root, tvCancel, tvConfirm, tvContent, tvTitle);
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
