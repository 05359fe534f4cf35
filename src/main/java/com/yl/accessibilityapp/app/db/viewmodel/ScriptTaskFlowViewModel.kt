package com.yl.accessibilityapp.app.db.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskFlow
import com.yl.accessibilityapp.app.db.respository.ScriptTaskFlowRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The Home tab's view of the saved flows and templates.
 */
class ScriptTaskFlowViewModel(private val repository: ScriptTaskFlowRepository) : ViewModel() {

    val allTemplateFlows: Flow<List<ScriptTaskFlow>> = repository.observeTemplateFlows()

    val allRecordFlows: Flow<List<ScriptTaskFlow>> = repository.observeNormalFlows()

    fun updateFlowName(flow: ScriptTaskFlow, name: String) {
        viewModelScope.launch {
            flow.name = name
            repository.upsertFlow(flow)
        }
    }

    fun deleteFlow(flow: ScriptTaskFlow) {
        viewModelScope.launch {
            repository.deleteFlow(flow)
        }
    }
}
