/*
 * View binding for the task item settings dialog layout, holding its root ConstraintLayout, two
 * LinearLayouts and four TextViews. inflate loads the layout and passes the root to bind, which
 * looks up six required children by id in a fixed order. The holder is created only when all are
 * found. Otherwise bind throws NullPointerException naming the first missing one.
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

import androidx.viewbinding.ViewBindings;

import com.yl.accessibilityapp.R;

public final class TaskItemSettingsBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llDispatchSettings;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDelTask;
    @NonNull
    public final TextView tvSave;
    /**
     * The view with id tv_test_task is typed as a LinearLayout. If the layout held another view
     * type under that id, the assignment in bind would throw ClassCastException.
     */
    @NonNull
    public final LinearLayout tvTestTask;
    @NonNull
    public final TextView tvTitle;

    public TaskItemSettingsBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull LinearLayout llDispatchSettings,
                                   @NonNull TextView tvCancel,
                                   @NonNull TextView tvDelTask,
                                   @NonNull TextView tvSave,
                                   @NonNull LinearLayout tvTestTask,
                                   @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llDispatchSettings = llDispatchSettings;
        this.tvCancel = tvCancel;
        this.tvDelTask = tvDelTask;
        this.tvSave = tvSave;
        this.tvTestTask = tvTestTask;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static TaskItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only, and the root is attached afterwards when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.float_dialog_accessibility_task_item_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskItemSettingsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id naming that view, which
        // skips the constructor.
        missingId:
        {
            id = R.id.ll_dispatch_settings;
            LinearLayout llDispatchSettings = ViewBindings.findChildViewById(rootView, id);
            if (llDispatchSettings == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_del_task;
            TextView tvDelTask = ViewBindings.findChildViewById(rootView, id);
            if (tvDelTask == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_test_task;
            LinearLayout tvTestTask = ViewBindings.findChildViewById(rootView, id);
            if (tvTestTask == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all six views exist. The cast requires the layout root to be a
            // ConstraintLayout.
            return new TaskItemSettingsBinding((ConstraintLayout) rootView, llDispatchSettings,
                    tvCancel, tvDelTask, tvSave, tvTestTask, tvTitle);
        }
        // The message ends with the missing view's resource name. For example, it ends in
        // id/tv_del_task when that is the first view absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
