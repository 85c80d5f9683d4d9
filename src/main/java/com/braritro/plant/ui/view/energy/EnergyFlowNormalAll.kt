/*
 * Draws a landscape energy-flow diagram as a ViewGroup with two full-size layers. The lower layer
 * is a LineFlowView that draws flow lines between fixed anchor points. The upper layer is an
 * inflated layout holding device icons and value cards. The anchor points are pixel coordinates
 * taken from dimension resources, and several are derived by extending sloped lines through the
 * panel-box corners. init scales the group to the screen; updateData then recenters it, picks the
 * grid or generator icon and passes the response to LineFlowView, which fills the cards and
 * rebuilds its line list.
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
import com.braritro.commonui.R.dimen
import com.braritro.commonui.R.string
import com.braritro.commonui.utils.AppHeightUtils
import com.braritro.plant.R
import com.braritro.plant.net.res.GetPowerStatisticsRes
import com.braritro.util.ScreenUtils

class EnergyFlowNormalAll @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    //图片分辨率
    private val VIEW_WITH = 812f
    /**
     * Together with VIEW_WITH this sets the 812:375 aspect that init keeps. Both are divided into
     * dp values, not pixels, when the scale is computed.
     */
    private val VIEW_HEIGHT = 375f
    /**
     * ratio is 1f, so each multiplication by it below leaves the resource pixel value unchanged.
     */
    private val ratio: Float = 1f
    /**
     * Anchor points are in this view's own unscaled pixel space. Scaling and translation are
     * applied to the whole group afterwards, so lines and cards stay aligned.
     */
    private var pointExternalMegaPv: PointF =
        PointF(resources.getDimension(dimen.dp_239) * ratio, resources.getDimension(dimen.dp_129) * ratio)
    private var pointGrid: PointF =
        PointF(resources.getDimension(dimen.dp_255) * ratio, resources.getDimension(dimen.dp_215) * ratio)
    private var pointPanelboxLeftTop: PointF =
        PointF(resources.getDimension(dimen.dp_320) * ratio, resources.getDimension(dimen.dp_164) * ratio)
    private var pointPanelboxLeftBottom: PointF =
        PointF(resources.getDimension(dimen.dp_325) * ratio, resources.getDimension(dimen.dp_173) * ratio)
    private var pointPanelboxRightTop: PointF =
        PointF(resources.getDimension(dimen.dp_346) * ratio, resources.getDimension(dimen.dp_164) * ratio)
    private var pointPanelboxRightBottom: PointF =
        PointF(resources.getDimension(dimen.dp_338) * ratio, resources.getDimension(dimen.dp_173) * ratio)
    /**
     * This is a slope (dy/dx), not an angle. With points (255,215) and (325,173) it gives -42/70 =
     * -0.6. If the two x values were equal, Float division would give an infinite or NaN slope.
     */
    private val rightTopToLeftBottomAngle: Float =
        (pointPanelboxLeftBottom.y - pointGrid.y) / (pointPanelboxLeftBottom.x - pointGrid.x)
    /**
     * Slope of the line from pointExternalMegaPv to the panel-box left-top corner. It is reused
     * for every load-side point, so those lines run parallel to the PV line.
     */
    private val rightBottomToLeftTopAngle: Float =
        (pointPanelboxLeftTop.y - pointExternalMegaPv.y) / (pointPanelboxLeftTop.x - pointExternalMegaPv.x)

    private val pointBatteryLeftX: Float = resources.getDimension(dimen.dp_414)
    /**
     * Lies on the line through the panel-box right-top corner that has the grid-side slope, so the
     * battery line mirrors the grid line. For example, with x = 414, corner (346,164) and slope
     * -0.6: y = 68 × -0.6 + 164 = 123.2.
     */
    private var pointBatteryLeft: PointF =
        PointF(
            pointBatteryLeftX * ratio,
            ((pointBatteryLeftX - pointPanelboxRightTop.x) * rightTopToLeftBottomAngle + pointPanelboxRightTop.y) * ratio
        )
    private val pointCommonLoadTopX: Float = resources.getDimension(dimen.dp_388)
    /**
     * Top and bottom load points share the same sloped line through the panel-box right-bottom
     * corner and differ only in their x value. The first carries the panel-box line; the second
     * starts the branch out to the detailed loads.
     */
    private var pointCommonLoadTop: PointF =
        PointF(
            pointCommonLoadTopX * ratio,
            ((pointCommonLoadTopX - pointPanelboxRightBottom.x) * rightBottomToLeftTopAngle + pointPanelboxRightBottom.y) * ratio
        )
    private val pointCommonLoadBottomX: Float = resources.getDimension(dimen.dp_440)
    private var pointCommonLoadBottom: PointF =
        PointF(
            pointCommonLoadBottomX * ratio,
            ((pointCommonLoadBottomX - pointPanelboxRightBottom.x) * rightBottomToLeftTopAngle + pointPanelboxRightBottom.y) * ratio
        )

    private val pointDetailLoadRoundX: Float = resources.getDimension(dimen.dp_490)
    /**
     * Junction point for the detailed loads, placed further along the same line through the
     * right-bottom corner.
     */
    private var pointDetailLoadRound: PointF =
        PointF(
            pointDetailLoadRoundX * ratio,
            ((pointDetailLoadRoundX - pointPanelboxRightBottom.x) * rightBottomToLeftTopAngle + pointPanelboxRightBottom.y) * ratio
        )
    private var pointEvCharge: PointF =
        PointF(resources.getDimension(dimen.dp_545) * ratio, resources.getDimension(dimen.dp_230) * ratio)
    private val pointDetailLoadRoundRightX: Float = resources.getDimension(dimen.dp_521)
    /**
     * Placed on a line with the PV-side slope that passes through the EV charger point. It is used
     * as the extra point for the EV charger line.
     */
    private var pointDetailLoadRoundRight: PointF =
        PointF(
            pointDetailLoadRoundRightX * ratio,
            ((pointDetailLoadRoundRightX - pointEvCharge.x) * rightBottomToLeftTopAngle + pointEvCharge.y) * ratio
        )
    private var pointOtherLoad: PointF =
        PointF(resources.getDimension(dimen.dp_474) * ratio, resources.getDimension(dimen.dp_269) * ratio)
    private val pointDetailLoadRoundLeftX: Float = resources.getDimension(dimen.dp_454)

    /**
     * Same construction as the right round point, but through the other-load point. It is used as
     * the extra point for the other-load line.
     */
    private var pointDetailLoadRoundLeft: PointF =
        PointF(
            pointDetailLoadRoundLeftX * ratio,
            ((pointDetailLoadRoundLeftX - pointOtherLoad.x) * rightBottomToLeftTopAngle + pointOtherLoad.y) * ratio
        )


    /**
     * Both children are created once in init and never replaced, so the null-safe calls below only
     * guard the type.
     */
    private var lineFlowView: LineFlowView? = null
    private var energyFlowCover: View? = null

    init {
        // Screen size in pixels as reported by AppHeightUtils. It drives both the scale and the
        // centering translation.
        val screenWidth: Int = AppHeightUtils.getWith(context)
        val screenHeight: Int = AppHeightUtils.getHeight(context)
        //首先计算EnergyFlow的目标高度，检测屏幕高度是否小于此高度，如果是取实际高度
        if (AppUtils.isPad()) {
            // On a pad, the target height is 375 dp in pixels, capped at the screen height.
            val viewHeight = ScreenUtils.dpToPxFloat(context, VIEW_HEIGHT)
            val energyFlowActualHeight = viewHeight.coerceAtMost(screenHeight.toFloat())
            //EnergyFlow的目标宽度
            val energyFlowViewHeihgt = screenWidth.toFloat() * VIEW_HEIGHT / VIEW_WITH
            //检测目标宽度是否大于屏幕高度，如果是则以高度为准，如果不是则以宽度为准
            val energyFlowWidth: Int = if (energyFlowViewHeihgt > energyFlowActualHeight) {
                //以屏幕高度优先算出其对应的宽度
                val widthPx = energyFlowActualHeight * VIEW_WITH / VIEW_HEIGHT
                widthPx.toInt()
                //以高度为准
            } else {
                screenWidth
            }
            //展示性缩放比例数据
            val pixelsScale =
                (energyFlowWidth / ScreenUtils.getScreenDensity(context) / VIEW_WITH) * 0.8f
            scaleX = pixelsScale
            scaleY = pixelsScale
        } else {
            //展示性缩放比例数据
            val widthScale = screenWidth / ScreenUtils.getScreenDensity(context) / VIEW_WITH
            val screenHeightDp = screenHeight.toFloat() / ScreenUtils.getScreenDensity(context)
            val pixelsScale = widthScale.coerceAtMost(screenHeightDp / VIEW_HEIGHT)
            //对view进行偏移
            val translationYValue = (screenHeight - resources.getDimension(dimen.dp_375)) / 2f
            translationY = translationYValue
            //展示性缩放比例数据
            scaleX = pixelsScale
            scaleY = pixelsScale
        }
        // The line layer is added first, so the cover is drawn over the lines. Both children use
        // MATCH_PARENT parameters.
        lineFlowView = LineFlowView(context)
        lineFlowView?.id = generateViewId()
        lineFlowView?.layoutParams = LayoutParams(-1, -1)
        addView(lineFlowView)
        // The layout is inflated with a null root, so its XML root layout params are dropped; they
        // are set explicitly on the next line.
        energyFlowCover = LayoutInflater.from(context).inflate(R.layout.view_energy_flow_normal_all, null)
        energyFlowCover?.layoutParams = LayoutParams(-1, -1)
        addView(energyFlowCover)
    }


    /**
     * 根据实际的width和height，移动Energy view来适配界面
     */
    private fun translationToCenter(res: GetPowerStatisticsRes) {
        // Only phones are recentered; pads keep the scale-only placement from init. The box being
        // centered depends on whether the detailed-load row is shown.
        if (!AppUtils.isPad()) {
            val screenHeight: Int = AppHeightUtils.getHeight(context)
            val screenWidth: Int = AppHeightUtils.getWith(context)
            // With other load or an EV charger, an 812×375 dp box is centered; otherwise the
            // smaller 635×356 dp box is used. For example, an 800 dp wide screen and a 635 dp box
            // give (800 − 635) / 2 = 82.5 dp of horizontal offset, in pixels.
            if (res.hasOtherLoad || res.hasEvCharger) {
                val translationYValue = (screenHeight - resources.getDimension(dimen.dp_375)) / 2f
                translationY = translationYValue
                val translationXValue = (screenWidth - resources.getDimension(dimen.dp_812)) / 2f
                translationX = translationXValue
            } else {
                val translationYValue = (screenHeight - resources.getDimension(dimen.dp_356)) / 2f
                translationY = translationYValue
                val translationXValue = (screenWidth - resources.getDimension(dimen.dp_635)) / 2f
                translationX = translationXValue
            }
        }
    }

    private fun updateEnergyFlowViewStatus(res: GetPowerStatisticsRes) {
        // The grid slot is shared: when hasGenerator is set it shows the generator icon and label,
        // otherwise the grid icon and label. This matches the generator-over-grid priority in the
        // card and line code.
        val ivGrid: AppCompatImageView? = energyFlowCover?.findViewById(R.id.iv_grid)
        val tvGridDes: TextView? = energyFlowCover?.findViewById(R.id.tv_grid_des)
        if (res.hasGenerator) {
            ivGrid?.setImageResource(R.drawable.ic_energy_generator)
            tvGridDes?.setText(string.string_plant_generation_number)
        } else {
            ivGrid?.setImageResource(R.drawable.ic_energy_grid)
            tvGridDes?.setText(string.string_main_house_grid)
        }
    }


    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Both layers fill the whole group at the same origin, so coordinates in the line layer
        // match positions in the cover.
        lineFlowView?.layout(0, 0, measuredWidth, measuredHeight)
        energyFlowCover?.layout(0, 0, measuredWidth, measuredHeight)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The children get the parent's measure specs unchanged. The group then takes the spec
        // sizes whatever the mode, so an AT_MOST spec yields the full available size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        lineFlowView?.measure(widthMeasureSpec, heightMeasureSpec)
        energyFlowCover?.measure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(widthSize, heightSize)
    }

    fun updateData(getEnergyFlowRes: GetPowerStatisticsRes, isPowerEnergy: Boolean) {
        // The order matters. Translation and the grid icon are set first, then the line view fills
        // the cards and rebuilds the lines from the same response.
        try {
            translationToCenter(getEnergyFlowRes)
            updateEnergyFlowViewStatus(getEnergyFlowRes)
            // The inner call receives false, so each line is drawn as long as its has-flag is set.
            lineFlowView?.updateData(getEnergyFlowRes, false)
        } catch (e: Exception) {
            // Any exception is logged with its message and swallowed. Steps that already ran keep
            // their changes, so the view can show a partly updated state.
            LogUtils.d("EnergyFlowView", "error = ${e.message}")
        }
    }

    /**
     * An inner class, so it can read the outer cover view and the anchor points computed above.
     */
    inner class LineFlowView(context: Context, attrs: AttributeSet? = null,
                             defStyleAttr: Int = 0
    ) : BaseLandscapeLineFlow(context, attrs, defStyleAttr) {
        override fun dataConvertOnCard(
            getEnergyFlowRes: GetPowerStatisticsRes,
            isPowerEnergy: Boolean
        ) {
            // Views are looked up in the cover on every call. A missing id yields null, and that
            // view is then skipped through the safe calls.
            val ivPv: ImageView? = energyFlowCover?.findViewById(R.id.iv_other_pv)
            val clPv: ConstraintLayout? = energyFlowCover?.findViewById(R.id.cl_other_pv)
            val tvPvValue: TextView? = energyFlowCover?.findViewById(R.id.tv_other_pv_value)
            val tvPvUnit: TextView? = energyFlowCover?.findViewById(R.id.tv_other_pv_unit)
            val ivGrid: ImageView? = energyFlowCover?.findViewById(R.id.iv_grid)
            val clGrid: ConstraintLayout? = energyFlowCover?.findViewById(R.id.cl_grid)
            val tvGridValue: TextView? = energyFlowCover?.findViewById(R.id.tv_grid_value)
            val tvGridUnit: TextView? = energyFlowCover?.findViewById(R.id.tv_grid_unit)
            val ivPanelbox: ImageView? = energyFlowCover?.findViewById(R.id.iv_panelbox)
            val ivBettery: ImageView? = energyFlowCover?.findViewById(R.id.iv_bettery)
            val clBattery: ConstraintLayout? = energyFlowCover?.findViewById(R.id.cl_battery)
            val tvBatteryValue: TextView? = energyFlowCover?.findViewById(R.id.tv_battery_value)
            val tvBatteryUnit: TextView? = energyFlowCover?.findViewById(R.id.tv_battery_unit)
            val tvSoc: TextView? = energyFlowCover?.findViewById(R.id.tv_soc_value)
            val ivLoad: ImageView? = energyFlowCover?.findViewById(R.id.iv_load)
            val clLoad: ConstraintLayout? = energyFlowCover?.findViewById(R.id.cl_load)
            val tvLoadValue: TextView? = energyFlowCover?.findViewById(R.id.tv_load_value)
            val tvLoadUnit: TextView? = energyFlowCover?.findViewById(R.id.tv_load_unit)
            val ivDetailLoad: ImageView? = energyFlowCover?.findViewById(R.id.iv_detail_load)
            val ivRoundLoad: ImageView? = energyFlowCover?.findViewById(R.id.round_load)
            val clEvCharge: ConstraintLayout? = energyFlowCover?.findViewById(R.id.cl_ev_charge)
            val tvEvChargerValue: TextView? = energyFlowCover?.findViewById(R.id.tv_ev_charger_value)
            val tvEvChargerUnit: TextView? = energyFlowCover?.findViewById(R.id.tv_ev_charger_unit)

            val clOtherLoad: ConstraintLayout? = energyFlowCover?.findViewById(R.id.cl_other_load)
            val tvOtherLoadValue: TextView? = energyFlowCover?.findViewById(R.id.tv_other_load_value)
            val tvOtherLoadUnit: TextView? = energyFlowCover?.findViewById(R.id.tv_other_load_unit)

            // Each device group has the same pattern: when present, show the icon and card and
            // format the power as value plus kW unit; when absent, hide the card.
            if (getEnergyFlowRes.hasPv) {
                ivPv?.visibility = View.VISIBLE
                clPv?.visibility = View.VISIBLE
                tvPvValue?.text = DataConvertManager.getConvertPowerDataWithDefault(getEnergyFlowRes.pvPower)
                tvPvUnit?.text = DataConvertManager.getConvertKwUnit(getEnergyFlowRes.pvPower)
            } else {
                // In power-energy mode the icon stays visible with its card hidden; otherwise both
                // are gone.
                ivPv?.setVisibility(if (!isPowerEnergy) View.GONE else View.VISIBLE);
                clPv?.visibility = View.GONE
            }

            // A generator takes priority over the grid. Its power goes into the grid card, and
            // feed-in power is shown only when there is no generator.
            if (getEnergyFlowRes.hasGenerator) {
                ivGrid?.visibility = View.VISIBLE
                clGrid?.visibility = View.VISIBLE
                tvGridValue?.text = DataConvertManager.getConvertPowerDataWithDefault(getEnergyFlowRes.generatorPower)
                tvGridUnit?.text = DataConvertManager.getConvertKwUnit(getEnergyFlowRes.generatorPower)
            } else if (getEnergyFlowRes.hasGrid) {
                ivGrid?.visibility = View.VISIBLE
                clGrid?.visibility = View.VISIBLE
                tvGridValue?.text = DataConvertManager.getConvertPowerDataWithDefault(getEnergyFlowRes.feedInPower)
                tvGridUnit?.text = DataConvertManager.getConvertKwUnit(getEnergyFlowRes.feedInPower)
            } else {
                ivGrid?.setVisibility(if (!isPowerEnergy) View.GONE else View.VISIBLE);
                clGrid?.visibility = View.GONE
            }

            if (getEnergyFlowRes.hasBattery) {
                ivBettery?.visibility = View.VISIBLE
                clBattery?.visibility = View.VISIBLE
                tvBatteryValue?.text = DataConvertManager.getConvertPowerDataWithDefault(getEnergyFlowRes.batteryPower)
                tvBatteryUnit?.text = DataConvertManager.getConvertKwUnit(getEnergyFlowRes.batteryPower)
                // SOC is shown with one decimal place followed by a percent sign. The battery icon
                // is chosen from cabinetType.
                tvSoc?.text = "${DataConvertManager.textWithOneDecimalPlaces(getEnergyFlowRes.batterySoc)}%"
                ivBettery?.setImageResource(EnergyImageUtils.getInsideBatteryResourceId(getEnergyFlowRes.cabinetType))
            } else {
                ivBettery?.setVisibility(if (!isPowerEnergy) View.GONE else View.VISIBLE);
                clBattery?.visibility = View.GONE
            }

            if (getEnergyFlowRes.hasCommonLoad) {
                ivLoad?.visibility = View.VISIBLE
                clLoad?.visibility = View.VISIBLE
                tvLoadValue?.text = DataConvertManager.getConvertPowerDataWithDefault(getEnergyFlowRes.commonLoadPower)
                tvLoadUnit?.text = DataConvertManager.getConvertKwUnit(getEnergyFlowRes.commonLoadPower)
                // The detail-load image has a separate variant when a DC charger is present.
                if (getEnergyFlowRes.hasDcCharger) {
                    ivDetailLoad?.setImageResource(R.drawable.ic_energy_detail_load_fdc)
                } else {
                    ivDetailLoad?.setImageResource(R.drawable.ic_energy_detail_load)
                }
                // The round and detail-load icons appear only when at least one sub-load exists.
                // Without one, both sub-load cards are hidden here as well.
                if (getEnergyFlowRes.hasOtherLoad || getEnergyFlowRes.hasEvCharger) {
                    ivRoundLoad?.visibility = View.VISIBLE
                    ivDetailLoad?.visibility = View.VISIBLE
                } else {
                    ivRoundLoad?.visibility = View.GONE
                    clOtherLoad?.visibility = View.GONE
                    clEvCharge?.visibility = View.GONE
                    ivDetailLoad?.visibility = View.GONE
                }
                // Each sub-load card is set on its own, so other load and EV charger can appear
                // independently below the shared junction.
                if (getEnergyFlowRes.hasOtherLoad) {
                    clOtherLoad?.visibility = View.VISIBLE
                    tvOtherLoadValue?.text = DataConvertManager.getConvertPowerDataWithDefault(getEnergyFlowRes.otherLoadPower)
                    tvOtherLoadUnit?.text = DataConvertManager.getConvertKwUnit(getEnergyFlowRes.otherLoadPower)
                } else {
                    clOtherLoad?.setVisibility(View.GONE);
                }
                if (getEnergyFlowRes.hasEvCharger) {
                    clEvCharge?.visibility = View.VISIBLE
                    tvEvChargerValue?.text = DataConvertManager.getConvertPowerDataWithDefault(getEnergyFlowRes.evChargerPower)
                    tvEvChargerUnit?.text = DataConvertManager.getConvertKwUnit(getEnergyFlowRes.evChargerPower)
                } else {
                    clEvCharge?.setVisibility(View.GONE);
                }
            } else {
                ivLoad?.visibility = View.GONE
                clLoad?.visibility = View.GONE
                clOtherLoad?.visibility = View.GONE
                clEvCharge?.visibility = View.GONE
                ivDetailLoad?.visibility = View.GONE;
                ivRoundLoad?.visibility = View.GONE;
            }
        }

        override fun updateData(energyFlowRes: GetPowerStatisticsRes, isPowerEnergy: Boolean) {
            // The list is cleared before the lines are added again, so repeated updates replace
            // the lines instead of stacking them.
            mLinePointList.clear()
            dataConvertOnCard(energyFlowRes, isPowerEnergy)
            //pv有值才画值线
            if (!isPowerEnergy && energyFlowRes.hasPv) {
                putLinePoint(energyFlowRes.pvPanelBox, pointExternalMegaPv, pointPanelboxLeftTop)
            }
            //generator优先于grid
            if (!isPowerEnergy && energyFlowRes.hasGenerator) {
                putLinePoint(energyFlowRes.generatorPanelBox, pointGrid, pointPanelboxLeftBottom)
            } else if (!isPowerEnergy && energyFlowRes.hasGrid) {
                putLinePoint(energyFlowRes.gridPanelBox, pointGrid, pointPanelboxLeftBottom)
            }

            if (!isPowerEnergy && energyFlowRes.hasBattery) {
                putLinePoint(energyFlowRes.batteryPanelBox, pointBatteryLeft, pointPanelboxRightTop)
            }

            if (!isPowerEnergy && energyFlowRes.hasCommonLoad) {
                putLinePoint(energyFlowRes.commonLoadPanelBox, pointCommonLoadTop, pointPanelboxRightBottom)
                if (energyFlowRes.hasOtherLoad || energyFlowRes.hasEvCharger) { //如果有其它，才需要画两个点
                    //负载->commonLoad
                    putLinePoint(energyFlowRes.bothLoadCommonLoad, pointDetailLoadRound, pointCommonLoadBottom, -1)
                    if (energyFlowRes.hasOtherLoad) putLinePoint(energyFlowRes.otherLoadCommonLoad, pointOtherLoad, pointDetailLoadRound, -1, pointDetailLoadRoundLeft)
                    if (energyFlowRes.hasEvCharger) putLinePoint(energyFlowRes.evChargerCommonLoad, pointEvCharge, pointDetailLoadRound, -1, pointDetailLoadRoundRight)
                }
            }
        }
    }

}
