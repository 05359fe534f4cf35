/*
 * Holds the screen targets of one script task item as a sealed set of five variants: a back action
 * with no points, a single point, a point list, a two-point swipe and a gesture trail. A caller
 * can read the positions through getTargetPoints, render them with draw and hit-test a touch with
 * isPointInArea. All markers are drawn through the shared drawPoint helper with one DrawInfo per
 * item. deepCopy gives an item whose PointF objects are new, while hit tests return the stored
 * PointF objects themselves.
 */
package com.yl.accessibilityapp.accessibility.script.model

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import androidx.annotation.Keep
import app.common.CirclePainter
import com.google.gson.annotations.Expose
import com.yl.accessibilityapp.app.utils.ScreenUtils
import kotlin.math.hypot

/**
 *  任务UI参数
 */
@Keep
sealed class ScriptTaskItemUIParams {

    /**
     * The base version reports no positions; SinglePoint and SwipePath return their stored PointF
     * objects directly, and the list variants return new lists holding those same objects.
     */
    open fun getTargetPoints(): List<PointF> = emptyList()

    /**
     * 绘制目标点
     */
    open fun draw(
        canvas: Canvas,
        paint: Paint,
        drawInfo: DrawInfo
    ) {
    }

    /**
     * 当前点的区域是否命中
     */
    open fun isPointInArea(x: Float, y: Float, circleRadius: Float = ScreenUtils.dpToPx(15f)): PointF? {
        // Overrides cannot declare defaults, so every override inherits this default radius of 15
        // dp converted to pixels.
        return null
    }

    /**
     * ActionBack returns itself because it holds no state.
     */
    abstract fun deepCopy(): ScriptTaskItemUIParams

    /**
     * Delegates to deepCopy, so the result shares no PointF with this item.
     */
    fun copy(): ScriptTaskItemUIParams {
        return deepCopy()
    }

    /**
     * 返回操作
     */
    @Keep
    object ActionBack : ScriptTaskItemUIParams() {
        override fun deepCopy(): ScriptTaskItemUIParams = this

        override fun getTargetPoints(): List<PointF> {
            return emptyList()
        }

        override fun toString(): String {
            return "ActionBack"
        }
    }

    /**
     * 绘制点
     */
    fun drawPoint(canvas: Canvas, paint: Paint, drawInfo: DrawInfo, point: PointF) {
        // Every variant's marker goes through this painter, which receives the DrawInfo unchanged.
        CirclePainter.instance.drawMarkerInfo(
            canvas,
            paint,
            point,
            drawInfo,
        )
    }

    /**
     * Rendering values passed through draw to the marker painter for each point of an item.
     */
    @Keep
    data class DrawInfo(
        val index: Int,
        val isHovered: Boolean,
        val strokeWidth: Float,
    )

    /**
     * 单点
     */
    @Keep
    data class SinglePoint(val point: PointF) : ScriptTaskItemUIParams() {
        override fun deepCopy(): ScriptTaskItemUIParams {
            // A new PointF keeps edits on the copy from moving this point.
            return SinglePoint(PointF(point.x, point.y))
        }

        override fun draw(canvas: Canvas, paint: Paint, drawInfo: DrawInfo) {
            drawPoint(canvas, paint, drawInfo, point)
        }

        override fun getTargetPoints(): List<PointF> {
            return listOf(point)
        }

        /**
         * A touch hits when its distance is within the radius, inclusive; with point (100,100),
         * touch (109,112) and radius 15, the distance is exactly 15, so it hits. The stored PointF
         * itself is returned.
         */
        override fun isPointInArea(touchX: Float, touchY: Float, circleRadius: Float): PointF? {
            return if (hypot(touchX - point.x, touchY - point.y) <= circleRadius) point else null
        }


        override fun toString(): String {
            return "SinglePoint(point=(${point.x}, ${point.y}))"
        }
    }

    /**
     * 多点
     */
    @Keep
    data class MultiPoints(val points: MutableList<PointF>) : ScriptTaskItemUIParams() {

        override fun deepCopy(): ScriptTaskItemUIParams {
            // Copies each PointF into a new mutable list, so neither adding to the copy nor
            // editing its points touches this item.
            return MultiPoints(points.map { PointF(it.x, it.y) }.toMutableList())
        }

        /**
         * Stores the given object, not a copy.
         */
        fun addPoint(point: PointF) {
            points.add(point)
        }

        /**
         * All points share one DrawInfo; an empty list draws nothing.
         */
        override fun draw(canvas: Canvas, paint: Paint, drawInfo: DrawInfo) {
            points.forEach {
                drawPoint(canvas, paint, drawInfo, it)
            }
        }

        override fun getTargetPoints(): List<PointF> {
            return points.toList()
        }

        /**
         * Points are tested in list order, so where circles overlap the earlier point wins; an
         * empty list gives null.
         */
        override fun isPointInArea(touchX: Float, touchY: Float, circleRadius: Float): PointF? {
            return points.firstOrNull { point ->
                hypot(touchX - point.x, touchY - point.y) <= circleRadius
            }
        }
    }

    /**
     * 滑动 A→B
     */
    @Keep
    data class SwipePath(
        var pointA: PointF,
        var pointB: PointF
    ) : ScriptTaskItemUIParams() {

        override fun deepCopy(): ScriptTaskItemUIParams {
            return SwipePath(PointF(pointA.x, pointA.y), PointF(pointB.x, pointB.y))
        }

        override fun draw(canvas: Canvas, paint: Paint, drawInfo: DrawInfo) {
            // The Paint belongs to the caller, so its style is saved here and restored at the end.
            val originalStyle = paint.style
            paint.style = Paint.Style.STROKE

            // 绘制连线
            canvas.drawLine(pointA.x, pointA.y, pointB.x, pointB.y, paint)

            // 绘制A/B点标记
            drawPoint(canvas, paint, drawInfo, pointA)
            // The markers are drawn after the line, so they appear over its ends.
            drawPoint(canvas, paint, drawInfo, pointB)

            paint.style = originalStyle
        }

        override fun getTargetPoints(): List<PointF> {
            return listOf(pointA, pointB)
        }

        override fun isPointInArea(touchX: Float, touchY: Float, circleRadius: Float): PointF? {
            // Point A is tested first, so when both ends are within the radius the start point is
            // returned.
            return when {
                hypot(touchX - pointA.x, touchY - pointA.y) <= circleRadius -> pointA
                hypot(touchX - pointB.x, touchY - pointB.y) <= circleRadius -> pointB
                else -> null
            }
        }

        override fun toString(): String {
            return "SwipePath(start=(${pointA.x}, ${pointA.y}), end=(${pointB.x}, ${pointB.y}))"
        }
    }

    /**
     * 多点轨迹（手势）
     */
    @Keep
    data class GesturePath(val points: List<PointF>) : ScriptTaskItemUIParams() {
        init {
            // The first() calls below rely on this check; an empty list throws
            // IllegalArgumentException.
            require(points.isNotEmpty()) { "GesturePath至少需要1个轨迹点" }
        }

        /**
         * The lazy delegate field is transient, so the path is not serialized; it is built from
         * points on first access and cached.
         */
        @delegate:Expose
        @delegate:Transient
        val path: Path by lazy { buildGesturePath() }

        private fun buildGesturePath(): Path {
            return Path().apply {
                if (points.isEmpty()) return@apply

                val startPoint = points.first()
                moveTo(startPoint.x, startPoint.y)

                if (points.size == 1) {
                    // A lone point becomes a circle of radius 5 so the path is not empty; draw
                    // uses a marker for this case instead.
                    addCircle(startPoint.x, startPoint.y, 5f, Path.Direction.CW)
                    return@apply
                }

                // Each control point is the midpoint of its segment, so segments come out
                // straight; (0,0)→(10,20) uses control (5,10).
                for (i in 1 until points.size) {
                    val prevPoint = points[i - 1]
                    val currentPoint = points[i]
                    quadTo(
                        (prevPoint.x + currentPoint.x) / 2,
                        (prevPoint.y + currentPoint.y) / 2,
                        currentPoint.x,
                        currentPoint.y
                    )
                }
            }
        }

        override fun deepCopy(): ScriptTaskItemUIParams {
            return GesturePath(points.map { PointF(it.x, it.y) })
        }

        override fun draw(canvas: Canvas, paint: Paint, drawInfo: DrawInfo) {
            val originalStyle = paint.style
            paint.style = Paint.Style.STROKE

            // 单个点绘制圆点
            if (points.size == 1) {
                drawPoint(canvas, paint, drawInfo, points.first())
            } else {
                // With two or more points the cached path is stroked, not filled.
                canvas.drawPath(path, paint)
            }

            paint.style = originalStyle
        }

        override fun getTargetPoints(): List<PointF> {
            return points.toList()
        }

        override fun isPointInArea(touchX: Float, touchY: Float, circleRadius: Float): PointF? {
            // Only the first point of the trail is hit-tested.
            val startPoint = points.first()
            return if (hypot(touchX - startPoint.x, touchY - startPoint.y) <= circleRadius) {
                startPoint
            } else {
                null
            }
        }

        override fun toString(): String {
            return "GesturePath(pointCount=${points.size}, firstPoint=(${points.first().x}, ${points.first().y}))"
        }
    }
}
