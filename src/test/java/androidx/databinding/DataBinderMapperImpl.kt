package androidx.databinding

import android.view.View
import app.binding.AccessibilityActionBarBindingImpl
import app.binding.ActivityWebViewBinding
import app.binding.DialogFeedbackLayoutBinding
import app.binding.DialogLoadingBinding
import app.binding.DialogPermissionTipsBinding
import app.binding.FlowListItemBindingImpl
import app.binding.FlowListRootItemBindingImpl
import app.binding.FragmentHomeBindingImpl
import app.binding.HeaderAccessibilityTaskFlowListItemBindingImpl
import app.binding.HomeRecordBindingImpl
import app.binding.ItemHomeRecordEmptyBindingImpl
import app.binding.ItemHomeRecordHeaderBindingImpl
import app.binding.ItemHomeTemplateBindingImpl
import app.binding.ItemMoreTemplateBinding
import app.binding.ItemTaskFlowBinding
import app.binding.LoginBarBindingImpl
import app.binding.MineFragmentBinding
import app.binding.PermissionTipsItemBindingImpl
import app.binding.PermissionWarnBindingImpl
import app.binding.RecordingActionBarBindingImpl
import app.binding.SettingsActivityBinding
import app.binding.TaskFlowItemBindingImpl
import com.yl.accessibilityapp.R

/**
 * Test-only stand-in for the generated mapper DataBindingUtil loads, while the app's mapper
 * (com.yl.accessibilityapp.DataBinderMapperImpl) is still out of the build. Once that class is
 * built, this merges it, the same as src/main's androidx.databinding.DataBinderMapperImpl, and
 * should be deleted; until then it maps the layouts the tests inflate (floating bar, recorder,
 * flow-list rows, Home tab, Mine tab and feedback, Settings).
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
                R.layout.item_home_record -> create(HomeRecordBindingImpl::class.java, component, view)
                R.layout.fragment_home -> FragmentHomeBindingImpl(component, view)
                R.layout.item_home_template_header -> ItemMoreTemplateBinding(component, view)
                R.layout.item_home_template -> ItemHomeTemplateBindingImpl(component, view)
                R.layout.item_home_template_content -> ItemTaskFlowBinding(component, view)
                R.layout.item_home_record_header -> ItemHomeRecordHeaderBindingImpl(component, view)
                R.layout.item_home_record_content -> TaskFlowItemBindingImpl(component, view)
                R.layout.item_home_record_empty -> ItemHomeRecordEmptyBindingImpl(component, view)
                R.layout.view_permission_tips -> PermissionWarnBindingImpl(component, view)
                R.layout.dialog_permission_tips -> DialogPermissionTipsBinding(component, view)
                R.layout.view_permission_tips_item -> PermissionTipsItemBindingImpl(component, view)
                R.layout.activity_web_view -> ActivityWebViewBinding(component, view)
                R.layout.activity_settings -> SettingsActivityBinding(component, view)
                R.layout.fragment_mine -> MineFragmentBinding(component, view)
                R.layout.view_login_bar -> LoginBarBindingImpl(component, view)
                R.layout.dialog_feedback_layout -> DialogFeedbackLayoutBinding(component, view)
                R.layout.dialog_loading -> DialogLoadingBinding(component, view)
                else -> null
            }

        private fun create(type: Class<out ViewDataBinding>, component: DataBindingComponent?, view: View) =
            type.getConstructor(DataBindingComponent::class.java, View::class.java).newInstance(component, view)

        override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>?, layoutId: Int): ViewDataBinding? = null

        override fun getLayoutId(tag: String?): Int = 0

        override fun convertBrIdToString(localId: Int): String? = null
    }
}
