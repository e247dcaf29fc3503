/*
 * Shows a yes/cancel confirmation whose message is chosen by the `from` code, and runs the
 * caller's callback only when yes is pressed. getInstance sets the fields before the dialog is
 * shown. onCreate sets the dialog theme, and onViewCreated prepares the window and then calls
 * init. init fills the message and routes all three buttons to onClick.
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

import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.databinding.DialogDeleteRecordAlertBinding;

public class DeleteRecordAlertDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Created in onCreateView, so it is null before then; init and onClick both depend on it.
     */
    DialogDeleteRecordAlertBinding mBinding;
    /**
     * Codes 0 to 3 each select a message string in init; any other value leaves tvInfo with
     * whatever text the layout gives it.
     */
    int from = 0;
    OnSelectOptionListener mCall;

    /**
     * Example: getInstance(3, cb) shows the delete_record string, and cb runs only if yes is
     * tapped.
     */
    public static DeleteRecordAlertDialog getInstance(int from, OnSelectOptionListener call) {
        DeleteRecordAlertDialog dialog = new DeleteRecordAlertDialog();
        dialog.from = from;
        dialog.mCall = call;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Dialog_MinWidth);
        // Rebuilt by the system (as after a rotation) without what getInstance gave it: it closes.
        if (mCall == null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DialogDeleteRecordAlertBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides the navigation bar in sticky immersive mode and makes the window background
        // transparent, so only the inflated layout is drawn. Clearing FLAG_NOT_FOCUSABLE lets the
        // window take input focus.
        getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        init();
    }

    public void init() {

        // The checks are exclusive; only the first match sets the text.
        if (from == 0)
            mBinding.tvInfo.setText(requireContext().getString(R.string.delete_record_info));
        else if (from == 1)
            mBinding.tvInfo.setText(requireContext().getString(R.string.delete_record_info_goal));
        else if (from == 2)
            mBinding.tvInfo.setText(requireContext().getString(R.string.new_freq_alert_info));
        else if (from == 3)
            mBinding.tvInfo.setText(requireContext().getString(R.string.delete_record));

        mBinding.btnCancel.setOnClickListener(this);
        mBinding.ivCancel.setOnClickListener(this);
        mBinding.btnYes.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Both cancel views close the dialog without touching the callback.
        if (view == mBinding.btnCancel || view == mBinding.ivCancel) {
            dismiss();
        } else if (view == mBinding.btnYes) {
            // The callback runs before dismiss, while the fragment is still attached.
            mCall.onSelectOption();
            dismiss();
        }
    }

    public interface OnSelectOptionListener {
        void onSelectOption();
    }
}
