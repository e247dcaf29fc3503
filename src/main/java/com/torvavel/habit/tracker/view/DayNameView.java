/*
 * Draws a one-line header of seven weekday labels, Monday first, each centred in an equal-width
 * column. The constructor reads the row height, text size and colour from the CustomDayView
 * attributes and swaps in localised names. onMeasure builds the paint that onDraw uses, so drawing
 * relies on measuring having run first.
 */
package com.torvavel.habit.tracker.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.torvavel.habit.tracker.R;

public class DayNameView extends View {


    private final Context mContext;
    /**
     * The labels are in Monday-first order, matching the 0-to-6 first-day column computed in
     * MonthDateLoader.
     */
    private final String[] dayName={"Mon","Tue","Wed","Thu","Fri","Sat","Sun"};
    private int dayHeight;
    private int daytextsize;
    private int daytextcolor;
    private Paint mHeaderTextPaint;
    private Rect mHeaderTextPaintRect;

    float viewWidth;
    float viewHeight;

    public DayNameView(Context context) {
        this(context, null);
    }

    public DayNameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayNameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;

        // Without attributes, the labels stay as the English defaults above, and the height, text
        // size and colour fields stay 0.
        if (attrs == null)
            return;

        initDayName();
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomDayView,0, 0);

        try {
            // The fallbacks are raw pixels: 200 for the height and 12 for the text size, with gray
            // text.
            dayHeight = typedArray.getDimensionPixelSize(R.styleable.CustomDayView_dayHeight, 200);
            daytextsize = typedArray.getDimensionPixelSize(R.styleable.CustomDayView_dayTextSize, 12);
            daytextcolor = typedArray.getColor(R.styleable.CustomDayView_dayTextColor, Color.GRAY);

        } finally {
            typedArray.recycle();
        }
    }

    public void initDayName(){
        dayName[0]=mContext.getString(R.string.mon);
        dayName[1]=mContext.getString(R.string.tue);
        dayName[2]=mContext.getString(R.string.wen);
        dayName[3]=mContext.getString(R.string.thu);
        dayName[4]=mContext.getString(R.string.fri);
        dayName[5]=mContext.getString(R.string.sat);
        dayName[6]=mContext.getString(R.string.sun);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes whatever width is offered, but the height is always dayHeight.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), dayHeight);
        mHeaderTextPaintRect = new Rect();

        mHeaderTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHeaderTextPaint.setTextAlign(Paint.Align.CENTER);
        mHeaderTextPaint.setColor(daytextcolor);
        mHeaderTextPaint.setTextSize(daytextsize);
        // The bounds of a capital S give the glyph height that onDraw uses to place the baseline.
        mHeaderTextPaint.getTextBounds("S", 0, 1, mHeaderTextPaintRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        viewHeight = getHeight() - dayHeight;
        // A 700 px wide view gives 100 px columns. Because the paint centres text, Wednesday
        // (index 2) is drawn centred at x = 250.
        viewWidth = getWidth() / 7f;

        for(int i = 0; i<7;i++){
            // The baseline sits one glyph height above the bottom of the dayHeight row.
            canvas.drawText(dayName[i],viewWidth*i+(viewWidth)/2f, dayHeight - mHeaderTextPaintRect.height() ,mHeaderTextPaint);
        }
    }
}
