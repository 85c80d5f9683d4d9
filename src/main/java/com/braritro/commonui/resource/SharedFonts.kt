/*
 * Loads the bundled font resources as Typefaces, with one accessor per font that passes a fixed
 * R.font ID to ResourcesCompat.getFont.
 */
package com.braritro.commonui.resource

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.braritro.commonui.R

object SharedFonts {
    /**
     * Results are nullable, so callers must handle a null Typeface before applying it.
     */
    fun getBoldManrope(context: Context): Typeface? = ResourcesCompat.getFont(context, R.font.bold_manrope)
    fun getBoldRoboto(context: Context): Typeface? = ResourcesCompat.getFont(context, R.font.bold_roboto)
    fun getMediumRoboto(context: Context): Typeface? = ResourcesCompat.getFont(context, R.font.medium_roboto)
    fun getRegularRoboto(context: Context): Typeface? = ResourcesCompat.getFont(context, R.font.regular_roboto)
    fun getSemiboldManrope(context: Context): Typeface? = ResourcesCompat.getFont(context, R.font.semibold_manrope)
}
