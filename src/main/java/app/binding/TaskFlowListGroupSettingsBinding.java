/*
 * View binding for the task flow list group settings dialog: a root ConstraintLayout with two
 * included sub-layouts, a RadioGroup, two RadioButtons, three TextViews and a ViewSwitcher. bind
 * resolves each child by id. For the two included layouts, it wraps the found view in its own
 * binding through TimerSettingsBinding.bind and CycleTimerBinding.bind. Any missing child ends the
 * lookup with a NullPointerException naming it, so the holder exists only when all nine are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.yl.accessibilityapp.R;

public final class TaskFlowListGroupSettingsBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Nested binding for the include_duration sub-layout, so its views are reached through this
     * object rather than as fields here.
     */
    @NonNull
    public final TimerSettingsBinding includeDuration;
    @NonNull
    public final CycleTimerBinding includeTimes;
    @NonNull
    public final RadioButton rbDuration;
    @NonNull
    public final RadioButton rbTimes;
    @NonNull
    public final RadioGroup rgGroupSetting;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewSwitcher viewSwitcher;

    public TaskFlowListGroupSettingsBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull TimerSettingsBinding includeDuration,
                                            @NonNull CycleTimerBinding includeTimes,
                                            @NonNull RadioButton rbDuration,
                                            @NonNull RadioButton rbTimes,
                                            @NonNull RadioGroup rgGroupSetting,
                                            @NonNull TextView tvCancel,
                                            @NonNull TextView tvSave,
                                            @NonNull TextView tvTitle,
                                            @NonNull ViewSwitcher viewSwitcher) {
        this.rootView = rootView;
        this.includeDuration = includeDuration;
        this.includeTimes = includeTimes;
        this.rbDuration = rbDuration;
        this.rbTimes = rbTimes;
        this.rgGroupSetting = rgGroupSetting;
        this.tvCancel = tvCancel;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
        this.viewSwitcher = viewSwitcher;
    }

    @NonNull
    public static TaskFlowListGroupSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Inflating with attachToRoot false and adding by hand keeps the inflated root as the
        // input to bind. The parent is still used for layout parameters.
        View root = inflater.inflate(R.layout.float_dialog_accessibility_task_flow_list_group_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TaskFlowListGroupSettingsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Included layouts are first looked up as plain Views and only then bound. A null view
            // breaks out before the nested bind is called, with id still set for the error
            // message.
            id = R.id.include_duration;
            View includeDuration = ViewBindings.findChildViewById(rootView, id);
            TimerSettingsBinding includeDurationBinding;
            if (includeDuration != null) {
                // The nested binding is built here, before the remaining views are checked.
                includeDurationBinding = TimerSettingsBinding.bind(includeDuration);
            } else {
                break missingId;
            }

            id = R.id.include_times;
            View includeTimes = ViewBindings.findChildViewById(rootView, id);
            CycleTimerBinding includeTimesBinding;
            if (includeTimes != null) {
                // Same pattern as include_duration, with CycleTimerBinding wrapping the
                // include_times view.
                includeTimesBinding = CycleTimerBinding.bind(includeTimes);
            } else {
                break missingId;
            }

            id = R.id.rb_duration;
            RadioButton rbDuration = ViewBindings.findChildViewById(rootView, id);
            if (rbDuration == null) {
                break missingId;
            }

            id = R.id.rb_times;
            RadioButton rbTimes = ViewBindings.findChildViewById(rootView, id);
            if (rbTimes == null) {
                break missingId;
            }

            id = R.id.rg_group_setting;
            RadioGroup rgGroupSetting = ViewBindings.findChildViewById(rootView, id);
            if (rgGroupSetting == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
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

            // view_switcher is checked last, so its absence is reported only when every earlier
            // view exists.
            id = R.id.view_switcher;
            ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
            if (viewSwitcher == null) {
                break missingId;
            }

            // The holder receives the nested bindings, not the raw include views. The root cast
            // requires a ConstraintLayout.
            return new TaskFlowListGroupSettingsBinding((ConstraintLayout) rootView, includeDurationBinding,
                    includeTimesBinding, rbDuration, rbTimes, rgGroupSetting, tvCancel, tvSave, tvTitle,
                    viewSwitcher);
        }
        // Example: if rb_times is missing, id is R.id.rb_times when the break happens, and the
        // message ends in id/rb_times.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
