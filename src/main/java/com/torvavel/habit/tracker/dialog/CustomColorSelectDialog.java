/*
 * Shows the color list in a RecyclerView and returns the chosen color string through
 * OnSelectColorListener. The starting color passed to getInstance is handed to
 * CustomColorSelectAdapter, which keeps the selected index. On save, that index is turned back
 * into a string from DataBinder's color list. onCreateDialog builds a window with no title that
 * can be cancelled, spanning the full width and 65% of the screen height.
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
import com.torvavel.habit.tracker.adapter.CustomColorSelectAdapter;
import com.torvavel.habit.tracker.databinding.DialogCustomColorBinding;
import com.torvavel.habit.tracker.utils.DataBinder;
import com.torvavel.habit.tracker.utils.Helper;

public class CustomColorSelectDialog extends DialogFragment {

    OnSelectColorListener onSelectColorListener;
    DialogCustomColorBinding mBinding;
    /**
     * The color shown as current, as a string. It only seeds the adapter and is not read on save.
     */
    String color;

    public static CustomColorSelectDialog getInstance(OnSelectColorListener onSelectColorListener, String color) {
        CustomColorSelectDialog customSelectColorDialog = new CustomColorSelectDialog();
        customSelectColorDialog.onSelectColorListener = onSelectColorListener;
        customSelectColorDialog.color = color;
        return customSelectColorDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Dialog_MinWidth);
        // Rebuilt by the system (as after a rotation) without what getInstance gave it: it closes.
        if (onSelectColorListener == null) dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DialogCustomColorBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        mBinding.rvSelectColor.setAdapter(new CustomColorSelectAdapter(getContext(), color));

        mBinding.ivCancel.setOnClickListener(v -> {
            dismiss();
        });

        mBinding.llSave.setOnClickListener(v -> {
            // The adapter is read back from the RecyclerView rather than kept in a field. The cast
            // relies on it still being the CustomColorSelectAdapter set above.
            CustomColorSelectAdapter customSelectColorAdapter = (CustomColorSelectAdapter) mBinding.rvSelectColor.getAdapter();

            // Any index of 0 or above is accepted. Until a color is tapped it is -1, and a toast
            // asks for a color while the dialog stays open.
            if (customSelectColorAdapter.selected >= 0) {
                // The index is looked up in DataBinder's color list, so it must be a valid index
                // into that list; an index of 2 sends the third string.
                onSelectColorListener.onSelectColor(DataBinder.getColorList().get(customSelectColorAdapter.selected));
                dismiss();
            } else {
                Helper.setToast(getString(R.string.plz_select_color));
            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_custom_color);
        // A back press closes the dialog with no color returned, the same as the close icon.
        dialog.setCancelable(true);
        // The height is 65% of the display height, cut to an int; on a display 2000 pixels tall
        // that is 1300 pixels.
        int height = (int) (requireActivity().getResources().getDisplayMetrics().heightPixels * .65);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        return dialog;
    }

    public interface OnSelectColorListener {
        void onSelectColor(String color);
    }
}
