/*
 * Shows today's habits and tasks in a RecyclerView and lets the user search them by name. It keeps
 * two lists: oriHabitList is the full set, and allHabitList is what is on screen, which becomes a
 * filtered subset once getFilter's results are published. setAllHabitList, addHabit, updateHabit,
 * rescheduleHabit and removeHabit keep both lists in step, matching by database id where they look
 * a row up, and only changes to allHabitList are announced to the RecyclerView. Publishing filter
 * results also toggles the create prompt on TodayFragment's static binding.
 */
package com.torvavel.habit.tracker.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.databinding.AdapterHabitTaskItemBinding;
import com.torvavel.habit.tracker.fragment.TodayFragment;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class AllHabitTaskAdapter extends RecyclerView.Adapter<AllHabitTaskAdapter.ViewHolder> {
    /**
     * The full set that search filters from, so it must get every add, change and removal even
     * while a filter is active.
     */
    public List<Habit> oriHabitList = new ArrayList<>();
    /**
     * The rows on screen; this is either the list passed to setAllHabitList or the filtered list
     * from the last search.
     */
    public List<Habit> allHabitList = new ArrayList<>();

    Context context;

    public AllHabitTaskAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Replaced with the parent's context, so the getString calls in onBindViewHolder use the
        // RecyclerView's context.
        context = parent.getContext();
        return new ViewHolder(AdapterHabitTaskItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint({"SetTextI18n", "ResourceType"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Habit model = allHabitList.get(position);
        holder.mBinding.tvTitle.setText(model.name);
        holder.mBinding.ivThumb.setBackgroundColor(Color.parseColor(model.getPreDefineIcon().getColor()));
        holder.mBinding.ivThumb.setImageResource(model.getPreDefineIcon().getIcon());
        // isTask picks the label: R.string.task when true, otherwise R.string.habit. The label is
        // also drawn in the icon's color.
        holder.mBinding.tvType.setText(model.isTask ? context.getString(R.string.task) : context.getString(R.string.habit));
        holder.mBinding.tvType.setTextColor(Color.parseColor(model.getPreDefineIcon().getColor()));
        // When there are reminders, only the first one's time is shown. With none, the time, the
        // reminder icon and the first dot are hidden. A reused row view may come hidden, so each
        // branch sets the visibility.
        if (!model.getRemindersList().isEmpty()) {
            holder.mBinding.tvTime.setText(DateUtils.getTime(model.getRemindersList().get(0)));
            holder.mBinding.tvTime.setVisibility(View.VISIBLE);
            holder.mBinding.ivReminders.setVisibility(View.VISIBLE);
            holder.mBinding.dot1.setVisibility(View.VISIBLE);
        } else {
            holder.mBinding.tvTime.setVisibility(View.GONE);
            holder.mBinding.ivReminders.setVisibility(View.GONE);
            holder.mBinding.dot1.setVisibility(View.GONE);
        }
        // note must be non-null here. An empty note hides the note text, its icon and the second
        // dot; any other note is shown.
        if (model.note.isEmpty()) {
            holder.mBinding.tvNote.setVisibility(View.GONE);
            holder.mBinding.ivNote.setVisibility(View.GONE);
            holder.mBinding.dot2.setVisibility(View.GONE);
        } else {
            holder.mBinding.tvNote.setText(model.note);
            holder.mBinding.tvNote.setVisibility(View.VISIBLE);
            holder.mBinding.ivNote.setVisibility(View.VISIBLE);
            holder.mBinding.dot2.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return allHabitList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterHabitTaskItemBinding mBinding;

        public ViewHolder(@NonNull AdapterHabitTaskItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            // An empty listener still makes each row clickable, but a tap does nothing.
            mBinding.getRoot().setOnClickListener(view -> {
            });

        }
    }


    /**
     * allHabitList takes the given list itself, while oriHabitList is a new copy, so removing rows
     * from the screen list leaves the full set intact.
     */
    public void setAllHabitList(List<Habit> allHabitList) {
        this.oriHabitList = new ArrayList<>();
        this.allHabitList = allHabitList;
        oriHabitList.addAll(allHabitList);
        notifyDataSetChanged();

    }

    /**
     * The habit is appended to both lists, and indexOf then gives the position for the insert
     * notice.
     */
    public void addHabit(Habit habit) {
        allHabitList.add(habit);
        oriHabitList.add(habit);
        notifyItemInserted(allHabitList.indexOf(habit));
    }

    /**
     * Looks for the row with the same database id. An archived habit is taken off the screen; any
     * other habit replaces the old entry and redraws that row. set does not change the list's
     * size, so the loop can go on after it.
     */
    public void updateHabit(Habit habit) {

        for (Habit habitModel : this.allHabitList) {
            if (habitModel.getDatabaseId() == habit.getDatabaseId()) {
                int pos = this.allHabitList.indexOf(habitModel);
                if (habit.isArchived) {
                    this.allHabitList.remove(pos);
                    notifyItemRemoved(pos);
                    // Breaking right after remove is required. Continuing a for-each over an
                    // ArrayList that was just structurally changed throws
                    // ConcurrentModificationException.
                    break;
                } else {
                    this.allHabitList.set(pos, habit);
                    notifyItemChanged(pos);
                }
            }
        }

        // oriHabitList is not on screen, so it changes without any notify call. The break stops at
        // the first match, which also keeps remove from upsetting the for-each.
        for (Habit habitModel : this.oriHabitList) {
            if (habitModel.getDatabaseId() == habit.getDatabaseId()) {
                int pos = this.oriHabitList.indexOf(habitModel);
                if (habit.isArchived) {
                    this.oriHabitList.remove(pos);
                } else {
                    this.oriHabitList.set(pos, habit);
                }
                break;
            }
        }
    }

    /**
     * Works like updateHabit, but rows are matched by oldHabit's id and oldHabit's archived flag
     * decides removal; otherwise newHabit takes the old entry's place in both lists.
     */
    public void rescheduleHabit(Habit oldHabit, Habit newHabit) {
        for (Habit allHabit : this.allHabitList) {
            if (allHabit.getDatabaseId() == oldHabit.getDatabaseId()) {
                int pos = this.allHabitList.indexOf(allHabit);
                if (oldHabit.isArchived) {
                    this.allHabitList.remove(pos);
                    notifyItemRemoved(pos);
                    break;
                } else {
                    this.allHabitList.set(pos, newHabit);
                    notifyItemChanged(pos);
                }
            }
        }
        for (Habit habitModel : this.oriHabitList) {
            if (habitModel.getDatabaseId() == oldHabit.getDatabaseId()) {
                int pos = this.oriHabitList.indexOf(habitModel);
                if (oldHabit.isArchived) {
                    this.oriHabitList.remove(pos);
                } else {
                    this.oriHabitList.set(pos, newHabit);
                }
                break;
            }
        }
    }

    public void removeHabit(Habit habit) {
        // Drops the first row with the same database id from each list. On screen the position is
        // looked up so notifyItemRemoved can animate it, and each loop breaks right after its
        // remove.
        for (Habit habitModel : this.allHabitList) {
            if (habitModel.getDatabaseId() == habit.getDatabaseId()) {
                int pos = this.allHabitList.indexOf(habitModel);
                this.allHabitList.remove(pos);
                notifyItemRemoved(pos);
                break;
            }
        }
        for (Habit habitModel : this.oriHabitList) {
            if (habitModel.getDatabaseId() == habit.getDatabaseId()) {
                this.oriHabitList.remove(habitModel);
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
                // Matching is a case-insensitive substring test on the name: the query "run" keeps
                // "Morning Run" but not "Read". An empty query keeps every habit.
                String charString = charSequence.toString();
                List<Habit> filteredList = new ArrayList<>();
                if (charString.isEmpty()) {
                    filteredList.addAll(habits);
                } else {
                    for (Habit row : habits) {
                        if (row.name.toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The filtered list becomes allHabitList, so later on-screen updates and removals
                // act on it until the next search or setAllHabitList.
                allHabitList = (List<Habit>) filterResults.values;
                notifyDataSetChanged();

                // With no matching rows the create prompt on TodayFragment is shown, and with any
                // it is hidden. This needs TodayFragment's static binding to be set.
                if (!allHabitList.isEmpty()) {
                    TodayFragment.mBinding.llCreate.setVisibility(View.GONE);
                } else {
                    TodayFragment.mBinding.llCreate.setVisibility(View.VISIBLE);
                }
            }
        };
    }
}
