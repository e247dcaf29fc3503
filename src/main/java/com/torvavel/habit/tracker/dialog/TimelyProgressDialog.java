/*
 * Builds a new time-based DailyGoal and hands it to the caller's OnSaveListener. The goal object
 * is created with the dialog and set to type 2 once the view exists. The limit popup sets its
 * timelyLimitType and may reset the time, and the time picker sets its hour and minute. Save
 * requires a goal time unless the limit type is 2. Nothing is stored here; the listener decides
 * what happens to the goal.
 */
package com.torvavel.habit.tracker.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.adapter.SelectGoalLimitAdapter;
import com.torvavel.habit.tracker.databinding.DialogTimelyProgressBinding;
import com.torvavel.habit.tracker.databinding.LayoutNumericLimitPopupBinding;
import com.torvavel.habit.tracker.model.DailyGoal;
import com.torvavel.habit.tracker.utils.AnimUtils;
import com.torvavel.habit.tracker.utils.DataBinder;

public class TimelyProgressDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Owned by this dialog. Every popup or picker choice writes into it, and this same object is
     * passed to onSave.
     */
    final DailyGoal dailyGoal = new DailyGoal();
    DialogTimelyProgressBinding mBinding;
    OnSaveListener onSaveListener;

    public static TimelyProgressDialog getInstance(OnSaveListener onSaveListener) {
        TimelyProgressDialog dialog = new TimelyProgressDialog();
        dialog.onSaveListener = onSaveListener;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Dialog_MinWidth);
        // Rebuilt by the system (as after a rotation) without what getInstance gave it: it closes.
        if (onSaveListener == null) dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DialogTimelyProgressBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // The limit label starts on the first entry of the goal limit list. timelyLimitType is not
        // set here, so it keeps its DailyGoal value until the popup is used.
        mBinding.tvLimitInto.setText(DataBinder.getGoalLimitList(requireContext(), false).get(0));
        mBinding.ivCancel.setOnClickListener(this);
        mBinding.llSelectLimit.setOnClickListener(this);
        mBinding.flGoal.setOnClickListener(this);
        mBinding.llSave.setOnClickListener(this);
        // goal type 2: time based goal
        dailyGoal.setGoalType(2);
    }


    @Override
    public void onClick(View view) {
        if (view == mBinding.ivCancel) {
            dismiss();
        } else if (view == mBinding.llSelectLimit) {
            showCustomView();
        } else if (view == mBinding.flGoal) {
            // Opens the picker on the goal's current hour and minute. The choice is written into
            // the goal and shown zero-padded; for example, hour 7 and minute 5 show as "07 : 05".
            SelectTimeDialog.getInstance(dailyGoal.getHour(), dailyGoal.min, (hour, min) -> {
                dailyGoal.hour = hour;
                dailyGoal.min = min;
                mBinding.tvGoal.setText(String.format("%02d", hour) + " : " + String.format("%02d", min));
            }).show(getChildFragmentManager(), "");
        } else if (view == mBinding.llSave) {
            // The goal text is required only when the limit type is not 2. With type 2, the dialog
            // saves whatever time the goal holds.
            if (dailyGoal.timelyLimitType != 2 && mBinding.tvGoal.length() == 0) {
                mBinding.tvGoal.setError(getString(R.string.plz_enter_goal));
            } else {
                // The listener receives the dialog's own DailyGoal before the dialog closes.
                onSaveListener.onSave(dailyGoal);
                dismiss();
            }
        }
    }

    /**
     * Shows the limit choices as a drop-down under the selector. The background and focus let the
     * popup close on an outside touch or a back press. The dismiss listener then clears the
     * selector's selected state and turns the arrow back, so every way of closing resets both.
     */
    private void showCustomView() {
        LayoutNumericLimitPopupBinding binding = LayoutNumericLimitPopupBinding.inflate(LayoutInflater.from(getContext()));
        PopupWindow window = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setFocusable(true);
        window.showAsDropDown(mBinding.llSelectLimit);
        mBinding.llSelectLimit.setSelected(true);
        AnimUtils.rotateArrow(mBinding.ivArrow, true);
        window.setOnDismissListener(() -> {
            mBinding.llSelectLimit.setSelected(false);
            AnimUtils.rotateArrow(mBinding.ivArrow, false);
        });
        // On a choice, the label and the limit type update. A no-limit choice disables the goal
        // field. Any other choice enables it and resets the time to 00 : 00, so a time picked
        // under an earlier limit is dropped.
        binding.rvSelectGoalLimit.setAdapter(new SelectGoalLimitAdapter(getContext(), (limit, timelyLimitType, isNoLimit) -> {
            mBinding.tvLimitInto.setText(limit);
            mBinding.flGoal.setEnabled(!isNoLimit);
            mBinding.tvGoal.setEnabled(!isNoLimit);

            dailyGoal.timelyLimitType = timelyLimitType;
            if (!isNoLimit) {
                dailyGoal.setHour(0);
                dailyGoal.setMin(0);
                mBinding.tvGoal.setText("00 : 00");
            }
            // Closing here also fires the dismiss listener above.
            window.dismiss();
        }, false));
    }

    /**
     * Receives the goal once, on a save that passes the check.
     */
    public interface OnSaveListener {
        void onSave(DailyGoal dailyGoal);
    }
}
