package com.yl.accessibilityapp.app.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * 显示加载弹窗的扩展函数 (关联到 Activity)
 */
fun AppCompatActivity.showLoading(
    message: String = "加载中...",
    cancelable: Boolean = false,
    timeout: Duration? = 10.seconds  // 默认 10 秒自动关闭
) {
    // 1. 防止重复显示
    if (supportFragmentManager.findFragmentByTag("TAG_LOADING_DIALOG") != null) {
        // A dialog under this tag already exists, so the call is ignored and the first message
        // stays on screen.
        return
    }
    val dialog = LoadingDialog2.newInstance(message, true).apply { isCancelable = cancelable }
    // 使用 Activity 的 FragmentManager 显示
    // showNow adds it at once, so a second call finds it.
    dialog.showNow(supportFragmentManager, "TAG_LOADING_DIALOG")
    // 3. 处理兜底自动关闭逻辑
    if (timeout != null) {
        // 使用 lifecycleScope 关联到 Activity 的生命周期
        lifecycleScope.launch {
            // With the default timeout of 10 seconds this waits 10000 ms.
            delay(timeout.inWholeMilliseconds)
            // 只有当 Activity 还没结束时才执行关闭
            // Only this call's dialog is closed; one shown after it closed keeps its own timeout.
            if (!isFinishing && supportFragmentManager.findFragmentByTag("TAG_LOADING_DIALOG") === dialog) {
                // lifecycleScope cancels this wait when the activity is destroyed; isFinishing
                // covers the time while it is finishing.
                dismissLoading()
            }
        }
    }
}

/**
 * 显示加载弹窗的扩展函数 (Fragment 专用)
 * @param message 显示的文字
 * @param cancelable 是否可点击外部取消
 * @param timeout 自动关闭时间 (防止UI卡死，null 则不自动关闭)
 */
fun Fragment.showLoading(
    message: String = "加载中...",
    cancelable: Boolean = false,
    timeout: Duration? = 10.seconds  // 默认 10 秒自动关闭
) {
    // The dialog is a child of this fragment, so only dismissLoadingDialog, which searches
    // childFragmentManager, can find it; AppCompatActivity.dismissLoading will not.
    val fm = childFragmentManager
    // 1. 防止重复显示
    if (fm.findFragmentByTag("TAG_LOADING_DIALOG") != null) {
        return
    }
    // When a timeout is set this must run while the fragment's view exists, since
    // viewLifecycleOwner throws otherwise.
    val dialog = LoadingDialog2.newInstance(message, true).apply { isCancelable = cancelable }
    // showing with FragmentManager
    // showNow adds it at once, so a second call finds it.
    dialog.showNow(fm, "TAG_LOADING_DIALOG")
    // 3. 处理兜底自动关闭逻辑
    if (timeout != null) {
        // 使用 ViewLifecycleOwner 确保在视图销毁时自动取消协程
        viewLifecycleOwner.lifecycleScope.launch {
            delay(timeout.inWholeMilliseconds)
            // 兜底检查：超时后强制关闭
            // Only this call's dialog is closed; one shown after it closed keeps its own timeout.
            if (fm.findFragmentByTag("TAG_LOADING_DIALOG") === dialog) dismissLoadingDialog()
        }
    }
}

/**
 * 关闭加载弹窗
 */
fun AppCompatActivity.dismissLoading() {
    (supportFragmentManager.findFragmentByTag("TAG_LOADING_DIALOG") as? DialogFragment)
        ?.dismissAllowingStateLoss()
}

/**
 * 关闭加载弹窗
 */
fun Fragment.dismissLoadingDialog() {
    // 1. 安全性检查：确保 Fragment 已附加且对应的 Activity 未结束
    if (!isAdded || activity == null || activity?.isFinishing == true) {
        // A timeout firing after detach or while the activity finishes does nothing.
        return
    }
    // 2. 必须使用 childFragmentManager 查找
    // 因为 Loading 是作为 this 的子 Fragment 添加进去的
    val fragment = childFragmentManager.findFragmentByTag("TAG_LOADING_DIALOG")
    // 3. 类型判断与执行
    (fragment as? LoadingDialog2)?.dismissAllowingStateLoss()
}
