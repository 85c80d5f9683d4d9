/*
 * Wraps a single AppCompatButton in a FrameLayout and colors it from styled attributes, switching
 * between a normal and a disabled pair of text and background colors. The init block reads the
 * attributes, builds one GradientDrawable as the inner button's background, adds the button, then
 * calls setPowerEnabled so the starting colors match the power flag. setPowerEnabled stores the
 * flag, and updateButtonState recolors the shared drawable and the text and turns the inner button
 * on or off. setPowerClickListener forwards the inner button's clicks, passing this container as
 * the view.
 */
package com.teltator.ui.base.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.res.ResourcesCompat
import com.teltator.link.R

class PowerCustomButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var normalTextColor: Int = Color.BLUE
    private var normalBackgroundColor: Int = Color.BLUE
    private var disabledTextColor: Int = Color.GRAY
    private var disabledBackgroundColor: Int = Color.GRAY
    private var cornerRadius: Float = 8f
    private var buttonText: String? = null
    private var powerEnabled: Boolean = false
    private var powerHeight = 0
    private var powerTextSize: Float = 0f
    private var shapeDrawable: GradientDrawable? = null
    private lateinit var appCompatButton: AppCompatButton

    init {
        // No default style is passed, so each missing attribute falls back to its literal default,
        // for example blue or gray colors and a corner radius of 8px; the finally block recycles
        // the TypedArray even if a read throws.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.PowerCustomButton
        ).apply {
            try {
                buttonText = getString(R.styleable.PowerCustomButton_buttonText)
                powerEnabled = getBoolean(R.styleable.PowerCustomButton_isPowerEnabled, false)
                normalTextColor =
                    getColor(R.styleable.PowerCustomButton_normalTextColor, Color.BLUE)
                normalBackgroundColor =
                    getColor(
                        R.styleable.PowerCustomButton_normalBackgroundColor,
                        Color.BLUE
                    )
                disabledTextColor =
                    getColor(R.styleable.PowerCustomButton_disabledTextColor, Color.GRAY)
                disabledBackgroundColor = getColor(
                    R.styleable.PowerCustomButton_disabledBackgroundColor,
                    Color.GRAY
                )
                cornerRadius = getDimension(R.styleable.PowerCustomButton_cornerRadius, 8f)
                // The dimension is read in pixels and truncated, so 48.6px gives a height of 48;
                // if the attribute is absent the height is 0.
                powerHeight =
                    getDimension(R.styleable.PowerCustomButton_powerHeight, 0f).toInt()
                powerTextSize = getDimension(R.styleable.PowerCustomButton_powerTextSize, 0f)
            } finally {
                recycle()
            }
        }

        // This same drawable instance becomes the button background, so updateButtonState recolors
        // the button without setting the background again; it starts with the disabled color until
        // setPowerEnabled runs.
        shapeDrawable = GradientDrawable().apply {
            setCornerRadius(cornerRadius)
            setColor(disabledBackgroundColor)
        }

        val customButtonLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            powerHeight
        )

        appCompatButton = AppCompatButton(context).apply {
            layoutParams = customButtonLayoutParams
            setTextColor(normalTextColor)
            text = buttonText
            background = shapeDrawable
            outlineProvider = null
            clipToOutline = true
            isAllCaps = false
            isEnabled = powerEnabled
            // The size is applied as raw pixels because powerTextSize was read with getDimension.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, powerTextSize)
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            typeface = ResourcesCompat.getFont(context, R.font.bold_opensans)
        }
        addView(appCompatButton)
        // Replaces the normal text color set above with the color pair that matches powerEnabled.
        setPowerEnabled(powerEnabled)

        // 设置FrameLayout的可点击性
        isClickable = true
    }

    /**
     * Always recolors the button, even when the flag is unchanged.
     */
    fun setPowerEnabled(isEnabled: Boolean) {
        powerEnabled = isEnabled
        updateButtonState()
    }

    private fun updateButtonState() {
        if (powerEnabled) {
            shapeDrawable?.setColor(normalBackgroundColor)
            appCompatButton.setTextColor(normalTextColor)
        } else {
            shapeDrawable?.setColor(disabledBackgroundColor)
            appCompatButton.setTextColor(disabledTextColor)
        }
        // A disabled inner button does not fire its click listener, so OnPowerClickListener is
        // only called while the power flag is on.
        appCompatButton.isEnabled = powerEnabled
        invalidate() // Refresh the view to apply the new background
    }

    private fun convertDpToPixel(dp: Float): Float {
        return dp * resources.displayMetrics.density
    }

    fun isPowerEnabled(): Boolean {
        return powerEnabled
    }

    interface OnPowerClickListener {
        fun onPowerButtonClick(view: View?)
    }

    /**
     * Replaces any earlier listener on the inner button; the callback receives this container
     * rather than the inner button.
     */
    fun setPowerClickListener(listener: OnPowerClickListener) {
        appCompatButton.setOnClickListener {
            listener.onPowerButtonClick(this)
        }
    }
}
