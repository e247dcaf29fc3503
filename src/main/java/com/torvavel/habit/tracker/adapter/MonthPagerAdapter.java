/*
 * Supplies one page per MonthModel. Each page's MonthView is given that month's day models, first
 * day, month and year, along with the shared habit. It also gets a flag telling whether the
 * hosting context is HabitReportActivity. setHabit only stores the habit, so pages already bound
 * keep the old one until they are bound again. When a date is picked in any MonthView, the holder
 * passes it on to the OnDismissDialogNotifier, if one is set.
 */
package com.torvavel.habit.tracker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.activity.HabitReportActivity;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.model.MonthModel;
import com.torvavel.habit.tracker.view.MonthView;

import java.util.ArrayList;

public class MonthPagerAdapter extends RecyclerView.Adapter<MonthPagerAdapter.MonthViewHolder> {
    private final LayoutInflater mInflater;
    /**
     * Held by reference from the constructor, so changes to the caller's list change the pages
     * once the adapter is notified.
     */
    public final ArrayList<MonthModel> monthModels;
    private final Context context;
    /**
     * One habit shared by every month page.
     */
    public Habit habit;
    OnDismissDialogNotifier onDismissDialogNotifier;

    public void setOnDismissDialogNotifier(OnDismissDialogNotifier onDismissDialogNotifier) {
        this.onDismissDialogNotifier = onDismissDialogNotifier;
    }

    public MonthPagerAdapter(Context context, ArrayList<MonthModel> data) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.monthModels = data;
    }

    public void setHabit(Habit habit) {
        this.habit = habit;
    }

    @NonNull
    @Override
    public MonthViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = this.mInflater.inflate(R.layout.adapter_month_pager, parent, false);
        return new MonthViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthViewHolder holder, int position) {
        MonthModel monthModel = monthModels.get(position);
        // The final argument is true only when the adapter was built with a HabitReportActivity as
        // its context.
        holder.monthView.initData(monthModel.getDayModelArrayList(), monthModel.getFirstDay(), monthModel.getMonth(), monthModel.getYear(),
                habit,
                context instanceof HabitReportActivity);
    }


    @Override
    public int getItemCount() {
        return monthModels.size();
    }


    public class MonthViewHolder extends RecyclerView.ViewHolder {

        public final MonthView monthView;

        MonthViewHolder(View itemView) {
            super(itemView);
            monthView = itemView.findViewById(R.id.monthView);
            // The listener is attached once per holder, not on each bind. It reads
            // onDismissDialogNotifier at tap time, so setting the notifier after holders exist
            // still takes effect.
            monthView.setOnSelectDateListener(() -> {
                if (onDismissDialogNotifier != null) {
                    onDismissDialogNotifier.OnDismissDialog();
                }
            });

        }
    }


    public interface OnDismissDialogNotifier {
        void OnDismissDialog();
    }

}
