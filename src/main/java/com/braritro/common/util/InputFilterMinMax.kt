/*
 * Input filter that only accepts edits leaving the field's whole text a number within two
 * inclusive bounds.
 */
package com.braritro.common.util

import android.text.InputFilter
import android.text.Spanned
import com.braritro.baselib.utils.LogUtils

class InputFilterMinMax(val minimumValue: Double, val maximumValue: Double) : InputFilter {

  override fun filter(
    source: CharSequence,
    start: Int,
    end: Int,
    dest: Spanned,
    dstart: Int,
    dend: Int
  ): CharSequence? {
    try {
      // Rebuilds the text as it would read after the edit: dest "12" with "3" typed at the end
      // gives "123".
      val input = ("" + dest.subSequence(0, dstart) + source
        + dest.subSequence(dend, dest.length)).toDouble()
      if (isInRange(minimumValue, maximumValue, input)) {
        return null
      }
    } catch (nfe: Exception) {
      LogUtils.i("InputFilterMinMax", nfe.toString())
    }
    // Returning "" drops the edit; text that does not parse as a Double, such as an empty field,
    // is rejected too.
    return ""
  }

  private fun isInRange(minimumValue: Double, maximumValue: Double, input: Double): Boolean {
    // Bounds may be passed in either order: min 10, max 0 checks 0..10.
    return if (maximumValue > minimumValue) {
      minimumValue <= input && input <= maximumValue
    } else {
      maximumValue <= input && input <= minimumValue
    }
  }
}
