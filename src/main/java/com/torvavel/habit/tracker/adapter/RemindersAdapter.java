/*
 * Shows an editable list of reminder times stored as millisecond timestamps and displayed through
 * DateUtils.getTime. Adding a time and editing a row both check for duplicates with
 * Helper.isTimestampInList; a duplicate shows a toast and is dropped. Accepted values are stored
 * after DateUtils.getExactTime. Removing a row deletes it and passes its value to
 * OnDeleteReminders. The context must be an Activity, because the time picker is shown with that
 * cast.
 */
package com.torvavel.habit.tracker.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.databinding.AdapterRemindersItemBinding;
import com.torvavel.habit.tracker.utils.DateUtils;
import com.torvavel.habit.tracker.utils.Helper;
import com.torvavel.habit.tracker.utils.TimePicker;

import java.util.ArrayList;

public class RemindersAdapter extends RecyclerView.Adapter<RemindersAdapter.ViewHolder> {

    final Context context;
    final OnDeleteReminders onDeleteReminders;
    /**
     * Public so the owner can read the final set of reminders; the list object itself never
     * changes, only its contents.
     */
    public final ArrayList<Long> remindersList = new ArrayList<>();


    public RemindersAdapter(Context context,  OnDeleteReminders onDeleteReminders) {
        this.context = context;
        this.onDeleteReminders = onDeleteReminders;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AdapterRemindersItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RemindersAdapter.ViewHolder holder, int position) {
        holder.mBinding.tvTime.setText(DateUtils.getTime(remindersList.get(position)));
        holder.mBinding.icRemove.setOnClickListener(view -> {

            // A row already being removed has no position, so a second tap on it does nothing.
            if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // The value is read before removal so it can still be passed to the callback
            // afterwards.
            long removedReminder=remindersList.get(holder.getAdapterPosition());
            remindersList.remove(holder.getAdapterPosition());
            // getAdapterPosition still returns the removed row's index here, because RecyclerView
            // updates positions only once notifyItemRemoved is called.
            notifyItemRemoved(holder.getAdapterPosition());
            onDeleteReminders.onDeleteReminder(removedReminder);
        });
        holder.mBinding.tvTime.setOnClickListener(view -> {
             new TimePicker() {
                @Override
                public void onSelectTime(long date) {
                    // The duplicate check covers every entry, including the row being edited, so
                    // picking the row's current time again only shows the toast.
                    if (Helper.isTimestampInList(remindersList, date)){
                        Helper.setToast(context.getString(R.string.reminder_already_exists));
                        return;
                    }
                    // The row's position is read when the time is chosen, not when the picker
                    // opened.
                    remindersList.set(holder.getAdapterPosition(), DateUtils.getExactTime(date));
                    notifyItemChanged(holder.getAdapterPosition());
                }
            }.show((Activity) context, remindersList.get(holder.getAdapterPosition()));
        });
    }

    @Override
    public int getItemCount() {
        return remindersList.size();
    }

    public void addData(Long timestamp) {
        if (Helper.isTimestampInList(remindersList, timestamp)){
            Helper.setToast(context.getString(R.string.reminder_already_exists));
            return;
        }
        remindersList.add(DateUtils.getExactTime(timestamp));
        // The new entry was appended, so its position is the last index, size minus one.
        notifyItemInserted(remindersList.size() - 1);
    }

    /**
     * Appends without clearing the existing entries, and skips the duplicate check and
     * getExactTime step that addData applies.
     */
    public void setDefaultData(ArrayList<Long> list) {
        remindersList.addAll(list);
        notifyDataSetChanged();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        final AdapterRemindersItemBinding mBinding;

        public ViewHolder(AdapterRemindersItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;

        }
    }

    public interface OnDeleteReminders {
        void onDeleteReminder(long reminder);
    }
}
