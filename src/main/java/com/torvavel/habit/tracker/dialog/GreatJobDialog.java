/*
 * Shows a fixed message dialog with no input and no result. The close icon and the save row both
 * only dismiss it. The theme is set in onCreate and the window is prepared in onViewCreated, the
 * same way as the other dialogs in this package. Because it has no fields to restore, onCreate
 * needs no null check.
 */
package com.torvavel.habit.tracker.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.torvavel.habit.tracker.databinding.DialogGreatJobBinding;

public class GreatJobDialog extends DialogFragment {

    DialogGreatJobBinding mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Dialog_MinWidth);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DialogGreatJobBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sticky immersive navigation, a transparent background so only the layout is drawn, and a
        // window that can take focus.
        getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);


        // Neither click passes anything back; both simply close the dialog.
        mBinding.ivCancel.setOnClickListener(v -> dismiss());
        mBinding.llSave.setOnClickListener(v -> dismiss());
    }
}
