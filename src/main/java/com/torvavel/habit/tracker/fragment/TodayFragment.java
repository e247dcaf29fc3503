/*
 * Shows the habits and tasks that fall on a selected day, with a horizontal date strip above them.
 * The day lives in the static MainActivity.lastDate. Tapping a day in the strip sets it, updates
 * the title and reloads. A date from JumpToDateDialog rebuilds the strip around that time and
 * reloads. Each load reads every habit and task on the disk executor, then keeps on the main
 * thread only those that Helper.isAddHabitInDate accepts for lastDate and repeat. Row gestures
 * open progress, detail or edit screens. Notifier and search callbacks patch the adapter in place,
 * much as the habits list does, but tasks are included.
 */
package com.torvavel.habit.tracker.fragment;

import android.animation.ObjectAnimator;
import android.content.Intent;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvavel.habit.tracker.MyApplication;
import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.activity.AddEditHabitActivity;
import com.torvavel.habit.tracker.activity.AddEditTaskActivity;
import com.torvavel.habit.tracker.activity.MainActivity;
import com.torvavel.habit.tracker.adapter.AllHabitTaskAdapter;
import com.torvavel.habit.tracker.adapter.HomeDateAdapter;
import com.torvavel.habit.tracker.databaes.AppDatabase;
import com.torvavel.habit.tracker.databaes.AppExecutors;
import com.torvavel.habit.tracker.databinding.FragmentTodayBinding;
import com.torvavel.habit.tracker.dialog.GreatJobDialog;
import com.torvavel.habit.tracker.dialog.HabitTaskDetailsDialog;
import com.torvavel.habit.tracker.dialog.JumpToDateDialog;
import com.torvavel.habit.tracker.dialog.NumericUpdateProgressDialog;
import com.torvavel.habit.tracker.dialog.SuccessFailUpdateProgressDialog;
import com.torvavel.habit.tracker.dialog.TimelyUpdateProgressDialog;
import com.torvavel.habit.tracker.listener.HabitNotifierListener;
import com.torvavel.habit.tracker.listener.OnGoalChangeListener;
import com.torvavel.habit.tracker.listener.SearchHabitListener;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.utils.DateUtils;
import com.torvavel.habit.tracker.utils.Helper;
import com.torvavel.habit.tracker.utils.LoadHorizontalCalendar;
import com.torvavel.habit.tracker.utils.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

public class TodayFragment extends Fragment implements JumpToDateDialog.OnSelectDateListener, HabitNotifierListener, SearchHabitListener {

    HomeDateAdapter mHomeDateAdapter;
    AllHabitTaskAdapter mAllHabitAdapter;
    public static FragmentTodayBinding mBinding;

    /**
     * A static value passed with lastDate to Helper.isAddHabitInDate in every date check in this
     * class; it is shared by all instances.
     */
    public static int repeat;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentTodayBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init builds the adapter before the listeners below are registered, so their callbacks
        // find it in place.
        init();
        ((MainActivity) requireContext()).setTodayListener(this);
        // A static setter, so dates chosen in JumpToDateDialog reach this instance through
        // onSelectDate.
        JumpToDateDialog.setOnSelectDateListener(this);
        MyApplication.getInstance().addHabitNotifierListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MyApplication.getInstance().removeHabitNotifierListener(this);
    }

    public void init() {
        // The strip starts out centred on the current time.
        setUpTopDateView(System.currentTimeMillis());
        mAllHabitAdapter = new AllHabitTaskAdapter(getContext());
        mBinding.rvHabitTask.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.rvHabitTask.setAdapter(mAllHabitAdapter);
        // This runs after the adapter is set, because the posted load callback writes into it.
        loadHabit();
        RecyclerTouchListener onTouchListener = new RecyclerTouchListener(getActivity(), mBinding.rvHabitTask);
        // The chain sets three behaviours. A tap calls onRowClicked, and a long press opens the
        // details dialog. A swipe on clEventContainer reveals llEdit, which opens
        // AddEditTaskActivity or AddEditHabitActivity (chosen by isTask) with the row's databaseId
        // as "habit_task_id".
        onTouchListener.setClickable(new RecyclerTouchListener.OnRowClickListener() {
            @Override
            public void onRowClicked(int position) {
                // The position is looked up in the adapter's allHabitList.
                Habit habit = mAllHabitAdapter.allHabitList.get(position);
                // Days after today are read-only and show only details. Today and earlier days
                // open a progress dialog for the selected date.
                if (MainActivity.lastDate.isAfter(LocalDate.now())) {
                    HabitTaskDetailsDialog.getInstance(habit).show(getChildFragmentManager(), "");
                } else {
                    if (habit.isTask) {
                        SuccessFailUpdateProgressDialog.getInstance(habit, MainActivity.lastDate, onGoalChangeListener).show(getChildFragmentManager(), "");
                    } else {
                        // goalType 1 opens the numeric dialog and 2 the timed dialog. Any other
                        // value, and every task, gets the success/fail dialog. For example, a
                        // habit with goalType 2 opens TimelyUpdateProgressDialog.
                        if (habit.getDailyGoal().goalType == 1) {
                            NumericUpdateProgressDialog.getInstance(habit, MainActivity.lastDate, onGoalChangeListener).show(getChildFragmentManager(), "");
                        } else if (habit.getDailyGoal().goalType == 2) {
                            TimelyUpdateProgressDialog.getInstance(habit, MainActivity.lastDate, onGoalChangeListener).show(getChildFragmentManager(), "");
                        } else {
                            SuccessFailUpdateProgressDialog.getInstance(habit, MainActivity.lastDate, onGoalChangeListener).show(getChildFragmentManager(), "");
                        }
                    }
                }
            }

            // Left empty; no independent views inside a row are handled.
            @Override
            public void onIndependentViewClicked(int independentViewID, int position) {
            }
        }).setLongClickable(true, position -> HabitTaskDetailsDialog.getInstance(mAllHabitAdapter.allHabitList.get(position)).show(getChildFragmentManager(), "")).setSwipeOptionViews(R.id.llEdit).setSwipeable(R.id.clEventContainer, R.id.llEdit, (viewID, position) -> startActivity(new Intent(getActivity(), mAllHabitAdapter.allHabitList.get(position).isTask ? AddEditTaskActivity.class : AddEditHabitActivity.class).putExtra("habit_task_id", mAllHabitAdapter.allHabitList.get(position).databaseId)));
        mBinding.ivCreate.setOnClickListener(view -> ((MainActivity) requireActivity()).showCreateNewHabitDialog());
        // The touch listener takes effect only once it is attached to the RecyclerView here.
        mBinding.rvHabitTask.addOnItemTouchListener(onTouchListener);
    }

    /**
     * GreatJobDialog appears only when progress was added (isAdded true); dialog dismissal is
     * ignored.
     */
    final OnGoalChangeListener onGoalChangeListener = new OnGoalChangeListener() {
        @Override
        public void onGoalChange(Habit habit, LocalDate localDate, boolean isAdded) {
            if (isAdded) {
                new GreatJobDialog().show(getChildFragmentManager(), "");
            }
        }

        @Override
        public void onDialogDismiss() {

        }
    };

    /**
     * Tapping the day that is already selected does nothing: no title animation and no reload.
     * Otherwise lastDate is set before loadHabit, because the load's filter reads it.
     */
    final HomeDateAdapter.OnSelectDateListener onSelectDateListener = date -> {
        if (new LocalDate(date.getTime()).equals(MainActivity.lastDate))
            return;
        MainActivity.lastDate = new LocalDate(date.getTime());
        setTitleText(date.getTime());
        loadHabit();
    };

    @Override
    public void onSelectDate(long timeInMills) {
        // The strip is rebuilt around the chosen time before the list is reloaded.
        setUpTopDateView(timeInMills);
        loadHabit();
    }

    public void setUpTopDateView(long milliseconds) {
        // The callback gets the list of days and the index of the selected day; -1 skips the
        // selection and title steps.
        new LoadHorizontalCalendar().load(milliseconds, (list, index) -> {
            // A new adapter is made on every call, so the previous strip's selection is dropped.
            mBinding.rvDate.setAdapter(mHomeDateAdapter = new HomeDateAdapter(getContext()));
            mHomeDateAdapter.setOnSelectDateListener(onSelectDateListener);
            mHomeDateAdapter.setData(list);
            if (index != -1) {
                // This scrolls to three items before the selected day; for example, index 10
                // scrolls to position 7.
                mBinding.rvDate.scrollToPosition(index - 3);
                // Selection, redraw and title are posted so they run after the scroll request has
                // been handled.
                mBinding.rvDate.post(() -> {
                    mHomeDateAdapter.select = index;
                    mHomeDateAdapter.notifyDataSetChanged();
                    setTitleText(milliseconds);
                });
            }
        });
    }

    public void loadHabit() {
        AppExecutors.getInstance().diskIO().execute(() -> {
            // getAllHabitTask supplies both habits and tasks. Filtering by day happens later on
            // the main thread, against whatever lastDate holds at that moment.
            List<Habit> allHabitList = AppDatabase.getInstance(getContext()).habitDao().getAllHabitTask();
            new Handler(Looper.getMainLooper()).post(() -> {
                List<Habit> dateList = new ArrayList<>();
                for (Habit habit : allHabitList) {
                    if (Helper.isAddHabitInDate(habit, MainActivity.lastDate, repeat)) {
                        dateList.add(habit);
                    }
                }
                // Only the prompt is toggled here; unlike the habits list, the RecyclerView stays
                // visible even when the day is empty.
                mBinding.llCreate.setVisibility(dateList.isEmpty() ? View.VISIBLE : View.GONE);
                LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(mBinding.rvHabitTask.getContext(), R.anim.temp);
                mBinding.rvHabitTask.setLayoutAnimation(controller);
                mAllHabitAdapter.setAllHabitList(dateList);
            });
        });
    }

    /**
     * The title changes only when the host is MainActivity and the pager shows page 0.
     */
    public void setTitleText(long milliseconds) {
        if (getContext() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getActivity();
            if (activity.mBinding.viewPager.getCurrentItem() == 0) {
                activity.mBinding.tvTitle.setText(DateUtils.isToday(milliseconds) ? getString(R.string.today) : DateUtils.getDate(milliseconds));
                // The title is first raised by half its height, then translationY is animated to 0
                // over 650 ms, so it slides down into place.
                activity.mBinding.tvTitle.setY(-activity.mBinding.tvTitle.getHeight() / 2f);
                ObjectAnimator slideIn = ObjectAnimator.ofFloat(activity.mBinding.tvTitle, "translationY", 0f);
                slideIn.setDuration(650);
                slideIn.start();
            }
        }
    }

    @Override
    public void onInsertEvent(Habit habit) {
        // An inserted item is added only if it falls on the selected day; otherwise it is ignored.
        if (Helper.isAddHabitInDate(habit, MainActivity.lastDate, repeat)) {
            mAllHabitAdapter.addHabit(habit);
            mBinding.llCreate.setVisibility(View.GONE);
        }
    }

    @Override
    public void onUpdateEvent(Habit oldHabit, Habit newHabit) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // A task is updated if it still falls on the selected day; otherwise its old version
            // is removed.
            if (newHabit.isTask) {
                if (Helper.isAddHabitInDate(newHabit, MainActivity.lastDate, repeat)) {
                    mAllHabitAdapter.updateHabit(newHabit);
                } else {
                    mAllHabitAdapter.removeHabit(oldHabit);
                }
            } else {
                if (oldHabit.isArchived && !newHabit.isArchived) {
                    // An unarchived habit is handled as an insert, so it shows only on its dates.
                    onInsertEvent(newHabit);
                } else if (!oldHabit.isArchived && newHabit.isArchived) {
                    onDeleteEvent(oldHabit);
                } else {
                    // Habits whose archive state is unchanged are updated in place without
                    // checking the date again.
                    mAllHabitAdapter.updateHabit(newHabit);
                }
            }
        });
    }

    @Override
    public void onDeleteEvent(Habit habit) {
        // Deletion applies to habits and tasks alike, and the prompt returns when the list becomes
        // empty.
        mAllHabitAdapter.removeHabit(habit);
        mBinding.llCreate.setVisibility(mAllHabitAdapter.allHabitList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onReschedule(Habit oldHabit, Habit newHabit) {
        // Tasks get the same date check as in onUpdateEvent, while habits pass both versions to
        // the adapter's rescheduleHabit.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (newHabit.isTask) {
                if (Helper.isAddHabitInDate(newHabit, MainActivity.lastDate, repeat)) {
                    mAllHabitAdapter.updateHabit(newHabit);
                } else {
                    mAllHabitAdapter.removeHabit(oldHabit);
                }
            } else {
                mAllHabitAdapter.rescheduleHabit(oldHabit, newHabit);
            }
        });
    }

    @Override
    public void notifyTodayFragment(CharSequence search) {
        mAllHabitAdapter.getFilter().filter(search);
        // Only a cleared search resets the prompt, and it uses the unfiltered oriHabitList. A
        // non-empty search leaves the prompt as it was.
        if (search.toString().isEmpty())
            mBinding.llCreate.setVisibility(mAllHabitAdapter.oriHabitList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void notifyHabitFragment(CharSequence search) {

    }
}
