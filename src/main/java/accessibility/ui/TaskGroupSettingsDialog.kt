package accessibility.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import app.binding.DateTimePickerBinding
import app.binding.TaskFlowListGroupSettingsBinding
import app.binding.TimePickerDialogBinding
import com.yl.accessibilityapp.R
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskGroup
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A group's settings over other apps: run it a number of times or for a duration (picked as hours
 * and minutes), the interval after each round, and an optional start time (a date and time, kept
 * as epoch milliseconds; the switch clears it). Save hands the new params to [ParamsCallback] and
 * closes; cancel only closes.
 */
class TaskGroupSettingsDialog(
    context: Context,
    private val windowManager: WindowManager,
    param: ScriptTaskGroup.Param,
    private val callback: ParamsCallback,
) : FloatDialogBase(context) {

    private val binding = TaskFlowListGroupSettingsBinding.inflate(LayoutInflater.from(context), this, true)
    private var durationMs = (param.durationParams ?: ScriptTaskGroup.Param.DurationParams()).durationMs
    private var startRunTime = param.timesParams?.startRunTime ?: param.durationParams?.startRunTime

    abstract class ParamsCallback {
        abstract fun onSaved(params: ScriptTaskGroup.Param)
    }

    init {
        val times = param.timesParams ?: ScriptTaskGroup.Param.TimesParams()
        binding.includeTimes.etCycleTimes.setText(times.repeatCount.toString())
        binding.includeTimes.etGroupInterval.setText(times.intervalTime.toString())
        binding.includeDuration.etGroupInterval.setText(
            (param.durationParams ?: ScriptTaskGroup.Param.DurationParams()).intervalTime.toString()
        )
        binding.rgGroupSetting.setOnCheckedChangeListener { _, id ->
            binding.viewSwitcher.displayedChild = if (id == R.id.rb_duration) 1 else 0
        }
        binding.rgGroupSetting.check(if (param.durationParams != null) R.id.rb_duration else R.id.rb_times)
        binding.includeDuration.llTimerDuration.setOnClickListener { pickDuration() }
        for ((row, switch) in listOf(
            binding.includeTimes.llTimerStart to binding.includeTimes.ivTimerSwitch,
            binding.includeDuration.llTimerStart to binding.includeDuration.ivTimerSwitch
        )) {
            row.setOnClickListener { pickStartTime() }
            switch.setOnClickListener {
                if (startRunTime == null) pickStartTime() else startRunTime = null
                showTimes()
            }
        }
        showTimes()
        binding.tvCancel.setOnClickListener { windowManager.removeView(this) }
        binding.tvSave.setOnClickListener { save() }
    }

    /** Empty fields keep the model's defaults. */
    private fun save() {
        val params = if (binding.rbDuration.isChecked) {
            val duration = ScriptTaskGroup.Param.DurationParams(durationMs = durationMs, startRunTime = startRunTime)
            binding.includeDuration.etGroupInterval.text.toString().toLongOrNull()?.let { duration.intervalTime = it }
            ScriptTaskGroup.Param(durationParams = duration)
        } else {
            val times = ScriptTaskGroup.Param.TimesParams(startRunTime = startRunTime)
            binding.includeTimes.etCycleTimes.text.toString().toIntOrNull()?.let { times.repeatCount = it }
            binding.includeTimes.etGroupInterval.text.toString().toLongOrNull()?.let { times.intervalTime = it }
            ScriptTaskGroup.Param(timesParams = times)
        }
        windowManager.removeView(this)
        callback.onSaved(params)
    }

    private fun showTimes() {
        binding.includeDuration.tvTimerDuration.text = String.format(
            Locale.ROOT, "%02d:%02d:%02d", durationMs / 3_600_000, durationMs / 60_000 % 60, durationMs / 1000 % 60
        )
        val start = startRunTime?.let { SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(Date(it)) } ?: "未设置"
        binding.includeTimes.tvTimerStart.text = start
        binding.includeDuration.tvTimerStart.text = start
        binding.includeTimes.ivTimerSwitch.isSelected = startRunTime != null
        binding.includeDuration.ivTimerSwitch.isSelected = startRunTime != null
    }

    private fun pickStartTime() {
        val picker = FloatDialogBase(context)
        val wheels = DateTimePickerBinding.inflate(LayoutInflater.from(context), picker, true)
        showPicker(picker, wheels.tvCancel, wheels.tvSave) {
            startRunTime = Calendar.getInstance().apply {
                clear()
                set(
                    wheels.dateWheel.selectedYear, wheels.dateWheel.selectedMonth - 1, wheels.dateWheel.selectedDay,
                    wheels.timeWheel.selectedHour, wheels.timeWheel.selectedMinute
                )
            }.timeInMillis
        }
    }

    private fun pickDuration() {
        val picker = FloatDialogBase(context)
        val wheels = TimePickerDialogBinding.inflate(LayoutInflater.from(context), picker, true)
        showPicker(picker, wheels.tvCancel, wheels.tvSave) {
            durationMs = (wheels.timeWheel.selectedHour * 60L + wheels.timeWheel.selectedMinute) * 60_000
        }
    }

    private fun showPicker(picker: View, cancel: View, save: View, onPicked: () -> Unit) {
        cancel.setOnClickListener { windowManager.removeView(picker) }
        save.setOnClickListener {
            windowManager.removeView(picker)
            onPicked()
            showTimes()
        }
        windowManager.addView(picker, AccessibilityTipsFloatDialog.createLayoutParams())
    }

    companion object {
        fun show(context: Context, windowManager: WindowManager, param: ScriptTaskGroup.Param, callback: ParamsCallback) {
            windowManager.addView(
                TaskGroupSettingsDialog(context, windowManager, param, callback),
                AccessibilityTipsFloatDialog.createLayoutParams()
            )
        }
    }
}
