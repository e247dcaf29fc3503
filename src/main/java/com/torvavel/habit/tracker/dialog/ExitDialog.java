/*
 * Asks the user to confirm leaving the app. Cancel or the close icon only dismiss the dialog. Yes
 * sets isAdShow on the shared appOpenAdManager, logs an analytics event and finishes the host
 * activity. The dialog takes no arguments, so it is built with the plain constructor and onCreate
 * only sets the theme.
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

import com.torvavel.habit.tracker.MyApplication;
import com.torvavel.habit.tracker.databinding.DialogExitAlertBinding;

public class ExitDialog extends DialogFragment implements View.OnClickListener {

    DialogExitAlertBinding mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Dialog_MinWidth);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DialogExitAlertBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Same window setup as the other dialogs here: sticky immersive navigation, transparent
        // background, and a window that can take focus.
        getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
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
    public void onClick(View view) {
        if (view == mBinding.btnCancel || view == mBinding.ivCancel) {
            dismiss();
        } else if (view == mBinding.btnYes) {

            // The flag on MyApplication.appOpenAdManager is set before the activity finishes.
            MyApplication.appOpenAdManager.isAdShow = true;
            Bundle bundle = new Bundle();
            bundle.putString("ExitBtn", "selected");
            // Logs the event "ExitDialog_button" with the parameter ExitBtn = "selected" through
            // the analytics instance that MyApplication holds.
            MyApplication.mFirebaseAnalytics.logEvent("ExitDialog_button", bundle);
            // The host activity is told to finish first, and this dialog is then dismissed.
            requireActivity().finish();
            dismiss();
        }
    }
}
