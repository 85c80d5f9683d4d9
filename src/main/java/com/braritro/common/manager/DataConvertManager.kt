/*
 * Formats nullable measurement doubles for display and picks matching unit labels. The value
 * formatters divide by 1000, 1,000,000 or 1,000,000,000 once the absolute value reaches 10,000,
 * 1,000,000 or 1,000,000,000. The unit functions switch at those same cut-offs, so a value and its
 * unit agree only when both come from the same raw number. Every formatter builds a new
 * DecimalFormat on each call, and each returns its own fallback text for null.
 */
package com.braritro.common.manager

import com.braritro.common.BraritroApplication
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.commonui.R
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

object DataConvertManager {
    /**
     *  小数位保留1位 (123456.6)
     */
    fun editWithOneDecimalPlaces(value: Double?):String {
        value?:return ""
        // The cast relies on the Chinese locale returning a DecimalFormat, and the pattern has no
        // grouping, so 123456.66 becomes "123456.7" with '.' as the decimal point.
        val nf = NumberFormat.getInstance(Locale.CHINA) as DecimalFormat
        nf.applyPattern("0.0")
        return nf.format(value)
    }

    /**
     *  小数位保留2位 (123456.66)
     */
    fun editWithTwoDecimalPlaces(value: Double?):String {
        // This is the same as above with two places, so 123456.666 gives "123456.67".
        value?:return ""
        val nf = NumberFormat.getInstance(Locale.CHINA) as DecimalFormat
        nf.applyPattern("0.00")
        return nf.format(value)
    }

    /**
     * 电阻数值
     * 绝对值小于10000保留1位小数直接输出
     * 否则按1000、1000000、1000000000换算并保留3位小数，对应getConvertOUnit
     */
    fun getConvertOValue(value: Double?):String {
        // Null shows as "0.00" even though non-null values below 10,000 get one decimal place.
        value?:return "0.00"
        val absVal = Math.abs(value)
        val one = getGroupDecimalFormat(1)
        val two = getGroupDecimalFormat(3)
        // For example, 12345.0 takes the second branch and prints "12.345", which matches "MΩ"
        // from getConvertOUnit, while 9876.5 stays "9,876.5" with "KΩ".
        return if (absVal<10000) one.format(value)
        else if(absVal<1000000) two.format(value/1000)
        else if(absVal<1000000000) two.format(value/1000000)
        else two.format(value/1000000000)
    }

    /**
     * Setting both the minimum and maximum fraction digits pads and rounds to exactly that many
     * places, and grouping adds thousands separators, so 1234.5 with 2 places gives "1,234.50".
     */
    private fun getGroupDecimalFormat(decimalPlaces: Int):DecimalFormat{
        return (NumberFormat.getInstance(Locale.CHINA) as DecimalFormat).apply {
            this.isGroupingUsed = true
            this.minimumFractionDigits = decimalPlaces // 小数位
            this.maximumFractionDigits = decimalPlaces // 小数位
        }
    }


    /**
     * 电阻单位
     * 小于10000为KΩ，小于1000000为MΩ，小于1000000000为GΩ，否则为TΩ
     */
    fun getConvertOUnit(value: Double?):String {
        value?:return "KΩ"
        val absVal = Math.abs(value)
        // The first two branches return the same label, so anything below 10,000 keeps the base
        // unit. The sign is ignored, so -20000 gives "MΩ".
        return if (absVal<1000) "KΩ"
        else if(absVal<10000) "KΩ"
        else if(absVal<1000000) "MΩ"
        else if(absVal<1000000000) "GΩ"
        else "TΩ"
    }

    /**
     * 电量单位
     * 小于10000为kWh，小于1000000为MWh，小于1000000000为GWh，否则为TWh
     */
    fun getConvertKwhUnit(value: Double?):String {
        value?:return "kWh"
        val absVal = Math.abs(value)
        return if (absVal<1000) "kWh"
        else if(absVal<10000) "kWh"
        else if(absVal<1000000) "MWh"
        else if(absVal<1000000000) "GWh"
        else "TWh"
    }


    /**
     * 无功功率单位
     * 小于10000为kVar，小于1000000为MVar，小于1000000000为GVar，否则为TVar
     */
    fun getConvertKvarUnit(value: Double?):String {
        value?:return "kVar"
        val absVal = Math.abs(value)
        return if (absVal<1000) "kVar"
        else if(absVal<10000) "kVar"
        else if(absVal<1000000) "MVar"
        else if(absVal<1000000000) "GVar"
        else "TVar"
    }

    /**
     * 峰值功率单位
     * 小于10000为kWp，小于1000000为MWp，小于1000000000为GWp，否则为TWp
     */
    fun getConvertKwpUnit(value: Double?):String {
        value?:return "kWp"
        val absVal = Math.abs(value)
        return if (absVal<1000) "kWp"
        else if(absVal<10000) "kWp"
        else if(absVal<1000000) "MWp"
        else if(absVal<1000000000) "GWp"
        else "TWp"
    }


    /**
     * 电流单位
     * 小于10000为A，小于1000000为kA，小于1000000000为MA，否则为GA
     */
    fun getConvertAUnit(value: Double?):String {
        // The thresholds match getConvertAValue, so 2500000 gives "MA" while that function prints
        // "2.5".
        value?:return "A"
        val absVal = Math.abs(value)
        return if (absVal<1000) "A"
        else if(absVal<10000) "A"
        else if(absVal<1000000) "kA"
        else if(absVal<1000000000) "MA"
        else "GA"
    }


    /**
     * 电流数值
     * 保留1位小数，绝对值小于10000直接输出，否则按数量级换算，对应getConvertAUnit
     */
    fun getConvertAValue(value: Double?):String {
        // Every range keeps one decimal place, so 12345 prints "12.3" after being divided by 1000.
        value?:return "0.0"
        val absVal = Math.abs(value)
        val one = getGroupDecimalFormat(1)
        return if (absVal<10000) one.format(value)
        else if(absVal<1000000) one.format(value/1000)
        else if(absVal<1000000000) one.format(value/1000000)
        else one.format(value/1000000000)
    }

    /**
     * 电池信息显示，单体电压数值
     * 保留3位小数，绝对值小于10000直接输出，否则按数量级换算
     */
    fun getConvertBatteryCellVValue(value: Double?):String {
        value?:return "0.000"
        val absVal = Math.abs(value)
        // Three places suit cell voltages, so 3.2567 prints "3.257".
        val three = getGroupDecimalFormat(3)
        return if (absVal<10000) three.format(value)
        else if(absVal<1000000) three.format(value/1000)
        else if(absVal<1000000000) three.format(value/1000000)
        else three.format(value/1000000000)
    }


    /**
     * 电压单位
     * 小于10000为V，小于1000000为kV，小于1000000000为MV，否则为GV
     */
    fun getConvertVUnit(value: Double?):String {
        value?:return "V"
        val absVal = Math.abs(value)
        // This pairs with getConvertVValue through the same 10,000 cut-off, so 15000 gives "kV"
        // here and "15.0" there.
        return if (absVal<1000) "V"
        else if(absVal<10000) "V"
        else if(absVal<1000000) "kV"
        else if(absVal<1000000000) "MV"
        else "GV"
    }

    /**
     * 电压数值
     * 保留1位小数，绝对值小于10000直接输出，否则按数量级换算，对应getConvertVUnit
     */
    fun getConvertVValue(value: Double?):String {
        value?:return "0.0"
        val absVal = Math.abs(value)
        val one = getGroupDecimalFormat(1)
        return if (absVal<10000) one.format(value)
        else if(absVal<1000000) one.format(value/1000)
        else if(absVal<1000000000) one.format(value/1000000)
        else one.format(value/1000000000)
    }

    /**
     * 功率单位
     * 小于10000为kW，小于1000000为MW，小于1000000000为GW，否则为TW
     */
    fun getConvertKwUnit(value: Double?):String {
        value?:return "kW"
        // This pairs with the power formatters below, so 250000 gives "MW" here and "250.00" from
        // them.
        val absVal = Math.abs(value)
        return if (absVal<1000) "kW"
        else if(absVal<10000) "kW"
        else if(absVal<1000000) "MW"
        else if(absVal<1000000000) "GW"
        else "TW"
    }

    /**
     * 功率数值
     *  保留2位小数，绝对值小于10000直接输出
     *  否则按1000、1000000、1000000000换算
     *  为空时输出0.00
     */
    fun getConvertPowerData(value: Double?): String {
        // Negative values keep their sign after scaling, so -12000 gives "-12.00".
        value?:return "0.00"
        val absVal = Math.abs(value)
        val format = getGroupDecimalFormat(2)
        return if (absVal<10000) format.format(value)
        else if(absVal<1000000) format.format(value/1000)
        else if(absVal<1000000000) format.format(value/1000000)
        else format.format(value/1000000000)
    }

    /**
     * 功率数值
     *  保留2位小数，绝对值小于10000直接输出
     *  否则按1000、1000000、1000000000换算
     *  为空时输出- -
     */
    fun getConvertPowerDataWithDefault(value: Double?): String {
        // The scaling is the same as in getConvertPowerData, and only the null result differs: a
        // placeholder is shown instead of zero.
        value?:return "- -"
        val absVal = Math.abs(value)
        val format = getGroupDecimalFormat(2)
        return if (absVal<10000) format.format(value)
        else if(absVal<1000000) format.format(value/1000)
        else if(absVal<1000000000) format.format(value/1000000)
        else format.format(value/1000000000)
    }
    /**
     * Unlike editWithOneDecimalPlaces, this groups thousands and never rescales, so 123456.66
     * gives "123,456.7". The caller chooses the text shown for null.
     */
    fun textWithOneDecimalPlaces(value: Double?,defaultShow: String = "- -"):String {
        value?:return defaultShow
        return getGroupDecimalFormat(1).format(value)
    }

    /**
     * This is the two-decimal variant, so 0.5 gives "0.50".
     */
    fun textWithTwoDecimalPlaces(value: Double?,defaultShow: String = "- -"):String {
        value?:return defaultShow
        return getGroupDecimalFormat(2).format(value)
    }
    // 按工程量单位类型取显示单位
    fun getUnitByType(value: Double?,engineerUnit: Int?):String? {
        // Null and unknown codes return null. Codes 1 to 7 pass the value to a unit function, so
        // their label depends on magnitude, while the other codes return fixed labels.
        return when(engineerUnit){
            1 -> getConvertKwhUnit(value)
            2 -> getConvertKwpUnit(value)
            3 -> getConvertOUnit(value)
            4 -> getConvertKvarUnit(value)
            5 -> getConvertAUnit(value)
            6 -> getConvertVUnit(value)
            7 -> getConvertKwUnit(value)
            8 -> "%"
            9 -> "°C"
            // This label is read from string resources through the application context.
            100 -> BraritroApplication.context.resources.getString(R.string.string_main_tree)
            101 -> "L"
            // This is null when CLUserManager.getUser() returns null.
            102 -> CLUserManager.getUser()?.currencyUnit
            103 -> "t"
            else -> null
        }
    }
}
