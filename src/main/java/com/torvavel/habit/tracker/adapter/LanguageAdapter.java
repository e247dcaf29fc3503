/*
 * Lists languages with their name and a flag image loaded by Glide. The row whose language code
 * equals selectedLanguageCode gets a check mark and a selected background. A tap, only while a
 * LanguageListener is set, moves the selection to that row. It then redraws all rows and reports
 * the new code to the listener. The selected code starts from the constructor argument and
 * afterwards lives only in this adapter.
 */
package com.torvavel.habit.tracker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.databinding.ItemLanguageBinding;
import com.torvavel.habit.tracker.listener.LanguageListener;
import com.torvavel.habit.tracker.model.Language;

import java.util.ArrayList;
import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {
    final Context context;
    /**
     * The caller's list is held by reference, and the item count reads it on each call.
     */
    final List<Language> languageList;
    public LanguageListener listener;
    /**
     * Compared with equals against each row's code; when null, no row matches, so none shows as
     * selected.
     */
    private String selectedLanguageCode;

    public void setLanguageListener(LanguageListener listener) {
        this.listener = listener;
    }

    public LanguageAdapter(Context context, ArrayList<Language> languageList, String selectedLanguageCode) {
        this.context = context;
        this.languageList = languageList;
        this.selectedLanguageCode = selectedLanguageCode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's.
        ItemLanguageBinding mBinding=ItemLanguageBinding.inflate(LayoutInflater.from(context),parent,false);
        return new ViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.countryName.setText(languageList.get(position).getName());
        Glide.with(context).load(languageList.get(position).getLangImg()).into(holder.binding.countryImg);

        // Both branches set visibility and background because rows are recycled; without the else,
        // a reused row could keep another language's check mark.
        if (languageList.get(position).getLangCode().equals(selectedLanguageCode)) {
            holder.binding.SelectImg.setVisibility(View.VISIBLE);
            holder.binding.languageLl.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_select_language));
        } else {
            holder.binding.SelectImg.setVisibility(View.GONE);
            holder.binding.languageLl.setBackground(ContextCompat.getDrawable(context, R.drawable.ic_unselect_language));
        }
        holder.itemView.setOnClickListener(v -> {
            // Without a listener, taps change nothing, including the highlighted row.
            if (listener != null) {
                selectedLanguageCode = languageList.get(position).getLangCode();
                // Redraws every row so the previously selected one switches back to the unselected
                // look.
                notifyDataSetChanged();

                listener.language(languageList.get(position).getLangCode());
            }
        });
    }

    @Override
    public int getItemCount() {
        return languageList.size();
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final ItemLanguageBinding binding;

        public ViewHolder(@NonNull ItemLanguageBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }

}
