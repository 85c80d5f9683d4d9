package com.braritro.commonui.chart

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.braritro.commonui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/** The device-status ring: CirclePercentBar fills a CirclePieChart that draws its slices. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CirclePercentBarTest {

    @Test
    fun drawsTheGivenSharesAsARing() {
        val context = RuntimeEnvironment.getApplication()
        val chart = CirclePieChart(context)
        // Only the "good" share is non-zero, so the whole ring takes its colour.
        CirclePercentBar.initChart(chart, 3.0, 0.0, 0.0, 0.0, 0.0)
        val size = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY)
        chart.measure(size, size)
        chart.layout(0, 0, 200, 200)
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        chart.draw(Canvas(bitmap))

        assertEquals(5, chart.data!!.dataSet.entryCount)
        val goodColor = ContextCompat.getColor(context, R.color.color_power_theme_a2)
        // A point on the ring (the pie is inset by its 18dp selection shift, the hole is 67%) and the
        // empty centre.
        assertEquals(goodColor, bitmap.getPixel(100, 30))
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(100, 100))
    }
}
