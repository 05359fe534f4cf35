package com.yl.accessibilityapp

import cn.fly.verify.FlyVerify
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.wm.common.CommonConfig
import com.wm.oaid.Oaid
import com.yl.accessibilityapp.accessibility.floatwindow.AccessibilityFloatActionBar
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskFlow
import com.yl.accessibilityapp.app.auth.AuthManager
import com.yl.accessibilityapp.app.db.ScriptDatabase
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Modifier

/**
 * Robolectric gives each test a new Application and new files, but static singletons live on in
 * the test's class loader. A real start has none of them: each test calls this first, so it starts
 * as a new process would — no open database (its file is gone), no signed-in snapshot, no flow in
 * the floating bar, no remote config read by an earlier test, no SDK started after consent.
 */
object FreshProcess {
    fun start() {
        val fresh = CommonConfig::class.java.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        CommonConfig::class.java.declaredFields.filterNot { Modifier.isStatic(it.modifiers) }.forEach {
            it.isAccessible = true
            it.set(CommonConfig.getInstance(), it.get(fresh))
        }
        CommonConfig.getInstance().init(RuntimeEnvironment.getApplication())
        ScriptDatabase::class.java.getDeclaredField("INSTANCE").run {
            isAccessible = true
            (get(null) as ScriptDatabase?)?.close()
            set(null, null)
        }
        AuthManager.getInstance().refreshAuthState()
        AccessibilityFloatActionBar.taskFlow = ScriptTaskFlow()
        reset(Oaid::class.java, "isGetOaid", false)
        reset(FlyVerify::class.java, "policyGranted", false)
        reset(DeviceIdentifier::class.java, "application", null)
    }

    private fun reset(owner: Class<*>, field: String, value: Any?) =
        owner.getDeclaredField(field).apply { isAccessible = true }.set(null, value)
}
