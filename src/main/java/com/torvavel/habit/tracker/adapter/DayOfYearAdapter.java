/*
 * Keeps a list of chosen dates, each shown as month-day text with a remove button. dayOfYearList
 * and addedDate stay index-aligned, one Date and its formatted text per row, and addDate checks
 * the formatted text for duplicates. Removing a row tells the owner through OnDeleteListener.
 */
package com.torvavel.habit.tracker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.habit.tracker.databinding.AdapterDaysYearItemBinding;
import com.torvavel.habit.tracker.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DayOfYearAdapter extends RecyclerView.Adapter<DayOfYearAdapter.ViewHolder> {
    public final List<Date> dayOfYearList = new ArrayList<>();
    /**
     * Formatted text of the date at the same index in dayOfYearList; removing by position depends
     * on the two lists staying aligned.
     */
    public final List<String> addedDate = new ArrayList<>();
    final Context context;

    final OnDeleteListener listener;

    public DayOfYearAdapter(Context context, OnDeleteListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterDaysYearItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.mBinding.tvDate.setText(DateUtils.formatMonthDate(dayOfYearList.get(position)));
        // Removes the same index from both lists, redraws every row so each rebinds with its new
        // position, then calls onDelete so the owner can react to the shorter list.
        holder.mBinding.icRemove.setOnClickListener(view -> {
            dayOfYearList.remove(position);
            addedDate.remove(position);
            notifyDataSetChanged();
            listener.onDelete();
        });
    }

    @Override
    public int getItemCount() {
        return dayOfYearList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterDaysYearItemBinding mBinding;

        public ViewHolder(@NonNull AdapterDaysYearItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    public void addDate(Date date) {
        // A date whose formatted text is already present is ignored, so two dates that format
        // alike count as one.
        if (addedDate.contains(DateUtils.formatMonthDate(date))) {
            return;
        }
        addedDate.add(DateUtils.formatMonthDate(date));
        dayOfYearList.add(date);
        notifyDataSetChanged();
    }

    public void addDateList(List<Date> dateList) {
        // Appends every date and its text without the duplicate check that addDate makes.
        dayOfYearList.addAll(dateList);
        for (Date date : dateList) {
            addedDate.add(DateUtils.formatMonthDate(date));
        }
        notifyDataSetChanged();
    }

    public interface OnDeleteListener {
        void onDelete();
    }
}
