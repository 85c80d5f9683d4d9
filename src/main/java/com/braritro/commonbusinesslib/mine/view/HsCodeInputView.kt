/*
 * Draws an EditText as a row of fixed cells, one per allowed character. The init block reads the
 * size attributes and caps input at maxLength. onMeasure fits exactly that many cells, and onDraw
 * paints each cell's border with the typed character centred in it.
 */
package com.braritro.commonbusinesslib.mine.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.braritro.commonbusinesslib.R

/**
 * Verification-code field: one bordered cell per digit (borderImage, borderWidth x borderHeight,
 * borderSpacing apart), up to android:maxLength digits, each drawn centred in its cell.
 */
class HsCodeInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {

    private val maxLength: Int
    private val borderWidth: Int
    private val borderHeight: Int
    private val borderSpacing: Int
    private val borderImage: Drawable?

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.hsCodeInputView)
        // When an attribute is absent the defaults apply: 6 cells of 120 by 120 px, spaced 24 px
        // apart.
        maxLength = a.getInteger(R.styleable.hsCodeInputView_android_maxLength, 6)
        borderWidth = a.getDimensionPixelSize(R.styleable.hsCodeInputView_borderWidth, 120)
        borderHeight = a.getDimensionPixelSize(R.styleable.hsCodeInputView_borderHeight, 120)
        borderSpacing = a.getDimensionPixelSize(R.styleable.hsCodeInputView_borderSpacing, 24)
        borderImage = a.getDrawable(R.styleable.hsCodeInputView_borderImage)
        a.recycle()
        filters = arrayOf(InputFilter.LengthFilter(maxLength))
        isCursorVisible = false
        setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Ignores the parent's measure specs. With the defaults the width is 6*120 + 5*24 = 840
        // px.
        setMeasuredDimension(
            maxLength * borderWidth + (maxLength - 1) * borderSpacing,
            borderHeight
        )
    }

    override fun onDraw(canvas: Canvas) {
        val value = text?.toString().orEmpty()
        paint.color = currentTextColor
        // Ascent is negative, so this baseline centres the glyph's height within the cell.
        val baseline = (borderHeight - paint.descent() - paint.ascent()) / 2
        for (i in 0 until maxLength) {
            // Cell i starts at i times (width plus spacing). With the defaults the third cell
            // starts at 288 px.
            val left = i * (borderWidth + borderSpacing)
            borderImage?.setBounds(left, 0, left + borderWidth, borderHeight)
            borderImage?.draw(canvas)
            if (i < value.length) {
                val c = value.substring(i, i + 1)
                canvas.drawText(c, left + (borderWidth - paint.measureText(c)) / 2, baseline, paint)
            }
        }
    }
}
