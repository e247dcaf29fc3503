/*
 * Shows the icon list in a RecyclerView and returns the chosen icon value through
 * OnSelectIconListener. getInstance stores the listener and the starting icon. onViewCreated gives
 * that icon to CustomIconSelectAdapter and wires the close and save controls. Save reads the
 * adapter's selection back and maps it to a value before closing. As in the color picker, the
 * window is built in onCreateDialog with no title, can be cancelled, and spans the full width and
 * 65% of the screen height.
 */
package com.torvavel.habit.tracker.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.adapter.CustomIconSelectAdapter;
import com.torvavel.habit.tracker.databinding.DialogCustomSelectIconBinding;
import com.torvavel.habit.tracker.utils.DataBinder;
import com.torvavel.habit.tracker.utils.Helper;

/**
 * Icon picker. icon holds the current icon value (CreateCategoryDialog passes getIcon()) and seeds
 * the adapter's selection.
 */
public class CustomIconSelectDialog extends DialogFragment {
    int icon;
    OnSelectIconListener onSelectIconListener;
    DialogCustomSelectIconBinding mBinding;

    public static CustomIconSelectDialog getInstance(OnSelectIconListener onSelectIconListener, int icon) {
        CustomIconSelectDialog customSelectIconDialog = new CustomIconSelectDialog();
        customSelectIconDialog.onSelectIconListener = onSelectIconListener;
        customSelectIconDialog.icon = icon;
        return customSelectIconDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Dialog_MinWidth);
        // Rebuilt by the system (as after a rotation) without what getInstance gave it: it closes.
        if (onSelectIconListener == null) dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DialogCustomSelectIconBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hides the navigation bar, with a swipe showing it briefly. Removes the default dialog
        // background and makes the window focusable.
        getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        mBinding.rvSelectIcon.setAdapter(new CustomIconSelectAdapter(getContext(), icon));

        mBinding.ivCancel.setOnClickListener(v -> {
            dismiss();
        });

        mBinding.llSave.setOnClickListener(v -> {
            // The adapter is fetched from the RecyclerView, so the cast depends on the adapter set
            // just above.
            CustomIconSelectAdapter customSelectIconAdapter = (CustomIconSelectAdapter) mBinding.rvSelectIcon.getAdapter();
            // A negative selection sends nothing and keeps the dialog open with a toast.
            // Otherwise, with a list of 20 icons, a selection of 5 sends the sixth list entry,
            // while a selection of 20 or more is sent unchanged.
            if (customSelectIconAdapter.selected >= 0) {
                // The listener gets the list entry, not the index; CreateCategoryDialog uses it as
                // an image resource. Until a tap, selected still holds the given icon itself.
                onSelectIconListener.onSelectIcon(customSelectIconAdapter.selected < DataBinder.getIconList().size() ? DataBinder.getIconList().get(customSelectIconAdapter.selected) : customSelectIconAdapter.selected);
                dismiss();
            } else {
                Helper.setToast(getString(R.string.plz_select_icon));
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_custom_select_icon);
        dialog.setCancelable(true);
        // 65% of the display height, cut to an int: a display 1920 pixels tall gives 1248 pixels.
        int height = (int) (requireActivity().getResources().getDisplayMetrics().heightPixels * .65);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        return dialog;
    }

    public interface OnSelectIconListener {
        void onSelectIcon(int icon);
    }
}
