/*
 * Month picker built on a ViewPager2 whose pages come from MonthDateLoader's month list.
 * calculateCurrentMonth maps a date to a page index by counting months from the month of
 * DateUtils.minDate. init opens on the month of MainActivity.lastDate and, on every page change,
 * updates the month-year title, redraws the page and sets the arrows. The Today button moves
 * MainActivity.lastDate to today and reports it through the static mCall listener. Picks made
 * inside a page are handled by MonthPagerAdapter, which closes this dialog through
 * OnDismissDialog.
 */
package com.torvavel.habit.tracker.dialog;

import android.app.Dialog;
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.torvavel.habit.tracker.activity.MainActivity;
import com.torvavel.habit.tracker.adapter.MonthPagerAdapter;
import com.torvavel.habit.tracker.databinding.DialogJumpToDateBinding;
import com.torvavel.habit.tracker.utils.AnimUtils;
import com.torvavel.habit.tracker.utils.DateUtils;
import com.torvavel.habit.tracker.utils.MonthDateLoader;

import java.util.Calendar;

import org.joda.time.LocalDate;
import org.joda.time.Months;

public class JumpToDateDialog extends DialogFragment implements View.OnClickListener, MonthPagerAdapter.OnDismissDialogNotifier {

    DialogJumpToDateBinding mBinding;
    /**
     * Static, so it is shared by every instance and keeps whichever listener was set last. It must
     * be set before Today is pressed on a day other than today.
     */
    public static OnSelectDateListener mCall;
    MonthPagerAdapter monthPagerAdapter;

    public static void setOnSelectDateListener(OnSelectDateListener onSelectDateListener) {
        mCall = onSelectDateListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Dialog_MinWidth);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DialogJumpToDateBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        init();
    }

    public void init() {
        monthPagerAdapter = new MonthPagerAdapter(getContext(), MonthDateLoader.getInstance().getMonthModelArrayList());
        monthPagerAdapter.setOnDismissDialogNotifier(this);
        mBinding.viewpager.setAdapter(monthPagerAdapter);
        // The jump comes before the title is read so the title describes the page just selected.
        setCurrentMonth(MainActivity.lastDate);
        // The title is set here as well because the page-change callback is registered only after
        // the first jump and does not report it.
        mBinding.tvMonthYear.setText(monthPagerAdapter.monthModels.get(mBinding.viewpager.getCurrentItem()).getMonthName() + " " + monthPagerAdapter.monthModels.get(mBinding.viewpager.getCurrentItem()).getYear());
        mBinding.viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                mBinding.tvMonthYear.setText(monthPagerAdapter.monthModels.get(position).getMonthName() + " " + monthPagerAdapter.monthModels.get(position).getYear());
                updateGrid();
                changeIconVisibility();
            }
        });
        mBinding.ivPrevious.setOnClickListener(this);
        mBinding.ivNext.setOnClickListener(this);
        mBinding.btnCancel.setOnClickListener(this);
        mBinding.btnToday.setOnClickListener(this);
    }

    public void setCurrentMonth(LocalDate month) {
        int page = calculateCurrentMonth(month);
        // Jumps without a scroll animation and skips the call when the pager is already on that
        // page. The grid is redrawn either way.
        if (mBinding.viewpager.getCurrentItem() != page)
            mBinding.viewpager.setCurrentItem(page, false);
        updateGrid();
    }

    /**
     * Returns 0 for null. Otherwise it counts whole months from the first day of minDate's month
     * to the last day of the target month. Example: for minDate anywhere in month M and a target
     * in month M+2, the span runs from the first of M to the end of M+2, giving 2 whole months, so
     * page 2. A target in M's own month gives page 0.
     */
    public int calculateCurrentMonth(LocalDate month) {
        if (month == null) return 0;
        LocalDate minMonthStart = DateUtils.minDate.toDateTimeAtStartOfDay().dayOfMonth().withMinimumValue().toLocalDate();
        LocalDate monthEnd = month.dayOfMonth().withMaximumValue();
        return Months.monthsBetween(minMonthStart, monthEnd).getMonths();
    }

    public void updateGrid() {
        if (mBinding.viewpager.getAdapter() != null) {
            // ViewPager2 keeps its pages in an internal RecyclerView, its first child. The holder
            // for the current page is null until that page is laid out, and then nothing is
            // redrawn.
            RecyclerView pageRecyclerView = (RecyclerView) mBinding.viewpager.getChildAt(0);
            MonthPagerAdapter.MonthViewHolder viewHolder = (MonthPagerAdapter.MonthViewHolder) pageRecyclerView.findViewHolderForAdapterPosition(mBinding.viewpager.getCurrentItem());
            if (viewHolder != null && viewHolder.monthView != null) {
                // Remeasures and repaints the month view so it reflects state changed since it was
                // last drawn.
                viewHolder.monthView.requestLayout();
                viewHolder.monthView.invalidate();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == mBinding.ivPrevious) {
            // ViewPager2 clamps the index, so pressing Previous on page 0 stays on page 0. The
            // arrows are updated right away rather than waiting for onPageSelected.
            mBinding.viewpager.setCurrentItem(mBinding.viewpager.getCurrentItem() - 1);
            changeIconVisibility();
        } else if (view == mBinding.ivNext) {
            mBinding.viewpager.setCurrentItem(mBinding.viewpager.getCurrentItem() + 1);
            changeIconVisibility();
        } else if (view == mBinding.btnCancel) {
            dismiss();
        } else if (view == mBinding.btnToday) {
            // When today is already the selected day, the dialog just closes and no listener is
            // called.
            if (MainActivity.lastDate.equals(LocalDate.now())) {
                dismiss();
            } else {
                MainActivity.lastDate = LocalDate.now();
                // Calendar starts from the current moment, so the reported timestamp carries the
                // current time of day, not midnight.
                Calendar mCal = Calendar.getInstance();
                mCal.set(Calendar.DAY_OF_MONTH, MainActivity.lastDate.getDayOfMonth());
                // Calendar months are zero-based and Joda's are one-based, so Joda month 3 becomes
                // Calendar month 2.
                mCal.set(Calendar.MONTH, MainActivity.lastDate.getMonthOfYear() - 1);
                mCal.set(Calendar.YEAR, MainActivity.lastDate.getYear());
                mCall.onSelectDate(mCal.getTimeInMillis());
                dismiss();
            }
        }
    }

    /**
     * The first page hides Previous and the last page hides Next; middle pages show any arrow that
     * was hidden or is still fading out. With only one month, only Previous is hidden.
     */
    public void changeIconVisibility() {
        if (mBinding.viewpager.getCurrentItem() == 0)
            AnimUtils.ViewGone(mBinding.ivPrevious);
        else if (mBinding.viewpager.getCurrentItem() == MonthDateLoader.getInstance().monthModelArrayList.size() - 1)
            AnimUtils.ViewGone(mBinding.ivNext);
        else {
            AnimUtils.ViewVisible(mBinding.ivNext);
            AnimUtils.ViewVisible(mBinding.ivPrevious);
        }
    }

    @Override
    public void OnDismissDialog() {
        // Called by MonthPagerAdapter through the notifier registered in init.
        dismiss();
    }

    public interface OnSelectDateListener {
        void onSelectDate(long timeStamp);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }
}
