/*
 * Holds one chart slice: value and color are fixed at construction, while the start, end and
 * current angles stay mutable and begin at zero.
 */
package com.torvavel.habit.tracker.model;

public class ChartInfo {
    public final int chartColor;
    public final int chartValue;

    public float startAngle;
    public float endAngle;
    public float currentAngle;

    public ChartInfo(int chartValue, int color) {
        this.chartValue = chartValue;
        this.chartColor = color;
    }
}
