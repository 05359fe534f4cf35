package accessibility.ui

import android.accessibilityservice.AccessibilityService
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.wm.common.user.auth.bean.LoginBean
import com.wm.common.user.info.UserInfoManager
import com.yl.accessibilityapp.FreshProcess
import com.yl.accessibilityapp.R
import com.yl.accessibilityapp.accessibility.adapter.FlowAdapter
import com.yl.accessibilityapp.accessibility.floatwindow.AccessibilityFloatActionBar
import com.yl.accessibilityapp.accessibility.floatwindow.TagView
import com.yl.accessibilityapp.accessibility.script.ScriptTaskItemFactory
import com.yl.accessibilityapp.accessibility.script.model.ScriptFlowItem
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskFlow
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskGroup
import com.yl.accessibilityapp.accessibility.script.model.ScriptType
import com.yl.accessibilityapp.accessibility.service.ScriptAccessibilityService
import com.yl.accessibilityapp.app.App
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl

/**
 * The flow list the bar's list button opens: groups and tasks, add group, expand/collapse, delete,
 * group settings, and copy/move through the position dialog (VIP only). Rows inflate through the
 * app's data-binding mapper.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class TaskFlowListTest {
    private lateinit var service: ScriptAccessibilityService
    private lateinit var windowManager: WindowManager
    private val click = ScriptTaskItemFactory.createDefaultItem(ScriptType.CLICK)
    private val swipe = ScriptTaskItemFactory.createDefaultItem(ScriptType.SWIPE)
    private val longClick = ScriptTaskItemFactory.createDefaultItem(ScriptType.LONG_CLICK)

    @Before
    fun connect() {
        FreshProcess.start()
        AccessibilityFloatActionBar.taskFlow = ScriptTaskFlow().addTaskItem(click).addTaskItem(swipe)
        service = Robolectric.setupService(ScriptAccessibilityService::class.java)
        AccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)
        windowManager = service.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        AccessibilityFloatActionBar.instance!!.showBar("test")
        idle()
    }

    @After
    fun disconnect() {
        service.onUnbind(null)
        UserInfoManager.getInstance().clearLoginInfo()
    }

    @Test
    fun groupSettings_repeatCountIntervalAndStartTime_thenDurationWithoutStart() {
        val group = ScriptTaskGroup(name = "组1")
        AccessibilityFloatActionBar.taskFlow.addFlowItem(ScriptFlowItem.TaskGroupItem(group))
        openList()
        row("组1（0项）").requireViewById<View>(R.id.iv_group_settings).performClick()
        var settings = views().filterIsInstance<TaskGroupSettingsDialog>().single()
        assertEquals("1", settings.requireViewById<EditText>(R.id.et_cycle_times).text.toString())
        settings.requireViewById<EditText>(R.id.et_cycle_times).setText("3")
        settings.requireViewById<EditText>(R.id.et_group_interval).setText("200")
        settings.requireViewById<View>(R.id.ll_timer_start).performClick()
        views().last().requireViewById<View>(R.id.tv_save).performClick()
        settings.requireViewById<View>(R.id.tv_save).performClick()
        assertTrue(views().none { it is TaskGroupSettingsDialog })
        val start = group.param.timesParams!!.startRunTime!!
        assertEquals(ScriptTaskGroup.Param(ScriptTaskGroup.Param.TimesParams(200, 3, start)), group.param)
        assertTrue(Math.abs(start - System.currentTimeMillis()) < 120_000)

        row("组1（0项）").requireViewById<View>(R.id.iv_group_settings).performClick()
        settings = views().filterIsInstance<TaskGroupSettingsDialog>().single()
        settings.requireViewById<View>(R.id.rb_duration).performClick()
        settings.requireViewById<View>(R.id.ll_timer_duration).performClick()
        views().last().requireViewById<View>(R.id.tv_save).performClick()
        val shown = settings.requireViewById<TextView>(R.id.tv_timer_duration).text.toString()
        // The switch of the duration form clears the start time.
        (settings.requireViewById<View>(R.id.include_duration)).requireViewById<View>(R.id.iv_timer_switch).performClick()
        settings.requireViewById<View>(R.id.tv_save).performClick()
        val duration = group.param.durationParams!!
        assertNull(group.param.timesParams)
        assertNull(duration.startRunTime)
        assertEquals(50L, duration.intervalTime)
        assertEquals(shown, String.format("%02d:%02d:00", duration.durationMs / 3_600_000, duration.durationMs / 60_000 % 60))
    }

    @Test
    fun nonVipUserIsRefusedCopyAndMove() {
        AccessibilityFloatActionBar.taskFlow.addFlowItem(ScriptFlowItem.TaskGroupItem(ScriptTaskGroup(name = "组1")))
        openList()
        assertEquals(View.VISIBLE, list().requireViewById<View>(R.id.cl_vip_banner).visibility)
        row("1. 点击").requireViewById<View>(R.id.iv_item_copy).performClick()
        assertEquals("开通会员后可复制任务", ShadowToast.getTextOfLatestToast())
        row("组1（0项）").requireViewById<View>(R.id.iv_group_move).performClick()
        assertEquals("开通会员后可移动任务", ShadowToast.getTextOfLatestToast())
        assertTrue(views().none { it is TaskFlowActionChooseDialog })
        assertEquals("点击 滑动 组1[]", describe(AccessibilityFloatActionBar.taskFlow))
    }

    @Test
    fun expandCollapseAndDeleteOfItemsAndGroups() {
        val group = ScriptTaskGroup(name = "组1").addTaskItem(longClick)
        AccessibilityFloatActionBar.taskFlow.addFlowItemAt(0, ScriptFlowItem.TaskGroupItem(group))
        openList()
        assertEquals(listOf("组1（1项）", "1. 长按", "2. 点击", "3. 滑动"), rows())
        row("组1（1项）").performClick()
        settle()
        // Hidden children still count in the numbers.
        assertEquals(listOf("组1（1项）", "2. 点击", "3. 滑动"), rows())
        row("组1（1项）").performClick()
        settle()
        row("2. 点击").requireViewById<View>(R.id.iv_item_delete).performClick()
        settle()
        assertEquals(listOf("组1（1项）", "1. 长按", "2. 滑动"), rows())
        row("组1（1项）").requireViewById<View>(R.id.iv_group_delete).performClick()
        settle()
        assertEquals(listOf("1. 滑动"), rows())

        list().requireViewById<View>(R.id.iv_close).performClick()
        idle()
        assertEquals(listOf(swipe, swipe), views().filterIsInstance<TagView>().map { it.tagModel.taskItem })
        // The edit counts as unsaved: home asks first.
        button("首页").performClick()
        assertTrue(views().any { it is AccessibilityTipsFloatDialog })
    }

    @Test
    fun itemsCopiedAndMovedBeforeIntoAndAfter_tagsAndSavedFlowFollow() {
        becomeVip()
        AccessibilityFloatActionBar.taskFlow.addTaskItem(longClick)
        openList()
        assertEquals(View.GONE, list().requireViewById<View>(R.id.cl_vip_banner).visibility)
        button("添加分组").performClick()
        settle()
        // Save with no position chosen keeps the dialog open; cancel leaves the flow as it was.
        row("1. 点击").requireViewById<View>(R.id.iv_item_copy).performClick()
        val chooser = views().filterIsInstance<TaskFlowActionChooseDialog>().single()
        chooser.requireViewById<View>(R.id.tv_save).performClick()
        assertEquals("请选择复制位置", ShadowToast.getTextOfLatestToast())
        chooser.requireViewById<View>(R.id.tv_cancel).performClick()
        assertTrue(views().none { it is TaskFlowActionChooseDialog })

        act("3. 长按", R.id.iv_item_copy, "复制到第1点击前面")
        assertEquals("长按 点击 滑动 长按 组1[]", describe(AccessibilityFloatActionBar.taskFlow))
        act("3. 滑动", R.id.iv_item_copy, "复制到组1中")
        act("2. 点击", R.id.iv_item_copy, "复制到组1-第5滑动后面")
        assertEquals("长按 点击 滑动 长按 组1[滑动 点击]", describe(AccessibilityFloatActionBar.taskFlow))
        act("4. 长按", R.id.iv_item_move, "移动到组1中")
        act("3. 滑动", R.id.iv_item_move, "移动到组1-第4滑动前面")
        assertEquals("长按 点击 组1[滑动 滑动 点击 长按]", describe(AccessibilityFloatActionBar.taskFlow))
        act("5. 点击", R.id.iv_item_move, "移动到第1长按后面")
        act("1. 长按", R.id.iv_item_copy, "复制到组1后面")
        assertEquals("长按 点击 点击 组1[滑动 滑动 长按] 长按", describe(AccessibilityFloatActionBar.taskFlow))
        val flow = AccessibilityFloatActionBar.taskFlow
        // Moves keep the item, copies are new items.
        assertSame(swipe, flow.taskGroupList.single().taskItemList[0])
        assertSame(longClick, flow.taskGroupList.single().taskItemList[2])
        assertEquals(flow.taskItemList.size, flow.taskItemList.map { it.uniqueId }.distinct().size)

        // Closing the list re-creates the tags in the new order; the flow is saved as it stands.
        list().requireViewById<View>(R.id.iv_close).performClick()
        idle()
        assertTrue(views().none { it is TaskFlowListFloatDialog })
        assertEquals(flow.taskItemList, views().filterIsInstance<TagView>().map { it.tagModel.taskItem }.distinct())
        button("保存").performClick()
        val input = views().filterIsInstance<InputFloatDialog>().single()
        input.requireViewById<EditText>(R.id.et_input).setText("列表流程")
        input.requireViewById<View>(R.id.tv_save).performClick()
        repeat(250) {
            if (!AccessibilityFloatActionBar.isShowing()) return@repeat
            idle()
            Thread.sleep(20)
        }
        val saved = runBlocking { App.repository.getAllFlows() }.single { it.name == "列表流程" }
        assertEquals("长按 点击 点击 组1[滑动 滑动 长按] 长按", describe(saved))
    }

    @Test
    fun groupsCopiedAndMovedBeforeAndAfter() {
        becomeVip()
        val first = ScriptTaskGroup(name = "组A").addTaskItem(longClick)
        val second = ScriptTaskGroup(name = "组B")
        AccessibilityFloatActionBar.taskFlow = ScriptTaskFlow().apply {
            addFlowItem(ScriptFlowItem.TaskGroupItem(first))
            addTaskItem(click)
            addFlowItem(ScriptFlowItem.TaskGroupItem(second))
        }
        openList()
        act("组A（1项）", R.id.iv_group_copy, "复制到组A前面")
        assertEquals("组A[长按] 组A[长按] 点击 组B[]", describe(AccessibilityFloatActionBar.taskFlow))
        act("组B（0项）", R.id.iv_group_copy, "复制到第3点击后面")
        assertEquals("组A[长按] 组A[长按] 点击 组B[] 组B[]", describe(AccessibilityFloatActionBar.taskFlow))
        act("组B（0项）", R.id.iv_group_move, "移动到组A前面")
        act("组A（1项）", R.id.iv_group_move, "移动到第3点击后面")
        val flow = AccessibilityFloatActionBar.taskFlow
        assertEquals("组B[] 组A[长按] 点击 组A[长按] 组B[]", describe(flow))
        // The copy moved (the first 组A row), the original stayed; copies get new ids throughout.
        assertSame(first, flow.taskGroupList[1])
        assertNotEquals(first.uniqueId, flow.taskGroupList[2].uniqueId)
        assertNotEquals(longClick.uniqueId, flow.taskGroupList[2].taskItemList[0].uniqueId)
    }

    private fun becomeVip() {
        UserInfoManager.getInstance().saveLoginInfo(LoginBean("u1", "13800000008", "token", "0"), false)
        UserInfoManager.getInstance().saveFunctions(JSONArray("""[{"name":"vip","timeExpire":"2099-01-01 00:00:00"}]"""))
    }

    /** Root tasks by type, groups as name[tasks]. */
    private fun describe(flow: ScriptTaskFlow) = flow.flowItemList.joinToString(" ") {
        when (it) {
            is ScriptFlowItem.RootTaskItem -> it.taskItem.typeName
            is ScriptFlowItem.TaskGroupItem -> "${it.group.name}[${it.group.taskItemList.joinToString(" ") { t -> t.typeName }}]"
        }
    }

    private fun openList() {
        button("列表").performClick()
        settle()
    }

    /** Taps [icon] on the row labelled [row], picks [slot] in the position dialog and saves. */
    private fun act(row: String, icon: Int, slot: String) {
        row(row).requireViewById<View>(icon).performClick()
        idle()
        val chooser = views().filterIsInstance<TaskFlowActionChooseDialog>().single()
        chooser.requireViewById<View>(R.id.tv_copy_target).performClick()
        val slots = chooser.requireViewById<RecyclerView>(R.id.rv_items)
        val descs = (slots.adapter as BaseQuickAdapter<*, *>).items.map { (it as TaskFlowCopyItem).desc }
        assertTrue("$slot not in $descs", slot in descs)
        slots.scrollToPosition(descs.indexOf(slot))
        idle()
        slots.findViewHolderForAdapterPosition(descs.indexOf(slot))!!.itemView.performClick()
        assertEquals(slot, chooser.requireViewById<TextView>(R.id.tv_copy_target).text.toString())
        chooser.requireViewById<View>(R.id.tv_save).performClick()
        assertTrue(views().none { it is TaskFlowActionChooseDialog })
        settle()
    }

    private fun list(): TaskFlowListFloatDialog = views().filterIsInstance<TaskFlowListFloatDialog>().single()

    private fun recycler(): RecyclerView = list().requireViewById(R.id.rv_task_flow_list)

    private fun rows(): List<String> = (0 until recycler().adapter!!.itemCount).map {
        firstText(recycler().findViewHolderForAdapterPosition(it)!!.itemView)!!.text.toString()
    }

    private fun row(text: String): View = (0 until recycler().adapter!!.itemCount)
        .map { recycler().findViewHolderForAdapterPosition(it)!!.itemView }
        .first { firstText(it)!!.text.toString() == text }

    /** Waits for the list's background diff, then lays the rows out. */
    private fun settle() {
        repeat(300) {
            idle()
            val adapter = recycler().adapter as FlowAdapter
            if (adapter.currentList == list().dataSource.getItems()) return idle()
            Thread.sleep(10)
        }
    }

    private fun views(): List<View> = Shadow.extract<ShadowWindowManagerImpl>(windowManager).views

    private fun button(text: String): TextView = views().firstNotNullOf { find(it, text) }

    private fun find(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun firstText(view: View): TextView? = when (view) {
        is TextView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstText(view.getChildAt(it)) }
        else -> null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
