/*
 * Shows one toggle per day of the week, labelled with the first character of the day name, and
 * collects the chosen full day names in selectedDay. Callers can seed the choice with
 * setDefaultSelected and read selectedDay afterwards.
 */
package com.torvavel.habit.tracker.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.databinding.AdapterDayOfWeekItemBinding;
import com.torvavel.habit.tracker.utils.DataBinder;

import java.util.ArrayList;
import java.util.List;

public class DayOfWeekAdapter extends RecyclerView.Adapter<DayOfWeekAdapter.ViewHolder> {
    final List<String> dayOfWeekList = new ArrayList<>();
    /**
     * Holds full day names from DataBinder's list; whether a name is in it decides whether that
     * row is drawn selected.
     */
    public final List<String> selectedDay = new ArrayList<>();
    final Context context;

    public DayOfWeekAdapter(Context context) {
        this.context = context;
        dayOfWeekList.addAll(DataBinder.getDayOfWeekList(context));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterDayOfWeekItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // charAt(0) needs each day name to be non-empty; "Monday" shows as "M".
        holder.mBinding.tvDayName.setText(dayOfWeekList.get(position).charAt(0) + "");
        holder.mBinding.getRoot().setSelected(selectedDay.contains(dayOfWeekList.get(position)));

        holder.mBinding.getRoot().setOnClickListener(view -> {
            // Each tap adds or removes the day in selectedDay and rebinds only that row.
            if (selectedDay.contains(dayOfWeekList.get(position))) {
                selectedDay.remove(dayOfWeekList.get(position));
            } else {
                selectedDay.add(dayOfWeekList.get(position));
            }
            notifyItemChanged(position);
        });

        // Runs after the root's selected state is set. A ViewGroup passes that state on to its
        // children, so tvDayName is selected along with it and turns white; otherwise it uses
        // text_icon_color.
        holder.mBinding.tvDayName.setTextColor(holder.mBinding.tvDayName.isSelected() ? Color.WHITE : context.getColor(R.color.text_icon_color));
    }

    @Override
    public int getItemCount() {
        return dayOfWeekList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterDayOfWeekItemBinding mBinding;

        public ViewHolder(@NonNull AdapterDayOfWeekItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

    /**
     * Adds to the current selection without clearing it, then redraws all rows.
     */
    public void setDefaultSelected(List<String> defaultSelected) {
        selectedDay.addAll(defaultSelected);
        notifyDataSetChanged();
    }
}
