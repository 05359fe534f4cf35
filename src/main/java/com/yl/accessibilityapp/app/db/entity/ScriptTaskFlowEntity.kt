package com.yl.accessibilityapp.app.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskFlow
import com.yl.accessibilityapp.app.db.Converters

/**
 * A saved flow: the flow's own fields, and its groups and items as JSON.
 */
@Entity(tableName = "script_task_flow")
data class ScriptTaskFlowEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long,
    val name: String?,
    val desc: String?,
    val isTemplate: Boolean,
    val isLooper: Boolean,
    val createTime: Long,
    var updateTime: Long,
    val originalScreenWidth: Int,
    val originalScreenHeight: Int,
    val flowItemsJson: String?,
) {
    fun toScriptTaskFlow(): ScriptTaskFlow = ScriptTaskFlow(
        id = id,
        name = name ?: "",
        desc = desc,
        isTemplate = isTemplate,
        isLooper = isLooper,
        createTime = createTime,
        updateTime = updateTime,
        originalScreenWidth = originalScreenWidth,
        originalScreenHeight = originalScreenHeight,
        _flowItemList = Converters().fromFlowItemsJson(flowItemsJson),
    )

    companion object {
        fun fromScriptTaskFlow(flow: ScriptTaskFlow): ScriptTaskFlowEntity = ScriptTaskFlowEntity(
            id = flow.id,
            name = flow.name,
            desc = flow.desc,
            isTemplate = flow.isTemplate,
            isLooper = flow.isLooper,
            createTime = flow.createTime,
            updateTime = flow.updateTime,
            originalScreenWidth = flow.originalScreenWidth,
            originalScreenHeight = flow.originalScreenHeight,
            flowItemsJson = Converters().toFlowItemsJson(flow.flowItemList),
        )
    }
}
