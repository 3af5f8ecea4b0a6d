package com.lorvilia.mobikul.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image that grows under a pinch, around the fingers, and goes back to its size when they
 * are lifted (product images and banners).
 */
class ZoomImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        AppCompatImageView(context, attrs, defStyleAttr) {

    private var zoom = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoom = (zoom * detector.scaleFactor).coerceIn(1f, MAX_ZOOM)
            pivotX = detector.focusX
            pivotY = detector.focusY
            scaleX = zoom
            scaleY = zoom
            return true
        }
    })

    /** Whether a second finger came down since the first one: the touch is then a pinch, not a tap. */
    private var pinching = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> pinching = false
            MotionEvent.ACTION_POINTER_DOWN -> {
                // While two fingers are down, the list or pager around the image must not scroll,
                // and the pressed image must not count the pinch as a click.
                parent?.requestDisallowInterceptTouchEvent(true)
                if (!pinching) {
                    pinching = true
                    val cancel = MotionEvent.obtain(event)
                    cancel.action = MotionEvent.ACTION_CANCEL
                    super.onTouchEvent(cancel)
                    cancel.recycle()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                zoom = 1f
                scaleX = 1f
                scaleY = 1f
            }
        }
        if (!pinching) super.onTouchEvent(event)
        return true
    }

    private companion object {
        const val MAX_ZOOM = 4f
    }
}
