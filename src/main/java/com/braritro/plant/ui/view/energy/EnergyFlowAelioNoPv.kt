/*
 * Draws a fixed 812 by 375 energy-flow diagram for a system with no PV, stacking a line-drawing
 * layer under an inflated layout of icons and value cards. The init block scales and centres the
 * whole view to fit the screen. Callers pass a GetPowerStatisticsRes to updateData, which first
 * picks the grid or generator icon and then has the inner LineFlowView rebuild its links and fill
 * the cards. Both children share the energyFlowCover reference and the anchor points held as
 * fields of the outer class.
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

class EnergyFlowAelioNoPv @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attributeSet, defStyleAttr) {

    /**
     * Size of the design canvas in dp; the init block compares the screen against these numbers to
     * get the scale factor.
     */
    private val VIEW_WITH = 812f
    private val VIEW_HEIGHT = 375f
    /**
     * Multiplies every anchor point below; at 1f each point is exactly its dimension resource
     * value.
     */
    private val ratio = 1f

    private var lineFlowView: LineFlowView? = null

    /**
     * Anchor points in pixels from dimension resources, in the same unscaled canvas space as the
     * cover layout. LineFlowView passes pairs of them to putLinePoint as the two ends of a link.
     */
    private var pointGrid = PointF(
        context.resources.getDimension(R.dimen.dp_250) * ratio,
        context.resources.getDimension(R.dimen.dp_171) * ratio
    )

    private var pointPanelboxLeftTop = PointF(
        context.resources.getDimension(R.dimen.dp_336) * ratio,
        context.resources.getDimension(R.dimen.dp_208) * ratio
    )

    private var pointPanelboxRightTop = PointF(
        context.resources.getDimension(R.dimen.dp_354) * ratio,
        context.resources.getDimension(R.dimen.dp_205) * ratio
    )

    private var pointPanelboxRightBottom = PointF(
        context.resources.getDimension(R.dimen.dp_348) * ratio,
        context.resources.getDimension(R.dimen.dp_213) * ratio
    )

    private var pointBatteryTop = PointF(
        context.resources.getDimension(R.dimen.dp_584) * ratio,
        context.resources.getDimension(R.dimen.dp_167) * ratio
    )

    private var pointHybridLeft = PointF(
        context.resources.getDimension(R.dimen.dp_458) * ratio,
        context.resources.getDimension(R.dimen.dp_145) * ratio
    )

    private var pointHybridBottom = PointF(
        context.resources.getDimension(R.dimen.dp_522) * ratio,
        context.resources.getDimension(R.dimen.dp_140) * ratio
    )

    private var pointCommonLoadTop = PointF(
        context.resources.getDimension(R.dimen.dp_431) * ratio,
        context.resources.getDimension(R.dimen.dp_250) * ratio
    )

    /**
     * Layout with the icons and value cards; dataConvertOnCard and updateEnergyFlowViewStatus look
     * up their views inside it.
     */
    private var energyFlowCover: View? = null

    init {
        var with = AppHeightUtils.getWith(context)
        val height = AppHeightUtils.getHeight(context)
        // Tablets fit the diagram by width but cap the height at the design height in pixels, then
        // shrink the result to 80 percent.
        if (AppUtils.isPad()) {
            val scaleY = ScreenUtils.dpToPxFloat(context, VIEW_HEIGHT).coerceAtMost(height.toFloat())
            // If the height that the current width gives at the 812:375 aspect is above the cap,
            // the width is cut to match the cap. For example, width 2000 and cap 750: 2000 × 375 /
            // 812 ≈ 923.6 > 750, so width becomes 750 × 812 / 375 = 1624; at density 2 the scale
            // is 1624 / 2 / 812 = 1.0, and 0.8 is applied.
            if (with * VIEW_HEIGHT / VIEW_WITH > scaleY) {
                with = (scaleY * VIEW_WITH / VIEW_HEIGHT).toInt()
            }
            val scale: Float = with / ScreenUtils.getScreenDensity(context) / VIEW_WITH
            this.scaleX = scale * 0.8f
            this.scaleY = scale * 0.8f
        } else {
            // Phones take the smaller of the width and height ratios so the whole canvas stays on
            // screen. For example, 2400 × 1080 px at density 3 gives 0.985 and 0.96, so the scale
            // is 0.96.
            val scaleX: Float =
                with.toFloat() / ScreenUtils.getScreenDensity(context) / VIEW_WITH
            val scaleY: Float =
                height.toFloat() / ScreenUtils.getScreenDensity(context) / VIEW_HEIGHT
            val scale: Float = scaleX.coerceAtMost(scaleY)
            val originHeight = context.resources.getDimension(R.dimen.dp_375)
            val originWith = context.resources.getDimension(R.dimen.dp_812)
            // Scaling works around the view's centre, so the difference between the screen size
            // and the design size, halved, is used to shift the canvas to the middle.
            translationY = (height - originHeight) / 2
            translationX = (with - originWith) / 2
            this.scaleX = scale
            this.scaleY = scale
        }

        // Added before the cover, so the lines are drawn underneath the icons and cards.
        lineFlowView = LineFlowView(context).apply {
            id = generateViewId()
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
        addView(lineFlowView)
        val layoutId = PlantR.layout.view_energy_flow_alieo_no_pv
        energyFlowCover =
            LayoutInflater.from(context).inflate(layoutId, null).apply {
                layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            }
        addView(this.energyFlowCover)
    }

    inner class LineFlowView(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) :
        BaseLandscapeLineFlow(context, attributeSet, defStyleAttr) {

        /**
         * Clears the previous link list first so links from the last response do not build up,
         * then refreshes the cards and adds one link per device that is present.
         */
        override fun updateData(energyFlowRes: GetPowerStatisticsRes, isDebug: Boolean) {
            mLinePointList.clear()
            dataConvertOnCard(energyFlowRes, isDebug)

            // Generator takes priority over grid; both link from the same grid anchor because they
            // share one icon slot.
            if (energyFlowRes.hasGenerator) {
                //generator
                putLinePoint(
                    energyFlowRes.generatorPanelBox,
                    pointGrid, pointPanelboxLeftTop
                )
            } else if (energyFlowRes.hasGrid) {
                //grid
                putLinePoint(energyFlowRes.gridPanelBox, pointGrid, pointPanelboxLeftTop)
            }

            if (energyFlowRes.hasCommonLoad) {
                //common load
                putLinePoint(
                    energyFlowRes.commonLoadPanelBox,
                    pointCommonLoadTop, pointPanelboxRightBottom
                )
            }

            if (energyFlowRes.hasDongleHybrid) {
                //dongle or hybrid
                putLinePoint(
                    energyFlowRes.dongleHybridPanelBox,
                    pointHybridLeft,
                    pointPanelboxRightTop
                )
                // The battery link is only added when a dongle or hybrid is present, since it ends
                // at the hybrid's bottom anchor.
                if (energyFlowRes.hasBattery) {
                    //battery
                    putLinePoint(energyFlowRes.dongleBatteryHybrid, pointBatteryTop, pointHybridBottom)
                }
            }
        }


        /**
         * Looks up every view on each call, and each access uses safe calls, so a missing view or
         * cover is skipped without an error.
         */
        override fun dataConvertOnCard(
            getEnergyFlowRes: GetPowerStatisticsRes,
            isDebug: Boolean
        ) {
            val gridImg: ImageView? =
                energyFlowCover?.findViewById(PlantR.id.iv_grid)
            val gridCl: ConstraintLayout? =
                energyFlowCover?.findViewById(PlantR.id.cl_grid)
            val gridValueTv: TextView? =
                energyFlowCover?.findViewById(PlantR.id.tv_grid_value)
            val gridUnitTv: TextView? =
                energyFlowCover?.findViewById(PlantR.id.tv_grid_unit)

            val pvImg: ImageView? =
                energyFlowCover?.findViewById(PlantR.id.iv_panelbox)


            val batteryImg: ImageView? =
                energyFlowCover?.findViewById(PlantR.id.iv_bettery)
            val batteryCl: ConstraintLayout? =
                energyFlowCover?.findViewById(PlantR.id.cl_battery)
            val batteryValueTv: TextView? =
                energyFlowCover?.findViewById(PlantR.id.tv_battery_value)
            val batteryUnitTv: TextView? =
                energyFlowCover?.findViewById(PlantR.id.tv_battery_unit)
            val socValueTv: TextView? =
                energyFlowCover?.findViewById(PlantR.id.tv_soc_value)


            val loadImg: ImageView? =
                energyFlowCover?.findViewById(PlantR.id.iv_load)
            val loadCl: ConstraintLayout? =
                energyFlowCover?.findViewById(PlantR.id.cl_load)
            val loadValueTv: TextView? =
                energyFlowCover?.findViewById(PlantR.id.tv_load_value)
            val loadUnitTv: TextView? =
                energyFlowCover?.findViewById(PlantR.id.tv_load_unit)


            val hybridLogImg: ImageView? =
                energyFlowCover?.findViewById(PlantR.id.iv_donge_hybrid)


            //grid
            if (getEnergyFlowRes.hasGenerator) {
                gridImg?.visibility = View.VISIBLE
                gridCl?.visibility = View.VISIBLE
                val generatorPower = getEnergyFlowRes.generatorPower
                gridValueTv?.text = DataConvertManager.getConvertPowerDataWithDefault(generatorPower)
                gridUnitTv?.text = DataConvertManager.getConvertKwUnit(generatorPower)
            } else if (getEnergyFlowRes.hasGrid) {
                gridImg?.visibility = View.VISIBLE
                gridCl?.visibility = View.VISIBLE
                val gridPower = getEnergyFlowRes.feedInPower
                gridValueTv?.text = DataConvertManager.getConvertPowerDataWithDefault(gridPower)
                gridUnitTv?.text = DataConvertManager.getConvertKwUnit(gridPower)
            } else {
                // In debug mode the placeholder icon stays visible while its value card is hidden;
                // the same rule is used for the battery below.
                if (!isDebug) {
                    gridImg?.visibility = View.GONE
                } else {
                    gridImg?.visibility = View.VISIBLE
                }
                gridCl?.visibility = View.GONE
            }

            //common load
            if (getEnergyFlowRes.hasCommonLoad) {
                loadImg?.visibility = View.VISIBLE
                loadCl?.visibility = View.VISIBLE
                val loadPower = getEnergyFlowRes.commonLoadPower
                loadValueTv?.text = DataConvertManager.getConvertPowerDataWithDefault(loadPower)
                loadUnitTv?.text = DataConvertManager.getConvertKwUnit(loadPower)
            } else {
                loadImg?.visibility = View.GONE
                loadCl?.visibility = View.GONE
            }

            //dongle or hybrid, battery
            if (getEnergyFlowRes.hasDongleHybrid) {
                hybridLogImg?.visibility = View.VISIBLE
                // The battery card and icon only show with a dongle or hybrid; the icon drawable
                // is chosen from the state of charge, and the SOC text is the formatted value
                // followed by a percent sign.
                if (getEnergyFlowRes.hasBattery) {
                    batteryImg?.visibility = View.VISIBLE
                    batteryCl?.visibility = View.VISIBLE
                    val batteryPower = getEnergyFlowRes.batteryPower
                    batteryValueTv?.text =
                        DataConvertManager.getConvertPowerDataWithDefault(batteryPower)
                    batteryUnitTv?.text = DataConvertManager.getConvertKwUnit(batteryPower)
                    socValueTv?.text =
                        "${DataConvertManager.textWithOneDecimalPlaces(
                            getEnergyFlowRes.batterySoc
                        )}%"
                    val batteryIconId = EnergyImageUtils.getBatteryResourceId(
                        getEnergyFlowRes.batterySoc
                    )
                    batteryImg?.setImageResource(batteryIconId)
                } else {
                    if (!isDebug) {
                        batteryImg?.visibility = View.GONE
                    } else {
                        batteryImg?.visibility = View.VISIBLE
                    }
                    batteryCl?.visibility = View.GONE
                }
            } else {
                hybridLogImg?.visibility = View.GONE
                if (!isDebug) {
                    batteryImg?.visibility = View.GONE
                } else {
                    batteryImg?.visibility = View.VISIBLE
                }
                batteryCl?.visibility = View.GONE
            }
        }

    }

    /**
     * Swaps the shared grid slot between the generator and grid drawable and label; with neither
     * present it falls back to the grid image.
     */
    private fun updateEnergyFlowViewStatus(res: GetPowerStatisticsRes) {
        val grid = energyFlowCover?.findViewById<AppCompatImageView>(PlantR.id.iv_grid)
        val gridDes = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_grid_des)

        if (res.hasGenerator) {
            grid?.setImageResource(PlantR.drawable.ic_energy_generator)
            gridDes?.setText(R.string.string_plant_generation_number)
        } else {
            grid?.setImageResource(PlantR.drawable.ic_energy_grid)
            gridDes?.setText(R.string.string_main_house_grid)
        }
    }

    /**
     * Both children fill the whole view from its origin, so the anchor points and the cover layout
     * share one coordinate space.
     */
    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        lineFlowView?.layout(0, 0, measuredWidth, measuredHeight)
        this.energyFlowCover?.layout(0, 0, measuredWidth, measuredHeight)
    }

    /**
     * Children get the parent's specs unchanged, and the view's own size is the spec size whatever
     * the measure mode is.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        lineFlowView?.measure(widthMeasureSpec, heightMeasureSpec)
        this.energyFlowCover?.measure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
    }


    fun updateData(getEnergyFlowRes: GetPowerStatisticsRes, isDebug: Boolean) {
        // The icon is set before the lines and cards. Any exception is only logged, so a failing
        // response can leave the view partly updated.
        try {
            updateEnergyFlowViewStatus(getEnergyFlowRes)
            lineFlowView?.updateData(getEnergyFlowRes, isDebug)
        } catch (e: Exception) {
            LogUtils.d("EnergyFlowView", "error = ${e.message}")
        }
    }

}
