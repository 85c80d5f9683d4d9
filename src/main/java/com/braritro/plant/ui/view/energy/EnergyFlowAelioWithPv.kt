/*
 * Draws a landscape energy-flow diagram from two children stretched over the whole view. The first
 * is a LineFlowView that paints flow lines between fixed anchor points; the second is an inflated
 * cover layout of device icons and power cards drawn above it. The init block scales the view to
 * fit an 812 by 375 design area, and on phones also centres it, before adding the two children.
 * Callers pass a GetPowerStatisticsRes to updateData, which sets the grid or generator icon and
 * then has LineFlowView refresh the cards and rebuild its line list. The anchor point fields are
 * outer state read by the inner LineFlowView.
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
import com.braritro.plant.net.res.GetPowerStatisticsRes
import com.braritro.util.ScreenUtils

class EnergyFlowAelioWithPv @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    /**
     * Design width and height in dp; init divides the screen size in dp by these to get the scale.
     */
    private val VIEW_WITH = 812f
    private val VIEW_HEIGHT = 375f
    /**
     * Multiplier applied to every anchor point; at 1f the dimension values pass through unchanged.
     */
    private val ratio =1f
    private var lineFlowView: LineFlowView? = null
    private var energyFlowCover: View? = null

    /**
     * Anchor points for flow lines, read from dimension resources when the view is built.
     * LineFlowView passes them as the two ends of each putLinePoint call. Lines are placed at
     * these fixed positions and do not read where the cover layout puts its views.
     */
    private var pointPanelboxLeftTop= PointF(resources.getDimension(R.dimen.dp_328)*ratio, resources.getDimension(R.dimen.dp_218)*ratio)
    private var pointOthPv= PointF(resources.getDimension(R.dimen.dp_242)*ratio, resources.getDimension(R.dimen.dp_181)*ratio)
    /**
     * Shared by the generator line and the grid line, since at most one of them is added.
     */
    private var pointGrid= PointF(resources.getDimension(R.dimen.dp_250)*ratio, resources.getDimension(R.dimen.dp_272)*ratio)
    private var pointPanelboxLeftBottom= PointF(resources.getDimension(R.dimen.dp_328)*ratio,resources.getDimension(R.dimen.dp_225)*ratio)
    private var pointPanelboxRightTop= PointF(resources.getDimension(R.dimen.dp_346)*ratio,resources.getDimension(R.dimen.dp_215)*ratio)
    private var pointPanelboxRightBottom= PointF(resources.getDimension(R.dimen.dp_340)*ratio,resources.getDimension(R.dimen.dp_223)*ratio)
    private var pointCommonLoadTop= PointF(resources.getDimension(R.dimen.dp_423)*ratio,resources.getDimension(R.dimen.dp_260)*ratio)
    private var pointBatteryTop= PointF(resources.getDimension(R.dimen.dp_557)*ratio,resources.getDimension(R.dimen.dp_186)*ratio)

    /**
     * Anchors around the dongle hybrid device; they are used only when hasDongleHybrid is set.
     */
    private var pointHybridLeft= PointF(resources.getDimension(R.dimen.dp_436)*ratio,resources.getDimension(R.dimen.dp_162)*ratio)
    private var pointHybridBottom= PointF(resources.getDimension(R.dimen.dp_496)*ratio,resources.getDimension(R.dimen.dp_159)*ratio)
    private var pointHybridTop= PointF(resources.getDimension(R.dimen.dp_430)*ratio,resources.getDimension(R.dimen.dp_131)*ratio)
    private var pointHybridPv= PointF(resources.getDimension(R.dimen.dp_368)*ratio,resources.getDimension(R.dimen.dp_103)*ratio)

    init {
        val width = AppHeightUtils.getWith(context)
        val height = AppHeightUtils.getHeight(context)
        // Tablet branch: it fits the design into at most the design height in px, capped at screen
        // height, then shrinks the result.
        if (AppUtils.isPad()){
            var maxHeight =
                ScreenUtils.dpToPx(context, VIEW_HEIGHT).toFloat().coerceAtMost(height.toFloat())
            // If the full screen width would need more height than maxHeight, the width is cut to
            // maxHeight*812/375. Example: 2560x1600 px at density 2 gives maxHeight 750. Since
            // 2560*375/812 is about 1182, which is more than 750, the width becomes 1624, and
            // 1624/2/812 = 1.0.
            val baseScale = (if (width * VIEW_HEIGHT / VIEW_WITH > maxHeight) {
                (maxHeight * VIEW_WITH / VIEW_HEIGHT).toInt()
            } else {
                width
            }) / ScreenUtils.getScreenDensity(context) / VIEW_WITH
            // Shrinks the fit to 80%, so the 1.0 from the example becomes 0.8.
            val targetScale = baseScale * 0.8f
            scaleX = targetScale
            scaleY = targetScale
        }else{
            // Phone branch: takes the smaller of the width fit and the height fit, so the design
            // fits both ways. Example: 2400x1080 px at density 3 gives 800/812 ≈ 0.985 and 360/375
            // = 0.96, so the scale is 0.96.
            val targetScale = (width.toFloat() / ScreenUtils.getScreenDensity(context) / VIEW_WITH).coerceAtMost(
                height.toFloat() / ScreenUtils.getScreenDensity(context) / VIEW_HEIGHT)
            // Shifts the view by half the gap between the screen size and the dp_375 and dp_812
            // dimensions, centring it. The result is negative when the screen is smaller, which
            // moves the view up or left. Scaling happens about the view's pivot, which defaults to
            // its centre.
            translationY = (height - resources.getDimension(R.dimen.dp_375)) / 2f
            translationX = (width - resources.getDimension(R.dimen.dp_812)) / 2f
            scaleX = targetScale
            scaleY = targetScale
        }
        // Added first, so it is drawn beneath the cover.
        lineFlowView = LineFlowView(context)
        lineFlowView?.id = View.generateViewId()
        lineFlowView?.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        addView(lineFlowView)


        // Inflated with a null parent, so its layout params are set by hand below. It holds every
        // icon and card that dataConvertOnCard and updateEnergyFlowViewStatus look up by id.
        energyFlowCover = LayoutInflater.from(context)
            .inflate(com.braritro.plant.R.layout.view_energy_flow_alieo_with_pv, null)
        energyFlowCover?.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        addView(energyFlowCover)
    }

    /**
     * Swaps the grid icon and label for the generator ones when a generator is present. The same
     * iv_grid slot serves both cases, matching dataConvertOnCard, which then fills the card with
     * generatorPower.
     */
    private fun updateEnergyFlowViewStatus(res: GetPowerStatisticsRes) {
        val iv_grid = energyFlowCover?.findViewById<AppCompatImageView>(com.braritro.plant.R.id.iv_grid)
        val tv_grid_des = energyFlowCover?.findViewById<TextView>(com.braritro.plant.R.id.tv_grid_des)
        if (res.hasGenerator) {
            iv_grid?.setImageResource(com.braritro.plant.R.drawable.ic_energy_generator)
            tv_grid_des?.setText(R.string.string_plant_generation_number)
        } else {
            iv_grid?.setImageResource(com.braritro.plant.R.drawable.ic_energy_grid)
            tv_grid_des?.setText(R.string.string_main_house_grid)
        }
    }

    /**
     * Both children fill the whole view from its top-left corner, so lines and cover share one
     * coordinate space and the anchor points are relative to this view's origin.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        lineFlowView?.layout(0, 0, measuredWidth, measuredHeight)
        energyFlowCover?.layout(0, 0, measuredWidth, measuredHeight)
    }

    /**
     * Hands the parent's specs straight to both children, then takes the spec sizes as its own
     * size whatever the mode. This overwrites the size the super call set.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        lineFlowView?.measure(widthMeasureSpec, heightMeasureSpec)
        energyFlowCover?.measure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(widthSize, heightSize)
    }

    /**
     * Entry point for new data; the icon swap runs before the line refresh. Any exception is
     * logged under the EnergyFlowView tag and not rethrown. A failure in the first call therefore
     * leaves the lines and cards from the previous update.
     */
    fun updateData(
        getEnergyFlowRes: GetPowerStatisticsRes,
        showIfHide: Boolean
    ) {
        try {
            updateEnergyFlowViewStatus(getEnergyFlowRes)
            lineFlowView?.updateData(getEnergyFlowRes,showIfHide)
        }catch (e:Exception){
            LogUtils.d("EnergyFlowView", "error = ${e.message}")
        }
    }





    /**
     * Inner class, so it can read the outer anchor points and energyFlowCover. It both fills the
     * cover's cards and supplies the line list drawn by BaseLandscapeLineFlow.
     */
    inner class LineFlowView(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : BaseLandscapeLineFlow(context, attrs, defStyleAttr) {

        override fun updateData(
            energyFlowRes: GetPowerStatisticsRes,
            showIfHide: Boolean
        ) {
            // Clearing first means each update rebuilds the line list from scratch, so lines for
            // devices that disappeared are not kept.
            mLinePointList.clear()
            dataConvertOnCard(energyFlowRes,showIfHide)

            if (energyFlowRes.hasOtherPv){
                // This is the only call that passes the extra -1 argument.
                putLinePoint(energyFlowRes.otherPvPanelBox,pointOthPv,pointPanelboxLeftTop,-1)
            }
            // Generator takes priority over grid. Both use the same endpoints, so only one line is
            // added there even if both flags are set.
            if (energyFlowRes.hasGenerator){
                putLinePoint(energyFlowRes.generatorPanelBox,pointGrid,pointPanelboxLeftBottom)
            }else if (energyFlowRes.hasGrid){
                putLinePoint(energyFlowRes.gridPanelBox,pointGrid,pointPanelboxLeftBottom)
            }

            // Battery and hybrid PV lines connect to the hybrid device, so they are added only
            // when it exists, even if hasBattery is set.
            if (energyFlowRes.hasDongleHybrid){
                putLinePoint(energyFlowRes.dongleHybridPanelBox,pointHybridLeft,pointPanelboxRightTop)
                if (energyFlowRes.hasBattery){
                    putLinePoint(energyFlowRes.dongleBatteryHybrid,pointBatteryTop,pointHybridBottom)
                }

                if (energyFlowRes.hasDongleHybridPv){
                    putLinePoint(energyFlowRes.dongleHybridPvHybrid,pointHybridPv,pointHybridTop)
                }
            }

            if (energyFlowRes.hasCommonLoad){
                putLinePoint(energyFlowRes.commonLoadPanelBox,pointCommonLoadTop,pointPanelboxRightBottom)
            }



        }

        override fun dataConvertOnCard(
            getEnergyFlowRes: GetPowerStatisticsRes,
            showIfHide: Boolean
        ) {
            // Views are looked up on every call. If energyFlowCover is null, each lookup yields
            // null and the safe calls make the method change nothing.
            val iv_other_pv = energyFlowCover?.findViewById<ImageView>(com.braritro.plant.R.id.iv_other_pv)
            val cl_other_pv = energyFlowCover?.findViewById<ConstraintLayout>(com.braritro.plant.R.id.cl_other_pv)
            val tv_other_pv_value = energyFlowCover?.findViewById<TextView>(com.braritro.plant.R.id.tv_other_pv_value)
            val tv_other_pv_unit = energyFlowCover?.findViewById<TextView>(com.braritro.plant.R.id.tv_other_pv_unit)

            val iv_grid = energyFlowCover?.findViewById<ImageView>(com.braritro.plant.R.id.iv_grid)
            val cl_grid = energyFlowCover?.findViewById<ConstraintLayout>(com.braritro.plant.R.id.cl_grid)
            val tv_grid_value = energyFlowCover?.findViewById<TextView>(com.braritro.plant.R.id.tv_grid_value)
            val tv_grid_unit = energyFlowCover?.findViewById<TextView>(com.braritro.plant.R.id.tv_grid_unit)

            val iv_panelbox = energyFlowCover?.findViewById<ImageView>(com.braritro.plant.R.id.iv_panelbox)
            val iv_battery = energyFlowCover?.findViewById<ImageView>(com.braritro.plant.R.id.iv_bettery)
            val cl_battery = energyFlowCover?.findViewById<ConstraintLayout>(com.braritro.plant.R.id.cl_battery)
            val tv_battery_value = energyFlowCover?.findViewById<TextView>(com.braritro.plant.R.id.tv_battery_value)
            val tv_battery_unit = energyFlowCover?.findViewById<TextView>(com.braritro.plant.R.id.tv_battery_unit)
            val tv_soc_value  = energyFlowCover?.findViewById<TextView>(com.braritro.plant.R.id.tv_soc_value)
            val iv_hybid_pv  = energyFlowCover?.findViewById<ImageView>(com.braritro.plant.R.id.iv_hybid_pv)
            val cl_hybid_pv  = energyFlowCover?.findViewById<ConstraintLayout>(com.braritro.plant.R.id.cl_hybid_pv)
            val tv_hybid_pv_value  = energyFlowCover?.findViewById<TextView>(com.braritro.plant.R.id.tv_hybid_pv_value)
            val tv_hybid_pv_unit  = energyFlowCover?.findViewById<TextView>(com.braritro.plant.R.id.tv_hybid_pv_unit)
            val iv_load  = energyFlowCover?.findViewById<ImageView>(com.braritro.plant.R.id.iv_load)
            val cl_load  = energyFlowCover?.findViewById<ConstraintLayout>(com.braritro.plant.R.id.cl_load)
            val tv_load_value  = energyFlowCover?.findViewById<TextView>(com.braritro.plant.R.id.tv_load_value)
            val tv_load_unit  = energyFlowCover?.findViewById<TextView>(com.braritro.plant.R.id.tv_load_unit)
            val iv_donge_hybrid  = energyFlowCover?.findViewById<ImageView>(com.braritro.plant.R.id.iv_donge_hybrid)

            // Each device follows one pattern. When present, its icon and card are visible, with
            // value and unit from DataConvertManager. When absent, the card is hidden and the icon
            // stays visible only if showIfHide is true.
            if (getEnergyFlowRes.hasOtherPv) {
                iv_other_pv?.visibility = VISIBLE
                cl_other_pv?.visibility = VISIBLE

                val othPvPower = getEnergyFlowRes.otherPvPower
                tv_other_pv_value?.setText(DataConvertManager.getConvertPowerDataWithDefault(othPvPower))
                tv_other_pv_unit?.setText(DataConvertManager.getConvertKwUnit(othPvPower))
            } else{
                if (!showIfHide){
                    iv_other_pv?.visibility = GONE
                }else{
                    iv_other_pv?.visibility = VISIBLE
                }
                cl_other_pv?.visibility = GONE
            }

            // The card shows generatorPower when a generator exists, otherwise feedInPower when
            // the grid exists; with neither, the card is hidden.
            if (getEnergyFlowRes.hasGenerator) {
                iv_grid?.visibility = VISIBLE
                cl_grid?.visibility = VISIBLE
                val generatorPower = getEnergyFlowRes.generatorPower
                tv_grid_value?.setText(DataConvertManager.getConvertPowerDataWithDefault(generatorPower))
                tv_grid_unit?.setText(DataConvertManager.getConvertKwUnit(generatorPower))
            } else if(getEnergyFlowRes.hasGrid) {
                iv_grid?.visibility = VISIBLE
                cl_grid?.visibility = VISIBLE
                val feedInPower = getEnergyFlowRes.feedInPower
                tv_grid_value?.setText(
                    DataConvertManager.getConvertPowerDataWithDefault(feedInPower)
                )
                tv_grid_unit?.setText(
                    DataConvertManager.getConvertKwUnit(feedInPower)
                )
            }else{
                if (!showIfHide){
                    iv_grid?.visibility = GONE
                }else{
                    iv_grid?.visibility = VISIBLE
                }
                cl_grid?.visibility = GONE
            }

            // Unlike other PV and grid, an absent load hides its icon even when showIfHide is
            // true.
            if (getEnergyFlowRes.hasCommonLoad) {
                iv_load?.visibility = VISIBLE
                cl_load?.visibility = VISIBLE
                val commonLoadPower = getEnergyFlowRes.commonLoadPower
                tv_load_value?.setText(
                    DataConvertManager.getConvertPowerDataWithDefault(commonLoadPower)
                )
                tv_load_unit?.setText(
                    DataConvertManager.getConvertKwUnit(commonLoadPower)
                )
            }else {
                iv_load?.visibility = GONE
                cl_load?.visibility = GONE
            }
            if (getEnergyFlowRes.hasDongleHybrid){
                iv_donge_hybrid?.visibility = VISIBLE
                if (getEnergyFlowRes.hasBattery){
                    iv_battery?.visibility = VISIBLE
                    cl_battery?.visibility = VISIBLE
                    val batteryPower = getEnergyFlowRes.batteryPower
                    tv_battery_value?.setText(
                        DataConvertManager.getConvertPowerDataWithDefault(batteryPower)
                    )
                    tv_battery_unit?.setText(
                        DataConvertManager.getConvertKwUnit(batteryPower)
                    )
                    // The SOC text has one decimal place plus a percent sign. The battery icon is
                    // picked from the same SOC value by EnergyImageUtils.
                    tv_soc_value?.setText(DataConvertManager.textWithOneDecimalPlaces(getEnergyFlowRes.batterySoc)+"%")
                    iv_battery?.setImageResource(EnergyImageUtils.getBatteryResourceId(getEnergyFlowRes.batterySoc))
                }else{
                    if (showIfHide){
                        iv_battery?.visibility = VISIBLE
                    }else{
                        iv_battery?.visibility = GONE
                    }
                    cl_battery?.visibility = GONE
                }

                if (getEnergyFlowRes.hasDongleHybridPv){
                    iv_hybid_pv?.visibility = VISIBLE
                    cl_hybid_pv?.visibility = VISIBLE
                    val dongleHybridPvPower = getEnergyFlowRes.dongleHybridPvPower
                    tv_hybid_pv_value?.setText(
                        DataConvertManager.getConvertPowerDataWithDefault(dongleHybridPvPower)
                    )
                    tv_hybid_pv_unit?.setText(
                        DataConvertManager.getConvertKwUnit(dongleHybridPvPower)
                    )
                }else{
                    // The hybrid PV icon ignores showIfHide and is always hidden when absent.
                    iv_hybid_pv?.visibility = GONE
                    cl_hybid_pv?.visibility = GONE
                }
            }else{
                // Without the hybrid device, the battery card and hybrid PV views are hidden
                // whatever hasBattery and hasDongleHybridPv say. Only the bare battery icon
                // follows showIfHide.
                iv_donge_hybrid?.visibility = GONE
                if (showIfHide){
                    iv_battery?.visibility = VISIBLE
                }else{
                    iv_battery?.visibility = GONE
                }
                cl_battery?.visibility = GONE

                iv_hybid_pv?.visibility = GONE
                cl_hybid_pv?.visibility = GONE
            }
        }
    }
}
