/*
 * Mirrors the login and VIP status held by UserInfoManager into a StateFlow of AuthInfo snapshots.
 * The accessors read UserInfoManager directly each time, but the flow changes only when
 * refreshAuthState copies those reads into it. That happens in getAuthInfo, in logout2, and in the
 * success callback of updateUserInfo, so the flow can lag behind the user store between those
 * calls. One instance is created lazily in the companion and shared through sharedInstance,
 * instance and getInstance.
 */
package com.yl.accessibilityapp.app.auth

import android.text.TextUtils
import com.wm.common.user.UserManager
import com.wm.common.user.info.UserInfoManager
import com.yl.accessibilityapp.app.utils.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AuthManager {

    data class AuthInfo(
        // 是否登录
        val isLogin: Boolean,

        // 是否vip
        val isVip: Boolean,

        // 用户名
        val userName: String? = null,
        // 用户vip过期时间
        val userVipExpiredTime: String? = null,
    )


    /**
     * Starts as logged out and not VIP, with a null name and expiry time, until the first refresh
     * replaces it.
     */
    private val authState = MutableStateFlow<AuthInfo>(AuthInfo(false, false))
    // todo: 该值中的内容, 可以手动刷新
    private val authInfo = authState.asStateFlow()

    /**
     * Refreshes on the main dispatcher before handing back the read-only flow, so a new
     * collector's first value reflects the user store at call time.
     */
    suspend fun getAuthInfo(): StateFlow<AuthInfo> {
        withContext(Dispatchers.Main) {
            refreshAuthState()
        }
        return authInfo
    }

    /**
     * A null expiry becomes an empty string. A value longer than 10 characters is cut to its first
     * 10, so a 19-character value keeps characters 0 to 9.
     */
    fun getTimeExpireDate(): String {
            var timeExpireDate = UserInfoManager.getInstance().getTimeExpire() ?: ""
            if (!TextUtils.isEmpty(timeExpireDate) && timeExpireDate.length > 10) {
                timeExpireDate = timeExpireDate.substring(0, 10)
            }
            return timeExpireDate
    }

    /**
     * 获取当前id, 可能为手机号, 也可能为id
     */
    val loginAccount: String
        get() {
            // TextUtils.isEmpty treats both null and an empty phone as missing, and the user id is
            // then returned in its place.
            var phone = UserInfoManager.getInstance().getPhone()
            if (TextUtils.isEmpty(phone)) {
                phone = UserInfoManager.getInstance().getUserId()
            }
            return phone
    }

    val isLogin2: Boolean
        get() = UserInfoManager.getInstance().isLogin()

    /**
     * Renaming the getter keeps it from clashing on the JVM with the isLogin() function below,
     * since both would otherwise be named isLogin.
     */
    @get:JvmName("isLoginValue")
    val isLogin: Boolean
        get() = isLogin2

    fun isLogin(): Boolean = isLogin2

    val isPermanentVip2: Boolean
        get() = UserInfoManager.getInstance().isPermanentVip()

    fun isPermanentVip(): Boolean = isPermanentVip2

    fun isVip2(): Boolean = UserInfoManager.getInstance().isVip()

    fun logout() = logout2()

    fun logout2() {
        UserManager.getInstance().logout()

        refreshAuthState()
    }


    fun updateUserInfo() {
        LogUtils.logError("XXXXXXXXX", "updateUserInfo")
        // Only onSuccess refreshes the flow; the other callback methods are not overridden here,
        // so a failed update leaves the last snapshot in place.
        UserManager.getInstance().updateUserInfoWithCallback(object : UserManager.Callback {
            override fun onSuccess() {
                refreshAuthState()
            }
        })

    }


    companion object {
        /**
         * The default lazy mode is synchronized, so concurrent first calls still build a single
         * AuthManager.
         */
        private val lazyInstance : Lazy<AuthManager> = lazy { AuthManager() }

        /**
         * 考虑到 sharedInstance 和 instance 的使用场景：
         * 如果容易混淆的话，还是由可读性最强的 getter 方法取而代之是比较安全的选择。
         */
        // todo: 这里为什么不能写成 by lazy {} ???
        val sharedInstance: AuthManager
            get() = lazyInstance.value

        @get:JvmName("instance")
        val instance: AuthManager
            get() = sharedInstance

        fun getInstance(): AuthManager = sharedInstance

        fun getLazyInstance(): AuthManager = lazyInstance.value
    }

    /**
     * Builds a fresh AuthInfo on each call. Because AuthInfo is a data class, StateFlow does not
     * emit when the new snapshot equals the current one.
     */
    fun refreshAuthState() {
        authState.value = AuthInfo(
            isLogin = isLogin2,
            isVip = isVip2(),
            userName = loginAccount,
            userVipExpiredTime = getTimeExpireDate()
        )
    }
}
