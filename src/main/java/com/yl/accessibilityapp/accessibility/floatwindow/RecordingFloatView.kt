/*
 * Turns touches on a full-screen overlay into recorded script task items and draws them over the
 * screen. A gesture runs DOWN → MOVE → UP through onTouchEvent in raw screen coordinates, building
 * trailPath and trailPoints together and tracking the item under the finger. At UP the gesture is
 * either a click on an existing item (onTaskItemClick) or a new item from ScriptTaskItemFactory: a
 * click for a tap, a multi-point item otherwise. New items go to onTaskItemRecord and are appended
 * to scriptTaskItems. dispatchDraw repaints the start dot, the trail and every item with the
 * shared inherited paint, and invalidate follows each state change.
 */
package com.yl.accessibilityapp.accessibility.floatwindow

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import app.binding.RecordingActionBarBinding
import app.common.CirclePainter
import app.common.ToastUtils
import com.yl.accessibilityapp.accessibility.script.ScriptTaskItemFactory
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskItem
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskItemUIParams
import com.yl.accessibilityapp.app.auth.AuthManager
import com.yl.accessibilityapp.app.utils.Analytics
import com.yl.accessibilityapp.app.utils.LogUtils
import com.yl.accessibilityapp.app.utils.ScreenUtils
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * 录制操作悬浮面板
 *
 */
class RecordingFloatView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseTagView(context, attrs, defStyleAttr) {
    /**
     * Inflating with attach = true puts the layout inside this view; the first access in init
     * triggers it.
     */
    private val binding: RecordingActionBarBinding by lazy {
        RecordingActionBarBinding.inflate(LayoutInflater.from(context), this, true)
    }
    /**
     * Drawn with isHovered = true; cleared by resetGesture, ACTION_CANCEL and resetAll.
     */
    private var hoveredItem: ScriptTaskItem? = null // 当前悬停的任务项
    /**
     * The down values are set at ACTION_DOWN and read at ACTION_UP for the tap distance and
     * duration; resetGesture zeroes them.
     */
    private var downX = 0f
    private var downY = 0f
    private var downTime = 0L
    /**
     * Set on DOWN; MOVE clears it once the finger passes tapSlop, and nothing sets it again within
     * the same gesture.
     */
    private var showStartDot = false
    /**
     * trailPath is what gets drawn, while trailPoints is what a multi-point item is built from;
     * both are reset and extended together.
     */
    private val trailPath = Path() // 手势轨迹路径
    private val trailPoints = mutableListOf<PointF>() // 轨迹点列表
    /**
     * The tapSlop test uses <=: a move of 12 px across and 16 px down is exactly 20, which still
     * counts as a tap.
     */
    private val tapSlop = 20f // 点击最大移动距离阈值（像素）
    private val tapTimeout = 300L // 点击最大耗时阈值（毫秒）
    /**
     * Decided at DOWN and read at UP; a gesture that starts on an item never records a new item,
     * even if it turns into a swipe.
     */
    private var startedOnItem: Boolean = false // 手势是否从某个点击任务项上开始
    /**
     * Receives the item and the point returned by its isPointInArea.
     */
    var onTaskItemClick: ((ScriptTaskItem, PointF) -> Unit)? = null//点击了某个已存在的任务项
    var onTaskItemRecord: ((ScriptTaskItem) -> Unit)? = null //录制了某个任务项
    var onStopClickListener: (() -> Unit)? = null //用户点击了退出按钮
    /**
     * While true, every handled action returns at once, so events are consumed and no gesture
     * state changes.
     */
    var touchBlocked = false//触摸是否已阻塞, 不响应触摸事件
    /**
     * Each item's list position is the index passed to its draw call.
     */
    var scriptTaskItems = mutableListOf<ScriptTaskItem>()

    /**
     * Returning false leaves hover events to the children.
     */
    override fun onInterceptHoverEvent(event: MotionEvent?): Boolean {
        return false
    }

    /**
     * The stop button's listener logs the event and calls onStopClickListener; the limit check in
     * onInterceptTouchEvent triggers it through performClick.
     */
    init {
        isClickable = false
        isFocusable = false
        isFocusableInTouchMode = false
        // 确保停止按钮靠左排列
        val layoutParams = binding.titleView.layoutParams as? FrameLayout.LayoutParams
        layoutParams?.gravity = android.view.Gravity.START or android.view.Gravity.CENTER_VERTICAL
        binding.titleView.setOnClickListener {
            Analytics.logEvent("record_stop")
            onStopClickListener?.invoke()
        }
    }

    /**
     * Children are drawn first, so the start dot, the trail and the items (items last, over the
     * trail) sit above the action bar.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        //裁剪绘制区域,裁剪区域上边界为屏幕顶部
        val clipRect = RectF(
            0f,
            -ScreenUtils.getStatusBarHeight(),
            width.toFloat(),
            height.toFloat()
        )
        canvas.clipRect(clipRect)
        drawStartDot(canvas)
        drawTrail(canvas)
        drawTaskItems(canvas)
    }

    /**
     * Unlike resetGesture, this also drops every recorded item; onVisibilityChanged calls it, so
     * any show or hide clears the recording.
     */
    fun resetAll() {
        hoveredItem = null
        scriptTaskItems.clear()
        trailPath.reset()
        trailPoints.clear()
        invalidate()
    }

    /**
     * The marker sits on the first trail point, which is the DOWN position.
     */
    private fun drawStartDot(canvas: Canvas) {
        if (showStartDot && trailPoints.isNotEmpty()) {
            val point = trailPoints.first()
            CirclePainter.drawMarker(canvas, paint, point, markerRadius)
        }
    }

    /**
     * At least two points are needed for a visible line; the style is set here because paint is
     * shared with the other draw steps.
     */
    private fun drawTrail(canvas: Canvas) {
        // 绘制轨迹线
        if (trailPoints.size > 1) {
            paint.style = Paint.Style.STROKE
            paint.color = blueColor
            canvas.drawPath(trailPath, paint)
        }
    }

    /**
     * Each item draws itself with the index and hover state packed into DrawInfo.
     */
    private fun drawTaskItems(canvas: Canvas) {
        val taskItems = scriptTaskItems
        paint.color = blueColor

        //绘制任务项
        if (taskItems.isNotEmpty()) {
            taskItems.forEachIndexed { index, taskItem ->
                val drawInfo = ScriptTaskItemUIParams.DrawInfo(
                    index = index,
                    isHovered = hoveredItem == taskItem,
                    strokeWidth = markerRadius,
                )
                taskItem.draw(canvas, paint, drawInfo)
            }
        }
    }

    /**
     * A touch on the stop button is left to it. Otherwise, when the user lacks isVip2 and the
     * action bar reports full, the check toasts, stops recording via performClick and returns true
     * to take the event from the children.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        //如果在stop按钮上，不拦截事件监听
        val isStopTouched = isOnStopButton(ev.x, ev.y)
        if (isStopTouched) {
            LogUtils.logDebug(TAG, "触摸在stop按钮上，不拦截事件")
            return super.onInterceptTouchEvent(ev)
        }
        if (!AuthManager.getLazyInstance().isVip2() && AccessibilityFloatActionBar.isFull()) {
            //如果不是vip，则最多只能存在5个
            ToastUtils.showMessage("非VIP用户最多只能添加5个")
            //执行stop按钮点击既能停止录制
            binding.titleView.performClick()
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Screen coordinates, where the tags are placed and gestures are dispatched.
        val x = event.rawX
        val y = event.rawY
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                LogUtils.logDebug(TAG, "onTouchEvent: ACTION_DOWN ($x, $y)")
                // The early return skips the DOWN bookkeeping, so a blocked gesture leaves no
                // trail.
                if (touchBlocked) {
                    return true
                }
                downX = x
                downY = y
                downTime = System.currentTimeMillis()
                showStartDot = true

                // 开始新的轨迹路径
                trailPath.reset()
                trailPoints.clear()
                trailPath.moveTo(x, y)
                trailPoints.add(PointF(x, y))

                // The hit at DOWN fixes startedOnItem for the whole gesture.
                val hit = findItemAt(x, y)
                hoveredItem = hit?.first
                startedOnItem = hit != null
                invalidate()
            }

            MotionEvent.ACTION_MOVE -> {
                if (touchBlocked) {
                    return true
                }

                // 添加轨迹点
                trailPoints.add(PointF(x, y))

                // 使用贝塞尔曲线平滑轨迹
                if (trailPoints.size >= 2) {
                    val lastPoint = trailPoints[trailPoints.size - 2]
                    val controlX = (lastPoint.x + x) / 2
                    val controlY = (lastPoint.y + y) / 2
                    trailPath.quadTo(controlX, controlY, x, y)
                } else {
                    trailPath.lineTo(x, y)
                }

                if (distance(downX, downY, x, y) > tapSlop) {
                    showStartDot = false
                }

                // 检测是否在任务项上
                val hit = findItemAt(x, y)
                val newHoveredItem = hit?.first

                // 更新悬停状态
                if (newHoveredItem != hoveredItem) {
                    hoveredItem = newHoveredItem
                }

                invalidate() // 重绘以更新颜色
            }

            MotionEvent.ACTION_UP -> {
                if (touchBlocked) {
                    return true
                }

                LogUtils.logDebug(TAG, "onTouchEvent: ACTION_UP ($x, $y)")

                // 完成轨迹 - 添加最终点
                trailPath.lineTo(x, y)
                trailPoints.add(PointF(x, y))

                val moveDist = distance(downX, downY, x, y)
                val duration = System.currentTimeMillis() - downTime
                // Both limits must hold: 15 px in 250 ms is a tap, but 15 px in 400 ms is recorded
                // as a multi-point item.
                val isTap = moveDist <= tapSlop && duration <= tapTimeout
                // With no tap, or a lift off every item, nothing is clicked or recorded. The
                // second lookup takes the lift point, so the clicked item can differ from the one
                // where the gesture began.
                if (startedOnItem) {
                    // 只有在任务项上松开手指且是点击操作时，才触发任务项点击事件
                    if (isTap && hoveredItem != null) {
                        val hit = findItemAt(x, y)
                        hit?.let { (taskItem, points) ->
                            LogUtils.logDebug(
                                TAG,
                                "触发已存在任务项点击：taskItem=${taskItem.scriptFuncType}，位置=(${points.x},${points.y})"
                            )
                            onTaskItemClick?.invoke(taskItem, points)
                        }
                    }
                } else {
                    if (isTap) {
                        // 单点点击：在抬起位置添加点击任务
                        val clickItem = ScriptTaskItemFactory.createClickItem(PointF(x, y))
                        onTaskItemRecord?.invoke(clickItem)
                        scriptTaskItems.add(clickItem)
                        LogUtils.logDebug(TAG, "添加新点击任务：位置=(${x},${y})，时长=$duration ms")
                    } else {
                        // toList copies the points because resetGesture clears trailPoints right
                        // after.
                        val multiPointScriptItem = ScriptTaskItemFactory.createMultiPointItem(trailPoints.toList())
                        onTaskItemRecord?.invoke(multiPointScriptItem)
                        scriptTaskItems.add(multiPointScriptItem)
                        LogUtils.logDebug(TAG, "添加新滑动任务：起点=(${downX},${downY})，终点=(${x},${y})，时长=$duration ms")
                    }
                }
                // 清理状态
                resetGesture()
            }

            MotionEvent.ACTION_CANCEL -> {
                // 取消当前手势
                if (touchBlocked) {
                    return true
                }
                LogUtils.logDebug(TAG, "onTouchEvent: ACTION_CANCEL")
                // A cancel drops the trail and the hover only; the next DOWN overwrites the other
                // gesture fields.
                trailPath.reset()
                trailPoints.clear()
                hoveredItem = null
                showStartDot = false

                invalidate()
            }
        }
        // Consumed, so the MOVE and UP of the gesture come here too.
        return true
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        resetAll()
    }

    /**
     * The hit radius is half the paint stroke width plus markerRadius. Items are checked in list
     * order, so where items overlap the earliest one wins.
     */
    private fun findItemAt(x: Float, y: Float): Pair<ScriptTaskItem, PointF>? {
        if (scriptTaskItems.isEmpty()) {
            return null
        }
        //点击command，判断是否在任务项的范围内
        val touchArea = paint.strokeWidth / 2 + markerRadius
        for (taskItem in scriptTaskItems) {
            val position = taskItem.uiParams.isPointInArea(x, y, touchArea)
            if (position != null) {
                return Pair(taskItem, position)
            }
        }
        return null
    }

    /**
     * getHitRect gives the child's bounds in this view's coordinates; they are shifted by this
     * view's left and top padding before testing the event's view-local x and y.
     */
    private fun isOnStopButton(x: Float, y: Float): Boolean {
        val titleView = binding.titleView
        val bounds = Rect()
        titleView.getHitRect(bounds)
        bounds.left += this.paddingLeft
        bounds.right += this.paddingLeft
        bounds.top += this.paddingTop
        bounds.bottom += this.paddingTop
        return bounds.contains(x.toInt(), y.toInt())
    }

    /**
     * This clears only per-gesture state; scriptTaskItems is kept.
     */
    private fun resetGesture() {
        trailPath.reset()
        trailPoints.clear()
        hoveredItem = null
        showStartDot = false
        startedOnItem = false
        downX = 0f
        downY = 0f
        downTime = 0L
        invalidate()
    }

    /**
     * This is the straight-line distance, so (0,0) to (3,4) gives 5.
     */
    private fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        val dx = abs(x2 - x1)
        val dy = abs(y2 - y1)
        return sqrt(dx * dx + dy * dy)
    }

    companion object {
        private const val TAG = "RecordingFloatView"
    }
}
