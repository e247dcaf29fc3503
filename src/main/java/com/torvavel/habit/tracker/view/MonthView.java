/*
 * Draws a month as a grid of six rows by seven columns and turns taps on day cells into a date
 * selection or a progress-update dialog. Callers pass the days, the count of leading blank cells,
 * month, year and habit through initData, and onDraw places each DayModel at grid position index
 * plus firstDay. In habit mode each cell's icon and text colour come from getIconTextColor, which
 * reads the habit's per-date goals and frequency; otherwise only the date in MainActivity.lastDate
 * is highlighted. Taps are mapped back to a cell using the cell size from the last onDraw, and
 * goal changes reported by the dialogs trigger a redraw. The repeat counter is shared state
 * carried from cell to cell during a draw pass.
 */
package com.torvavel.habit.tracker.view;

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
import com.torvavel.habit.tracker.activity.HabitReportActivity;
import com.torvavel.habit.tracker.activity.MainActivity;
import com.torvavel.habit.tracker.dialog.JumpToDateDialog;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.LocalDate;

public class MonthView extends View {

    private final Context mContext;
    private int dateTextSize;
    private Paint jDateTextPaint;
    private int dateTextColor;
    private Rect jDateTextPaintRect;
    private ArrayList<DayModel> dayModels = new ArrayList<>();
    /**
     * Count of blank cells before the first day, so grid position p shows dayModels[p - firstDay];
     * stays 4 until initData runs.
     */
    private int firstDay = 4;
    Habit habit;
    /**
     * Size of one cell, set in onDraw and reused by onTouchEvent, so both are 0 before the first
     * draw.
     */
    float viewWidth, viewHeight;
    /**
     * Coordinates from ACTION_DOWN; a tap counts only if ACTION_UP lands on exactly the same
     * point.
     */
    private float downX;
    private float downY;
    private int month;
    private int year;
    private int numberOfRow;
    /**
     * Position inside a REPEAT_EVERY cycle; getIconTextColor advances it for each cell it is
     * called for, and onDraw seeds it from the month's first day.
     */
    int repeat = 0;
    boolean fromHabit = false;
    /**
     * Set after onGoalChange has already recomputed repeat, so the next onDraw skips its own
     * seeding once and clears the flag.
     */
    boolean repeatValue = false;

    /**
     * Called after a tap outside habit mode, even if the tapped date was already selected.
     */
    OnSelectDateListener onSelectDateListener;

    public interface OnSelectDateListener {
        void onSelectDate();
    }

    public void setOnSelectDateListener(OnSelectDateListener onDateSelectListener) {
        this.onSelectDateListener = onDateSelectListener;
    }


    public MonthView(Context context) {
        this(context, null);
    }


    public MonthView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * Without attrs the text size and colour stay 0, so date labels get size 0 and a fully
     * transparent colour.
     */
    public MonthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        if (attrs == null)
            return;
        final TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomMonthView, 0, 0);
        try {
            // The fallback 14 is taken as raw pixels, not sp; the TypedArray is recycled in
            // finally even if a read throws.
            dateTextSize = ta.getDimensionPixelSize(R.styleable.CustomMonthView_dateTextSize, 14);
            dateTextColor = ta.getColor(R.styleable.CustomMonthView_dateTextColor, Color.GRAY);
        } finally {
            ta.recycle();
        }
    }

    /**
     * requestLayout reruns onMeasure, which rebuilds the text paint, and invalidate reruns onDraw
     * with the new days.
     */
    public void initData(ArrayList<DayModel> dayModels, int firstDay, int month, int year,
                         Habit habit, boolean fromHabit) {
        this.dayModels = dayModels;
        this.firstDay = firstDay;
        this.month = month;
        this.year = year;
        this.habit = habit;
        this.fromHabit = fromHabit;
        requestLayout();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            //to get X and Y position on screen
            downX = event.getX();
            downY = event.getY();
            return true;
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Exact equality means any movement between down and up, however small, drops the tap.
            if (event.getX() == downX && event.getY() == downY) {
                // With viewWidth 100, viewHeight 80 and a tap at (250, 170), this gives
                // 2*7+2 = 16. With firstDay 4, that is dayModels index 12.
                int row = (int) (event.getY() / viewHeight);
                int column = (int) (event.getX() / viewWidth);
                int selectedPosition = row * 7 + column;
                // Rejects leading blank cells and cells after the last day; with firstDay 4 and 30
                // days, positions 4 to 33 are accepted.
                if (selectedPosition >= firstDay && selectedPosition - firstDay < dayModels.size()) {
                    for (DayModel dayModel : dayModels)
                        dayModel.setSelected(false);

                    // month must be 1 to 12 as Joda expects, or this constructor throws.
                    LocalDate localDate = new LocalDate(year, month, dayModels.get(selectedPosition - firstDay).getDay());

                    // A dialog opens only for a scheduled day from startDate through today, and
                    // not past endDate when isEndDate is set; any other tap falls through to
                    // super.
                    if (fromHabit) {
                        if (habit.frequency.getFrequencyType() == Frequency.Type.SPECIFIC_DAY_WEEK) {
                            if (!habit.frequency.getWeekDayList().contains(DateUtils.getShortDayName(localDate)))
                                return super.onTouchEvent(event);
                        } else if (habit.frequency.getFrequencyType() == Frequency.Type.SPECIFIC_DAY_YEAR) {
                            if (!habit.frequency.dateYearStringList.contains(DateUtils.formatMonthDate(
                                    new Date(DateUtils.getTimestampUsingLocalDate(localDate)))))
                                return super.onTouchEvent(event);
                        }

                        if (localDate.isBefore(new LocalDate(habit.startDate))) {
                            return super.onTouchEvent(event);
                        }

                        if (localDate.isAfter(new LocalDate(LocalDate.now()))) {
                            return super.onTouchEvent(event);
                        }

                        if (localDate.isBefore(new LocalDate(habit.startDate))) {
                            return super.onTouchEvent(event);
                        } else if (localDate.isAfter(new LocalDate(habit.endDate)) && habit.isEndDate) {
                            return super.onTouchEvent(event);
                        } else {
                            // goalType 1 opens the numeric dialog, 2 the timed one, and anything
                            // else success or fail; mContext must be a FragmentActivity for the
                            // cast to work.
                            if (habit.getDailyGoal().goalType == 1) {
                                NumericUpdateProgressDialog.getInstance(habit, localDate, onGoalChangeListener).show(((FragmentActivity) mContext).getSupportFragmentManager(), "");
                            } else if (habit.getDailyGoal().goalType == 2) {
                                TimelyUpdateProgressDialog.getInstance(habit, localDate, onGoalChangeListener).show(((FragmentActivity) mContext).getSupportFragmentManager(), "");
                            } else {
                                SuccessFailUpdateProgressDialog.getInstance(habit, localDate, onGoalChangeListener).show(((FragmentActivity) mContext).getSupportFragmentManager(), "");
                            }
                        }
                    } else {
                        // Calendar months are 0-based, so Joda month 3 becomes Calendar.MONTH 2;
                        // the time of day stays the current time because only date fields are set.
                        if (!localDate.equals(MainActivity.lastDate)) {
                            MainActivity.lastDate = localDate;
                            Calendar calendar = Calendar.getInstance();
                            calendar.set(Calendar.DATE, MainActivity.lastDate.getDayOfMonth());
                            calendar.set(Calendar.MONTH, MainActivity.lastDate.getMonthOfYear() - 1);
                            calendar.set(Calendar.YEAR, MainActivity.lastDate.getYear());
                            if (JumpToDateDialog.mCall != null)
                                JumpToDateDialog.mCall.onSelectDate(calendar.getTimeInMillis());
                        }

                        if (onSelectDateListener != null)
                            onSelectDateListener.onSelectDate();
                    }
                }
            }
            // ACTION_DOWN returned true, which is what keeps this view receiving the ACTION_UP
            // handled here.
            return super.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    /**
     * Receives the updated habit from the dialogs; for REPEAT_EVERY in HabitReportActivity it
     * recomputes repeat from the month's first day, only when that day is before the end date, and
     * raises repeatValue so onDraw keeps this value.
     */
    final OnGoalChangeListener onGoalChangeListener = new OnGoalChangeListener() {
        @Override
        public void onGoalChange(Habit habit, LocalDate localDate, boolean isSuccess) {
            MonthView.this.habit = habit;

            if (mContext instanceof HabitReportActivity && MonthView.this.habit.frequency.getFrequencyType() ==
                    Frequency.Type.REPEAT_EVERY) {
                LocalDate ld = new LocalDate(year, month, dayModels.get(0).getDay());
                // An endDate of 0 or less means no end, so the current time is used as the limit.
                long endDate = MonthView.this.habit.endDate > 0 ? MonthView.this.habit.endDate : System.currentTimeMillis();

                if (ld.isBefore(new LocalDate(endDate))) {
                    repeat = Helper.getRepeatValueUsingDate(habit, ld);
                }
                repeatValue = true;
            }

            requestLayout();
            invalidate();
        }

        @Override
        public void onDialogDismiss() {
        }
    };



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the viewHeight dimension times six plus one pixel per row; a 40 px dimension
        // gives 40*6+6 = 246.
        int width = MeasureSpec.getSize(widthMeasureSpec);

        numberOfRow = 6;

        int height = mContext.getResources().getDimensionPixelSize(R.dimen.viewHeight) * numberOfRow + numberOfRow;
        setMeasuredDimension(width, height);

        // The paint is created here, so onDraw depends on a measure pass having run first.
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

        // Seeding is skipped, clearing the flag, when onGoalChange already set repeat or when the
        // view is not a REPEAT_EVERY habit in HabitReportActivity.
        if (repeatValue || !(mContext instanceof HabitReportActivity) ||
                habit.frequency.getFrequencyType() != Frequency.Type.REPEAT_EVERY) {
            repeatValue = false;
        } else {
            LocalDate ld = new LocalDate(year, month, dayModels.get(0).getDay());
            long endDate = habit.endDate > 0 ? habit.endDate : System.currentTimeMillis();

            if (new LocalDate(ld).isBefore(new LocalDate(endDate)))
                repeat = Helper.getRepeatValueUsingDate(habit,
                        new LocalDate(year, month, dayModels.get(0).getDay()));
        }

        numberOfRow = 6;

        // Cell size comes from the laid-out size; a 700 px wide view gives viewWidth 100.
        viewHeight = (float) getHeight() / numberOfRow;
        viewWidth = (float) getWidth() / 7;

        for (int i = 0; i < numberOfRow; ++i) {
            for (int j = 0; j < 7; ++j) {
                int position = i * 7 + j;
                if (position >= firstDay && position - firstDay < dayModels.size()) {
                    DayModel dayModel = dayModels.get(position - firstDay);
                    // Compares against the selected date in MainActivity.lastDate, which must be
                    // non-null here.
                    boolean isCurrentDay = dayModel.getDay() == MainActivity.lastDate.getDayOfMonth()
                            && dayModel.getMonth() == MainActivity.lastDate.getMonthOfYear() &&
                            dayModel.getYear() == MainActivity.lastDate.getYear();

                    String dateText = dayModels.get(position - firstDay).getDay() + "";
                    jDateTextPaint.getTextBounds(dateText, 0, dateText.length(), jDateTextPaintRect);

                    int color = getResources().getColor(R.color.black);
                    Drawable drawable;
                    if (fromHabit) {
                        // Returns the drawable id and text colour, and also advances repeat, so
                        // cells must be visited in day order as this row-major loop does.
                        int[] value = getIconTextColor(dayModel);

                        drawable = getResources().getDrawable(value[0]);
                        color = value[1];
                    } else {
                        drawable = getResources().getDrawable(isCurrentDay ?
                                R.drawable.date_bg : R.drawable.ic_date_default);
                    }
                    // The drawable is rendered at its intrinsic size and then scaled into a square
                    // of side 2r centred on the cell.
                    Bitmap bitmapdraw = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas1 = new Canvas(bitmapdraw);
                    drawable.setBounds(0, 0, canvas1.getWidth(), canvas1.getHeight());
                    drawable.draw(canvas1);

                    if (fromHabit)
                        jDateTextPaint.setColor(color);
                    else
                        jDateTextPaint.setColor(getResources().getColor(isCurrentDay ? R.color.white : R.color.black));

                    float cX = ((viewWidth * j) + viewWidth / 2);
                    float cY = ((viewHeight * i) + viewHeight / 2);
                    float r = getResources().getDimensionPixelSize(R.dimen.viewSize);
                    RectF rectF = new RectF(cX - r, cY - r, cX + r, cY + r);
                    canvas.drawBitmap(bitmapdraw, null, rectF, null);

                    // The baseline sits viewHeight/2.5 plus the text height below the row top;
                    // with viewHeight 80 and text 20 px tall that is 32+20+0.5 = 52.5.
                    canvas.drawText(
                            dateText,
                            viewWidth * j + viewWidth / 2,
                            viewHeight * i + viewHeight / 2.5f + jDateTextPaintRect.height() + 0.5f,
                        jDateTextPaint
                    );
                }
            }
        }
    }

    /**
     * Returns the default icon and black text for unscheduled days and days before startDate;
     * otherwise the icon reflects status: today, pending with no goal, complete, or incomplete.
     */
    public int[] getIconTextColor(DayModel dayModel) {
        int[] value = new int[2];

        int drawable = R.drawable.ic_date_default;
        int textColor = getResources().getColor(R.color.black);

        LocalDate localDate = new LocalDate(dayModel.getYear(), dayModel.getMonth(), dayModel.getDay());

        // Goals are keyed by LocalDate.toString(), the ISO year-month-day form.
        DailyGoal dailyGoal = habit.getDateDailyGoalHashMap().get(localDate.toString());

        Frequency frequency = habit.getFrequency();
        if (frequency.getFrequencyType() == Frequency.Type.SPECIFIC_DAY_WEEK) {
            if (!frequency.getWeekDayList().contains(DateUtils.getShortDayName(localDate))) {
                value[0] = drawable;
                value[1] = textColor;
                return value;
            }
        } else if (frequency.getFrequencyType() == Frequency.Type.SPECIFIC_DAY_YEAR) {
            if (!habit.frequency.dateYearStringList.contains(DateUtils.formatMonthDate(
                    new Date(DateUtils.getTimestampUsingLocalDate(localDate)))
            )) {
                value[0] = drawable;
                value[1] = textColor;;
                return value;
            }
        } else if (frequency.getFrequencyType() == Frequency.Type.SOME_DAYS_PERIOD) {
            // When the period holding this date already has daysPeriod or more entries, a day that
            // did not succeed is drawn plain.
            List<String> dailyGoalList = habit.frequency.someDaysPeriodList.get(habit.getKey(localDate));
            if (dailyGoalList != null && dailyGoalList.size() >= habit.frequency.daysPeriod) {
                if (dailyGoal == null || !dailyGoal.isSuccess) {
                    value[0] = drawable;
                    value[1] = textColor;
                    return value;
                }
            }
        } else if (frequency.getFrequencyType() == Frequency.Type.REPEAT_EVERY) {
            // With repeatEvery 3, a success day sets repeat to 1 and draws normally, the next two
            // days without a goal reach 2 and 3 and draw plain, and the day after resets to 0 and
            // shows pending.
            if (dailyGoal != null) {
                if (dailyGoal.isSuccess)
                    repeat = 1;
                else if (repeat > 0 && repeat < frequency.repeatEvery)
                    repeat = repeat + 1;
            } else {
                // The start date always restarts the cycle and is drawn normally.
                if (new LocalDate(habit.startDate).equals(localDate))
                    repeat = 0;
                else if (repeat > 0 && repeat < frequency.repeatEvery) {
                    repeat = repeat + 1;
                    value[0] = drawable;
                    value[1] = textColor;
                    return value;
                } else if (repeat == frequency.getRepeatEvery()) {
                    repeat = 0;
                }
            }
        }
        if (localDate.isBefore(new LocalDate(habit.startDate))) {
            value[0] = drawable;
            value[1] = textColor;
            return value;
        }

        // Today gets the complete icon when its goal succeeded and the current-day icon otherwise,
        // and its text ends up black.
        if (LocalDate.now().equals(localDate)) {
            drawable = (dailyGoal != null && dailyGoal.isSuccess) ?
                    R.drawable.ic_date_complete :
                    R.drawable.ic_date_current;

            if (dailyGoal != null && dailyGoal.isSuccess)
                textColor = getResources().getColor(R.color.success);

            textColor = Color.parseColor("#000000");
        } else if (dailyGoal == null) {
            drawable = R.drawable.ic_date_pending;
            textColor = getResources().getColor(R.color.black);
        } else if (dailyGoal.isSuccess) {
            drawable = R.drawable.ic_date_complete;
            textColor = getResources().getColor(R.color.black);
        } else {
            drawable = R.drawable.ic_date_incomplete;
            textColor = getResources().getColor(R.color.black);
        }

        value[0] = drawable;
        value[1] = textColor;
        return value;
    }
}
