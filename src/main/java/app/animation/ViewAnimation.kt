/*
 * Implementations return a built animator for the given view.
 */
package app.animation

import android.animation.Animator
import android.view.View

interface ViewAnimation {
    fun animate(view: View): Animator
}
