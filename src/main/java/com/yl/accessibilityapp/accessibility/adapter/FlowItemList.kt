/*
 * Flattens a ScriptTaskFlow into the ordered rows FlowAdapter shows, and is the adapter's route to
 * read and edit that flow. rebuildItems replaces all rows from the flow's current state, so a
 * change to the flow shows only after it runs. getItems then hands out a snapshot of those rows.
 */
package com.yl.accessibilityapp.accessibility.adapter

import com.yl.accessibilityapp.accessibility.script.model.ScriptFlowItem
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskFlow
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskGroup

class FlowItemList(private val taskFlow: ScriptTaskFlow) {

    // 内部存储扁平化后的列表项（含所有状态）
    private val items = mutableListOf<FlowItem>()

    /**
     * Rows exist as soon as the object is built, so getItems works before any explicit rebuild.
     */
    init {
        // 初始化时构建列表
        rebuildItems()
    }

    // 新增脚本组
    fun createTaskGroup(): ScriptTaskGroup {
        val newGroup = ScriptTaskGroup(
            name = "组${taskFlow.taskGroupList.size + 1}", // 默认命名：组1、组2...
        )
        taskFlow.addFlowItem(ScriptFlowItem.TaskGroupItem(newGroup))
        return newGroup
    }

    fun rebuildItems() {
        // Each call drops all rows and builds new FlowItem objects, so rows from an earlier call
        // are never updated in place.
        items.clear()
        // One counter runs across groups and root tasks alike: a collapsed group with 2 tasks,
        // then a root task, then an expanded group with 1 task gives header, "3." root task,
        // header, "4." task.
        var index = 0
        taskFlow.flowItemList.forEach { item ->
            when (item) {
                is ScriptFlowItem.TaskGroupItem -> {
                    // 生成组标题项，记录组的真实折叠状态
                    val group = item.group
                    val groupItem = FlowItem.TaskGroup(
                        taskGroup = group,
                        isExpanded = group.isExpand,
                        viewType = FlowItemViewType.TYPE_GROUP_TITLE,
                        childCount = group.taskItemList.size
                    )
                    items.add(groupItem)

                    // 子项始终参与编号，仅当组展开时添加
                    if (group.taskItemList.isNotEmpty()) {
                        group.taskItemList.forEach { taskItem ->
                            index++
                            val childItem = FlowItem.TaskItem(
                                taskItem = taskItem,
                                parentGroup = group,
                                viewType = FlowItemViewType.TYPE_GROUP_TASK_ITEM,
                                index = index
                            )
                            // Children are numbered even when hidden, so collapsing a group never
                            // renumbers later rows.
                            if (groupItem.isExpanded) {
                                items.add(childItem)
                            }
                        }
                    }
                }

                is ScriptFlowItem.RootTaskItem -> {
                    // 根级脚本：直接作为原子项
                    index++
                    items.add(
                        FlowItem.TaskItem(
                            taskItem = item.taskItem,
                            parentGroup = null,
                            viewType = FlowItemViewType.TYPE_ROOT_TASK_ITEM,
                            index = index
                        )
                    )
                }
            }
        }
    }

    // 对外暴露处理后的 items
    fun getItems(): List<FlowItem> = items.toList()  // 返回副本，避免外部修改

    // 对外暴露 ScriptTaskFlow
    fun getTaskFlow(): ScriptTaskFlow = taskFlow

    // 更新组参数
    fun updateGroupParam(group: ScriptTaskGroup, param: ScriptTaskGroup.Param) {
        // Matches by identity; a group not in the flow leaves everything unchanged.
        taskFlow.taskGroupList.find { it === group }?.param = param
    }
}
