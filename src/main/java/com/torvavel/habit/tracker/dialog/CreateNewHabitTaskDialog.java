/*
 * Offers a choice between a regular habit and a one-time task, and reports it through one of the
 * two methods of OnSelectNewHabitListener. getInstance stores the listener, and onViewCreated
 * adjusts the window and wires the three controls. onClick maps each tap to at most one callback
 * before closing. The close icon, like a back press, closes the dialog without any callback.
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

import com.torvavel.habit.tracker.databinding.DialogCreateNewHabitBinding;

public class CreateNewHabitTaskDialog extends DialogFragment implements View.OnClickListener {

    DialogCreateNewHabitBinding mBinding;
    OnSelectNewHabitListener mCall;

    public static CreateNewHabitTaskDialog getInstance(OnSelectNewHabitListener onSelectNewHabitListener) {
        CreateNewHabitTaskDialog createNewHabitTaskDialog = new CreateNewHabitTaskDialog();
        createNewHabitTaskDialog.mCall = onSelectNewHabitListener;
        return createNewHabitTaskDialog;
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
        mBinding = DialogCreateNewHabitBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hides the navigation bar, with a swipe showing it only briefly. Drops the default dialog
        // background so the layout's shape shows, and makes the window focusable.
        getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        mBinding.ivCancel.setOnClickListener(this);
        mBinding.llRegularHabit.setOnClickListener(this);
        mBinding.llOneTimeTask.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The listener is called only for the two option rows, and always before dismiss.
        if (v == mBinding.ivCancel) {
            dismiss();
        } else if (v == mBinding.llRegularHabit) {
            mCall.onSelectRegular();
            dismiss();
        } else if (v == mBinding.llOneTimeTask) {
            mCall.onSelectOneTime();
            dismiss();
        }
    }

    public interface OnSelectNewHabitListener {
        void onSelectRegular();

        void onSelectOneTime();
    }
}
