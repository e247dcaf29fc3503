/*
 * Lists archived habits. Each row shows its icon, its frequency title and a week view built from
 * one day-model list shared by all rows. A tap on a row or on its more button opens
 * HabitOperationDialog for that habit, and the report area opens HabitReportActivity. updateHabit
 * and rescheduleHabit check the archived flag before changing a row, and removeHabit drops one by
 * database id. The context must be an AppCompatActivity, because dialogs are shown through its
 * fragment manager.
 */
package com.torvavel.habit.tracker.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.habit.tracker.activity.HabitReportActivity;
import com.torvavel.habit.tracker.databinding.AdapterArchiveHabitItemBinding;
import com.torvavel.habit.tracker.dialog.HabitOperationDialog;
import com.torvavel.habit.tracker.model.DayModel;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.utils.Helper;

import java.util.ArrayList;
import java.util.List;

public class ArchiveHabitAdapter extends RecyclerView.Adapter<ArchiveHabitAdapter.ViewHolder> {
    /**
     * Filled once in the constructor and passed to every row's weekView, so all rows share the
     * same day list.
     */
    final ArrayList<DayModel> dayModelArrayList = new ArrayList<>();
    public List<Habit> habitsList = new ArrayList<>();
    final Context context;
    /**
     * Time of the last accepted row tap, shared by every row, so a tap on any row within 1000 ms
     * of it is dropped. The more button neither reads nor sets it.
     */
    private long mLastClickTime = 0;

    public ArchiveHabitAdapter(Context context) {
        this.context = context;
        dayModelArrayList.addAll(Helper.getDayModelList());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterArchiveHabitItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        Habit model = habitsList.get(position);
        holder.mBinding.tvTitle.setText(model.name);
        holder.mBinding.ivThumb.setBackgroundColor(Color.parseColor(model.getPreDefineIcon().getColor()));
        holder.mBinding.ivThumb.setImageResource(model.getPreDefineIcon().getIcon());

        holder.mBinding.tvFrequency.setText(model.getFrequency().getFrequencyTitle());
        holder.mBinding.tvFrequency.setTextColor(Color.parseColor(model.getPreDefineIcon().getColor()));

        holder.mBinding.weekView.initData(dayModelArrayList, model);

        // The report screen receives the habit's databaseId under the key "habit_task_id".
        holder.mBinding.llReport.setOnClickListener(view -> {
            context.startActivity(new Intent(context, HabitReportActivity.class).
                    putExtra("habit_task_id", model.databaseId));
        });

        holder.mBinding.rlMore.setOnClickListener(view -> {
            // getAdapterPosition is read at tap time, so the habit opened is the one now in this
            // row even after earlier rows were removed.
            HabitOperation(habitsList.get(holder.getAdapterPosition()));

        });
        // Ignore repeated taps within one second
        holder.mBinding.getRoot().setOnClickListener(view -> {
            // For example, if the last accepted tap was at 10000 ms, a tap at 10600 ms is dropped
            // and one at 11000 ms goes through.
            if (System.currentTimeMillis() - mLastClickTime < 1000) {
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

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterArchiveHabitItemBinding mBinding;

        public ViewHolder(@NonNull AdapterArchiveHabitItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    /**
     * The cast throws ClassCastException if the context is not an AppCompatActivity.
     */
    public void HabitOperation(Habit habit) {
        HabitOperationDialog.getInstance(habit).show(((AppCompatActivity) context).getSupportFragmentManager(), "");
    }

    /**
     * The habit is appended, and indexOf gives the position for the insert notice.
     */
    public void addHabit(Habit habit) {
        habitsList.add(habit);
        notifyItemInserted(habitsList.indexOf(habit));
    }

    /**
     * The list is used as given, so later changes made here also change the caller's list.
     */
    public void setHabitsList(List<Habit> habitsList) {
        this.habitsList = habitsList;
        notifyDataSetChanged();

    }

    /**
     * Updates to habits that are not archived are ignored. Otherwise the row with the same
     * database id is replaced, and the list is refreshed even when no row matched.
     */
    public void updateHabit(Habit updatedHabit) {
        if (!updatedHabit.isArchived) {
            return;
        }
        for (Habit habitModel : this.habitsList) {
            if (habitModel.getDatabaseId() == updatedHabit.getDatabaseId()) {
                int pos = habitsList.indexOf(habitModel);
                this.habitsList.set(pos, updatedHabit);
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Matching uses oldHabit; the row goes when newHabit is no longer archived, otherwise newHabit
     * takes its place. The return after remove avoids ConcurrentModificationException from the
     * for-each.
     */
    public void rescheduleHabit(Habit oldHabit, Habit newHabit) {

        for (Habit habit : this.habitsList) {
            if (habit.getDatabaseId() == oldHabit.getDatabaseId()) {
                int pos = this.habitsList.indexOf(habit);
                if (!newHabit.isArchived) {
                    this.habitsList.remove(pos);
                    notifyItemRemoved(pos);
                    return;
                } else {
                    this.habitsList.set(pos, newHabit);
                }
            }
        }
        // Reached when no row matched or when a match was replaced; the full refresh redraws the
        // replaced rows.
        notifyDataSetChanged();
    }

    public void removeHabit(Habit habit) {
        // Only the first row with a matching id is removed, and the break right after remove keeps
        // the for-each from throwing.
        for (Habit habitModel : this.habitsList) {
            if (habitModel.getDatabaseId() == habit.getDatabaseId()) {
                int pos = this.habitsList.indexOf(habitModel);
                this.habitsList.remove(pos);
                notifyItemRemoved(pos);
                break;
            }
        }
    }

}
