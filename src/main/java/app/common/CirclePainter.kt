package app.common

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import com.yl.accessibilityapp.accessibility.script.model.ScriptTaskItemUIParams

/**
 * Draws the round markers of task items with the caller's paint, whose colour and stroke width it
 * keeps. The marker radius is the given stroke width, the touch area the recorder hit-tests.
 */
class CirclePainter private constructor() {

    /**
     * A ring with the item's number (index + 1) in it. A hovered item is filled and numbered in white.
     */
    fun drawMarkerInfo(canvas: Canvas, paint: Paint, point: PointF, drawInfo: ScriptTaskItemUIParams.DrawInfo) {
        val style = paint.style
        val color = paint.color
        val textSize = paint.textSize
        val textAlign = paint.textAlign
        val radius = drawInfo.strokeWidth
        paint.style = if (drawInfo.isHovered) Paint.Style.FILL_AND_STROKE else Paint.Style.STROKE
        canvas.drawCircle(point.x, point.y, radius, paint)

        paint.style = Paint.Style.FILL
        if (drawInfo.isHovered) paint.color = Color.WHITE
        paint.textSize = radius
        paint.textAlign = Paint.Align.CENTER
        val baseline = point.y - (paint.descent() + paint.ascent()) / 2
        canvas.drawText((drawInfo.index + 1).toString(), point.x, baseline, paint)

        paint.style = style
        paint.color = color
        paint.textSize = textSize
        paint.textAlign = textAlign
    }

    companion object {
        val instance: CirclePainter by lazy { CirclePainter() }

        /**
         * A filled dot, as at the start of a recorded touch.
         */
        fun drawMarker(canvas: Canvas, paint: Paint, point: PointF, strokeWidth: Float) {
            val style = paint.style
            paint.style = Paint.Style.FILL
            canvas.drawCircle(point.x, point.y, strokeWidth, paint)
            paint.style = style
        }
    }
}
