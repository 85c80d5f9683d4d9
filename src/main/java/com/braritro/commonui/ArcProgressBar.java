/*
 * Draws a circular gauge: a 270° background arc with a gap at the bottom, a progress arc over it,
 * and a title line of text below the center. The constructor copies styled attributes into fields,
 * and init() then builds the paints from those values. onMeasure forces a square size, derives the
 * center, radius and text baseline, and clears the cached arc bounds. onDraw passes
 * currentProgress to drawChart, which rebuilds those bounds if needed. The setters change state
 * without redrawing, so callers follow them with refresh().
 */
package com.braritro.commonui;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.braritro.commonui.resource.SharedFonts;

public class ArcProgressBar extends View {

    private float currentProgress = 0;
    private float maxProgress = 100;
    private String chartName = "--";

    private float arcStrokeWidth; //圆弧的宽度
    public int chartBgColor; //圆弧的颜色
    public int chartProgressColor; //进度圆弧的颜色
    public float chartTitleSize; //文字的大小
    public int chartTitleColor; //文字的颜色
    public float progressHintSize;
    public int progressHintColor;
    private String progressHint = "";

    /**
     * With a ratio of 0.5 the radius is half the measured side, so the circle touches the view
     * edges; a 200px view gives a radius of 100.
     */
    private final float RADIUS_RATIO = 0.50f;//默认半径占总View大小的百分比
    private int centerX;//圆点x坐标
    private int centerY;//圆点y坐标
    /**
     * Angles are in degrees, clockwise from 3 o'clock as Canvas.drawArc uses them. 135° is the
     * lower left, and a 270° sweep ends at 45° in the lower right.
     */
    private final int START_ANGLE = 135;//默认开始角度为135°
    private final int INNER_CIRCLE_SWEEP_ANGLE = 270;//默认角度为270°
    private int circleRadius;//半径
    private int circleRectWidth;

    private Paint backArcPaint;//画笔
    private Paint fontArcPaint;
    private Paint chartNamePaint;//文字画笔
    private Paint currentHintPaint;
    private RectF rectF;

    private int[] gradientColors;

    /**
     * Number of gradient segments. It must equal gradientColors.length, because drawChart reads
     * gradientColors[i] for every i below STEP.
     */
    private int STEP = 20; //渐变的时候设置多少个颜色

    private boolean isOpenGradientColor = false; //是否开启进度圆弧的渐变色

    /**
     * Baseline y for the title text, computed in onMeasure.
     */
    private float yPosBottomAlign;

    public ArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typeArr = context.obtainStyledAttributes(attrs, R.styleable.ArcProgressBar);
        currentProgress = typeArr.getFloat(R.styleable.ArcProgressBar_current_progress, 0);
        maxProgress = typeArr.getFloat(R.styleable.ArcProgressBar_max_progress, 100);
        // The stroke is read as a plain float, defaulting to the dp_5 dimension already converted
        // to pixels.
        arcStrokeWidth = typeArr.getFloat(R.styleable.ArcProgressBar_chart_progress_stroke,context.getResources().getDimension(R.dimen.dp_5));
        chartBgColor = typeArr.getInt(R.styleable.ArcProgressBar_chart_bg_color, Color.parseColor("#29F7B044"));
        // The progress color is not read from attributes; it can only be changed later through
        // setChartProgressColor.
        chartProgressColor = Color.parseColor("#FFFFB12C");
        String name = typeArr.getString(R.styleable.ArcProgressBar_chart_title);
        chartTitleSize = typeArr.getFloat(R.styleable.ArcProgressBar_chart_title_size, context.getResources().getDimension(R.dimen.dp_20));
        chartTitleColor = typeArr.getColor(R.styleable.ArcProgressBar_chart_title_color, context.getResources().getColor(R.color.color_power_theme_m1));
        String hint = typeArr.getString(R.styleable.ArcProgressBar_progress_hint);
        progressHintSize = typeArr.getFloat(R.styleable.ArcProgressBar_progress_hint_size, context.getResources().getDimension(R.dimen.dp_12));
        progressHintColor = typeArr.getColor(R.styleable.ArcProgressBar_progress_hint_color, context.getResources().getColor(R.color.color_power_theme_f3));

        // A null or empty attribute keeps the defaults "--" and "".
        if (!TextUtils.isEmpty(name)) chartName = name;
        if (!TextUtils.isEmpty(hint)) progressHint = hint;

        typeArr.recycle();

        // Must run after the fields are filled, since the paints copy the colors and sizes at
        // creation. Later writes to public fields such as chartBgColor do not reach the paints.
        init();
    }

    /**
     * angle is a progress value, not degrees. For progress 25 of max 100 the ratio is 0.25, giving
     * a 67.5° sweep that starts at 135°.
     */
    private void drawChart(Canvas canvas, float angle) {

        if (rectF == null) {
            int centerX = this.centerX;
            int centerY = this.centerY;
            int radius = this.circleRadius;
            float arcStrokeWidth = this.arcStrokeWidth;
            // Built on the first draw after each onMeasure, and then reused. Each side is inset
            // by half the stroke so the stroke's outer edge lies on the circle of circleRadius.
            rectF = new RectF(
                    centerX - radius + arcStrokeWidth / 2,
                    centerY - radius + arcStrokeWidth / 2,
                    centerX + radius - arcStrokeWidth / 2,
                    centerY + radius - arcStrokeWidth / 2
            );
        }

        //先画背景圆弧
        canvas.drawArc(rectF, START_ANGLE, INNER_CIRCLE_SWEEP_ANGLE, false, backArcPaint);

        //再画显示百分比的圆弧
        float maxProgress = this.maxProgress;
        // Guards against dividing by zero or a negative max, which only the attribute value could
        // produce, since setMaxProgress rejects it.
        if (maxProgress > 0) {
            float percentageRatio = angle / maxProgress;
            float arcFontAngle = percentageRatio * INNER_CIRCLE_SWEEP_ANGLE;
            if (isOpenGradientColor) {
                // Splits the sweep into STEP equal pieces, each in its own color. A full 270°
                // sweep over 20 steps gives 13.5° per piece, and the round caps overlap their
                // neighbours.
                float perAngle = arcFontAngle / STEP;
                for (int i = 0; i < STEP; i++) {
                    fontArcPaint.setColor(gradientColors[i]);
                    canvas.drawArc(rectF, START_ANGLE + perAngle * i, perAngle, false, fontArcPaint);
                }
            } else {
                canvas.drawArc(rectF, START_ANGLE, arcFontAngle, false, fontArcPaint);
            }
        }

        //画字
        Paint paint = chartNamePaint;
        float measureText = paint.measureText(this.chartName);
        paint.getFontMetrics();
        // Centers the text horizontally; the y value is a baseline, so descenders extend below it.
        canvas.drawText(chartName, centerX - measureText / 2, yPosBottomAlign , paint);
    }

    private void init() {
        backArcPaint = new Paint();
        backArcPaint.setAntiAlias(true);
        backArcPaint.setColor(chartBgColor);
        backArcPaint.setStrokeWidth(arcStrokeWidth);
        backArcPaint.setStyle(Paint.Style.STROKE); //设置空心
        // Round caps extend each arc end by half the stroke width past its nominal angle.
        backArcPaint.setStrokeCap(Paint.Cap.ROUND); //把每段圆弧改成圆角的

        fontArcPaint = new Paint();
        fontArcPaint.setAntiAlias(true);
        fontArcPaint.setColor(chartProgressColor);
        fontArcPaint.setStrokeWidth(arcStrokeWidth);
        fontArcPaint.setStyle(Paint.Style.STROKE);
        fontArcPaint.setStrokeCap(Paint.Cap.ROUND);
        SharedFonts fonts = SharedFonts.INSTANCE;
        fontArcPaint.setTypeface(fonts.getRegularRoboto(getContext()));

        chartNamePaint = new Paint();
        chartNamePaint.setStyle(Paint.Style.FILL);
        chartNamePaint.setAntiAlias(true);
        chartNamePaint.setTextSize(chartTitleSize);
        chartNamePaint.setColor(chartTitleColor);
        chartNamePaint.setTypeface(fonts.getBoldManrope(getContext()));

        currentHintPaint = new Paint();
        currentHintPaint.setStyle(Paint.Style.FILL);
        currentHintPaint.setAntiAlias(true);
        currentHintPaint.setTextSize(progressHintSize);
        currentHintPaint.setColor(progressHintColor);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawChart(canvas, this.currentProgress);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        //当xml布局模式为wrap_content时，view大小为60dp
        if (widthMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.AT_MOST) {
            widthSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getContext().getResources().getDisplayMetrics());
            heightSize = widthSize;
        }
        setMeasuredDimension(Math.min(widthSize, heightSize), Math.min(widthSize, heightSize));
        // The center and radius below come from the smaller side, which is the measured size.
        widthSize = Math.min(widthSize, heightSize);
        // Clearing the bounds makes the next drawChart rebuild them for the new size.
        rectF = null;
        this.circleRectWidth = widthSize;
        centerX = widthSize / 2;
        centerY = widthSize / 2;
        circleRadius = (int) (widthSize * RADIUS_RATIO);

        //文字底部对齐到圆弧45°处
        yPosBottomAlign = (float) ( Math.sin(0.7853982F) * circleRadius+ centerY ) ;
    }

    /**
     * 设置进度圆弧的色值
     *
     * @param chartProgressColor 色值
     */
    public void setChartProgressColor(int chartProgressColor) {
        this.chartProgressColor = chartProgressColor;
        // This takes effect on the next draw. While gradient mode is on, drawChart overwrites the
        // paint color for each segment.
        this.fontArcPaint.setColor(chartProgressColor);
    }

    /**
     * 设置圆弧每一小段的颜色渐变
     *
     * @param beginColor 起始颜色
     * @param endColor   结束颜色
     */
    public void setChartProgressGradientColor(int beginColor, int endColor) {
        float currentProgress = this.currentProgress;
        float maxProgress = this.maxProgress;
        //如果颜色渐变太细腻，这里可以自己除以一个另外的值进行调整，[比方说除以2，就十分明显了]
        STEP = 20;
        // Uses the progress at the time of the call, so set progress first. For example, 30/100 =
        // 0.3 gives 10 segments, and anything above half gives 20.
        if (currentProgress / maxProgress <= 0.50f) {
            STEP /= 2;
        }
        gradientColors = new int[STEP];
        isOpenGradientColor = true;
        ArgbEvaluator evaluator = new ArgbEvaluator();
        for (int i = 0; i < STEP; i++) {
            // Fractions run from 0 to (STEP-1)/STEP. With 10 steps the last segment is at 0.9,
            // between the two colors rather than at endColor.
            float fraction = i * 1.0f / STEP;
            Object evaluate = evaluator.evaluate(fraction, beginColor, endColor);
            gradientColors[i] = (Integer) evaluate;
        }
    }

    /**
     * 设置当前进度
     *
     * @param currentProgress 当前进度
     */
    public ArcProgressBar setCurrentProgress(float currentProgress) {
        // Clamps into [0, maxProgress]. A value of 150 with a max of 100 stores 100, and -5 stores
        // 0.
        if (currentProgress < 0) {
            this.currentProgress = 0;
        } else {
            float maxProgress = this.maxProgress;
            if (currentProgress > maxProgress) {
                this.currentProgress = maxProgress;
            } else {
                this.currentProgress = currentProgress;
            }
        }

        return this;
    }

    /**
     * 设置最大进度
     *
     * @param maxProgress 最大进度
     */
    public ArcProgressBar setMaxProgress(float maxProgress) {
        // Non-positive values are ignored. The max is never set below the current progress, so
        // with current 80, a call with 50 stores 80.
        if (maxProgress <= 0) {
            return this;
        }

        float currentProgress = this.currentProgress;
        if (maxProgress < currentProgress) {
            this.maxProgress = currentProgress;
        } else {
            this.maxProgress = maxProgress;
        }

        return this;
    }

    /**
     * 设置进度圆弧的名称
     *
     * @param chartName 名称
     */
    public ArcProgressBar setProgressValue(String chartName) {
        // This sets chartName, the text drawn under the arc; null or empty input leaves it
        // unchanged.
        if (TextUtils.isEmpty(chartName)) {
            return this;
        }
        this.chartName = chartName;
        return this;
    }

    public void refresh(){
        // Schedules onDraw, which the setters above need in order to become visible.
        this.invalidate();
    }

    /**
     * Set hint text
     */
    public void setCurrentHint(String hint) {
        progressHint = hint;
    }

    public void setHintTypeface(Typeface typeface) {
        currentHintPaint.setTypeface(typeface);
    }

    public void setUnitTypeface(Typeface typeface) {
        // chartNamePaint draws the title text, replacing the bold Manrope typeface set in init.
        chartNamePaint.setTypeface(typeface);
    }
}
