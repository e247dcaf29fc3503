/*
 * Shows predefined icons, each with a coloured background, image and name, from
 * DataBinder.getPredefinIconList; setCustomCategory can replace the list. The selected field
 * starts from the constructor value and is checked against both each icon's drawable id and its
 * position. A tap sets it to the tapped row's position. getSelectedIcon resolves it by drawable id
 * first and by list index second.
 */
package com.torvavel.habit.tracker.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.habit.tracker.databinding.AdapterSelectIconItemBinding;
import com.torvavel.habit.tracker.model.PredefineIcon;
import com.torvavel.habit.tracker.utils.DataBinder;

import java.util.ArrayList;
import java.util.List;

public class SelectIconAdapter extends RecyclerView.Adapter<SelectIconAdapter.ViewHolder> {
    final Context context;
    List<PredefineIcon> iconList = new ArrayList<>();
    /**
     * Compared against both drawable ids and list positions.
     */
    int selected;

    public SelectIconAdapter(Context context, int selected) {
        this.context = context;
        this.selected = selected;
        this.iconList = DataBinder.getPredefinIconList(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterSelectIconItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        PredefineIcon predefineIcon = iconList.get(position);
        holder.mBinding.ivThumb.setBackgroundColor(Color.parseColor(predefineIcon.getColor()));
        holder.mBinding.ivThumb.setImageResource(predefineIcon.getIcon());
        holder.mBinding.tvName.setText(predefineIcon.getName());

        // A row is highlighted if selected equals its drawable id or its index, covering both
        // meanings of the value.
        holder.itemView.setSelected(selected == iconList.get(position).getIcon() || selected == position);

        holder.itemView.setOnClickListener(view -> {
            selected = iconList.get(position).getIcon();
            // After a tap, selected ends as the row's current adapter position.
            selected = holder.getAdapterPosition();
            // A full redraw so the previously highlighted row loses its selected state.
            notifyDataSetChanged();
        });

    }

    @Override
    public int getItemCount() {
        return iconList.size();
    }

    public void setCustomCategory(List<PredefineIcon> iconList) {
        // Replaces the list by reference and leaves selected as it is, so the old value is then
        // read against the new list.
        this.iconList = iconList;
        notifyDataSetChanged();
    }

    /**
     * selected holds the drawable id it was seeded with until a tap, then a list position.
     */
    public PredefineIcon getSelectedIcon() {
        // An icon whose drawable id equals selected wins. Otherwise selected is used as an index,
        // and get throws IndexOutOfBoundsException if it is not a valid position in the current
        // list.
        for (PredefineIcon icon : iconList) if (icon.getIcon() == selected) return icon;
        return iconList.get(selected);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterSelectIconItemBinding mBinding;

        public ViewHolder(AdapterSelectIconItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;

        }
    }
}
