/*
 * Shows icons from DataBinder's icon list and highlights one through the row view's selected
 * state. The starting value passed in can be an icon resource id or a position, and a tap stores
 * the tapped row's position and then redraws every row.
 */
package com.torvavel.habit.tracker.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.habit.tracker.databinding.AdapterCustomIconItemBinding;
import com.torvavel.habit.tracker.utils.DataBinder;

import java.util.ArrayList;
import java.util.List;

public class CustomIconSelectAdapter extends RecyclerView.Adapter<CustomIconSelectAdapter.ViewHolder> {
    List<Integer> iconList = new ArrayList<>();
    final Context context;
    /**
     * Read by the caller to learn which icon was chosen; after any tap it holds a position, not an
     * icon id.
     */
    public int selected;


    public CustomIconSelectAdapter(Context context, int selected) {
        this.context = context;
        this.selected = selected;
        iconList = DataBinder.getIconList();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterCustomIconItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mBinding.ivThumb.setImageResource(iconList.get(position));

        // selected may hold either an icon resource id or a list position
        if (selected == iconList.get(position)) {
            holder.itemView.setSelected(true);

        } else {
            // When selected is not this icon's id, it is treated as a position: selected 2
            // highlights the third row.
            holder.itemView.setSelected(selected == position);
        }
        holder.itemView.setOnClickListener(view -> {
            selected = iconList.get(position);
            // The adapter position is what stays in selected, and notifyDataSetChanged then
            // rebinds every row against it.
            selected = holder.getAdapterPosition();
            notifyDataSetChanged();

        });

    }

    @Override
    public int getItemCount() {
        return iconList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterCustomIconItemBinding mBinding;

        public ViewHolder(@NonNull AdapterCustomIconItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
