package model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * State of the login bar (view_login_bar): whether the user is logged in and VIP, and its two
 * lines, the account line (loginTips, the bar's title) and the VIP line (vipTips).
 */
class LoginViewModel {
    val login = ObservableBoolean(false)
    val vip = ObservableBoolean(false)
    val loginTips = ObservableField("")
    val vipTips = ObservableField("")
}
