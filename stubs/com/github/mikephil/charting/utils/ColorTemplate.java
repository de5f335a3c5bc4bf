/*
 * Stand-in for MPAndroidChart's ColorTemplate (not served by any registry): a set of slice colours.
 */
package com.github.mikephil.charting.utils;

public class ColorTemplate {

    public static final int[] COLORFUL_COLORS = {
            0xFFD9534F, 0xFF3F86D1, 0xFFF0AD2E, 0xFF4CAF72, 0xFF8E5BB8
    };

    private ColorTemplate() {
    }
}
