/*
 * Bubble chart contract: the axis-based provider plus access to its bubble data.
 */
package app.chart;

import com.github.mikephil.charting.data.BubbleData;

public interface BubbleChartDataProvider extends BarLineScatterDataProvider {

    BubbleData getBubbleData();
}
