/*
 * Offers actions for one habit or task: archive or unarchive, edit, report, reschedule and delete.
 * Edit and report open activities using databaseId. Reschedule, archive and delete change habit
 * through DatePicker, ChangeDateDialog or DeleteRecordAlertDialog, then call HabitTaskHelper with
 * onCall, which closes this dialog.
 */
package com.torvavel.habit.tracker.dialog;

import android.content.Context;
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

import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.activity.AddEditHabitActivity;
import com.torvavel.habit.tracker.activity.AddEditTaskActivity;
import com.torvavel.habit.tracker.activity.HabitReportActivity;
import com.torvavel.habit.tracker.databinding.DialogHabitOperationBinding;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.utils.DatePicker;
import com.torvavel.habit.tracker.utils.HabitTaskHelper;

public class HabitOperationDialog extends DialogFragment implements View.OnClickListener {

    DialogHabitOperationBinding mBinding;
    /**
     * habit is the object that gets changed. oldHabit is a copy made by the Habit copy constructor
     * in getInstance, before any change made here, and both are passed to the helper's update
     * calls.
     */
    Habit habit, oldHabit;

    public static HabitOperationDialog getInstance(Habit habit) {
        HabitOperationDialog dialog = new HabitOperationDialog();
        dialog.habit = habit;
        dialog.oldHabit = new Habit(habit);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Dialog_MinWidth);
        // Rebuilt by the system (as after a rotation) without what getInstance gave it: it closes.
        if (habit == null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DialogHabitOperationBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        init();
    }

    public void init() {
        // The archive row's label switches to the unarchive string when the habit is already
        // archived.
        mBinding.tvName.setText(habit.name);
        if (habit.isArchived) {
            mBinding.tvArchive.setText(getContext().getString(R.string.unarchive));
        }


        mBinding.ivCancel.setOnClickListener(this);
        mBinding.llArchive.setOnClickListener(this);
        mBinding.llEdit.setOnClickListener(this);
        mBinding.llReport.setOnClickListener(this);
        mBinding.llReschedule.setOnClickListener(this);
        mBinding.llDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.ivCancel) {
            dismiss();
        } else if (view == mBinding.llArchive) {
            archiveORunArchive();
        } else if (view == mBinding.llEdit) {
            // isTask picks the task or habit editor. Both receive the id under "habit_task_id".
            requireContext().startActivity(new Intent(getActivity(), habit.isTask ? AddEditTaskActivity.class : AddEditHabitActivity.class).putExtra("habit_task_id", habit.databaseId));
            dismiss();
        } else if (view == mBinding.llReport) {

            requireContext().startActivity(new Intent(getActivity(), HabitReportActivity.class).putExtra("habit_task_id", habit.databaseId));
            dismiss();

        } else if (view == mBinding.llReschedule) {

            // The dialog is dismissed right after the picker opens, not after a date is chosen.
            // The picked date becomes startDate and is saved through updateHabitInDB, with the
            // activity taken now, as the dialog has no context by the time a date is picked.
            final Context context = requireActivity();
            new DatePicker() {
                @Override
                public void onSelectDate(long date) {
                    HabitOperationDialog.this.habit.startDate = date;
                    HabitTaskHelper.getInstance(context).updateHabitInDB(HabitOperationDialog.this.habit, HabitOperationDialog.this.oldHabit, HabitOperationDialog.this.onCall);
                }
            }.show(getActivity(), habit, false);

            dismiss();
        } else if (view == mBinding.llDelete) {
            // Code 3 selects the delete_record message. Deletion runs only on yes, and the
            // helper's onCall then dismisses this dialog.
            DeleteRecordAlertDialog.getInstance(3, () -> {
                HabitTaskHelper.getInstance(getContext()).deleteHabitFromDB(habit, onCall);
            }).show(requireActivity().getSupportFragmentManager(), "");
        }
    }

    /**
     * If the habit is archived, ChangeDateDialog asks a question. Yes opens a DatePicker whose
     * date becomes the end date; no clears the end date. Either way the habit is unarchived.
     * Otherwise the habit is archived, and if endDate is 0 or less it ends now. For example,
     * endDate 0 becomes System.currentTimeMillis() with isEndDate true, while an endDate already
     * above 0 is kept.
     */
    public void archiveORunArchive() {
        if (habit.isArchived) {

            ChangeDateDialog.getInstance(yes -> {
                if (yes) {

                    new DatePicker() {
                        @Override
                        public void onSelectDate(long date) {
                            HabitOperationDialog.this.habit.endDate = date;
                            HabitOperationDialog.this.habit.isEndDate = true;
                            HabitOperationDialog.this.habit.isArchived = false;
                            // Both archive paths save through updateHabitWithourReminderInDB,
                            // whereas reschedule uses updateHabitInDB.
                            HabitTaskHelper.getInstance(HabitOperationDialog.this.getContext()).updateHabitWithourReminderInDB(HabitOperationDialog.this.habit, HabitOperationDialog.this.oldHabit, HabitOperationDialog.this.onCall);
                        }
                    }.show(getActivity(), habit, true);

                } else {
                    habit.endDate = 0;
                    habit.isEndDate = false;
                    habit.isArchived = false;
                    HabitTaskHelper.getInstance(getContext()).updateHabitWithourReminderInDB(habit, oldHabit, onCall);
                }
            }).show(requireActivity().getSupportFragmentManager(), "");

        } else {

            habit.isArchived = true;
            if (habit.endDate <= 0) {
                habit.endDate = System.currentTimeMillis();
                habit.isEndDate = true;
            }
            HabitTaskHelper.getInstance(getContext()).updateHabitWithourReminderInDB(habit, oldHabit, onCall);
        }
    }

    /**
     * Passed to every helper call. It posts dismiss to the main looper, so the dialog closes on
     * the UI thread whichever thread calls it.
     */
    final Runnable onCall = () -> {
        new Handler(Looper.getMainLooper()).post(this::dismiss);
    };
}
