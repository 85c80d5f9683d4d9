/*
 * Draws an animated energy-flow picture of a home storage site on a ConstraintLayout. The picture
 * has a house background, a stack of battery blocks sized from state of charge, flow lines with a
 * moving highlight, and value cards for solar, loads, heat pump, EV charger, grid, battery and
 * generator. setHouseChargingData takes each data snapshot: it throttles updates, turns the
 * HouseChartData into display strings and a block count, asks FlowViewUtils for the line paths,
 * and restarts the looping ValueAnimator. onDraw paints everything from those fields and records
 * the card rectangles, which onTouchEvent then hit-tests to call the OnFlowRectClickListener.
 * Geometry is given in dp and multiplied by ratio, so the layout follows screen width; release
 * frees bitmaps and cancels the animator.
 */
package com.braritro.solaxhomestorage.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.utils.LogUtils
import com.braritro.common.manager.DataConvertManagerV2
import com.braritro.commonui.R
import com.braritro.commonui.utils.ScreenUtils
import com.braritro.solaxhomestorage.R.drawable
import com.braritro.solaxhomestorage.R.layout
import com.braritro.solaxhomestorage.R.string
import com.braritro.solaxhomestorage.bean.HsChargeFlowData
import com.braritro.solaxhomestorage.bean.HsChargeViewLine
import com.braritro.solaxhomestorage.databinding.LayoutHomeStorageHouseBinding
import com.braritro.solaxhomestorage.enu.BatteryChargeStatus
import com.braritro.solaxhomestorage.enu.BatteryContainStatus
import com.braritro.solaxhomestorage.enu.HSPlantStatus
import com.braritro.solaxhomestorage.net.HsMainRepository
import com.braritro.solaxhomestorage.net.res.siteDetail.HouseChartData
import com.braritro.solaxhomestorage.util.FlowViewUtils

import java.util.HashMap

import kotlin.math.atan2
import kotlin.math.ceil

/**
 * Constructor arguments go straight to ConstraintLayout. The init block inflates the child layout,
 * sets up the paints and decodes the fixed bitmaps once, so all of that loading happens at
 * construction rather than during drawing.
 */
class HsHouseChargingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Binding for layout_home_storage_house, which initView inflates into this view with
     * attachToRoot true; it is assigned in init, before any data or drawing code runs.
     */
    lateinit var binding: LayoutHomeStorageHouseBinding

    private val TAG = "HsHouseChargingView"

    //宽度的缩放比例变量
    private val ratio: Float = ScreenUtils.getScreenWidth(context) / ScreenUtils.getScreenDensity(context) / 375f

    private val paintColor: Paint = Paint()
    private var paintBitmap: Paint = Paint()
    /**
     * Value, unit and device-name paints are always used together on a card: the value at the
     * valueYOffset baseline, the unit just after the measured value width plus unitXOffset, and
     * the name at the deviceNameYOffset baseline.
     */
    private val paintTextValue: Paint = Paint()
    private val paintTextUnit: Paint = Paint()
    private val paintTextDeviceName: Paint = Paint()
    private val paintBatteryPercentValue: Paint = Paint()
    private val paintBatteryPercent: Paint = Paint()
    /**
     * Shared by every flow path. drawOnePath sets and clears its shader, and
     * setAnimPaint/setLinePaint swap its xfermode, color and style, so any new use must leave it
     * back in the stroke state for the next path.
     */
    private val paintLine: Paint = Paint()
    private val paintLoadsCenter: Paint = Paint()
    private val paintTest: Paint = Paint()
    /**
     * Draws the state-of-charge percentage on the bottom line of the battery card.
     */
    private val paintBatterySocValue: Paint = Paint()

    //中文字符资源变量
    private var batteryText: String = resources.getString(string.string_main_house_battery)
    private val solarText: String = resources.getString(string.string_main_house_solar)
    private val evcText: String = resources.getString(string.string_main_house_evc)
    private var gridText: String = resources.getString(string.string_main_house_grid)
    /**
     * Reassigned by setHouseChargingData: it becomes the other-loads label when a heat pump or EV
     * charger is present.
     */
    private var loadText: String = resources.getString(string.string_main_house_load)
    /**
     * Replaced on each accepted update with FlowViewUtils.getThirdDeviceName for the current
     * genType.
     */
    private var genText: String = resources.getString(string.string_main_house_gen)
    private var heapDumpText: String = resources.getString(string.string_main_house_heap_dump)

    //----------------------定义坐标，宽度，高度成员变量
    //    最底层view大小
    private val coverXOffset = ScreenUtils.dpToPx(context, 247.2f) * ratio
    /**
     * The battery cover is drawn at (coverXOffset, coverYOffset) with a scaled size of 64.5 x 115
     * dp; the blocks, block base and battery logo are all positioned from this corner.
     */
    private val coverYOffset = ScreenUtils.dpToPx(context, 190.3f) * ratio

    //    word text width
    private val wordTextWidth = ScreenUtils.dpToPx(context, 75.0f) * ratio
    /**
     * Normal cards use wordTextHeight; the battery card uses wordTextHeightBig to make room for
     * its extra SOC line.
     */
    private val wordTextHeight = ScreenUtils.dpToPx(context, 50.0f) * ratio
    private val wordTextHeightBig = ScreenUtils.dpToPx(context, 70.0f) * ratio

    //blocks左下角x坐标
    private val baseBlockXOffset = coverXOffset + ScreenUtils.dpToPx(context, 14.0f) * ratio

    //blocks左下角y坐标
    private val baseBlockYOffset = coverYOffset + ScreenUtils.dpToPx(context, 106.0f) * ratio
    /**
     * Each block is 33.5 x 20 dp, but consecutive blocks step up only 7.4 dp, so they overlap;
     * with 10 blocks the top edge is 9 × 7.4 + 20 = 86.6 dp above the base, which is 106 dp below
     * the cover top, leaving 19.4 dp.
     */
    private val blockHeight = ScreenUtils.dpToPx(context, 20.0f) * ratio
    private val blockWidth = ScreenUtils.dpToPx(context, 33.5f) * ratio
    private val blockYGap = ScreenUtils.dpToPx(context, 7.4f) * ratio
    /**
     * Size of the square highlight that travels along each flow path; it is centered on the
     * current path point.
     */
    private val animBlockWidth = ScreenUtils.dpToPx(context, 16.0f) * ratio
    private val animBlockHeight = ScreenUtils.dpToPx(context, 16.0f) * ratio

    //Solar Inverter左上角点
    private val braritroInverterX = ScreenUtils.dpToPx(context, 261.16f) * ratio
    /**
     * Top-left of the solar inverter bitmap, which is drawn at a scaled size of 34 x 44.5 dp.
     */
    private val braritroInverterY = ScreenUtils.dpToPx(context, 158.56f) * ratio

    //Third Inverter左上角点
    private val thirdInverterX = ScreenUtils.dpToPx(context, 205.8f) * ratio
    /**
     * Top-left of the third inverter bitmap, which is drawn at a scaled size of 24.5 x 41 dp.
     */
    private val thirdInverterY = ScreenUtils.dpToPx(context, 143.0f) * ratio

    //中文字符offset变量
    private var valueXOffset = ScreenUtils.dpToPx(context, 10.0f) * ratio
    /**
     * Negative offsets are measured up from a card's bottom edge: the value baseline sits 28 dp
     * above it and the device-name baseline 8 dp above it, both scaled.
     */
    private var valueYOffset = -ScreenUtils.dpToPx(context, 28.0f) * ratio
    private var deviceNameYOffset = -ScreenUtils.dpToPx(context, 8.0f) * ratio
    private val unitXOffset = ScreenUtils.dpToPx(context, 2.0f) * ratio
    /**
     * Side of the square detail arrow drawn just after a device name.
     */
    private val arrowWidth = ScreenUtils.dpToPx(context, 12.0f) * ratio

    //-------------成员变量初始化-------------
    private var batteryPercentValue: String = ""
    /**
     * Rebuilt from an empty list on every accepted update and passed to FlowViewUtils.initList;
     * pathMap is then built from it.
     */
    private var flowPtList: MutableList<HsChargeViewLine> = mutableListOf()
    private var hsChargeFlowData: HsChargeFlowData? = null
    /**
     * Maps a path id to its Path. drawLinePath iterates it, and an empty map also hides the center
     * point bitmap.
     */
    private var pathMap: HashMap<Int, Path> = HashMap()
    /**
     * SRC_ATOP paints the moving highlight only where the layer already holds line pixels, so the
     * square shows up as a bright segment of the line rather than as a box.
     */
    private val xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
    /**
     * Decoded in init or, for the cover bitmaps, on first need. Draw code always reaches them
     * through ?.let or ?.run, so a bitmap set to null is skipped.
     */
    private var downBlockBmp: Bitmap? = null
    private var topBlockBmp: Bitmap? = null
    private var batteryCoverBmp: Bitmap? = null
    private var centerPoint1Bmp: Bitmap? = null
    private var bgSolarHouseBmp: Bitmap? = null
    private var bgMicroHouseBmp: Bitmap? = null
    private var bgMixHouseBmp: Bitmap? = null
    private var bgConnectingHouseBmp: Bitmap? = null
    private var wordRectBmp: Bitmap? = null
    private var wordRectBmpBig: Bitmap? = null
    private var solarInverterBmp: Bitmap? = null
    private var thirdInverterBmp: Bitmap? = null
    private var bmpDetail: Bitmap? = null
    private var braritroLogoLightBmp: Bitmap? = null
    private var braritroLogoDarkBmp: Bitmap? = null

    // 恢复到此图层, 避免重复渲染
    private var tempLayerId = 0

    /**
     * When true, drawBatteryText replaces the battery value with the placeholder at draw time.
     */
    private var isBatteryOffline = false
    private var listener: OnFlowRectClickListener? = null
    /**
     * Number of battery blocks, from 0 to 10, set from ceil(SOC / 10). It also chooses the light
     * battery logo at 8 or more.
     */
    private var blockNumber = 0
    /**
     * Length of one highlight sweep along a path, in milliseconds.
     */
    private val animDuration = 3000L
    /**
     * Set from FlowViewUtils.hasAnim(pathMap); decides whether setHouseChargingData starts the
     * animator again.
     */
    private var hasAnim = false
    /**
     * Gate for drawLineFlowAnim: true from startAnimation until stopAnim.
     */
    private var isAnimStart = false
    /**
     * Set from generatorFlag == 1. It gates the generator card, the third inverter bitmap and taps
     * on rectThird, and it moves the solar card.
     */
    private var showGenerator = false


    //----------------Anim--------------
    private var progress = 0f
    private var mAnimator: ValueAnimator? = null
    /**
     * Last accepted snapshot; the next update is compared with it using == to skip identical
     * repeats.
     */
    private var curHouseChartData: HouseChartData? = null
    /**
     * Null until the first update. drawHouseView treats null like any status other than
     * construction.
     */
    private var curSiteStatus: Int? = null
    /**
     * Each value/unit pair is filled together: a number and a unit when the power is present, or
     * the placeholder with a null unit when it is not. The draw methods print a unit only when it
     * is non-null.
     */
    private var batteryValue: String? = null
    private var batteryUnit: String? = null
    private var solarValue: String? = null
    private var solarUnit: String? = null
    private var gridValue: String? = null
    private var gridUnit: String? = null
    private var evcValue: String? = null
    private var evcUnit: String? = null
    private var loadValue: String? = null
    private var loadUnit: String? = null
    private var genValue: String? = null
    private var genUnit: String? = null
    private var heatPumpValue: String? = null
    private var heapDumpUnit: String? = null

    /**
     * The cover in use, pointing at one of the two cached bitmaps below; correctFlowHouseCover
     * chooses it.
     */
    private var mBgHouseCoverBmp: Bitmap? = null
    private var mBgHouseCoverSunBmp: Bitmap? = null
    private var mBgHouseCoverNormalBmp: Bitmap? = null
    /**
     * Recomputed on every draw while the smart schedule is open.
     */
    private var mHouseCoverY = 0f
    /**
     * While the smart schedule cover shows, the house background, the solar card and the loads
     * card move down by mHouseTopOffset, which is either this scaled 21.7 dp or 0.
     */
    private val mHouseBaseTopYOffset = ScreenUtils.dpToPx(context, 21.7f) * ratio
    private var mHouseTopOffset = 0f

    /**
     * initView inflates the children before the paints and bitmaps are prepared, and no data
     * exists yet, so the first draw has no values to print. The software layer type keeps the
     * saveLayer and SRC_ATOP compositing in drawOnePath on a software canvas.
     */
    init {
        setWillNotDraw(false) //如果你继承的是ViewGroup,想让draw有效就要调用这个方法
        //使用软件图层绘制
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        initView()
        paintColor.color = ResourcesCompat.getColor(resources, R.color.color_cloud_theme_t7, null)
        paintTest.color = ResourcesCompat.getColor(resources, R.color.color_cloud_theme_t7_10, null)

        //设置文字画笔
        paintTextValue.apply {
            isAntiAlias = true
            isDither = true
            color = ResourcesCompat.getColor(resources, R.color.color_cloud_theme_t1, null)
            textSize = resources.getDimension(R.dimen.dp_14)
            typeface = ResourcesCompat.getFont(context, R.font.bold_manrope)
        }

        paintTextUnit.apply {
            isAntiAlias = true
            isDither = true
            color = ResourcesCompat.getColor(resources, R.color.color_cloud_theme_t3, null)
            textSize = resources.getDimension(R.dimen.dp_10)
            typeface = ResourcesCompat.getFont(context, R.font.regular_roboto)
        }

        paintTextDeviceName.apply {
            isAntiAlias = true
            isDither = true
            color = ResourcesCompat.getColor(resources, R.color.color_cloud_theme_t3, null)
            textSize = resources.getDimension(R.dimen.dp_12)
            typeface = ResourcesCompat.getFont(context, R.font.regular_roboto)
        }

        paintBatteryPercentValue.apply {
            isAntiAlias = true
            isDither = true
            color = ResourcesCompat.getColor(resources, R.color.color_cloud_theme_t6, null)
            textSize = resources.getDimension(R.dimen.dp_11)
            typeface = ResourcesCompat.getFont(context, R.font.bold_manrope)
        }

        paintBatteryPercent.apply {
            isAntiAlias = true
            isDither = true
            color = ResourcesCompat.getColor(resources, R.color.color_cloud_theme_t6, null)
            textSize = resources.getDimension(R.dimen.dp_8)
            typeface = ResourcesCompat.getFont(context, R.font.bold_manrope)
        }
        paintBatterySocValue.apply {
            isAntiAlias = true
            isDither = true
            color = ResourcesCompat.getColor(resources, R.color.color_cloud_theme_t7, null)
            textSize = resources.getDimension(R.dimen.dp_12)
            typeface = ResourcesCompat.getFont(context, R.font.bold_manrope)
        }

        //设置线条画笔
        paintLine.apply {
            isAntiAlias = true
            isDither = true
            color = ResourcesCompat.getColor(resources, R.color.color_cloud_flow_line, null)
            style = Paint.Style.STROKE
            strokeWidth = resources.getDimension(R.dimen.dp_2)
        }

        //loads mid 点颜色
        paintLoadsCenter.apply {
            isAntiAlias = true
            isDither = true
            color = ResourcesCompat.getColor(resources, R.color.color_cloud_flow_line, null)
        }

        //位图绘制
        paintBitmap.isAntiAlias = true

        //blocks and cover and centerPoint1
        downBlockBmp = BitmapFactory.decodeResource(resources, drawable.hs_ic_block_down)
        topBlockBmp = BitmapFactory.decodeResource(resources, drawable.hs_ic_block_top)

        batteryCoverBmp = BitmapFactory.decodeResource(resources, drawable.hs_ic_block_cover)
        bgSolarHouseBmp = BitmapFactory.decodeResource(resources, drawable.hs_ic_house_solar)
        bgMicroHouseBmp = BitmapFactory.decodeResource(resources, drawable.hs_ic_house_micro)
        bgMixHouseBmp = BitmapFactory.decodeResource(resources, drawable.hs_ic_house_mix)
        bgConnectingHouseBmp = BitmapFactory.decodeResource(resources, drawable.hs_ic_house_connecting)


        centerPoint1Bmp = BitmapFactory.decodeResource(resources, drawable.hs_ic_flow_center)
        wordRectBmp = BitmapFactory.decodeResource(resources, drawable.hs_ic_flow_word_bg)
        wordRectBmpBig = BitmapFactory.decodeResource(resources, drawable.hs_ic_flow_word_bg_big)
        solarInverterBmp = BitmapFactory.decodeResource(resources, drawable.hs_ic_flow_solar_inverter)
        thirdInverterBmp = BitmapFactory.decodeResource(resources, drawable.hs_ic_flow_third_inverter)
        bmpDetail = BitmapFactory.decodeResource(resources, drawable.hs_ic_power_right_arrow_grey)

        braritroLogoLightBmp = BitmapFactory.decodeResource(resources, drawable.hs_ic_braritro_logo_light)
        braritroLogoDarkBmp = BitmapFactory.decodeResource(resources, drawable.hs_ic_braritro_logo_dark)


    }

    //-----------------------------------DRAW-----------------------------------------------------
    private fun drawHouseView(canvas: Canvas) {

        // Any status other than construction, including no status yet, draws the full scene in
        // painter's order: background and cover, blocks under the battery cover, lines and
        // highlights, point and inverter bitmaps, and finally the text cards so they sit on top.
        // Construction shows only the connecting background and logo.
        if (curSiteStatus == null || curSiteStatus != HSPlantStatus.construction) {

            //背景
            showViewBySiteStatus(canvas)
            //battery blocks
            drawBlock(canvas)
            //battery cover
            batteryCoverBmp?.let {
                canvas.drawBitmap(
                    it, null, RectF(
                        coverXOffset, coverYOffset, coverXOffset + ScreenUtils.dpToPx(context, 64.5f) * ratio,
                        coverYOffset + ScreenUtils.dpToPx(context, 115.0f) * ratio
                    ), paintBitmap
                )
            }
            //flow line path
            drawLineFlow(canvas)
            //mid point 1
            drawcenterPoint1(canvas)
            //loads mid point
            drawLoadscenterPoint1(canvas)
            //solar inverter
            drawBraritroSolarInverter(canvas)
            //third inverter
            drawThirdInverter(canvas)
            //battery logo
            drawBatteryView(canvas)

            //solar value text
            drawSolarText(canvas)
            //loads value text
            drawLoadsText(canvas)
            //heat pump value text
            drawHeatPumpText(canvas)
            //evc value text
            drawEvcText(canvas)
            //grid value text
            drawGridText(canvas)
            //battery value text
            drawBatteryText(canvas)
            //generator value text
            drawGenText(canvas)

        } else {

            showConnectingView(canvas)
        }

    }

    /**
     * Picks the house background by siteProp: 1 uses the micro bitmap, 4 and 5 use the mix bitmap,
     * and any other value or null data uses the solar bitmap. Each one spans the screen width from
     * mHouseTopOffset down to the measured height.
     */
    private fun showViewBySiteStatus(canvas: Canvas) {
        when (curHouseChartData?.siteProp) {
            1 -> {
                bgMicroHouseBmp?.let {
                    canvas.drawBitmap(
                        it, null, RectF(
                            0f, mHouseTopOffset, ScreenUtils.getScreenWidth(context).toFloat(),
                            measuredHeight.toFloat()
                        ), paintBitmap
                    )
                }
            }
            4, 5 -> {
                bgMixHouseBmp?.let {
                    canvas.drawBitmap(
                        it, null, RectF(
                            0f, mHouseTopOffset, ScreenUtils.getScreenWidth(context).toFloat(),
                            measuredHeight.toFloat()
                        ), paintBitmap
                    )
                }
            }

            else -> {
                bgSolarHouseBmp?.let {
                    canvas.drawBitmap(
                        it, null, RectF(
                            0f, mHouseTopOffset, ScreenUtils.getScreenWidth(context).toFloat(),
                            measuredHeight.toFloat()
                        ), paintBitmap
                    )
                }
            }
        }

        // The cover height scales with the space below the offset by 209/368. For example, a
        // measured height of 800 px with a 64 px offset gives (736 / 368) × 209 = 418 px, drawn
        // from the top of the view.
        if (isSmartScheduleOpen) {
            mHouseCoverY = ((measuredHeight - mHouseTopOffset) / 368) * 209
            mBgHouseCoverBmp?.run {
                canvas.drawBitmap(
                    this, null, RectF(
                        0f, 0f, ScreenUtils.getScreenWidth(context).toFloat(),
                        mHouseCoverY
                    ), paintBitmap
                )
            }
        }
    }

    /**
     * Connecting state: the background fills from y = 0 with no schedule offset, and only the
     * battery logo is added on top. blockNumber still decides between the light and dark logo.
     */
    private fun showConnectingView(canvas: Canvas) {
        bgConnectingHouseBmp?.let {
            canvas.drawBitmap(
                it, null, RectF(
                    0f, 0f, ScreenUtils.getScreenWidth(context).toFloat(),
                    measuredHeight.toFloat()
                ), paintBitmap
            )
        }
        drawNoConnectingBatteryLogo(canvas)
    }

    /**
     * The logo is hidden when AppConfigSwitchManager.getOdmConfigEnable() returns true;
     * drawBatteryLogo makes the same check again.
     */
    private fun drawBatteryView(canvas: Canvas) {
        if (!AppConfigSwitchManager.getOdmConfigEnable()) {
            drawBatteryLogo(canvas)
        }
    }

    /**
     * Same 26.5 x 14 dp logo as drawBatteryLogo, but placed from fixed coordinates: left 212.15 +
     * 22.7 dp and bottom 205 + 115 − 62.5 = 257.5 dp, all scaled, instead of from the cover
     * offsets.
     */
    private fun drawNoConnectingBatteryLogo(canvas: Canvas) {
        val left = ScreenUtils.dpToPx(context, 212.15f) * ratio + ScreenUtils.dpToPx(context, 22.7f) * ratio
        val bottom = ScreenUtils.dpToPx(context, 205.0f) * ratio +
                ScreenUtils.dpToPx(context, 115.0f) * ratio -
                ScreenUtils.dpToPx(context, 62.5f) * ratio

        val top = bottom - ScreenUtils.dpToPx(context, 14.0f) * ratio
        val right = left + ScreenUtils.dpToPx(context, 26.5f) * ratio
        val rectF = RectF(left, top, right, bottom)
        if (!AppConfigSwitchManager.getOdmConfigEnable()) {
            if (blockNumber >= 8) {
                braritroLogoLightBmp?.let {
                    canvas.drawBitmap(it, null, rectF, paintBitmap)
                }
            } else {
                braritroLogoDarkBmp?.let {
                    canvas.drawBitmap(it, null, rectF, paintBitmap)
                }
            }
        }
    }

    /**
     * Logo bottom sits 52.5 dp above the cover bottom, which is 53.5 dp above the block base, so
     * its top is 67.5 dp up. At 8 blocks the top block edge is 7 × 7.4 + 20 = 71.8 dp up, past the
     * logo top, while 7 blocks reach only 64.4 dp; the light bitmap is used from 8 blocks on.
     */
    private fun drawBatteryLogo(canvas: Canvas) {
        val left = coverXOffset + ScreenUtils.dpToPx(context, 22.7f) * ratio
        val bottom = coverYOffset + ScreenUtils.dpToPx(context, 115.0f) * ratio - ScreenUtils.dpToPx(context, 62.5f) * ratio
        val top = bottom - ScreenUtils.dpToPx(context, 14.0f) * ratio
        val right = left + ScreenUtils.dpToPx(context, 26.5f) * ratio
        val rectF = RectF(left, top, right, bottom)
        if (!AppConfigSwitchManager.getOdmConfigEnable()) {
            if (blockNumber >= 8) {
                braritroLogoLightBmp?.let {
                    canvas.drawBitmap(it, null, rectF, paintBitmap)
                }
            } else {
                braritroLogoDarkBmp?.let {
                    canvas.drawBitmap(it, null, rectF, paintBitmap)
                }
            }
        }
    }

    //solar inverter
    private fun drawBraritroSolarInverter(canvas: Canvas) {
        // Nothing is drawn until the first data update arrives.
        if (curHouseChartData == null) {
            return
        }
        // Site prop 1 draws no BrariTro inverter, and its solar card uses the standalone position.
        if (curHouseChartData?.siteProp == 1) {
            return
        }
        solarInverterBmp?.let {
            canvas.drawBitmap(
                it, null, RectF(
                    braritroInverterX, braritroInverterY, braritroInverterX + ScreenUtils.dpToPx(context, 34.0f) * ratio,
                    braritroInverterY + ScreenUtils.dpToPx(context, 44.5f) * ratio
                ), paintBitmap
            )
        }
    }

    //third inverter
    private fun drawThirdInverter(canvas: Canvas) {
        // Drawn only while the generator is shown and genType is 2; for any other genType no
        // inverter bitmap is drawn here.
        if (!showGenerator) {
            return
        }
        if (curHouseChartData?.genType == 2) {
            thirdInverterBmp?.let {
                canvas.drawBitmap(
                    it, null, RectF(
                        thirdInverterX, thirdInverterY, thirdInverterX + ScreenUtils.dpToPx(context, 24.5f)
                                * ratio, thirdInverterY + ScreenUtils.dpToPx(context, 41.0f) * ratio
                    ), paintBitmap
                )
            }
        }
    }

    //center point
    private fun drawcenterPoint1(canvas: Canvas) {
        // The center point appears only when at least one flow path exists. It is a fixed 26 dp
        // square at (204.7, 186.4) dp, scaled.
        if (pathMap.size == 0) {
            return
        }

        centerPoint1Bmp?.let {
            canvas.drawBitmap(
                it, null, RectF(
                    ScreenUtils.dpToPx(context, 204.7f) * ratio, ScreenUtils.dpToPx(context, 186.4f) * ratio,
                    ScreenUtils.dpToPx(context, 204.7f) * ratio +
                            ScreenUtils.dpToPx(context, 26.0f) * ratio, ScreenUtils.dpToPx(context, 186.4f) * ratio +
                            ScreenUtils.dpToPx(context, 26.0f) * ratio
                ), paintBitmap
            )
        }
    }

    //loads center point
    private fun drawLoadscenterPoint1(canvas: Canvas) {
        // The loads junction dot is drawn only when FlowViewUtils reports two or more loads. Its
        // center is read in dp from FlowViewUtils.ptLoadsCenter and scaled like other positions,
        // with a 3.5 dp radius.
        if (FlowViewUtils.loadsNum < 2) {
            return
        }

        val ptLoadsPoint = FlowViewUtils.ptLoadsCenter
        canvas.drawCircle(
            ScreenUtils.dpToPx(context, ptLoadsPoint.x) * ratio, ScreenUtils.dpToPx(context, ptLoadsPoint.y) * ratio,
            ScreenUtils.dpToPx(context, 3.5f) * ratio, paintLoadsCenter
        )

    }

    //battery text
    private fun drawBatteryText(canvas: Canvas) {
        // Drawn only when the data reports HAVE_BATTERY. This card is taller than the others:
        // value and unit are raised 20 dp, the battery name goes under them, and the SOC
        // percentage takes the bottom line where other cards put the name.
        if (curHouseChartData == null || curHouseChartData?.hasBattery != BatteryContainStatus.HAVE_BATTERY) {
            return
        }
        //battery value text
        if (isBatteryOffline) {
            // Overwrites the stored batteryValue, so the placeholder stays until a later update
            // sets it again; batteryUnit is left as it is and still prints if it is non-null.
            batteryValue = resources.getString(string.string_placeholder_default_value)
        }

        batteryValue?.let {
            val valueTextWidth = paintTextValue.measureText(it)
            val valueLeftX = ScreenUtils.dpToPx(context, 295.0f) * ratio
            val valueTopY = ScreenUtils.dpToPx(context, 190.0f) * ratio


            val batteryDeviceNameYOffset = ScreenUtils.dpToPx(context, 20.0f) * ratio
            // Recorded on every draw so that onTouchEvent can hit-test the battery card.
            rectBattery = RectF(valueLeftX, valueTopY, valueLeftX +
                    wordTextWidth, valueTopY + wordTextHeightBig)

            rectBattery?.let {
                wordRectBmpBig?.let { bitmap ->
                    canvas.drawBitmap(bitmap, null, it, paintBitmap)
                }
            }
            canvas.drawText(
                it, valueLeftX + valueXOffset, valueTopY + wordTextHeightBig
                        + valueYOffset - batteryDeviceNameYOffset, paintTextValue
            )
            batteryUnit?.let { batteryUnit ->
                canvas.drawText(
                    batteryUnit, valueLeftX + valueXOffset + valueTextWidth +
                            unitXOffset, valueTopY + wordTextHeightBig + valueYOffset - batteryDeviceNameYOffset,
                    paintTextUnit
                )
            }

            canvas.drawText(
                batteryText, valueLeftX +
                        valueXOffset, valueTopY + wordTextHeightBig + deviceNameYOffset - batteryDeviceNameYOffset, paintTextDeviceName
            )
            canvas.drawText(
                "${DataConvertManagerV2.convertBatterySoc(curHouseChartData?.batterySoc)}%",
                valueLeftX + valueXOffset,
                valueTopY + wordTextHeightBig + deviceNameYOffset, paintBatterySocValue
            )

            val batteryTextWidth = paintTextDeviceName.measureText(batteryText)
            // The detail arrow goes 4 dp right of the battery name, with its bottom 6 dp above
            // valueTopY + wordTextHeight.
            val rectDetailTop = (valueTopY + wordTextHeight - ScreenUtils.dpToPx(context, 6.0f) * ratio - arrowWidth)
            val rectDetailLeft = (valueLeftX + batteryTextWidth + valueXOffset + ScreenUtils.dpToPx(context, 4.0f) * ratio)
            val rectDetail = RectF(
                rectDetailLeft,
                rectDetailTop,
                rectDetailLeft + arrowWidth, rectDetailTop + arrowWidth
            )

            bmpDetail?.let { bitmap ->
                canvas.drawBitmap(bitmap, null, rectDetail, paintBitmap)
            }
        }

    }


    //battery value text
    private var rectBattery: RectF? = null
    //solar value text
    private var rectSolar: RectF? = null
    private var rectEvc: RectF? = null

    private var rectThird: RectF? = null
    private var rectEvcTips: RectF? = null
    private var mShowEvcArrow = false


    //solar value text
    private fun drawSolarText(canvas: Canvas) {
        // Solar card needs hasPv equal to 1. With siteProp 1 it sits at (146, 10) dp. Otherwise it
        // sits at (272, 32) dp when the generator card is shown and at (232, 20) dp when it is
        // not. All values are scaled, and mHouseTopOffset is added to the top.
        if (curHouseChartData == null || curHouseChartData?.hasPv != 1) {
            return
        }

        //standAlone siteType==1
        var isStandAlone = curHouseChartData?.siteProp == 1

        val solarValueTextLeft = if (!isStandAlone) {
            if (showGenerator) ScreenUtils.dpToPx(context, 272.0f) * ratio else ScreenUtils.dpToPx(context, 232.0f) * ratio
        } else {
            ScreenUtils.dpToPx(context, 146.0f) * ratio
        }
        val solarValueTextTop = if (!isStandAlone) {
            if (showGenerator) ScreenUtils.dpToPx(context, 32.0f) * ratio else ScreenUtils.dpToPx(context, 20.0f) * ratio
        } else {
            ScreenUtils.dpToPx(context, 10.0f) * ratio
        }

        val valueLeftX = solarValueTextLeft

        val valueTopY = solarValueTextTop + mHouseTopOffset

        // The field keeps the rectangle for touch hits; the local copy of the same rectangle below
        // is the one drawn.
        rectSolar = RectF(valueLeftX, valueTopY, valueLeftX + wordTextWidth, valueTopY + wordTextHeight)

        val rectSolar = RectF(valueLeftX, valueTopY, valueLeftX + wordTextWidth, valueTopY + wordTextHeight)
        wordRectBmp?.let {
            canvas.drawBitmap(it, null, rectSolar, paintBitmap)
        }
        // A missing value or unit puts the placeholder at the value position. A value with no unit
        // is drawn and then drawn over by the placeholder at the same spot, so an offline update,
        // which stores a placeholder value and a null unit, prints it twice in place.
        solarValue?.let {
            val valueTextWidth = paintTextValue.measureText(it)
            canvas.drawText(
                it, valueLeftX + valueXOffset, valueTopY + wordTextHeight
                        + valueYOffset, paintTextValue
            )
            solarUnit?.let { unit ->
                canvas.drawText(
                    unit, valueLeftX + valueXOffset + valueTextWidth +
                            unitXOffset, valueTopY + wordTextHeight + valueYOffset,
                    paintTextUnit
                )
            } ?: let {
                canvas.drawText(resources.getString(string.string_placeholder_default_value),
                    valueLeftX + valueXOffset, valueTopY + wordTextHeight
                            + valueYOffset, paintTextValue)
            }

        } ?: let {
            canvas.drawText(resources.getString(string.string_placeholder_default_value),
                valueLeftX + valueXOffset, valueTopY + wordTextHeight + valueYOffset,
                paintTextValue)
        }

        bmpDetail?.let { bitmap ->
            val solarTextWidth = paintTextDeviceName.measureText(solarText)
            val rectDetailTop = (valueTopY + wordTextHeight - ScreenUtils.dpToPx(context, 6.0f) * ratio - arrowWidth)
            val rectDetailLeft = (valueLeftX + valueXOffset + solarTextWidth + ScreenUtils.dpToPx(context, 3.0f) * ratio)
            val rectDetail = RectF(
                rectDetailLeft,
                rectDetailTop, rectDetailLeft + arrowWidth, rectDetailTop + arrowWidth
            )
            canvas.drawBitmap(bitmap, null, rectDetail, paintBitmap)
        }

        canvas.drawText(
            solarText, valueLeftX +
                    valueXOffset, valueTopY + wordTextHeight + deviceNameYOffset, paintTextDeviceName
        )

    }


    //loads text
    private fun drawLoadsText(canvas: Canvas) {
        // Loads card is drawn whenever loadValue is set, without any flag check. It sits at (36,
        // 60) dp, scaled, plus mHouseTopOffset.
        loadValue?.also {
            val valueTextWidth = paintTextValue.measureText(it)
            val valueLeftX = ScreenUtils.dpToPx(context, 36.0f) * ratio
            val valueTopY = ScreenUtils.dpToPx(context, 60.0f) * ratio + mHouseTopOffset

            val rectF = RectF(valueLeftX, valueTopY, valueLeftX + wordTextWidth, valueTopY + wordTextHeight)
            wordRectBmp?.let {
                canvas.drawBitmap(it, null, rectF, paintBitmap)
            }
            canvas.drawText(
                it, valueLeftX + valueXOffset, valueTopY + wordTextHeight
                        + valueYOffset, paintTextValue
            )
            loadUnit?.let { unit ->
                canvas.drawText(
                    unit, valueLeftX + valueXOffset + valueTextWidth +
                            unitXOffset, valueTopY + wordTextHeight + valueYOffset,
                    paintTextUnit
                )
            }
            canvas.drawText(
                loadText, valueLeftX +
                        valueXOffset, valueTopY + wordTextHeight + deviceNameYOffset, paintTextDeviceName
            )
        }
    }

    //grid text
    private fun drawGridText(canvas: Canvas) {
        // Grid card sits at (280, 300) dp, scaled, is not moved by mHouseTopOffset and records no
        // tap rectangle.
        gridValue?.also {
            val valueTextWidth = paintTextValue.measureText(it)
            val valueLeftX = ScreenUtils.dpToPx(context, 280.0f) * ratio
            val valueTopY = ScreenUtils.dpToPx(context, 300.0f) * ratio
            //rect
            val rectF = RectF(valueLeftX, valueTopY, valueLeftX + wordTextWidth, valueTopY + wordTextHeight)
            wordRectBmp?.let {
                canvas.drawBitmap(it, null, rectF, paintBitmap)
            }
            canvas.drawText(
                it, valueLeftX + valueXOffset, valueTopY + wordTextHeight
                        + valueYOffset, paintTextValue
            )
            gridUnit?.let { unit ->
                canvas.drawText(
                    unit, valueLeftX + valueXOffset + valueTextWidth +
                            unitXOffset, valueTopY + wordTextHeight + valueYOffset,
                    paintTextUnit
                )
            }
            canvas.drawText(
                gridText, valueLeftX +
                        valueXOffset, valueTopY + wordTextHeight + deviceNameYOffset, paintTextDeviceName
            )
        }

    }

    //ev text
    private fun drawEvcText(canvas: Canvas) {
        // EV card needs chargeFlag equal to 1. rectEvc is recorded whenever the card draws, but
        // both the arrow and tap handling also need mShowEvcArrow.
        if (curHouseChartData == null || curHouseChartData?.chargeFlag != 1) {
            return
        }
        evcValue?.also {
            val valueTextWidth = paintTextValue.measureText(it)
            val valueLeftX = ScreenUtils.dpToPx(context, 142.0f) * ratio
            val valueTopY = ScreenUtils.dpToPx(context, 314.0f) * ratio
            //text
            rectEvc = RectF(valueLeftX, valueTopY, valueLeftX +
                    wordTextWidth, valueTopY + wordTextHeight)
            //rect
            val rectF = RectF(valueLeftX, valueTopY, valueLeftX +
                    wordTextWidth, valueTopY + wordTextHeight)
            wordRectBmp?.let {
                canvas.drawBitmap(it, null, rectF, paintBitmap)
            }
            canvas.drawText(
                it, valueLeftX + valueXOffset, valueTopY + wordTextHeight
                        + valueYOffset, paintTextValue
            )
            evcUnit?.let { unit ->
                canvas.drawText(
                    unit, valueLeftX + valueXOffset + valueTextWidth +
                            unitXOffset, valueTopY + wordTextHeight + valueYOffset,
                    paintTextUnit
                )
            }

            canvas.drawText(
                evcText, valueLeftX +
                        valueXOffset, valueTopY + wordTextHeight + deviceNameYOffset, paintTextDeviceName
            )

            val siteDetail = HsMainRepository.currentSiteEvent.value
            siteDetail?.siteDetailResp?.liveDataFlag

            // When shown, the arrow goes 4 dp right of the EV name, and its rectangle is also
            // stored in rectEvcTips.
            if (mShowEvcArrow) {
                val evcTextWidth = paintTextDeviceName.measureText(evcText)
                val rectDetailTop = (valueTopY + wordTextHeight - ScreenUtils.dpToPx(context, 6.0f) * ratio - arrowWidth)
                val rectDetailLeft = (valueLeftX + valueXOffset + evcTextWidth + ScreenUtils.dpToPx(context, 4.0f) * ratio)
                val rectDetail = RectF(
                    rectDetailLeft,
                    rectDetailTop, rectDetailLeft + arrowWidth, rectDetailTop + arrowWidth
                )
                rectEvcTips = rectDetail
                bmpDetail?.let { bitmap ->
                    canvas.drawBitmap(bitmap, null, rectDetail, paintBitmap)
                }
            }

        }

    }

    //gen
    private fun drawGenText(canvas: Canvas) {
        // Generator card sits at (146, 10) dp, the same spot as the siteProp 1 solar card, and is
        // not moved by mHouseTopOffset; its rectangle feeds the rectThird tap check.
        if (!showGenerator) {
            return
        }
        genValue?.also {
            val valueTextWidth = paintTextValue.measureText(it)
            val valueLeftX = ScreenUtils.dpToPx(context, 146.0f) * ratio
            val valueTopY = ScreenUtils.dpToPx(context, 10.0f) * ratio
            //text
            rectThird = RectF(valueLeftX, valueTopY, valueLeftX +
                    wordTextWidth, valueTopY + wordTextHeight)
            //rect
            rectThird?.let {
                wordRectBmp?.let { bitmap ->
                    canvas.drawBitmap(bitmap, null, rectThird!!, paintBitmap)
                }
            }
            canvas.drawText(
                it, valueLeftX + valueXOffset, valueTopY + wordTextHeight
                        + valueYOffset, paintTextValue
            )
            genUnit?.let { unit ->
                canvas.drawText(
                    unit, valueLeftX + valueXOffset + valueTextWidth +
                            unitXOffset, valueTopY + wordTextHeight + valueYOffset,
                    paintTextUnit
                )
            }
            // The name width sets where the detail arrow starts: 3 dp after the name, with a
            // square of arrowWidth.
            val genTextWidth = paintTextDeviceName.measureText(genText)
            canvas.drawText(
                genText, valueLeftX +
                        valueXOffset, valueTopY + wordTextHeight + deviceNameYOffset, paintTextDeviceName
            )

            bmpDetail?.let { bitmap ->
                val offsetX = valueLeftX + valueXOffset + genTextWidth + ScreenUtils.dpToPx(context, 3.0f) * ratio
                val rectDetail = RectF(
                    offsetX,
                    valueTopY + wordTextHeight - ScreenUtils.dpToPx(context, 6.0f) * ratio - arrowWidth,
                    offsetX + arrowWidth,
                    valueTopY + wordTextHeight - ScreenUtils.dpToPx(context, 6.0f) * ratio - arrowWidth + arrowWidth
                )
                canvas.drawBitmap(bitmap, null, rectDetail, paintBitmap)
            }

        }

    }

    //heat pump
    private fun drawHeatPumpText(canvas: Canvas) {
        // Heat pump card needs pumpFlag equal to 1. It sits at (16, 300) dp, scaled, and uses
        // heapDumpText and heapDumpUnit for its label and unit.
        if (curHouseChartData == null || curHouseChartData?.pumpFlag != 1) {
            return
        }
        heatPumpValue?.also {
            val valueTextWidth = paintTextValue.measureText(it)
            val valueLeftX = ScreenUtils.dpToPx(context, 16.0f) * ratio
            val valueTopY = ScreenUtils.dpToPx(context, 300.0f) * ratio
            //rect
            val rectF = RectF(valueLeftX, valueTopY, valueLeftX + wordTextWidth, valueTopY + wordTextHeight)
            wordRectBmp?.let {
                canvas.drawBitmap(it, null, rectF, paintBitmap)
            }
            canvas.drawText(
                it, valueLeftX + valueXOffset, valueTopY + wordTextHeight
                        + valueYOffset, paintTextValue
            )
            heapDumpUnit?.let { unit ->
                canvas.drawText(
                    unit, valueLeftX + valueXOffset + valueTextWidth +
                            unitXOffset, valueTopY + wordTextHeight + valueYOffset,
                    paintTextUnit
                )
            }
            canvas.drawText(
                heapDumpText, valueLeftX +
                        valueXOffset, valueTopY + wordTextHeight + deviceNameYOffset, paintTextDeviceName
            )
        }

    }

    //blocks
    private fun drawBlock(canvas: Canvas) {
        // Blocks stack from index 1 at the bottom. Index blockNumber gets the top bitmap and every
        // lower one the down bitmap. Block i spans 20 dp upward from baseBlockYOffset − 7.4 dp ×
        // (i − 1), so with 3 blocks the bottoms sit at base, base − 7.4 and base − 14.8 dp
        // (scaled), and each later block paints over the one below. blockNumber 0 draws nothing.
        try {
            for (index in 1 until blockNumber + 1) {
                if (index == blockNumber) {
                    topBlockBmp?.let {
                        canvas.drawBitmap(
                            it, null, RectF(
                                baseBlockXOffset, baseBlockYOffset -
                                        blockYGap * (index - 1) - blockHeight,
                                baseBlockXOffset + blockWidth, baseBlockYOffset -
                                        blockYGap * (index - 1)
                            ), paintBitmap
                        )
                    }
                } else {
                    downBlockBmp?.let {
                        canvas.drawBitmap(
                            it, null, RectF(
                                baseBlockXOffset, baseBlockYOffset -
                                        blockYGap * (index - 1) - blockHeight,
                                baseBlockXOffset + blockWidth, baseBlockYOffset -
                                        blockYGap * (index - 1)
                            ), paintBitmap
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // An exception here is logged and drawHouseView goes on to draw the rest of the scene.
            LogUtils.d(TAG, "drawBlock Crash")
        }
    }

    //all lines
    private fun drawLineFlow(canvas: Canvas) {
        drawLinePath(canvas)
    }

    //all path
    private fun drawLinePath(canvas: Canvas) {
        // Paths are drawn in HashMap iteration order, which does not follow insertion order; each
        // path gets its own layer in drawOnePath.
        for ((key, value) in pathMap) {
            //底层的线条
            drawOnePath(key, value, canvas)
        }
    }

    /**
     * Each path is drawn into its own full-canvas offscreen layer: first the gradient stroke,
     * then, unless FlowViewUtils.isOnlyLine marks the path as static, the highlight composited
     * with SRC_ATOP onto that stroke. The layer id goes to tempLayerId, which drawLineFlowAnim
     * passes to restoreToCount.
     */
    private fun drawOnePath(pathId: Int, path: Path, canvas: Canvas) {
        //创建图层
        tempLayerId = canvas.saveLayer(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), null, Canvas.ALL_SAVE_FLAG)
        //渐变色线条
        FlowViewUtils.setLinearGradient(
            path,
            ResourcesCompat.getColor(resources, R.color.color_cloud_flow_line, null), paintLine,
            pathId
        )
        canvas.drawPath(path, paintLine)

        // Clearing the shader right after the stroke stops the highlight and the next path from
        // taking on this path's gradient.
        paintLine.shader = null

        if (FlowViewUtils.isOnlyLine(pathId)) {
            return
        }

        //渐变闪动的线条
        drawLineFlowAnim(path, canvas)
    }


    private fun drawLineFlowAnim(path: Path, canvas: Canvas) {
        // Returns early while the animator is stopped; the restoreToCount at the end of this
        // method runs only on the animated path.
        if (!isAnimStart) {
            return
        }
        val pathMeasure = PathMeasure(path, false)
        val currentPosition: FloatArray = floatArrayOf(0.0f, 0.0f)
        val tan: FloatArray = floatArrayOf(0.0f, 0.0f)
        val loadsAnimPositionX: Float
        val loadsAnimPositionY: Float
        // progress runs from 0 to 1, so the highlight sits at that fraction of the path length; a
        // 300 px path at progress 0.25 puts it 75 px from the start. With forceClosed false,
        // PathMeasure measures only the first contour.
        val distance: Float = pathMeasure.length * progress
        pathMeasure.getPosTan(distance, currentPosition, tan)
        loadsAnimPositionX = currentPosition[0]
        loadsAnimPositionY = currentPosition[1]

        // setAnimPaint switches paintLine to a filled SRC_ATOP square in theme color t6.
        // setLinePaint restores the stroke style, the line color and a null xfermode before the
        // next path is drawn.
        setAnimPaint()

        atan2(tan[1], tan[0])
        canvas.drawRect(
            RectF(
                loadsAnimPositionX - animBlockWidth / 2f,
                loadsAnimPositionY - animBlockHeight / 2f,
                loadsAnimPositionX + animBlockWidth / 2f,
                loadsAnimPositionY + animBlockHeight / 2f
            ), paintLine
        )
        setLinePaint()
        //恢复画布
        canvas.restoreToCount(tempLayerId)
    }


    /**
     * super.onDraw runs first and the whole scene is painted here. Children of the inflated layout
     * are drawn afterwards by dispatchDraw, so they appear above this picture.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawHouseView(canvas)
    }


    /**
     * On ACTION_DOWN each recorded card rectangle is tested on its own, so a single touch can fire
     * more than one callback where rectangles overlap. The rectangles come from the most recent
     * draw that set them. The method returns true for every event, so this view consumes the whole
     * gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val x = event.x
            val y = event.y
            rectThird?.let {
                if (!showGenerator) {
                    return@let
                }
                if (it.contains(x, y)) {
                    // For siteProp 4 or 5 the generator-position card opens the solar detail; for
                    // any other value it opens the generator detail.
                    when (curHouseChartData?.siteProp) {
                        4, 5 -> {
                            listener?.onSolarDetailClick()
                        }
                        else -> {
                            listener?.onGenDetailClick()
                        }
                    }

                }
            }
            rectSolar?.let {
                if (it.contains(x, y)) {
                    listener?.onSolarDetailClick()
                }
            }
            // An EV tap counts only when chargeFlag is 1 and the arrow is shown.
            if (curHouseChartData?.chargeFlag == 1) {
                if (mShowEvcArrow) {
                    rectEvc?.let {
                        if (it.contains(x, y)) {
                            listener?.onEvcChargeCardClick()
                        }
                    }
                }
            }
            if (curHouseChartData?.hasBattery == BatteryContainStatus.HAVE_BATTERY) {
                rectBattery?.let {
                    if (it.contains(x, y)) {
                        listener?.onBatteryTextClick()
                    }
                }
            }

        }

        return true
    }

    private fun setAnimPaint() {
        paintLine.xfermode = xfermode
        paintLine.color = ResourcesCompat.getColor(resources, R.color.color_cloud_theme_t6, null)
        paintLine.style = Paint.Style.FILL
    }

    private fun setLinePaint() {
        paintLine.xfermode = null
        paintLine.color = ResourcesCompat.getColor(resources, R.color.color_cloud_flow_line, null)
        paintLine.style = Paint.Style.STROKE
    }

    /**
     * Inflates into this ConstraintLayout with attachToRoot true and binds the result, so the
     * layout's views become children of this view.
     */
    private fun initView() {
        binding = LayoutHomeStorageHouseBinding.bind(
            LayoutInflater.from(
                context
            ).inflate(layout.layout_home_storage_house, this, true)
        )
    }

    /**
     * Set by setHouseChargingData and read by showViewBySiteStatus and correctFlowHouseCover.
     */
    private var isSmartScheduleOpen = false
    /**
     * Accepts a new snapshot and schedules a redraw. The steps run in this order: duplicate check,
     * flag updates, 800 ms throttle, value conversion, flow path rebuild, label choice, cover
     * setup, invalidate, and finally the animator restart.
     */
    fun setHouseChargingData(
        houseChartData: HouseChartData?,
        siteStatus: Int,
        dataSourceType: Boolean?,
        sunCover: Boolean,
        isSmartScheduleOpen: Boolean,
        showEvcArrow: Boolean
    ) {
        LogUtils.d(TAG, "setHouseChargingData")
        // An update with equal data (==) and the same non-null status is ignored. The first call
        // always passes, because curSiteStatus starts as null.
        if (curHouseChartData == houseChartData && curSiteStatus != null && curSiteStatus == siteStatus) {
            return
        }
        this.mShowEvcArrow = showEvcArrow
        this.isSmartScheduleOpen = isSmartScheduleOpen
        curSiteStatus = siteStatus
        // Throttle on SystemClock.elapsedRealtime. The first call stores the time; a later call
        // within 800 ms of the last accepted one returns after mShowEvcArrow, isSmartScheduleOpen
        // and curSiteStatus are already set, with data and paths unchanged. Example: accepted at
        // 10 000 ms, next at 10 500 ms dropped, next at 10 900 ms accepted and made the new
        // reference.
        if (dataMessageTime == 0L) {
            dataMessageTime = SystemClock.elapsedRealtime()
        } else {
            if ((SystemClock.elapsedRealtime() - dataMessageTime) < 800) {
                LogUtils.d(TAG, "setHouseChargingData time return")
                return
            } else {
                dataMessageTime = SystemClock.elapsedRealtime()
            }
        }

        curHouseChartData = houseChartData
        // A fresh list on each accepted update, so points from the previous data are not carried
        // over.
        flowPtList = mutableListOf()

        // Offline: every value becomes the placeholder, every unit null and blockNumber 0, so no
        // battery blocks are drawn. showGenerator still follows generatorFlag, and
        // isBatteryOffline keeps its previous value.
        if (siteStatus == HSPlantStatus.offLine) {
            batteryValue = resources.getString(string.string_placeholder_default_value)
            solarValue = resources.getString(string.string_placeholder_default_value)
            gridValue = resources.getString(string.string_placeholder_default_value)
            evcValue = resources.getString(string.string_placeholder_default_value)
            loadValue = resources.getString(string.string_placeholder_default_value)
            genValue = resources.getString(string.string_placeholder_default_value)
            heatPumpValue = resources.getString(string.string_placeholder_default_value)

            batteryUnit = null
            solarUnit = null
            gridUnit = null
            evcUnit = null
            loadUnit = null
            genUnit = null
            heapDumpUnit = null
            batteryPercentValue = resources.getString(string.string_placeholder_default_value)
            blockNumber = 0
            houseChartData?.apply {
                showGenerator = generatorFlag == 1
            }
        } else {
            houseChartData?.apply {
                if (batterySoc == null) {
                    LogUtils.e(TAG, "it.batterySoc is null")
                    LogUtils.e(TAG, "curHouseChartData==${houseChartData}")
                }
                batteryPercentValue = if (batterySoc == null) {
                    resources.getString(string.string_placeholder_default_value)
                } else {
                    "${this.batterySoc}"
                }
                // blockNumber = ceil(SOC / 10), capped at 10. For example, SOC 45 gives ceil(4.5)
                // = 5 blocks, SOC 40 gives 4, SOC 1 gives 1, SOC 0 gives 0 and SOC 100 gives 10.
                blockNumber = if (batterySoc != null) {
                    ceil(batterySoc!!.toDouble() / 10.toDouble()).toInt()
                } else {
                    0
                }
                if (blockNumber > 10) {
                    blockNumber = 10
                }
                //battery
                this.batteryPower?.let {
                    val valueDouble = it.toDouble()
                    batteryValue = DataConvertManagerV2.getKWValue(valueDouble)
                    batteryUnit = DataConvertManagerV2.getKWUnit(valueDouble)
                } ?: let {
                    batteryValue = resources.getString(string.string_placeholder_default_value)
                    batteryUnit = null
                }

                //power
                this.pvPower?.let {
                    val valueDouble = it.toDouble()
                    solarValue = DataConvertManagerV2.getKWValue(valueDouble)
                    solarUnit = DataConvertManagerV2.getKWUnit(valueDouble)
                } ?: let {
                    solarValue = resources.getString(string.string_placeholder_default_value)
                    solarUnit = null
                }

                //grid
                this.feedInPower?.let {
                    val valueDouble = it.toDouble()
                    gridValue = DataConvertManagerV2.getKWValue(valueDouble)
                    gridUnit = DataConvertManagerV2.getKWUnit(valueDouble)
                } ?: let {
                    gridValue = resources.getString(string.string_placeholder_default_value)
                    gridUnit = null
                }

                //ev
                this.chargePower?.let {
                    val valueDouble = it.toDouble()
                    evcValue = DataConvertManagerV2.getKWValue(valueDouble)
                    evcUnit = DataConvertManagerV2.getKWUnit(valueDouble)
                } ?: let {
                    evcValue = resources.getString(string.string_placeholder_default_value)
                    evcUnit = null
                }

                //load
                this.otherLoadPower?.let {
                    val valueDouble = it.toDouble()
                    loadValue = DataConvertManagerV2.getKWValue(valueDouble)
                    loadUnit = DataConvertManagerV2.getKWUnit(valueDouble)
                } ?: let {
                    loadValue = resources.getString(string.string_placeholder_default_value)
                    loadUnit = null
                }

                //gen
                this.generatorPower?.let {
                    val valueDouble = it.toDouble()
                    genValue = DataConvertManagerV2.getKWValue(valueDouble)
                    genUnit = DataConvertManagerV2.getKWUnit(valueDouble)
                } ?: let {
                    genValue = resources.getString(string.string_placeholder_default_value)
                    genUnit = null
                }

                //pump
                this.pumpPower?.let {
                    val valueDouble = it.toDouble()
                    heatPumpValue = DataConvertManagerV2.getKWValue(valueDouble)
                    heapDumpUnit = DataConvertManagerV2.getKWUnit(valueDouble)
                } ?: let {
                    heatPumpValue = resources.getString(string.string_placeholder_default_value)
                    heapDumpUnit = null
                }

                // Only the online branch updates isBatteryOffline from batteryStatus.
                isBatteryOffline = batteryStatus == BatteryChargeStatus.BATTERY_OFFLINE
                showGenerator = generatorFlag == 1
            }
        }

        //flow
        val hsChargeFlowData = FlowViewUtils.generateHsChargeFlowData(houseChartData)
        this.hsChargeFlowData = hsChargeFlowData
        flowPtList = FlowViewUtils.initList(flowPtList, hsChargeFlowData)
        pathMap = FlowViewUtils.initPath(context, ratio, flowPtList)
        hasAnim = FlowViewUtils.hasAnim(pathMap)


        // With a heat pump or an EV charger present, the loads card is labelled as other loads;
        // otherwise it uses the plain load label.
        loadText = if (houseChartData != null && houseChartData.pumpFlag == 1) {
            resources.getString(string.string_main_house_other_loads)
        } else if (houseChartData != null && houseChartData.chargeFlag == 1) {
            resources.getString(string.string_main_house_other_loads)
        } else {
            resources.getString(string.string_main_house_load)
        }

        genText = FlowViewUtils.getThirdDeviceName(houseChartData?.genType, context)
        // The cover and offset are set before the redraw is posted, so the background and the
        // shifted cards move together.
        correctFlowHouseCover(sunCover)
        postInvalidate()
        // Stopping first keeps a single animator, because startAnimation creates one only when
        // mAnimator is null.
        stopAnim()
        if (hasAnim) {
            startAnimation()
        }

    }

    /**
     * Decodes the sun or normal cover on first need and caches each, so switching between them
     * decodes each bitmap at most once until release clears them. With the schedule off, the
     * cached bitmaps stay, but mHouseTopOffset goes to 0 and showViewBySiteStatus skips the cover.
     */
    private fun correctFlowHouseCover(sunCover: Boolean) {
        if (isSmartScheduleOpen) {
            mBgHouseCoverBmp = if (sunCover) {
                if (mBgHouseCoverSunBmp == null) {
                    mBgHouseCoverSunBmp =
                        BitmapFactory.decodeResource(resources, drawable.hs_ic_house_cover_sun)
                }
                mBgHouseCoverSunBmp
            } else {
                if (mBgHouseCoverNormalBmp == null) {
                    mBgHouseCoverNormalBmp =
                        BitmapFactory.decodeResource(resources, drawable.hs_ic_house_cover_normal)
                }
                mBgHouseCoverNormalBmp
            }
            mHouseTopOffset = mHouseBaseTopYOffset
        } else {
            mHouseTopOffset = 0f
        }
    }


    /**
     * Animates progress from 0 to 1 over animDuration with ValueAnimator's default
     * accelerate-decelerate interpolator, so the highlight slows near both ends of a path. Each
     * frame posts an invalidate so onDraw moves the highlights.
     */
    private fun createAnimation(): ValueAnimator {
        val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener {
            progress = it.animatedValue as Float
            postInvalidate()
        }
        animator.duration = animDuration
        return animator
    }

    /**
     * Elapsed-realtime milliseconds of the last accepted update; 0 means no update has been
     * accepted yet.
     */
    private var dataMessageTime: Long = 0
    private var animMessageTime: Long = 0

    /**
     * Clears isAnimStart so drawLineFlowAnim stops drawing highlights, detaches the update
     * listener and cancels. Does nothing when no animator exists.
     */
    private fun stopAnim() {
        mAnimator?.also {
            isAnimStart = false
            it.removeAllUpdateListeners()
            mAnimator?.apply { cancel() }
            mAnimator = null
        }
    }

    /**
     * Only one animator is created. The end listener calls start again, so each 3 s sweep repeats
     * until stopAnim or release; both start and repeat reset progress to 0.
     */
    private fun startAnimation() {
        if (mAnimator == null) {
            mAnimator = createAnimation()
            mAnimator?.apply {
                start()
            }
            isAnimStart = true
            mAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    progress = 0f
                }

                override fun onAnimationEnd(animation: Animator) {
                    mAnimator?.start()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                    progress = 0f
                }
            })
        }
    }

    /**
     * Recycles and nulls the bitmaps listed here so later draws skip them, then cancels the
     * animator. The value strings and paths stay, so a later update still redraws text and lines.
     */
    fun release() {
        downBlockBmp?.recycle()
        topBlockBmp?.recycle()
        batteryCoverBmp?.recycle()
        centerPoint1Bmp?.recycle()
        bgSolarHouseBmp?.recycle()
        bgMicroHouseBmp?.recycle()
        bgMixHouseBmp?.recycle()
        wordRectBmp?.recycle()
        braritroLogoLightBmp?.recycle()
        braritroLogoDarkBmp?.recycle()
        solarInverterBmp?.recycle()
        bmpDetail?.recycle()
        mBgHouseCoverSunBmp?.recycle()
        mBgHouseCoverNormalBmp?.recycle()
        downBlockBmp = null
        topBlockBmp = null
        batteryCoverBmp = null
        centerPoint1Bmp = null
        bgSolarHouseBmp = null
        bgMicroHouseBmp = null
        bgMixHouseBmp = null
        wordRectBmp = null
        braritroLogoLightBmp = null
        braritroLogoDarkBmp = null
        solarInverterBmp = null
        bmpDetail = null
        mBgHouseCoverSunBmp = null
        mBgHouseCoverNormalBmp = null
        mBgHouseCoverBmp = null
        mAnimator?.cancel()
        mAnimator = null

    }

    /**
     * Only the superclass work runs on detach; bitmaps and the animator are freed only through
     * release.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Receives card taps. The view holds a single listener, and each callback runs inside
     * onTouchEvent on ACTION_DOWN.
     */
    interface OnFlowRectClickListener {
        fun onBatteryTextClick()
        fun onSolarDetailClick()
        fun onEvcChargeCardClick()
        fun onGenDetailClick()
    }

    /**
     * Replaces any previous listener; while none is set, taps are still consumed but nothing is
     * called.
     */
    fun setOnFlowRectClickListener(listener: OnFlowRectClickListener) {
        this.listener = listener
    }
}
