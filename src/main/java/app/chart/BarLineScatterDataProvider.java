/*
 * Contract for axis-based charts: their data, a Transformer for each Y axis side, the visible X
 * range, and the axis dependency.
 */
package app.chart;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;

import com.github.mikephil.charting.utils.Transformer;

public interface BarLineScatterDataProvider extends ChartDataProvider {

    BarLineScatterCandleBubbleData getData();

    Transformer getAxis(YAxis.AxisDependency dependency);

    float getLowestVisibleX();

    float getHighestVisibleX();

    void setAxisDependency(YAxis.AxisDependency dependency);
}
