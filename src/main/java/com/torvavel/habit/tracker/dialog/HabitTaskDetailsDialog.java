/*
 * Shows one habit or task for the date in MainActivity.lastDate and offers edit, report,
 * reschedule and delete actions. getInstance stores the habit and a copy taken before any change.
 * onViewCreated styles the window and calls init, which fills the views and wires the clicks, and
 * onClick routes each button. Reschedule hands the changed habit, the earlier copy and the day's
 * DailyGoal to HabitTaskHelper.updateGoal. Delete waits for a confirmation dialog before
 * HabitTaskHelper removes the record, and both of these close the dialog from a callback.
 */
package com.torvavel.habit.tracker.dialog;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.torvavel.habit.tracker.MyApplication;
import com.torvavel.habit.tracker.activity.AddEditHabitActivity;
import com.torvavel.habit.tracker.activity.AddEditTaskActivity;
import com.torvavel.habit.tracker.activity.HabitReportActivity;
import com.torvavel.habit.tracker.activity.MainActivity;
import com.torvavel.habit.tracker.databinding.DialogHabitTaskDetailsBinding;
import com.torvavel.habit.tracker.model.DailyGoal;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.utils.DateUtils;
import com.torvavel.habit.tracker.utils.HabitTaskHelper;

public class HabitTaskDetailsDialog extends DialogFragment implements View.OnClickListener {

    public static HabitTaskDetailsDialog getInstance(Habit habit) {
        HabitTaskDetailsDialog dialog = new HabitTaskDetailsDialog();
        dialog.habit = habit;
        // The copy is built by Habit's copy constructor before anything is edited, so updateGoal
        // can be given the state as it was when the dialog opened next to the changed one.
        dialog.oldHabit = new Habit(habit);
        return dialog;
    }

    Habit habit, oldHabit;
    /**
     * Set only for habits in init. For a task it stays null, and that null is what reschedule
     * passes to updateGoal.
     */
    DailyGoal dailyGoal;
    DialogHabitTaskDetailsBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Dialog_MinWidth);
        // Rebuilt by the system (as after a rotation) without what getInstance gave it: it closes.
        if (habit == null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DialogHabitTaskDetailsBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides the navigation bar while the dialog is up. The transparent window background lets
        // the layout's own background show, and clearing FLAG_NOT_FOCUSABLE lets the window take
        // focus.
        getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        init();
    }

    @SuppressLint("SetTextI18n")
    public void init() {
        if (!habit.isTask) {
            // Day entries are keyed by LocalDate.toString(), the ISO year-month-day form. When the
            // day has no entry, a fresh DailyGoal stands in so the views and reschedule have an
            // object; it is not put into the map here.
            dailyGoal = habit.getDateDailyGoalHashMap().get(MainActivity.lastDate.toString());
            if (dailyGoal == null) dailyGoal = new DailyGoal();
            // Only goal type 0 gets the pending/completed pair. Every other type shows the goal
            // section instead, and the pair stays hidden.
            if (habit.getDailyGoal().goalType == 0) {
                mBinding.llSuccessOrFail.setVisibility(View.VISIBLE);
                mBinding.clGoal.setVisibility(View.GONE);

                mBinding.llPending.setSelected(!dailyGoal.isSuccess);
                mBinding.llCompleted.setSelected(dailyGoal.isSuccess);
            } else {
                mBinding.llSuccessOrFail.setVisibility(View.GONE);
                mBinding.clGoal.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.llSuccessOrFail.setVisibility(View.VISIBLE);
            mBinding.clGoal.setVisibility(View.GONE);
            // Report is hidden for tasks, so the report click path only runs for habits.
            mBinding.llReport.setVisibility(View.GONE);

            // A task's state is whether the task as a whole is complete.
            mBinding.llPending.setSelected(!habit.isTaskComplete);
            mBinding.llCompleted.setSelected(habit.isTaskComplete);
        }

        mBinding.tvName.setText(habit.name);
        // Color.parseColor throws IllegalArgumentException if the icon's color string is not a
        // format it accepts.
        mBinding.ivThumb.setBackgroundColor(Color.parseColor(habit.getPreDefineIcon().getColor()));
        mBinding.ivThumb.setImageResource(habit.getPreDefineIcon().getIcon());
        mBinding.tvDate.setText(DateUtils.getDateMonth(DateUtils.getTimestampUsingLocalDate(MainActivity.lastDate)));
        mBinding.tvDate.setTextColor(Color.parseColor(habit.getPreDefineIcon().getColor()));
        // Only the first reminder is shown; "00:00" marks a habit with none.
        if (!habit.getRemindersList().isEmpty())
            mBinding.tvRemindersTime.setText(DateUtils.getTime(habit.getRemindersList().get(0)));
        else mBinding.tvRemindersTime.setText("00:00");

        // habit.note must be non-null here, since isEmpty is called on it directly.
        if (habit.note.isEmpty()) mBinding.clNote.setVisibility(View.GONE);
        else mBinding.tvNote.setText(habit.note);

        mBinding.ivCancel.setOnClickListener(this);
        mBinding.llEdit.setOnClickListener(this);
        mBinding.llReport.setOnClickListener(this);
        mBinding.llReschedule.setOnClickListener(this);
        mBinding.llDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Buttons are matched by reference against the binding's views, so a click from any other
        // view does nothing.
        if (view == mBinding.ivCancel) {
            dismiss();
        } else if (view == mBinding.llEdit) {
            Bundle mBundle = new Bundle();
            mBundle.putString("HabitDetailsEdit", "selected");
            MyApplication.mFirebaseAnalytics.logEvent("HabitDetails_edit_button", mBundle);

            // Opens the editor that matches the kind of record, passing its databaseId under
            // "habit_task_id". The dialog closes at once instead of waiting for the editor.
            requireContext().startActivity(new Intent(getActivity(), habit.isTask ? AddEditTaskActivity.class :
                    AddEditHabitActivity.class).putExtra("habit_task_id", habit.databaseId));
            dismiss();
        } else if (view == mBinding.llReport) {
            Bundle mBundle = new Bundle();
            mBundle.putString("HabitDetailsReport", "selected");
            MyApplication.mFirebaseAnalytics.logEvent("HabitDetails_report_button", mBundle);
            requireContext().startActivity(new Intent(getActivity(), HabitReportActivity.class).putExtra("habit_task_id", habit.databaseId));
            dismiss();
        } else if (view == mBinding.llReschedule) {
            Bundle mBundle = new Bundle();
            mBundle.putString("HabitDetailsReschedule", "selected");
            MyApplication.mFirebaseAnalytics.logEvent("HabitDetails_reschedule_button", mBundle);
            // Reschedule zeroes the progress for the goal's type (count for type 1, hour and
            // minute for type 2), then clears isSuccess and dialogShowed so the day reads as not
            // done. A task has no daily goal; it goes back to pending.
            if (!habit.isTask) {
                if (habit.getDailyGoal().goalType == 1) dailyGoal.numericProgress = 0;
                else if (habit.getDailyGoal().goalType == 2) {
                    dailyGoal.hour = 0;
                    dailyGoal.min = 0;
                }
                dailyGoal.isSuccess = false;
                dailyGoal.dialogShowed = false;
            } else habit.isTaskComplete = false;
            // The lambda's habit parameter shadows the field. The dialog closes only when
            // updateGoal invokes this callback, so it stays open if the callback never comes.
            HabitTaskHelper.getInstance(getContext()).updateGoal(habit, oldHabit, dailyGoal, MainActivity.lastDate, (habit, isAddHabitView) -> dismiss());
        } else if (view == mBinding.llDelete) {
            Bundle mBundle = new Bundle();
            mBundle.putString("HabitDetailsDelete", "selected");
            MyApplication.mFirebaseAnalytics.logEvent("HabitDetails_delete_button", mBundle);
            // Nothing is deleted unless the confirmation dialog runs the lambda. deleteHabitFromDB
            // then receives onCall to close this dialog afterwards.
            DeleteRecordAlertDialog.getInstance(3,
                            () -> HabitTaskHelper.getInstance(getContext()).deleteHabitFromDB(habit, onCall))
                    .show(requireActivity().getSupportFragmentManager(), "");
        }
    }

    /**
     * Posting to the main looper makes dismiss run on the UI thread whatever thread
     * deleteHabitFromDB calls onCall from.
     */
    final Runnable onCall = () -> new Handler(Looper.getMainLooper()).post(() -> dismiss());
}
