/*
 * Draws an energy-flow diagram as two stacked full-size children: a LineFlowView that draws flow
 * lines between anchor points, and an inflated layout that holds the icons and value labels. The
 * constructor builds the anchor points from dimension resources and derives two more by extending
 * sloped lines. It then scales the whole view, and on phones also translates it, so that an 812 by
 * 375 dp design fits the screen. updateData first switches icons and labels for the battery, PV
 * and generator cases, then has LineFlowView fill in the card values and rebuild its line list.
 * The inner LineFlowView reads the outer view's cover and anchor points directly.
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
import com.braritro.commonui.view.ToastUtils
import com.braritro.plant.R as PlantR
import com.braritro.plant.net.res.GetPowerStatisticsRes
import com.braritro.util.ScreenUtils

/**
 * Hosts a line-drawing layer and an icon/label layer of the same size, and fits a fixed-size
 * design to the screen by scaling the view rather than by laying out its children differently.
 */
class EnergyFlowAelioAllView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(
    context, attrs, defStyleAttr
) {
    /**
     * The design width and VIEW_HEIGHT are in dp and are used only in the init scaling. Each
     * branch divides the screen size by density and then by these values to get a scale factor.
     */
    private val VIEW_WITH = 812f
    private val ratio = 1f
    private val VIEW_HEIGHT = 375f
    /**
     * Both children are created in init and never replaced, so the null-safe calls elsewhere only
     * guard the declared nullable type.
     */
    private var lineFlowView: LineFlowView? = null
    private var energyFlowCover: View? = null
    /**
     * These anchor points are in pixels, in the unscaled coordinate space that LineFlowView draws
     * in. The view-level setScaleX/setScaleY then shrinks or enlarges them together with the
     * icons.
     */
    private var pointExternalMegaPv = PointF(ratio * resources.getDimension(R.dimen.dp_239), ratio * resources.getDimension(R.dimen.dp_129))
    private var pointTopPv = PointF(ratio * resources.getDimension(R.dimen.dp_342), ratio * resources.getDimension(R.dimen.dp_95))
    private var pointGrid = PointF(ratio * resources.getDimension(R.dimen.dp_255), ratio * resources.getDimension(R.dimen.dp_215))
    private var pointPanelboxLeftTop = PointF(ratio * resources.getDimension(R.dimen.dp_320), ratio * resources.getDimension(R.dimen.dp_164))
    private var pointPanelboxRightTop = PointF(ratio * resources.getDimension(R.dimen.dp_346), ratio * resources.getDimension(R.dimen.dp_164))
    private var pointPaneBoxTop = PointF(ratio * resources.getDimension(R.dimen.dp_342), ratio * resources.getDimension(R.dimen.dp_146))
    private var pointPanelboxLeftBottom = PointF(ratio * resources.getDimension(R.dimen.dp_325), ratio * resources.getDimension(R.dimen.dp_173))
    private var pointPanelboxRightBottom = PointF(ratio * resources.getDimension(R.dimen.dp_338), ratio * resources.getDimension(R.dimen.dp_173))
    /**
     * The battery and common-load anchor points are not read from resources; init derives them
     * from the slope fields below.
     */
    private var pointBatteryLeft: PointF
    private var pointCommonLoadTop: PointF
    /**
     * These fields hold slopes (dy/dx), not angles. Example: from (100,200) to (150,170) gives
     * -30/50 = -0.6.
     */
    private val rightTopToLeftBottomAngle: Float
    private val rightBottomToLeftTopAngle: Float
    /**
     * These x positions must stay declared above the init block, because property initializers and
     * init run in declaration order, and init reads them.
     */
    private val pointBatteryLeftX = resources.getDimension(R.dimen.dp_414)
    private val pointCommonLoadTopX = resources.getDimension(R.dimen.dp_388)

    init {
        // 添加中心点，与panelBox之间的连线点
        rightTopToLeftBottomAngle =
            (pointPanelboxLeftBottom.y - pointGrid.y) / (pointPanelboxLeftBottom.x - pointGrid.x)
        // This is the slope of the line from the external PV point to the panel box's left-top
        // point. The common-load point reuses it below.
        rightBottomToLeftTopAngle =
            (pointPanelboxLeftTop.y - pointExternalMegaPv.y) / (pointPanelboxLeftTop.x - pointExternalMegaPv.x)
        // The battery point sits at x = pointBatteryLeftX on a line through the panel box's
        // right-top point with the grid line's slope. Example: for slope -0.6 and a right-top
        // point at (346,164), x = 414 gives y = (414-346)*-0.6+164 = 123.2.
        pointBatteryLeft = PointF(
            ratio * pointBatteryLeftX,
            ratio * ((pointBatteryLeftX - pointPanelboxRightTop.x) * rightTopToLeftBottomAngle + pointPanelboxRightTop.y)
        )
        // The common-load point works the same way: it sits at x = pointCommonLoadTopX on a line
        // through the right-bottom point with the PV-line slope.
        pointCommonLoadTop = PointF(
            ratio * pointCommonLoadTopX,
            ratio * ((pointCommonLoadTopX - pointPanelboxRightBottom.x) * rightBottomToLeftTopAngle + pointPanelboxRightBottom.y)
        )
        // On tablets the design is fitted by width and reduced to 80%. No translation is applied
        // in this branch.
        if (AppUtils.isPad()) {
            val width = AppHeightUtils.getWith(context)
            val height = AppHeightUtils.getHeight(context)
            // Height is capped at 375 dp or at the screen height, whichever is smaller.
            val maxHeight = ScreenUtils.dpToPxFloat(context, VIEW_HEIGHT).coerceAtMost(height.toFloat())
            // If the full width at the design aspect ratio would be too tall, the width is cut to
            // match maxHeight. Example: width 2000 px, height 1200 px, density 2 gives maxHeight =
            // min(750,1200) = 750. Since 2000*375/812 ≈ 923.6 > 750, mWidth = 750*812/375 = 1624.
            val mWidth = if (width * VIEW_HEIGHT / VIEW_WITH > maxHeight) {
                (maxHeight * VIEW_WITH / VIEW_HEIGHT).toInt()
            } else {
                width
            }
            // This gives the fitted width as a fraction of the design width. Continuing the
            // example, 1624/2/812 = 1.0, so the final scale is 0.8.
            val radio = mWidth / ScreenUtils.getScreenDensity(context) / VIEW_WITH
            setScaleX(0.8f * radio)
            setScaleY(0.8f * radio)
        } else {
            // 取宽高计算得到的比例更小的，确保全部能显示出来
            val width = AppHeightUtils.getWith(context).toFloat()
            val height = AppHeightUtils.getHeight(context).toFloat()

            // On phones the smaller of the width and height ratios is used, so the whole design
            // stays visible. Example: 2400x1080 px at density 3 gives 800/812 ≈ 0.985 and 360/375
            // = 0.96, so the scale is 0.96.
            var scale = (width / ScreenUtils.getScreenDensity(context)) / VIEW_WITH
            scale = scale.coerceAtMost((height / ScreenUtils.getScreenDensity(context)) / VIEW_HEIGHT)
            // 居中
            this.translationY = (height - context.resources.getDimension(R.dimen.dp_300)) / 2
            // The view is shifted by half the gap between the screen size and the dp_635 by dp_300
            // dimensions. This shift is applied in addition to the scale, which Android applies
            // around the view's default center pivot.
            this.translationX = (width - context.resources.getDimension(R.dimen.dp_635)) / 2
            setScaleX(scale)
            setScaleY(scale)
        }

        // The line layer is added first, so the cover layout is drawn over the lines.
        lineFlowView = LineFlowView(context = context)
        lineFlowView?.id = View.generateViewId()
        lineFlowView?.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(lineFlowView)

        // The layout is inflated with a null root, so it gets no layout params from its XML root.
        // That is why MATCH_PARENT params are set by hand before addView.
        energyFlowCover = LayoutInflater.from(context)
            .inflate(PlantR.layout.view_energy_flow_aelio, null)
        energyFlowCover?.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(energyFlowCover)
    }

    /**
     * This sets icons, labels and the grid click behaviour that depend only on the response's
     * flags; LineFlowView sets the numeric values afterwards.
     */
    private fun updateEnergyFlowViewStatus(getEnergyFlowRes: GetPowerStatisticsRes) {
        // With a battery, the PV icon goes in the "other" PV slot; without one, it goes in the
        // center slot. This matches the visibility choices in dataConvertOnCard.
        if (getEnergyFlowRes.hasBattery) {
            energyFlowCover?.findViewById<AppCompatImageView>(PlantR.id.iv_other_pv)?.setImageResource(EnergyImageUtils.getPvResourceId(getEnergyFlowRes.hasPv))
        } else {
            energyFlowCover?.findViewById<AppCompatImageView>(PlantR.id.iv_center_pv)?.setImageResource(EnergyImageUtils.getPvResourceId(getEnergyFlowRes.hasPv))
        }
        val grideny = energyFlowCover?.findViewById<AppCompatImageView>(PlantR.id.iv_grid)
        val gridText = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_gride_des)
        // With a generator, the grid slot shows a generator icon and label in place of the grid
        // ones.
        if (getEnergyFlowRes.hasGenerator) {
            grideny?.setImageResource(PlantR.drawable.ic_energy_generator)
            gridText?.setText(R.string.string_plant_generation_number)
        } else {
            grideny?.setImageResource(PlantR.drawable.ic_energy_grid)
            gridText?.setText(R.string.string_main_house_grid)
        }
        val gridQuestion = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_grid_question)
        // Each update replaces the previous listener. The listener checks the question icon's
        // visibility at click time, and dataConvertOnCard sets that visibility from hasGridMeter.
        // So the toast only appears when there is no grid meter.
        energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_grid)?.setOnClickListener {
            if (gridQuestion?.visibility == View.VISIBLE) {
                ToastUtils.showMsgNoIcon(context, context.getString(R.string.string_plant_please_buy_gird_test))
            }
        }


    }

    /**
     * Both children fill the entire bounds. Their placement comes from the anchor coordinates and
     * the cover layout, not from this method.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        lineFlowView?.layout(0, 0, measuredWidth, measuredHeight)
        energyFlowCover?.layout(0, 0, measuredWidth, measuredHeight)

    }


    /**
     * The parent's measure specs are passed to both children unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        lineFlowView?.measure(widthMeasureSpec, heightMeasureSpec)
        energyFlowCover?.measure(widthMeasureSpec, heightMeasureSpec)
        // The view always takes the spec sizes, whatever the mode. So a wrap_content parent gets
        // the full available size, and this replaces the size set by super.onMeasure.
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
    }


    // 获取能流图上的数据
    fun updateData(getEnergyFlowRes: GetPowerStatisticsRes) {
        // The order matters: icons and labels are switched first, then values and lines. An
        // exception is only logged at debug level, so any views already changed keep their new
        // state.
        try {
            updateEnergyFlowViewStatus(getEnergyFlowRes)
            lineFlowView?.updateData(getEnergyFlowRes, false)
        } catch (e: Exception) {
            LogUtils.d(
                "EnergyFlowView", "error = ${e.message}"
            )
        }
    }

    /**
     * This inner class reads energyFlowCover and the anchor points of the enclosing view. It uses
     * mLinePointList and putLinePoint from its base class.
     */
    inner class LineFlowView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        BaseLandscapeLineFlow(context, attrs, defStyleAttr) {
        /**
         * The views are looked up again on every call and isFullTime is not used. The battery flag
         * decides which PV slot and battery card are shown.
         */
        override fun dataConvertOnCard(getEnergyFlowRes: GetPowerStatisticsRes, isFullTime: Boolean) {
            val centerPv = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_center_pv)
            val clCenterPv = energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_center_pv)
            val tvCenterPv = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_center_pv_value)
            val tvCenterPvUnit = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_center_pv_unit)
            val otherPv = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_other_pv)
            val clOtherPv = energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_other_pv)
            val tvOtherPv = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_other_pv_value)
            val tvOtherPvUnit = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_other_pv_unit)
            val gridQuestion = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_grid_question)
            val grideny = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_grid)
            energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_grid)
            val tvGlideEny = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_grid_value)
            val tvGridUnit = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_grid_unit)
            val commonLoadIcon = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_panelbox)
            val batteryIcon = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_bettery)
            val clBattery = energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_battery)
            val tvBatteryEny = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_battery_value)
            val tvBatteryUnit = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_battery_unit)
            val tvSoc = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_soc_value)
            val commonLoad = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_load)
            val clLoad = energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_load)
            val tvLoad = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_load_value)
            val tvLoadUnit = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_load_unit)

            // With a battery, the battery card and the "other" PV slot are shown and the center PV
            // slot is hidden. SOC is shown with one decimal and a percent sign, and the battery
            // icon is chosen from SOC.
            if (getEnergyFlowRes.hasBattery) {
                val batteryEny = getEnergyFlowRes.batteryPower
                tvBatteryEny?.text = DataConvertManager.getConvertPowerDataWithDefault(batteryEny)
                tvBatteryUnit?.text = DataConvertManager.getConvertKwUnit(batteryEny)
                tvSoc?.text = "${DataConvertManager.textWithOneDecimalPlaces(getEnergyFlowRes.batterySoc)}%"
                batteryIcon?.setImageResource(EnergyImageUtils.getBatteryResourceId(getEnergyFlowRes.batterySoc))
                otherPv?.visibility = View.VISIBLE
                batteryIcon?.visibility = View.VISIBLE
                clBattery?.visibility = View.VISIBLE
                centerPv?.visibility = View.GONE
                clCenterPv?.visibility = View.GONE
                // The PV value card is shown only when hasPv is set; the PV icon itself stays
                // visible either way.
                if (getEnergyFlowRes.hasPv) {
                    clOtherPv?.visibility = View.VISIBLE
                    tvOtherPv?.text =
                        DataConvertManager.getConvertPowerDataWithDefault(getEnergyFlowRes.pvPower)
                    tvOtherPvUnit?.text =
                        DataConvertManager.getConvertKwUnit(getEnergyFlowRes.pvPower)
                } else {
                    clOtherPv?.visibility = View.GONE
                }
            } else {
                otherPv?.visibility = View.GONE
                clOtherPv?.visibility = View.GONE
                batteryIcon?.visibility = View.GONE
                clBattery?.visibility = View.GONE
                centerPv?.visibility = View.VISIBLE
                // Without a battery the center PV icon is shown, and its value card follows hasPv.
                if (getEnergyFlowRes.hasPv) {
                    clCenterPv?.visibility = View.VISIBLE
                    tvCenterPv?.text =
                        DataConvertManager.getConvertPowerDataWithDefault(getEnergyFlowRes.pvPower)
                    tvCenterPvUnit?.text =
                        DataConvertManager.getConvertKwUnit(getEnergyFlowRes.pvPower)
                } else {
                    clCenterPv?.visibility = View.GONE
                }
            }
            // 电网
            if (getEnergyFlowRes.hasGenerator) {
                // The grid slot shows generatorPower when a generator exists and feedInPower
                // otherwise. In both cases the question icon is shown only when hasGridMeter is
                // false.
                val gridEny = getEnergyFlowRes.generatorPower
                tvGlideEny?.text = DataConvertManager.getConvertPowerDataWithDefault(gridEny)
                tvGridUnit?.text = DataConvertManager.getConvertKwUnit(gridEny)
                if(getEnergyFlowRes.hasGridMeter){
                    gridQuestion?.visibility = View.GONE
                }else{
                    gridQuestion?.visibility = View.VISIBLE
                }
            } else {
                val gridEny = getEnergyFlowRes.feedInPower
                tvGlideEny?.text = DataConvertManager.getConvertPowerDataWithDefault(gridEny)
                tvGridUnit?.text = DataConvertManager.getConvertKwUnit(gridEny)
                if(getEnergyFlowRes.hasGridMeter){
                    gridQuestion?.visibility = View.GONE
                }else{
                    gridQuestion?.visibility = View.VISIBLE
                }
            }
            // 常规负载
            val loadEny = getEnergyFlowRes.commonLoadPower
            // The common-load value and unit are written in every case, whatever the flags.
            tvLoad?.text = DataConvertManager.getConvertPowerDataWithDefault(loadEny)
            tvLoadUnit?.text = DataConvertManager.getConvertKwUnit(loadEny)


        }

        /**
         * Each update rebuilds the line list from scratch, so lines from an earlier response with
         * different flags are dropped.
         */
        override fun updateData(energyFlowRes: GetPowerStatisticsRes, isFullTime: Boolean) {
            mLinePointList.clear()
            // The card views are updated before the lines are registered.
            dataConvertOnCard(energyFlowRes, isFullTime)
            // Each call passes a segment's value from the response along with its two end points.
            // The common-load segment is always added.
            putLinePoint(
                energyFlowRes.commonLoadPanelBox, pointCommonLoadTop, pointPanelboxRightBottom
            )
            // The grid and generator segments share the same end points; only the value source
            // changes.
            if (energyFlowRes.hasGenerator) {
                putLinePoint(
                    energyFlowRes.generatorPanelBox, pointGrid, pointPanelboxLeftBottom
                )
            } else {
                putLinePoint(energyFlowRes.gridPanelBox, pointGrid, pointPanelboxLeftBottom)
            }
            // With a battery, the PV line runs from the external PV point to the panel box's left
            // top, and the battery line is always added.
            if (energyFlowRes.hasBattery) {
                if (energyFlowRes.hasPv) {
                    putLinePoint(
                        energyFlowRes.pvPanelBox, pointExternalMegaPv, pointPanelboxLeftTop
                    )
                }
                putLinePoint(
                    energyFlowRes.batteryPanelBox, pointBatteryLeft, pointPanelboxRightTop
                )
            } else {
                // Without a battery, PV runs from the top PV point to the panel box top, and only
                // when hasPv is set.
                if (energyFlowRes.hasPv) {
                    putLinePoint(energyFlowRes.pvPanelBox, pointTopPv, pointPaneBoxTop)
                }
            }
        }
    }
}
