/*
 * Draws an energy-flow diagram as two stacked, full-size children: a line layer built on
 * BaseLandscapeLineFlow, and an inflated layout of device icons and power labels on top of it. At
 * construction the group scales itself to fit a fixed 812 by 375 design onto the screen, and on
 * phones it also shifts itself to do so. Callers pass a GetPowerStatisticsRes to the public
 * updateData. It first swaps the grid icon and label for a generator when one is present, then has
 * the line layer clear its segments, show or hide each device card with its formatted power, and
 * add one line between fixed anchor points for each present device. Any exception on that path is
 * logged, and the rest of the updates for that call are skipped.
 */
package com.braritro.plant.ui.view.energy

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.braritro.baselib.utils.AppUtils
import com.braritro.baselib.utils.LogUtils
import com.braritro.common.manager.DataConvertManager
import com.braritro.commonui.R
import com.braritro.commonui.utils.AppHeightUtils
import com.braritro.plant.R as PlantR
import com.braritro.plant.net.res.GetPowerStatisticsRes
import com.braritro.util.ScreenUtils

/**
 * Only the two children created in init are measured and placed by the overrides below, and both
 * cover the whole area from the origin.
 */
class EnergyFlowNormalAllInternalMaga(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    ViewGroup(context, attrs, defStyleAttr) {

    @JvmOverloads
    constructor(context: Context) : this(context, null, 0)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Design width and height of the diagram. Both scale branches in init divide the available
     * size, turned into density-independent units by dividing by the screen density, by these
     * values.
     */
    private val VIEW_WITH = 812f
    private val VIEW_HEIGHT = 375f

    private val ratio = 1f

    /**
     * Anchor points that the line layer joins. Each is an x,y pair read from dimension resources,
     * so it follows the device density. The view's own scale then resizes these lines and the
     * cover layout together.
     */
    private val pointMegaPvPower = PointF(
        resources.getDimension(R.dimen.dp_246) * 1f,
        resources.getDimension(R.dimen.dp_70) * 1f
    )

    private val pointMegaTop = PointF(
        resources.getDimension(R.dimen.dp_298) * 1f,
        resources.getDimension(R.dimen.dp_94) * 1f
    )

    private val pointMegaBottom = PointF(
        resources.getDimension(R.dimen.dp_356) * 1f,
        resources.getDimension(R.dimen.dp_120) * 1f
    )

    private val pointGrid = PointF(
        resources.getDimension(R.dimen.dp_250) * 1f,
        resources.getDimension(R.dimen.dp_268) * 1f
    )

    private val pointPanelboxLeftBottom = PointF(
        resources.getDimension(R.dimen.dp_320) * 1f,
        resources.getDimension(R.dimen.dp_226) * 1f
    )

    private val pointPanelboxRightTop = PointF(
        resources.getDimension(R.dimen.dp_339) * 1f,
        resources.getDimension(R.dimen.dp_215) * 1f
    )

    private val pointPanelboxRightBottom = PointF(
        resources.getDimension(R.dimen.dp_332) * 1f,
        resources.getDimension(R.dimen.dp_223) * 1f
    )

    private val pointCommonLoadTop = PointF(
        resources.getDimension(R.dimen.dp_386) * 1f,
        resources.getDimension(R.dimen.dp_246) * 1f
    )

    private val pointCommonLoadBottom = PointF(
        resources.getDimension(R.dimen.dp_443) * 1f,
        resources.getDimension(R.dimen.dp_270) * 1f
    )

    private val pointDetailLoadRound = PointF(
        resources.getDimension(R.dimen.dp_488) * 1f,
        resources.getDimension(R.dimen.dp_292) * 1f
    )

    private val pointDetailLoadRoundLeft = PointF(
        resources.getDimension(R.dimen.dp_452) * 1f,
        resources.getDimension(R.dimen.dp_313) * 1f
    )

    private val pointDetailLoadRoundRight = PointF(
        resources.getDimension(R.dimen.dp_518) * 1f,
        resources.getDimension(R.dimen.dp_274) * 1f
    )

    private val pointOtherLoad = PointF(
        resources.getDimension(R.dimen.dp_471) * 1f,
        resources.getDimension(R.dimen.dp_323) * 1f
    )

    private val pointEvCharge = PointF(
        resources.getDimension(R.dimen.dp_540) * 1f,
        resources.getDimension(R.dimen.dp_284) * 1f
    )

    private val pointBatteryLeft = PointF(
        resources.getDimension(R.dimen.dp_516) * 1f,
        resources.getDimension(R.dimen.dp_112) * 1f
    )

    private val pointBatteryTop = PointF(
        resources.getDimension(R.dimen.dp_512) * 1f,
        resources.getDimension(R.dimen.dp_81) * 1f
    )

    private val pointHybridPv = PointF(
        resources.getDimension(R.dimen.dp_459) * 1f,
        resources.getDimension(R.dimen.dp_58) * 1f
    )

    private val pointMicroCabinetLeft = PointF(
        resources.getDimension(R.dimen.dp_410) * 1f,
        resources.getDimension(R.dimen.dp_174) * 1f
    )

    private val pointMicroCabinetRight = PointF(
        resources.getDimension(R.dimen.dp_465) * 1f,
        resources.getDimension(R.dimen.dp_142) * 1f
    )

    private val pointMicroCabinetTop = PointF(
        resources.getDimension(R.dimen.dp_410) * 1f,
        resources.getDimension(R.dimen.dp_143) * 1f
    )

    private val pointMicroCabinetBottom = PointF(
        resources.getDimension(R.dimen.dp_468) * 1f,
        resources.getDimension(R.dimen.dp_168) * 1f
    )

    private val pointEspTop = PointF(
        resources.getDimension(R.dimen.dp_542) * 1f,
        resources.getDimension(R.dimen.dp_200) * 1f
    )

    /**
     * Assigned once in init; the rest of the class reaches them only through ?. calls.
     */
    private var lineFlowView: LineFlowView? = null
    private var energyFlowCover: View? = null

    init {

        // with and height are the available area from AppHeightUtils. Both branches divide them by
        // the screen density, so they are treated as pixels.
        val with = AppHeightUtils.getWith(context)

        val height = AppHeightUtils.getHeight(context)

        // Tablets get one uniform scale and no translation; phones get separate X and Y fit
        // ratios, the smaller of which is used, plus a centring offset.
        if (AppUtils.isPad()) {

            val dpHeight = ScreenUtils.dpToPx(context, VIEW_HEIGHT)

            // Caps the converted design height at the available height, so a short screen limits
            // the size.
            val finalHeight = if (dpHeight > height) height else dpHeight

            // Derives the width that keeps the 812:375 shape; for example, finalHeight 750 gives
            // 812 * 750 / 375 = 1624, and toInt truncates any fraction.
            val imgWith = (VIEW_WITH * finalHeight / VIEW_HEIGHT).toInt()

            // Caps the width at the available width. The height is not recomputed afterwards, so
            // on a narrow screen the width alone sets the scale.
            val finalWidth = if (imgWith > with) with else imgWith

            // Turns the final width back into density-independent units and compares it to the
            // design width, shrunk by 0.8; with finalWidth 1624 and density 2 this is 812 / 812 *
            // 0.8 = 0.8.
            val scale = (finalWidth / ScreenUtils.getScreenDensity(context)) / VIEW_WITH * 0.8f

            scaleX = scale
            scaleY = scale
        } else {

            // Phone example: a 2400 by 1080 area at density 3 gives ratioX = 800 / 812 ≈ 0.985 and
            // ratioY = 360 / 375 = 0.96, so 0.96 is used and the whole diagram stays on screen.
            val ratioX = (with / ScreenUtils.getScreenDensity(context)) / VIEW_WITH
            val ratioY = (height / ScreenUtils.getScreenDensity(context)) / VIEW_HEIGHT

            //缩放比例-横纵取小
            val ratio = ratioX.coerceAtMost(ratioY)

            //偏移量
            translationX =
                (with - resources.getDimension(R.dimen.dp_812)) / 2
            // Together with translationX above, this moves the view by half the gap between the
            // available size and the dp_812 by dp_375 dimensions, centring the unscaled box. The
            // scale is then applied about the view's pivot, which by default is its centre.
            translationY =
                (height - resources.getDimension(R.dimen.dp_375)) / 2

            scaleX = ratio
            scaleY = ratio
        }

        // Added first, so with the default draw order the lines are painted beneath the icons and
        // labels of the cover.
        lineFlowView = LineFlowView(context)
        lineFlowView?.id = generateViewId()
        lineFlowView?.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        lineFlowView?.let { addView(it) }

        // Inflating with a null root drops the layout parameters of the XML root, which is why
        // full-size LayoutParams are set explicitly on the next statement.
        energyFlowCover = LayoutInflater.from(context)
            .inflate(PlantR.layout.view_energy_flow_normal_all_internal_mega, null)
        energyFlowCover?.layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        energyFlowCover?.let { addView(it) }
    }

    /**
     * Reuses the iv_grid and tv_grid_des slot for the generator. hasGenerator wins even when
     * hasGrid is also true, matching the generator-first choice in the card and line logic.
     */
    private fun updateEnergyFlowViewStatus(res: GetPowerStatisticsRes) {
        val iv_grid = energyFlowCover?.findViewById<AppCompatImageView>(PlantR.id.iv_grid)
        val tv_grid_des = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_grid_des)
        if (res.hasGenerator) {
            iv_grid?.setImageResource(PlantR.drawable.ic_energy_generator)
            tv_grid_des?.setText(R.string.string_plant_generation_number)
        } else {
            iv_grid?.setImageResource(PlantR.drawable.ic_energy_grid)
            tv_grid_des?.setText(R.string.string_main_house_grid)
        }
    }

    /**
     * Gives both children the same full rectangle at 0,0, so the anchor coordinates drawn by the
     * line layer and the views in the cover share one origin.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        lineFlowView?.layout(0, 0, measuredWidth, measuredHeight)
        energyFlowCover?.layout(0, 0, measuredWidth, measuredHeight)
    }

    /**
     * Each child gets the parent's own specs unchanged, and this group reports the raw spec sizes
     * whatever the spec mode, so the size the parent grants is taken as is.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        lineFlowView?.measure(widthMeasureSpec, heightMeasureSpec)
        energyFlowCover?.measure(widthMeasureSpec, heightMeasureSpec)

        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
    }

    /**
     * Declared inner so it can read the outer anchor points and energyFlowCover; the cards it
     * updates live in the sibling cover view, not inside the line layer.
     */
    inner class LineFlowView constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : BaseLandscapeLineFlow(context, attrs, defStyleAttr) {

        /**
         * Rebuilds everything from the response each time. mLinePointList is cleared first so that
         * segments from an earlier response do not remain, and the horizontal argument is not read
         * here.
         */
        override fun updateData(energyFlowRes: GetPowerStatisticsRes, horizontal: Boolean) {
            mLinePointList.clear()

            // Updates the cards before any lines are added, passing false as uploading.
            dataConvertOnCard(energyFlowRes, false)

            // The mega PV line sits inside the hasMega check, so it is added only when both flags
            // are true; with hasMega set and hasMegaPv unset, only the mega to micro cabinet line
            // is added.
            if (energyFlowRes.hasMega) {
                if (energyFlowRes.hasMegaPv) {
                    putLinePoint(
                        energyFlowRes.megaPvMega,
                        leftPoint = pointMegaPvPower,
                        rightPoint = pointMegaTop
                    )
                }

                // Added for every response with hasMega, whatever hasMegaPv says.
                putLinePoint(
                    energyFlowRes.megaMicroCabinet,
                    leftPoint = pointMegaBottom,
                    rightPoint = pointMicroCabinetTop
                )
            }

            // Generator and grid share the same two anchors because they share one icon slot; when
            // both flags are set, only generatorPanelBox is used.
            if (energyFlowRes.hasGenerator) {
                putLinePoint(
                    energyFlowRes.generatorPanelBox,
                    leftPoint = pointGrid,
                    rightPoint = pointPanelboxLeftBottom
                )
            } else if (energyFlowRes.hasGrid) {
                putLinePoint(
                    energyFlowRes.gridPanelBox,
                    leftPoint = pointGrid,
                    rightPoint = pointPanelboxLeftBottom
                )
            }

            // The micro cabinet to panel box line has no flag check and is added for every
            // response.
            putLinePoint(
                energyFlowRes.microCabinetPanelBox,
                leftPoint = pointMicroCabinetLeft,
                rightPoint = pointPanelboxRightTop
            )


            // The EPS load line runs from its own anchor into the bottom of the micro cabinet.
            if (energyFlowRes.hasEpsLoad) {
                putLinePoint(
                    energyFlowRes.epsLoadMicroCabinet,
                    leftPoint = pointEspTop,
                    rightPoint = pointMicroCabinetBottom
                )
            }

            // The hybrid PV line is nested under hasBattery, the same way dataConvertOnCard hides
            // the PV card when there is no battery.
            if (energyFlowRes.hasBattery) {
                putLinePoint(
                    energyFlowRes.batteryMicroCabinet,
                    leftPoint = pointBatteryLeft,
                    rightPoint = pointMicroCabinetRight
                )

                if (energyFlowRes.hasHybridPv) {

                    putLinePoint(
                        energyFlowRes.hybridPvBattery,
                        leftPoint = pointHybridPv,
                        rightPoint = pointBatteryTop
                    )
                }
            }

            // All load lines hang off hasCommonLoad; other-load and EV-charger lines are never
            // added without it, even when their own flags are set.
            if (energyFlowRes.hasCommonLoad) {

                putLinePoint(
                    energyFlowRes.commonLoadPanelBox,
                    leftPoint = pointCommonLoadTop,
                    rightPoint = pointPanelboxRightBottom
                )

                if (energyFlowRes.hasOtherLoad || energyFlowRes.hasEvCharger) {

                    // These three branch lines pass imgType = -1, while all other lines use the
                    // default imgType.
                    putLinePoint(
                        energyFlowRes.bothLoadCommonLoad,
                        leftPoint = pointDetailLoadRound,
                        rightPoint = pointCommonLoadBottom,
                        imgType = -1,
                    )

                    // centerPoint1 bends the branch through a side point. The left point is used for
                    // the other load and the right point for the EV charger.
                    if (energyFlowRes.hasOtherLoad) putLinePoint(
                        energyFlowRes.otherLoadCommonLoad,
                        leftPoint = pointOtherLoad,
                        rightPoint = pointDetailLoadRound,
                        imgType = -1,
                        centerPoint1 = pointDetailLoadRoundLeft
                    )

                    if (energyFlowRes.hasEvCharger) putLinePoint(
                        energyFlowRes.evChargerCommonLoad,
                        leftPoint = pointEvCharge,
                        rightPoint = pointDetailLoadRound,
                        imgType = -1,
                        centerPoint1 = pointDetailLoadRoundRight
                    )
                }
            }
        }

        /**
         * Looks up every cover view on each call, then sets each group's visibility for both
         * outcomes of its flag, so a later response with fewer devices hides cards shown earlier.
         */
        override fun dataConvertOnCard(energyFlowRes: GetPowerStatisticsRes, uploading: Boolean) {

            val iv_mega_pv = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_mega_pv)
            val cl_mega_pv = energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_mega_pv)
            val tv_mega_pv_value = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_mega_pv_value)
            val tv_mega_pv_unit = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_mega_pv_unit)

            val iv_mega = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_mega)

            val iv_grid = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_grid)
            val cl_grid = energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_grid)
            val tv_grid_value = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_grid_value)
            val tv_grid_unit = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_grid_unit)

            val iv_panelbox = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_panelbox)

            val iv_battery = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_bettery)
            val cl_battery = energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_battery)
            val tv_battery_value = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_battery_value)
            val tv_battery_unit = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_battery_unit)
            val tv_soc_value = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_soc_value)

            val iv_pv = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_pv)
            val cl_pv = energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_pv)
            val tv_pv_value = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_pv_power_value)
            val tv_pv_unit = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_pv_power_unit)

            val iv_load = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_load)
            val cl_load = energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_load)
            val tv_load_value = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_load_value)
            val tv_load_unit = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_load_unit)

            val iv_detailed_load = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_detail_load)
            val iv_round_load = energyFlowCover?.findViewById<ImageView>(PlantR.id.round_load)

            val cl_ev_charge = energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_ev_charge)
            val tv_ev_charge_value =
                energyFlowCover?.findViewById<TextView>(PlantR.id.tv_ev_charger_value)
            val tv_ev_charge_unit =
                energyFlowCover?.findViewById<TextView>(PlantR.id.tv_ev_charger_unit)

            val cl_other_load = energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_other_load)
            val tv_other_load_value =
                energyFlowCover?.findViewById<TextView>(PlantR.id.tv_other_load_value)
            val tv_other_load_unit =
                energyFlowCover?.findViewById<TextView>(PlantR.id.tv_other_load_unit)

            val iv_micro_cabinet = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_micro_cabinet)

            val iv_esp_load = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_esp_load)
            val cl_esp_load = energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_esp_load)
            val tv_esp_load_value = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_esp_load_value)
            val tv_esp_load_unit = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_esp_load_unit)

            // mega_pv
            if (energyFlowRes.hasMegaPv) {
                iv_mega_pv?.visibility = View.VISIBLE
                cl_mega_pv?.visibility = View.VISIBLE

                // Value and unit are made from the same raw power by two separate
                // DataConvertManager calls, so both labels have to be given the same field.
                val energy = energyFlowRes.megaPvPower
                tv_mega_pv_value?.text =
                    DataConvertManager.getConvertPowerDataWithDefault(energy)
                tv_mega_pv_unit?.text =
                    DataConvertManager.getConvertKwUnit(energy)
            } else {
                iv_mega_pv?.visibility = View.GONE
                cl_mega_pv?.visibility = View.GONE
            }

            // mega
            if (energyFlowRes.hasMega) {
                iv_mega?.visibility = View.VISIBLE
            } else {
                iv_mega?.visibility = View.GONE
            }

            // generator or grid
            if (energyFlowRes.hasGenerator) {
                iv_grid?.visibility = View.VISIBLE
                cl_grid?.visibility = View.VISIBLE
                // Generator power is shown in the grid card, replacing the grid value.
                val generatorPw = energyFlowRes.generatorPower
                tv_grid_value?.text =
                    DataConvertManager.getConvertPowerDataWithDefault(generatorPw)
                tv_grid_unit?.text =
                    DataConvertManager.getConvertKwUnit(generatorPw)
            } else if (energyFlowRes.hasGrid) {
                iv_grid?.visibility = View.VISIBLE
                cl_grid?.visibility = View.VISIBLE

                // The grid card shows feedInPower.
                val gridWattage = energyFlowRes.feedInPower

                tv_grid_value?.text =
                    DataConvertManager.getConvertPowerDataWithDefault(gridWattage)
                tv_grid_unit?.text =
                    DataConvertManager.getConvertKwUnit(gridWattage)
            } else {
                iv_grid?.visibility = View.GONE
                cl_grid?.visibility = View.GONE
            }

            // battery
            if (energyFlowRes.hasBattery) {
                iv_battery?.visibility = View.VISIBLE
                cl_battery?.visibility = View.VISIBLE
                val batteryWattage = energyFlowRes.batteryPower
                tv_battery_value?.text =
                    DataConvertManager.getConvertPowerDataWithDefault(batteryWattage)
                tv_battery_unit?.text =
                    DataConvertManager.getConvertKwUnit(batteryWattage)
                // The state of charge is shown with one decimal place and a percent sign appended.
                tv_soc_value?.text =
                    DataConvertManager.textWithOneDecimalPlaces(energyFlowRes.batterySoc) + "%"

                // The battery picture is chosen by cabinetType through EnergyImageUtils instead of
                // being a fixed drawable.
                iv_battery?.setImageResource(
                    EnergyImageUtils.getInsideBatteryResourceId(
                        energyFlowRes.cabinetType
                    )
                )

                // The PV card is handled only inside the battery branch; when there is no battery,
                // the else branch below hides it along with the battery card.
                if (energyFlowRes.hasHybridPv) {
                    iv_pv?.visibility = View.VISIBLE
                    cl_pv?.visibility = View.VISIBLE
                    val hybridPvWattage = energyFlowRes.hybridPvPower
                    tv_pv_value?.text =
                        DataConvertManager.getConvertPowerDataWithDefault(hybridPvWattage)
                    tv_pv_unit?.text =
                        DataConvertManager.getConvertKwUnit(hybridPvWattage)
                } else {
                    iv_pv?.visibility = View.GONE
                    cl_pv?.visibility = View.GONE
                }
            } else {
                iv_battery?.visibility = View.GONE
                cl_battery?.visibility = View.GONE
                iv_pv?.visibility = View.GONE
                cl_pv?.visibility = View.GONE
            }

            if (energyFlowRes.hasCommonLoad) {
                iv_load?.visibility = View.VISIBLE
                cl_load?.visibility = View.VISIBLE
                val commonLoadWattage = energyFlowRes.commonLoadPower

                tv_load_value?.text =
                    DataConvertManager.getConvertPowerDataWithDefault(commonLoadWattage)
                tv_load_unit?.text =
                    DataConvertManager.getConvertKwUnit(commonLoadWattage)

                // The detailed-load icon variant is set from hasDcCharger before its visibility is
                // decided, so it is already right when it is shown.
                if (energyFlowRes.hasDcCharger) {
                    iv_detailed_load?.setImageResource(PlantR.drawable.ic_energy_detail_load_fdc)
                } else {
                    iv_detailed_load?.setImageResource(PlantR.drawable.ic_energy_detail_load)
                }


                // The round connector and the detailed-load icon appear when at least one of other
                // load or EV charger is present. Each of those two cards is then shown or hidden
                // on its own flag.
                if (energyFlowRes.hasOtherLoad || energyFlowRes.hasEvCharger) {
                    iv_round_load?.visibility = View.VISIBLE
                    iv_detailed_load?.visibility = View.VISIBLE

                    if (energyFlowRes.hasOtherLoad) {
                        cl_other_load?.visibility = View.VISIBLE
                        val otherLoad = energyFlowRes.otherLoadPower
                        tv_other_load_value?.text =
                            DataConvertManager.getConvertPowerDataWithDefault(otherLoad)
                        tv_other_load_unit?.text =
                            DataConvertManager.getConvertKwUnit(otherLoad)
                    } else {
                        cl_other_load?.visibility = View.GONE
                    }

                    if (energyFlowRes.hasEvCharger) {
                        cl_ev_charge?.visibility = View.VISIBLE
                        val evCharge = energyFlowRes.evChargerPower
                        tv_ev_charge_value?.text =
                            DataConvertManager.getConvertPowerDataWithDefault(evCharge)
                        tv_ev_charge_unit?.text =
                            DataConvertManager.getConvertKwUnit(evCharge)
                    } else {
                        cl_ev_charge?.visibility = View.GONE
                    }
                } else {
                    iv_round_load?.visibility = View.GONE
                    cl_other_load?.visibility = View.GONE
                    cl_ev_charge?.visibility = View.GONE
                    iv_detailed_load?.visibility = View.GONE
                }
            } else {
                // Without a common load, the whole load group is hidden, including both branch
                // cards and the connector, whatever their own flags say.
                iv_load?.visibility = View.GONE
                cl_load?.visibility = View.GONE
                cl_other_load?.visibility = View.GONE
                cl_ev_charge?.visibility = View.GONE
                iv_detailed_load?.visibility = View.GONE
                iv_round_load?.visibility = View.GONE
            }

            // The EPS load card is independent of the load group and depends only on hasEpsLoad.
            if (energyFlowRes.hasEpsLoad) {
                iv_esp_load?.visibility = View.VISIBLE
                cl_esp_load?.visibility = View.VISIBLE
                val epsLoad = energyFlowRes.epsLoadPower
                tv_esp_load_value?.text =
                    DataConvertManager.getConvertPowerDataWithDefault(epsLoad)
                tv_esp_load_unit?.text =
                    DataConvertManager.getConvertKwUnit(epsLoad)
            } else {
                iv_esp_load?.visibility = View.GONE
                cl_esp_load?.visibility = View.GONE
            }
        }

    }

    /**
     * Public entry point for new data; it changes views, so it belongs on the UI thread.
     */
    fun updateData(getEnergyFlowRes: GetPowerStatisticsRes) {
        try {
            // The icon swap runs first. If it throws, the line and card update for this response
            // is skipped, and the exception only reaches the debug log below.
            updateEnergyFlowViewStatus(getEnergyFlowRes)
            lineFlowView?.updateData(getEnergyFlowRes, false)
        } catch (e: Exception) {
            LogUtils.d("EnergyFlowView", "error = " + e.message)
        }
    }
}
