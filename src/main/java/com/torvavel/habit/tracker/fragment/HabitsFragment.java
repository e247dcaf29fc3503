/*
 * Lists non-task habits and keeps that list in step with app-wide habit change events and search
 * text. The first load reads all habits on the disk executor. On the main thread it then switches
 * between an empty "create" prompt and the list and hands the rows to the adapter. After that, the
 * insert, update, delete and reschedule callbacks from MyApplication's notifier edit the adapter
 * in place, and MainActivity forwards search text to the adapter's filter. The listener added in
 * onViewCreated is removed in onDestroyView.
 */
package com.torvavel.habit.tracker.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torvavel.habit.tracker.MyApplication;
import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.activity.MainActivity;
import com.torvavel.habit.tracker.adapter.HabitAdapter;
import com.torvavel.habit.tracker.databaes.AppDatabase;
import com.torvavel.habit.tracker.databaes.AppExecutors;
import com.torvavel.habit.tracker.databinding.FragmentHabitsBinding;
import com.torvavel.habit.tracker.listener.HabitNotifierListener;
import com.torvavel.habit.tracker.listener.SearchHabitListener;
import com.torvavel.habit.tracker.model.Habit;

import java.util.List;

public class HabitsFragment extends Fragment implements HabitNotifierListener, SearchHabitListener {

    HabitAdapter mHabitAdapter;
    public static FragmentHabitsBinding mBinding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentHabitsBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // loadHabit runs before mHabitAdapter is assigned. This works because the adapter is only
        // used inside the main-looper callback, which runs after onViewCreated returns.
        loadHabit();
        mHabitAdapter = new HabitAdapter(getContext());
        mBinding.rvHabit.setAdapter(mHabitAdapter);
        // The create button hands off to MainActivity; the cast requires that the host activity be
        // MainActivity.
        mBinding.ivCreate.setOnClickListener(v -> ((MainActivity) getActivity()).showCreateNewHabitDialog());
        ((MainActivity) getContext()).setHabitListener(this);
        // From here on, habit changes made anywhere in the app reach this fragment until
        // onDestroyView.
        MyApplication.getInstance().addHabitNotifierListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops change events from reaching a fragment whose view has been
        // destroyed.
        MyApplication.getInstance().removeHabitNotifierListener(this);
    }

    public void loadHabit() {
        AppExecutors.getInstance().diskIO().execute(() -> {
            List<Habit> allHabitList = AppDatabase.getInstance(getContext()).habitDao().getAllHabit();
            new Handler(Looper.getMainLooper()).post(() -> {
                // The prompt and the list are mutually exclusive: an empty result shows the prompt
                // and hides the list, and any habit reverses that.
                mBinding.llCreate.setVisibility(allHabitList.isEmpty() ? View.VISIBLE : View.GONE);
                mBinding.rvHabit.setVisibility(allHabitList.isEmpty() ? View.GONE : View.VISIBLE);
                // The layout animation is set before the data arrives, so the rows of this load
                // animate in.
                LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(mBinding.rvHabit.getContext(), R.anim.temp);
                mBinding.rvHabit.setLayoutAnimation(controller);
                mHabitAdapter.setHabitsList(allHabitList);
            });
        });
    }

    @Override
    public void onInsertEvent(Habit habit) {
        // Tasks are skipped, because this list shows habits only.
        if (habit.isTask) return;
        mHabitAdapter.addHabit(habit);
        mBinding.llCreate.setVisibility(View.GONE);
        mBinding.rvHabit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onUpdateEvent(Habit oldHabit, Habit newHabit) {
        // The body is posted to the main looper, so this callback may arrive off the main thread.
        // The onInsertEvent and onDeleteEvent calls it makes then also run on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (newHabit.isTask) return;
            // Archive changes act as add or remove. For example, old isArchived=true and new false
            // re-adds the habit, the reverse removes it, and anything else updates the row in
            // place.
            if (oldHabit.isArchived && !newHabit.isArchived) {
                onInsertEvent(newHabit);
            } else if (!oldHabit.isArchived && newHabit.isArchived) {
                onDeleteEvent(oldHabit);
            } else {
                mHabitAdapter.updateHabit(newHabit);
            }
        });
    }

    @Override
    public void onDeleteEvent(Habit habit) {
        if (habit.isTask) return;
        mHabitAdapter.removeHabit(habit);
        // Visibility is worked out again from the adapter's list after removal, so deleting the
        // last habit brings back the create prompt.
        mBinding.llCreate.setVisibility(mHabitAdapter.habitsList.isEmpty() ? View.VISIBLE : View.GONE);
        mBinding.rvHabit.setVisibility(mHabitAdapter.habitsList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onReschedule(Habit oldHabit, Habit newHabit) {
        // Both versions go to the adapter. Unlike the other events, tasks are not filtered out
        // here.
        new Handler(Looper.getMainLooper()).post(() -> mHabitAdapter.rescheduleHabit(oldHabit, newHabit));
    }

    @Override
    public void notifyHabitFragment(CharSequence search) {
        // The adapter's Filter does the search; Android's Filter publishes its results
        // asynchronously.
        mHabitAdapter.getFilter().filter(search);
    }

    @Override
    public void notifyTodayFragment(CharSequence search) {

    }
}
