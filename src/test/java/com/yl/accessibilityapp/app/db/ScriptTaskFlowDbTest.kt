package com.yl.accessibilityapp.app.db

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.yl.accessibilityapp.FreshProcess
import com.yl.accessibilityapp.accessibility.script.ScriptTaskItemFactory
import com.yl.accessibilityapp.accessibility.script.model.ScriptFlowItem
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskFlow
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskGroup
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskItem
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskItemUIParams
import com.yl.accessibilityapp.accessibility.script.model.ScriptType
import com.yl.accessibilityapp.app.App
import com.yl.accessibilityapp.app.db.factory.ScriptViewModelFactory
import com.yl.accessibilityapp.app.db.viewmodel.ScriptTaskFlowViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScriptTaskFlowDbTest {

    @Before
    fun freshProcess() = FreshProcess.start()

    @Test
    fun firstOpenPrefillsTheTwoTemplates() {
        val templates = await({ App.repository.getAllFlows(isTemplate = true) }) { it.size >= 2 }
        assertEquals(setOf("自动刷短视频", "短视频点赞"), templates.map { it.name }.toSet())
        val like = templates.first { it.name == "短视频点赞" }.taskItemList
        assertEquals(listOf(ScriptType.SWIPE_TOP, ScriptType.CLICK), like.map { it.scriptFuncType })
        assertEquals(listOf(1000L, 500L), like.map { it.configParams.params.intervalTime })
        assertEquals(50, like[1].configParams.params.repeatCount)
    }

    @Test
    fun savedFlowReadsBackEqualThenIsRenamedAndDeleted() {
        val group = ScriptTaskGroup(name = "组1")
            .addTaskItem(ScriptTaskItemFactory.createClickItem(PointF(10f, 20f)))
            .addTaskItem(item(ScriptType.MULTI_CLICK, ScriptTaskItemUIParams.MultiPoints(mutableListOf(PointF(1f, 2f), PointF(3f, 4f)))))
        val flow = ScriptTaskFlow(name = "我的流程")
        flow.addFlowItem(ScriptFlowItem.toTaskGroupItem(group))
        flow.addTaskItem(ScriptTaskItemFactory.createSwipeItem(PointF(5f, 600f), PointF(5f, 100f), ScriptType.SWIPE_TOP, 800))
        flow.addTaskItem(ScriptTaskItemFactory.createMultiPointItem(listOf(PointF(0f, 0f), PointF(40f, 80f))))
        flow.addTaskItem(item(ScriptType.ACTION_BACK, ScriptTaskItemUIParams.ActionBack))
        runBlocking { App.repository.upsertFlow(flow) }
        assertNotEquals(-1L, flow.id)

        val viewModel = ViewModelProvider(ViewModelStore(), ScriptViewModelFactory())[ScriptTaskFlowViewModel::class.java]
        val saved = runBlocking { viewModel.allRecordFlows.first() }.single { it.id == flow.id }
        assertEquals(flow.name, saved.name)
        assertEquals(flow.flowItemList, saved.flowItemList)

        viewModel.updateFlowName(saved, "改名")
        await({ App.repository.getFlowById(flow.id) }) { it?.name == "改名" }
        viewModel.deleteFlow(saved)
        await({ App.repository.getFlowById(flow.id) }) { it == null }
    }

    @Test
    fun eachGeometryRoundTripsThroughJson() {
        val items = listOf(
            ScriptTaskItemUIParams.SinglePoint(PointF(1f, 2f)),
            ScriptTaskItemUIParams.MultiPoints(mutableListOf(PointF(3f, 4f), PointF(5f, 6f))),
            ScriptTaskItemUIParams.SwipePath(PointF(7f, 8f), PointF(9f, 10f)),
            ScriptTaskItemUIParams.GesturePath(listOf(PointF(10f, 10f), PointF(10f, 90f))),
            ScriptTaskItemUIParams.ActionBack,
        ).map { ScriptFlowItem.toRootTaskItem(item(ScriptType.CLICK, it)) }
        val converters = Converters()
        val loaded = converters.fromFlowItemsJson(converters.toFlowItemsJson(items))
        assertEquals(items, loaded)
        assertSame(ScriptTaskItemUIParams.ActionBack, (loaded[4] as ScriptFlowItem.RootTaskItem).taskItem.uiParams)

        // The loaded gesture draws its path.
        val bitmap = Bitmap.createBitmap(20, 100, Bitmap.Config.ARGB_8888)
        val paint = Paint().apply { color = Color.BLUE; strokeWidth = 4f }
        (loaded[3] as ScriptFlowItem.RootTaskItem).taskItem.draw(Canvas(bitmap), paint, ScriptTaskItemUIParams.DrawInfo(3, false, 4f))
        assertEquals(Color.BLUE, bitmap.getPixel(10, 50))

        // Fields missing from the JSON keep their defaults.
        val group = (converters.fromFlowItemsJson("""[{"type":"TaskGroupItem","data":{"group":{"name":"g"}}}]""")
            .single() as ScriptFlowItem.TaskGroupItem).group
        assertTrue(group.isExpand)
        assertEquals(ScriptTaskGroup.Param(ScriptTaskGroup.Param.TimesParams()), group.param)
    }

    private fun item(type: ScriptType, uiParams: ScriptTaskItemUIParams) =
        ScriptTaskItem(scriptFuncType = type, uiParams = uiParams)

    /** Runs the main looper and the query until the result satisfies the condition. */
    private fun <T> await(query: suspend () -> T, until: (T) -> Boolean): T {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            val result = runBlocking { query() }
            if (until(result)) return result
            Thread.sleep(20)
        }
        throw AssertionError("condition not reached")
    }
}
