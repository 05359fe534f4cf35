/*
 * Builds a linear fade-in of a view's alpha from startAlpha to 1 over durationMs. By default this
 * is from 0 to 1 over 300 ms.
 */
package app.animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class AlphaAnimator(private val durationMs: Long = 300, private val startAlpha: Float = 0f) :
    ViewAnimation {

    private val interpolator = LinearInterpolator()

    /**
     * The animator is returned unstarted, so the caller must start it.
     */
    override fun animate(view: View): Animator = ObjectAnimator.ofFloat(
        view,
        "alpha",
        *floatArrayOf(startAlpha, 1f),
    ).apply {
        duration = durationMs
        interpolator = this@AlphaAnimator.interpolator
    }

    companion object

}
