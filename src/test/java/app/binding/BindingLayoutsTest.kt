package app.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.yl.accessibilityapp.R
import com.yl.accessibilityapp.app.widget.PermissionType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The binding classes against their layouts; data-binding classes inflate through the app's mapper. */
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    private val inflater =
        LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun viewBindingFindsItsViewsAndBothIncludedForms() {
        val binding = TaskFlowListGroupSettingsBinding.inflate(inflater, null, false)

        assertEquals("分组设置", binding.tvTitle.text.toString())
        assertSame(binding.includeTimes.root, binding.viewSwitcher.getChildAt(0))
        assertSame(binding.includeDuration.root, binding.viewSwitcher.getChildAt(1))
        assertEquals("循环次数", binding.includeTimes.tvCycleTimes.text.toString())
        assertSame(binding.includeDuration.root, binding.includeDuration.tvTimerDuration.parent.parent)
    }

    @Test
    fun dataBindingMapsTagsAndIdsAndShowsItsVariable() {
        val main = ActivityMainBinding.inflate(inflater)
        assertSame(main.root, main.viewPager.parent)
        assertSame(main.root, main.tabLayout.parent)
        val home = FragmentHomeBinding.inflate(inflater)
        assertEquals(R.id.rv_record, home.rvRecord.id)
        assertSame(home.swipeRefresh, home.rvRecord.parent)
        val mine = FragmentMineBinding.inflate(inflater)
        assertSame(mine.root, mine.loginBar.parent)
        assertEquals(R.id.tv_fun_click, mine.tvVersion.id)

        val binding = PermissionTipsItemBinding.inflate(inflater, null, false)
        val root = binding.root

        binding.permission = PermissionType.ACCESSIBILITY_MODE
        binding.executePendingBindings()

        assertEquals(PermissionType.ACCESSIBILITY_MODE.title, binding.secondaryText.text.toString())
        assertEquals(PermissionType.ACCESSIBILITY_MODE.description, binding.primaryText.text.toString())
        assertEquals("去开启", binding.tertiaryText.text.toString())
        assertNull(root.tag)
    }
}
