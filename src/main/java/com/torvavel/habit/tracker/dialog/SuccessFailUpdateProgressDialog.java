/*
 * Lets the user mark one habit or task as done or not done for a given day, then save it.
 * getInstance hands in the caller's habit, keeps a copy of it as the prior state, and stores the
 * day and the listener. init reads the current state, onGoalChange records each toggle and
 * highlights the matching button, and save passes both the edited habit and the copy to
 * HabitTaskHelper. When the helper answers, the dialog reports back through the listener and
 * closes.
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

import com.torvavel.habit.tracker.MyApplication;
import com.torvavel.habit.tracker.databinding.DialogSuccessFailProgressBinding;
import com.torvavel.habit.tracker.listener.OnGoalChangeListener;
import com.torvavel.habit.tracker.listener.OnUpdateGoalListener;
import com.torvavel.habit.tracker.model.DailyGoal;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.utils.DateUtils;
import com.torvavel.habit.tracker.utils.HabitTaskHelper;

import org.joda.time.LocalDate;

public class SuccessFailUpdateProgressDialog extends DialogFragment implements View.OnClickListener {

    DialogSuccessFailProgressBinding mBinding;
    /**
     * habit is the caller's own object and is edited in place. oldHabit is a copy taken before any
     * edit; it goes to the helper on save, and cancel uses it to restore the task fields.
     */
    Habit habit,oldHabit;
    LocalDate localDate;
    /**
     * The entry edited for a non-task habit. When the day already has one in the habit's map, this
     * is that stored object; otherwise it is a fresh DailyGoal that is not yet in the map.
     */
    DailyGoal dailyGoal;
    OnGoalChangeListener mCall;
    /**
     * Always false, so the task save path always passes false as the last argument to
     * onGoalChange.
     */
    final boolean showDialog = false;

    public SuccessFailUpdateProgressDialog() {
    }

    public static SuccessFailUpdateProgressDialog getInstance(Habit habit, LocalDate localDate,
                                                              OnGoalChangeListener onGoalChangeListener) {
        SuccessFailUpdateProgressDialog dialog = new SuccessFailUpdateProgressDialog();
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
        mBinding = DialogSuccessFailProgressBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps the dialog in sticky immersive mode with the navigation bar hidden. The
        // transparent background lets the layout's own shape show, and clearing FLAG_NOT_FOCUSABLE
        // lets the window take focus.
        getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        init();
    }

    /**
     * Must run after the binding exists, because onGoalChange writes to the buttons.
     */
    public void init() {
        if(habit.isTask){
            onGoalChange(habit.isTaskComplete);
        } else {
            // Daily entries are keyed by the day's LocalDate string. A missing key means nothing
            // is recorded for that day, so a blank DailyGoal is used instead.
            dailyGoal = habit.getDateDailyGoalHashMap().get(localDate.toString());
            if (dailyGoal == null) dailyGoal = new DailyGoal();
            onGoalChange(dailyGoal.isSuccess);
        }
        mBinding.ivCancel.setOnClickListener(this);
        mBinding.llPending.setOnClickListener(this);
        mBinding.llComplete.setOnClickListener(this);
        mBinding.llSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.ivCancel) {
            // A task's toggle went straight onto the caller's habit; cancel puts it back.
            habit.isTaskComplete = oldHabit.isTaskComplete;
            habit.taskCompletedDate = oldHabit.taskCompletedDate;
            dismiss();
        } else if (view == mBinding.llPending) {
            onGoalChange(false);
        } else if (view == mBinding.llComplete) {
            onGoalChange(true);
        } else if (view == mBinding.llSave) {
            // Tasks and habits are saved through different helper calls. In both, dismiss runs
            // only inside the callback, so the dialog stays open until the helper reports back.
            if(habit.isTask){
                Bundle bundle = new Bundle();
                bundle.putString("SuccessFailUpdate", "selected");
                // Logs which save button was pressed; the bundle carries a fixed value.
                MyApplication.mFirebaseAnalytics.logEvent("SuccessFailUpdate_task_save_button",bundle);
                HabitTaskHelper.getInstance(getContext()).updateHabitWithourReminderInDB(habit, oldHabit, new Runnable() {
                    @Override
                    public void run() {
                        if (mCall != null) mCall.onGoalChange(habit, localDate,showDialog && habit.isTask);
                        dismiss();
                    }
                });
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("SuccessFailUpdate", "selected");
                MyApplication.mFirebaseAnalytics.logEvent("SuccessFailUpdate_habit_save_button",bundle);
                HabitTaskHelper.getInstance(getContext()).updateGoal(habit, oldHabit, dailyGoal,
                        localDate, new OnUpdateGoalListener() {
                            @Override
                            public void onGoalUpdate(Habit habit,boolean showDialog) {
                                // showDialog here is the callback's parameter, not the field, and
                                // it is forwarded only for non-task habits.
                                if (mCall != null) mCall.onGoalChange(habit, localDate,showDialog && !habit.isTask);
                                dismiss();
                            }
                        });
            }
        }
    }

    /**
     * For a task, the flag and the completion date go onto the habit itself; for a habit, only the
     * day's entry changes. For example, marking a task complete sets taskCompletedDate to that
     * day's timestamp, and marking it pending resets it to 0. Both buttons are updated, so exactly
     * one shows as selected.
     */
    public void onGoalChange(boolean isCompleted) {
        if(!habit.isTask) dailyGoal.isSuccess = isCompleted;
        else {
            habit.isTaskComplete = isCompleted;
            habit.taskCompletedDate = isCompleted ? DateUtils.getTimestampUsingLocalDate(localDate) : 0;
        }
        mBinding.llPending.setSelected(!isCompleted);
        mBinding.llComplete.setSelected(isCompleted);
    }

}
