/*
 * Lets the user create a habit or edit a stored one, then hands the result to HabitTaskHelper to
 * insert, update, reschedule or delete it. A positive "habit_task_id" extra loads the stored habit
 * on the disk executor, fills the views on the main thread and keeps a copy in oldHabit for later
 * comparison. Dialogs and pickers edit the working habit in memory; on a stored habit, changing
 * the start date, end date, goal or frequency first shows a confirmation dialog and then sets a
 * flag. On save, any set flag makes the stored habit get deleted and a new one inserted instead of
 * being updated. On Android 13 and later, saving waits for the notification permission and resumes
 * through onRequestPermissionsResult.
 */
package com.torvavel.habit.tracker.activity;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.adapter.RemindersAdapter;
import com.torvavel.habit.tracker.databaes.AppDatabase;
import com.torvavel.habit.tracker.databaes.AppExecutors;
import com.torvavel.habit.tracker.databinding.ActivityAddNewHabitBinding;
import com.torvavel.habit.tracker.dialog.ChangeDateDialog;
import com.torvavel.habit.tracker.dialog.DailyGoalDialog;
import com.torvavel.habit.tracker.dialog.DeleteRecordAlertDialog;
import com.torvavel.habit.tracker.dialog.FrequencyDialog;
import com.torvavel.habit.tracker.dialog.NumericProgressDialog;
import com.torvavel.habit.tracker.dialog.SelectIconDialog;
import com.torvavel.habit.tracker.dialog.TimelyProgressDialog;
import com.torvavel.habit.tracker.model.DailyGoal;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.utils.Constant;
import com.torvavel.habit.tracker.utils.DataBinder;
import com.torvavel.habit.tracker.utils.DatePicker;
import com.torvavel.habit.tracker.utils.DateUtils;
import com.torvavel.habit.tracker.utils.HabitTaskHelper;
import com.torvavel.habit.tracker.utils.Helper;
import com.torvavel.habit.tracker.utils.TimePicker;

import java.util.ArrayList;

import org.joda.time.LocalDate;

/**
 * Also serves as the reminders adapter's delete callback, so removing a reminder row comes back
 * through onDeleteReminder.
 */
public class AddEditHabitActivity extends BaseActivity implements View.OnClickListener, RemindersAdapter.OnDeleteReminders {
    /**
     * Time of the last accepted dialog-opening click, used as a 1000 ms debounce: a click at 5000
     * sets it, a click at 5600 is ignored (600 < 1000), one at 6100 passes.
     */
    private long mLastClickTime = 0;
    ActivityAddNewHabitBinding mBinding;
    /**
     * Working copy that every dialog writes into; in edit mode it is replaced by the habit loaded
     * from the database.
     */
    Habit habit = new Habit();
    /**
     * Snapshot of the loaded habit, taken before any edits; used to detect picking the same date
     * again and passed to the helper as the record to replace or reschedule.
     */
    Habit oldHabit = new Habit();
    /**
     * Stays 0 when the intent has no extra, which selects add mode.
     */
    long habitID;
    RemindersAdapter remindersAdapter;
    /**
     * Each flag is set only from the callback of the confirmation dialog on a stored habit; once
     * set, later clicks on that row skip the dialog, and isChanges() ORs all four.
     */
    boolean isChangeStartDate = false, isChangeEndDate = false, isChangeFreq = false, isChangeGoal = false;
    /**
     * Posts finish() to the main looper, so the helper may run this completion callback from any
     * thread.
     */
    final Runnable onCall = () -> new Handler(Looper.getMainLooper()).post(() -> this.finish());


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityAddNewHabitBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        habitID = getIntent().getLongExtra("habit_task_id", 0);
        init();
    }

    /**
     * The title and cleared focus set here are overwritten later in edit mode, once
     * setUpdateHabitData's posted work runs.
     */
    public void init() {
        mBinding.llHeader.tvTitle.setText(getString(R.string.add_new_habit));
        mBinding.edEventName.clearFocus();
        mBinding.edNote.clearFocus();
        if (habitID > 0) {
            // The query runs off the main thread. Its result is posted back to the main looper,
            // which cannot run it before this method returns, so remindersAdapter is already
            // created by then.
            AppExecutors.getInstance().diskIO().execute(() -> setUpdateHabitData(AppDatabase.getInstance(this).habitDao().getHabitById(habitID)));
        } else {
            mBinding.llHeader.tvTitle.setText(getString(R.string.add_new_habit));
            mBinding.edEventName.clearFocus();
            mBinding.edNote.clearFocus();
            // A new habit starts today by default.
            habit.startDate = System.currentTimeMillis();
            mBinding.tvStartDate.setText(DateUtils.getFormattedDate(habit.startDate));
        }
        mBinding.rvReminders.setAdapter(remindersAdapter = new RemindersAdapter(this, this));
        mBinding.llHeader.icBack.setOnClickListener(this);
        mBinding.llHeader.icDone.setOnClickListener(this);
        mBinding.llIcon.setOnClickListener(this);
        mBinding.llAddReminders.setOnClickListener(this);
        mBinding.llAddMoreReminders.setOnClickListener(this);
        mBinding.tvRemindersNone.setOnClickListener(this);
        mBinding.llNotification.setOnClickListener(this);
        mBinding.llAlarm.setOnClickListener(this);
        mBinding.llAddDailyGoals.setOnClickListener(this);
        mBinding.llChangeGoalType.setOnClickListener(this);
        mBinding.icRemove.setOnClickListener(this);
        mBinding.llFrequency.setOnClickListener(this);
        mBinding.llStartDate.setOnClickListener(this);
        mBinding.llEndDate.setOnClickListener(this);
        mBinding.tvEndDateNone.setOnClickListener(this);
        mBinding.llArchive.setOnClickListener(this);
        mBinding.llRestart.setOnClickListener(this);
        mBinding.llDelete.setOnClickListener(this);
    }

    /**
     * Runs on the disk thread, so all conversion and view work is posted to the main thread.
     */
    public void setUpdateHabitData(final Habit habit) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // getting data from db and converting of different depending upon the requirements
            habit.icon = habit.getPreDefineIcon();
            habit.remindersList = (ArrayList<Long>) habit.getRemindersList();
            habit.frequency = habit.getFrequency();
            // set data into stored object
            this.habit = habit;
            // this is old data
            oldHabit = new Habit(habit);

            // set data into views
            mBinding.llHeader.tvTitle.setText(R.string.edit_habit);
            mBinding.edEventName.setText(habit.name);
            mBinding.tvIcon.setText((habit.getPreDefineIcon()).getName());
            mBinding.ivIcon.setBackgroundColor(Color.parseColor((habit.getPreDefineIcon()).getColor()));
            mBinding.ivIcon.setImageResource(habit.getPreDefineIcon().getIcon());

            if (habit.note != null)
                mBinding.edNote.setText(habit.note);
            // With no stored reminders, the "add reminders" row stays as it is.
            if (!habit.getRemindersList().isEmpty()) {
                remindersAdapter.setDefaultData((ArrayList<Long>) habit.getRemindersList());
                mBinding.llAddReminders.setVisibility(View.GONE);
                mBinding.llAddedReminders.setVisibility(View.VISIBLE);
            }
            // set reminder type
            if (habit.remindersType == 1) setRemindersType(true, false);
            else if (habit.remindersType == 2) setRemindersType(false, true);

            setupDailyGoalInfo(habit.getDailyGoal());

            mBinding.tvFrequency.setText(habit.getFrequency().getFrequencyTitle());


            mBinding.tvStartDate.setText(DateUtils.getFormattedDate(habit.startDate));

            // The end date text is only replaced when the habit has an end date.
            if (habit.isEndDate) mBinding.tvEndDate.setText(DateUtils.getFormattedDate(habit.endDate));

            // The archive, restart and delete row is shown only in edit mode.
            mBinding.llOperation.setVisibility(View.VISIBLE);
            if (habit.isArchived) mBinding.tvArchive.setText(R.string.unarchive);
            else mBinding.tvArchive.setText(R.string.archive);

        });
    }

    @Override
    public void onClick(View view) {
        // Each branch matches the clicked view by identity; rows without the 1000 ms check, such
        // as the reminder type rows, react to every click.
        if (view == mBinding.llHeader.icBack) {
            onBackPressed();
        } else if (view == mBinding.llIcon) {
            if (System.currentTimeMillis() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = System.currentTimeMillis();
            // -1 means no icon is chosen yet; the dialog then gets 0 instead of the current icon's
            // resource id as its preselection.
            int iconID = -1;
            if (habit.getPreDefineIcon() != null) iconID = habit.getPreDefineIcon().getIcon();
            if (iconID != -1) {
                SelectIconDialog.getInstance((icon) -> {
                    mBinding.tvIcon.setText(icon.getName());
                    mBinding.ivIcon.setBackgroundColor(Color.parseColor(icon.getColor()));
                    mBinding.ivIcon.setImageResource(icon.getIcon());
                    habit.icon = icon;
                }, habit.getPreDefineIcon().getIcon()).show(getSupportFragmentManager(), "");
            } else {
                SelectIconDialog.getInstance((icon) -> {
                    mBinding.tvIcon.setText(icon.getName());
                    mBinding.ivIcon.setBackgroundColor(Color.parseColor(icon.getColor()));
                    mBinding.ivIcon.setImageResource(icon.getIcon());
                    habit.icon = icon;
                }, 0).show(getSupportFragmentManager(), "");
            }
        } else if (view == mBinding.llAddReminders || view == mBinding.llAddMoreReminders) {
            if (System.currentTimeMillis() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = System.currentTimeMillis();
            // The picker starts at the current time; each chosen time is added to the adapter, and
            // the two reminder rows are switched by whether the adapter's list is empty.
            new TimePicker() {
                @Override
                public void onSelectTime(long timeMills) {
                    remindersAdapter.addData(timeMills);
                    mBinding.llAddReminders.setVisibility(remindersAdapter.remindersList.isEmpty() ? View.VISIBLE : View.GONE);
                    mBinding.llAddedReminders.setVisibility(remindersAdapter.remindersList.isEmpty() ? View.GONE : View.VISIBLE);
                }
            }.show(this, System.currentTimeMillis());
        } else if (view == mBinding.tvRemindersNone) {
            habit.remindersType = 0;
            setRemindersType(false, false);
        } else if (view == mBinding.llNotification) {
            habit.remindersType = 1;
            setRemindersType(true, false);
        } else if (view == mBinding.llAlarm) {
            habit.remindersType = 2;
            setRemindersType(false, true);
        } else if (view == mBinding.llStartDate) {
            if (System.currentTimeMillis() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = System.currentTimeMillis();

            // Only a stored habit (databaseId > 0) needs the code-0 dialog before the first
            // change; a new habit goes straight to the picker.
            if (habit.databaseId > 0 && !isChangeStartDate) {
                DeleteRecordAlertDialog.getInstance(0, () -> {
                    isChangeStartDate = true;
                    chooseStartDate();
                }).show(getSupportFragmentManager(), "");
            } else chooseStartDate();
        } else if (view == mBinding.llEndDate) {
            if (System.currentTimeMillis() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = System.currentTimeMillis();
            if (habit.databaseId > 0 && !isChangeEndDate) {
                DeleteRecordAlertDialog.getInstance(0, () -> {
                    isChangeEndDate = true;
                    chooseEndDate();
                }).show(getSupportFragmentManager(), "");
            } else chooseEndDate();
        } else if (view == mBinding.tvEndDateNone) {
            // Resetting the flag means that removing the end date, even after confirming the
            // dialog, does not count as a schedule change in isChanges().
            isChangeEndDate = false;
            mBinding.tvEndDate.setText(getString(R.string.select_date));
            habit.endDate = 0;
            habit.isEndDate = false;
        } else if (view == mBinding.llAddDailyGoals || view == mBinding.llChangeGoalType) {
            if (System.currentTimeMillis() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = System.currentTimeMillis();
            // The goal rows use dialog code 1. Its callback sets isChangeGoal before the goal
            // dialog opens, so the flag stays set even if no goal is then picked.
            if (habit.databaseId > 0 && !isChangeGoal) {
                DeleteRecordAlertDialog.getInstance(1, () -> {
                    isChangeGoal = true;
                    showDailyGoal();
                }).show(getSupportFragmentManager(), "");
            } else showDailyGoal();
        } else if (view == mBinding.icRemove) {
            // Clearing the goal blocks saving in onSave until a new goal is chosen.
            habit.dailyGoal = null;
            setDailyGoalVisibility(false);
        } else if (view == mBinding.llFrequency) {
            if (System.currentTimeMillis() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = System.currentTimeMillis();
            // Same guard as the date rows, with dialog code 2.
            if (habit.databaseId > 0 && !isChangeFreq) {
                DeleteRecordAlertDialog.getInstance(2, () -> {
                    isChangeFreq = true;
                    chooseFrequency();
                }).show(getSupportFragmentManager(), "");
            } else chooseFrequency();
        } else if (view == mBinding.llHeader.icDone) { // save habit and close the screen
            saveHabit(false);
        } else if (view == mBinding.llArchive) {
            archiveOrUnArchive();
        } else if (view == mBinding.llRestart) {
            saveHabit(true);
        } else if (view == mBinding.llDelete) {
            // The deletion and the closing of the screen happen only from the code-3 dialog's
            // callback, with the working habit passed to the helper.
            DeleteRecordAlertDialog.getInstance(3, () -> HabitTaskHelper.getInstance(this).deleteHabitFromDB(habit, onCall)).show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant continues, and it
        // continues the save that asked (Done or Restart); a denial leaves the screen as it is.
        if (requestCode == Constant.PERMISSION_NOTIFICATION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveHabit(saveFrom);
            }
        }
    }

    @Override
    public void onDeleteReminder(long time) {
        // The long argument boxes to Long, so ArrayList.remove(Object) drops a matching time
        // rather than treating it as an index. The visibility is read from the adapter's list,
        // which onSave also uses to rebuild the reminders.
        habit.remindersList.remove(time);
        mBinding.llAddReminders.setVisibility(remindersAdapter.remindersList.isEmpty() ? View.VISIBLE : View.GONE);
        mBinding.llAddedReminders.setVisibility(remindersAdapter.remindersList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Set before any permission request so that a later grant resumes the same kind of save.
     */
    boolean saveFrom; // Done (false) or Restart (true), continued once the permission is granted

    public void saveHabit(boolean isRestart) {
        saveFrom = isRestart;
        // Below Android 13 the notification permission is not requested at runtime, so saving goes
        // ahead directly.
        if (checkPermission() || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            onSave(isRestart);
        } else requestPermission();
    }

    public void onSave(boolean isRestart) {
        // The checks run in order and stop at the first failure: empty name, no icon, no daily
        // goal, then Helper.checkValidation on the name; only a passing name reaches the saving
        // steps.
        if (mBinding.edEventName.length() == 0)
            mBinding.edEventName.setError(getString(R.string.plz_enter_title));
        else if (habit.icon == null)
            Helper.setToast(getString(R.string.plz_select_icon));
        else if (habit.dailyGoal == null)
            Helper.setToast(getString(R.string.pls_select_daily_goal));
        else if (Helper.checkValidation(mBinding.edEventName.getText().toString())) {
            habit.name = mBinding.edEventName.getText().toString().trim();
            habit.note = mBinding.edNote.getText().toString();
            // The icon, goal and frequency objects are written back into their stored fields
            // through Habit's helpers just before saving.
            habit.habitIcon = habit.getPreDefineIconJson(habit.icon);
            // With a confirmed schedule change, habit.onRestart() is applied before the goal and
            // frequency are written back.
            if (isChanges()) habit.onRestart();
            habit.dailyGoalProgress = habit.getDailyGoalJson(habit.dailyGoal);
            habit.frequencyMode = habit.getFrequencyModeJson(habit.frequency);
            // The reminders list is rebuilt from the adapter, and habit.reminders from it, also
            // when it is empty.
            habit.remindersList = new ArrayList<>();
            if (!remindersAdapter.remindersList.isEmpty()) {
                habit.remindersList.addAll(remindersAdapter.remindersList);
            }
            habit.reminders = habit.getReminderJson(habit.remindersList);
            // Restart always reschedules from oldHabit, whatever the flags. It moves the start to
            // now and drops an end date that is already past; for example, an end of yesterday
            // becomes 0.
            if (isRestart) {
                habit.startDate = System.currentTimeMillis();

                if (habit.isEndDate && new LocalDate(habit.endDate).isBefore(new LocalDate(System.currentTimeMillis())))
                    habit.endDate = 0;
                habit.onRestart();
                HabitTaskHelper.getInstance(this).rescheduleHabitFromDB(oldHabit, habit, onCall);

            } else if (!isChanges() && habitID > 0)
                HabitTaskHelper.getInstance(this).updateHabitInDB(habit, oldHabit, onCall);
            else {
                // changed schedule settings replace the stored habit; the stored snapshot's alarms
                // are the ones cancelled
                if (isChanges()) HabitTaskHelper.getInstance(this).deleteHabitFromDB(oldHabit, delete);
                // Reached for a new habit (habitID 0) and for a stored habit with a confirmed
                // change; only this insert's callback closes the screen.
                HabitTaskHelper.getInstance(this).insertHabitInDB(habit, onCall);
            }
        }
    }

    /**
     * Completion callback for deleting the replaced habit; it does nothing, since closing is left
     * to the insert's onCall.
     */
    final Runnable delete = () -> {
    };

    public boolean isChanges() {
        return isChangeStartDate || isChangeEndDate || isChangeGoal || isChangeFreq;
    }

    public void chooseFrequency() {
        // The dialog is seeded with the current frequency; the chosen frequency replaces it and
        // its title is shown.
        FrequencyDialog.getInstance((frequency) -> {
            habit.frequency = frequency;
            mBinding.tvFrequency.setText(frequency.getFrequencyTitle());

        }, habit.frequency).show(getSupportFragmentManager(), "");
    }

    public void chooseStartDate() {
        new DatePicker() {
            @Override
            public void onSelectDate(long timeMills) {
                // Picking the stored start day counts as no change: the flag is cleared and the
                // stored start date is put back.
                if (new LocalDate(oldHabit.startDate).equals(new LocalDate(timeMills))) {
                    isChangeStartDate = false;
                    habit.startDate = oldHabit.startDate;
                    mBinding.tvStartDate.setText(DateUtils.getFormattedDate(habit.startDate));
                    return;
                }
                // Any other day is kept as picked; isChangeStartDate stays as the confirmation
                // dialog left it, or false for a new habit.
                habit.startDate = timeMills;
                mBinding.tvStartDate.setText(DateUtils.getFormattedDate(timeMills));
            }
        }.show(this, habit, false);
    }

    public void chooseEndDate() {
        new DatePicker() {
            @Override
            public void onSelectDate(long timeMills) {
                // Same rule as the start date: picking the stored end day clears the flag and puts
                // the stored end date back.
                if (new LocalDate(oldHabit.endDate).equals(new LocalDate(timeMills))) {
                    isChangeEndDate = false;
                    habit.endDate = oldHabit.endDate;
                    habit.isEndDate = true;
                    mBinding.tvEndDate.setText(DateUtils.getFormattedDate(habit.endDate));
                    return;
                }
                // A picked end date always turns on isEndDate, which setUpdateHabitData uses to
                // decide whether to show it.
                habit.endDate = timeMills;
                habit.isEndDate = true;
                mBinding.tvEndDate.setText(DateUtils.getFormattedDate(timeMills));
            }
        }.show(this, habit, true);
    }

    public void showDailyGoal() {
        // The three goal kinds take two routes: success-or-fail uses a default DailyGoal at once,
        // while numeric and timely goals open a second dialog whose result goes to
        // setupDailyGoalInfo.
        DailyGoalDialog.getInstance(new DailyGoalDialog.OnSelectGoalProgressListener() {
            @Override
            public void onSelectSuccessOrFail() {
                // 0 is success and failure
                setupDailyGoalInfo(new DailyGoal());
            }

            @Override
            public void onSelectNumericProgress() {
                NumericProgressDialog.getInstance((goal) -> setupDailyGoalInfo(goal))
                        .show(getSupportFragmentManager(), "");

            }

            @Override
            public void onSelectTimelyProgress() {
                TimelyProgressDialog.getInstance((goal) -> setupDailyGoalInfo(goal))
                        .show(getSupportFragmentManager(), "");
            }
        }).show(getSupportFragmentManager(), "");
    }

    /**
     * Shows the goal rows and stores the goal before the switch, so a goalType other than 0, 1 or
     * 2 is kept but leaves the labels unchanged.
     */
    public void setupDailyGoalInfo(DailyGoal dailyGoal) {
        setDailyGoalVisibility(true);
        habit.dailyGoal = dailyGoal;
        switch (dailyGoal.goalType) {
            case 0: // goal type success or failure
                mBinding.tvGoalLimit.setText(getString(R.string.success_or_fail_progress));
                mBinding.tvGoal.setVisibility(View.GONE);
                break;
            case 1: // goal type numeric
                // The limit label is the entry at numericLimitType in DataBinder's numeric list;
                // type 3 hides the target text.
                mBinding.tvGoalLimit.setText(DataBinder.getGoalLimitList(this, true).get(dailyGoal.numericLimitType));
                mBinding.tvGoal.setVisibility(dailyGoal.numericLimitType != 3 ? View.VISIBLE : View.GONE);
                // Example: numericGoal 8 with unit "glasses" gives "8 glasses"; a null unit gives
                // "8 " with a trailing space.
                StringBuilder numericGoal = new StringBuilder();
                numericGoal.append(dailyGoal.numericGoal);
                numericGoal.append(" ");
                if (dailyGoal.numericUnit != null)
                    numericGoal.append(dailyGoal.numericUnit);
                mBinding.tvGoal.setText(numericGoal.toString());
                break;
            case 2: // goal type time
                mBinding.tvGoalLimit.setText(DataBinder.getGoalLimitList(this, false).get(dailyGoal.timelyLimitType));
                mBinding.tvGoal.setVisibility(dailyGoal.timelyLimitType != 2 ? View.VISIBLE : View.GONE);

                // Both fields are zero-padded to two digits, so hour 1 and min 5 show as "01 :
                // 05"; timelyLimitType 2 hides this text.
                mBinding.tvGoal.setText(String.format("%02d", dailyGoal.hour) + " : " + String.format("%02d", dailyGoal.min));
                break;
        }

    }

    public void setDailyGoalVisibility(boolean hasGoal) {
        // false shows the ui for adding a goal
        // true shows the ui for the selected goal
        mBinding.llAddDailyGoals.setVisibility(!hasGoal ? View.VISIBLE : View.GONE);
        mBinding.llAddedDailyGoal.setVisibility(!hasGoal ? View.GONE : View.VISIBLE);
    }

    /**
     * Passing false for both leaves neither option selected, which is how remindersType 0 is
     * shown.
     */
    public void setRemindersType(boolean notification, boolean alarm) {
        mBinding.llNotification.setSelected(notification);
        mBinding.llAlarm.setSelected(alarm);
    }

    /**
     * Only the in-memory habit and labels change here; nothing is written until the user saves.
     * These end-date changes do not set isChangeEndDate.
     */
    public void archiveOrUnArchive() {
        if (habit.isArchived) {
            // Unarchiving asks through ChangeDateDialog. Agreeing opens an end-date picker and
            // unarchives only once a date is picked; declining clears the end date and unarchives
            // at once.
            ChangeDateDialog.getInstance((isAgree) -> {
                if (isAgree) {
                    new DatePicker() {
                        @Override
                        public void onSelectDate(long timeMills) {
                            habit.endDate = timeMills;
                            habit.isEndDate = true;
                            mBinding.tvEndDate.setText(DateUtils.getFormattedDate(timeMills));
                            habit.isArchived = false;
                            mBinding.tvArchive.setText(R.string.archive);
                        }
                    }.show(this, habit, true);
                } else {
                    mBinding.tvEndDate.setText(getString(R.string.select_date));
                    habit.endDate = 0;
                    habit.isEndDate = false;
                    habit.isArchived = false;
                    mBinding.tvArchive.setText(R.string.archive);
                }

            }).show(getSupportFragmentManager(), "");
        } else {
            mBinding.tvArchive.setText(R.string.unarchive);
            habit.isArchived = true;
            // Archiving sets the end date to now if none is set (endDate <= 0); an existing end
            // date is kept and shown.
            if (habit.endDate <= 0) {
                habit.endDate = System.currentTimeMillis();
                habit.isEndDate = true;
            }
            mBinding.tvEndDate.setText(DateUtils.getFormattedDate(habit.endDate));
        }
    }

    public boolean checkPermission() {
        // Uses the compat check, so the call can be made on any API level, but saveHabit relies on
        // its result only from Android 13 on.
        int result = ActivityCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermission() {
        String[] permissions = new String[]{android.Manifest.permission.POST_NOTIFICATIONS};
        // The answer comes back to onRequestPermissionsResult with
        // Constant.PERMISSION_NOTIFICATION as the request code.
        requestPermissions(permissions, Constant.PERMISSION_NOTIFICATION);
    }

}
