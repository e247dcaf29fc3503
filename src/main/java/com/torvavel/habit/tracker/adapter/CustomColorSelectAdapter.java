/*
 * Shows color swatches from DataBinder's color list and marks the one equal to the current color
 * string. A tap makes that swatch the current color, records its position in selected and redraws
 * every row so the mark moves.
 */
package com.torvavel.habit.tracker.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.habit.tracker.databinding.AdapterCustomColorItemBinding;
import com.torvavel.habit.tracker.utils.DataBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CustomColorSelectAdapter extends RecyclerView.Adapter<CustomColorSelectAdapter.ViewHolder> {
    final List<String> colorList = new ArrayList<>();
    final Context context;
    /**
     * The marked color. Objects.equals compares it with each list entry, so it must match an
     * entry's exact string, including the case of hex digits, to be marked.
     */
    String color = "";
    /**
     * Only a tap sets this. Until then it stays -1, whatever the initial color is.
     */
    public int selected = -1;


    public CustomColorSelectAdapter(Context context, String color) {
        this.context = context;
        this.color = color;
        colorList.addAll(DataBinder.getColorList());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterCustomColorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.mBinding.ivThumb.setBackgroundColor(Color.parseColor(colorList.get(position)));

        if (Objects.equals(color, colorList.get(position))) {

            holder.mBinding.ivSelected.setVisibility(View.VISIBLE);
        } else {
            holder.mBinding.ivSelected.setVisibility(View.GONE);
        }
        // position is the value captured at bind time, and selected comes from getAdapterPosition;
        // the color list never changes, so both name the same row. The full refresh clears the old
        // mark and draws the new one.
        holder.itemView.setOnClickListener(view -> {
            color = colorList.get(position);
            selected = holder.getAdapterPosition();
            notifyDataSetChanged();

        });
    }

    @Override
    public int getItemCount() {
        return colorList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterCustomColorItemBinding mBinding;

        public ViewHolder(@NonNull AdapterCustomColorItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
