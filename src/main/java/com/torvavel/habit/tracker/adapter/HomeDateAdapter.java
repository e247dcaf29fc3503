/*
 * Shows a strip of dates, each row with the two-digit day of the month and the short weekday name.
 * The index in select marks one row as selected. Tapping a row sets that index, passes the row's
 * date to OnSelectDateListener and redraws every row. setOnSelectDateListener must be called
 * before any tap, since the listener is called without a null check.
 */
package com.torvavel.habit.tracker.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.habit.tracker.databinding.AdapterHomeDateItemBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeDateAdapter extends RecyclerView.Adapter<HomeDateAdapter.ViewHolder> {

    /**
     * Index of the highlighted row; it starts at 0, so the first date is selected until a tap or a
     * caller changes it.
     */
    public int select=0;
    final Context context;
    List<Date> mDateList = new ArrayList<>();
    OnSelectDateListener onSelectDateListener;

    public HomeDateAdapter(Context context) {
        this.context = context;
    }

    public void setOnSelectDateListener(OnSelectDateListener onSelectDateListener) {
        this.onSelectDateListener = onSelectDateListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterHomeDateItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void  onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        Date date = mDateList.get(position);

        // With the English locale, the 5th of a month falling on a Monday shows "05" and "Mon".
        holder.mBinding.tvDate.setText(DateFormat.format("dd", date).toString());
        holder.mBinding.tvDay.setText(DateFormat.format("EEE", date).toString());
        holder.mBinding.getRoot().setSelected(position==select);


        holder.mBinding.getRoot().setOnClickListener(view -> {
            select=position;
            onSelectDateListener.onSelectDate(mDateList.get(holder.getAdapterPosition()));
            // A full refresh is needed so the previously selected row also clears its highlight.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return mDateList.size();
    }

    public void setData(List<Date> mDateList) {
        // The caller's list is kept by reference, so row count and dates follow later changes to
        // it once notified.
        this.mDateList = mDateList;
        notifyDataSetChanged();
    }

    public interface OnSelectDateListener {
        void onSelectDate(Date date);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterHomeDateItemBinding mBinding;

        public ViewHolder(AdapterHomeDateItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;

        }
    }
}
