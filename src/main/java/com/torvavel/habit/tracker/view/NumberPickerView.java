package com.torvavel.habit.tracker.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A wheel of values from min to max showing three rows: the previous value, the selected value
 * and the next value. Tapping the previous or next row, or dragging the wheel up or down, moves
 * the selection one value per row; the wheel wraps from max to min and back. Only these user
 * changes reach the listener, setValue does not.
 */
public class NumberPickerView extends LinearLayout {

    private final TextView mPreviousText;
    private final TextView mSelectedText;
    private final TextView mNextText;

    private String[] mDisplayedValues;
    private int mMinValue;
    private int mMaxValue;
    private int mValue;

    private OnValueChangeListener mOnValueChangeListener;

    private final int mTouchSlop;
    private float mLastY;

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        mPreviousText = addRow(16, 0.4f);
        mSelectedText = addRow(20, 1f);
        mSelectedText.setTypeface(Typeface.DEFAULT_BOLD);
        mNextText = addRow(16, 0.4f);

        mPreviousText.setOnClickListener(v -> changeValue(previousValue()));
        mNextText.setOnClickListener(v -> changeValue(nextValue()));
        updateText();
    }

    private TextView addRow(float textSizeSp, float alpha) {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp);
        textView.setAlpha(alpha);
        // The rows take the theme's primary text colour (the picker style given to the inflater).
        TypedArray typedArray = getContext().obtainStyledAttributes(new int[]{android.R.attr.textColorPrimary});
        if (typedArray.hasValue(0))
            textView.setTextColor(typedArray.getColorStateList(0));
        typedArray.recycle();
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return textView;
    }

    /**
     * Labels shown instead of the numbers, the label of value v at index v - min.
     */
    public void setDisplayedValues(String[] displayedValues) {
        mDisplayedValues = displayedValues;
        updateText();
    }

    public void setMinValue(int minValue) {
        mMinValue = minValue;
        if (mMaxValue < minValue)
            mMaxValue = minValue;
        if (mValue < minValue)
            mValue = minValue;
        updateText();
    }

    public void setMaxValue(int maxValue) {
        mMaxValue = maxValue;
        if (mMinValue > maxValue)
            mMinValue = maxValue;
        if (mValue > maxValue)
            mValue = maxValue;
        updateText();
    }

    /**
     * Selects the value, kept within min and max, without notifying the listener.
     */
    public void setValue(int value) {
        mValue = Math.max(mMinValue, Math.min(mMaxValue, value));
        updateText();
    }

    public void setOnValueChangedListener(OnValueChangeListener onValueChangeListener) {
        mOnValueChangeListener = onValueChangeListener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mPreviousText.setEnabled(enabled);
        mSelectedText.setEnabled(enabled);
        mNextText.setEnabled(enabled);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // A drag that starts on a row is taken over from the row's tap.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mLastY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            return isEnabled() && Math.abs(event.getY() - mLastY) > mTouchSlop;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled())
            return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Each row height dragged moves one value: up brings the next values in, down the
                // previous ones.
                float rowHeight = Math.max(1, mSelectedText.getHeight());
                while (mLastY - event.getY() >= rowHeight) {
                    changeValue(nextValue());
                    mLastY -= rowHeight;
                }
                while (event.getY() - mLastY >= rowHeight) {
                    changeValue(previousValue());
                    mLastY += rowHeight;
                }
                return true;
            default:
                return true;
        }
    }

    private int previousValue() {
        return mValue == mMinValue ? mMaxValue : mValue - 1;
    }

    private int nextValue() {
        return mValue == mMaxValue ? mMinValue : mValue + 1;
    }

    /**
     * A user change: selects the value and tells the listener when it differs. A disabled
     * picker takes no user changes.
     */
    private void changeValue(int value) {
        int oldValue = mValue;
        if (!isEnabled() || value == oldValue)
            return;
        mValue = value;
        updateText();
        if (mOnValueChangeListener != null)
            mOnValueChangeListener.onValueChange(this, oldValue, value);
    }

    private void updateText() {
        mSelectedText.setText(label(mValue));
        // With a single value there is nothing above or below it.
        mPreviousText.setText(mMinValue == mMaxValue ? "" : label(previousValue()));
        mNextText.setText(mMinValue == mMaxValue ? "" : label(nextValue()));
    }

    private String label(int value) {
        return mDisplayedValues != null ? mDisplayedValues[value - mMinValue] : String.valueOf(value);
    }

    /**
     * Called when the user changes the selected value.
     */
    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }
}
