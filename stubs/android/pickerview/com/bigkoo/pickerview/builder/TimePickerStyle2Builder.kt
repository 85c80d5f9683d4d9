// Stand-in for Android-PickerView (com.bigkoo.pickerview): the time picker builder of the second
// style; it builds the same picker as TimePickerBuilder.
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.OnTimeSelectListener

class TimePickerStyle2Builder(context: Context, listener: OnTimeSelectListener) : TimePickerBuilder(context, listener)
