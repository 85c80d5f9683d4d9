/*
 * Scatter chart contract: the axis-based provider plus access to its scatter data.
 */
package app.chart;

import com.github.mikephil.charting.data.ScatterData;

public interface ScatterChartDataProvider extends BarLineScatterDataProvider {

    ScatterData getScatterData();
}
