package com.m360.android.design

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image the learner taps a point on. The image fills the view (its bounds follow the picture's
 * ratio), so a point is the tap's place over the view's size. Draws the correction's areas and the
 * answer on top of the picture.
 */
class AreaImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    interface OnAnswerClickListener {
        fun onAnswerClick(answer: PointF)
    }

    private var listener: OnAnswerClickListener? = null
    private var areaImage: AreaImage? = null
    private val answerRadius = resources.displayMetrics.density * ANSWER_RADIUS_DP
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        adjustViewBounds = true
        scaleType = ScaleType.FIT_XY
    }

    fun setListener(listener: OnAnswerClickListener?) {
        this.listener = listener
    }

    fun setAreaImage(areaImage: AreaImage) {
        // The picture is loaded again only when it changes, not on each new answer
        if (this.areaImage?.image != areaImage.image) {
            areaImage.image.load(this)
        }
        this.areaImage = areaImage
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val listener = listener ?: return super.onTouchEvent(event)
        if (width == 0 || height == 0) return false
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            listener.onAnswerClick(
                PointF(
                    (event.x / width).coerceIn(0f, 1f),
                    (event.y / height).coerceIn(0f, 1f),
                )
            )
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val areaImage = areaImage ?: return
        paint.style = Paint.Style.FILL
        areaImage.areas.forEach { area ->
            paint.color = area.color
            paint.alpha = AREA_ALPHA
            when (area) {
                is AreaImage.Area.Rectangle -> canvas.drawRect(
                    area.left * width, area.top * height, area.right * width, area.bottom * height, paint
                )
                is AreaImage.Area.Circle -> canvas.drawCircle(
                    area.center.x * width, area.center.y * height, area.radius * width, paint
                )
            }
        }
        areaImage.answer?.let { answer ->
            paint.color = answer.color
            canvas.drawCircle(answer.point.x * width, answer.point.y * height, answerRadius, paint)
        }
    }

    private companion object {
        const val ANSWER_RADIUS_DP = 10f
        const val AREA_ALPHA = 0x80
    }
}
