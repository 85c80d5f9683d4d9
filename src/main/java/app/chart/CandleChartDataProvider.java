/*
 * Candle chart contract: the axis-based provider plus access to its candle data.
 */
package app.chart;

import com.github.mikephil.charting.data.CandleData;

public interface CandleChartDataProvider extends BarLineScatterDataProvider {

    CandleData getCandleData();
}
