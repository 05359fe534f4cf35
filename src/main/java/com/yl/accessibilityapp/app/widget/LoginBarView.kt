/*
 * Shows login and VIP status from an AuthManager.AuthInfo through a data-bound LoginViewModel. In
 * init, the first access to the lazy binding inflates the layout and assigns the model. Taps on
 * the action text go to the externally set userInfoListener. bindAuthInfo fills the flags, the tip
 * texts and the avatar icon.
 */
package com.yl.accessibilityapp.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.yl.accessibilityapp.R
import com.yl.accessibilityapp.app.auth.AuthManager
import app.binding.ViewLoginBarBinding
import model.LoginViewModel

class LoginBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding by lazy {
        ViewLoginBarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private val userInfo by lazy {
        LoginViewModel()
    }

    init {
        binding.viewModel = userInfo
        binding.tvAction.setOnClickListener { v -> onClick(v) }
        if (isInEditMode) {
            ViewLoginBarBinding.inflate(LayoutInflater.from(context), this, true)
        }
    }

    private fun onClick(v: View) {
        userInfoListener?.onClick()
    }

    /**
     * When this is null, taps on the action text do nothing.
     */
    var userInfoListener: UserInfoListener? = null

    /**
     * Picks one of three states: not logged in, logged in without VIP, or logged in with VIP. The
     * VIP flag is read only when the user is logged in.
     */
    fun bindAuthInfo(authInfo: AuthManager.AuthInfo) {
        userInfo.login.set(authInfo.isLogin)
        userInfo.vip.set(authInfo.isVip)
        val icon = binding.icon
        var res: Int
        if (userInfo.login.get()) {
            userInfo.loginTips.set(authInfo.userName)
            if (userInfo.vip.get()) {
                // When the expiry equals this fixed marker value, the permanent-member text
                // replaces the date.
                if ("2099-01-01" == authInfo.userVipExpiredTime) {
                    userInfo.vipTips.set("永久会员")
                } else {
                    userInfo.vipTips.set("会员有效期：${authInfo.userVipExpiredTime}")
                }
                res = R.drawable.ic_user_avatar_vip
            } else {
                userInfo.vipTips.set("尚未开通会员")
                res = R.drawable.ic_user_avatar_login
            }
        } else {
            userInfo.loginTips.set("登录/注册")
            userInfo.vipTips.set("登录即可查看会员信息")
            res = R.drawable.ic_user_avatar_not_login
        }
        icon.setImageResource(res)
    }

    abstract class UserInfoListener {
        abstract fun onClick()
    }
}
