/*
 * Builds the habit report binding by walking the inflated view tree once. mapBindings fills a
 * 23-slot array, putting the root at index 0 and each id-mapped view at the index given in
 * sViewsWithIds, and the private constructor casts those slots into the parent's fields. No
 * included layouts are mapped and no fields are observed, so onFieldChange always returns false
 * and executeBindings only clears the dirty flags. The single flag bit, 0x1, is set by
 * invalidateAll and cleared on the next rebind.
 */
package com.torvavel.habit.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvavel.habit.tracker.R;

public class ActivityHabitReportBindingImpl extends ActivityHabitReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are mapped, so no slot holds a nested binding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes run from 1 to 22, with 0 left for the root. For example, R.id.piechart maps to
        // 21, and the constructor reads bindings[21] as the PieChartView.
        sViewsWithIds.put(R.id.clHeader, 1);
        sViewsWithIds.put(R.id.icBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.icDelete, 4);
        sViewsWithIds.put(R.id.icEdit, 5);
        sViewsWithIds.put(R.id.ivPrevious, 6);
        sViewsWithIds.put(R.id.tvMonthYear, 7);
        sViewsWithIds.put(R.id.ivNext, 8);
        sViewsWithIds.put(R.id.viewpager, 9);
        sViewsWithIds.put(R.id.flNative, 10);
        sViewsWithIds.put(R.id.tvCurrentDays, 11);
        sViewsWithIds.put(R.id.tvCurrentStreakInfo, 12);
        sViewsWithIds.put(R.id.tvLongestDays, 13);
        sViewsWithIds.put(R.id.tvLongestStreakInfo, 14);
        sViewsWithIds.put(R.id.circularProgressBar, 15);
        sViewsWithIds.put(R.id.icReportRate, 16);
        sViewsWithIds.put(R.id.tvPercentage, 17);
        sViewsWithIds.put(R.id.tvName, 18);
        sViewsWithIds.put(R.id.icReportCompleted, 19);
        sViewsWithIds.put(R.id.tvTimes, 20);
        sViewsWithIds.put(R.id.piechart, 21);
        sViewsWithIds.put(R.id.tvSucessRate, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHabitReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must exceed every index in sViewsWithIds. The highest is 22, hence 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityHabitReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields since nothing is observed. The casts follow the parent
        // constructor's parameter order, not index order.
        super(bindingComponent, root, 0
            , (com.torvavel.habit.tracker.view.CircularProgressBar) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[8]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
            , (com.torvavel.habit.tracker.view.PieChartView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
        );
        // Slot 0 is the root. Its tag is cleared, and setRootTag then stores this binding on root
        // so the binding can be found from that view later.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, replacing the all-ones initial value, so the first rebind is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only clears the flags; no view is updated here.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
