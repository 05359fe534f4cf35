/*
 * A Room callback that seeds two template script flows when the database file is first created.
 * One template is a single upward swipe. The other is a longer-waiting swipe followed by a
 * repeated click. Coordinates are computed in real pixels from the current screen at creation
 * time. The flows are written through App.repository in a coroutine that onCreate does not wait
 * for.
 */
package com.yl.accessibilityapp.app.db

import android.graphics.PointF
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.yl.accessibilityapp.accessibility.script.ScriptTaskItemFactory
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskFlow
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskItem
import com.yl.accessibilityapp.accessibility.script.model.ScriptType
import com.yl.accessibilityapp.app.App
import com.yl.accessibilityapp.app.utils.LogUtils
import com.yl.accessibilityapp.app.utils.ScreenUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 预填充模板数据的回调类
 */
class PrefillTemplateCallback : RoomDatabase.Callback() {
    private fun createSwipeUpItem(): ScriptTaskItem {
        // On a 1080×2400 screen this gives x = 540 and an offset of 600, so the swipe runs from y
        // = 1800 up to y = 600.
        val screenHeightFix = ScreenUtils.getRealScreenHeight() / 4f

        // 坐标以当前屏幕的真实分辨率为单位
        val startPoint = PointF(
            ScreenUtils.getRealScreenWidth() / 2f,
            ScreenUtils.getRealScreenHeight() / 2f + screenHeightFix
        )
        val endPoint = PointF(
            ScreenUtils.getRealScreenWidth() / 2f,
            ScreenUtils.getRealScreenHeight() / 2f - screenHeightFix
        )

        return ScriptTaskItemFactory.createSwipeItem(
            start = startPoint,
            end = endPoint,
            scriptType = ScriptType.SWIPE_TOP,
            duration = 3000
        )
    }

    /** 以 1080 * 2340 为基准的点击位置 (1028, 1290),
     * 将其转换为当前屏幕中真实的点坐标
     * */
    private fun createLikeClickItem(): ScriptTaskItem {
        // On a 720×1560 screen the point maps to (720·1028/1080, 1560·1290/2340) ≈ (685.3, 860).
        val virtualPointF = PointF(1028f, 1290f)

        val virtualWidth = 1080
        val virtualHeight = 2340

        val realPointF = PointF(
            ScreenUtils.getRealScreenWidth() * (virtualPointF.x / virtualWidth),
            ScreenUtils.getRealScreenHeight() * (virtualPointF.y / virtualHeight)
        )

        val clickItem = ScriptTaskItemFactory.createClickItem(
            position = realPointF,
            repeatCount = 50
        )
        // The factory call takes no interval, so the interval is set on the created item
        // afterwards.
        clickItem.configParams.params.intervalTime = 500
        return clickItem
    }

    private fun createSwipeTemplate(
        scriptName: String, desc: String,
    ): ScriptTaskFlow {
        // The flow records 1080×2340 as its original screen size, the same base the like-click
        // point is defined against.
        return ScriptTaskFlow(
            name = scriptName,
            desc = desc,
            isTemplate = true,
            originalScreenWidth = 1080,
            originalScreenHeight = 2340
        ).addTaskItem(
            createSwipeUpItem()
        )
    }

    private fun createLikeTemplate(
        scriptName: String, desc: String
    ): ScriptTaskFlow {
        val swipeItem = createSwipeUpItem()
        // Only this template's swipe waits 1000; createSwipeUpItem builds a new item on each call,
        // so the swipe template keeps its own.
        swipeItem.configParams.params.intervalTime = 1000

        val clickItem = createLikeClickItem()

        return ScriptTaskFlow(
            name = scriptName, desc = desc,
            isTemplate = true,
            originalScreenWidth = 1080,
            originalScreenHeight = 2340
        ).addTaskItem(
            swipeItem
        ).addTaskItem(clickItem)
    }

    private suspend fun prefillTemplateData() {

        val repository = App.repository

        val templates = arrayListOf<ScriptTaskFlow>(
            // 滑动默认设置的是 3 秒
            createSwipeTemplate(
                scriptName = "自动刷短视频", desc = "自动执行滑动操作     "
            ),
            createLikeTemplate(
                scriptName = "短视频点赞", desc = "自动执行点击和滑动操作"
            )
        )

        // Upserts run one after another; an exception stops the remaining templates and is caught
        // by the handler in onCreate.
        templates.forEach {
            repository.upsertFlow(it)
        }
    }

    /**
     * Room calls onCreate only when the database is first created, not on every open, so templates
     * are seeded once per fresh database.
     */
    override fun onCreate(db: SupportSQLiteDatabase) {
        super.onCreate(db)

        // The launch is not awaited, so onCreate returns before the templates are stored. Errors
        // are logged rather than rethrown, so a failed prefill leaves the new database usable but
        // empty of templates.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                prefillTemplateData()
            } catch (e: Throwable) {
                LogUtils.logError(
                    TAG,"prefillExampleData",
                    "onFailure",
                    e
                )
            }
        }
    }

    companion object {
        const val TAG = "PrefillTemplateCallback"
    }
}
