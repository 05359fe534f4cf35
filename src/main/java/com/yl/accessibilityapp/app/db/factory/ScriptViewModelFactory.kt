package com.yl.accessibilityapp.app.db.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.yl.accessibilityapp.app.App
import com.yl.accessibilityapp.app.db.viewmodel.ScriptTaskFlowViewModel

/**
 * Creates the ScriptTaskFlowViewModel on the app's repository.
 */
class ScriptViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ScriptTaskFlowViewModel(App.repository) as T
}
