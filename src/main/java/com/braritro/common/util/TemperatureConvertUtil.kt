/*
 * Turns temperatures taken as Celsius into the unit the signed-in user prefers, and reports that
 * preference. Every unit lookup branches on the app business type: the power app reads the CL
 * user's tempType (default 1), the household app reads the HS V5 user's tempType (default 0), and
 * any other type uses the default 0. Conversions round to one decimal, and the formatting helpers
 * then add a unit symbol or a placeholder.
 */
package com.braritro.common.util

import com.braritro.baselib.user.enu.MasterBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.common.enu.CLTemperatureUnit
import com.braritro.common.enu.OtherTemperatureUnit
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.manager.user.hs.HSLocalUserManager
import java.util.Locale

object TemperatureConvertUtil {

    const val UNIT_C = "℃"
    const val UNIT_F = "℉"

    /**
     * 摄氏度转华氏度
     * @param double 摄氏度值
     * @return 值
     */
    fun convertTemperatureValueF(double: Double?): Double {
        double ?: return String.format(Locale.ENGLISH, "%.1f", 32.0).toDouble()
        val res = (double * 1.8 + 32)
        return String.format(Locale.ENGLISH, "%.1f", res).toDouble()
    }
    /**
     * 华氏度转摄氏度
     * @param double 华氏度值
     * @return 转换后值
     */
    fun convertTemperatureValueC(double: Double): Double {
        // For example, 98.6 gives 66.6 / 1.8, which rounds to 37.0.
        val res = (double - 32) / 1.8
        return String.format(Locale.ENGLISH, "%.1f", res).toDouble()
    }

    /**
     * 获取带单位的本地温度
     * 后台配置华氏度则显示华氏度，未配置或摄氏度均为摄氏度
     *
     */
    fun convertToLocalTemperatureWithUnit(tempValue:Double?):String{
        var tempStr = "-$UNIT_C"
        // 业务类型 4 取 CL 用户设置（2 为华氏度），1 取 HS 用户设置（1 为华氏度）
        val localUnit = if (AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_POWER_APP) {
            when (CLUserManager.getUser()?.tempType?.toInt() ?: 1) {
                CLTemperatureUnit.DEGREE_FAHRENHEIT -> UNIT_F
                else -> UNIT_C
            }
        } else {
            // Only the household app reads the HS user; every other non-power type reaches the
            // when with the default 0.
            when ((if (AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_HOUSEHOLD_APP) HSLocalUserManager.getV5User()?.tempType else null) ?: 0) {
                OtherTemperatureUnit.DEGREE_FAHRENHEIT -> UNIT_F
                else -> UNIT_C
            }
        }

        if (localUnit == UNIT_F){
            tempStr = "-$UNIT_F"
            tempValue?.let {
                tempStr = "${convertTemperatureValueF(tempValue)}$UNIT_F"
            }
        }else{
            tempValue?.let {
                // The Celsius branch appends the raw value without rounding, while the Fahrenheit
                // branch rounds through convertTemperatureValueF, so 36.6 shows as "36.6℃" or
                // "97.9℉".
                tempStr = "$tempValue$UNIT_C"
            }
        }
        return tempStr
    }
    /**
     * 获取不带单位的本地温度
     * 后台配置华氏度则显示华氏度，未配置或摄氏度均为摄氏度
     * @return Float
     */
    fun convertToLocalTemperatureWithoutUnit(tempValue:Double?):Float{
        val localUnit = if (AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_POWER_APP) {
            when (CLUserManager.getUser()?.tempType?.toInt() ?: 1) {
                CLTemperatureUnit.DEGREE_FAHRENHEIT -> UNIT_F
                else -> UNIT_C
            }
        } else {
            when ((if (AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_HOUSEHOLD_APP) HSLocalUserManager.getV5User()?.tempType else null) ?: 0) {
                OtherTemperatureUnit.DEGREE_FAHRENHEIT -> UNIT_F
                else -> UNIT_C
            }
        }
        // A null input gives 0F in either unit, so a missing value and zero look the same here;
        // the placeholder wrapper below checks for null first.
        val temperature =   if (localUnit == UNIT_F){
             tempValue?.let {
                 convertTemperatureValueF(tempValue).toFloat()
             }?: 0F
        }else{
            tempValue?.toFloat()?:0F
        }
        // Negative zero is normalised here: -17.79 ℃ converts to -0.022 ℉, which formats as "-0.0"
        // and would otherwise keep its minus sign.
        return if (temperature.toString() =="-0.0") 0F else temperature
    }

    fun convertToLocalTemperatureWithoutUnitWithPlaceHold(tempValue:Double?,placeHold:String = "-"):String{
        return tempValue?.let {
              convertToLocalTemperatureWithoutUnit(tempValue).toString()
        }?:placeHold
    }

    /**
     * 单位符号转请求用的 key：华氏度为 1，其余为 0
     */
    fun getKeyByNameForUnionReq(tempType: String?): Int {
        // Only an exact "℉" matches; null, "℃" or any other text gives the Celsius key.
        return when(tempType){
            UNIT_F -> OtherTemperatureUnit.DEGREE_FAHRENHEIT
            else ->OtherTemperatureUnit.DEGREE_CELSIUS
        }
    }
    /**
     * 获取本地温度单位(带摄氏度与华氏度符号)
     */
    fun getTemperatureLocalUnit(): String {
        return if (AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_POWER_APP) {
            when (CLUserManager.getUser()?.tempType?.toInt() ?: 1) {
                CLTemperatureUnit.DEGREE_FAHRENHEIT -> UNIT_F
                else -> UNIT_C
            }
        } else {
            when ((if (AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_HOUSEHOLD_APP) HSLocalUserManager.getV5User()?.tempType else null) ?: 0) {
                OtherTemperatureUnit.DEGREE_FAHRENHEIT -> UNIT_F
                else -> UNIT_C
            }
        }
    }
    /**
     * 获取本地温度单位1->固定显示摄氏度 2->显示华氏度  默认配置0->本地设置摄氏度  1->本地设置华氏度
     */
    fun getTemperatureLocalTempType(): Int {
        // Returns codes from two schemes: the CL code for the power app (clamped so values below 1
        // become 1), the HS code for the household app (0 when absent), and 1 for any other type,
        // so callers must know the business type to read the result.
        return if (AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_POWER_APP) {
            (CLUserManager.getUser()?.tempType?.toInt() ?: 1).coerceAtLeast(1)
        } else if (AppTypeManager.getAppBusinessTye() != MasterBusinessType.TYPE_HOUSEHOLD_APP) {
            1
        } else {
            HSLocalUserManager.getV5User()?.tempType ?: 0
        }
    }

    fun isLocalTemperatureIsC(): Boolean {
        // Elvis binds tighter than ==, so the null default is what gets compared below. A code
        // that matches neither constant makes both this check and isLocalTemperatureIsF return
        // false.
        return if (AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_POWER_APP) {
            (CLUserManager.getUser()?.tempType?.toInt() ?: 1).coerceAtLeast(1) == CLTemperatureUnit.DEGREE_CELSIUS
        } else {
            (if (AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_HOUSEHOLD_APP) HSLocalUserManager.getV5User()?.tempType else null) ?: 0 == OtherTemperatureUnit.DEGREE_CELSIUS
        }
    }

    fun isLocalTemperatureIsF(): Boolean {
        return if (AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_POWER_APP) {
            (CLUserManager.getUser()?.tempType?.toInt() ?: 1).coerceAtLeast(1) == CLTemperatureUnit.DEGREE_FAHRENHEIT
        } else {
            (if (AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_HOUSEHOLD_APP) HSLocalUserManager.getV5User()?.tempType else null) ?: 0 == OtherTemperatureUnit.DEGREE_FAHRENHEIT
        }
    }

    /**
     * 可选的温度单位列表：摄氏度、华氏度
     */
    fun getTemperatureUnitList(): MutableList<String>{
        // Builds a fresh list on each call, with ℃ at index 0 and ℉ at index 1.
        return mutableListOf(
            UNIT_C,
            UNIT_F
        )
    }

    fun needChartConvertTemp(tempType: Int?):Boolean{
        // Only data tagged with type 1 is converted, and only when the user prefers Fahrenheit;
        // null or any other tag gives false.
        return if (tempType == 1){
            isLocalTemperatureIsF()
        }else{
            false
        }
    }

    fun convertHsTempTypeToCL(tempType: Int?):String{
        // Any value other than the HS Fahrenheit code, including null, maps to "1".
        return if (tempType == OtherTemperatureUnit.DEGREE_FAHRENHEIT ){
            "2"
        }else{
            "1"
        }
    }
}
