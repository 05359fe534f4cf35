/*
 * A ViewPager that ignores swipe gestures unless pagingEnabled is set, and changes pages without
 * animation unless animationEnabled is set.
 */
package com.yl.accessibilityapp.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoSwipeViewPager(context: Context, attrs: AttributeSet): ViewPager(context,attrs){
    // 是否可分页滑动
    var pagingEnabled = false
     // 切换Item时是否有动画
    var animationEnabled = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // With paging off, returning false lets child views keep the touches and keeps the pager
        // from scrolling.
        return pagingEnabled && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return pagingEnabled && super.onTouchEvent(ev)
    }

    /**
     * Sends the one-argument call to the two-argument overload so that the animation flag applies.
     */
    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, animationEnabled)
    }
}
