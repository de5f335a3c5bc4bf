/*
 * Stand-in for MPAndroidChart's PercentFormatter (not served by any registry): writes a value as a
 * percentage with one decimal, e.g. "33.0 %".
 */
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class PercentFormatter {

    private final DecimalFormat format = new DecimalFormat("##0.0");

    public PercentFormatter() {
    }

    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }
}
