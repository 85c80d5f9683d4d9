/*
 * Turns nullable Double readings into display strings for electrical, energy, time and money
 * quantities. Most quantities have a value getter and a unit getter that each pick the same
 * magnitude band from abs(value), and a convert function that joins the two results. Every number
 * goes through the private format, which reuses one DecimalFormat per thread and resets its
 * grouping, rounding and fraction digits on each call. Null usually becomes "- -" for values,
 * while unit getters return a base unit, a placeholder or nothing. A value getter and its unit
 * getter must get the same input, or the scaled number and the unit will disagree.
 */
package com.braritro.common.manager

import com.braritro.common.BraritroApplication
import com.braritro.commonui.R

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.abs

/**
 * 数据转换管理类
 *
 */
object DataConvertManagerV2 {
    /**
     * 电压
     */
    fun convertVString(value: Double?): String {
        // Value and unit are joined with no space, so 230.46 gives "230.5V".
        return getVValue(value) + getVUnit(value)
    }

    fun getVValue(value: Double?): String {
        return if (value == null) {
            "- -"
        } else {

            // One decimal with grouping, so 1234.56 becomes "1,234.6".
            format(value, 1)
        }
    }

    /**
     * The unit is constant and the argument is ignored, so convertVString(null) gives "- -V".
     */
    fun getVUnit(value: Double?): String {
        return "V"
    }

    /**
     * 电流
     */
    fun convertAString(value: Double?): String {
        // Built the same way as voltage: one decimal plus a fixed "A".
        return getAValue(value) + getAUnit(value)
    }

    fun getAValue(value: Double?): String {
        return if (value == null) {
            "- -"
        } else {

            format(value, 1)
        }
    }

    fun getAUnit(value: Double?): String {
        return "A"
    }

    /**
     * 频率
     */
    fun convertFrequencyString(value: Double?): String {
        // Frequency is rounded to a whole number, and no unit is appended.
        return if (value == null) {
            "- -"
        } else {
            format(value, 0)
        }
    }

    /**
     * 时间
     */
    fun convertTime(value: Double?): String {
        // The input is in hours. 0.5 gives "30" plus the minute string, 5 gives "5.00" plus the
        // hour string, and 36 gives "1.50" plus the day string.
        return convertTimeValue(value) + convertTimeUnit(value)
    }

    private fun convertTimeValue(value: Double?): String {
        if (value == null) {
            return "- -"
        } else {
            // Only the band choice and the minute branch use the absolute value. So -0.5 shows as
            // "30", while -5 shows as "-5.00".
            val positiveValue = abs(value)
            if (positiveValue < 1) {
                // 时间小于1小时显示为(分钟),value*60并取整显示
                return format(positiveValue * 60, 0)
            } else if (positiveValue < 24) {
                // 时间小于24小时,显示xxx.xx小时,保留两位小数
                return format(value, 2)
            } else {
                // 时间大于24小时，显示xxx.xx天，保留两位小数
                return format(value / 24, 2)
            }
        }
    }

    /**
     * These thresholds must match convertTimeValue so that the label fits the scaled number. Null
     * still returns the hour label.
     */
    private fun convertTimeUnit(value: Double?): String {
        if (value == null) {
            // Labels come from string resources through the application context, so they follow
            // the app's resource configuration.
            return BraritroApplication.context.getString(R.string.string_common_hour_unit)
        } else {
            val positiveValue = abs(value)
            if (positiveValue < 1) {
                return BraritroApplication.context.getString(R.string.string_common_min)
            } else if (positiveValue < 24) {
                return BraritroApplication.context.getString(R.string.string_common_hour_unit)
            } else {
                return BraritroApplication.context.getString(R.string.string_common_day_unit)
            }
        }
    }

    /**
     * 电池电量
     */
    fun convertBatterySoc(value: Double?): String {
        // State of charge gets one decimal, and no percent sign is added.
        return if (value == null) {
            "- -"
        } else {
            format(value, 1)
        }
    }

    /**
     * 功率
     */
    fun convertKWString(value: Double?): String {
        // The input is in watts. 1500 gives "1.50KW", and 2,500,000 gives "2.50MW".
        return getKWValue(value) + getKWUnit(value)
    }

    fun getKWValue(value: Double?): String {
        return if (value == null) {
            "- -"
        } else {
            val positiveValue = abs(value)
            // Bands use the magnitude and keep the sign, so -1500 becomes "-1.50". Each band
            // divisor fits in an Int and is applied to the Double.
            if (positiveValue < 1000) {
                // W以下的直接显示
                format(value, 0)
            } else if (positiveValue < 1000 * 1000) {
                // kW会保留两位小数
                format(value.div(1000), 2)
            } else if (positiveValue < 1000 * 1000 * 1000) {
                // MW保留两位小数
                format(value.div(1000 * 1000), 2)
            } else {
                // GW保留两位小数
                format(value.div(1000 * 1000 * 1000), 2)
            }

        }
    }

    /**
     * Null gives "- -" here too, so convertKWString(null) yields "- -- -".
     */
    fun getKWUnit(value: Double?): String {
        return if (value == null) {
            "- -"
        } else {
            val positiveValue = abs(value)
            if (positiveValue < 1000) {
                "W"
            } else if (positiveValue < 1000 * 1000) {
                "KW"
            } else if (positiveValue < 1000 * 1000 * 1000) {
                "MW"
            } else {
                "GW"
            }

        }
    }

    /**
     * 无功功率
     */
    fun convertKVarString(value: Double?): String {
        return getKVarValue(value) + getKVarUnit(value)
    }

    /**
     * Unlike power, the scaled branch keeps three decimals: 2500 gives "2.500" with "KVar".
     */
    fun getKVarValue(value: Double?): String {
        return if (value == null) "- -"
        else if (abs(value) < 1000) {
            // 无功功率为Var,小于1000的保留0位小数
            format(value, 0)
        } else {
            // 大于1000则为kVar,保留三位小数
            format(value / 1000, 3)
        }
    }

    /**
     * Null falls back to the base label "Var", so the joined string is "- -Var".
     */
    fun getKVarUnit(value: Double?): String {
        return if (value == null) {
            "Var"
        } else {
            if (abs(value) < 1000) {
                "Var"
            } else {
                "KVar"
            }
        }
    }

    /**
     * 视在功率
     */
    fun convertKAString(value: Double?): String {
        return getKAValue(value) + getKAUnit(value)
    }

    /**
     * Below 1000 the value is whole VA. From 1000 up it is divided by 1000 with two decimals, so
     * 1500 gives "1.50KA".
     */
    fun getKAValue(value: Double?): String {
        return if (value == null) "- -"
        else if (abs(value) < 1000) {
            // 视在功率VA,小于1000的保留0位小数
            format(value, 0)
        } else {
            // 大于1000则为KA,保留两位小数
            format(value / 1000, 2)
        }
    }

    fun getKAUnit(value: Double?): String {
        return if (value == null) {
            "VA"
        } else {
            if (abs(value) < 1000) {
                "VA"
            } else {
                "KA"
            }
        }
    }

    /**
     * 二氧化碳
     */
    fun getTValue(value: Double?): String {
        // Null gives an empty string instead of "- -". 1234 gives "1.23", which is paired with
        // "Kt" by getTUnit.
        return if (value == null) {
            ""
        } else {
            if (abs(value) < 1000) {
                format(value, 2)
            } else {
                format(value / 1000, 2)
            }
        }
    }

    fun getTUnit(value: Double?): String {
        return if (value == null) {
            "t"
        } else {
            if (abs(value) < 1000) {
                "t"
            } else {
                "Kt"
            }
        }
    }

    /**
     * 发电量
     *
     */
    fun convertKwhString(value: Double?): String {
        return getKwhValue(value) + getKwhUnit(value)
    }

    /**
     * The first band ends at 10000, not 1000, so 9876.5 stays "9,876.50" kWh. 25000 gives "25.00"
     * MWh, and 3,000,000 gives "3.00" GWh.
     */
    fun getKwhValue(value: Double?): String {
        return if (value == null) "- -" else {
            val positiveValue = abs(value)
            if (positiveValue < 10000) {
                format(value, 2)
            } else if (positiveValue < 1000 * 1000) {
                format(value / 1000, 2)
            } else {
                format(value / 1000000, 2)
            }
        }
    }

    /**
     * These thresholds must match getKwhValue. Null gives "kWh".
     */
    fun getKwhUnit(value: Double?): String {
        return if (value == null) {
            "kWh"
        } else {
            val positiveValue = abs(value)
            if (positiveValue < 10000) {
                "kWh"
            } else if (positiveValue < 1000 * 1000) {
                "MWh"
            } else {
                "GWh"
            }
        }
    }

    /**
     * Omega 阻值，注意大小写
     */
    fun convertOString(value: Double?): String {
        return getOValue(value) + getOUnit(value)
    }

    /**
     * 1500 gives "1.50" and 2,500,000 gives "2.500". The string templates do not change the
     * formatted text.
     */
    fun getOValue(value: Double?): String {
        return if (value == null) {
            "- -"
        } else {
            val positiveValue = abs(value)
            if (positiveValue < 1000) {
                format(value, 0)
            } else if (positiveValue < 1000 * 1000) {
                "${format(value / 1000, 2)}"
            } else {
                "${format(value / 1000000, 3)}"
            }
        }
    }

    /**
     * These thresholds must match getOValue. Null gives the base "Ω".
     */
    fun getOUnit(value: Double?): String {
        return if (value == null) {
            "Ω"
        } else {
            val positiveValue = abs(value)
            if (positiveValue < 1000) {
                "Ω"
            } else if (positiveValue < 1000 * 1000) {
                "kΩ"
            } else {
                "MΩ"
            }
        }
    }

    /**
     * 电流比
     */
    fun convertElectricCurrent(value: Double?): String {
        // The current ratio gets one decimal, and no unit is added.
        return if (value == null) "- -" else format(value, 1)
    }

    /**
     * 辅助方法
     */
    /**
     * 数字格式化
     * 四舍五入Decimal
     * @param decimal 精确到的小数点位数
     */
    private fun format(v: Double, decimal: Int, isGroupingUsed: Boolean = true, isHalfUp: Boolean = true): String {
        // Each thread reuses the same instance, so every setting is assigned again on each call.
        // Otherwise a previous caller's decimals or rounding would carry over. If no formatter is
        // returned, the result is an empty string.
        getSafeDecimalFormat()?.let { df ->
            df.isGroupingUsed = isGroupingUsed//是否启用分组
            // CEILING rounds toward positive infinity, so 1.21 at one decimal would give "1.3".
            df.roundingMode = if (isHalfUp) RoundingMode.HALF_UP else RoundingMode.CEILING//设置舍入模式为四舍五入或向上取整
            // Minimum and maximum fraction digits are equal, so trailing zeros are kept: 5 with
            // decimal 2 gives "5.00".
            df.minimumFractionDigits = decimal//设置最少小数位数
            df.maximumFractionDigits = decimal//设置最多小数位数
            return df.format(v)
        }
        return ""
    }

    /**
     * 获取线程安全的 NumberFormat 对象
     */
    private fun getSafeDecimalFormat(): DecimalFormat? {
        // ThreadLocal.get calls initialValue the first time each thread asks, and returns that
        // thread's own instance after that.
        return DF_THREAD_LOCAL.get()
    }

    /**
     * NumberFormat 对象
     */
    private val DF_THREAD_LOCAL: ThreadLocal<DecimalFormat> = object : ThreadLocal<DecimalFormat>() {
        override fun initialValue(): DecimalFormat {
            // DecimalFormat is not thread-safe, which is why each thread gets its own.
            // Locale.CHINA uses a comma for grouping and a dot for decimals. The cast throws if
            // the instance is not a DecimalFormat.
            return NumberFormat.getInstance(Locale.CHINA) as DecimalFormat
        }
    }

    fun getKwpValue(value: Double?): String {
        return if (value == null) "- -" else format(value, 2)
    }

    /**
     * Gives the same result as getKwpValue: two decimals with no magnitude scaling.
     */
    fun getKwpValueNoTransfer(value: Double?): String {
        return if (value == null) "- -" else format(value, 2)
    }

    fun getKwpUnit(value: Double?): String {
        return "kWp"
    }

    fun getKwpUnitNoTransfer(value: Double?): String {
        return "kWp"
    }

    fun getKwhValueNoTransfer(value: Double?): String {
        // Two decimals with no scaling, so 25000 stays "25,000.00" instead of switching to MWh.
        return if (value == null) "- -" else format(value, 2)
    }

    fun getKwhUnitNoTransfer(value: Double?): String {
        return "kWh"
    }

    fun convertKwpString(value: Double?): String {
        return getKwpValue(value) + getKwpUnit(value)
    }

    /**
     * When value is null, isLineIfNull is checked first and wins if both flags are set. The
     * default "0.00" is fixed and ignores decimal.
     */
    fun convertWithDecimalPlaces(value: Double?, decimal: Int, isLineIfNull: Boolean = false, isEmptyIfNull: Boolean = false): String {
        return if (value == null) {
            if (isLineIfNull) "- -"
            else if (isEmptyIfNull) ""
            else "0.00"
        } else {
            format(value, decimal)
        }
    }

    fun getMoneyValue(money: Double?): String {
        return if (money == null) {
            ""
        } else {
            // Below 100,000 the amount is shown as is. Up to 100,000,000 it is divided by 1000, so
            // 250000 gives "250.00". Above that it is divided by 1,000,000, so 150,000,000 gives
            // "150.00".
            if (abs(money) < 100000) {
                format(money, 2)
            } else if (abs(money) < 100000000) {
                format(money / 1000, 2)
            } else {
                format(money / 1000000, 2)
            }
        }
    }

    fun getMoneyValueNoTransfer(money: Double?): String {
        return if (money == null) {
            ""
        } else {
            // Always two decimals with grouping, so 250000 gives "250,000.00".
            format(money, 2)
        }
    }

    fun getMoneyUnit(money: Double?): String {
        return if (money == null) {
            ""
        } else {
            // These thresholds must match getMoneyValue. Small amounts and null both get an empty
            // unit.
            if (abs(money) < 100000) {
                ""
            } else if (abs(money) < 100000000) {
                "K"
            } else {
                "M"
            }
        }
    }
}
