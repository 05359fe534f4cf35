/*
 * Gathers the views of a timer settings layout into final fields: the group interval input with
 * its label and description, the timer switch, and the start time and duration containers with
 * their texts. bind is the only factory; there is no inflate, so the layout must already be
 * inflated or included and its root passed in. It looks up eight children in a fixed nesting and
 * builds the binding only when each is found, otherwise it throws naming the first missing one.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yl.accessibilityapp.R;

import androidx.viewbinding.ViewBindings;

/**
 * Timer settings binding.
 */
public final class TimerSettingsBinding {

    /**
     * Root layout
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Group interval input
     */
    @NonNull
    public final EditText etGroupInterval;

    /**
     * Timer switch button
     */
    @NonNull
    public final ImageView ivTimerSwitch;

    /**
     * Timer duration selection container
     */
    @NonNull
    public final LinearLayout llTimerDuration;

    /**
     * Timer start time selection container
     */
    @NonNull
    public final LinearLayout llTimerStart;

    /**
     * Group interval label
     */
    @NonNull
    public final TextView tvGroupInterval;

    /**
     * Group interval description
     */
    @NonNull
    public final TextView tvGroupIntervalDesc;

    /**
     * Timer duration selection text
     */
    @NonNull
    public final TextView tvTimerDuration;

    /**
     * Timer start time selection text
     */
    @NonNull
    public final TextView tvTimerStart;

    /**
     * Copies the references as given; only bind checks that each was found.
     */
    public TimerSettingsBinding(
            @NonNull LinearLayout root,
            @NonNull EditText etGroupInterval,
            @NonNull ImageView ivTimerSwitch,
            @NonNull LinearLayout llTimerDuration,
            @NonNull LinearLayout llTimerStart,
            @NonNull TextView tvGroupInterval,
            @NonNull TextView tvGroupIntervalDesc,
            @NonNull TextView tvTimerDuration,
            @NonNull TextView tvTimerStart
    ) {
        this.root = root;
        this.etGroupInterval = etGroupInterval;
        this.ivTimerSwitch = ivTimerSwitch;
        this.llTimerDuration = llTimerDuration;
        this.llTimerStart = llTimerStart;
        this.tvGroupInterval = tvGroupInterval;
        this.tvGroupIntervalDesc = tvGroupIntervalDesc;
        this.tvTimerDuration = tvTimerDuration;
        this.tvTimerStart = tvTimerStart;
    }

    /**
     * Unlike CycleTimerBinding.bind, this checks no cycle-times views but adds the duration
     * container and text, so the two bindings require different id lists.
     */
    @NonNull
    public static TimerSettingsBinding bind(@NonNull View root) {
        // Always holds the id of the lookup last started, which is the one that failed when
        // control reaches the throw.
        int id;

        id = R.id.et_group_interval;
        // The generic lookup casts to EditText; an id on a view of another class throws
        // ClassCastException instead of the missing-view error.
        EditText etGroupInterval = ViewBindings.findChildViewById(root, id);
        if (etGroupInterval != null) {
            id = R.id.iv_timer_switch;
            ImageView ivTimerSwitch = ViewBindings.findChildViewById(root, id);
            if (ivTimerSwitch != null) {
                id = R.id.ll_timer_duration;
                LinearLayout llTimerDuration = ViewBindings.findChildViewById(root, id);
                if (llTimerDuration != null) {
                    id = R.id.ll_timer_start;
                    LinearLayout llTimerStart = ViewBindings.findChildViewById(root, id);
                    if (llTimerStart != null) {
                        id = R.id.tv_group_interval;
                        TextView tvGroupInterval = ViewBindings.findChildViewById(root, id);
                        if (tvGroupInterval != null) {
                            id = R.id.tv_group_interval_desc;
                            TextView tvGroupIntervalDesc = ViewBindings.findChildViewById(root, id);
                            if (tvGroupIntervalDesc != null) {
                                id = R.id.tv_timer_duration;
                                TextView tvTimerDuration = ViewBindings.findChildViewById(root, id);
                                if (tvTimerDuration != null) {
                                    id = R.id.tv_timer_start;
                                    TextView tvTimerStart = ViewBindings.findChildViewById(root, id);
                                    if (tvTimerStart != null) {
                                        // Reached only when all eight lookups succeed; the root
                                        // itself must be a LinearLayout.
                                        return new TimerSettingsBinding(
                                                (LinearLayout) root,
                                                etGroupInterval,
                                                ivTimerSwitch,
                                                llTimerDuration,
                                                llTimerStart,
                                                tvGroupInterval,
                                                tvGroupIntervalDesc,
                                                tvTimerDuration,
                                                tvTimerStart
                                        );
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with every view present except tv_timer_duration, the first two checks pass, id
        // holds R.id.tv_timer_duration, and its resource name is reported.
        String missingId = root.getResources().getResourceName(id);
        // Throwing here keeps the non-null promise of every field instead of returning a binding
        // with gaps.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
