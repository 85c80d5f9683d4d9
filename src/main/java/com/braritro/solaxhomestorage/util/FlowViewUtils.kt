/*
 * Turns site power readings into the power-flow diagram: generateHsChargeFlowData reduces
 * HouseChartData direction fields to integer path codes, initList turns those codes into
 * HsChargeViewLine point sequences, and initPath converts the points into Path objects keyed by
 * the same codes. Codes 0–13 are the FLOW_ constants, which also key the arrow ImageViews filled
 * by initArrayMap and turned by addFlowDirection. Codes 15–27 appear as bare literals, and 19–27
 * mark plain lines with no animation. A line running against its path's point order is built by
 * reversing the point list. The only mutable state is loadsNum, which initList rewrites on every
 * call.
 */
package com.braritro.solaxhomestorage.util

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Shader
import android.widget.ImageView
import com.braritro.commonui.utils.ScreenUtils
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.bean.HsChargeFlowData
import com.braritro.solaxhomestorage.bean.HsChargeViewLine
import com.braritro.solaxhomestorage.bean.HsChargeViewPoint
import com.braritro.solaxhomestorage.databinding.LayoutHsPowerFlowBinding
import com.braritro.solaxhomestorage.enu.BatteryContainStatus
import com.braritro.solaxhomestorage.enu.ThirdGenType
import com.braritro.solaxhomestorage.net.res.siteDetail.FlowChartData
import com.braritro.solaxhomestorage.net.res.siteDetail.HouseChartData

/**
 * As a Kotlin object this is one shared instance, so the loadsNum set by one initList call is what
 * every later reader sees until the next call.
 */
object FlowViewUtils {

    /**
     * 电流方向
     */
    const val FLOW_POWER_DIRECTION_REVERSE = -1
    const val FLOW_POWER_UNDEFINED = 0
    const val FLOW_POWER_DIRECTION = 1

    /**
     * 负载方向
     */
    const val LOAD_DIRECTION_DOWN = -1
    /**
     * LOAD_DIRECTION_* are the outcomes of the sign test on otherLoadPower in addFlowDirection:
     * positive power gives DOWN, negative gives UP, and zero or null gives NO.
     */
    const val LOAD_DIRECTION_NO = 0
    const val LOAD_DIRECTION_UP = 1

    /**
     * 是否开启
     */
    const val FLAG_ON = 1

    /**
     * center box 拐角类型
     */
    const val TOP_LEFT_CORNER  = 0
    const val TOP_RIGHT_CORNER = 1
    const val BOTTOM_LEFT_CORNER  = 2
    const val BOTTOM_RIGHT_CORNER = 3

    /**
     * 枚举所有动画路径
     * 从上顺时针到左
     */
    const val FLOW_TOP2LEFT = 0
    /**
     * These values 0–13 are keys into both the arrow ImageView map built by initArrayMap and the
     * Path map from initPath; addFlowDirection adds them as bare numbers, e.g. 12 is
     * FLOW_LOADS_DOWN.
     */
    const val FLOW_TOP2RIGHT = 1
    const val FLOW_TOP2BOTTOM = 2
    const val FLOW_LEFT2BOTTOM = 3
    const val FLOW_LEFT2TOP = 4
    const val FLOW_LEFT2RIGHT = 5
    const val FLOW_RIGHT2LEFT = 6
    const val FLOW_RIGHT2BOTTOM = 7
    const val FLOW_RIGHT2TOP = 8
    const val FLOW_BOTTOM2TOP = 9
    const val FLOW_BOTTOM2LEFT = 10
    const val FLOW_BOTTOM2RIGHT = 11
    const val FLOW_LOADS_DOWN = 12
    const val FLOW_LOADS_UP = 13

    /**
     * 所有长度信息
     */
    const val BLOCK_HEIGHT = 20f
    const val BLOCK_WIDTH = 33.5f
    const val TEXT_RECT_HEIGHT = 50f
    const val TEXT_RECT_HEIGHT_BIG = 70f
    const val TEXT_RECT_WIDTH = 75f
    const val BATTERY_COVER_X_OFFSET = 247.2f
    const val BATTERY_COVER_Y_OFFSET = 190.3f
    const val BATTERY_GAP = 7.4f
    const val BATTERY_NO_CONNECTING_COVER_X_OFFSET = 212.15f
    const val BATTERY_NO_CONNECTING_COVER_Y_OFFSET = 205f
    const val CENTER_X_OFFSET = 204.7f
    const val CENTER_Y_OFFSET = 186.4f

    /**
     * 所有坐标点
     */
    private val ptCenter = HsChargeViewPoint(218f, 199f)
    /**
     * Points are raw coordinates that initPath passes through ScreenUtils.dpToPx. Most paths end
     * at ptCenter. ptSolarBatteryCenter is where the battery line, and the PV line when siteProp
     * is not FLAG_ON, meet before the shared segment to ptCenter.
     */
    private val ptSolarBatteryCenter = HsChargeViewPoint(278f, 179f)
    val ptLoadsCenter = HsChargeViewPoint(98f, 209f)
    /**
     * Bend between the loads hub and ptCenter, used both by addLoadMiddle and by the single-load
     * paths in addLoads.
     */
    private val ptAllLoadMiddle = HsChargeViewPoint(148f, 221f)

    //负载数量
    var loadsNum = 0

    /**
     * Appends to and returns the same list it is given, so earlier entries stay. Each drawing code
     * selects one point sequence: the forward order for the inbound and line-only codes, the
     * reversed order for the opposite code. A null hsChargeFlowData matches no branch, so the list
     * comes back unchanged and loadsNum is 0.
     */
    fun initList(list: MutableList<HsChargeViewLine>, hsChargeFlowData: HsChargeFlowData?): MutableList<HsChargeViewLine> {
        //---------------------------------------------------------------------------------------------------------
        loadsNum = 0
        var pvAnim: MutableList<HsChargeViewPoint>?
        var batteryAnim: MutableList<HsChargeViewPoint>?
        var gridAnim: MutableList<HsChargeViewPoint>?
        var genAnim: MutableList<HsChargeViewPoint>?

        //---------------------------------------------------------------------------------------------------------
        //check 不同类型
        //1、光伏
        val drawSolar = hsChargeFlowData?.drawSolarFlag
        // With siteProp on, PV runs straight down to ptCenter. Otherwise it bends through
        // (278,100) to ptSolarBatteryCenter and reaches ptCenter through the solar-battery
        // segment.
        if (hsChargeFlowData?.siteProp == FLAG_ON) {
            pvAnim = mutableListOf(
                HsChargeViewPoint(218f, 91f),
                ptCenter
            )
            when (drawSolar) {
                FLOW_TOP2RIGHT -> list.add(HsChargeViewLine(pvAnim, FLOW_TOP2RIGHT))
                // Reversing gives the flow from the hub back up to the PV point, e.g. (218,199)
                // then (218,91).
                FLOW_TOP2BOTTOM -> list.add(HsChargeViewLine(pvAnim.reversed(), FLOW_TOP2BOTTOM))
                19 -> list.add(HsChargeViewLine(pvAnim, 19))
            }
        } else {
            pvAnim = mutableListOf(
                HsChargeViewPoint(243f, 68f),
                HsChargeViewPoint(278f, 100f),
                ptSolarBatteryCenter
            )
            when (drawSolar) {
                FLOW_TOP2RIGHT -> list.add(HsChargeViewLine(pvAnim, FLOW_TOP2RIGHT))
                FLOW_TOP2BOTTOM -> list.add(HsChargeViewLine(pvAnim.reversed(), FLOW_TOP2BOTTOM))
                19 -> list.add(HsChargeViewLine(pvAnim, 19))
            }
        }

        //2、电池
        val drawBattery = hsChargeFlowData?.drawBatteryFlag
        // Battery path runs up from (278,209) to the junction; code 10 reverses it so the flow
        // runs down into the battery.
        batteryAnim = mutableListOf(
            HsChargeViewPoint(278f, 209f),
            ptSolarBatteryCenter
        )
        when (drawBattery) {
            FLOW_BOTTOM2TOP -> list.add(HsChargeViewLine(batteryAnim, FLOW_BOTTOM2TOP))
            FLOW_BOTTOM2LEFT -> list.add(HsChargeViewLine(batteryAnim.reversed(), FLOW_BOTTOM2LEFT))
            23 -> list.add(HsChargeViewLine(batteryAnim, 23))
        }

        //3、太阳能+电池
        val solarBattery = hsChargeFlowData?.drawSolarBattery
        // batteryAnim is reused for the junction-to-ptCenter segment shared by PV and battery: 17
        // flows toward ptCenter, 18 away from it, and 27 is a plain line.
        batteryAnim = mutableListOf(
            ptSolarBatteryCenter,
            ptCenter
        )
        when (solarBattery) {
            17 -> list.add(HsChargeViewLine(batteryAnim, 17))
            18 -> list.add(HsChargeViewLine(batteryAnim.reversed(), 18))
            27 -> list.add(HsChargeViewLine(batteryAnim, 27))
        }

        //4、电网
        val drawGrid = hsChargeFlowData?.drawGridFlag
        // Grid path starts at (313,356), bends at (218,325) and ends at ptCenter; code 5 keeps
        // this order and 6 reverses it.
        gridAnim = mutableListOf(
            HsChargeViewPoint(313f, 356f),
            HsChargeViewPoint(218f, 325f),
            ptCenter
        )
        when (drawGrid) {
            FLOW_LEFT2RIGHT -> list.add(HsChargeViewLine(gridAnim, FLOW_LEFT2RIGHT))
            FLOW_RIGHT2LEFT -> list.add(HsChargeViewLine(gridAnim.reversed(), FLOW_RIGHT2LEFT))
            21 -> list.add(HsChargeViewLine(gridAnim, 21))
        }

        //5、负载 开启的数量
        if (hsChargeFlowData?.drawLoadsFlag.let { it == 3 || it == 4 || it == 20 }) {
            loadsNum += 1
        }
        if (hsChargeFlowData?.drawHeatPump.let { it == 13 || it == 14 || it == 25 }) {
            loadsNum += 1
        }
        if (hsChargeFlowData?.drawEvcFlag.let { it == 11 || it == 12 || it == 24 }) {
            loadsNum += 1
        }
        // With one branch, that branch's path runs all the way to ptCenter and no hub line is
        // drawn. With two or more, the shared hub-to-center line is added once and each branch
        // stops at ptLoadsCenter. Example: drawLoadsFlag 20 plus drawHeatPump 25 gives loadsNum 2.
        when (loadsNum) {
            0 -> {
            }
            1 -> addLoads(list, hsChargeFlowData, true)
            else -> {
                addLoadMiddle(list, hsChargeFlowData)
                addLoads(list, hsChargeFlowData)
            }
        }

        //6、发电机
        val genType = hsChargeFlowData?.genType
        // The diesel generator line starts at (218,91), the same point as the siteProp PV line;
        // other generator types bend in from (170,75).
        genAnim = if (genType == ThirdGenType.THIRD_DIESEL_GEN) {
            mutableListOf(
                HsChargeViewPoint(218f, 91f),
                ptCenter
            )
        } else {
            mutableListOf(
                HsChargeViewPoint(170f, 75f),
                HsChargeViewPoint(218f, 120f),
                ptCenter
            )
        }
        // 7 keeps the order toward ptCenter, 8 reverses it, and 22 is a plain line.
        when (hsChargeFlowData?.drawGenFlag) {
            FLOW_RIGHT2BOTTOM -> list.add(HsChargeViewLine(genAnim, FLOW_RIGHT2BOTTOM))
            FLOW_RIGHT2TOP -> list.add(HsChargeViewLine(genAnim.reversed(), FLOW_RIGHT2TOP))
            22 -> list.add(HsChargeViewLine(genAnim, 22))
        }
        return list
    }

    /**
     * 中间的值
     */
    private fun addLoadMiddle(list: MutableList<HsChargeViewLine>, hsChargeFlowData: HsChargeFlowData?) {
        // Runs from ptLoadsCenter through ptAllLoadMiddle to ptCenter; code 15 keeps this order,
        // while 16 and 26 reverse it so they start at ptCenter.
        var allLoadAnim: List<HsChargeViewPoint> = listOf(
            ptLoadsCenter,
            ptAllLoadMiddle,
            ptCenter
        )
        when (hsChargeFlowData?.drawLoadsCenter) {
            15 -> list.add(
                HsChargeViewLine(
                    allLoadAnim,
                    15
                )
            )
            26 -> list.add(
                HsChargeViewLine(
                    allLoadAnim.reversed(),
                    26
                )
            )
            16 -> list.add(
                HsChargeViewLine(
                    allLoadAnim.reversed(),
                    16
                )
            )
        }
    }

    /**
     * isHideMid is true when only one load branch is active. addLoadMiddle is then not called, so
     * each branch path is extended through ptAllLoadMiddle to ptCenter. Otherwise each branch ends
     * at ptLoadsCenter and joins the separate hub line.
     */
    private fun addLoads(list: MutableList<HsChargeViewLine>, hsChargeFlowData: HsChargeFlowData?, isHideMid:Boolean = false) {
        //先处理小房子
        var loadAnim: MutableList<HsChargeViewPoint> = mutableListOf(
            HsChargeViewPoint(98f, 155f)
        )
        if (isHideMid) {
            loadAnim.addAll(
                listOf(
                    ptLoadsCenter,
                    ptAllLoadMiddle,
                    ptCenter
                )
            )
        }else{
            loadAnim.add(
                ptLoadsCenter,
            )
        }
        // Example with isHideMid: code 3 draws (98,155), (98,209), (148,221), (218,199) in that
        // order; code 4 is the same points reversed.
        when (hsChargeFlowData?.drawLoadsFlag) {
            3 -> list.add(HsChargeViewLine(loadAnim, 3))
            4 -> list.add(HsChargeViewLine(loadAnim.reversed(), 4))
            20 -> list.add(HsChargeViewLine(loadAnim, 20))
        }
        //其他热泵
        var heatPumpAnim: MutableList<HsChargeViewPoint> = mutableListOf(
            HsChargeViewPoint(41f, 248f),
            HsChargeViewPoint(41f, 195f)
        )
        if (isHideMid) {
            heatPumpAnim.addAll(   listOf(
                ptLoadsCenter,
                ptAllLoadMiddle,
                ptCenter
            ))
        }else{
            heatPumpAnim.add(
                ptLoadsCenter,
            )
        }
        // Heat pump path starts at (41,248), rises to (41,195) and then joins ptLoadsCenter; 14
        // reverses it.
        when (hsChargeFlowData?.drawHeatPump) {
            13 -> list.add(HsChargeViewLine(heatPumpAnim, 13))
            14 -> list.add(HsChargeViewLine(heatPumpAnim.reversed(), 14))
            25 -> list.add(HsChargeViewLine(heatPumpAnim, 25))
        }
        //Evcharger
        var eVAnim: MutableList<HsChargeViewPoint> = mutableListOf(
            HsChargeViewPoint(98f, 265f)
        )
        if (isHideMid) {
            eVAnim.addAll(
                listOf(
                    ptLoadsCenter,
                    ptAllLoadMiddle,
                    ptCenter
                )
            )
        }else{
            eVAnim.add(
                ptLoadsCenter,
            )
        }
        // EV charger path starts below the hub at (98,265): 11 flows toward the hub, 12 away from
        // it, and 24 is a plain line.
        when (hsChargeFlowData?.drawEvcFlag) {
            11 -> list.add(HsChargeViewLine(eVAnim, 11))
            12 -> list.add(HsChargeViewLine(eVAnim.reversed(), 12))
            24 -> list.add(HsChargeViewLine(eVAnim, 24))
        }
    }

    /**
     * 需要绘制动画的路径
     */
    fun initPath(context: Context, scaleSx: Float, listIn: List<HsChargeViewLine>): HashMap<Int, Path> {
        ScreenUtils.dpToPx(context, 3f)
        // Keyed by line type, so a second line with the same type overwrites the first path.
        val map = HashMap<Int, Path>()
        for (hsDrawValueEnum in listIn) {
            val line = hsDrawValueEnum.list
            val path = Path()
            for ((index, point) in line.withIndex()) {
                // Both axes are multiplied by scaleSx after conversion, so the diagram keeps its
                // aspect ratio. The first point starts the subpath with moveTo and the rest are
                // joined by straight lineTo segments. A one-point line gives a path with only a
                // move and no length.
                val x = ScreenUtils.dpToPx(context, point.x) * scaleSx
                val y = ScreenUtils.dpToPx(context, point.y) * scaleSx
                if (index == 0) path.moveTo(x, y) else path.lineTo(x, y)
            }
            map[hsDrawValueEnum.type] = path
        }

        return map
    }

    /**
     * Each direction field counts only as 1 or -1; any other value leaves the code at 0 until the
     * fallback step. Assignments run in a fixed order, and a later one overrides an earlier one
     * for the same variable.
     */
    fun generateHsChargeFlowData(houseChartData: HouseChartData?): HsChargeFlowData {
        //---------------------------------------------------------------------------------------------------------
        //1、光伏
        var drawSolar = 0
        var drawBattery = 0
        //1、太阳能和电池 划线
        var drawSolarBattery = 0

        //2、电网
        var drawGrid = 0
        //3、负载
        var drawLoadFlag = 0
        var drawHeatPump = 0
        var drawEVCharger = 0
        var drawLoadsCenter = 0  //总负载的汇总线
        //4、发电机
        var drawGenerator = 0

        //---------------------------------------------------------------------------------------------------------
        //check 不同类型
        //1、光伏
        when (houseChartData?.pvBattery) {
            // pvBattery sets PV, battery and the junction line at once; pvAgg and batteryAgg below
            // may override them.
            1 -> {
                drawSolar = FLOW_TOP2RIGHT
                drawSolarBattery = 27
                drawBattery = FLOW_BOTTOM2LEFT
            }
            -1 -> {
                drawSolar = FLOW_TOP2BOTTOM
                drawSolarBattery = 27
                drawBattery = FLOW_BOTTOM2TOP
            }
        }

        // With siteProp on, PV goes straight to ptCenter, so pvAgg sets only drawSolar. Otherwise
        // the junction line carries the PV power too, so drawSolarBattery follows pvAgg.
        if (houseChartData?.siteProp == FLAG_ON) {
            when (houseChartData?.pvAgg) {
                1 -> {
                    drawSolar = FLOW_TOP2RIGHT
                }
                -1 -> {
                    drawSolar = FLOW_TOP2BOTTOM
                }
            }
        } else {
            when (houseChartData?.pvAgg) {
                1 -> {
                    drawSolar = FLOW_TOP2RIGHT
                    drawSolarBattery = 17
                }
                -1 -> {
                    drawSolar = FLOW_TOP2BOTTOM
                    drawSolarBattery = 18
                }
            }
        }

        when (houseChartData?.genAgg) {
            1 -> drawGenerator = FLOW_RIGHT2BOTTOM
            -1 -> drawGenerator = FLOW_RIGHT2TOP
        }
        // batteryAgg runs after pvAgg, so it decides the junction line: e.g. pvAgg 1 and
        // batteryAgg -1 end with drawSolarBattery 18 and drawBattery 10.
        when (houseChartData?.batteryAgg) {
            1 -> {
                drawSolarBattery = 17
                drawBattery = FLOW_BOTTOM2TOP
            }
            -1 -> {
                drawSolarBattery = 18
                drawBattery = FLOW_BOTTOM2LEFT
            }
        }
        //---------------------------------------------------------------------------------------------------------
        //2、电网
        when (houseChartData?.aggGrid) {
            // aggGrid 1 maps to 6, which initList draws as the reversed grid path from ptCenter
            // out to the grid; -1 maps to 5, from the grid inward.
            1 -> {
                drawGrid = FLOW_RIGHT2LEFT
            }
            -1 -> {
                drawGrid = FLOW_LEFT2RIGHT
            }
        }
        //3、负载
        when (houseChartData?.totalLoadAgg) {
            1 -> {
                drawLoadsCenter = 15
            }
            -1 -> {
                drawLoadsCenter = 16
            }
        }
        when (houseChartData?.otherLoad) {
            1 -> {
                drawLoadFlag = 3
            }
            -1 -> {
                drawLoadFlag = 4
            }
        }
        when (houseChartData?.chargeLoad) { //充电桩
            1 -> {
                drawEVCharger = 11
            }
            -1 -> {
                drawEVCharger = 12
            }
        }
        when (houseChartData?.pumpLoad) {
            1 -> {
                drawHeatPump = 13
            }
            -1 -> {
                drawHeatPump = 14
            }
        }

        // 有设备但无功率时只画线
        if (houseChartData?.hasPv == 1 && drawSolar == 0) {
            // Fallback codes 19–27 are exactly the ones isOnlyLine reports, so they draw a static
            // line. They only replace zeros, so any direction found above is kept.
            drawSolar = 19
            if (drawSolarBattery == 0) drawSolarBattery = 27
        }
        if (houseChartData?.hasBattery == BatteryContainStatus.HAVE_BATTERY && drawBattery == 0) {
            drawBattery = 23
            if (drawSolarBattery == 0) drawSolarBattery = 27
        }
        // Loads and grid get a plain line whenever no direction was found, with no device check.
        // drawLoadFlag and drawGrid are therefore never 0 on return, and neither is
        // drawLoadsCenter.
        if (drawLoadFlag == 0) {
            drawLoadFlag = 20
            if (drawLoadsCenter == 0) drawLoadsCenter = 26
        }
        if (drawGrid == 0) {
            drawGrid = 21
            if (drawLoadsCenter == 0) drawLoadsCenter = 26
        }

        //---------------------------------------------------------------------------------------------------------
        //Generator
        if (drawGenerator == 0 && houseChartData?.generatorFlag == 1) {
            // The generator line needs generatorFlag 1; unlike PV and battery, it leaves the
            // junction line alone.
            drawGenerator = 22
        }

        //---------------------------------------------------------------------------------------------------------
        // 确定负载线 读数为0 && 开启
        if (drawEVCharger == 0 && houseChartData?.chargeFlag == FLAG_ON) {
            // EV charger and heat pump get a plain line only when their flag is FLAG_ON, and each
            // also makes sure the loads hub line exists.
            drawEVCharger = 24
            if (drawLoadsCenter == 0) drawLoadsCenter = 26
        }
        if (drawHeatPump == 0 && houseChartData?.pumpFlag == FLAG_ON) {
            drawHeatPump = 25
            if (drawLoadsCenter == 0) drawLoadsCenter = 26
        }

        //---------------------------------------------------------------------------------------------------------

        return HsChargeFlowData(drawSolar, drawBattery, drawLoadFlag, drawGrid, drawGenerator, drawEVCharger, drawHeatPump, drawLoadsCenter,
                drawSolarBattery, houseChartData?.genType, houseChartData?.siteProp
        )
    }

    /**
     * Any genType other than the two listed, null included, falls back to the generic label.
     */
    fun getThirdDeviceName(genType: Int?, context: Context): String {
        return when(genType){
            ThirdGenType.THIRD_DIESEL_GEN->context.getString(R.string.string_main_house_gen)
            ThirdGenType.THIRD_SOLAR_GEN->context.getString(R.string.string_main_house_solar)
            else ->context.getString(R.string.string_main_flow_others)
        }
    }

    /**
     * Drives a separate arrow layout: each direction field adds a FLOW_ value to arrayList and
     * turns the ImageView stored under that key, the same keys initArrayMap fills. A null
     * flowChartData does nothing; a null list or map skips just that part.
     */
    fun addFlowDirection(flowChartData: FlowChartData?, arrayList: ArrayList<Int>?, hashMap: HashMap<Int, ImageView>?) {
        if (flowChartData != null) {
            when (flowChartData.pvBattery) {
                1 -> {
                    arrayList?.add(0)
                    hashMap?.get(0)?.rotation = -90f
                }
                -1 -> {
                    arrayList?.add(4)
                    hashMap?.get(4)?.rotation = 180f
                }
            }
            when (flowChartData.pvFeedIn) {
                1 -> {
                    arrayList?.add(1)
                    hashMap?.get(1)?.rotation = -90f
                }
                -1 -> {
                    arrayList?.add(8)
                    hashMap?.get(8)?.rotation = 0f
                }
            }
            // pvLoad and feedInBattery only add indices; their arrows keep whatever rotation they
            // already have.
            when (flowChartData.pvLoad) {
                1 -> {
                    arrayList?.add(2)
                }
                -1 -> {
                    arrayList?.add(9)
                }
            }
            when (flowChartData.feedInLoad) {
                1 -> {
                    arrayList?.add(7)
                    hashMap?.get(7)?.rotation = 0f
                }
                -1 -> {
                    arrayList?.add(11)
                    hashMap?.get(11)?.rotation = 90f
                }
            }
            when (flowChartData.feedInBattery) {
                1 -> {
                    arrayList?.add(6)
                }
                -1 -> {
                    arrayList?.add(5)
                }
            }
            when (flowChartData.batteryLoad) {
                1 -> {
                    arrayList?.add(3)
                    hashMap?.get(3)?.rotation = 180f
                }
                -1 -> {
                    arrayList?.add(10)
                    hashMap?.get(10)?.rotation = 90f
                }
            }
            // The load arrow follows the sign of otherLoadPower: 12 (FLOW_LOADS_DOWN) for positive
            // power, 13 (FLOW_LOADS_UP) for negative.
            if (flowChartData.mulLoadFlag == FLAG_ON) {//多路负载展示
                val isPumpOn = flowChartData.pumpFlag == FLAG_ON && flowChartData.pumpPower != null && flowChartData.pumpPower != 0.0
                val isEVChargerOn = flowChartData.chargePower != null && flowChartData.chargePower != 0.0
                // load direction set by this value
                when ( when {
                    // NaN fails every comparison and reaches the else branch as LOAD_DIRECTION_NO.
                    flowChartData.otherLoadPower == null || flowChartData.otherLoadPower == 0.0 -> LOAD_DIRECTION_NO
                    flowChartData.otherLoadPower!! > 0.0 -> LOAD_DIRECTION_DOWN
                    flowChartData.otherLoadPower!! < 0.0 -> LOAD_DIRECTION_UP
                    else -> LOAD_DIRECTION_NO
                } ) {
                    LOAD_DIRECTION_DOWN -> {
                        arrayList?.add(12)
                    }
                    LOAD_DIRECTION_UP -> {
                        arrayList?.add(13)
                    }
                    LOAD_DIRECTION_NO -> {
                        // With no other-load power, the down arrow still shows if the EV charger
                        // or a flagged heat pump draws non-zero power; e.g. otherLoadPower 0.0 and
                        // chargePower 3.5 adds 12. The charger needs no flag, only a non-null,
                        // non-zero power.
                        if (isEVChargerOn || isPumpOn) arrayList?.add(12)
                    }
                }
            }
        }
    }

    /**
     * set gradient color for path
     */
    fun setLinearGradient(path: Path, alphaValue: Int, paintLine: Paint, type: Int) {
        // alphaValue is used directly as the colour int. The first group fades in: transparent at
        // the path start, full colour from 20% of the way on. The second group holds full colour
        // and fades out over the last 20%. Any other type leaves paintLine's current shader in
        // place.
        when (type) {
            1, 3, 5, 7, 11, 13, 19, 20, 21, 22, 24, 25 -> {
                val colors = intArrayOf(Color.TRANSPARENT, alphaValue, alphaValue)
                val positions = floatArrayOf(0F, 0.2F, 1F) // transparent to color , color
                // The gradient axis runs straight from the path's first point to its last and
                // ignores bends; for type 5 that is from the scaled (313,356) toward ptCenter.
                // CLAMP holds the end colours beyond those two points.
                val pathMeasure = PathMeasure(path, false)
                val position1 = FloatArray(2) // [0]： x ；[1]： y
                val tan1 = FloatArray(2) // [0]： cos ；[1]： sin
                val position2 = FloatArray(2) // [0]： x ；[1]： y
                val tan2 = FloatArray(2) // [0]： cos ；[1]： sin
                pathMeasure.getPosTan(0F, position1, tan1)
                pathMeasure.getPosTan(pathMeasure.length, position2, tan2)
                paintLine.shader = LinearGradient(position1[0], position1[1],position2[0], position2[1], colors, positions, Shader.TileMode.CLAMP)
            }
            2, 4, 6, 8, 12, 14 -> {
                val colors = intArrayOf(alphaValue, alphaValue, Color.TRANSPARENT)
                val positions = floatArrayOf(0F, 0.8F, 1F) // color , color to transparent
                val pathMeasure = PathMeasure(path, false)
                val position1 = FloatArray(2) // [0]： x ；[1]： y
                val tan1 = FloatArray(2) // [0]： cos ；[1]： sin
                val position2 = FloatArray(2) // [0]： x ；[1]： y
                val tan2 = FloatArray(2) // [0]： cos ；[1]： sin
                pathMeasure.getPosTan(0F, position1, tan1)
                pathMeasure.getPosTan(pathMeasure.length, position2, tan2)
                paintLine.shader = LinearGradient(position1[0], position1[1],position2[0], position2[1], colors, positions, Shader.TileMode.CLAMP)
            }
        }
    }

    /**
     * Returns on the first key that is not a line-only code; an empty map gives false.
     */
    fun hasAnim(pathMap:HashMap<Int,Path>):Boolean{
        pathMap.forEach {
            if (!isOnlyLine(it.key)) return true
        }
        return false
    }

    /**
     * 非动画只画一条线的
     */
    fun isOnlyLine(point: Int): Boolean {
        // Exactly the fallback codes 19–27 that generateHsChargeFlowData produces when a part has
        // no flow.
        return point == 19 || point == 21
                || point == 23 || point == 24
                || point == 25 || point == 20
                || point == 22 || point == 26
                || point == 27
    }

    fun initArrayMap(anim: HashMap<Int, ImageView>?, binding: LayoutHsPowerFlowBinding) {
        // Does nothing for a null map; otherwise it overwrites the entries for all fourteen FLOW_
        // values 0–13.
        if (anim != null) {
            anim[FLOW_TOP2LEFT] = binding.ivTop2leftPower
            anim[FLOW_TOP2BOTTOM] = binding.ivTop2bottomPower
            anim[FLOW_TOP2RIGHT] = binding.ivTop2rightPower
            anim[FLOW_LEFT2TOP] = binding.ivLeft2topPower
            anim[FLOW_LEFT2BOTTOM] = binding.ivLeft2bottomPower
            anim[FLOW_LEFT2RIGHT] = binding.ivLeft2rightPower
            anim[FLOW_RIGHT2TOP] = binding.ivRight2topPower
            anim[FLOW_RIGHT2LEFT] = binding.ivRight2leftPower
            anim[FLOW_RIGHT2BOTTOM] = binding.ivRight2bottomPower

            anim[FLOW_BOTTOM2TOP] = binding.ivBottom2topPower
            anim[FLOW_BOTTOM2RIGHT] = binding.ivBottom2rightPower

            anim[FLOW_BOTTOM2LEFT] = binding.ivBottom2leftPower
            anim[FLOW_LOADS_DOWN] = binding.ivLoad2detail
            anim[FLOW_LOADS_UP] = binding.ivLoad2detailUp
        }
    }
}
