package com.torvavel.habit.tracker.view;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;

import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.listener.OnDateChangedListener;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

/**
 * Month (0-11, Calendar numbering) and day-of-month pickers for one year, inflated into this
 * layout. The days offered follow the chosen month and the year, and both pickers stay within
 * the minimum and maximum dates. The constructor attaches the view to root itself.
 */
public class MonthDayPickerView extends FrameLayout {

    private final NumberPickerView mMonthSpinner;
    private final NumberPickerView mDaySpinner;

    private final String[] mShortMonths;

    private OnDateChangedListener onDateChangedListener;

    private Calendar mMinDate;
    private Calendar mMaxDate;

    private int mYear;
    private int mMonth;
    private int mDay = 1;

    public MonthDayPickerView(ViewGroup root, int numberPickerStyle) {
        super(root.getContext());

        final Context context = root.getContext();
        // The themed wrapper makes the inflated pickers use numberPickerStyle.
        LayoutInflater inflater = (LayoutInflater)
                new ContextThemeWrapper(context, numberPickerStyle)
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.date_picker_container, this, true);

        mShortMonths = Arrays.copyOf(DateFormatSymbols.getInstance().getShortMonths(), 12);
        mYear = Calendar.getInstance().get(Calendar.YEAR);

        NumberPickerView.OnValueChangeListener onChangeListener = new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                if (picker == mMonthSpinner)
                    mMonth = newVal;
                else if (picker == mDaySpinner)
                    mDay = newVal;
                else
                    throw new IllegalArgumentException();
                // A new month can shorten the day range, e.g. March 31 becomes February 28.
                updateSpinners();
                notifyDateChanged();
            }
        };

        mMonthSpinner = findViewById(R.id.month);
        mMonthSpinner.setOnValueChangedListener(onChangeListener);
        mDaySpinner = findViewById(R.id.day);
        mDaySpinner.setOnValueChangedListener(onChangeListener);
        updateSpinners();

        if (getImportantForAccessibility() == IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
        }

        root.addView(this);
    }

    /**
     * Only the date of minDate counts, not its time of day.
     */
    public void setMinDate(long minDate) {
        mMinDate = Calendar.getInstance();
        mMinDate.setTimeInMillis(minDate);
        updateSpinners();
    }

    /**
     * Only the date of maxDate counts, not its time of day.
     */
    public void setMaxDate(long maxDate) {
        mMaxDate = Calendar.getInstance();
        mMaxDate.setTimeInMillis(maxDate);
        updateSpinners();
    }

    /**
     * Month is 0-based. The day picker shows only when showDay is true. The listener fires at
     * once with these values, moved within the minimum and maximum dates.
     */
    public void init(int year, int month, int dayOfMonth, boolean showDay, OnDateChangedListener onDateChangedListener) {
        this.onDateChangedListener = onDateChangedListener;
        mYear = year;
        mMonth = month;
        mDay = dayOfMonth;
        findViewById(R.id.rlDay).setVisibility(showDay ? VISIBLE : GONE);
        updateSpinners();
        notifyDateChanged();
    }

    public int getMonth() {
        return mMonth;
    }

    public int getDayOfMonth() {
        return mDay;
    }

    /**
     * Fits the month and day within the year's allowed range and shows them.
     */
    private void updateSpinners() {
        int minMonth = isYearOf(mMinDate) ? mMinDate.get(Calendar.MONTH) : Calendar.JANUARY;
        int maxMonth = isYearOf(mMaxDate) ? mMaxDate.get(Calendar.MONTH) : Calendar.DECEMBER;
        mMonth = Math.max(minMonth, Math.min(maxMonth, mMonth));

        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(mYear, mMonth, 1);
        int minDay = isYearOf(mMinDate) && mMinDate.get(Calendar.MONTH) == mMonth
                ? mMinDate.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = isYearOf(mMaxDate) && mMaxDate.get(Calendar.MONTH) == mMonth
                ? mMaxDate.get(Calendar.DAY_OF_MONTH) : month.getActualMaximum(Calendar.DAY_OF_MONTH);
        mDay = Math.max(minDay, Math.min(maxDay, mDay));

        // The labels go last, as they must match the new range (label of value v at v - min).
        mMonthSpinner.setDisplayedValues(null);
        mMonthSpinner.setMinValue(minMonth);
        mMonthSpinner.setMaxValue(maxMonth);
        mMonthSpinner.setValue(mMonth);
        mMonthSpinner.setDisplayedValues(Arrays.copyOfRange(mShortMonths, minMonth, maxMonth + 1));

        mDaySpinner.setMinValue(minDay);
        mDaySpinner.setMaxValue(maxDay);
        mDaySpinner.setValue(mDay);
    }

    private boolean isYearOf(Calendar date) {
        return date != null && date.get(Calendar.YEAR) == mYear;
    }

    public void notifyDateChanged() {
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        if (onDateChangedListener != null)
            onDateChangedListener.onDateChanged(this, mYear, mMonth, mDay);
    }
}
