/*
 * Lists goal limit strings from DataBinder.getGoalLimitList, whose contents depend on the
 * fromTimely flag passed to the constructor. A tap reports the row's text, its position, and
 * whether it is the last row, which is passed as the isCustomClicked flag.
 */
package com.torvavel.habit.tracker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.habit.tracker.databinding.AdapterSelectGoalLimitItemBinding;
import com.torvavel.habit.tracker.utils.DataBinder;

import java.util.ArrayList;
import java.util.List;

public class SelectGoalLimitAdapter extends RecyclerView.Adapter<SelectGoalLimitAdapter.ViewHolder>  {

    final Context context;
    final onSelectLimitListener mCall;
    public final List<String> limitList = new ArrayList<>();

    public SelectGoalLimitAdapter(Context context, onSelectLimitListener mCall, boolean fromTimely) {
        this.context = context;
        this.mCall = mCall;
        // Filled once here; the list object is final and public, so callers can read its entries.
        limitList.addAll(DataBinder.getGoalLimitList(context, fromTimely));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterSelectGoalLimitItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelectGoalLimitAdapter.ViewHolder holder, final int position) {

        holder.mBinding.tvGoalLimitName.setText(limitList.get(position));
        // isCustomClicked is true only for the last row: with five limits, tapping position 4
        // passes true, and positions 0 to 3 pass false. The text comes from the position captured
        // at bind time, while pos comes from the holder at tap time.
        holder.mBinding.getRoot().setOnClickListener(view ->mCall.onSelectLimit(limitList.get(position), holder.getAdapterPosition(), holder.getAdapterPosition()==limitList.size()-1));
    }

    @Override
    public int getItemCount() {
        return limitList.size();
    }

    public interface onSelectLimitListener {
        void onSelectLimit(String limit, int pos, boolean isCustomClicked);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterSelectGoalLimitItemBinding mBinding;

        public ViewHolder(AdapterSelectGoalLimitItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;

        }
    }
}
