/*
 * Lists category icons in a RecyclerView, binding each PredefineIcon's color, icon resource and
 * name into a row. The adapter works on the list it is given, so addCategory and the edit callback
 * change the caller's list directly. Rows are created in onCreateViewHolder and filled in
 * onBindViewHolder, and the click listener is set once per ViewHolder rather than on each bind.
 */
package com.torvavel.habit.tracker.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.habit.tracker.databinding.AdapterAllCategoriesItemBinding;
import com.torvavel.habit.tracker.dialog.CreateCategoryDialog;
import com.torvavel.habit.tracker.model.PredefineIcon;
import com.torvavel.habit.tracker.utils.Helper;

import java.util.List;

/**
 * Shows category icons. Only when isCustom is true does tapping a row open the edit dialog; the edited
 * icon then replaces that row.
 */
public class AllCategoriesAdapter extends RecyclerView.Adapter<AllCategoriesAdapter.ViewHolder> {
    final Context context;
    /**
     * Held by reference: addCategory and edits write straight into the caller's list.
     */
    final List<PredefineIcon> iconList;
    final boolean isCustom;

    public AllCategoriesAdapter(Context context, List<PredefineIcon> iconList, boolean isCustom) {
        this.context = context;
        this.iconList = iconList;
        this.isCustom = isCustom;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterAllCategoriesItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        PredefineIcon predefineIcon = iconList.get(position);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so each
        // icon's color must be in a form such as "#RRGGBB".
        holder.mBinding.ivThumb.setBackgroundColor(Color.parseColor(predefineIcon.getColor()));
        holder.mBinding.ivThumb.setImageResource(predefineIcon.getIcon());
        holder.mBinding.tvName.setText(predefineIcon.getName());

    }

    @Override
    public int getItemCount() {
        return iconList.size();
    }

    public void addCategory(PredefineIcon predefineIcon) {
        // Index 0 puts the new category at the top, and notifyDataSetChanged redraws every row
        // because all later positions shift by one.
        iconList.add(0, predefineIcon);
        notifyDataSetChanged();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterAllCategoriesItemBinding mBinding;

        public ViewHolder(@NonNull AdapterAllCategoriesItemBinding binding) {


            super(binding.getRoot());
            mBinding = binding;
            // Custom categories open the edit dialog; default ones only show a hint
            mBinding.getRoot().setOnClickListener(view -> {
                if (isCustom) {
                    // The position is read when the tap happens, not when the view was bound, so
                    // it still points at the tapped item after inserts; the callback reads it
                    // again when the edit comes back. The cast needs the context to be an
                    // AppCompatActivity.
                    CreateCategoryDialog.getInstance(iconList.get(getAdapterPosition()), editedIcon -> {
                        iconList.set(getAdapterPosition(), editedIcon);
                        notifyItemChanged(getAdapterPosition());

                    }).show(((AppCompatActivity) context).getSupportFragmentManager(), "");

                } else {
                    Helper.setToast("This is default categories. You can create custom category by clicking on plus sign button");
                }
            });
        }
    }
}
