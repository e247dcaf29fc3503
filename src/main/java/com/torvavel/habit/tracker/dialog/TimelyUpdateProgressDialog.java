/*
 * Records how much time was spent on a habit on one day, then saves it. getInstance takes the
 * caller's habit, a copy of it, and the day. init looks up or creates the day's DailyGoal, shows
 * the habit's name, icon and date, and binds an hour-minute picker whose changes go straight into
 * that entry and the progress text. Save compares the picked time with the habit's goal time
 * according to the habit's limit type and sets isSuccess. It then passes the habit, the copy and
 * the entry to HabitTaskHelper. The listener hears of the result and, through onDismiss, of every
 * close.
 */
package com.torvavel.habit.tracker.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.torvavel.habit.tracker.MyApplication;
import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.databinding.DialogUpdateTimelyGoalBinding;
import com.torvavel.habit.tracker.listener.OnGoalChangeListener;
import com.torvavel.habit.tracker.listener.OnUpdateGoalListener;
import com.torvavel.habit.tracker.model.DailyGoal;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.utils.DateUtils;
import com.torvavel.habit.tracker.utils.HabitTaskHelper;
import com.torvavel.habit.tracker.view.HourMinutePickerView;

import org.joda.time.LocalDate;

public class TimelyUpdateProgressDialog extends DialogFragment implements View.OnClickListener, TextWatcher {

    DialogUpdateTimelyGoalBinding mBinding;
    /**
     * habit is the caller's object. oldHabit is a copy taken before editing, and it goes to the
     * helper along with habit.
     */
    Habit habit,oldHabit;
    LocalDate localDate;
    DailyGoal dailyGoal;
    OnGoalChangeListener mCall;
    HourMinutePickerView mPicker;

    public static TimelyUpdateProgressDialog getInstance(Habit habit, LocalDate localDate,
                                                         OnGoalChangeListener onGoalChangeListener) {
        TimelyUpdateProgressDialog dialog = new TimelyUpdateProgressDialog();
        dialog.habit = habit;
        dialog.oldHabit = new Habit(habit);
        dialog.localDate = localDate;
        dialog.mCall = onGoalChangeListener;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Dialog_MinWidth);
        // Rebuilt by the system (as after a rotation) without what getInstance gave it: it closes.
        if (habit == null) dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DialogUpdateTimelyGoalBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        init();
    }

    public void init() {
        mBinding.tvName.setText(habit.name);
        // The icon's colour string tints both the thumbnail and the date text.
        mBinding.ivThumb.setBackgroundColor(Color.parseColor(habit.getPreDefineIcon().getColor()));
        mBinding.ivThumb.setImageResource(habit.getPreDefineIcon().getIcon());
        mBinding.tvDate.setText(DateUtils.getDateMonth(DateUtils.getTimestampUsingLocalDate(localDate)));
        mBinding.tvDate.setTextColor(Color.parseColor(habit.getPreDefineIcon().getColor()));

        // Entries are keyed by the day's LocalDate string. A missing one becomes a fresh
        // DailyGoal, and the picker below starts on that entry's hour and minute.
        dailyGoal = habit.getDateDailyGoalHashMap().get(localDate.toString());
        if (dailyGoal == null) dailyGoal = new DailyGoal();
        mBinding.tvGoal.setText(Html.fromHtml(getTotalGoal()));

        mPicker = new HourMinutePickerView(mBinding.timePicker, R.style.MyAppTheme_DatePicker);
        // Each change is written into the day's entry at once and the progress line is redrawn.
        // Nothing reaches the helper until save.
        mPicker.init((view, hour, min) -> {
            dailyGoal.hour = hour;
            dailyGoal.min = min;
            mBinding.tvGoal.setText(Html.fromHtml(getTotalGoal()));
        }, dailyGoal.hour, dailyGoal.min);

        mBinding.ivCancel.setOnClickListener(this);
        mBinding.llSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.ivCancel) {
            dismiss();
        } else if (view == mBinding.llSave) {
            Bundle bundle = new Bundle();
            bundle.putString("TimelyProgressUpdate", "selected");
            MyApplication.mFirebaseAnalytics.logEvent("TimelyProgressUpdate_save_button",bundle);
            // The habit's limit type 0: reach at least the goal time; 1: stay within it; otherwise any progress counts
            if (habit.dailyGoal.timelyLimitType == 0) {
                // For example, a goal of 1:30 is 90 minutes and a logged 1:45 is 105 minutes: that
                // is a success under type 0 and a failure under type 1. Under any other type, any
                // time above 00 : 00 counts.
                dailyGoal.isSuccess = currentGoalMin() >= totalGoalMin();
            } else {
                if (habit.dailyGoal.timelyLimitType == 1) {
                    dailyGoal.isSuccess = currentGoalMin() <= totalGoalMin();
                } else {
                    dailyGoal.isSuccess = currentGoalMin() > 0L;
                }
            }
            // dismiss runs only inside the callback, so the dialog stays open until the helper
            // answers. showDialog is forwarded only for non-task habits.
            HabitTaskHelper.getInstance(getContext()).updateGoal(habit, oldHabit, dailyGoal, localDate, new OnUpdateGoalListener() {
                @Override
                public void onGoalUpdate(Habit habit,boolean showDialog) {
                    if (mCall != null) mCall.onGoalChange(habit, localDate,showDialog && !habit.isTask);
                    dismiss();
                }
            });

        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Empty text counts as 0. The parsed number goes into numericProgress, not into the hour
        // and minute that are shown.
        dailyGoal.numericProgress = Integer.parseInt(charSequence.toString().isEmpty() ? "00" : charSequence.toString());
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Redraws the progress line from the current entry.
        mBinding.tvGoal.setText(Html.fromHtml(getTotalGoal()));
    }

    /**
     * Builds HTML for Html.fromHtml: the day's time in bold white, then the habit's goal in grey,
     * each part zero-padded. For example, 1 h 5 min against a 2 h goal reads "01 : 05 / 02 : 00".
     */
    public String getTotalGoal() {
        return "<b><font color=\"#FFFFFF\">" + String.format("%02d", dailyGoal.hour) + " : " + String.format("%02d", dailyGoal.min) + " </font></b><font color=\"#9197A8\"> / " + String.format("%02d", habit.dailyGoal.hour) + " : " + String.format("%02d", habit.dailyGoal.min) + "</font>";
    }

    /**
     * Goal time in minutes; the 60L makes the whole sum long, and currentGoalMin below does the
     * same for the day's entry.
     */
    public long totalGoalMin() {
        return habit.dailyGoal.hour * 60L + habit.dailyGoal.min;
    }

    public long currentGoalMin() {
        return dailyGoal.hour * 60L + dailyGoal.min;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs on every close, whether from cancel or save, and tells the listener before the
        // fragment's own dismiss handling.
        if (mCall != null) mCall.onDialogDismiss();
        super.onDismiss(dialog);
    }

}
