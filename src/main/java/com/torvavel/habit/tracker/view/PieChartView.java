/*
 * Draws a pie chart inside the view's padded area. Callers collect ChartInfo slices through a
 * DataBuilder from dataBuilder(). Its create() gives each slice a start and end angle from its
 * share of the summed values, swaps the slices into the view's list and invalidates. onDraw then
 * paints one filled wedge per slice, reusing one Paint and one rectangle.
 */
package com.torvavel.habit.tracker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.torvavel.habit.tracker.model.ChartInfo;

import java.util.ArrayList;

/**
 * A pie of ChartInfo slices, each sized by its value's share of the total and filled with its
 * colour. Slices start at the top and follow each other clockwise in list order.
 */
public class PieChartView extends View {

    /**
     * The slices onDraw paints; only DataBuilder.create() replaces its contents.
     */
    private final ArrayList<ChartInfo> chartInfos = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Square bounds for the pie, reset on every draw so no RectF is allocated while drawing.
     */
    private final RectF rectF = new RectF();

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    public DataBuilder dataBuilder() {
        return new DataBuilder();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The pie is a square as large as the smaller content side and is centred along the other
        // side. With no padding, a 400 by 300 view gives size 300, left 50 and top 0.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        rectF.set(left, top, left + size, top + size);

        for (ChartInfo info : chartInfos) {
            paint.setColor(info.chartColor);
            // useCenter true joins both ends of the arc to the centre, so each slice is a filled
            // wedge rather than an open arc.
            canvas.drawArc(rectF, info.startAngle, info.currentAngle - info.startAngle, true, paint);
        }
    }

    /**
     * Collects the slices; create() lays out their angles and redraws the chart with them.
     */
    public class DataBuilder {

        /**
         * Accumulates across addDataValue calls and is never cleared, so a second create() lays
         * out every slice added so far, not only the latest ones.
         */
        private final ArrayList<ChartInfo> values = new ArrayList<>();

        public DataBuilder addDataValue(ArrayList<ChartInfo> chartInfos) {
            values.addAll(chartInfos);
            return this;
        }

        public void create() {
            long total = 0;
            for (ChartInfo info : values)
                total += info.chartValue;

            // Angles are in degrees from the top (-90), as Canvas.drawArc takes them. The slice is
            // drawn from startAngle up to currentAngle, which is its endAngle once laid out.
            float angle = -90f;
            for (ChartInfo info : values) {
                // Values 1, 1 and 2 sum to 4 and sweep 90, 90 and 180 degrees, covering -90 to 0,
                // 0 to 90 and 90 to 270. A zero total gives every slice a zero sweep instead of
                // dividing by zero.
                float sweep = total > 0 ? 360f * info.chartValue / total : 0f;
                info.startAngle = angle;
                info.endAngle = angle + sweep;
                info.currentAngle = info.endAngle;
                angle = info.endAngle;
            }

            // The list holds the caller's own ChartInfo objects, which now carry their angles;
            // invalidate() schedules onDraw to paint them.
            chartInfos.clear();
            chartInfos.addAll(values);
            invalidate();
        }
    }
}
