/*
 * Asks a yes-or-no question in a dialog that cannot be cancelled, and reports the answer through
 * OnSelectOptionListener. getInstance stores the listener and onCreate sets the style.
 * onViewCreated adjusts the window and calls init to wire the three buttons. onClick turns each
 * tap into one boolean callback followed by dismiss. The listener must be set before the dialog is
 * shown, since each button tap calls it.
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

import com.torvavel.habit.tracker.databinding.DialogChangeDateBinding;

public class ChangeDateDialog extends DialogFragment implements View.OnClickListener {

    DialogChangeDateBinding mBinding;
    OnSelectOptionListener mCall;

    public static ChangeDateDialog getInstance(OnSelectOptionListener onSelectOptionListener) {
        ChangeDateDialog changeDateDialog = new ChangeDateDialog();
        changeDateDialog.mCall = onSelectOptionListener;
        return changeDateDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Dialog_MinWidth);
        // With cancel turned off, a back press does not close the dialog. The only ways out are
        // the three buttons, and each of them reports an answer.
        setCancelable(false);
        // Rebuilt by the system (as after a rotation) without what getInstance gave it: it closes.
        if (mCall == null) dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DialogChangeDateBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hides the navigation bar while the dialog is up; with the sticky flag a swipe brings it
        // back only briefly. The transparent background lets the layout's own shape show instead
        // of the default dialog frame, and clearing the not-focusable flag lets the window take
        // focus and input.
        getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        init();
    }

    public void init() {

        mBinding.btnCancel.setOnClickListener(this);
        mBinding.ivCancel.setOnClickListener(this);
        mBinding.btnYes.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Both cancel controls report false and the yes button reports true. The answer is
        // delivered before the dialog is closed.
        if (v == mBinding.btnCancel || v == mBinding.ivCancel) {
            mCall.onSelectOption(false);
            dismiss();
        } else if (v == mBinding.btnYes) {
            mCall.onSelectOption(true);
            dismiss();
        }
    }

    public interface OnSelectOptionListener {
        void onSelectOption(boolean yes);
    }
}
