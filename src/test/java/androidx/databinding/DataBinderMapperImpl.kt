package androidx.databinding

import android.view.View
import app.binding.AccessibilityActionBarBindingImpl
import app.binding.FlowListItemBindingImpl
import app.binding.FlowListRootItemBindingImpl
import app.binding.HeaderAccessibilityTaskFlowListItemBindingImpl
import app.binding.RecordingActionBarBindingImpl
import com.yl.accessibilityapp.R

/**
 * Test-only stand-in for the generated mapper DataBindingUtil loads, while the app's mapper
 * (com.yl.accessibilityapp.DataBinderMapperImpl) is still out of the build. Once that class is
 * built, this merges it, the same as src/main's androidx.databinding.DataBinderMapperImpl, and
 * should be deleted; until then it maps the floating-window layouts the tests inflate (bar,
 * recorder, flow-list rows).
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
                R.layout.header_accessibility_task_flow_list_item -> HeaderAccessibilityTaskFlowListItemBindingImpl(component, view)
                // Their constructors say @NonNull for the component the inflater hands on as null.
                R.layout.item_accessibility_task_flow_list_item -> create(FlowListItemBindingImpl::class.java, component, view)
                R.layout.item_accessibility_task_flow_list_root_item -> create(FlowListRootItemBindingImpl::class.java, component, view)
                else -> null
            }

        private fun create(type: Class<out ViewDataBinding>, component: DataBindingComponent?, view: View) =
            type.getConstructor(DataBindingComponent::class.java, View::class.java).newInstance(component, view)

        override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null

        override fun getLayoutId(tag: String?): Int = 0

        override fun convertBrIdToString(localId: Int): String? = null
    }
}
