/*
 * Lets the user choose how often a habit repeats, in one of five modes, and hands the result to a
 * listener. getInstance stores the Frequency and the listener. onViewCreated builds the week-day
 * list, the year-date list and the period spinner, wires the clicks, then calls setUpData to show
 * the section for the current type with its saved values. Tapping a mode radio calls
 * changeVisibility with reset, which swaps in a fresh Frequency of that type. Save checks the
 * fields for the current type, copies them into the Frequency, calls onSave and dismisses.
 */
package com.torvavel.habit.tracker.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.torvavel.habit.tracker.R;
import com.torvavel.habit.tracker.adapter.DayOfWeekAdapter;
import com.torvavel.habit.tracker.adapter.DayOfYearAdapter;
import com.torvavel.habit.tracker.databinding.DialogFrequencyBinding;
import com.torvavel.habit.tracker.model.Frequency;
import com.torvavel.habit.tracker.utils.DataBinder;
import com.torvavel.habit.tracker.utils.Helper;

import java.util.Calendar;

public class FrequencyDialog extends DialogFragment implements DayOfYearAdapter.OnDeleteListener, View.OnClickListener {

    DialogFrequencyBinding mBinding;
    DayOfWeekAdapter mDaysWeekAdapter;
    DayOfYearAdapter mDaysYearAdapter;
    /**
     * At first this is the caller's object: setUpData reads it, and Save fills it in place. Once
     * any mode radio is tapped it is replaced by a new Frequency, so from then on the caller's
     * object is no longer changed here.
     */
    Frequency frequency;
    OnSaveFrequencyListener onSaveFrequencyListener;

    public static FrequencyDialog getInstance(OnSaveFrequencyListener listener, Frequency frequency) {
        FrequencyDialog dialog = new FrequencyDialog();
        dialog.onSaveFrequencyListener = listener;
        dialog.frequency = frequency;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Dialog_MinWidth);
        // Rebuilt by the system (as after a rotation) without what getInstance gave it: it closes.
        if (frequency == null) dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DialogFrequencyBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        // The adapters must exist before setUpData runs, because setUpData pushes saved selections
        // and dates into them.
        mBinding.rvDaysOfWeek.setAdapter(mDaysWeekAdapter = new DayOfWeekAdapter(getContext()));
        mBinding.rvDaysOfYear.setAdapter(mDaysYearAdapter = new DayOfYearAdapter(getContext(), this));

        // Spinner entries come from DataBinder.getPeriod. The selected position is saved as
        // periodType, and Save limits position 0 to 7 days and position 1 to 28.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, DataBinder.getPeriod(getContext()));
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        mBinding.periodSpinner.setAdapter(spinnerArrayAdapter);


        mBinding.ivAddDays.setOnClickListener(this);
        mBinding.rdEvery.setOnClickListener(this);
        mBinding.rdDayWeek.setOnClickListener(this);
        mBinding.rdDayYear.setOnClickListener(this);
        mBinding.rdPeriod.setOnClickListener(this);
        mBinding.rdRepeat.setOnClickListener(this);
        mBinding.llSave.setOnClickListener(this);
        mBinding.ivCancel.setOnClickListener(this);

        setUpData();
    }

    public void setUpData() {

        // Each case passes false to changeVisibility, so the caller's Frequency and its values
        // stay in place while the matching section is shown.
        switch (frequency.getFrequencyType()) {
            case EVERY_DAY: {
                mBinding.rdEvery.setChecked(true);
                changeVisibility(View.GONE, View.GONE, View.GONE, View.GONE, false);
                break;
            }
            case SPECIFIC_DAY_WEEK: {
                mBinding.rdDayWeek.setChecked(true);
                changeVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE, false);
                mDaysWeekAdapter.setDefaultSelected(frequency.getWeekDayList());
                break;
            }
            case SPECIFIC_DAY_YEAR: {
                mBinding.rdDayYear.setChecked(true);
                // The empty-list hint is hidden before the saved dates are added.
                mBinding.tvSelectDateInfo.setVisibility(View.GONE);
                changeVisibility(View.GONE, View.VISIBLE, View.GONE, View.GONE, false);
                mDaysYearAdapter.addDateList(frequency.getDateYearList());
                break;
            }
            case SOME_DAYS_PERIOD: {
                mBinding.rdPeriod.setChecked(true);
                changeVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE, false);
                // Concatenating with "" turns the number into text. periodType is used directly as
                // the spinner position.
                mBinding.edPeriodValue.setText("" + frequency.daysPeriod);
                mBinding.periodSpinner.setSelection(frequency.periodType);
                break;
            }
            case REPEAT_EVERY: {
                mBinding.rdRepeat.setChecked(true);
                changeVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, false);
                mBinding.edRepeat.setText("" + frequency.getRepeatEvery());
                break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.ivAddDays) {

            // The Calendar starts at the current instant. Only the month and day are replaced, so
            // the year and the time of day stay current. Calendar.MONTH counts from 0, so month 0
            // with day 15 becomes 15 January of this year.
            ChooseMonthDayDialog.getInstance((month, dayOfMonth) -> {
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.MONTH, month);
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                mDaysYearAdapter.addDate(cal.getTime());
                // A date was just added, so the empty hint is hidden.
                mBinding.tvSelectDateInfo.setVisibility(View.GONE);
            }).show(getChildFragmentManager(), "");

        } else if (view == mBinding.ivCancel) {
            dismiss();
        }

        // RadioButton
        else if (view == mBinding.rdEvery) {
            // Each radio resets to a new Frequency, so values entered for an earlier mode are
            // dropped. It then sets the title from resources and sets the type that Save will
            // switch on.
            changeVisibility(View.GONE, View.GONE, View.GONE, View.GONE, true);
            frequency.setFrequencyTitle(getResources().getString(R.string.every_day));
            frequency.setFrequencyType(Frequency.Type.EVERY_DAY);
        } else if (view == mBinding.rdDayWeek) {
            changeVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE, true);
            frequency.setFrequencyTitle(getResources().getString(R.string.specific_days_of_the_week));
            frequency.setFrequencyType(Frequency.Type.SPECIFIC_DAY_WEEK);
        } else if (view == mBinding.rdDayYear) {
            changeVisibility(View.GONE, View.VISIBLE, View.GONE, View.GONE, true);
            frequency.setFrequencyTitle(getResources().getString(R.string.specific_days_of_the_year));
            frequency.setFrequencyType(Frequency.Type.SPECIFIC_DAY_YEAR);
        } else if (view == mBinding.rdPeriod) {
            changeVisibility(View.GONE, View.GONE, View.VISIBLE, View.GONE, true);
            frequency.setFrequencyTitle(getResources().getString(R.string.some_days_per_period));
            frequency.setFrequencyType(Frequency.Type.SOME_DAYS_PERIOD);
        } else if (view == mBinding.rdRepeat) {
            changeVisibility(View.GONE, View.GONE, View.GONE, View.VISIBLE, true);
            frequency.setFrequencyTitle(getResources().getString(R.string.repeat_every));
            frequency.setFrequencyType(Frequency.Type.REPEAT_EVERY);
        } else if (view == mBinding.llSave) {

            // Each case either fails a check and returns with the dialog still open, or saves and
            // dismisses.
            switch (frequency.getFrequencyType()) {
                case EVERY_DAY: {
                    onSaveFrequencyListener.onSave(frequency);
                    dismiss();
                    break;
                }
                case SPECIFIC_DAY_WEEK: {
                    // An empty week-day selection shows a toast, and nothing is saved.
                    if (mDaysWeekAdapter.selectedDay.isEmpty()) {
                        Helper.setToast(getString(R.string.plz_select_day));
                        return;
                    }
                    frequency.setWeekDayList(mDaysWeekAdapter.selectedDay);
                    onSaveFrequencyListener.onSave(frequency);
                    dismiss();
                    break;
                }
                case SPECIFIC_DAY_YEAR: {
                    if (mDaysYearAdapter.dayOfYearList.isEmpty()) {
                        Helper.setToast(getString(R.string.plz_add_day));
                        return;
                    }

                    // Both the Date list and the adapter's addedDate string list are stored on the
                    // Frequency.
                    frequency.setDateYearList(mDaysYearAdapter.dayOfYearList);
                    frequency.setDateYearStringList(mDaysYearAdapter.addedDate);
                    onSaveFrequencyListener.onSave(frequency);
                    dismiss();
                    break;
                }
                case SOME_DAYS_PERIOD: {
                    // An empty field shows an error on the field itself rather than a toast.
                    if (mBinding.edPeriodValue.length() == 0) {
                        mBinding.edPeriodValue.setError(getString(R.string.plz_enter_days));
                        return;
                    }

                    // The days count is checked against the spinner position. Example: position 0
                    // with 9 days is rejected with "7", and position 1 with 30 days is rejected
                    // with "28". Other positions have no upper limit here.
                    int days = Integer.parseInt(mBinding.edPeriodValue.getText().toString());
                    int type = mBinding.periodSpinner.getSelectedItemPosition();
                    if (type == 0 && days > 7) {
                        Helper.setToast(getString(R.string.frequency_error, "7"));
                        return;
                    }

                    if (type == 1 && days > 28) {
                        Helper.setToast(getString(R.string.frequency_error, "28"));
                        return;
                    }

                    frequency.setDaysPeriod(days);
                    frequency.setPeriodType(type);
                    onSaveFrequencyListener.onSave(frequency);
                    dismiss();
                    break;
                }
                case REPEAT_EVERY: {
                    if (mBinding.edRepeat.length() == 0) {
                        mBinding.edRepeat.setError(getString(R.string.plz_enter_days));
                        return;
                    }

                    // The accepted range is 2 to 365. For example, 400 is rejected with "365" and
                    // 1 with "2", while 10 is saved.
                    int days = Integer.parseInt(mBinding.edRepeat.getText().toString());
                    if (days > 365) {
                        Helper.setToast(getString(R.string.frequency_error, "365"));
                        return;
                    }
                    if (days < 2) {
                        Helper.setToast(getString(R.string.frequency_error_grater, "2"));
                        return;
                    }

                    frequency.setRepeatEvery(days);
                    onSaveFrequencyListener.onSave(frequency);
                    dismiss();
                    break;
                }
            }
        }

    }

    @Override
    public void onDelete() {
        // Called by the year adapter after a date is removed. The hint reappears once the list is
        // empty.
        mBinding.tvSelectDateInfo.setVisibility(mDaysYearAdapter.dayOfYearList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Each argument sets one section's visibility. resetFrequency == true swaps in a new Frequency,
     * discarding values held on the old one.
     */
    public void changeVisibility(int dayWeek, int dayYear, int period, int repeat, boolean resetFrequency) {

        // The four arguments map in order to the week-day list, the year-date block, the period
        // row and the repeat block.
        mBinding.rvDaysOfWeek.setVisibility(dayWeek);
        mBinding.clDaysYear.setVisibility(dayYear);
        mBinding.llPeriod.setVisibility(period);
        mBinding.clRepeatDays.setVisibility(repeat);

        if (resetFrequency)
            frequency = new Frequency();
    }

    /**
     * Receives the Frequency this dialog holds at Save time, which may be a new object rather than
     * the one passed to getInstance.
     */
    public interface OnSaveFrequencyListener {
        void onSave(Frequency frequency);
    }
}
