/*
 * Formats numbers for display: doubles without digit grouping, watt values that switch to kW once
 * their one-decimal text grows long, and numeric strings scaled by powers of 1000 into a
 * caller-supplied unit list. The unit is picked from the length of the number's two-decimal text.
 * It also maps chart data codes to a bracketed unit label.
 */
package com.teltator.installer.utils

import java.text.NumberFormat
import java.util.Locale
import kotlin.math.pow

object UnitConversionUtils {
    /**
     * Passed as unitList to powerUnitConversion, whose level 0 to 3 indexes these four entries.
     */
    val powerUnit = listOf("kWp", "MWp", "GWp", "TWp")
    val workUnit = listOf("kWh", "MWh", "GWh", "TWh")

    fun formatDouble(input: Double?): String {
        // Null or NaN yields an empty string rather than "NaN".
        return if (input == null || input.isNaN()) "" else {
            // The default-locale instance sets the decimal separator and rounds to its own
            // fraction-digit limit, while disabling grouping keeps 12345.6 from gaining
            // separators.
            val nf = NumberFormat.getInstance()
            nf.isGroupingUsed = false
            nf.format(input).toString()
        }
    }

    fun formatPower(input: Double): Pair<String, String> {
        // Text longer than 5 characters (6 when negative) switches to kW, so 999.9 stays "999.9" W
        // but 1234.5 gives "1.2" kW.
        return when {
            (String.format(Locale.ENGLISH, "%.1f", input).length > if (input < 0) 6 else 5) -> {
                Pair(String.format(Locale.ENGLISH, "%.1f", input / 1000.0),"kW")
            }
            else -> {
                Pair(String.format(Locale.ENGLISH, "%.1f", input),"W")

            }
        }
    }

    /**
     * @param data eg: 1024.20w
     * @param unitList: eg: ["kWp","MWp","GWp","TWp"]
     */
    fun powerUnitConversion(data: String, unitList: List<String>): Pair<String, String> {
        try {
            // This parse only validates, and unparsable input returns "0.00" in the first unit.
            data.toDouble()
        } catch (e: Exception) {
            return Pair("0.00", unitList[0])
        }
        val data2 = String.format(Locale.ENGLISH, "%.2f", data.toDouble())
        return when {
            // Seven characters reach 9999.99, so values under 10000 stay in the first unit.
            data2.length <= 7 -> {
                Pair(data2, unitList[0])
            }
            else -> {
                // For example "12345.67" has length 8, giving level 1 and "12.35" with
                // unitList[1].
                val level = unitLevel(data2.length)
                val result = String.format(
                    Locale.ENGLISH,
                    "%.2f",
                    data2.toDouble() / 1000.0.pow(level.toDouble())
                )
                Pair(result, unitList[level])
            }
        }
    }

    /**
     * for power unit like kWp
     */
    private fun unitLevel(number: Int):Int {
        // Lengths include the ".xx" suffix and any minus sign, and anything over 13 falls to level
        // 3.
        return if (number in 0..7) 0
               else if (number in 8..10) 1
               else if (number in 11..13) 2
               else 3
    }

    fun mapChartFilterUtil(code: String): String {
        // Matching is case-sensitive, and unknown codes give an empty label.
        return when (code) {
            "gridpower" -> "(W)"
            "feedinpower" -> "(W)"
            "feedinenergy" -> "(kWh)"
            "consumeenergy" -> "(kWh)"
            "batteryCapacity" -> "(%)"
            "temperBoard" -> "(℃)"
            "yieldtotal" -> "(kWh)"
            "yieldtoday" -> "(kWh)"
            "powerdc3" -> "(W)"
            "powerdc1" -> "(W)"
            "powerdc2" -> "(W)"
            "epsCpowerS" -> "(VA)"
            "epsCpowerActive" -> "(W)"
            "epsBpowerS" -> "(VA)"
            "epsBpowerActive" -> "(W)"
            "epsApowerS" -> "(VA)"
            "epsYieldTotal" -> "(kWh)"
            "epsApowerActive" -> "(W)"
            "batVoltage" -> "(V)"
            "batPower" -> "(W)"
            "batCurrent" -> "(A)"
            "vdc1" -> "(V)"
            "vdc2" -> "(V)"
            "idc1" -> "(A)"
            "idc2" -> "(A)"
            "pac1" -> "(W)"
            "vdc3" -> "(V)"
            "pac3" -> "(W)"
            "pac2" -> "(W)"
            "EPSVoltage" -> "(V)"
            "EPSCurrent" -> "(A)"
            "EpsActivePower" -> "(W)"
            "EPSFrequency" -> "(Hz)"
            "temperature" -> "(℃)"
            "vac1" -> "(V)"
            "vac2" -> "(V)"
            "vac3" -> "(V)"
            "iac1" -> "(A)"
            "iac2" -> "(A)"
            "iac3" -> "(A)"
            "feedinPowerMeter2" -> "(W)"
            "fac1", "fac2", "fac3" -> "(Hz)"
            "feedinEnergyMeter2" -> "(kWh)"
            "epsVoltageA" -> "(V)"
            "epsCurrentA" -> "(A)"
            "epsVoltageB" -> "(V)"
            "epsCurrentB" -> "(A)"
            "epsVoltageC" -> "(V)"
            "epsCurrentC" -> "(A)"
            "icdc3" -> "(A)"
            else -> ""
        }
    }
}
