/*
 * Builds the home screen: an image banner, two action cards that open the floating action bar to
 * create or record a task flow, and one vertical list made of several adapters around the template
 * adapter. List data comes from a ScriptTaskFlowViewModel scoped to the fragment. Template flows
 * are collected in the view's lifecycle scope. Two lifecycle-bound collectors switch between the
 * permission tip and the action area: one reacts to the bar's show/hide events while STARTED, the
 * other rechecks the permission on every resume. Opening a template goes through
 * checkUnsavedAndOpen, which may ask to save the bar's current flow before saveAndOpenFlow
 * replaces it.
 */
package com.yl.accessibilityapp.app.ui.fragment

import app.adapter.FooterAdapter
import app.adapter.PairedTaskAdapter
import app.adapter.PlaceholderAdapter
import app.adapter.ScriptTaskAdapter
import app.adapter.ToggleFooterAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import com.bumptech.glide.Glide
import com.chad.library.adapter4.QuickAdapterHelper
import com.yl.accessibilityapp.R
import com.yl.accessibilityapp.accessibility.floatwindow.AccessibilityFloatActionBar
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskFlow
import com.yl.accessibilityapp.app.auth.AuthManager
import com.yl.accessibilityapp.app.db.factory.ScriptViewModelFactory
import com.yl.accessibilityapp.app.db.viewmodel.ScriptTaskFlowViewModel
import com.yl.accessibilityapp.app.dialog.InputDialog
import com.yl.accessibilityapp.app.dialog.PermissionTipsDialog
import com.yl.accessibilityapp.app.dialog.TipsDialog
import com.yl.accessibilityapp.app.AppNavigator
import com.yl.accessibilityapp.app.ui.WebActivity
import com.yl.accessibilityapp.app.utils.Analytics
import com.yl.accessibilityapp.app.utils.DateFormatter
import com.yl.accessibilityapp.app.utils.Toaster
import com.yl.accessibilityapp.app.widget.PermissionType
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import app.binding.FragmentHomeBinding
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.common.AccessibilitySettingsHelper

class HomeFragment : BaseFragment() {

    /**
     * Created on first access and kept for the fragment's whole lifetime, so every onCreateView
     * call returns this same root view.
     */
    internal val binding: FragmentHomeBinding by lazy {
        FragmentHomeBinding.inflate(layoutInflater).apply {
            setFragment(this@HomeFragment)
        }
    }

    /**
     * Passing the fragment as owner ties the view model to the fragment rather than to its view.
     * It therefore outlives view recreation, and the view-scoped collectors reattach to the same
     * flows.
     */
    internal val viewModel by lazy {
        ViewModelProvider(this, ScriptViewModelFactory()).get(ScriptTaskFlowViewModel::class.java)
    }

    /**
     * Glide loads each item's drawable resource into its holder. A tap is tracked with the item's
     * title, and only the tutorial title then opens WebActivity.
     */
    private fun setupBanner() {
        val bannerItems = listOf(
            BannerItem("教程说明", R.drawable.banner_home_user_guide)
        )

        val banner =
            object : BannerImageAdapter<BannerItem>(bannerItems) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: BannerItem,
                    position: Int,
                    size: Int
                ) {

                    Glide.with(holder.itemView)
                        .load(data.imageRes)
                        .into(holder.imageView)


                    // 👇 设置点击事件
                    holder.imageView.setOnClickListener {
                        // Tracking happens before the title check, so taps on any banner item are
                        // logged, including ones with no matching action.
                        Analytics.trackEvent("home_banner_item", "HomeFragment", data.title)
                        // 你可以根据 data 判断是哪个
                        if (data.title == "教程说明") {
                            WebActivity.start(
                                activity,
                                "https://wiki.example/user-guide",
                                "使用教程"
                            )
                        }
                    }
                }
            }
        // The chained calls configure the same banner: the adapter is set, the banner is
        // registered with this fragment's lifecycle, and a rectangle indicator is attached.
        binding.banner.setAdapter(banner)
            .addBannerLifecycleObserver(this)
            .setIndicator(RectangleIndicator(context))
    }

    /** Set by the "more" toggle: the grid then shows every template instead of the first four. */
    internal var templatesExpanded = false

    /**
     * The flag is set first. The current template list is then read once with first() and pushed
     * through a fresh RecordCountCollector, so the collector runs with the flag already true
     * instead of waiting for the flow to emit again.
     */
    internal val moreToggleAdapter by lazy {
        ToggleFooterAdapter {
            templatesExpanded = true
            lifecycleScope.launch { RecordCountCollector(this@HomeFragment).emit(viewModel.allTemplateFlows.first()) }
        }
    }

    internal val templateListAdapter by lazy {
        // The position argument is unused. Every template tap goes through the unsaved-flow check,
        // with "template_item" as the source tag passed on to showBar.
        PairedTaskAdapter { taskFlow, position ->
            Analytics.trackEvent("template_item", "HomeFragment")
            checkUnsavedAndOpen(taskFlow, "template_item")
        }
    }

    private val headerAdapter by lazy {
        FooterAdapter()
    }

    /**
     * The item listener receives the fragment itself, so row actions can reach viewModel and the
     * dialog helpers through it.
     */
    internal val flowAdapter by lazy {
        ScriptTaskAdapter(RecordItemListener(this))
    }

    internal val emptyAdapter by lazy { PlaceholderAdapter() }

    /**
     * Being lazy, the helper and every child adapter are first built when setupRecyclerView reads
     * listAdapter.adapter.
     */
    internal val listAdapter by lazy {
        // templateListAdapter is the helper's main adapter; the others attach in the order shown.
        QuickAdapterHelper.Builder(templateListAdapter).build().apply {
            addBeforeAdapter(moreToggleAdapter)
            addAfterAdapter(headerAdapter)
            addAfterAdapter(flowAdapter)
            addAfterAdapter(emptyAdapter)
        }
    }

    /**
     * The container is ignored; the view comes from the lazy binding, which was inflated without a
     * parent.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * The collectors are launched before the banner and list are set up, and the click listeners
     * are attached afterwards.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeData()
        setupBanner()
        setupRecyclerView()
        Analytics.trackPage("HomeFragment");
        binding.ivHomeVip.setOnClickListener {
            Analytics.trackEvent("home_top_right_vip_entry", "HomeFragment")
            AppNavigator.openVip(activity, "home_top_right_vip_entry")
        }

        binding.clCreateTaskFlow.setOnClickListener {
            Analytics.trackEvent("home_create_task", "HomeFragment")
            // Creating a flow needs the permission. If the bar is hidden it is shown. If it is
            // already showing, a toast is picked by whether its current flow still has no script
            // steps.
            if (PermissionType.isGranted()) {
                if (!AccessibilityFloatActionBar.isShowing()) {
                    AccessibilityFloatActionBar.instance?.showBar("home_create_task");
                } else {
                    if (AccessibilityFloatActionBar.taskFlow.isTaskScriptEmpty()) {
                        Toaster.show("请添加任务")
                    } else {
                        Toaster.show("请先保存当前任务再创建新任务")
                    }
                }
            } else {
                PermissionTipsDialog.PermissionDialogHelper.show(activity)
            }
        }
        binding.clRecordTaskFlow.setOnClickListener {
            Analytics.trackEvent("home_record", "HomeFragment")
            if (PermissionType.isGranted()) {
                // Users for whom isVip2() is true go straight to the recording view. Others are
                // stopped with a toast once the bar reports isFull(). The safe calls mean nothing
                // happens when the bar instance is null.
                if (AuthManager.instance.isVip2()) {
                    AccessibilityFloatActionBar.instance?.showBar("home_record")?.showRecordingView()
                } else {
                    if (!AuthManager.instance.isVip2() && AccessibilityFloatActionBar.isFull()) {
                        Toaster.show("非VIP用户最多只能添加5个")
                        return@setOnClickListener
                    }
                    AccessibilityFloatActionBar.instance?.showBar("home_record")?.showRecordingView()
                }
            } else {
                PermissionTipsDialog.PermissionDialogHelper.show(activity)
            }
        }

        // 跳转无障碍配置页面
        binding.permissionTipView.setOnClickListener {
            Analytics.trackEvent("start_open_permission", "HomeFragment")
            // The service settings screen is requested at once; the accessibility page request
            // follows on the delayed post.
            AccessibilitySettingsHelper.openServiceSettings(activity)

            // 延迟打开无障碍设置
            binding.permissionTipView.postDelayed({
                // Runs 500 ms after the service settings screen was requested, and only while the
                // fragment is still attached to its activity.
                AccessibilitySettingsHelper.openAccessibilityPage(activity ?: return@postDelayed)
            }, 500)
        }
    }

    /**
     * Assigning listAdapter.adapter here builds the helper and all of its child adapters.
     */
    private fun setupRecyclerView() {
        binding.rvRecord.apply {
            layoutManager = LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false)
            adapter = listAdapter.adapter
        }
    }

    private fun observeData() {
        // 模板脚本列表
        viewLifecycleOwner.lifecycleScope.launch {
            // Launched in the view's scope, so it keeps collecting while the view is stopped and
            // ends with the view; the next onViewCreated starts it again.
            viewModel.allTemplateFlows.collect(RecordCountCollector(this@HomeFragment))
        }
        // This coroutine runs in the view's scope, so it ends when the view is destroyed, the same
        // as the template collector.
        viewLifecycleOwner.lifecycleScope.launch { emptyStateLambda(this@HomeFragment) }
        // The refresh coroutine uses the fragment's scope, not the view's, so destroying the view
        // does not cancel a refresh already in progress.
        binding.swipeRefresh.setOnRefreshListener { lifecycleScope.launch { refreshSuspendLambda(this@HomeFragment) } }

        // 监听事件 显示/隐藏
        lifecycleScope.launch {
            // The outer launch lives in the fragment scope. repeatOnLifecycle cancels collection
            // below STARTED, restarts it on each return, and returns once the view lifecycle is
            // destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A true event shows the tip at full opacity and hides the action area; false does
                // the reverse. Alpha is reset together with visibility, so the tip never stays
                // visible while fully transparent.
                AccessibilityFloatActionBar.showHideEventFlow.collect { newVisibility ->
                    if (newVisibility) { // 是否显示图标
                        binding.permissionTipView.visibility = View.VISIBLE
                        binding.permissionTipView.alpha = 1f
                        binding.clAction.visibility = View.GONE
                    } else {
                        binding.clAction.visibility = View.VISIBLE
                        binding.permissionTipView.visibility = View.GONE
                        binding.permissionTipView.alpha = 0f
                    }
                }
            }
        }

        // 检查权限开关状态
        lifecycleScope.launch {
            // The block does not suspend, so it runs once on every resume, such as returning from
            // the settings screens. A permission granted there swaps the tip for the actions.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                binding.permissionTipView.updateTips()
                val isGranted = PermissionType.isGranted()
                if (!isGranted) {
                    binding.permissionTipView.visibility = View.VISIBLE
                    binding.permissionTipView.alpha = 1f
                    binding.clAction.visibility = View.GONE
                } else {
                    binding.permissionTipView.visibility = View.GONE
                    binding.permissionTipView.alpha = 0f // 完全透明
                    binding.clAction.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * An empty current flow is replaced directly. Otherwise a dialog asks whether to save it.
     * Confirming asks for a name prefilled with DateFormatter.formatNow(), saves through the
     * accessibility service, and opens the new flow only if the save reports success. Cancelling
     * opens the new flow without saving. If the bar or its service is null, nothing opens.
     */
    internal fun checkUnsavedAndOpen(taskFlow: ScriptTaskFlow, source: String) {
        val currentFlow = AccessibilityFloatActionBar.taskFlow
        if (currentFlow.isTaskScriptEmpty()) {
            // 当前任务已保存或为新任务，直接替换
            saveAndOpenFlow(taskFlow, source)
        } else {
            TipsDialog.show(activity, "提示", "当前任务未保存，是否进行保存再继续操作？", "否",
                "是", object : TipsDialog.TipsCallback() {
                    override fun onConfirm() {
                        InputDialog.InputDialogHelper.show(activity, "编辑名称", DateFormatter.formatNow(), "请输入名称", object : InputDialog.InputCallback() {
                            override fun onConfirm(name: String) {
                                // The name is assigned before saving, so the current flow keeps it
                                // even when the save fails.
                                currentFlow.name = name
                                AccessibilityFloatActionBar.instance?.accessibilityService?.saveFlow(currentFlow) { saved ->
                                    if (saved) {
                                        saveAndOpenFlow(taskFlow, source)
                                    }
                                }
                            }
                        })
                    }
                    override fun onCancel() {
                        saveAndOpenFlow(taskFlow, source)
                    }
                }
            )
        }
    }

    /**
     * The permission is checked again here because the dialog path may finish long after the tap.
     * The bar receives deepCopy() of the chosen flow, not the instance the adapters hold.
     */
    private fun saveAndOpenFlow(newTaskFlow: ScriptTaskFlow, source: String) {
        if (PermissionType.isGranted()) {
            AccessibilityFloatActionBar.taskFlow = newTaskFlow.deepCopy()
            AccessibilityFloatActionBar.instance?.showBar(source)?.showHideState()
        } else {
            PermissionTipsDialog.PermissionDialogHelper.show(activity)
        }
    }

    // 处理重命名结果
    class RenameCallback(
        private val fragment: HomeFragment,
        private val flow: ScriptTaskFlow
    ) : InputDialog.InputCallback() {
        /**
         * Only forwards the new name to the view model. The callback holds the fragment strongly
         * for as long as the dialog keeps it.
         */
        override fun onConfirm(name: String) {
            fragment.viewModel.updateFlowName(flow, name)
        }
    }

    // 处理删除确认
    class DeleteConfirmCallback(
        private val fragment: HomeFragment,
        private val flow: ScriptTaskFlow
    ) : TipsDialog.TipsCallback() {
        /**
         * Deletion goes through the view model; the list changes only when the observed flows emit
         * again.
         */
        override fun onConfirm() {
            fragment.viewModel.deleteFlow(flow)
        }
    }

    companion object
}
