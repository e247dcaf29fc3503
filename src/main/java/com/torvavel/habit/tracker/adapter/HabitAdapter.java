/*
 * Shows habits in a RecyclerView, one row each with a title, a coloured icon, frequency text and a
 * week view built from a shared day list. Two lists are kept: habitsList holds the rows on screen,
 * and oriHabitList holds the full set. The add, update, reschedule and remove methods keep both
 * lists in step by matching database ids. getFilter searches a snapshot of oriHabitList and puts
 * the result in place of habitsList. It also switches between the empty-state view and the list in
 * HabitsFragment's static binding. Row taps and the more button open HabitOperationDialog, and the
 * report area starts HabitReportActivity with the habit's database id.
 */
package com.torvavel.habit.tracker.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.habit.tracker.activity.HabitReportActivity;
import com.torvavel.habit.tracker.databinding.AdapterHabitItemBinding;
import com.torvavel.habit.tracker.dialog.HabitOperationDialog;
import com.torvavel.habit.tracker.fragment.HabitsFragment;
import com.torvavel.habit.tracker.model.DayModel;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.utils.Helper;

import java.util.ArrayList;
import java.util.List;

public class HabitAdapter extends RecyclerView.Adapter<HabitAdapter.ViewHolder> {

    /**
     * Used to build frequency text and start the report activity, and cast to AppCompatActivity to
     * host the operation dialog, so it must be an AppCompatActivity.
     */
    final Context context;
    /**
     * Loaded once in the constructor and passed to every row's week view, so all rows share the
     * same day models.
     */
    final ArrayList<DayModel> dayModelArrayList = new ArrayList<>();
    /**
     * Rows currently on screen; after filtering this is the filter's result list, so it may hold
     * only part of oriHabitList.
     */
    public List<Habit> habitsList = new ArrayList<>();
    /**
     * Full unfiltered set that getFilter searches; it must stay complete for a cleared query to
     * bring every habit back.
     */
    public List<Habit> oriHabitList = new ArrayList<>();
    /**
     * Shared by all rows, so the tap debounce applies to the whole list, not per row.
     */
    private long mLastClickTime = 0;

    public HabitAdapter(Context context) {
        this.context = context;
        dayModelArrayList.addAll(Helper.getDayModelList());

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterHabitItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HabitAdapter.ViewHolder holder, int position) {

        Habit habit = habitsList.get(position);

        holder.mBinding.tvTitle.setText(habit.name);
        // The icon colour string is parsed for both the thumbnail background and the frequency
        // text; Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        holder.mBinding.ivThumb.setBackgroundColor(Color.parseColor(habit.getPreDefineIcon().getColor()));
        holder.mBinding.ivThumb.setImageResource(habit.getPreDefineIcon().getIcon());
        holder.mBinding.tvFrequency.setText(habit.getFrequnecyString(context));
        holder.mBinding.tvFrequency.setTextColor(Color.parseColor(habit.getPreDefineIcon().getColor()));

        holder.mBinding.weekView.initData(dayModelArrayList, habit);

        holder.mBinding.llReport.setOnClickListener(view -> context.startActivity(new Intent(context,
                HabitReportActivity.class).putExtra("habit_task_id", habit.databaseId)));

        // The habit is looked up by the holder's current position at tap time, not by the bound
        // habit, so the row opens the item it shows after inserts or removals.
        holder.mBinding.rlMore.setOnClickListener(view -> HabitOperation(habitsList.get(holder.getAdapterPosition())));

        holder.mBinding.getRoot().setOnClickListener(view -> {
            // ignore repeated taps within one second
            if (System.currentTimeMillis() - mLastClickTime < 1000){
                return;
            }
            mLastClickTime = System.currentTimeMillis();
            HabitOperation(habitsList.get(holder.getAdapterPosition()));
        });

    }

    @Override
    public int getItemCount() {
        return habitsList.size();
    }

    public void HabitOperation(Habit habit) {
        HabitOperationDialog.getInstance(habit).show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    public void setHabitsList(List<Habit> habitsList) {
        // habitsList becomes the caller's own list object, so later adds and removes here also
        // change it. oriHabitList is a new copy, so it keeps the full set when a filter later
        // replaces habitsList.
        this.oriHabitList = new ArrayList<>();
        this.habitsList = habitsList;
        this.oriHabitList.addAll(this.habitsList);
        notifyDataSetChanged();
    }

    public void addHabit(Habit habit) {
        habitsList.add(habit);
        oriHabitList.add(habit);
        notifyItemInserted(habitsList.indexOf(habit));
    }

    public void updateHabit(Habit habit) {

        // An archived habit leaves both lists unchanged here.
        if (habit.isArchived) {
            return;
        }

        for (Habit habitModel : habitsList) {
            // Matching is by database id rather than object identity, so a freshly loaded Habit
            // instance replaces the old one. set keeps the list size, so the for-each stays valid;
            // the break stops at the first match.
            if (habitModel.getDatabaseId() == habit.getDatabaseId()) {
                habitsList.set(habitsList.indexOf(habitModel), habit);
                notifyItemChanged(habitsList.indexOf(habit));
                break;
            }
        }
        // oriHabitList is updated even when the habit was filtered out of habitsList, so a later
        // filter shows the new data.
        for (Habit habitModel : oriHabitList) {
            if (habitModel.getDatabaseId() == habit.getDatabaseId()) {
                oriHabitList.set(oriHabitList.indexOf(habitModel), habit);
                break;
            }
        }

    }

    /**
     * Finds the entry by habitToRemove's database id. If habitToRemove is archived, that entry is
     * removed from both lists; otherwise it is replaced by habitToAdd in both.
     */
    public void rescheduleHabit(Habit habitToRemove, Habit habitToAdd) {

        for (Habit habit : habitsList) {
            if (habit.getDatabaseId() == habitToRemove.getDatabaseId()) {
                if (habitToRemove.isArchived) {
                    int index = habitsList.indexOf(habit);
                    // Breaking right after the remove avoids continuing a for-each over a list
                    // that was just changed, which would throw ConcurrentModificationException.
                    habitsList.remove(index);
                    notifyItemRemoved(index);
                    break;
                } else {
                    // Replacing in place keeps the list size, so the loop goes on scanning without
                    // a ConcurrentModificationException.
                    habitsList.set(habitsList.indexOf(habit), habitToAdd);
                    notifyItemChanged(habitsList.indexOf(habitToAdd));
                }
            }
        }

        for (Habit habit : oriHabitList) {
            if (habit.getDatabaseId() == habitToRemove.getDatabaseId()) {
                int index = oriHabitList.indexOf(habit);
                if (habitToRemove.isArchived) {
                    oriHabitList.remove(index);
                    // Returning right after the remove ends the for-each before it can touch the
                    // changed list.
                    return;
                } else {
                    oriHabitList.set(index, habitToAdd);
                    break;
                }
            }
        }

    }

    public void removeHabit(Habit habit) {
        for (Habit habitModel : habitsList) {
            if (habitModel.getDatabaseId() == habit.getDatabaseId()) {
                // The index is taken before removal so notifyItemRemoved gets the position the row
                // had.
                int index = habitsList.indexOf(habitModel);
                habitsList.remove(index);
                notifyItemRemoved(index);
                break;
            }
        }
        for (Habit habitModel : oriHabitList) {
            if (habitModel.getDatabaseId() == habit.getDatabaseId()) {
                // remove(Object) drops the first element equal to habitModel; the break then
                // leaves the loop over the changed list.
                oriHabitList.remove(habitModel);
                break;
            }
        }
    }

    public Filter getFilter() {
        // The worker thread reads a copy taken here, as the main thread may change oriHabitList.
        List<Habit> habits = new ArrayList<>(oriHabitList);
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // Matching is a case-insensitive substring test on the name, so "RUN" matches
                // "Morning run". An empty query returns the whole snapshot.
                String query = charSequence.toString();
                List<Habit> filtredList = new ArrayList<>();
                if (query.isEmpty()) {
                    filtredList.addAll(habits);
                } else {
                    for (Habit habit : habits) {
                        if (habit.name.toLowerCase().contains(query.toLowerCase())) {
                            filtredList.add(habit);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filtredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {

                // The filter's new list takes the place of habitsList, so from here on it is no
                // longer the list passed to setHabitsList.
                habitsList = (List<Habit>) filterResults.values;
                notifyDataSetChanged();

                // HabitsFragment.mBinding must be set when results are published. An empty result
                // shows llCreate and hides the list; any match does the reverse.
                HabitsFragment.mBinding.llCreate.setVisibility(habitsList.size()>0?View.GONE:View.VISIBLE);
                HabitsFragment.mBinding.rvHabit.setVisibility(habitsList.size()>0?View.VISIBLE:View.GONE);

            }

        };
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Generated view binding for one habit row, kept so binding avoids repeated view lookups.
         */
        final AdapterHabitItemBinding mBinding;

        public ViewHolder(AdapterHabitItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;

        }
    }
}
