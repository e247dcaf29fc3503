/*
 * Lets the user pick a month and a day, with no year, and hands them to the onSelectDate listener
 * when OK is tapped. onViewCreated wraps the layout's date picker in MonthDayPickerView, limits it
 * to the current year and starts it at January 1. onClick reads the picker's month and day only on
 * OK; any other tap closes the dialog with no callback. Changes in the picker are not tracked
 * along the way, because onDateChanged is empty.
 */
package com.torvavel.habit.tracker.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.databinding.DialogChooseMonthDayBinding;
import com.torvavel.habit.tracker.listener.OnDateChangedListener;
import com.torvavel.habit.tracker.view.MonthDayPickerView;

import java.util.Calendar;

public class ChooseMonthDayDialog extends DialogFragment implements OnDateChangedListener, View.OnClickListener {
    DialogChooseMonthDayBinding mBinding;
    MonthDayPickerView mCustomDatePicker;
    /**
     * Holds the moment the view was built; only its year is read, to start the picker.
     */
    private Calendar defaultDate;
    private onSelectDate onSelectDate;

    public static ChooseMonthDayDialog getInstance(onSelectDate onSelectDate) {
        ChooseMonthDayDialog chooseMonthDayDialog = new ChooseMonthDayDialog();
        chooseMonthDayDialog.onSelectDate = onSelectDate;
        return chooseMonthDayDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Dialog_MinWidth);
        // Rebuilt by the system (as after a rotation) without what getInstance gave it: it closes.
        if (onSelectDate == null) dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DialogChooseMonthDayBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        defaultDate = Calendar.getInstance();

        mBinding.btnCancel.setOnClickListener(this);
        mBinding.btnOk.setOnClickListener(this);
        mCustomDatePicker = new MonthDayPickerView(mBinding.datePicker, R.style.MyAppTheme_DatePicker);


        // Both limits come from one Calendar holding the current date and time. Only the month and
        // day are changed, so the limits fall on January 1 and December 31 of the current year, at
        // the current time of day, and the picker stays within that one year.
        final Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DAY_OF_MONTH, 1);

        mCustomDatePicker.setMinDate(calendar.getTimeInMillis());
        calendar.set(Calendar.MONTH, Calendar.DECEMBER);
        calendar.set(Calendar.DAY_OF_MONTH, 31);

        mCustomDatePicker.setMaxDate(calendar.getTimeInMillis());
        // Starts on January 1 of the current year.
        mCustomDatePicker.init(defaultDate.get(Calendar.YEAR), Calendar.JANUARY, 1, true, this);

    }

    @Override
    public void onClick(View v) {
        // The month and day are passed on as MonthDayPickerView returns them, in its own
        // numbering. The listener is called before the dialog closes.
        if (v == mBinding.btnOk) {
            onSelectDate.onSelectDate(mCustomDatePicker.getMonth(), mCustomDatePicker.getDayOfMonth());
            dismiss();
        } else {
            dismiss();
        }
    }

    /**
     * Required by OnDateChangedListener and left empty, so the choice is read only when OK is
     * tapped.
     */
    @Override
    public void onDateChanged(MonthDayPickerView view, int year, int monthOfYear, int dayOfMonth) {

    }

    public interface onSelectDate {
        void onSelectDate(int month, int day);
    }
}
