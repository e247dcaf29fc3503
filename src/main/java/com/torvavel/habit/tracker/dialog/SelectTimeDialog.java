/*
 * Lets the user pick an hour and minute and returns them through OnSelectTimeListener. getInstance
 * supplies the starting time and the listener. The picker is built on the binding's time picker
 * view and seeded with that time. Save reads the picker's current values and passes them on;
 * cancel just closes.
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
import com.torvavel.habit.tracker.databinding.DialogSelectTimeBinding;
import com.torvavel.habit.tracker.view.HourMinutePickerView;

public class SelectTimeDialog extends DialogFragment {
    OnSelectTimeListener mCall;
    DialogSelectTimeBinding mBinding;
    HourMinutePickerView mPicker;
    /**
     * The starting time from getInstance, used only to seed the picker.
     */
    int hour, min;

    public SelectTimeDialog() {
    }

    public static SelectTimeDialog getInstance(int hour, int min, OnSelectTimeListener mCall) {
        SelectTimeDialog dialog = new SelectTimeDialog();
        dialog.hour = hour;
        dialog.min = min;
        dialog.mCall = mCall;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Dialog_MinWidth);
        // Rebuilt by the system (as after a rotation) without what getInstance gave it: it closes.
        if (mCall == null) dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DialogSelectTimeBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        mPicker = new HourMinutePickerView(mBinding.timePicker, R.style.MyAppTheme_DatePicker);
            // The change callback is empty: the time is read from the picker only when save is
            // pressed, so nothing is reported before then.
            mPicker.init((picker, hourOfDay, minute) -> {
            }, hour, min);

        mBinding.ivCancel.setOnClickListener(v -> {
            dismiss();
        });
        mBinding.llSave.setOnClickListener(v -> {
            // The values come from the picker, not from hour and min, which keep the starting
            // time.
            mCall.onSelectTime(mPicker.getHour(), mPicker.getMinute());
            dismiss();
        });
    }

    public interface OnSelectTimeListener {
        void onSelectTime(int hour, int min);
    }
}
