package com.yl.accessibilityapp.app.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import com.yl.accessibilityapp.app.db.entity.ScriptTaskFlowEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ScriptTaskFlowDao {
    @Insert
    suspend fun insertFlow(flow: ScriptTaskFlowEntity): Long

    @Upsert
    suspend fun upsertFlow(flow: ScriptTaskFlowEntity): Long

    @Upsert
    suspend fun upsertFlows(flows: List<ScriptTaskFlowEntity>)

    @Delete
    suspend fun deleteFlow(flow: ScriptTaskFlowEntity)

    @Update
    suspend fun updateFlow(flow: ScriptTaskFlowEntity)

    @Query("SELECT * FROM script_task_flow WHERE id = :flowId")
    suspend fun getFlowById(flowId: Long): ScriptTaskFlowEntity?

    @Query("SELECT * FROM script_task_flow WHERE isTemplate = :isTemplate ORDER BY createTime DESC")
    suspend fun getAllFlows(isTemplate: Boolean): List<ScriptTaskFlowEntity>

    @Query(
        """
        SELECT * FROM script_task_flow 
        WHERE name LIKE '%' || :keyword || '%' 
        AND isTemplate = :isTemplate 
        ORDER BY createTime DESC
        """
    )
    suspend fun searchFlowsByKeyword(keyword: String, isTemplate: Boolean = false): List<ScriptTaskFlowEntity>

    @Query("SELECT * FROM script_task_flow WHERE isTemplate = 0 ORDER BY createTime DESC")
    fun observeAllNormalFlows(): Flow<List<ScriptTaskFlowEntity>>

    @Query("SELECT * FROM script_task_flow WHERE isTemplate = 1 ORDER BY createTime DESC")
    fun observeAllTemplateFlows(): Flow<List<ScriptTaskFlowEntity>>
}
