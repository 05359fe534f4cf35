package androidx.databinding

import android.view.View
import app.binding.AccessibilityActionBarBindingImpl
import app.binding.RecordingActionBarBindingImpl
import app.binding.SettingsActivityBinding
import com.yl.accessibilityapp.R

/**
 * Test-only stand-in for the generated mapper DataBindingUtil loads, while the app's mapper
 * (com.yl.accessibilityapp.DataBinderMapperImpl) is still out of the build. Once that class is
 * built, this merges it, the same as src/main's androidx.databinding.DataBinderMapperImpl, and
 * should be deleted; until then it maps the layouts the tests inflate (floating windows, Settings).
 */
class DataBinderMapperImpl : MergedDataBinderMapper() {
    init {
        val app = runCatching { Class.forName("com.yl.accessibilityapp.DataBinderMapperImpl") }.getOrNull()
        addMapper(app?.getDeclaredConstructor()?.newInstance() as? DataBinderMapper ?: FloatWindowMapper())
    }

    private class FloatWindowMapper : DataBinderMapper() {
        override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? =
            when (layoutId) {
                R.layout.accessibility_action_bar -> AccessibilityActionBarBindingImpl(component, view)
                R.layout.view_recording_action_bar -> RecordingActionBarBindingImpl(component, view)
                R.layout.activity_settings -> SettingsActivityBinding(component, view)
                else -> null
            }

        override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null

        override fun getLayoutId(tag: String?): Int = 0

        override fun convertBrIdToString(localId: Int): String? = null
    }
}
