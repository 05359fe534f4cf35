/*
 * Keeps the draggable overlay tags for the script task flow that AccessibilityFloatActionBar
 * currently holds, and attaches each tag to the window manager. Each task item gets one or more
 * tags, built from its point data and numbered by its position in the flow. initTags rebuilds
 * every tag for the flow. addTag and addMultiPointTag add tags for new items or points.
 * removeCurrentOrLastTag deletes an item from the flow, detaches that item's tags and renumbers
 * the tags that remain. The tagViews list is the shared record of what is on screen, so tags must
 * be added and removed through this class.
 */
package com.yl.accessibilityapp.accessibility.script

import android.content.Context
import android.graphics.PointF
import android.view.View
import android.view.WindowManager
import com.yl.accessibilityapp.accessibility.floatwindow.AccessibilityFloatActionBar
import com.yl.accessibilityapp.accessibility.floatwindow.TagType
import com.yl.accessibilityapp.accessibility.floatwindow.TagView
import com.yl.accessibilityapp.accessibility.floatwindow.TouchTagModel
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskFlow
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskItem
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskItemUIParams
import com.yl.accessibilityapp.accessibility.script.model.ScriptType
import com.yl.accessibilityapp.app.utils.LogUtils
import com.yl.accessibilityapp.app.utils.ScreenUtils

class ScriptTouchTagManager(
    private val context: Context,
    private val windowManager: WindowManager
) {
    /**
     * Tags in insertion order; several entries can share one task item, such as the start and end
     * of a swipe or each point of a multi-click.
     */
    private val tagViews: MutableList<TagView> = ArrayList<TagView>()

    /**
     * Builds layout params from the model, attaches the view to the window and records it; the
     * index is passed through as given, null included.
     */
    fun addTagView(
        index: Int?,
        tagModel: TouchTagModel,
        listener: TagView.TagListener
    ) {
        //可拖动的TOUCH TAG
        val param = TagView.FACTORY.createLayoutParams(tagModel)
        val tagView = TagView(context, windowManager, index, tagModel, listener)
        windowManager.addView(tagView, param)
        tagViews.add(tagView)
    }

    fun addTag(
        taskItem: ScriptTaskItem,
        listener: TagView.TagListener
    ) {
        LogUtils.logDebug(TAG, "addTag", taskFlow, tagViews.size)

        // The new item's index is the number of distinct task items that already have tags
        val groupCount = tagViews
            .distinctBy { it.tagModel.taskItem }
            .size

        // Example: a click item with one tag and a swipe item with two give three views but two
        // distinct items, so the new item is numbered 2.
        addTagsForItem(taskItem, groupCount, listener)
    }

    fun addMultiPointTag(
        taskItem: ScriptTaskItem,
        pointF: PointF,
        itemIndex: Int?,
        pointIdx: Int,
        listener: TagView.TagListener
    ) {
        // Points are only added to multi-click items; for any other type the call does nothing.
        if (taskItem.scriptFuncType != ScriptType.MULTI_CLICK) {
            return
        }
        // The point is copied into a new PointF, so later changes to the caller's object do not
        // move the tag.
        val tagModel = TouchTagModel(TagType.MULTI_POINT, PointF(pointF.x, pointF.y), taskItem, pointIdx)
        addTagView(itemIndex, tagModel, listener)
        // Highlighting goes by task item, so the new point lights up together with the other
        // points of its item.
        highlightTag(tagModel)
    }

    fun addTagsForItem(
        taskItem: ScriptTaskItem,
        itemIndex: Int,
        listener: TagView.TagListener
    ) {
        // Each cast below throws ClassCastException if an item's uiParams do not match its
        // function type.
        when (taskItem.scriptFuncType) {
            ScriptType.CLICK, ScriptType.DOUBLE_CLICK, ScriptType.LONG_CLICK -> {
                val uiParams = taskItem.uiParams as ScriptTaskItemUIParams.SinglePoint
                val tagModel = TouchTagModel(
                    TagType.SINGLE_POINT, PointF(
                        uiParams.point.x,
                        uiParams.point.y
                    ), taskItem
                )
                addTagView(itemIndex, tagModel, listener)
            }

            ScriptType.ACTION_BACK -> {
                // A back action has no point of its own: its tag shows at the screen centre.
                val uiParams = ScriptTaskItemUIParams.SinglePoint(ScreenUtils.getScreenCenter())
                val tagModel = TouchTagModel(
                    TagType.ACTION_BACK, PointF(
                        uiParams.point.x,
                        uiParams.point.y
                    ), taskItem
                )
                addTagView(itemIndex, tagModel, listener)
            }

            ScriptType.MULTI_CLICK -> {
                val uiParams = taskItem.uiParams as ScriptTaskItemUIParams.MultiPoints

                // One tag per point, and each tag's point index is the point's position in the
                // list.
                uiParams.points.forEachIndexed { i, pt ->
                    val tagModel = TouchTagModel(
                        TagType.MULTI_POINT, PointF(
                            pt.x, pt.y
                        ), taskItem, i
                    )
                    addTagView(itemIndex, tagModel, listener)
                }
            }

            // Two tags per swipe: point index 0 marks the start and 1 marks the end.
            ScriptType.SWIPE, ScriptType.SWIPE_TOP, ScriptType.SWIPE_LEFT, ScriptType.SWIPE_RIGHT, ScriptType.SWIPE_BOTTOM -> {
                val uiParams = taskItem.uiParams as ScriptTaskItemUIParams.SwipePath
                val startTagModel = TouchTagModel(
                    TagType.SWIPE, PointF(
                        uiParams.pointA.x,
                        uiParams.pointA.y
                    ), taskItem, 0
                )
                addTagView(itemIndex, startTagModel, listener)
                val endTagModel = TouchTagModel(
                    TagType.SWIPE, PointF(
                        uiParams.pointB.x,
                        uiParams.pointB.y
                    ), taskItem, 1
                )
                addTagView(itemIndex, endTagModel, listener)
            }

            //手势只取第一个坐标点来展示
            ScriptType.GESTURE -> {
                val uiParams = taskItem.uiParams as ScriptTaskItemUIParams.GesturePath
                // An empty gesture path adds no tag.
                uiParams.points.firstOrNull()?.let {
                    val tagModel = TouchTagModel(
                        TagType.GESTURE_START, PointF(
                            it.x, it.y
                        ), taskItem
                    )
                    addTagView(itemIndex, tagModel, listener)
                }
            }
        }
    }

    /**
     * Returns a copy, so callers cannot change the internal list and can iterate it while tags are
     * added or removed.
     */
    fun getTagList(): List<TagView> = tagViews.toList()

    /**
     * Only attached views are hidden; they stay in the window and in the list, so showTags can
     * bring them back.
     */
    fun hideTags() {
        tagViews.forEach { tag ->
            if (tag.parent != null) {
                tag.visibility = View.GONE
            }
        }
    }

    fun highlightTag(tagModel: TouchTagModel) {
        for (tag in tagViews) {
            // Turns on every tag of the matching item and turns off all other tags.
            tag.highlight = tag.tagModel.taskItem == tagModel.taskItem
            tag.invalidate()
        }
    }

    /**
     * Numbers each item by its position in the given list, so passing the flow's list makes tag
     * numbers match the flow order.
     */
    fun addTagsForItems(items: List<ScriptTaskItem>, listener: TagView.TagListener) {
        items.forEachIndexed { index, taskItem ->
            addTagsForItem(taskItem, index, listener)
        }
    }

    fun initTags(listener: TagView.TagListener) {
        // Clearing first keeps repeated calls from stacking duplicate overlays.
        this.removeAllTags()
        LogUtils.logDebug(
            TAG, "initTagsFromTaskFlow",
            taskFlow, taskFlow.sizeInfo,
            AccessibilityFloatActionBar.currentTaskFlow().sizeInfo
        )
        this.addTagsForItems(taskFlow.taskItemList, listener)
    }

    fun removeAllTags() {
        for (tagView in tagViews) {
            if (tagView.parent != null) {
                // Only attached views are removed from the window, but the list is cleared in full
                // afterwards.
                windowManager.removeView(tagView)
            }
        }
        tagViews.clear()
    }

    fun removeCurrentOrLastTag() {
        // The first highlighted tag chooses the item to delete; with none highlighted, the last
        // item of the flow is deleted instead.
        val highlightTag = tagViews.firstOrNull { it.highlight }
        if (highlightTag != null) {
            // Tags are only touched when the flow really removed the item.
            if (taskFlow.removeTaskItem(highlightTag.tagModel.taskItem)) {
                val removeTags = tagViews.filter {
                    it.tagModel.taskItem == highlightTag.tagModel.taskItem
                }
                LogUtils.logInfo(
                    TAG,
                    "removeCurrentOrLastTag",
                    highlightTag.tagModel.taskItem.scriptFuncType.typeName,
                    removeTags.size
                )
                // The loop walks the filtered copy, so removing entries from tagViews inside it is
                // allowed.
                removeTags.forEach { tag ->
                    if (tag.parent != null) {
                        windowManager.removeView(tag)
                        tagViews.remove(tag)
                    }
                }
                //防止索引出错，在移除后，又重新排列索引
                tagViews.forEach { tagView ->
                    val index = taskFlow.indexOfTaskItem(tagView.tagModel.taskItem)
                    // A tag whose item is no longer in the flow keeps its number.
                    if (index == null) return@forEach
                    // Example: removing B from flow items A, B, C moves C's tags from 1 to 2's
                    // place, giving C index 1.
                    tagView.indexOfItem = index
                    tagView.invalidate()
                }
            }
        } else {
            //从最后开始删除
            taskFlow.removeLastTaskItem()?.let { taskItem ->
                val removeTags = tagViews.filter {
                    it.tagModel.taskItem == taskItem
                }
                LogUtils.logInfo(
                    TAG,
                    "removeCurrentOrLastTag --- ",
                    taskItem.scriptFuncType.typeName,
                    removeTags.size
                )
                removeTags.forEach { tag ->
                    if (tag.parent != null) {
                        windowManager.removeView(tag)
                        tagViews.remove(tag)
                    }
                }
                //防止索引出错，在移除后，又重新排列索引
                tagViews.forEach { tagView ->
                    val index = taskFlow.indexOfTaskItem(tagView.tagModel.taskItem)
                    // Tags whose item is no longer in the flow keep their old number.
                    if (index == null) return@forEach
                    tagView.indexOfItem = index
                    tagView.invalidate()
                }
            } ?: LogUtils.logInfo(TAG, "removeCurrentOrLastTag", "empty")
        }
    }

    fun showTags() {
        tagViews.forEach { tag ->
            if (tag.parent != null) {
                tag.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Read again on every access, so each method works on the flow the action bar currently holds.
     */
    val taskFlow: ScriptTaskFlow
        get() = AccessibilityFloatActionBar.currentTaskFlow()

    companion object {
        private const val TAG = "ScriptTouchTagManager"
    }

}
