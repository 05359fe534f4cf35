/*
 * Converts between ScriptTaskFlow models and ScriptTaskFlowEntity rows around ScriptTaskFlowDao,
 * and runs every suspend DAO call on Dispatchers.IO. An id of -1 marks a model that has not been
 * saved. The insert paths reset the id to 0 and write the DAO's returned id back into the passed
 * model. Update and delete throw on -1. The observe functions return DAO Flows mapped to models on
 * each emission.
 */
package com.yl.accessibilityapp.app.db.respository

import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskFlow
import com.yl.accessibilityapp.app.db.dao.ScriptTaskFlowDao
import com.yl.accessibilityapp.app.db.entity.ScriptTaskFlowEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// 流程仓库
class ScriptTaskFlowRepository(private val flowDao: ScriptTaskFlowDao) {

    /**
     * 新建流程
     * @return 新插入流程的 ID
     */
    suspend fun insertFlow(flow: ScriptTaskFlow): Long = withContext(Dispatchers.IO) {
        val entity = ScriptTaskFlowEntity.fromScriptTaskFlow(flow)
        // Whatever id and timestamps the converted entity carries are replaced: id becomes 0, and
        // createTime and updateTime are set from two separate clock reads, so they may differ by a
        // millisecond.
        entity.copy(
            id = 0L,
            name = flow.name,
            createTime = System.currentTimeMillis(),
            updateTime = System.currentTimeMillis()
        ).let { flowDao.insertFlow(it) }.also {
            // Mutates the caller's model, so a later updateFlow or deleteFlow on the same object
            // passes the -1 check.
            flow.id = it  // 更新模型 ID
        }
    }

    /**
     * 更新流程
     * @param flow 要更新的流程模型
     * @throws IllegalArgumentException 如果流程 ID 无效
     */
    suspend fun updateFlow(flow: ScriptTaskFlow) = withContext(Dispatchers.IO) {
        // Only -1 is rejected, so an id of 0 or any other value reaches the DAO unchanged.
        if (flow.id == -1L) throw IllegalArgumentException("更新流程必须包含有效 ID")
        val entity = ScriptTaskFlowEntity.fromScriptTaskFlow(flow).apply {
            // The id is set after conversion, and updateTime is left as converted, unlike the
            // update branch of upsertFlow.
            id = flow.id
        }
        flowDao.updateFlow(entity)
    }

    /**
     * 删除流程
     * @param flow 要删除的流程模型
     * @throws IllegalArgumentException 如果流程 ID 无效
     */
    suspend fun deleteFlow(flow: ScriptTaskFlow) = withContext(Dispatchers.IO) {
        if (flow.id == -1L) throw IllegalArgumentException("删除流程必须包含有效 ID")
        val entity = ScriptTaskFlowEntity.fromScriptTaskFlow(flow).apply {
            id = flow.id
        }
        flowDao.deleteFlow(entity)
    }

    /**
     * 根据 ID 获取流程
     * @param flowId 流程 ID
     * @return 流程模型，未找到则返回 null
     */
    suspend fun getFlowById(flowId: Long): ScriptTaskFlow? = withContext(Dispatchers.IO) {
        flowDao.getFlowById(flowId)?.toScriptTaskFlow()
    }

    /**
     * 获取所有流程
     * @param isTemplate 是否为模板流程
     */
    suspend fun getAllFlows(isTemplate: Boolean = false): List<ScriptTaskFlow> =
        withContext(Dispatchers.IO) {
            flowDao.getAllFlows(isTemplate).map { it.toScriptTaskFlow() }
        }

    /**
     * 根据关键词搜索流程
     * @param keyword 搜索关键词
     * @param isTemplate 是否为模板流程
     */
    suspend fun searchFlows(
        keyword: String,
        isTemplate: Boolean = false
    ): List<ScriptTaskFlow> = withContext(Dispatchers.IO) {
        flowDao.searchFlowsByKeyword(keyword, isTemplate).map {
            it.toScriptTaskFlow()
        }
    }

    /**
     * 插入或更新流程
     */
    suspend fun upsertFlow(flow: ScriptTaskFlow) = withContext(Dispatchers.IO) {
        // For example, a fresh model with id -1 is inserted and gets its new id, and calling again
        // with that same object takes the update branch.
        if (flow.id == -1L) {
            // 新建流程
            val entity = ScriptTaskFlowEntity.fromScriptTaskFlow(flow)
            entity.copy(
                id = 0L,
                createTime = System.currentTimeMillis(),
                updateTime = System.currentTimeMillis()
            ).let { flowDao.insertFlow(it) }.also {
                flow.id = it  // 更新模型 ID
            }
        } else {
            // 更新流程
            val entity = ScriptTaskFlowEntity.fromScriptTaskFlow(flow).apply {
                id = flow.id
                // This is the only write path that refreshes updateTime while keeping the stored
                // row's id.
                updateTime = System.currentTimeMillis()
            }
            flowDao.updateFlow(entity)
        }
    }

    /**
     * 搜索流程
     */
    suspend fun searchFlows(keyword: String): List<ScriptTaskFlow> =
        withContext(Dispatchers.IO) {
            // A call with just a keyword resolves to this overload and uses the DAO's
            // single-argument keyword query.
            flowDao.searchFlowsByKeyword(keyword).map { it.toScriptTaskFlow() }
        }

    // 响应式查询所有流程
    fun observeNormalFlows(): Flow<List<ScriptTaskFlow>> {
        // The conversion runs for each list the DAO emits, on the collector's context rather than
        // Dispatchers.IO.
        return flowDao.observeAllNormalFlows().map { entities ->
            entities.map { it.toScriptTaskFlow() }
        }
    }

    // 响应式查询所有流程模板
    fun observeTemplateFlows(): Flow<List<ScriptTaskFlow>> {
        return flowDao.observeAllTemplateFlows().map { entities ->
            entities.map { it.toScriptTaskFlow() }
        }
    }
}
