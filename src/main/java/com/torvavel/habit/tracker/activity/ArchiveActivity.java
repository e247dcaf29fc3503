/*
 * Lists archived habits and keeps that list in step with app-wide habit change events. The first
 * list is read on the disk executor and posted to the adapter. The screen registers as a
 * HabitNotifierListener with MyApplication in init and unregisters in onDestroy. Insert and delete
 * events ignore tasks, and update events turn an archive flag change into an insert or a removal.
 */
package com.torvavel.habit.tracker.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.torvavel.habit.tracker.MyApplication;
import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.adapter.ArchiveHabitAdapter;
import com.torvavel.habit.tracker.databaes.AppDatabase;
import com.torvavel.habit.tracker.databaes.AppExecutors;
import com.torvavel.habit.tracker.databinding.ActivityArchiveBinding;
import com.torvavel.habit.tracker.listener.HabitNotifierListener;
import com.torvavel.habit.tracker.model.Habit;

import java.util.List;

public class ArchiveActivity extends BaseActivity implements HabitNotifierListener {

    ActivityArchiveBinding mBinding;
    ArchiveHabitAdapter mHabitAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding=ActivityArchiveBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        init();
    }

    public void init(){
        mBinding.llHeader.icDone.setVisibility(View.GONE);
        mBinding.llHeader.tvTitle.setText(getString(R.string.archive));
        mBinding.rvHabit.setAdapter(mHabitAdapter=new ArchiveHabitAdapter(this));
        loadHabit();
        MyApplication.getInstance().addHabitNotifierListener(this);
        mBinding.llHeader.icBack.setOnClickListener(view -> {
            onBackPressed();
        });
    }

    public void loadHabit(){

        AppExecutors.getInstance().diskIO().execute(()->{
            List<Habit> habitsList=AppDatabase.getInstance(this).habitDao().getAllArchiveHabit();
            new Handler(Looper.getMainLooper()).post(()->{
                // The empty-state view is shown exactly when the query returns no rows.
                mBinding.llNoData.setVisibility(habitsList.isEmpty()?View.VISIBLE:View.GONE);
                // The layout animation is set again on each load, so rows animate in whenever the
                // list is refilled.
                mBinding.rvHabit.setLayoutAnimation (AnimationUtils.loadLayoutAnimation(this,R.anim.temp));
                mHabitAdapter.setHabitsList(habitsList);
            });
        });
    }

    @Override
    public void onInsertEvent(Habit habit) {
        // Tasks never appear in this list, only archived habits.
        if (habit.isTask||!habit.isArchived){
            return;
        }
        mHabitAdapter.addHabit(habit);
        mBinding.llNoData.setVisibility(View.GONE);
    }

    @Override
    public void onUpdateEvent(Habit oldHabit, Habit newHabit) {

        // Event handling is posted to the main thread before it touches the adapter and views.
        new Handler(Looper.getMainLooper()).post(()->{

            if (newHabit.isTask){
                return;
            }
            // Moving in or out of the archive adds or removes the row here.
            if (oldHabit.isArchived&&!newHabit.isArchived){
                onDeleteEvent(oldHabit);
            }

            else if (!oldHabit.isArchived&&newHabit.isArchived){
                onInsertEvent(newHabit);
            }
            else {
                // When the archive flag is unchanged, the row is refreshed in place.
                mHabitAdapter.updateHabit(newHabit);
            }

        });

    }

    @Override
    public void onDeleteEvent(Habit habit) {

        if (habit.isTask){
            return;
        }
        mHabitAdapter.removeHabit(habit);
        // The empty state is recomputed after each removal, so deleting the last row shows it
        // again.
        mBinding.llNoData.setVisibility(mHabitAdapter.habitsList.isEmpty()?View.VISIBLE:View.GONE);

    }

    @Override
    public void onReschedule(Habit habit, Habit newHabit) {

        new Handler(Looper.getMainLooper()).post(()->{
            mHabitAdapter.rescheduleHabit(habit,newHabit);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events from reaching the views of a destroyed screen.
        MyApplication.getInstance().removeHabitNotifierListener(this);
    }
}
