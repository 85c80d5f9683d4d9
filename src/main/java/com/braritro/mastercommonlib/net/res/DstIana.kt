/*
 * Holds optional start and end DST rule beans and turns rule numbers into localized labels using
 * string resources from BraritroApplication.context. Each formatter reads only its argument, never
 * the two fields, and returns an empty string for input it cannot map. Every call goes through
 * that context, so the text comes out in the context's current language.
 */
package com.braritro.mastercommonlib.net.res

import android.text.TextUtils
import com.braritro.common.BraritroApplication
import com.braritro.commonui.R
import java.io.Serializable

open class DstIana : Serializable {

    /**
     * Both rules are nullable, and no method here reads them, so callers pass their month, week
     * and dayOfWeek values into the formatters.
     */
    var startDstInfo: DstIanaBean? = null
    var endDstInfo: DstIanaBean? = null

    /**
     * 根据星期序号(1-7)返回名称，其他值返回空字符串
     *
     * @param dayOfWeek
     * @return String
     */
    fun getDayOfWeekByInt(dayOfWeek: Int?): String =  when (dayOfWeek) {
        // Maps 1 to Monday through 7 to Sunday; null or any other number falls through to the
        // empty string.
        1 -> BraritroApplication.context.getString(R.string.string_monday)
        2 -> BraritroApplication.context.getString(R.string.string_thusday)
        3 -> BraritroApplication.context.getString(R.string.string_wednesday)
        4 -> BraritroApplication.context.getString(R.string.string_thursday)
        5 -> BraritroApplication.context.getString(R.string.string_friday)
        6 -> BraritroApplication.context.getString(R.string.string_saturday)
        7 -> BraritroApplication.context.getString(R.string.string_sunday)
        else -> ""
    }

    /**
     * 根据月份(1-12)返回名称，其他值返回空字符串
     * @param month
     * @return String
     */
    fun getMouthByInt(month: Int?,flag:Boolean): String =when (month) {
        // Months 1 to 12 each select one resource; null, 0 or 13 return an empty string.
        1 -> BraritroApplication.context.getString(R.string.string_plant_january)
        2 -> BraritroApplication.context.getString(R.string.string_plant_february)
        3 -> BraritroApplication.context.getString(R.string.string_plant_march)
        4 -> BraritroApplication.context.getString(R.string.string_plant_april)
        5 -> BraritroApplication.context.getString(R.string.string_plant_may)
        6 -> BraritroApplication.context.getString(R.string.string_plant_june)
        7 -> BraritroApplication.context.getString(R.string.string_plant_july)
        8 -> BraritroApplication.context.getString(R.string.string_plant_august)
        9 -> BraritroApplication.context.getString(R.string.string_plant_september)
        10 -> BraritroApplication.context.getString(R.string.string_plant_october)
        11 -> BraritroApplication.context.getString(R.string.string_plant_november)
        12 -> BraritroApplication.context.getString(R.string.string_plant_december)
        else -> ""
    }

    /**
     * 根据周序号返回“正数/倒数,第几周”的描述，空字符串返回空字符串
     *
     * @return String
     */
    fun getWeekByInt(week: String?): String {
        // TextUtils.isEmpty is true for both null and "", so either case goes straight to the
        // empty result.
        if (!TextUtils.isEmpty(week)) {
            // toInt throws NumberFormatException for non-numeric text.
            val intWeek = week?.toInt() ?: 0
            var tmpStr = ""

            // 正数
            tmpStr = if (intWeek >= 0) {
                // Zero counts as positive. For example, "2" gives the positive label, a comma, and
                // the week text formatted with "2".
                BraritroApplication.context.getString(R.string.string_me_positive) +
                "," +
                BraritroApplication.context.getString(
                        R.string.string_plant_nunber_week,
                        intWeek.toString()
                    )
            } else { // 负数
                // For example, "-1" gives the negative label and the week text formatted with "1",
                // because the label already carries the sign.
                BraritroApplication.context.getString(R.string.string_me_negative) +
                "," +
                BraritroApplication.context.getString(R.string.string_plant_nunber_week, Math.abs(intWeek).toString())
            }
            return tmpStr
        }
        return ""
    }
}
