package valnorio.CustomView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.example.valnorio.R
import java.util.Calendar
import kotlin.math.cos
import kotlin.math.sin

/**
 * Analog clock face that is redrawn from the current time. Its sizes are read from the view only
 * once, on the first draw.
 */
class CustomClock @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    // Properties for default drawable resources
    private var dayPeriodIcon: Drawable? = null

    // Properties for default color properties
    private var lightBackgroundColor: Int = 0
    private var darkBackgroundColor: Int = 0
    private var lightShadowColor: Int = 0
    private var darkShadowColor: Int = 0
    private var borderColor: Int = 0

    private var minHoursHandsColor: Int = 0
    private var secondsHandsColor: Int = 0

    private var textColor: Int = 0
    private var iconColor: Int = 0
    var mWidth: Int = 0
    var mHeight: Int = 0
    private var mRadius: Int = 0

    // Initial properties for size
    private val clockInnerPadding = 50

    // Icon size
    private var iconSize: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        32F,
        context.resources.displayMetrics
    )

    // Default margin
    private var defaultMargin: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        8F,
        context.resources.displayMetrics
    )

    // Text font size
    private var textFontSize: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        16F,
        context.resources.displayMetrics
    )

    private val handSize: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        4F,
        context.resources.displayMetrics
    )

    // Default customTypeface
    private var customTypeface: Typeface? = null

    // Will hold the number value to be displayed
    private val mClockHours = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12)

    // Will hold a temporary locations of the text
    private val mRect = Rect()

    private var mHourHandTruncation: Int = 0

    private var mHandTruncation: Int = 0

    // Whether initialize() has already run
    private var isInitialize: Boolean = false

    // Clock Painter
    private var mPaint = Paint()

    // Types of clock hands
    enum class HandType {
        HOUR, MINUTE, SECONDS
    }

    init {
        // Default Font
        customTypeface = ResourcesCompat.getFont(context, R.font.opensans_italic)

        // Day period Icon
        dayPeriodIcon = ContextCompat.getDrawable(context, R.drawable.ic_sun)

        // Assign default properties for color
        lightBackgroundColor =
            ContextCompat.getColor(context, R.color.defaultLightBackgroundColor)
        darkBackgroundColor =
            ContextCompat.getColor(context, R.color.defaultDarkBackgroundColor)
        lightShadowColor =
            ContextCompat.getColor(context, R.color.defaultLightShadowColor)
        darkShadowColor = ContextCompat.getColor(context, R.color.defaultDarkShadowColor)
        borderColor = ContextCompat.getColor(context, R.color.defaultBorderColor)
        minHoursHandsColor =
            ContextCompat.getColor(context, R.color.defaultMinHourHandsColor)
        secondsHandsColor =
            ContextCompat.getColor(context, R.color.defaultSecondsHandsColor)

        textColor = ContextCompat.getColor(context, R.color.defaultTextColor)
        iconColor = ContextCompat.getColor(context, R.color.defaultIconColor)

    }

    override fun onDraw(canvas: Canvas) {
        // The steps run in paint order, so later shapes cover earlier ones and the center dot sits
        // over the hands' pivot. The 0.9 scale about the view center shrinks the whole face by
        // 10%, which leaves room for the outer shadows.
        super.onDraw(canvas)
        // If it is the first time the method is called, do initialization.
        if (!isInitialize) {
            // width and height are known only after layout, so they are read on the first draw.
            // isInitialize then stays true, and later size changes keep the first values.
            initialize()
        }

        // Set Clock outer ring padding
        canvas.scale(
            0.9f,
            0.9f,
            (mWidth / 2).toFloat(),
            (mHeight / 2).toFloat()
        )

        // Set Clock outer shape
        drawClockShape(canvas)

        // Set Clock Period Icon
        drawClockPeriod(canvas)

        // Set Current Day text
        drawCurrentDayText(canvas)

        // Draw the clock numerals.
        drawNumerals(canvas)

        // Draw the hour, minute, and seconds hands.
        drawHands(canvas)

        // Draw the center dot of the clock
        drawCenterCircle(canvas)
    }


    /**
     * Initialization.
     */
    private fun initialize() {
        // Get the width and height of the given drawing area
        mWidth = width
        mHeight = height

        // This calculates the value to be used as a diameter in drawing
        val diameter = Math.min(mHeight, mWidth)
        // The radius is half the shorter side so the circle fits, e.g. a 400x600 view gives 200.
        mRadius = diameter / 2

        // mPaint default value is_antiAlias = false
        mPaint.isAntiAlias = true

        isInitialize = true
    }

    /**
     * Draw Clock Shape
     */
    private fun drawClockShape(canvas: Canvas) {
        // Save the center of the given area and drawn a circle
        mPaint.setShadowLayer(30F, 15F, 15F, darkShadowColor)
        // The same circle is drawn twice. The first pass casts the dark shadow down and right. The
        // second repaints the face and casts the light shadow up and left.
        canvas.drawCircle(
            (mWidth / 2).toFloat(),
            (height / 2).toFloat(),
            mRadius.toFloat(),
            mPaint
        )
        mPaint.color = lightBackgroundColor
        mPaint.setShadowLayer(30F, -15F, -15F, lightShadowColor)
        canvas.drawCircle(
            (mWidth / 2).toFloat(),
            (height / 2).toFloat(),
            mRadius.toFloat(),
            mPaint
        )

        mPaint.strokeWidth = 4F
        mPaint.style = Paint.Style.STROKE
        mPaint.color = borderColor
        canvas.drawCircle(
            (mWidth / 2).toFloat(),
            (mHeight / 2).toFloat(),
            mRadius.toFloat(),
            mPaint
        )

        // Each drawing step leaves shadow, style and color on the shared paint. Resetting here
        // lets the next step start from default paint settings.
        mPaint.reset()
        mPaint.isAntiAlias = true
    }

    /**
     * Draw Clock Period
     */
    private fun drawClockPeriod(canvas: Canvas) {
        val centerX = (mWidth / 2).toFloat()
        // The icon badge sits radius/1.5 above center, e.g. about 133 px for radius 200.
        val centerY = (mHeight / 2).toFloat() - (mRadius / 1.5).toFloat()

        mPaint.setShadowLayer(4F, 4F, 4F, darkShadowColor)
        canvas.drawCircle(centerX, centerY, iconSize / 2, mPaint)
        mPaint.color = darkBackgroundColor
        mPaint.setShadowLayer(4F, -4F, -4F, lightShadowColor)
        canvas.drawCircle(
            centerX,
            centerY,
            (iconSize + defaultMargin) / 2,
            mPaint
        )

        // border color
        mPaint.strokeWidth = 4F
        mPaint.style = Paint.Style.STROKE
        mPaint.color = borderColor
        canvas.drawCircle(
            centerX,
            centerY,
            (iconSize + defaultMargin) / 2,
            mPaint
        )

        // Day or night Icon
        dayPeriodIcon?.setTint(iconColor)
        // The icon is inset by half the margin on each side. With a 32dp icon and 8dp margin, a
        // 24dp icon sits inside a 40dp ring.
        dayPeriodIcon?.setBounds(
            (centerX - (iconSize / 2) + (defaultMargin / 2)).toInt(),
            (centerY - (iconSize / 2) + (defaultMargin / 2)).toInt(),
            (centerX + (iconSize / 2) - (defaultMargin / 2)).toInt(),
            (centerY + (iconSize / 2) - (defaultMargin / 2)).toInt()
        )
        dayPeriodIcon?.draw(canvas)
        mPaint.reset()
        mPaint.isAntiAlias = true
    }

    /**
     * Draw Current Day Text
     */
    private fun drawCurrentDayText(canvas: Canvas) {
        val centerX = (mWidth / 2).toFloat()
        // The day label sits radius/1.3 below center, mirroring the icon badge above.
        val centerY = ((mHeight / 2) + (mRadius / 1.3)).toFloat()
        mPaint.textSize = textFontSize
        mPaint.textAlign = Paint.Align.CENTER

        // bounds
        val half = mPaint.measureText("Mon 01") / 2
        val rect = RectF(
            centerX - half - defaultMargin,
            centerY - half,
            centerX + half + defaultMargin,
            (centerY + defaultMargin)
        )

        mPaint.setShadowLayer(4F, 4F, 4F, darkShadowColor)
        canvas.drawRoundRect(rect, defaultMargin, defaultMargin, mPaint)
        mPaint.color = darkBackgroundColor
        mPaint.setShadowLayer(4F, -4F, -4F, darkShadowColor)
        canvas.drawRoundRect(rect, defaultMargin, defaultMargin, mPaint)

        mPaint.strokeWidth = 2F
        mPaint.style = Paint.Style.STROKE
        mPaint.color = borderColor
        canvas.drawRoundRect(rect, defaultMargin, defaultMargin, mPaint)
        mPaint.typeface = customTypeface
        mPaint.style = Paint.Style.FILL
        mPaint.isFakeBoldText = true
        mPaint.color = textColor

        canvas.drawText(
            "Mon 01",
            rect.centerX(),
            rect.centerY() - defaultMargin + (half / 2),
            mPaint
        )
        mPaint.reset()
        mPaint.isAntiAlias = true
    }

    /**
     * Draw the numerals.
     */
    private fun drawNumerals(canvas: Canvas) {
        mPaint.textSize = textFontSize
        mPaint.isFakeBoldText = true
        mPaint.color = textColor

        for (number in mClockHours) {
            val numeralText = number.toString()
            mPaint.getTextBounds(numeralText, 0, numeralText.length, mRect)

            // Each hour is 30 degrees, offset so 3 lies at 0 rad (right). Because y grows
            // downward, 12 lands at 270 degrees, which is the top.
            val angle = ((number - 3) * (Math.PI / 6))
            // The half text width and height are subtracted and added so each glyph is centered on
            // its point of the circle.
            val x = ((mWidth / 2) + cos(angle) * mRadius - mRect.width() / 2).toFloat()
            val y = ((mHeight / 2) + sin(angle) * mRadius + mRect.height() / 2).toFloat()

            // Only the four quarter hours are drawn as digits. The other hours are drawn as dots.
            if (listOf(12, 3, 6, 9).contains(number)) {
                canvas.drawText(numeralText, x, y, mPaint)
            } else {
                canvas.drawText(".", x, y, mPaint)
            }
        }
    }

    /**
     * Draw the clock's hands.
     */
    private fun drawHands(canvas: Canvas) {

        val c = Calendar.getInstance()

        // Calendar.HOUR runs 0 to 11. At 2:30 this gives 2.5, which times 5 is 12.5 on the 60-unit
        // dial.
        val floatHour: Float =
            c.get(Calendar.HOUR) + c.get(Calendar.MINUTE) / 60f  // Factor in fraction of the 12 hours that have passed
        drawHandLine(canvas, floatHour * 5f, HandType.HOUR)
        drawHandLine(canvas, c.get(Calendar.MINUTE).toFloat(), HandType.MINUTE)
        drawHandLine(canvas, c.get(Calendar.SECOND).toFloat(), HandType.SECONDS)
        postInvalidateDelayed(500)
        invalidate()

        mPaint.reset()
        mPaint.isAntiAlias = true
    }

    /**
     * Draw hand's line.
     */
    private fun drawHandLine(canvas: Canvas, moment: Float, type: HandType) {
        // Angle of the hand, starting from twelve o'clock
        val angle = (Math.PI * moment / 30 - Math.PI / 2)
        // moment is on a 0 to 60 scale. Each unit is 6 degrees, and subtracting 90 degrees starts
        // the hand at twelve, so 15 points right.
        var lineLength = mRadius

        when (type) {
            // The hands are 2/3, 5/6 and 8/9 of the radius, e.g. 120, 150 and 160 px for a radius
            // of 180.
            HandType.HOUR -> lineLength -= mRadius / 3
            HandType.MINUTE -> lineLength -= mRadius / 6
            HandType.SECONDS -> lineLength -= mRadius / 9
        }

        // Set hand of the clock line color and stroke width
        mPaint.color =
            if (type == HandType.SECONDS) secondsHandsColor else minHoursHandsColor
        // The seconds hand is one handSize wide. The hour and minute hands are twice as wide.
        mPaint.strokeWidth = (if (type == HandType.SECONDS) handSize else handSize * 2)
        mPaint.strokeCap = Paint.Cap.ROUND

        // Draw the hand's line
        canvas.drawLine(
            (mWidth / 2).toFloat(),
            (mHeight / 2).toFloat(),
            ((mWidth / 2) + cos(angle) * lineLength).toFloat(),
            ((mHeight / 2) + sin(angle) * lineLength).toFloat(),
            mPaint
        )
    }

    /**
     * Draw a small circle in the very middle of the clock face.
     */
    private fun drawCenterCircle(canvas: Canvas) {
        // drawHands resets the paint, so the color is set again. The dot's radius equals handSize,
        // which covers the hands' rounded ends at the center.
        mPaint.color = secondsHandsColor
        canvas.drawCircle(
            (mWidth) / 2f,
            (mHeight) / 2f,
            handSize,
            mPaint
        )
    }
}
