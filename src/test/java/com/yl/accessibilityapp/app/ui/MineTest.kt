package com.yl.accessibilityapp.app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.wm.common.user.other.customerservice.CustomerServiceActivity
import com.wm.server.FeedbackArea
import com.yl.accessibilityapp.R
import com.yl.accessibilityapp.StartTest
import com.yl.accessibilityapp.app.ui.UiSteps.dialogTexts
import com.yl.accessibilityapp.app.ui.UiSteps.idle
import com.yl.accessibilityapp.app.ui.UiSteps.logIn
import com.yl.accessibilityapp.app.ui.UiSteps.tap
import com.yl.accessibilityapp.app.ui.UiSteps.waitUntil
import com.yl.accessibilityapp.app.ui.fragment.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The Mine tab of the main screen: login bar, rows, version, and feedback to the server. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    private lateinit var activity: FragmentActivity

    @Before
    fun start() = UiSteps.startConsentedLoggedOut()

    /** The app started and its Mine tab chosen; returns the tab's view. */
    private fun mineTab(): View {
        val app = RuntimeEnvironment.getApplication()
        activity = StartTest.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) as FragmentActivity
        activity.requireViewById<ViewPager>(R.id.main_view_pager).setCurrentItem(1, false)
        idle()
        return mineView()
    }

    private fun mineView() = activity.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()

    private fun progressShown(view: View): Boolean = view is ProgressBar && view.isShown ||
        view is ViewGroup && (0 until view.childCount).any { progressShown(view.getChildAt(it)) }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp-xhdpi")
    fun showsLoginBarRowsAndVersion_barLogsIn_rowsOpenTheirPages() {
        val mine = mineTab()
        StartTest.screenshot(activity, "mine")
        assertEquals(
            listOf("登录/注册", "登录即可查看会员信息", "开通会员", "解锁无限任务与录制", "自动点击", "任务录制", "模板复用",
                "自动续费管理", "联系客服", "意见反馈", "权限设置", "投诉", "设置", "2.1", "ICP备案号：", "查看备案信息"),
            StartTest.texts(mine))

        // The bar's tap opens the login dialog; the bar then shows the account.
        tap(mine, "登录即可查看会员信息")
        ShadowDialog.getLatestDialog().logIn("13800000110")
        waitUntil { StartTest.texts(mine).contains("13800000110") }
        assertTrue(StartTest.texts(mine).contains("尚未开通会员"))

        fun open(label: String) = tap(mine, label).let { shadowOf(activity).nextStartedActivity }
        assertEquals(SettingsActivity::class.java.name, open("设置").component!!.className)
        assertEquals(CustomerServiceActivity::class.java.name, open("联系客服").component!!.className)
        assertTrue(open("投诉").getStringExtra("url")!!.endsWith("feedback/complain"))
        assertEquals("settings/icp_record.html", open("查看备案信息").getStringExtra("fileName"))
        assertEquals(VipActivity::class.java.name, open("开通会员").component!!.className)
    }

    @Test
    fun feedback_loginFirst_thenReachesTheServerWithItsSpinnerShowing_emptyContentRefused() {
        tap(mineTab(), "意见反馈")
        val before = FeedbackArea.received().size
        ShadowDialog.getLatestDialog().requireViewById<EditText>(R.id.et_feedback_content).setText("识别不准")
        ShadowDialog.getLatestDialog().requireViewById<EditText>(R.id.et_feedback_contact).setText("a@b.cn")
        // A rotation rebuilds the dialog with what was typed.
        activity = StartTest.recreate() as FragmentActivity
        val mine = mineView()
        val feedback = ShadowDialog.getLatestDialog()
        assertEquals("识别不准", feedback.requireViewById<EditText>(R.id.et_feedback_content).text.toString())

        // Logged out, send asks for a login first; the login then sends it. Holding the server's
        // store keeps its answer back, so the spinner is seen over the still open dialog.
        tap(feedback.window!!.decorView, "提交")
        val login = ShadowDialog.getLatestDialog()
        assertTrue(login !== feedback && login.isShowing)
        val store = FeedbackArea::class.java.getDeclaredField("RECEIVED").apply { isAccessible = true }.get(null)!!
        synchronized(store) {
            login.logIn("13800000111")
            waitUntil { dialogTexts().contains("正在提交反馈信息...") }
            assertTrue(progressShown(StartTest.openDialogs().last().window!!.decorView))
            assertTrue(feedback.isShowing)
        }
        waitUntil { ShadowToast.getTextOfLatestToast() == "反馈成功" }
        val sent = FeedbackArea.received().drop(before).single()
        assertEquals("13800000111==识别不准", sent["comments"])
        assertEquals("a@b.cn", sent["feedback_email"])
        assertFalse(feedback.isShowing)
        assertFalse(dialogTexts().contains("正在提交反馈信息..."))

        // Logged in, an empty content is refused and nothing is sent.
        tap(mine, "意见反馈")
        val again = ShadowDialog.getLatestDialog()
        tap(again.window!!.decorView, "提交")
        assertEquals("反馈内容不能为空", ShadowToast.getTextOfLatestToast())
        assertTrue(again.isShowing)
        tap(again.window!!.decorView, "取消")
        assertFalse(again.isShowing)
        assertEquals(before + 1, FeedbackArea.received().size)
    }
}
