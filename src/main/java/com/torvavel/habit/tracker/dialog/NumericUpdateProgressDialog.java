/*
 * Lets the user set a habit's numeric progress for one date and saves it. getInstance hands in the
 * habit, a second Habit built from it, the date and a listener. init then fetches that date's
 * DailyGoal from the habit's map, or starts a new one. The minus and plus buttons and typed text
 * all edit the same DailyGoal.numericProgress, and each change redraws the progress line through
 * getTotalGoal. Save decides success from the habit's limit type, passes both habits and the
 * DailyGoal to HabitTaskHelper.updateGoal, and in its callback tells the listener and closes.
 */
package com.torvavel.habit.tracker.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.torvavel.habit.tracker.MyApplication;
import com.torvavel.habit.tracker.databinding.DialogUpdateNumericGoalBinding;
import com.torvavel.habit.tracker.listener.OnGoalChangeListener;
import com.torvavel.habit.tracker.model.DailyGoal;
import com.torvavel.habit.tracker.model.Habit;
import com.torvavel.habit.tracker.utils.DateUtils;
import com.torvavel.habit.tracker.utils.HabitTaskHelper;

import org.joda.time.LocalDate;

public class NumericUpdateProgressDialog extends DialogFragment implements View.OnClickListener, TextWatcher {
    DialogUpdateNumericGoalBinding mBinding;
    LocalDate localDate;
    Habit habit,oldHabit;
    /**
     * The entry being edited, set by init; the buttons, the text watcher and save all read and
     * change this one object, so none of them may run before init.
     */
    DailyGoal mDailyGoal;
    OnGoalChangeListener mCall;

    public NumericUpdateProgressDialog() {
    }

    /**
     * This is the only way to build a usable dialog: the no-argument constructor leaves habit
     * null, and such an instance closes in onCreate.
     */
    public static NumericUpdateProgressDialog getInstance(Habit habit, LocalDate localDate, OnGoalChangeListener listener) {
        NumericUpdateProgressDialog mNumericUpdateProgressDialog = new NumericUpdateProgressDialog();
        mNumericUpdateProgressDialog.habit = habit;
        mNumericUpdateProgressDialog.oldHabit=new Habit(habit);
        mNumericUpdateProgressDialog.localDate = localDate;
        mNumericUpdateProgressDialog.mCall = listener;
        return mNumericUpdateProgressDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Dialog_MinWidth);
        // Rebuilt by the system (as after a rotation) without what getInstance gave it: it closes.
        if (habit == null) dismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DialogUpdateNumericGoalBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides the navigation bar while the dialog shows; clearing FLAG_NOT_FOCUSABLE lets the
        // window take focus so the edit field can receive typing.
        getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        init();
    }


    public void init() {
        mBinding.tvName.setText(habit.name);
        mBinding.ivThumb.setBackgroundColor(Color.parseColor(habit.getPreDefineIcon().getColor()));
        mBinding.ivThumb.setImageResource(habit.getPreDefineIcon().getIcon());
        mBinding.tvDate.setText(DateUtils.getDateMonth(DateUtils.getTimestampUsingLocalDate(localDate)));
        mBinding.tvDate.setTextColor(Color.parseColor(habit.getPreDefineIcon().getColor()));


        // Looked up by the LocalDate's string form. A date with no entry yet gets a fresh
        // DailyGoal, which this dialog hands on only through updateGoal on save.
        mDailyGoal = habit.getDateDailyGoalHashMap().get(localDate.toString());
        if (mDailyGoal == null) {
            mDailyGoal = new DailyGoal();
        }
        setNumericGoalText();

        mBinding.ivCancel.setOnClickListener(this);
        mBinding.ivMinus.setOnClickListener(this);
        mBinding.ivPlus.setOnClickListener(this);
        mBinding.llSave.setOnClickListener(this);
        // The watcher is added after the first setNumericGoalText, so the initial fill does not
        // pass through onTextChanged. Later setText calls from the buttons do pass through it,
        // re-parsing the same value.
        mBinding.edGoal.addTextChangedListener(this);

    }

    /**
     * Writes the progress, padded to two digits, into the field and rebuilds the progress line
     * below it.
     */
    public void setNumericGoalText() {
        mBinding.edGoal.setText(getProgress(String.valueOf(mDailyGoal.numericProgress)));
        mBinding.tvGoal.setText(Html.fromHtml(getTotalGoal()));
    }

    public void onClick(View v) {
        if (v == mBinding.ivCancel) {
            dismiss();
        } else if (v == mBinding.ivMinus) {
            // The minus button never takes progress below zero; plus has no upper bound.
            if (mDailyGoal.getNumericProgress() == 0) {
                return;
            }
            mDailyGoal.numericProgress--;
            setNumericGoalText();

        } else if (v == mBinding.ivPlus) {
            mDailyGoal.numericProgress++;
            setNumericGoalText();
        } else if (v == mBinding.llSave) {
            Bundle bundle = new Bundle();
            bundle.putString("NumericalProgressUpdate", "selected");
            MyApplication.mFirebaseAnalytics.logEvent("NumericProgressUpdate_save_button", bundle);

            // The habit's limit type: 0 = at least, 1 = at most, 2 = exactly, otherwise any progress counts
            if (habit.dailyGoal.numericLimitType == 0) {
                // With a goal of 10: type 0 succeeds at 10 or more, type 1 at 10 or less, type 2
                // only at exactly 10, and any other type at 1 or more.
                mDailyGoal.isSuccess = (mDailyGoal.numericProgress >= habit.dailyGoal.numericGoal) ? true : false;
            } else if (habit.dailyGoal.numericLimitType == 1) {
                mDailyGoal.isSuccess = (mDailyGoal.numericProgress > habit.dailyGoal.numericGoal) ? false : true;
            } else if (habit.dailyGoal.numericLimitType == 2) {
                mDailyGoal.isSuccess = (habit.dailyGoal.numericGoal != mDailyGoal.numericProgress) ? false : true;
            } else {
                mDailyGoal.isSuccess = (mDailyGoal.numericProgress <= 0) ? false : true;
            }

            // The callback's habit parameter shadows the field. The listener is told false for a
            // task, whatever the check found, and the dialog closes only once updateGoal calls
            // back.
            HabitTaskHelper.getInstance(getContext()).updateGoal(habit,oldHabit, mDailyGoal, localDate, (habit, isSuccess) -> {
                if (mCall != null) {
                    mCall.onGoalChange(habit, localDate, habit.isTask?false:isSuccess);
                }
                dismiss();
            });

        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Keeps the model in step with typing; an emptied field counts as 0 instead of failing to
        // parse.
        mDailyGoal.numericProgress = Integer.parseInt(s.toString().isEmpty() ? "00" : s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, typed or set by a button, so the bold progress figure matches the
        // field.
        mBinding.tvGoal.setText(Html.fromHtml(getTotalGoal()));
    }

    /**
     * Builds the HTML progress line: the bold, padded progress with its unit, then the goal in a
     * second colour after a slash. With progress 7, goal 10 and unit km, it gives "07 km " in
     * bold, then " / 10 km". With no unit, the goal part still ends in a space.
     */
    public String getTotalGoal() {

        StringBuilder goal = new StringBuilder();
        goal.append(habit.dailyGoal.numericGoal);
        goal.append(" ");


        if (habit.dailyGoal.numericUnit != null) {
            goal.append(habit.dailyGoal.numericUnit);
        }

        String goalText = "<font color=\"#9197A8\"> / " + goal + "</font>";


        goal = new StringBuilder();
        goal.append(getProgress(String.valueOf(mDailyGoal.numericProgress)));
        if (habit.dailyGoal.numericUnit != null) {
            goal.append(" ");
            goal.append(habit.dailyGoal.numericUnit);
        }


        String progressText = "<b><font color=\"#000000\">" + goal + " </font></b>";
        return progressText+goalText;
    }

    /**
     * Pads one-character values to two digits, so "7" becomes "07"; "12", and anything longer,
     * passes through unchanged.
     */
    public String getProgress(String progress) {
        if (progress.length() < 2) {
            return String.format("%02d", Integer.parseInt(progress));
        }
        return progress;
    }

    /**
     * Tells the listener on any close, including cancel and after save, before the fragment's own
     * dismiss handling.
     */
    public void onDismiss(@NonNull DialogInterface dialog) {
        if (mCall != null) {
            mCall.onDialogDismiss();
        }
        super.onDismiss(dialog);
    }
}
