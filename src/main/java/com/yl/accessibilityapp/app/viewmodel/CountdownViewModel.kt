/*
 * Runs a countdown on a coroutine that wakes every INTERVAL ms and publishes the remaining time
 * through LiveData and the optional onTick and onFinished callbacks. Call setDuration before
 * startCountdown. A start resumes from the last published remaining time, or from the stored
 * duration when that time is zero. The loop sleeps on the IO dispatcher but switches to the main
 * thread for each tick and for the finish step, because LiveData.value must be set there.
 * onCleared cancels the job.
 */
package com.yl.accessibilityapp.app.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.yl.accessibilityapp.app.utils.LogUtils
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CountdownViewModel : ViewModel() {

    companion object {
        private const val INTERVAL = 257L
    }

    private val _remainingTime = MutableLiveData(0L)
    val remainingTime: LiveData<Long> = _remainingTime

    private val _isRunning = MutableLiveData(false)
    val isRunning: LiveData<Boolean> = _isRunning

    private val _isFinished = MutableLiveData(false)
    val isFinished: LiveData<Boolean> = _isFinished

    private var countdownJob: Job? = null
    private var duration: Long = 0L

    var onTick: ((Long) -> Unit)? = null
    var onFinished: (() -> Unit)? = null

    fun setDuration(durationMs: Long) {
        duration = durationMs
        _remainingTime.value = durationMs
    }

    fun startCountdown() {
        // A second start while running would launch a parallel job that also writes the same
        // LiveData, so it is ignored.
        if (_isRunning.value == true) {
            return
        }

        val starTime =
            if (_remainingTime.value == 0L) duration else _remainingTime.value ?: 0L
        _isRunning.value = true
        _isFinished.value = false

        countdownJob = viewModelScope.launch(Dispatchers.IO) {
            var remaining = starTime

            while (remaining > 0 && isActive) {
                delay(INTERVAL)
                // The step is fixed, so the last tick can go below zero. For example, 1000 ms
                // publishes 743, 486, 229 and then -28, and only the finish step sets it to 0.
                remaining -= INTERVAL

                withContext(Dispatchers.Main) {
                    _remainingTime.value = remaining
                    onTick?.invoke(remaining)
                }
            }

            LogUtils.logDebug(
                "CountdownViewModel",
                "startCountdown",
                "onCountdownFinished",
                "${remainingTime.value}"
            )
            // A cancelled job skips this block, so it never reports finished.
            if (isActive) {
                withContext(Dispatchers.Main) {
                    _remainingTime.value = 0L
                    _isRunning.value = false
                    _isFinished.value = true
                    onFinished?.invoke()
                }
            }
        }
    }

    /**
     * Splits the value into fields and shows hours only when they are nonzero. For example,
     * 3723004 gives 01:02:03.004, 61500 gives 01:01.500, and null gives 00:00.000.
     */
    fun formatTime(millis: Long?): String {
        val safeMillis = millis ?: 0L
        val hours = safeMillis / 3600000
        val minutes = (safeMillis % 3600000) / 60000
        val seconds = (safeMillis % 60000) / 1000
        val ms = safeMillis % 1000

        return if (hours > 0) {
            String.format(Locale.getDefault(), "%02d:%02d:%02d.%03d", hours, minutes, seconds, ms)
        } else {
            String.format(Locale.getDefault(), "%02d:%02d.%03d", minutes, seconds, ms)
        }
    }

    override fun onCleared() {
        super.onCleared()
        countdownJob?.cancel()
    }
}
