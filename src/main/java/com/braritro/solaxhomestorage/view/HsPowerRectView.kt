/*
 * Draws a power-flow panel on a canvas, over the top of an inflated child layout: a battery box on
 * the left, a grid box on the right, a load box at the bottom centre and a solar and/or generator
 * box at the top centre. Each box is a tinted outer rounded rectangle that holds a white inner
 * one, with an icon, a value, a unit and a title. setPowerFlowData turns a FlowChartData into
 * display strings and flags, schedules a redraw, refreshes the loads button in the inflated layout
 * and reports a height to the listener. During draw the view records the box rectangles, and
 * onTouchEvent later hit-tests them to fire OnPowerRectClickListener callbacks. Every size is a
 * base number passed through ScreenUtils.dpToPx and multiplied by ratio, so the panel scales with
 * screen width.
 */
package com.braritro.solaxhomestorage.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.braritro.common.manager.DataConvertManagerV2
import com.braritro.commonui.R
import com.braritro.commonui.utils.ScreenUtils
import com.braritro.solaxhomestorage.R as HsR
import com.braritro.solaxhomestorage.databinding.LayoutHsRectViewBinding
import com.braritro.solaxhomestorage.enu.BatteryChargeStatus
import com.braritro.solaxhomestorage.enu.BatteryContainStatus
import com.braritro.solaxhomestorage.net.res.siteDetail.FlowChartData
import com.braritro.solaxhomestorage.util.FlowViewUtils

class HsPowerRectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val TAG = "HsPowerRectView"

    /**
     * 以375dp屏幕宽度为基准的缩放比例
     */
    private val ratio = ScreenUtils.getScreenWidth(context) / ScreenUtils.getScreenDensity(context) / 375f
    /**
     * Each size below is ScreenUtils.dpToPx of a base number, times ratio. ratio is screen width
     * divided by density, over 375. For example, a 1080 px wide screen at density 3 gives 360 /
     * 375 = 0.96, so every box, gap and icon shrinks by 4 %.
     */
    private val batteryTop = ScreenUtils.dpToPx(context, 131f) * ratio
    /**
     * Outer box side. The boxes are square, so this value serves as both width and height. rectGap
     * + innerRectWidth + rectGap gives back the same 88 base (3 + 82 + 3).
     */
    private val rectWidth = ScreenUtils.dpToPx(context, 88f) * ratio
    private val radius = ScreenUtils.dpToPx(context, 22f) * ratio
    private val rectGap = ScreenUtils.dpToPx(context, 3f) * ratio
    private val innerRectWidth = ScreenUtils.dpToPx(context, 82f) * ratio
    private val innerRadius = ScreenUtils.dpToPx(context, 20f) * ratio

    /**
     * Icon placement inside a box. 31 + 26 + 31 = 88 base, so a 26-wide icon at this offset sits
     * horizontally centred.
     */
    private val iconXOffset = ScreenUtils.dpToPx(context, 31f) * ratio
    private val iconYOffset = ScreenUtils.dpToPx(context, 11f) * ratio
    private val iconWidth = ScreenUtils.dpToPx(context, 26f) * ratio
    /**
     * The detail arrow is a square of iconRectArrowWidth, placed at the icon's right edge and 18
     * base down from the box top.
     */
    private val iconRectArrowYOffset = ScreenUtils.dpToPx(context, 18f) * ratio
    private val iconRectArrowWidth = ScreenUtils.dpToPx(context, 12f) * ratio

    /**
     * These heights are added to the 41 and 63 base offsets to get text baselines, because
     * drawText positions text by its baseline rather than its top.
     */
    private val contentHeight = ScreenUtils.dpToPx(context, 18f) * ratio
    private val unitHeight = ScreenUtils.dpToPx(context, 14f) * ratio
    private val detailGap = ScreenUtils.dpToPx(context, 10f) * ratio

    /**
     * Offset for the 34-base square "no module" icon. 27 + 34 + 27 = 88, which centres it in an
     * outer box.
     */
    private val noModuleBmpOffsetX = ScreenUtils.dpToPx(context, 27f) * ratio
    private val noModuleBmpOffsetY = ScreenUtils.dpToPx(context, 27f) * ratio


    /**
     * 按钮区域
     */
    private var rectSolar: RectF? = null
    /**
     * These rectangles are filled in only while drawing, and onTouchEvent reads them. Before the
     * first draw they are null, so taps fire nothing. rectSolarAll is the whole top box; rectSolar
     * and rectGenerator are its two halves when both sources are shown.
     */
    private var rectSolarAll: RectF? = null
    private var rectGenerator: RectF? = null
    private var rectBattery: RectF? = null
    private var rectGlobalBattery: RectF? = null // Battery图标区域

    /**
     * paint设置
     */
    private val paintBitmap = Paint()
    /**
     * One tint per box: battery, disabled (used for a missing battery or a missing
     * solar/generator), grid, load and solar. paintWhite fills every inner rectangle.
     */
    private val paintBgBattery = Paint()
    private val paintDisable = Paint()
    private val paintBgGrid = Paint()
    private val paintBgLoad = Paint()
    private val paintBgSolar = Paint()
    private val paintWhite = Paint()
    private val paintLabel = Paint()
    private val paintContent = Paint()
    private val paintUnit = Paint()
    /**
     * drawBattery resets this paint's text size and then reduces it on every battery draw, so its
     * size at any moment comes from the last draw.
     */
    private val paintBatteryPercent = Paint()


    /**
     * 文字
     */
    private val batteryText = resources.getString(HsR.string.string_main_house_battery)
    private val gridText = resources.getString(HsR.string.string_main_house_grid)
    private val solarText = resources.getString(HsR.string.string_main_house_solar)

    /**
     * Same base as iconRectArrowWidth. It is used only to size the generator rectangle in the
     * layout with a generator but no PV.
     */
    private val arrowWidth = ScreenUtils.dpToPx(context, 12f) * ratio


    /**
     * Stroke for the divider line between the solar and generator halves of the combined top box.
     */
    private val paintLine = Paint()

    /**
     * setPowerFlowData replaces this with the name FlowViewUtils returns for the generator type,
     * so the title drawn in the generator slot follows the data.
     */
    private var genText = resources.getString(HsR.string.string_main_house_gen)

    /**
     * 数据设置
     */
    private var solarValue: String? = null
    /**
     * Each value string holds either a converted number or the placeholder string. A null unit
     * makes the draw code skip that line of text.
     */
    private var solarUnit: String? = null
    private var batteryValue: String? = null
    private var batteryUnit: String? = null
    private var batteryPercentValue: String = ""
    private var gridValue: String? = null
    private var gridUnit: String? = null
    private var loadValue: String? = null
    private var loadUnit: String? = null
    private var genValue: String? = null
    private var genUnit: String? = null
    /**
     * flowData is kept only when deviceCount is non-zero and data is non-null. curFlowChartData
     * takes every value passed in, including null. The loads flag and the battery SOC come from
     * curFlowChartData; the generator name comes from flowData.
     */
    private var flowData: FlowChartData? = null
    private var curFlowChartData: FlowChartData? = null

    /**
     * 显示状态
     */
    private var showPv = true
    /**
     * These flags choose the drawing branches in drawSolarGen and drawBattery and the hit-test
     * branch in onTouchEvent. Until setPowerFlowData overwrites them, they default to PV shown, no
     * generator, battery present and online.
     */
    private var showGenerator: Boolean = false
    private var isBatteryOffline: Boolean = false
    private var hasBattery: Boolean = true//是否有电池

    /**
     * Every callback is invoked with ?., so taps and height reports are dropped while no listener
     * is set.
     */
    private var listener: OnPowerRectClickListener? = null

    /**
     * bitmap
     */
    private var bmpBattery: Bitmap? = null
    /**
     * initView decodes all bitmaps once. Each draw wraps them in ?.let, so a bitmap left null, for
     * example after release, is simply not painted.
     */
    private var bmpNoBattery: Bitmap? = null

    // 电池离线图标
    private var bmpBatteryOffline: Bitmap? = null
    private var bmpGen: Bitmap? = null
    private var bmpGrid: Bitmap? = null
    private var bmpLoad: Bitmap? = null
    private var bmpSolar: Bitmap? = null
    private var bmpNoSolar: Bitmap? = null
    private var bmpDetail: Bitmap? = null

    /**
     * Assigned in initView, which init calls first, so binding is ready before any public method
     * runs.
     */
    lateinit var binding: LayoutHsRectViewBinding

    init {
        // A ViewGroup is flagged by default as not drawing itself, and the framework can then skip
        // draw and only dispatch to the children. Clearing the flag makes the overridden draw run.
        setWillNotDraw(false)
        initView()
        paintBgBattery.isDither = true
        paintBgBattery.color = ResourcesCompat.getColor(resources, R.color.color_cloud_theme_c1_10, null)

        paintDisable.isDither = true
        paintDisable.color = ResourcesCompat.getColor(resources, R.color.color_cloud_theme_o2_10, null)

        paintBgGrid.isDither = true
        paintBgGrid.color = ResourcesCompat.getColor(resources, R.color.color_cloud_theme_c2_10, null)

        paintBgLoad.isDither = true
        paintBgLoad.color = ResourcesCompat.getColor(resources, R.color.color_cloud_theme_t1_10, null)

        paintBgSolar.isDither = true
        paintBgSolar.color = ResourcesCompat.getColor(resources, R.color.color_cloud_theme_c3_10, null)

        paintBitmap.isAntiAlias = true

        paintContent.isAntiAlias = true
        paintContent.isDither = true
        paintContent.color = ResourcesCompat.getColor(resources, R.color.color_cloud_theme_t1, null)
        paintContent.textSize = resources.getDimension(R.dimen.dp_20)
        paintContent.typeface = ResourcesCompat.getFont(context, R.font.bold_manrope)

        paintUnit.isAntiAlias = true
        paintUnit.isDither = true
        paintUnit.color = ResourcesCompat.getColor(resources, R.color.color_cloud_theme_t2, null)
        paintUnit.textSize = resources.getDimension(R.dimen.dp_12)

        paintWhite.isAntiAlias = true
        paintWhite.isDither = true
        paintWhite.color = ResourcesCompat.getColor(resources, R.color.color_cloud_theme_t6, null)

        paintLabel.isAntiAlias = true
        paintLabel.isDither = true
        paintLabel.color = ResourcesCompat.getColor(resources, R.color.color_cloud_theme_t2, null)
        paintLabel.textSize = resources.getDimension(R.dimen.dp_12)
        paintLabel.typeface = ResourcesCompat.getFont(context, R.font.regular_roboto)

        paintBatteryPercent.isAntiAlias = true
        paintBatteryPercent.isDither = true
        paintBatteryPercent.color = ResourcesCompat.getColor(resources, R.color.color_cloud_theme_t1, null)
        // Only this text paint is multiplied by ratio. The other text paints use the plain
        // dimension, so their text does not shrink on narrower screens.
        paintBatteryPercent.textSize = resources.getDimension(R.dimen.dp_12) * ratio
        paintBatteryPercent.typeface = ResourcesCompat.getFont(context, R.font.bold_manrope)

        paintLine.isAntiAlias = true
        paintLine.isDither = true
        paintLine.color = ResourcesCompat.getColor(resources, R.color.color_cloud_theme_l2, null)
        paintLine.strokeWidth = resources.getDimension(R.dimen.dp_1)
    }

    private fun initView() {
        // Inflating with attachToRoot true adds the layout's views as children of this view and
        // returns this view. bind then resolves loadsButton and loadsPlaceholder among those
        // children.
        val view = LayoutInflater.from(context).inflate(HsR.layout.layout_hs_rect_view, this, true)
        binding = LayoutHsRectViewBinding.bind(view)
        // 初始化图片
        bmpBattery = BitmapFactory.decodeResource(resources, HsR.drawable.hs_ic_power_flow_battery)
        bmpNoBattery = BitmapFactory.decodeResource(resources, HsR.drawable.hs_ic_flow_no_battery)
        bmpGrid = BitmapFactory.decodeResource(resources, HsR.drawable.hs_ic_power_flow_grid)
        bmpLoad = BitmapFactory.decodeResource(resources, HsR.drawable.hs_ic_power_flow_load)
        bmpSolar = BitmapFactory.decodeResource(
            resources,
            HsR.drawable.hs_ic_power_flow_solar
        )
        bmpNoSolar = BitmapFactory.decodeResource(
            resources, HsR.drawable.hs_ic_flow_no_solar
        )
        bmpGen = BitmapFactory.decodeResource(
            resources, HsR.drawable.hs_ic_power_flow_gen
        )
        bmpDetail = BitmapFactory.decodeResource(resources, HsR.drawable.hs_ic_power_right_arrow)
        bmpBatteryOffline = BitmapFactory.decodeResource(resources, HsR.drawable.hs_ic_power_flow_battery_offline)

    }

    /**
     * Chooses between the loads button and its placeholder from curFlowChartData.mulLoadFlag, so
     * it must run after curFlowChartData is set. With the flag on, the button shows and the
     * placeholder hides, except when hasBraritro is false and isNofityMainFrg is true; then both
     * keep their current visibility. With the flag off, the placeholder shows. Example: flag 1,
     * hasBraritro false and isNofityMainFrg true leave a button hidden by an earlier loads click
     * still hidden.
     */
    private fun refreshLoadsButton(hasBraritro: Boolean, isNofityMainFrg: Boolean) {
        // A null curFlowChartData is not equal to 1, so missing data counts as flag off.
        val isLoadsFlag = curFlowChartData?.mulLoadFlag == 1

        if (hasBraritro) {
            if (isLoadsFlag) {
                binding.loadsButton.visibility = View.VISIBLE
                binding.loadsPlaceholder.visibility = View.GONE
            } else {
                binding.loadsButton.visibility = View.GONE
                binding.loadsPlaceholder.visibility = View.VISIBLE
            }
        } else {
            if (isLoadsFlag) {
                if (!isNofityMainFrg) {
                    binding.loadsButton.visibility = View.VISIBLE
                    binding.loadsPlaceholder.visibility = View.GONE
                }
            } else {
                binding.loadsButton.visibility = View.GONE
                binding.loadsPlaceholder.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Paints the left box from x 0 to rectWidth and stores rectBattery for hit-testing even when
     * there is no battery. With a battery it draws the icon, power value, unit and title, plus the
     * SOC text and detail arrow when the battery is online. Without a battery it draws only the
     * disabled tint, the no-battery icon and the title.
     */
    private fun drawBattery(canvas: Canvas) {
        // battery上框的RectF
        this@HsPowerRectView.rectBattery = RectF(0f, batteryTop, rectWidth, batteryTop + rectWidth)

        // battery白色矩形框的RectF
        val rectWhite = RectF(rectGap, batteryTop + rectGap, rectGap + innerRectWidth, batteryTop + rectGap + innerRectWidth)

        // battery的Icon区域
        val batIconLeft = ScreenUtils.dpToPx(context, 28f) * ratio
        val batIconWidth = ScreenUtils.dpToPx(context, 32f) * ratio

        if (hasBattery) {
            // The !! holds because rectBattery was assigned at the top of this method.
            canvas.drawRoundRect(this@HsPowerRectView.rectBattery!!, radius, radius, paintBgBattery)
            canvas.drawRoundRect(rectWhite, innerRadius, innerRadius, paintWhite)

            //电池也有可能是离线状态
            if (isBatteryOffline) {
                // This writes the field during drawing, so the placeholder stays in batteryValue
                // for later draws until setPowerFlowData assigns it again.
                batteryValue = resources.getString(HsR.string.string_placeholder_default_value)
            }

            // 画电池Icon
            if (isBatteryOffline) {
                // The offline icon uses the standard square icon position, unlike the wider online
                // battery icon.
                bmpBatteryOffline?.let { bmpBatteryOffline ->
                    rectGlobalBattery = RectF(iconXOffset, batteryTop + iconYOffset, iconXOffset + iconWidth, batteryTop + iconYOffset + iconWidth)
                    canvas.drawBitmap(bmpBatteryOffline, null, rectGlobalBattery!!, paintBitmap)
                }
            } else {
                bmpBattery?.let { bmpBattery ->
                    rectGlobalBattery = RectF(batIconLeft, batteryTop + iconYOffset, batIconLeft + batIconWidth, batteryTop + iconYOffset + iconWidth)
                    canvas.drawBitmap(bmpBattery, null, rectGlobalBattery!!, paintBitmap)
                }
            }


            // 电池Content
            batteryValue?.let {
                // Centred in the box. With rectWidth 264 px and a measured text width of 100 px,
                // the text starts at 82 px. The baseline is 41 base down plus contentHeight.
                val measureText = paintContent.measureText(it)
                canvas.drawText(
                    it, (rectWidth - measureText) / 2, batteryTop + ScreenUtils.dpToPx(context, 41f) * ratio + contentHeight, paintContent
                )
            }

            // 电池Unit
            batteryUnit?.let {
                val measureText = paintUnit.measureText(it)
                canvas.drawText(
                    it, (rectWidth - measureText) / 2, batteryTop + ScreenUtils.dpToPx(context, 63f) * ratio + unitHeight, paintUnit
                )
            }

            // 电池标题
            val measureText = paintLabel.measureText(batteryText)
            // The title baseline is 8 base above the box top, so the title sits outside the outer
            // rectangle.
            canvas.drawText(batteryText, (rectWidth - measureText) / 2, batteryTop - ScreenUtils.dpToPx(context, 8f) * ratio, paintLabel)

            // 电池电量剩余
            if (!isBatteryOffline) {
                // The SOC text is formatted from curFlowChartData.batterySoc on every draw, not
                // from batteryPercentValue.
                val battSoc = DataConvertManagerV2.convertBatterySoc(curFlowChartData?.batterySoc)
                // Resetting the size first keeps the shrinking below from piling up across
                // redraws.
                paintBatteryPercent.textSize = resources.getDimension(R.dimen.dp_12) * ratio
                var battSocWidth = paintBatteryPercent.measureText(battSoc)
                // 文字过宽时逐步缩小字号
                while (batIconWidth - battSocWidth <= 16f) {
                    paintBatteryPercent.textSize = paintBatteryPercent.textSize - 1
                    battSocWidth = paintBatteryPercent.measureText(battSoc)
                }
                // Centred over the icon, nudged 1 base left, with its baseline 17 base below the
                // icon top, so the percentage is drawn over the battery image.
                canvas.drawText(battSoc, batIconLeft + (batIconWidth - battSocWidth) / 2 - ScreenUtils.dpToPx(context, 1f) * ratio, batteryTop + iconYOffset + ScreenUtils.dpToPx(context, 17f) * ratio, paintBatteryPercent)

                // 电池详情箭头
                bmpDetail?.let {
                    canvas.drawBitmap(
                        it, null, RectF(
                            batIconLeft + batIconWidth, batteryTop + iconRectArrowYOffset, batIconLeft + batIconWidth + iconRectArrowWidth, batteryTop + iconRectArrowYOffset + iconRectArrowWidth
                        ), paintBitmap
                    )
                }
            }
        } else {
            // No battery: the box gets the disabled tint. rectBattery was still set above, but
            // onTouchEvent ignores it because hasBattery is false.
            canvas.drawRoundRect(this@HsPowerRectView.rectBattery!!, radius, radius, paintDisable)
            canvas.drawRoundRect(rectWhite, innerRadius, innerRadius, paintWhite)

            bmpNoBattery?.let {
                canvas.drawBitmap(
                    it, null, RectF(
                        noModuleBmpOffsetX, batteryTop + noModuleBmpOffsetY, noModuleBmpOffsetX + ScreenUtils.dpToPx(context, 34f) * ratio, batteryTop + noModuleBmpOffsetY + ScreenUtils.dpToPx(context, 34f) * ratio
                    ), paintBitmap
                )
            }

            // 电池标题
            val measureText = paintLabel.measureText(batteryText)
            canvas.drawText(batteryText, (rectWidth - measureText) / 2, batteryTop - ScreenUtils.dpToPx(context, 8f) * ratio, paintLabel)
        }

    }

    /**
     * Mirror of the battery box on the right edge. The outer box spans measuredWidth - rectWidth
     * to measuredWidth, so its position depends on the measured width. It stores no hit rectangle
     * and has no "missing" state.
     */
    private fun drawGrid(canvas: Canvas) {
        val gridLeft = measuredWidth - rectWidth
        var rectF = RectF(gridLeft, batteryTop, measuredWidth.toFloat(), batteryTop + rectWidth)
        canvas.drawRoundRect(rectF, radius, radius, paintBgGrid)

        // The inner rectangle keeps the 3-base gap on every side. Left and top add rectGap; right
        // subtracts it from measuredWidth.
        val rect = RectF(
            gridLeft + rectGap, batteryTop + rectGap, measuredWidth - rectGap, batteryTop + rectGap + innerRectWidth
        )
        canvas.drawRoundRect(rect, innerRadius, innerRadius, paintWhite)

        bmpGrid?.let {
            canvas.drawBitmap(
                it,
                null,
                RectF(
                    gridLeft + iconXOffset,
                    batteryTop + iconYOffset,
                    gridLeft + iconXOffset + iconWidth,
                    batteryTop + iconYOffset + iconWidth
                ),
                paintBitmap
            )
        }

        // Grid Content
        gridValue?.let {
            val measureText = paintContent.measureText(it)
            canvas.drawText(
                it,
                gridLeft + (rectWidth - measureText) / 2,
                batteryTop + ScreenUtils.dpToPx(context, 41f) * ratio + contentHeight,
                paintContent
            )
        }

        // Grid Unit
        gridUnit?.let {
            val measureText = paintUnit.measureText(it)
            canvas.drawText(
                it,
                gridLeft + (rectWidth - measureText) / 2,
                batteryTop + ScreenUtils.dpToPx(context, 63f) * ratio + unitHeight,
                paintUnit
            )
        }

        // Grid title
        val measureText = paintLabel.measureText(gridText)
        canvas.drawText(gridText, gridLeft + (rectWidth - measureText) / 2, batteryTop - ScreenUtils.dpToPx(context, 8f) * ratio, paintLabel)
    }

    /**
     * Bottom-centre box whose top is 126 base above the measured bottom. With its 88-base side,
     * its bottom edge sits 38 base above the view's bottom. It draws no title and stores no hit
     * rectangle; loads taps come through loadsButton's click listener, set in setPowerFlowData.
     */
    private fun drawLoad(canvas: Canvas) {
        // Example: measuredWidth 1080 and rectWidth 264 give loadLeft 408, which centres the box.
        val loadLeft = (measuredWidth - rectWidth) / 2
        val loadTop = measuredHeight - ScreenUtils.dpToPx(context, 126f) * ratio

        var rectF = RectF(loadLeft, loadTop, loadLeft + rectWidth, loadTop + rectWidth)
        canvas.drawRoundRect(rectF, radius, radius, paintBgLoad)

        // 白框
        rectF = RectF(
            loadLeft + rectGap, loadTop + rectGap, loadLeft + rectWidth - rectGap, loadTop + rectWidth - rectGap
        )
        canvas.drawRoundRect(rectF, innerRadius, innerRadius, paintWhite)

        // Icon
        bmpLoad?.let {
            canvas.drawBitmap(
                it,
                null,
                RectF(
                    loadLeft + iconXOffset, loadTop + iconYOffset, loadLeft + iconXOffset + iconWidth, loadTop + iconYOffset + iconWidth
                ),
                paintBitmap
            )
        }

        // loads Content
        loadValue?.let {
            val measureText = paintContent.measureText(it)
            canvas.drawText(
                it, loadLeft + (rectWidth - measureText) / 2, loadTop + ScreenUtils.dpToPx(context, 41f) * ratio + contentHeight, paintContent
            )
        }

        // loads Unit
        loadUnit?.let {
            val measureText = paintUnit.measureText(it)
            canvas.drawText(
                it, loadLeft + (rectWidth - measureText) / 2, loadTop + ScreenUtils.dpToPx(context, 63f) * ratio + unitHeight, paintUnit
            )
        }
    }

    /**
     * Each later box paints over earlier ones wherever areas overlap. The hit rectangles are
     * refreshed by drawBattery and drawSolarGen on every draw.
     */
    private fun drawRect(canvas: Canvas) {
        drawBattery(canvas)
        drawGrid(canvas)
        drawLoad(canvas)
        drawSolarGen(canvas)
    }

    /**
     * 同时有PV和Generator时绘制Solar和Generator合并框
     * 否则仅绘制一个Solar/Generator框
     */
    private fun drawSolarGen(canvas: Canvas) {
        // Starts with a single centred box 22 base from the top and stores it in rectSolarAll. The
        // branch with both PV and generator replaces it with a wider combined box.
        val solarLeft = (measuredWidth - rectWidth) / 2
        val solarTop: Float = ScreenUtils.dpToPx(context, 22f) * ratio
        rectSolarAll = RectF(
            solarLeft, solarTop, solarLeft + rectWidth, solarTop + rectWidth
        )

        // 白框
        val rectWhite = RectF(solarLeft + rectGap, solarTop + rectGap, solarLeft + rectWidth - rectGap, solarTop + rectWidth - rectGap)

        // Four layouts. PV and generator: the combined box. PV only: a solar box. Generator only:
        // generator content in the single box. Neither: the disabled box with the no-solar icon.
        if (showPv) {//有PV
            if (showGenerator) {//有PV且有Gen
                // The combined width uses BIG_RECT_WIDTH (170 base), not twice rectWidth (176).
                // Example in base units with ratio 1 and width 360: left = 95, rectSolar spans 95
                // to 180 and rectGenerator spans 180 to 265.
                val genWidth = ScreenUtils.dpToPx(context, BIG_RECT_WIDTH) * ratio // Solar与Gen合并框宽度
                // This local shadows the outer solarLeft for the rest of the branch, so everything
                // below in this branch is placed relative to the wider box.
                val solarLeft = (measuredWidth - genWidth) / 2
                // Taps are split at the exact middle of the combined box. The drawn generator
                // column, however, starts one rectWidth from the left edge, and the divider sits
                // at 85 base.
                val rectSolarClickWidth = genWidth / 2

                //Solar点击区域
                rectSolar = RectF(solarLeft, solarTop, solarLeft + rectSolarClickWidth, solarTop + rectWidth)

                //Gen点击区域
                rectGenerator = RectF(solarLeft + rectSolarClickWidth, solarTop, solarLeft + genWidth, solarTop + rectWidth)

                // Solar / Generator框
                rectSolarAll = RectF(solarLeft, solarTop, solarLeft + genWidth, solarTop + rectWidth)
                canvas.drawRoundRect(rectSolarAll!!, radius, radius, paintBgSolar)
                // 白框
                val rectWhite =
                    RectF(solarLeft + rectGap, solarTop + rectGap, solarLeft + genWidth - rectGap, solarTop + rectWidth - rectGap)

                canvas.drawRoundRect(rectWhite, innerRadius, innerRadius, paintWhite)

                bmpSolar?.let {
                    canvas.drawBitmap(
                        it,
                        null,
                        RectF(
                            solarLeft + iconXOffset,
                            solarTop + iconYOffset,
                            solarLeft + iconXOffset + iconWidth,
                            solarTop + iconYOffset + iconWidth
                        ),
                        paintBitmap
                    )
                }

                // Solar Content
                solarValue?.let {
                    // Solar text is centred within the first rectWidth of the combined box, not
                    // within its tap half.
                    val measureText = paintContent.measureText(it)
                    canvas.drawText(
                        it,
                        solarLeft + (rectWidth - measureText) / 2,
                        solarTop + ScreenUtils.dpToPx(context, 41f) * ratio + contentHeight,
                        paintContent
                    )
                }

                // Solar unit
                solarUnit?.let {
                    val measureText = paintUnit.measureText(it)
                    canvas.drawText(
                        it,
                        solarLeft + (rectWidth - measureText) / 2,
                        solarTop + ScreenUtils.dpToPx(context, 63f) * ratio + unitHeight,
                        paintUnit
                    )
                }

                // Solar title
                var measureText = paintLabel.measureText(solarText)
                canvas.drawText(solarText, solarLeft + (rectWidth - measureText) / 2, ScreenUtils.dpToPx(context, 14f) * ratio, paintLabel)

                bmpDetail?.let {
                    canvas.drawBitmap(
                        it,
                        null,
                        RectF(
                            solarLeft + iconXOffset + iconWidth,
                            solarTop + iconRectArrowYOffset,
                            solarLeft + iconXOffset + iconWidth + iconRectArrowWidth,
                            solarTop + iconRectArrowYOffset + iconRectArrowWidth
                        ),
                        paintBitmap
                    )
                }

                //画中间分割的line
                canvas.drawLine(
                    solarLeft + ScreenUtils.dpToPx(context, 85f) * ratio, solarTop + ScreenUtils.dpToPx(context, 30f) * ratio,
                    solarLeft + ScreenUtils.dpToPx(context, 85f) * ratio, solarTop + ScreenUtils.dpToPx(context, 50f) * ratio, paintLine
                )

                // 右边Gen区域
                val genLeft = (measuredWidth - genWidth) / 2 + rectWidth
                val genTop = solarTop

                // generator Icon
                bmpGen?.let {
                    canvas.drawBitmap(
                        it,
                        null,
                        RectF(
                            genLeft + iconXOffset,
                            genTop + iconYOffset,
                            genLeft + iconXOffset + iconWidth,
                            genTop + iconYOffset + iconWidth
                        ),
                        paintBitmap
                    )
                }

                // generator Content
                genValue?.let {
                    val measureText = paintContent.measureText(it)
                    canvas.drawText(
                        it,
                        genLeft + (rectWidth - measureText) / 2,
                        genTop + ScreenUtils.dpToPx(context, 41f) * ratio + contentHeight,
                        paintContent
                    )
                }

                // generator unit
                genUnit?.let {
                    val measureText = paintUnit.measureText(it)
                    canvas.drawText(
                        it,
                        genLeft + (rectWidth - measureText) / 2,
                        genTop + ScreenUtils.dpToPx(context, 63f) * ratio + unitHeight,
                        paintUnit
                    )
                }

                // generator title
                measureText = paintLabel.measureText(genText)
                canvas.drawText(
                    genText,
                    genLeft + (rectWidth - measureText) / 2,
                    ScreenUtils.dpToPx(context, 14f) * ratio,
                    paintLabel
                )

                bmpDetail?.let {
                    canvas.drawBitmap(
                        it,
                        null,
                        RectF(
                            genLeft + iconXOffset + iconWidth,
                            genTop + iconRectArrowYOffset,
                            genLeft + iconXOffset + iconWidth + iconRectArrowWidth,
                            genTop + iconRectArrowYOffset + iconRectArrowWidth
                        ),
                        paintBitmap
                    )
                }

            } else {//有PV且无Gen
                // PV only: rectSolarAll still holds the single centred box set at the top of the
                // method. rectSolar and rectGenerator keep their old values, because tap handling
                // for this state tests rectSolarAll.
                canvas.drawRoundRect(rectSolarAll!!, radius, radius, paintBgSolar)
                canvas.drawRoundRect(rectWhite, innerRadius, innerRadius, paintWhite)

                bmpSolar?.let {
                    canvas.drawBitmap(
                        it,
                        null,
                        RectF(
                            solarLeft + iconXOffset,
                            solarTop + iconYOffset,
                            solarLeft + iconXOffset + iconWidth,
                            solarTop + iconYOffset + iconWidth
                        ),
                        paintBitmap
                    )
                }

                // Solar Content
                solarValue?.let {
                    val measureText = paintContent.measureText(it)
                    canvas.drawText(
                        it,
                        solarLeft + (rectWidth - measureText) / 2,
                        solarTop + ScreenUtils.dpToPx(context, 41f) * ratio + contentHeight,
                        paintContent
                    )
                }

                // Solar unit
                solarUnit?.let {
                    val measureText = paintUnit.measureText(it)
                    canvas.drawText(
                        it,
                        solarLeft + (rectWidth - measureText) / 2,
                        solarTop + ScreenUtils.dpToPx(context, 63f) * ratio + unitHeight,
                        paintUnit
                    )
                }

                // Solar title
                val measureText = paintLabel.measureText(solarText)
                canvas.drawText(
                    solarText,
                    solarLeft + (rectWidth - measureText) / 2,
                    ScreenUtils.dpToPx(context, 14f) * ratio,
                    paintLabel
                )

                bmpDetail?.let {
                    canvas.drawBitmap(
                        it,
                        null,
                        RectF(
                            solarLeft + iconXOffset + iconWidth,
                            solarTop + iconRectArrowYOffset,
                            solarLeft + iconXOffset + iconWidth + iconRectArrowWidth,
                            solarTop + iconRectArrowYOffset + iconRectArrowWidth
                        ),
                        paintBitmap
                    )
                }
            }

        } else {
            if (showGenerator) {//无PV且有Gen
                // Generator only: the solar tint is reused, and generator content is drawn in the
                // solar slot.
                canvas.drawRoundRect(rectSolarAll!!, radius, radius, paintBgSolar)
                canvas.drawRoundRect(rectWhite, innerRadius, innerRadius, paintWhite)

                // generator Icon
                bmpGen?.let {
                    canvas.drawBitmap(
                        it,
                        null,
                        RectF(
                            solarLeft + iconXOffset,
                            solarTop + iconYOffset,
                            solarLeft + iconXOffset + iconWidth,
                            solarTop + iconYOffset + iconWidth
                        ),
                        paintBitmap
                    )
                }

                // generator Content
                genValue?.let {
                    val measureText = paintContent.measureText(it)
                    canvas.drawText(
                        it,
                        solarLeft + (rectWidth - measureText) / 2,
                        solarTop + ScreenUtils.dpToPx(context, 41f) * ratio + contentHeight,
                        paintContent
                    )
                }

                // generator unit
                genUnit?.let {
                    val measureText = paintUnit.measureText(it)
                    canvas.drawText(
                        it,
                        solarLeft + (rectWidth - measureText) / 2,
                        solarTop + ScreenUtils.dpToPx(context, 63f) * ratio + unitHeight,
                        paintUnit
                    )
                }

                // generator title
                val measureText = paintLabel.measureText(genText)
                canvas.drawText(
                    genText,
                    solarLeft + (rectWidth - measureText) / 2,
                    ScreenUtils.dpToPx(context, 14f) * ratio,
                    paintLabel
                )

                bmpDetail?.let {
                    canvas.drawBitmap(
                        it,
                        null,
                        RectF(
                            solarLeft + iconXOffset + iconWidth,
                            solarTop + iconRectArrowYOffset,
                            solarLeft + iconXOffset + iconWidth + iconRectArrowWidth,
                            solarTop + iconRectArrowYOffset + iconRectArrowWidth
                        ),
                        paintBitmap
                    )
                    // Assigned only when bmpDetail is present. Tap handling for this state tests
                    // rectSolarAll rather than this rectangle.
                    rectGenerator =
                        RectF(
                            solarLeft + (rectWidth - measureText) / 2,
                            solarTop + iconRectArrowYOffset,
                            solarLeft + iconXOffset + iconWidth + arrowWidth,
                            solarTop + iconRectArrowYOffset + arrowWidth
                        )
                }
            } else {//无PV且无Gen
                // Neither source: disabled tint, the centred no-solar icon and the solar title,
                // with no value or unit text.
                canvas.drawRoundRect(rectSolarAll!!, radius, radius, paintDisable)
                canvas.drawRoundRect(rectWhite, innerRadius, innerRadius, paintWhite)

                bmpNoSolar?.let {
                    canvas.drawBitmap(
                        it, null, RectF(
                            solarLeft + noModuleBmpOffsetX, solarTop + noModuleBmpOffsetY, solarLeft + noModuleBmpOffsetX + ScreenUtils.dpToPx(context, 34f) * ratio, solarTop + noModuleBmpOffsetY + ScreenUtils.dpToPx(context, 34f) * ratio
                        ), paintBitmap
                    )
                }

                // Solar title
                val measureText = paintLabel.measureText(solarText)
                canvas.drawText(
                    solarText,
                    solarLeft + (rectWidth - measureText) / 2,
                    ScreenUtils.dpToPx(context, 14f) * ratio,
                    paintLabel
                )
            }
        }
    }

    override fun draw(canvas: Canvas) {
        // super.draw draws the children of the inflated layout first, so the boxes are painted on
        // top of them.
        super.draw(canvas)
        drawRect(canvas)
    }

    /**
     * Acts only on ACTION_DOWN, so a callback fires the moment a finger touches, not on release;
     * later events in the gesture are consumed and ignored. The generator and solar checks exclude
     * each other, while the battery check is separate.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val touchX = event.x
            val touchY = event.y
            if (showGenerator) {//有Gen
                if (showPv) {//且有PV
                    // In the combined layout the two halves meet at the middle. RectF.contains
                    // treats left as inclusive and right as exclusive, so a point exactly on that
                    // line goes to the generator half.
                    if (rectGenerator != null && rectGenerator!!.contains(
                            touchX, touchY
                        )
                    ) {
                        listener?.onGenDetailClick()
                    } else if (rectSolar != null && rectSolar!!.contains(touchX, touchY)) {
                        listener?.onSolarDetailClick()
                    }
                } else {
                    // Without PV, the whole single top box counts as the generator target.
                    if (rectSolarAll != null && rectSolarAll!!.contains(touchX, touchY)) {
                        listener?.onGenDetailClick()
                    }
                }
            } else {//无Gen
                // With neither source, the top box fires nothing.
                if (showPv) {//且有PV
                    if (rectSolarAll != null && rectSolarAll!!.contains(touchX, touchY)) {
                        listener?.onSolarDetailClick()
                    }
                }
            }
            // rectBattery is stored even without a battery, so hasBattery is what keeps the
            // disabled box from firing.
            if (hasBattery && rectBattery != null && rectBattery!!.contains(touchX, touchY)) {
                listener?.onBatteryCardClick()
            }
        }
        // Returning true for every event, including ACTION_DOWN, claims the whole gesture for this
        // view.
        return true
    }

    /**
     * Recycles and clears the listed bitmaps. After this call the draw code skips them through its
     * ?.let checks, so a redraw paints those boxes without the icons.
     */
    fun release() {
        // 回收图片资源
        bmpBattery?.recycle()
        bmpGen?.recycle()
        bmpGrid?.recycle()
        bmpLoad?.recycle()
        bmpSolar?.recycle()
        bmpDetail?.recycle()
        bmpBattery = null
        bmpGen = null
        bmpGrid = null
        bmpLoad = null
        bmpSolar = null
        bmpDetail = null
    }

    /**
     * 更新数据，刷新View
     */
    fun setPowerFlowData(
        data: FlowChartData?, deviceCount: Int, isHasCT: Boolean?, isRequestSuccess: Boolean, isNofityMainFrg: Boolean
    ) {
        // Stored before anything else, because refreshLoadsButton, showLoadsButton and drawBattery
        // read mulLoadFlag and batterySoc from it.
        curFlowChartData = data
        // A deviceCount of 0 resets the values to placeholders. A non-zero count with null data
        // leaves every previous value and flag unchanged, because the when below has only a data
        // != null branch.
        if (deviceCount != 0) {
            val defValue = resources.getString(HsR.string.string_placeholder_default_value)
            when {
                (data != null) -> {

                    // Each power is shown as a value string plus a unit from DataConvertManagerV2.
                    // A null power gives the placeholder value and a null unit, so no unit line is
                    // drawn.
                    solarValue = if (data.pvPower != null) DataConvertManagerV2.getKWValue(data.pvPower!!.toDouble()) else defValue
                    solarUnit = if (data.pvPower != null) DataConvertManagerV2.getKWUnit(data.pvPower!!.toDouble()) else null

                    batteryValue = if (data.batteryPower != null) DataConvertManagerV2.getKWValue(data.batteryPower!!.toDouble()) else defValue
                    batteryUnit = if (data.batteryPower != null) DataConvertManagerV2.getKWUnit(data.batteryPower!!.toDouble()) else null

                    gridValue = if (data.feedInPower != null) DataConvertManagerV2.getKWValue(data.feedInPower!!.toDouble()) else defValue
                    gridUnit = if (data.feedInPower != null) DataConvertManagerV2.getKWUnit(data.feedInPower!!.toDouble()) else null

                    loadValue = if (data.totalLoadPower != null) DataConvertManagerV2.getKWValue(data.totalLoadPower!!.toDouble()) else defValue
                    loadUnit = if (data.totalLoadPower != null) DataConvertManagerV2.getKWUnit(data.totalLoadPower!!.toDouble()) else null

                    genValue = if (data.generatorPower != null) DataConvertManagerV2.getKWValue(data.generatorPower!!.toDouble()) else defValue
                    genUnit = if (data.generatorPower != null) DataConvertManagerV2.getKWUnit(data.generatorPower!!.toDouble()) else null

                    batteryPercentValue = if (data.batterySoc == null) defValue else data.batterySoc.toString()

                    // The generator and PV are shown only for a flag of exactly 1. Any other
                    // number, including 0, hides them.
                    showGenerator = data.generatorFlag == 1

                    flowData = data
                    hasBattery = data.hasBattery == BatteryContainStatus.HAVE_BATTERY
                    showPv = data.hasPv == 1

                    val batteryStatus = data.batteryStatus
                    // Offline needs a non-null status equal to BATTERY_OFFLINE. drawBattery then
                    // shows the placeholder value and hides the SOC text and the arrow.
                    isBatteryOffline = batteryStatus != null && batteryStatus == BatteryChargeStatus.BATTERY_OFFLINE
                }
            }
        } else {
            // The battery is assumed present here and is overridden by data if there is any. So a
            // zero-device view with no data shows the battery box with placeholders rather than
            // the disabled box.
            hasBattery = true
            val defValue = resources.getString(HsR.string.string_placeholder_default_value)
            solarValue = defValue
            batteryValue = defValue
            gridValue = defValue
            loadValue = defValue
            batteryPercentValue = defValue

            // Clearing the units hides each unit line, since the draw code draws a unit only when
            // it is non-null.
            batteryUnit = null
            solarUnit = null
            gridUnit = null
            loadUnit = null
            genUnit = null

            if (data != null) {
                showGenerator = data.generatorFlag == 1
                hasBattery = data.hasBattery == BatteryContainStatus.HAVE_BATTERY
                showPv = data.hasPv == 1
            }

        }
        // postInvalidate can be called from any thread and only schedules a redraw. The draw
        // therefore happens after this method returns and uses the genText assigned at its end.
        postInvalidate()

        // Runs after curFlowChartData is set, because it reads the loads flag from it.
        refreshLoadsButton(isRequestSuccess, isNofityMainFrg)

        // Reports the measured height minus 14 base. Before the view has been measured,
        // measuredHeight is 0, so the reported value is negative.
        listener?.onLoadsGapDetermine(measuredHeight - ScreenUtils.dpToPx(context, 14f) * ratio)

        // Every call replaces the click listener, and the new one captures this call's data. A
        // click acts only when that data has mulLoadFlag 1: it hides the button, then notifies the
        // listener. showLoadsButton brings the button back.
        binding.loadsButton.setOnClickListener {
            if (data?.mulLoadFlag == 1) {
                binding.loadsButton.visibility = View.GONE
                listener?.onLoadsDetailClick()
            }
        }

        //绘制完图形后再去变更Generator的内容
        genText = FlowViewUtils.getThirdDeviceName(flowData?.genType, context)
    }

    /**
     * Makes the button visible only when curFlowChartData has mulLoadFlag 1. The placeholder's
     * visibility is left as it is.
     */
    fun showLoadsButton() {
        val isLoadsFlag = curFlowChartData?.mulLoadFlag == 1
        if (isLoadsFlag) {
            binding.loadsButton.visibility = View.VISIBLE
        }
    }

    fun setOnPowerFlowClickListener(l: OnPowerRectClickListener) {
        this.listener = l
    }

    /**
     * Solar and generator detail callbacks come from top-box taps. The battery card callback comes
     * from a tap on the battery box when a battery is present. Loads detail comes from the loads
     * button. onLoadsGapDetermine fires on every setPowerFlowData call.
     */
    interface OnPowerRectClickListener {
        fun onSolarDetailClick()

        fun onGenDetailClick()
        fun onBatteryCardClick()

        fun onLoadsDetailClick()

        fun onLoadsGapDetermine(height: Float)
    }

    companion object {

        const val CONTENT_Y_OFFSET = 41f
        const val UNIT_Y_OFFSET = 63f
        /**
         * Base width of the combined solar-and-generator box, scaled like the other sizes. It is 6
         * base narrower than two single boxes side by side.
         */
        const val BIG_RECT_WIDTH = 170f
    }
}
