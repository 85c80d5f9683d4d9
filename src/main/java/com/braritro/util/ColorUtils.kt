/*
 * Scales the alpha of a packed ARGB color through a companion function and keeps its red, green
 * and blue. A private helper wraps a drawable and tints the wrapper with a color state list.
 */
package com.braritro.util

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.DrawableCompat

class ColorUtils {


    /**
     * 颜色转化，创建颜色选择器
     */
    private fun wrappedDrawable(
        drawable: Drawable, colorStateList: ColorStateList
    ): Drawable = DrawableCompat.wrap(drawable).apply {
        DrawableCompat.setTintList(this, colorStateList)
    }
    companion object {

        /**
         * 改变paint颜色的透明度
         * @param alpha 0~1f
         */
        fun changeAlpha(@ColorInt color: Int, alpha: Float): Int {
            val red = Color.red(color)
            val green = Color.green(color)
            val blue = Color.blue(color)
            // Multiplies the existing alpha rather than replacing it, e.g. alpha 200 with 0.5f
            // gives 100; toInt truncates any fraction.
            val newAlpha = (Color.alpha(color) * alpha).toInt()
            return Color.argb(newAlpha, red, green, blue)

        }

    }
}
