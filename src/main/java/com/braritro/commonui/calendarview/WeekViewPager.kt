package com.braritro.commonui.calendarview

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/** The pager of the calendar view that pages by week (cv_layout_calendar_view). */
class WeekViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs)
