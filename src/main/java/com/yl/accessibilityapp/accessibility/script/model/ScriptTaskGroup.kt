/*
 * Holds an ordered, editable list of script task items together with run settings (a repeat-count
 * parameter set and a duration parameter set) and an expand flag. The backing list is private, so
 * every change goes through the add, remove and set methods. Index-based methods check bounds and
 * return false or null instead of throwing, except addTaskItemAfterOrLastAt, which clamps to an
 * append. Item lookup and removal try equality first and fall back to matching uniqueId. deepCopy
 * builds an independent group, and equals and hashCode cover every constructor field.
 */
package com.yl.accessibilityapp.accessibility.script.model

import app.common.IdGenerator
import com.yl.accessibilityapp.app.utils.DateFormatter

/**
 * With no arguments, a group gets a fresh id, a name from DateFormatter.formatDate(), the current
 * time, and a Param holding a default TimesParams (interval 0, one repeat) with no duration
 * params.
 */
data class ScriptTaskGroup(
    val uniqueId: String = IdGenerator.instance.newGroupId(),
    var name: String = DateFormatter.formatDate(),
    val createTime: Long = System.currentTimeMillis(),
    var param: Param = Param(timesParams = Param.TimesParams()),
    var isExpand: Boolean = true,
    private val _taskItemList: MutableList<ScriptTaskItem> = mutableListOf(),
) {

    /**
     * Returns the backing list itself typed as read-only, so it is a live view rather than a
     * snapshot: later adds and removes show through it.
     */
    val taskItemList: List<ScriptTaskItem>
        get() = _taskItemList

    fun addTaskItem(item: ScriptTaskItem): ScriptTaskGroup {
        _taskItemList.add(item)
        return this
    }

    /**
     * Inserts just after index when that index exists, otherwise appends, and always returns true.
     * With 3 items, index 1 inserts at 2, while index 5 or -1 inserts at 3. On an empty list any
     * index appends at 0.
     */
    fun addTaskItemAfterOrLastAt(index: Int, item: ScriptTaskItem): Boolean {
        val validIndex = if (index in _taskItemList.indices) {
            index + 1
        } else {
            _taskItemList.size
        }
        _taskItemList.add(validIndex, item)
        return true
    }

    /**
     * The accepted range includes size, which appends. With 3 items, indices 0 to 3 insert, while
     * 4 or -1 return false and leave the list unchanged.
     */
    fun addTaskItemAt(index: Int, item: ScriptTaskItem): Boolean {
        if (index in 0.._taskItemList.size) {
            _taskItemList.add(index, item)
            return true
        }
        return false
    }

    fun addTaskItems(items: List<ScriptTaskItem>): ScriptTaskGroup {
        _taskItemList.addAll(items)
        return this
    }

    fun clear() {
        _taskItemList.clear()
    }

    /**
     * The defaults give a new uniqueId and a fresh mutable list of item copies, so editing the
     * copy's list never changes this group's list. Pass uniqueId = this.uniqueId to keep the same
     * identity.
     */
    fun deepCopy(
        uniqueId: String = IdGenerator.instance.newGroupId(),
        name: String = this.name,
        createTime: Long = this.createTime,
        param: Param = this.param.deepCopy(),
        isExpand: Boolean = this.isExpand,
        taskItemList: List<ScriptTaskItem> = this.taskItemList.map { it.deepCopy() },
    ) = ScriptTaskGroup(
        uniqueId = uniqueId,
        name = name,
        createTime = createTime,
        param = param,
        isExpand = isExpand,
        _taskItemList = taskItemList.toMutableList(),
    )

    /**
     * Null gives -1. The uniqueId pass finds an entry that shares the given item's id even when
     * the two are not equal.
     */
    fun indexOfItem(item: ScriptTaskItem?): Int {
        if (item == null) {
            return -1
        }
        // 先直接比较对象
        val directIndex = _taskItemList.indexOf(item)
        if (directIndex != -1) {
            return directIndex
        }
        // 如果找不到，通过 uniqueId 比较
        _taskItemList.forEachIndexed { index, candidate ->
            if (candidate.uniqueId == item.uniqueId) {
                return index
            }
        }
        return -1
    }

    fun isEmpty() = _taskItemList.isEmpty()

    /**
     * Out-of-range indices, including any index on an empty list, give null instead of an
     * exception.
     */
    fun removeAt(index: Int): ScriptTaskItem? {
        return if (index in _taskItemList.indices) {
            _taskItemList.removeAt(index)
        } else {
            null
        }
    }

    fun removeLastTaskItem(): ScriptTaskItem? {
        return _taskItemList.removeLastOrNull()
    }

    /**
     * Removes only the first equal item. If there is none, it removes the first item with the same
     * uniqueId, and returns false only when neither is found.
     */
    fun removeTaskItem(item: ScriptTaskItem): Boolean {
        // 先尝试直接移除对象
        val removed = _taskItemList.remove(item)
        if (!removed) {
            // 如果直接移除失败，尝试通过 uniqueId 查找并移除
            val index = _taskItemList.indexOfFirst { it.uniqueId == item.uniqueId }
            if (index != -1) {
                _taskItemList.removeAt(index)
                return true
            }
        }
        return removed
    }

    fun removeTaskItemAt(position: Int): ScriptTaskItem? {
        return removeAt(position)
    }

    /**
     * Returns the item that was replaced. Unlike addTaskItemAt, position == size is rejected, so
     * this method never grows the list.
     */
    fun setTaskItemAt(position: Int, item: ScriptTaskItem): ScriptTaskItem? {
        return if (position in _taskItemList.indices) {
            _taskItemList.set(position, item)
        } else {
            null
        }
    }

    override fun toString(): String {
        return "ScriptTaskGroup(name='$name', uniqueId='$uniqueId', createTime=$createTime, " +
                "isExpand=$isExpand, taskItemCount=${_taskItemList.size}, " +
                "hasParam=${param != null}, " +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScriptTaskGroup) return false

        if (uniqueId != other.uniqueId) return false
        if (name != other.name) return false
        if (createTime != other.createTime) return false
        if (param != other.param) return false
        if (isExpand != other.isExpand) return false

        // List equality is element-wise and in order, so the same items in a different order make
        // two groups unequal.
        if (this._taskItemList != other._taskItemList) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same six fields as equals, so equal groups hash alike.
        var result = uniqueId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + createTime.hashCode()
        result = 31 * result + param.hashCode()
        result = 31 * result + isExpand.hashCode()
        result = 31 * result + _taskItemList.hashCode()
        return result
    }

    data class Param(
        var timesParams: TimesParams? = null,
        var durationParams: DurationParams? = null,
    ) {
        /**
         * Both parameter classes hold only Long and Int fields, so their data-class copy() is
         * already a full copy.
         */
        fun deepCopy() = Param(
            timesParams = timesParams?.copy(),
            durationParams = durationParams?.copy(),
        )

        override fun toString(): String {
            // Null parts are left out. With both null the text is "Param()", and the comma appears
            // only when both are present.
            return buildString {
                append("Param(")
                timesParams?.let { append("timesParams=$it") }
                if (durationParams != null) {
                    if (timesParams != null) append(", ")
                    append("durationParams=$durationParams")
                }
                append(")")
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Param) return false

            if (timesParams != other.timesParams) return false

            if (this.durationParams != other.durationParams) return false

            return true
        }

        override fun hashCode(): Int {
            // Kotlin's hashCode on a null value gives 0, so absent parts hash without error.
            var result = timesParams.hashCode()
            result = 31 * result + durationParams.hashCode()
            return result
        }

        /**
         * Defaults: no interval, one repeat, no start time.
         */
        data class TimesParams(
            var intervalTime: Long = 0,
            var repeatCount: Int = 1,
            var startRunTime: Long? = null
        )

        data class DurationParams(
            //间隔时间
            var intervalTime: Long = 50,
            //执行时长，毫秒
            var durationMs: Long = 0,
            var startRunTime: Long? = null
        )
    }
}
