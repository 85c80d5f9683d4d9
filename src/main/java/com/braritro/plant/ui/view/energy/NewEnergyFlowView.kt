/*
 * Draws a power-flow diagram by stacking two full-size children: LineFlowView, which draws the
 * flow lines, and an inflated layout that holds the device icons and power labels. The init block
 * scales and shifts the whole group so the design fits the screen width. updateData takes a
 * GetPowerStatisticsRes and sets icons and texts in the inflated layout. It then has LineFlowView
 * rebuild its line list, pairing each device's anchor point with a panel box point. Both the outer
 * class and the inner LineFlowView look up views inside energyFlowCover, so that layout must
 * contain every id they use.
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
 * Holds exactly two children, added in init in this order, so the line layer sits below the icon
 * layer.
 */
class NewEnergyFlowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    private val ratio: Float = 1.0f

    /**
     * Kept so onMeasure, onLayout and updateData can reach the line layer without a lookup.
     */
    private var lineFlowView: LineFlowView? = null
    private var energyFlowCover: View? = null

    /**
     * Design size of the diagram. The init block uses the ratio of these two values to fit the
     * view to the screen.
     */
    private val VIEW_WITH = 375f
    private val VIEW_HEIGHT = 235f

    /**
     * Anchor points are in pixels from dimension resources. Each device point is paired with a
     * nearby panel box point, and LineFlowView.updateData passes each pair to putLinePoint.
     */
    private val pointLeftPv = PointF(
        ratio * resources.getDimension(R.dimen.dp_118), ratio * resources.getDimension(R.dimen.dp_88)
    )
    private val pointPaneBoxLeftTop = PointF(
        ratio * resources.getDimension(R.dimen.dp_177), ratio * resources.getDimension(R.dimen.dp_115)
    )
    private val pointTopPv = PointF(
        ratio * resources.getDimension(R.dimen.dp_186), ratio * resources.getDimension(R.dimen.dp_52)
    )
    private val pointPaneBoxTop = PointF(
        ratio * resources.getDimension(R.dimen.dp_186), ratio * resources.getDimension(R.dimen.dp_98)
    )
    private val pointGrid = PointF(
        ratio * resources.getDimension(R.dimen.dp_122), ratio * resources.getDimension(R.dimen.dp_158)
    )
    private val pointPaneBoxLeftBottom = PointF(
        ratio * resources.getDimension(R.dimen.dp_178), ratio * resources.getDimension(R.dimen.dp_124)
    )
    private val pointBattery = PointF(
        ratio * resources.getDimension(R.dimen.dp_247), ratio * resources.getDimension(R.dimen.dp_86)
    )
    private val pointPaneBoxRightTop = PointF(
        ratio * resources.getDimension(R.dimen.dp_192), ratio * resources.getDimension(R.dimen.dp_118)
    )

    private val pointLoad = PointF(
        ratio * resources.getDimension(R.dimen.dp_268), ratio * resources.getDimension(R.dimen.dp_155)
    )
    private val pointPaneBoxRightBottom = PointF(
        ratio * resources.getDimension(R.dimen.dp_191), ratio * resources.getDimension(R.dimen.dp_120)
    )

    /**
     * Worked example: width 1440 px, density 3, maxHeight 705 px gives 1440*235/375 = 902.4, which
     * is above 705, so realWith = 705*375/235 = 1125 and ratio = 1125/3/375 = 1.0.
     */
    init {
        val maxHeight: Int = ScreenUtils.dpToPx(context, VIEW_HEIGHT)
        val maxWith = AppHeightUtils.getWith(context)
        var realWith = maxWith
        // Caps the width so the scaled height does not go over maxHeight. For a 1080 px width,
        // 1080*235/375 = 676.8 is not above 705, so the full width is kept.
        if (maxWith * VIEW_HEIGHT / VIEW_WITH > maxHeight) {
            realWith = (maxHeight * VIEW_WITH / VIEW_HEIGHT).toInt()
        }
        // This local ratio scales the view and shadows the field of the same name. Worked example:
        // realWith 1080 at density 3 gives 1080/3/375 = 0.96.
        var ratio = realWith / ScreenUtils.getScreenDensity(context) / VIEW_WITH

        // Tablets are scaled down a further 15%, so 0.96 becomes 0.816.
        if (AppUtils.isPad()) ratio *= 0.85f
        // Shifts the view horizontally by half the difference between the screen width and the
        // dp_375 size, so the design width is centred.
        translationX = (maxWith - resources.getDimension(R.dimen.dp_375)) / 2
        scaleX = ratio
        scaleY = ratio

        // Added first, so it is drawn beneath the cover layout. The -1 values fill the parent in
        // both directions.
        lineFlowView = LineFlowView(context).apply {
            id = generateViewId()
            layoutParams = LayoutParams(-1, -1)
            addView(this)
        }
        // Inflated with a null parent and then added here with match-parent params. It is added
        // second, so it is drawn on top of the lines.
        energyFlowCover = LayoutInflater.from(context).inflate(PlantR.layout.view_energy_flow_type_two, null).apply {
            layoutParams = LayoutParams(-1, -1)
            addView(this)
        }
    }

    /**
     * 更新PV、电网/发电机的图标和文字
     */
    private fun updateEnergyFlowViewStatus(getEnergyFlowRes: GetPowerStatisticsRes) {
        // 如果是两个pv+电池
        if (getEnergyFlowRes.hasBattery) {
            // With a battery, the PV icon goes in the side slot next to the battery. Without one,
            // it goes in the centre slot. The icon depends on hasPv.
            energyFlowCover?.findViewById<AppCompatImageView>(PlantR.id.iv_energy_flow_pv)?.setImageResource(EnergyImageUtils.getPvResourceId(getEnergyFlowRes.hasPv))
        } else { // 只有一个PV
            energyFlowCover?.findViewById<AppCompatImageView>(PlantR.id.iv_center_pv)?.setImageResource(EnergyImageUtils.getPvResourceId(getEnergyFlowRes.hasPv))
        }
        // The same slot and text view show either a generator or the grid, chosen by hasGenerator.
        val ivGrid = energyFlowCover?.findViewById<AppCompatImageView>(PlantR.id.iv_energy_flow_grid)
        val gridText = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_grid_real_time_power)
        if (getEnergyFlowRes.hasGenerator) { // 如果是发电机 更换图标
            ivGrid?.setImageResource(PlantR.drawable.ic_energy_generator)
            gridText?.setText(R.string.string_plant_generation_number)
        } else { // 电网
            ivGrid?.setImageResource(PlantR.drawable.ic_energy_grid)
            gridText?.setText(R.string.string_main_house_grid)
        }

        // The listener reads the icon's visibility when clicked, not when set. So it follows
        // whatever dataConvertOnCard last set, even though that runs after this method.
        val gridQuestion = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_grid_question)
        // Each update sets a new listener, which replaces the previous one.
        energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_grid)?.setOnClickListener {
            if (gridQuestion?.visibility == View.VISIBLE) {
                ToastUtils.showMsgNoIcon(context, context.getString(R.string.string_plant_please_buy_gird_test))
            }
        }
    }


    /**
     * Both children get the full measured size at the origin, so the lines and icons share one
     * coordinate space.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        lineFlowView?.layout(0, 0, measuredWidth, measuredHeight) //显示第一个
        energyFlowCover?.layout(0, 0, measuredWidth, measuredHeight) //显示第2个
    }

    /**
     * Both children are measured with the parent's own specs. The view then takes the spec sizes
     * directly, whatever the children request.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        lineFlowView?.measure(widthMeasureSpec, heightMeasureSpec) //显示第一个
        energyFlowCover?.measure(widthMeasureSpec, heightMeasureSpec) //显示第2个
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
    }

    /**
     * Entry point for new data. Icons and texts are set first, then the lines are rebuilt.
     */
    fun updateData(getEnergyFlowRes: GetPowerStatisticsRes, isAelio: Boolean) {
        try {
            updateEnergyFlowViewStatus(getEnergyFlowRes)
            lineFlowView?.updateData(getEnergyFlowRes, isAelio)
        } catch (e: Exception) {
            LogUtils.d("EnergyFlowView", "error = " + e.message)
        }
    }


    /**
     * Declared inner so it can read energyFlowCover and the anchor points of the outer view.
     */
    inner class LineFlowView constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : BaseLandscapeLineFlow(context, attrs, defStyleAttr) {

        /**
         * Fills the cover layout's values and chooses visibility. Power values and units are
         * formatted by DataConvertManager from the same raw field, so value and unit match.
         */
        override fun dataConvertOnCard(getEnergyFlowRes: GetPowerStatisticsRes, isAelio: Boolean) {
            /**
             * PV显示在左边, 电池显示在右边
             * 如果只有PV, 显示cl_center_pv, tv_center_pv_value
             * 如果有电池, PV和电池 显示 cl_pv，tv_pv_power_value 和电池 cl_battery tv_battery_value
             */
            val ivPv = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_energy_flow_pv)
            val clPv = energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_pv)
            val tvPvValue = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_pv_power_value)
            val tvPvUnit = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_pv_power_unit)

            val ivCenterPv = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_center_pv)
            val clCenterPv = energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_center_pv)
            val tvCenterPvValue = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_center_pv_value)
            val tvCenterPvUnit = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_center_pv_unit)

            val ivGridQuestion = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_grid_question)
            val tvGridValue = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_grid_power_value)
            val tvGridUnit = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_grid_power_unit)

            val ivBattery = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_energy_flow_battery)
            val clBattery = energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_battery)
            val tvBatteryValue = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_battery_value)
            val tvBatteryUnit = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_battery_unit)
            val tvSocValue = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_soc_value)

            val tvLoadValue = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_load_power_value)
            val tvLoadUnit = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_load_power_unit)
            val ivCenterInverter = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_center_inverter)

            // In battery mode the PV sits at the side and the battery group is shown. The battery
            // icon is chosen from batterySoc, and SOC is shown with one decimal place plus "%".
            if (getEnergyFlowRes.hasBattery) { // 如果有电池 大家一起显示
                val batteryPower = getEnergyFlowRes.batteryPower
                tvBatteryValue?.text =
                    DataConvertManager.getConvertPowerDataWithDefault(batteryPower)
                tvBatteryUnit?.text = DataConvertManager.getConvertKwUnit(batteryPower)
                tvSocValue?.text =
                    DataConvertManager.textWithOneDecimalPlaces(getEnergyFlowRes.batterySoc) + "%"
                ivBattery?.setImageResource(
                    EnergyImageUtils.getBatteryResourceId(
                        getEnergyFlowRes.batterySoc
                    )
                )

                ivPv?.visibility = View.VISIBLE
                ivBattery?.visibility = View.VISIBLE
                clBattery?.visibility = View.VISIBLE

                // The centre PV slot is hidden so the PV does not appear twice. Without PV, only
                // the side PV's text group is hidden, while its icon stays.
                ivCenterPv?.visibility = View.GONE
                clCenterPv?.visibility = View.GONE
                if (getEnergyFlowRes.hasPv) {
                    clPv?.visibility = View.VISIBLE
                    tvPvValue?.text = DataConvertManager.getConvertPowerDataWithDefault(getEnergyFlowRes.pvPower)
                    tvPvUnit?.text = DataConvertManager.getConvertKwUnit(getEnergyFlowRes.pvPower)
                } else {
                    clPv?.visibility = View.GONE
                }
            } else { // 如果没有电池 显示 Center PV
                // In the mode without a battery, the side PV and the battery are hidden, and the
                // centre PV icon is always shown.
                ivPv?.visibility = View.GONE
                clPv?.visibility = View.GONE
                ivBattery?.visibility = View.GONE
                clBattery?.visibility = View.GONE

                ivCenterPv?.visibility = View.VISIBLE
                // The centre PV value group shows only when hasPv is true.
                if (getEnergyFlowRes.hasPv) {
                    clCenterPv?.visibility = View.VISIBLE
                    tvCenterPvValue?.text = DataConvertManager.getConvertPowerDataWithDefault(getEnergyFlowRes.pvPower)
                    tvCenterPvUnit?.text = DataConvertManager.getConvertKwUnit(getEnergyFlowRes.pvPower)
                } else {
                    clCenterPv?.visibility = View.GONE
                }
            }

            // The grid slot shows generatorPower when a generator is present, and otherwise
            // feedInPower.
            if (getEnergyFlowRes.hasGenerator) {
                val generatorPower = getEnergyFlowRes.generatorPower
                tvGridValue?.text = DataConvertManager.getConvertPowerDataWithDefault(generatorPower)
                tvGridUnit?.text = DataConvertManager.getConvertKwUnit(generatorPower)
                // In both branches the question icon shows only when hasGridMeter is false. This
                // also turns on the toast in the cl_grid click listener.
                if (getEnergyFlowRes.hasGridMeter) {
                    ivGridQuestion?.visibility = View.GONE
                } else {
                    ivGridQuestion?.visibility = View.VISIBLE
                }
            } else {
                val feedInPower = getEnergyFlowRes.feedInPower
                tvGridValue?.text = DataConvertManager.getConvertPowerDataWithDefault(feedInPower)
                tvGridUnit?.text = DataConvertManager.getConvertKwUnit(feedInPower)

                if (getEnergyFlowRes.hasGridMeter) {
                    ivGridQuestion?.visibility = View.GONE
                } else {
                    ivGridQuestion?.visibility = View.VISIBLE
                }
            }


            // The load value is always shown, whatever the device flags are.
            tvLoadValue?.text = DataConvertManager.getConvertPowerDataWithDefault(getEnergyFlowRes.commonLoadPower)
            tvLoadUnit?.text = DataConvertManager.getConvertKwUnit(getEnergyFlowRes.commonLoadPower)

            // 是否是aelio或者inverter
            if (isAelio) {
                // The centre icon depends only on isAelio.
                ivCenterInverter?.setImageResource(PlantR.drawable.ic_energy_aelio)
            } else {
                ivCenterInverter?.setImageResource(PlantR.drawable.ic_energy_panelbox)
            }
        }

        /**
         * Order matters: the line list is cleared first so earlier lines don't stay behind, the
         * card is then filled, and after that the lines are added for load, grid or generator, PV
         * and battery.
         */
        override fun updateData(energyFlowRes: GetPowerStatisticsRes, isAelio: Boolean) {
            mLinePointList.clear()
            dataConvertOnCard(energyFlowRes, isAelio)

            // 负载到箱子的线
            putLinePoint(energyFlowRes.commonLoadPanelBox, pointLoad, pointPaneBoxRightBottom)

            // 连接电网or发电机的 电网 和
            if (energyFlowRes.hasGenerator) { // 如果是发电机 显示
                // Generator and grid share the same pair of points. Only the panel box value
                // passed in changes.
                putLinePoint(energyFlowRes.generatorPanelBox, pointGrid, pointPaneBoxLeftBottom)
            } else {
                putLinePoint(energyFlowRes.gridPanelBox, pointGrid, pointPaneBoxLeftBottom)
            }


            // 如果有电池，显示电池和左上角的PV
            // 如果没有电池，则只有一个PV，显示在中心的PV
            if (energyFlowRes.hasBattery) {
                // 如果有PV, 需要显示PV的线，PV与电池可以同时显示
                if (energyFlowRes.hasPv) {
                    // In battery mode the PV line is added only when hasPv is true, while the
                    // battery line below is always added.
                    putLinePoint(energyFlowRes.pvPanelBox, pointLeftPv, pointPaneBoxLeftTop)
                }
                putLinePoint(energyFlowRes.batteryPanelBox, pointBattery, pointPaneBoxRightTop)
            } else {
                // 如果有PV, 显示中心点线
                if (energyFlowRes.hasPv) {
                    // Without a battery, the PV line runs from the top PV point to the top of the
                    // panel box, and it is added only when hasPv is true.
                    putLinePoint(energyFlowRes.pvPanelBox, pointTopPv, pointPaneBoxTop)
                }
            }

        }
    }


}
