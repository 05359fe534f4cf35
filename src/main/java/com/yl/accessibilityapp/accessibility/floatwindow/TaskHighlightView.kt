/*
 * Highlights one task item, such as the one currently executing, by drawing it alone on an overlay
 * that takes no clicks or focus. Assigning currentTaskParams repaints, and null draws nothing.
 */
package com.yl.accessibilityapp.accessibility.floatwindow

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskItem
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskItemUIParams
import com.yl.accessibilityapp.app.utils.ScreenUtils

/**
 * 任务项高亮悬浮窗，用于高亮正在执行的对象
 *
 */
class TaskHighlightView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseTagView(context, attrs, defStyleAttr) {

    /**
     * Holds the item and the index to draw it with; the setter invalidates so every assignment
     * repaints.
     */
    var currentTaskParams: Pair<ScriptTaskItem, Int>? = null
        set(value) {
            field = value
            invalidate()
        }

    init {
        isClickable = false
        isFocusable = false
        isFocusableInTouchMode = false
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val currentItem = currentTaskParams
        // The clip is applied only when there is an item; the item is drawn with its given index
        // and never as hovered.
        if (currentItem != null) {
            //裁剪绘制区域,裁剪区域上边界为屏幕顶部
            val clipRect = RectF(
                0f,
                -ScreenUtils.getStatusBarHeight(),
                width.toFloat(),
                height.toFloat()
            )
            canvas.clipRect(clipRect)
            val (scriptTaskItem, index) = currentItem
            val drawInfo = ScriptTaskItemUIParams.DrawInfo(
                index = index,
                isHovered = false,
                strokeWidth = markerRadius,
            )
            scriptTaskItem.draw(canvas, paint, drawInfo)
        }
    }
}
