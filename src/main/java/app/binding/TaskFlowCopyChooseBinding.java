/*
 * View binding for the task flow copy chooser dialog layout. inflate creates the layout and
 * delegates to bind, which resolves eight required children by id: two LinearLayouts, a
 * RecyclerView and five TextViews. A holder is returned only if every one of them exists. If a
 * child is missing, bind throws NullPointerException naming that child's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.yl.accessibilityapp.R;

public final class TaskFlowCopyChooseBinding {

    /**
     * The layout root given to bind. getRoot returns it so callers can attach or show the whole
     * layout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout clContent;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RecyclerView rvItems;
    @NonNull
    public final TextView tvActionPrefix;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvCopyTarget;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvTitle;

    public TaskFlowCopyChooseBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull LinearLayout clContent,
                                     @NonNull LinearLayout llContent,
                                     @NonNull RecyclerView rvItems,
                                     @NonNull TextView tvActionPrefix,
                                     @NonNull TextView tvCancel,
                                     @NonNull TextView tvCopyTarget,
                                     @NonNull TextView tvSave,
                                     @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.llContent = llContent;
        this.rvItems = rvItems;
        this.tvActionPrefix = tvActionPrefix;
        this.tvCancel = tvCancel;
        this.tvCopyTarget = tvCopyTarget;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TaskFlowCopyChooseBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // The layout is inflated with attachToRoot false and then added with addView. The parent
        // still supplies layout parameters, and bind works on the inflated root either way.
        View root = inflater.inflate(R.layout.float_dialog_accessibility_task_flow_copy_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskFlowCopyChooseBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // set to that view's id. When several views are absent, the order of the checks decides
        // which one is reported.
        missingId:
        {
            id = R.id.cl_content;
            LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.rv_items;
            RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
            if (rvItems == null) {
                break missingId;
            }

            id = R.id.tv_action_prefix;
            TextView tvActionPrefix = ViewBindings.findChildViewById(rootView, id);
            if (tvActionPrefix == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_copy_target;
            TextView tvCopyTarget = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyTarget == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. rootView must be a ConstraintLayout, or
            // the cast throws.
            return new TaskFlowCopyChooseBinding((ConstraintLayout) rootView, clContent, llContent,
                    rvItems, tvActionPrefix, tvCancel, tvCopyTarget, tvSave, tvTitle);
        }
        // The error names the first missing view in lookup order. For example, if every view
        // before tv_save exists but the save view does not, the message ends in id/tv_save.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
