/*
 * Holds a start and an end DST entry and either renders them as localized text or fills them from
 * semicolon-separated strings. getDstShowMsg uses a date form when the start entry's type is 0,
 * and otherwise a week form built by the month, week and day-of-week helpers. Those helpers return
 * empty text for a null or unmapped value. resetToDefaultDST sets an entry to type 1 whenever its
 * input splits into four parts, so a later getDstShowMsg takes the week form. All labels come from
 * string resources through the application context.
 */
package com.braritro.mastercommonlib.net.res

import android.text.TextUtils

import com.braritro.common.BraritroApplication
import com.braritro.commonui.R

import java.io.Serializable

import kotlin.math.abs

/**
 * Java serialization of a Dst fails if a non-null entry's DstItemBean is not itself Serializable.
 */
open class Dst:Serializable{
    var endDSTSetObj: DstItemBean? = null
    var startDSTSetObj: DstItemBean? = null
    //get daylight saving time to show string
    open fun getDstShowMsg(): String {
        // Both types must be set, or both entries are cleared as a side effect and "--" is
        // returned, so a half-filled pair does not survive this call.
        if(startDSTSetObj?.type==null||endDSTSetObj?.type==null){
            startDSTSetObj=null
            endDSTSetObj=null
            return "--"
        }
        // For type 0 the result is label,startDate,startTime - endDate,endTime. Any other type
        // gives the week form, where only the start month takes a leading comma because the end
        // month follows " - ". Null fields are concatenated as "null". For example, start month 3,
        // week "-1", dayOfWeek 7 and time "02:00" give the label, then ",March", ",negative,week
        // 1", ",Sunday" and ",02:00", each as its resource text.
        return if(startDSTSetObj?.type==0) BraritroApplication.context.getString(R.string.string_me_by_date)+","+startDSTSetObj?.date+","+startDSTSetObj?.time+
                " - "+endDSTSetObj?.date+","+endDSTSetObj?.time

        else BraritroApplication.context.getString(R.string.string_me_by_week)+getMouthByInt(startDSTSetObj?.month,true)+
                getWeekByInt(startDSTSetObj?.week)+getDayOfWeekByInt(startDSTSetObj?.dayOfWeek)+","+startDSTSetObj?.time+
                " - "+getMouthByInt(endDSTSetObj?.month,false)+getWeekByInt(endDSTSetObj?.week)+ getDayOfWeekByInt(
            endDSTSetObj?.dayOfWeek)+","+endDSTSetObj?.time
    }
    //month number to its display name, with a leading comma when existAccessories is set
    fun getMouthByInt(integer: Int?, existAccessories: Boolean): String {
        // Only 1 to 12 map to a month; null or any other value gives an empty string with no
        // comma, even when existAccessories is true.
        return when (integer) {
            1 -> {
                if(existAccessories)","+BraritroApplication.context.getString(R.string.string_me_jan) else BraritroApplication.context.getString(R.string.string_me_jan)
            }
            2 -> {
                if(existAccessories)","+BraritroApplication.context.getString(R.string.string_me_feb) else BraritroApplication.context.getString(R.string.string_me_feb)
            }
            3 -> {
                if(existAccessories)","+BraritroApplication.context.getString(R.string.string_me_mar) else BraritroApplication.context.getString(R.string.string_me_mar)
            }
            4 -> {
                if(existAccessories)","+BraritroApplication.context.getString(R.string.string_me_apr) else BraritroApplication.context.getString(R.string.string_me_apr)
            }
            5 -> {
                if(existAccessories)","+BraritroApplication.context.getString(R.string.string_me_may) else BraritroApplication.context.getString(R.string.string_me_may)
            }
            6 -> {
                if(existAccessories)","+BraritroApplication.context.getString(R.string.string_me_jun) else BraritroApplication.context.getString(R.string.string_me_jun)
            }
            7 -> {
                if(existAccessories)","+BraritroApplication.context.getString(R.string.string_me_jul) else BraritroApplication.context.getString(R.string.string_me_jul)
            }
            8 -> {
                if(existAccessories)","+BraritroApplication.context.getString(R.string.string_me_aug) else BraritroApplication.context.getString(R.string.string_me_aug)
            }
            9 -> {
                if(existAccessories)","+BraritroApplication.context.getString(R.string.string_me_sep) else BraritroApplication.context.getString(R.string.string_me_sep)
            }
            10 -> {
                if(existAccessories)","+BraritroApplication.context.getString(R.string.string_me_oct) else BraritroApplication.context.getString(R.string.string_me_oct)
            }
            11 -> {
                if(existAccessories)","+BraritroApplication.context.getString(R.string.string_me_nov) else BraritroApplication.context.getString(R.string.string_me_nov)
            }
            12 -> {
                if(existAccessories)","+BraritroApplication.context.getString(R.string.string_me_dec) else BraritroApplication.context.getString(R.string.string_me_dec)
            }
            else -> {
                ""
            }
        }
    }
    //day-of-week number to its display name with a leading comma
    private fun getDayOfWeekByInt(integer:Int?):String{
        // Only 1 (string_me_mon) through 7 (string_me_sun) map to text; null or other values give
        // an empty string.
        return when(integer){
            1->{
                ","+BraritroApplication.context.getString(R.string.string_me_mon)
            }
            2->{
                ","+BraritroApplication.context.getString(R.string.string_me_tue)
            }
            3->{
                ","+BraritroApplication.context.getString(R.string.string_me_wed)
            }
            4->{
                ","+BraritroApplication.context.getString(R.string.string_me_thur)
            }
            5->{
                ","+BraritroApplication.context.getString(R.string.string_me_fri)
            }
            6->{
                ","+BraritroApplication.context.getString(R.string.string_me_sat)
            }
            7->{
                ","+BraritroApplication.context.getString(R.string.string_me_sun)
            }
            else ->{
                ""
            }
        }
    }
    //signed week number to its display text with a leading comma
    private fun getWeekByInt(integer: String?):String{
        // Week is kept as a numeric string. A null or empty value gives no text, and a non-numeric
        // value makes toInt throw NumberFormatException.
        if (!TextUtils.isEmpty(integer)) {
            val integerWeek = integer?.toInt() ?: 0
            // Zero and positive values use the positive label. Negative values use the negative
            // label with the magnitude, so "-2" shows the negative text and then the week text for
            // 2.
            val showWeek = if (integerWeek >= 0) {
                BraritroApplication.context.getString(R.string.string_me_positive) + "," + BraritroApplication.context.getString(
                    R.string.string_plant_nunber_week,
                    integerWeek.toString()
                )
            } else {
                BraritroApplication.context.getString(R.string.string_me_negative) + "," + BraritroApplication.context.getString(
                    R.string.string_plant_nunber_week, abs(integerWeek).toString()
                )
            }
            return ","+showWeek
        } else {
            return  ""
        }
    }
    //reset both dst entries to type 1 from the given strings
    open fun resetToDefaultDST(startTime:String, endTime:String){
        //each value is month;week;dayOfWeek;time
        val startDSTString= startTime.split(";")
        // Input that does not split into exactly four parts leaves the start entry unchanged. For
        // example, "3;-1;7;02:00" gives month 3, week "-1", dayOfWeek 7 and time "02:00".
        if(startDSTString.size==4){
            // An empty month or day field becomes null and later displays as empty text; a
            // non-numeric one throws from toInt. Week stays a string and is parsed only at display
            // time.
            val startMonth=if(TextUtils.isEmpty(startDSTString[0]))null else startDSTString[0].toInt()
            val startWeek=startDSTString[1]
            val startDayOfWeek=if(TextUtils.isEmpty(startDSTString[2]))null else startDSTString[2].toInt()
            val startTimeOfDay=startDSTString[3]
            // An existing entry is mutated in place, so every holder of that DstItemBean sees the
            // new values. Its date field is not touched.
            if(startDSTSetObj==null){
                startDSTSetObj= DstItemBean(1,startMonth,startWeek,startDayOfWeek,startTimeOfDay)
            }else{
                // Type is forced to 1 so the entry is shown in the week form even if it was
                // date-based before.
                startDSTSetObj?.type=1
                startDSTSetObj?.month=startMonth
                startDSTSetObj?.week=startWeek
                startDSTSetObj?.dayOfWeek=startDayOfWeek
                startDSTSetObj?.time=startTimeOfDay
            }
        }
        // The end entry is parsed independently, so a malformed start string does not stop the end
        // entry from being set.
        val endFSTString= endTime.split(";")
        if(endFSTString.size==4){
            val endMonth=if(TextUtils.isEmpty(endFSTString[0]))null else endFSTString[0].toInt()
            val endWeek=endFSTString[1]
            val endDayOfWeek=if(TextUtils.isEmpty(endFSTString[2]))null else endFSTString[2].toInt()
            val endTimeOfDay=endFSTString[3]
            if(endDSTSetObj==null){
                endDSTSetObj= DstItemBean(1,endMonth,endWeek,endDayOfWeek,endTimeOfDay)
            }else{
                endDSTSetObj?.type=1
                endDSTSetObj?.month=endMonth
                endDSTSetObj?.week=endWeek
                endDSTSetObj?.dayOfWeek=endDayOfWeek
                endDSTSetObj?.time=endTimeOfDay
            }
        }
    }
}
