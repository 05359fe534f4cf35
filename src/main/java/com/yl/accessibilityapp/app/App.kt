package com.yl.accessibilityapp.app

import android.app.Application
import com.wm.common.CommonConfig
import com.yl.accessibilityapp.app.db.ScriptDatabase
import com.yl.accessibilityapp.app.db.respository.ScriptTaskFlowRepository
import com.yl.accessibilityapp.app.utils.PrivacyHelper

class App : Application() {

    /** App-wide navigation requests; the main activity observes them. */
    val navigationViewModel = NavigationViewModel()

    override fun onCreate() {
        super.onCreate()
        instance = this
        CommonConfig.getInstance().init(this)
        // Runs the SDK setup only when consent was given earlier; the first start waits for it.
        PrivacyHelper.checkPolicyAndInitSdk(AppSdkInitListener(this))
    }

    companion object {
        private lateinit var instance: App

        @JvmStatic
        fun getInstance(): App = instance

        fun peekInstance(): App = instance

        fun requireApplication(): Application = instance

        val repository: ScriptTaskFlowRepository
            get() = ScriptTaskFlowRepository(ScriptDatabase.getInstance(instance).scriptTaskFlowDao())
    }
}
