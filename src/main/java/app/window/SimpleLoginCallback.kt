package app.window

import com.wm.common.user.UserManager

/** A login callback whose callers act on success only; error and cancel do nothing. */
open class SimpleLoginCallback : UserManager.Callback {
    override fun onSuccess() {}
}
