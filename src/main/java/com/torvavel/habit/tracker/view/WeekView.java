/*
 * Draws one week as a single row of seven day cells, each with an icon and day number whose look
 * follows the habit's schedule and recorded daily goals, and opens a progress dialog when a
 * scheduled day is tapped. initData supplies the day list and habit, onMeasure fixes the height to
 * one row and builds the text paint, and onDraw walks the cells left to right asking
 * getIconTextColor for each day's icon and text color. For REPEAT_EVERY habits that method
 * advances the shared repeat counter day by day, so results depend on the pass running in order
 * from the seed set at the start of onDraw. Taps repeat the same schedule and date-range checks
 * before choosing a dialog by goal type, and the goal-change listener stores the updated habit and
 * redraws.
 */
package com.torvavel.habit.tracker.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.dialog.NumericUpdateProgressDialog;
import com.torvavel.habit.tracker.dialog.SuccessFailUpdateProgressDialog;
import com.torvavel.habit.tracker.dialog.TimelyUpdateProgressDialog;
import com.torvavel.habit.tracker.listener.OnGoalChangeListener;
import com.torvavel.habit.tracker.model.DailyGoal;
import com.torvavel.habit.tracker.model.DayModel;
import com.torvavel.habit.tracker.model.Frequency;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.utils.DateUtils;
import com.torvavel.habit.tracker.utils.Helper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;

public class WeekView extends View {

    private final Context mContext;
    /**
     * Position of the last ACTION_DOWN, compared against the ACTION_UP position to detect a tap.
     */
    private float downX;
    private float downY;
    private int dateTextSize;
    private int dateTextColor;
    /**
     * Cell size computed in onDraw and reused by onTouchEvent to map a tap to a column, so it is
     * zero until the first draw.
     */
    float viewWidth;
    float viewHeight;
    private Paint jDateTextPaint;
    private Rect jDateTextPaintRect;
    private int numberOfRow;
    private ArrayList<DayModel> dayModels = new ArrayList<>();
    OnSelectDateListener onSelectDateListener;
    public void setOnSelectDateListener(OnSelectDateListener onSelectDateListener) {
        this.onSelectDateListener = onSelectDateListener;
    }
    Habit habit;
    /**
     * Always 0, so the offset steps in onDraw and onTouchEvent leave the cell index unchanged and
     * cell j shows dayModels.get(j).
     */
    final int firstDay = 0;

    public WeekView(Context context) {
        this(context, null);
    }

    public WeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * When attrs is null the constructor returns early and dateTextSize and dateTextColor keep
     * their zero field defaults.
     */
    public WeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        if (attrs == null) return;
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomMonthView, 0, 0);
        try {
            // Falls back to 14 pixels when the layout does not set the attribute.
            dateTextSize = typedArray.getDimensionPixelSize(R.styleable.CustomMonthView_dateTextSize, 14);
            dateTextColor = typedArray.getColor(R.styleable.CustomMonthView_dateTextColor, Color.GRAY);
        } finally {
            typedArray.recycle();
        }

    }


    /**
     * The list is stored by reference; requestLayout re-runs onMeasure, which rebuilds the paint,
     * and invalidate schedules onDraw with the new data.
     */
    public void initData(ArrayList<DayModel> dayModels, Habit habit) {
        this.dayModels = dayModels;
        this.habit = habit;
        habit.getDateDailyGoalHashMap();
        requestLayout();
        invalidate();

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true on ACTION_DOWN keeps this view receiving the matching ACTION_UP.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {

            // Only an exact match of up and down coordinates counts as a tap, so any finger
            // movement opens no dialog.
            if (event.getX() == downX && event.getY() == downY) {
                // For example, with viewWidth 100 a tap at x 350 gives column 3; row is always 0
                // because viewHeight is the full height.
                int column = (int) (event.getX() / viewWidth);
                int row = (int) (event.getY() / viewHeight);

                int position = row * 7 + column;
                if (position >= firstDay) {
                    position = position - firstDay;
                    if (position < dayModels.size()) {
                        // Selection flags on every day are cleared before the schedule checks, so
                        // they are cleared even when the tap is then ignored.
                        for (DayModel dayModel : dayModels) {
                            dayModel.setSelected(false);
                        }
                        // Joda LocalDate takes a 1-based month, so DayModel months must run 1 to
                        // 12.
                        LocalDate localDate = new LocalDate(dayModels.get(position).getYear(), dayModels.get(position).getMonth(), dayModels.get(position).getDay());
                        // Days the habit is not scheduled on are ignored, matching the default
                        // look that getIconTextColor gives them.
                        if (habit.frequency.getFrequencyType() == Frequency.Type.SPECIFIC_DAY_WEEK) {
                            List<String> weekDayList = habit.frequency.getWeekDayList();
                            if (!weekDayList.contains(DateUtils.getShortDayName(localDate))) {
                                return super.onTouchEvent(event);
                            }
                        } else if (habit.frequency.getFrequencyType() == Frequency.Type.SPECIFIC_DAY_YEAR) {
                            List<String> dateList = habit.frequency.dateYearStringList;
                            String date = DateUtils.formatMonthDate(new Date(DateUtils.getTimestampUsingLocalDate(localDate)));
                            if (!dateList.contains(date)) {
                                return super.onTouchEvent(event);
                            }
                        }
                        LocalDate startDateLD = new LocalDate(habit.startDate);
                        LocalDate endDateLD = new LocalDate(habit.endDate);
                        // Dates before the start, or after the end when an end date is enabled,
                        // open no dialog.
                        if (localDate.isBefore(startDateLD) || (localDate.isAfter(endDateLD) && habit.isEndDate)) return super.onTouchEvent(event);
                        // Goal type 1 opens the numeric dialog, 2 the timed dialog, and any other
                        // value the success/fail dialog.
                        if (habit.getDailyGoal().goalType == 1) {
                            NumericUpdateProgressDialog numericUpdateProgressDialog = NumericUpdateProgressDialog.getInstance(habit, localDate, onGoalChangeListener);
                            // The cast requires the view's context to be a FragmentActivity.
                            numericUpdateProgressDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "");
                        } else if (habit.getDailyGoal().goalType == 2) {
                            TimelyUpdateProgressDialog timelyUpdateProgressDialog = TimelyUpdateProgressDialog.getInstance(habit, localDate, onGoalChangeListener);
                            timelyUpdateProgressDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "");
                        } else {
                            SuccessFailUpdateProgressDialog successUpdateProgressDialog = SuccessFailUpdateProgressDialog.getInstance(habit, localDate, onGoalChangeListener);
                            successUpdateProgressDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "");
                        }
                    }
                }

            }
            return super.onTouchEvent(event);

        }
        return super.onTouchEvent(event);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // One row of the viewHeight dimension plus one pixel per row, for example 48 px gives a
        // measured height of 49.
        float day_column_space = mContext.getResources().getDimensionPixelSize(R.dimen.viewHeight);
        numberOfRow = 1;

        setMeasuredDimension(widthSize, (int) (numberOfRow * day_column_space + numberOfRow));
        // The paint is built here rather than in the constructor, so onDraw relies on a measure
        // pass having run first.
        jDateTextPaintRect = new Rect();
        jDateTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        jDateTextPaint.setTextAlign(Paint.Align.CENTER);
        jDateTextPaint.setColor(dateTextColor);
        jDateTextPaint.setTextSize(dateTextSize);
        jDateTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Seeds the repeat counter from the first shown day, because getIconTextColor then
        // advances it one day at a time across the row.
        if (habit.frequency.getFrequencyType() == Frequency.Type.REPEAT_EVERY) {
            repeat = Helper.getRepeatValueUsingDate(habit, new LocalDate(dayModels.get(0).getYear(), dayModels.get(0).getMonth(), dayModels.get(0).getDay()));
        }
        numberOfRow = 1;
        viewHeight = getHeight() / numberOfRow;
        // getWidth() / 7 is integer division, for example 703 gives cells of 100 with the
        // remaining 3 pixels left empty on the right.
        viewWidth = getWidth() / 7;
        for (int i = 0; i < numberOfRow; i++) {
            for (int j = 0; j < 7; j++) {
                int position = i * 7 + j;
                if (position < firstDay) continue;
                position = position - firstDay;
                if (position >= dayModels.size()) continue;
                String text = (dayModels.get(position).getDay() + "");
                jDateTextPaint.getTextBounds(text, 0, text.length(), jDateTextPaintRect);
                int[] iconTextColor = getIconTextColor(position, dayModels.get(position));
                // render the day's drawable into a bitmap
                Drawable vectorSketch = (getResources().getDrawable(iconTextColor[0]));
                int textColor = iconTextColor[1];
                // The drawable is rendered at its intrinsic size and later scaled into the cell's
                // square.
                Bitmap mBackgroundImage = Bitmap.createBitmap(vectorSketch.getIntrinsicWidth(),
                        vectorSketch.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(mBackgroundImage);
                vectorSketch.setBounds(0, 0, c.getWidth(), c.getHeight());
                vectorSketch.draw(c);
                jDateTextPaint.setColor(textColor);

                float centerX = j * viewWidth + viewWidth / 2;
                float centerY = i * viewHeight + viewHeight / 2;
                int viewSize = getResources().getDimensionPixelSize(R.dimen.viewSize);
                // The icon fills a square of side 2 × viewSize centered in the cell.
                canvas.drawBitmap(mBackgroundImage, null, new RectF(centerX - viewSize, centerY - viewSize, centerX + viewSize, centerY + viewSize), null);
                // Baseline sits at 1/2.5 of the cell height plus the text bounds height, for
                // example height 100 and text height 20 give 60.5.
                canvas.drawText(text, j * viewWidth + viewWidth / 2, i * viewHeight + viewHeight / 2.5f + jDateTextPaintRect.height() + 0.5f, jDateTextPaint);
            }
        }
    }


     /**
      * Shared counter for REPEAT_EVERY habits; its value only makes sense inside an ordered pass
      * of onDraw starting from the seed.
      */
     int repeat = 1;

    @SuppressLint("ResourceType")
    public int[] getIconTextColor(int index, DayModel dayModel) {
        int[] iconTextColor = {R.drawable.ic_date_default, getResources().getColor(R.color.default_text)};
        LocalDate localDate = new LocalDate(dayModel.getYear(), dayModel.getMonth(), dayModel.getDay());
        // Goals are looked up by the ISO yyyy-MM-dd form of the date that Joda's
        // LocalDate.toString() produces.
        DailyGoal dailyGoal = habit.getDateDailyGoalHashMap().get(localDate.toString());


        Frequency frequency = habit.getFrequency();
        if (frequency.getFrequencyType() == Frequency.Type.SPECIFIC_DAY_WEEK) {
            List<String> weekDayList = frequency.getWeekDayList();
            if (!weekDayList.contains(DateUtils.getShortDayName(localDate))) return iconTextColor;
        } else if (frequency.getFrequencyType() == Frequency.Type.SPECIFIC_DAY_YEAR) {
            List<String> dateList = habit.frequency.dateYearStringList;
            String date = DateUtils.formatMonthDate(new Date(DateUtils.getTimestampUsingLocalDate(localDate)));
            if (!dateList.contains(date)) return iconTextColor;

        } else if (frequency.getFrequencyType() == Frequency.Type.SOME_DAYS_PERIOD) {
            // When the dates recorded for this period already reach daysPeriod and this day is not
            // a success, the day is shown in the default look.
            List<String> periodDates = habit.frequency.someDaysPeriodList.get(habit.getKey(localDate));

            // period quota already reached and this day not completed: default color
            if (periodDates != null && periodDates.size() >= habit.frequency.daysPeriod
                    && (dailyGoal == null || !dailyGoal.isSuccess)) {
                return iconTextColor;
            }
        } else if (frequency.getFrequencyType() == Frequency.Type.REPEAT_EVERY) {

            // Example with repeatEvery 3: a success sets repeat to 1, the next two days without
            // goals raise it to 2 and 3 and show the default look, and the third such day sees 3,
            // resets to 0 and is drawn as due.
            if (dailyGoal != null) {
                if (dailyGoal.isSuccess) {
                    repeat = 1;
                } else {
                    if (repeat > 0 && repeat < habit.frequency.repeatEvery) {
                        repeat += 1;
                    }
                }
            } else {
                LocalDate startDateLD = new LocalDate(habit.startDate);
                if (startDateLD.equals(localDate)) {
                    // The start date always counts as due; with repeat 0 and no goals, neither
                    // branch below changes the counter, so later days also fall through as due.
                    repeat = 0;
                } else {
                    if (repeat > 0 && repeat < habit.frequency.repeatEvery) {
                        repeat += 1;
                        return iconTextColor;
                    } else if (repeat == habit.frequency.getRepeatEvery()) {
                        repeat = 0;
                    }

                }
            }
        }
        LocalDate startDateLD = new LocalDate(habit.startDate);
        LocalDate endDateLD = new LocalDate(habit.endDate);
        if (localDate.isBefore(startDateLD) || (localDate.isAfter(endDateLD) && habit.isEndDate)) return iconTextColor;
        // The last entry in the list gets the current-day icon only when its goal succeeded,
        // otherwise the default icon.
        if (dayModels.size() - 1 == index) {
            if (dailyGoal != null && dailyGoal.isSuccess) iconTextColor[0] = R.drawable.ic_date_current;
            else iconTextColor[0] = R.drawable.ic_date_default;
            if (dailyGoal != null && dailyGoal.isSuccess)
                iconTextColor[1] = getResources().getColor(R.color.success);
            iconTextColor[1] = Color.parseColor("#000000");
        } else {
            // Earlier scheduled days show pending with no goal, complete on success and incomplete
            // otherwise, all with black text.
            if (dailyGoal == null) {
                iconTextColor[0] = R.drawable.ic_date_pending;
                iconTextColor[1] = getResources().getColor(R.color.black);
            } else if (dailyGoal.isSuccess) {
                iconTextColor[0] = R.drawable.ic_date_complete;
                iconTextColor[1] = getResources().getColor(R.color.black);
            } else {
                iconTextColor[0] = R.drawable.ic_date_incomplete;
                iconTextColor[1] = getResources().getColor(R.color.black);
            }
        }

        return iconTextColor;
    }

    /**
     * Passed to each dialog; it replaces the habit with the one the dialog reports and re-measures
     * and redraws the whole week.
     */
    final OnGoalChangeListener onGoalChangeListener = new OnGoalChangeListener() {
        @Override
        public void onGoalChange(Habit eHabit, LocalDate localDate, boolean isSuccess) {
            habit = eHabit;
            requestLayout();
            invalidate();
        }

        @Override
        public void onDialogDismiss() {

        }
    };

    public interface OnSelectDateListener {
        void onSelectDate();
    }

}
