/*
 * Gives a ViewPager two fixed pages: the home fragment at position 0 and the mine fragment at
 * position 1.
 */
package app.adapter

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentPagerAdapter
import com.yl.accessibilityapp.app.ui.fragment.HomeFragment
import com.yl.accessibilityapp.app.ui.fragment.MineFragment

class MainPagerAdapter(activity: FragmentActivity) :
    FragmentPagerAdapter(activity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Both fragments are created once, when the adapter is built, and are reused for every later
     * request.
     */
    private val fragments = SparseArray<Fragment>().apply {
        put(0, HomeFragment())
        put(1, MineFragment())
    }

    override fun getCount(): Int = fragments.size()

    override fun getItem(position: Int): Fragment {
        return fragments.get(position)
    }

}
