/*
 * A two-wheel hour and minute picker built on NumberPickerView. The constructor inflates the wheel
 * layout into itself under the given theme, sets the wheels to 0-23 and 0-59 with zero-padded
 * labels, and attaches itself to the passed root. One shared change listener stores the moved
 * wheel's value and forwards the pair through notifyTimeChanged, which also raises an
 * accessibility selection event. The chosen time lives in mHour and mMinute, which the getters
 * return and SavedState carries across recreation.
 */
package com.torvavel.habit.tracker.view;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;

import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.listener.OnTimeChangedListener;

public class HourMinutePickerView extends FrameLayout {

    private final NumberPickerView mHourSpinner;
    private final NumberPickerView mMinuteSpinner;

    private OnTimeChangedListener onTimeChangedListener;

    private int mHour;
    private int mMinute;

    private boolean mIsEnabled = true;

    /**
     * numberPickerStyle is applied through a ContextThemeWrapper, so the inflated wheels take
     * their look from it. The view adds itself to root at the end, so adding it again elsewhere
     * would throw, because a view can have only one parent.
     */
    public HourMinutePickerView(ViewGroup root, int numberPickerStyle) {
        super(root.getContext());

        final Context context = root.getContext();
        LayoutInflater inflater = (LayoutInflater)
                new ContextThemeWrapper(context, numberPickerStyle)
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.time_picker_container, this, true);

        NumberPickerView.OnValueChangeListener onChangeListener = new NumberPickerView.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                // The wheels are told apart by identity. This listener is attached only to these
                // two, so the throw flags any other picker.
                if (picker == mHourSpinner)
                    mHour = newVal;
                else if (picker == mMinuteSpinner)
                    mMinute = newVal;
                else
                    throw new IllegalArgumentException();
                notifyTimeChanged();
            }
        };

        // hour
        String[] hours = new String[24];
        for (int i = 0; i < 24; i++) {
            // Display labels are indexed by value, so the min of 0 and max of 23 below must match
            // the 24 entries. A value of 7 shows as "07" followed by the hrs string.
            hours[i] = String.format("%02d", i) + getContext().getString(R.string.hrs);
        }
        mHourSpinner = findViewById(R.id.cpHour);
        mHourSpinner.setDisplayedValues(hours);
        mHourSpinner.setMinValue(0);
        mHourSpinner.setMaxValue(23);
        mHourSpinner.setValue(0);
        mHourSpinner.setOnValueChangedListener(onChangeListener);

        // minute
        String[] minutes = new String[60];
        for (int i = 0; i < 60; i++) {
            minutes[i] = String.format("%02d", i) + getContext().getString(R.string.mins);
        }
        mMinuteSpinner = findViewById(R.id.cpMinute);
        mMinuteSpinner.setDisplayedValues(minutes);
        mMinuteSpinner.setMinValue(0);
        mMinuteSpinner.setMaxValue(59);
        mMinuteSpinner.setValue(0);
        mMinuteSpinner.setOnValueChangedListener(onChangeListener);

        if (getImportantForAccessibility() == IMPORTANT_FOR_ACCESSIBILITY_AUTO) {
            setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
        }

        root.addView(this);
    }


    /**
     * Sets the listener first, so the closing notifyTimeChanged reports the initial time to it at
     * once. The hour and minute must lie within 0-23 and 0-59 for the wheels.
     */
    public void init(OnTimeChangedListener onTimeChangeListener, int hour, int minute) {
        onTimeChangedListener = onTimeChangeListener;
        mHour = hour;
        mMinute = minute;
        mHourSpinner.setValue(hour);
        mMinuteSpinner.setValue(minute);
        notifyTimeChanged();
    }

    public int getHour() {
        return mHour;
    }

    public int getMinute() {
        return mMinute;
    }

    @Override
    public void setEnabled(boolean enabled) {
        mHourSpinner.setEnabled(enabled);
        mMinuteSpinner.setEnabled(enabled);
        mIsEnabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return mIsEnabled;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        // Returning true marks the event as fully populated, so the child wheels are not asked to
        // add their own text.
        onPopulateAccessibilityEvent(event);
        return true;
    }

    public void notifyTimeChanged() {
        // Sent on every change, including the one fired by init.
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        if (onTimeChangedListener != null)
            onTimeChangedListener.onTimeChanged(this, mHour, mMinute);
    }

    // state saving ==============

    @Override
    protected Parcelable onSaveInstanceState() {
        // Only mHour and mMinute are saved beyond the superclass state.
        return new SavedState(super.onSaveInstanceState(), mHour, mMinute);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from onSaveInstanceState above; any other Parcelable
        // would throw ClassCastException.
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        mHour = ss.hour;
        mMinute = ss.min;
    }

    public static class SavedState extends BaseSavedState {

        final int hour, min;

        SavedState(Parcelable superState, int hour, int min) {
            super(superState);
            this.hour = hour;
            this.min = min;
        }

        private SavedState(Parcel in) {
            super(in);
            // Reads in the same order that writeToParcel writes, hour then minute. Changing one
            // order without the other would swap the two values.
            hour = in.readInt();
            min = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(hour);
            dest.writeInt(min);
        }

        /**
         * Parcelable requires this so the framework can rebuild a SavedState from a parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

    }

}
