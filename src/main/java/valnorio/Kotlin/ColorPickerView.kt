/*
 * Custom view that paints a hue and saturation spectrum into an offscreen bitmap and reports the
 * color under the finger. onSizeChanged rebuilds that bitmap at the view's size and fills it,
 * onDraw copies it to the screen, and touch handling samples pixels from the same bitmap, so
 * nothing can be picked before the first layout with a nonzero size. The listener fires only when
 * a touched color differs from the last selection, while setSelectedColor fires it every time.
 */
package valnorio.Kotlin

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class ColorPickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var onColorChangedListener: ((Int) -> Unit)? = null
    private var colorBitmap: Bitmap? = null
    private var colorCanvas: Canvas? = null
    private var selectedColor = Color.BLACK
    private val paint = Paint()

    fun setOnColorChangedListener(listener: (Int) -> Unit) {
        onColorChangedListener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Bitmap.createBitmap throws on a zero width or height, so an empty size keeps the old
        // bitmap.
        if (w > 0 && h > 0) {
            colorBitmap?.recycle()
            colorBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            colorCanvas = Canvas(colorBitmap!!)
            drawColorSpectrum()
        }
    }

    private fun drawColorSpectrum() {
        val bitmap = colorBitmap ?: return
        val canvas = colorCanvas ?: return

        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)

        for (x in 0 until width) {
            // Worked example: in a 200x100 view, pixel (50, 25) gets hue 90 and saturation 0.75,
            // so the top row is fully saturated and brightness stays at 1 everywhere.
            val hue = x.toFloat() / width * 360f
            for (y in 0 until height) {
                val saturation = 1f - (y.toFloat() / height)
                val brightness = 1f
                pixels[y * width + x] = Color.HSVToColor(floatArrayOf(hue, saturation, brightness))
            }
        }

        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        colorBitmap?.let { canvas.drawBitmap(it, 0f, 0f, paint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // Clamping keeps getPixel inside the bitmap when a drag goes past the view's
                // edges.
                val x = event.x.toInt().coerceIn(0, width - 1)
                val y = event.y.toInt().coerceIn(0, height - 1)
                colorBitmap?.let {
                    val newColor = it.getPixel(x, y)
                    if (selectedColor != newColor) {
                        selectedColor = newColor
                        onColorChangedListener?.invoke(selectedColor)
                    }
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    fun setSelectedColor(color: Int) {
        selectedColor = color
        onColorChangedListener?.invoke(color)
    }
}
