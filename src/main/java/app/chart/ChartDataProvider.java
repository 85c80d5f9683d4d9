/*
 * Base contract for every chart data provider: Y range, highlight distance limit, visible count
 * limit and chart data.
 */
package app.chart;

import com.github.mikephil.charting.data.ChartData;

public interface ChartDataProvider {

    float getYChartMin();

    float getYChartMax();

    float getMaxHighlightDistance();

    int getMaxVisibleCount();

    ChartData getData();
}
