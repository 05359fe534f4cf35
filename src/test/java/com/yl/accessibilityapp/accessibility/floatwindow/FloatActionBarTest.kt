package com.yl.accessibilityapp.accessibility.floatwindow

import accessibility.ui.AccessibilityTipsFloatDialog
import accessibility.ui.InputFloatDialog
import accessibility.ui.ScriptTypeChooseFloatDialog
import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.GestureDescription
import android.content.ComponentName
import android.content.Context
import android.graphics.PointF
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yl.accessibilityapp.FreshProcess
import com.yl.accessibilityapp.R
import com.yl.accessibilityapp.accessibility.script.ScriptTaskItemFactory
import com.yl.accessibilityapp.accessibility.script.model.ScriptFlowItem
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskFlow
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskGroup
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskItem
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskItemUIParams
import com.yl.accessibilityapp.accessibility.script.model.ScriptType
import com.yl.accessibilityapp.accessibility.service.ScriptAccessibilityService
import com.yl.accessibilityapp.app.App
import com.yl.accessibilityapp.app.widget.PermissionType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import java.time.Duration

/**
 * The floating bar as the accessibility service brings it up: tags, add/delete, fold and hide,
 * recording, the non-VIP cap, save and exit, unsaved changes and running the flow (each gesture
 * checked on Robolectric's accessibility-service shadow, which keeps it with its callback).
 * Inflating the bar and the recorder goes through the app's data-binding mapper.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class FloatActionBarTest {
    private lateinit var service: ScriptAccessibilityService
    private lateinit var windowManager: WindowManager
    private lateinit var bar: AccessibilityFloatActionBar

    @Before
    fun connect() {
        FreshProcess.start()
        AccessibilityFloatActionBar.taskFlow = ScriptTaskFlow()
        service = Robolectric.setupService(ScriptAccessibilityService::class.java)
        AccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)
        windowManager = service.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        bar = AccessibilityFloatActionBar.instance!!.showBar("test")
        idle()
    }

    @After
    fun disconnect() {
        service.onUnbind(null)
    }

    @Test
    fun serviceConnectsAndShowsTheBarWithTheFlowsTags() {
        assertTrue(AccessibilityFloatActionBar.isShowing())
        assertNotNull(button("添加"))
        // The permission check names the service that is declared.
        Settings.Secure.putString(service.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            ComponentName(service, ScriptAccessibilityService::class.java).flattenToString())
        assertTrue(PermissionType.isGranted())

        // A flow opened from home shows one tag per point.
        AccessibilityFloatActionBar.taskFlow = ScriptTaskFlow().addTaskItem(ScriptTaskItemFactory.createClickItem(PointF(10f, 20f)))
            .addTaskItem(ScriptTaskItemFactory.createSwipeItem(PointF(1f, 2f), PointF(3f, 4f), ScriptType.SWIPE, 300))
        bar.showBar("home").showHideState()
        assertEquals(listOf(PointF(10f, 20f), PointF(1f, 2f), PointF(3f, 4f)), tags().map { it.tagModel.point })

        service.onUnbind(null)
        assertNull(AccessibilityFloatActionBar.instance)
        assertTrue(views().isEmpty())
    }

    @Test
    fun addingEachTypeGivesItsTagsAndDeleteRemovesTheSelectedThenTheLast() {
        ScriptType.values().forEach { add(it) }
        val flow = AccessibilityFloatActionBar.currentTaskFlow()
        assertEquals(ScriptType.values().toList(), flow.taskItemList.map { it.scriptFuncType })
        // One tag per point: two for multi-click and each swipe, one for the others.
        assertEquals(listOf(0, 1, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 8, 8, 9, 10), tags().map { it.indexOfItem })

        val multiTag = tags().first { it.tagModel.taskItem.scriptFuncType == ScriptType.MULTI_CLICK }
        touch(multiTag, 0f, 0f)
        button("删除").performClick()
        assertFalse(ScriptType.MULTI_CLICK in flow.taskItemList.map { it.scriptFuncType })
        // The tags after it are numbered anew.
        assertEquals(listOf(0, 1, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 8, 9), tags().map { it.indexOfItem })

        button("删除").performClick()
        assertEquals(ScriptType.GESTURE, flow.taskItemList.last().scriptFuncType)
        assertEquals(14, tags().size)
    }

    @Test
    fun draggingATagMovesItsPoint() {
        add(ScriptType.SWIPE_LEFT)
        val end = tags()[1]
        val from = PointF(end.tagModel.point.x, end.tagModel.point.y)
        touch(end, 40f, 60f)
        val swipe = AccessibilityFloatActionBar.taskFlow.taskItemList.single().uiParams as ScriptTaskItemUIParams.SwipePath
        assertEquals(PointF(from.x + 40f, from.y + 60f), swipe.pointB)
    }

    @Test
    fun foldExpandAndHideShow() {
        add(ScriptType.CLICK)
        val content = button("添加").parent as View
        button("收起").performClick()
        assertEquals(View.GONE, content.visibility)
        button("展开").performClick()
        assertEquals(View.VISIBLE, content.visibility)

        button("隐藏").performClick()
        assertEquals(View.GONE, tags().single().visibility)
        button("显示").performClick()
        assertEquals(View.VISIBLE, tags().single().visibility)
    }

    @Test
    fun recordingTurnsATapIntoAClickAndADragIntoAGesture() {
        button("录制").performClick()
        idle()
        val recorder = recorder()!!
        tap(recorder, 300f, 600f)
        drag(recorder, PointF(100f, 1000f), PointF(150f, 1100f), PointF(250f, 1300f))

        val items = AccessibilityFloatActionBar.taskFlow.taskItemList
        assertEquals(listOf(ScriptType.CLICK, ScriptType.GESTURE), items.map { it.scriptFuncType })
        assertEquals(PointF(300f, 600f), (items[0].uiParams as ScriptTaskItemUIParams.SinglePoint).point)
        assertEquals(PointF(100f, 1000f), (items[1].uiParams as ScriptTaskItemUIParams.GesturePath).points.first())

        recorder.getChildAt(0).performClick()
        assertNull(recorder())
        assertEquals(listOf(PointF(300f, 600f), PointF(100f, 1000f)), tags().map { it.tagModel.point })
    }

    @Test
    fun nonVipRecordingStopsAtFiveItems() {
        repeat(4) { AccessibilityFloatActionBar.taskFlow.addTaskItem(ScriptTaskItemFactory.createClickItem(PointF(50f, 50f + it * 100))) }
        bar.showRecordingView()
        idle()
        tap(recorder()!!, 300f, 900f)
        assertTrue(AccessibilityFloatActionBar.isFull())

        // The next touch stops the recording at once: the recorder's window is gone before its UP.
        drag(recorder()!!, PointF(300f, 1100f))
        assertNull(recorder())
        assertEquals(5, AccessibilityFloatActionBar.taskFlow.taskItemList.size)
        assertEquals("非VIP用户最多只能添加5个", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun saveAndExitStoresTheFlowUnderItsName() {
        add(ScriptType.CLICK)
        button("保存").performClick()
        val input = views().filterIsInstance<InputFloatDialog>().single()
        input.findViewById<EditText>(R.id.et_input)!!.setText("我的流程")
        input.findViewById<View>(R.id.tv_save)!!.performClick()

        repeat(250) {
            if (!AccessibilityFloatActionBar.isShowing()) return@repeat
            idle()
            Thread.sleep(20)
        }
        assertFalse(AccessibilityFloatActionBar.isShowing())
        assertTrue(views().isEmpty())
        val saved = runBlocking { App.repository.getAllFlows() }.single { it.name == "我的流程" }
        assertEquals(listOf(ScriptType.CLICK), saved.taskItemList.map { it.scriptFuncType })
        assertEquals(service.packageName, shadowOf(service).nextStartedActivity.component?.packageName)
    }

    @Test
    fun unsavedChangesAskBeforeGoingHome() {
        button("首页").performClick()
        assertTrue(views().none { it is AccessibilityTipsFloatDialog })
        assertNotNull(shadowOf(service).nextStartedActivity)

        add(ScriptType.CLICK)
        button("首页").performClick()
        val tips = views().filterIsInstance<AccessibilityTipsFloatDialog>().single()
        assertNull(shadowOf(service).nextStartedActivity)
        tips.findViewById<View>(R.id.tv_cancel)!!.performClick()
        assertTrue(views().none { it is AccessibilityTipsFloatDialog })
        assertNotNull(shadowOf(service).nextStartedActivity)
        assertTrue(AccessibilityFloatActionBar.isShowing())
    }

    @Test
    fun startRunsASavedFlowInOrderWithTheRunningItemHighlighted() {
        val group = ScriptTaskGroup(param = ScriptTaskGroup.Param(ScriptTaskGroup.Param.TimesParams(repeatCount = 2)))
            .addTaskItem(ScriptTaskItemFactory.createClickItem(PointF(500f, 600f)))
        val flow = ScriptTaskFlow(name = "运行")
            .addTaskItem(ScriptTaskItemFactory.createClickItem(PointF(100f, 200f)))
            .addTaskItem(ScriptTaskItemFactory.createSwipeItem(PointF(300f, 1000f), PointF(300f, 400f), ScriptType.SWIPE_TOP, 300))
        flow.addFlowItem(ScriptFlowItem.TaskGroupItem(group))
        flow.addTaskItem(ScriptTaskItem(scriptFuncType = ScriptType.ACTION_BACK, uiParams = ScriptTaskItemUIParams.ActionBack))
        runBlocking { App.repository.upsertFlow(flow) }
        AccessibilityFloatActionBar.taskFlow = runBlocking { App.repository.getFlowById(flow.id) }!!.deepCopy()
        bar.showBar("test")
        button("循环").performClick()
        assertFalse(AccessibilityFloatActionBar.taskFlow.isLooper)
        button("单次")
        button("开始").performClick()
        idle()

        // The highlight lets touches through and the tags are hidden: the gestures reach the app.
        val highlight = views().filterIsInstance<TaskHighlightView>().single()
        assertTrue((highlight.layoutParams as WindowManager.LayoutParams).flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE != 0)
        assertTrue(tags().all { it.visibility == View.GONE })
        // Each gesture waits for its result, then the item's interval (1 s by default).
        val expected = listOf(
            listOf(PointF(100f, 200f)) to 0,
            listOf(PointF(300f, 1000f), PointF(300f, 400f)) to 1,
            listOf(PointF(500f, 600f)) to 2,
            listOf(PointF(500f, 600f)) to 2,
        )
        expected.forEachIndexed { i, (points, index) ->
            val dispatched = shadowOf(service).gesturesDispatched
            assertEquals(i + 1, dispatched.size)
            assertEquals(points, ends(dispatched[i].description()))
            assertEquals(index, highlight.currentTaskParams!!.second)
            dispatched[i].callback().onCompleted(dispatched[i].description())
            idle()
            assertEquals(i + 1, dispatched.size)
            idleFor(1000)
        }
        assertEquals(listOf(AccessibilityService.GLOBAL_ACTION_BACK), shadowOf(service).globalActionsPerformed)
        assertEquals(3, highlight.currentTaskParams!!.second)

        // The flow does not loop: after the back's interval the run is over, the tags are back and
        // the button starts again.
        idleFor(1000)
        assertEquals(4, shadowOf(service).gesturesDispatched.size)
        assertTrue(views().none { it is TaskHighlightView })
        assertTrue(tags().all { it.visibility == View.VISIBLE })
        button("开始")
    }

    @Test
    fun stopEndsALoopingFlowAtOnceAndADurationGroupRunsWhileItsTimeLasts() {
        AccessibilityFloatActionBar.taskFlow = ScriptTaskFlow().addTaskItem(ScriptTaskItemFactory.createClickItem(PointF(10f, 20f)))
        bar.showBar("test")
        button("开始").performClick()
        idle()
        repeat(2) { complete(it) }
        // The flow loops: its one click comes again.
        assertEquals(3, shadowOf(service).gesturesDispatched.size)
        // Hiding and showing, or adding an item, leaves the tags hidden while it runs.
        button("隐藏").performClick()
        button("显示").performClick()
        add(ScriptType.CLICK)
        assertTrue(tags().all { it.visibility == View.GONE })
        button("停止").performClick()
        assertTrue(views().none { it is TaskHighlightView })
        assertTrue(tags().all { it.visibility == View.VISIBLE })
        shadowOf(service).gesturesDispatched[2].let { it.callback().onCompleted(it.description()) }
        idleFor(10_000)
        assertEquals(3, shadowOf(service).gesturesDispatched.size)

        // A group that starts in 5 s and runs for 2.5 s: rounds of a click (1 s) and the group's
        // interval (50 ms) start at 0, 1.05 and 2.1 s after its start.
        val group = ScriptTaskGroup(param = ScriptTaskGroup.Param(durationParams = ScriptTaskGroup.Param.DurationParams(
            durationMs = 2500, startRunTime = System.currentTimeMillis() + 5000)))
            .addTaskItem(ScriptTaskItemFactory.createClickItem(PointF(30f, 40f)))
        AccessibilityFloatActionBar.taskFlow = ScriptTaskFlow(isLooper = false).apply { addFlowItem(ScriptFlowItem.TaskGroupItem(group)) }
        bar.showBar("test")
        button("开始").performClick()
        // The start time is on the wall clock, which goes on meanwhile.
        idleFor(3000)
        assertEquals(3, shadowOf(service).gesturesDispatched.size)
        idleFor(2000)
        repeat(3) { complete(3 + it) }
        assertEquals(6, shadowOf(service).gesturesDispatched.size)
        assertTrue(views().none { it is TaskHighlightView })
    }

    private fun add(type: ScriptType) {
        button("添加").performClick()
        idle()
        val list = views().filterIsInstance<ScriptTypeChooseFloatDialog>().single()
            .findViewById<RecyclerView>(R.id.rv_script_types)!!
        list.findViewHolderForAdapterPosition(type.ordinal)!!.itemView.performClick()
        idle()
    }

    private fun views(): List<View> = Shadow.extract<ShadowWindowManagerImpl>(windowManager).views

    private fun tags(): List<TagView> = views().filterIsInstance<TagView>()

    private fun recorder(): RecordingFloatView? = views().filterIsInstance<RecordingFloatView>().singleOrNull()

    private fun button(text: String): TextView = views().firstNotNullOf { find(it, text) }

    private fun find(view: View, text: String): TextView? = when {
        view is TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Completes gesture number i and waits out the item's interval. */
    private fun complete(i: Int) {
        val dispatch = shadowOf(service).gesturesDispatched[i]
        dispatch.callback().onCompleted(dispatch.description())
        idleFor(1050)
    }

    /** The start and end of each stroke (one point for a tap). */
    private fun ends(gesture: GestureDescription): List<PointF> = (0 until gesture.strokeCount).flatMap { i ->
        val a = gesture.getStroke(i).path.approximate(0.5f)
        listOf(PointF(a[1], a[2]), PointF(a[a.size - 2], a[a.size - 1])).distinct()
    }

    private fun tap(view: View, x: Float, y: Float) = drag(view, PointF(x, y), PointF(x, y))

    /** DOWN at the first point, MOVE through the others, UP at the last (if not the first). */
    private fun drag(view: View, vararg points: PointF) {
        val time = SystemClock.uptimeMillis()
        points.forEachIndexed { i, p ->
            val action = when (i) {
                0 -> MotionEvent.ACTION_DOWN
                points.lastIndex -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, p.x, p.y, 0))
        }
        idle()
    }

    /** A tap on a tag, or a drag by (dx, dy) when either is not 0. */
    private fun touch(tag: TagView, dx: Float, dy: Float) {
        val p = tag.tagModel.point
        if (dx == 0f && dy == 0f) {
            drag(tag, PointF(p.x, p.y), PointF(p.x, p.y))
        } else {
            drag(tag, PointF(p.x, p.y), PointF(p.x + dx, p.y + dy), PointF(p.x + dx, p.y + dy))
        }
    }
}
