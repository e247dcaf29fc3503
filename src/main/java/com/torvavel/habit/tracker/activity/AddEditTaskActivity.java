/*
 * Lets the user create a task or edit an existing one, depending on whether the "habit_task_id"
 * extra is above zero. For an edit, the record is read on the disk executor and copied into the
 * form on the main thread, with a copy kept in oldHabit for the update call. The icon, reminder
 * type, start date and daily-task switch write straight into the shared habit field as the user
 * picks them, while reminder times stay in the adapter until save. Saving first checks the
 * notification permission on Android 13 and later, then validates the form and hands the habit to
 * HabitTaskHelper with onCall, which posts finish to the main thread.
 */
package com.torvavel.habit.tracker.activity;

import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.adapter.RemindersAdapter;
import com.torvavel.habit.tracker.databaes.AppDatabase;
import com.torvavel.habit.tracker.databaes.AppExecutors;
import com.torvavel.habit.tracker.databinding.ActivityAddNewTaskBinding;
import com.torvavel.habit.tracker.dialog.DeleteRecordAlertDialog;
import com.torvavel.habit.tracker.dialog.SelectIconDialog;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.utils.Constant;
import com.torvavel.habit.tracker.utils.DatePicker;
import com.torvavel.habit.tracker.utils.DateUtils;
import com.torvavel.habit.tracker.utils.HabitTaskHelper;
import com.torvavel.habit.tracker.utils.Helper;
import com.torvavel.habit.tracker.utils.TimePicker;

import java.util.ArrayList;

public class AddEditTaskActivity extends BaseActivity implements View.OnClickListener, RemindersAdapter.OnDeleteReminders, CompoundButton.OnCheckedChangeListener {

    ActivityAddNewTaskBinding mBinding;
    /**
     * Record the form edits; in edit mode it is replaced by the loaded record, so listeners read
     * this field each time rather than holding a reference.
     */
    Habit habit=new Habit();
    long habitID;
    RemindersAdapter remindersAdapter;
    /**
     * Copy taken after the record loads, passed with habit to the update so the stored state can
     * be compared with the edited one.
     */
    Habit oldHabit = new Habit();
    // Closes the screen on the main thread once the database work is done.
    final Runnable onCall = () -> new Handler(Looper.getMainLooper()).post(this::finish);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=ActivityAddNewTaskBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // A missing extra gives 0, which selects the new-task path.
        habitID=getIntent().getLongExtra("habit_task_id",0);
        init();

    }

    public void init(){

        if (habitID>0){

            // The read runs off the main thread, and setUpdateTaskData posts back. Because init is
            // itself on the main thread, that post always runs after init returns, so
            // remindersAdapter is assigned by then even though it is created below.
            AppExecutors.getInstance().diskIO().execute(()->{
                Habit habit=AppDatabase.getInstance(this).habitDao().getHabitById(habitID);
               setUpdateTaskData(habit);
            });
        }
        else {
            mBinding.llHeader.tvTitle.setText(getString(R.string.add_new_task));
            mBinding.edEventName.clearFocus();
            mBinding.edNote.clearFocus();
            // New tasks start today, are marked as tasks and are shown daily, which matches the
            // switch being set on.
            habit.startDate=System.currentTimeMillis();
            mBinding.tvStartDate.setText(DateUtils.getFormattedDate(habit.startDate));
            habit.isTask=true;
            habit.showDailyTask=true;
            mBinding.switchPendingTask.setChecked(true);

        }
        mBinding.rvReminders.setAdapter(remindersAdapter=new RemindersAdapter(this,this));
        mBinding.llHeader.icBack.setOnClickListener(this);
        mBinding.llHeader.icDone.setOnClickListener(this);
        mBinding.llIcon.setOnClickListener(this);
        mBinding.llAddReminders.setOnClickListener(this);
        mBinding.llAddMoreReminders.setOnClickListener(this);
        mBinding.tvRemindersNone.setOnClickListener(this);
        mBinding.llNotification.setOnClickListener(this);
        mBinding.llAlarm.setOnClickListener(this);
        mBinding.llStartDate.setOnClickListener(this);
        mBinding.switchPendingTask.setOnCheckedChangeListener(this);
        mBinding.llDelete.setOnClickListener(this);

    }

    /**
     * Fills icon, remindersList and frequency from their getters before the copy is taken, so
     * oldHabit carries the same values as habit.
     */
    public void setUpdateTaskData(Habit habits){
        new Handler(Looper.getMainLooper()).post(()->{
            habits.icon=habits.getPreDefineIcon();
            habits.remindersList=(ArrayList<Long>) habits.getRemindersList();
            habits.frequency=habits.getFrequency();
            this.habit=habits;
            oldHabit=new Habit(habits);
            mBinding.llHeader.tvTitle.setText(R.string.edit_task);
            mBinding.edEventName.setText(habits.name);
            mBinding.tvIcon.setText(habits.getPreDefineIcon().getName());
            mBinding.ivIcon.setBackgroundColor(Color.parseColor(habits.getPreDefineIcon().getColor()));
            mBinding.ivIcon.setImageResource(habits.getPreDefineIcon().getIcon());
            if (habits.note != null) {
                mBinding.edNote.setText(habits.note);
            }

            // With saved reminders, the adapter is seeded and the empty add row is swapped for the
            // list.
            if (!habits.getRemindersList().isEmpty()){
                remindersAdapter.setDefaultData((ArrayList<Long>) habits.getRemindersList());
                mBinding.llAddReminders.setVisibility(View.GONE);
                mBinding.llAddedReminders.setVisibility(View.VISIBLE);

            }
            // Type 1 selects notification and 2 selects alarm; 0 or any other value leaves both
            // unselected, as "none" does.
            if(habits.remindersType==1){
                setRemindersType(true,false);

            }
            else if (habits.remindersType==2){
                setRemindersType(false,true);
            }

            mBinding.tvStartDate.setText(DateUtils.getFormattedDate(habits.startDate));

            mBinding.switchPendingTask.setChecked(habits.showDailyTask);

            mBinding.llDelete.setVisibility(View.VISIBLE);

        });

    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        habit.showDailyTask=isChecked;
    }

    /**
     * A single timestamp is shared by the icon, reminder and start-date taps, so any of them
     * within 1000 ms of another is ignored; an icon tap at 0 ms blocks a date tap at 600 ms.
     */
    private long mLastClickTime = 0;
    @Override
    public void onClick(View view) {
        if (view==mBinding.llHeader.icBack){
           onBackPressed();
        }
        else if (view == mBinding.llIcon) {

            if (System.currentTimeMillis() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = System.currentTimeMillis();
            // -1 marks "no icon yet", and the dialog then gets 0 as its preselection instead of an
            // icon id.
            int iconId=habit.getPreDefineIcon()!=null?habit.getPreDefineIcon().getIcon():-1;

            if (iconId!=-1){
                SelectIconDialog.getInstance(icon -> {

                    mBinding.tvIcon.setText(icon.getName());
                    mBinding.ivIcon.setBackgroundColor(Color.parseColor(icon.getColor()));
                    mBinding.ivIcon.setImageResource(icon.getIcon());
                    habit.icon = icon;
                }, habit.getPreDefineIcon().getIcon()).show(getSupportFragmentManager(), "");
            }
            else {
                SelectIconDialog.getInstance(icon -> {

                    mBinding.tvIcon.setText(icon.getName());
                    mBinding.ivIcon.setBackgroundColor(Color.parseColor(icon.getColor()));
                    mBinding.ivIcon.setImageResource(icon.getIcon());
                    habit.icon = icon;
                }, 0).show(getSupportFragmentManager(), "");
            }
        }

        else if (view==mBinding.llAddReminders||view==mBinding.llAddMoreReminders){

            if (System.currentTimeMillis() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = System.currentTimeMillis();

            new TimePicker(){
                @Override
                public void onSelectTime(long time) {
                    // The add row and the list swap visibility from the adapter's list, which save
                    // later copies from.
                    remindersAdapter.addData(time);
                    mBinding.llAddReminders.setVisibility(remindersAdapter.remindersList.isEmpty()?View.VISIBLE:View.GONE);
                    mBinding.llAddedReminders.setVisibility(remindersAdapter.remindersList.isEmpty()?View.GONE:View.VISIBLE);
                }

            }.show(this,System.currentTimeMillis());
        }

        else if (view==mBinding.tvRemindersNone){
            habit.remindersType=0;
            setRemindersType(false,false);
        }

        else if (view==mBinding.llNotification){
            habit.remindersType=1;
            setRemindersType(true,false);
        }

        else if (view==mBinding.llAlarm){
            habit.remindersType=2;
            setRemindersType(false,true);
        }

        else if (view==mBinding.llStartDate){

            if (System.currentTimeMillis() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = System.currentTimeMillis();
            new DatePicker(){
                @Override
                public void onSelectDate(long time) {
                    habit.startDate=time;
                    mBinding.tvStartDate.setText(DateUtils.getFormattedDate(time));
                }
            }.show(this,habit,false);
        }
        else if (view == mBinding.llHeader.icDone) {
            saveTask();
        }

        else if (view==mBinding.llDelete){

            DeleteRecordAlertDialog.getInstance(3, () -> {
                HabitTaskHelper.getInstance(this).deleteHabitFromDB(habit, onCall);
            }).show(getSupportFragmentManager(),"");
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only a grant retries the save; a
        // denial leaves the screen open and unsaved.
        if (requestCode == Constant.PERMISSION_NOTIFICATION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveTask();
            }
        }
    }

    public void saveTask(){

        // The permission request happens only on Android 13 and later when it is not granted. A
        // grant comes back through onRequestPermissionsResult, which calls saveTask again and
        // re-checks.
        if (!checkPermission() && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
             requestPermission();
        }
        else {
            onSave();
        }
    }

    public void onSave() {
        // The checks run in order: an empty name shows a field error, then a missing icon shows a
        // toast. If Helper.checkValidation rejects the name, nothing is saved and no message is
        // shown here.
        if (mBinding.edEventName.length() == 0){
            mBinding.edEventName.setError(getString(R.string.plz_enter_title));

        }
        else if (habit.icon == null) {
            Helper.setToast(getString(R.string.plz_select_icon));
        }
        else if (Helper.checkValidation(mBinding.edEventName.getText().toString())) {

            habit.name = mBinding.edEventName.getText().toString().trim();
            habit.note = mBinding.edNote.getText().toString();
            habit.habitIcon = habit.getPreDefineIconJson(habit.icon);
            // A fresh list is built from the adapter, so reminders added or removed on screen are
            // what get stored.
            habit.remindersList = new ArrayList<>();
            if (!remindersAdapter.remindersList.isEmpty()){
                habit.remindersList.addAll(remindersAdapter.remindersList);
            }
            habit.reminders=habit.getReminderJson(habit.remindersList);

            // The same id that chose the load path chooses update or insert.
            if (habitID > 0) {
                HabitTaskHelper.getInstance(this).updateHabitInDB(habit,oldHabit,onCall);
            } else {
                HabitTaskHelper.getInstance(this).insertHabitInDB(habit,onCall);
            }
        }
    }

    /**
     * Passing false for both shows the "none" state.
     */
    public void setRemindersType(boolean isNotification,boolean isAlarm){
        mBinding.llNotification.setSelected(isNotification);
        mBinding.llAlarm.setSelected(isAlarm);
    }

    @Override
    public void onDeleteReminder(long time) {
        // Visibility follows the adapter's list, not habit.remindersList, because save rebuilds
        // the latter from the adapter.
        habit.remindersList.remove(Long.valueOf(time));
        mBinding.llAddReminders.setVisibility(remindersAdapter.remindersList.isEmpty()?View.VISIBLE:View.GONE);
        mBinding.llAddedReminders.setVisibility(remindersAdapter.remindersList.isEmpty()?View.GONE:View.VISIBLE);
    }

    public boolean checkPermission() {
        return (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED);
    }

    public void requestPermission(){
        requestPermissions(new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, Constant.PERMISSION_NOTIFICATION);
    }

}
