/*
 * Draws a landscape energy-flow diagram as a ViewGroup with two children of the same size: a
 * line-drawing LineFlowView underneath and an inflated layout of device icons and value cards on
 * top. The init block scales the whole view so that a fixed design canvas fits the screen, and on
 * phones it also shifts the view down. Callers pass one GetPowerStatisticsRes to updateData, which
 * recenters the view, picks the grid or generator icon and then hands the data to the inner
 * LineFlowView. That inner class sets the visibility and text of each card on the cover layout,
 * then rebuilds its line list from anchor points that the outer class computes once in its fields.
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

class EnergyFlowOtherPvAll @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * VIEW_WITH and VIEW_HEIGHT give the design canvas size in dp, and the init block fits that
     * canvas to the screen, so changing either value changes the scale on every device.
     */
    private val VIEW_WITH = 812f
    private val VIEW_HEIGHT = 375f
    /**
     * Every anchor coordinate is multiplied by ratio; at 1f the resource pixel values pass through
     * unchanged.
     */
    private val ratio = 1f

    /**
     * Anchor points are pixel positions in this view's own coordinates, read from dimension
     * resources, and the flow lines run between pairs of them, so they must stay aligned with the
     * icons in the inflated layout.
     */
    private var pointOthPv: PointF = PointF(resources.getDimension(R.dimen.dp_238) * ratio, resources.getDimension(R.dimen.dp_158) * ratio)
    private var pointGrid: PointF = PointF(resources.getDimension(R.dimen.dp_266) * ratio, resources.getDimension(R.dimen.dp_250) * ratio)
    private var pointPanelboxLeftTop: PointF = PointF(resources.getDimension(R.dimen.dp_336) * ratio, resources.getDimension(R.dimen.dp_202) * ratio)
    private var pointPanelboxLeftBottom: PointF = PointF(resources.getDimension(R.dimen.dp_336) * ratio, resources.getDimension(R.dimen.dp_208) * ratio)

    private var pointPanelboxRightTop: PointF = PointF(resources.getDimension(R.dimen.dp_354) * ratio, resources.getDimension(R.dimen.dp_199) * ratio)
    private var pointPanelboxRightBottom: PointF = PointF(resources.getDimension(R.dimen.dp_349) * ratio, resources.getDimension(R.dimen.dp_206) * ratio)

    /**
     * This is a slope (dy/dx), not an angle: it is the gradient of the segment from pointGrid to
     * pointPanelboxLeftBottom. For example, points at (266, 250) and (336, 208) give -42 / 70 =
     * -0.6. Both axes scale the same way, so the slope has no unit. If the two x values were
     * equal, the float division would give an infinite or NaN slope.
     */
    private val rightTopToLeftBottomAngle = (pointPanelboxLeftBottom.y - pointGrid.y) / (pointPanelboxLeftBottom.x - pointGrid.x)
    /**
     * Gradient of the segment from pointOthPv to pointPanelboxLeftTop. For example, (238, 158) to
     * (336, 202) gives 44 / 98 ≈ 0.449. The later anchors reuse this slope so that their lines run
     * parallel to this one.
     */
    private val rightBottomToLeftTopAngle = (pointPanelboxLeftTop.y - pointOthPv.y) / (pointPanelboxLeftTop.x - pointOthPv.x)

    private val pointBatteryLeftX = resources.getDimension(R.dimen.dp_443)
    /**
     * Only x is taken from resources; y is placed on the line through pointPanelboxRightTop that
     * has the grid slope, so the battery line runs parallel to the grid line. For example,
     * right-top (354, 199) with x = 443 and slope -0.6 gives y = 199 + 89 × -0.6 = 145.6.
     */
    private var pointBatteryLeft: PointF = PointF(pointBatteryLeftX * ratio, (pointPanelboxRightTop.y + (pointBatteryLeftX - pointPanelboxRightTop.x) * rightTopToLeftBottomAngle) * ratio)


    private var pointBatteryTop: PointF = PointF(resources.getDimension(R.dimen.dp_446) * ratio, resources.getDimension(R.dimen.dp_114) * ratio)

    private val pointHybridPvX = resources.getDimension(R.dimen.dp_370)
    /**
     * Puts the hybrid PV point on the line through pointBatteryTop with the other-PV slope,
     * measured back to the left. For example, battery top (446, 114) with x = 370 and slope 0.449
     * gives y = 114 - 76 × 0.449 ≈ 79.9.
     */
    private var pointHybridPv: PointF = PointF(pointHybridPvX * ratio, (pointBatteryTop.y - (pointBatteryTop.x - pointHybridPvX) * rightBottomToLeftTopAngle) * ratio)



    private val pointCommonLoadTopX = resources.getDimension(R.dimen.dp_403)
    /**
     * The common-load top, common-load bottom and detail-load round points all lie on the line
     * through pointPanelboxRightBottom with the other-PV slope, so the load chain runs as one
     * straight diagonal from the panel box.
     */
    private var pointCommonLoadTop: PointF = PointF(pointCommonLoadTopX * ratio, (pointPanelboxRightBottom.y + (pointCommonLoadTopX - pointPanelboxRightBottom.x) * rightBottomToLeftTopAngle) * ratio)

    private val pointCommonLoadBottomX = resources.getDimension(R.dimen.dp_462)
    private var pointCommonLoadBottom: PointF = PointF(pointCommonLoadBottomX * ratio, (pointPanelboxRightBottom.y + (pointCommonLoadBottomX - pointPanelboxRightBottom.x) * rightBottomToLeftTopAngle) * ratio)


    private val pointDetailLoadRoundX = resources.getDimension(R.dimen.dp_505)
    private var pointDetailLoadRound: PointF = PointF(pointDetailLoadRoundX * ratio, (pointPanelboxRightBottom.y + (pointDetailLoadRoundX - pointPanelboxRightBottom.x) * rightBottomToLeftTopAngle) * ratio)


    private var pointEvCharge: PointF = PointF(resources.getDimension(R.dimen.dp_557) * ratio, resources.getDimension(R.dimen.dp_268) * ratio)
    private val pointDetailLoadRoundRightX = resources.getDimension(R.dimen.dp_535)
    /**
     * Lies on the line through pointEvCharge with the other-PV slope. It is passed as the extra
     * point when the EV charger line is added toward pointDetailLoadRound.
     */
    private var pointDetailLoadRoundRight: PointF = PointF(pointDetailLoadRoundRightX * ratio, (pointEvCharge.y + (pointDetailLoadRoundRightX - pointEvCharge.x) * rightBottomToLeftTopAngle) * ratio)


    private var pointOtherLoad: PointF = PointF(resources.getDimension(R.dimen.dp_488) * ratio, resources.getDimension(R.dimen.dp_306) * ratio)
    private val pointDetailLoadRoundLeftX = resources.getDimension(R.dimen.dp_469)
    /**
     * Lies on the line through pointOtherLoad with the other-PV slope. The other-load line uses it
     * in the same way the EV charger line uses the right-hand point.
     */
    private var pointDetailLoadRoundLeft: PointF = PointF(pointDetailLoadRoundLeftX * ratio, (pointOtherLoad.y + (pointDetailLoadRoundLeftX - pointOtherLoad.x) * rightBottomToLeftTopAngle) * ratio)


    /**
     * Both children are created once in init and never replaced. They stay nullable only because
     * of how they are declared.
     */
    private var lineFlowView: LineFlowView? = null
    private var energyFlowCover: View? = null


    init {
        val screenWith = AppHeightUtils.getWith(context)
        val screenHeight = AppHeightUtils.getHeight(context)
        // Tablets are fitted to 80% of the largest canvas that fits. Phones are fitted to the full
        // screen with no margin factor.
        if (AppUtils.isPad()) {

            // The usable height is capped at the canvas height in pixels, so a tall tablet does
            // not scale beyond the design height.
            val screenHeightLimit = ScreenUtils.dpToPxFloat(context, VIEW_HEIGHT).coerceAtMost(screenHeight.toFloat())
            // If the screen width, scaled to the canvas aspect ratio, would need more height than
            // the limit allows, the width is derived from the height instead. For example, 2000px
            // wide with a 750px limit needs 2000 × 375 / 812 ≈ 923.6px of height, so the width
            // becomes 750 × 812 / 375 = 1624px.
            val tempWithPx = if (screenWith * VIEW_HEIGHT / VIEW_WITH > screenHeightLimit) {
                (screenHeightLimit * VIEW_WITH / VIEW_HEIGHT).toInt()
            } else {
                screenWith
            }
            // Converts the fitted width to dp and divides by the canvas width, then takes 80%.
            // Continuing the example at density 2: (1624 / 2) / 812 × 0.8 = 0.8.
            val scale = ((tempWithPx / ScreenUtils.getScreenDensity(context)) / VIEW_WITH) * 0.8f
            scaleX = scale
            scaleY = scale
        } else {
            // Takes the smaller of the width and height ratios in dp, so the whole canvas fits.
            // For example, 2400 × 1080px at density 3 gives min(800 / 812, 360 / 375) = min(0.985,
            // 0.96) = 0.96.
            val scale = ((screenWith / ScreenUtils.getScreenDensity(context)) / VIEW_WITH).coerceAtMost((screenHeight / ScreenUtils.getScreenDensity(context)) / VIEW_HEIGHT)
            // Initial vertical offset that centers a canvas of canvas height within the screen.
            // translationToCenter replaces it on every data update.
            translationY = (screenHeight - resources.getDimension(R.dimen.dp_375)) / 2
            scaleX = scale
            scaleY = scale
        }
        // The line view is added first, so it draws beneath the icon cover that is added after it.
        lineFlowView = LineFlowView(context)
        lineFlowView?.id = View.generateViewId()
        lineFlowView?.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(lineFlowView)
        // The layout is inflated with a null root, which discards its XML root layout params, so
        // full-size params are set explicitly before adding it.
        energyFlowCover = LayoutInflater.from(context).inflate(PlantR.layout.view_energy_flow_other_pv_all, null)
        energyFlowCover?.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(energyFlowCover)
    }

    // Centers the view on phones; uses a smaller content area when neither other load nor EV charger is present
    private fun translationToCenter(res: GetPowerStatisticsRes) {
        // On tablets the translation is left as it is. Only phones are recentered for the content
        // size chosen below.
        if (!AppUtils.isPad()) {
            val screenHeight = AppHeightUtils.getHeight(context)
            val screenWith = AppHeightUtils.getWith(context)
            // With neither other load nor EV charger, the right-hand branch is hidden, so the view
            // centers a smaller 680 × 295 area instead of the full 812 × 375 canvas.
            if (!res.hasOtherLoad && !res.hasEvCharger) {
                translationY = (screenHeight - resources.getDimension(R.dimen.dp_295)) / 2
                translationX = (screenWith - resources.getDimension(R.dimen.dp_680)) / 2
            } else {
                translationY = (screenHeight - resources.getDimension(R.dimen.dp_375)) / 2
                translationX = (screenWith - resources.getDimension(R.dimen.dp_812)) / 2
            }
        }
    }

    private fun updateEnergyFlowViewStatus(res: GetPowerStatisticsRes) {
        // These lazy delegates are local, so each findViewById runs only when its view is first
        // used during this call.
        val ivGrid by lazy { energyFlowCover?.findViewById<AppCompatImageView>(PlantR.id.iv_grid) }
        val ivGridDes by lazy { energyFlowCover?.findViewById<TextView>(PlantR.id.tv_grid_des) }
        if (res.hasGenerator) {
            ivGrid?.setImageResource(PlantR.drawable.ic_energy_generator)
            ivGridDes?.setText(R.string.string_plant_generation_number)
        } else {
            ivGrid?.setImageResource(PlantR.drawable.ic_energy_grid)
            ivGridDes?.setText(R.string.string_main_house_grid)
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Both children are laid out at the origin with this view's measured size, ignoring the l,
        // t, r, b arguments, so the lines and icons share one coordinate space with the anchor
        // points.
        lineFlowView?.layout(0, 0, measuredWidth, measuredHeight)
        energyFlowCover?.layout(0, 0, measuredWidth, measuredHeight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Each child receives the parent's own specs unchanged, so both children measure to the
        // same size.
        lineFlowView?.measure(widthMeasureSpec, heightMeasureSpec)
        energyFlowCover?.measure(widthMeasureSpec, heightMeasureSpec)
        // The measured size is the spec size whatever the mode is, so the parent must provide a
        // real width and height.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
    }


    fun updateData(getEnergyFlowRes: GetPowerStatisticsRes, isPartial: Boolean) {
        // Any exception during the update is only logged at debug level. An update that fails
        // partway leaves the earlier steps applied.
        try {
            translationToCenter(getEnergyFlowRes)
            updateEnergyFlowViewStatus(getEnergyFlowRes)
            // This call always passes false for isPartial, so the partial branches in LineFlowView
            // are not reached from this path.
            lineFlowView?.updateData(getEnergyFlowRes, false)

        } catch (e: Exception) {
            LogUtils.d("EnergyFlowView", "error = ${e.message}")
        }
    }

    /**
     * Declared as an inner class so it can read energyFlowCover and the anchor points of the
     * enclosing view.
     */
    inner class LineFlowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseLandscapeLineFlow(context, attrs, defStyleAttr) {


        /**
         * Updates the cover layout: each device's icon and card are shown or hidden by its has
         * flag, and a shown card gets its power value and unit from DataConvertManager.
         */
        override fun dataConvertOnCard(getEnergyFlowRes: GetPowerStatisticsRes, isPartial: Boolean) {

            val ivOtherPv by lazy { energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_other_pv) }
            val clOtherPv by lazy { energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_other_pv) }
            val tvOtherPvValue by lazy { energyFlowCover?.findViewById<TextView>(PlantR.id.tv_other_pv_value) }
            val tvOtherPvUnit by lazy { energyFlowCover?.findViewById<TextView>(PlantR.id.tv_other_pv_unit) }

            val ivGrid by lazy { energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_grid) }
            val clGrid by lazy { energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_grid) }
            val tvGridValue by lazy { energyFlowCover?.findViewById<TextView>(PlantR.id.tv_grid_value) }
            val tvGridUnit by lazy { energyFlowCover?.findViewById<TextView>(PlantR.id.tv_grid_unit) }

            val ivPanelbox = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_panelbox)

            val ivBattery by lazy { energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_bettery) }
            val clBattery by lazy { energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_battery) }
            val tvBatteryValue by lazy { energyFlowCover?.findViewById<TextView>(PlantR.id.tv_battery_value) }
            val tvBatteryUnit by lazy { energyFlowCover?.findViewById<TextView>(PlantR.id.tv_battery_unit) }
            val tvSOCValue by lazy { energyFlowCover?.findViewById<TextView>(PlantR.id.tv_soc_value) }

            val ivHybidPv by lazy { energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_hybid_pv) }
            val clHybidPv by lazy { energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_hybid_pv) }
            val tvHybidPvValue by lazy { energyFlowCover?.findViewById<TextView>(PlantR.id.tv_hybid_pv_value) }
            val tvHybidPvUnit by lazy { energyFlowCover?.findViewById<TextView>(PlantR.id.tv_hybid_pv_unit) }


            val ivLoad by lazy { energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_load) }
            val clLoad by lazy { energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_load) }
            val tvLoadValue by lazy { energyFlowCover?.findViewById<TextView>(PlantR.id.tv_load_value) }
            val tvLoadUnit by lazy { energyFlowCover?.findViewById<TextView>(PlantR.id.tv_load_unit) }
            val ivDetailLoad by lazy { energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_detail_load) }
            val ivRoundLoad by lazy { energyFlowCover?.findViewById<ImageView>(PlantR.id.round_load) }
            val clEvCharger by lazy { energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_ev_charge) }
            val tvEvChargerValue by lazy { energyFlowCover?.findViewById<TextView>(PlantR.id.tv_ev_charger_value) }
            val tvEvChargerUnit by lazy { energyFlowCover?.findViewById<TextView>(PlantR.id.tv_ev_charger_unit) }

            val clOtherLoad by lazy { energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_other_load) }
            val tvOtherLoadValue by lazy { energyFlowCover?.findViewById<TextView>(PlantR.id.tv_other_load_value) }
            val tvOtherLoadUnit by lazy { energyFlowCover?.findViewById<TextView>(PlantR.id.tv_other_load_unit) }


            if (getEnergyFlowRes.hasOtherPv) {
                ivOtherPv?.visibility = View.VISIBLE
                clOtherPv?.visibility = View.VISIBLE
                val otherPvValue = getEnergyFlowRes.otherPvPower
                tvOtherPvValue?.text = DataConvertManager.getConvertPowerDataWithDefault(otherPvValue)
                tvOtherPvUnit?.text = DataConvertManager.getConvertKwUnit(otherPvValue)
            } else {

                // When a device is absent, the card is always hidden. The icon stays visible only
                // when isPartial is true.
                if (!isPartial) {
                    ivOtherPv?.visibility = View.GONE
                } else {
                    ivOtherPv?.visibility = View.VISIBLE
                }
                clOtherPv?.visibility = View.GONE
            }

            // The generator takes priority over the grid, and both use the same icon and card
            // views. updateEnergyFlowViewStatus has already chosen which image and label appear.
            if (getEnergyFlowRes.hasGenerator) {
                ivGrid?.visibility = View.VISIBLE
                clGrid?.visibility = View.VISIBLE
                val generatorPower = getEnergyFlowRes.generatorPower
                tvGridValue?.text = DataConvertManager.getConvertPowerDataWithDefault(generatorPower)
                tvGridUnit?.text = DataConvertManager.getConvertKwUnit(generatorPower)
            } else if (getEnergyFlowRes.hasGrid) {
                ivGrid?.visibility = View.VISIBLE
                clGrid?.visibility = View.VISIBLE
                val gridPower = getEnergyFlowRes.feedInPower
                tvGridValue?.text = DataConvertManager.getConvertPowerDataWithDefault(gridPower)
                tvGridUnit?.text = DataConvertManager.getConvertKwUnit(gridPower)

            } else {
                if (!isPartial) {
                    ivGrid?.visibility = View.GONE
                } else {
                    ivGrid?.visibility = View.VISIBLE
                }
                clGrid?.visibility = View.GONE
            }

            if (getEnergyFlowRes.hasBattery) {
                ivBattery?.visibility = View.VISIBLE
                clBattery?.visibility = View.VISIBLE
                val batteryPower = getEnergyFlowRes.batteryPower
                tvBatteryValue?.text = DataConvertManager.getConvertPowerDataWithDefault(batteryPower)
                tvBatteryUnit?.text = DataConvertManager.getConvertKwUnit(batteryPower)
                // The battery's state of charge is shown with one decimal place and a percent
                // sign. The battery icon variant is chosen from cabinetType.
                tvSOCValue?.text = DataConvertManager.textWithOneDecimalPlaces(getEnergyFlowRes.batterySoc) + "%"

                ivBattery?.setImageResource(EnergyImageUtils.getInsideBatteryResourceId(getEnergyFlowRes.cabinetType))

                // Hybrid PV is checked only inside the battery branch, so it can never show
                // without a battery.
                if (getEnergyFlowRes.hasHybridPv) {
                    ivHybidPv?.visibility = View.VISIBLE
                    clHybidPv?.visibility = View.VISIBLE
                    val hybridPvPower = getEnergyFlowRes.hybridPvPower
                    tvHybidPvValue?.text = DataConvertManager.getConvertPowerDataWithDefault(hybridPvPower)
                    tvHybidPvUnit?.text = DataConvertManager.getConvertKwUnit(hybridPvPower)
                } else {
                    ivHybidPv?.visibility = View.GONE
                    clHybidPv?.visibility = View.GONE
                }
            } else {
                if (!isPartial) {
                    ivBattery?.visibility = View.GONE
                } else {
                    ivBattery?.visibility = View.VISIBLE
                }
                // With no battery, the hybrid PV icon and card are hidden as well, whatever the
                // state of hasHybridPv.
                clBattery?.visibility = View.GONE
                ivHybidPv?.visibility = View.GONE
                clHybidPv?.visibility = View.GONE
            }

            if (getEnergyFlowRes.hasCommonLoad) {
                ivLoad?.visibility = View.VISIBLE
                clLoad?.visibility = View.VISIBLE
                val loadPower = getEnergyFlowRes.commonLoadPower
                tvLoadValue?.text = DataConvertManager.getConvertPowerDataWithDefault(loadPower)
                tvLoadUnit?.text = DataConvertManager.getConvertKwUnit(loadPower)

                // The detail-load icon has one variant for sites with a DC charger and another for
                // sites without one.
                if (getEnergyFlowRes.hasDcCharger) {
                    ivDetailLoad?.setImageResource(PlantR.drawable.ic_energy_detail_load_fdc)
                } else {
                    ivDetailLoad?.setImageResource(PlantR.drawable.ic_energy_detail_load)
                }
                // The round junction and the detail-load icon appear only when there is at least
                // one of other load or EV charger. This matches the compact sizing in
                // translationToCenter.
                if (!getEnergyFlowRes.hasOtherLoad && !getEnergyFlowRes.hasEvCharger) {
                    ivRoundLoad?.visibility = View.GONE
                    clOtherLoad?.visibility = View.GONE
                    clEvCharger?.visibility = View.GONE
                    ivDetailLoad?.visibility = View.GONE
                } else {
                    ivRoundLoad?.visibility = View.VISIBLE
                    ivDetailLoad?.visibility = View.VISIBLE
                    if (getEnergyFlowRes.hasOtherLoad) {
                        clOtherLoad?.visibility = View.VISIBLE
                        val otherLoadPower = getEnergyFlowRes.otherLoadPower
                        tvOtherLoadValue?.text = DataConvertManager.getConvertPowerDataWithDefault(otherLoadPower)
                        tvOtherLoadUnit?.text = DataConvertManager.getConvertKwUnit(otherLoadPower)
                    } else {
                        clOtherLoad?.visibility = View.GONE
                    }
                    if (getEnergyFlowRes.hasEvCharger) {
                        clEvCharger?.visibility = View.VISIBLE
                        val evChargerValue = getEnergyFlowRes.evChargerPower
                        tvEvChargerValue?.text = DataConvertManager.getConvertPowerDataWithDefault(evChargerValue)
                        tvEvChargerUnit?.text = DataConvertManager.getConvertKwUnit(evChargerValue)
                    } else {
                        clEvCharger?.visibility = View.GONE
                    }
                }
            } else {

                // With no common load, every view in the load chain is hidden, including the
                // other-load and EV cards, whatever their own flags are.
                ivLoad?.visibility = View.GONE
                clLoad?.visibility = View.GONE
                clOtherLoad?.visibility = View.GONE
                clEvCharger?.visibility = View.GONE
                ivDetailLoad?.visibility = View.GONE
                ivRoundLoad?.visibility = View.GONE
            }

        }

        override fun updateData(energyFlowRes: GetPowerStatisticsRes, isPartial: Boolean) {
            // The base class's line list is cleared before it is rebuilt, so lines for devices
            // that have disappeared since the last update are dropped. When isPartial is true, no
            // lines are added and the list stays empty.
            mLinePointList.clear()
            dataConvertOnCard(energyFlowRes, isPartial)

            //other pv
            if (!isPartial) {
                if (energyFlowRes.hasOtherPv) {
                    putLinePoint(energyFlowRes.otherPvPanelBox, pointOthPv, pointPanelboxLeftTop)//left top
                }
            }

            // The generator and the grid share pointGrid, so at most one of the two lines is
            // added, with the generator taking priority, matching the cards.
            if (!isPartial) {
                if (energyFlowRes.hasGenerator) {
                    putLinePoint(energyFlowRes.generatorPanelBox, pointGrid, pointPanelboxLeftBottom)
                } else if (!isPartial && energyFlowRes.hasGrid) {
                    putLinePoint(energyFlowRes.gridPanelBox, pointGrid, pointPanelboxLeftBottom)
                }
            }

            if (!isPartial) {
                if (energyFlowRes.hasBattery) {
                    // The battery line joins pointBatteryLeft to the panel box's right-top point.
                    // The hybrid PV line is added only under a battery, running from pointHybridPv
                    // to the top of the battery.
                    putLinePoint(energyFlowRes.batteryPanelBox, pointBatteryLeft, pointPanelboxRightTop)
                    if (energyFlowRes.hasHybridPv) {
                        putLinePoint(energyFlowRes.hybridPvBattery, pointHybridPv, pointBatteryTop)
                    }
                }
            }

            if (!isPartial) {
                if (energyFlowRes.hasCommonLoad) {
                    // Common load connects first to the panel box. The detail round point then
                    // links to common load only when at least one of other load or EV charger
                    // exists.
                    putLinePoint(energyFlowRes.commonLoadPanelBox, pointCommonLoadTop, pointPanelboxRightBottom)//common load
                    if (energyFlowRes.hasOtherLoad || energyFlowRes.hasEvCharger) {
                        putLinePoint(energyFlowRes.bothLoadCommonLoad, pointDetailLoadRound, pointCommonLoadBottom)//common load
                        // The other-load and EV lines both end at pointDetailLoadRound. The extra
                        // arguments are -1 and that device's point on its parallel line, computed
                        // above.
                        if (energyFlowRes.hasOtherLoad) putLinePoint(energyFlowRes.otherLoadCommonLoad, pointOtherLoad, pointDetailLoadRound, -1, pointDetailLoadRoundLeft)//common load
                        if (energyFlowRes.hasEvCharger) putLinePoint(energyFlowRes.evChargerCommonLoad, pointEvCharge, pointDetailLoadRound, -1, pointDetailLoadRoundRight)//common load
                    }
                }
            }

        }
    }
}
