// Stand-in for Android-PickerView (com.bigkoo.pickerview): told the date picked on "submit".
package com.bigkoo.pickerview.listener

import android.view.View
import java.util.Date

fun interface OnTimeSelectListener {
    fun onTimeSelect(date: Date?, v: View?)
}
