/*
 * Shows an energy-flow diagram laid out on a fixed 812 by 375 frame. In init the view scales
 * itself to fit the screen, and on one branch it also shifts itself to the centre. It then stacks
 * two full-size children: a LineFlowView that draws the flow lines, and an inflated layout of
 * icons and value labels on top of it. The public updateData passes a GetPowerStatisticsRes
 * through two steps. updateEnergyFlowViewStatus swaps the grid icon and label.
 * LineFlowView.updateData shows or hides each device with its power text, then rebuilds the line
 * list from the anchor PointF fields. The inner view reads energyFlowCover and those anchor points
 * from the outer instance, so init must run before any update.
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
import com.braritro.common.extend.clone
import com.braritro.common.manager.DataConvertManager
import com.braritro.commonui.R as CommonUiR
import com.braritro.commonui.utils.AppHeightUtils
import com.braritro.plant.R
import com.braritro.plant.bean.LineFlowBean
import com.braritro.plant.net.res.GetPowerStatisticsRes
import com.braritro.util.ScreenUtils

class EnergyFlowOtherPvAllExternalMaga @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(
    context, attrs, defStyleAttr
) {
    /**
     * Line-drawing child, created in init and added before the cover so that it draws underneath
     * it. Every use goes through ?., so a null value makes those calls do nothing.
     */
    private var lineFlowView: LineFlowView? = null
    /**
     * Inflated overlay that holds every icon, value and unit view. Both update methods look their
     * views up here by ID.
     */
    private var energyFlowCover: View? = null

    /**
     * Design frame width, paired with VIEW_HEIGHT. The scaling code treats both as dp: it passes
     * VIEW_HEIGHT to dpToPxFloat and compares VIEW_WITH against a width already divided by the
     * screen density.
     */
    private val VIEW_WITH =
        812f
    private val VIEW_HEIGHT =
        375f

    //    最终位置基于812 375宽高进行定点基准点
    private val ratio = 1f


    /**
     * Multiplies by the literal 1f where the other anchors use ratio. Both equal 1, so every
     * anchor is simply its dimension resource in pixels, given in the view's own unscaled
     * coordinates; scaleX and scaleY set in init then apply to the drawn lines as well.
     */
    private val pointExternalMegaPv =
        PointF(
            (resources.getDimension(
                CommonUiR.dimen.dp_168
            ) * 1f),
            (resources.getDimension(
                CommonUiR.dimen.dp_134
            ) * 1f)
        )


    /**
     * Top and bottom of the external mega device. The first external line ends at Top; the second
     * one starts at Bottom and runs to the panel box.
     */
    private val pointExternalMegaTop =
        PointF((resources.getDimension(CommonUiR.dimen.dp_220) * ratio), (resources.getDimension(CommonUiR.dimen.dp_157) * ratio))
    private val pointExternalMegaBottom =
        PointF((resources.getDimension(CommonUiR.dimen.dp_278) * ratio), (resources.getDimension(CommonUiR.dimen.dp_184) * ratio))

    /**
     * The generator line and the grid line both start here, because only one of them is added per
     * update.
     */
    private val pointGrid =
        PointF((resources.getDimension(CommonUiR.dimen.dp_293) * ratio), (resources.getDimension(CommonUiR.dimen.dp_259) * ratio))
    /**
     * Each panel-box corner receives a different source. Left top takes the external mega line,
     * left bottom takes generator or grid, right top takes the micro cabinet or a battery without
     * a cabinet, and right bottom takes the common load.
     */
    private val pointPanelboxLeftTop =
        PointF((resources.getDimension(CommonUiR.dimen.dp_351) * ratio), (resources.getDimension(CommonUiR.dimen.dp_216) * ratio))
    private val pointPanelboxLeftBottom =
        PointF((resources.getDimension(CommonUiR.dimen.dp_352) * ratio), (resources.getDimension(CommonUiR.dimen.dp_223) * ratio))
    private val pointPanelboxRightTop =
        PointF((resources.getDimension(CommonUiR.dimen.dp_370) * ratio), (resources.getDimension(CommonUiR.dimen.dp_214) * ratio))

    private val pointPanelboxRightBottom =
        PointF((resources.getDimension(CommonUiR.dimen.dp_363) * ratio), (resources.getDimension(CommonUiR.dimen.dp_221) * ratio))

    private val pointCommonLoadTop =
            PointF((resources.getDimension(CommonUiR.dimen.dp_418) * ratio), (resources.getDimension(CommonUiR.dimen.dp_244) * ratio))

    private val pointCommonLoadBottom =
            PointF((resources.getDimension(CommonUiR.dimen.dp_477) * ratio), (resources.getDimension(CommonUiR.dimen.dp_270) * ratio))

    /**
     * Centre of the load round. The both-load line starts here, and the other-load and EV lines
     * end here.
     */
    private val pointDetailLoadRound =
            PointF((resources.getDimension(CommonUiR.dimen.dp_520) * ratio), (resources.getDimension(CommonUiR.dimen.dp_289) * ratio))

    /**
     * Extra points on either side of the round, passed as the last argument of the other-load line
     * (left) and the EV line (right).
     */
    private val pointDetailLoadRoundLeft =
            PointF((resources.getDimension(CommonUiR.dimen.dp_490) * ratio), (resources.getDimension(CommonUiR.dimen.dp_311) * ratio))

    private val pointDetailLoadRoundRight =
            PointF((resources.getDimension(CommonUiR.dimen.dp_550) * ratio), (resources.getDimension(CommonUiR.dimen.dp_272) * ratio))
    private val pointOtherLoad =
            PointF((resources.getDimension(CommonUiR.dimen.dp_503) * ratio), (resources.getDimension(CommonUiR.dimen.dp_321) * ratio))

    private val pointEvCharge =
            PointF((resources.getDimension(CommonUiR.dimen.dp_572) * ratio), (resources.getDimension(CommonUiR.dimen.dp_282) * ratio))

    /**
     * The battery line starts at Left, and the hybrid PV line ends at Top.
     */
    private val pointBatteryLeft =
            PointF((resources.getDimension(CommonUiR.dimen.dp_548) * ratio), (resources.getDimension(CommonUiR.dimen.dp_110) * ratio))
    private val pointBatteryTop =
            PointF((resources.getDimension(CommonUiR.dimen.dp_542) * ratio), (resources.getDimension(CommonUiR.dimen.dp_79) * ratio))

    private val pointHybridPv =
        PointF((resources.getDimension(CommonUiR.dimen.dp_491) * ratio), (resources.getDimension(CommonUiR.dimen.dp_56) * ratio))

    /**
     * The micro cabinet line starts at Left and goes to the panel box. The battery line ends at
     * Right and the EPS line ends at Bottom.
     */
    private val pointMicroCabinetLeft =
            PointF((resources.getDimension(CommonUiR.dimen.dp_442) * ratio), (resources.getDimension(CommonUiR.dimen.dp_172) * ratio))
    private val pointMicroCabinetRight =
            PointF((resources.getDimension(CommonUiR.dimen.dp_497) * ratio), (resources.getDimension(CommonUiR.dimen.dp_140) * ratio))
    private val pointMicroCabinetBottom =
            PointF((resources.getDimension(CommonUiR.dimen.dp_496) * ratio), (resources.getDimension(CommonUiR.dimen.dp_169) * ratio))
    private val pointEspTop =
            PointF((resources.getDimension(CommonUiR.dimen.dp_561) * ratio), (resources.getDimension(CommonUiR.dimen.dp_198) * ratio))

    /**
     * These four points build the single LineFlowBean for other PV. Their order in that bean
     * depends on otherPvPanelBox.
     */
    private val pointOtherPvBottom =
            PointF((resources.getDimension(CommonUiR.dimen.dp_383) * ratio), (resources.getDimension(CommonUiR.dimen.dp_121) * ratio))

    private val pointOtherPvRound =
            PointF((resources.getDimension(CommonUiR.dimen.dp_426) * ratio), (resources.getDimension(CommonUiR.dimen.dp_140) * ratio))
    private val pointOtherPvInPanelBox =
            PointF((resources.getDimension(CommonUiR.dimen.dp_330) * ratio), (resources.getDimension(CommonUiR.dimen.dp_197) * ratio))
    private val pointPanelBoxOtherPvTop =
            PointF((resources.getDimension(CommonUiR.dimen.dp_352) * ratio), (resources.getDimension(CommonUiR.dimen.dp_207) * ratio))

    /**
     * Runs once at construction. It fixes the view's scale and translation before adding the two
     * children, and nothing later changes the scale.
     */
    init {

        //        View居中且作为景框缩放
        val withWidth = AppHeightUtils.getWith(context)
        // withWidth and withHeight are in pixels, because the code divides them by the screen
        // density to compare them with the dp frame.
        val withHeight = AppHeightUtils.getHeight(context)

        // On this branch, maxHeight is the frame height in pixels, capped at the available height.
        // If the width scaled to the 812:375 aspect would be taller than maxHeight, the code uses
        // the width that fits maxHeight instead. Example: withWidth 2000 and maxHeight 750 give
        // 2000*375/812 ≈ 923.6, which is above 750, so the width becomes 750*812/375 = 1624.
        if (AppUtils.isPad()) {
            //            尺寸是812*375 所以横向就需要计算高是否会超出
            val maxHeight =
                (ScreenUtils.dpToPxFloat(
                    context, VIEW_HEIGHT
                )).coerceAtMost(withHeight.toFloat())

            // The width chosen by the if/else is divided by the density and by VIEW_WITH, then
            // multiplied by 0.8. Continuing the example at density 2: 1624/2 = 812, 812/812 = 1,
            // and 1*0.8 gives a scale of 0.8.
            val scalePhone =

            //            计算需要缩放的时候高度上超出的比例是多少
                if ((withWidth * VIEW_HEIGHT) / VIEW_WITH > maxHeight) {
                    //  如果缩放后高度超出了景框则以高度为准计算宽度
                    ((maxHeight * VIEW_WITH) / VIEW_HEIGHT).toInt()
                } else {
                    // When the aspect-correct height fits, the full available width is used
                    // unchanged.
                    withWidth
                } / ScreenUtils.getScreenDensity(context) / VIEW_WITH *
                        0.8f
            // The same factor goes on both axes, so the diagram keeps its aspect ratio.
            scaleX = scalePhone
            scaleY = scalePhone

        } else {
            // Takes the smaller of the width and height fit factors so that the whole frame stays
            // inside. Example at density 2 with 1600 by 900 px: 1600/2/812 ≈ 0.985 and 900/2/375 =
            // 1.2, so the scale is 0.985.
            val scalePad =
                (withWidth / ScreenUtils.getScreenDensity(context) / VIEW_WITH).coerceAtMost(
                    withHeight / ScreenUtils.getScreenDensity(
                        context
                    ) / VIEW_HEIGHT
                )
            // Half the gap between the available size and the dp_375 and dp_812 dimensions on each
            // axis. Translating by these amounts moves the frame to the centre of the available
            // area.
            val dyPad = (withHeight - resources.getDimension(CommonUiR.dimen.dp_375)) / 2f
            val dxPad = (withWidth - resources.getDimension(CommonUiR.dimen.dp_812)) / 2f
            // Only this branch translates; the other branch changes scale alone.
            translationY = dyPad
            translationX = dxPad
            scaleX = scalePad
            scaleY = scalePad
        }
        lineFlowView =
            LineFlowView(context)
        // Gives the programmatically created child a unique ID, since it has none from XML.
        lineFlowView?.id = generateViewId()
        lineFlowView?.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        )
        addView(lineFlowView)
        // Inflating with a null root drops the layout_ attributes of the XML root, so the layout
        // params have to be set by hand below.
        energyFlowCover = LayoutInflater.from(context).inflate(
            R.layout.view_energy_flow_other_pv_all_external_maga, null
        )
        energyFlowCover?.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        )
        // Added last, so the icons and labels draw above the lines.
        addView(energyFlowCover)
    }

    /**
     * Switches the grid slot between the generator and the grid picture and label. It only changes
     * image and text; dataConvertOnCard decides whether the slot is visible. A generator takes
     * precedence whenever hasGenerator is true.
     */
    private fun updateEnergyFlowViewStatus(res: GetPowerStatisticsRes) {
        val ivGrid = energyFlowCover?.findViewById<AppCompatImageView>(R.id.iv_grid)
        val tvGridDes = energyFlowCover?.findViewById<TextView>(R.id.tv_grid_des)
        if (res.hasGenerator) {
            ivGrid?.setImageResource(R.drawable.ic_energy_generator)
            tvGridDes?.setText(CommonUiR.string.string_plant_generation_number)


        } else {
            ivGrid?.setImageResource(R.drawable.ic_energy_grid)
            tvGridDes?.setText(CommonUiR.string.string_main_house_grid)


        }
    }

    /**
     * Ignores the position arguments. Both children are laid out on top of each other at this
     * view's origin, each at the full measured size.
     */
    override fun onLayout(
        changed: Boolean,

        left: Int,

        top: Int,

        right: Int,

        bottom: Int
    ) {
        // Child coordinates are relative to this view, so both start at 0,0 and together cover the
        // whole area.
        lineFlowView?.layout(0, 0, measuredWidth, measuredHeight)
        energyFlowCover?.layout(0, 0, measuredWidth, measuredHeight)
    }

    /**
     * super.onMeasure runs first and the result is then replaced. Both children receive this
     * view's own specs unchanged, so each can take the full space.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        lineFlowView?.measure(widthMeasureSpec, heightMeasureSpec)
        energyFlowCover?.measure(widthMeasureSpec, heightMeasureSpec)
        // Uses the spec sizes whatever their mode, so AT_MOST is treated like EXACTLY. With an
        // UNSPECIFIED spec the size is whatever the parent put in the spec.
        setMeasuredDimension(
            MeasureSpec.getSize(
                widthMeasureSpec
            ), MeasureSpec.getSize(heightMeasureSpec)
        )
    }

    /**
     * An inner class, so the overrides can read energyFlowCover and the anchor points of the
     * enclosing instance.
     */
    inner class LineFlowView constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : BaseLandscapeLineFlow(
        context, attrs, defStyleAttr
    ) {


        /**
         * Runs each time data is updated. It shows or hides every device and its label card, and
         * fills the value and unit texts. Each device follows the same rule: when its flag is set,
         * the icon and card become VISIBLE and the texts come from the matching power field;
         * otherwise both become GONE. Some devices depend on a parent flag.
         */
        override fun dataConvertOnCard(
            getEnergyFlowRes: GetPowerStatisticsRes,
            isNfc: Boolean
        ) {
            // Views are looked up by ID on every call. A null cover or a missing ID yields null,
            // and the ?. calls then skip that view.
            val ivExternalPv =
                energyFlowCover?.findViewById<ImageView>(R.id.iv_external_pv)
            val clExternalPv =
                energyFlowCover?.findViewById<ConstraintLayout>(R.id.cl_external_pv)
            val tvExternalPvValue =
                energyFlowCover?.findViewById<TextView>(R.id.tv_external_pv_value)
            val tvExternalPvUnit =
                energyFlowCover?.findViewById<TextView>(R.id.tv_external_pv_unit)


            val ivOtherPv =
                energyFlowCover?.findViewById<ImageView>(R.id.iv_other_pv)
            val clOtherPv =
                energyFlowCover?.findViewById<ConstraintLayout>(R.id.cl_other_pv)
            val tvOtherPvValue =
                energyFlowCover?.findViewById<TextView>(R.id.tv_other_pv_value)
            val tvOtherPvUnit =
                energyFlowCover?.findViewById<TextView>(R.id.tv_other_pv_unit)

            val ivExternalMega =
                energyFlowCover?.findViewById<ImageView>(R.id.iv_external_mega)

            val ivGrid =
                energyFlowCover?.findViewById<ImageView>(R.id.iv_grid)
            val clGrid =
                energyFlowCover?.findViewById<ConstraintLayout>(R.id.cl_grid)
            val tvGridValue =
                energyFlowCover?.findViewById<TextView>(R.id.tv_grid_value)
            val tvGridUnit =
                energyFlowCover?.findViewById<TextView>(R.id.tv_grid_unit)

            val ivPanelbox =
                energyFlowCover?.findViewById<ImageView>(R.id.iv_panelbox)

            val ivBettery =
                energyFlowCover?.findViewById<ImageView>(R.id.iv_bettery)
            val clBattery =
                energyFlowCover?.findViewById<ConstraintLayout>(R.id.cl_battery)
            val tvBatteryValue =
                energyFlowCover?.findViewById<TextView>(R.id.tv_battery_value)
            val tvBatteryUnit =
                energyFlowCover?.findViewById<TextView>(R.id.tv_battery_unit)
            val tvSocValue =
                energyFlowCover?.findViewById<TextView>(R.id.tv_soc_value)

            val ivHybidPv =
                energyFlowCover?.findViewById<ImageView>(R.id.iv_hybid_pv)
            val clHybidPv =
                energyFlowCover?.findViewById<ConstraintLayout>(R.id.cl_hybid_pv)
            val tvHybidPvValue =
                energyFlowCover?.findViewById<TextView>(R.id.tv_hybid_pv_value)
            val tvHybidPvUnit =
                energyFlowCover?.findViewById<TextView>(R.id.tv_hybid_pv_unit)

            val ivLoad =
                energyFlowCover?.findViewById<ImageView>(R.id.iv_load)
            val clCommonLoad =
                energyFlowCover?.findViewById<ConstraintLayout>(R.id.cl_common_load)

            val tvCommonLoadValue =
                energyFlowCover?.findViewById<TextView>(R.id.tv_common_load_value)
            val tvCommonLoadUnit =
                energyFlowCover?.findViewById<TextView>(R.id.tv_common_load_unit)

            val ivDetailLoad =
                energyFlowCover?.findViewById<ImageView>(R.id.iv_detail_load)
            val roundLoad =
                energyFlowCover?.findViewById<ImageView>(R.id.round_load)
            val clEvCharge =
                energyFlowCover?.findViewById<ConstraintLayout>(R.id.cl_ev_charge)
            val tvEvChargerValue =
                energyFlowCover?.findViewById<TextView>(R.id.tv_ev_charger_value)
            val tvEvChargerUnit =
                energyFlowCover?.findViewById<TextView>(R.id.tv_ev_charger_unit)

            val clOtherLoad =
                energyFlowCover?.findViewById<ConstraintLayout>(R.id.cl_other_load)
            val tvOtherLoadValue =
                energyFlowCover?.findViewById<TextView>(R.id.tv_other_load_value)
            val tvOtherLoadUnit =
                energyFlowCover?.findViewById<TextView>(R.id.tv_other_load_unit)




            val ivMicroCabinet =
                energyFlowCover?.findViewById<ImageView>(R.id.iv_micro_cabinet)

            val ivEspLoad =
                energyFlowCover?.findViewById<ImageView>(R.id.iv_esp_load)
            val clEspLoad =
                energyFlowCover?.findViewById<ConstraintLayout>(R.id.cl_esp_load)
            val tvEspLoadValue =
                energyFlowCover?.findViewById<TextView>(R.id.tv_esp_load_value)
            val tvEspLoadUnit =
                energyFlowCover?.findViewById<TextView>(R.id.tv_esp_load_unit)

            // The value text and the unit text both come from the same power number, so they stay
            // consistent.
            if (getEnergyFlowRes.hasExternalMegaPv) {
                ivExternalPv?.visibility = VISIBLE
                clExternalPv?.visibility = VISIBLE

                val externalMegaPower = getEnergyFlowRes.externalMegaPower
                tvExternalPvValue?.text =
                    DataConvertManager.getConvertPowerDataWithDefault(externalMegaPower)
                tvExternalPvUnit?.text = DataConvertManager.getConvertKwUnit(externalMegaPower)
            } else {
                ivExternalPv?.visibility = GONE
                clExternalPv?.visibility = GONE
            }
            // Only the icon is toggled; the external mega device has no card or text.
            if (getEnergyFlowRes.hasExternalMega) {
                ivExternalMega?.visibility = VISIBLE
            } else {
                ivExternalMega?.visibility = GONE
            }

            // Generator wins over grid, and both share the grid slot: when hasGenerator is set it
            // shows generatorPower; otherwise, when hasGrid is set, it shows feedInPower.
            if (getEnergyFlowRes.hasGenerator) {
                ivGrid?.visibility = VISIBLE
                clGrid?.visibility = VISIBLE
                val generatorPower = getEnergyFlowRes.generatorPower
                tvGridValue?.text =
                    DataConvertManager.getConvertPowerDataWithDefault(generatorPower)
                tvGridUnit?.text = DataConvertManager.getConvertKwUnit(generatorPower)
            } else if (getEnergyFlowRes.hasGrid) {
                ivGrid?.visibility = VISIBLE
                clGrid?.visibility = VISIBLE
                val feedInPower = getEnergyFlowRes.feedInPower
                tvGridValue?.text = DataConvertManager.getConvertPowerDataWithDefault(feedInPower)
                tvGridUnit?.text = DataConvertManager.getConvertKwUnit(feedInPower)
            } else {
                ivGrid?.visibility = GONE
                clGrid?.visibility = GONE
            }



            // SOC is formatted to one decimal place with a percent sign appended. The battery
            // picture is the resource that EnergyImageUtils returns for cabinetType.
            if (getEnergyFlowRes.hasBattery) {
                ivBettery?.visibility = VISIBLE
                clBattery?.visibility = VISIBLE
                val batteryPower = getEnergyFlowRes.batteryPower
                tvBatteryValue?.text =
                    DataConvertManager.getConvertPowerDataWithDefault(batteryPower)
                tvBatteryUnit?.text = DataConvertManager.getConvertKwUnit(batteryPower)
                tvSocValue?.text = DataConvertManager.textWithOneDecimalPlaces(getEnergyFlowRes.batterySoc) + "%"
                ivBettery?.setImageResource(
                    EnergyImageUtils.getInsideBatteryResourceId(
                        getEnergyFlowRes.cabinetType
                    )
                )
                // Checked only inside the battery branch, so hybrid PV can appear only when a
                // battery is present.
                if (getEnergyFlowRes.hasHybridPv) {
                    ivHybidPv?.visibility = VISIBLE
                    clHybidPv?.visibility = VISIBLE
                    val hybridPvPower = getEnergyFlowRes.hybridPvPower

                    tvHybidPvValue?.text =
                        DataConvertManager.getConvertPowerDataWithDefault(hybridPvPower)
                    tvHybidPvUnit?.text = DataConvertManager.getConvertKwUnit(hybridPvPower)
                } else {
                    ivHybidPv?.visibility = GONE
                    clHybidPv?.visibility = GONE
                }
            } else {
                // With no battery, the hybrid PV views are hidden as well, whatever hasHybridPv
                // says.
                ivBettery?.visibility = GONE
                clBattery?.visibility = GONE
                ivHybidPv?.visibility = GONE
                clHybidPv?.visibility = GONE
            }
            // Other load, EV charger, the round and the detail-load image all sit under the common
            // load. If hasCommonLoad is false, all of them are hidden.
            if (getEnergyFlowRes.hasCommonLoad) {
                ivLoad?.visibility = VISIBLE
                clCommonLoad?.visibility = VISIBLE
                val commonLoadPower = getEnergyFlowRes.commonLoadPower
                tvCommonLoadValue?.text =
                    DataConvertManager.getConvertPowerDataWithDefault(commonLoadPower)
                tvCommonLoadUnit?.text = DataConvertManager.getConvertKwUnit(commonLoadPower)
                // The detail-load picture is chosen by hasDcCharger before its visibility is
                // decided, so it is already correct whenever it becomes visible.
                if (getEnergyFlowRes.hasDcCharger) {
                    ivDetailLoad?.setImageResource(R.drawable.ic_energy_detail_load_fdc)
                } else {
                    ivDetailLoad?.setImageResource(R.drawable.ic_energy_detail_load)
                }

                // The round and the detail image appear if at least one sub-load exists; each
                // sub-load card is then toggled by its own flag.
                if (getEnergyFlowRes.hasOtherLoad ||
                        getEnergyFlowRes.hasEvCharger) {
                    roundLoad?.visibility = VISIBLE
                    ivDetailLoad?.visibility = VISIBLE

                    if (getEnergyFlowRes.hasOtherLoad) {

                        clOtherLoad?.visibility = VISIBLE
                        val otherLoadPower = getEnergyFlowRes.otherLoadPower
                        tvOtherLoadValue?.text =
                            DataConvertManager.getConvertPowerDataWithDefault(otherLoadPower)
                        tvOtherLoadUnit?.text = DataConvertManager.getConvertKwUnit(otherLoadPower)
                    } else {
                        clOtherLoad?.visibility = GONE
                    }

                    if (getEnergyFlowRes.hasEvCharger) {
                        clEvCharge?.visibility = VISIBLE
                        val evChargerPower = getEnergyFlowRes.evChargerPower
                        tvEvChargerValue?.text =
                                DataConvertManager.getConvertPowerDataWithDefault(evChargerPower)
                        tvEvChargerUnit?.text = DataConvertManager.getConvertKwUnit(evChargerPower)
                    } else {
                        clEvCharge?.visibility = GONE
                    }
                } else {
                    roundLoad?.visibility = GONE
                    clOtherLoad?.visibility = GONE
                    clEvCharge?.visibility = GONE
                    ivDetailLoad?.visibility = GONE
                }
            } else {
                // Hides every load view, including those normally controlled by hasOtherLoad and
                // hasEvCharger.
                ivLoad?.visibility = GONE
                clCommonLoad?.visibility = GONE
                clOtherLoad?.visibility = GONE
                clEvCharge?.visibility = GONE
                ivDetailLoad?.visibility = GONE
                roundLoad?.visibility = GONE
            }

            // The EPS card is toggled independently of hasMicroCabinet, although its line is drawn
            // to the micro cabinet.
            if (getEnergyFlowRes.hasEpsLoad) {
                ivEspLoad?.visibility = VISIBLE
                clEspLoad?.visibility = VISIBLE
                val epsLoadPower = getEnergyFlowRes.epsLoadPower
                tvEspLoadValue?.text =
                        DataConvertManager.getConvertPowerDataWithDefault(epsLoadPower)
                tvEspLoadUnit?.text = DataConvertManager.getConvertKwUnit(epsLoadPower)
            } else {
                ivEspLoad?.visibility = GONE
                clEspLoad?.visibility = GONE
            }

            // Only the icon is toggled; the micro cabinet has no card or text.
            if (getEnergyFlowRes.hasMicroCabinet) {
                ivMicroCabinet?.visibility = VISIBLE
            } else {
                ivMicroCabinet?.visibility = GONE
            }

            // Same pattern as the external PV card. Its line is built separately, at the end of
            // updateData.
            if (getEnergyFlowRes.hasOtherPv) {
                ivOtherPv?.visibility = VISIBLE
                clOtherPv?.visibility = VISIBLE
                val otherPvPower = getEnergyFlowRes.otherPvPower
                tvOtherPvValue?.text =
                    DataConvertManager.getConvertPowerDataWithDefault(otherPvPower)
                tvOtherPvUnit?.text = DataConvertManager.getConvertKwUnit(otherPvPower)
            } else {
                ivOtherPv?.visibility = GONE
                clOtherPv?.visibility = GONE
            }



        }

        /**
         * Rebuilds the whole scene. It clears the line list, refreshes the cards, and then adds
         * one entry per active connection. The conditions that gate the lines mirror the
         * visibility rules in dataConvertOnCard, so a line only joins devices whose icons are
         * shown.
         */
        override fun updateData(
            energyFlowRes: GetPowerStatisticsRes,
            isNfc: Boolean
        ) {
            // Without this clear, lines from an earlier response would remain next to the new
            // ones.
            mLinePointList.clear()
            // Passes false regardless of the isNfc argument received here.
            dataConvertOnCard(
                energyFlowRes,
                false
            )

            // Two segments join the external PV through the mega device to the panel box. Each
            // takes its own response field as the first argument.
            if (energyFlowRes.hasExternalMegaPv) {
                putLinePoint(
                    energyFlowRes.externalMegaPvExternalMega,
                    pointExternalMegaPv,
                    pointExternalMegaTop
                )
                putLinePoint(
                    energyFlowRes.externalMegaPanelBox,
                    pointExternalMegaBottom,
                    pointPanelboxLeftTop
                )
            }
            // Generator and grid use the same two points. Only the field passed first differs,
            // generatorPanelBox or gridPanelBox, so at most one of these lines is added.
            if (energyFlowRes.hasGenerator) {
                putLinePoint(
                    energyFlowRes.generatorPanelBox,
                    pointGrid,
                    pointPanelboxLeftBottom
                )
            } else {
                if (energyFlowRes.hasGrid) {
                    putLinePoint(
                        energyFlowRes.gridPanelBox,
                        pointGrid,
                        pointPanelboxLeftBottom
                    )
                }
            }

            // The micro cabinet and a battery without a cabinet both end at pointPanelboxRightTop.
            if (energyFlowRes.hasMicroCabinet) {
                putLinePoint(
                    energyFlowRes.microCabinetPanelBox,
                    pointMicroCabinetLeft,
                    pointPanelboxRightTop
                )
            }
            if (energyFlowRes.hasEpsLoad) {
                putLinePoint(
                    energyFlowRes.epsLoadMicroCabinet,
                    pointEspTop,
                    pointMicroCabinetBottom
                )
            }
            // The battery feeds the micro cabinet when there is one, and the panel box otherwise,
            // which gives exactly one battery line per update.
            if (energyFlowRes.hasBattery) {
                if (energyFlowRes.hasMicroCabinet) {
                    putLinePoint(
                        energyFlowRes.batteryMicroCabinet,
                        pointBatteryLeft,
                        pointMicroCabinetRight
                    )
                } else {
                    putLinePoint(
                        energyFlowRes.batteryPanelBox,
                        pointBatteryLeft,
                        pointPanelboxRightTop
                    )
                }

                // Nested inside the battery check, matching the card rule that hybrid PV needs a
                // battery.
                if (energyFlowRes.hasHybridPv) {
                    putLinePoint(
                        energyFlowRes.hybridPvBattery,
                        pointHybridPv,
                        pointBatteryTop
                    )
                }
            }

            // The common load line is always added for a common load. The round segment is added
            // only when a sub-load exists.
            if (energyFlowRes.hasCommonLoad) {
                putLinePoint(
                    energyFlowRes.commonLoadPanelBox,
                    pointCommonLoadTop,
                    pointPanelboxRightBottom
                )

                if (energyFlowRes.hasOtherLoad ||
                    energyFlowRes.hasEvCharger) {
                    // The three load-side lines pass -1 as an extra argument. Other load and EV
                    // also pass a side point of the round as their final argument.
                    putLinePoint(
                        energyFlowRes.bothLoadCommonLoad,
                        pointDetailLoadRound,
                        pointCommonLoadBottom,
                        -1
                    )
                    if (energyFlowRes.hasOtherLoad) putLinePoint(
                        energyFlowRes.otherLoadCommonLoad,
                        pointOtherLoad,
                        pointDetailLoadRound,
                        -1,
                        pointDetailLoadRoundLeft
                    )
                    if (energyFlowRes.hasEvCharger) putLinePoint(
                        energyFlowRes.evChargerCommonLoad,
                        pointEvCharge,
                        pointDetailLoadRound,
                        -1,
                        pointDetailLoadRoundRight
                    )
                }
            }

            // The point order flips with the flag. When otherPvPanelBox is 1 the path runs from
            // the other-PV bottom to the panel box; for any other value it runs the other way. The
            // round and in-panel-box points swap to match. The third argument is clone() of the
            // start point rather than the shared field. This line is added only when hasOtherPv
            // is true.
            if (energyFlowRes.hasOtherPv && energyFlowRes.otherPvPanelBox != 1) {
                mLinePointList.add(
                    LineFlowBean(
                        energyFlowRes.otherPvPanelBox,
                        pointPanelBoxOtherPvTop,
                        pointOtherPvBottom,
                        pointPanelBoxOtherPvTop.clone(),
                        pointOtherPvInPanelBox,
                        pointOtherPvRound,
                        -1
                    )
                )
            } else if (energyFlowRes.hasOtherPv) {
                mLinePointList.add(
                    LineFlowBean(
                        energyFlowRes.otherPvPanelBox,
                        pointOtherPvBottom,
                        pointPanelBoxOtherPvTop,
                        pointOtherPvBottom.clone(),
                        pointOtherPvRound,
                        pointOtherPvInPanelBox,
                        -1
                    )
                )
            }

        }
    }

    /**
     * Public entry point. It swaps the grid icon and label first, then hands the same response to
     * the line view. That call refreshes the cards and the lines.
     */
    fun updateData(
        getEnergyFlowRes: GetPowerStatisticsRes
    ) {
        // Any exception from either step is caught and only logged with its message. Changes
        // already applied before the throw stay on screen.
        try {
            updateEnergyFlowViewStatus(getEnergyFlowRes)
            lineFlowView?.updateData(
                getEnergyFlowRes,
                false
            )
        } catch (e: Exception) {
            // Logs at debug level under the tag EnergyFlowView, with the exception message only
            // and no stack trace.
            LogUtils.d(
                "EnergyFlowView", "error = ${e.message}"
            )
        }
    }
}
