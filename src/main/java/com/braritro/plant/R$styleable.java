/*
 * Lists the attribute IDs that two custom views read, with index constants giving each attribute's
 * position in its array.
 */
package com.braritro.plant;

public final class R$styleable {
    /**
     * Indexes match array order: InverterAnalysisView_lineHeadTitle = 2 reads the third entry,
     * 2130969474, from a TypedArray built with InverterAnalysisView.
     */
    public static final int InverterAnalysisView_lineColor = 0;
    public static final int InverterAnalysisView_lineHeadIcon = 1;
    public static final int InverterAnalysisView_lineHeadTitle = 2;
    public static final int[] InverterAnalysisView = {2130969471, 2130969473, 2130969474};
    public static final int ParallelProgressBar_backgroundColor = 0;
    public static final int ParallelProgressBar_progressColor = 1;
    public static final int[] ParallelProgressBar = {2130968659, 2130969771};

    private R$styleable() {
    }
}
