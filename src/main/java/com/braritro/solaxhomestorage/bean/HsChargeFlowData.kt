/*
 * Holds one Int code for each energy path drawn around the inverter, each starting at NO_FLOW,
 * taken from the companion's constants to mark a path as flowing out, flowing in, or shown as a
 * line only. The draw fields are var, so a caller can create a default instance and then set only
 * the paths that apply. genType and siteProp are nullable and default to 1.
 */
package com.braritro.solaxhomestorage.bean

/**
 * 所有流向的集合
 */
data class HsChargeFlowData(
    /**
     *  逆变器流出光伏 = [SOLAR_FLOW_OUT]
     *  逆变器流入光伏 = [SOLAR_FLOW_IN]
     *  逆变器光伏直流侧 只有线 = [SOLAR_FLOW_ONLY_LINE]
     */
    var drawSolarFlag:Int = NO_FLOW,
    /**
     *  逆变器流出电池 = [BATTERY_FLOW_OUT]
     *  逆变器流入电池 = [BATTERY_FLOW_IN]
     *  逆变器电池直流侧 只有线 = [BATTERY_FLOW_ONLY_LINE]
     */
    var drawBatteryFlag:Int = NO_FLOW,
    /**
     * 逆变器流出负载 = [LOADS_FLOW_OUT]
     * 逆变器流入负载 = [LOADS_FLOW_IN]
     * 逆变器负载直流侧 只有线 = [LOADS_FLOW_ONLY_LINE]
     */
    var drawLoadsFlag:Int = NO_FLOW,
    /**
     * 逆变器流出电网 = [GRID_FLOW_OUT]
     * 逆变器流入电网 = [GRID_FLOW_IN]
     * 逆变器电网直流侧 只有线 = [GRID_FLOW_ONLY_LINE]
     */
    var drawGridFlag:Int = NO_FLOW,
    /** 逆变器流出 Gen/Micro/Cpf 三项只能同时存在一个 */
    var drawGenFlag:Int = NO_FLOW,
    var drawEvcFlag:Int = NO_FLOW,
    var drawHeatPump:Int = NO_FLOW,
    /**
     * Loads Emergency Loads
     */
    var drawLoadsCenter:Int = NO_FLOW,
    /**
     *  逆变器流出太阳能直流侧  =  [SOLAR_BATTERY_OUT]
     *  逆变器流入太阳能直流侧  =  [SOLAR_BATTERY_IN]
     *  逆变器太阳能直流侧 只有线 = [SOLAR_BATTERY_FLOW_ONLY_LINE]
     */
    var drawSolarBattery:Int = NO_FLOW,
    /**
     * 0.Gen
     * 1.Micro Gen
     * 2.PV Diversion
     */
    var genType: Int?=1,
    val siteProp:Int?=1
){
    // genType 和 siteProp 不参与输出
    override fun toString(): String {
        // Only toString is overridden, so the generated equals, hashCode and copy still include
        // genType and siteProp. Two instances that print the same can therefore still be unequal.
        return "HsChargeFlowData(drawSolarFlag=$drawSolarFlag, drawBatteryFlag=$drawBatteryFlag, " +
                "drawLoadsFlag=$drawLoadsFlag, drawGridFlag=$drawGridFlag, drawGenFlag=$drawGenFlag, " +
                "drawEvcFlag=$drawEvcFlag, drawHeatPump=$drawHeatPump, drawLoadsCenter=$drawLoadsCenter, " +
                "drawSolarBattery=$drawSolarBattery)"
    }

    /**
     * Every code is distinct, so a field can be tested against one constant with a simple equality
     * check.
     */
    companion object{
        const val NO_FLOW                    = 0
        /**
         * Codes 1 to 18 come in OUT/IN pairs, one pair per path, with OUT odd and IN even.
         */
        const val SOLAR_FLOW_OUT             = 1
        const val SOLAR_FLOW_IN              = 2
        const val LOADS_FLOW_OUT             = 3
        const val LOADS_FLOW_IN              = 4
        const val GRID_FLOW_OUT              = 5
        const val GRID_FLOW_IN               = 6
        const val THIRD_FLOW_OUT             = 7
        const val THIRD_FLOW_IN              = 8
        const val BATTERY_FLOW_OUT           = 9
        const val BATTERY_FLOW_IN            = 10
        const val EVC_FLOW_OUT               = 11
        const val EVC_FLOW_IN                = 12
        const val HEAT_PUMP_FLOW_OUT         = 13
        const val HEAT_PUMP_FLOW_IN          = 14
        const val LOADS_CENTER_FLOW_OUT      = 15
        const val LOADS_CENTER_FLOW_IN       = 16
        const val SOLAR_BATTERY_OUT          = 17
        const val SOLAR_BATTERY_IN           = 18
        /**
         * The ONLY_LINE codes 19 to 27 follow the same path order as the pairs above. A pair whose
         * OUT code is n maps to 19 + (n - 1) / 2; for GRID this gives 19 + (5 - 1) / 2 = 21.
         */
        const val SOLAR_FLOW_ONLY_LINE       = 19
        const val LOADS_FLOW_ONLY_LINE       = 20
        const val GRID_FLOW_ONLY_LINE        = 21
        const val THIRD_FLOW_ONLY_LINE       = 22
        const val BATTERY_FLOW_ONLY_LINE     = 23
        const val EVC_FLOW_ONLY_LINE         = 24
        const val HEAT_PUMP_FLOW_ONLY_LINE   = 25
        const val LOADS_CENTER_FLOW_ONLY_LINE= 26
        const val SOLAR_BATTERY_FLOW_ONLY_LINE= 27
    }
}
