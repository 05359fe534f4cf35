/*
 * Collects the ten views of a cycle timer settings layout into one object of final fields, so
 * callers reach them without repeated lookups. The static bind method is the only factory here: it
 * finds each child by id in a fixed order and hands them all to the constructor. Unlike the dialog
 * bindings in this package it offers no inflate method, so the caller must inflate or include the
 * layout first and pass its root. If any view is absent, bind throws rather than return a partly
 * filled binding.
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
 * Cycle timer settings binding.
 */
public final class CycleTimerBinding {

    /**
     * Root layout
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Cycle times input
     */
    @NonNull
    public final EditText etCycleTimes;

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
     * Timer start time selection container
     */
    @NonNull
    public final LinearLayout llTimerStart;

    /**
     * Cycle times label
     */
    @NonNull
    public final TextView tvCycleTimes;

    /**
     * Cycle times description
     */
    @NonNull
    public final TextView tvCycleTimesDesc;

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
     * Timer start time selection text
     */
    @NonNull
    public final TextView tvTimerStart;

    /**
     * Stores the given views as they are and checks nothing, so the non-null guarantee of every
     * field comes from bind.
     */
    public CycleTimerBinding(
            @NonNull LinearLayout root,
            @NonNull EditText etCycleTimes,
            @NonNull EditText etGroupInterval,
            @NonNull ImageView ivTimerSwitch,
            @NonNull LinearLayout llTimerStart,
            @NonNull TextView tvCycleTimes,
            @NonNull TextView tvCycleTimesDesc,
            @NonNull TextView tvGroupInterval,
            @NonNull TextView tvGroupIntervalDesc,
            @NonNull TextView tvTimerStart
    ) {
        this.root = root;
        this.etCycleTimes = etCycleTimes;
        this.etGroupInterval = etGroupInterval;
        this.ivTimerSwitch = ivTimerSwitch;
        this.llTimerStart = llTimerStart;
        this.tvCycleTimes = tvCycleTimes;
        this.tvCycleTimesDesc = tvCycleTimesDesc;
        this.tvGroupInterval = tvGroupInterval;
        this.tvGroupIntervalDesc = tvGroupIntervalDesc;
        this.tvTimerStart = tvTimerStart;
    }

    /**
     * Returns a binding only when all nine child views are found; the root itself must be a
     * LinearLayout, or the cast in the return throws ClassCastException.
     */
    @NonNull
    public static CycleTimerBinding bind(@NonNull View root) {
        // Holds the id currently being looked up, so that when a lookup fails it still names the
        // view that was missing.
        int id;

        id = R.id.et_cycle_times;
        // The result is cast to the declared local type, so a view with this id but of another
        // class throws ClassCastException rather than the missing-view error.
        EditText etCycleTimes = ViewBindings.findChildViewById(root, id);
        if (etCycleTimes != null) {
            id = R.id.et_group_interval;
            EditText etGroupInterval = ViewBindings.findChildViewById(root, id);
            if (etGroupInterval != null) {
                id = R.id.iv_timer_switch;
                ImageView ivTimerSwitch = ViewBindings.findChildViewById(root, id);
                if (ivTimerSwitch != null) {
                    id = R.id.ll_timer_start;
                    LinearLayout llTimerStart = ViewBindings.findChildViewById(root, id);
                    if (llTimerStart != null) {
                        id = R.id.tv_cycle_times;
                        TextView tvCycleTimes = ViewBindings.findChildViewById(root, id);
                        if (tvCycleTimes != null) {
                            id = R.id.tv_cycle_times_desc;
                            TextView tvCycleTimesDesc = ViewBindings.findChildViewById(root, id);
                            if (tvCycleTimesDesc != null) {
                                id = R.id.tv_group_interval;
                                TextView tvGroupInterval = ViewBindings.findChildViewById(root, id);
                                if (tvGroupInterval != null) {
                                    id = R.id.tv_group_interval_desc;
                                    TextView tvGroupIntervalDesc = ViewBindings.findChildViewById(root, id);
                                    if (tvGroupIntervalDesc != null) {
                                        id = R.id.tv_timer_start;
                                        TextView tvTimerStart = ViewBindings.findChildViewById(root, id);
                                        if (tvTimerStart != null) {
                                            // Reached only when every lookup above returned
                                            // non-null.
                                            return new CycleTimerBinding(
                                                    (LinearLayout) root,
                                                    etCycleTimes,
                                                    etGroupInterval,
                                                    ivTimerSwitch,
                                                    llTimerStart,
                                                    tvCycleTimes,
                                                    tvCycleTimesDesc,
                                                    tvGroupInterval,
                                                    tvGroupIntervalDesc,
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
        }
        // Example: if et_cycle_times and et_group_interval are found but iv_timer_switch is not,
        // id still holds R.id.iv_timer_switch here, so the message carries that view's full
        // resource name in package:type/entry form.
        String missingId = root.getResources().getResourceName(id);
        // A NullPointerException is thrown so that a layout lacking a required view fails at bind
        // time, not at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
