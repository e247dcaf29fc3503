/*
 * Offers three kinds of goal progress, named success-or-fail, numeric and timely, and reports the
 * choice through the matching method of OnSelectGoalProgressListener. getInstance stores the
 * listener, and onViewCreated sets up the window and wires four controls. onClick calls at most
 * one listener method per tap and then closes. The close icon and a back press call nothing, so
 * the caller gets no answer when the user backs out.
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

import com.torvavel.habit.tracker.databinding.DialogDailyGoalBinding;

public class DailyGoalDialog extends DialogFragment implements View.OnClickListener {

    DialogDailyGoalBinding mBinding;
    OnSelectGoalProgressListener mCall;

    public static DailyGoalDialog getInstance(OnSelectGoalProgressListener onSelectGoalProgressListener) {
        DailyGoalDialog dailyGoalDialog = new DailyGoalDialog();
        dailyGoalDialog.mCall = onSelectGoalProgressListener;
        return dailyGoalDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Dialog_MinWidth);
        // Rebuilt by the system (as after a rotation) without what getInstance gave it: it closes.
        if (mCall == null) dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DialogDailyGoalBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hides the navigation bar, with a swipe showing it briefly. Removes the default dialog
        // frame so the layout's own background shows, and lets the window take focus.
        getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        mBinding.ivCancel.setOnClickListener(this);
        mBinding.llSuccessOrFail.setOnClickListener(this);
        mBinding.llNumeric.setOnClickListener(this);
        mBinding.llTimely.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each option row calls only its own method, before dismiss; any other view in this chain
        // does nothing.
        if (v == mBinding.ivCancel) {
            dismiss();
        } else if (v == mBinding.llSuccessOrFail) {
            mCall.onSelectSuccessOrFail();
            dismiss();
        } else if (v == mBinding.llNumeric) {
            mCall.onSelectNumericProgress();
            dismiss();
        } else if (v == mBinding.llTimely) {
            mCall.onSelectTimelyProgress();
            dismiss();
        }
    }

    public interface OnSelectGoalProgressListener {
        void onSelectSuccessOrFail();

        void onSelectNumericProgress();

        void onSelectTimelyProgress();
    }
}
