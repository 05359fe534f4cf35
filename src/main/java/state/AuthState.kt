package state

import com.wm.common.user.UserInfoManager
import com.yl.accessibilityapp.app.auth.AuthManager
import java.text.SimpleDateFormat
import java.util.Locale

/** The signed-in user's VIP as the VIP page counts it down: VIP now, and when it runs out. */
object AuthState {

    fun isVip2(): Boolean = AuthManager.getInstance().isVip2()

    /** The VIP expiry ("yyyy-MM-dd HH:mm:ss" in the user store) in epoch ms; 0 when there is none. */
    fun getTimeExpireDate(): Long = runCatching {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(UserInfoManager.getTimeExpire())!!.time
    }.getOrDefault(0L)
}
