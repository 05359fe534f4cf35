/*
 * Binds the task flow operation menu layout, giving typed access to its cancel, delete and
 * edit-name labels. inflate builds the tree and passes its root to bind, which finds the three
 * labels in that order and builds the binding only when all exist, otherwise throwing with the
 * first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yl.accessibilityapp.R;

import androidx.viewbinding.ViewBindings;

/**
 * Task flow more operation menu binding.
 */
public final class TaskMoreOperationBinding {

    /**
     * Root layout
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Cancel button
     */
    @NonNull
    public final TextView tvCancel;

    /**
     * Delete button
     */
    @NonNull
    public final TextView tvDelete;

    /**
     * Edit name button
     */
    @NonNull
    public final TextView tvEditName;

    public TaskMoreOperationBinding(
            @NonNull LinearLayout root,
            @NonNull TextView tvCancel,
            @NonNull TextView tvDelete,
            @NonNull TextView tvEditName
    ) {
        this.root = root;
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvEditName = tvEditName;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TaskMoreOperationBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the inflated menu detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TaskMoreOperationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Not attached during inflation, so the inflated root rather than the parent reaches bind;
        // a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_task_flow_more_opreation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskMoreOperationBinding bind(@NonNull View root) {
        // Tracks the id in use; for example, if tv_cancel exists but tv_delete does not, it holds
        // R.id.tv_delete when the message is built.
        int id;

        id = R.id.tv_cancel;
        TextView tvCancel = ViewBindings.findChildViewById(root, id);
        if (tvCancel != null) {
            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(root, id);
            if (tvDelete != null) {
                id = R.id.tv_edit_name;
                TextView tvEditName = ViewBindings.findChildViewById(root, id);
                if (tvEditName != null) {
                    // The root is cast to LinearLayout, so a different root type throws
                    // ClassCastException.
                    return new TaskMoreOperationBinding((LinearLayout) root, tvCancel, tvDelete, tvEditName);
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
