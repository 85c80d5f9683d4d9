/*
 * Bar chart contract: bar data plus bar drawing switches on top of the shared axis-based provider.
 */
package app.chart;

import com.github.mikephil.charting.data.BarData;

public interface BarChartDataProvider extends BarLineScatterDataProvider {

    BarData getBarData();

    boolean isDrawValueAboveBar();

    boolean isFitBars();

    boolean isBarShadowEnabled();
}
