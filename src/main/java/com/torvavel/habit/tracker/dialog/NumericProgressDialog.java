/*
 * Collects a numeric goal — a target number, a limit type and an optional unit — and hands it to
 * the OnSaveListener given to getInstance. onViewCreated styles the window, shows the first
 * goal-limit label and starts the DailyGoal as goal type 1 with a goal of 0. The popup opened by
 * showCustomView changes numericLimitType and whether the goal field can be edited. Save checks
 * the field, fills the DailyGoal and calls onSave before dismissing.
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
import com.torvavel.habit.tracker.databinding.DialogNumericProgressBinding;
import com.torvavel.habit.tracker.databinding.LayoutNumericLimitPopupBinding;
import com.torvavel.habit.tracker.model.DailyGoal;
import com.torvavel.habit.tracker.utils.AnimUtils;
import com.torvavel.habit.tracker.utils.DataBinder;

public class NumericProgressDialog extends DialogFragment implements View.OnClickListener {

    OnSaveListener onSaveListener;

    public static NumericProgressDialog getInstance(OnSaveListener onSaveListener) {
        NumericProgressDialog dialog = new NumericProgressDialog();
        dialog.onSaveListener = onSaveListener;
        return dialog;
    }

    /**
     * One instance lives as long as the dialog, and the listener receives this object itself, not
     * a copy.
     */
    final DailyGoal dailyGoal = new DailyGoal();
    DialogNumericProgressBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Dialog_MinWidth);
        // Rebuilt by the system (as after a rotation) without what getInstance gave it: it closes.
        if (onSaveListener == null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DialogNumericProgressBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        // Only the label is set here; numericLimitType keeps DailyGoal's default until a choice is
        // made in the popup.
        mBinding.tvLimitInto.setText(DataBinder.getGoalLimitList(requireContext(), false).get(0));

        mBinding.ivCancel.setOnClickListener(this);
        mBinding.llSelectLimit.setOnClickListener(this);
        mBinding.llSave.setOnClickListener(this);
        dailyGoal.setGoalType(1);
        dailyGoal.setNumericGoal(0);
    }

    @Override
    public void onClick(@NonNull View view) {
        if (view == mBinding.ivCancel) {
            dismiss();
        } else if (view == mBinding.llSelectLimit) {
            showCustomView();
        } else if (view == mBinding.llSave) {
            // With limit type 3 the goal field is not read. Any other type needs a non-empty goal,
            // and otherwise the field shows an error and nothing is saved.
            if (dailyGoal.numericLimitType != 3 && mBinding.edGoal.length() == 0) {
                mBinding.edGoal.setError(getString(R.string.plz_enter_goal));
                return;
            }

            if (dailyGoal.numericLimitType != 3) {
                // Integer.parseInt throws NumberFormatException for text outside int range, such
                // as 3000000000.
                dailyGoal.setNumericGoal(Integer.parseInt(mBinding.edGoal.getText().toString()));
            }
            // An empty unit field leaves DailyGoal's own unit value untouched.
            if (mBinding.edUnit.length() > 0) {
                dailyGoal.setNumericUnit(mBinding.edUnit.getText().toString());
            }
            onSaveListener.onSave(dailyGoal);
            dismiss();
        }
    }

    private void showCustomView() {
        LayoutNumericLimitPopupBinding mPopupBinding = LayoutNumericLimitPopupBinding.inflate(getLayoutInflater());
        PopupWindow popupWindow = new PopupWindow(mPopupBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(mBinding.llSelectLimit);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The row is marked selected and the arrow rotated while the popup is open. The dismiss
        // listener undoes both however the popup closes.
        mBinding.llSelectLimit.setSelected(true);
        AnimUtils.rotateArrow(mBinding.ivArrow, true);
        popupWindow.setOnDismissListener(() -> {
            mBinding.llSelectLimit.setSelected(false);
            AnimUtils.rotateArrow(mBinding.ivArrow, false);
        });
        // A choice updates the label, enables the goal field unless noLimit is set, and stores the
        // type. A limited choice resets the goal to 0 and clears the field so no earlier number
        // carries over; with noLimit the previous goal stays in the DailyGoal. Closing the popup
        // then runs the dismiss listener.
        SelectGoalLimitAdapter selectLimitAdapter = new SelectGoalLimitAdapter(requireContext(), (limit, type, noLimit) -> {
            mBinding.tvLimitInto.setText(limit);
            mBinding.flGoal.setEnabled(!noLimit);
            mBinding.edGoal.setEnabled(!noLimit);
            dailyGoal.numericLimitType = type;
            if (!noLimit) {
                dailyGoal.setNumericGoal(0);
                mBinding.edGoal.setText("");
            }
            popupWindow.dismiss();
        }, true);
        mPopupBinding.rvSelectGoalLimit.setAdapter(selectLimitAdapter);
    }

    public interface OnSaveListener {
        void onSave(DailyGoal dailyGoal);
    }
}
