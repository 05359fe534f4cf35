/*
 * Holds a script's ordered top-level items, each either a standalone task item or a group of task
 * items, together with metadata such as timestamps and the screen size read at creation. The
 * mutators edit the private list in place. Of these, only addTaskItem, addTaskItems,
 * removeLastTaskItem and a successful removeTaskItem refresh updateTime. The read views
 * (taskGroupList, getRootTaskItemList, taskItemList) are rebuilt from the list on every access.
 * taskItemList flattens groups in list order, so its indices count positions across groups, not
 * positions in the top-level list.
 */
package com.yl.accessibilityapp.accessibility.script.model

import com.yl.accessibilityapp.app.utils.DateFormatter
import com.yl.accessibilityapp.app.utils.ScreenUtils

/**
 * 主干流
 */
data class ScriptTaskFlow(
    var id: Long = -1,
    var name: String = DateFormatter.defaultName(),
    val desc: String? = null,
    var isTemplate : Boolean = false,
    var isLooper : Boolean = true,
    var createTime : Long = System.currentTimeMillis(),
    var updateTime : Long = System.currentTimeMillis(),
    var originalScreenWidth: Int = ScreenUtils.getScreenWidth(),
    var originalScreenHeight: Int = ScreenUtils.getScreenHeight(),
    private val _flowItemList: MutableList<ScriptFlowItem> = mutableListOf()
){


    /**
     * Every default keeps the current value except updateTime, which becomes now. The default item
     * list wraps each group's or root item's deepCopy in a new wrapper. A list passed by the
     * caller is only copied into a new mutable list, so its items are shared.
     */
    fun deepCopy(
        id: Long = this.id,
        name: String = this.name,
        desc: String? = this.desc,
        isTemplate: Boolean = this.isTemplate,
        isLooper: Boolean = this.isLooper,
        createTime: Long = this.createTime,
        updateTime: Long = System.currentTimeMillis(),
        originalScreenWidth: Int = this.originalScreenWidth,
        originalScreenHeight: Int = this.originalScreenHeight,
        flowItemList: List<ScriptFlowItem> = _flowItemList.map { item ->
            when (item) {
                is ScriptFlowItem.TaskGroupItem -> ScriptFlowItem.TaskGroupItem(item.group.deepCopy())
                is ScriptFlowItem.RootTaskItem -> ScriptFlowItem.RootTaskItem(item.taskItem.deepCopy())
            }
        }
    ): ScriptTaskFlow {
        return ScriptTaskFlow(
            id = id,
            name = name,
            desc = desc,
            isTemplate = isTemplate,
            isLooper = isLooper,
            createTime = createTime,
            updateTime = updateTime,
            originalScreenWidth = originalScreenWidth,
            originalScreenHeight = originalScreenHeight,
            _flowItemList = flowItemList.toMutableList()
        )
    }


    /**
     * Returns the live backing list under a read-only type, not a snapshot, so later mutations
     * show through.
     */
    val flowItemList: List<ScriptFlowItem> get() = _flowItemList

    fun addFlowItem(item: ScriptFlowItem?) {
        // A null item is ignored without any signal, and updateTime is left unchanged.
        item?.let { _flowItemList.add(it) }
    }

    fun addFlowItemAfterOrLastAt(index: Int, item: ScriptFlowItem?): Boolean {
        val safeItem = item ?: return false
        val n = _flowItemList.size
        // With 3 items, index 1 inserts at 2, right after item 1. An index of -1, 3 or anything
        // else out of range appends at 3. The method returns false only for a null item.
        val insertAt = if (index in 0 until n) index + 1 else n
        _flowItemList.add(insertAt, safeItem)
        return true
    }


    fun addFlowItemAt(index: Int, item: ScriptFlowItem?): Boolean {
        // The upper bound is inclusive, so index == size appends. An out-of-range index or a null
        // item returns false and leaves the list unchanged.
        if (index !in 0.._flowItemList.size || item == null) return false
        _flowItemList.add(index, item)
        return true
    }


    /**
     * Returns this so calls can be chained.
     */
    fun addTaskItem(item: ScriptTaskItem): ScriptTaskFlow {
        _flowItemList.add(ScriptFlowItem.RootTaskItem(item))
        updateTime = System.currentTimeMillis()
        return this
    }


    fun addTaskItems(items: List<ScriptTaskItem>): ScriptTaskFlow {
        _flowItemList.addAll(items.map { ScriptFlowItem.RootTaskItem(it) })
        updateTime = System.currentTimeMillis()
        return this
    }


    fun clear() {
        _flowItemList.clear()
    }


    fun getFlowItemCount(): Int = _flowItemList.size


    /**
     * Skips groups and builds a new list on each call.
     */
    fun getRootTaskItemList(): List<ScriptTaskItem> {
        return _flowItemList
            .filterIsInstance<ScriptFlowItem.RootTaskItem>()
            .map { it.taskItem }
    }


    fun getScriptRootTaskItemIndex(taskItem: ScriptTaskItem): Int {
        // The result is a top-level position that can be passed to addFlowItemAt or
        // addFlowItemAfterOrLastAt. It is -1 when there is no match.
        return _flowItemList.indexOfFirst {
            it is ScriptFlowItem.RootTaskItem && it.taskItem.uniqueId == taskItem.uniqueId
        }
    }

    fun getScriptTaskGroupIndex(group: ScriptTaskGroup): Int {
        return _flowItemList.indexOfFirst {
            it is ScriptFlowItem.TaskGroupItem && it.group.uniqueId == group.uniqueId
        }
    }

    /**
     * 获取单个任务项的下标
     */
    fun getScriptTaskItemIndex(taskItem: ScriptTaskItem): Int {
        // This indexes the flattened taskItemList. For root A, group [B, C], root D, D is 3 here
        // but 2 in getScriptRootTaskItemIndex.
        return taskItemList.indexOfFirst { it.uniqueId == taskItem.uniqueId }
    }

    // 获取脚本信息
    val sizeInfo: String get() {
        // Each read of taskGroupList rebuilds the list, so this getter builds it twice.
        val groupCount = taskGroupList.size
        val rootCount = getRootTaskItemList().size
        val groupTaskCount = taskGroupList.sumOf { it.taskItemList.size }
        // A group counts as one root element. For 2 groups holding 3 and 1 items plus 2 root
        // items, it reports 4 root elements, 4 group tasks and 6 tasks in total.
        return "$name - 根目录元素总数：${getFlowItemCount()} 个\n" +
                "任务组：$groupCount 个（含任务项：$groupTaskCount 个）\n" +
                "根目录任务项：$rootCount 个\n" +
                "总任务项：${rootCount + groupTaskCount} 个"
    }

    val taskGroupList: List<ScriptTaskGroup> get() {
        return _flowItemList
            .filterIsInstance<ScriptFlowItem.TaskGroupItem>()
            .map { it.group }
    }


    val taskItemList: List<ScriptTaskItem> get() {
        return _flowItemList.flatMap {
            when (it) {
                is ScriptFlowItem.TaskGroupItem -> it.group.taskItemList
                is ScriptFlowItem.RootTaskItem -> listOf(it.taskItem)
            }
        }
    }


    fun indexOfTaskItem(item: ScriptTaskItem): Int? {
        val index = taskItemList.indexOfFirst { it.uniqueId == item.uniqueId }
        // Same lookup as getScriptTaskItemIndex, but it returns null instead of -1.
        return if (index != -1) index else null
    }


    fun isEmpty(): Boolean = _flowItemList.isEmpty()


    /**
     * Also true when the flow holds only empty groups, a case in which isEmpty returns false.
     */
    fun isTaskScriptEmpty(): Boolean = taskItemList.isEmpty()


    /**
     * Matches by wrapper equality rather than uniqueId and does not touch updateTime.
     */
    fun remove(item: ScriptFlowItem): Boolean = _flowItemList.remove(item)


    fun removeLastTaskItem(): ScriptTaskItem? {
        // Scans from the end, so trailing empty groups are skipped. A non-empty group loses its
        // last item but stays in the list even when it becomes empty.
        for (i in _flowItemList.indices.reversed()) {
            val item = _flowItemList[i]
            when (item) {
                is ScriptFlowItem.RootTaskItem -> {
                    _flowItemList.removeAt(i)
                    updateTime = System.currentTimeMillis()
                    return item.taskItem
                }
                is ScriptFlowItem.TaskGroupItem -> {
                    if (item.group.taskItemList.isNotEmpty()) {
                        val last = item.group.taskItemList.last()
                        item.group.removeTaskItem(last)
                        updateTime = System.currentTimeMillis()
                        return last
                    }
                }
            }
        }
        return null
    }


    fun removeTaskItem(item: ScriptTaskItem): Boolean {
        var removed = false
        // Walks from the end and stops at the first hit, so with duplicate uniqueIds only the last
        // occurrence is removed. Groups decide the match through their own removeTaskItem.
        for (i in _flowItemList.indices.reversed()) {
            when (val flowItem = _flowItemList[i]) {
                is ScriptFlowItem.RootTaskItem -> {
                    if (flowItem.taskItem.uniqueId == item.uniqueId) {
                        _flowItemList.removeAt(i)
                        removed = true
                        break
                    }
                }
                is ScriptFlowItem.TaskGroupItem -> {
                    if (flowItem.group.removeTaskItem(item)) {
                        removed = true
                        break
                    }
                }
            }
        }
        if (removed) updateTime = System.currentTimeMillis()
        return removed
    }


    override fun toString(): String {
        // Includes every derived view, each recomputed, so the item contents appear several times
        // in the output.
        return "ScriptTaskFlow(id=$id, name='$name', desc=$desc, isTemplate=$isTemplate" +
                ", isLooper=$isLooper, createTime=$createTime, updateTime=$updateTime" +
                ", originalScreenWidth=$originalScreenWidth, originalScreenHeight=$originalScreenHeight" +
                ", _flowItemList=$_flowItemList, flowItemList=$flowItemList, taskGroupList=$taskGroupList" +
                ", rootTaskItemList=${getRootTaskItemList()}, taskItemList=$taskItemList, flowItemCount=" +
                "${getFlowItemCount()}, sizeInfo='$sizeInfo')"
    }


}
