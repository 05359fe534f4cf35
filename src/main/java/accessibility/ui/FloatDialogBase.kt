package accessibility.ui

import android.content.Context
import android.widget.FrameLayout

/**
 * Base of the dialogs shown over other apps: a frame its binding inflates into, added to the
 * accessibility service's window manager by each dialog.
 */
open class FloatDialogBase(context: Context) : FrameLayout(context)
