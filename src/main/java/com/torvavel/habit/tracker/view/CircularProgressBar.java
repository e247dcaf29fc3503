package com.torvavel.habit.tracker.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.torvavel.habit.tracker.R;

/**
 * A progress ring: a full background ring with an arc over it for progress / progressMax,
 * starting at the top and running clockwise.
 */
public class CircularProgressBar extends View {

    private float progress = 0f;
    private float progressMax = 100f;

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectF = new RectF();

    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        float density = getResources().getDisplayMetrics().density;
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircularProgressBar, 0, 0);
        try {
            foregroundPaint.setColor(typedArray.getColor(R.styleable.CircularProgressBar_cpb_progressbar_color, Color.BLACK));
            backgroundPaint.setColor(typedArray.getColor(R.styleable.CircularProgressBar_cpb_background_progressbar_color, Color.LTGRAY));
            foregroundPaint.setStrokeWidth(typedArray.getDimension(R.styleable.CircularProgressBar_cpb_progressbar_width, 8 * density));
            backgroundPaint.setStrokeWidth(typedArray.getDimension(R.styleable.CircularProgressBar_cpb_background_progressbar_width, 8 * density));
        } finally {
            typedArray.recycle();
        }

        backgroundPaint.setStyle(Paint.Style.STROKE);
        foregroundPaint.setStyle(Paint.Style.STROKE);
        foregroundPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProgressMax(float progressMax) {
        this.progressMax = progressMax;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The ring sits inside the view with room for the wider of the two strokes.
        float stroke = Math.max(backgroundPaint.getStrokeWidth(), foregroundPaint.getStrokeWidth());
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) - stroke;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
        rectF.set(left, top, left + size, top + size);

        canvas.drawOval(rectF, backgroundPaint);

        // A maximum of 0 (no streak yet) leaves only the background ring.
        if (progressMax > 0 && progress > 0) {
            float sweep = 360f * Math.min(progress, progressMax) / progressMax;
            canvas.drawArc(rectF, -90f, sweep, false, foregroundPaint);
        }
    }
}
