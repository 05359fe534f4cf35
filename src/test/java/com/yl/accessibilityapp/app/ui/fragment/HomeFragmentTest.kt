package com.yl.accessibilityapp.app.ui.fragment

import android.accessibilityservice.AccessibilityService
import android.app.Activity
import android.content.ComponentName
import android.graphics.PointF
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.yl.accessibilityapp.R
import com.yl.accessibilityapp.StartTest
import com.yl.accessibilityapp.accessibility.floatwindow.AccessibilityFloatActionBar
import com.yl.accessibilityapp.accessibility.script.ScriptTaskItemFactory
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskFlow
import com.yl.accessibilityapp.accessibility.service.ScriptAccessibilityService
import com.yl.accessibilityapp.app.App
import com.yl.accessibilityapp.app.ui.UiSteps
import com.yl.accessibilityapp.app.ui.VipActivity
import com.yl.accessibilityapp.app.ui.WebActivity
import com.youth.banner.Banner
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The Home tab of the main screen, on the app's database: banner and VIP entry, templates, saved
 * flows with rename and delete, the permission gate before the floating bar, and the bar opening a
 * flow.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class HomeFragmentTest {
    private lateinit var activity: Activity
    private var service: ScriptAccessibilityService? = null

    @Before
    fun showHome() {
        UiSteps.startConsentedLoggedOut()
        val app = RuntimeEnvironment.getApplication()
        activity = StartTest.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        waitFor("the two templates") { "短视频点赞" in texts() && "自动刷短视频" in texts() }
    }

    @After
    fun disconnect() {
        service?.onUnbind(null)
    }

    @Test
    fun showsBannerTemplatesAndEmptyListThenOpensGuideAndVipAndEndsARefresh() {
        assertTrue("暂无任务，快去创建或录制一个吧" in texts())
        // The tip's title names what is missing; its button keeps its own label.
        assertEquals("请开启无障碍权限", activity.requireViewById<TextView>(R.id.tv_permission_title).text)
        assertEquals("去开启", activity.requireViewById<TextView>(R.id.tv_start).text)
        StartTest.screenshot(activity, "home_tab")

        val banner = activity.requireViewById<Banner<*, *>>(R.id.banner_user_guide)
        shownViews(banner).filterIsInstance<ImageView>().first().performClick()
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        val page = Robolectric.buildActivity(WebActivity::class.java, web).setup().get()
        assertTrue("使用教程" in StartTest.texts(page.window.decorView))

        click(R.id.iv_home_vip)
        val vip = shadowOf(activity).nextStartedActivity
        assertEquals(VipActivity::class.java.name, vip.component!!.className)
        assertEquals("home_top_right_vip_entry", vip.getStringExtra("key_source"))

        val refresh = activity.requireViewById<SmartRefreshLayout>(R.id.swipe_refresh)
        // The layout itself would end a refresh nobody handles only after three seconds.
        refresh.autoRefresh()
        idle(1500)
        assertEquals(RefreshState.None, refresh.state)
    }

    @Test
    fun permissionComesFirstThenCreateAndRecordGoThroughTheBar() {
        // Without the permission the tip replaces the create and record cards; a template asks.
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.cl_action).visibility)
        clickText("自动刷短视频")
        val dialog = StartTest.openDialogs().last()
        assertTrue("使用自动点击前，请先开启以下权限" in StartTest.texts(dialog.window!!.decorView))
        dialog.requireViewById<View>(R.id.permission_view).performClick()
        idle(600)
        // The service's own page, then the list of services over it (the latest comes first here).
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertEquals(Settings.ACTION_ACCESSIBILITY_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertFalse(dialog.isShowing)
        assertFalse(AccessibilityFloatActionBar.isShowing())
        // Closed before the list is due, the dialog opens only the service's page.
        clickText("自动刷短视频")
        clickInDialog(R.id.permission_view)
        clickInDialog(R.id.iv_close)
        idle(600)
        assertEquals(Settings.ACTION_ACCESSIBILITY_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        assertNull(shadowOf(activity).nextStartedActivity)

        connectService()
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.permission_tip_view).visibility)
        // Each card is as high as its title and description.
        for ((card, desc) in listOf(R.id.cl_create_task_flow to R.id.tv_task_desc, R.id.cl_record_task_flow to R.id.tv_record_desc)) {
            val view = activity.requireViewById<View>(card)
            assertEquals(activity.requireViewById<View>(desc).bottom, view.height - view.paddingBottom)
        }
        click(R.id.cl_create_task_flow)
        assertTrue(AccessibilityFloatActionBar.isShowing())
        click(R.id.cl_create_task_flow)
        assertEquals("请添加任务", ShadowToast.getTextOfLatestToast())
        // A non-VIP user whose flow holds five items records no more.
        repeat(5) { AccessibilityFloatActionBar.taskFlow.addTaskItem(ScriptTaskItemFactory.createClickItem(PointF(1f, 1f))) }
        click(R.id.cl_record_task_flow)
        assertEquals("非VIP用户最多只能添加5个", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun unsavedFlowIsSavedBeforeATemplateOpensThenRenamedAndDeleted() {
        connectService()
        val unsaved = AccessibilityFloatActionBar.taskFlow
        unsaved.addTaskItem(ScriptTaskItemFactory.createClickItem(PointF(5f, 5f)))
        clickText("短视频点赞")
        clickInDialog(R.id.tv_confirm)
        assertTrue(dialogView<EditText>(R.id.et_input).text.isNotBlank())
        clickInDialog(R.id.tv_save)
        waitFor("the saved flow in the list") { unsaved.name in texts() }
        assertFalse("暂无任务，快去创建或录制一个吧" in texts())
        assertEquals("短视频点赞", AccessibilityFloatActionBar.taskFlow.name)
        assertTrue(AccessibilityFloatActionBar.isShowing())

        // Rename: an empty name is refused and the dialog stays; a name is stored.
        click(R.id.iv_more)
        clickInDialog(R.id.tv_edit_name)
        dialogView<EditText>(R.id.et_input).setText("  ")
        clickInDialog(R.id.tv_save)
        assertEquals("输入的内容为空，请重新输入", ShadowToast.getTextOfLatestToast())
        dialogView<EditText>(R.id.et_input).setText("每日签到")
        clickInDialog(R.id.tv_save)
        waitFor("the new name in the list") { "每日签到" in texts() }
        assertEquals("每日签到", runBlocking { App.repository.getFlowById(unsaved.id) }!!.name)

        click(R.id.iv_more)
        clickInDialog(R.id.tv_delete)
        clickInDialog(R.id.tv_confirm)
        waitFor("the empty list") { "暂无任务，快去创建或录制一个吧" in texts() }
        assertNull(runBlocking { App.repository.getFlowById(unsaved.id) })
    }

    @Test
    fun aSavedFlowsDialogsComeBackAfterARotation() {
        runBlocking { App.repository.upsertFlow(ScriptTaskFlow(name = "每日签到")) }
        waitFor("the saved flow") { "每日签到" in texts() }

        // The more sheet, the delete question and the rename input are rebuilt with their texts
        // and what was typed; their callers' callbacks do not outlive the activity.
        click(R.id.iv_more)
        rotate()
        assertEquals(listOf("编辑名称", "删除", "取消"), UiSteps.dialogTexts())
        clickInDialog(R.id.tv_cancel)
        click(R.id.iv_more)
        clickInDialog(R.id.tv_delete)
        rotate()
        assertEquals(listOf("提示", "确认删除吗", "取消", "确定"), UiSteps.dialogTexts())
        clickInDialog(R.id.tv_cancel)
        click(R.id.iv_more)
        clickInDialog(R.id.tv_edit_name)
        dialogView<EditText>(R.id.et_input).setText("早起打卡")
        rotate()
        assertEquals("编辑名称", dialogView<TextView>(R.id.tv_title).text)
        assertEquals("早起打卡", dialogView<EditText>(R.id.et_input).text.toString())
        clickInDialog(R.id.tv_cancel)
        assertTrue(StartTest.openDialogs().isEmpty())
    }

    @Test
    fun moreThanFourTemplatesShowFourUntilMoreIsClicked() {
        val added = (1..3).map { ScriptTaskFlow(name = "模板$it", isTemplate = true) }
        runBlocking { added.forEach { App.repository.upsertFlow(it) } }
        try {
            waitFor("the more toggle") { "更多模板" in texts() }
            assertEquals(4, templateNames().size)
            clickText("更多模板")
            waitFor("every template") { templateNames().size == 5 }
            assertFalse("更多模板" in texts())
        } finally {
            runBlocking { added.forEach { App.repository.deleteFlow(it) } }
        }
    }

    private fun connectService() {
        val service = Robolectric.setupService(ScriptAccessibilityService::class.java).also { service = it }
        Settings.Secure.putString(service.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            ComponentName(service, ScriptAccessibilityService::class.java).flattenToString())
        AccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)
        idle()
    }

    private fun rotate() {
        activity = StartTest.recreate()
        idle()
    }

    private fun templateNames() = shownViews(activity.requireViewById<RecyclerView>(R.id.rv_record))
        .filter { it.id == R.id.tv_task_flow_desc }.map { it.parent }.distinct()

    private fun texts() = StartTest.texts(activity.window.decorView)

    private fun shownViews(view: View): List<View> =
        if (view is android.view.ViewGroup && view.isShown) listOf(view) + (0 until view.childCount).flatMap { shownViews(view.getChildAt(it)) }
        else listOfNotNull(view.takeIf { it.isShown })

    private fun click(id: Int) {
        shownViews(activity.window.decorView).first { it.id == id }.performClick()
        idle()
    }

    private fun clickText(text: String) {
        shownViews(activity.window.decorView).first { it is android.widget.TextView && it.text == text }
            .let { (it.parent as View).takeIf { p -> p.hasOnClickListeners() } ?: it }.performClick()
        idle()
    }

    private fun <T : View> dialogView(id: Int): T = StartTest.openDialogs().last().requireViewById(id)

    private fun clickInDialog(id: Int) {
        dialogView<View>(id).performClick()
        idle()
    }

    private fun idle(ms: Long = 50) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper while the database works on its own threads, until the condition holds. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(250) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("waited in vain for $what")
    }
}
