/*
 * Line chart contract: the axis-based provider plus access to its line data.
 */
package app.chart;

import com.github.mikephil.charting.data.LineData;

public interface LineChartDataProvider extends BarLineScatterDataProvider {

    LineData getLineData();
}
