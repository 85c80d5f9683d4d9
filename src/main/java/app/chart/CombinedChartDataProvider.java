/*
 * Combined chart contract that merges all five chart-type providers and adds access to the
 * combined data.
 */
package app.chart;

import com.github.mikephil.charting.data.CombinedData;

public interface CombinedChartDataProvider extends
        LineChartDataProvider,
        BarChartDataProvider,
        BubbleChartDataProvider,
        CandleChartDataProvider,
        ScatterChartDataProvider {

    CombinedData getCombinedData();
}
